/*
 * Runs the app under Robolectric on a Device whose server records track points. The test restarts
 * the tracker after launch and waits for its config request, then sends a click and exposures. It
 * polls the recorded points until the expected ones appear and checks that a momentary exposure
 * never arrives.
 */
package com.cc.track;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cc.track.api.Track;
import com.example.cyymall.Device;
import com.example.cyymall.ui.MyApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/** The tracking pipeline sends what it collects to the track server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TrackJobsTest {

    private final Device d = new Device();

    @After
    public void close() {
        d.close();
    }

    /**
     * Matches on each recorded point's objectId and eventType; clicks arrive as "click" and
     * exposures as "view".
     */
    private boolean received(String objectId, String type) {
        for (JsonObject p : d.server.trackPoints)
            if (objectId.equals(p.get("objectId").getAsString()) && type.equals(p.get("eventType").getAsString())) return true;
        return false;
    }

    @Test
    public void aClickAndALongEnoughExposureReachTheTrackServerATooShortOneDoesNot() throws InterruptedException {
        d.launch().tap("tvAgree").waitFor(() -> d.shows("红富士苹果"));
        // The app was created before the stand-in listened: its tracker starts again, as in a process started now.
        // Its new pipeline takes events once its handler has asked for the config (the app's first one may have asked too).
        int configs = d.server.received("/member/behavior/precision/ua/queryImpressionTime").size();
        Track.init(((MyApplication) d.app).getiTrack());
        d.waitFor(() -> d.server.received("/member/behavior/precision/ua/queryImpressionTime").size() > configs);
        Track t = Track.getInstance();
        t.trackClick("HomeFragment", "btn-search", "search", "top", null);
        d.waitFor(() -> received("btn-search", "click"));

        Map<String, String> params = Collections.singletonMap("skuId", "5001");
        // A true call starts an exposure and the matching false call ends it; both SKUs send the
        // same params.
        t.trackExposure("HomeFragment", "sku-short", "goods", "list", "home", "home", true, params);
        t.trackExposure("HomeFragment", "sku-short", "goods", "list", "home", "home", false, params); // seen for no time
        t.trackExposure("HomeFragment", "sku-long", "goods", "list", "home", "home", true, params);
        Thread.sleep(3100); // longer than the server's impression time (2 s, compared in whole seconds)
        t.trackExposure("HomeFragment", "sku-long", "goods", "list", "home", "home", false, params);
        d.waitFor(() -> received("sku-long", "view"));
        // sku-long ended later than sku-short, so by the time its view has arrived the pipeline
        // has handled events after the short exposure.
        assertFalse(received("sku-short", "view"));
        for (JsonObject p : d.server.trackPoints) {
            if (!"sku-long".equals(p.get("objectId").getAsString())) continue;
            // eventParams is itself a JSON string, so it is parsed again, and expoTime arrives as
            // a string of milliseconds. With 3100 ms slept, the reported value must be at least
            // 3000.
            JsonObject ps = JsonParser.parseString(p.get("eventParams").getAsString()).getAsJsonObject();
            // The failure message shows the whole params object.
            assertTrue(ps.toString(), Long.parseLong(ps.get("expoTime").getAsString()) >= 3000);
        }
    }
}
