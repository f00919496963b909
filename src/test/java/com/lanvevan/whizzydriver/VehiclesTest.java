package com.lanvevan.whizzydriver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvevan.whizzydriver.ui.ActivateVehiclesActivity;
import com.lanvevan.whizzydriver.ui.DeactivateVehiclesActivity;
import com.lanvevan.whizzydriver.ui.GetRegisteredVehiclesActivity;
import com.lanvevan.whizzydriver.ui.HomeActivity;
import com.lanvevan.whizzydriver.ui.MyVehiclesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class VehiclesTest extends AppCase {

    /** What HomeActivity hands the vehicle screens for D1, whose default is V101. */
    private static Intent home(Class<?> screen) {
        // The screens read the default vehicle from preferences, so it is stored before the intent
        // is built.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("default_vehicle_id", "V101").apply();
        return new Intent(app(), screen).putExtra("Intent_data", signIn("D1", "Ravi Kumar", "fulltime"));
    }

    /** Starts a screen and waits until its loading dialogs are gone. */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        // A dialog still showing means a load is still running; the screen is returned only once
        // none of the dialogs shown so far is showing.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return a;
    }

    /** The numbers a list shows, "*" marking the row drawn selected. */
    private static String rows(Activity a, int list, int number) {
        ListView lv = a.findViewById(list);
        List<String> out = new ArrayList<>();
        // With no adapter the loop does not run and the result is "[]".
        for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) {
            // Each row is built fresh with no recycled view, so it is read as the adapter draws it
            // even when it is off screen.
            TextView t = lv.getAdapter().getView(i, null, lv).findViewById(number);
            out.add(t.getText() + (t.getCurrentTextColor() == Color.WHITE ? "*" : ""));
        }
        return out.toString();
    }

    private static String active(Activity a) {
        return rows(a, R.id.list_view_deactivate, R.id.car_number_deactivate);
    }

    private static String deactivated(Activity a) {
        // The section's id is also on every active row, so it is reached from its list.
        return ((View) a.findViewById(R.id.deactivated_listview).getParent()).getVisibility() == View.VISIBLE
                ? rows(a, R.id.deactivated_listview, R.id.number_deactivate) : "hidden";
    }

    /**
     * Reads the status from the server's stored data, not from any screen.
     */
    private static String status(String vehicleId) {
        return stored("vehicles", "driver_vehicle_id", vehicleId).get("current_status").getAsString();
    }

    private static Intent tap(Activity a, int list, int position) {
        shadowOf((ListView) a.findViewById(list)).performItemClick(position);
        // Returns the intent that the tapped row started.
        return waitForStarted();
    }

    @Test
    public void myVehiclesListsActiveWithDefaultSelectedAndDeactivatedBelow() {
        MyVehiclesActivity a = open(MyVehiclesActivity.class, home(MyVehiclesActivity.class));
        // KA01AB1234 is V101, the default, so it alone is starred.
        assertEquals("[KA01AB1234*, KA01CD5678, KA02EF9012]", active(a));
        assertEquals("[KA03GH3456]", deactivated(a));
    }

    @Test
    public void deactivateMovesTheVehicleToTheDeactivatedList() {
        MyVehiclesActivity list = open(MyVehiclesActivity.class, home(MyVehiclesActivity.class));
        // Row 1 of the active list is KA01CD5678, which is V102.
        Intent details = tap(list, R.id.list_view_deactivate, 1);
        assertEquals(DeactivateVehiclesActivity.class.getName(), details.getComponent().getClassName());
        DeactivateVehiclesActivity d = open(DeactivateVehiclesActivity.class, details);
        assertEquals("Auto", ((TextView) d.findViewById(R.id.vehicle_type_deactivate)).getText().toString());
        assertEquals("KA01CD5678", ((TextView) d.findViewById(R.id.vehicle_reg_num)).getText().toString());
        ImageView rc = d.findViewById(R.id.vehicle_rc_image);
        ImageView insurance = d.findViewById(R.id.vehicle_insurance_image);
        waitFor(() -> rc.getDrawable() instanceof BitmapDrawable && insurance.getDrawable() instanceof BitmapDrawable);
        // The width of 8 checks that the decoded image itself arrived, not a placeholder.
        assertEquals(8, ((BitmapDrawable) rc.getDrawable()).getBitmap().getWidth());

        d.findViewById(R.id.deactivate_button).performClick();
        // After deactivating, the screen starts the vehicles list again; that intent is opened to
        // see the updated lists.
        Intent back = waitForStarted();
        assertEquals("Inactive", status("V102"));
        MyVehiclesActivity after = open(MyVehiclesActivity.class, back);
        assertEquals("[KA01AB1234*, KA02EF9012]", active(after));
        assertEquals("[KA01CD5678, KA03GH3456]", deactivated(after));
    }

    @Test
    public void activateMovesTheVehicleBackToTheActiveList() {
        MyVehiclesActivity list = open(MyVehiclesActivity.class, home(MyVehiclesActivity.class));
        Intent details = tap(list, R.id.deactivated_listview, 0);
        assertEquals(ActivateVehiclesActivity.class.getName(), details.getComponent().getClassName());
        ActivateVehiclesActivity a = open(ActivateVehiclesActivity.class, details);
        assertEquals("KA03GH3456", ((TextView) a.findViewById(R.id.vehicle_reg_num)).getText().toString());
        TextView button = a.findViewById(R.id.deactivate_button);
        assertEquals("Activate", button.getText().toString());

        button.performClick();
        Intent back = waitForStarted();
        assertEquals("Active", status("V104"));
        MyVehiclesActivity after = open(MyVehiclesActivity.class, back);
        assertEquals("[KA01AB1234*, KA01CD5678, KA02EF9012, KA03GH3456]", active(after));
        // With no deactivated vehicles left, the section is hidden rather than shown empty.
        assertEquals("hidden", deactivated(after));
    }

    @Test
    public void changeDefaultVehicleStoresItAndReturnsHome() {
        GetRegisteredVehiclesActivity a = open(GetRegisteredVehiclesActivity.class, home(GetRegisteredVehiclesActivity.class));
        assertEquals("[KA01AB1234*, KA01CD5678, KA02EF9012, KA03GH3456]", rows(a, R.id.list_view, R.id.car_number));

        // Row 2 is KA02EF9012, which is V103; the tap saves it as the default on the server and
        // returns to Home.
        Intent next = tap(a, R.id.list_view, 2);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        String stored = stored("drivers", "driver_id", "D1").get("default_vehicle_id").getAsString();
        assertEquals("V103", stored);
        // HomeActivity stores the server's default; the list then draws it selected.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("default_vehicle_id", stored).apply();
        // Reusing Home's intent with only its class swapped keeps its extras, so the list opens as
        // it would from Home.
        a = open(GetRegisteredVehiclesActivity.class, next.setClass(app(), GetRegisteredVehiclesActivity.class));
        assertEquals("[KA01AB1234, KA01CD5678, KA02EF9012*, KA03GH3456]", rows(a, R.id.list_view, R.id.car_number));
    }

    @Test
    public void refusedStatusChangeShowsTheServerMessage() {
        DeactivateVehiclesActivity d = open(DeactivateVehiclesActivity.class,
                home(DeactivateVehiclesActivity.class).putExtra("vehicle_id", "V999"));
        d.findViewById(R.id.deactivate_button).performClick();
        assertEquals("Vehicle not found", waitForDialog());
    }
}
