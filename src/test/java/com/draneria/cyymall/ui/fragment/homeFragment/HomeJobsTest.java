/*
 * Runs the app's home tab end to end through Device, with the app talking to a MallServer. Each
 * test builds a fresh Device, reaches the home tab by tapping through consent as a tourist or
 * through password login as a member, then reads views, taps them and checks the requests the
 * server recorded. The helpers home, inHome and tapHome limit look-ups to the HomeFragment's own
 * view tree, because MainActivity keeps the other tabs' pages laid out beside it. The very tall
 * screen qualifier lets lists lay out many more rows at once.
 */
package com.draneria.cyymall.ui.fragment.homeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.cyymall.Device;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.standalone.HomeChildActivity;
import com.example.mallserver.MallServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home page's jobs, from the app's start against the mall server stand-in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "+w400dp-h6000dp")
public class HomeJobsTest {
    /**
     * One Device per test: start creates it and close ends it, and every helper below acts through
     * it.
     */
    private Device d;

    @Before
    public void start() {
        // The constructor resets the app's static singletons and starts a new server, so no login
        // or cached instance from an earlier test carries over.
        d = new Device();
    }

    @After
    public void close() {
        // Destroys the activities still open and stops this test's server.
        d.close();
    }

    /** Consent, then the home tab as a tourist. */
    private Device tourist() {
        // On a fresh launch the consent must be accepted first. Then waitFor polls until the
        // seed's first-tab product is on screen, and throws after twenty seconds of wall time if
        // it never appears.
        d.launch().tap("tvAgree");
        return d.waitFor(() -> d.shows("红富士苹果"));
    }

    /** Consent, home, "go home" to the login screen, password login with the seed's member. */
    private Device member() {
        login("13800000001", "Test1234");
        // Waits for three things together: MainActivity back on top, the shop's site name, and the
        // member-only tab.
        return d.waitFor(() -> d.top() instanceof MainActivity && d.shows("城东配送站") && d.shows("会员专享"));
    }

    private Device login(String phone, String password) {
        // Starts from the tourist home, so consent and the first feed load are done before
        // llGoHome leads to the login screen.
        tourist().tap("llGoHome");
        // Switches to password mode, puts the password into etCode, ticks the agreement and
        // submits. It does not wait for the result, so each caller waits for its own end state
        // (the member home, or the frozen member's tourist-style home).
        return d.tap("tvPwd").type("etPhone", phone).type("etCode", password).tap("ivAgree").tap("btLogin");
    }

    /** The home tab's own views (the other tabs' pages are laid out beside it). */
    private android.view.View home() {
        // d.top(MainActivity.class) throws an AssertionError when another activity is on top, so
        // callers must be back on the main screen.
        for (androidx.fragment.app.Fragment f : d.top(MainActivity.class).getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) return f.requireView();
        // No HomeFragment among the fragments: fails with the screen dump, so the failure shows
        // what was on screen instead.
        throw new AssertionError("no home tab\n" + d.screen());
    }

    private android.view.View inHome(String idOrText) {
        return find(home(), idOrText);
    }

