package com.lanvevan.whizzydriver;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanvevan.whizzydriver.vo.IntentData;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

/**
 * Base of the screen tests: the stand-in server runs with its seed data, and the app's
 * asynchronous work is awaited on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Before
    public void resetServer() {
        StandInServer.reset();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Waits for the next activity the app starts and returns its intent. */
    protected static Intent waitForStarted() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for a Utils dialog (not a progress dialog) to show, even one shown already, and returns its message. */
    protected static String waitForDialog() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** The stand-in server's stored row of a table whose key holds the value. */
    protected static JsonObject stored(String table, String key, String value) {
        for (JsonElement row : StandInServer.data().getAsJsonArray(table)) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + value + " in " + table);
    }

    /** The state LoginActivity leaves after a driver signs in, and the Intent_data it hands on. */
    protected static IntentData signIn(String driverId, String name, String employmentType) {
        PreferenceManager.getDefaultSharedPreferences(app()).edit()
                .putBoolean("isLoggedIn", true)
                .putString("DRIVER_ID", driverId)
                .putString("driverid", driverId)
                .putString("driverName", name)
                .putString("emptype", employmentType)
                .apply();
        return new IntentData(driverId, name, "", "", "", "", "", "", "", "", "");
    }
}
