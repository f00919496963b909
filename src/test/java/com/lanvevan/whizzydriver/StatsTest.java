package com.lanvevan.whizzydriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvevan.whizzydriver.ui.AvilablityListActivity;
import com.lanvevan.whizzydriver.ui.DateTripsActivity;
import com.lanvevan.whizzydriver.ui.MyStatActivity;
import com.lanvevan.whizzydriver.vo.OrdersInfo;
import com.lanvevan.whizzydriver.vo.StatsdataResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** MyStatActivity's daily and weekly stats, its cards, and the availability log they open. */
public class StatsTest extends AppCase {

    /**
     * Shared with TripsTest; the view with the given id is expected to be a TextView.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to its end, as a user reading on does, until it holds the given rows. */
    static ListView listOf(Activity a, int id, int rows) {
        ListView list = a.findViewById(id);
        // The condition holds only when the adapter has exactly the given number of rows.
        // Otherwise scroll moves to the last row, which is how these lists ask for the next page,
        // and returns false so the wait goes on. A list that loads more rows than expected never
        // matches.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows || scroll(list));
        return list;
    }

    static boolean scroll(ListView list) {
        // Selecting the last row, for example row 9 of 10, stands in for a user reaching the end.
        // With no adapter yet nothing is scrolled. The method always returns false, so it is
        // called only for its side effect inside a wait condition.
        if (list.getAdapter() != null) list.setSelection(list.getAdapter().getCount() - 1);
        return false;
    }

    /**
     * A slash in the reliability card, as in "3/5", marks that the stats response has been shown.
     * The text before it is treated as not yet loaded.
     */
    private static MyStatActivity myStat(String id, String employmentType) {
        Intent intent = new Intent().putExtra("Intent_data", signIn(id, "Driver " + id, employmentType));
        MyStatActivity a = Robolectric.buildActivity(MyStatActivity.class, intent).setup().get();
        waitFor(() -> text(a, R.id.reli).contains("/"));
        return a;
    }

    @Test
    public void dailyShowsTodayThenThePickedDayWhoseZeroCardsOpenNothing() {
        MyStatActivity a = myStat("D1", "fulltime");
        assertEquals("3", text(a, R.id.total_order));
        assertEquals("36.00 km", text(a, R.id.distravel));
        assertEquals("₹ 108.00", text(a, R.id.famount));
        assertEquals("₹ 250", text(a, R.id.cih));
        assertEquals("3/5", text(a, R.id.reli));
        assertEquals("10 hrs 30 mins", text(a, R.id.avila));

        a.findViewById(R.id.seldte).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A day with no trips, three days back, so every card on it reads zero.
        LocalDate quiet = LocalDate.now().minusDays(3);
        // The dialog's month is zero-based, so a date in March is passed as 2.
        picker.updateDate(quiet.getYear(), quiet.getMonthValue() - 1, quiet.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(a, R.id.distravel).equals("0.00 km"));
        assertEquals("0", text(a, R.id.total_order));

        // On a day with no orders, each card must only toast "No Orders Found" and start no
        // screen.
        for (int card : new int[]{R.id.tripCard, R.id.distanceCard, R.id.fuelCard, R.id.cashinCard}) {
            a.findViewById(card).performClick();
        }
        assertTrue(ShadowToast.showedToast("No Orders Found"));
        assertNull(shadowOf(app()).getNextStartedActivity());

        // the daily tab asks for today in ASCII digits whatever digits the device locale writes
        Locale device = Locale.getDefault();
        // Egyptian Arabic formats digits with non-ASCII characters by default; the finally block
        // restores the default locale so that later tests format normally.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            a.findViewById(R.id.daily).performClick();
            waitFor(() -> text(a, R.id.reli).equals("3/5"));
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void partTimeDriverSeesEarningsInPlaceOfFuel() {
        MyStatActivity a = myStat("D2", "parttime");
        assertEquals("Earnings", text(a, R.id.fuletxt));
        assertEquals("₹ 240", text(a, R.id.famount));
    }

    @Test
    public void weeklyPagesUntilTheServerHasNoMoreAndATappedWeekFeedsTheCards() {
        MyStatActivity a = myStat("D1", "fulltime");
        a.findViewById(R.id.weekly).performClick();
        LocalDate today = LocalDate.now();
        // The expected count is the number of Monday-aligned weeks from the week 30 days ago
        // through the current week, both included. For example, if the Monday before the day 30
        // days back lies 4 weeks before this week's Monday, between gives 4 and the list must hold
        // 5 weeks.
        int weeks = 1 + (int) ChronoUnit.WEEKS.between(today.minusDays(30).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)),
                today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
        ListView list = listOf(a, R.id.listview_weekely, weeks);
        StatsdataResponse week = (StatsdataResponse) list.getAdapter().getItem(0);
        // The list is newest first: its first row is the week starting this Monday.
        assertEquals(today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString(), week.start_date);

        // Tapping a week loads its range and totals into the cards above.
        list.getChildAt(0).performClick();
        assertEquals(week.start_date_f + " to " + week.end_date_f, text(a, R.id.todate));
        assertEquals(String.valueOf(week.total_completed_orders), text(a, R.id.total_order));
        a.findViewById(R.id.tripCard).performClick();
        assertEquals(DateTripsActivity.class.getName(), waitForStarted().getComponent().getClassName());
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app());
        // The trips card stores the selected week's range for the trips screen to read.
        assertEquals(week.start_date, sp.getString("from_date", ""));
        assertEquals(week.end_date, sp.getString("to_date", ""));

