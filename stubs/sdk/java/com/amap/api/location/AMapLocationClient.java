/*
 * Stand-in for AMap's location client (com.amap.api.location.AMapLocationClient, a device service): each
 * startLocation answers once, on the main thread, with the position the system property "cyymall.location"
 * names ("lat,lon", its address the nearest of com.amap.standin.Places), or with a location failure when it names none.
 */
package com.amap.api.location;

import android.content.Context;

import com.amap.standin.Places;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private boolean started;

    /**
     * Never throws, even before updatePrivacyAgree(true), unlike AMap's own constructor.
     */
    public AMapLocationClient(Context context) throws Exception {
    }

    public static void updatePrivacyShow(Context context, boolean show, boolean contains) {
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
    }

    /**
     * The option is ignored, so each start gives one answer even where AMap would keep reporting.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        Places.later(() -> {
            if (!started || listener == null) return;
            started = false;
            AMapLocation l = new AMapLocation("lbs");
            double[] at = Places.device();
            if (at == null) {
                l.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                l.setErrorInfo("定位失败");
            } else {
                Object[] p = Places.nearest(at[0], at[1]);
                l.setLatitude(at[0]);
                l.setLongitude(at[1]);
                l.setProvince((String) p[1]);
                l.setCity((String) p[2]);
                l.setDistrict((String) p[3]);
                l.setAddress(p[1] + "" + p[2] + p[3] + p[4]);
            }
            listener.onLocationChanged(l);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
