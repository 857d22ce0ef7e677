/*
 * Stand-in for the mall API server's after-sales endpoints (/afsOrder/...: evalRefundOrder, save,
 * update, getById, queryPage, queryRefundDetail, cancel). Refunds are asked for on the lines of the
 * member's delivered orders, as the order detail shows them (OrderHandlers, rowNum from 0); a refund's status moves
 * apply.for.handle -> afs.close (cancel) / refund.success / seller.disagree -> apply.for.handle
 * (update). Seeded from seed "refunds". Part of the mall-server stand-in.
 */
package com.example.mallserver;

import com.example.mallserver.MallServer.ApiError;
import com.example.mallserver.MallServer.Call;
import com.example.mallserver.MallState.Member;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

final class RefundHandlers {

    static final String HANDLE = "apply.for.handle", SUCCESS = "refund.success", CLOSE = "afs.close", REFUSED = "seller.disagree";
    /** Days the seller has to answer a request. */
    static final int SELLER_DAYS = 2;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final MallState st;
    final OrderHandlers orders;
    /** RefundOrderBean objects plus the server's own keys (_memberId, _rows). */
    final List<JsonObject> refunds = new ArrayList<>();
    int seq = 1;

    private RefundHandlers(MallState st, OrderHandlers orders) {
        this.st = st;
        this.orders = orders;
        for (JsonElement e : st.arr("refunds")) refunds.add(e.getAsJsonObject().deepCopy());
    }

    static void register(MallServer s, OrderHandlers orders) {
        RefundHandlers h = new RefundHandlers(s.state, orders);
        s.route(h::eval, "/afsOrder/evalRefundOrder");
        s.route(h::save, "/afsOrder/save");
        s.route(h::update, "/afsOrder/update");
        s.route(h::byId, "/afsOrder/getById");
        s.route(h::detail, "/afsOrder/queryRefundDetail");
        s.route(h::page, "/afsOrder/queryPage");
        s.route(h::cancel, "/afsOrder/cancel");
    }

    // ---------------------------------------------------------------- orders and lines

    OrderHandlers.Order order(Member m, String orderId) {
        OrderHandlers.Order o = orderId == null ? null : orders.orders.get(orderId);
        if (o != null && o.memberId == m.id) return o;
        throw new ApiError(MallState.BAD_PARAM, "订单不存在");
    }

    /** Quantity of a line already asked back by requests that are not closed. */
    int asked(String orderId, int rowNum) {
        int n = 0;
        for (JsonObject r : refunds) {
            if (!orderId.equals(MallState.s(r, "orderId")) || CLOSE.equals(MallState.s(r, "refundStatus")) || !r.has("_rows")) continue;
            for (JsonElement x : r.getAsJsonArray("_rows"))
                if (x.getAsJsonObject().get("rowNum").getAsInt() == rowNum) n += x.getAsJsonObject().get("skuQty").getAsInt();
        }
        return n;
    }

