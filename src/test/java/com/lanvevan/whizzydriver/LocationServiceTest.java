package com.lanvevan.whizzydriver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import com.lanvevan.whizzydriver.service.LocationService;
import com.lanvevan.whizzydriver.util.Webservice;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LocationServiceTest extends AppCase {

    @Test
    public void aFixWhileRunningEndsInThePreferences() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(17.4483);
        fix.setLongitude(78.3915);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app());
        waitFor(() -> sp.contains(Webservice.LATITIUDE));
        assertEquals("17.4483", sp.getString(Webservice.LATITIUDE, ""));
        assertEquals("78.3915", sp.getString(Webservice.LONGITUDE, ""));
    }
}
