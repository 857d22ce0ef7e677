package com.example.cyymall.ui.activity.evaluate;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cyymall.Device;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.fragment.MyFragment.MyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J9.1: the evaluation centre, reached from the My tab's review counter. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateJobsTest {

    private final Device d = new Device();

    /** SPUtils keeps its SharedPreferences in a static map: without this, a test starts with the last one's sign-in. */
    @org.junit.Before
    public void freshStorage() throws Exception {
        java.lang.reflect.Field f = com.example.cyymall.utils.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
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
        d.launch().tap("tvAgree").waitNetwork();
        tab(3);
        d.waitNetwork();
        d.tap("clLogin").top(LoginActivity.class);
        d.tap("tvPwd").type("etPhone", "13800000001").type("etCode", "Test1234").tap("ivAgree").tap("btLogin");
        d.waitFor(() -> d.top() instanceof MainActivity && !d.server.received("/member/getInfo/V2").isEmpty()).waitNetwork();
        tab(3);
        if (d.shows("iv_close")) d.tap("iv_close");       // the first-use guide of the My page
        if (d.shows("tvCancel")) d.tap("tvCancel");       // the update offer of version 2.22.01
        d.waitFor(() -> d.shows("王一店") && d.shows("王记便利店") && d.shows("设置"));
    }

    /** A text of the My tab's page (the other tabs' pages have views of the same ids). */
    private CharSequence my(int id) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) d.top()).getSupportFragmentManager().getFragments())
            if (f instanceof MyFragment && f.getView() != null) return ((TextView) f.getView().findViewById(id)).getText();
        throw new AssertionError("no My page\n" + d.screen());
    }

    private void tab(int position) {
        List<View> icons = new ArrayList<>();
        collect(d.top().findViewById(R.id.bottomNavigator), icons);
        ((View) icons.get(position).getParent()).performClick();
        d.settle();
    }

    private static void collect(View v, List<View> out) {
        if (v.getId() == R.id.bottom_navigation_item_icon) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    private CharSequence text(int id) {
        return ((TextView) d.top().findViewById(id)).getText();
    }

    private static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void evaluationCentreListsTheFinishedOrdersToReview() {
        myPageAsShopOwner();
        d.tap("clEvaluate").top(EvaluateListActivity.class);
        // two finished orders of shop 2001 are not reviewed yet; the third (O202611280008) is
        d.waitFor(() -> d.shows("待评价 2"));
        assertTrue(d.server.received("/evaluate/toEvaluated/list").size() >= 2);
    }
}
