// Stands in for Google Mobile Ads' obfuscated logging helper zzazk (zzc logs an error with its cause).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzazk {
    public static void zzc(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
