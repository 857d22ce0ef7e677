/*
 * Walks the app's first screens at 360x740 dp with native graphics, so views get real sizes, then
 * taps them with real MotionEvents dispatched to the top window's root instead of calling their
 * listeners. Before each touch it waits for the network and asserts that the control is shown, has
 * a clickable target, has a size, sits in the top window, is visible, and is what a hit test at
 * its centre reaches. Navigation, waiting and screen dumps come from Device; the touch helpers
 * only add these checks. Each test gets its own Device, closed after the test.
 */
package com.example.cyymall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * The ways in from the first screen on a phone of 360x740 dp, drawn with native graphics and followed by
 * touches at each control's centre, as a finger does: a control of 0 px, off its window or under another view
 * fails the walk.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "+w360dp-h740dp")
public class SmallPhoneWalkTest {

    /**
     * JUnit makes a new instance per test method, so each test gets its own Device, process reset
     * and server.
     */
    private final Device d = new Device();

    @After
    public void close() {
        d.close();
    }

    @Test
    public void signInTabsListsAndDialogsTakeTouches() {
        d.launch();
        touch("tvAgree");                                               // the consent dialog
        // Both first-start popups must be up before either is touched; touching one early might
        // hit the other.
        d.waitFor(() -> d.top() instanceof MainActivity && d.shows("iv_close") && d.shows("close"));
        touch("close");                                                 // the marketing popup, over
        touch("iv_close");                                              // the first-use guide
        d.waitFor(() -> d.shows("红富士苹果"));
        // Tab n of the bottom bar must turn the pager to page n; the screen dump is the failure
        // message.
        for (int tab : new int[] {1, 2, 3}) {
            touch("bottomNavigator#" + tab);
            assertEquals(d.screen(), tab, ((ViewPager2) d.top().findViewById(R.id.viewPage)).getCurrentItem());
            // Only the category tab opens its site list and customer service; the back after
            // PayActivity returns to that tab.
            if (tab == 1) {
                touch("tvClose");                                       // the category tab's site list
                touch("ivKf");                                          // its customer service
                d.waitFor(() -> d.top().getClass().getSimpleName().equals("PayActivity")).back();
            }
        }
        d.waitNetwork();
        touch("clLogin");                                               // the My tab's sign-in card
        d.top(LoginActivity.class);
        touch("tvPwd");
        d.type("etPhone", "13800000006").type("etCode", "Test1234");
        touch("ivAgree");
        touch("btLogin");
        // Signed in once MainActivity is on top and the member info request reached the server.
        d.waitFor(() -> d.top() instanceof MainActivity && !d.server.received("/member/getInfo/V2").isEmpty()).waitNetwork();
        d.waitFor(() -> d.shows("tvCancel"));
        closePopups();                                                  // the update offer, the marketing popup
        touch("llMessageBox");                                          // the home page's messages
        d.waitFor(() -> d.top().getClass().getSimpleName().equals("MessageActivity")).back();
        d.type("etSearch", "苹果");
        touch("btnSearch");                                             // its search box's button
        d.waitFor(() -> d.top().getClass().getSimpleName().equals("CommoditySearchActivity")).back();
        touch("bottomNavigator#2");
        // Polls until tvPay's text starts with that prefix before tapping, so the checkout is
        // tapped on the loaded cart.
        d.waitFor(() -> String.valueOf(((android.widget.TextView) d.find("tvPay")).getText()).startsWith("去结算("));
        touch("tvPay");                                                 // the cart's checkout
        d.waitFor(() -> d.top().getClass().getSimpleName().equals("PayOrderActivity")).back();
        touch("bottomNavigator#0");
        d.waitFor(() -> d.shows("红富士苹果"));
        touch("红富士苹果");                                             // a row of the home list
        d.waitFor(() -> d.top().getClass().getSimpleName().equals("CommodityDetailActivity"));
    }

    /** Each popup over the activity closed by a touch on its own close button, the one on top first. */
    private void closePopups() {
        // At most five rounds, each closing the top window through its own close button. The final
        // assertion demands that only the activity's window is left.
        for (int i = 0; i < 5 && d.windows().size() > 1; i++) {
            String closer = closer(d.windows().get(d.windows().size() - 1));
            assertTrue("no close button on the popup on top\n" + d.screen(), closer != null);
            touch(closer);
        }
        assertEquals(d.screen(), 1, d.windows().size());
    }

    /**
     * Depth first in child order; the first view whose id is one of the four close names is
     * chosen, and hidden subtrees are skipped.
     */
    private static String closer(View v) {
        if (!v.isShown()) return null;
        String name = Device.idName(v);
        if (java.util.Arrays.asList("close", "tvCancel", "iv_close", "tvClose").contains(name)) return name;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String c = closer(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    /** A finger's tap at the centre of the control with that id or text, in the window on top. */
    private void touch(String idOrText) {
        // Waits first, so views filled by replies exist and a loading dialog is gone before the
        // checks.
        d.waitNetwork();
        View v = d.find(idOrText);
        assertTrue("nothing shows " + idOrText + "\n" + d.screen(), v != null);
        View target = Device.clickable(v);
        assertTrue("nothing takes a tap on " + idOrText + "\n" + d.screen(), target != null);
        // The size is checked on the matched view, not its clickable ancestor: a 0 px label inside
        // a large row still fails.
        assertTrue(idOrText + " is " + v.getWidth() + "x" + v.getHeight() + " px\n" + d.screen(), v.getWidth() > 0 && v.getHeight() > 0);
        List<View> windows = d.windows();
        View root = windows.get(windows.size() - 1);
        // The matched view must belong to the top window; a match in a window underneath means it
        // is covered.
        assertTrue(idOrText + " is not in the window on top\n" + d.screen(), v.getRootView() == root);
        android.graphics.Rect shown = new android.graphics.Rect();   // the part its window shows, past the clipping of lists and bars
        assertTrue(idOrText + " is off the screen\n" + d.screen(), target.getGlobalVisibleRect(shown) && !shown.isEmpty());
        // The centre of the target's visible part, so a half-clipped row is touched where it
        // shows.
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        View hit = hit(root, x, y);
        // The touch is sent only when the hit test lands on exactly the view the tap is meant for;
        // a mask or overlapping sibling fails the walk.
        assertTrue(idOrText + " at " + x + "," + y + " is under " + hit + "\n" + d.screen(), hit == target);
        // The up follows the down by 50 ms on the same uptime clock, short enough to count as a
        // tap rather than a long press.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        // Settles after the touch so whatever the click started or finished is on screen for the
        // next step.
        d.settle();
    }

    /** The view that a touch at (x, y) of the window reaches: the topmost clickable one there, as a ViewGroup hands it down. */
    private static View hit(View v, float x, float y) {
        // Children are tried last to first, like a ViewGroup's dispatch. A non-clickable subtree
        // gives null and the search falls through to earlier siblings, then to v itself if v is
        // clickable.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        return v.isClickable() ? v : null;
    }
}
