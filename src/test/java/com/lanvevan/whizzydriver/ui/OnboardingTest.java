/*
 * Tests the onboarding screens in the order the app opens them and the background service's start.
 * Each screen is built from the intent the previous screen started, so the chain follows the app's
 * own navigation. The city list is opened with raw touch events and waited on until its four rows
 * exist. It is then closed once by its dismiss control, once by a row tap and once by a row's
 * radio button. The service test checks only that starting it opens login and that it then stops
 * itself.
 */
package com.lanvevan.whizzydriver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvevan.whizzydriver.AppCase;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.vo.BackgroundService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** The way from the not-registered screen to onboarding, and the background service. */
public class OnboardingTest extends AppCase {

    /**
     * The list opens from touch events on text_change, so a down and an up at the same instant are
     * dispatched rather than a click.
     */
    private static ListView openCityList(ActivityOnboardCity city) {
        long now = SystemClock.uptimeMillis();
        city.findViewById(R.id.text_change).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        city.findViewById(R.id.text_change).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The rows are loaded after the dialog shows, so the wait lasts until the ListView has
        // created all four row views.
        waitFor(() -> dialog.isShowing() && ((ListView) dialog.findViewById(R.id.listView_cat)).getChildCount() == 4);
        return dialog.findViewById(R.id.listView_cat);
    }

    @Test
    public void preRegisterLeadsThroughCityToOnboarding() {
        Intent handed = new Intent(app(), ActivityPreRegister.class).putExtra("consumerMobile", "9000000000");
        ActivityPreRegister pre = Robolectric.buildActivity(ActivityPreRegister.class, handed).setup().get();
        assertEquals("9000000000 is not registered as a driver.",
                ((TextView) pre.findViewById(R.id.text_mobile)).getText().toString());
        pre.findViewById(R.id.btn_register).performClick();
        Intent next = waitForStarted();
        assertEquals(ActivityOnboardCity.class.getName(), next.getComponent().getClassName());

        ActivityOnboardCity city = Robolectric.buildActivity(ActivityOnboardCity.class, next).setup().get();
        TextView chosen = city.findViewById(R.id.text_city);
        openCityList(city);
        ShadowDialog.getLatestDialog().findViewById(R.id.dism).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ListView list = openCityList(city);
        // Tapping row 1 sets the chosen city and closes the dialog.
        list.getChildAt(1).performClick();
        assertEquals("Banglore", chosen.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        list = openCityList(city);
        // Tapping the radio button inside a row chooses it just as tapping the row does.
        list.getChildAt(2).findViewById(R.id.radiobtn).performClick();
        assertEquals("Pune", chosen.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Continue, with a city chosen, starts the start-onboarding screen.
        city.findViewById(R.id.btn_continue).performClick();
        next = waitForStarted();
        assertEquals(ActivityStartOnboarding.class.getName(), next.getComponent().getClassName());
        ActivityStartOnboarding start = Robolectric.buildActivity(ActivityStartOnboarding.class, next).setup().get();
        // The back control finishes the screen.
        start.findViewById(R.id.back_start_onboarding).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void backgroundServiceOpensLoginAndStops() {
        // startCommand is called with flags 0 and start id 1, as on a first start.
        ServiceController<BackgroundService> service = Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
        Intent next = waitForStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // After starting login, the service stops itself, and stopSelf is recorded by the shadow.
        waitFor(() -> shadowOf(service.get()).isStoppedBySelf());
    }
}
