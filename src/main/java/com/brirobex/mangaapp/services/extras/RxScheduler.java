/*
 * Static helpers, never instantiated: the transformers go into compose() on an Observable, and
 * onStop disposes a subscription.
 */
package com.brirobex.mangaapp.services.extras;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Work runs on a background scheduler and results arrive on the main thread.
 */
public final class RxScheduler {

    private RxScheduler() {
    }

    public static <T> ObservableTransformer<T, T> applyIoSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * newThread starts a fresh thread for each subscription instead of using the io pool.
     */
    public static <T> ObservableTransformer<T, T> applyNewThreadSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public static void onStop(Disposable disposable) {
        // Null or already disposed handles are skipped, so repeat calls do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
