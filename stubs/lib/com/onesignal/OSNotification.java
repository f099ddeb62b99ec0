// Stands in for OneSignal 3.x's OSNotification: a push notification as the handlers receive it.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {
    public final JSONObject additionalData;

    public OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }
}