        // a refresh after the last page reloads from page 1 once, however often weekly was tapped
        a.findViewById(R.id.weekly).performClick();
        // The weekly tab is tapped again before the refresh. Every start date must still be
        // distinct, so a reload that ran more than once and appended pages twice would repeat
        // weeks and fail here.
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("broadcast_all_refresh"));
        ListView again = listOf(a, R.id.listview_weekely, weeks);
        Set<String> starts = new HashSet<>();
        for (int i = 0; i < weeks; i++) starts.add(((StatsdataResponse) again.getAdapter().getItem(i)).start_date);
        assertEquals(weeks, starts.size());
    }

    @Test
    public void cardsOpenTripsOfTheDayTheCashCardOnlyCashTripsAndAvailability() {
        MyStatActivity a = myStat("D1", "fulltime");
        a.findViewById(R.id.tripCard).performClick();
        Intent trips = waitForStarted();
        assertEquals(DateTripsActivity.class.getName(), trips.getComponent().getClassName());
        // For the daily view, the trips card stores today's date rather than a range.
        assertEquals(LocalDate.now().toString(), PreferenceManager.getDefaultSharedPreferences(app()).getString("passing_date", ""));

        a.findViewById(R.id.cashinCard).performClick();
        DateTripsActivity cash = Robolectric.buildActivity(DateTripsActivity.class, waitForStarted()).setup().get();
        // The cash card opens the trips screen filtered to cash payments, which holds a single row
        // for today.
        ListView list = listOf(cash, R.id.list, 1);
        assertEquals("Cash", ((OrdersInfo) list.getAdapter().getItem(0)).payment_mode);

        a.findViewById(R.id.availCard).performClick();
        assertEquals(AvilablityListActivity.class.getName(), waitForStarted().getComponent().getClassName());
    }

    @Test
    public void availabilityListsTheLogOfTheStoredDayOrRange() {
        signIn("D1", "Ravi Kumar", "fulltime");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app());
        // With only passing_date stored, the log lists today's 4 entries, the first being the
        // 08:30 AM online entry.
        sp.edit().putString("passing_date", LocalDate.now().toString()).apply();
        AvilablityListActivity day = Robolectric.buildActivity(AvilablityListActivity.class).setup().get();
        ListView list = listOf(day, R.id.list, 4);
        assertEquals("Online", ((TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.time)).getText().toString().endsWith("08:30 AM"));

        // Once a from and to range is also stored, the log covers both days and shows 6 rows, so
        // the range wins over passing_date.
        sp.edit().putString("from_date", LocalDate.now().minusDays(1).toString())
                .putString("to_date", LocalDate.now().toString()).apply();
        listOf(Robolectric.buildActivity(AvilablityListActivity.class).setup().get(), R.id.list, 6);
    }
}
