// Stands in for Google Mobile Ads' LoadAdError: the failure an ad listener hears when no ad is loaded.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError {
    /** Tells the listener, later on the main thread, that no ad is available. */
    static void noFill(AdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(new LoadAdError());
        });
    }
}
