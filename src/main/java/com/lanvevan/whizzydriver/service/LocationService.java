/*
 * Runs as a started service that registers itself with the GPS provider. On each fix it overwrites
 * two default-preference strings with the latitude and longitude, so other code reads the latest
 * known position from there. Registration happens at most once per instance, on a start command
 * made after fine-location permission is granted, and onDestroy removes it.
 */
package com.lanvevan.whizzydriver.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;

import com.lanvevan.whizzydriver.util.Webservice;

/**
 * Follows the device's location while it runs and keeps the last fix in the default preferences
 * under Webservice.LATITIUDE and Webservice.LONGITUDE.
 */
public class LocationService extends Service implements LocationListener {

    private static final long MIN_TIME = 10000; // milliseconds
    private static final float MIN_DISTANCE = 10; // metres
    private LocationManager locationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null manager marks that no listener is registered yet, so repeated starts don't
        // register twice; without permission a later start can try again.
        if (locationManager == null
                && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DISTANCE, this);
        }
        // Sticky: if the system kills the service it is recreated and this method runs again.
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(Webservice.LATITIUDE, String.valueOf(location.getLatitude()))
                .putString(Webservice.LONGITUDE, String.valueOf(location.getLongitude()))
                .apply();
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
