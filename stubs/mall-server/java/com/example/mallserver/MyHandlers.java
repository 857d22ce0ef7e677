/*
 * Stand-in for the mall API server's "my page" endpoints: recharge template, profile change, the
 * account-cancel SMS code and cancellation, shops by contract phone, ad-click and service records.
 * Part of the mall-server stand-in. The recharge tiers are the seed's "rechargeTemplate".
 */
package com.example.mallserver;

import com.example.mallserver.MallServer.ApiError;
import com.example.mallserver.MallServer.Call;
import com.example.mallserver.MallState.Member;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

final class MyHandlers {

    private MyHandlers() {}

    static void register(MallServer s) {
        MallState st = s.state;
        List<JsonObject> adClicks = new ArrayList<>(), serviceRecords = new ArrayList<>();
        s.route(c -> template(st, c), "/recharge/template");
        s.route(c -> modifyInfo(st, c), "/member/modifyInfo");
        s.route(c -> sendCancelCode(st, c), "/app/auth/sendLogOut");
        s.route(c -> cancelAccount(st, c), "/app/auth/logOut");
        s.route(c -> contractShops(st, c), "/shop/queryByContractPhone");
        s.route(c -> {
            Member m = c.needMember();
            Integer adId = c.integer("adId");
            boolean known = false;
            for (JsonElement e : st.arr("banners")) known |= adId != null && adId.equals(e.getAsJsonObject().get("id").getAsInt());
            if (!known) throw new ApiError(MallState.BAD_PARAM, "广告不存在");
            JsonObject r = new JsonObject();
            r.addProperty("memberId", m.id);
            r.addProperty("adId", adId);
            r.addProperty("userBehavior", c.str("userBehavior"));
            adClicks.add(r);
            return null;
        }, "/member/behavior/ad/add");
        s.route(c -> {
            JsonObject r = c.req.deepCopy();
            r.addProperty("createTime", LocalDateTime.now().format(ShopHandlers.TIME));
            serviceRecords.add(r);
            return null;
        }, "/member/serviceRecord/ua/add");
    }

    /** TemplateBean: the tiers, each with the gift money its amount earns at the template's rate. */
    static Object template(MallState st, Call c) {
        c.needMember();
        JsonObject t = st.seed.has("rechargeTemplate") ? st.seed.getAsJsonObject("rechargeTemplate") : new JsonObject();
        double rate = t.has("giveRate") ? t.get("giveRate").getAsDouble() : 0;
        JsonObject o = new JsonObject();
        o.addProperty("rechargeCode", t.has("rechargeCode") ? t.get("rechargeCode").getAsInt() : 0);
        o.addProperty("zdyStartAmt", t.has("zdyStartAmt") ? t.get("zdyStartAmt").getAsInt() : 0);
        o.addProperty("zdyEndAmt", t.has("zdyEndAmt") ? t.get("zdyEndAmt").getAsInt() : 0);
        JsonArray list = new JsonArray();
        if (t.has("amounts")) for (JsonElement e : t.getAsJsonArray("amounts")) {
            JsonObject b = new JsonObject();
            b.addProperty("rechargeAmt", e.getAsInt());
            b.addProperty("givePointAmt", Math.floor(e.getAsInt() * rate * 100) / 100);
            list.add(b);
        }
        o.add("list", list);
        return o;
    }

    /** modifyInfo {memberNick, headerImg}: changes what is given; an empty nickname is refused. */
    static Object modifyInfo(MallState st, Call c) {
        Member m = c.needMember();
        String nick = c.str("memberNick"), img = c.str("headerImg");
        if (c.req.has("memberNick") && nick == null) throw new ApiError(MallState.BAD_PARAM, "昵称不能为空");
        if (nick == null && img == null) throw new ApiError(MallState.BAD_PARAM, "没有要修改的信息");
        if (nick != null) {
            if (nick.trim().isEmpty() || nick.length() > 20) throw new ApiError(MallState.BAD_PARAM, "昵称长度为1-20个字符");
            m.nick = nick;
        }
        if (img != null) m.headerImg = img;
        return null;
    }

    /** sendLogOut {phone}: a code to the signed-in member's own phone. */
    static Object sendCancelCode(MallState st, Call c) {
        Member m = c.needMember();
        String phone = c.str("phone");
        if (!m.phone.equals(phone)) throw new ApiError(MallState.BAD_PARAM, "手机号与当前账号不一致");
        st.newSmsCode(phone);
        return null;
    }

    /** logOut {phone, code}: cancels the account once the code matches; its sessions end with it. */
    static Object cancelAccount(MallState st, Call c) {
        Member m = c.needMember();
        String phone = c.str("phone");
        if (!m.phone.equals(phone)) throw new ApiError(MallState.BAD_PARAM, "手机号与当前账号不一致");
        if (!st.useSmsCode(phone, c.str("code"))) throw new ApiError(MallState.BAD_CODE, "验证码错误或已失效");
        st.endSessions(m);
        st.members.remove(m.phone);
        MallServer.log("account cancelled " + m.id + " " + m.phone);
        return null;
    }

    /** ShopListBean of the shops whose contract phone is the one asked for. */
    static Object contractShops(MallState st, Call c) {
        c.needMember();
        String phone = c.str("contractPhone");
        JsonArray out = new JsonArray();
        for (JsonObject shop : st.shops.values())
            if (phone != null && phone.equals(MallState.s(shop, "contractPhone"))) out.add(MallState.view(shop, ShopHandlers.SHOP_INTERNAL));
        return out;
    }
}
