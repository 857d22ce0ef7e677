/*
 * Robolectric UI tests drive the order screens through a Device helper and check both the screens
 * and the requests the fake server recorded. Most tests start with orders(), which signs in as the
 * seed shop owner, opens the My tab and taps an order counter to reach OrderActivity; ids() then
 * reads the order list once its page has arrived. From the list the tests go on to the detail, the
 * cashier (PayActivity), cancelling, confirming receipt, buying again, logistics and the delivery
 * note, and the last test switches shops. Because taps on the same control within 1.5 s count as a
 * double tap, pause() separates repeated taps.
 */
package com.example.cyymall.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.cyymall.Device;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.order.adapter.OrderAdapter;
import com.example.cyymall.ui.fragment.CartFragment.CartFragment;
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.ui.webView.PayActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

/** The orders of the seed's shop owner 13800000001 (one per status, several finished) from the My page's order counters. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own Device.
     */
    private final Device d = new Device();

    @After
    public void close() {
        // Runs after every test, whether it passed or failed, so no test leaves its Device open.
        d.close();
    }

    /** Signed in, the My tab, its guide closed, then one of its order counters (clPay, clSend, clReceive, llOrderAll). */
    private void orders(String counter) {
        // Index 3 of the bottom navigator is the My tab.
        d.logIn("13800000001", "Test1234").tap("bottomNavigator#3");
        // The guide may or may not appear, so the helper works either way.
        if (d.shows("iv_close")) d.tap("iv_close");
        // The shop name shows only once the My page has its data, and the network must settle
        // before the counter is tapped.
        d.waitFor(() -> d.shows("王一店")).waitNetwork().tap(counter);
        // Makes sure the counter opened the order list before any test reads it.
        d.top(OrderActivity.class);
    }

    /** The order ids of the list on screen, once its page came and laid out. */
    private List<String> ids() {
        // The 100 ms advance lets the arrived page reach the adapter and be laid out.
        d.waitNetwork().advance(Duration.ofMillis(100));
        SwipeRecyclerView list = (SwipeRecyclerView) d.find("srvOrdList");
        // Reads the adapter's data, not the visible rows, so orders scrolled off screen still
        // count, as in the seven of the all tab.
        return ((OrderAdapter) list.getOriginAdapter()).getData().stream().map(OrderBean::getId).collect(Collectors.toList());
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /** Seconds a "…HH:MM:SS" / "…00小时29分42秒" countdown shows. */
    private static int seconds(String s) {
        // Runs of non-digits become single spaces, so "去支付 00:29:42" and "剩00小时29分42秒自动关闭" both
        // give 00, 29, 42, which is 0*3600 + 29*60 + 42 = 1782. The text must hold at least three
        // digit groups, and the first three are read as hours, minutes and seconds.
        String[] p = s.replaceAll("[^0-9]+", " ").trim().split(" ");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Integer.parseInt(p[2]);
    }

    /** The first row's button with that id (the list shows several rows; a tap by id finds the last). */
    private Device firstRow(int button) {
        ((SwipeRecyclerView) d.find("srvOrdList")).getChildAt(0).findViewById(button).performClick();
        // Lets the click's effects run before the caller chains its next step.
        return d.settle();
    }

    /** The cashier's H5 page, loaded, calls a bridge handler with this data. */
    private void page(String handler, String data) throws Exception {
        WebView wv = d.top().findViewById(com.example.cyymall.R.id.webView);
        // Robolectric's WebView loads no page, so the finish callback is fired by hand, as a
        // loaded page would trigger it.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, wv.getUrl());
        // The object the H5 page would call through the bridge.
        Object nativeSide = shadowOf(wv).getJavascriptInterface("__jsBridgeNative");
        java.lang.reflect.Method post = nativeSide.getClass().getMethod("postMessage", String.class);
        // Reflection with setAccessible allows the call even when the interface's class is not
        // public.
        post.setAccessible(true);
        // The message carries the handler name, its data as a string and a fixed callback id.
        post.invoke(nativeSide, new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", "cb1").toString());
        d.settle();
    }

    private void pause() {
        try {
            Thread.sleep(1600);   // RepeatedClickUtil takes a second tap on the same control within 1.5 s for a double tap
        } catch (InterruptedException e) {
            // Rethrown unchecked so callers don't have to declare InterruptedException.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void listsOrdersByStatusWithPayCountdown() {
        orders("clPay");
        assertEquals(List.of("O202612100001"), ids());
        int left = seconds(text("tvPay"));
        // The order was just placed, so between 25 and 30 minutes remain. A reading of 1782
        // seconds passes.
        assertTrue(text("tvPay"), text("tvPay").startsWith("去支付 ") && left > 25 * 60 && left <= 30 * 60);
        d.advance(Duration.ofMinutes(1));
        // The tolerance of 1 covers a second ticking over between the two readings.
        assertEquals(left - 60, seconds(text("tvPay")), 1);
        // Tabs 1 to 4 hold the orders to pay, to ship, shipped and completed. Tab 0 holds all of
        // them.
        d.tap("tabLayout#2");
        assertEquals(List.of("O202612100002"), ids());
        d.tap("tabLayout#3");
        assertEquals(List.of("O202612090003"), ids());
        assertEquals("确认收货", text("tvPay"));
        d.tap("tabLayout#4");
        // Four completed orders, newest first.
        assertEquals(List.of("O202612060007", "O202612050006", "O202612010004", "O202611280008"), ids());
        d.tap("tabLayout#0");
        assertEquals(7, ids().size());
        assertTrue(d.server.received("/order/queryPage").stream().allMatch(r -> r.params.get("pageNum").getAsInt() == 1));   // a tab made anew asks for its first page
        // Every tab asked once, with the status values as shown. The all tab sends an empty
        // status.
        assertEquals(new TreeSet<>(List.of("os.wait.payment", "os.wait.ship", "os.shipped", "os.completed", "")), d.server.received("/order/queryPage")
                .stream().map(r -> r.params.get("status").getAsString()).collect(Collectors.toCollection(TreeSet::new)));
        // Every query carries the owner's shop 2001.
        assertTrue(d.server.received("/order/queryPage").stream().allMatch(r -> r.params.get("shopId").getAsInt() == 2001));
    }

    @Test
    public void searchesOrdersByKeywordAndIgnoresAnEmptySearch() {
        orders("llOrderAll");
        d.tap("etSearch").top(OrderSearchActivity.class);
        // Counts the queries made up to the search screen, so that any query from the empty search
        // below would show.
        int asked = d.waitNetwork().server.received("/order/queryPage").size();
        d.tap("tvSearch").waitNetwork();
        // An empty keyword sends no query.
        assertEquals(asked, d.server.received("/order/queryPage").size());
        pause();
        d.type("etSearch", "大米").tap("tvSearch");
        assertEquals(List.of("O202612100002", "O202612090003"), ids());
        // The most recent query carries the keyword.
        assertEquals("大米", d.server.received("/order/queryPage").get(d.server.received("/order/queryPage").size() - 1).params.get("shopKeyWord").getAsString());
        pause();
        d.type("etSearch", "苹果").tap("tvSearch");                    // the unpaid order takes the row of the order to ship
        // The search for apples finds the unpaid order, whose row offers cancelling.
        assertEquals("O202612100001", ids().get(0));
        assertTrue(d.screen(), d.shows("取消订单"));
    }

    @Test
    public void orderDetailCountsDownTheTimeToPay() {
        orders("clPay");
        ids();
        d.tap("llCommodity").waitNetwork().advance(Duration.ofMillis(100));
        d.top(OrderDetailActivity.class);
        assertTrue(d.screen(), d.screen().contains("O202612100001") && d.shows("红富士苹果") && d.shows("金龙鱼调和油5L") && d.shows("¥189.70"));
        assertEquals("¥189.70", text("tvPriceTotal"));                 // the order's total (tradeAmt)
        assertEquals("下单当天22:00截单", text("tvCutoffTime"));         // the site's cut-off, not the 23:00 default
        // (?s) lets .* cross lines, so the regex keeps only the screen line that starts with 剩 and
        // ends with 自动关闭.
        String countdown = d.screen().replaceAll("(?s).*\n\\s*(剩[^\n]*自动关闭).*", "$1");
        d.advance(Duration.ofMinutes(1));
        assertEquals(seconds(countdown) - 60, seconds(d.screen().replaceAll("(?s).*\n\\s*(剩[^\n]*自动关闭).*", "$1")), 1);
        assertEquals("O202612100001", d.server.received("/order/queryOrderDelivery").get(0).params.get("orderId").getAsString());
        // The cut-off rule is asked for the order's site, 3001.
        assertEquals(3001, d.server.received("/platform/site/queryOnTimeRule").get(0).params.get("siteId").getAsInt());
        d.tap("红富士苹果").top(com.example.cyymall.ui.activity.commodity.CommodityDetailActivity.class);   // the line's skuId opens its commodity
        assertEquals("5001", d.waitNetwork().server.received("/app/product/getDetail").get(0).params.get("skuId").getAsString());
    }

    @Test
    public void payingOpensTheCashierAndTheOrderStaysUnpaid() {
        orders("clPay");
        ids();
        d.tap("tvPay");
        Intent pay = d.top(PayActivity.class).getIntent();
        assertEquals("O202612100001", pay.getStringExtra("orderId"));
        // The type extra tells the cashier where it was opened from: 7 from the list, 1 from the
        // detail and 10 for friend pay below.
        assertEquals(7, pay.getIntExtra("type", 0));
        assertTrue(pay.getStringExtra("url"), pay.getStringExtra("url").contains("payment?phone=13800000001&entry=order"));
        assertTrue(d.shows("收银台"));
        d.back();
        d.tap("llCommodity").waitNetwork();
        pause();
        d.tap("立即支付");
        assertEquals(1, d.top(PayActivity.class).getIntent().getIntExtra("type", 0));
        d.back().waitNetwork();
        pause();       // friend pay shares the pay button's double-tap guard
        d.tap("tvOtherPay");
        assertEquals(10, d.top(PayActivity.class).getIntent().getIntExtra("type", 0));
        assertTrue(d.top().getIntent().getStringExtra("url").contains("replacePay?phone=13800000001&orderid=O202612100001"));
        // The first back leaves the friend-pay cashier and the second leaves the detail.
        d.back().back();
        d.tap("tabLayout#1");   // back on the list: payment answered unpaid
        // Reopening the to-pay tab still lists the order.
        assertEquals(List.of("O202612100001"), ids());
    }

    @Test
    public void payingFromTheDetailShowsHowItWasPaid() throws Exception {
        orders("clPay");
        ids();
        d.tap("llCommodity").waitNetwork();
        d.top(OrderDetailActivity.class);
        assertFalse(d.shows("tvPayType"));                    // unpaid: no payment rows yet
        pause();
        d.tap("立即支付").top(PayActivity.class);
        // The server marks the order paid first, so the reload triggered by the page sees it paid.
        assertTrue(d.server.orderPaid("O202612100001", "wx.pay", "4200002026121000001"));
        // A2000 is the payload sent as the cashier's report of payment.
        page("backToApp", "{\"type\":\"A2000\"}");          // the cashier page reports it paid: the detail reloads
        d.waitNetwork().top(OrderDetailActivity.class);
        assertTrue(d.screen(), d.shows("tvPayMan") && d.shows("tvPayType") && d.shows("tvPayTime") && d.shows("tvPayId"));
        assertEquals("微信支付", text("tvPayType"));
        assertEquals("4200002026121000001", text("tvPayId"));
    }

    @Test
    public void cancelsAnUnpaidOrderAndConfirmsReceipt() {
        orders("clPay");
        ids();
        pause();       // the update offer's close, just before, has the id of the row's cancel
        d.tap("tvCancel");
        assertTrue(d.screen(), d.shows("确定取消订单么?"));
        // The extra second lets the list reload after the cancel answer.
        d.tap("yes").waitNetwork().advance(Duration.ofSeconds(1));
        assertEquals(List.of(), ids());
        d.tap("tabLayout#3");
        ids();
        // On the shipped tab, the row's tvPay is the confirm-receipt button.
        d.tap("tvPay");
        assertTrue(d.shows("确定完成订单么?"));
        d.tap("yes").waitNetwork().advance(Duration.ofSeconds(1));
        assertEquals(List.of(), ids());
        d.tap("tabLayout#4");
        // The received order now leads the completed tab.
        assertEquals("O202612090003", ids().get(0));
        d.tap("tabLayout#0");
        ids();
        assertEquals("已取消", ((TextView) ((SwipeRecyclerView) d.find("srvOrdList")).getChildAt(0).findViewById(com.example.cyymall.R.id.tvStatus)).getText().toString());   // the first row
    }

    @Test
    public void cancellingAnOrderAlreadyCancelledGetsTheServersAnswer() {
        orders("llOrderAll");
        assertEquals("O202612100001", ids().get(0));
        d.tap("tabLayout#1");
        ids();
        // Cancels from the to-pay tab. The all tab keeps its older rows.
        d.tap("tvCancel").tap("yes").waitNetwork();
        d.tap("tabLayout#0");          // not reloaded yet: it still offers to cancel
        pause();
        // firstRow is needed because a tap by id would hit the last row.
        firstRow(com.example.cyymall.R.id.tvCancel).tap("yes").waitNetwork();
        // The server's refusal reaches the user as a toast.
        assertEquals("订单已取消，不能取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyAgainPutsTheGoodsInTheCart() {
        orders("clSend");
        ids();
        d.tap("tvPay").waitNetwork();
        assertTrue(d.top() instanceof MainActivity);
        // The order's line goes to the add request with its sku code.
        assertEquals("5006-1", d.server.received("/member/anotherOrder/add").get(0).params.getAsJsonArray("details").get(0).getAsJsonObject().get("skuCode").getAsString());
        assertEquals("O202612100002", d.server.received("/app/order/buyAgainWithSiteId").get(0).params.get("id").getAsString());
        android.view.View cart = d.top(MainActivity.class).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CartFragment).findFirst().get().getView();
        d.waitFor(() -> {                  // on the cart tab
            // Walks the parents of the found item up to the cart fragment's root view, so the test
            // passes only if the item shows in the cart and not elsewhere in MainActivity.
            android.view.View v = d.advance(Duration.ofMillis(50)).find("东北大米10kg");
            while (v != null && v != cart) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
            return v == cart;
        });
    }

    @Test
    public void buyAgainAsksFirstWhenGoodsAreMissing() {
        orders("llOrderAll");
        d.tap("tabLayout#4");
        assertEquals("O202612060007", ids().get(0));
        firstRow(com.example.cyymall.R.id.tvPay).waitNetwork();
        assertTrue(d.shows("赣南脐橙 箱已下架或库存不足，其余商品将加入购物车"));
        // Declining sends no buy-again request.
        d.tap("no");
        assertTrue(d.server.received("/app/order/buyAgainWithSiteId").isEmpty());
        pause();
        // The same first row is tapped again, this time accepting.
        firstRow(com.example.cyymall.R.id.tvPay).waitNetwork().tap("yes").waitNetwork();
        assertEquals(1, d.server.received("/app/order/buyAgainWithSiteId").size());
        assertTrue(d.top() instanceof MainActivity);
    }

    @Test
    public void tracksTheDeliveryOfAShippedOrder() {
        orders("clReceive");
        ids();
        // The shipped row's logistics button leads to one batch holding the apples.
        d.tap("查看物流").waitNetwork().advance(Duration.ofMillis(100));
        assertTrue(d.screen(), d.top() instanceof LogisticsActivity);
        assertTrue(d.screen(), d.shows("WL202612090003") && d.shows("共1个发货批次") && d.shows("运输中") && d.shows("红富士苹果") && d.shows("共2件"));
    }

    @Test
    public void electronicDeliveryNoteOpensForTheOrder() {
        orders("clPay");
        ids();
        d.tap("llCommodity").waitNetwork();
        // The detail of the unpaid order has no note button.
        assertFalse(d.shows("tvDownLoad"));                   // an unpaid order has no delivery note yet
        d.back().tap("tabLayout#4");                          // a completed order has
        String id = ids().get(1);                             // O202612050006, placed with a promotion
        // Swipes the list until the row with that order time is on screen.
        android.view.View row = d.swipe("llCommodity", false).find("2026-12-05 10:20:00");
        while (!(row.getParent() instanceof SwipeRecyclerView)) row = (android.view.View) row.getParent();
        // Goes up from the time text to the row and clicks that row's own commodity area, since a
        // tap by id would hit another row.
        row.findViewById(com.example.cyymall.R.id.llCommodity).performClick();
        d.settle().waitNetwork();
        assertEquals("微信支付", text("tvPayType"));                  // what it was paid with
        assertEquals("4200001202612050006", text("tvPayId"));
        // The amount panel shows the payment method and the total.
        d.tap("llHj");
        assertTrue(d.screen(), d.shows("微信支付") && d.shows("¥317.70"));
        // Closes the open panel before tapping the promotion row.
        d.dismissPopups().tap("llHDYH");                      // the promotion it was placed with
        assertTrue(d.screen(), d.shows("满100元减10元") && d.shows("-¥ 10.00"));
        d.dismissPopups().tap("tvDownLoad");
        Intent note = d.top(PayActivity.class).getIntent();
        // Type 18 opens the cashier page as the delivery note for this order.
        assertEquals(18, note.getIntExtra("type", 0));
        assertTrue(note.getStringExtra("url"), note.getStringExtra("url").contains("delivery?phone=13800000001&orderId=" + id));
    }

    /** A member of two shops picks one at sign-in (the store list is taller than the default screen: a taller phone). */
    @Test
    @Config(qualifiers = "+w360dp-h1400dp")
    public void orderCentreSwitchesToTheShopOfAnOrder() {
        // Agrees to the terms on launch and opens My before anyone is signed in.
        d.launch().tap("tvAgree").waitNetwork().tap("bottomNavigator#3").waitNetwork();
        // Signs in with a password as the member of two shops.
        d.tap("clLogin").tap("tvPwd").type("etPhone", "13800000005").type("etCode", "Test1234").tap("ivAgree").tap("btLogin");
        d.waitFor(() -> d.top() instanceof StoreListActivity).waitNetwork();
        // Closes the update offer, which shares the id tvCancel.
        if (d.shows("tvCancel")) d.tap("tvCancel");    // the update offer
        // Choosing a shop asks for confirmation.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("李家水果店")).tap("李家水果店").tap("yes").waitNetwork();
        d.tap("bottomNavigator#3");
        if (d.shows("iv_close")) d.tap("iv_close");
        d.waitFor(() -> d.shows("订单中心")).waitNetwork().tap("订单中心");
        // The order centre lists the orders of both shops.
        assertEquals(List.of("O202612120011", "O202612110010"), ids());     // every shop's orders
        // The query asks for every shop's orders.
        assertTrue(d.server.received("/order/queryPage").get(0).params.get("queryAllFlag").getAsBoolean());
        d.tap("李家生鲜超市 | 城南配送站");
        assertTrue(d.shows("确定要切换店铺吗？"));
        // Confirming the switch returns to the main screen.
        d.tap("yes").waitNetwork();
        assertTrue(d.top() instanceof MainActivity);
        // The latest shop visit is for the chosen order's shop, 2003.
        assertEquals(2003, d.server.received("/shop/shopVisit").get(d.server.received("/shop/shopVisit").size() - 1).params.get("shopId").getAsInt());
        // The switched shop is also saved in the bsm_sp preferences.
        assertTrue(SPUtils.getInstance("bsm_sp").getString("shop").contains("\"id\":2003"));
    }
}
