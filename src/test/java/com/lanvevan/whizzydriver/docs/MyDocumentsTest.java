/*
 * Tests the documents screen, where a driver fills four bank fields and uploads PAN, Aadhaar and
 * passbook pictures in that order. Helpers open the screen for a driver, with storage permission
 * granted and after the loading bar hides, and feed a generated PNG through the gallery flow from
 * a registered content URI. The driver's stored JSON record is edited before a screen is opened,
 * because the screen reads it on load and enables, locks or hides fields and buttons to match. The
 * arrays line up by index: FIELDS, BANK_KEYS and TYPED describe the same field, and SLOTS and
 * IMAGE_KEYS the same picture.
 */
package com.lanvevan.whizzydriver.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lanvevan.whizzydriver.AppCase;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.ui.ActivityMyDocuments;
import com.lanvevan.whizzydriver.ui.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.nio.ByteBuffer;
import java.time.Duration;

import javax.imageio.ImageIO;

public class MyDocumentsTest extends AppCase {

    /** The bank fields in the order Submit checks them, with the values a driver types. */
    private static final int[] FIELDS = {R.id.bank_ac_name, R.id.bank_ac_number, R.id.bank_ac_ifsc, R.id.bank_ac_bname};
    /**
     * These are the record keys for the FIELDS entries at the same index; the submit test reads
     * the typed values back through them.
     */
    private static final String[] BANK_KEYS = {"driver_bank_account_name", "driver_bank_account_number",
            "driver_bank_account_ifsc", "driver_bank_name"};
    private static final String[] TYPED = {"Sunil Verma", "5005001234", "HDFC0000123", "HDFC Bank"};
    /** PAN, Aadhaar, bank passbook: picker, Upload button, "Done" label and stored field. */
    private static final int[][] SLOTS = {{R.id.pan_image, R.id.up_pan, R.id.txt_done_pan},
            {R.id.aadhar_image, R.id.up_aadhar, R.id.txt_done_aadhar}, {R.id.bank_image, R.id.up_bank, R.id.txt_done_bank}};
    /**
     * These are the record keys for the SLOTS rows at the same index, held apart from SLOTS
     * because they are strings, not view ids.
     */
    private static final String[] IMAGE_KEYS = {"driver_pan_image", "driver_aadhar_image", "driver_bank_cheque"};

    private static ActivityMyDocuments open(String driverId) {
        signIn(driverId, "", "");
        // Permission is granted before the activity is built, so the screen starts with it already
        // held.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityMyDocuments a = Robolectric.buildActivity(ActivityMyDocuments.class, new Intent()).setup().get();
        // The fields and pictures are set only after loading finishes, which is when the progress
        // bar is hidden.
        waitFor(() -> a.findViewById(R.id.idLoadingPB).getVisibility() == View.GONE);
        return a;
    }

    private static JsonObject driver(String id) {
        // This is the live record: edits to it change what the next open() loads, and the server's
        // writes show up in it.
        return stored("drivers", "driver_id", id);
    }

