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
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.mallserver.MallServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Issue 11, the commodity (category) tab: J3.1 ... J3.9 from the app's start against the mall-server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class CommodityJobsTest {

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

    /** Consent popup -> main, then a tap on the bottom bar's second icon (商品). */
    private void toCommodityTab() {
        d.launch().tap("tvAgree").waitNetwork();
        ((CyyBottomNavigationView) d.find("bottomNavigator")).getItemView(1).performClick();
        d.settle();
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

    private List<MallServer.Received> got(String path) {
        return d.server.received(path);
    }

    /** The commodity tab's own view (the other tabs live in the same window). */
    private View tab() {
        for (Fragment f : ((FragmentActivity) d.top()).getSupportFragmentManager().getFragments())
            if (f instanceof CommodityFragment) return f.getView();
        throw new AssertionError("no commodity tab");
    }

    private int listRows() {
        androidx.recyclerview.widget.RecyclerView rv = tab().findViewById(R.id.rvGroupDetail);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private boolean tabShows(String text) {
        return shows(tab(), text);
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && String.valueOf(((TextView) v).getText()).contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    @Test
    public void touristBrowsesTheCategoryTree() { // J3.1 tourist
        toCommodityTab();
        d.waitFor(() -> !got("/app/product/ua/skuListByCategoryTagAllNoAuth").isEmpty()).advance(Duration.ofMillis(300));
        assertEquals(611, got("/app/product/ua/getZoneTagListNoAuth").get(0).params.get("categoryId").getAsInt());
        assertTrue(d.screen(), tabShows("新鲜水果") && tabShows("热销") && tabShows("新品"));
        // the list: per zone tag a header, its commodities of 苹果梨 at the tourists' site, then the footer
        d.waitFor(() -> listRows() >= 4);
    }

    @Test
    public void memberBrowsesTheCategoryTreeOfTheShopSite() { // J3.1 logged in
        logIn();
        ((CyyBottomNavigationView) d.find("bottomNavigator")).getItemView(1).performClick();
        d.settle().waitFor(() -> !got("/app/product/skuListByCategoryTagAll").isEmpty());
        assertTrue(got("/app/product/getCategoryNoAuth").isEmpty() || !got("/app/product/getCategory").isEmpty());
        MallServer.Received list = got("/app/product/skuListByCategoryTagAll").get(0);
        assertEquals(2001, list.params.get("shopId").getAsInt());
        assertEquals(3001, list.params.get("siteId").getAsInt());
        assertEquals("00000", list.code);
    }

    @Test
    public void touristSearchBoxAsksForLogin() { // J3.9 gate
        toCommodityTab();
        d.waitFor(() -> !got("/app/product/getCategoryNoAuth").isEmpty()).dismissPopups().tap("etSearch");
        d.top(LoginActivity.class);
    }

    @Test
    public void sortBySalesReloadsTheListSorted() { // J3.2
        toCommodityTab();
        d.waitFor(() -> !got("/app/product/ua/skuListByCategoryTagAllNoAuth").isEmpty()).dismissPopups().waitNetwork();
        int before = d.server.received().size();
        d.tap("llSale").waitNetwork();
        List<MallServer.Received> after = d.server.received().subList(before, d.server.received().size());
        MallServer.Received sorted = after.stream().filter(r -> r.params.has("columns")).findFirst()
                .orElseThrow(() -> new AssertionError("no sorted reload: " + after));
        assertEquals("salesNum", sorted.params.getAsJsonArray("columns").get(0).getAsString());
    }
}
