/*
 * Checks the state right after launch. The networking client's first network interceptor is
 * Stetho's and the OneSignal language tag is pl. The four tabs carry Polish titles and icons, the
 * bottom menu shows Polish texts, and the flag is German.
 */
package pl.selneria.skgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.android.material.tabs.TabLayout;
import com.onesignal.OneSignal;

import org.junit.Test;

public class MainActivityTest extends AppHarness {

    @Test
    public void startShowsFourTabsBottomMenuAndGermanFlag() {
        MainActivity activity = launch();

        assertTrue(AndroidNetworking.getClient().networkInterceptors().get(0) instanceof StethoInterceptor);
        // Polish is the language in force when no switch has happened in the test.
        assertEquals("pl", OneSignal.getTags().get("language"));
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        String[] titles = {"Aktualności", "O nas", "Kontakt", "Kalendarz"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        assertEquals("Koła DFK", ((TextView) activity.findViewById(R.id.text_1)).getText().toString());
        assertEquals("Polityka prywatności", ((TextView) activity.findViewById(R.id.text_2)).getText().toString());
        assertEquals("O aplikacji", ((TextView) activity.findViewById(R.id.text_3)).getText().toString());
        ImageView flag = activity.findViewById(R.id.main_language_icon);
        // The flag offers the other language, so under the default Polish setting it shows the
        // German flag.
        assertEquals(R.drawable.flag_de, shadowOf(flag.getDrawable()).getCreatedFromResId());
    }
}
