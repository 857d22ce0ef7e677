/*
 * Stand-in for the mall API server's favourite-group endpoints (/app/product/group/..., getListByGroup),
 * feedback (/feedback/...) and new-product requests (/propose/...). Part of the mall-server stand-in;
 * data from seed.json's favouriteGroups, commodities, feedbackTypes, feedbacks and proposes.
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

final class GroupFeedbackHandlers {

    private GroupFeedbackHandlers() {}

    static void register(MallServer s) {
        MallState st = s.state;
        s.route(c -> "PUT".equals(c.method) ? rename(st, c) : create(st, c), "/app/product/group/insert");
        s.route(c -> {
            JsonObject g = group(st, c, c.str("id"));
            st.arr("favouriteGroups").remove(g);
            return null;
        }, "/app/product/group/deleteGroup");
        s.route(c -> sort(st, c), "/app/product/group/sortGroup");
        s.route(c -> MallServer.page(c, goods(st, c)), "/app/product/getListByGroup");
        s.route(c -> editGoods(st, c, c.str("id"), false), "/app/product/group/deleteSku");
        s.route(c -> editGoods(st, c, c.str("groupId"), true), "/app/product/group/insertAllGroup");
        s.route(c -> st.arr("feedbackTypes"), "/feedback/typeList");
        s.route(c -> feedback(st, c), "/feedback/add");
        s.route(c -> MallServer.page(c, mine(st, c.needMember(), "feedbacks")), "/feedback/page");
        s.route(c -> MallServer.page(c, proposes(st, c)), "/propose/likePage");
        s.route(c -> MallServer.page(c, mine(st, c.needMember(), "proposes")), "/propose/memberPage");
        s.route(c -> like(st, c), "/propose/like");
        s.route(c -> propose(st, c), "/propose/commit");
    }

    static JsonArray list(MallState st, String key) {
        if (!st.seed.has(key)) st.seed.add(key, new JsonArray());
        return st.seed.getAsJsonArray(key);
    }

    static int nextId(JsonArray a, int from) {
        int id = from;
        for (JsonElement e : a) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        return id;
    }

    /** A favourite group of one of the member's shops. */
    static JsonObject group(MallState st, Call c, String id) {
        Member m = c.needMember();
        for (JsonElement e : list(st, "favouriteGroups")) {
            JsonObject g = e.getAsJsonObject();
            if (String.valueOf(g.get("id").getAsInt()).equals(id) && m.shopIds.contains(g.get("shopId").getAsInt())) return g;
        }
        throw new ApiError(MallState.BAD_PARAM, "分组不存在");
    }

    static Object create(MallState st, Call c) {
        JsonObject shop = ShopHandlers.shop(st, c);
        JsonArray all = list(st, "favouriteGroups");
        String name = c.str("groupName");
        if (name == null) { // the group page's "create" sends no name: the server numbers it 新建分组1, 2...
            int n = 1;
            for (JsonElement e : all) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("shopId").getAsInt() == shop.get("id").getAsInt() && MallState.s(g, "groupName").startsWith("新建分组")) n++;
            }
            name = "新建分组" + n;
        }
        JsonObject g = new JsonObject();
        g.addProperty("id", nextId(all, 1701));
        g.addProperty("shopId", shop.get("id").getAsInt());
        g.addProperty("groupName", name);
        g.addProperty("groupType", 2);
        g.add("skuCodes", new JsonArray());
        all.add(g);
        return null;
    }

    static Object rename(MallState st, Call c) {
        String name = c.str("groupName");
        if (name == null) throw new ApiError(MallState.BAD_PARAM, "请输入分组名称");
        group(st, c, c.str("id")).addProperty("groupName", name);
        return null;
    }

    /** Puts the member's groups in the order of the request's list. */
    static Object sort(MallState st, Call c) {
        JsonArray all = list(st, "favouriteGroups");
        List<JsonObject> ordered = new ArrayList<>();
        for (JsonElement e : c.req.getAsJsonArray("list")) ordered.add(group(st, c, e.getAsJsonObject().get("id").getAsString()));
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) if (ordered.contains(all.get(i).getAsJsonObject())) slots.add(i);
        for (int i = 0; i < slots.size(); i++) all.set(slots.get(i), ordered.get(i));
        return null;
    }

    /** CommodityBean of the group's goods sold at the site (spuName filters). */
    static List<JsonObject> goods(MallState st, Call c) {
        JsonObject g = group(st, c, c.str("id"));
        int site = CatalogHandlers.site(st, c);
        String name = c.str("spuName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("commodities")) {
            JsonObject sku = e.getAsJsonObject();
            if (inGroup(g, sku) == null || !CatalogHandlers.soldAt(sku, site)) continue;
            if (name != null && !MallState.s(sku, "spuName").contains(name)) continue;
            out.add(CatalogHandlers.commodity(sku, site));
        }
        return out;
    }

    /** The group's skuCode that belongs to this commodity, or null. */
    static String inGroup(JsonObject g, JsonObject sku) {
        for (JsonElement sp : sku.getAsJsonArray("specs")) {
            String code = MallState.s(sp.getAsJsonObject(), "skuCode");
            if (CatalogHandlers.hasKey(g, "skuCodes", code)) return code;
        }
        return null;
    }

    /** Adds (insertAllGroup) or removes (deleteSku) the commodities named by skuIds. */
    static Object editGoods(MallState st, Call c, String groupId, boolean add) {
        JsonObject g = group(st, c, groupId);
        JsonArray codes = g.getAsJsonArray("skuCodes");
        JsonArray ids = c.req.has("skuIds") ? c.req.getAsJsonArray("skuIds") : new JsonArray();
        for (JsonElement id : ids) {
            for (JsonElement e : st.arr("commodities")) {
                JsonObject sku = e.getAsJsonObject();
                if (sku.get("id").getAsInt() != id.getAsInt()) continue;
                String code = inGroup(g, sku);
                if (add && code == null) codes.add(sku.getAsJsonArray("specs").get(0).getAsJsonObject().get("skuCode"));
                if (!add && code != null) for (int i = codes.size() - 1; i >= 0; i--) if (codes.get(i).getAsString().equals(code)) codes.remove(i);
            }
        }
        return null;
    }

    static String now() { return LocalDateTime.now().format(ShopHandlers.TIME); }

    static Object feedback(MallState st, Call c) {
        Member m = c.needMember();
        String name = null;
        for (JsonElement e : st.arr("feedbackTypes"))
            if (String.valueOf(e.getAsJsonObject().get("id").getAsInt()).equals(c.str("typeId"))) name = MallState.s(e.getAsJsonObject(), "feedbackName");
        if (name == null || c.str("content") == null) throw new ApiError(MallState.BAD_PARAM, "请选择反馈类型并填写内容");
        JsonArray all = list(st, "feedbacks");
        JsonObject f = new JsonObject();
        f.addProperty("id", nextId(all, 2201));
        f.addProperty("memberId", m.id);
        f.addProperty("feedbackName", name);
        f.addProperty("content", c.str("content"));
        f.addProperty("img", c.str("img"));
        f.addProperty("feedbackAt", now());
        all.add(f);
        return null;
    }

    /** The member's own feedbacks or proposes, newest first. */
    static List<JsonObject> mine(MallState st, Member m, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(st, key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("memberId").getAsLong() == m.id) out.add(0, proposeView(st, m, o));
        }
        return out;
    }

    static JsonObject proposeView(MallState st, Member m, JsonObject o) {
        JsonObject v = MallState.view(o, "memberId", "likedBy", "selected");
        if (CatalogHandlers.hasKey(o, "likedBy", String.valueOf(m.id))) v.addProperty("isLike", "1"); // the app reads an empty isLike as "not liked"
        return v;
    }

    /** Selected (public) proposes; type "all", "like" (the member liked them) or "notLike". */
    static List<JsonObject> proposes(MallState st, Call c) {
        Member m = c.needMember();
        String type = c.str("type");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(st, "proposes")) {
            JsonObject o = e.getAsJsonObject();
            if (!"1".equals(MallState.s(o, "selected"))) continue;
            JsonObject v = proposeView(st, m, o);
            boolean liked = "1".equals(MallState.s(v, "isLike"));
            if (type == null || "all".equals(type) || ("like".equals(type) == liked)) out.add(v);
        }
        return out;
    }

    static Object like(MallState st, Call c) {
        Member m = c.needMember();
        for (JsonElement e : list(st, "proposes")) {
            JsonObject o = e.getAsJsonObject();
            if (!String.valueOf(o.get("id").getAsInt()).equals(c.str("proposeId"))) continue;
            if (!o.has("likedBy")) o.add("likedBy", new JsonArray());
            JsonArray by = o.getAsJsonArray("likedBy");
            String me = String.valueOf(m.id);
            if (CatalogHandlers.hasKey(o, "likedBy", me)) {
                for (int i = by.size() - 1; i >= 0; i--) if (by.get(i).getAsString().equals(me)) by.remove(i);
            } else by.add(me);
            return null;
        }
        throw new ApiError(MallState.BAD_PARAM, "提报不存在");
    }

    static Object propose(MallState st, Call c) {
        Member m = c.needMember();
        if (c.str("proposeName") == null) throw new ApiError(MallState.BAD_PARAM, "请输入想要的菜品名称");
        JsonArray all = list(st, "proposes");
        JsonObject o = new JsonObject();
        o.addProperty("id", nextId(all, 2301));
        o.addProperty("memberId", m.id);
        o.addProperty("proposeName", c.str("proposeName"));
        o.addProperty("proposeContent", c.str("proposeContent"));
        o.addProperty("proposeUrl", c.str("proposeUrl"));
        o.addProperty("proposeAt", now());
        o.addProperty("proposeStatus", "proposed");
        o.add("likedBy", new JsonArray());
        all.add(o);
        return null;
    }
}
