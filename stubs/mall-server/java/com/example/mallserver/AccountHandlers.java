/*
 * Stand-in for the mall API server's balance, gift-money (point), coupon and message endpoints
 * (/member/getMemberAccountInfo, change logs, /member/point/shopsInfoPage, /coupon/couponList,
 * /message/...). Part of the mall-server stand-in; data from seed.json's balanceLogs, coupons,
 * couponBatches, messageTypes and messages.
 */
package com.example.mallserver;

import com.example.mallserver.MallServer.Call;
import com.example.mallserver.MallState.Member;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class AccountHandlers {

    private AccountHandlers() {}

    static void register(MallServer s) {
        MallState st = s.state;
        s.route(c -> accountInfo(st, c.needMember()), "/member/getMemberAccountInfo");
        s.route(c -> MallServer.page(c, logs(st, c.needMember(), "balance", c.str("type"))), "/member/memberBalanceChangeLog");
        s.route(c -> MallServer.page(c, logs(st, c.needMember(), "point", c.str("type"))), "/member/memberPointChangeLog");
        s.route(c -> MallServer.page(c, shopPoints(st, c.needMember())), "/member/point/shopsInfoPage");
        s.route(c -> MallServer.page(c, coupons(st, c)), "/coupon/couponList");
        s.route(c -> MallServer.array(messageTypes(st, c.needMember())), "/message/messageCenterList");
        s.route(c -> MallServer.page(c, messages(st, c.needMember(), c.integer("messageTypeId"))), "/message/messagePage");
        s.route(c -> {
            Member m = c.needMember();
            for (JsonObject msg : messages(st, m, null))
                if (String.valueOf(msg.get("id").getAsInt()).equals(c.str("id"))) st.readMessages.add(m.id + ":" + c.str("id"));
            return null;
        }, "/message/read");
        s.route(c -> {
            Member m = c.needMember();
            for (JsonObject msg : messages(st, m, c.integer("type"))) st.readMessages.add(m.id + ":" + msg.get("id").getAsInt());
            return null;
        }, "/message/readAll");
    }

    static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    /** Gift money per shop: the sum of the member's point log lines for that shop. */
    static double pointsOfShop(MallState st, Member m, int shopId) {
        double sum = 0;
        for (JsonElement e : st.arr("balanceLogs")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("memberId").getAsLong() == m.id && "point".equals(MallState.s(l, "account"))
                    && l.has("shopId") && l.get("shopId").getAsInt() == shopId) sum += l.get("changeAmt").getAsDouble();
        }
        return sum;
    }

    /** BalanceDataBean: balanceVO from the member's balance (in cents), pointVO from gift money. */
    static JsonObject accountInfo(MallState st, Member m) {
        JsonObject b = new JsonObject();
        b.addProperty("memberId", m.id);
        b.addProperty("availableAmt", money(m.balance / 100.0));
        JsonObject p = new JsonObject();
        double shops = 0;
        for (int shopId : m.shopIds) shops += pointsOfShop(st, m, shopId);
        p.addProperty("memberId", m.id);
        p.addProperty("availableAmt", m.points / 100.0);
        p.addProperty("totalShopPointAvailableAmt", shops);
        p.addProperty("totalAvailableAmt", m.points / 100.0 + shops);
        JsonObject o = new JsonObject();
        o.add("balanceVO", b);
        o.add("pointVO", p);
        return o;
    }

    /** BalanceDetailBean lines, newest first, of one account; type "" = all, else recharge/consume. */
    static List<JsonObject> logs(MallState st, Member m, String account, String type) {
        List<JsonObject> out = new ArrayList<>();
        double after = "balance".equals(account) ? m.balance / 100.0 : 0;
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : st.arr("balanceLogs")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("memberId").getAsLong() == m.id && account.equals(MallState.s(l, "account"))) mine.add(l);
        }
        if (!"balance".equals(account)) for (JsonObject l : mine) after += l.get("changeAmt").getAsDouble();
        mine.sort((a, b) -> MallState.s(b, "createAt").compareTo(MallState.s(a, "createAt")));
        for (JsonObject l : mine) {
            JsonObject v = MallState.view(l, "memberId", "account", "shopId", "siteId");
            v.addProperty("afterAmt", after);
            after -= l.get("changeAmt").getAsDouble();
            if (l.has("shopId")) {
                JsonObject shop = st.shops.get(l.get("shopId").getAsInt());
                if (shop != null) v.addProperty("shopName", MallState.s(shop, "shopName"));
            }
            if (l.has("siteId") && st.sites.containsKey(l.get("siteId").getAsInt()))
                v.addProperty("siteName", MallState.s(st.sites.get(l.get("siteId").getAsInt()), "siteName"));
            if (type == null || type.equals(MallState.s(l, "type"))) out.add(v);
        }
        return out;
    }

    /** BalanceShopDetailBean per shop of the member. */
    static List<JsonObject> shopPoints(MallState st, Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (int shopId : m.shopIds) {
            JsonObject o = new JsonObject();
            o.addProperty("id", shopId);
            o.addProperty("memberId", m.id);
            o.addProperty("shopId", shopId);
            o.addProperty("shopName", MallState.s(st.shops.get(shopId), "shopName"));
            o.addProperty("availableAmt", pointsOfShop(st, m, shopId));
            out.add(o);
        }
        return out;
    }

    /** CouponBean of the member's shop with the asked use status: 1 unused, 2 used, 3 expired (by its end time). */
    static List<JsonObject> coupons(MallState st, Call c) {
        Member m = c.needMember();
        String now = LocalDateTime.now().format(ShopHandlers.TIME);
        Integer shopId = c.integer("shopId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("coupons")) {
            JsonObject cp = e.getAsJsonObject();
            if (cp.get("memberId").getAsLong() != m.id || (shopId != null && shopId != 0 && cp.get("shopId").getAsInt() != shopId)) continue;
            String status = MallState.s(cp, "usedTime") != null ? "2" : MallState.s(cp, "useTimeEnd").compareTo(now) < 0 ? "3" : "1";
            if (!status.equals(c.str("useStatus"))) continue;
            JsonObject v = MallState.view(cp, "memberId", "shopId", "batchId");
            v.addProperty("useStatus", status);
            for (JsonElement b : st.arr("couponBatches"))
                if (b.getAsJsonObject().get("id").getAsInt() == cp.get("batchId").getAsInt()) {
                    JsonObject batch = b.getAsJsonObject().deepCopy();
                    batch.addProperty("useTimeBegin", MallState.s(cp, "useTimeBegin"));
                    batch.addProperty("useTimeEnd", MallState.s(cp, "useTimeEnd"));
                    v.add("batchVo", batch);
                    v.addProperty("couponBatchId", batch.get("id").getAsString());
                }
            out.add(v);
        }
        return out;
    }

    static boolean unread(MallState st, Member m, JsonObject msg) {
        return !st.readMessages.contains(m.id + ":" + msg.get("id").getAsInt()) && !CatalogHandlers.hasKey(msg, "readBy", String.valueOf(m.id));
    }

    /** The member's messages (newest first), of one type (a messageTypes id, by its templateTypes) or all. */
    static List<JsonObject> messages(MallState st, Member m, Integer typeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("messages")) {
            JsonObject msg = e.getAsJsonObject();
            if (!HomeHandlers.forMember(st, m, msg)) continue;
            Integer t = typeOf(st, MallState.s(msg, "templateType"));
            if (typeId != null && typeId != 0 && !typeId.equals(t)) continue;
            JsonObject v = MallState.view(msg, "readBy");
            v.addProperty("messageTypeId", t);
            v.addProperty("isRead", unread(st, m, msg) ? "0" : "1");
            out.add(v);
        }
        out.sort((a, b) -> MallState.s(b, "createTime").compareTo(MallState.s(a, "createTime")));
        return out;
    }

    static Integer typeOf(MallState st, String templateType) {
        for (JsonElement e : st.arr("messageTypes")) {
            JsonObject t = e.getAsJsonObject();
            if (CatalogHandlers.hasKey(t, "templateTypes", templateType)) return t.get("id").getAsInt();
        }
        return null;
    }

    /** MessageBean per message type: newest message's text and time, unread count. */
    static List<JsonObject> messageTypes(MallState st, Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("messageTypes")) {
            JsonObject t = MallState.view(e.getAsJsonObject(), "templateTypes");
            List<JsonObject> msgs = messages(st, m, t.get("id").getAsInt());
            int n = 0;
            for (JsonObject msg : msgs) if ("0".equals(MallState.s(msg, "isRead"))) n++;
            t.addProperty("noReadCount", n);
            if (!msgs.isEmpty()) {
                t.addProperty("content", MallState.s(msgs.get(0), "title"));
                t.addProperty("createTime", MallState.s(msgs.get(0), "createTime"));
            }
            out.add(t);
        }
        return out;
    }
}
