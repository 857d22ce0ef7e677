/*
 * Drives the cart tab, the order confirmation page and the web cashier from sign-in onwards under
 * Robolectric, checking both what is on screen and the requests the server recorded. The helpers
 * build on one another: toCart opens the cart, toCheckout presses pay from it, payAt grants
 * location and sets the phone's position before paying, and placeOrder pays at the shop's address
 * and lands in the cashier with the new order. page plays a message from the loaded H5 page into
 * the web view's native bridge and returns the last script the app evaluated in reply. The
 * 6000dp-tall screen leaves lists room to lay out all their rows, which row lookups and child
 * counts depend on.
 */
package com.example.cyymall.ui.fragment.CartFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.Device;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.order.OrderActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.PayOrderActivity;
import com.example.cyymall.ui.webView.PayActivity;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The cart, checkout and the cashier from the app's start against the mall-server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+w400dp-h6000dp")
public class CartJobsTest {
    private final Device d = new Device();

    @After
    public void close() {
        // payAt sets this JVM-wide property, so it is cleared after every test to keep a later
        // test from inheriting a stale position.
        System.clearProperty("cyymall.location");
        d.close();
    }

    /** Signed in as the owner of shop 2007 (no order yet), whose cart holds two apples, a can of oil, an orange out of stock and a biscuit off sale. */
    private void toCart() {
        d.logIn("13800000006", "Test1234").tap("bottomNavigator#2").waitNetwork();
        // The cart rows arrive after the network answer, so the clock is advanced 50 ms at a time
        // until the apple row appears.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("红富士苹果"));
    }

    /** The view with this id in the list row that shows this name. */
    private View inRow(String name, int id) {
        // Climbs from the view showing the name until its parent is the RecyclerView, which makes
        // v the row itself; searching inside that row keeps the id from matching the same id in
        // another row. A name outside any list walks past the root and fails with an exception.
        View v = d.find(name);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v.findViewById(id);
    }

    private void tapInRow(String name, int id) {
        // performClick goes straight to this row's view; the settle, network wait and 100 ms clock
        // step after it let the cart edit's answer arrive and the totals redraw before the caller
        // asserts.
        inRow(name, id).performClick();
        d.settle().waitNetwork().advance(Duration.ofMillis(100));
    }

    private String text(String id) {
        // The cast is unchecked, so the id must name a TextView.
        return ((TextView) d.find(id)).getText().toString();
    }

    /** Cart -> "去结算" -> the order confirmation page with the selected lines priced. */
    private void toCheckout() {
        toCart();
        // The page counts as ready only when PayOrderActivity is on top and the default
        // selection's total is drawn: 2 x 59.90 + 69.90 = 189.70.
        d.tap("tvPay").waitFor(() -> d.top() instanceof PayOrderActivity && d.advance(Duration.ofMillis(50)).shows("¥189.70"));
    }

    /** "支付" on the confirmation page of a first order, location allowed, the device at lat/lon: the address check. */
    private void payAt(double lat, double lon) throws InterruptedException {
        shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // String concatenation of the two doubles, e.g. 30.2851 and 120.1401 give
        // "30.2851,120.1401".
        System.setProperty("cyymall.location", lat + "," + lon);   // where the phone is
        Thread.sleep(1600); // the cart's "去结算" shares tvPay's double-tap guard
        d.tap("tvPay").waitFor(() -> d.advance(Duration.ofMillis(100)).shows("tvSure"));
    }

    /** Pays at the shop's own address: the address is confirmed; returns the new order's id in the cashier. */
    private String placeOrder() throws InterruptedException {
        // The shop's own coordinates, so no distance warning is expected and tvSure confirms the
        // order straight away.
        payAt(30.2851, 120.1401);
        assertFalse(d.shows("当前位置与收货地址相距较远，请确认收货地址"));
        d.tap("tvSure").waitFor(() -> d.top() instanceof PayActivity);
        // The cashier's intent carries the new order's id, which later tests match against server
        // requests.
        return d.top().getIntent().getStringExtra("orderId");
    }

