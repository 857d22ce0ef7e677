/*
 * Reads the device's position for track points through the platform LocationManager. Both
 * coordinate getters query the last known fix from one enabled provider, with network chosen ahead
 * of GPS, and turn a missing fix into an empty string. startLocate registers periodic updates on
 * the same provider choice. Each entry point checks location permission first and gives up
 * quietly, or with an error log, when neither fine nor coarse access is granted.
 */
package com.cc.track.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.util.List;

public class Location {

    /**
     * Yields null in three cases, checked in this order: no location permission, no
     * LocationManager, or no enabled provider; otherwise it returns the provider's cached fix,
     * which may itself be null.
     */
    private static android.location.Location getLocation(Context context){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (isPermit(context)){
            return null;
        }
        if (locationManager == null){
            return null;
        }
        if (TextUtils.isEmpty(getLocationProvider(locationManager))){
            return null;
        }
        return locationManager.getLastKnownLocation(getLocationProvider(locationManager));
    }

    /**
     * Returns the latitude as text, for example "31.2", or an empty string when there is no fix;
     * getLng works the same way for longitude.
     */
    public static String getLat(Context context){
        android.location.Location location = getLocation(context);
        if (location == null){
            return "";
        }
        return String.valueOf(location.getLatitude());
    }

    public static String getLng(Context context){
        android.location.Location location = getLocation(context);
        if (location == null){
            return "";
        }
        return String.valueOf(location.getLongitude());
    }

    public static void startLocate(Context context){
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null){
            return;
        }
        String locationProvider = getLocationProvider(locationManager);
        if (isPermit(context) || TextUtils.isEmpty(locationProvider)){
            Log.e("Track", "没有获取到定位权限");
            return;
        }
        // Updates are requested at most every 5000 ms with no minimum distance; every listener
        // callback is empty, so positions are only read back through getLastKnownLocation.
        locationManager.requestLocationUpdates(locationProvider, 5000, 0, new LocationListener() {
            @Override
            public void onLocationChanged(android.location.Location location) {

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
        });
    }

    /**
     * Network wins when it and GPS are both listed and enabled; an empty string means neither is
     * usable, and callers test for that with TextUtils.isEmpty.
     */
    private static String getLocationProvider(LocationManager locationManager){
        List<String> providerList = locationManager.getProviders(true);
        if (providerList.contains(LocationManager.NETWORK_PROVIDER) && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
            return LocationManager.NETWORK_PROVIDER;
        }else if (providerList.contains(LocationManager.GPS_PROVIDER) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            return LocationManager.GPS_PROVIDER;
        }else {
            return "";
        }
    }

    // Returns true when neither fine nor coarse location permission is granted
    private static boolean isPermit(Context context){
        return ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }
}
