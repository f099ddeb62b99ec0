// Stands in for Bridge: keeps each target's saved state in memory and puts only its key into the system Bundle.
package com.livefront.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class Bridge {
    private static final String KEY = "com.livefront.bridge.uuid";
    /**
     * This stub keeps saved state only in memory, unlike Bridge, which also writes it to disk so
     * it survives process death. After a process restart, restoreInstanceState hands the handler
     * null.
     */
    private static final Map<String, Bundle> states = new ConcurrentHashMap<>();
    private static final Map<Object, String> keys = new WeakHashMap<>();
    private static SavedStateHandler handler;

    private Bridge() {
    }

    public static void initialize(Context context, SavedStateHandler savedStateHandler) {
        handler = savedStateHandler;
    }

    public static synchronized void saveInstanceState(Object target, Bundle outState) {
        Bundle state = new Bundle();
        handler.saveInstanceState(target, state);
        String key = keys.get(target);
        if (key == null) keys.put(target, key = UUID.randomUUID().toString());
        states.put(key, state);
        outState.putString(KEY, key);
    }

    public static synchronized void restoreInstanceState(Object target, Bundle savedInstanceState) {
        String key = savedInstanceState == null ? null : savedInstanceState.getString(KEY);
        if (key == null) return;
        keys.put(target, key);
        handler.restoreInstanceState(target, states.get(key));
    }

    /** Kept while the target's activity is recreated for a configuration change. */
    public static synchronized void clear(Object target) {
        if (target instanceof Fragment) {
            Activity activity = ((Fragment) target).getActivity();
            if (activity != null && activity.isChangingConfigurations()) return;
        }
        String key = keys.remove(target);
        if (key != null) states.remove(key);
    }
}
