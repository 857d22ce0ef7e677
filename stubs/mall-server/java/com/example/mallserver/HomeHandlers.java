/*
 * Stand-in for the mall API server's content endpoints: adverts (opening ad, banners) and the home
 * page's data. Part of the mall-server stand-in.
 */
package com.example.mallserver;

import com.example.mallserver.MallServer.ApiError;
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
        s.route(c -> kingAndAd(st, c), "/index/merge/kingAndAd");
        s.route(c -> homeGroups(st, c), "/app/homepage/group/list", "/app/homepage/ua/group/list");
        s.route(c -> MallServer.page(c, groupSkus(st, c)), "/app/homepage/group/sku/page", "/app/homepage/ua/group/sku/page");
        s.route(c -> menuAds(st, c), "/app/product/menu/ads/ua", "/app/product/menu/ads");
        s.route(c -> area(st, c), "/app/homepage/area/info");
        s.route(c -> favouriteGroups(st, c), "/app/product/group/list");
        s.route(c -> notices(st, c), "/platform/site/content/querySiteContent/ua");   // getSiteMsg
        s.route(c -> unread(st, c), "/message/noReadCount");
        s.route(c -> keyword(st, c), "/app/product/querySearchKeyword/ua");
        s.route(c -> reserveRule(st, c), "/advance/order/queryReserveRule");
        s.route(c -> pop(st, c), "/pop/queryPop/ua");
        s.route(c -> version(st, c), "/appVersionPop/queryVersionPop", "/appversion/ua/findLastAppVersion");
        s.route(c -> orderCount(st, c), "/order/queryOrderCount");
        s.route(c -> modules(st, c, false), "/member/pageConfig/getAppPageModuleList");
        s.route(c -> modules(st, c, true), "/member/pageConfig/ua/getAppPageModuleList");
        s.route(c -> MallServer.page(c, areaSkus(st, c)), "/app/homepage/area/sku/page");
        s.route(c -> areaActivities(st, c), "/app/homepage/area/activity/list");
        s.route(c -> popReport(st, c, "clicked"), "/pop/click/ua");
        s.route(c -> popReport(st, c, "closed"), "/pop/shopPop/ua");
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
        Integer siteId = siteOf(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("banners")) {
            JsonObject b = e.getAsJsonObject();
            String bt = MallState.s(b, "publishTarget"), bc = MallState.s(b, "channel");
            if (position != null && !position.equals(MallState.s(b, "advertisePosition"))) continue;
            if (bt != null && !"all".equals(bt) && !bt.equals(target)) continue;
            if (bc != null && channel != null && !bc.equals(channel)) continue;
            if (!inTime(b) || !forSite(b, "tourist".equals(target) ? null : siteId)) continue;
            if (b.has("menuId") && !String.valueOf(c.str("menuId")).equals(MallState.s(b, "menuId"))) continue;
            out.add(MallState.view(b, "siteIds"));
        }
        return MallServer.array(sorted(out));
    }

    /** The site of the request: its own siteId, else the siteId header the app's HeaderInterceptor adds. */
    static Integer siteOf(Call c) {
        Integer site = c.integer("siteId");
        if (site == null && c.headers.get("siteid") != null && c.headers.get("siteid").matches("\\d+"))
            site = Integer.parseInt(c.headers.get("siteid"));
        return site == null || site == 0 ? null : site;
    }

    static boolean forTarget(JsonObject o, String target) {
        String t = MallState.s(o, "publishTarget");
        return t == null || "all".equals(t) || t.equals(target);
    }

    /** KingAndAdRespon: the adverts of adDTO's position and audience, and the king-zone icons for that audience. */
    static Object kingAndAd(MallState st, Call c) {
        JsonElement dto = c.req.get("adDTO");
        if (dto != null && dto.isJsonObject())
            for (java.util.Map.Entry<String, JsonElement> e : dto.getAsJsonObject().entrySet()) c.req.add(e.getKey(), e.getValue());
        String target = c.str("publishTarget");
        List<JsonObject> columns = new ArrayList<>();
        for (JsonElement e : st.arr("kingZones"))
            if (forTarget(e.getAsJsonObject(), target) && inTime(e.getAsJsonObject())) columns.add(MallState.view(e.getAsJsonObject(), "publishTarget"));
        JsonObject zone = new JsonObject();
        zone.add("columns", MallServer.array(sorted(columns)));
        JsonObject o = new JsonObject();
        o.add("adList", (JsonElement) adverts(st, c));
        o.add("kingZoneList", zone);
        o.add("kingZoneListX", zone);
        return o;
    }

    /** HomePageGroupBean list for the audience (groupMode tourist / shop). */
    static Object homeGroups(MallState st, Call c) {
        String mode = c.str("groupMode");
        if (mode == null) mode = c.member == null ? "tourist" : "shop";
        if ("shop".equals(mode)) c.needMember();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("homeGroups")) {
            JsonObject g = e.getAsJsonObject();
            String gm = MallState.s(g, "groupMode");
            if (gm == null || "all".equals(gm) || gm.equals(mode)) out.add(g.deepCopy());
        }
        out.sort(java.util.Comparator.comparingInt(o -> o.has("orderNo") ? o.get("orderNo").getAsInt() : 0));
        return MallServer.array(out);
    }

    /** A home group's SKUs at the request's site; outside a campaign area their area title is empty. */
    static List<JsonObject> groupSkus(MallState st, Call c) {
        List<JsonObject> skus = CatalogHandlers.skus(st, c, CatalogHandlers.site(st, c), null, null, c.integer("groupId"));
        for (JsonObject s : skus) if (!s.has("areaTitle")) s.addProperty("areaTitle", "");
        return skus;
    }

    static Object menuAds(MallState st, Call c) {
        if (c.req.get("advertisePosition") == null) c.req.addProperty("advertisePosition", "menu");
        return adverts(st, c);
    }

    /** SitNoticeNew list for a location (home_top, home_foot ...), audience and site, within its time window. */
    static Object notices(MallState st, Call c) {
        String location = c.str("noticeLocation"), target = c.str("publishTarget");
        Integer site = siteOf(c);
        String now = LocalDateTime.now().format(ShopHandlers.TIME);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (location != null && !location.equals(MallState.s(n, "noticeLocation"))) continue;
            if (!forTarget(n, target) || !forSite(n, "tourist".equals(target) ? null : site)) continue;
            String from = MallState.s(n, "beginAt"), to = MallState.s(n, "endAt");
            if ((from != null && from.compareTo(now) > 0) || (to != null && to.compareTo(now) < 0)) continue;
            out.add(MallState.view(n, "siteIds"));
        }
        return MallServer.array(out);
    }

    /** The member's messages (their own, their shop's, or for everyone) not yet read. */
    static Object unread(MallState st, Call c) {
        MallState.Member m = c.needMember();
        int n = 0;
        for (JsonElement e : st.arr("messages")) {
            JsonObject msg = e.getAsJsonObject();
            if (!forMember(st, m, msg)) continue;
            if (!st.readMessages.contains(m.id + ":" + msg.get("id").getAsInt()) && !CatalogHandlers.hasKey(msg, "readBy", String.valueOf(m.id))) n++;
        }
        return n;
    }

    static boolean forMember(MallState st, MallState.Member m, JsonObject msg) {
        if (msg.has("memberId")) return msg.get("memberId").getAsLong() == m.id;
        if (msg.has("shopId")) return m.shopIds.contains(msg.get("shopId").getAsInt());
        return true;
    }

    /** The search box's hint: the first keyword (by sort) for the site, or for everyone. */
    static Object keyword(MallState st, Call c) {
        Integer site = siteOf(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("searchKeywords")) if (forSite(e.getAsJsonObject(), site)) out.add(e.getAsJsonObject());
        return out.isEmpty() ? null : MallState.s(sorted(out).get(0), "keyword");
    }

    /** ReserveRuleBean covering the site (and shop), or null when the site takes no reservations. */
    static Object reserveRule(MallState st, Call c) {
        Integer site = siteOf(c), shop = c.integer("shopId");
        for (JsonElement e : st.arr("reserveRules")) {
            JsonObject r = e.getAsJsonObject();
            if (!"enable".equals(MallState.s(r, "status")) || site == null || !forSite(r, site)) continue;
            if (r.has("shopIds") && !r.getAsJsonArray("shopIds").isEmpty() && (shop == null || !CatalogHandlers.hasKey(r, "shopIds", String.valueOf(shop)))) continue;
            return MallState.view(r, "siteIds", "shopIds");
        }
        return null;
    }

    /** PopupBean for the audience and site; a "once" popup is shown once per sign (phone or device id). */
    static Object pop(MallState st, Call c) {
        String target = c.str("publishTarget"), sign = String.valueOf(c.str("sign"));
        Integer site = siteOf(c);
        for (JsonElement e : st.arr("pops")) {
            JsonObject p = e.getAsJsonObject();
            if (!"1".equals(MallState.s(p, "popStatus")) || !forTarget(p, target) || !forSite(p, "tourist".equals(target) ? null : site)) continue;
            String now = LocalDateTime.now().format(ShopHandlers.TIME);
            String from = MallState.s(p, "beginAt"), to = MallState.s(p, "endAt");
            if ((from != null && from.compareTo(now) > 0) || (to != null && to.compareTo(now) < 0)) continue;
            String key = p.get("id").getAsInt() + ":" + sign;
            if (st.popsShown.contains("closed:" + key)) continue;
            if ("once".equals(MallState.s(p, "frequency")) && !st.popsShown.add(key)) continue;
            return MallState.view(p, "siteIds", "publishTarget");
        }
        return null;
    }

    /** AppVersionBean: the newest version of the app type; popFlag when it is newer than the caller's version-code. */
    static Object version(MallState st, Call c) {
        String type = c.str("appType", "type", "_p0");
        JsonObject best = null;
        for (JsonElement e : st.arr("appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (type != null && !type.equals(MallState.s(v, "type"))) continue;
            if (best == null || Long.parseLong(MallState.s(v, "newVersion")) > Long.parseLong(MallState.s(best, "newVersion"))) best = v;
        }
        if (best == null) return null;
        JsonObject o = best.deepCopy();
        String mine = c.headers.get("version-code");
        boolean newer = mine == null || !mine.matches("\\d+") || Long.parseLong(MallState.s(best, "newVersion")) > Long.parseLong(mine);
        o.addProperty("popFlag", newer && (!best.has("popFlag") || best.get("popFlag").getAsBoolean()));
        return o;
    }

    /** OrderCountBean of one of the member's shops, counted from its orders' states. */
    static Object orderCount(MallState st, Call c) {
        JsonObject shop = ShopHandlers.shop(st, c);
        int shopId = shop.get("id").getAsInt();
        int pay = 0, ship = 0, shipped = 0, afs = 0;
        for (JsonElement e : st.arr("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("shopId").getAsInt() != shopId) continue;
            switch (String.valueOf(MallState.s(o, "status"))) {
                case "waitPayment": pay++; break;
                case "waitShip": ship++; break;
                case "shipped": shipped++; break;
                default: break;
            }
            if (o.has("afsStatus") && "processing".equals(MallState.s(o, "afsStatus"))) afs++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("waitPaymentCount", pay);
        o.addProperty("waitShipCount", ship);
        o.addProperty("shippedCount", shipped);
        o.addProperty("afsOrderCount", afs);
        return o;
    }

    /** FunctionBoxBean list of the "My" page: visitors get the modules marked for them. */
    static Object modules(MallState st, Call c, boolean visitor) {
        String type = c.str("appType");   // the module type asked for ("member.account"), "" for all; pageCode is the shop id
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("pageModules")) {
            JsonObject m = e.getAsJsonObject();
            if (visitor && !(m.has("visitor") && m.get("visitor").getAsBoolean())) continue;
            if (type != null && !type.isEmpty() && !type.equals(MallState.s(m, "moduleType"))) continue;
            JsonObject v = MallState.view(m, "visitor", "pageCode", "sort");
            if (c.member != null && v.has("functionList")) for (JsonElement f : v.getAsJsonArray("functionList")) accountValue(st, c.member, f.getAsJsonObject());
            out.add(v);
        }
        return MallServer.array(out);
    }

    /** The account tiles' figures (functionValue): the member's balance, gift money and unused coupons. */
    static void accountValue(MallState st, MallState.Member m, JsonObject f) {
        JsonObject account = AccountHandlers.accountInfo(st, m);
        switch (String.valueOf(MallState.s(f, "functionType"))) {
            case "member.balance": f.addProperty("functionValue", account.getAsJsonObject("balanceVO").get("availableAmt").getAsString()); break;
            case "member.gift": f.addProperty("functionValue", AccountHandlers.money(account.getAsJsonObject("pointVO").get("totalAvailableAmt").getAsDouble())); break;
            case "member.coupon":
                String now = java.time.LocalDateTime.now().format(ShopHandlers.TIME);
                int unused = 0;
                for (JsonElement e : st.arr("coupons")) {
                    JsonObject cp = e.getAsJsonObject();
                    if (cp.get("memberId").getAsLong() == m.id && MallState.s(cp, "usedTime") == null && MallState.s(cp, "useTimeEnd").compareTo(now) >= 0) unused++;
                }
                f.addProperty("functionValue", String.valueOf(unused));
                break;
            default: break;
        }
    }

    /** AreaBean of a home area (res01 ...): its title, one page of its SKUs (AreaSku) at the shop's site and the member's coupons of its batches. */
    static Object area(MallState st, Call c) {
        c.needMember();
        String code = c.str("areaCode");
        for (JsonElement e : st.arr("areas")) {
            JsonObject a = e.getAsJsonObject();
            if (!String.valueOf(code).equals(MallState.s(a, "areaCode"))) continue;
            List<JsonObject> skus = CatalogHandlers.skus(st, c, CatalogHandlers.site(st, c), null, null, a.get("groupId").getAsInt());
            for (JsonObject s : skus) {
                s.addProperty("areaCode", code);
                s.addProperty("areaTitle", MallState.s(a, "areaTitle"));
                s.add("strategyId", a.get("strategyId"));
            }
            JsonObject o = MallState.view(a, "groupId", "couponBatchIds");
            o.add("areaSkus", MallServer.page(c, skus).get("list"));
            com.google.gson.JsonArray coupons = new com.google.gson.JsonArray();   // the member's unused coupons of the area's batches
            c.req.addProperty("useStatus", "1");
            for (JsonObject cp : AccountHandlers.coupons(st, c))
                if (CatalogHandlers.hasKey(a, "couponBatchIds", MallState.s(cp, "couponBatchId"))) coupons.add(cp);
            o.add("areaCoupons", coupons);
            return o;
        }
        return null;
    }

    /** GroupBean list: the member's own product groups (常购清单) of one shop. */
    static Object favouriteGroups(MallState st, Call c) {
        JsonObject shop = ShopHandlers.shop(st, c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("favouriteGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("shopId").getAsInt() == shop.get("id").getAsInt()) out.add(MallState.view(g, "skuCodes"));
        }
        return MallServer.array(out);
    }

    /** The area (by areaCode) of the seed, or an error the app shows. */
    static JsonObject areaOf(MallState st, Call c) {
        for (JsonElement e : st.arr("areas"))
            if (String.valueOf(c.str("areaCode")).equals(MallState.s(e.getAsJsonObject(), "areaCode"))) return e.getAsJsonObject();
        throw new ApiError("B00404", "活动已结束");
    }

    /** AreaSku page of an area at the shop's site: one activity's group when activityCode is given, the name filter applied. */
    static List<JsonObject> areaSkus(MallState st, Call c) {
        c.needMember();
        JsonObject a = areaOf(st, c);
        int group = a.get("groupId").getAsInt();
        String code = c.str("activityCode");
        if (code != null && !code.isEmpty() && a.has("activities"))
            for (JsonElement e : a.getAsJsonArray("activities"))
                if (code.equals(MallState.s(e.getAsJsonObject(), "activityCode"))) group = e.getAsJsonObject().get("groupId").getAsInt();
        List<JsonObject> skus = CatalogHandlers.skus(st, c, CatalogHandlers.site(st, c), null, null, group);
        for (JsonObject s : skus) {
            s.addProperty("areaCode", MallState.s(a, "areaCode"));
            s.addProperty("areaTitle", MallState.s(a, "areaTitle"));
            s.add("strategyId", a.get("strategyId"));
        }
        return skus;
    }

    /** AreaGroup list (activityCode, activityName) of an area: its activities that still have SKUs at the site. */
    static Object areaActivities(MallState st, Call c) {
        c.needMember();
        JsonObject a = areaOf(st, c);
        List<JsonObject> out = new ArrayList<>();
        if (a.has("activities"))
            for (JsonElement e : a.getAsJsonArray("activities")) {
                JsonObject act = e.getAsJsonObject();
                if (!CatalogHandlers.skus(st, c, CatalogHandlers.site(st, c), null, null, act.get("groupId").getAsInt()).isEmpty())
                    out.add(MallState.view(act, "groupId"));
            }
        return MallServer.array(out);
    }

    /** ClosePopReq: a click or a close of a popup by a sign; a closed popup is not offered to that sign again. */
    static Object popReport(MallState st, Call c, String what) {
        Integer id = c.integer("popId");
        boolean known = false;
        for (JsonElement e : st.arr("pops")) known |= id != null && e.getAsJsonObject().get("id").getAsInt() == id;
        if (!known) throw new ApiError("B00404", "弹窗不存在");
        st.popsShown.add(what + ":" + id + ":" + c.str("sign"));
        return null;
    }
}
