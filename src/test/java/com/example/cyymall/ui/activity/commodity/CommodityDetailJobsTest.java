package com.example.cyymall.ui.activity.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.example.cyymall.Device;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.mallserver.MallServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Issue 12, commodity detail, specs, search and the frequently-bought list (J4.x) from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class CommodityDetailJobsTest {

    private final Device d = new Device();

    /**
     * The app keeps the last test's consent, token, user and server in statics (SPUtils' instances, the
     * signed-in user, the Retrofit client), which outlive a test in Robolectric: start each test as a fresh install.
     */
    @org.junit.Before
    public void freshInstall() throws Exception {
        reset(com.example.cyymall.utils.SPUtils.class, "SP_UTILS_MAP");
        reset(com.example.cyymall.utils.CyyGlobalUtils.class, "mCurrUserAllStatus");
        reset(com.example.cyymall.nets.retrofit.RetrofitUilts.class, "instance");
    }

    private static void reset(Class<?> c, String field) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        if (f.get(null) instanceof java.util.Map) ((java.util.Map<?, ?>) f.get(null)).clear();
        else f.set(null, null);
    }

    @After
    public void close() {
        d.close();
    }

    /** Consent popup -> main -> the commodity tab's "not logged in" site name -> password login as the seed's one-shop member. */
    private void logIn() {
        d.launch().tap("tvAgree").waitNetwork();
        ((com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView) d.find("bottomNavigator")).getItemView(1).performClick();
        d.settle().tap("tvSiteName");
        d.top(LoginActivity.class);
        d.tap("tvPwd").type("etPhone", "13800000001").type("etCode", "Test1234").tap("ivAgree").tap("btLogin");
        d.waitFor(() -> d.top() instanceof MainActivity).waitNetwork();
    }

    /** A tap on the home feed's 红富士苹果 card, then the detail's answers. */
    private CommodityDetailActivity openApple() {
        ((com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView) d.find("bottomNavigator")).getItemView(0).performClick();
        d.settle().waitFor(() -> d.advance(Duration.ofMillis(50)).shows("红富士苹果")).tap("红富士苹果");
        CommodityDetailActivity a = d.top(CommodityDetailActivity.class);
        d.waitFor(() -> name(a).contains("红富士苹果")).advance(Duration.ofMillis(300));
        return a;
    }

    private static String name(CommodityDetailActivity a) {
        View v = a.findViewById(R.id.tvName);
        return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "";
    }

    private void tapOnTop(int id) {
        d.top().findViewById(id).performClick();
        d.settle();
    }

    private List<MallServer.Received> got(String path) {
        return d.server.received(path);
    }

    @Test
    public void touristViewsACommodity() { // J4.1, J4.9
        d.launch().tap("tvAgree").waitNetwork();
        openApple();
        assertEquals("5001", got("/app/product/getDetailNoAuth").get(0).params.get("skuId").getAsString());
        d.waitFor(() -> !got("/app/product/ua/getGuess").isEmpty() && !got("/evaluate/skuInfo/latestEvaluate/ua").isEmpty());
        assertEquals("5001-1", got("/evaluate/skuInfo/latestEvaluate/ua").get(0).params.get("skuCode").getAsString());
    }

    @Test
    public void touristAddingToCartIsSentToLogin() { // J4.2 gate
        d.launch().tap("tvAgree").waitNetwork();
        openApple();
        tapOnTop(R.id.tvAddCart);
        d.top(LoginActivity.class);
    }

    @Test
    public void memberFavouritesAndUnfavourites() { // J4.5
        logIn();
        openApple();
        assertEquals(1, got("/app/product/getDetail").size());
        tapOnTop(R.id.rlCollection);
        d.waitFor(() -> got("/app/product/getDetail").size() >= 2);
        assertEquals("00000", got("/app/product/group/addMenu").get(0).code);
        d.waitNetwork();
        tapOnTop(R.id.rlCollection);
        d.waitFor(() -> !got("/app/product/group/deleteMenu").isEmpty());
        assertEquals("00000", got("/app/product/group/deleteMenu").get(0).code);
    }

    @Test
    public void memberPicksASpecAndQuantityAndAddsToCart() { // J4.2, SpecPopup's minimum
        logIn();
        openApple();
        tapOnTop(R.id.tvAddCart);
        d.waitFor(() -> got("/app/product/getDetail").size() >= 2).waitNetwork();   // the sheet loads the SKU
        assertEquals("1", String.valueOf(((TextView) d.find("tvNum")).getText()));   // starts at the minimum
        d.tap("ivAdd");
        assertEquals("2", String.valueOf(((TextView) d.find("tvNum")).getText()));
        d.tap("ivReduce").tap("ivReduce");            // the second goes below the minimum of 1: refused, the count stays
        assertEquals("该商品1箱起购", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("1", String.valueOf(((TextView) d.find("tvNum")).getText()));
        d.tap("tvAdd");
        d.waitFor(() -> !got("/app/order/cart").isEmpty() && got("/app/order/cart").stream().anyMatch(r -> r.params.has("cartItemList")));
        MallServer.Received add = got("/app/order/cart").stream().filter(r -> r.params.has("cartItemList")).findFirst().get();
        assertEquals("00000", add.code);
        assertEquals(1, add.params.getAsJsonArray("cartItemList").get(0).getAsJsonObject().get("skuQty").getAsInt());
    }

    @Test
    public void memberSearchesByKeyword() { // J4.11
        logIn();
        ((com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView) d.find("bottomNavigator")).getItemView(0).performClick();
        d.settle().tap("searchView");
        d.top(com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity.class);
        d.waitFor(() -> !got("/search/keyword/getBySiteId").isEmpty());
        d.type("etSearch", "苹果").tap("tvSearch");
        d.waitFor(() -> !got("/app/product/getSkuList").isEmpty());
        assertEquals("苹果", got("/app/product/getSkuList").get(0).params.get("spuName").getAsString());
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("红富士苹果"));
    }
}
