/*
 * Tests the driver profile screen and the three proof screens it opens. The first test starts the
 * profile with a signed-in driver, waits for the name, mobile and email to fill in, then, for the
 * licence, address and PAN entries in turn, opens the proof screen and checks the picture URL it
 * was handed. It then waits for that screen to show the stored picture and checks that its back
 * arrow returns to the profile with the same driver. The second test checks that a driver with no
 * record gets the server's message as a dialog.
 */
package com.lanvevan.whizzydriver.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanvevan.whizzydriver.AppCase;
import com.lanvevan.whizzydriver.R;
import com.lanvevan.whizzydriver.ui.AddressProofActivity;
import com.lanvevan.whizzydriver.ui.EditProfileActivity;
import com.lanvevan.whizzydriver.ui.IDProofActivity;
import com.lanvevan.whizzydriver.ui.ITProofActivity;
import com.lanvevan.whizzydriver.vo.IntentData;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EditProfileTest extends AppCase {

    @Test
    public void profileOpensEachProofPictureAndReturns() {
        // The extra carries only the id, name and type given to signIn, so the mobile and email
        // checked below must come from the driver's stored record.
        Intent start = new Intent().putExtra("Intent_data", signIn("D1", "Ravi Kumar", "fulltime"));
        Activity profile = Robolectric.buildActivity(EditProfileActivity.class, start).setup().get();
        TextView name = profile.findViewById(R.id.profile_name);
        // The name field is empty until the profile has loaded, so checking it straight away would
        // race the load.
        waitFor(() -> name.length() > 0);
        assertEquals("Ravi Kumar", name.getText().toString());
        assertEquals("9876543210", ((TextView) profile.findViewById(R.id.profile_mobile)).getText().toString());
        assertEquals("ravi.kumar@example.com", ((TextView) profile.findViewById(R.id.profile_email)).getText().toString());

        // entry, proof screen, its URL extra, stored file, its picture, its back arrow
        Object[][] proofs = {
                {R.id.profile_licence, IDProofActivity.class, "driving_licence", "licence.png", R.id.license_image, R.id.id_back},
                {R.id.profile_address, AddressProofActivity.class, "address_proof", "address.png", R.id.address_image, R.id.add_back},
                {R.id.profile_pan, ITProofActivity.class, "pan_card", "pan.png", R.id.pancard_image, R.id.it_back}};
        // Each row of proofs is read by index in the order of the comment above it, so each
        // element needs a cast from Object.
        for (Object[] p : proofs) {
            profile.findViewById((int) p[0]).performClick();
            Intent open = waitForStarted();
            assertEquals(((Class<?>) p[1]).getName(), open.getComponent().getClassName());
            // For the licence row this expects ".../uploaded_images/licence.png" under the extra
            // "driving_licence".
            assertEquals("https://services.example:8443/uploaded_images/" + p[3], open.getStringExtra((String) p[2]));
            // The cast is unchecked because the row holds Class<?> and buildActivity needs a Class
            // of an Activity type.
            @SuppressWarnings("unchecked")
            Activity proof = Robolectric.buildActivity((Class<Activity>) p[1], open).setup().get();
            // This reuses the document tests' wait, which advances the main looper until the view
            // holds an 8-pixel-wide bitmap.
            MyDocumentsTest.waitForStoredPicture(proof.findViewById((int) p[4]));
            proof.findViewById((int) p[5]).performClick();
            Intent back = waitForStarted();
            assertEquals(EditProfileActivity.class.getName(), back.getComponent().getClassName());
            // With CLEAR_TOP, any activities above an existing profile are finished instead of a
            // second profile being stacked on them.
            assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            // The driver id must survive the round trip, or the profile could not reload after
            // returning.
            assertEquals("D1", ((IntentData) back.getSerializableExtra("Intent_data")).getDriverId());
        }
    }

    @Test
    public void unknownDriverShowsTheServerMessage() {
        // D9 has no record, and the extra signIn returns is not used here.
        signIn("D9", "", "");
        Robolectric.buildActivity(EditProfileActivity.class).setup();
        // waitForDialog hands back the text of the dialog that the failed load shows.
        assertEquals("Driver not found", waitForDialog());
    }
}
