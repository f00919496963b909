/*
 * Checks the location path end to end: a GPS fix delivered while LocationService runs must land in
 * the default shared preferences as latitude and longitude strings. It also checks that the main
 * screen asks for fine location on start, starts nothing when that is refused, and starts a
 * service that registers exactly one location listener once it is granted.
 */
package com.lanvevan.whizzydriver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import com.lanvevan.whizzydriver.service.LocationService;
import com.lanvevan.whizzydriver.ui.MainScreenActivity;
import com.lanvevan.whizzydriver.util.Webservice;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class LocationServiceTest extends AppCase {

    @Test
    public void aFixWhileRunningEndsInThePreferences() {
        // The permission is granted before the service is created, so that the service can
        // register for updates when it starts.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(17.4483);
        fix.setLongitude(78.3915);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the listeners registered with the shadow
        // LocationManager, which is the path a real GPS update would take into the service.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app());
        // The test waits for the key rather than asserting at once, so a preference write that
        // lands later is still seen.
        waitFor(() -> sp.contains(Webservice.LATITIUDE));
        // The values are compared as the exact decimal text of the fix, so a change in how the
        // service formats coordinates (rounding, for example) breaks this.
        assertEquals("17.4483", sp.getString(Webservice.LATITIUDE, ""));
        assertEquals("78.3915", sp.getString(Webservice.LONGITUDE, ""));
    }

    @Test
    public void theMainScreenAsksForTheLocationAndStartsTheServiceOnceItIsGranted() {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class,
                new Intent().putExtra("Intent_data", signIn("D1", "Ravi Kumar", "fulltime"))).setup().get();
        // The main screen must already have asked for the permission during setup; this takes the
        // last request so that the same request code is answered below.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // A denial must start no service at all.
        assertNull(shadowOf(app()).getNextStartedService());

        // The shadow grant comes before the granted result, so any permission check the service
        // makes also passes.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent started = shadowOf(app()).getNextStartedService();
        // The service is built from the very intent the activity started, so any extras the screen
        // put on it reach onStartCommand.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        // Exactly one listener, so starting the service once must not register duplicate updates.
        assertEquals(1, shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .getLocationUpdateListeners().size());
    }
}
