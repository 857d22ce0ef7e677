/*
 * Drives the refund and after-sales screens end to end under Robolectric through a Device, which
 * taps views by id or shown text, waits for network calls and records every request its MallServer
 * receives. Each test signs in with login() and then reaches either the refund list or the
 * item-selection screen. It checks what the screens show and also the parameters of the last
 * request sent to a path. newProcess resets static app state before each test, and positions,
 * amounts and toasts follow from the seeded orders and requests.
 */
package com.example.cyymall.ui.activity.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.Device;
import com.example.cyymall.R;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.mallserver.MallServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Refund jobs from the program's start against the mall-server stand-in. The seed's
 * member 13800000001 has a delivered order O202612050006 (2 x apple, 3 x oil), a refunded request
 * AFS1001 and a refused one AFS1002 (1 x oil).
 */
@RunWith(RobolectricTestRunner.class)
public class RefundJobsTest {

    /**
     * A new Device is made in newProcess for each test, after the statics are reset, and is closed
     * in close(); every helper works through it.
     */
    private Device d;

    /**
     * Tests of one class share a class loader: the app's singletons that hold the last test's
     * application (preferences) and server address start empty again, as in a new process.
     */
    @Before
    public void newProcess() throws Exception {
        // Each private static is reached by reflection and set back to null or emptied. If the app
        // renames one of these fields, getDeclaredField throws NoSuchFieldException and every test
        // fails in setup.
        java.lang.reflect.Field f = RetrofitUilts.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        // The preferences map is only cleared, not replaced, so the field keeps the same map
        // object.
        f = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        f.setAccessible(true);
        ((java.util.Map<?, ?>) f.get(null)).clear();
        f = CyyGlobalUtils.class.getDeclaredField("mCurrUserAllStatus");
        f.setAccessible(true);
        f.set(null, null);
        d = new Device();
    }

    @After
    public void close() {
        d.close();
    }

    /** Consent popup -> main -> "not logged in" -> login with the seed's password account -> main. */
    private void login() {
        // Each tap needs the screen the previous one opened: the consent must be agreed before
        // main loads, and waitNetwork lets main's first calls finish before the message box is
        // tapped.
        d.launch().tap("tvAgree").waitNetwork().tap("llMessageBox");
        // tvPwd switches to password login, so etCode receives the password; ivAgree ticks the
        // agreement before btLogin.
        d.tap("tvPwd").type("etPhone", "13800000001").type("etCode", "Test1234").tap("ivAgree").tap("btLogin");
        d.waitFor(() -> d.top() instanceof MainActivity);
        d.waitNetwork();
        // The update offer is dismissed only when it is shown; the test goes on either way.
        if (d.shows("tvUpdate")) d.tap("tvCancel"); // the app-store update offer
    }

    /** Main's fourth tab ("我的"), its "退款/售后" entry. */
    private void toRefundList() {
        ((android.view.ViewGroup) d.find("bottom_navigation_container")).getChildAt(3).performClick(); // the "我的" icon
        // settle lets the tab switch finish before clRefund is looked up, and the second
        // waitNetwork lets the list load.
        d.settle().waitNetwork().tap("clRefund").waitNetwork();
        d.top(RefundListActivity.class);
    }

    /** The order detail's "apply for after-sales" call with the delivered order's lines, numbered as its detail numbers them (the order detail itself is OrderJobsTest's). */
    private void selectFromOrder() {
        // Row numbers 0 and 1 and quantities 2 and 3 match the delivered order's lines. The prices
        // drive the later amounts: 2 × 59.0 = 118.0 for the apples.
        List<OrderDetailItemBean> lines = new ArrayList<>();
        lines.add(line(0, "5001-1", "红富士苹果", 2, 59.0));
        lines.add(line(1, "5005-1", "金龙鱼调和油5L", 3, 69.9));
        // Opens the selection screen straight from the current activity with an empty second
        // argument, without going through the order detail.
        SelectRefundActivity.IntoSelectRefundActivity(d.top(), "O202612050006", "", lines);
        d.settle().top(SelectRefundActivity.class);
    }

    private static OrderDetailItemBean line(int row, String sku, String name, int qty, double price) {
        OrderDetailItemBean b = new OrderDetailItemBean();
        b.setRowNum(row);
        b.setSkuCode(sku);
        b.setSkuName(name);
        b.setSkuQty(qty);
        b.setSalePrice(price);
        return b;
    }

    private static String toast() {
        // String.valueOf turns a missing toast into "null", so a check fails with a readable
        // mismatch instead of a NullPointerException.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private String text(String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    private JsonObject last(String path) {
        // Throws IndexOutOfBoundsException if the path was never called, which is why callers wait
        // for the request first.
        List<MallServer.Received> r = d.server.received(path);
        return r.get(r.size() - 1).params;
    }

    /** Taps "查看详情" of the list's row at this position. */
    private void openRow(int position) {
        // Waits in three steps: the adapter must hold the row, scrolling must bind a view holder
        // for it, and only then is that row's tvPay clicked. Without the waits, a row off screen
        // has no holder and the click throws.
        RecyclerView rv = d.top().findViewById(R.id.srvOrdList);
        d.waitFor(() -> rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        d.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvPay).performClick();
        d.settle().waitNetwork();
        d.top(RefundDetailActivity.class);
    }

