package com.lanvevan.whizzydriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvevan.whizzydriver.ui.BarocdeScanActivity;
import com.lanvevan.whizzydriver.ui.HomeActivity;
import com.lanvevan.whizzydriver.ui.NewPaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NewPaymentActivityTest extends AppCase {

    /** D1's recent order O103 is unpaid: Home's "Collect payment" opens the payment screen for it. */
    private ActivityController<HomeActivity> home;

    /**
     * The payment activity is built from the intent Home actually started, so it receives exactly
     * the extras Home sends. The Home controller is kept in the field so that a test can pause and
     * resume it afterwards.
     */
    private NewPaymentActivity collectFromHome() {
        home = HomeActivityTest.home(new Intent(app(), HomeActivity.class)
                .putExtra("Intent_data", signIn("D1", "Ravi Kumar", "fulltime")));
        home.get().findViewById(R.id.home_collect).performClick();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        return Robolectric.buildActivity(NewPaymentActivity.class, started).setup().get();
    }

    /**
     * The order is read again on every call, so each assertion sees the server's data as it stands
     * after the latest action.
     */
    private static JsonObject o103() {
        return stored("orders", "order_id", "O103");
    }

    /**
     * Submit must already be enabled, since a disabled button would swallow the click. The helper
     * waits until the screen is finishing, then checks that the order is Completed with the full
     * fare of 320 recorded.
     */
    private static void submit(NewPaymentActivity pay) {
        assertTrue(pay.findViewById(R.id.submit).isEnabled());
        pay.findViewById(R.id.submit).performClick();
        waitFor(pay::isFinishing);
        assertEquals("Completed", o103().get("payment_status").getAsString());
        assertEquals("320", o103().get("drop_payment_amount").getAsString());
    }

    @Test
    public void cashConfirmedInTheDialogIsStoredOnTheOrder() {
        NewPaymentActivity pay = collectFromHome();
        // The cash switch opens a confirmation dialog that shows the fare in rupees; its OK button
        // selects cash.
        pay.findViewById(R.id.myswitch).performClick();
        assertEquals("₹320", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.order_fare)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();

        submit(pay);
        assertEquals("Cash", o103().get("payment_mode").getAsString());
        // Pausing and resuming Home makes it show its data again; with O103 now paid, the collect
        // button must disappear.
        home.pause().resume();
        waitFor(() -> home.get().findViewById(R.id.home_collect).getVisibility() == View.GONE);
    }

    @Test
    public void googlePayShowsTheCodeAndStoresTheTransactionId() {
        NewPaymentActivity pay = collectFromHome();
        // The Google Pay switch opens the code screen instead of a dialog, and the paytm wallet
        // name must show there.
        pay.findViewById(R.id.myswitchgpay).performClick();
        Intent scan = shadowOf(pay).getNextStartedActivity();
        assertEquals(BarocdeScanActivity.class.getName(), scan.getComponent().getClassName());
        BarocdeScanActivity code = Robolectric.buildActivity(BarocdeScanActivity.class, scan).setup().get();
        assertEquals("paytm", ((TextView) code.findViewById(R.id.wallet_name)).getText().toString());
        // Going back finishes only the code screen; the payment screen stays open and keeps the
        // Google Pay selection.
        code.findViewById(R.id.backto_payment).performClick();
        assertTrue(code.isFinishing());

        ((EditText) pay.findViewById(R.id.txn_id)).setText("TXN42");
        pay.findViewById(R.id.checkbox).performClick();
        submit(pay);
        assertEquals("Gpay", o103().get("payment_mode").getAsString());
        assertEquals("TXN42", o103().get("payment_transaction_number").getAsString());
    }

    @Test
    public void submitWithoutModeAndTickWithoutTransactionIdAreRefused() {
        NewPaymentActivity pay = collectFromHome();
        // A submit with no mode chosen is refused with a toast.
        pay.findViewById(R.id.submit).performClick();
        assertEquals("Please select payment mode!", ShadowToast.getTextOfLatestToast());

        pay.findViewById(R.id.myswitchgpay).performClick();
        CheckBox tick = pay.findViewById(R.id.checkbox);
        // A tick without a transaction id is refused. The box stays unchecked, submit stays
        // disabled and the order is still Pending.
        tick.performClick();
        assertEquals("Please add Transaction id!", ShadowToast.getTextOfLatestToast());
        assertFalse(tick.isChecked());
        assertFalse(pay.findViewById(R.id.submit).isEnabled());
        assertEquals("Pending", o103().get("payment_status").getAsString());
    }
}
