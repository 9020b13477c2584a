// Stand-in for the ad service's request (com.google.android.gms.ads, not served here).
// It carries nothing: the stand-in ad service never loads an ad.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