    /** A picture the album hands back, as a file:// result. */
    private void pickPhoto() throws IOException {
        // Grants both the newer media permission and the legacy storage ones, so the chooser opens
        // whichever of them the app checks.
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.tap("ivImage").tap("tvChoose");
        // A small file of fixed bytes in the cache directory is returned as the picked image; the
        // tests check the upload, not the picture.
        File f = new File(d.app.getCacheDir(), "broken-box.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        Activity a = d.top();
        // Takes the intent the app started for a result, or else builds a pick intent, so
        // receiveResult always has an intent to answer.
        Intent asked = shadowOf(a).peekNextStartedActivityForResult() != null
                ? shadowOf(a).getNextStartedActivityForResult().intent : new Intent(Intent.ACTION_PICK);
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Returns only after the app has posted to /oss/uploadOss and that call has finished, so a
        // later save carries the uploaded path.
        d.waitFor(() -> !d.server.received("/oss/uploadOss").isEmpty()).waitNetwork();
    }

    @Test
    public void refundListAndDetail() {
        login();
        toRefundList();
        assertTrue(d.shows("王记便利店 | 城东配送站"));
        // Position 1 is the refunded AFS1001; position 0 holds AFS1002.
        openRow(1); // AFS1001, refunded
        assertEquals("AFS1001", last("/afsOrder/getById").get("orderId").getAsString());
        assertTrue(d.shows("退款成功") && d.shows("x1") && d.shows("原路返回 微信支付59.0元"));
        assertTrue(d.shows("O202612050006") || d.shows("O202612010004"));
        assertTrue(d.shows("¥59.00"));
    }

    @Test
    public void pickOneItemApplyWithReasonAndPhoto() throws Exception {
        login();
        selectFromOrder();
        d.tap("tvSubmit");
        assertEquals("请选择商品", toast()); // nothing picked yet
        d.tap("红富士苹果").tap("tvSubmit");
        d.top(ApplySalesActivity.class);
        d.waitFor(() -> !d.server.received("/afsOrder/evalRefundOrder").isEmpty()).waitNetwork();
        // 2 apples × 59.0 = 118.0. Waiting for tvMoney to show it means the evaluation has
        // answered before its request's single line is counted.
        d.waitFor(() -> text("tvMoney").contains("118"));
        assertEquals(1, last("/afsOrder/evalRefundOrder").getAsJsonArray("refundItemList").size());

        d.tap("tvSubmit");
        assertEquals("请选择退款原因", toast()); // no reason: the code's own answer, nothing sent
        assertTrue(d.server.received("/afsOrder/save").isEmpty());

        d.tap("llReason").tap("协商一致退款");
        if (d.shows("tvSure")) d.tap("tvSure");
        assertEquals("协商一致退款", text("tvReason"));
        d.type("etDes", "苹果压坏两箱");
        pickPhoto();
        // A real sleep rather than a clock advance, because the click guard measures wall-clock
        // time; without it the second tap on tvSubmit is dropped.
        Thread.sleep(1600); // the submit button takes a second tap within 1.5 s (wall clock) for a double tap
        d.tap("tvSubmit");
        d.waitFor(() -> d.top() instanceof RefundListActivity);
        JsonObject saved = last("/afsOrder/save");
        assertEquals(118.0, saved.get("refundAmt").getAsDouble(), 0.001);
        assertEquals("协商一致退款", saved.get("refundReason").getAsString());
        // imgUrl carries the path returned by the upload in pickPhoto.
        assertTrue(saved.get("imgUrl").getAsString().startsWith("upload/"));
        openRow(0); // the new request, newest first
        assertTrue(d.shows("协商一致退款") && d.shows("x2"));
    }

    @Test
    public void askingBackMoreThanIsLeftIsRefused() { // the refused AFS1002 still holds one oil
        login();
        selectFromOrder();
        // Select all asks for all 3 oil, but AFS1002 still holds 1, so only 2 are left. The
        // evaluation is answered with code B00302 and a toast naming the oil.
        d.tap("ivSelectAll").tap("tvSubmit");
        d.top(ApplySalesActivity.class);
        d.waitFor(() -> !d.server.received("/afsOrder/evalRefundOrder").isEmpty()).waitNetwork();
        assertEquals("金龙鱼调和油5L可退数量不足", toast());
        assertEquals("B00302", d.server.received("/afsOrder/evalRefundOrder").get(0).code);
    }

    @Test
    public void reapplyARefusedRequestThenCancelIt() {
        login();
        toRefundList();
        // Row 0 is the refused AFS1002. Its detail's tvPay reopens the apply screen filled from
        // that request, with tvReason starting as 其他.
        openRow(0); // AFS1002, refused by the seller
        d.tap("tvPay");
        d.top(ApplySalesActivity.class);
        d.waitFor(() -> "其他".equals(text("tvReason")));
        d.tap("llReason").tap("未按约定时间发货");
        if (d.shows("tvSure")) d.tap("tvSure");
        d.tap("tvSubmit");
        d.waitFor(() -> d.top() instanceof RefundListActivity);
        // Reapplying sends /afsOrder/update with the same id rather than saving a new request.
        assertEquals("AFS1002", last("/afsOrder/update").get("id").getAsString());

        openRow(0);
        // tvRefund asks for confirmation; the cancel call's answer code and the toast are then
        // both checked.
        d.tap("tvRefund").tap("确定");
        d.waitFor(() -> !d.server.received("/afsOrder/cancel").isEmpty()).waitNetwork();
        assertEquals("00000", d.server.received("/afsOrder/cancel").get(0).code);
        assertEquals("已撤销", toast());
    }
}
