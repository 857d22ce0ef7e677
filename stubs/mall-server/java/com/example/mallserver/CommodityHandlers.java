/*
 * Stand-in for the mall API server's commodity detail, search and reserve-bag endpoints
 * (/app/product/getDetail..., getSkuList, getPurchase, getGuess, favourites,
 * /advance/app/order/cart, pre-order and pick-up quantities, latest reviews, property labels,
 * zone popup, site name). Part of the mall-server stand-in.
 */
package com.example.mallserver;

import com.example.mallserver.MallServer.ApiError;
import com.example.mallserver.MallServer.Call;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CommodityHandlers {

    private CommodityHandlers() {}

    static void register(MallServer s) {
        MallState st = s.state;
        Set<String> zonePopSeen = new HashSet<>();
        s.route(c -> detail(st, c), "/app/product/getDetail", "/app/product/getDetailNoAuth");
        s.route(c -> { sold(st, c); return null; }, "/app/product/checkStatus");
        s.route(c -> {
            JsonObject shop = ShopHandlers.shop(st, c), sku = sold(st, c), g = favourites(st, shop.get("id").getAsInt(), true);
            if (GroupFeedbackHandlers.inGroup(g, sku) != null) throw new ApiError(MallState.BAD_PARAM, "已收藏");
            g.getAsJsonArray("skuCodes").add(sku.getAsJsonArray("specs").get(0).getAsJsonObject().get("skuCode"));
            return null;
        }, "/app/product/group/addMenu");
        s.route(c -> {
            JsonObject shop = ShopHandlers.shop(st, c), sku = sold(st, c), g = favourites(st, shop.get("id").getAsInt(), false);
            String code = g == null ? null : GroupFeedbackHandlers.inGroup(g, sku);
            if (code == null) throw new ApiError(MallState.BAD_PARAM, "未收藏");
            g.getAsJsonArray("skuCodes").remove(new JsonPrimitive(code));
            return null;
        }, "/app/product/group/deleteMenu");
        s.route(c -> MallServer.page(c, CatalogHandlers.skus(st, c, CatalogHandlers.site(st, c), null, null, null)), "/app/product/getSkuList");
        s.route(c -> MallServer.page(c, bySkuCodes(st, c)), "/app/product/getListBySkuCodes");
        s.route(c -> MallServer.page(c, liked(st, c)), "/app/product/getGuess", "/app/product/ua/getGuess");
        s.route(c -> MallServer.page(c, purchased(st, c)), "/app/product/getPurchase");
        s.route(c -> hotWords(st, c), "/search/keyword/getBySiteId");
        s.route(c -> latestEvaluate(st, c), "/evaluate/skuInfo/latestEvaluate", "/evaluate/skuInfo/latestEvaluate/ua");
        s.route(c -> properties(st, c), "/platform/property/ua/getParentByGoodsNo");
        s.route(c -> propertyValue(st, c), "/platform/property/ua/getByPropValueId");
        s.route(c -> zonePopSeen.add(String.valueOf(c.str("id"))), "/app/product/ua/zonePop");
        s.route(c -> siteName(st, c), "/app/product/getSiteNameForAuth");
        s.openRoutes.add("/app/product/getSiteNameForAuth");
    }

    // ---------------------------------------------------------------- detail

    static JsonObject skuById(MallState st, String id) {
        for (JsonElement e : st.arr("commodities")) {
            JsonObject sku = e.getAsJsonObject();
            if (String.valueOf(sku.get("id").getAsInt()).equals(id)) return sku;
        }
        return null;
    }

    /** The SKU of the request (skuId), sold at the request's site, else "商品已下架". */
    static JsonObject sold(MallState st, Call c) {
        JsonObject sku = skuById(st, c.str("skuId", "id"));
        if (sku == null || !CatalogHandlers.soldAt(sku, CatalogHandlers.site(st, c))) throw new ApiError("B00101", "商品已下架");
        return sku;
    }

    /** A shop's favourites: its group 我的收藏 (alias "collect"), made on the first favourite when it has none (else null). */
    static JsonObject favourites(MallState st, int shopId, boolean make) {
        JsonArray all = GroupFeedbackHandlers.list(st, "favouriteGroups");
        for (JsonElement e : all)
            if (e.getAsJsonObject().get("shopId").getAsInt() == shopId && "collect".equals(MallState.s(e.getAsJsonObject(), "alias"))) return e.getAsJsonObject();
        if (!make) return null;
        JsonObject g = new JsonObject();
        g.addProperty("id", GroupFeedbackHandlers.nextId(all, 1701));
        g.addProperty("shopId", shopId);
        g.addProperty("groupName", "我的收藏");
        g.addProperty("groupType", 1);
        g.addProperty("alias", "collect");
        g.add("skuCodes", new JsonArray());
        all.add(g);
        return g;
    }

    /** CommodityBean of one SKU at the site, with isMenu (0 when the shop has it in its favourites), images, detail HTML and property labels. */
    static Object detail(MallState st, Call c) {
        JsonObject sku = sold(st, c);
        JsonObject o = CatalogHandlers.commodity(sku, CatalogHandlers.site(st, c));
        JsonObject site = st.sites.get(CatalogHandlers.site(st, c));
        JsonArray rules = new JsonArray();                    // simplePromoList: the site's freight rule first
        java.text.DecimalFormat amt = new java.text.DecimalFormat("0.##");
        double free = site.get("freeFreightAmt").getAsDouble(), freight = site.get("freight").getAsDouble();
        rules.add(freight == 0 ? "免运费" : free > 0 ? "满" + amt.format(free) + "元免运费，不满收取运费" + amt.format(freight) + "元" : "运费" + amt.format(freight) + "元");
        for (JsonElement e : o.getAsJsonArray("promotionList")) e.getAsJsonObject().add("simplePromoList", rules.deepCopy());
        Integer shopId = c.integer("shopId");
        JsonObject favourites = c.member == null || shopId == null ? null : favourites(st, shopId, false);
        boolean fav = favourites != null && GroupFeedbackHandlers.inGroup(favourites, sku) != null;
        o.addProperty("isMenu", fav ? 0 : 1);                 // the app reads 0 as "in the favourites"
        o.addProperty("imgUrls", MallState.s(sku, "imgUrl"));
        o.addProperty("detail", "<p>" + MallState.s(sku, "spuName") + "</p>");
        o.addProperty("outCode", MallState.s(sku, "spuCode"));
        o.add("propertyList", labels(st, sku));
        return o;
    }

    /** PropertyTag list of a SKU: the property values its SPU carries. */
    static JsonArray labels(MallState st, JsonObject sku) {
        JsonArray labels = new JsonArray();
        for (JsonElement e : st.arr("properties")) {
            JsonObject p = e.getAsJsonObject();
            if (CatalogHandlers.hasKey(p, "spuCodes", MallState.s(sku, "spuCode"))) {
                JsonObject t = new JsonObject();
                t.addProperty("propertyValueId", p.get("id").getAsInt());
                t.addProperty("propertyValueName", MallState.s(p, "valueName"));
                t.addProperty("propertyName", MallState.s(p, "propertyName"));
                t.addProperty("remarkFlag", MallState.s(p, "remark") == null ? 1 : 0);    // 0: a remark to show behind the label
                labels.add(t);
            }
        }
        return labels;
    }

    // ---------------------------------------------------------------- lists

    static List<JsonObject> bySkuCodes(MallState st, Call c) {
        int site = CatalogHandlers.site(st, c);
        JsonElement codes = c.req.get("skuCodes");
        List<JsonObject> out = new ArrayList<>();
        if (codes == null || !codes.isJsonArray()) return out;
        for (JsonElement e : st.arr("commodities")) {
            JsonObject sku = e.getAsJsonObject();
            if (!CatalogHandlers.soldAt(sku, site)) continue;
            for (JsonElement sp : sku.getAsJsonArray("specs"))
                if (codes.getAsJsonArray().contains(sp.getAsJsonObject().get("skuCode"))) { out.add(CatalogHandlers.commodity(sku, site)); break; }
        }
        return out;
    }

    static String topCategory(MallState st, String categoryId) {
        for (JsonElement e : st.arr("categories")) {
            JsonObject top = e.getAsJsonObject();
            if (String.valueOf(top.get("id").getAsInt()).equals(categoryId)) return categoryId;
            if (top.has("children"))
                for (JsonElement ch : top.getAsJsonArray("children"))
                    if (String.valueOf(ch.getAsJsonObject().get("id").getAsInt()).equals(categoryId)) return String.valueOf(top.get("id").getAsInt());
        }
        return categoryId;
    }

    /** "You may like": the other SKUs of the same first-level category sold at the site. */
    static List<JsonObject> liked(MallState st, Call c) {
        JsonObject self = skuById(st, c.str("skuId"));
        int site = CatalogHandlers.site(st, c);
        List<JsonObject> out = new ArrayList<>();
        if (self == null) return out;
        String top = topCategory(st, MallState.s(self, "categoryId"));
        for (JsonElement e : st.arr("commodities")) {
            JsonObject sku = e.getAsJsonObject();
            if (sku == self || !CatalogHandlers.soldAt(sku, site)) continue;
            if (top.equals(topCategory(st, MallState.s(sku, "categoryId")))) out.add(CatalogHandlers.commodity(sku, site));
        }
        return out;
    }

    /** Frequently bought: the SKUs the shop bought (seed purchaseHistory and order items), newest first, once each, still sold at the site. */
    static List<JsonObject> purchased(MallState st, Call c) {
        JsonObject shop = ShopHandlers.shop(st, c);
        int shopId = shop.get("id").getAsInt(), site = CatalogHandlers.site(st, c);
        Map<String, String> codes = new LinkedHashMap<>();          // skuCode -> when
        List<JsonObject> bought = new ArrayList<>();
        for (JsonElement e : st.arr("purchaseHistory")) bought.add(e.getAsJsonObject());
        for (JsonElement e : st.arr("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("items")) continue;
            for (JsonElement it : o.getAsJsonArray("items")) {
                JsonObject b = it.getAsJsonObject().deepCopy();
                b.addProperty("shopId", o.get("shopId").getAsInt());
                b.addProperty("at", MallState.s(o, "orderId"));
                bought.add(b);
            }
        }
        bought.sort((a, b) -> String.valueOf(MallState.s(b, "at")).compareTo(String.valueOf(MallState.s(a, "at"))));
        for (JsonObject b : bought) if (b.get("shopId").getAsInt() == shopId) codes.putIfAbsent(MallState.s(b, "skuCode"), MallState.s(b, "at"));
        List<JsonObject> out = new ArrayList<>();
        Set<Integer> seen = new HashSet<>();
        for (String code : codes.keySet()) {
            JsonObject spec = CatalogHandlers.spec(st, code);
            if (spec == null) continue;
            JsonObject sku = spec.getAsJsonObject("_sku");
            if (CatalogHandlers.soldAt(sku, site) && seen.add(sku.get("id").getAsInt())) out.add(CatalogHandlers.commodity(sku, site));
        }
        return out;
    }

    /** HotSearchBean: templateData is the JSON list of SearchBean {keyword} for the site, by sort. */
    static Object hotWords(MallState st, Call c) {
        Integer site = c.integer("siteId");
        List<JsonObject> words = new ArrayList<>();
        for (JsonElement e : st.arr("searchKeywords")) {
            JsonObject k = e.getAsJsonObject();
            if (k.has("siteIds") && (site == null || !CatalogHandlers.hasKey(k, "siteIds", String.valueOf(site)))) continue;
            words.add(k);
        }
        words.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        JsonArray list = new JsonArray();
        for (JsonObject k : words) {
            JsonObject w = new JsonObject();
            w.addProperty("keyword", MallState.s(k, "keyword"));
            list.add(w);
        }
        JsonObject o = new JsonObject();
        o.addProperty("templateData", list.toString());
        return o;
    }

    /** LatestEvaluateBean: the public item reviews of the SKU code, newest first, with counts. */
    static Object latestEvaluate(MallState st, Call c) {
        String code = c.str("skuCode");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : st.arr("evaluations")) {
            JsonObject ev = e.getAsJsonObject();
            if (code != null && code.equals(MallState.s(ev, "skuCode"))) all.add(ev);
        }
        all.sort((a, b) -> String.valueOf(MallState.s(b, "evaluateAt")).compareTo(String.valueOf(MallState.s(a, "evaluateAt"))));
        int good = 0, bad = 0;
        JsonArray urls = new JsonArray();
        for (JsonObject ev : all) {
            String level = MallState.s(ev, "skuLevel");
            if ("A".equals(level)) good++;
            if ("C".equals(level)) bad++;
            if (MallState.s(ev, "pictureUrl") != null) for (String u : MallState.s(ev, "pictureUrl").split(",")) if (!u.isEmpty()) urls.add(u);
        }
        int size = Math.max(1, c.integer(20, "pageSize"));
        JsonObject o = new JsonObject();
        o.add("evaluateVOList", MallServer.array(all.subList(0, Math.min(size, all.size()))));
        o.addProperty("total", all.size());
        o.addProperty("latestTotal", all.size());
        o.addProperty("goodTotal", good);
        o.addProperty("badTotal", bad);
        o.addProperty("videoTotal", 0);
        o.add("urlList", urls);
        return o;
    }

    /** PropertyBean list of a goods number (spuCode / barcode): the labels the seed's properties give it, grouped by property. */
    static Object properties(MallState st, Call c) {
        String goodsNo = c.str("goodsNo");
        Map<String, JsonObject> byName = new LinkedHashMap<>();
        for (JsonElement e : st.arr("properties")) {
            JsonObject p = e.getAsJsonObject();
            if (goodsNo == null || !CatalogHandlers.hasKey(p, "spuCodes", goodsNo)) continue;
            JsonObject g = byName.computeIfAbsent(MallState.s(p, "propertyName"), n -> {
                JsonObject x = new JsonObject();
                x.addProperty("propertyName", n);
                x.add("propertySearchVOList", new JsonArray());
                return x;
            });
            JsonObject v = new JsonObject();
            v.addProperty("propertyValueId", p.get("id").getAsInt());
            v.addProperty("propertyValueName", MallState.s(p, "valueName"));
            v.addProperty("propertyName", MallState.s(p, "propertyName"));
            v.addProperty("remarkFlag", MallState.s(p, "remark") == null ? 1 : 0);    // 0: a remark to show behind the label
            g.getAsJsonArray("propertySearchVOList").add(v);
        }
        return MallServer.array(new ArrayList<>(byName.values()));
    }

    /** PropertyValueDetailBean {propertyName, remark} of one label. */
    static Object propertyValue(MallState st, Call c) {
        Integer id = c.integer("propertyValueId");
        for (JsonElement e : st.arr("properties")) {
            JsonObject p = e.getAsJsonObject();
            if (id != null && p.get("id").getAsInt() == id) {
                JsonObject o = new JsonObject();
                o.addProperty("propertyName", MallState.s(p, "valueName"));
                o.addProperty("remark", MallState.s(p, "remark"));
                return o;
            }
        }
        throw new ApiError(MallState.BAD_PARAM, "标签不存在");
    }

    /** The name of the site the caller's prices come from: the first enabled site of the member's first shop, else the tourists' site. */
    static Object siteName(MallState st, Call c) {
        if (c.member != null)
            for (JsonObject shop : st.shopsOf(c.member))
                for (JsonObject site : st.sitesOf(shop)) if (MallState.enabled(site)) return MallState.s(site, "siteName");
        return MallState.s(st.sites.get(st.seed.get("touristSiteId").getAsInt()), "siteName");
    }
}
