/*
 * Stand-in for the mall API server's store application, store management, staff, receiving-info,
 * delivery-instruction and region endpoints (/member/memberApply..., /shop/apply/list, /shop/queryApplyLog,
 * /shop/shopModifyInfo, /shop/member/account, /shop/member/bind, /shop/checkPosition, /shop/updateDeliverGuide,
 * /platform/region/listThree, /shop/addressRecognition ...). Part of the mall-server stand-in; data from
 * seed.json's regions and storeApplies, and the shops and members.
 */
package com.example.mallserver;

import com.example.mallserver.MallServer.ApiError;
import com.example.mallserver.MallServer.Call;
import com.example.mallserver.MallState.Member;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StoreHandlers {

    private StoreHandlers() {}

    static void register(MallServer s) {
        MallState st = s.state;
        s.route(c -> st.arr("regions"), "/platform/region/listThree");
        s.route(c -> recognise(st, c.str("text")), "/shop/addressRecognition");
        s.route(c -> MallServer.page(c, applies(st, c)), "/shop/apply/list");
        s.route(c -> apply(st, c, null), "/member/memberApply");
        s.route(c -> apply(st, c, c.req.getAsJsonObject("shopVO").get("id")), "/member/memberRedoApply");
        s.route(c -> modifyApply(st, c), "/member/memberModifyApply");
        s.route(c -> applyLog(st, c), "/shop/queryApplyLog");
        s.route(c -> {
            JsonObject shop = ShopHandlers.shop(st, c);
            if (c.str("shopName") == null) throw new ApiError(MallState.BAD_PARAM, "请输入门店名称");
            shop.addProperty("shopName", c.str("shopName"));
            return null;
        }, "/shop/shopModifyInfo");
        s.route(c -> MallServer.page(c, staff(st, c)), "/shop/member/account");
        s.route(c -> bind(st, c), "/shop/member/bind");
        s.route(c -> {
            JsonArray out = new JsonArray();
            for (JsonObject shop : st.shops.values())
                if (c.str("contractPhone") != null && c.str("contractPhone").equals(MallState.s(shop, "contractPhone"))) out.add(MallState.view(shop, ShopHandlers.SHOP_INTERNAL));
            return out;
        }, "/shop/queryByContractPhone");
        s.route(c -> checkPosition(st, c), "/shop/checkPosition");
        s.route(c -> {
            JsonObject shop = ShopHandlers.shop(st, c);
            return pendingOrders(st, shop) > 0 ? "您有" + pendingOrders(st, shop) + "笔订单未配送，修改后将同步至这些订单" : null;
        }, "/shop/positionAmend/checkShopOrder/app");
        s.route(c -> {
            JsonObject shop = ShopHandlers.shop(st, withShop(c, c.str("id")));
            shop.addProperty("deliverGuide", c.str("deliverGuide"));
            if (c.str("deliveryLatitude") != null) shop.addProperty("deliveryLatitude", c.str("deliveryLatitude"));
            if (c.str("deliveryLongitude") != null) shop.addProperty("deliveryLongitude", c.str("deliveryLongitude"));
            return null;
        }, "/shop/updateDeliverGuide");
        s.route(c -> frozenContract(st, c), "/member/getShopFrozenContractInfo");
    }

    static Call withShop(Call c, String id) {
        if (id != null) c.req.addProperty("shopId", id);
        return c;
    }

    /** Splits a pasted address block ("name phone province city district rest") by the seed's regions. */
    static JsonObject recognise(MallState st, String text) {
        JsonObject a = new JsonObject();
        if (text == null) throw new ApiError(MallState.BAD_PARAM, "请粘贴地址信息");
        Matcher phone = Pattern.compile("1\\d{10}").matcher(text);
        String rest = text;
        if (phone.find()) {
            a.addProperty("tel", phone.group());
            rest = rest.replace(phone.group(), " ");
        }
        for (JsonElement p : st.arr("regions")) {
            JsonObject prov = p.getAsJsonObject();
            String pn = MallState.s(prov, "name");
            if (!rest.contains(pn)) continue;
            a.addProperty("prov", pn);
            rest = rest.replace(pn, " ");
            for (JsonElement ci : prov.getAsJsonArray("children")) {
                String cn = MallState.s(ci.getAsJsonObject(), "name");
                if (!rest.contains(cn)) continue;
                a.addProperty("city", cn);
                rest = rest.replace(cn, " ");
                for (JsonElement d : ci.getAsJsonObject().getAsJsonArray("children")) {
                    String dn = MallState.s(d.getAsJsonObject(), "name");
                    if (rest.contains(dn)) { a.addProperty("district", dn); rest = rest.replace(dn, " "); }
                }
            }
        }
        String[] words = rest.trim().split("[\\s,，]+");
        if (words.length > 0 && !words[0].isEmpty()) a.addProperty("per", words[0]);
        StringBuilder addr = new StringBuilder();
        for (int i = 1; i < words.length; i++) addr.append(words[i]);
        a.addProperty("addr_info", addr.toString());
        JsonObject o = new JsonObject();
        o.add("express_extract", a);
        return o;
    }

    static JsonArray applyList(MallState st) {
        if (!st.seed.has("storeApplies")) st.seed.add("storeApplies", new JsonArray());
        return st.seed.getAsJsonArray("storeApplies");
    }

    /** StoreRecordBean of the member's applications, newest first, of one verifyStatus or all. */
    static List<JsonObject> applies(MallState st, Call c) {
        Member m = c.needMember();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : applyList(st)) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("memberId").getAsLong() != m.id) continue;
            if (c.str("verifyStatus") != null && !c.str("verifyStatus").equals(MallState.s(a, "verifyStatus"))) continue;
            out.add(0, MallState.view(a, "memberId"));
        }
        return out;
    }

    /** A new application (memberApply) or a re-submission of one still under review (memberRedoApply, by its shopId). */
    static Object apply(MallState st, Call c, JsonElement redoId) {
        Member m = c.needMember();
        JsonObject vo = c.req.getAsJsonObject("shopVO");
        for (String k : new String[]{"shopName", "contractName", "contractPhone", "deliveryAddressProvince", "deliveryAddressDetail", "deliveryLatitude", "deliveryLongitude"})
            if (MallState.s(vo, k) == null || MallState.s(vo, k).isEmpty()) throw new ApiError(MallState.BAD_PARAM, "请完善门店信息");
        JsonArray all = applyList(st);
        JsonObject a = null;
        if (redoId != null && !redoId.isJsonNull()) {
            for (JsonElement e : all)
                if (e.getAsJsonObject().get("shopId").getAsInt() == redoId.getAsInt() && e.getAsJsonObject().get("memberId").getAsLong() == m.id) a = e.getAsJsonObject();
            if (a == null || !"apply".equals(MallState.s(a, "verifyStatus"))) throw new ApiError(MallState.BAD_PARAM, "该申请不可修改");
        } else {
            for (JsonElement e : all)
                if (e.getAsJsonObject().get("memberId").getAsLong() == m.id && "apply".equals(MallState.s(e.getAsJsonObject(), "verifyStatus")))
                    throw new ApiError(MallState.BAD_PARAM, "您有待审核的申请");
            a = new JsonObject();
            int id = 2401;
            for (JsonElement e : all) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
            a.addProperty("id", id);
            a.addProperty("shopId", id);            // the applied-for shop, as a re-submission names it
            a.addProperty("memberId", m.id);
            all.add(a);
        }
        for (String k : vo.keySet()) if (!"id".equals(k)) a.add(k, vo.get(k));
        a.addProperty("verifyStatus", "apply");
        a.addProperty("createAt", GroupFeedbackHandlers.now());
        return null;
    }

    /** A change of a shop's receiving info / photo: kept as the shop's pending change, as queryApplyLog shows. */
    static Object modifyApply(MallState st, Call c) {
        JsonObject vo = c.req.getAsJsonObject("shopVO");
        JsonObject shop = ShopHandlers.shop(st, withShop(c, MallState.s(vo, "id")));
        JsonObject log = new JsonObject();
        for (String k : new String[]{"contractName", "contractPhone", "deliveryAddressProvince", "deliveryAddressCity", "deliveryAddressArea", "deliveryAddressDetail", "shopLogo"})
            if (vo.has(k)) log.add(k, vo.get(k));
        log.addProperty("verifyStatus", "apply");
        log.addProperty("createTime", GroupFeedbackHandlers.now());
        log.addProperty("applyPhone", c.needMember().phone);
        if (!shop.has("modifyApplies")) shop.add("modifyApplies", new JsonArray());
        JsonArray logs = shop.getAsJsonArray("modifyApplies");
        for (int i = logs.size() - 1; i >= 0; i--)      // a new submission replaces the one still waiting
            if ("apply".equals(MallState.s(logs.get(i).getAsJsonObject(), "verifyStatus"))) logs.remove(i);
        logs.add(log);
        return null;
    }

    /** ShopSubmitData: the shop's submitted changes (list, flag: any to show), commitFlag while one waits for review. */
    static Object applyLog(MallState st, Call c) {
        JsonObject shop = ShopHandlers.shop(st, c);
        JsonObject o = new JsonObject();
        JsonArray list = shop.has("modifyApplies") ? shop.getAsJsonArray("modifyApplies").deepCopy() : new JsonArray();
        o.add("list", list);
        o.addProperty("flag", !list.isEmpty());
        boolean waiting = false;
        for (JsonElement e : list) waiting |= "apply".equals(MallState.s(e.getAsJsonObject(), "verifyStatus"));
        o.addProperty("commitFlag", waiting);
        return o;
    }

    /** MemberBean of the members bound to the shop. */
    static List<JsonObject> staff(MallState st, Call c) {
        JsonObject shop = ShopHandlers.shop(st, c);
        List<JsonObject> out = new ArrayList<>();
        for (Member m : st.members.values()) {
            if (!m.shopIds.contains(shop.get("id").getAsInt())) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", m.id);
            o.addProperty("memberPhone", m.phone);
            o.addProperty("memberNick", m.nick);
            o.addProperty("headerImg", m.headerImg);
            o.addProperty("memberType", m.phone.equals(MallState.s(shop, "contractPhone")) ? "1" : "2");
            out.add(o);
        }
        return out;
    }

    static Object bind(MallState st, Call c) {
        JsonObject shop = ShopHandlers.shop(st, c);
        String phone = c.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new ApiError(MallState.BAD_PARAM, "请输入正确的手机号");
        if (staff(st, c).size() >= 5) throw new ApiError(MallState.BAD_PARAM, "最多绑定5名员工");
        Member m = st.members.get(phone);
        if (m == null) {
            m = new Member();
            m.id = st.nextMemberId++;
            m.phone = phone;
            m.nick = "员工" + phone.substring(7);
            m.createTime = String.valueOf(System.currentTimeMillis());
            st.members.put(phone, m);
        }
        int id = shop.get("id").getAsInt();
        if (m.shopIds.contains(id)) throw new ApiError(MallState.BAD_PARAM, "该手机号已绑定本门店");
        m.shopIds.add(id);
        return null;
    }

    /** Whether the position lies in the site's delivery area (a radius in km around the site, seed's deliveryRadiusKm). */
    static Object checkPosition(MallState st, Call c) {
        JsonObject site = st.sites.get(c.integer(0, "siteId"));
        if (site == null) throw new ApiError(MallState.BAD_PARAM, "站点不存在");
        if (!site.has("latitude") || !site.has("deliveryRadiusKm")) return null;
        double lat = Double.parseDouble(c.str("shopLatitude")), lon = Double.parseDouble(c.str("shopLongitude"));
        double dLat = (lat - site.get("latitude").getAsDouble()) * 111, dLon = (lon - site.get("longitude").getAsDouble()) * 111 * Math.cos(Math.toRadians(lat));
        if (Math.sqrt(dLat * dLat + dLon * dLon) > site.get("deliveryRadiusKm").getAsDouble())
            throw new ApiError(MallState.BAD_PARAM, "该位置超出站点配送范围");
        return null;
    }

    static int pendingOrders(MallState st, JsonObject shop) {
        int n = 0;
        for (JsonElement e : st.arr("orders")) {
            JsonObject o = e.getAsJsonObject();
            String status = MallState.s(o, "status");
            if (o.get("shopId").getAsInt() == shop.get("id").getAsInt() && ("waitDelivery".equals(status) || "waitShip".equals(status) || "delivering".equals(status))) n++;
        }
        return n;
    }

    /** ShopFrozenContractInfoBean: the business manager of the member's (frozen) shop at the site. */
    static Object frozenContract(MallState st, Call c) {
        Member m = c.needMember();
        for (JsonObject shop : st.shopsOf(m)) {
            if (!"frozen".equals(MallState.s(shop, "status"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("dayMsg", "门店已冻结");
            o.addProperty("businessName", MallState.s(shop, "businessMgName"));
            o.addProperty("businessPhone", MallState.s(shop, "businessMgPhone"));
            o.addProperty("businessTx", "seed/avatar/mg.png");
            o.addProperty("businessEwm", "seed/qr/mg.png");
            return o;
        }
        return null;
    }
}
