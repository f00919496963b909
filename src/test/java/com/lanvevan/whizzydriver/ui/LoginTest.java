/*
 * Tests OTP sign-in on LoginActivity against the data held by StandInServer. Helpers tap through
 * to the number form, submit a number, wait for a fresh OTP dialog, type a code and read the code
 * the server stored for a number. One test signs a driver in, checks the saved preferences and the
 * FCM token, and checks that the next launch goes straight to home. Another checks where
 * non-driver numbers are sent, and a third walks through bad numbers, an empty or wrong code and a
 * resend.
 */
package com.lanvevan.whizzydriver.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvevan.whizzydriver.AppCase;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.util.GlobalApplication;
import com.lanvevan.whizzydriver.vo.IntentData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/** Sign-in by OTP from the launcher, and the way on for numbers that are not drivers. */
public class LoginTest extends AppCase {

    private static LoginActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Tapping process_login shows the number form (loginlay), which the sign-in test checks.
        login.findViewById(R.id.process_login).performClick();
        return login;
    }

    private static void submit(LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.number_verify_edit)).setText(mobile);
        login.findViewById(R.id.verify_btn).performClick();
    }

    /** Waits for a new OTP dialog (other than the one given) to show. */
    private static Dialog otpDialog(Dialog old) {
        // The latest dialog must be new, showing and must hold a code field, because alert dialogs
        // shown in between also become the latest dialog. Passing null accepts the first one;
        // passing the old dialog waits for its replacement after a resend.
        waitFor(() -> ShadowDialog.getLatestDialog() != old && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.verification_code) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static void enterOtp(Dialog dialog, String otp) {
        ((EditText) dialog.findViewById(R.id.verification_code)).setText(otp);
        dialog.findViewById(R.id.ok).performClick();
    }

    private static String serverOtp(String mobile) {
        // This is the code the server generated for that mobile, kept under "otps" in its data.
        return StandInServer.data().getAsJsonObject("otps").get(mobile).getAsString();
    }

    private static String alert() {
        // String.valueOf turns a missing message into the text "null", so a missing alert fails
        // the comparison instead of throwing.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    private static SharedPreferences prefs() {
        // The login state is read from the default shared preferences.
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    @Test
    public void driverSignsInWithOtpAndTheNextStartOpensHome() {
        LoginActivity login = open();
        assertEquals(View.VISIBLE, login.findViewById(R.id.loginlay).getVisibility());
        submit(login, "9876543210");
        Dialog dialog = otpDialog(null);
        TextView phone = dialog.findViewById(R.id.phone);
        assertEquals("Enter OTP sent to 9876543210", phone.getText().toString());
        // The phone label must span more than half the window's width, which checks its layout and
        // not only its text.
        assertTrue(2 * phone.getWidth() > login.getWindow().getDecorView().getWidth());
        assertNull(ShadowToast.getTextOfLatestToast()); // the code comes by SMS alone
        enterOtp(dialog, serverOtp("9876543210"));

        // A correct code opens home with the driver's data as the Intent_data extra.
        Intent home = waitForStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        IntentData data = (IntentData) home.getSerializableExtra("Intent_data");
        assertEquals("D1", data.getDriverId());
        assertEquals("Ravi Kumar", data.getDriverName());
        assertTrue(prefs().getBoolean("isLoggedIn", false));
        assertEquals("D1", prefs().getString("DRIVER_ID", ""));
        assertEquals("Ravi Kumar", prefs().getString("driverName", ""));
        assertEquals("fulltime", prefs().getString("emptype", ""));
        assertEquals("9876543210", prefs().getString("driver_mobile", ""));
        // Sign-in stores the app's FCM token in the driver's server record.
        assertEquals(GlobalApplication.fcmToken, stored("drivers", "driver_id", "D1").get("fcm_token").getAsString());
        assertTrue(login.isFinishing());

        // A new launch, with isLoggedIn now set, goes straight to home and finishes the login
        // screen.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertTrue(next.isFinishing());
    }

    @Test
    public void numberThatIsNotADriverAsksRegistrationStatus() {
        LoginActivity login = open();
        submit(login, "9000000000");
        // A number with no driver record skips the OTP and goes to pre-registration, with the
        // number passed on.
        Intent next = waitForStarted();
        assertEquals(ActivityPreRegister.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000000", next.getStringExtra("consumerMobile"));
        assertTrue(login.isFinishing());

        // This number goes to home without an OTP and saves temp_navi as the string "true", along
        // with the mobile.
        submit(open(), "9876543212");
        next = waitForStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("true", prefs().getString("temp_navi", ""));
        assertEquals("9876543212", prefs().getString("driver_mobile", ""));
    }

    @Test
    public void checkedMistakes() {
        LoginActivity login = open();
        // An empty number is rejected before anything is sent.
        submit(login, "");
        assertEquals("Please enter mobile number!", ShadowToast.getTextOfLatestToast());
        // Five digits fail the length check with a different message.
        submit(login, "98765");
        assertEquals("Please enter valid Number!", ShadowToast.getTextOfLatestToast());

        submit(login, "9876543211");
        Dialog dialog = otpDialog(null);
        // An empty code is caught in the app and shown as an alert, not a toast.
        enterOtp(dialog, "");
        assertEquals("Please enter otp", alert());
        // Dismissing the alert lets the next check see only what follows.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        enterOtp(dialog, serverOtp("9876543211") + "9"); // the server checks the code
        assertEquals("Please enter valid otp", waitForDialog());
        // The OTP dialog stays open so the driver can try again.
        assertTrue(dialog.isShowing());

        // The stored code is removed, so the length check below proves that the resend made a new
        // one.
        StandInServer.data().getAsJsonObject("otps").remove("9876543211");
        dialog.findViewById(R.id.resend).performClick();
        otpDialog(dialog);
        assertEquals(4, serverOtp("9876543211").length());
        // The resend closes the old dialog, and no screen is started.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
