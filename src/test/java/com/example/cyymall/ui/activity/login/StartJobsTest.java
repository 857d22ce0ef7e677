/*
 * Covers the app's start under Robolectric: the consent dialog and the agreeApp flag it stores,
 * the opening ad's countdown and skip on a later launch, H5 deep links handled once the ad is
 * past, and the main screen's tabs with the press-back-twice exit. Time moves only through
 * d.advance and conditions are polled with waitFor, so countdowns are checked without real
 * sleeping.
 */
package com.example.cyymall.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.viewpager2.widget.ViewPager2;

import com.example.cyymall.Device;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.webView.ActivityCenterWebView;
import com.example.cyymall.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The app's start: consent, the opening ad, deep links and the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private final Device d = new Device();

    @After
    public void close() {
        d.close();
    }

    /** First run: consent, then the app as a second start finds it. */
    private Device consentedRestart() {
        // Consent is stored before the second launch, so that launch shows the opening ad instead
        // of the consent dialog.
        d.launch().tap("tvAgree").waitFor(() -> d.top() instanceof MainActivity);
        return d.launch();
    }

    @Test
    public void agreeingOpensTheMainScreen() {
        d.launch();
        assertTrue(d.shows("tvAgree"));
        d.tap("tvAgree").waitFor(() -> d.top() instanceof MainActivity);
        assertTrue(SPUtils.getInstance("bsm_sp").getBoolean("agreeApp", false));
    }

    @Test
    public void decliningAsksAgainAndNotNowCloses() {
        // Declining first asks again; 去同意 goes back to the consent dialog.
        d.launch().tap("tvDisagree");
        d.tap("去同意");
        assertTrue(d.shows("tvAgree"));
        // 暂不 closes the app, leaving nothing on top and agreeApp unset.
        d.tap("tvDisagree").tap("暂不");
        assertTrue(d.top() == null);
        assertTrue(!SPUtils.getInstance("bsm_sp").getBoolean("agreeApp", false));
    }

    @Test
    public void openingAdCountsDownThenGoesOn() {
        // Waits until tvSkip shows its 跳过 countdown text; the null check covers the moments before
        // the ad's view exists.
        consentedRestart().waitFor(() -> String.valueOf(d.top(LunchActivity.class).findViewById(com.example.cyymall.R.id.tvSkip) == null ? "" :
                ((android.widget.TextView) d.top().findViewById(com.example.cyymall.R.id.tvSkip)).getText()).startsWith("跳过"));
        assertTrue(d.top() instanceof LunchActivity);
        // Four simulated seconds let the app go on to the main screen with no tap.
        d.advance(Duration.ofSeconds(4));
        assertTrue(d.top() instanceof MainActivity);
    }

    @Test
    public void skippingTheAdGoesOnAtOnce() {
        consentedRestart().waitFor(() -> d.top() instanceof LunchActivity && d.shows("tvSkip")
                && ((android.widget.TextView) d.find("tvSkip")).getText().toString().startsWith("跳过"));
        d.tap("tvSkip");
        assertTrue(d.top() instanceof MainActivity);
    }

    @Test
    public void deepLinkToACommodityAsksATouristToLogIn() {
        d.launch().tap("tvAgree").waitFor(() -> d.top() instanceof MainActivity);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://h5-host.example/H5/#/goods?skuId=5001"));  // the H5 host: the manifest's filter takes it
        d.launch(link).waitFor(() -> d.shows("tvSkip")).tap("tvSkip").advance(Duration.ofMillis(500)); // the main screen's onNewIntent
        // A visitor following a commodity link is asked to log in before the product.
        d.waitFor(() -> d.top() instanceof LoginActivity);
    }

    @Test
    public void deepLinkToAnActivityOpensTheActivityCentre() {
        d.launch().tap("tvAgree").waitFor(() -> d.top() instanceof MainActivity);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://h5-host.example/H5/#/act?type=A2017&activityId=9"));
        d.launch(link).waitFor(() -> d.shows("tvSkip")).tap("tvSkip");
        ActivityCenterWebView page = d.top(ActivityCenterWebView.class);
        // The link's activityId reaches ActivityCenterWebView as type=9 in its extras.
        assertTrue(page.getIntent().getExtras().toString().contains("type=9"));
    }

    @Test
    public void eachTabOpensOnATapAndBackTwiceLeaves() {
        d.launch().tap("tvAgree").waitFor(() -> d.top() instanceof MainActivity);
        d.waitFor(() -> d.shows("iv_close")).tap("iv_close"); // the first-use guide
        d.waitFor(() -> d.shows("close")).tap("close");       // the marketing popup
        d.waitNetwork().dismissPopups();
        ViewPager2 pager = d.top().findViewById(com.example.cyymall.R.id.viewPage);
        // Tabs 1, 2, 3 and then 0, so every tap changes the page and the pager must follow each
        // one.
        for (int tab : new int[] {1, 2, 3, 0}) {
            d.tap("bottomNavigator#" + tab);
            assertEquals(tab, pager.getCurrentItem());
        }
        d.waitNetwork().dismissPopups().back(); // a tab's own popup, once come, closes first
        // The first back only shows this toast; d.screen() is the failure message, printing what
        // was on screen.
        assertEquals(d.screen(), "再按一次退出", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(d.screen(), d.top() instanceof MainActivity);
        d.back();
        // The second back closes MainActivity, leaving nothing on top.
        assertTrue(d.screen(), d.top() == null);
    }
}
