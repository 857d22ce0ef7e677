/*
 * Stand-in for the mall API server's catalogue (categories, zone tags, SKU lists with per-site prices
 * and stock) and shopping cart endpoints (/app/product/..., /app/order/cart...). Part of the
 * mall-server stand-in.
 */
package com.example.mallserver;

import com.example.mallserver.MallServer.ApiError;
import com.example.mallserver.MallServer.Call;
import com.example.mallserver.MallState.Member;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CatalogHandlers {

    /** SKUs shown per zone tag in the all-tags list before "more". */
    static final int SKUS_PER_TAG = 4;

    private CatalogHandlers() {}

    static void register(MallServer s) {
        MallState st = s.state;
        s.route(c -> categories(st, c), "/app/product/getCategory", "/app/product/getCategoryNoAuth");
        s.route(c -> zoneTags(st, c), "/app/product/getZoneTagList", "/app/product/ua/getZoneTagListNoAuth");
        s.route(c -> MallServer.page(c, skus(st, c, site(st, c), c.integer("categoryId"), c.str("zoneKey"), null)),
                "/app/product/skuListByCategoryTag", "/app/product/ua/skuListByCategoryTagNoAuth",
                "/app/product/skuListByCategory", "/app/product/skuListByCategoryNoAuth");
        s.route(c -> skusByAllTags(st, c), "/app/product/skuListByCategoryTagAll", "/app/product/ua/skuListByCategoryTagAllNoAuth");
        // One path for three calls: orderCart (POST, no items), addOrderCart (POST with cartItemList), editOrderCart (PUT).
        s.route(c -> "PUT".equals(c.method) ? editCart(st, c)
                : c.req.has("cartItemList") ? addToCart(st, c) : cart(st, c, OrderHandlers.clearOff(st, c, cartOf(st, c))), "/app/order/cart");
        s.route(c -> cartCounts(cartOf(st, c)), "/app/order/queryCartSkuCount");
        for (JsonElement e : st.arr("carts")) {                    // the seed's carts, one line an entry
            JsonObject o = e.getAsJsonObject();
            int shopId = o.get("shopId").getAsInt(), siteId = o.get("siteId").getAsInt();
            Line l = new Line();
            l.skuCode = MallState.s(o, "skuCode");
            l.qty = o.get("qty").getAsInt();
            l.select = true;
            st.carts.computeIfAbsent(o.get("memberId").getAsLong() + ":" + shopId + ":" + siteId, k -> new Cart(shopId, siteId)).lines.put(l.skuCode, l);
        }
    }

    // ---------------------------------------------------------------- where the request stands

    /** The site whose prices apply: the member's shop site when signed in, else the tourists' site. */
    static int site(MallState st, Call c) {
        Integer site = c.integer("siteId");
        Integer shopId = c.integer("shopId");
        if (c.member != null && shopId != null && shopId != 0 && site != null && site != 0) {
            JsonObject shop = st.shopOf(c.member, shopId);
            if (shop == null) throw new ApiError(MallState.SHOP_INVALID, "门店已失效，请重新登录");
            for (JsonObject x : st.sitesOf(shop)) if (x.get("id").getAsInt() == site && MallState.enabled(x)) return site;
            throw new ApiError("A00002", "站点不可用，请重新选择");
        }
        if (site != null && st.sites.containsKey(site)) return site;
        return st.seed.get("touristSiteId").getAsInt();
    }

    static Double price(JsonObject spec, int site) {
        JsonObject p = spec.getAsJsonObject("prices");
        JsonElement e = p == null ? null : p.get(String.valueOf(site));
        return e == null || e.isJsonNull() ? null : e.getAsDouble();
    }

    /** A spec's stock at the site in its sale unit: the SKU's one stock in base units divided by the spec's unitRate. */
    static int stock(JsonObject spec, int site) {
        return stockAll(spec.getAsJsonObject("_sku"), site) / spec.get("unitRate").getAsInt();
    }

    /** The SKU's stock at the site in base units (its unitName), shared by its specs. */
    static int stockAll(JsonObject sku, int site) {
        JsonObject p = sku.getAsJsonObject("stock");
        JsonElement e = p == null ? null : p.get(String.valueOf(site));
        return e == null ? 0 : e.getAsInt();
    }

    static boolean soldAt(JsonObject sku, int site) {
        for (JsonElement e : sku.getAsJsonArray("specs")) if (price(e.getAsJsonObject(), site) != null) return true;
        return false;
    }

    static boolean inCategory(MallState st, JsonObject sku, Integer categoryId) {
        if (categoryId == null || categoryId == 0) return true;
        int own = Integer.parseInt(MallState.s(sku, "categoryId"));
        if (own == categoryId) return true;
        for (JsonElement e : st.arr("categories")) {
            JsonObject top = e.getAsJsonObject();
            if (top.get("id").getAsInt() != categoryId || !top.has("children")) continue;
            for (JsonElement ch : top.getAsJsonArray("children")) if (ch.getAsJsonObject().get("id").getAsInt() == own) return true;
        }
        return false;
    }

    static boolean hasKey(JsonObject o, String arrayKey, String value) {
        if (!o.has(arrayKey)) return false;
        for (JsonElement e : o.getAsJsonArray(arrayKey)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static JsonObject spec(MallState st, String skuCode) {
        for (JsonElement e : st.arr("commodities"))
            for (JsonElement sp : e.getAsJsonObject().getAsJsonArray("specs"))
                if (skuCode != null && skuCode.equals(MallState.s(sp.getAsJsonObject(), "skuCode"))) {
                    JsonObject o = sp.getAsJsonObject().deepCopy();
                    o.add("_sku", e);
                    return o;
                }
        return null;
    }

    // ---------------------------------------------------------------- beans

    /** CommodityBean at a site: the seed's SPU fields plus prices, stock and specs (SpecBean) of that site. */
    static JsonObject commodity(JsonObject sku, int site) {
        JsonObject o = MallState.view(sku, "specs", "stock", "zoneKeys", "groupIds");
        JsonArray specs = new JsonArray(), prices = new JsonArray();
        double min = Double.MAX_VALUE;
        int stock = 0;
        List<JsonElement> byRate = new ArrayList<>();             // the base unit's spec first: the app rates every spec to the first one's unit
        sku.getAsJsonArray("specs").forEach(byRate::add);
        byRate.sort(Comparator.comparingInt(e -> e.getAsJsonObject().get("unitRate").getAsInt()));
        for (JsonElement e : byRate) {
            JsonObject sp = e.getAsJsonObject();
            Double p = price(sp, site);
            if (p == null) continue;
            int left = stockAll(sku, site) / sp.get("unitRate").getAsInt();
            min = Math.min(min, p);
            stock = stockAll(sku, site);
            JsonObject spec = new JsonObject();
            spec.addProperty("skuCode", MallState.s(sp, "skuCode"));
            spec.addProperty("skuName", MallState.s(sku, "spuName"));
            spec.addProperty("skuSaleUnitName", MallState.s(sp, "skuSaleUnitName"));
            spec.addProperty("listPrice", sp.get("listPrice").getAsDouble());
            spec.addProperty("salePrice", p);
            spec.addProperty("unitRate", sp.get("unitRate").getAsInt());
            spec.addProperty("unitStatus", 1);
            spec.addProperty("skuPriceFlag2", sp.has("skuPriceFlag") ? MallState.s(sp, "skuPriceFlag") : "item.normal");
            spec.addProperty("isSale", left > 0);
            spec.addProperty("limitStockQty", left);
            spec.add("saleRebatePromoMsgList", new JsonArray());   // no promotions on a spec here; SpecPopup lists them
            if (sp.has("promos")) {                                  // the order promotions a spec takes part in (PromoTag tag/msg)
                spec.addProperty("orderPromoFlag", true);
                spec.add("promoList", sp.get("promos").deepCopy());
            }
            specs.add(spec);
            JsonObject price = new JsonObject();
            price.addProperty("siteId", site);
            price.addProperty("skuId", sku.get("id").getAsInt());
            price.addProperty("skuCode", MallState.s(sp, "skuCode"));
            price.addProperty("unitName", MallState.s(sp, "skuSaleUnitName"));
            price.addProperty("value", p);
            price.addProperty("status", 1);
            price.addProperty("actualStock", left);
            prices.add(price);
        }
        String main = null;                                       // the SKU's own code: its first spec sold at the site
        for (JsonElement e : sku.getAsJsonArray("specs")) if (main == null && price(e.getAsJsonObject(), site) != null) main = MallState.s(e.getAsJsonObject(), "skuCode");
        o.addProperty("skuCode", main);
        o.addProperty("priceMin", min == Double.MAX_VALUE ? 0 : min);
        o.addProperty("stockAllQuantity", stock);
        o.addProperty("isSell", stock > 0 ? "1" : "0");
        o.add("promotionList", specs);
        o.add("sitePriceList", prices);
        return o;
    }

    /** The SKUs sold at the site, by category / zone tag / group, ordered as the request asks. */
    static List<JsonObject> skus(MallState st, Call c, int site, Integer categoryId, String zoneKey, Integer groupId) {
        String name = c.str("spuName", "keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("commodities")) {
            JsonObject sku = e.getAsJsonObject();
            if (!soldAt(sku, site) || !inCategory(st, sku, categoryId)) continue;
            if (zoneKey != null && !zoneKey.isEmpty() && !hasKey(sku, "zoneKeys", zoneKey)) continue;
            if (groupId != null && !hasKey(sku, "groupIds", String.valueOf(groupId))) continue;
            if (name != null && !String.valueOf(MallState.s(sku, "spuName")).contains(name)) continue;
            JsonObject card = commodity(sku, site);
            card.add("propertyList", CommodityHandlers.labels(st, sku));
            out.add(card);
        }
        JsonElement cols = c.req.get("columns"), ords = c.req.get("orders");
        if (cols != null && cols.isJsonArray() && !cols.getAsJsonArray().isEmpty()) {
            String col = cols.getAsJsonArray().get(0).getAsString();
            boolean desc = ords != null && ords.isJsonArray() && !ords.getAsJsonArray().isEmpty()
                    && "desc".equalsIgnoreCase(ords.getAsJsonArray().get(0).getAsString());
            Comparator<JsonObject> cmp = Comparator.comparingDouble(o -> o.has(col) && o.get(col).isJsonPrimitive() ? o.get(col).getAsDouble() : 0);
            out.sort(desc ? cmp.reversed() : cmp);
        }
        return out;
    }

    /** CategoryBean tree: the mall's categories, the same at every site (one may have nothing for sale at a site). */
    static Object categories(MallState st, Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("categories")) out.add(e.getAsJsonObject().deepCopy());
        return MallServer.array(out);
    }

    /** ZoneTagBean list of a category: the tags with something for sale there. */
    static List<JsonObject> tagsOf(MallState st, Call c, int site, Integer categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("zoneTags")) {
            JsonObject t = e.getAsJsonObject();
            if (!"enable".equals(MallState.s(t, "status"))) continue;
            if (!skus(st, c, site, categoryId, MallState.s(t, "zoneKey"), null).isEmpty()) out.add(t.deepCopy());
        }
        out.sort(Comparator.comparingInt(o -> o.get("zoneTagSort").getAsInt()));
        return out;
    }

    static Object zoneTags(MallState st, Call c) {
        return MallServer.array(tagsOf(st, c, site(st, c), c.integer("categoryId")));
    }

    /** ResTagPageBean<TagCommodityBean>: pageSize tags after afterKey, each with its first SKUs. */
    static Object skusByAllTags(MallState st, Call c) {
        int site = site(st, c);
        Integer categoryId = c.integer("categoryId");
        List<JsonObject> tags = tagsOf(st, c, site, categoryId);
        String after = c.str("afterKey");
        int from = 0;
        if (after != null) for (int i = 0; i < tags.size(); i++) if (after.equals(MallState.s(tags.get(i), "zoneKey"))) from = i + 1;
        int size = Math.max(1, c.integer(3, "pageSize", "size"));
        int to = Math.min(tags.size(), from + size);
        JsonArray list = new JsonArray();
        for (JsonObject t : tags.subList(from, to)) {
            List<JsonObject> all = skus(st, c, site, categoryId, MallState.s(t, "zoneKey"), null);
            JsonObject o = new JsonObject();
            o.addProperty("zoneTagId", String.valueOf(t.get("id").getAsInt()));
            o.addProperty("zoneTagName", MallState.s(t, "zoneTagName"));
            o.addProperty("zoneKey", MallState.s(t, "zoneKey"));
            o.addProperty("isMore", all.size() > SKUS_PER_TAG);
            o.add("searchSkuVOList", MallServer.array(all.subList(0, Math.min(SKUS_PER_TAG, all.size()))));
            list.add(o);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("hasNextPage", to < tags.size());
        page.addProperty("afterKey", to == 0 ? null : MallState.s(tags.get(to - 1), "zoneKey"));
        page.addProperty("total", tags.size());
        return page;
    }

    // ---------------------------------------------------------------- cart

    /** A cart line; goods taken from paid reserve orders (flag advance.take) keep what was taken and prepaid for them. */
    static final class Line { String skuCode; int qty; boolean select; long addTime; String flag = "normal"; int taken; double prepaid; }

    /** A cart line's key: its skuCode, or "flag:skuCode" for goods taken from a reserve order (itemGoodFlag advance.take / advance.take.yd). */
    static String key(String flag, String skuCode) {
        return flag != null && flag.startsWith("advance.take") ? flag + ":" + skuCode : skuCode;
    }

    static final class Cart {
        final int shopId, siteId;
        final Map<String, Line> lines = new LinkedHashMap<>();
        /** The gift / exchange goods the member chose, by skuPrefix ("promotionCode:skuCode"). */
        final Map<String, Line> chosen = new LinkedHashMap<>();
        Cart(int shopId, int siteId) { this.shopId = shopId; this.siteId = siteId; }
    }

    /** The signed-in member's cart for the request's shop and site (both must be theirs). */
    static Cart cartOf(MallState st, Call c) {
        Member m = c.needMember();
        Integer shopId = c.integer("shopId"), siteId = c.integer("siteId");
        if (shopId == null || shopId == 0 || siteId == null || siteId == 0) throw new ApiError(MallState.BAD_PARAM, "请先选择门店和站点");
        site(st, c);
        return st.carts.computeIfAbsent(m.id + ":" + shopId + ":" + siteId, k -> new Cart(shopId, siteId));
    }

    static Object cartCounts(Cart cart) {
        JsonArray a = new JsonArray();
        for (Line l : cart.lines.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("skuCode", l.skuCode);
            o.addProperty("count", l.qty);
            a.add(o);
        }
        return a;
    }

    static JsonArray items(Call c) {
        JsonElement e = c.req.get("cartItemList");
        if (e == null) e = c.req.get("_list");
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().isEmpty()) throw new ApiError(MallState.BAD_PARAM, "请选择商品");
        return e.getAsJsonArray();
    }

    /** cartModel "append" adds to what is there, anything else sets the quantity. */
    static Object addToCart(MallState st, Call c) {
        Cart cart = cartOf(st, c);
        boolean append = !"cover".equals(c.str("cartModel"));
        for (JsonElement e : items(c)) {
            JsonObject it = e.getAsJsonObject();
            String code = MallState.s(it, "skuCode"), key = key(MallState.s(it, "itemGoodFlag"), code);
            JsonObject spec = spec(st, code);
            if (spec == null || price(spec, cart.siteId) == null) throw new ApiError("B00101", "商品已下架");
            int qty = it.has("skuQty") ? it.get("skuQty").getAsInt() : 1;
            Line l = cart.lines.get(key);
            int total = (append && l != null ? l.qty : 0) + qty;
            if (total <= 0) throw new ApiError(MallState.BAD_PARAM, "商品数量不正确");
            if (total > stock(spec, cart.siteId)) throw new ApiError("B00102", "库存不足");
            if (l == null) {
                l = new Line();
                l.skuCode = code;
                if (!key.equals(code)) l.flag = MallState.s(it, "itemGoodFlag");
                l.addTime = System.currentTimeMillis();
                cart.lines.put(key, l);
            }
            if (!key.equals(code)) { l.taken += qty; l.prepaid += it.get("_prepaid").getAsDouble(); }   // _prepaid: set by the reserve pick-up
            l.qty = total;
            l.select = !it.has("selectFlag") || it.get("selectFlag").getAsBoolean();
        }
        return cart(st, c, cart);
    }

    /** cartModel "delete" removes the listed lines; otherwise ("mix") each listed line takes the quantity and selection sent. */
    static Object editCart(MallState st, Call c) {
        Cart cart = cartOf(st, c);
        String model = String.valueOf(c.str("cartModel"));
        for (JsonElement e : items(c)) {
            JsonObject it = e.getAsJsonObject();
            if (OrderHandlers.chose(st, cart, it, model)) continue;
            String code = MallState.s(it, "skuCode"), key = key(MallState.s(it, "itemGoodFlag"), code);
            Line l = cart.lines.get(key);
            if (l == null) continue;
            if ("delete".equals(model)) cart.lines.remove(key);
            else if (it.has("selectFlag")) l.select = it.get("selectFlag").getAsBoolean();
            if (!"delete".equals(model) && it.has("skuQty")) {
                int q = it.get("skuQty").getAsInt();
                JsonObject spec = spec(st, code);
                if (spec != null && q > l.qty && q > stock(spec, cart.siteId)) throw new ApiError("B00102", "库存不足");
                if (q <= 0) cart.lines.remove(key); else l.qty = q;
            }
        }
        return cart(st, c, cart);
    }

    /** CartBean: every line (cartItemList), split into on-sale, off-sale and out-of-stock, with totals and freight. */
    static Object cart(MallState st, Call c, Cart cart) {
        JsonObject site = st.sites.get(cart.siteId);
        JsonArray all = new JsonArray(), ok = new JsonArray(), offSell = new JsonArray(), offStock = new JsonArray();
        double total = 0;
        int row = 0;
        Map<JsonObject, JsonArray> promoLines = new LinkedHashMap<>();
        Map<JsonObject, Double> promoSub = new LinkedHashMap<>();
        for (Line l : cart.lines.values()) {
            JsonObject spec = spec(st, l.skuCode);
            JsonObject sku = spec == null ? null : spec.getAsJsonObject("_sku");
            Double price = spec == null ? null : price(spec, cart.siteId);
            int left = spec == null ? 0 : stock(spec, cart.siteId);
            JsonObject p = new JsonObject();
            p.addProperty("rowNum", row++);
            p.addProperty("skuCode", l.skuCode);
            p.addProperty("skuPrefix", key(l.flag, l.skuCode));  // the app matches cart lines by it
            p.addProperty("skuId", sku == null ? 0 : sku.get("id").getAsInt());
            p.addProperty("skuName", sku == null ? l.skuCode : MallState.s(sku, "spuName"));
            p.addProperty("imgUrl", sku == null ? null : MallState.s(sku, "imgUrl"));
            p.addProperty("skuSaleUnit", spec == null ? null : MallState.s(spec, "skuSaleUnitName"));
            p.addProperty("minSaleUnit", sku == null ? null : MallState.s(sku, "unitName"));
            p.addProperty("skuSpecNum", spec == null || !spec.has("unitRate") ? 1 : spec.get("unitRate").getAsInt());
            p.addProperty("listPrice", spec == null ? 0 : spec.get("listPrice").getAsDouble());
            p.addProperty("salePrice", price == null ? 0 : price);
            p.addProperty("skuQty", l.qty);
            p.addProperty("stockQty", left);
            p.addProperty("limitQty", left);
            p.addProperty("minPurchase", sku != null && sku.has("minPurchase") ? sku.get("minPurchase").getAsInt() : 1);
            p.addProperty("addTime", l.addTime);
            p.addProperty("itemGoodFlag", l.flag);
            boolean sellable = price != null, inStock = left >= l.qty;
            p.addProperty("selectFlag", l.select && sellable && inStock);   // only a line that can be bought is selected
            p.addProperty("canBuyFlag", sellable && inStock);
            p.addProperty("invalidateFlag", !sellable);
            p.addProperty("status", sellable ? 1 : 0);
            all.add(p);
            JsonObject promo = l.taken > 0 ? null : promoOf(st, l.skuCode);   // goods taken from a reserve order were paid for then
            if (!sellable) offSell.add(p);
            else if (!inStock) offStock.add(p);
            else {
                if (promo == null) ok.add(p);
                else promoLines.computeIfAbsent(promo, k -> new JsonArray()).add(p);
                if (l.select) total += price * l.qty;
                if (l.select && promo != null) promoSub.merge(promo, price * l.qty, Double::sum);
            }
        }
        JsonArray promoGroups = new JsonArray(), orderPromos = new JsonArray(), entities = new JsonArray();
        double off = 0;
        for (Map.Entry<JsonObject, JsonArray> g : promoLines.entrySet()) {
            JsonObject pr = g.getKey(), group = new JsonObject(), a = new JsonObject();
            for (String k : new String[]{"promotionCode", "promoTag", "promoMSg"}) a.addProperty(k, MallState.s(pr, k));
            total += OrderHandlers.offer(st, cart, pr, a, promoSub.getOrDefault(pr, 0.0), g.getValue(), all);
            group.add("promo", a);
            group.add("list", g.getValue());
            promoGroups.add(group);
            double o = promoOff(pr, promoSub.getOrDefault(pr, 0.0));
            if (o > 0) {
                off += o;
                JsonObject op = new JsonObject();
                op.addProperty("name", MallState.s(pr, "promoMSg"));
                op.addProperty("amt", o);
                orderPromos.add(op);
                JsonObject en = new JsonObject();
                en.addProperty("msg", MallState.s(pr, "promoTag") + " " + MallState.s(pr, "promoMSg"));
                entities.add(en);
            }
        }
        total -= off;
        double threshold = site.has("freeFreightAmt") ? site.get("freeFreightAmt").getAsDouble() : 0;
        double freight = total > 0 && total < threshold ? site.get("freight").getAsDouble() : 0;
        JsonObject o = new JsonObject();
        o.addProperty("siteId", cart.siteId);
        o.addProperty("shopId", cart.shopId);
        o.addProperty("deliveryType", MallState.s(site, "distributionMode"));
        o.add("cartItemList", all);
        o.add("noPromoSelectList", ok);
        o.add("promoSelectList", promoGroups);
        o.add("offSellList", offSell);
        o.add("offStockList", offStock);
        o.add("orderPromoList", orderPromos);
        o.add("promoEntityList", entities);
        o.addProperty("totalSkuPayAmt", round(total));
        o.addProperty("promoAmt", round(off));
        o.addProperty("famt", freight);
        o.addProperty("siteFam", threshold);
        o.addProperty("freeFamFlag", false);
        o.addProperty("siteFamMsg", threshold > 0 ? "满" + threshold + "元免运费" : null);
        o.addProperty("totalPayAmt", round(total + freight));
        return o;
    }

    /** The seed's cart promotion (cartPromos) a SKU takes part in, or null. */
    static JsonObject promoOf(MallState st, String skuCode) {
        for (JsonElement e : st.arr("cartPromos"))
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("skuCodes")) if (c.getAsString().equals(skuCode)) return e.getAsJsonObject();
        return null;
    }

    /** A full-reduction promotion's discount on the selected amount of its SKUs: offAmt once thresholdAmt is reached. */
    static double promoOff(JsonObject promo, double amount) {
        return amount >= promo.get("thresholdAmt").getAsDouble() ? promo.get("offAmt").getAsDouble() : 0;
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }
}
