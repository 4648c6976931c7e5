/*
 * Drives the language switch and the about pages through the launched app. The flag toggles
 * DataManager's language, the OneSignal language tag, tab and menu texts and the about tab's page.
 * The privacy link follows the language. The About screen and PushSettingsFragment show their
 * texts and hand phone, mail, web and push actions onward.
 */
package pl.selneria.skgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.onesignal.OneSignal;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;

import pl.selneria.skgd.data.DataManager;
import pl.selneria.skgd.tabs.AboutActivity;
import pl.selneria.skgd.tabs.PushSettingsFragment;

public class LanguageAndAboutTest extends AppHarness {

    /**
     * Puts a bar after each tab text, so two tabs A and B give "A|B|".
     */
    private static String tabTitles(MainActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(tabs.getTabAt(i).getText()).append('|');
        }
        return titles.toString();
    }

    @Test
    public void theFlagSwitchesToGermanAndBackOnTheSameTab() {
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.main_view_pager);
        // Leaves tab 2 selected, so the test can check that switching language keeps the pager on
        // it.
        pager.setCurrentItem(2);
        ImageView flag = activity.findViewById(R.id.main_language_icon);

        flag.performClick();
        idle();
        assertFalse(DataManager.isPolishLanguage());
        assertEquals("de", Locale.getDefault().getLanguage());
        // The push service's language tag follows the switch.
        assertEquals("de", OneSignal.getTags().get("language"));
        // Kontakt is the same word in both languages, so only three of the four titles change.
        assertEquals("Aktuelles|Über uns|Kontakt|Kalender|", tabTitles(activity));
        assertEquals("DFK Ortsgruppen", text(activity, R.id.text_1));
        assertEquals("Datenschutz", text(activity, R.id.text_2));
        assertEquals("Über die App", text(activity, R.id.text_3));
        // The flag shows the language a tap would switch to, so German mode shows the Polish flag.
        assertEquals(R.drawable.flag_pl, shadowOf(flag.getDrawable()).getCreatedFromResId());
        assertEquals(2, pager.getCurrentItem());
        RecyclerView news = activity.findViewById(R.id.news_list_recycler_View);
        // Waits for the news list to fill after the switch before switching back.
        waitFor(() -> news.getAdapter() != null && news.getAdapter().getItemCount() == 3);

        flag.performClick();
        idle();
        assertTrue(DataManager.isPolishLanguage());
        assertEquals("pl", OneSignal.getTags().get("language"));
        assertEquals("Aktualności|O nas|Kontakt|Kalendarz|", tabTitles(activity));
        assertEquals(R.drawable.flag_de, shadowOf(flag.getDrawable()).getCreatedFromResId());
        assertEquals(2, pager.getCurrentItem());
    }

    private static String aboutPage(MainActivity activity) {
        WebView page = activity.findViewById(R.id.about_skgd_webview);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so its data
        // field is the HTML the tab passed in.
        return shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theAboutTabShowsTheLanguagesText() {
        MainActivity activity = launch();
        assertTrue(aboutPage(activity).contains("O organizacji"));

        activity.findViewById(R.id.main_language_icon).performClick();
        idle();
        assertTrue(aboutPage(activity).contains("Über die Organisation"));
    }

    @Test
    public void thePrivacyButtonOpensTheLanguagesPolicyPage() {
        MainActivity activity = launch();
        activity.findViewById(R.id.main_button_privacy_policy).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // This is the Polish policy address; the German one adds a de path segment.
        assertEquals("http://association.example/polityka-prywatnosci", browser.getDataString());

        // Changing the language through DataManager, without touching the flag, still changes the
        // link, as the second click shows.
        DataManager.setLanguageVersion(false);
        idle();
        activity.findViewById(R.id.main_button_privacy_policy).performClick();
        assertEquals("http://association.example/de/polityka-prywatnosci",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Lets an installed app answer the intent, as a dialer or mail app would. */
    private static void installHandler(String action, String scheme) {
        // Robolectric's package manager starts with no apps. A component is registered with a
        // filter for the action, the scheme and the DEFAULT category, which an implicit
        // startActivity needs in order to match.
        ComponentName handler = new ComponentName("org.example." + scheme, "org.example." + scheme + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    @Test
    public void theAboutScreenShowsItsTextsAndOpensPhoneMailAndWebsite() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.main_button_about).performClick();
        // start checks that the intent names AboutActivity before building it.
        AboutActivity about = start(AboutActivity.class, shadowOf(main).getNextStartedActivity());

        assertEquals("O aplikacji", about.getSupportActionBar().getTitle());
        assertEquals(app().getString(R.string.about_app_pl_first), text(about, R.id.about_text_first));
        assertEquals(app().getString(R.string.news_info_pl), text(about, R.id.about_text_news_info));
        assertEquals("Powiadomienia push", text(about, R.id.push_settings_switch));
        // The second text is HTML in a WebView, so its loaded data is searched instead of a
        // TextView's text.
        assertTrue(shadowOf((WebView) about.findViewById(R.id.about_text_second))
                .getLastLoadDataWithBaseURL().data.contains("RODO"));

        Switch push = about.findViewById(R.id.push_settings_switch);
        assertTrue(push.isChecked());
        // Turning push off sets the language tag to not_set instead of pl or de.
        push.performClick();
        assertFalse(DataManager.areNotificationsEnabled());
        assertEquals("not_set", OneSignal.getTags().get("language"));

        installHandler(Intent.ACTION_DIAL, "tel");
        installHandler(Intent.ACTION_SENDTO, "mailto");
        about.findViewById(R.id.about_text_news_phone_container).performClick();
        assertEquals("tel:123456789", shadowOf(about).getNextStartedActivity().getDataString());
        // ButterKnife ignores clicks until the main looper has run after the previous one, so idle
        // lets the next container's click through.
        idle();
        about.findViewById(R.id.about_text_news_email_container).performClick();
        assertEquals("mailto:office@org.example", shadowOf(about).getNextStartedActivity().getDataString());
        idle();
        about.findViewById(R.id.about_text_news_www_container).performClick();
        assertEquals("http://www.org.example", shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void pushSettingsShowTheStoredSettingAndToggleIt() {
        DataManager.setNotificationsEnabled(false);
        DataManager.setLanguageVersion(false);
        // Both settings are stored before the fragment is created, so it must read them when it
        // builds its views. A bare FragmentActivity hosts it, and commitNow attaches it at once.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PushSettingsFragment()).commitNow();

        Switch push = host.findViewById(R.id.push_settings_switch);
        assertEquals("Push-Benachrichtigungen", push.getText().toString());
        assertEquals(app().getString(R.string.push_notifications_info_de), text(host, R.id.push_settings_text));
        assertFalse(push.isChecked());
        push.performClick();
        assertTrue(DataManager.areNotificationsEnabled());
        // Turning push on under German sets the language tag to de.
        assertEquals("de", OneSignal.getTags().get("language"));
    }
}
