package com.lanvevan.whizzydriver;

import static com.lanvevan.whizzydriver.StatsTest.listOf;
import static com.lanvevan.whizzydriver.StatsTest.scroll;
import static com.lanvevan.whizzydriver.StatsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lanvevan.whizzydriver.ui.AddMoreExpences;
import com.lanvevan.whizzydriver.ui.AllTripsActivity;
import com.lanvevan.whizzydriver.ui.DashboardRecentTripSummery;
import com.lanvevan.whizzydriver.ui.DateTripsActivity;
import com.lanvevan.whizzydriver.ui.RecentTripSummeryActivity;
import com.lanvevan.whizzydriver.util.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.time.LocalDate;

import stubs.server.StandInServer;

/** The trip lists, the trip summary they open, and a trip's expenses. */
public class TripsTest extends AppCase {

    /** A refresh reaches no closed screen; an open one reloads page 1 after two pages and pages on. */
    private static void refreshReachesOnlyTheOpenScreen(ActivityController<? extends Activity> closed, Activity open) {
        // The closed screen's list and adapter are captured before destroy, so that afterwards the
        // test can check that the broadcast did not replace that adapter.
        ListView closedList = closed.get().findViewById(R.id.list);
        ListAdapter shown = closedList.getAdapter();
        closed.pause().stop().destroy();
        // Two pages of five are loaded first. The refresh must then reset the open list to its
        // first page of 5 rows, and further scrolling must page back up to 10.
        ListView list = listOf(open, R.id.list, 10);
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("broadcast_all_refresh"));
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        listOf(open, R.id.list, 10);
        assertSame(shown, closedList.getAdapter());
    }

    /**
     * Moves the paused main looper's clock forward by 50 ms so that delayed posts, such as
     * Picasso's image delivery, can run. It returns false, so the wait keeps checking.
     */
    private static boolean advance() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return false;
    }

    /** The extras MyStat puts when it has no driver settings, with the prefs its cards store. */
    private static ActivityController<DateTripsActivity> dateTrips(String clickType, String from, String to) {
        // The same preferences the stats cards write: passing_date is today, and click_type
        // selects which list the screen shows.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("passing_date", LocalDate.now().toString())
                .putString("from_date", from).putString("to_date", to).putString("click_type", clickType).apply();
        Intent intent = new Intent().putExtra("Intent_data", signIn("D1", "Ravi Kumar", "fulltime"));
        return Robolectric.buildActivity(DateTripsActivity.class, intent).setup();
    }

    @Test
    public void dateTripsPagesThroughTheRangeAndATapOpensTheSummaryOfItsCard() {
        ActivityController<DateTripsActivity> range = dateTrips("trips", LocalDate.now().minusDays(30).toString(), LocalDate.now().toString());
        // The 30-day range holds 14 trips. The first row is O103, and a tap opens the trip summary
        // with that order id.
        shadowOf(listOf(range.get(), R.id.list, 14)).performItemClick(0);
        Intent summary = waitForStarted();
        assertEquals(RecentTripSummeryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("O103", summary.getStringExtra("order_id"));

        // The range screen is closed while a second copy built from the same intent stays open.
        refreshReachesOnlyTheOpenScreen(range, Robolectric.buildActivity(DateTripsActivity.class, range.getIntent()).setup().get());

        // A distance list with an empty range uses passing_date, shows 3 trips, and a tap opens
        // the dashboard summary rather than the trip summary.
        shadowOf(listOf(dateTrips("distance", "", "").get(), R.id.list, 3)).performItemClick(0);
        Intent dashboard = waitForStarted();
        assertEquals(DashboardRecentTripSummery.class.getName(), dashboard.getComponent().getClassName());
        DashboardRecentTripSummery shown = Robolectric.buildActivity(DashboardRecentTripSummery.class, dashboard).setup().get();
        waitFor(() -> text(shown, R.id.distance).equals("Distance: 15.3 km"));
        assertEquals("From: 3 Residency Road, Bengaluru", text(shown, R.id.from_location));
    }

    @Test
    public void allTripsPagesToTheEndWithoutAnErrorAndATapOpensTheSummaryBeforeTheSettingsArrived() {
        Intent intent = new Intent().putExtra("Intent_data", signIn("D1", "Ravi Kumar", "fulltime"));
        ActivityController<AllTripsActivity> screen = Robolectric.buildActivity(AllTripsActivity.class, intent).setup();
        AllTripsActivity a = screen.get();
        ListView list = listOf(a, R.id.list, 14);
        ListAdapter full = list.getAdapter();
        // After all 14 rows are loaded, further scrolling is kept up until the adapter is replaced
        // once more. The count must still be 14, with no error text and no alert showing, so
        // asking past the last page must not fail or add rows.
        waitFor(() -> list.getAdapter() != full || scroll(list));
        assertEquals(14, list.getAdapter().getCount());
        assertEquals(View.GONE, a.findViewById(R.id.text).getVisibility());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Row 1 is O102. Its tap must carry the driver id, fare and payment mode as extras to the
        // summary.
        shadowOf(list).performItemClick(1);
        Intent summary = waitForStarted();
        assertEquals(RecentTripSummeryActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("O102", summary.getStringExtra("order_id"));
        assertEquals("D1", summary.getStringExtra("driveridfromappset"));
        assertEquals("180", summary.getStringExtra("order_fare"));
        assertEquals("UPI", summary.getStringExtra("payment_mode"));

        refreshReachesOnlyTheOpenScreen(screen, Robolectric.buildActivity(AllTripsActivity.class, intent).setup().get());
    }

    @Test
    public void summaryShowsTheTripAndTheServerSummaryAndOpensItsExpenses() {
        // Only these extras are given; the distance and trip type must come from the server's
        // summary for O105.
        Intent intent = new Intent().putExtra("order_id", "O105").putExtra("order_fare", "400")
                .putExtra("PickUpAddress", "Pickup").putExtra("DropOffAddress", "Drop").putExtra("created_time", "Created")
                .putExtra("VehicleName", "Two wheeler").putExtra("driver_rating", "4").putExtra("payment_mode", "Card");
        RecentTripSummeryActivity a = Robolectric.buildActivity(RecentTripSummeryActivity.class, intent).setup().get();
        waitFor(() -> text(a, R.id.distance).equals("Distance: 22.4 km"));
        assertEquals("Trip type: Multiple", text(a, R.id.trip_type));
        assertFalse(text(a, R.id.summary_time).isEmpty());
        assertEquals("₹400/-", text(a, R.id.order_fare));
        assertEquals("To: Drop", text(a, R.id.to_location));
        assertEquals("Payment: Card", text(a, R.id.payment_mode));

        a.findViewById(R.id.expenses).performClick();
        Intent expenses = waitForStarted();
        assertEquals(AddMoreExpences.class.getName(), expenses.getComponent().getClassName());
        assertEquals("O105", expenses.getStringExtra("order_id"));
        assertEquals("400", expenses.getStringExtra("order_fare"));
    }

    @Test
    public void deletingAnExpenseRemovesItOnTheServerReloadsTheListAndUpdatesAddValue() {
        Intent intent = new Intent().putExtra("order_id", "O101").putExtra("order_fare", "250");
        AddMoreExpences a = Robolectric.buildActivity(AddMoreExpences.class, intent).setup().get();
        ListView list = listOf(a, R.id.list, 2);
        PreferenceUtils prefs = new PreferenceUtils(app());
        // The stored value is the fare left after expenses: with a fare of 250 and 184.5 left, the
        // two expenses come to 65.5.
        assertEquals("184.5", prefs.getStringFromPreference(PreferenceUtils.ADDVALUE, ""));
        assertEquals("Fare after expenses ₹ 184.50", text(a, R.id.fare_after_expenses));
        ImageView receipt = list.getChildAt(0).findViewById(R.id.image);
        waitFor(() -> receipt.getDrawable() instanceof BitmapDrawable || advance()); // Picasso delivers after a delay

        list.getChildAt(0).findViewById(R.id.delexpe).performClick();
        listOf(a, R.id.list, 1);
        // After E1 is deleted, 230 is left, so E1 accounted for 45.5 and the remaining expense for
        // 20.
        assertEquals("230.0", prefs.getStringFromPreference(PreferenceUtils.ADDVALUE, ""));
        assertEquals("Fare after expenses ₹ 230.00", text(a, R.id.fare_after_expenses));
        assertFalse(StandInServer.data().getAsJsonArray("expenses").toString().contains("\"E1\""));

        // a delete the server refuses leaves the stored figures alone
        StandInServer.data().getAsJsonArray("expenses").remove(stored("expenses", "expense_id", "E2"));
        list.getChildAt(0).findViewById(R.id.delexpe).performClick();
        assertEquals("Expense not found", waitForDialog());
        assertEquals("230.0", prefs.getStringFromPreference(PreferenceUtils.ADDVALUE, ""));
    }
}
