// Stand-in for the ads SDK's internal callback type, which no registry serves: the interface
// that the six state passes in package unnamed implement.
package com.google.android.gms.internal;

public interface zzcc {
    void zzb(byte[] first, byte[] second);
}
