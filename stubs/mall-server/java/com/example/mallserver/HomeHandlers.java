/*
 * Stand-in for the mall API server's content endpoints: adverts (opening ad, banners) and the home
 * page's data. Part of the mall-server stand-in.
 */
package com.example.mallserver;

import com.example.mallserver.MallServer.Call;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class HomeHandlers {

    private HomeHandlers() {}

    static void register(MallServer s) {
        MallState st = s.state;
        s.route(c -> adverts(st, c), "/platform/advertise/app/advertiseList/ua", "/platform/advertise/app/advertiseList");
    }

    static boolean inTime(JsonObject o) {
        String now = LocalDateTime.now().format(ShopHandlers.TIME);
        String from = MallState.s(o, "startTime"), to = MallState.s(o, "endTime");
        return (from == null || from.compareTo(now) <= 0) && (to == null || to.compareTo(now) >= 0);
    }

    static boolean forSite(JsonObject o, Integer siteId) {
        if (!o.has("siteIds") || o.getAsJsonArray("siteIds").isEmpty()) return true;
        if (siteId == null) return false;
        for (JsonElement e : o.getAsJsonArray("siteIds")) if (e.getAsInt() == siteId) return true;
        return false;
    }

    static List<JsonObject> sorted(List<JsonObject> l) {
        l.sort(Comparator.comparingInt(o -> o.has("sort") ? o.get("sort").getAsInt() : 0));
        return l;
    }

    /** BannerBean list for a position and audience (tourist / shop), limited to the shop's site and the time window. */
    static Object adverts(MallState st, Call c) {
        String position = c.str("advertisePosition");
        String target = c.str("publishTarget");
        String channel = c.str("channel");
        Integer siteId = c.integer("siteId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("banners")) {
            JsonObject b = e.getAsJsonObject();
            String bt = MallState.s(b, "publishTarget"), bc = MallState.s(b, "channel");
            if (position != null && !position.equals(MallState.s(b, "advertisePosition"))) continue;
            if (bt != null && !"all".equals(bt) && !bt.equals(target)) continue;
            if (bc != null && channel != null && !bc.equals(channel)) continue;
            if (!inTime(b) || !forSite(b, "tourist".equals(target) ? null : siteId)) continue;
            if ("tourist".equals(target) && b.has("siteIds") && !b.getAsJsonArray("siteIds").isEmpty()) continue;
            out.add(MallState.view(b, "siteIds"));
        }
        return MallServer.array(sorted(out));
    }
}
