package com.example.cyymall.ui.fragment.CartFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.example.cyymall.Device;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.PayOrderActivity;
import com.example.mallserver.MallServer;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Cart and checkout jobs (issue 13) from the program's start, against the mall server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    private Device d;

    @Before
    public void start() {
        d = new Device();
        d.launch().waitNetwork();
    }

    @After
    public void close() {
        d.close();
    }

    /** Consent, the cart tab's "去登录", password login as the seed's one-shop member. */
    private void login() {
        d.tap("tvAgree");
        tab(2);
        d.tap("tvApply").tap("tvPwd").type("etPhone", "13800000001").type("etCode", "Test1234").tap("ivAgree").tap("btLogin");
        d.waitFor(() -> d.top() instanceof MainActivity && d.shows("王记便利店"));
        if (d.shows("tvCancel")) d.tap("tvCancel");   // the app-update dialog
    }

    /** A tap on a bottom tab (its items carry no text or id). */
    private void tab(int i) {
        ViewGroup nav = (ViewGroup) d.find("bottomNavigator");
        while (nav.getChildCount() < 4) nav = (ViewGroup) nav.getChildAt(0);
        nav.getChildAt(i).performClick();
        d.settle();
    }

    /** Puts lines in the member's cart through the app's own network layer, as the goods pages do. */
    private void fill(String... codeQty) {
        List<AddCartBean> list = new ArrayList<>();
        for (int i = 0; i < codeQty.length; i += 2) {
            AddCartBean b = new AddCartBean();
            b.setSkuCode(codeQty[i]);
            b.setSkuQty(Integer.parseInt(codeQty[i + 1]));
            b.setSelectFlag(true);
            list.add(b);
        }
        AddCartReq req = new AddCartReq();
        req.setShopId(2001);
        req.setSiteId(3001);
        req.setCartItemList(list);
        req.setCartModel("append");
        AtomicBoolean done = new AtomicBoolean();
        RetrofitUilts.getInstance(d.app).addOrderCart(req, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override public void onSuccess(CartBean data, int code) { done.set(true); }
            @Override public void onFault(String code, CartBean data, String desc) { throw new AssertionError(desc); }
        }));
        d.waitFor(done::get);
    }

    private List<MallServer.Received> ok(String path) {
        List<MallServer.Received> out = new ArrayList<>();
        for (MallServer.Received r : d.server.received(path)) if ("00000".equals(r.code)) out.add(r);
        return out;
    }

    @Test
    public void j51_viewCart() {
        login();
        fill("5001-1", "2", "5003-1", "1");
        tab(2);
        // the selected lines counted and priced from the stand-in's cart: 2 x 59.90 + 1 x the orange's price
        d.waitFor(() -> d.shows("去结算(2)"));
        System.out.println(d.screen());
    }

    @Test
    public void j55_checkoutAndPlaceOrder() {
        login();
        fill("5001-1", "2", "5005-1", "1");
        tab(2);
        d.waitFor(() -> d.shows("去结算(2)"));
        d.advance(java.time.Duration.ofSeconds(2));   // the pay button drops taps closer than its double-click window
        d.tap("去结算(2)");
        d.waitFor(() -> d.top() instanceof PayOrderActivity && !ok("/app/order/preSettleOrder").isEmpty());
        d.waitNetwork();
        System.out.println(d.screen());
        assertTrue(d.screen(), d.shows("¥189.70") && d.shows("红富士苹果") && d.shows("金龙鱼调和油5L"));
        d.advance(java.time.Duration.ofSeconds(2));
        d.tap("tvPay");
        // first order of the shop: the location check; the tip, then the system asks and the user says no
        d.tap("tvYes");
        PayOrderActivity pay = d.top(PayOrderActivity.class);
        pay.onRequestPermissionsResult(800, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        d.settle();
        d.tap("继续下单");
        d.tap("tvSure");
        d.waitFor(() -> d.top() instanceof com.example.cyymall.ui.webView.PayActivity);
        List<MallServer.Received> created = ok("/app/order/confirmOrder");
        assertEquals(1, created.size());
        System.out.println("CASHIER " + d.screen());
        // the ordered lines left the cart
        d.back();
        tab(3);
        d.waitNetwork();
        System.out.println("MY " + d.screen());
    }
}
