package com.example.cyymall.ui.activity.reserve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.Device;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.mallserver.MallServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Reserving and picking up, in the reserve pages and from a commodity's detail, from the app's start against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+w400dp-h6000dp")
public class ReserveJobsTest {

    private final Device d = new Device();

    @After
    public void close() {
        d.close();
    }

    /** Signed in, the home tab's 粮油热卖 group (the oil) or a search (the others), a tap on the commodity, the detail loaded. */
    private void openDetail(String name) {
        for (int i = 0; i < 3 && !(d.top() instanceof MainActivity); i++) d.back();
        d.tap("bottomNavigator#0");
        if (name.startsWith("金龙鱼")) d.tap("粮油热卖").waitNetwork();
        else d.tap("searchView").type("etSearch", name.substring(0, 2)).tap("tvSearch").waitNetwork();
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows(name)).tap(name);
        d.top(CommodityDetailActivity.class);
        d.waitNetwork().advance(Duration.ofMillis(300));
    }

    /** The My tab (its first-use guide closed, after which it loads), then its 预订单 tile. */
    private void openReserveOrders() {
        for (int i = 0; i < 3 && !(d.top() instanceof MainActivity); i++) d.back();
        d.tap("bottomNavigator#3").waitNetwork();
        if (d.shows("iv_close")) d.tap("iv_close").waitNetwork();
        d.tap("clReserve").waitNetwork();
        d.top(ReserveOrderListActivity.class);
    }

    /** The detail's spec sheet, with its quantities loaded. */
    private void openSpec() {
        d.tap("tvAddCart").waitNetwork().advance(Duration.ofMillis(300));
    }

    /** Reserving on the detail: the sheet's 预订购买 tab, extra taps on + , 加入预订袋. */
    private void reserve(String name, int extra) {
        openDetail(name);
        openSpec();
        d.tap("tvYdGm");
        for (int i = 0; i < extra; i++) d.tap("ivYdAdd");
        d.tap("tvAddYd").waitNetwork();
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private String text(String id) {
        View v = d.find(id);
        return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : null;
    }

    /** The row of a list that shows this text, waiting for the list to lay it out. */
    private View row(String text) {
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows(text));
        View v = d.find(text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private void tapIn(String rowText, int id) {
        row(rowText).findViewById(id).performClick();
        d.settle().waitNetwork().advance(Duration.ofMillis(100));
    }

    private static String textIn(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    private static void pause() { // RepeatedClickUtil: a second tap on the same control within 1.5 s is a double tap
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<MallServer.Received> bagPosts() {
        return d.server.received("/advance/app/order/cart").stream().filter(r -> r.method.equals("POST")).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void reserveBuyFromTheDetailThenTheHub() {
        MainActivity main = d.logIn("13800000001", "Test1234").top(MainActivity.class);
        reserve("金龙鱼调和油5L", 1);
        assertEquals("加入预订袋成功", toast());
        assertEquals(2, bagPosts().get(0).params.getAsJsonArray("cartItemList").get(0).getAsJsonObject().get("skuQty").getAsInt());
        openSpec();
        d.tap("tvShowYdd").waitNetwork().advance(Duration.ofMillis(300));
        d.top(ReserveActivity.class);
        assertEquals("王记便利店(2001)", text("tvShop"));
        assertEquals("城东配送站", text("tvSiteName"));
        assertEquals("2", text("tvkTHNum"));                       // two seeded lines ready to pick up
        d.waitFor(() -> "预约商品到货后7天内取货".equals(text("tvExplain")));  // the site's reserve rule
        assertEquals("2", textIn(row("金龙鱼调和油5L"), R.id.tvNum)); // the bag, tab 0
        d.tap("clAll").waitNetwork();
        row("待提货");                                              // tab 2: the reserve orders
        d.tap("tvSiteName").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("城西自提点"));
        d.tap("城西自提点").tap("tvSubmit").waitNetwork();                 // another site: nothing reserved there
        assertEquals("城西自提点", text("tvSiteName"));
        assertFalse(d.shows("tvkTHNum"));
        d.tap("clCart");                                             // the cart tab of the main screen
        assertSame(main, d.top(MainActivity.class));                 // the one main screen, not a second
        assertEquals(2, main.<ViewPager2>findViewById(R.id.viewPage).getCurrentItem());
    }

    @Test
    public void manageTheBagAndSubmitAfterTickingTheAgreement() {
        d.logIn("13800000001", "Test1234");
        reserve("金龙鱼调和油5L", 0);
        reserve("东北大米10kg", 0);
        openSpec();
        d.tap("tvShowYdd").waitNetwork();
        tapIn("东北大米10kg", R.id.ivAdd);                          // 1 -> 2
        assertEquals("2", textIn(row("东北大米10kg"), R.id.tvNum));
        assertEquals("¥55.00/袋", textIn(row("东北大米10kg"), R.id.tvPrice));   // the site's price, the one the total charges
        tapIn("金龙鱼调和油5L", R.id.ivPic);                        // untick the oil
        assertEquals("支付定金(1)", text("tvPay"));
        tapIn("东北大米10kg", R.id.ivPic);                          // nothing ticked: the code's own answer
        d.tap("tvPay");
        assertEquals("请选择待预订商品", toast());
        d.top(ReserveActivity.class);
        tapIn("东北大米10kg", R.id.ivPic);
        tapIn("金龙鱼调和油5L", R.id.ivReduce);                     // at 1, − asks to delete
        d.waitFor(() -> d.shows("确定要删除该商品吗？")).tap("确定").waitNetwork().advance(Duration.ofMillis(100));
        assertEquals("已删除", toast());
        assertFalse(d.shows("金龙鱼调和油5L"));
        d.tap("tvPay").waitNetwork().advance(Duration.ofMillis(300));
        d.top(CommitReserveActivity.class);
        assertEquals("¥110.00", text("tvAllPay").replace(" ", ""));

        d.tap("tvPay");                                              // the agreement is not ticked: the code asks for it
        d.waitFor(() -> d.shows("拒绝")).tap("拒绝");
        pause();
        d.tap("tvPay").waitFor(() -> d.shows("同意并继续")).tap("同意并继续");
        pause();
        d.tap("tvPay").waitFor(() -> d.shows("【温馨提示】"));
        assertTrue(d.server.received("/advance/app/order/confirmOrder").isEmpty());
        d.tap("确定").waitNetwork();
        PayActivity pay = d.top(PayActivity.class);
        assertTrue(pay.getIntent().getStringExtra("url").contains("payment?phone=13800000001&entry=advance"));
        assertEquals(15, pay.getIntent().getIntExtra("type", 0));                 // the deposit payment
        com.google.gson.JsonArray ordered = d.server.received("/advance/app/order/confirmOrder").get(0).params.getAsJsonArray("itemVOList");
        assertEquals(1, ordered.size());
        assertEquals(2, ordered.get(0).getAsJsonObject().get("skuQty").getAsInt());
        assertTrue(d.server.reserveOrderPaid(pay.getIntent().getStringExtra("orderId"), "wx.pay", "4200002026121100003"));   // the payment service's answer
        d.back();
        openReserveOrders();
        RecyclerView list = d.top().findViewById(R.id.recyclerView);
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("待支付"));
        assertEquals("待提货", textIn(list.getChildAt(0), R.id.tvStatus));  // newest first: the paid order waits to be picked up
    }

    @Test
    public void aLineNoLongerReservableShowsItsDeleteBar() {
        d.logIn("13800000001", "Test1234");
        reserve("东北大米10kg", 0);
        d.server.stopReserving(5006);                                // after it was bagged
        reserve("金龙鱼调和油5L", 0);
        openSpec();
        d.tap("tvShowYdd").waitNetwork();
        View rice = row("东北大米10kg");
        assertEquals("已下架商品", textIn(rice, R.id.tvStatus));
        assertTrue(rice.findViewById(R.id.tvDelete).isShown());      // its bar, not the stepper
        assertFalse(row("金龙鱼调和油5L").findViewById(R.id.tvDelete).isShown());
        tapIn("东北大米10kg", R.id.tvDelete);
        d.waitFor(() -> d.shows("确定要删除该商品吗？")).tap("确定").waitNetwork().advance(Duration.ofMillis(100));
        assertFalse(d.shows("东北大米10kg"));
    }

    @Test
    public void takeReservedGoodsIntoTheCart() { // also taking more than is reserved
        MainActivity main = d.logIn("13800000001", "Test1234").top(MainActivity.class);
        openReserveOrders();
        tapIn("创建时间: 2026-12-08 10:00:00", R.id.tvPay);                          // 去提货 -> the hub's pick-up tab
        View oil = row("金龙鱼调和油5L");
        assertEquals("6", textIn(oil, R.id.tvKthSl));
        tapIn("金龙鱼调和油5L", R.id.ivPic);
        tapIn("金龙鱼调和油5L", R.id.ivAdd);                         // already all 6: refused
        assertEquals("提货数量不得超过现货可提货数量", toast());
        tapIn("金龙鱼调和油5L", R.id.ivReduce);
        assertEquals("5", textIn(row("金龙鱼调和油5L"), R.id.tvNum));
        d.tap("tvAddCart").waitFor(() -> d.shows("确认是否继续提交至购物车付尾款？")).tap("确定").waitNetwork();
        assertSame(main, d.top(MainActivity.class));
        assertEquals(2, main.<ViewPager2>findViewById(R.id.viewPage).getCurrentItem());
        MallServer.Received add = d.server.received("/app/order/cart").stream().filter(r -> r.params.has("cartItemList")).findFirst().get();
        assertEquals("advance.take", add.params.getAsJsonArray("cartItemList").get(0).getAsJsonObject().get("itemGoodFlag").getAsString());
        d.tap("bottomNavigator#2").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("现货发货"));   // in the cart as taken reserve goods, not a plain line
        openDetail("金龙鱼调和油5L");
        openSpec();
        assertEquals("1", text("tvThNum"));                          // 6 reserved, 5 taken
    }

    @Test
    public void pickUpReservedStockFromTheDetail() { // also taking more than is reserved
        d.logIn("13800000001", "Test1234");
        openDetail("金龙鱼调和油5L");
        openSpec();
        assertEquals("6", text("tvThNum"));
        d.tap("ivThAdd");
        assertEquals("提货数量不能大于可提货数量", toast());
        d.tap("ivThReduce").tap("ivThReduce").tap("tvAdd").waitNetwork();
        assertEquals("提货成功", toast());
        assertEquals(4, d.server.received("/app/order/cart/advanceTake").get(0).params.get("skuQty").getAsInt());
        d.tap("ivClose");
        openSpec();
        assertEquals("2", text("tvThNum"));
        d.back().back();
        d.tap("bottomNavigator#2");                                   // in the cart as taken reserve goods: the oil, 4
        assertEquals("4", textIn(row("现货发货"), R.id.tvNum));
        assertTrue(textIn(row("现货发货"), R.id.tvName).contains("金龙鱼调和油5L"));
        openReserveOrders();                                         // the pick-up is on the reserve line's record
        tapIn("创建时间: 2026-12-08 10:00:00", R.id.tvPay);
        tapIn("金龙鱼调和油5L", R.id.tvDetail);
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("提货4桶"));
        assertEquals("2", text("tvSyKthNum"));
        d.tap("ivClose");
        openDetail("红富士苹果");                                     // not reservable: no 预订 tab
        openSpec();
        assertFalse(d.shows("tvYdGm"));
    }

    @Test
    public void reserveOrdersDetailPayAndCancel() {
        d.logIn("13800000001", "Test1234");
        openReserveOrders();
        RecyclerView list = d.top().findViewById(R.id.recyclerView);
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("待支付"));
        View unpaid = list.getChildAt(0);                            // newest first, placed within its pay window
        assertEquals("待支付", textIn(unpaid, R.id.tvStatus));
        assertTrue(textIn(unpaid, R.id.tvTime).startsWith("创建时间: " + java.time.LocalDate.now()));
        assertTrue(unpaid.findViewById(R.id.tvCancel).isShown());
        unpaid.findViewById(R.id.llCommodity).performClick();
        d.settle().waitNetwork().advance(Duration.ofMillis(100));
        d.top(ReserveOrderDetailActivity.class);
        d.waitFor(() -> "待支付".equals(text("tvTitle")));
        d.tap("tvPay");
        PayActivity pay = d.top(PayActivity.class);
        assertEquals("R202612110002", pay.getIntent().getStringExtra("orderId"));
        assertEquals(17, pay.getIntent().getIntExtra("type", 0));
        d.back();
        d.tap("tvCancel").waitFor(() -> d.shows("确定取消订单么?")).tap("确定").waitNetwork();
        d.waitFor(() -> "已取消".equals(text("tvTitle")));
        d.back();
        tapIn("创建时间: 2026-12-08 10:00:00", R.id.llCommodity);
        d.waitFor(() -> "待提货".equals(text("tvTitle")));
        assertEquals("剩余9件商品待提货中", text("tvDes"));
        assertEquals("微信支付", text("tvPayType"));                  // what it was paid with
        View oil = row("金龙鱼调和油5L");                               // 6 bought, none taken yet
        assertEquals("0", textIn(oil, R.id.tvYthNum));
        assertEquals("6", textIn(oil, R.id.tvKthNum));
        d.tap("tvGoReserve").waitNetwork();
        d.top(ReserveActivity.class);
        row("金龙鱼调和油5L");                                        // the hub's pick-up tab
    }

    @Test
    public void aCancelledReserveOrderNoLongerOffersPayOrCancel() {
        d.logIn("13800000001", "Test1234");
        openReserveOrders();
        RecyclerView list = d.top().findViewById(R.id.recyclerView);
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("待支付"));
        list.getChildAt(0).findViewById(R.id.llCommodity).performClick();   // newest first: the unpaid order
        d.settle().waitNetwork().advance(Duration.ofMillis(100));
        d.top(ReserveOrderDetailActivity.class);
        d.waitFor(() -> "待支付".equals(text("tvTitle")));
        d.tap("tvCancel").waitFor(() -> d.shows("确定取消订单么?")).tap("确定").waitNetwork();
        d.waitFor(() -> "已取消".equals(text("tvTitle")));
        assertFalse(d.shows("llCartPay"));                            // neither pay nor cancel on a cancelled order
        assertFalse(d.shows("tvPay"));
        assertFalse(d.shows("tvCancel"));
    }
}
