/*
 * Stand-in for the track server behind com.cc.track (network.Network / TrackService, placeholder host
 * https://track.example/): impression-time config, click and exposure uploads, cart-source reports. Reached
 * through the same cyymall.server setting as the mall's API; what it accepts is kept in `points` and
 * `cartEvents` (and, like every request, in MallServer.received) for tests. Also the mall's behaviour
 * reports (behaviorAdd, adAdd, anotherOrderAdd, serviceRecordAdd), kept in `behaviours`. Part of the
 * mall-server stand-in.
 */
package com.example.mallserver;

import com.example.mallserver.MallServer.ApiError;
import com.example.mallserver.MallServer.Call;
import com.example.mallserver.MallServer.Raw;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

final class TrackHandlers {

    static final String PRECISION = "/member/behavior/precision";

    private TrackHandlers() {}

    static void register(MallServer s) {
        MallState st = s.state;
        int impression = st.seed.has("trackImpressionTime") ? st.seed.get("trackImpressionTime").getAsInt() : 2;
        s.route(c -> config(c, impression), PRECISION + "/ua/queryImpressionTime");
        s.route(c -> points(s, c, true), PRECISION + "/ua/saveEventPrecision");
        s.route(c -> points(s, c, false), PRECISION + "/ua/saveEventPrecisionList");
        s.route(c -> cart(s, c, "skuItemList"), PRECISION + "/sku/from/addCart");
        s.route(c -> cart(s, c, "cartItemList"), PRECISION + "/sku/from/cart");
        s.route(c -> cart(s, c, "skuCodes"), PRECISION + "/sku/from/updateOrderIdBySku");
        for (String p : new String[]{"/ua/queryImpressionTime", "/ua/saveEventPrecision", "/ua/saveEventPrecisionList",
                "/sku/from/addCart", "/sku/from/cart", "/sku/from/updateOrderIdBySku"}) s.openRoutes.add(PRECISION + p);
        s.route(c -> behaviour(s, c, "userBehavior"), "/member/behavior/add", "/member/behavior/ad/add");
        s.route(c -> behaviour(s, c, "details"), "/member/anotherOrder/add");
        s.route(c -> behaviour(s, c, "behavior"), "/member/serviceRecord/ua/add");
    }

    /** ConfigBean.data: impression time (s) and the server's clock, for the app's time correction. */
    static Object config(Call c, int impressionTime) {
        if (c.str("appKey") == null || c.str("sessionId") == null) throw new ApiError(MallState.BAD_PARAM, "appKey/sessionId 不能为空");
        JsonObject o = new JsonObject();
        o.addProperty("impressionTime", impressionTime);
        o.addProperty("serverTime", System.currentTimeMillis());
        return o;
    }

    /** The track server's own reply: {code, success, msg} (TrackService reads it as a string map). */
    static Raw reply(boolean ok, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", ok ? MallState.OK : MallState.BAD_PARAM);
        o.addProperty("success", String.valueOf(ok));
        o.addProperty("msg", msg);
        return new Raw(200, "application/json; charset=utf-8", MallServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** One TrackPoint (click) or a list (exposures); each needs its event type, object and time. */
    static Object points(MallServer s, Call c, boolean single) {
        JsonArray list = new JsonArray();
        if (single) list.add(c.req);
        else if (c.req.has("_list")) list = c.req.getAsJsonArray("_list");
        if (list.size() == 0) return reply(false, "没有埋点");
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("eventType") || !p.has("objectId") || !p.has("eventTime") || p.get("eventType").getAsString().isEmpty())
                return reply(false, "埋点缺少 eventType/objectId/eventTime");
        }
        for (JsonElement e : list) s.trackPoints.add(e.getAsJsonObject());
        return reply(true, "保存成功 " + list.size());
    }

    /** Cart-source reports: kept when they carry the list they are about. */
    static Object cart(MallServer s, Call c, String listKey) {
        if (!c.req.has(listKey) || !c.req.get(listKey).isJsonArray() || c.req.getAsJsonArray(listKey).size() == 0)
            return reply(false, listKey + " 不能为空");
        JsonObject e = c.req.deepCopy();
        e.addProperty("_path", c.path);
        s.trackCartEvents.add(e);
        return reply(true, "保存成功");
    }

    /** A behaviour report of the mall's API (envelope reply), which must name what it reports; kept with its path and member. */
    static Object behaviour(MallServer s, Call c, String key) {
        if (c.str(key) == null) throw new ApiError(MallState.BAD_PARAM, key + " 不能为空");
        JsonObject e = c.req.deepCopy();
        e.addProperty("_path", c.path);
        e.addProperty("_member", c.member == null ? null : c.member.phone);
        s.behaviours.add(e);
        return null;
    }
}
