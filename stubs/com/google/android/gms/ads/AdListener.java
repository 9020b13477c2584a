// Stand-in for the ad service's listener (com.google.android.gms.ads, not served here).
// The stand-in never loads an ad, so it never calls onAdClosed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
