/*
 * Stand-in for the mall API server's checkout and order endpoints (pre-settle, create, pay close,
 * delivery / on-time rules, order list, detail, cancel, confirm receipt, buy again, delivery
 * packages). Orders are the ones createOrder made, held in
 * memory; their status moves with cancel, pay (paid(), a billing service's answer) and confirm.
 * Part of the mall-server stand-in.
 */
package com.example.mallserver;

import com.example.mallserver.CatalogHandlers.Cart;
import com.example.mallserver.CatalogHandlers.Line;
import com.example.mallserver.MallServer.ApiError;
import com.example.mallserver.MallServer.Call;
import com.example.mallserver.MallState.Member;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderHandlers {

    static final String WAIT_PAY = "os.wait.payment", WAIT_SHIP = "os.wait.ship", SHIPPED = "os.shipped",
            COMPLETED = "os.completed", CANCEL = "os.cancel";
    /** Minutes an unpaid order waits for payment. */
    static final int PAY_EXPIRE_MINUTES = 30;
    /** Metres between the receiver's address and the device beyond which a first-city order asks again. */
    static final int DISTANCE_LIMIT = 5000;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The payment sub-types the payment service answers with, and their names. */
    static final Map<String, String> PAY_TYPES = Map.of("wx.pay", "微信支付", "zfb.kl.hf", "支付宝支付", "balance.pay", "余额抵扣", "point.pay", "赠送金抵扣");

    /** One order: its header, lines and where it stands. */
    static final class Order {
        String id, status, remark, createTime;
        long memberId, createdAt;
        int shopId, siteId;
        double freight, total, advance;
        final List<JsonObject> lines = new ArrayList<>();
        /** The promotions it was placed with (OrderPromoBean name / amt) and what it was paid with (OrderPayBean). */
        JsonArray promos = new JsonArray(), payments = new JsonArray();

        /** What its promotions took off. */
        double promo() {
            double off = 0;
            for (JsonElement p : promos) off += p.getAsJsonObject().get("amt").getAsDouble();
            return CatalogHandlers.round(off);
        }
    }

    final MallState st;
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<String> closedPayments = new ArrayList<>();
    int seq = 1;

    private OrderHandlers(MallState st) { this.st = st; }

    static OrderHandlers register(MallServer s) {
        OrderHandlers h = new OrderHandlers(s.state);
        h.seed();
        s.route(h::preSettle, "/app/order/preSettleOrder");
        s.route(h::create, "/app/order/confirmOrder");
        s.route(c -> { c.needMember(); h.closedPayments.add(c.str("orderId")); return null; }, "/pay/app/payActionClose");
        s.route(c -> h.siteRule(c, false), "/platform/site/queryDeliveryRule");
        s.route(c -> h.siteRule(c, true), "/platform/site/queryOnTimeRule");
        s.route(h::page, "/order/queryPage");
        s.route(h::detail, "/order/queryOrderDetail");
        s.route(h::cancel, "/app/order/cancelOrder");
        s.route(h::confirm, "/app/order/confirmReceive");
        s.route(c -> h.buyAgain(c, false), "/app/order/validate/buyAgain");
        s.route(c -> h.buyAgain(c, true), "/app/order/buyAgainWithSiteId");
        s.route(h::delivery, "/order/queryOrderDelivery");
        s.route(c -> { c.needMember(); return null; }, "/member/anotherOrder/add", "/member/behavior/add");
        return h;
    }

    // ---------------------------------------------------------------- checkout

    /**
     * The lines sent (itemVOList), priced from the catalogue at the header's site, as PayBean. A line that is goods taken
     * from reserve orders (the cart's taken line) is an advance line: what was prepaid for it (advancePayAmt) is deducted.
     */
    Object preSettle(Call c) {
        Member m = c.needMember();
        JsonObject head = c.req.has("headerVO") ? c.req.getAsJsonObject("headerVO") : new JsonObject();
        int shopId = head.has("shopId") ? head.get("shopId").getAsInt() : 0, siteId = head.has("siteId") ? head.get("siteId").getAsInt() : 0;
        JsonObject shop = st.shopOf(m, shopId);
        JsonObject site = st.sites.get(siteId);
        if (shop == null || site == null) throw new ApiError(MallState.SHOP_INVALID, "门店已失效，请重新登录");
        JsonElement items = c.req.get("itemVOList");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().isEmpty()) throw new ApiError(MallState.BAD_PARAM, "请选择商品");
        JsonArray lines = new JsonArray();
        double total = 0;
        int row = 0;
        Map<JsonObject, Double> promoSub = new LinkedHashMap<>();
        Cart cart = st.carts.get(m.id + ":" + shopId + ":" + siteId);
        double advance = 0;
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            String code = MallState.s(it, "skuCode");
            JsonObject spec = CatalogHandlers.spec(st, code);
            Double price = spec == null ? null : CatalogHandlers.price(spec, siteId);
            JsonObject goods = goodsOf(st, it);
            if (price == null) throw new ApiError("B00101", "商品已下架");
            if (goods != null) price = goods.has("exchangePrice") ? goods.get("exchangePrice").getAsDouble() : 0;
            int qty = it.has("skuQty") ? it.get("skuQty").getAsInt() : 1;
            if (qty > CatalogHandlers.stock(spec, siteId)) throw new ApiError("B00102", MallState.s(spec.getAsJsonObject("_sku"), "spuName") + "库存不足");
            Line taken = cart == null ? null : cart.lines.get(CatalogHandlers.key(MallState.s(it, "itemGoodFlag"), code));
            if (taken != null && taken.taken == 0) taken = null;
            double prepaid = taken == null ? 0 : Math.min(price * qty, CatalogHandlers.round(taken.prepaid * Math.min(qty, taken.taken) / taken.taken));
            JsonObject l = new JsonObject();
            l.addProperty("rowNum", row++);
            l.addProperty("skuCode", code);
            l.addProperty("skuId", spec.getAsJsonObject("_sku").get("id").getAsInt());
            l.addProperty("skuName", MallState.s(spec.getAsJsonObject("_sku"), "spuName"));
            l.addProperty("imgUrl", MallState.s(spec.getAsJsonObject("_sku"), "imgUrl"));
            l.addProperty("skuSaleUnit", MallState.s(spec, "skuSaleUnitName"));
            l.addProperty("skuQty", qty);
            l.addProperty("salePrice", price);
            l.addProperty("listPrice", spec.get("listPrice").getAsDouble());
            l.addProperty("pspSubAmt", CatalogHandlers.round(price * qty));
            l.addProperty("plpSubAmt", CatalogHandlers.round(spec.get("listPrice").getAsDouble() * qty));
            l.addProperty("skuPayAmt", CatalogHandlers.round(price * qty));
            l.addProperty("itemGoodFlag", goods == null && taken == null ? "normal" : MallState.s(it, "itemGoodFlag"));
            if (goods != null) l.addProperty("bundlePromotionCode", goodsKey(it).substring(0, goodsKey(it).indexOf(':')));   // the order sends it back
            l.addProperty("advanceFlag", taken != null);
            l.addProperty("advancePayAmt", prepaid);
            l.addProperty("advanceAmt", prepaid);
            lines.add(l);
            total += price * qty;
            advance += prepaid;
            JsonObject promo = taken != null ? null : CatalogHandlers.promoOf(st, code);
            if (promo != null) promoSub.merge(promo, price * qty, Double::sum);
        }
        double off = 0;
        JsonArray orderPromos = new JsonArray();
        for (Map.Entry<JsonObject, Double> p : promoSub.entrySet()) {
            double o = CatalogHandlers.promoOff(p.getKey(), p.getValue());
            if (o == 0) continue;
            off += o;
            JsonObject op = new JsonObject();               // OrderPromoBean: the promotion and what it takes off
            op.addProperty("name", MallState.s(p.getKey(), "promoMSg"));
            op.addProperty("amt", o);
            orderPromos.add(op);
        }
        total -= off;
        double threshold = site.has("freeFreightAmt") ? site.get("freeFreightAmt").getAsDouble() : 0;
        double freight = total > 0 && total < threshold ? site.get("freight").getAsDouble() : 0;
        JsonArray available = new JsonArray(), unavailable = new JsonArray();
        JsonObject chosen = couponsAt(m, shopId, total, c.req.get("selectCouponNoList"), available, unavailable);
        double couponOff = chosen == null ? 0 : Math.min(chosen.get("parValue").getAsDouble(), total);
        JsonObject h = new JsonObject();
        h.addProperty("siteId", String.valueOf(siteId));
        h.addProperty("siteName", MallState.s(site, "siteName"));
        h.addProperty("shopId", shopId);
        h.addProperty("shopName", MallState.s(shop, "shopName"));
        h.addProperty("memberId", m.id);
        h.addProperty("memberPhone", m.phone);
        h.addProperty("memberNick", m.nick);
        h.addProperty("deliveryType", MallState.s(site, "distributionMode"));
        h.addProperty("receiverName", MallState.s(shop, "contractName"));
        h.addProperty("receiverPhone", MallState.s(shop, "contractPhone"));
        receiver(h, shop);
        h.addProperty("pspAmt", CatalogHandlers.round(total + off));
        h.addProperty("plpAmt", CatalogHandlers.round(total + off));
        h.addProperty("pPromoAmt", CatalogHandlers.round(off));
        h.addProperty("fAmt", freight);
        h.addProperty("pCouponAmt", CatalogHandlers.round(couponOff));
        h.addProperty("advancePayAmt", CatalogHandlers.round(advance));
        h.addProperty("payAmt", CatalogHandlers.round(total + freight - couponOff - advance));
        h.addProperty("totalPayAmt", CatalogHandlers.round(total + freight - couponOff - advance));
        h.add("orderPromoList", orderPromos);
        JsonObject o = new JsonObject();
        o.add("headerVO", h);
        o.add("itemVOList", lines);
        o.addProperty("advancePayAmt", CatalogHandlers.round(advance));
        o.add("availableCouponList", available);
        o.add("unAvailableCouponList", unavailable);
        JsonArray selected = new JsonArray();
        if (chosen != null) selected.add(MallState.s(chosen, "couponNo"));
        o.add("selectCouponNoList", selected);
        boolean firstOrder = orders.values().stream().noneMatch(x -> x.memberId == m.id && x.shopId == shopId);
        o.addProperty("firstCityFlag", firstOrder);
        o.addProperty("distanceLimit", DISTANCE_LIMIT);
        o.addProperty("validateStockFlag", true);
        o.addProperty("repeatFlag", false);
        o.addProperty("preSettleId", "PS" + System.nanoTime());
        return o;
    }

    /**
     * The member's unused, unexpired coupons of the shop as BatchBean ({batchVo}), split by whether the goods total reaches
     * the batch's item.amount threshold; returns the batchVo of the selected one (selectCouponNoList) if available.
     */
    JsonObject couponsAt(Member m, int shopId, double total, JsonElement selectedNos, JsonArray available, JsonArray unavailable) {
        String now = LocalDateTime.now().format(TIME);
        JsonObject chosen = null;
        for (JsonElement e : st.arr("coupons")) {
            JsonObject cp = e.getAsJsonObject();
            if (cp.get("memberId").getAsLong() != m.id || cp.get("shopId").getAsInt() != shopId || MallState.s(cp, "usedTime") != null
                    || MallState.s(cp, "useTimeEnd").compareTo(now) < 0) continue;
            for (JsonElement b : st.arr("couponBatches")) {
                JsonObject batch = b.getAsJsonObject();
                if (batch.get("id").getAsInt() != cp.get("batchId").getAsInt()) continue;
                JsonObject v = new JsonObject();
                for (String k : new String[]{"batchNo", "mold", "parValue", "thresholdType", "thresholdAmount"}) v.add(k, batch.get(k));
                v.addProperty("couponNo", MallState.s(cp, "couponNo"));
                v.addProperty("couponName", MallState.s(batch, "instructions"));
                v.addProperty("useTimeBegin", MallState.s(cp, "useTimeBegin"));
                v.addProperty("useTimeEnd", MallState.s(cp, "useTimeEnd"));
                v.addProperty("freeFareFlag", 0);
                double need = "item.amount".equals(MallState.s(batch, "thresholdType")) ? batch.get("thresholdAmount").getAsDouble() : 0;
                if (total < need) v.addProperty("reason", "还差" + CatalogHandlers.round(need - total) + "元可用");
                JsonObject bean = new JsonObject();
                bean.add("batchVo", v);
                (total < need ? unavailable : available).add(bean);
                if (total >= need && chosen == null && selectedNos != null && selectedNos.isJsonArray()
                        && selectedNos.getAsJsonArray().contains(cp.get("couponNo"))) chosen = v;
            }
        }
        return chosen;
    }

    /** Creates an unpaid order from the pre-settled PayBean sent back; its lines leave the cart; its coupon is used. */
    Object create(Call c) {
        JsonObject pay = (JsonObject) preSettle(c);
        Member m = c.member;
        JsonObject h = pay.getAsJsonObject("headerVO");
        Order o = new Order();
        o.id = "O" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", seq++);
        o.status = WAIT_PAY;
        o.memberId = m.id;
        o.shopId = h.get("shopId").getAsInt();
        o.siteId = Integer.parseInt(h.get("siteId").getAsString());
        JsonObject sent = c.req.getAsJsonObject("headerVO");
        o.remark = sent.has("remark") && !sent.get("remark").isJsonNull() ? sent.get("remark").getAsString() : null;
        o.freight = h.get("fAmt").getAsDouble();
        o.total = h.get("payAmt").getAsDouble();
        o.advance = h.get("advancePayAmt").getAsDouble();
        o.promos = h.getAsJsonArray("orderPromoList");
        o.createdAt = System.currentTimeMillis();
        o.createTime = LocalDateTime.now().format(TIME);
        for (JsonElement e : pay.getAsJsonArray("itemVOList")) o.lines.add(e.getAsJsonObject());
        orders.put(o.id, o);
        for (JsonElement no : pay.getAsJsonArray("selectCouponNoList"))
            for (JsonElement e : st.arr("coupons"))
                if (no.getAsString().equals(MallState.s(e.getAsJsonObject(), "couponNo"))) {
                    e.getAsJsonObject().addProperty("usedTime", LocalDateTime.now().format(TIME));
                    e.getAsJsonObject().addProperty("orderNo", o.id);
                }
        Cart cart = st.carts.get(m.id + ":" + o.shopId + ":" + o.siteId);
        if (cart != null) for (JsonObject l : o.lines) {
            String goods = goodsKey(l);
            if (goods != null) cart.chosen.remove(goods);   // a promotion's chosen goods, not the cart's own line of that sku
            else cart.lines.remove(CatalogHandlers.key(MallState.s(l, "itemGoodFlag"), MallState.s(l, "skuCode")));
        }
        MallServer.log("order " + o.id + " created, " + o.total);
        JsonObject r = new JsonObject();
        r.addProperty("orderId", o.id);
        r.addProperty("payAmt", o.total);
        r.addProperty("payContinue", true);
        return r;
    }

    /** orderCart's cartModel "clear.off.stock" / "clear.off.sell" drops the out-of-stock / off-sale lines first. */
    static Cart clearOff(MallState st, Call c, Cart cart) {
        String model = c.str("cartModel");
        if (!"clear.off.stock".equals(model) && !"clear.off.sell".equals(model)) return cart;
        cart.lines.values().removeIf(l -> {
            JsonObject spec = CatalogHandlers.spec(st, l.skuCode);
            boolean offSell = spec == null || CatalogHandlers.price(spec, cart.siteId) == null;
            return "clear.off.sell".equals(model) ? offSell : !offSell && CatalogHandlers.stock(spec, cart.siteId) < l.qty;
        });
        return cart;
    }

    /** DeliveryBean / RuleBean of the request's site (queryDeliveryRule names it by shopId, as the app sends the site id there). */
    Object siteRule(Call c, boolean onTime) {
        Integer siteId = c.integer("siteId");
        if (siteId == null) siteId = c.integer("shopId");
        JsonObject site = siteId == null ? null : st.sites.get(siteId);
        if (site == null) throw new ApiError(MallState.BAD_PARAM, "站点不存在");
        JsonObject o = MallState.view(site, "freight", "freeFreightAmt");
        o.addProperty("freeSendAmt", site.has("freeFreightAmt") ? site.get("freeFreightAmt").getAsInt() : 0);
        if (onTime) {
            o.addProperty("onTimeFlag", "0".equals(MallState.s(site, "distributionMode")));
            o.addProperty("onTimeRule", "超时未送达，补偿" + (site.has("freight") ? site.get("freight").getAsDouble() : 0) + "元");
            o.addProperty("deliveryRuleMsg", MallState.s(site, "cutOffAt") + "前下单，" + MallState.s(site, "deliveryTime") + "送达" + freightTip(c, siteId));
        }
        return o;
    }

    /** The payment service's answer that an order is paid (its sub-type and payment number): it waits for shipping. */
    boolean paid(String orderId, String payType, String payNo) {
        Order o = orders.get(orderId);
        if (o == null || !WAIT_PAY.equals(o.status)) return false;
        o.status = WAIT_SHIP;
        pay(o, payType, payNo, LocalDateTime.now().format(TIME));
        return true;
    }

    /** Records the order's whole amount as paid that way (OrderPayBean) by the member who placed it. */
    void pay(Order o, String payType, String payNo, String at) {
        pay(st, o.payments, o.id, o.memberId, o.total, payType, payNo, at);
    }

    /** Adds to an order's payments (OrderPayBean) that amt was paid that way at that time by the member who placed it (a reserve order's too). */
    static void pay(MallState st, JsonArray payments, String orderId, long memberId, double amt, String payType, String payNo, String at) {
        Member m = st.members.values().stream().filter(x -> x.id == memberId).findFirst().get();
        JsonObject p = new JsonObject();
        p.addProperty("id", "PAY" + orderId.substring(1) + payments.size());
        p.addProperty("orderId", orderId);
        p.addProperty("paymentSubType", payType);
        p.addProperty("paymentSubTypeDesc", PAY_TYPES.get(payType));
        p.addProperty("payAmt", amt);
        p.addProperty("outerPaymentId", payNo);
        p.addProperty("createTime", at);
        p.addProperty("payerMember", m.id);
        p.addProperty("payerPhone", m.phone);
        p.addProperty("payerNick", m.nick);
        payments.add(p);
    }

    /** The warehouse's answer that an order left: it waits for receipt. */
    boolean shipped(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !WAIT_SHIP.equals(o.status)) return false;
        o.status = SHIPPED;
        return true;
    }

    // ---------------------------------------------------------------- orders

    /**
     * The seed's orders (status waitPayment / waitShip / shipped / finished / cancel) with their "items" and the
     * "orderLines" naming lines of the ones without; lines are priced from the catalogue at the order's site. An
     * unpaid one with no orderAt was placed when the server started. "promos": the promotions it was placed with;
     * "paidWith" / "payNo": the payment sub-type and number of a paid one.
     */
    void seed() {
        Map<String, String> codes = Map.of("waitPayment", WAIT_PAY, "waitShip", WAIT_SHIP, "shipped", SHIPPED, "finished", COMPLETED);
        for (JsonElement e : st.arr("orders")) {
            JsonObject s = e.getAsJsonObject();
            Order o = new Order();
            o.id = MallState.s(s, "orderId");
            o.status = codes.getOrDefault(MallState.s(s, "status"), CANCEL);
            o.memberId = s.get("memberId").getAsLong();
            o.shopId = s.get("shopId").getAsInt();
            JsonObject shop = st.shops.get(o.shopId);
            o.siteId = s.has("siteId") ? s.get("siteId").getAsInt() : shop.getAsJsonArray("siteIds").get(0).getAsInt();
            String at = MallState.s(s, "orderAt");
            LocalDateTime t = at != null ? LocalDateTime.parse(at, TIME) : WAIT_PAY.equals(o.status) ? LocalDateTime.now()
                    : java.time.LocalDate.parse(o.id.substring(1, 9), DateTimeFormatter.BASIC_ISO_DATE).atTime(9, 0);
            o.createTime = t.format(TIME);
            o.createdAt = t.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            List<JsonObject> items = new ArrayList<>();
            if (s.has("items")) for (JsonElement i : s.getAsJsonArray("items")) items.add(i.getAsJsonObject());
            for (JsonElement i : st.arr("orderLines"))
                if (o.id.equals(MallState.s(i.getAsJsonObject(), "orderId"))) items.add(i.getAsJsonObject());
            for (JsonObject i : items) {
                JsonObject spec = CatalogHandlers.spec(st, MallState.s(i, "skuCode"));
                Double sale = spec == null ? null : CatalogHandlers.price(spec, o.siteId);
                double list = spec == null ? 0 : spec.get("listPrice").getAsDouble(), price = i.has("salePrice") ? i.get("salePrice").getAsDouble() : sale != null ? sale : list;
                int qty = i.get("skuQty").getAsInt();
                JsonObject l = new JsonObject();
                l.addProperty("rowNum", o.lines.size());
                l.addProperty("skuCode", MallState.s(i, "skuCode"));
                l.addProperty("skuId", spec == null ? 0 : spec.getAsJsonObject("_sku").get("id").getAsInt());
                l.addProperty("skuName", i.has("skuName") ? MallState.s(i, "skuName") : MallState.s(spec.getAsJsonObject("_sku"), "spuName"));
                l.addProperty("imgUrl", spec == null ? MallState.s(i, "skuImg") : MallState.s(spec.getAsJsonObject("_sku"), "imgUrl"));
                l.addProperty("skuSaleUnit", spec == null ? MallState.s(i, "skuSaleUnit") : MallState.s(spec, "skuSaleUnitName"));
                l.addProperty("skuQty", qty);
                l.addProperty("salePrice", price);
                l.addProperty("listPrice", list);
                l.addProperty("pspSubAmt", CatalogHandlers.round(price * qty));
                l.addProperty("plpSubAmt", CatalogHandlers.round(list * qty));
                l.addProperty("skuPayAmt", CatalogHandlers.round(price * qty));
                l.addProperty("itemGoodFlag", "normal");
                l.addProperty("advanceFlag", false);
                o.lines.add(l);
                o.total += price * qty;
            }
            if (s.has("promos")) o.promos = s.getAsJsonArray("promos");     // the promotions it was placed with
            o.total -= o.promo();
            JsonObject site = st.sites.get(o.siteId);         // the site's freight below its free-freight amount, as a new order pays it
            o.freight = o.total > 0 && o.total < site.get("freeFreightAmt").getAsDouble() ? site.get("freight").getAsDouble() : 0;
            o.total = CatalogHandlers.round(o.total + o.freight);
            if (s.has("paidWith")) pay(o, MallState.s(s, "paidWith"), MallState.s(s, "payNo"), o.createTime);
            orders.put(o.id, o);
        }
    }

    Order mine(Call c, String id) {
        Member m = c.needMember();
        Order o = id == null ? null : orders.get(id);
        if (o == null || o.memberId != m.id) throw new ApiError("B00301", "订单不存在");
        if (WAIT_PAY.equals(o.status) && minutesLeft(o) <= 0) o.status = CANCEL;   // unpaid too long
        return o;
    }

    int minutesLeft(Order o) {
        return PAY_EXPIRE_MINUTES - (int) ((System.currentTimeMillis() - o.createdAt) / 60000);
    }

    static String statusName(String s) {
        switch (s) {
            case WAIT_PAY: return "待付款";
            case WAIT_SHIP: return "待发货";
            case SHIPPED: return "待收货";
            case COMPLETED: return "已完成";
            default: return "已取消";
        }
    }

    /** OrderBean page: the member's orders, newest first, of the shop (queryAllFlag: every shop), status and shop keyword. */
    Object page(Call c) {
        Member m = c.needMember();
        String status = c.str("status"), key = c.str("shopKeyWord");
        Integer shopId = c.integer("shopId");
        List<JsonObject> out = new ArrayList<>();
        List<Order> all = new ArrayList<>(orders.values());
        all.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        for (Order o : all) {
            if (o.memberId != m.id) continue;
            mine(c, o.id);
            if (!c.bool("queryAllFlag") && shopId != null && shopId != 0 && o.shopId != shopId) continue;
            if (status != null && !status.equals(o.status)) continue;
            JsonObject v = bean(o);
            if (key != null && !o.id.contains(key) && !MallState.s(v, "shopName").contains(key)
                    && o.lines.stream().noneMatch(l -> MallState.s(l, "skuName").contains(key))) continue;
            out.add(v);
        }
        return MallServer.page(c, out);
    }

    JsonObject bean(Order o) {
        JsonObject shop = st.shops.get(o.shopId), site = st.sites.get(o.siteId);
        JsonObject v = new JsonObject();
        v.addProperty("id", o.id);
        v.addProperty("orderId", o.id);
        v.addProperty("childId", o.id);
        v.addProperty("shopId", o.shopId);
        v.addProperty("shopName", MallState.s(shop, "shopName"));
        v.addProperty("siteId", String.valueOf(o.siteId));
        v.addProperty("siteName", MallState.s(site, "siteName"));
        v.addProperty("orderStatus", o.status);
        v.addProperty("orderStatusName", statusName(o.status));
        v.addProperty("orderAt", o.createTime);
        v.addProperty("orderAtTime", o.createdAt);
        v.addProperty("createTime", o.createTime);
        v.addProperty("payExpireTime", WAIT_PAY.equals(o.status) ? Math.max(0, minutesLeft(o)) : 0);
        v.addProperty("payAmt", o.total);
        v.addProperty("tradePrice", o.total);
        v.addProperty("pspAmt", CatalogHandlers.round(o.total - o.freight + o.advance + o.promo()));
        v.addProperty("plpAmt", CatalogHandlers.round(o.total - o.freight + o.advance + o.promo()));
        v.addProperty("famt", o.freight);
        v.addProperty("deliveryType", MallState.s(site, "distributionMode"));
        v.addProperty("receiverName", MallState.s(shop, "contractName"));
        v.addProperty("receiverPhone", MallState.s(shop, "contractPhone"));
        int count = 0;
        JsonArray items = new JsonArray();
        for (JsonObject l : o.lines) {
            JsonObject i = l.deepCopy();
            i.addProperty("id", o.id + "-" + MallState.s(l, "rowNum"));
            i.addProperty("orderId", o.id);
            i.addProperty("paySubAmt", l.get("pspSubAmt").getAsDouble());
            items.add(i);
            count += l.get("skuQty").getAsInt();
        }
        v.addProperty("orderCount", count);
        v.add("orderItems", items);
        return v;
    }

    /** OrderDetailBean of one of the member's orders. */
    /** The order's receiving address: the shop's own. */
    static void receiver(JsonObject to, JsonObject shop) {
        for (String[] f : new String[][] {{"receiverAddressProvince", "shopProvince"}, {"receiverAddressCity", "shopCity"},
                {"receiverAddressArea", "shopArea"}, {"receiverAddressDetail", "shopDetail"},
                {"receiverLongitude", "shopLongitude"}, {"receiverLatitude", "shopLatitude"}})
            to.addProperty(f[0], MallState.s(shop, f[1]));
    }

    Object detail(Call c) {
        Order o = mine(c, c.str("orderId", "childId"));
        JsonObject shop = st.shops.get(o.shopId);
        JsonObject v = bean(o);
        v.add("itemVOList", v.remove("orderItems"));
        v.addProperty("remark", o.remark);
        v.addProperty("tradeAmt", o.total);
        v.addProperty("ftradeAmt", o.freight);
        v.addProperty("advanceAmt", o.advance);
        v.addProperty("invoiceFlag", System.currentTimeMillis() - o.createdAt <= 30L * 24 * 3600 * 1000 ? 1 : 0);   // a delivery note for 30 days
        receiver(v, shop);
        v.addProperty("memberPhone", c.member.phone);
        v.addProperty("memberNick", c.member.nick);
        JsonObject head = new JsonObject();
        head.addProperty("orderId", o.id);
        head.addProperty("createTime", o.createTime);
        head.addProperty("cutOffAt", MallState.s(st.sites.get(o.siteId), "cutOffAt"));
        v.add("headerSubVO", head);
        JsonArray promos = new JsonArray();
        for (JsonElement e : o.promos) {                      // OrderDiscount
            JsonObject p = new JsonObject();
            p.addProperty("promoName", MallState.s(e.getAsJsonObject(), "name"));
            p.add("promoAmt", e.getAsJsonObject().get("amt"));
            promos.add(p);
        }
        v.add("promoVOList", promos);
        v.addProperty("promoAmt", o.promo());
        v.add("orderPaymentVOList", o.payments);
        if (!o.payments.isEmpty()) v.addProperty("payAt", MallState.s(o.payments.get(0).getAsJsonObject(), "createTime"));
        return v;
    }

    Object cancel(Call c) {
        Order o = mine(c, c.str("orderId"));
        if (!WAIT_PAY.equals(o.status)) throw new ApiError("B00302", "订单" + statusName(o.status) + "，不能取消");
        o.status = CANCEL;
        return null;
    }

    Object confirm(Call c) {
        Order o = mine(c, c.str("orderId"));
        if (!SHIPPED.equals(o.status)) throw new ApiError("B00303", "订单" + statusName(o.status) + "，不能确认收货");
        o.status = COMPLETED;
        return null;
    }

    /** BuyAgainBean: flag when every line is sold at the site with stock; add puts them in that site's cart. */
    Object buyAgain(Call c, boolean add) {
        Order o = mine(c, c.str("orderId", "id"));
        int siteId = c.integer(o.siteId, "siteId");
        List<String> missing = new ArrayList<>();
        Cart cart = st.carts.computeIfAbsent(c.member.id + ":" + o.shopId + ":" + siteId, k -> new Cart(o.shopId, siteId));
        for (JsonObject l : o.lines) {
            String code = MallState.s(l, "skuCode");
            JsonObject spec = CatalogHandlers.spec(st, code);
            int qty = l.get("skuQty").getAsInt();
            if (spec == null || CatalogHandlers.price(spec, siteId) == null || CatalogHandlers.stock(spec, siteId) < qty) {
                missing.add(MallState.s(l, "skuName"));
                continue;
            }
            if (add) {
                Line x = cart.lines.get(code);
                if (x == null) {
                    x = new Line();
                    x.skuCode = code;
                    x.addTime = System.currentTimeMillis();
                    cart.lines.put(code, x);
                }
                x.qty = Math.min(x.qty + qty, CatalogHandlers.stock(spec, siteId));
                x.select = true;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("flag", missing.isEmpty());
        r.addProperty("msg", missing.isEmpty() ? null : String.join("、", missing) + "已下架或库存不足，其余商品将加入购物车");
        return r;
    }

    static JsonObject step(String status, String time, String text) {
        JsonObject d = new JsonObject();
        d.addProperty("time", time);
        d.addProperty("context", text);
        JsonArray list = new JsonArray();
        list.add(d);
        JsonObject b = new JsonObject();
        b.addProperty("status", status);
        b.add("list", list);
        return b;
    }

    /** DeliveryListBean: one package once the order has left, none before. */
    Object delivery(Call c) {
        Order o = mine(c, c.str("orderId"));
        JsonArray packs = new JsonArray();
        if (SHIPPED.equals(o.status) || COMPLETED.equals(o.status)) {
            JsonObject p = new JsonObject();
            p.addProperty("logisticName", MallState.s(st.sites.get(o.siteId), "siteName"));
            p.addProperty("logisticNo", "WL" + o.id.substring(1));
            JsonArray items = new JsonArray();
            for (JsonObject l : o.lines) {
                JsonObject i = l.deepCopy();
                i.addProperty("skuUnit", MallState.s(l, "skuSaleUnit"));
                items.add(i);
            }
            p.add("itemVOList", items);
            JsonObject sub = new JsonObject();
            sub.addProperty("orderId", o.id);
            sub.add("itemVOList", items);
            JsonArray subs = new JsonArray();
            subs.add(sub);
            p.add("orders", subs);
            // Both route steps are made up from the order's status alone and stamped with the
            // order's creation time. A real carrier's tracking would give each event its own time
            // and more steps.
            JsonArray route = new JsonArray();     // newest first: signed for (once completed), then left the site
            if (COMPLETED.equals(o.status)) route.add(step("已签收", o.createTime, "已送达" + MallState.s(st.shops.get(o.shopId), "shopName")));
            route.add(step("运输中", o.createTime, "包裹已从" + MallState.s(st.sites.get(o.siteId), "siteName") + "发出"));
            JsonObject r = new JsonObject();
            r.add("data", route);
            p.add("logisticsRouteVO", r);
            packs.add(p);
        }
        JsonObject r = new JsonObject();
        r.add("deliveryVOList", packs);
        return r;
    }

    // ---------------------------------------------------------------- gift / exchange goods, freight tip

    /**
     * A cart promotion group's offer (PromoActivityBean a): once the selected amount of its lines reaches the threshold,
     * its gift / exchange goods ("goods", itemGoodFlag) as addPurchaseList, up to purchaseQty; the goods chosen join the
     * group's lines and the cart's; below the threshold the choice is dropped. Returns what the chosen, selected goods add.
     */
    static double offer(MallState st, Cart cart, JsonObject promo, JsonObject a, double amount, JsonArray lines, JsonArray all) {
        boolean reached = promo.has("goods") && amount >= promo.get("thresholdAmt").getAsDouble();
        a.addProperty("purchaseFlag", reached);
        a.addProperty("purchaseQty", reached ? promo.get("purchaseQty").getAsInt() : 0);
        JsonArray offered = new JsonArray();
        a.add("addPurchaseList", offered);
        Map<String, Line> chosen = cart.chosen;
        double add = 0;
        for (JsonElement e : reached ? promo.getAsJsonArray("goods") : new JsonArray()) {
            JsonObject g = goodsLine(st, cart, promo, e.getAsJsonObject(), null);
            offered.add(g);
            Line l = chosen.get(MallState.s(g, "skuPrefix"));
            if (l == null) continue;
            JsonObject p = goodsLine(st, cart, promo, e.getAsJsonObject(), l);
            p.addProperty("rowNum", all.size());
            lines.add(p);
            all.add(p);
            if (l.select) add += p.get("exchangePrice").getAsDouble() * l.qty;
        }
        if (!reached) chosen.keySet().removeIf(k -> k.startsWith(MallState.s(promo, "promotionCode") + ":"));
        return add;
    }

    /** One of a promotion's goods as a cart line (PromoBean), at its exchange price ("gift": 0), chosen or only offered. */
    static JsonObject goodsLine(MallState st, Cart cart, JsonObject promo, JsonObject g, Line chosen) {
        String code = MallState.s(g, "skuCode");
        JsonObject spec = CatalogHandlers.spec(st, code), sku = spec.getAsJsonObject("_sku");
        JsonObject p = new JsonObject();
        p.addProperty("skuCode", code);
        p.addProperty("skuPrefix", MallState.s(promo, "promotionCode") + ":" + code);
        p.addProperty("skuId", sku.get("id").getAsInt());
        p.addProperty("skuName", MallState.s(sku, "spuName"));
        p.addProperty("imgUrl", MallState.s(sku, "imgUrl"));
        p.addProperty("skuSaleUnit", MallState.s(spec, "skuSaleUnitName"));
        p.addProperty("minSaleUnit", MallState.s(sku, "unitName"));
        p.addProperty("skuSpecNum", 1);
        p.addProperty("listPrice", spec.get("listPrice").getAsDouble());
        p.addProperty("salePrice", CatalogHandlers.price(spec, cart.siteId));
        p.addProperty("exchangePrice", g.has("exchangePrice") ? g.get("exchangePrice").getAsDouble() : 0);
        p.addProperty("itemGoodFlag", MallState.s(promo, "itemGoodFlag"));
        p.addProperty("skuQty", chosen == null ? 0 : chosen.qty);
        p.addProperty("stockQty", CatalogHandlers.stock(spec, cart.siteId));
        p.addProperty("minPurchase", 1);
        p.addProperty("selectFlag", chosen == null || chosen.select);
        p.addProperty("addTime", chosen == null ? 0 : chosen.addTime);
        p.addProperty("canBuyFlag", true);
        p.addProperty("status", 1);
        return p;
    }

    /**
     * An edited line that is a promotion's gift / exchange goods: the member's choice is kept ("delete" or 0 drops it);
     * more than the promotion's purchaseQty is refused. False for any other line.
     */
    static boolean chose(MallState st, Cart cart, JsonObject it, String model) {
        String key = goodsKey(it);
        if (key == null) return false;
        Map<String, Line> chosen = cart.chosen;
        int qty = it.has("skuQty") ? it.get("skuQty").getAsInt() : 1;
        if ("delete".equals(model) || qty <= 0) {
            chosen.remove(key);
            return true;
        }
        String code = key.substring(0, key.indexOf(':') + 1);
        int others = chosen.entrySet().stream().filter(x -> x.getKey().startsWith(code) && !x.getKey().equals(key)).mapToInt(x -> x.getValue().qty).sum();
        for (JsonElement e : st.arr("cartPromos")) {
            JsonObject promo = e.getAsJsonObject();
            if (code.equals(MallState.s(promo, "promotionCode") + ":") && others + qty > promo.get("purchaseQty").getAsInt())
                throw new ApiError("B00104", MallState.s(promo, "promoTag") + "商品最多可选" + promo.get("purchaseQty").getAsInt() + "件");
        }
        Line l = chosen.computeIfAbsent(key, k -> new Line());
        l.skuCode = MallState.s(it, "skuCode");
        l.qty = qty;
        l.select = !it.has("selectFlag") || it.get("selectFlag").getAsBoolean();
        if (l.addTime == 0) l.addTime = System.currentTimeMillis();
        return true;
    }

    /** What the member's cart at the rule's shop and site lacks for free delivery ("；满99.0元免运费，还差29.1元"); "" when none is due. */
    String freightTip(Call c, Integer siteId) {
        Integer shopId = c.integer("shopId");
        Cart cart = c.member == null || shopId == null ? null : st.carts.get(c.member.id + ":" + shopId + ":" + siteId);
        if (cart == null) return "";
        JsonObject b = (JsonObject) CatalogHandlers.cart(st, c, cart);
        if (b.get("famt").getAsDouble() == 0) return "";
        return "；" + MallState.s(b, "siteFamMsg") + "，还差" + CatalogHandlers.round(b.get("siteFam").getAsDouble() - b.get("totalSkuPayAmt").getAsDouble()) + "元";
    }

    /** A settled line that is a promotion's gift / exchange goods (itemGoodFlag, skuPrefix "promotionCode:skuCode"): its entry in the promotion's goods, or null. */
    static JsonObject goodsOf(MallState st, JsonObject it) {
        String key = goodsKey(it);
        if (key == null) return null;
        for (JsonElement e : st.arr("cartPromos"))
            for (JsonElement g : e.getAsJsonObject().has("goods") ? e.getAsJsonObject().getAsJsonArray("goods") : new JsonArray())
                if (key.equals(MallState.s(e.getAsJsonObject(), "promotionCode") + ":" + MallState.s(g.getAsJsonObject(), "skuCode"))) return g.getAsJsonObject();
        return null;
    }

    /**
     * The skuPrefix of a line that is a promotion's gift / exchange goods (itemGoodFlag "gift" or "exchange.buy"), else null;
     * a settled line (OrderStoreBean) names its promotion by bundlePromotionCode instead.
     */
    static String goodsKey(JsonObject it) {
        String flag = MallState.s(it, "itemGoodFlag"), promo = MallState.s(it, "bundlePromotionCode");
        if (!"gift".equals(flag) && !"exchange.buy".equals(flag)) return null;
        return promo != null ? promo + ":" + MallState.s(it, "skuCode") : MallState.s(it, "skuPrefix");
    }
}