    /** The H5 page, loaded, calls a bridge handler with this data; returns the script the app answered with. */
    private String page(String handler, String data) throws Exception {
        WebView wv = d.top().findViewById(R.id.webView);
        // The shadow web view loads nothing, so the page-finished callback is fired by hand before
        // the bridge is used.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, wv.getUrl());
        Object nativeSide = shadowOf(wv).getJavascriptInterface("__jsBridgeNative");
        // The bridge object is looked up by its JavaScript name and postMessage is called through
        // reflection, so the test needs no compile-time access to its class; setAccessible covers
        // a non-public class.
        java.lang.reflect.Method post = nativeSide.getClass().getMethod("postMessage", String.class);
        post.setAccessible(true);
        // data goes in as a JSON string, not a nested object, beside the handler name and a fixed
        // callback id "cb1".
        post.invoke(nativeSide, new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", "cb1").toString());
        d.settle();
        // The app's answer to the callback is read back as the last script it evaluated.
        return shadowOf(wv).getLastEvaluatedJavascript();
    }

    @Test
    public void cartShowsSellableLinesInvalidGroupsAndTotals() {
        toCart();
        assertEquals("2", ((TextView) inRow("红富士苹果", R.id.tvNum)).getText().toString());
        assertEquals("1", ((TextView) inRow("金龙鱼调和油5L", R.id.tvNum)).getText().toString());
        assertTrue(d.shows("缺货商品(1)") && d.shows("赣南脐橙") && d.shows("已下架商品(1)") && d.shows("停售夹心饼干"));
        assertFalse(inRow("停售夹心饼干", R.id.ivAdd).isShown() || inRow("停售夹心饼干", R.id.tvNum).isShown());  // no ± on goods off sale
        assertEquals("¥189.70", text("tvPriceAll"));          // 2 x 59.90 + 69.90, over the free-freight line
        assertFalse(d.shows("tvFreight"));
        assertEquals("去结算(2)", text("tvPay"));             // the lines that can be bought
        // The shop heading carries the shop id and the delivery window taken from the cart's
        // rules.
        assertTrue(d.shows("张记超市(2007)") && d.shows("22:00前下单，次日 06:00-10:00送达"));
    }

    @Test
    public void quantitiesAndSelectionEditTheCartAndItsTotal() {
        toCart();
        // Three apples: 3 x 59.90 = 179.70, plus the oil's 69.90, gives 249.60.
        tapInRow("红富士苹果", R.id.ivAdd);
        assertEquals("3", ((TextView) inRow("红富士苹果", R.id.tvNum)).getText().toString());
        assertEquals("¥249.60", text("tvPriceAll"));
        tapInRow("红富士苹果", R.id.ivPic);                  // unselected: out of the total, freight due under 99.00
        assertEquals("¥69.90", text("tvPriceAll"));
        assertEquals("¥8.00", text("tvFreight"));
        // Select-all brings the apples back: 249.60, over 99.00, so the freight line hides again.
        d.tap("ivSelectAll").waitNetwork().advance(Duration.ofMillis(100));
        assertEquals("¥249.60", text("tvPriceAll"));
        assertFalse(d.shows("tvFreight"));
        // Back to two apples: 119.80 + 69.90 = 189.70.
        tapInRow("红富士苹果", R.id.ivReduce);
        assertEquals("¥189.70", text("tvPriceAll"));
    }

    @Test
    public void typedQuantityOfZeroOrAboveTheStockGetsTheCodesAnswer() {
        toCart();
        tapInRow("红富士苹果", R.id.tvNum);
        // Zero is refused without a network wait, and the toast is read at once.
        d.type("tvNum", "0").tap("tv_sure");
        assertEquals("数量不能为0", ShadowToast.getTextOfLatestToast());
        d.type("tvNum", "31").tap("tv_sure").waitNetwork().advance(Duration.ofMillis(100));   // 30 in stock
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        // The rejected 31 leaves the row at its old count of 2.
        assertEquals("2", ((TextView) inRow("红富士苹果", R.id.tvNum)).getText().toString());
        tapInRow("红富士苹果", R.id.tvNum);
        d.type("tvNum", "5").tap("tv_sure").waitNetwork().advance(Duration.ofMillis(100));
        assertEquals("5", ((TextView) inRow("红富士苹果", R.id.tvNum)).getText().toString());
    }

    @Test
    public void deleteModeRemovesLinesAndClearButtonsDropTheInvalidGroups() {
        toCart();
        // Each clear button asks for a "yes" before the group is dropped.
        d.tap("tvClear").tap("yes").waitNetwork().advance(Duration.ofMillis(100));
        assertFalse(d.shows("赣南脐橙") || d.shows("缺货商品(1)"));
        d.tap("tvClearOffSell").tap("yes").waitNetwork().advance(Duration.ofMillis(100));
        assertFalse(d.shows("停售夹心饼干"));
        d.tap("tvManager").advance(Duration.ofMillis(100));
        assertEquals("退出", text("tvManager"));
        // The delete icon belongs to delete mode, so tvManager is toggled on first.
        tapInRow("金龙鱼调和油5L", R.id.ivDelete);
        d.tap("yes").waitNetwork().advance(Duration.ofMillis(100));
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        assertFalse(d.shows("金龙鱼调和油5L"));
        // Leaving delete mode before the pay button is read; the two apples remain: 2 x 59.90 =
        // 119.80 and one line to buy.
        d.tap("tvManager").advance(Duration.ofMillis(100));
        assertEquals("去结算(1)", text("tvPay"));
        assertEquals("¥119.80", text("tvPriceAll"));
    }

    @Test
    public void promotionDiscountsOnceItsThresholdIsReachedAndShowsItsDetail() {
        toCart();
        assertTrue(d.shows("满100元减10元"));                  // the oil's full-reduction group
        // One can, 69.90, is under the 100 threshold, so the discount row stays hidden.
        assertFalse(d.shows("llYh"));
        tapInRow("金龙鱼调和油5L", R.id.ivAdd);                // two cans: 139.80 reaches 100
        assertEquals("¥10.00", text("tvPreferential"));
        assertEquals("¥249.60", text("tvPriceAll"));         // 119.80 + 139.80 - 10.00
        d.tap("llYh");
        assertTrue(d.shows("-¥ 10.00"));
        // dismissPopups closes the discount detail, and the 1600 ms clock step clears the pay
        // button's double-tap guard before tvPay is pressed.
        d.dismissPopups().advance(Duration.ofMillis(1600)).tap("tvPay").waitFor(() -> d.top() instanceof PayOrderActivity && d.advance(Duration.ofMillis(50)).shows("¥249.60"));
        d.tap("llHDYH");                                      // the checkout's 活动优惠 popup lists it too (orderPromoList)
        assertTrue(d.screen(), d.shows("-¥ 10.00"));
    }

    @Test
    public void pickUpWithNothingReservedSaysSo() {
        toCart();
        d.tap("clTake");
        assertTrue(d.shows("暂无可提货商品"));
    }

    @Test
    public void pickUpTakesThePaidReservedGoodsIntoTheCart() {
        d.logIn("13800000001", "Test1234").tap("bottomNavigator#1").waitNetwork().dismissPopups();  // shop 2001: 6 cans of oil, 3 bags of rice reserved, paid
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("红富士苹果"));
        inRow("红富士苹果", R.id.ivBuy).performClick();           // an apple first: an empty cart hides the pick-up bar
        d.waitFor(() -> d.settle().shows("tvAdd")).waitNetwork().tap("tvAdd").waitNetwork().tap("bottomNavigator#2").waitNetwork();
        // The popup lists the paid reserve lines with their counts: 6 cans of oil and 3 bags of
        // rice.
        d.tap("clTake").waitFor(() -> d.advance(Duration.ofMillis(100)).shows("6桶"));
        assertTrue(d.shows("金龙鱼调和油5L") && d.shows("东北大米10kg") && d.shows("3袋"));
        d.tap("tvCancel").advance(Duration.ofMillis(100));
        assertFalse(d.shows("6桶") || d.shows("东北大米10kg"));  // cancelled: closed, nothing taken
        // Cancelling must send no take request at all, checked against the server's record of that
        // path.
        assertTrue(d.server.received("/app/order/advance/onKeyTake/v2").isEmpty());
        d.tap("clTake").waitFor(() -> d.advance(Duration.ofMillis(100)).shows("6桶"));
        d.tap("tvSure").waitNetwork();
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("1东北大米10kg"));   // taken goods stay reserve lines: "1" carries the 预订 icon
        // The taken lines keep their reserved counts, 6 and 3.
        assertEquals("6", ((TextView) inRow("1金龙鱼调和油5L", R.id.tvNum)).getText().toString());
        assertEquals("3", ((TextView) inRow("1东北大米10kg", R.id.tvNum)).getText().toString());
        assertEquals("现货发货", ((TextView) inRow("1东北大米10kg", R.id.tvTip)).getText().toString());
        d.advance(Duration.ofMillis(1600)).tap("tvPay").waitFor(() -> d.top() instanceof PayOrderActivity && d.advance(Duration.ofMillis(50)).shows("-¥584.40"));  // prepaid: 6 x 69.90 + 3 x 55.00
        // With 584.40 already prepaid, only one apple at 5.80 remains to pay.
        assertEquals("¥5.80", text("tvPriceAll"));           // only the apple (a 斤, its first spec) is still to pay
        d.back().top(MainActivity.class);
        d.tap("clCart").waitNetwork().advance(Duration.ofMillis(100));                // the reserve hub: nothing left to pick up
        assertTrue(d.top() instanceof com.example.cyymall.ui.activity.reserve.ReserveActivity);
        // The hub's pick-up count is gone because everything was taken.
        assertFalse(d.shows("tvkTHNum"));
    }

    @Test
    public void checkoutPlacesTheOrderWithItsRemarkAndEmptiesThoseLines() throws Exception {
        toCheckout();
        assertTrue(d.shows("x2") && d.shows("¥119.80") && d.shows("张记超市｜城东配送站"));
        d.tap("tvRemark").type("etRemark", "放门口").tap("tvSure");
        assertEquals("放门口", text("tvRemark"));
        // The delivery instructions go in the "other" field of the change dialog.
        d.tap("tvChange").tap("tvOther").type("etRemarkOther", "放前台").tap("tvSubMit");   // delivery instructions
        d.waitFor(() -> d.top() instanceof PayOrderActivity);
        String orderId = placeOrder();
        // The first confirmOrder request; headerVO carries both the remark and the delivery guide.
        JsonObject sent = d.server.received("/app/order/confirmOrder").get(0).params;
        assertEquals("放门口", sent.getAsJsonObject("headerVO").get("remark").getAsString());
        assertTrue(sent.getAsJsonObject("headerVO").get("deliverGuide").getAsString().contains("放前台"));
        // The cashier's URL is built from the payment page path and the member's phone.
        assertTrue(d.top().getIntent().getStringExtra("url").contains("payment?phone=13800000006"));
        assertTrue(d.shows("leftIcon"));                      // the cashier's title bar shows its back arrow
        d.back().waitNetwork();                               // leaving the cashier unpaid closes the payment
        // The close request names the same order id the cashier was opened with.
        assertEquals(orderId, d.server.received("/pay/app/payActionClose").get(0).params.get("orderId").getAsString());
        // The ordered lines leave the cart, so the count drops to 0 and the apple row is gone.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("去结算(0)"));  // the ordered lines left the cart
        assertFalse(d.shows("红富士苹果"));
    }

    @Test
    public void clearedRemarkShowsItsPlaceholderAndIsNotSent() throws Exception {
        toCheckout();
        d.tap("tvRemark").type("etRemark", "放门口").tap("tvSure");
        d.tap("tvRemark").type("etRemark", "").tap("tvSure");   // changed her mind: no remark
        // An emptied remark shows the input's placeholder text again.
        assertEquals("输入订单备注", text("tvRemark"));
        placeOrder();
        JsonObject sent = d.server.received("/app/order/confirmOrder").get(0).params;
        // The placeholder is not sent: the remark goes out as an empty string.
        assertEquals("", sent.getAsJsonObject("headerVO").get("remark").getAsString());
    }

    @Test
    public void cashierPaysOnlyWhenThePaymentServiceSaysPaid() throws Exception {
        toCheckout();
        String orderId = placeOrder();
        // The page's data request is answered with a script that includes the order id.
        assertTrue(page("getDataType", "{\"type\":\"A1000\"}").contains(orderId));
        page("backToApp", "{\"type\":\"A20013\",\"wxPayInfo\":{\"appId\":\"wx1\",\"prepayId\":\"p1\"}}");  // WeChat Pay: no WeChat here
        page("backToApp", "{\"type\":\"A20011\",\"nonceStr\":\"alipay_sdk=1\"}");                         // Alipay answers unpaid
        d.waitNetwork();
        // Neither payment app finishes the payment, so the cashier stays on top.
        assertTrue(d.top() instanceof PayActivity);
        assertTrue(d.server.orderPaid(orderId, "zfb.kl.hf", "2026121122001400001"));   // still unpaid until the payment service's answer
        page("backToApp", "{\"type\":\"A2000\"}");            // the cashier page reports it paid
        // Only the page's paid report moves the app on to the orders screen.
        d.waitFor(() -> d.top() instanceof OrderActivity);
    }

    @Test
    public void miniProgramPayComesBackThroughWeChatToTheOrders() throws Exception {
        toCheckout();
        String orderId = placeOrder();
        // The mini-program path carries the order id in its URL.
        page("backToApp", "{\"type\":\"A20012\",\"url\":\"pages/pay/index?orderId=" + orderId + "\"}");
        // Launching the entry activity plays the return from the other app.
        d.launch(new android.content.Intent(d.app, com.example.cyymall.wxapi.WXEntryActivity.class));  // WeChat returns to the app
        d.waitFor(() -> d.top() instanceof OrderActivity);
        assertTrue(d.server.orderPaid(orderId, "wx.pay", "4200002026121100001"));   // the order was unpaid: the mini program's payment is WeChat's
    }

    @Test
    public void payByAnotherOpensTheSharedPayPageOfTheNewOrder() throws Exception {
        toCheckout();
        d.tap("tvOtherPay").waitFor(() -> d.top() instanceof PayActivity);
        String orderId = d.top().getIntent().getStringExtra("orderId");
        // Paying by another person opens the cashier with type 10 and a share URL for the new
        // order.
        assertEquals(10, d.top().getIntent().getIntExtra("type", 0));
        assertTrue(d.top().getIntent().getStringExtra("url").contains("replacePay?phone=13800000006&orderid=" + orderId));
        // The order exists on the server and is still unpaid when the page opens.
        assertTrue(d.server.orderPaid(orderId, "wx.pay", "4200002026121100002"));   // placed, unpaid
    }

    @Test
    public void afterSalesServicePageTakesItsTitleAndGoesBackToTheCart() throws Exception {
        toCheckout();
        d.tap("tvAfterSales").waitFor(() -> d.top() instanceof PayActivity);
        // The after-sales page gets the member's phone and the after-sales id in its URL.
        assertTrue(d.top().getIntent().getStringExtra("url").contains("customerCenter/sales?phone=13800000006&afsMgId=9101"));
        page("getDataType", "{\"type\":\"A1004\",\"title\":\"售后中心\"}");
        assertTrue(d.shows("售后中心"));
        page("backToApp", "{\"type\":\"A2004\"}");             // to the cart tab: the checkout closes too
        // Nothing was ordered, so the cart still offers its two lines.
        d.waitFor(() -> d.top() instanceof MainActivity && d.shows("去结算(2)"));
    }

    @Test
    public void checkoutFarBeyondTheDistanceLimitAsksToConfirmTheAddress() throws Exception {
        toCheckout();
        payAt(39.90, 116.40);                                 // Beijing, not Hangzhou: over 5000 m
        assertTrue(d.shows("当前位置与收货地址相距较远，请确认收货地址"));
        // While the warning is up no order is sent.
        assertTrue(d.server.received("/app/order/confirmOrder").isEmpty());
        d.tap("tvChange").top(com.example.cyymall.ui.activity.map.MapActivity.class);    // the map picker's type 1: correct the address
        d.type("etAddress", "江南").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("江南大厦"));
        d.tap("江南大厦").tap("tvSure").waitNetwork();                                     // some 10 km off: outside the site's area
        // The first choice is rejected with a toast and the map picker stays open.
        assertEquals("该位置超出站点配送范围", ShadowToast.getTextOfLatestToast());
        d.top(com.example.cyymall.ui.activity.map.MapActivity.class);
        d.type("etAddress", "湖墅").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("湖墅大厦"));
        d.tap("湖墅大厦").tap("tvSure").waitFor(() -> d.top() instanceof PayOrderActivity);
        // The second position check carries the chosen place's latitude with six decimals.
        assertEquals("30.290200", d.server.received("/shop/checkPosition").get(1).params.get("shopLatitude").getAsString());
        // Paying again from the same far position shows the warning once more; tvSure now
        // confirms, so exactly one order is sent.
        payAt(39.90, 116.40);
        d.tap("tvSure").waitFor(() -> d.top() instanceof PayActivity);
        assertEquals(1, d.server.received("/app/order/confirmOrder").size());
    }

    @Test
    public void activityPageAddsTheChosenSpecToTheCart() throws Exception {
        d.logIn("13800000006", "Test1234");
        // A view intent with the activity link goes through the launch activity, which after its
        // ad opens the activity web page.
        d.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://app.store.example/H5/#/act?type=A2017&activityId=9"))
                .setClass(d.app, com.example.cyymall.ui.activity.login.LunchActivity.class));
        d.waitFor(() -> d.advance(Duration.ofSeconds(1)).top() instanceof com.example.cyymall.ui.webView.ActivityCenterWebView);  // after the launch ad
        page("backToApp", "{\"type\":\"A20041\",\"id\":5006,\"fromEvent\":\"activity_list_add\"}");  // the page's "add" on 东北大米10kg
        // The page's add opens the spec sheet for the rice; tvAdd puts the chosen spec in the
        // cart.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("东北大米10kg")).waitNetwork().advance(Duration.ofMillis(100)).tap("tvAdd");
        d.waitFor(() -> "加入购物车成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        page("backToApp", "{\"type\":\"A2004\"}");                                                    // the page's cart link
        d.waitFor(() -> d.top() instanceof MainActivity && d.advance(Duration.ofMillis(50)).shows("东北大米10kg"));
        assertEquals("1", ((TextView) inRow("东北大米10kg", R.id.tvNum)).getText().toString());
        // The rice joins the default cart: 189.70 + 55.00 = 244.70.
        assertEquals("¥244.70", text("tvPriceAll"));          // 189.70 + 55.00
    }

    @Test
    public void activityPageLinksWithoutOptionalFieldsStillWork() throws Exception {
        d.logIn("13800000006", "Test1234");
        d.launch(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://app.store.example/H5/#/act?type=A2017&activityId=9"))
                .setClass(d.app, com.example.cyymall.ui.activity.login.LunchActivity.class));
        d.waitFor(() -> d.advance(Duration.ofSeconds(1)).top() instanceof com.example.cyymall.ui.webView.ActivityCenterWebView);  // after the launch ad
        // The add message has no fromEvent and must still open the sheet.
        page("backToApp", "{\"type\":\"A20041\",\"id\":5006}");                                 // "add" with no fromEvent
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("东北大米10kg")).waitNetwork().dismissPopups();
        page("backToApp", "{\"type\":\"A2002\",\"groupId\":\"601\"}");                         // a goods group, no sub-group
        d.waitFor(() -> d.top() instanceof MainActivity);
        // The group link with no sub-group still switches the main pager to its second page, the
        // goods tab.
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) d.find("viewPage")).getCurrentItem());   // the goods tab
    }

    @Test
    public void chosenCouponLowersThePayAmountAndIsUsedByTheOrder() throws Exception {
        toCheckout();                                         // ¥189.70: 满99减10 is available, 满300减30 is not
        d.tap("llCoupon").waitFor(() -> d.advance(Duration.ofMillis(100)).shows("满99元可用"));
        // The 300 coupon shows what is missing: 300 - 189.70 = 110.30.
        assertTrue(d.shows("满300元可用") && d.shows("还差110.3元可用"));
        inRow("满99元可用", R.id.ivStatus).performClick();
        // Choosing the 99 coupon takes 10 off: 189.70 - 10.00 = 179.70.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("¥179.70"));
        placeOrder();
        JsonObject sent = d.server.received("/app/order/confirmOrder").get(0).params;
        // The order names the chosen coupon in selectCouponNoList as a one-element JSON array.
        assertEquals("[\"C1961\"]", sent.get("selectCouponNoList").toString());
        d.back().waitNetwork().tap("bottomNavigator#3");      // My -> coupons -> used: the order's coupon
        // A popup may or may not cover the My tab, so its close button is tapped only when shown.
        if (d.shows("iv_close")) d.tap("iv_close");
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("rvAccount#2"));
        d.tap("rvAccount#2").waitNetwork().tap("clAlready");
        // The used-coupons list shows the coupon the order used.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("优惠券编码：C1961"));
    }

    @Test
    public void exchangeGoodsAreOfferedAtTheThresholdAndOneIsChosenInThePopup() throws Exception {
        toCart();
        assertFalse(d.shows("去换购"));                                   // two apples, 119.80: under 换购's 150
        tapInRow("红富士苹果", R.id.ivAdd);                                // three: 179.70
        // The offer appears once the selection passes 150: 179.70.
        d.tap("去换购").waitFor(() -> d.advance(Duration.ofMillis(100)).shows("选择换购商品") && d.shows("ivBuy"));
        d.tap("ivBuy").waitNetwork().advance(Duration.ofMillis(100));
        java.util.List<com.example.mallserver.MallServer.Received> edits = edits();
        String sent = edits.get(edits.size() - 1).params.get("cartItemList").toString();
        // The last cart edit must carry the exchange item's sku prefix and its exchange flag.
        assertTrue(sent, sent.contains("\"skuPrefix\":\"P9002:5007-1\"") && sent.contains("\"itemGoodFlag\":\"exchange.buy\""));
        assertEquals("1", ((TextView) inRow("1苏打饼干", R.id.tvNum)).getText().toString());   // "1": the 换购 badge's image
        // 179.70 + 69.90 for the oil + 9.90 for the exchange biscuits = 259.50.
        assertEquals("¥259.50", text("tvPriceAll"));                     // 179.70 + 69.90 + 9.90 for the biscuits
        d.tap("去换购").waitFor(() -> d.advance(Duration.ofMillis(100)).shows("ivBuy")).tap("ivBuy");   // a second: one allowed
        assertEquals("换购商品最多可选1件", ShadowToast.getTextOfLatestToast());
        // The refused second choice sends no cart edit, so the count of PUT edits is unchanged.
        assertEquals(edits.size(), edits().size());
        d.tap("tvPay").waitFor(() -> d.top() instanceof PayOrderActivity && d.advance(Duration.ofMillis(50)).shows("¥259.50"));  // settled at 9.90 too
        // The confirmation list has three rows: apples, oil and the exchange biscuits.
        assertEquals(3, ((RecyclerView) d.find("rvCart")).getChildCount());   // every line of the order is listed
        placeOrder();                                                     // and the order is created at that sum
        d.back().waitNetwork().tap("bottomNavigator#3");
        if (d.shows("iv_close")) d.tap("iv_close");
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("clPay")).tap("clPay").waitNetwork().advance(Duration.ofMillis(100));
        // The order list shows the order at the same 259.50.
        assertTrue(d.screen(), d.shows("¥259.50"));
    }

    /** The cart edits (editOrderCart) the server got. */
    private java.util.List<com.example.mallserver.MallServer.Received> edits() {
        // Keeps only the PUT requests on the cart path, so other methods on that path are not
        // counted as edits.
        return d.server.received("/app/order/cart").stream().filter(r -> "PUT".equals(r.method)).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void freightTipTellsWhatIsMissingForFreeDelivery() {
        toCart();
        // The oil alone is 69.90, 29.10 short of 99.00; the tip prints it as 29.1.
        tapInRow("红富士苹果", R.id.ivPic);                               // the oil alone: 69.90, under 99.00
        d.tap("bottomNavigator#0").tap("bottomNavigator#2").waitNetwork();  // back on the cart: its rules asked again
        String tip = "22:00前下单，次日 06:00-10:00送达；满99.0元免运费，还差29.1元";
        d.waitFor(() -> d.shows(tip)).tap(tip);
        // Tapping the tip shows tvYes within the same view tree as the tip, not in a separate
        // window.
        assertTrue(d.shows("tvYes") && d.find(tip).getRootView() == d.find("tvYes").getRootView());
    }
}
