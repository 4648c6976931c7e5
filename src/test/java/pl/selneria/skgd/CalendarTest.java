/*
 * Tests the calendar tab through the running activity and tests CalendarPresenter directly, both
 * against the replacement server. Presenter tests feed their own event JSON through load and read
 * results back with getEventListByDate and getEventListByMonth.
 */
package pl.selneria.skgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.applandeo.materialcalendarview.extensions.CalendarGridView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import pl.selneria.skgd.tabs.CalendarPresenter;
import pl.selneria.skgd.tabs.CalendarView;
import pl.selneria.skgd.tabs.DateItem;
import pl.selneria.skgd.tabs.DisplayDateItem;
import stub.BackendStub;

public class CalendarTest extends AppHarness {
    /**
     * Read once when the class loads; every generated event is placed relative to this year.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    private static MainActivity openCalendarTab() {
        MainActivity activity = launch();
        ((ViewPager) activity.findViewById(R.id.main_view_pager)).setCurrentItem(3);
        idle();
        return activity;
    }

    /** Taps the day's cell in the calendar's page of that day's month. */
    private static void tapDay(View root, Calendar day) {
        for (GridView grid : grids(root, new ArrayList<>())) {
            // A page's grid also shows overflow days of the neighbouring months. A cell is
            // therefore taken only from the page whose pageMonth, read by reflection from its
            // adapter, is the day's month.
            int pageMonth = ReflectionHelpers.getField(grid.getAdapter(), "pageMonth");
            for (int position = 0; position < grid.getAdapter().getCount(); position++) {
                Calendar cell = Calendar.getInstance();
                cell.setTime((Date) grid.getAdapter().getItem(position));
                if (pageMonth == day.get(Calendar.MONTH) && cell.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    grid.performItemClick(grid.getChildAt(position), position, position);
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no cell for " + day.getTime());
    }

    private static List<GridView> grids(View view, List<GridView> found) {
        if (view instanceof CalendarGridView) {
            found.add((GridView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                grids(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void theTabMarksEventsListsADaysAndTheMonthsEventsAndHidesTheBottomMenu() {
        MainActivity activity = openCalendarTab();
        View bottomMenu = activity.findViewById(R.id.main_button_dfk_container);
        // The bottom menu is hidden while the calendar tab is shown and must reappear on tab 1 at
        // the end.
        assertEquals(View.GONE, bottomMenu.getVisibility());
        com.applandeo.materialcalendarview.CalendarView calendar = activity.findViewById(R.id.calendar_view);
        waitFor(() -> calendar.getVisibility() == View.VISIBLE);

        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 11);
        tapDay(calendar, day);
        AlertDialog dayDialog = ShadowAlertDialog.getLatestAlertDialog();
        String month = new SimpleDateFormat("MM.yyyy", Locale.getDefault()).format(day.getTime());
        // The server's festival runs from the 10th to the 12th of the current month, so tapping
        // the 11th lists it. The line holds start and end with date and time, then a colon and the
        // summary.
        assertEquals("[10." + month + " 10:00 - 12." + month + " 18:00: Festiwal kultury]",
                Arrays.toString(shadowOf(dayDialog).getItems()));

        activity.findViewById(R.id.calendar_button_more).performClick();
        AlertDialog monthDialog = ShadowAlertDialog.getLatestAlertDialog();
        View list = shadowOf(monthDialog).getView();
        assertEquals(month, ((TextView) list.findViewById(R.id.events_month)).getText().toString());
        int rows = ((RecyclerView) list.findViewById(R.id.events_recycler_view)).getAdapter().getItemCount();
        // Only a lower bound on the month dialog's rows is checked.
        assertTrue("rows: " + rows, rows >= 8);

        ((ViewPager) activity.findViewById(R.id.main_view_pager)).setCurrentItem(1);
        assertEquals(View.VISIBLE, bottomMenu.getVisibility());
    }

    /**
     * Records the presenter's callbacks. load waits only for items, so a failed request shows up
     * as waitFor's ten-second timeout.
     */
    private static class Loaded implements CalendarView {
        List<DateItem> items;
        boolean failed;

        @Override
        public void onListLoaded(List<DateItem> list) {
            items = list;
        }

        @Override
        public void onLoadingError() {
            failed = true;
        }

        @Override
        public void onNoInternetConnection() {
            failed = true;
        }
    }

    private CalendarPresenter load(String... events) {
        // Replaces what the server returns for the calendar with a JSON array of the given event
        // objects.
        backend.setCalendar("[" + String.join(",", events) + "]");
        CalendarPresenter presenter = new CalendarPresenter();
        Loaded view = new Loaded();
        presenter.attachView(view);
        presenter.getList();
        waitFor(() -> view.items != null);
        return presenter;
    }

    /**
     * uid repeats the summary, and a null rule is written as JSON null rather than as a quoted
     * string. For example, event("A", s, e, null) gives uid and summary "A" and "rule":null.
     */
    private static String event(String summary, String start, String end, String rule) {
        return "{\"uid\":\"" + summary + "\",\"summary\":\"" + summary + "\",\"start\":\"" + start
                + "\",\"end\":\"" + end + "\",\"rule\":" + (rule == null ? "null" : "\"" + rule + "\"") + "}";
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes seconds and milliseconds, so dates built for the same day compare equal.
        // The month argument is 1-based: date(y, 3, 1) sets Calendar.MONTH to 2.
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0);
        return calendar;
    }

    private static String on(Calendar day) {
        // Locale.ROOT keeps ASCII digits whatever the default locale is. The month is shifted back
        // to 1-based, so Calendar.MONTH 2 prints as 03.
        return String.format(Locale.ROOT, "%04d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    private static boolean listed(CalendarPresenter presenter, Calendar day, String summary) {
        return count(presenter, day, summary) > 0;
    }

    private static long count(CalendarPresenter presenter, Calendar day, String summary) {
        // Day lines end with a colon, a space and the summary, so this counts the lines naming the
        // event.
        return presenter.getEventListByDate(day).stream().filter(line -> line.endsWith(": " + summary)).count();
    }

    private static Calendar plusDays(Calendar day, int days) {
        // The clone leaves the argument unchanged, and adding to DAY_OF_YEAR rolls over into the
        // next month or year.
        Calendar next = (Calendar) day.clone();
        next.add(Calendar.DAY_OF_YEAR, days);
        return next;
    }

    @Test
    public void repeatRulesCopyAnEventOntoItsDays() throws Exception {
        Calendar friday = date(YEAR, 1, 1);
        while (friday.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) friday.add(Calendar.DAY_OF_YEAR, 1);
        // One week on is the year's second Friday. The Monthly copy found in March must therefore
        // also be a Friday, in the same week of its month.
        Calendar monthly = plusDays(friday, 7);
        CalendarPresenter presenter = load(
                event("Weekdays", on(friday) + " 08:00", on(friday) + " 09:00", "FREQ=WEEKLY;BYDAY=FR,MO,TH,TU,WE"),
                event("Weekly", on(friday) + " 18:00", on(friday) + " 19:00", "FREQ=WEEKLY;BYDAY=FR"),
                event("Daily", on(date(YEAR, 12, 20)) + " 09:00", on(date(YEAR, 12, 20)) + " 10:00", "FREQ=DAILY"),
                event("Monthly", on(monthly) + " 15:00", on(monthly) + " 16:00", "FREQ=MONTHLY"),
                event("Yearly", on(date(YEAR - 2, 1, 15)) + " 12:00", on(date(YEAR - 2, 1, 15)) + " 13:00", "FREQ=YEARLY"));

        // Friday plus 3 and plus 6 days are a Monday and a Thursday, both in the BYDAY list; plus
        // 1 and plus 2 are a Saturday and a Sunday, which are not.
        assertTrue(listed(presenter, plusDays(friday, 3), "Weekdays"));
        assertTrue(listed(presenter, plusDays(friday, 6), "Weekdays"));
        assertFalse(listed(presenter, plusDays(friday, 1), "Weekdays"));
        assertFalse(listed(presenter, plusDays(friday, 2), "Weekdays"));

        assertTrue(listed(presenter, plusDays(friday, 14), "Weekly"));
        assertFalse(listed(presenter, plusDays(friday, 13), "Weekly"));

        // Daily starts late in the year, so it is listed on the year's last day but not on the day
        // before its start.
        assertTrue(listed(presenter, date(YEAR, 12, 31), "Daily"));
        assertFalse(listed(presenter, date(YEAR, 12, 19), "Daily"));

        List<DisplayDateItem> march = presenter.getEventListByMonth(date(YEAR, 3, 1));
        assertEquals(1, march.stream().filter(item -> item.getName().equals("Monthly")).count());
        Calendar copy = Calendar.getInstance();
        copy.setTime(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(
                march.stream().filter(item -> item.getName().equals("Monthly")).findFirst().get().getDay()));
        assertEquals(monthly.get(Calendar.DAY_OF_WEEK), copy.get(Calendar.DAY_OF_WEEK));
        assertEquals(monthly.get(Calendar.WEEK_OF_MONTH), copy.get(Calendar.WEEK_OF_MONTH));

        // Started two years back, the yearly copies fall on the same day one and two years later,
        // but not on the following day.
        assertTrue(listed(presenter, date(YEAR - 1, 1, 15), "Yearly"));
        assertTrue(listed(presenter, date(YEAR, 1, 15), "Yearly"));
        assertFalse(listed(presenter, date(YEAR, 1, 16), "Yearly"));
    }

    @Test
    public void aMultiDayEventIsListedOnEachDayButOnceInItsMonthUnlessItEndsAtMidnight() {
        // Festival spans three days and is listed on each of them, yet appears once in the month
        // list. Ball ends exactly at midnight, so its end day is not counted as a day it covers.
        CalendarPresenter presenter = load(
                event("Festival", on(date(YEAR, 3, 10)) + " 10:00", on(date(YEAR, 3, 12)) + " 18:00", null),
                event("Ball", on(date(YEAR, 3, 20)) + " 20:00", on(date(YEAR, 3, 21)) + " 00:00", null));

        for (int day = 10; day <= 12; day++) {
            assertTrue(listed(presenter, date(YEAR, 3, day), "Festival"));
        }
        assertFalse(listed(presenter, date(YEAR, 3, 13), "Festival"));
        List<DisplayDateItem> march = presenter.getEventListByMonth(date(YEAR, 3, 1));
        assertEquals(1, march.stream().filter(item -> item.getName().equals("Festival")).count());
        assertTrue(listed(presenter, date(YEAR, 3, 20), "Ball"));
        assertFalse(listed(presenter, date(YEAR, 3, 21), "Ball"));
    }

    @Test
    public void dailyAndMultiDayEventsAreListedOnceADayAcrossClockChanges() {
        TimeZone zone = TimeZone.getDefault();
        // Fixes a zone that changes its clocks, so the checked days cross real transitions. The
        // finally block restores the default zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Warsaw"));
        try {
            Calendar autumnChange = date(YEAR, 10, 31);
            while (autumnChange.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) autumnChange.add(Calendar.DAY_OF_YEAR, -1);
            Calendar start = date(YEAR - 1, 10, 1);
            CalendarPresenter presenter = load(
                    event("Daily", on(start) + " 00:00", on(start) + " 01:00", "FREQ=DAILY"),
                    event("Fair", on(plusDays(autumnChange, -2)) + " 00:00", on(plusDays(autumnChange, 1)) + " 18:00", null));
            // Runs from the previous autumn to the day before the year's last day, crossing two
            // autumn changes and one spring change. Each day must list the midnight event exactly
            // once.
            for (Calendar day = start; day.before(date(YEAR, 12, 31)); day = plusDays(day, 1)) {
                assertEquals(on(day), 1, count(presenter, day, "Daily"));
            }
            for (int offset = -2; offset <= 1; offset++) {
                // Fair starts at midnight two days before the change and ends the day after it, so
                // each of its four days must list it once.
                assertEquals(1, count(presenter, plusDays(autumnChange, offset), "Fair"));
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aFailedLoadShowsTheErrorViewWhoseRetryLoads() throws IOException {
        // The stub stops, but the proxy settings still point at its address, so the tab's request
        // is refused.
        takeBackendDown();
        MainActivity activity = openCalendarTab();
        View error = activity.findViewById(R.id.calendar_error_container);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        // Assigned to the field so that the harness's @After stops this new server.
        backend = BackendStub.start();
        activity.findViewById(R.id.calendar_button_retry).performClick();
        waitFor(() -> activity.findViewById(R.id.calendar_view).getVisibility() == View.VISIBLE);
        // After a successful retry the error container is left INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, error.getVisibility());
    }
}
