/*
 * Stand-in for AMap's com.amap.api.location.AMapLocationClient (the served navi-3dmap jar has it, but under
 * Robolectric its client binds to the first test's location service and keeps that fix for the whole JVM, so a
 * later screen never sees the device's position). Written from the app's calls (PayOrderActivity, MapActivity):
 * startLocation reports, on the main thread, one fix: the device's last known position (GPS, else network) as an
 * AMapLocation with error code 0, or error 12 (no location permission / no fix) when the device has none.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option;
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        main.post(() -> {
            if (!started || listener == null) return;
            if (option == null || option.isOnceLocation()) started = false;
            listener.onLocationChanged(lastFix());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation lastFix() {
        Location fix = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) fix = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            fix = null;
        }
        AMapLocation result = fix == null ? new AMapLocation("lbs") : new AMapLocation(fix);
        result.setErrorCode(fix == null ? 12 : 0);
        result.setErrorInfo(fix == null ? "缺少定位权限或无定位结果" : "success");
        return result;
    }
}
