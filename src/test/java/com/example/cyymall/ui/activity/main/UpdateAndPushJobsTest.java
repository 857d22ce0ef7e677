/*
 * Checks two things MainActivity does by itself: after a login it asks for an app-version popup
 * and shows the release notes when the server's version is newer, and it routes a push click,
 * carried as a JSON "type" extra, to the logistics screen when the message names an order. Both
 * run from the same consented start with the home catalogue loaded.
 */
package com.example.cyymall.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.cyymall.Device;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app update popup at start and a push message's click routed by MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndPushJobsTest {

    private final Device d = new Device();

    @After
    public void close() {
        d.close();
    }

    private void start() {
        d.launch().tap("tvAgree").waitFor(() -> d.shows("红富士苹果"));
        d.top(MainActivity.class);
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogAfterLogin() { // server 22201 > installed 22107
        start();
        // Before login nothing has reached the version endpoint, so the popup cannot come from a
        // visitor's start.
        assertTrue(d.server.received("/appVersionPop/queryVersionPop").isEmpty()); // a visitor's call stops at the app's 401
        d.waitNetwork().tap("llGoHome").tap("tvPwd").type("etPhone", "13800000001").type("etCode", "Test1234")
                .tap("ivAgree").tap("btLogin");
        d.waitFor(() -> d.shows("1. 新增预约取货\n2. 修复已知问题"));
        // The installed version goes out in the version-code header for the server to compare.
        assertEquals("22107", d.server.received("/appVersionPop/queryVersionPop").get(0).headers.get("version-code"));
    }

    @Test
    public void aDeliveryPushOpensItsLogistics() {
        start();
        d.launch(new Intent(d.app, MainActivity.class)
                .putExtra("type", "{\"templateType\":\"order.delivery\",\"orderId\":\"O202612090003\"}"))
                .advance(java.time.Duration.ofMillis(500));   // the running main screen reads a new intent 500 ms later
        d.waitFor(() -> d.top() instanceof LogisticsActivity);
        assertTrue(String.valueOf(d.top().getIntent().getExtras()).contains("O202612090003"));
    }

    @Test
    public void aDeliveryPushWithoutAnOrderStaysOnMain() {
        start();
        // The same delivery template without orderId must leave MainActivity in place.
        d.launch(new Intent(d.app, MainActivity.class).putExtra("type", "{\"templateType\":\"order.delivery\"}")).advance(java.time.Duration.ofMillis(500));
        // waitNetwork lets any request the push started finish before the screen is checked.
        d.waitNetwork();
        assertFalse(d.top() instanceof LogisticsActivity);
        d.top(MainActivity.class);
    }
}
