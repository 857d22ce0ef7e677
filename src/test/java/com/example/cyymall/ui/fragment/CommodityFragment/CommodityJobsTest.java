/*
 * Exercises the category tab for a tourist and for a signed-in member, checking what the tab draws
 * and the parameters of the product, site and notice requests the server recorded. tab() picks the
 * CommodityFragment's view from the top activity's fragments, and shows() searches only visible
 * views under it, so text on other tabs in the same window doesn't count. got and last read the
 * server's record for one path, with last taking the newest entry. memberOnTab signs in and waits
 * for the member list request and its first row before a test starts.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView;
import com.example.cyymall.Device;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.mallserver.MallServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

/** The commodity (category) tab from the app's start against the mall-server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+w400dp-h6000dp")
public class CommodityJobsTest {

    private final Device d = new Device();

    @After
    public void close() {
        d.close();
    }

    /** Consent popup -> main, then a tap on the bottom bar's second icon (商品). */
    private void toCommodityTab() {
        // tvAgree accepts the consent popup; the goods tab is then opened by clicking the
        // navigation's item view at index 1.
        d.launch().tap("tvAgree").waitNetwork();
        ((CyyBottomNavigationView) d.find("bottomNavigator")).getItemView(1).performClick();
        d.settle();
    }

    /** A first start through the My tab's login card to the signed-in home tab, as the seed's one-shop member. */
    private void logIn() {
        d.logIn("13800000001", "Test1234");
    }

    /** Signed in, on the commodity tab with its list loaded and its popups closed. */
    private void memberOnTab() {
        logIn();
        // The tab is ready only after the member list request is recorded and the network is idle;
        // popups are closed after that.
        d.tap("bottomNavigator#1").waitFor(() -> !got("/app/product/skuListByCategoryTagAll").isEmpty()).waitNetwork().dismissPopups();
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("红富士苹果"));
    }

    private MallServer.Received last(String path) {
        List<MallServer.Received> l = got(path);
        // Throws IndexOutOfBoundsException if nothing was sent to the path.
        return l.get(l.size() - 1);
    }

    private List<MallServer.Received> got(String path) {
        return d.server.received(path);
    }

    /** The commodity tab's own view (the other tabs live in the same window). */
    private View tab() {
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments())
            if (f instanceof CommodityFragment) return f.getView();
        // Fails the test when the top activity holds no CommodityFragment.
        throw new AssertionError("no commodity tab");
    }

    private int listRows() {
        androidx.recyclerview.widget.RecyclerView rv = tab().findViewById(R.id.rvGroupDetail);
        // No adapter yet counts as zero rows; otherwise every adapter item counts, headers and
        // footers too.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private boolean tabShows(String text) {
        return shows(tab(), text);
    }

    private static boolean shows(View v, String text) {
        // A view that is not VISIBLE hides its whole subtree, so the search stops there.
        if (v.getVisibility() != View.VISIBLE) return false;
        // A substring match is enough, so the text may be part of a longer label.
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void touristBrowsesTheCategoryTree() {
        toCommodityTab();
        d.waitFor(() -> !got("/app/product/ua/skuListByCategoryTagAllNoAuth").isEmpty()).advance(Duration.ofMillis(300));
        // Tourists get the no-auth endpoints, and the zone-tag request carries category 611.
        assertEquals(611, got("/app/product/ua/getZoneTagListNoAuth").get(0).params.get("categoryId").getAsInt());
        assertTrue(d.screen(), tabShows("新鲜水果") && tabShows("热销") && tabShows("新品"));
        // the list: per zone tag a header, its commodities of 苹果梨 at the tourists' site, then the footer
        d.waitFor(() -> listRows() >= 4);
    }

    @Test
    public void memberBrowsesTheCategoryTreeOfTheShopSite() {
        logIn();
        ((CyyBottomNavigationView) d.find("bottomNavigator")).getItemView(1).performClick();
        d.settle().waitFor(() -> !got("/app/product/skuListByCategoryTagAll").isEmpty());
        // Either no tourist category request was made, or a member category request was made as
        // well.
        assertTrue(got("/app/product/getCategoryNoAuth").isEmpty() || !got("/app/product/getCategory").isEmpty());
        MallServer.Received list = got("/app/product/skuListByCategoryTagAll").get(0);
        assertEquals(2001, list.params.get("shopId").getAsInt());
        assertEquals(3001, list.params.get("siteId").getAsInt());
        // The list request carries the member's shop 2001 and site 3001, and its recorded code is
        // "00000".
        assertEquals("00000", list.code);
    }

    @Test
    public void touristSearchBoxAsksForLogin() {
        toCommodityTab();
        d.waitFor(() -> !got("/app/product/getCategoryNoAuth").isEmpty()).dismissPopups().tap("etSearch");
        d.top(LoginActivity.class);
    }

    @Test
    public void sortBySalesReloadsTheListSorted() {
        toCommodityTab();
        d.waitFor(() -> !got("/app/product/ua/skuListByCategoryTagAllNoAuth").isEmpty()).dismissPopups().waitNetwork();
        // Requests are counted before the tap, so the slice after it holds only the reload that
        // sorting triggers.
        int before = d.server.received().size();
        d.tap("llSale").waitNetwork();
        List<MallServer.Received> after = d.server.received().subList(before, d.server.received().size());
        MallServer.Received sorted = after.stream().filter(r -> r.params.has("columns")).findFirst()
                .orElseThrow(() -> new AssertionError("no sorted reload: " + after));
        // The first sort column is the sales count.
        assertEquals("salesNum", sorted.params.getAsJsonArray("columns").get(0).getAsString());
    }

    @Test
    public void memberSwitchesToASiteWhereACategoryIsEmpty() { // harmless: a category with nothing for sale (empty state)
        memberOnTab();
        d.tap("tvSiteName").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("城西自提点"));
        assertEquals(2001, last("/shop/member/store/list").params.get("shopId").getAsInt());
        // The list request count before the switch, so the wait below sees the new site's reload.
        int lists = got("/app/product/skuListByCategoryTagAll").size();
        d.tap("城西自提点").tap("tvSubmit").advance(Duration.ofMillis(600));
        d.waitFor(() -> got("/app/product/skuListByCategoryTagAll").size() > lists).waitNetwork();
        assertEquals(3002, last("/app/product/skuListByCategoryTagAll").params.get("siteId").getAsInt());
        // The chosen site is stored as JSON under "site" in the bsm_sp preferences.
        assertTrue(com.example.cyymall.utils.SPUtils.getInstance("bsm_sp").getString("site").contains("\"id\":3002"));
        assertTrue(d.screen(), tabShows("城西自提点"));
        d.tap("休闲零食").waitNetwork().advance(Duration.ofMillis(300));
        assertEquals(3002, last("/app/product/getZoneTagList").params.get("siteId").getAsInt());
        // The empty category shows its group title but no buy button.
        assertTrue(d.screen(), tabShows("饼干") && !d.shows("ivBuy"));         // its group, and no commodity to buy
    }

    @Test
    public void customerServiceOpensTheSalesPage() {
        memberOnTab();
        d.tap("ivKf");
        android.content.Intent i = d.top(com.example.cyymall.ui.webView.PayActivity.class).getIntent();
        // The customer-service page opens with type 6 and a URL starting at the H5 base address.
        assertEquals(6, i.getIntExtra("type", 0));
        assertTrue(i.getStringExtra("url"), i.getStringExtra("url").startsWith(
                com.example.cyymall.nets.config.NetConfig.getH5Url() + "customerCenter/sales?phone=13800000001&entry=kf&memberId=1001"));
        d.back().tap("ivCloseKf");     // the floating one, closed for good
        // Closing the floating button stores kf as true and hides it.
        assertTrue(com.example.cyymall.utils.SPUtils.getInstance("bsm_sp").getBoolean("kf"));
        assertTrue(!d.shows("ivLxKf"));
    }

    @Test
    public void siteNoticesAreAskedForTheSiteAndOpen() {
        memberOnTab();
        // The foot notice is the site's own; whether it stays shown depends on which of the tab's two requests
        // (the first one made before the site is known) answers last, so the test checks the request.
        d.waitFor(() -> got("/platform/site/content/querySiteContent/ua").stream().anyMatch(r -> "sku_foot".equals(r.params.get("noticeLocation").getAsString())
                && "shop".equals(r.params.get("publishTarget").getAsString()) && r.params.get("siteId").getAsInt() == 3001));
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("verticalMarqueeView"));
        // Tapping the marquee opens the notice text.
        d.tap("verticalMarqueeView").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("水果专区满99减10，限本周"));
    }

    @Test
    public void aShopFrozenOnTheServerGetsTheFrozenDialog() { // harmless: a frozen shop
        logIn();
        // The shop is frozen on the server before the tab is opened, so the tab's frozen check
        // gets the pop-up.
        d.server.freezeShop(2001);
        d.tap("bottomNavigator#1").waitFor(() -> d.screen().contains("天未下单") && d.shows("联系客服"));
        assertEquals(2001, last("/shop/frozenShopPop").params.get("shopId").getAsInt());
        d.tap("联系客服");
        String url = d.top(com.example.cyymall.ui.webView.PayActivity.class).getIntent().getStringExtra("url");
        // The contact link is the customer-service page for the shop's business manager.
        assertTrue(url, url.contains("customerService?phone=13900000001&businessId="));     // the shop's business manager
    }

    @Test
    public void memberAddsToCartOrReservesFromTheList() throws InterruptedException {
        memberOnTab();
        d.tap("ivBuy").waitFor(() -> d.shows("tvAdd")).waitNetwork().tap("tvAdd");
        d.waitFor(() -> got("/app/order/cart").stream().anyMatch(r -> r.params.has("cartItemList")));
        // The first cart request that carries cartItemList is the add.
        MallServer.Received add = got("/app/order/cart").stream().filter(r -> r.params.has("cartItemList")).findFirst().get();
        assertEquals("00000", add.code);
        Thread.sleep(1600);                                     // the buy button's double-tap guard
        d.tap("ivBuy").waitFor(() -> d.shows("tvShowYdd")).tap("tvShowYdd");   // the sheet's link to the reserve bag
        d.top(com.example.cyymall.ui.activity.reserve.ReserveActivity.class);
        // Two backs return from the reserve bag to the tab, where another category is opened.
        d.back().back().tap("粮油调味").waitFor(() -> d.advance(Duration.ofMillis(50)) != null && tabShows("金龙鱼调和油5L"));
        d.tap("金龙鱼调和油5L").top(com.example.cyymall.ui.activity.commodity.CommodityDetailActivity.class);
        d.waitNetwork().tap("tvAddCart").waitNetwork().tap("tvYdGm").tap("tvAddYd").waitNetwork();   // reserved from the detail's own sheet
        assertTrue(ShadowLog.getLogsForTag("EventBus").stream().noneMatch(l -> l.msg.startsWith("Could not dispatch")));   // the tab, with no row of its own in that sheet, takes the news
    }

    @Test
    public void aLabelOpensItsDetail() {
        memberOnTab();
        d.tap("一级果").waitFor(() -> d.shows("果径80mm以上，无磕碰"));
        // The label tap asks for property value 1802.
        assertEquals(1802, last("/platform/property/ua/getByPropValueId").params.get("propertyValueId").getAsInt());
    }
}
