/*
 * Sets up app-wide services at process start and handles taps on push notifications. onCreate
 * starts Hawk storage, then the networking library with an OkHttp client that carries a Stetho
 * network interceptor, then OneSignal, which gets this class as its notification-opened handler.
 * It then sets the device's OneSignal language tag and the default locale, both from DataManager's
 * language flag. notificationOpened either opens a share chooser for a "share" button or
 * relaunches the app with the notification's news id.
 */
package pl.selneria.skgd;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.androidnetworking.AndroidNetworking;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.orhanobut.hawk.Hawk;

import java.util.Locale;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import pl.selneria.skgd.data.DataManager;

public class SkgdApplication extends Application implements OneSignal.OSNotificationOpenedHandler {

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize Hawk
        Hawk.init(this).build();

        OkHttpClient client = new OkHttpClient().newBuilder().addNetworkInterceptor(new StethoInterceptor()).build();
        AndroidNetworking.initialize(getApplicationContext(), client);

        // OneSignal Initialization
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.promptForPushNotifications();
        OneSignal.setNotificationOpenedHandler(this);

        // Runs after OneSignal is initialized, because sendTag goes through the OneSignal client
        // set up above.
        setOneSignalTag();

        // Locale lowercases the language code, so "PL" becomes pl and "DE" becomes de.
        setLocale(DataManager.isPolishLanguage() ? "PL" : "DE");


    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * The same "language" tag is overwritten on each call: "pl" or "de" while notifications are
     * enabled, otherwise "not_set".
     */
    public void setOneSignalTag() {
        if (DataManager.areNotificationsEnabled()) {
            OneSignal.sendTag("language", DataManager.isPolishLanguage() ? "pl" : "de");
        } else
            OneSignal.sendTag("language", "not_set");
    }

    /**
     * Changes both the JVM default locale and the base context's resource configuration, so later
     * resource lookups use the chosen language.
     */
    private void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.locale = myLocale;
        getBaseContext().getResources()
                .updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        // Handle the notification data and/or action buttons.

        if (result.getAction().getType() == OSNotificationAction.ActionType.ActionTaken) {
            // Any action button other than "share" is ignored.
            if (result.getAction().getActionId().equals("share")) {
                // User tapped the "Share" button
                JSONObject data = result.getNotification().getAdditionalData();
                if (data != null) {
                    // If share_url is missing, the shared text extra is null.
                    String shareUrl = data.optString("share_url", null);
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                    Intent shareIntent = Intent.createChooser(sendIntent, getString(DataManager.isPolishLanguage() ? R.string.share_pl : R.string.share_de));
                    // An Application context has no task either, as below.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(shareIntent);
                }
            }
        } else {
            JSONObject data = result.getNotification().getAdditionalData();
            if (data != null) {
                // A missing news_id is passed on as 0.
                int newsId = data.optInt("news_id", 0);
                // Relaunch the app and pass the news id on to it
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, and then the tap does nothing.
                if (intent != null) {
                    // The flag is required because startActivity is called from an Application
                    // context, which has no task of its own.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(MainActivity.NEWS_FROM_NOTIFICATION_ID_KEY, newsId);
                    startActivity(intent);
                }
            }
        }

    }
}
