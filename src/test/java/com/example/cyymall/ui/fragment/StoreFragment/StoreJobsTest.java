/*
 * Robolectric tests covering choosing a store, applying for one, its records, managing it and the
 * map screens. Each test checks the screens, the toasts and the requests the server recorded.
 * Before each test a system property gives the app a fixed location and fine-location permission
 * is granted; the property is cleared afterwards. signIn sets a server password for any member but
 * 13800000001 before logging in. storeManagement uses it to reach the management page of NO.2001.
 * pause waits out the double-tap guard so a control can be tapped twice. Lists that load late are
 * polled, advancing the clock a little each round.
 */
package com.example.cyymall.ui.fragment.StoreFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.example.cyymall.Device;
import com.example.cyymall.ui.activity.function.ReceivingInfoActivity;
import com.example.cyymall.ui.activity.function.store.MemberManagerActivity;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.function.store.StoreDetailActivity;
import com.example.cyymall.ui.activity.function.store.StoreManageActivity;
import com.example.cyymall.ui.activity.function.store.StoreRecordActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.example.cyymall.utils.CyyEncryptUtil;
import com.draneria.cyymall.ui.shopInfo.ShopModiflyListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Choosing a store, applying for one, its records, managing it, its staff, receiving info, delivery instructions, the map picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+w360dp-h1600dp") // a tall phone: the store list's rows below its filters are on screen
public class StoreJobsTest {

    private final Device d = new Device();

