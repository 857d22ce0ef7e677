/*
 * Stand-in for the mall API server's review endpoints (/evaluate/..., /app/order/downloadAppImage):
 * reviews of finished orders kept per order and commodity, drafts per order, appends, the tag table
 * and the banned-word check of review text. Part of the mall-server stand-in. Orders to review are the seed's "orders" with
 * status "finished" and their "items"; the seed's "evaluations" are reviews already written.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EvaluateHandlers {

    /** Tags offered per rating type and level (A good, B middle, C bad), comma separated as the app splits them. */
    static final Map<String, String> TAGS = new LinkedHashMap<>();
    static {
        TAGS.put("order.package:A", "包装完好,包装整洁,封口严实");
        TAGS.put("order.package:B", "包装一般,略有磨损");
        TAGS.put("order.package:C", "包装破损,漏液,外箱压坏");
        TAGS.put("order.server:A", "态度热情,送货上门,准时送达");
        TAGS.put("order.server:B", "服务一般,稍有延迟");
        TAGS.put("order.server:C", "态度差,未送上门,延迟送达");
        TAGS.put("order.delivery:A", "物流很快,配送及时");
        TAGS.put("order.delivery:B", "物流一般");
        TAGS.put("order.delivery:C", "物流太慢,配送错误");
        TAGS.put("dish:A", "新鲜,品质好,性价比高,好卖");
        TAGS.put("dish:B", "品质一般,价格一般");
        TAGS.put("dish:C", "不新鲜,有坏果,分量不足,不好卖");
    }
    /** Words the review text may not contain (the wordReview check answers "violation" for them). */
    static final String[] BANNED = {"垃圾", "骗子", "傻", "微信号"};

    final MallState st;
    final List<JsonObject> reviews = new ArrayList<>();
    final Map<String, JsonObject> drafts = new LinkedHashMap<>();   // orderId -> SubmitEvaluateListBean
    int nextId = 9001;

    private EvaluateHandlers(MallState st) {
        this.st = st;
        for (JsonElement e : st.arr("evaluations")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            reviews.add(r);
            nextId = Math.max(nextId, r.get("id").getAsInt() + 1);
        }
    }

    static void register(MallServer s) {
        EvaluateHandlers h = new EvaluateHandlers(s.state);
        s.route(h::toEvaluate, "/evaluate/toEvaluated/list");
        s.route(h::evaluated, "/evaluate/evaluated/list");
        s.route(h::delete, "/evaluate/delete");
        s.route(h::typeAndLevel, "/evaluate/listEvaluateTypeAndLevel");
        s.route(h::model, "/evaluate/wordReview");
        s.route(h::evaluatePage, "/evaluate/page");
        s.route(c -> h.add(c, false), "/evaluate/add");
        s.route(c -> h.add(c, true), "/evaluate/addCache");
        s.route(h::append, "/evaluate/append");
        s.route(h::overview, "/evaluate/overViewEvaluate", "/evaluate/overViewEvaluate/ua");
        s.route(h::waitOrders, "/evaluate/waitEvaluateOrder");
        s.route(c -> !"frozen".equals(MallState.s(ShopHandlers.shop(h.st, c), "status")), "/app/order/downloadAppImage");
    }

    // ---------------------------------------------------------------- orders

    /** Finished orders of the shop (one of the member's) with no order-level review yet. */
    List<JsonObject> waiting(int shopId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.arr("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("shopId").getAsInt() == shopId && "finished".equals(MallState.s(o, "status"))
                    && o.has("items") && reviewsOf(MallState.s(o, "orderId"), "order").isEmpty()) out.add(o);
        }
        out.sort((a, b) -> String.valueOf(MallState.s(b, "orderAt")).compareTo(String.valueOf(MallState.s(a, "orderAt"))));
        return out;
    }

    /** A finished order of one of the member's shops. */
    JsonObject order(Call c, String orderId) {
        Member m = c.needMember();
        for (JsonElement e : st.arr("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (orderId != null && orderId.equals(MallState.s(o, "orderId")) && m.shopIds.contains(o.get("shopId").getAsInt())
                    && "finished".equals(MallState.s(o, "status")) && o.has("items")) return o;
        }
        throw new ApiError(MallState.BAD_PARAM, "订单不存在");
    }

    /** OrderBean of an order to review: its header and items (OrderItemBean). */
    JsonObject orderBean(JsonObject o) {
        JsonObject shop = st.shops.get(o.get("shopId").getAsInt());
        JsonObject site = o.has("siteId") ? st.sites.get(o.get("siteId").getAsInt()) : null;
        JsonObject b = new JsonObject();
        b.addProperty("id", MallState.s(o, "orderId"));
        b.addProperty("orderId", MallState.s(o, "orderId"));
        b.addProperty("itemType", 0);
        b.addProperty("shopId", o.get("shopId").getAsInt());
        b.addProperty("shopName", shop == null ? null : MallState.s(shop, "shopName"));
        b.addProperty("siteId", site == null ? null : MallState.s(site, "id"));
        b.addProperty("siteName", site == null ? null : MallState.s(site, "siteName"));
        b.addProperty("orderAt", MallState.s(o, "orderAt"));
        b.addProperty("orderStatus", MallState.s(o, "status"));
        JsonArray items = new JsonArray();
        int row = 1;
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject it = new JsonObject();
            it.addProperty("id", MallState.s(o, "orderId") + "-" + row);
            it.addProperty("rowNum", row++);
            it.addProperty("orderId", MallState.s(o, "orderId"));
            it.addProperty("skuCode", MallState.s(i, "skuCode"));
            it.addProperty("skuName", MallState.s(i, "skuName"));
            it.addProperty("imgUrl", MallState.s(i, "skuImg"));
            it.addProperty("skuQty", i.has("skuQty") ? i.get("skuQty").getAsInt() : 1);
            JsonObject spec = CatalogHandlers.spec(st, MallState.s(i, "skuCode"));
            it.addProperty("skuSaleUnit", spec == null ? MallState.s(i, "skuSaleUnit") : MallState.s(spec, "skuSaleUnitName"));
            items.add(it);
        }
        b.add("orderItems", items);
        b.addProperty("orderCount", items.size());
        return b;
    }

    Object toEvaluate(Call c) {
        JsonObject shop = ShopHandlers.shop(st, c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : waiting(shop.get("id").getAsInt())) out.add(orderBean(o));
        return MallServer.page(c, out);
    }

    Object waitOrders(Call c) {
        JsonObject shop = ShopHandlers.shop(st, c);
        String sku = c.str("skuCode");
        JsonArray list = new JsonArray();
        for (JsonObject o : waiting(shop.get("id").getAsInt()))
            for (JsonElement i : o.getAsJsonArray("items"))
                if (sku != null && sku.equals(MallState.s(i.getAsJsonObject(), "skuCode"))) {
                    JsonObject v = new JsonObject();
                    v.addProperty("id", MallState.s(o, "orderId"));
                    v.addProperty("shopId", o.get("shopId").getAsInt());
                    v.addProperty("orderAt", MallState.s(o, "orderAt"));
                    list.add(v);
                    break;
                }
        JsonObject r = new JsonObject();
        r.addProperty("total", list.size());
        r.add("esOrderVOS", list);
        return r;
    }

    // ---------------------------------------------------------------- reviews

    List<JsonObject> reviewsOf(String orderId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : reviews)
            if (orderId.equals(MallState.s(r, "orderId")) && (type == null || type.equals(MallState.s(r, "type")))) out.add(r);
        return out;
    }

    /** The shop's reviews, newest first, as OrderBean rows of itemType 1 (type "order" or "item"). */
    Object evaluated(Call c) {
        JsonObject shop = ShopHandlers.shop(st, c);
        List<JsonObject> out = new ArrayList<>();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            JsonObject r = reviews.get(i);
            if (r.get("shopId").equals(shop.get("id"))) {
                JsonObject v = r.deepCopy();
                v.addProperty("itemType", 1);
                v.add("evaluateMemberId", r.get("memberId"));         // its writer may delete it
                v.add("urlList", urls(r));
                JsonObject spec = CatalogHandlers.spec(st, MallState.s(r, "skuCode"));   // an item review opens its commodity by skuId
                if (spec != null) v.addProperty("skuId", String.valueOf(spec.getAsJsonObject("_sku").get("id").getAsInt()));
                out.add(v);
            }
        }
        JsonObject page = MallServer.page(c, out);
        JsonArray urls = new JsonArray();                       // the page's media, in row order, for the image viewer
        for (JsonElement e : page.getAsJsonArray("list")) urls.addAll(e.getAsJsonObject().getAsJsonArray("urlList"));
        page.add("urlList", urls);
        return page;
    }

    static JsonArray urls(JsonObject r) {
        JsonArray a = new JsonArray();
        for (String k : new String[]{"videoUrl", "pictureUrl"}) {
            String v = MallState.s(r, k);
            if (v != null) for (String u : v.split(",")) if (!u.isEmpty()) a.add(u);
        }
        return a;
    }

    JsonObject review(Call c, int id) {
        Member m = c.needMember();
        for (JsonObject r : reviews)
            if (r.get("id").getAsInt() == id && m.shopIds.contains(r.get("shopId").getAsInt())) return r;
        throw new ApiError(MallState.BAD_PARAM, "评价不存在");
    }

    /** Deletes a review; deleting the order-level one takes the whole order's review with it. */
    Object delete(Call c) {
        JsonObject r = review(c, c.integer(0, "evaluateId"));
        if ("order".equals(MallState.s(r, "type"))) reviews.removeAll(reviewsOf(MallState.s(r, "orderId"), null));
        else reviews.remove(r);
        return null;
    }

    Object typeAndLevel(Call c) {
        String type = c.str("evaluateType"), level = c.str("evaluateLevel");
        String tags = TAGS.get(type + ":" + level);
        if (tags == null) throw new ApiError(MallState.BAD_PARAM, "评价类型不存在");
        JsonObject o = new JsonObject();
        o.addProperty("evaluateType", type);
        o.addProperty("evaluateLevel", level);
        o.addProperty("quickEvaluateContent", tags);
        String sku = c.str("skuCode");
        String phrase = null;
        if (sku != null) for (JsonObject r : reviews)        // the tags this shop chose last for the commodity
            if (sku.equals(MallState.s(r, "skuCode")) && level.equals(MallState.s(r, "skuLevel"))
                    && c.member != null && r.get("memberId").getAsLong() == c.member.id) phrase = MallState.s(r, "skuPhrase");
        o.addProperty("skuPhrase", phrase);
        return o;
    }

    /** wordReview {word}: "violation" when the text holds a banned word, else "normal" (sent back as evaluateModel). */
    Object model(Call c) {
        String word = c.str("word");
        if (word != null) for (String w : BANNED) if (word.contains(w)) return "violation";
        return "normal";
    }

    /** EvaluatePageBean of one order: header, items still to review, the reviews or the draft. */
    Object evaluatePage(Call c) {
        JsonObject o = order(c, c.str("orderId"));
        String orderId = MallState.s(o, "orderId");
        JsonObject bean = orderBean(o);
        JsonObject page = new JsonObject();
        JsonObject head = new JsonObject();
        head.addProperty("orderAt", MallState.s(bean, "orderAt"));
        head.addProperty("shopName", MallState.s(bean, "shopName"));
        head.addProperty("siteName", MallState.s(bean, "siteName"));
        page.add("orderHeaderVO", head);
        List<JsonObject> done = reviewsOf(orderId, null);
        JsonObject draft = drafts.get(orderId);
        JsonArray toEvaluate = new JsonArray();
        for (JsonElement e : bean.getAsJsonArray("orderItems")) {
            JsonObject it = e.getAsJsonObject();
            boolean reviewed = false;
            for (JsonObject r : done) reviewed |= MallState.s(it, "skuCode").equals(MallState.s(r, "skuCode"));
            JsonObject t = new JsonObject();
            t.addProperty("skuCode", MallState.s(it, "skuCode"));
            t.addProperty("skuName", MallState.s(it, "skuName"));
            t.addProperty("skuImg", MallState.s(it, "imgUrl"));
            t.addProperty("evaluated", reviewed);
            t.addProperty("evaluateContent", "");          // the app shows the text's length as it comes
            if (draft != null) for (JsonElement d : draft.getAsJsonArray("evaluateListBeans")) {
                JsonObject x = d.getAsJsonObject();
                if ("item".equals(MallState.s(x, "type")) && MallState.s(it, "skuCode").equals(MallState.s(x, "skuCode")))
                    for (String k : new String[]{"skuLevel", "skuPhrase", "evaluateContent", "pictureUrl", "videoUrl"})
                        if (x.has(k) && !x.get(k).isJsonNull()) t.add(k, x.get(k));
            }
            if (!reviewed) toEvaluate.add(t);
        }
        page.add("toEvaluateList", toEvaluate);
        JsonArray list = new JsonArray();
        if (!done.isEmpty()) for (JsonObject r : done) list.add(r.deepCopy());
        else if (draft != null) list = draft.getAsJsonArray("evaluateListBeans").deepCopy();
        page.add("evaluateList", list);
        for (JsonElement e : list)
            if ("order".equals(MallState.s(e.getAsJsonObject(), "type"))) page.add("orderEvaluate", e.getAsJsonObject().deepCopy());
        page.addProperty("toEvaluateOrder", reviewsOf(orderId, "order").isEmpty());
        if (!page.has("orderEvaluate") && reviewsOf(orderId, "order").isEmpty()) {   // an order not rated yet: its empty review
            JsonObject empty = new JsonObject();
            empty.addProperty("type", "order");
            empty.addProperty("evaluateContent", "");
            page.add("orderEvaluate", empty);
        }
        JsonArray urls = new JsonArray();
        for (JsonObject r : done) urls.addAll(urls(r));
        page.add("urlList", urls);
        return page;
    }

    /** addEvaluate (or the draft, addCache): SubmitEvaluateListBean {orderId, evaluateListBeans}. */
    Object add(Call c, boolean draft) {
        Member m = c.needMember();
        JsonObject o = order(c, c.str("orderId"));
        String orderId = MallState.s(o, "orderId");
        JsonArray beans = c.req.has("evaluateListBeans") && c.req.get("evaluateListBeans").isJsonArray()
                ? c.req.getAsJsonArray("evaluateListBeans") : new JsonArray();
        if (draft) {
            JsonObject d = new JsonObject();
            d.addProperty("orderId", orderId);
            d.add("evaluateListBeans", beans.deepCopy());
            drafts.put(orderId, d);
            return null;
        }
        if (beans.size() == 0) throw new ApiError(MallState.BAD_PARAM, "请填写评价");
        if (!reviewsOf(orderId, "order").isEmpty()) throw new ApiError(MallState.BAD_PARAM, "该订单已评价");
        String now = LocalDateTime.now().format(ShopHandlers.TIME);
        JsonObject shop = st.shops.get(o.get("shopId").getAsInt());
        List<JsonObject> added = new ArrayList<>();
        for (JsonElement e : beans) {
            JsonObject x = e.getAsJsonObject();
            String type = MallState.s(x, "type");
            String level = !"order".equals(type) ? MallState.s(x, "skuLevel") : MallState.s(x, "packageLevel") != null ? MallState.s(x, "packageLevel")
                    : MallState.s(x, "serverLevel") != null ? MallState.s(x, "serverLevel") : MallState.s(x, "deliveryLevel");   // one rated dimension is enough
            if (!"order".equals(type) && !"item".equals(type)) throw new ApiError(MallState.BAD_PARAM, "评价类型不存在");
            if (level == null || !level.matches("[ABC]")) throw new ApiError(MallState.BAD_PARAM, "请选择评分");
            JsonObject r = x.deepCopy();
            r.addProperty("id", nextId++);
            r.addProperty("orderId", orderId);
            r.addProperty("rootId", orderId);
            r.addProperty("shopId", o.get("shopId").getAsInt());
            r.addProperty("shopName", shop == null ? null : MallState.s(shop, "shopName"));
            r.addProperty("memberId", m.id);
            r.addProperty("memberNick", m.nick);
            r.addProperty("memberPhone", m.phone);
            r.addProperty("evaluateAt", now);
            r.addProperty("orderAt", MallState.s(o, "orderAt"));
            r.addProperty("reviewStatus", "Y");
            if (!r.has("viewRange") || r.get("viewRange").isJsonNull()) r.addProperty("viewRange", "U");
            r.addProperty("publicType", MallState.s(r, "viewRange"));
            r.addProperty("isPicture", MallState.s(r, "pictureUrl") != null || MallState.s(r, "videoUrl") != null);
            if ("item".equals(type) && MallState.s(r, "skuName") == null)
                for (JsonElement i : o.getAsJsonArray("items"))
                    if (MallState.s(r, "skuCode") != null && MallState.s(r, "skuCode").equals(MallState.s(i.getAsJsonObject(), "skuCode"))) {
                        r.addProperty("skuName", MallState.s(i.getAsJsonObject(), "skuName"));
                        r.addProperty("skuImg", MallState.s(i.getAsJsonObject(), "skuImg"));
                    }
            added.add(r);
        }
        reviews.addAll(added);
        drafts.remove(orderId);
        return null;
    }

    /** appendEvaluate {id, evaluateModel, appendInfo{msg, pictureUrl, videoUrl}}: once per review. */
    Object append(Call c) {
        JsonObject r = review(c, c.integer(0, "id"));
        if (MallState.s(r, "appendAt") != null) throw new ApiError(MallState.BAD_PARAM, "已追评过");
        JsonObject info = c.req.has("appendInfo") && c.req.get("appendInfo").isJsonObject() ? c.req.getAsJsonObject("appendInfo") : new JsonObject();
        String msg = MallState.s(info, "msg");
        if ((msg == null || msg.trim().isEmpty()) && MallState.s(info, "pictureUrl") == null && MallState.s(info, "videoUrl") == null)
            throw new ApiError(MallState.BAD_PARAM, "请填写追评内容");
        r.addProperty("appendMsg", msg);
        r.addProperty("appendAt", LocalDateTime.now().format(ShopHandlers.TIME));
        r.add("appendModel", info.deepCopy());
        return null;
    }

    /** LatestEvaluateBean of a commodity: public item reviews, counts per filter, one page of the filtered list. */
    Object overview(Call c) {
        String sku = c.str("skuCode");
        boolean picture = c.bool("picture");
        String level = c.str("skuLevel");
        List<JsonObject> all = new ArrayList<>(), shown = new ArrayList<>();
        int good = 0, bad = 0, media = 0;
        JsonArray urls = new JsonArray();
        for (int i = reviews.size() - 1; i >= 0; i--) {
            JsonObject r = reviews.get(i);
            if (!"item".equals(MallState.s(r, "type")) || sku == null || !sku.equals(MallState.s(r, "skuCode"))) continue;
            boolean mine = c.member != null && r.get("memberId").getAsLong() == c.member.id;
            boolean hidden = "P".equals(MallState.s(r, "viewRange")) || "mine".equals(MallState.s(r, "viewRange"));   // the app sends all / mine
            if (hidden && !mine) continue;
            all.add(r);
            boolean hasMedia = urls(r).size() > 0;
            if ("A".equals(MallState.s(r, "skuLevel"))) good++;
            if ("C".equals(MallState.s(r, "skuLevel"))) bad++;
            if (hasMedia) { media++; urls.addAll(urls(r)); }
            if ((!picture || hasMedia) && (level == null || level.equals(MallState.s(r, "skuLevel")))) {
                JsonObject v = r.deepCopy();
                if (hidden || c.member == null) v.addProperty("memberPhone", (String) null);
                shown.add(v);
            }
        }
        JsonObject page = MallServer.page(c, shown);
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("latestTotal", all.size());
        o.addProperty("goodTotal", good);
        o.addProperty("badTotal", bad);
        o.addProperty("videoTotal", media);
        o.add("evaluateVOList", page.get("list"));
        o.add("urlList", urls);
        return o;
    }
}
