// Stands in for Firebase measurement's obfuscated zzfl: zzat() is its log, whose zzb()/zzk()/zze() channels log at
// info, debug and warning level.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzfl {
    private final Logs log = new Logs();

    public Logs zzat() {
        return log;
    }

    public static final class Logs {
        private final Channel info = new Channel(Log.INFO);
        private final Channel debug = new Channel(Log.DEBUG);
        private final Channel warning = new Channel(Log.WARN);

        public Channel zzb() { return info; }
        public Channel zzk() { return debug; }
        public Channel zze() { return warning; }
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
