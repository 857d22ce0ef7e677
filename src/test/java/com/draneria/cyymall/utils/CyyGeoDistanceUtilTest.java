/*
 * Checks CyyGeoDistanceUtil.INSTANCE: getDistance takes two latitude-longitude points, returns
 * great-circle metres and gives the same value with the points swapped. formatDistance shows whole
 * metres below one kilometre and kilometres with one decimal above it.
 */
package com.draneria.cyymall.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The checkout's location check rests on this distance and its display. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CyyGeoDistanceUtilTest {

    @Test
    public void distanceIsTheGreatCircleInMetres() {
        // 111319.5 is 6378137 m times π/180, the arc of one degree on that radius, checked to
        // within 0.5 m.
        CyyGeoDistanceUtil util = CyyGeoDistanceUtil.INSTANCE;
        // one degree of longitude on the equator, on the WGS84 radius
        assertEquals(111319.5, util.getDistance(0.0, 0.0, 0.0, 1.0), 0.5);
        // Beijing Tiananmen to Shanghai People's Square: about 1067 km
        double d = util.getDistance(39.9087, 116.3975, 31.2304, 121.4737);
        // A ±3 km tolerance: an error of about 0.3% in radius or formula fails.
        assertEquals(1_067_000, d, 3_000);
        // Swapping the two points must give the same distance to 1e-6 m.
        assertEquals(d, util.getDistance(31.2304, 121.4737, 39.9087, 116.3975), 1e-6);
    }

    @Test
    public void formatShowsMetresBelowOneKilometre() {
        // 999.4 m stays in metres and loses its decimal; 1234 m becomes 1.2 km.
        assertEquals("999m", CyyGeoDistanceUtil.INSTANCE.formatDistance(999.4));
        assertEquals("1.2km", CyyGeoDistanceUtil.INSTANCE.formatDistance(1234.0));
    }
}
