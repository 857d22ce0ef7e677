/*
 * Stand-in data for AMap's location and search services (com.amap.api.location / com.amap.api.services), which
 * are a device and an online service: the device's position comes from the system property "cyymall.location"
 * ("lat,lon"), and the search services answer from the few places below.
 */
package com.amap.standin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    /** name, province, city, district, street address, latitude, longitude. */
    public static final Object[][] ALL = {
        {"文三新村", "浙江省", "杭州市", "西湖区", "文三路100号", 30.2801, 120.1301},
        {"文三数码大厦", "浙江省", "杭州市", "西湖区", "文三路108号", 30.2812, 120.1318},
        {"湖墅大厦", "浙江省", "杭州市", "拱墅区", "湖墅南路8号", 30.2902, 120.1502},
        {"解放路商厦", "浙江省", "杭州市", "上城区", "解放路66号", 30.2603, 120.1703},
        {"江南大厦", "浙江省", "杭州市", "滨江区", "江南大道3号", 30.2104, 120.2104},
        {"西溪湿地", "浙江省", "杭州市", "西湖区", "天目山路518号", 30.2700, 120.0700},
    };

    private Places() {}

    /** The device's position the setting names, or null when it names none (no fix). */
    public static double[] device() {
        String p = System.getProperty("cyymall.location");
        if (p == null || !p.contains(",")) return null;
        String[] f = p.split(",");
        return new double[] {Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim())};
    }

    /** Metres between two points (equirectangular; the places are close together). */
    public static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return 6371000 * Math.sqrt(dLat * dLat + dLon * dLon);
    }

    public static Object[] nearest(double lat, double lon) {
        Object[] best = ALL[0];
        for (Object[] p : ALL) if (metres(lat, lon, (Double) p[5], (Double) p[6]) < metres(lat, lon, (Double) best[5], (Double) best[6])) best = p;
        return best;
    }

    public static List<Object[]> within(double lat, double lon, double radius) {
        List<Object[]> out = new ArrayList<>();
        for (Object[] p : ALL) if (metres(lat, lon, (Double) p[5], (Double) p[6]) <= radius) out.add(p);
        return out;
    }

    public static List<Object[]> matching(String keyword) {
        List<Object[]> out = new ArrayList<>();
        for (Object[] p : ALL) if (((String) p[0]).contains(keyword) || ((String) p[4]).contains(keyword) || ((String) p[3]).contains(keyword)) out.add(p);
        return out;
    }

    /** Answers come back later on the main thread, as the services' do. */
    public static void later(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
