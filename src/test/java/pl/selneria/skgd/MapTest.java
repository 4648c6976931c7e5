/*
 * Robolectric tests of two map screens: the contact tab on the main screen, and the group map
 * opened from the main screen's DFK button. The lifecycle checks read the map view's private state
 * field by reflection after each tab or screen change. The search tests type a prefix and pick the
 * single suggestion. They then read the info window, which is the map view's last child, and tap
 * it to drive the dialog that offers the website and a call.
 */
package pl.selneria.skgd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import pl.selneria.skgd.map.MapActivity;

public class MapTest extends AppHarness {

    private static GoogleMap map(MapView view) {
        GoogleMap[] map = new GoogleMap[1];
        // The ready callback is posted to the main looper rather than run in place, so a
        // one-element array carries the map out of the lambda once waitFor has let it run.
        view.getMapAsync(ready -> map[0] = ready);
        waitFor(() -> map[0] != null);
        return map[0];
    }

    /** The lifecycle state that the screen last handed the map view. */
    private static String state(MapView view) {
        // The field is read by name, so renaming it in the map view breaks these tests when they
        // run rather than when they compile.
        return ReflectionHelpers.getField(view, "state");
    }

    @Test
    public void theContactTabShowsTheTextAndTheOfficeMarker() {
        // setup() drives create, start and resume, so the first tab is already showing before the
        // asserts begin.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launchIntent()).setup();
        MainActivity activity = controller.get();
        MapView mapView = activity.findViewById(R.id.contact_map_view);
        // The list is a copy taken once here, and the marker asserts further down read this copy,
        // not the map.
        List<Marker> markers = map(mapView).getMarkers();
        // Ready while another tab shows: the map stays paused until its tab is shown.
        assertEquals("created", state(mapView));
        ViewPager pager = activity.findViewById(R.id.main_view_pager);
        // Page index 2 is the tab that holds the contact map, as the text and resumed-state
        // asserts that follow require.
        pager.setCurrentItem(2);
        idle();

        assertEquals(app().getString(R.string.contact_pl), text(activity, R.id.contact_text_view));
        assertEquals(1, markers.size());
        assertEquals("Przykładowa Organizacja", markers.get(0).getTitle());
        assertEquals(50.670791, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals("resumed", state(mapView));
        // Leaving the tab must pause the map even though the activity stays resumed.
        pager.setCurrentItem(0);
        idle();
        assertEquals("paused", state(mapView));
        // The controller is walked through pause and stop before destroy, in the order a real
        // activity goes.
        controller.pause().stop().destroy();
        assertEquals("destroyed", state(mapView));
    }

    @Test
    public void theGroupMapPausesResumesAndIsDestroyedWithItsScreen() {
        ActivityController<MapActivity> controller = Robolectric.buildActivity(MapActivity.class).setup();
        MapView mapView = controller.get().findViewById(R.id.map_mapview);
        controller.pause();
        assertEquals("paused", state(mapView));
        controller.resume();
        assertEquals("resumed", state(mapView));
        controller.pause().stop().destroy();
        assertEquals("destroyed", state(mapView));
    }

    /**
     * The map screen is started from the intent that the DFK button actually fired, so the test
     * covers the extras the main screen puts on it.
     */
    private static MapActivity openMap() {
        MainActivity main = launch();
        main.findViewById(R.id.main_button_dfk).performClick();
        return start(MapActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** Types a prefix into the search box and picks its one suggestion from the filtered list. */
    private static void search(MapActivity activity, String prefix) {
        AutoCompleteTextView search = activity.findViewById(R.id.map_autocomplete);
        search.setText(prefix);
        // Filtering runs off the typing call, so the test waits until the prefix has narrowed the
        // list to exactly one group.
        waitFor(() -> search.getAdapter().getCount() == 1);
        // The item click listener needs an AdapterView parent. A fresh ListView over the same
        // adapter supplies one, and position 0 is the single suggestion.
        ListView suggestions = new ListView(activity);
        suggestions.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        idle();
    }

    @Test
    public void theMapShowsEachGroupAndTheChosenGroupsWindowOffersWebsiteAndCall() {
        MapActivity activity = openMap();
        assertEquals("Koła DFK", activity.getSupportActionBar().getTitle());
        // Opening the map asks for fine location and nothing else.
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        MapView mapView = activity.findViewById(R.id.map_mapview);
        GoogleMap map = map(mapView);
        assertEquals(5, map.getMarkers().size());

        search(activity, "DFK Chrz");
        // Picking a group moves the camera onto that group's position.
        assertEquals(50.6692, map.getCameraPosition().target.latitude, 1e-9);
        // Each showInfoWindow removes the previous window view and appends the new one, so the
        // last child is always the window for the latest pick.
        View window = mapView.getChildAt(mapView.getChildCount() - 1);
        assertEquals("ul. Przykładowa 2, 46-053 Chrząstowice", text(window, R.id.map_window_title));
        assertEquals("Spotkania w każdy wtorek w domu spotkań.", text(window, R.id.map_window_description));
        // The phone line keeps two spaces: "Tel. " followed by the number, which itself begins
        // with a space.
        assertEquals("Tel.  77 000 00 01", text(window, R.id.map_window_tel));
        assertEquals("http://dfk-chrzastowice.example", text(window, R.id.map_window_www));

        window.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog items are ordered, so index 0 is the website and index 1 is the call.
        assertEquals("[WWW, Zadzwoń]", java.util.Arrays.toString(shadowOf(dialog).getItems()));
        shadowOf(dialog).clickOnItem(0);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://dfk-chrzastowice.example", browser.getDataString());
        // Each tap on the window builds a new dialog, and getLatestAlertDialog returns that newest
        // one.
        window.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent dialer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dialer.getAction());
        // Worked example: the number " 77 000 00 01", leading space included, is URI-encoded space
        // by space into "%2077%20000%2000%2001".
        assertEquals("tel:%2077%20000%2000%2001", dialer.getDataString());
    }

    @Test
    public void theWindowSplitsTheDescriptionFromPhoneAndWebsite() {
        MapActivity activity = openMap();
        MapView mapView = activity.findViewById(R.id.map_mapview);
        map(mapView);
        // Each row gives the search prefix, the expected description, the phone line and the
        // website. The rows cover a website with no phone, neither, and a phone with no website,
        // and an absent phone still shows the bare "Tel. ".
        String[][] cases = {
                {"DFK Dob", "Chór i zespół taneczny dla młodzieży.", "Tel. ", "http://dfk-dobrzen.example"},
                {"DFK Kom", "Biblioteka niemieckojęzyczna czynna w czwartki.", "Tel. ", ""},
                {"DFK Tur", "Spotkania seniorów co miesiąc.", "Tel.  77 000 00 05", ""},
        };
        for (String[] expected : cases) {
            search(activity, expected[0]);
            // Each search replaces the previous window, so the last child belongs to this case.
            View window = mapView.getChildAt(mapView.getChildCount() - 1);
            assertEquals(expected[1], text(window, R.id.map_window_description));
            assertEquals(expected[2], text(window, R.id.map_window_tel));
            assertEquals(expected[3], text(window, R.id.map_window_www));
        }
    }
}