    @Before
    public void deviceWithLocation() {
        // Set before the app launches. It is cleared in close so it cannot leak into other test
        // classes in the same JVM.
        System.setProperty("cyymall.location", "30.2801,120.1301"); // the phone stands in 文三路100号
        // Granted up front, so the map screens get a location without a permission request.
        Shadows.shadowOf(d.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void close() {
        System.clearProperty("cyymall.location");
        d.close();
    }

    private static String toast() {
        // String.valueOf turns a missing toast into the text "null". An expected message then
        // fails as a readable mismatch rather than a NullPointerException.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** A member the seed gives no password signs in with one set earlier. */
    private void signIn(String phone) {
        // 13800000001 signs in with Test1234 without one being set, as MyJobsTest shows. Other
        // members get Test1234's SHA-256 hash, the form LocalUtilsTest checks.
        if (!phone.equals("13800000001")) d.server.setPassword(phone, CyyEncryptUtil.Companion.hashPassword("Test1234"));
        d.logIn(phone, "Test1234");
    }

    private void storeManagement() {
        signIn("13800000001");
        d.tap("bottomNavigator#3").waitNetwork();
        if (d.shows("iv_close")) d.tap("iv_close");
        // tvStoreManagement shows only after the My page has loaded. The management page is ready
        // when NO.2001 shows.
        d.waitFor(() -> d.shows("tvStoreManagement")).tap("tvStoreManagement").waitFor(() -> d.shows("NO.2001"));
    }

    private Device pause() {
        try {
            Thread.sleep(1600); // the double-tap guard: a second tap on the same control
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // Returns the same object so the next call chains on it.
        return d;
    }

    @Test
    public void memberOfThreeShopsChoosesOneAfterSignIn() {
        // The sign-in steps are written out rather than using signIn, so the test can stop on
        // StoreListActivity instead of the main screen.
        d.server.setPassword("13800000002", CyyEncryptUtil.Companion.hashPassword("Test1234"));
        d.launch().tap("tvAgree").waitNetwork().tap("bottomNavigator#3").waitNetwork();
        d.tap("clLogin").tap("tvPwd").type("etPhone", "13800000002").type("etCode", "Test1234").tap("ivAgree").tap("btLogin");
        // After sign-in this member lands on the store list. Each poll advances the clock 50 ms so
        // the list can load.
        d.waitFor(() -> d.top() instanceof StoreListActivity && d.advance(Duration.ofMillis(50)).shows("李家生鲜超市"));
        if (d.shows("tvCancel")) d.tap("tvCancel");
        d.back(); // no store chosen yet: the list stays
        assertEquals("请选择门店", toast());
        // Choosing a store needs a confirmation, and only then does MainActivity open.
        d.tap("李家生鲜超市").tap("确定").waitFor(() -> d.top() instanceof MainActivity).waitNetwork();
        assertTrue(d.shows("李家生鲜超市") && d.shows("城南配送站"));
        java.util.List<com.example.mallserver.MallServer.Received> visits = d.server.received("/shop/shopVisit");
        // The last recorded visit must name shop 2003, the one just chosen.
        assertEquals("2003", visits.get(visits.size() - 1).params.get("shopId").getAsString());
        d.server.freezeShop(2003);                                   // the shop kept from this session is frozen meanwhile
        // After the restart each poll advances 100 ms until the frozen-shop notice appears.
        d.restart().waitFor(() -> d.advance(Duration.ofMillis(100)).screen().contains("天未下单，已自动冻结该门店"));
        // The popup request names the same shop, 2003.
        assertEquals(2003, d.server.received("/shop/frozenShopPop").get(0).params.get("shopId").getAsInt());
    }

    @Test
    public void frozenShopFoundBySearchShowsItsManagerInsteadOfSwitching() {
        d.server.setPassword("13800000002", CyyEncryptUtil.Companion.hashPassword("Test1234"));
        d.launch().tap("tvAgree").waitNetwork().tap("bottomNavigator#3").waitNetwork();
        d.tap("clLogin").tap("tvPwd").type("etPhone", "13800000002").type("etCode", "Test1234").tap("ivAgree").tap("btLogin");
        d.waitFor(() -> d.top() instanceof StoreListActivity && d.advance(Duration.ofMillis(50)).shows("李家生鲜超市"));
        if (d.shows("tvCancel")) d.tap("tvCancel");
        d.type("etSearch", "老店");
        ((EditText) d.find("etSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search is done when the match shows and the earlier shop is gone.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("李家老店") && !d.shows("李家生鲜超市"));
        // Tapping this shop asks for its frozen contract info rather than switching to it.
        d.tap("李家老店").waitFor(() -> !d.server.received("/member/getShopFrozenContractInfo").isEmpty()).waitNetwork();
        // The detail popup is found by its fragment tag on the store list, which stays on top.
        assertTrue(d.top(StoreListActivity.class).getSupportFragmentManager().findFragmentByTag("StoreDetailPopup") != null);
        assertTrue(d.server.received("/shop/member/store/list").isEmpty()); // no site list: the shop is not switched to
    }

    @Test
    public void theStoreInUseIsAlreadyChosen() { // from the My tab's switch
        signIn("13800000001");
        d.tap("bottomNavigator#3").waitNetwork();
        if (d.shows("iv_close")) d.tap("iv_close");
        // From the My tab, tvSwitch opens the store list for a signed-in member.
        d.waitFor(() -> d.shows("tvSwitch")).tap("tvSwitch").top(StoreListActivity.class);
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("王记便利店")).tap("王记便利店");
        assertEquals("已选择该门店", toast());
        d.back().top(MainActivity.class); // a store is in use: back is allowed
    }

    @Test
    public void appliesForAStoreWithAMapPickedAddressThenEditsTheApplication() { // the map picker's type 0
        signIn("13800000004");
        d.tap("llGoShop").top(StoreApplyActivity.class);
        d.type("etStoreName", "钱记二店").type("etShipper", "钱无店").type("etShippingPhone", "13800000004");
        d.tap("tvRegion").top(MapActivity.class);
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("文三数码大厦")); // places within 500 m of the phone
        d.tap("文三数码大厦").tap("tvSure").top(StoreApplyActivity.class);
        // Province, city and district are joined with single spaces.
        assertEquals("浙江省 杭州市 西湖区", text((TextView) d.find("tvRegion")));
        // 确定 answers the confirmation dialog that tvSubmit opens.
        d.type("etAddress", "3楼").tap("ivSwitch").tap("tvSubmit").tap("确定");
        d.waitFor(() -> d.top() instanceof StoreRecordActivity && d.advance(Duration.ofMillis(50)).shows("审核中"));
        assertEquals("申请提交成功", toast());
        // The latitude sent is the picked place's, 30.2812, not the phone's 30.2801 set in
        // deviceWithLocation.
        assertEquals("30.2812", d.server.received("/member/memberApply").get(0).params.getAsJsonObject("shopVO").get("deliveryLatitude").getAsString());

        d.tap("钱记二店").top(StoreDetailActivity.class);
        d.waitFor(() -> d.shows("tvEdit")).tap("tvEdit");
        d.tap("tvRegion").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("浙江省") && d.shows("请选择"));   // the region picker's wheels name the places
        // 取消 closes the region picker unchanged, so the map-picked region stays and only the name
        // changes.
        d.tap("取消").type("etStoreName", "钱记三店").tap("tvSubmit");
        // The edit is sent as memberRedoApply, not as a new application.
        d.waitFor(() -> !d.server.received("/member/memberRedoApply").isEmpty()).waitNetwork();
        d.waitFor(() -> d.top() instanceof StoreRecordActivity && d.advance(Duration.ofMillis(50)).shows("钱记三店"));
        // The record now shows only the new name, so the edit replaced the application rather than
        // adding one.
        assertFalse(d.shows("钱记二店"));
    }

    @Test
    public void applicationFormNamesTheFirstMissingFieldAndSendsNothing() { // harmless mistakes
        signIn("13800000004");
        d.tap("llGoShop").tap("tvSubmit");
        assertEquals("请输入门店名称", toast());
        d.type("etStoreName", "钱记二店").tap("tvSubmit");
        assertEquals("请输入收货人姓名", toast());
        d.type("etShipper", "钱无店").type("etShippingPhone", "1380000").type("etAddress", "3楼").tap("ivSwitch");
        d.tap("tvSubmit");
        // The seven-digit phone 1380000 is already entered, yet the region message comes, so the
        // region is checked before the phone.
        assertEquals("请选择收货区域", toast()); // no map pick yet
        // Nothing is sent while any check fails.
        assertTrue(d.server.received("/member/memberApply").isEmpty());
    }

    @Test
    public void pastedAddressBlockIsRecognisedButTheMapPointIsStillAsked() { // AI识别
        signIn("13800000004");
        d.tap("llGoShop").top(StoreApplyActivity.class);
        ((ClipboardManager) d.app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("address", "钱无店 13800000004 浙江省杭州市西湖区天目山路1号"));
        // The wait is on the shipper field, the first value recognition fills in.
        d.tap("tvAICheck").tap("tvPaste").tap("识别并保存").waitFor(() -> "钱无店".equals(text((TextView) d.find("etShipper"))));
        assertEquals("13800000004", text((TextView) d.find("etShippingPhone")));
        // The region comes back in the same spaced form the map picker gives.
        assertEquals("浙江省 杭州市 西湖区", text((TextView) d.find("tvRegion")));
        assertEquals("天目山路1号", text((TextView) d.find("etAddress")));
        d.type("etStoreName", "钱记二店").tap("ivSwitch").tap("tvSubmit");
        // Without a map point the confirm dialog never opens; tvLocationTip shows instead.
        assertFalse(d.shows("确定要提交审核吗？")); // no point on the map yet
        assertTrue(d.shows("tvLocationTip"));
    }

    @Test
    public void rejectedApplicationIsShownReadOnly() {
        signIn("13800000004");
        d.tap("llGoShop").tap("tvHistory").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("钱记小卖部"));
        d.tap("钱记小卖部").top(StoreDetailActivity.class);
        // The address being filled shows the detail has loaded before its state is checked.
        d.waitFor(() -> "天目山路1号".equals(text((TextView) d.find("etAddress"))));
        assertFalse(d.shows("tvSubmit"));
        assertFalse(d.find("etStoreName").isEnabled());
    }

    @Test
    public void renamesTheStore() {
        storeManagement();
        // Typing empty text clears the popup's current name, so tv_sure is pressed with nothing
        // entered.
        d.tap("llName").type("edit_content", "").tap("tv_sure");
        assertEquals("请输入门店名称", toast());
        d.type("edit_content", "王记超市").tap("tv_sure").waitFor(() -> d.shows("王记超市"));
        assertEquals("修改成功", toast());
        assertEquals("王记超市", d.server.received("/shop/shopModifyInfo").get(0).params.get("shopName").getAsString());
        // Exactly one request was sent, so the refused empty name sent none.
        assertEquals(1, d.server.received("/shop/shopModifyInfo").size());
    }

    @Test
    public void addsStaffUpToFiveAndNoSixth() {
        storeManagement();
        d.tap("llManage").top(MemberManagerActivity.class);
        d.waitFor(() -> d.shows("共1名员工，最多添加5名员工"));
        // The first tvAdd opens the popup, and the five-digit number is refused on the phone.
        d.tap("tvAdd").type("edit_content", "12345").tap("tvSubmit");
        assertEquals("手机号码不正确", toast());
        // The loop adds 13800000011 to 13800000014. After round i the count reads i + 1, copied to
        // n because a lambda needs an effectively final value. Round 1 reuses the popup still open
        // from the refused number. Later rounds pause before tapping tvAdd again.
        for (int i = 1; i <= 4; i++) {
            if (i > 1) pause().tap("tvAdd");
            d.type("edit_content", "1380000001" + i).tap("tvSubmit").tap("确定");
            int n = i + 1;
            d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("共" + n + "名员工，最多添加5名员工"));
        }
        assertTrue(d.shows("员工0014"));
        // With five staff, tvAdd gives only a toast and no popup. Exactly four bind requests were
        // sent.
        pause().tap("tvAdd");
        assertEquals("门店员工最多可添加5人，已达上限", toast());
        assertFalse(d.shows("edit_content"));
        assertEquals(4, d.server.received("/shop/member/bind").size());
    }

    @Test
    public void asksToChangeTheReceivingInfoWithASearchedPlace() { // the map picker's type 2, keyword tips
        storeManagement();
        d.tap("llReceiving").top(ReceivingInfoActivity.class);
        // The current region must load before the map is opened.
        d.waitFor(() -> d.shows("浙江省 杭州市 西湖区"));
        d.tap("llReceiving").top(MapActivity.class);
        // Typing in the map's address field fetches keyword tips, polled with 50 ms advances.
        d.type("etAddress", "解放路").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("解放路商厦"));
        d.tap("解放路商厦").tap("tvSure").top(ReceivingInfoActivity.class);
        d.waitFor(() -> d.shows("浙江省 杭州市 上城区"));
        assertEquals("解放路66号解放路商厦", text((TextView) d.find("etAddress")));   // the place's address, then its name
        // The detail is replaced by 2号门 before submitting, and the request carries only that.
        d.type("etAddress", "2号门").tap("tvSubmit").tap("确定").waitFor(() -> d.top() instanceof StoreManageActivity);
        assertEquals("修改成功，等待审核", toast());
        assertEquals("2号门", d.server.received("/member/memberModifyApply").get(0).params.getAsJsonObject("shopVO").get("deliveryAddressDetail").getAsString());

        // pause is needed because llReceiving was tapped earlier. With a change pending, it shows
        // a tip box whose tvSubmitList opens the list of submitted changes.
        pause().tap("llReceiving").waitFor(() -> d.shows("llTipBox")).tap("tvSubmitList").top(ShopModiflyListActivity.class);
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("待审核"));
        // The list names the account that submitted last.
        assertTrue(d.shows("最新提交账号：13800000001"));
    }

    @Test
    public void setsDeliveryInstructions() {
        storeManagement();
        // With tvOther chosen, submitting without a remark shows the toast.
        d.tap("llDeliverRequire").tap("tvOther").tap("tvSubMit");
        assertEquals("请填写其他指定位置说明，例如：前台处等", toast());
        d.type("etRemarkOther", "放前台").tap("tvSubMit").waitFor(() -> d.top() instanceof StoreManageActivity);
        assertEquals("提交成功", toast());
        // contains, so other text in deliverGuide beside the remark still passes.
        assertTrue(d.server.received("/shop/updateDeliverGuide").get(0).params.get("deliverGuide").getAsString().contains("放前台"));
    }

    @Test
    public void mapPreviewShowsTheShopsDeliveryPointFromAnOrder() {
        // logIn is called directly because 13800000001 needs no password set.
        d.logIn("13800000001", "Test1234").tap("bottomNavigator#3");
        if (d.shows("iv_close")) d.tap("iv_close");
        d.waitFor(() -> d.shows("王一店")).waitNetwork().tap("clPay");
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("llCommodity")).tap("llCommodity").waitNetwork();
        d.top(com.example.cyymall.ui.activity.order.OrderDetailActivity.class);
        d.tap("ivAddress").waitNetwork();
        // The camera target is read from the preview activity's MapView.
        com.amap.api.maps.model.LatLng at = ((com.amap.api.maps.MapView) d.top(com.example.cyymall.ui.fragment.CartFragment.pay_order.MapPreviewActivity.class)
                .findViewById(com.example.cyymall.R.id.mapView)).getMap().getCameraPosition().target;
        // Compared within 1e-6 degrees.
        assertEquals(30.2801, at.latitude, 1e-6);   // shop 2001's delivery point
        assertEquals(120.1301, at.longitude, 1e-6);
        assertTrue(d.shows("*若位置需要调整，请联系您的专属售后经理/销售经理进行调整")); // type 0: no moving it from here
    }
}