    /**
     * Depth-first in child order, so the first match in layout order wins, whereas Device.find
     * tries later-drawn children first. A hidden view hides its whole subtree.
     */
    private static android.view.View find(android.view.View v, String key) {
        if (v.getVisibility() != android.view.View.VISIBLE) return null;
        String id = null;
        try {
            // An id with no resource entry throws. The catch leaves id null, so such a view can
            // still match by its text.
            if (v.getId() != android.view.View.NO_ID) id = v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException ignored) {
            // a generated id
        }
        // The text must match in full: contentEquals compares the whole CharSequence, so "苹果" does
        // not match a view showing "红富士苹果".
        if (key.equals(id) || (v instanceof android.widget.TextView && key.contentEquals(((android.widget.TextView) v).getText()))) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), key);
                if (f != null) return f;
            }
        return null;
    }

    private boolean homeShows(String idOrText) {
        return inHome(idOrText) != null;
    }

    /** A tap on a view of the home tab (the view's own listener or its nearest clickable parent's). */
    private Device tapHome(String idOrText) {
        // Unlike Device.tap, this does not wait out the double-tap guard, look for a covering
        // view, or skip a disabled view. It climbs from the matched view to its nearest clickable
        // ancestor and calls performClick.
        android.view.View v = inHome(idOrText);
        if (v == null) throw new AssertionError("nothing to tap on home: " + idOrText + "\n" + d.screen());
        while (!v.isClickable() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
        v.performClick();
        // settle brings up any activity the click started, so callers can check d.top right after.
        return d.settle();
    }

    /** The end of a pull-down gesture on the home list: the layout's refresh listener runs (its animation doesn't run here). */
    private void pullToRefresh() throws Exception {
        // The cast fails if srlStore names anything other than a SmartRefreshLayout.
        com.scwang.smart.refresh.layout.SmartRefreshLayout srl = (com.scwang.smart.refresh.layout.SmartRefreshLayout) inHome("srlStore");
        // Reads the layout's private mRefreshListener by reflection and calls it directly,
        // skipping the drag. This is tied to that field's name inside the library.
        java.lang.reflect.Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        f.setAccessible(true);
        ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) f.get(srl)).onRefresh(srl);
        // settle lets whatever the refresh starts come up, such as the login screen.
        d.settle();
    }

    private MallServer.Received last(String path) {
        java.util.List<MallServer.Received> l = d.server.received(path);
        // Fails with the path named when the server never saw it, rather than with an index error.
        assertFalse("no call to " + path, l.isEmpty());
        // The newest call to that path, so a check reads the request made by the most recent
        // action.
        return l.get(l.size() - 1);
    }

    /** A tourist sees the tourists' tabs, king zone, search hint and the first tab's feed; another tab loads its own. */
    @Test
    public void touristHomeShowsTabsKingZoneHintAndFeeds() {
        tourist();
        // Both tourist tab labels must be on the home tab itself, not just somewhere in
        // MainActivity.
        assertTrue(homeShows("时令水果") && homeShows("粮油热卖"));
        assertFalse("member-only tab shown to a tourist", homeShows("会员专享"));
        assertTrue(homeShows("粮油专区") && homeShows("新鲜水果"));
        assertFalse("shop-only king icon shown to a tourist", homeShows("我的常购"));
        // The hint is read from home's own etSearch, so another screen's search field cannot
        // answer.
        assertEquals("苹果", ((android.widget.EditText) inHome("etSearch")).getHint().toString());
        assertEquals("tourist", last("/app/homepage/ua/group/list").params.get("groupMode").getAsString());
        // tapHome settles, then waitFor polls until the second tab's product appears. The sku/page
        // call read next is therefore the tap's, since the first tab's came earlier.
        tapHome("粮油热卖").waitFor(() -> homeShows("金龙鱼调和油5L"));
        assertEquals(7002, last("/app/homepage/ua/group/sku/page").params.get("groupId").getAsInt());
    }

    /** Harmless mistake: a tourist tapping buy is sent to the login screen. */
    @Test
    public void touristTappingBuyIsSentToLogin() {
        tourist();
        tapHome("ivCart");
        // This is the assertion: top(LoginActivity.class) throws unless the login screen is on top
        // after the tap.
        d.top(LoginActivity.class);
    }

    /** A member with one shop gets that shop and its site, the member tabs, shop prices and the unread count. */
    @Test
    public void memberHomeResolvesShopSiteAndRegistersDevice() {
        member();
        assertTrue(homeShows("王记便利店"));
        // Waited for rather than asserted, because the shop price only shows once the shop's
        // prices have loaded after the shop is resolved.
        d.waitFor(() -> homeShows("¥5.80/斤  ¥7.00"));     // the shop's price
        // The device registration must have been sent during sign-in, with platform set to
        // android.
        MallServer.Received dev = last("/message/updateDevice");
        assertEquals("android", dev.params.get("platform").getAsString());
        // The feed is asked for with the member's single shop, 2001; the shop-visit report in
        // startReportsVisitAndDevice carries the same shop.
        assertEquals("2001", last("/app/homepage/group/sku/page").params.get("shopId").getAsString());
        // The unread count arrives on its own, so the badge is waited for before its number is
        // parsed.
        d.waitFor(() -> homeShows("tvMessageBadge"));
        // the member's own, their shop's and everyone's messages they haven't read (seed: more than none)
        assertTrue(Integer.parseInt(((android.widget.TextView) inHome("tvMessageBadge")).getText().toString()) > 0);
        // Waits for the popup's close button to appear and taps it through Device, which searches
        // the topmost window first.
        d.waitFor(() -> d.shows("close")).tap("close");          // the members' home popup
        ((android.widget.EditText) inHome("etSearch")).setText("苹果");   // a keyword typed in home's search box
        // Waits on the server rather than on the screen, because the request's spuName is what is
        // checked next.
        tapHome("btnSearch").waitFor(() -> !d.server.received("/app/product/getSkuList").isEmpty());
        assertEquals("苹果", last("/app/product/getSkuList").params.get("spuName").getAsString());
    }

    /** A king-zone icon linking a home group opens the stand-alone group page with that group's feed. */
    @Test
    public void kingZoneOpensStandAloneGroupPage() {
        tourist();
        tapHome("粮油专区");
        // Throws unless the stand-alone group page came up.
        d.top(HomeChildActivity.class);
        d.waitFor(() -> d.shows("金龙鱼调和油5L"));
        // back finishes the group page; settle pops it and resumes MainActivity, so the next
        // tapHome finds the home tab again.
        d.back();
        tapHome("新鲜水果");                                        // a category icon: the commodity page of that category
        d.top(com.example.cyymall.ui.activity.standalone.CommodityActivity.class);
        // Moving the looper clock 50 ms on each poll lets delayed posts on the commodity page run;
        // wall time alone does not move that clock.
        d.waitFor(() -> d.advance(java.time.Duration.ofMillis(50)).shows("红富士苹果"));
    }

    /** A tourist gets the home marketing popup; closing it reports the close for that popup. */
    @Test
    public void marketingPopupShowsAndReportsClose() {
        // The popup appears only after the home loads, so its close button is waited for.
        tourist().waitFor(() -> d.shows("close"));
        // Waits until the close report reaches the server, then checks that the popup window is
        // gone and reads the report's popId.
        d.tap("close").waitFor(() -> !d.server.received("/pop/shopPop/ua").isEmpty());
        assertFalse(d.shows("close"));
        assertEquals(1401, last("/pop/shopPop/ua").params.get("popId").getAsInt());
    }

    /** A member opens the campaign area from the home activity box; its activity tabs and SKUs come from the area. */
    @Test
    public void campaignAreaOpensWithActivitiesAndSkus() {
        // The activity box's "view more" comes with the member home's data, so it is waited for
        // before the tap.
        member().waitFor(() -> homeShows("tvViewMore"));
        tapHome("tvViewMore");
        d.top(com.draneria.cyymall.ui.secondActivity.pro.SecondProActivity.class);
        // The list is looked up once; the poll below re-reads its adapter, which stays null until
        // the area's data has arrived.
        androidx.recyclerview.widget.RecyclerView list = d.top().findViewById(com.example.cyymall.R.id.rvGroupDetail);
        // Checking the adapter for null first keeps the poll from throwing before data comes.
        d.waitFor(() -> d.shows("粮油满减") && d.shows("水果特惠") && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The SKU request names the area the home box linked to.
        assertEquals("res01", last("/app/homepage/area/sku/page").params.get("areaCode").getAsString());
    }

    /** A newer app version on the server opens the update prompt with its notes; "update" hands it to the updater and closes. */
    @Test
    public void newerVersionOpensUpdatePrompt() {
        // The prompt appears after the member home has loaded, so it is waited for.
        member().waitFor(() -> d.shows("tvUpdate"));
        assertTrue(d.shows("1. 新增预约取货\n2. 修复已知问题"));
        // The version query sends its app type as "az".
        assertEquals("az", last("/appVersionPop/queryVersionPop").params.get("appType").getAsString());
        d.tap("tvUpdate");
        // The prompt's window must be gone after the update tap.
        assertFalse(d.shows("tvUpdate"));
    }

    /** The bell opens the messages of the member's shop. */
    @Test
    public void bellOpensMessages() {
        member();
        // llMessageBox is the bell's container; tapHome climbs to it if a child was matched.
        tapHome("llMessageBox");
        d.top(com.example.cyymall.ui.activity.message.MessageActivity.class);
    }

    /** Error path: when the session has expired, a refresh of home sends the user to the login and forgets them. */
    @Test
    public void expiredSessionOnRefreshGoesToLogin() throws Exception {
        member();
        // Every session the server issued becomes invalid, so the app's next authenticated call
        // gets the expired reply.
        d.server.expireSessions();
        pullToRefresh();
        d.waitFor(() -> d.top() instanceof LoginActivity).waitNetwork();   // another page's expired answer may open the login first
        // The last member-info reply carries the expired-session code as the server sent it.
        assertEquals("A00004", last("/member/getInfo/V2").code);
        // The stored login state is cleared back to 0 after the expired reply.
        assertEquals(0, com.example.cyymall.utils.CyyGlobalUtils.getUserStatus());
    }

    /** Harmless mistake: a member whose only shop is frozen browses as a tourist; buying gets the frozen-shop notice (contact customer service). */
    @Test
    public void frozenShopMemberBrowsesAsTouristAndBuyGetsFrozenNotice() {
        // Logs in with the seed's frozen-shop member; login does not wait, so the line below
        // defines the end state.
        login("13800000003", "Frozen123");
        // The member lands on a tourist-style home: a go-to-shop entry and the tourist feed, with
        // no member tab.
        d.waitFor(() -> d.top() instanceof MainActivity && homeShows("llGoShop") && homeShows("红富士苹果"));
        assertFalse(homeShows("会员专享"));
        // The frozen state is recorded as status 3 in CyyGlobalUtils.
        assertEquals(3, com.example.cyymall.utils.CyyGlobalUtils.getUserStatus());
        tapHome("ivCart");
        // d.screen() is the failure message, so a missing notice shows what was on screen instead.
        assertTrue(d.screen(), d.shows("您账号下，存在因长时间未使用已冻结的门店，您可以联系客服进行门店解冻") && d.shows("联系客服"));
        // The notice is a window over MainActivity, not a new activity.
        d.top(MainActivity.class);
        // bottomNavigator#2 is the bottom bar's third unnamed clickable item.
        d.tap("bottomNavigator#2").tap("去申请");         // the cart's no-shop button applies for a shop, not a login
        assertFalse(d.top() instanceof LoginActivity);
    }

    /** The number on a bottom tab's badge, "" when none shows. */
    private String badge(int tab) {
        com.draneria.cyymall.ui.custom_view.CyyBottomNavigationItemView item =
                ((com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView) d.find("bottomNavigator")).getItemView(tab);
        android.widget.TextView num = item.getBadgeContainer().findViewById(com.example.cyymall.R.id.tv_badge_num);
        // Returns "" when the badge container is hidden or holds no number view.
        return item.getBadgeContainer().getVisibility() != android.view.View.VISIBLE || num == null ? "" : num.getText().toString();
    }

    /** A later start of the app from its icon, up to its main screen. */
    private void startAgain() {
        // After restart, the looper clock moves 100 ms on each poll, so timed steps between launch
        // and the main screen can run. waitNetwork then lets the main screen's calls finish.
        d.restart().waitFor(() -> d.advance(java.time.Duration.ofMillis(100)).top() instanceof MainActivity).waitNetwork();
    }

    /** Notifications off, the first start prompts once; "去设置" opens the app's notification settings; no prompt on the next start. */
    @Test
    public void notificationPromptOnceOpensSettings() {
        // Turns notifications off through Robolectric's NotificationManager shadow before the
        // first launch, so the app sees them disabled.
        org.robolectric.Shadows.shadowOf(d.app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        d.launch().tap("tvAgree").waitFor(() -> d.shows("示例商城想给您发送通知"));
        d.tap("去设置");
        // The settings intent is the newest in d.started, which records every intent the app
        // started, even one nothing here handles.
        android.content.Intent settings = d.started.get(d.started.size() - 1);
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(d.app.getPackageName(), settings.getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));
        // restart keeps what the first start stored, so the prompt must stay away on the second
        // start.
        startAgain();
        assertFalse(d.shows("示例商城想给您发送通知"));
    }

    /** The first start shows the home guide; once closed, the next start doesn't. */
    @Test
    public void firstUseGuideShowsOnce() {
        // The guide shows only after consent, on the first launch.
        d.launch().tap("tvAgree").waitFor(() -> d.shows("iv_guide_image"));
        d.tap("iv_close");
        assertFalse(d.shows("iv_guide_image"));
        // Stored data survives restart, so a guide closed once stays closed.
        startAgain();
        assertFalse(d.shows("iv_guide_image"));
    }

    /** Adding from the home feed puts the cart's line count on the cart tab and the per-SKU counts in cart_count; unread messages badge the home tab. */
    @Test
    public void cartAndUnreadBadges() {
        member();
        // The cart tab carries no badge before anything is added.
        assertEquals("", badge(2));
        // The home tab's badge and the bell's count load on their own, so both are waited for
        // before they are compared.
        d.waitFor(() -> !badge(0).isEmpty() && homeShows("tvMessageBadge"));
        assertEquals("the unread count, as on the bell", ((android.widget.TextView) inHome("tvMessageBadge")).getText().toString(), badge(0));
        // advance returns the Device, so the != null test is always true; it only moves the clock
        // 50 ms on each poll so the feed cards come up.
        d.waitFor(() -> d.advance(java.time.Duration.ofMillis(50)) != null && homeShows("ivCart")); // the feed's cards
        tapHome("ivCart");
        // waitNetwork lets the spec dialog finish loading before tvAdd is tapped.
        d.waitFor(() -> d.shows("tvAdd")).waitNetwork().tap("tvAdd");
        // Same trick with 100 ms steps: the cart reload is a delayed post and needs the looper
        // clock to move.
        d.waitFor(() -> "1".equals(d.advance(java.time.Duration.ofMillis(100)) == null ? "" : badge(2)));   // the cart reloads 0.5 s after the add
        d.waitFor(() -> com.example.cyymall.utils.SPUtils.getInstance("bsm_sp").getString("cart_count").contains("5001-2"));   // the card's first spec, the base unit
    }

    /** A start with a signed-in member and their shop reports the visit to the shop and the device record. */
    @Test
    public void startReportsVisitAndDevice() {
        member();
        // A second start with the login and shop kept in storage.
        startAgain();
        d.waitFor(() -> !d.server.received("/shop/shopVisit").isEmpty() && !d.server.received("/memberPrivilegeRecord/add").isEmpty());
        // The visit report carries the shop the member home used, 2001.
        assertEquals(2001, last("/shop/shopVisit").params.get("shopId").getAsInt());
        assertEquals("device", last("/memberPrivilegeRecord/add").params.get("type").getAsString());
    }

    /** A push message's click, as the system hands it to the app. */
    private Device push(String key, String value) {
        // Launches MainActivity with the push extra, through Device.start like any intent the
        // system hands over, then moves the clock half a second.
        return d.launch(new android.content.Intent(d.app, MainActivity.class).putExtra(key, value).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
                .advance(java.time.Duration.ofMillis(500));   // the running main screen reads a new intent 500 ms later
    }

    /** Push messages route by their template: new goods to the search for them, a delivery to its logistics, a product link to its detail. */
    @Test
    public void pushMessagesRouteToTheirScreens() {
        member();
        // A push with news.ground in its JSON template carries the SKU name to search for.
        push("type", "{\"templateType\":\"news.ground\",\"skuName\":\"酥梨\"}");
        // Both the search screen and its request are required, because spuName is read from that
        // request next.
        d.waitFor(() -> d.top() instanceof com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity && !d.server.received("/app/product/getSkuList").isEmpty());
        assertEquals("酥梨", last("/app/product/getSkuList").params.get("spuName").getAsString());
        push("type", "{\"templateType\":\"order.delivery\",\"orderId\":\"O202612100001\"}");
        d.waitFor(() -> d.top() instanceof com.example.cyymall.ui.activity.logistics.LogisticsActivity);
        // The delivery's orderId is passed on in the logistics screen's intent.
        assertEquals("O202612100001", d.top().getIntent().getStringExtra("orderId"));
        // A bare skuId extra, with no type, leads to the product detail.
        push("skuId", "5002");
        d.waitFor(() -> d.top() instanceof com.example.cyymall.ui.activity.commodity.CommodityDetailActivity);
        push("type", "{\"templateType\":\"shop.apply.result\",\"verifyResult\":\"ok\"}");   // the shop approved: the commodity tab
        // Index 1 of MainActivity's ViewPager2 is the commodity tab that an approved shop is sent
        // to.
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) d.top(MainActivity.class).findViewById(com.example.cyymall.R.id.viewPage)).getCurrentItem());
    }

    /** A product link for a tourist goes to the login screen. */
    @Test
    public void productLinkForATouristGoesToLogin() {
        tourist();
        // The same product push as for a member, but the tourist lands on the login screen instead
        // of the detail.
        push("skuId", "5002");
        d.waitFor(() -> d.top() instanceof LoginActivity);
    }
}
