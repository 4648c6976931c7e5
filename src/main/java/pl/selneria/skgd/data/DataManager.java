/*
 * Keeps app-wide endpoint and paging constants, and reads and writes two boolean preferences
 * through Hawk's key-value store. Hawk must be initialised before any getter or setter here runs.
 * Each getter returns true when nothing has been stored yet.
 */
package pl.selneria.skgd.data;

import com.orhanobut.hawk.Hawk;

public class DataManager {

    public static final String API_BASE_URL = "http://association.example/wp-json/wp/v2";
    public static final String API_BASE_URL_DE = "http://association.example/de/wp-json/wp/v2";
    public static final String API_CALENDAR_DATA_URL = "http://testapi.devstudio.example/api/association_calendar";

    public static final int POSTS_PER_PAGE = 10;
    public static final int NEWS_CATEGORY_ID = 1;

    private static final String NOTIFICATIONS_ENABLED_KEY = "notifications_enabled_key";
    private static final String LANGUAGE_VERSION_KEY = "language_version_key";

    public static boolean areNotificationsEnabled() {
        return Hawk.get(NOTIFICATIONS_ENABLED_KEY, true);
    }

    public static void setNotificationsEnabled(boolean enabled) {
        Hawk.put(NOTIFICATIONS_ENABLED_KEY, enabled);
    }

    /**
     * The language is stored as a single boolean where true means Polish, so every other language
     * is simply false.
     */
    public static void setLanguageVersion(boolean isPolish) {
        Hawk.put(LANGUAGE_VERSION_KEY, isPolish);
    }

    public static boolean isPolishLanguage() {
        return Hawk.get(LANGUAGE_VERSION_KEY, true);
    }
}
