// Stands in for OneSignal 3.x (push is not rebuilt): records the handlers the app sets; openNotification() delivers
// an opened notification to the recorded handler.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    private static NotificationOpenedHandler openedHandler;
    private static NotificationReceivedHandler receivedHandler;

    private OneSignal() {
    }

    public static void enableVibrate(boolean enable) {
    }

    public static void enableSound(boolean enable) {
    }

    public static void setSubscription(boolean enable) {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** Delivers notification as received, then as opened by the user, to the handlers recorded by init(). */
    public static void openNotification(OSNotification notification) {
        if (receivedHandler != null) receivedHandler.notificationReceived(notification);
        if (openedHandler != null) openedHandler.notificationOpened(new OSNotificationOpenResult(notification));
    }

    public static final class Builder {
        private NotificationOpenedHandler openedHandler;
        private NotificationReceivedHandler receivedHandler;

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) { return this; }
        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) { openedHandler = handler; return this; }
        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) { receivedHandler = handler; return this; }
        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) { return this; }

        public void init() {
            OneSignal.openedHandler = openedHandler;
            OneSignal.receivedHandler = receivedHandler;
        }
    }
}
