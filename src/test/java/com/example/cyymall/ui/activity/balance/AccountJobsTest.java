package com.example.cyymall.ui.activity.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.Device;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.coupon.MyCouponActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.message.MessageActivity;
import com.example.cyymall.ui.activity.message.MessageDetailActivity;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Balance, gift money and coupons from the My page's account tiles; messages from the home bell. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1600dp") // a screen tall enough for every row of these short lists
public class AccountJobsTest {
    private final Device d = new Device();

    @After
    public void close() {
        // Destroys the activities still open and stops this test's server, so the next test starts
        // with neither.
        d.close();
    }

    /** Waits for the answers and the frame that lays the rows out, until the screen shows this. */
    private void until(String text) {
        // Each poll moves the main looper's clock on by 50 ms before checking; waitFor sleeps 20
        // ms of wall time between polls and fails after 20 s with the screen dump.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows(text));
    }

    /** The texts of the top activity's visible views with this id, in screen order. */
    private List<String> texts(String id) {
        // Every view found under this id must be a TextView, or the cast throws.
        List<String> out = new ArrayList<>();
        for (View v : views(d.top().getWindow().getDecorView(), id, new ArrayList<>())) out.add(((TextView) v).getText().toString());
        return out;
    }

    /**
     * Depth-first in child order, so the result follows layout order; Device.find walks children
     * last first instead. isShown skips a view when it or any parent is hidden.
     */
    private List<View> views(View v, String id, List<View> out) {
        if (!v.isShown()) return out;
        // The ViewPager2's first child is taken to be its RecyclerView, and only the row at the
        // current item is walked; the pager's own id is never matched.
        if (v instanceof ViewPager2) { // its current page only
            RecyclerView rv = (RecyclerView) ((ViewGroup) v).getChildAt(0);
            for (int i = 0; i < rv.getChildCount(); i++)
                if (rv.getChildAdapterPosition(rv.getChildAt(i)) == ((ViewPager2) v).getCurrentItem()) views(rv.getChildAt(i), id, out);
            return out;
        }
        // The id name is resolved against the app's resources on each visit.
        if (v.getId() == d.app.getResources().getIdentifier(id, "id", d.app.getPackageName())) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), id, out);
        return out;
    }

    private void messageCentre() {
        d.logIn("13800000001", "Test1234");
        d.tap("llMessageBox").top(MessageActivity.class);
        until("系统消息");
    }

    /** The My tab of a signed-in shop member, its guide closed, one of its account tiles (余额, 赠送金, 优惠券) tapped. */
    private void accountTile(int n) {
        // logIn may already have closed the guide, hence the check.
        d.logIn("13800000001", "Test1234");
        d.tap("bottomNavigator#3");
        if (d.shows("iv_close")) d.tap("iv_close");
        // Waiting for the third unnamed target in rvAccount means all three tiles are laid out
        // before index n, from 0 to 2, is tapped.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("rvAccount#2"));
        d.tap("rvAccount#" + n).waitNetwork();
    }

    @Test
    public void messageCentreCountsUnreadPerTypeAndReadAllClearsThem() {
        // Turned off before launch, so the message centre shows the notification banner checked
        // below.
        org.robolectric.Shadows.shadowOf(d.app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        messageCentre();
        assertEquals(List.of("订单消息", "账户消息", "系统消息"), texts("tvTitle"));
        assertTrue(d.shows("开启消息通知，及时获取订单和优惠消息"));
        // Unread counts in the same order as the titles above.
        assertEquals(List.of("1", "3", "2"), texts("tvNum"));
        d.tap("ivClose"); // the notification-permission banner
        assertFalse(d.shows("开启消息通知，及时获取订单和优惠消息"));
        d.tap("tvRead");
        assertTrue(d.shows("确认要标记为全部已读吗"));
        d.tap("yes");
        // The second list request is the reload after readAll, so the badges checked next come
        // from it; readAll carries no type, meaning every type.
        d.waitFor(() -> d.server.received("/message/messageCenterList").size() == 2).waitNetwork().advance(Duration.ofMillis(100));
        assertFalse(d.server.received("/message/readAll").get(0).params.has("type"));
        assertEquals(List.of(), texts("tvNum"));
    }

    @Test
    public void couponMessageIsMarkedReadAndOpensMyCoupons() {
        messageCentre();
        d.tap("账户消息").top(MessageDetailActivity.class);
        until("优惠券已到账");
        // Three account messages, all unread before any tap.
        assertEquals(List.of("未读", "未读", "未读"), texts("tvReadStatus"));
        d.tap("优惠券已到账").top(MyCouponActivity.class);
        until("优惠券编码：C1912");
        // Tapping a message first marks it read by its id, then follows its link.
        assertEquals("1204", d.server.received("/message/read").get(0).params.get("id").getAsString());
        d.waitFor(() -> d.shows("待使用(2)") && d.shows("已使用(1)") && d.shows("已过期(1)")); // the counts come after the list
        assertEquals(List.of("满99元可用", "满0.01元可用"), texts("tvName"));
        // Back reloads the detail list: only the tapped row turns read.
        d.back().waitNetwork().advance(Duration.ofMillis(100));
        assertEquals(List.of("未读", "已读", "未读"), texts("tvReadStatus"));
        d.tap("余额充值成功").top(BalanceActivity.class); // balance.recharge: the wallet balance
        until("转账充值");
        d.waitFor(() -> texts("tvBalanceTotal").stream().anyMatch(t -> !t.isEmpty()));   // the balance comes with its own answer
        assertEquals(List.of("余额明细", "128.00"), List.of(texts("tvTitle").get(0), texts("tvBalanceTotal").get(0)));
        d.back().waitNetwork().advance(Duration.ofMillis(100));
        assertEquals(List.of("已读", "已读", "未读"), texts("tvReadStatus"));
        d.back();
        // Back on the centre, the counts are fetched again: with two of its three read, the
        // account count drops from 3 to 1.
        d.waitFor(() -> d.server.received("/message/messageCenterList").size() == 2).waitNetwork().advance(Duration.ofMillis(100));
        assertEquals(List.of("1", "1", "2"), texts("tvNum"));
    }

    @Test
    public void aMessageWhoseLinkTheCodeDoesNotKnowIsOnlyMarkedReadThenAllOfItsType() {
        messageCentre();
        d.tap("系统消息").top(MessageDetailActivity.class);
        until("平台公告"); // templateType "notice": no route in the code
        d.tap("平台公告").waitNetwork().advance(Duration.ofMillis(100));
        // No route for its link, so the detail screen stays on top.
        d.top(MessageDetailActivity.class);
        assertEquals("1203", d.server.received("/message/read").get(0).params.get("id").getAsString());
        assertEquals(List.of("未读", "已读"), texts("tvReadStatus"));
        d.tap("tvRead").tap("yes"); // all of this type read
        // Waits for the list's third page request, so the statuses below come from a reload after
        // readAll.
        d.waitFor(() -> d.server.received("/message/messagePage").size() == 3).waitNetwork().advance(Duration.ofMillis(100));
        // From a type's detail screen, readAll carries that type.
        assertEquals("3", d.server.received("/message/readAll").get(0).params.get("type").getAsString());
        assertEquals(List.of("已读", "已读"), texts("tvReadStatus"));
    }

    @Test
    public void balanceTileShowsTheBalanceItsHistoryByTabAndARecord() {
        accountTile(0);
        d.top(BalanceActivity.class);
        until("转账充值");
        d.waitFor(() -> texts("tvBalanceTotal").stream().anyMatch(t -> !t.isEmpty()));
        assertEquals("余额明细", texts("tvTitle").get(0));
        assertEquals(List.of("128.00"), texts("tvBalanceTotal"));
        assertEquals(List.of("订单消费", "订单消费", "转账充值"), texts("tvName"));
        // Each row shows the balance after its change, newest first: 205.50 − 72.00 = 133.50, then
        // 133.50 − 5.50 = 128.00.
        assertEquals(List.of("当前余额：¥128.00", "当前余额：¥133.50", "当前余额：¥205.50"), texts("tvPriceAll"));
        // find walks children last first, so of the two rows with this text it takes the lower,
        // older one.
        d.tap("订单消费").top(BalanceDetailActivity.class); // the older one, ¥72.00 on order O202612050001
        d.advance(Duration.ofMillis(100));
        assertEquals(List.of("下单门店", "王记便利店", "下单站点", "城东配送站"), List.of(texts("tv1").get(0), texts("tv11").get(0), texts("tv2").get(0), texts("tv22").get(0)));
        assertTrue(d.screen(), d.shows("支付成功") && d.shows("-¥72.00") && d.shows("O202612050001"));
        // The second tab filters the history to recharges, as the request's type shows.
        d.back().tap("tabLayout#1");
        until("转账充值");
        assertTrue(d.server.received("/member/memberBalanceChangeLog").stream().anyMatch(r -> r.params.toString().contains("\"type\":\"recharge\"")));
        assertEquals(List.of("转账充值"), texts("tvName"));
    }

    @Test
    public void giftMoneyShowsItsPartsPerShopAndAnEmptyHistory() {
        accountTile(1);
        d.top(GiftBalanceActivity.class);
        until("售后补偿");
        // The total is the personal part plus the shops' part: 3.50 + 30.00 = 33.50.
        assertEquals(List.of("¥33.50"), texts("tvBalanceTotal"));
        // \W* lets any spacing or punctuation stand between the label and the amount.
        assertTrue(texts("tvPersonBalance").get(0).matches("个人赠送金\\W*¥3\\.50"));
        d.tap("tvShopBalance"); // the "?" explanation
        // screen() includes dialog windows, so the explanation's text is found there.
        assertTrue(d.screen().contains("当前手机号关联的门店账户下的赠送金余额合计30.00元"));
        d.tap("yes").tap("tabLayout#2").waitNetwork(); // 已消费: no gift money spent yet
        // Matched by id name: the empty-state view shows instead of rows.
        until("tv_status_empty_content");
        assertTrue(d.server.received("/member/memberPointChangeLog").stream().anyMatch(r -> r.params.toString().contains("\"type\":\"consume\"")));
        d.tap("tvShopDetails").top(ShopBalanceListDetailActivityV2.class);
        until("王记便利店");
        // The shop list is asked for by the signed-in member's id.
        assertEquals("1001", d.server.received("/member/point/shopsInfoPage").get(0).params.get("memberId").getAsString());
        assertEquals(List.of("当前余额：¥30.00"), texts("tvPrice"));
    }

    @Test
    public void aPullToRefreshOfTheShopListThatFailsLetsTheListGo() {
        accountTile(1);
        d.top(GiftBalanceActivity.class);
        until("售后补偿");
        d.tap("tvShopDetails").top(ShopBalanceListDetailActivityV2.class);
        until("王记便利店");
        d.server.stop(); // no network from here
        SmartRefreshLayout srl = d.top().findViewById(R.id.srlStore);
        d.advance(Duration.ofMillis(100));
        // Counted before the pull, so only a toast raised by the failed refresh ends the wait.
        int toasts = ShadowToast.shownToastCount();
        // A downward drag from y 50 to 1040 past the header; pull then waits on the network and
        // moves the clock on 3 s.
        d.pull(srl, 50, 1040).waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
        d.advance(Duration.ofSeconds(2));
        // After the failure toast and 2 s more, the header must be back at rest.
        assertEquals(RefreshState.None, srl.getState()); // not held open, refreshing, for good
        assertTrue(d.shows("王记便利店")); // the rows shown before stay
    }

    @Test
    public void couponsAreUsedOnTheirGoodsOrAnywhereAndAUsedOneShowsItsOrder() {
        accountTile(2);
        d.top(MyCouponActivity.class);
        until("优惠券编码：C1912");
        // find takes the last matching view first, so this tap reaches the bottom row's button.
        d.tap("tvUser"); // the last row: 水果专用, on two SKUs only
        d.top(CommoditySearchActivity.class);
        d.waitFor(() -> !d.server.received("/app/product/getListBySkuCodes").isEmpty());
        // The coupon's SKU list goes to the server as a JSON array.
        assertEquals("[\"5001-1\",\"5003-1\"]", d.server.received("/app/product/getListBySkuCodes").get(0).params.get("skuCodes").toString());
        d.back().top(MyCouponActivity.class);
        d.tap("clAlready");
        until("优惠券编码：C1913");
        d.tap("tvOrderDetail").top(OrderDetailActivity.class);
        d.waitFor(() -> !d.server.received("/order/queryOrderDetail").isEmpty());
        assertEquals("O202612010004", d.server.received("/order/queryOrderDetail").get(0).params.get("orderId").getAsString());
        d.back().tap("clOverdue");
        until("优惠券编码：C1914");
        // The expired tab's rows carry no use button at all.
        assertEquals(List.of(), views(d.top().getWindow().getDecorView(), "tvUser", new ArrayList<>())); // an expired one is not for use
        d.tap("clWait").advance(Duration.ofMillis(100));
        // views goes in layout order, so this clicks the first row's button where d.tap would take
        // the last; settle then brings up what the click starts.
        views(d.top().getWindow().getDecorView(), "tvUser", new ArrayList<>()).get(0).performClick(); // 全场通用
        d.settle();
        d.top(MainActivity.class);
        // Page 1 of the main pager is the commodity tab.
        assertEquals(1, ((ViewPager2) d.top().findViewById(R.id.viewPage)).getCurrentItem()); // the commodity tab
    }
}
