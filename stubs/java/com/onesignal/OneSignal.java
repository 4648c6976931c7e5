/*
 * Stand-in for the OneSignal push SDK, whose own dependencies need Google Play services and
 * Firebase, which no JVM has: the members the app calls. It keeps the tags and the opened-handler
 * that it is given, as the service would; openNotification plays the service's part of handing an
 * opened notification to that handler.
 */
package com.onesignal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static final Map<String, String> tags = new HashMap<>();
    private static OSNotificationOpenedHandler openedHandler;

    private OneSignal() {
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String newAppId) {
    }

    public static void promptForPushNotifications() {
    }

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    /** The tags sent so far, as the service would hold them for this device. */
    public static Map<String, String> getTags() {
        return new HashMap<>(tags);
    }

    /** Hands an opened notification to the registered handler, as the service does. */
    public static void openNotification(OSNotificationOpenedResult result) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(result);
        }
    }
}
