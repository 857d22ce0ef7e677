/*
 * Stand-in for the mall API server's member, shop and site endpoints (/member/getInfo, /shop/...,
 * device and visit reports). Part of the mall-server stand-in.
 */
package com.example.mallserver;

import com.example.mallserver.MallServer.ApiError;
import com.example.mallserver.MallServer.Call;
import com.example.mallserver.MallState.Member;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class ShopHandlers {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Keys of the seed's shops/sites that are the server's own, not the app's beans. */
    static final String[] SHOP_INTERNAL = {"siteIds"};

    private ShopHandlers() {}

    static void register(MallServer s) {
        MallState st = s.state;
        Map<Integer, Integer> visits = new HashMap<>();
        s.route(c -> user(st, c.needMember()), "/member/getInfo/V2");
        s.route(c -> shopList(st, c), "/shop/member/list");
        s.route(c -> MallState.view(shop(st, c), SHOP_INTERNAL), "/shop/findByShopId");
        s.route(c -> frozenDays(st, c), "/shop/frozenShopPop");
        s.route(c -> siteList(st, c), "/shop/member/store/list");     // getSiteList and getSiteListNew
        s.route(c -> storeValidate(st, c), "/shop/member/store/validate");
        s.route(c -> {
            Member m = c.needMember();
            m.registrationId = c.str("registrationId");
            m.platform = c.str("platform");
            return null;
        }, "/message/updateDevice");
        s.route(c -> {
            JsonObject shop = shop(st, c);
            visits.merge(shop.get("id").getAsInt(), 1, Integer::sum);
            return null;
        }, "/shop/shopVisit");
        s.route(c -> {
            JsonObject r = new JsonObject();
            r.addProperty("memberId", c.needMember().id);
            r.addProperty("type", c.str("type"));
            r.addProperty("address", c.str("address"));
            r.addProperty("createTime", LocalDateTime.now().format(TIME));
            st.privilegeRecords.add(r);
            return null;
        }, "/memberPrivilegeRecord/add");
    }

    /** UserBean. specFlag "allShop.frozen" when every shop of the member is frozen. */
    static JsonObject user(MallState st, Member m) {
        List<JsonObject> shops = st.shopsOf(m);
        boolean allFrozen = !shops.isEmpty();
        for (JsonObject s : shops) allFrozen &= "frozen".equals(MallState.s(s, "status"));
        JsonObject u = new JsonObject();
        u.addProperty("id", m.id);
        u.addProperty("wxOpenid", m.wxOpenid);
        u.addProperty("memberPhone", m.phone);
        u.addProperty("memberNick", m.nick);
        u.addProperty("headerImg", m.headerImg);
        u.addProperty("source", "1");
        u.addProperty("status", "1");
        u.addProperty("delFlag", "0");
        u.addProperty("memberType", shops.isEmpty() ? "0" : "1");
        u.addProperty("createTime", m.createTime);
        u.addProperty("visitorFlag", false);
        u.addProperty("availableBalanceAmt", m.balance);
        u.addProperty("availablePoint", m.points);
        u.addProperty("memberCount", shops.size());
        u.addProperty("specFlag", allFrozen ? "allShop.frozen" : null);
        return u;
    }

    static Object shopList(MallState st, Call c) {
        Member m = c.needMember();
        String name = c.str("shopName", "name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : st.shopsOf(m))
            if (name == null || String.valueOf(MallState.s(s, "shopName")).contains(name)) out.add(MallState.view(s, SHOP_INTERNAL));
        return MallServer.page(c, out);
    }

    /** The member's shop named by the request, or A00001 when it is not (or no longer) theirs. */
    static JsonObject shop(MallState st, Call c) {
        Member m = c.needMember();
        Integer id = c.integer("shopId", "id", "_p0");
        JsonObject shop = id == null ? null : st.shopOf(m, id);
        if (shop == null || "invalid".equals(MallState.s(shop, "status")))
            throw new ApiError(MallState.SHOP_INVALID, "门店已失效，请重新登录");
        return shop;
    }

    /** DayBean: whole days since the shop's last order. */
    static Object frozenDays(MallState st, Call c) {
        JsonObject shop = shop(st, c);
        String last = MallState.s(shop, "lastOrderAt");
        JsonObject o = new JsonObject();
        long days = last == null ? 0 : Duration.between(LocalDateTime.parse(last, TIME), LocalDateTime.now()).toDays();
        o.addProperty("noOrderDays", (int) Math.max(0, days));
        o.addProperty("shopId", shop.get("id").getAsInt());
        o.addProperty("status", MallState.s(shop, "status"));
        return o;
    }

    /** ResListBean<SiteBean>: the enabled sites of one shop (or of all the member's shops), by name. */
    static Object siteList(MallState st, Call c) {
        Member m = c.needMember();
        Integer shopId = c.integer("shopId", "_p0");
        String name = c.str("siteName", "name");
        List<JsonObject> shops = new ArrayList<>();
        if (shopId == null) shops.addAll(st.shopsOf(m));
        else {
            JsonObject s = st.shopOf(m, shopId);
            if (s == null) throw new ApiError(MallState.SHOP_INVALID, "门店已失效，请重新登录");
            shops.add(s);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : shops)
            for (JsonObject site : st.sitesOf(s))
                if (MallState.enabled(site) && (name == null || String.valueOf(MallState.s(site, "siteName")).contains(name))
                        && !out.contains(site)) out.add(site);
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject o : out) copies.add(o.deepCopy());
        return MallServer.array(copies);
    }

    /** The site itself when it still serves the shop, else the shop's default site (distributionMode 0 first). */
    static Object storeValidate(MallState st, Call c) {
        JsonObject shop = shop(st, c);
        Integer siteId = c.integer("placeId", "siteId", "storeId", "_p1");
        List<JsonObject> sites = new ArrayList<>();
        for (JsonObject s : st.sitesOf(shop)) if (MallState.enabled(s)) sites.add(s);
        if (sites.isEmpty()) throw new ApiError("A00002", "门店暂无可服务站点");
        for (JsonObject s : sites) if (siteId != null && s.get("id").getAsInt() == siteId) return s.deepCopy();
        for (JsonObject s : sites) if ("0".equals(MallState.s(s, "distributionMode"))) return s.deepCopy();
        return sites.get(0).deepCopy();
    }
}