    /** The lines asked for, checked against the order: RefundSaveBean with its items and amount. */
    Object eval(Call c) {
        Member m = c.needMember();
        OrderHandlers.Order order = order(m, c.str("orderId"));
        if (!OrderHandlers.SHIPPED.equals(order.status) && !OrderHandlers.COMPLETED.equals(order.status)) throw new ApiError("B00301", "该订单当前状态不可申请售后");
        JsonArray asked = c.req.has("refundItemList") ? c.req.getAsJsonArray("refundItemList") : new JsonArray();
        if (asked.size() == 0) throw new ApiError(MallState.BAD_PARAM, "请选择退款商品");
        JsonArray items = new JsonArray();
        double amt = 0;
        for (JsonElement e : asked) {
            int row = e.getAsJsonObject().get("rowNum").getAsInt(), qty = e.getAsJsonObject().get("skuQty").getAsInt();
            JsonObject line = null;
            for (JsonObject l : order.lines) if (l.get("rowNum").getAsInt() == row) line = l;
            if (line == null) throw new ApiError(MallState.BAD_PARAM, "商品不存在");
            int left = line.get("skuQty").getAsInt() - asked(order.id, row);
            if (qty <= 0 || qty > left) throw new ApiError("B00302", line.get("skuName").getAsString() + "可退数量不足");
            JsonObject it = line.deepCopy();
            it.addProperty("skuQty", qty);
            double sub = Math.round(qty * line.get("salePrice").getAsDouble() * 100) / 100.0;
            it.addProperty("pPaidSubAmt", sub);
            items.add(it);
            amt += sub;
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderId", order.id);
        JsonObject head = new JsonObject();
        head.addProperty("orderId", order.id);
        head.addProperty("shopId", order.shopId);
        o.add("headerVO", head);
        o.add("itemVOList", items);
        o.addProperty("refundAmt", Math.round(amt * 100) / 100.0);
        return o;
    }

    /** A new request from the evaluated lines: the amount must be what evalRefundOrder gives for them. */
    Object save(Call c) {
        Member m = c.needMember();
        String reason = c.str("refundReason");
        if (reason == null) throw new ApiError(MallState.BAD_PARAM, "请选择退款原因");
        JsonObject asked = new JsonObject();
        asked.addProperty("orderId", c.str("orderId"));
        JsonArray rows = new JsonArray();
        if (c.req.has("itemVOList"))
            for (JsonElement e : c.req.getAsJsonArray("itemVOList")) {
                JsonObject r = new JsonObject();
                r.add("rowNum", e.getAsJsonObject().get("rowNum"));
                r.add("skuQty", e.getAsJsonObject().get("skuQty"));
                rows.add(r);
            }
        asked.add("refundItemList", rows);
        Call evalCall = new Call("POST", c.path, asked, c.headers, new byte[0], "");
        evalCall.member = m;
        JsonObject ev = (JsonObject) eval(evalCall);
        double amt = c.req.has("refundAmt") ? c.req.get("refundAmt").getAsDouble() : 0;
        if (amt <= 0 || amt > ev.get("refundAmt").getAsDouble()) throw new ApiError("B00303", "退款金额超出可退金额");
        OrderHandlers.Order order = order(m, c.str("orderId"));
        JsonObject shop = st.shops.get(order.shopId);
        JsonObject r = new JsonObject();
        r.addProperty("id", "AFS" + System.currentTimeMillis() % 100000000 + seq++);
        r.addProperty("orderId", order.id);
        r.addProperty("shopId", order.shopId);
        r.addProperty("shopName", shop == null ? null : MallState.s(shop, "shopName"));
        r.addProperty("siteName", MallState.s(st.sites.get(order.siteId), "siteName"));
        r.addProperty("refundAmt", amt);
        r.addProperty("refundStatus", HANDLE);
        r.addProperty("refundReason", reason);
        r.addProperty("refundRemark", c.str("refundRemark"));
        r.addProperty("imgUrl", c.str("imgUrl"));
        r.addProperty("refundType", c.str("refundType"));
        r.addProperty("applyAt", LocalDateTime.now().format(TIME));
        r.addProperty("sellerOverdueAt", LocalDateTime.now().plusDays(SELLER_DAYS).format(TIME));
        r.addProperty("memberPhone", m.phone);
        r.addProperty("memberId", m.id);
        JsonArray items = new JsonArray();
        for (JsonElement e : ev.getAsJsonArray("itemVOList")) {
            JsonObject l = e.getAsJsonObject(), it = new JsonObject();
            for (String k : new String[]{"skuCode", "skuName", "imgUrl", "skuSaleUnit", "salePrice", "skuQty"}) it.add(k, l.get(k));
            it.addProperty("afsOrderId", MallState.s(r, "id"));
            it.addProperty("refundAmt", l.get("pPaidSubAmt").getAsDouble());
            items.add(it);
        }
        r.add("afsOrderItemVOList", items);
        r.addProperty("refundCount", items.size());
        r.add("_rows", rows);
        refunds.add(0, r);
        return null;
    }

    /** Modifies a request still open (waiting, or refused by the seller): it waits again. */
    Object update(Call c) {
        JsonObject r = own(c, c.str("id"));
        String status = MallState.s(r, "refundStatus");
        if (!HANDLE.equals(status) && !REFUSED.equals(status)) throw new ApiError("B00304", "当前状态不可修改");
        if (c.str("refundReason") == null) throw new ApiError(MallState.BAD_PARAM, "请选择退款原因");
        r.addProperty("refundReason", c.str("refundReason"));
        r.addProperty("refundRemark", c.str("refundRemark"));
        r.addProperty("imgUrl", c.str("imgUrl"));
        r.addProperty("refundStatus", HANDLE);
        r.addProperty("sellerOverdueAt", LocalDateTime.now().plusDays(SELLER_DAYS).format(TIME));
        return null;
    }

    Object cancel(Call c) {
        JsonObject r = own(c, c.str("id"));
        String status = MallState.s(r, "refundStatus");
        if (!HANDLE.equals(status) && !REFUSED.equals(status)) throw new ApiError("B00305", "当前状态不可撤销");
        r.addProperty("refundStatus", CLOSE);
        r.addProperty("closeAt", LocalDateTime.now().format(TIME));
        return null;
    }

    /** RefundSaleBean: the money paid back, once the request is refunded; none before. */
    Object detail(Call c) {
        JsonObject r = own(c, c.str("refundId"));
        if (!SUCCESS.equals(MallState.s(r, "refundStatus"))) return null;
        JsonObject o = new JsonObject();
        o.addProperty("afsOrderId", MallState.s(r, "id"));
        o.addProperty("orderId", MallState.s(r, "orderId"));
        double amt = paidBack(r);
        o.addProperty("refundAmt", amt);
        o.addProperty("rpaidAmt", amt);
        o.addProperty("rbalanceAmt", 0.0);
        o.addProperty("rpointAmt", 0.0);
        o.addProperty("memberPhone", MallState.s(r, "memberPhone"));
        o.addProperty("applyAt", MallState.s(r, "applyAt"));
        o.addProperty("createTime", MallState.s(r, "refundAt"));
        return o;
    }

    /** RefundOrderBean of one request; once refunded, with the money paid back the way the order was paid (rpaidAmt, the seed's outPayType). */
    Object byId(Call c) {
        JsonObject r = own(c, c.str("orderId", "id")), v = view(r);
        if (SUCCESS.equals(MallState.s(r, "refundStatus"))) v.addProperty("rpaidAmt", paidBack(r));
        return v;
    }

    static double paidBack(JsonObject r) {
        return r.has("sellerRefundAmt") ? r.get("sellerRefundAmt").getAsDouble() : r.get("refundAmt").getAsDouble();
    }

    /** The member's requests of one shop (0: every shop), newest first. */
    Object page(Call c) {
        Member m = c.needMember();
        int shopId = c.integer(0, "shopId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : refunds)
            if (r.get("memberId").getAsLong() == m.id && (shopId == 0 || r.get("shopId").getAsInt() == shopId)) out.add(view(r));
        return MallServer.page(c, out);
    }

    JsonObject own(Call c, String id) {
        Member m = c.needMember();
        for (JsonObject r : refunds)
            if (id != null && id.equals(MallState.s(r, "id")) && r.get("memberId").getAsLong() == m.id) return r;
        throw new ApiError(MallState.BAD_PARAM, "售后单不存在");
    }

    static JsonObject view(JsonObject r) { return MallState.view(r, "_rows"); }
}
