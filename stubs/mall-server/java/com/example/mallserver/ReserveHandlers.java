/*
 * Stand-in for the mall API server's reserve (pre-order) endpoints: the reserve bag
 * (/advance/app/order/cart), pre-settle and confirm of a reserve order, reserve orders (list, detail,
 * cancel), the reserved goods ready to pick up with their counts and take records, and the pick-up into
 * the cart (from a commodity's detail, advanceTake; reserved lines of addOrderCart; or everything at once:
 * the cart's one-key pick-up, onKeyTake/v2, with its counts).
 * Reserve orders are seeded from seed.json's reserveOrders (paid, waiting to be picked up: "paidWith" / "payNo",
 * the payment sub-type and number, at "payAt") and made by confirmOrder (waiting for payment); reserved quantities
 * are taken down as goods are picked up.
 * Part of the mall-server stand-in.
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReserveHandlers {

    static final String WAIT_PAY = "os.wait.payment", WAIT_TAKE = "os.wait.take", TAKING = "os.take",
            COMPLETED = "os.completed", CANCEL = "os.cancel";

    /** One line of a reserve order: what was reserved and what of it was taken. */
    static final class Item {
        String skuCode;
        int qty, taken;
        double price;
        final List<JsonObject> takes = new ArrayList<>();
    }

    static final class Order {
        String id, status, orderAt;
        long memberId, createdAt;
        int shopId, siteId;
        final List<Item> items = new ArrayList<>();
        /** What it was paid with (OrderPayBean), once paid. */
        final JsonArray payments = new JsonArray();

        /** What its goods cost in all. */
        double total() {
            double total = 0;
            for (Item i : items) total += i.price * i.qty;
            return CatalogHandlers.round(total);
        }
    }

    /** A bag line: quantity and whether it is ticked. */
    static final class Line { int qty; boolean select = true; }

    final MallState st;
    final Map<String, Map<String, Line>> bags = new HashMap<>();    // memberId:shopId:siteId -> skuCode -> line
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> preSettles = new HashMap<>();
    int seq = 1;

    private ReserveHandlers(MallState st) { this.st = st; }

    static ReserveHandlers register(MallServer s) {
        ReserveHandlers h = new ReserveHandlers(s.state);
        for (JsonElement e : s.state.arr("reserveOrders")) h.seed(e.getAsJsonObject());
        s.route(h::bag, "/advance/app/order/cart");
        s.route(h::preOrderQty, "/app/product/calculateSkuPreOrderQty");
        s.route(h::preSettle, "/advance/app/order/preSettleOrder");
        s.route(h::confirm, "/advance/app/order/confirmOrder");
        s.route(h::orderPage, "/advance/order/queryAllPage");
        s.route(h::orderDetail, "/advance/order/queryOrderDetail");
        s.route(h::cancel, "/advance/app/order/cancelOrder");
        s.route(h::reservedPage, "/advance/order/queryPage/v2", "/advance/order/queryPage");
        s.route(h::canTakeCount, "/advance/order/queryOrderCount/v2", "/advance/order/queryOrderCount");
        s.route(h::takeRecords, "/advance/order/queryTakeDetailByItemId/v2");
        s.route(c -> { h.item(c); return new JsonArray(); }, "/advance/order/queryOverTimeByItemId"); // nothing runs overdue here
        s.route(c -> { JsonObject o = new JsonObject(); o.addProperty("nowCanTakeQty", h.left(c, c.str("skuCode"))); return o; },
                "/advance/order/getSkuDetailCanTakeInfo");
        s.route(c -> { String code = c.str("skuCode"); int n = c.integer(0, "skuQty"); h.intoCart(c, code, n, h.take(c, code, null, n, "提货")); return null; },
                "/app/order/cart/advanceTake");
        MallServer.Handler cart = s.routes.get("/app/order/cart");
        s.route(c -> { h.takeIntoCart(c); return cart.handle(c); }, "/app/order/cart");
        s.route(h::advanceCounts, "/advance/app/order/getAdvanceItemCount");
        s.route(h::oneKeyTakeList, "/app/order/advance/onKeyTake/count/v2");
        s.route(h::oneKeyTake, "/app/order/advance/onKeyTake/v2");
        return h;
    }

    private void seed(JsonObject o) {
        Order r = new Order();
        r.id = MallState.s(o, "orderId");
        r.status = MallState.s(o, "status");
        r.orderAt = o.has("orderAt") ? MallState.s(o, "orderAt") : now();    // an unpaid one with no orderAt was placed when the server started
        r.createdAt = java.time.LocalDateTime.parse(r.orderAt, OrderHandlers.TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        r.memberId = o.get("memberId").getAsLong();
        r.shopId = o.get("shopId").getAsInt();
        r.siteId = o.get("siteId").getAsInt();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            Item i = new Item();
            i.skuCode = MallState.s(it, "skuCode");
            i.qty = it.get("qty").getAsInt();
            i.taken = it.has("taken") ? it.get("taken").getAsInt() : 0;
            if (it.has("takes")) for (JsonElement t : it.getAsJsonArray("takes")) i.takes.add(t.getAsJsonObject());
            JsonObject spec = CatalogHandlers.spec(st, i.skuCode);
            Double p = spec == null ? null : CatalogHandlers.price(spec, r.siteId);
            i.price = p == null ? 0 : p;
            r.items.add(i);
        }
        if (o.has("paidWith")) pay(r, MallState.s(o, "paidWith"), MallState.s(o, "payNo"), MallState.s(o, "payAt"));
        orders.put(r.id, r);
    }

    // ---------------------------------------------------------------- where the request stands

    /** An id of the request: the plain field, else the first of its list (ReserveOrderReq, OrderNumReq). */
    static Integer id(Call c, String key) {
        Integer v = c.integer(key);
        JsonElement l = c.req.get(key + "List");
        if (v == null && l != null && l.isJsonArray() && !l.getAsJsonArray().isEmpty()) v = l.getAsJsonArray().get(0).getAsInt();
        return v;
    }

    /** The member's shop of the request (theirs, not invalid) and the site, as [shopId, siteId]. */
    int[] where(Call c) {
        Member m = c.needMember();
        Integer shop = id(c, "shopId"), site = id(c, "siteId");
        if (shop == null || st.shopOf(m, shop) == null) throw new ApiError(MallState.SHOP_INVALID, "门店已失效，请重新登录");
        if (site == null || site == 0) throw new ApiError(MallState.BAD_PARAM, "请先选择站点");
        return new int[]{shop, site};
    }

    List<Order> ordersOf(Call c) {
        int[] w = where(c);
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values())
            if (o.memberId == c.member.id && o.shopId == w[0] && o.siteId == w[1]) out.add(expire(o));
        return out;
    }

    Order order(Call c) {
        Order o = orders.get(c.str("orderId", "id"));
        if (o == null || o.memberId != c.needMember().id) throw new ApiError(MallState.BAD_PARAM, "预订单不存在");
        return expire(o);
    }

    /** An order unpaid past its pay window (OrderHandlers.PAY_EXPIRE_MINUTES) is cancelled. */
    static Order expire(Order o) {
        if (WAIT_PAY.equals(o.status) && System.currentTimeMillis() - o.createdAt >= OrderHandlers.PAY_EXPIRE_MINUTES * 60000L) o.status = CANCEL;
        return o;
    }

    static boolean takeable(Order o) { return WAIT_TAKE.equals(o.status) || TAKING.equals(o.status); }

    /** What of that spec is reserved, paid and not yet taken at the request's shop and site. */
    int left(Call c, String skuCode) {
        int n = 0;
        for (Order o : ordersOf(c))
            if (takeable(o)) for (Item i : o.items) if (i.skuCode.equals(skuCode)) n += i.qty - i.taken;
        return n;
    }

    /** Takes qty of a spec (of one order line when itemId "orderId:n" is given), oldest orders first; returns what was prepaid for it. */
    double take(Call c, String skuCode, String itemId, int qty, String how) {
        if (qty <= 0) throw new ApiError(MallState.BAD_PARAM, "请输入提货数量");
        List<Item> from = new ArrayList<>();
        List<Order> of = new ArrayList<>();
        for (Order o : ordersOf(c))
            if (takeable(o))
                for (int n = 0; n < o.items.size(); n++)
                    if (o.items.get(n).skuCode.equals(skuCode) && (itemId == null || itemId.equals(o.id + ":" + n))) { from.add(o.items.get(n)); of.add(o); }
        int left = 0;
        for (Item i : from) left += i.qty - i.taken;
        if (qty > left) throw new ApiError("B00103", "可提货数量不足");
        String takeOrderId = "T" + System.currentTimeMillis() % 100000000 + (seq++);
        double prepaid = 0;
        for (int k = 0; k < from.size() && qty > 0; k++) {
            Item i = from.get(k);
            int n = Math.min(qty, i.qty - i.taken);
            if (n == 0) continue;
            i.taken += n;
            prepaid += i.price * n;
            qty -= n;
            JsonObject t = new JsonObject();
            t.addProperty("takeQtyTxt", how + n + unit(i.skuCode));
            t.addProperty("payAt", now());
            t.addProperty("takeOrderId", takeOrderId);
            i.takes.add(t);
            Order o = of.get(k);
            boolean all = true;
            for (Item x : o.items) all &= x.taken >= x.qty;
            o.status = all ? COMPLETED : TAKING;
        }
        return Math.round(prepaid * 100) / 100.0;
    }

    /** addOrderCart lines flagged advance.take / advance.take.yd pick reserved goods up first; the cart keeps them as taken lines with what was prepaid (_prepaid). */
    void takeIntoCart(Call c) {
        JsonElement items = c.req.get("cartItemList");
        if (!"POST".equals(c.method) || items == null || !items.isJsonArray()) return;
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            String flag = MallState.s(it, "itemGoodFlag");
            if (flag == null || !flag.startsWith("advance.take")) continue;
            it.addProperty("_prepaid", take(c, MallState.s(it, "skuCode"), MallState.s(it, "advanceItemId"), it.has("skuQty") ? it.get("skuQty").getAsInt() : 0, "加入购物车提货"));
        }
    }

    String unit(String skuCode) {
        JsonObject spec = CatalogHandlers.spec(st, skuCode);
        return spec == null ? "" : MallState.s(spec, "skuSaleUnitName");
    }

    static String now() { return LocalDateTime.now().format(OrderHandlers.TIME); }

    /** Line fields shared by the bag, the settle and the orders: name, picture, unit and prices at the site. */
    JsonObject line(String skuCode, int site, int qty) {
        JsonObject spec = CatalogHandlers.spec(st, skuCode);
        JsonObject sku = spec == null ? null : spec.getAsJsonObject("_sku");
        Double price = spec == null ? null : CatalogHandlers.price(spec, site);
        JsonObject p = new JsonObject();
        p.addProperty("skuCode", skuCode);
        p.addProperty("skuId", sku == null ? 0 : sku.get("id").getAsInt());
        p.addProperty("skuName", sku == null ? skuCode : MallState.s(sku, "spuName"));
        p.addProperty("imgUrl", sku == null ? null : MallState.s(sku, "imgUrl"));
        p.addProperty("skuSaleUnit", spec == null ? null : MallState.s(spec, "skuSaleUnitName"));
        p.addProperty("listPrice", spec == null ? 0 : spec.get("listPrice").getAsDouble());
        p.addProperty("salePrice", price == null ? 0 : price);
        p.addProperty("skuQty", qty);
        p.addProperty("itemGoodFlag", "advance");
        return p;
    }

    // ---------------------------------------------------------------- the reserve bag

    /**
     * POST with cartItemList adds (addReserveCart, "append"); PUT "mix" sets the listed lines' quantity and tick,
     * "delete" removes them, "clear.off.sell" / "clear.off.stock" drop the lines no longer reservable; answers the bag (CartBean).
     */
    Object bag(Call c) {
        int[] w = where(c);
        CatalogHandlers.site(st, c);
        Map<String, Line> bag = bags.computeIfAbsent(c.member.id + ":" + w[0] + ":" + w[1], k -> new LinkedHashMap<>());
        String model = String.valueOf(c.str("cartModel"));
        JsonElement items = c.req.get("cartItemList");
        if ("POST".equals(c.method) && items != null && items.isJsonArray() && items.getAsJsonArray().isEmpty())
            throw new ApiError(MallState.BAD_PARAM, "请选择商品");
        if (items != null && items.isJsonArray())
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject it = e.getAsJsonObject();
                String code = MallState.s(it, "skuCode");
                int qty = it.has("skuQty") ? it.get("skuQty").getAsInt() : 1;
                if ("delete".equals(model)) { bag.remove(code); continue; }
                if ("POST".equals(c.method)) {
                    JsonObject spec = CatalogHandlers.spec(st, code);
                    if (!reservable(spec, w[1])) throw new ApiError("B00101", "该商品不可预订");
                    if (qty <= 0) throw new ApiError(MallState.BAD_PARAM, "商品数量不正确");
                    bag.computeIfAbsent(code, k -> new Line()).qty += qty;
                } else if (bag.containsKey(code)) {
                    if (qty <= 0) throw new ApiError(MallState.BAD_PARAM, "商品数量不正确");
                    bag.get(code).qty = qty;
                    if (it.has("selectFlag")) bag.get(code).select = it.get("selectFlag").getAsBoolean();
                }
            }
        if (model.startsWith("clear.off")) bag.keySet().removeIf(code -> !reservable(CatalogHandlers.spec(st, code), w[1]));
        JsonArray lines = new JsonArray();
        double total = 0;
        for (Map.Entry<String, Line> l : bag.entrySet()) {
            JsonObject p = line(l.getKey(), w[1], l.getValue().qty);
            boolean ok = reservable(CatalogHandlers.spec(st, l.getKey()), w[1]);
            p.addProperty("listPrice", p.get("salePrice").getAsDouble());   // the row's price (WaitReserveAdapter) is the one the total charges
            p.addProperty("selectFlag", l.getValue().select);
            p.addProperty("status", ok ? 0 : 1);                 // 0 reservable, 1 off sale
            p.addProperty("minPurchase", 1);
            if (ok && l.getValue().select) total += p.get("salePrice").getAsDouble() * l.getValue().qty;
            lines.add(p);
        }
        JsonObject o = new JsonObject();
        o.addProperty("siteId", w[1]);
        o.addProperty("shopId", w[0]);
        o.add("cartItemList", lines);
        o.addProperty("totalPayAmt", Math.round(total * 100) / 100.0);
        return o;
    }

    static boolean reservable(JsonObject spec, int site) {
        if (spec == null || CatalogHandlers.price(spec, site) == null) return false;
        JsonObject sku = spec.getAsJsonObject("_sku");
        return sku.has("isReserve") && sku.get("isReserve").getAsInt() == 1;
    }

    /** SkuPreOrderQtyBean: what the member has in the reserve bags of that spec at the site, in its sale unit. */
    Object preOrderQty(Call c) {
        Member m = c.needMember();
        String code = c.str("skuCode");
        JsonObject spec = CatalogHandlers.spec(st, code);
        if (spec == null) throw new ApiError("B00101", "商品已下架");
        int qty = 0;
        for (Map.Entry<String, Map<String, Line>> b : bags.entrySet())
            if (b.getKey().startsWith(m.id + ":") && b.getKey().endsWith(":" + c.integer("siteId")) && b.getValue().containsKey(code))
                qty += b.getValue().get(code).qty;
        JsonObject q = new JsonObject();
        q.addProperty("unitName", MallState.s(spec, "skuSaleUnitName"));
        q.addProperty("unitAdvanceQty", qty);
        JsonObject o = new JsonObject();
        o.add("skuAdvanceOrderQty", q);
        return o;
    }

    // ---------------------------------------------------------------- settle and confirm

    /** ReservePayBean for the lines sent (headerVO: shopId, siteId): the whole amount is paid when reserving. */
    Object preSettle(Call c) {
        JsonObject head = c.req.has("headerVO") && c.req.get("headerVO").isJsonObject() ? c.req.getAsJsonObject("headerVO") : new JsonObject();
        for (String k : new String[]{"shopId", "siteId"}) if (head.has(k)) c.req.add(k, head.get(k));
        int[] w = where(c);
        JsonElement items = c.req.get("itemVOList");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().isEmpty()) throw new ApiError(MallState.BAD_PARAM, "请选择待预订商品");
        JsonArray lines = new JsonArray();
        double total = 0;
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject it = e.getAsJsonObject();
            String code = MallState.s(it, "skuCode");
            if (!reservable(CatalogHandlers.spec(st, code), w[1])) throw new ApiError("B00101", "该商品不可预订");
            int qty = it.get("skuQty").getAsInt();
            JsonObject p = line(code, w[1], qty);
            double sub = Math.round(p.get("salePrice").getAsDouble() * qty * 100) / 100.0;
            p.addProperty("plpSubAmt", sub);
            p.addProperty("pspSubAmt", sub);
            total += sub;
            lines.add(p);
        }
        total = Math.round(total * 100) / 100.0;
        JsonObject h = new JsonObject();
        h.addProperty("shopId", w[0]);
        h.addProperty("siteId", w[1]);
        h.addProperty("shopName", MallState.s(st.shops.get(w[0]), "shopName"));
        h.addProperty("siteName", MallState.s(st.sites.get(w[1]), "siteName"));
        h.addProperty("plpAmt", total);
        h.addProperty("pspAmt", 0);
        h.addProperty("totalSkuPromoAmt", 0);
        h.addProperty("payAmt", total);
        JsonObject o = new JsonObject();
        String id = "PS" + (seq++);
        o.addProperty("preSettleId", id);
        o.add("headerVO", h);
        o.add("itemVOList", lines);
        o.addProperty("validateStockFlag", true);
        preSettles.put(id, o);
        return o;
    }

    /** Creates the reserve order of a pre-settle (waiting for payment) and takes its lines out of the bag: ConfirmOrderBean. */
    Object confirm(Call c) {
        JsonObject pre = preSettles.remove(String.valueOf(c.str("preSettleId")));
        if (pre == null) throw new ApiError(MallState.BAD_PARAM, "结算信息已失效，请重新结算");
        JsonObject h = pre.getAsJsonObject("headerVO");
        c.req.add("shopId", h.get("shopId"));
        c.req.add("siteId", h.get("siteId"));
        int[] w = where(c);
        Order o = new Order();
        o.id = "R" + LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", seq++);
        o.status = WAIT_PAY;
        o.memberId = c.member.id;
        o.shopId = w[0];
        o.siteId = w[1];
        o.createdAt = System.currentTimeMillis();
        o.orderAt = now();
        Map<String, Line> bag = bags.getOrDefault(c.member.id + ":" + w[0] + ":" + w[1], new HashMap<>());
        for (JsonElement e : pre.getAsJsonArray("itemVOList")) {
            JsonObject p = e.getAsJsonObject();
            Item i = new Item();
            i.skuCode = MallState.s(p, "skuCode");
            i.qty = p.get("skuQty").getAsInt();
            i.price = p.get("salePrice").getAsDouble();
            o.items.add(i);
            bag.remove(i.skuCode);
        }
        orders.put(o.id, o);
        JsonObject r = new JsonObject();
        r.addProperty("orderId", o.id);
        return r;
    }

    // ---------------------------------------------------------------- orders

    JsonObject orderHeader(Order o) {
        JsonObject b = new JsonObject();
        int left = 0;
        for (Item i : o.items) left += i.qty - i.taken;
        b.addProperty("id", o.id);
        b.addProperty("shopId", o.shopId);
        b.addProperty("siteId", String.valueOf(o.siteId));
        b.addProperty("shopName", MallState.s(st.shops.get(o.shopId), "shopName"));
        b.addProperty("siteName", MallState.s(st.sites.get(o.siteId), "siteName"));
        b.addProperty("orderAt", o.orderAt);
        b.addProperty("orderAtTime", o.createdAt);
        b.addProperty("payExpireTime", OrderHandlers.PAY_EXPIRE_MINUTES);
        b.addProperty("orderStatus", o.status);
        b.addProperty("orderStatusName", statusName(o.status));
        b.addProperty("tradePrice", o.total());
        b.addProperty("skuLeaveTakeQty", left);
        return b;
    }

    static String statusName(String s) {
        switch (s) {
            case WAIT_PAY: return "待支付";
            case WAIT_TAKE: return "待提货";
            case TAKING: return "提货中";
            case COMPLETED: return "提货已完成";
            default: return "已取消";
        }
    }

    JsonObject item(Order o, int n) {
        Item i = o.items.get(n);
        JsonObject p = line(i.skuCode, o.siteId, i.qty);
        p.addProperty("salePrice", i.price);
        p.addProperty("skuImg", MallState.s(p, "imgUrl"));
        p.addProperty("plpSubAmt", Math.round(i.price * i.qty * 100) / 100.0);
        p.addProperty("pspSubAmt", Math.round(i.price * i.qty * 100) / 100.0);
        p.addProperty("skuTakeQty", i.taken);
        p.addProperty("skuLeaveTakeQty", i.qty - i.taken);
        p.addProperty("skuPrepareQty", takeable(o) ? i.qty - i.taken : 0);
        return p;
    }

    /** queryAllPage: the member's reserve orders at the shop and site, newest first (OrderBean with orderItems). */
    Object orderPage(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (Order o : ordersOf(c)) {
            JsonObject b = orderHeader(o);
            JsonArray items = new JsonArray();
            for (int n = 0; n < o.items.size(); n++) items.add(item(o, n));
            b.add("orderItems", items);
            all.add(0, b);
        }
        return MallServer.page(c, all);
    }

    /** OrderDetailBean of one reserve order, with its payment once paid. */
    Object orderDetail(Call c) {
        Order o = order(c);
        JsonObject b = orderHeader(o);
        JsonArray items = new JsonArray();
        for (int n = 0; n < o.items.size(); n++) items.add(item(o, n));
        b.add("itemVOList", items);
        b.addProperty("plpAmt", b.get("tradePrice").getAsDouble());
        b.addProperty("tradeAmt", b.get("tradePrice").getAsDouble());
        b.addProperty("tailSubAmt", 0);
        Member m = c.member;
        b.addProperty("memberNick", m.nick);
        b.addProperty("memberPhone", m.phone);
        b.add("orderPaymentVOList", o.payments);
        if (!o.payments.isEmpty()) b.addProperty("payAt", MallState.s(o.payments.get(0).getAsJsonObject(), "createTime"));
        return b;
    }

    /** The payment service's answer that a reserve order is paid (its sub-type and payment number): its goods wait to be picked up. */
    boolean paid(String orderId, String payType, String payNo) {
        Order o = orders.get(orderId);
        if (o == null || !WAIT_PAY.equals(expire(o).status)) return false;
        o.status = WAIT_TAKE;
        pay(o, payType, payNo, now());
        return true;
    }

    /** Records the reserve order's whole amount as paid that way by the member who placed it, as an order's payment. */
    void pay(Order o, String payType, String payNo, String at) {
        OrderHandlers.pay(st, o.payments, o.id, o.memberId, o.total(), payType, payNo, at);
    }

    /** Only an order still waiting for payment can be cancelled. */
    Object cancel(Call c) {
        Order o = order(c);
        if (!WAIT_PAY.equals(o.status)) throw new ApiError("B00202", "当前订单状态不可取消");
        o.status = CANCEL;
        return null;
    }

    // ---------------------------------------------------------------- ready to pick up

    /** AllReserveCommodity per paid order line with something left to take, oldest order first. */
    Object reservedPage(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (Order o : ordersOf(c)) {
            if (!takeable(o)) continue;
            for (int n = 0; n < o.items.size(); n++) {
                Item i = o.items.get(n);
                if (i.taken >= i.qty) continue;
                JsonObject p = item(o, n);
                p.addProperty("id", o.id + ":" + n);
                p.addProperty("orderId", o.id);
                p.addProperty("orderAt", o.orderAt);
                p.addProperty("canTakeQty", i.qty - i.taken);
                p.addProperty("nowCanTakeQty", i.qty - i.taken);
                p.addProperty("futureCanTakeQty", 0);
                p.addProperty("timeOverQty", 0);
                p.addProperty("selectFlag", false);
                all.add(p);
            }
        }
        return MallServer.page(c, all);
    }

    /** AllCanTakeCountBean / CanTakeCountBean: order lines with something to pick up, orders waiting to be picked up, all orders. */
    Object canTakeCount(Call c) {
        int lines = 0, waiting = 0, all = 0;
        for (Order o : ordersOf(c)) {
            all++;
            if (takeable(o)) waiting++;
            if (takeable(o)) for (Item i : o.items) if (i.taken < i.qty) lines++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("canTakeCount", lines);
        o.addProperty("orderTakeCount", waiting);
        o.addProperty("allCount", all);
        o.addProperty("outStockCount", 0);
        return o;
    }

    /** The order line of an AllReserveCommodity id ("orderId:n"), which the pick-up popup sends as orderId. */
    Item item(Call c) {
        String id = String.valueOf(c.str("orderId"));
        int n = id.lastIndexOf(':');
        Order o = orders.get(n < 0 ? id : id.substring(0, n));
        int i = n < 0 ? -1 : Integer.parseInt(id.substring(n + 1));
        if (o == null || o.memberId != c.needMember().id || i < 0 || i >= o.items.size()) throw new ApiError(MallState.BAD_PARAM, "预订商品不存在");
        return o.items.get(i);
    }

    /** TakeRecordBean list: the pick-ups of one order line. */
    Object takeRecords(Call c) {
        return MallServer.array(item(c).takes);
    }

    // ---------------------------------------------------------------- the cart's one-key pick-up

    /** What is reserved, paid and not yet taken at the request's shop and site, per spec, oldest order first. */
    Map<String, Integer> leftBySpec(Call c) {
        Map<String, Integer> left = new LinkedHashMap<>();
        for (Order o : ordersOf(c))
            if (takeable(o)) for (Item i : o.items) if (i.taken < i.qty) left.merge(i.skuCode, i.qty - i.taken, Integer::sum);
        return left;
    }

    /**
     * ReserveCountBean at the shop and site: quantities in the reserve bag (cartCount), reserved and not yet taken, paid
     * or not (advanceCount), reserve orders (allCount), and what a one-key pick-up takes (onkeyTakeCount).
     */
    Object advanceCounts(Call c) {
        int[] w = where(c);
        int bag = 0, reserved = 0, all = 0, take = 0;
        for (Line l : bags.getOrDefault(c.member.id + ":" + w[0] + ":" + w[1], new HashMap<>()).values()) bag += l.qty;
        for (Order o : ordersOf(c)) {
            all++;
            if (!WAIT_PAY.equals(o.status) && !takeable(o)) continue;
            for (Item i : o.items) reserved += i.qty - i.taken;
        }
        for (int n : leftBySpec(c).values()) take += n;
        JsonObject o = new JsonObject();
        o.addProperty("cartCount", bag);
        o.addProperty("advanceCount", reserved);
        o.addProperty("allCount", all);
        o.addProperty("onkeyTakeCount", take);
        return o;
    }

    /** CanTackCommodityCount: the goods a one-key pick-up takes (the app sends the site id as orderId). */
    Object oneKeyTakeList(Call c) {
        if (c.str("siteId") == null && c.str("orderId") != null) c.req.addProperty("siteId", c.str("orderId"));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : leftBySpec(c).entrySet()) {
            JsonObject spec = CatalogHandlers.spec(st, e.getKey());
            JsonObject p = new JsonObject();
            p.addProperty("skuCode", e.getKey());
            p.addProperty("skuName", spec == null ? e.getKey() : MallState.s(spec.getAsJsonObject("_sku"), "spuName"));
            p.addProperty("skuSaleUnit", unit(e.getKey()));
            p.addProperty("skuQty", e.getValue());
            list.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("itemList", list);
        return o;
    }

    /**
     * Takes everything reserved and paid at the shop and site into the member's cart there, as taken lines (advance.take)
     * with what was prepaid (the app sends the shop id as skuCode and the site id as num).
     */
    Object oneKeyTake(Call c) {
        if (c.str("shopId") == null) c.req.addProperty("shopId", c.str("skuCode"));
        if (c.str("siteId") == null) c.req.addProperty("siteId", c.str("num"));
        Map<String, Integer> left = leftBySpec(c);
        if (left.isEmpty()) throw new ApiError("B00201", "暂无可提货的商品");
        for (Map.Entry<String, Integer> e : left.entrySet()) intoCart(c, e.getKey(), e.getValue(), take(c, e.getKey(), null, e.getValue(), "一键提货"));
        return null;
    }

    /** Puts qty of a spec taken from reserve orders into the member's cart at the shop and site, as a taken line (advance.take) with what was prepaid. */
    void intoCart(Call c, String skuCode, int qty, double prepaid) {
        int shopId = id(c, "shopId"), siteId = id(c, "siteId");
        CatalogHandlers.Cart cart = st.carts.computeIfAbsent(c.member.id + ":" + shopId + ":" + siteId, k -> new CatalogHandlers.Cart(shopId, siteId));
        CatalogHandlers.Line l = cart.lines.get(CatalogHandlers.key("advance.take", skuCode));
        if (l == null) {
            l = new CatalogHandlers.Line();
            l.skuCode = skuCode;
            l.flag = "advance.take";
            l.addTime = System.currentTimeMillis();
            cart.lines.put(CatalogHandlers.key(l.flag, skuCode), l);
        }
        l.qty += qty;
        l.taken += qty;
        l.prepaid += prepaid;
        l.select = true;
    }
}
