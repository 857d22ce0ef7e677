/*
 * Stand-in for AMap's POI search (com.amap.api.services.poisearch.PoiSearchV2, online): a search around a point
 * answers, on the main thread, with the places of com.amap.standin.Places within the bound's radius.
 */
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.standin.Places;

import java.util.ArrayList;

public class PoiSearchV2 {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        /**
         * All arguments and settings of the query are dropped, unlike the real search, so a search
         * returns each listed place within the bound's radius whatever keyword, type, city or page
         * was asked for.
         */
        public Query(String keyword, String type, String city) {
        }

        public void setPageSize(int size) {
        }

        public void setPageNum(int num) {
        }

        public void setCityLimit(boolean limit) {
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItemV2> items = new ArrayList<>();
        // This needs a bound, and a null one throws here; the real search without a bound looks
        // the keyword up in the query's city.
        for (Object[] p : Places.within(bound.center.getLatitude(), bound.center.getLongitude(), bound.radius)) {
            PoiItemV2 item = new PoiItemV2((String) p[0], new LatLonPoint((Double) p[5], (Double) p[6]), (String) p[0], (String) p[4]);
            item.setProvinceName((String) p[1]);
            item.setCityName((String) p[2]);
            item.setAdName((String) p[3]);
            items.add(item);
        }
        Places.later(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResultV2(query, items), 1000);
        });
    }
}