    /** Taps a picker, chooses the gallery and picks a width x 3 PNG. */
    private static void pickFromGallery(ActivityMyDocuments a, int picker, int width) throws Exception {
        a.findViewById(picker).performClick();
        // The picker opens a dialog that offers the gallery or the camera.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent pick = waitForStarted();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Each picture is an all-black PNG, and its width tells the pictures apart. For example,
        // PAN gets width 2, and that width is read back from the stored file later.
        ImageIO.write(new BufferedImage(width, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        // The URI ends in the width, so each pick in one test has its own URI and its own stream
        // supplier.
        Uri uri = Uri.parse("content://media/external/images/media/" + width);
        // Utils.decodeUri opens the picture twice, as a device's content resolver allows.
        shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        // The screen receives the pick result as if the gallery had returned this URI.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Waits for Picasso to show a stored 8x8 picture; it hands results over 200 ms later by the clock. */
    static void waitForStoredPicture(ImageView view) {
        // Each poll moves the main looper's clock on by 200 ms so the delayed hand-over can run.
        // Only a bitmap exactly 8 wide passes; any other drawable keeps the wait going.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return view.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 8;
        });
    }

    private static void click(ActivityMyDocuments a, int id, String toast) {
        // The reset makes sure the toast that is read came from this click. If the click shows
        // none, null fails the assertion.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void type(ActivityMyDocuments a, int upTo) {
        // Only the first upTo fields are set and the rest are left as they are, so type(a, 0)
        // types nothing.
        for (int i = 0; i < upTo; i++) ((EditText) a.findViewById(FIELDS[i])).setText(TYPED[i]);
    }

    @Test
    public void loadShowsFilledDocumentsLocked() {
        // D1's record holds all four bank values and all three pictures, so everything should load
        // filled and locked.
        ActivityMyDocuments a = open("D1");
        String[] stored = {"Ravi Kumar", "123456789012", "SBIN0001234", "State Bank of India"};
        for (int i = 0; i < 4; i++) {
            EditText field = a.findViewById(FIELDS[i]);
            assertEquals(stored[i], field.getText().toString());
            assertFalse(field.isEnabled());
        }
        for (int[] slot : SLOTS) {
            ImageView picture = a.findViewById(slot[0]);
            waitForStoredPicture(picture);
            assertFalse(picture.isEnabled());
            // With a picture on record, the slot's Upload button is hidden and its "Done" label
            // shows instead.
            assertEquals(View.GONE, a.findViewById(slot[1]).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(slot[2]).getVisibility());
        }
        // Submit is disabled once everything is on record.
        assertFalse(a.findViewById(R.id.submitform).isEnabled());

        // with no pictures on record the bank details still show locked; with the PAN alone, Aadhaar is next
        JsonObject d1 = driver("D1");
        // The pictures are removed from the same record object that open() reads next.
        for (String key : IMAGE_KEYS) d1.remove(key);
        ActivityMyDocuments none = open("D1");
        assertEquals(stored[0], ((EditText) none.findViewById(FIELDS[0])).getText().toString());
        assertFalse(none.findViewById(FIELDS[0]).isEnabled());
        d1.addProperty(IMAGE_KEYS[0], "pan.png");
        // With the PAN on record, the Aadhaar Upload button (SLOTS[1][1]) is the one that becomes
        // enabled.
        assertTrue(open("D1").findViewById(SLOTS[1][1]).isEnabled());
    }

    @Test
    public void uploadsPanAadhaarAndPassbookInOrder() throws Exception {
        // D2 starts with no pictures on record, as the upload order below requires.
        ActivityMyDocuments a = open("D2");
        for (int i = 0; i < 3; i++) {
            int[] slot = SLOTS[i];
            // Before a slot is uploaded, the next slot's Upload stays disabled; the passbook (i =
            // 2) has no next slot, hence the bound.
            if (i < 2) assertFalse(a.findViewById(SLOTS[i + 1][1]).isEnabled());
            pickFromGallery(a, slot[0], 2 + i);
            a.findViewById(slot[1]).performClick();
            // The "Done" label appears only after the upload completes, so the wait comes before
            // the toast check.
            waitFor(() -> a.findViewById(slot[2]).getVisibility() == View.VISIBLE);
            assertEquals("Image uploaded successfully!", ShadowToast.getTextOfLatestToast());
        }
        type(a, 4);
        a.findViewById(R.id.submitform).performClick();
        // Submitting starts the next screen, which shows that the submit finished before the
        // record is read.
        waitForStarted();
        // each stored picture is the one picked for its slot (PNG width at byte 16)
        for (int i = 0; i < 3; i++) {
            // The record now holds a full URL for each picture, and the test downloads the picture
            // from it.
            byte[] png = new URL(driver("D2").get(IMAGE_KEYS[i]).getAsString()).openStream().readAllBytes();
            // A PNG's width is the big-endian int at bytes 16 to 19, after the 8-byte signature
            // and the IHDR length and type. For the Aadhaar slot (i = 1) it must read 3.
            assertEquals(2 + i, ByteBuffer.wrap(png).getInt(16));
        }
    }

    @Test
    public void submitStoresBankDetailsAndOpensHome() {
        JsonObject d2 = driver("D2");
        // The same file name fills all three keys, so submit gets past its picture checks and only
        // the bank fields matter.
        for (String key : IMAGE_KEYS) d2.addProperty(key, "pan.png"); // pictures on record
        ActivityMyDocuments a = open("D2");
        type(a, 4);
        a.findViewById(R.id.submitform).performClick();
        assertEquals(HomeActivity.class.getName(), waitForStarted().getComponent().getClassName());
        assertEquals("You detail has been submited successfully!", ShadowToast.getTextOfLatestToast());
        // d2 was fetched before the submit, yet it holds the typed values, so the submit wrote
        // into this same record object.
        for (int i = 0; i < 4; i++) assertEquals(TYPED[i], d2.get(BANK_KEYS[i]).getAsString());
    }

    @Test
    public void checkedMistakes() throws Exception {
        // As on a device, public Pictures lies under the root of FileProvider's external-path.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // With no pictures on record, every Upload button and every picture check is active.
        for (String key : IMAGE_KEYS) driver("D2").remove(key); // no pictures on record
        ActivityMyDocuments a = open("D2");
        // Upload with nothing picked gives the generic message.
        click(a, R.id.up_pan, "Please add image!");
        // a cancelled camera leaves no picture to upload
        a.findViewById(R.id.pan_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        // A cancelled result has no data, so the screen still holds no picture.
        shadowOf(a).receiveResult(waitForStarted(), Activity.RESULT_CANCELED, null);
        click(a, R.id.up_pan, "Please add image!");
        pickFromGallery(a, R.id.aadhar_image, 2);
        // A picture is now held, but it belongs to Aadhaar, so the PAN upload gives the
        // PAN-specific message.
        click(a, R.id.up_pan, "Please add Pan card image!");
        // a picture that cannot be read leaves nothing to upload, not the picture saved before it
        a.findViewById(R.id.pan_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        // The file URI points at a path that does not exist, so reading the picture fails.
        shadowOf(a).receiveResult(waitForStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/missing.png"))));
        click(a, R.id.up_pan, "Please add image!");

        String[] fieldToasts = {"name", "bank account number", "bank IFSC code", "bank name"};
        // Each round types only the fields before i, so field i is the first empty one. For
        // example, at i = 2 the name and account number are filled and the IFSC toast is expected.
        for (int i = 0; i < 4; i++) {
            type(a, i);
            click(a, R.id.submitform, "Please enter your " + fieldToasts[i] + "!");
        }
        String[] pictureToasts = {"pan card", "Aadhar", "bank passbook"};
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                // Each round puts one more picture on record, keeping those from earlier rounds.
                // The screen is reopened because it reads the record only on load: at i = 2 the
                // PAN and Aadhaar are present, so the passbook is reported.
                driver("D2").addProperty(IMAGE_KEYS[i - 1], "pan.png");
                a = open("D2");
            }
            // All four fields are filled so the bank checks pass and the picture checks are
            // reached.
            type(a, 4);
            click(a, R.id.submitform, "Please upload your " + pictureToasts[i] + " image!");
        }
    }
}
