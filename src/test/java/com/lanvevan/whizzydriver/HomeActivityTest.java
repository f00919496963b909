/*
 * Tests HomeActivity against the server's seed drivers. A signed-in full-time driver sees the
 * name, default vehicle and collect entry, and the vehicle id and status are saved to the default
 * preferences. A part-time driver opened without Intent_data is read from the preferences and has
 * no collect entry; every entry starts its screen with the driver and parcelable settings, and
 * each screen is then built. An unknown driver gets the server's message in a dialog, and a
 * pending registration shows only a not-approved line with no dialog.
 */
package com.lanvevan.whizzydriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.lanvevan.whizzydriver.ui.ActivityEarning;
import com.lanvevan.whizzydriver.ui.ActivityMyDocuments;
import com.lanvevan.whizzydriver.ui.AllTripsActivity;
import com.lanvevan.whizzydriver.ui.EditProfileActivity;
import com.lanvevan.whizzydriver.ui.GetRegisteredVehiclesActivity;
import com.lanvevan.whizzydriver.ui.HomeActivity;
import com.lanvevan.whizzydriver.ui.MainScreenActivity;
import com.lanvevan.whizzydriver.ui.MyStatActivity;
import com.lanvevan.whizzydriver.ui.MyVehiclesActivity;
import com.lanvevan.whizzydriver.vo.DriverAppSettingsDriver;
import com.lanvevan.whizzydriver.vo.IntentData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class HomeActivityTest extends AppCase {

    /**
     * Builds and sets up the screen, then treats a non-empty vehicle text as the sign that the
     * settings have loaded.
     */
    static ActivityController<HomeActivity> home(Intent intent) {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        waitFor(() -> ((TextView) home.get().findViewById(R.id.home_vehicle)).length() > 0);
        return home;
    }

    @Test
    public void signedInDriverSeesSettingsAndTheyAreStored() {
        IntentData data = signIn("D1", "Ravi Kumar", "fulltime");
        HomeActivity home = home(new Intent(app(), HomeActivity.class).putExtra("Intent_data", data)).get();

        assertEquals("Ravi Kumar", ((TextView) home.findViewById(R.id.home_driver_name)).getText().toString());
        assertEquals("Two wheeler KA01AB1234", ((TextView) home.findViewById(R.id.home_vehicle)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_collect).getVisibility());
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app());
        // V101 and Online come from the settings reply and are stored in the default preferences.
        assertEquals("V101", sp.getString("default_vehicle_id", ""));
        assertEquals("Online", sp.getString("driver_status", ""));
    }

    /** Opened without Intent_data (as from My documents): the driver comes from the preferences. */
    @Test
    public void everyEntryOpensAWorkingScreenWithTheDriverAndSettings() {
        // The return value is unused, because this test passes no Intent_data.
        signIn("D2", "Sunil Verma", "parttime");
        HomeActivity home = home(new Intent(app(), HomeActivity.class)).get();
        // The part-time driver has the collect entry hidden, while the full-time driver above sees
        // it.
        assertEquals(View.GONE, home.findViewById(R.id.home_collect).getVisibility());

        int[] ids = {R.id.home_stats, R.id.home_trips, R.id.home_vehicles, R.id.home_reg_vehicles,
                R.id.home_documents, R.id.home_charts, R.id.home_earning, R.id.home_profile};
        Class<?>[] screens = {MyStatActivity.class, AllTripsActivity.class, MyVehiclesActivity.class,
                GetRegisteredVehiclesActivity.class, ActivityMyDocuments.class, MainScreenActivity.class,
                ActivityEarning.class, EditProfileActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            // Taken off the queue right after each click, so the intent checked is the one from
            // that click.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals("D2", ((IntentData) started.getSerializableExtra("Intent_data")).getDriverId());
            // Here the settings arrive as a parcelable DriverAppSettingsDriver, not as a string.
            assertEquals("D2", ((DriverAppSettingsDriver) started.getParcelableExtra("driverappsettings_driverdetails")).driver_id);
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) screens[i];
            // Building each target from the real intent checks that the screen sets up without
            // throwing.
            Robolectric.buildActivity(screen, started).setup();
        }
    }

    @Test
    public void unknownDriverGetsTheServerMessage() {
        Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)
                .putExtra("Intent_data", signIn("D9", "Nobody", "fulltime"))).setup();
        // D9 is not among the server's drivers, so the dialog must carry the server's own text.
        assertEquals("Driver not found", waitForDialog());
    }

    @Test
    public void pendingRegistrationOnlySaysItIsNotApprovedYet() {
        // temp_navi "true" plus a mobile marks a registration in progress. No signIn is done, so
        // there is no driver id.
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putString("temp_navi", "true").putString("driver_mobile", "9876543212").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(app(), HomeActivity.class)).setup().get();

        assertEquals("Registration of 9876543212 is not approved yet",
                ((TextView) home.findViewById(R.id.home_driver_name)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.home_entries).getVisibility());
        // Neither a loading dialog nor an error dialog may appear.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
