/*
 * Robolectric tests that drive the app's My tab through a signed-in shop owner's session and check
 * both the screens and the requests the server recorded. Every test first runs myPageAsShopOwner,
 * which accepts consent, signs in with a password and returns to a loaded My page. Before each
 * test, freshStorage empties the static preference map and nulls CyyGlobalUtils' static state, so
 * no test inherits another's sign-in. Views are read through small helpers: my reads only from the
 * MyFragment, tab clicks a bottom-navigation item by position, text reads from the top activity,
 * and toast reads Robolectric's latest toast.
 */
package com.example.cyymall.ui.fragment.MyFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cyymall.Device;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.evaluate.EvaluateListActivity;
import com.example.cyymall.ui.activity.function.MyInformationActivity;
import com.example.cyymall.ui.activity.function.setting.SystemSettingActivity;
import com.example.cyymall.ui.activity.function.setting.logout.LogoutActivity;
import com.example.cyymall.ui.activity.function.setting.logout.LogoutExplainActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.webView.PayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The My tab, its shortcuts, the nickname edit, logging out, settings and cancelling the account. */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    private final Device d = new Device();

    /** SPUtils keeps its SharedPreferences in a static map: without this, a test starts with the last one's sign-in. */
    @org.junit.Before
    public void freshStorage() throws Exception {
        // The field is static, so get(null) reads it. setAccessible lets the read pass whatever
        // the field's access is. If the field is renamed, getDeclaredField throws
        // NoSuchFieldException and every test here fails at setup.
        java.lang.reflect.Field f = com.example.cyymall.utils.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
        // Only static, non-final, reference-typed fields are set to null. Primitives are skipped
        // because set(null, null) on them throws. Final statics are skipped because reflection
        // cannot set them. Fields that hold an Application are left as they are.
        for (java.lang.reflect.Field g : com.example.cyymall.utils.CyyGlobalUtils.class.getDeclaredFields()) {
            int m = g.getModifiers();
            if (java.lang.reflect.Modifier.isStatic(m) && !java.lang.reflect.Modifier.isFinal(m) && !g.getType().isPrimitive() && !android.app.Application.class.isAssignableFrom(g.getType())) {
                g.setAccessible(true);
                g.set(null, null);
            }
        }
    }

    @After
    public void close() {
        d.close();
    }

    /** Consent, the My tab as a visitor, its login card, password sign-in as 13800000001, back on the My tab. */
    private void myPageAsShopOwner() {
        // Consent must be accepted first. Position 3 is the fourth icon that collect meets in the
        // bottom navigator.
        d.launch().tap("tvAgree").waitNetwork();
        tab(3);
        d.waitNetwork();
        // As a visitor the login card opens LoginActivity. Once signed in, the same card opens
        // MyInformationActivity, as the later tests show.
        d.tap("clLogin").top(LoginActivity.class);
        // After tvPwd, etCode takes the password rather than an SMS code. ivAgree is ticked before
        // btLogin.
        d.tap("tvPwd").type("etPhone", "13800000001").type("etCode", "Test1234").tap("ivAgree").tap("btLogin");
        // Sign-in counts as done only when MainActivity is on top and the member info request has
        // reached the server. Waiting for the activity alone could read the My tab before the
        // account data arrives.
        d.waitFor(() -> d.top() instanceof MainActivity && !d.server.received("/member/getInfo/V2").isEmpty()).waitNetwork();
        // The My tab is chosen again, so the test does not depend on which tab MainActivity shows
        // on return.
        tab(3);
        if (d.shows("iv_close")) d.tap("iv_close");       // the first-use guide of the My page
        if (d.shows("tvCancel")) d.tap("tvCancel");       // the update offer of version 2.22.01
        // The page is ready only when all three texts show together.
        d.waitFor(() -> d.shows("王一店") && d.shows("王记便利店") && d.shows("设置"));
    }

    /** A text of the My tab's page (the other tabs' pages have views of the same ids). */
    private CharSequence my(int id) {
        // Only a MyFragment whose view exists is read. The casts assume a FragmentActivity on top
        // and a TextView under that id; otherwise the test fails with a ClassCastException or a
        // NullPointerException.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) d.top()).getSupportFragmentManager().getFragments())
            if (f instanceof MyFragment && f.getView() != null) return ((TextView) f.getView().findViewById(id)).getText();
        throw new AssertionError("no My page\n" + d.screen());
    }

    private void tab(int position) {
        List<View> icons = new ArrayList<>();
        // Icons are collected depth-first, so position 0 is the first icon met. The click then
        // goes to the icon's parent rather than the icon itself.
        collect(d.top().findViewById(R.id.bottomNavigator), icons);
        ((View) icons.get(position).getParent()).performClick();
        d.settle();
    }

    private static void collect(View v, List<View> out) {
        // The parent is checked before its children, so the list follows the views' order in the
        // tree.
        if (v.getId() == R.id.bottom_navigation_item_icon) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private CharSequence text(int id) {
        // Unlike my(), this returns the first view with the id anywhere in the top activity.
        return ((TextView) d.top().findViewById(id)).getText();
    }

    private static String toast() {
        // Returns null when no toast has appeared, so an assertEquals against a message fails as a
        // mismatch. A toast view without R.id.message throws NullPointerException.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void myPageShowsTheAccountOverview() {
        myPageAsShopOwner();
        // The counts arrive after the page shows, so the test waits here. tvPayment must also be
        // non-empty before the assertion below reads it.
        d.waitFor(() -> "2".contentEquals(my(R.id.tvEvaluate)) && my(R.id.tvPayment).length() > 0);   // two finished orders not reviewed
        // The middle four digits are masked, as in DataUtils.hideMiddleFourNumbers.
        assertEquals("138****0001", my(R.id.tvPhone).toString());
        assertEquals("1", my(R.id.tvPayment).toString());          // seed: one order awaiting payment
        assertTrue(d.screen(), d.shows("设置") && d.shows("意见反馈"));
        d.waitFor(() -> d.shows("送10.0元")).tap("¥500");                   // the recharge template's chips
        // The url is the assertion message, so a failure prints it. It must carry the phone,
        // amount 500 and the regular entry.
        assertTrue(d.top(PayActivity.class).getIntent().getStringExtra("url"), d.top().getIntent().getStringExtra("url").contains("recharge?phone=13800000001&amt=500&entry=regular"));
    }

    @Test
    public void shortcutsOpenSettingsAndReviews() throws InterruptedException {
        myPageAsShopOwner();
        d.tap("设置").top(SystemSettingActivity.class);
        // The uncaught exception goes to the default uncaught-exception handler before the thread
        // dies. join therefore guarantees that handler has run before the version taps.
        Thread crash = new Thread(() -> { throw new IllegalStateException("a crash"); });   // a crash is logged
        crash.start();
        crash.join();
        for (int i = 0; i < 8; i++) d.find("llVersion").performClick();             // eight taps on the version share the logs
        d.settle();
        assertEquals("没有找到可用的分享应用", toast());   // a log to share, not "暂无错误日志" (no app here takes the share)
        d.back();
        d.tap("clEvaluate").top(EvaluateListActivity.class);
        d.back();
        d.tap("常见问题").top(com.example.cyymall.ui.webView.PayActivity.class);      // an H5 tool: its page, the phone and the shop's manager
        // The trailing & makes the businessId value end at 9001.
        assertTrue(d.top().getIntent().getStringExtra("url").contains("commonQuestion?phone=13800000001&businessId=9001&"));
        d.back();
        d.tap("客服中心").top(com.example.cyymall.ui.webView.PayActivity.class);
        assertTrue(d.top().getIntent().getStringExtra("url").contains("customerCenter/sales?phone=13800000001&afsMgId=9101"));
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        myPageAsShopOwner();
        d.tap("clLogin").top(MyInformationActivity.class);
        // The confirmation dialog's 确定 is needed to actually log out.
        d.tap("tvQuit").tap("确定");
        d.top(LoginActivity.class);
        // An absent appToken and a cleared one both read as the default.
        assertEquals("", d.app.getSharedPreferences("bsm_sp", 0).getString("appToken", ""));
        d.back();
        // Going back from LoginActivity must not reach the profile screen, so logout finishes it.
        assertFalse(d.top() instanceof MyInformationActivity);
    }

    @Test
    public void editTheNicknameInThePopup() {
        myPageAsShopOwner();
        d.tap("clLogin").top(MyInformationActivity.class);
        d.waitNetwork().tap("llName").tap("确定");                 // an empty nickname
        assertEquals("请输入昵称", toast());
        // The empty nickname is refused on the phone, so no modifyInfo request is sent.
        assertTrue(d.server.received("/member/modifyInfo").isEmpty());
        // The popup stays open after the refusal, so the new name is typed into it. The first
        // recorded request must carry that nick.
        d.type("edit_content", "王二店").tap("确定").waitFor(() -> d.shows("王二店"));
        assertEquals("王二店", d.server.received("/member/modifyInfo").get(0).params.get("memberNick").getAsString());
    }

    @Test
    public void settingsOfferTheNewerVersion() {
        myPageAsShopOwner();
        d.tap("设置").top(SystemSettingActivity.class);
        // The version check answers after the screen opens, hence the wait. The visible tvUpdate
        // is the offer.
        d.waitFor(() -> "待更新".contentEquals(text(R.id.tvTip)));
        assertEquals(View.VISIBLE, d.find("tvUpdate").getVisibility());
    }

    @Test
    public void cancelAccountWithTheSmsCode() {
        myPageAsShopOwner();
        d.tap("设置").tap("llCancel").top(LogoutExplainActivity.class);
        // Without the agreement ticked, Continue only shows a toast.
        d.tap("tvContinue");
        assertEquals("请勾选同意", toast());
        d.tap("ivAgree").tap("tvContinue").top(LogoutActivity.class);
        d.tap("tvSendCode").waitFor(() -> d.server.lastSmsCode("13800000001") != null);
        // The code 000000 is rejected. The test waits for that request and its answer before
        // checking that the screen stays.
        d.type("etCode", "000000").tap("tvSure").waitFor(() -> !d.server.received("/app/auth/logOut").isEmpty()).waitNetwork();
        d.top(LogoutActivity.class);                       // a wrong code: the server's answer, still here
        // The right code is the one the server last recorded for this phone.
        d.type("etCode", d.server.lastSmsCode("13800000001")).tap("tvSure");
        d.waitFor(() -> d.top() instanceof LoginActivity);
        // The answers come in order: the wrong code got A06004, the right one 00000.
        assertEquals("A06004", d.server.received("/app/auth/logOut").get(0).code);
        assertEquals("00000", d.server.received("/app/auth/logOut").get(1).code);
        // The stored phone is cleared once the account is cancelled.
        assertEquals("", d.app.getSharedPreferences("bsm_sp", 0).getString("phone", ""));
    }
}
