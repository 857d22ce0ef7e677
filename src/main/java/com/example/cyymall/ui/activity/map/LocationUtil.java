/*
 * Static helpers built on the application context. One reports whether any location provider is
 * switched on. The other reports whether the fine-location permission is still missing.
 */
package com.example.cyymall.ui.activity.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.example.cyymall.utils.CyyGlobalUtils;

public class LocationUtil {

    /**
     * Fetched on the first call to isLocationEnabled and kept for the life of the process; the
     * permission check does not use it.
     */
    private static LocationManager locationManager;

    /**
     * 获取系统GPS开启状态
     * @return
     */
    public static boolean isLocationEnabled(){
        if (locationManager==null){
            locationManager=(LocationManager) CyyGlobalUtils.getApplication().getSystemService(Context.LOCATION_SERVICE);
        }
        // True when either the GPS or the network provider is on, so a device with only network
        // location counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 检查定位权限，未获得时返回true
     * @return
     */
    public static boolean getLocationPermission(){
         // The result is inverted: true means ACCESS_FINE_LOCATION is not granted. Coarse
         // permission alone still returns true.
         return ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                 PackageManager.PERMISSION_GRANTED;
    }
}
