/*
 * Checks the network layer under Robolectric. Each test sends one request through RetrofitUilts,
 * with a BaseObserver wrapping an Answer, and then blocks on the Device until Answer records an
 * outcome. Each test then compares that outcome string, and sometimes what d.server recorded for
 * the path. Every test gets its own Device, which close() shuts after the test.
 */
package com.example.cyymall.nets.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.cyymall.Device;
import com.example.cyymall.nets.requestBean.CartReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The network layer: RetrofitUilts through AuthInterceptor to the server stand-in, and BaseObserver's answers. */
@RunWith(RobolectricTestRunner.class)
public class NetworkJobsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh Device rather
     * than sharing one.
     */
    private final Device d = new Device();

    @After
    public void close() {
        d.close();
    }

    /** What BaseObserver handed its callback: "ok" or the fault's code and message. */
    private static final class Answer implements ResponseCallback<Object> {
        /**
         * Volatile, so a write from the callback is visible to the thread polling in await; null
         * means no answer has come yet.
         */
        volatile String got;

        @Override
        public void onSuccess(Object data, int totalCount) {
            got = "ok";
        }

        @Override
        public void onFault(String code, Object data, String msg) {
            // Code and message are joined with one space, so a test checks both with one string
            // compare.
            got = code + " " + msg;
        }
    }

    /**
     * Polls through d.waitFor until either callback has set got, then returns the same Answer so
     * the assertion can read .got directly.
     */
    private Answer await(Answer a) {
        d.waitFor(() -> a.got != null);
        return a;
    }

    @Test
    public void publicPathsPassWithoutATokenAndAPrivateOneIsRefusedLocally() {
        Answer open = new Answer(), closed = new Answer();
        RetrofitUilts.getInstance(d.app).getCategoryNoAuth(new CategoryReq(), new BaseObserver<>(open));
        assertEquals("ok", await(open).got);
        RetrofitUilts.getInstance(d.app).queryCartSkuCount(new CartReq(), new BaseObserver<>(closed));
        assertEquals("401 请求失败，请稍后重试", await(closed).got); // AuthInterceptor's own 401, an HTTP status to BaseObserver
        // An empty record shows the refusal was made before any request went out, not by the
        // server.
        assertTrue(d.server.received("/app/order/queryCartSkuCount").isEmpty());
    }

    @Test
    public void aBusinessCodeReachesOnFaultWithTheServersMessage() {
        // With a token saved in the bsm_sp preferences under appToken, the private path is sent,
        // and the header check below shows the token travels unchanged.
        SPUtils.getInstance("bsm_sp").put("appToken", "a-token-the-server-never-gave");
        Answer a = new Answer();
        RetrofitUilts.getInstance(d.app).queryCartSkuCount(new CartReq(), new BaseObserver<>(a));
        assertEquals("A00004 登录已失效，请重新登录", await(a).got);
        assertEquals("a-token-the-server-never-gave", d.server.received("/app/order/queryCartSkuCount").get(0).headers.get("authorization"));
    }

    @Test
    public void aRefusedConnectionIsANetworkFailure() throws Exception {
        int closedPort;
        // Port 0 lets the system pick a free port, and the try block closes the socket again, so
        // nothing listens on closedPort and a connect there is refused.
        try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        System.setProperty("cyymall.server", "http://127.0.0.1:" + closedPort + "/");
        Answer a = new Answer();
        RetrofitUilts.getInstance(d.app).getCategoryNoAuth(new CategoryReq(), new BaseObserver<>(a));
        assertEquals("10002 网络连接失败，请检查网络", await(a).got);
    }
}
