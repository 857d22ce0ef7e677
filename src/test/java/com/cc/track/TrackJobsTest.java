package com.cc.track;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cc.track.api.Track;
import com.example.cyymall.Device;
import com.example.cyymall.utils.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/** J16.1: the tracking pipeline started by the app sends what it collects to the track server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TrackJobsTest {

    private final Device d = new Device();

    @After
    public void close() {
        d.close();
    }

    private boolean received(String objectId, String type) {
        for (JsonObject p : d.server.trackPoints)
            if (objectId.equals(p.get("objectId").getAsString()) && type.equals(p.get("eventType").getAsString())) return true;
        return false;
    }

    @Test
    public void aClickAndAClosedExposureReachTheTrackServerAnUnflaggedOneDoesNot() throws InterruptedException {
        SPUtils.getInstance("bsm_sp").remove("agreeApp");
        d.launch().tap("tvAgree").waitNetwork();
        Track t = Track.getInstance(); // set up by MyApplication
        t.trackClick("HomeFragment", "btn-search", "search", "top", null);
        d.waitFor(() -> received("btn-search", "click"));

        Map<String, String> params = Collections.singletonMap("skuId", "5001");
        t.trackExposure("HomeFragment", "sku-quiet", "goods", "list", "home", "home", true, params);
        t.trackExposure("HomeFragment", "sku-quiet", "goods", "list", "home", "home", params, 0, false); // hidden, not flagged for upload
        t.trackExposure("HomeFragment", "sku-long", "goods", "list", "home", "home", true, params);
        Thread.sleep(2300); // seen longer than the server's impression time (1 s, whole seconds)
        t.trackExposure("HomeFragment", "sku-long", "goods", "list", "home", "home", false, params);
        d.waitFor(() -> received("sku-long", "view"));
        assertFalse(received("sku-quiet", "view"));
        for (JsonObject p : d.server.trackPoints) {
            if (!"sku-long".equals(p.get("objectId").getAsString())) continue;
            JsonObject ps = JsonParser.parseString(p.get("eventParams").getAsString()).getAsJsonObject();
            assertTrue(ps.toString(), Long.parseLong(ps.get("expoTime").getAsString()) >= 2000);
        }
    }
}
