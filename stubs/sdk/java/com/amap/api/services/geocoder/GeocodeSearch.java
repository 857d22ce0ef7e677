/*
 * Stand-in for AMap's geocoding service (com.amap.api.services.geocoder.GeocodeSearch, online): reverse geocoding
 * answers, on the main thread, with the nearest of com.amap.standin.Places.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.standin.Places;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint at = query.getPoint();
        // The query's radius is ignored: any point, however far away, gets the nearest listed
        // place, and the answer is always code 1000 (success), never an error.
        Object[] p = Places.nearest(at.getLatitude(), at.getLongitude());
        RegeocodeAddress a = new RegeocodeAddress();
        a.setProvince((String) p[1]);
        a.setCity((String) p[2]);
        a.setDistrict((String) p[3]);
        a.setFormatAddress(p[1] + "" + p[2] + p[3] + p[4]);
        Places.later(() -> {
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(query, a), 1000);
        });
    }
}
