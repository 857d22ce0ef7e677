/*
 * Drives the login screens end to end under Robolectric through a Device that launches the app,
 * taps and types by view id or visible text, moves the clock and lists every request that reached
 * d.server. Each test reaches the login screen the same way, consent and then the home button. It
 * then checks both what the screen shows (toasts, dialogs, the top activity) and what the server
 * received, so a check meant to stop a call before the network is asserted as an empty request
 * list. WeChat replies are delivered by launching WXEntryActivity with a hand-built intent.
 */
package com.example.cyymall.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.draneria.cyymall.ui.forget.ForgetActivity;
import com.example.cyymall.Device;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.custom_view.NormalEditText;
import com.example.cyymall.ui.custom_view.PasswordEditText;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.wxapi.WXEntryActivity;
import com.example.mallserver.MallServer;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Login jobs from the program's start against the mall-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * JUnit makes a new test instance for every test method, so each test drives its own Device.
     */
    private final Device d = new Device();

    @After
    public void close() {
        // Runs after every test, a failing one included, so nothing the Device opened is left to
        // the next test.
        d.close();
    }

    /** Consent popup -> main -> "go home" (asks a visitor to log in) -> the login screen. */
    private void toLogin() {
        start();
        // waitNetwork first lets the main screen's startup requests finish before llGoHome is
        // tapped.
        d.waitNetwork().tap("llGoHome");
        d.top(LoginActivity.class);
    }

    /** A first start consent given. */
    private void start() {
        // Waiting for a product name from the home page proves the catalogue answered, not just
        // that MainActivity started.
        d.launch().tap("tvAgree").waitFor(() -> d.shows("红富士苹果"));
        d.top(MainActivity.class);
    }

    private static String token() {
        // A missing token reads as the empty default, so isEmpty tells a failed login from a
        // successful one.
        return SPUtils.getInstance("bsm_sp").getString("appToken", "");
    }

    private static String toast() {
        // String.valueOf turns a null latest toast into the text "null", so equals checks on it
        // fail instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private void passwordLogin(String phone, String password) {
        // On the password tab etCode takes the password, and ivAgree ticks the terms so btLogin
        // goes on to the server instead of asking for consent.
        d.tap("tvPwd").type("etPhone", phone).type("etCode", password).tap("ivAgree").tap("btLogin");
    }

    /** Intent WeChat sends back to WXEntryActivity after an auth (the SDK's own message fields and checksum). */
    private Intent weChatAuthReply(String code) {
        // errCode 0 marks a successful auth; the code alone decides the outcome on the server
        // side, whether bound, new or unknown, as the WeChat tests below show.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.errCode = 0;
        resp.state = "Moke";
        Bundle b = new Bundle();
        // toBundle writes the response's fields into the extras, so WXEntryActivity reads them
        // back as it would a real reply.
        resp.toBundle(b);
        // Command type 1 is the SDK's send-auth command; the mini-program return in the last test
        // sends the envelope without it.
        return weChat(b).putExtra("_wxapi_command_type", 1);
    }

    private Intent weChat(Bundle extras) {
        int sdk = 638067200;
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // b.a is given the same content, sdk and package values that go into the extras beside it,
        // so the three must be changed together.
        return new Intent(d.app, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdk).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", b.a(content, sdk, "com.tencent.mm"));
    }

    @Test
    public void passwordLoginOpensMainLoggedIn() {
        toLogin();
        passwordLogin("13800000001", "Test1234");
        // Both conditions are needed: a visitor also ends up on MainActivity, and only the stored
        // token shows a real login.
        d.waitFor(() -> d.top() instanceof MainActivity && !token().isEmpty());
        // Password and SMS logins share this endpoint; passwordLoginFlag tells them apart, and it
        // is false in the SMS test.
        List<MallServer.Received> logins = d.server.received("/app/auth/ua/registerMember/v2");
        assertEquals("true", logins.get(0).params.get("passwordLoginFlag").getAsString());
        assertEquals(64, logins.get(0).params.get("password").getAsString().length()); // hashed, not Test1234
    }

    @Test
    public void passwordLoginErrorsGetTheirAnswers() { // A06002, A06001, wrong password
        toLogin();
        passwordLogin("13800000009", "Test1234");
        // An unregistered number gets a dialog rather than a toast; its 去登录 button sends the user
        // to the code tab.
        d.waitFor(() -> d.shows("此账号尚未注册商城，请使用手机验证码注册并登录"));
        d.tap("去登录");
        assertEquals("", ((TextView) d.find("etCode")).getText().toString()); // back on the code tab, field emptied
        // The agreement tick set in passwordLogin is still on, so ivAgree is not tapped again.
        d.tap("tvPwd").type("etPhone", "13800000002").type("etCode", "Abc12345").tap("btLogin");
        d.waitFor(() -> d.shows("此账号未设置密码，请使用手机验证码登录"));
        // 取消 only closes the dialog, so the phone and password are typed straight into the same
        // fields again.
        d.tap("取消").type("etPhone", "13800000001").type("etCode", "Wrong999").tap("btLogin");
        // Unlike the two account errors above, a wrong password is told by a toast only.
        d.waitFor(() -> toast().equals("账号或密码错误"));
        assertTrue(token().isEmpty());
        d.top(LoginActivity.class);
    }

    @Test
    public void phoneCodeAndAgreementAreCheckedBeforeAnyCall() {
        toLogin();
        // Every check up to the consent dialog raises its toast before any request, so it is read
        // at once with no wait.
        d.tap("btLogin");
        assertEquals("请输入手机号", toast());
        d.type("etPhone", "1380000000").tap("btLogin");
        assertEquals("手机号不正确，请重新输入", toast());
        // tvSendCode applies the same phone check as btLogin.
        d.tap("tvSendCode");
        assertEquals("手机号不正确，请重新输入", toast());
        d.type("etPhone", "13800000001").tap("btLogin");
        // A valid phone on the code tab without a code asks the user to fetch one first.
        assertEquals("请获取验证码", toast());
        d.tap("tvPwd").type("etCode", "Test1234").tap("btLogin"); // terms not ticked yet
        // Without the tick a consent dialog appears instead of a toast, and still nothing has been
        // sent.
        assertTrue(d.shows("您已阅读并同意相关协议？"));
        assertTrue(d.server.received("/app/auth/ua/registerMember/v2").isEmpty());
        // Agreeing in the dialog sends the login itself, so btLogin is not tapped again.
        d.tap("同意并继续");
        d.waitFor(() -> d.top() instanceof MainActivity);
    }

    @Test
    public void smsLoginStopsAtTheEncryptedSendCodeAndRefusesAWrongCode() {
        toLogin();
        d.type("etPhone", "13800000001").tap("tvSendCode").waitNetwork();
        // no key exchange here (no native key library): the request is refused before it leaves the app
        assertTrue(d.server.received("/app/auth/ua/sendCodeV2").isEmpty());
        assertEquals("请求失败，请稍后重试", toast()); // the app's answer to the refused call; no countdown
        // The login still goes out with the typed code even though no code was ever sent; the
        // server's refusal is the toast below.
        d.type("etCode", "123456").tap("ivAgree").tap("btLogin");
        d.waitFor(() -> toast().equals("验证码错误或已失效"));
        // passwordLoginFlag false marks the SMS form of the shared login endpoint.
        assertEquals("false", d.server.received("/app/auth/ua/registerMember/v2").get(0).params.get("passwordLoginFlag").getAsString());
        d.top(LoginActivity.class);
    }

    @Test
    public void weChatLoginOfABoundAccountOpensMain() {
        toLogin();
        d.tap("ivWx");
        // The agreement tick is checked before WeChat is tried.
        assertEquals("请勾选同意 用户协议与隐私政策", toast());
        d.tap("ivAgree").tap("ivWx");
        assertEquals("请先安装微信", toast()); // no WeChat app here: WeChat's reply comes as its intent
        // The reply is launched directly as if WeChat had returned; wxcode-wang is a code the
        // server answers with an account already bound to a phone.
        d.launch(weChatAuthReply("wxcode-wang"));
        d.waitFor(() -> d.top() instanceof MainActivity && !token().isEmpty());
        assertEquals("13800000001", SPUtils.getInstance("bsm_sp").getString("phone", ""));
        // WeChat login also goes through registerMember, marked by onKeyLoginFlag.
        assertEquals("true", d.server.received("/app/auth/ua/registerMember/v2").get(0).params.get("onKeyLoginFlag").getAsString());
    }

    @Test
    public void weChatLoginOfANewAccountAsksToBindAPhone() {
        toLogin();
        // No ivWx tap is needed: WXEntryActivity handles the reply whatever state the login screen
        // is in.
        d.launch(weChatAuthReply("wxcode-new"));
        d.waitFor(() -> d.top() instanceof BindingActivity);
        // The openid from the server's answer travels to BindingActivity in its intent and is sent
        // back later as wxOpenid.
        assertEquals("oWx_new0002", d.top().getIntent().getStringExtra("openid"));
        d.tap("tvSure");
        assertEquals("请输入手机号", toast());
        d.type("etPhone", "1380000").tap("tvSendCode");
        // The binding screen words its invalid-phone toast differently from the login screen.
        assertEquals("请输入正确的手机号", toast());
        d.type("etPhone", "13800000005").tap("tvSure");
        assertEquals("请输入验证码", toast());
        // As on the login screen, the send-code request is refused before it leaves the app.
        d.tap("tvSendCode").waitNetwork();
        assertEquals("请求失败，请稍后重试", toast());
        assertTrue(d.server.received("/app/auth/ua/sendCodeV2").isEmpty());
        // The typed code still goes to registerMember with the openid; the server rejects the
        // code, and the screen stays on binding.
        d.type("etCode", "123456").tap("tvSure");
        d.waitFor(() -> toast().equals("验证码错误或已失效"));
        assertEquals("oWx_new0002", d.server.received("/app/auth/ua/registerMember/v2").get(0).params.get("wxOpenid").getAsString());
        d.top(BindingActivity.class);
    }

    @Test
    public void aBadWeChatCodeEndsTheEntryScreen() {
        toLogin();
        d.launch(weChatAuthReply("wxcode-unknown"));
        // An unknown code finishes the entry screen, leaving the login screen on top and no token
        // stored.
        d.waitFor(() -> d.top() instanceof LoginActivity);
        assertTrue(token().isEmpty());
    }

    @Test
    public void forgetPasswordChecksItsFieldsAndStopsAtTheSendCode() {
        toLogin();
        // On the password tab tvSendCode opens the forgot-password screen instead of sending a
        // code.
        d.tap("tvPwd").tap("tvSendCode");
        ForgetActivity f = d.top(ForgetActivity.class);
        PasswordEditText pwd = (PasswordEditText) d.find("etPwd"), sure = (PasswordEditText) d.find("etPwdSure");
        NormalEditText phone = (NormalEditText) d.find("etPhone");
        // Text goes into the inner EditText, and each custom field reports its validation through
        // getErrorMessage.
        phone.getEditText().setText("12345");
        d.tap("tvSendCode");
        assertEquals("请输入正确的手机号", phone.getErrorMessage());
        pwd.getEditText().setText("abcdef");
        sure.getEditText().setText("abc123");
        // settle runs pending work so the fields react to the new text before their messages are
        // read.
        d.settle();
        // abcdef has no digit, so the format rule fails first.
        assertEquals("密码必须为6-20位英文字母及数字组合", pwd.getErrorMessage());
        pwd.getEditText().setText("abc1234");
        d.settle();
        // abc1234 passes the format but differs from the confirmation abc123.
        assertEquals("两次输入的密码不一致", sure.getErrorMessage());
        phone.getEditText().setText("13800000001");
        d.advance(java.time.Duration.ofSeconds(2)).tap("tvSendCode").waitNetwork();
        assertTrue(d.server.received("/app/auth/ua/password/sendCodeV2").isEmpty());
        ((TextView) d.find("etVerificationCode")).setText("123456");   // the confirmation still differs: vMask lies over 确认修改
        View confirm = d.find("btConfirmReset");
        int[] at = new int[2];
        confirm.getLocationInWindow(at);
        // A raw down and up pair goes to the decor view at the button's centre, so the touch lands
        // on whichever view lies on top there, unlike performClick.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            f.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + confirm.getWidth() / 2f, at[1] + confirm.getHeight() / 2f, 0));
        d.settle().waitNetwork();
        // Nothing reached updatePassword and the screen is still open.
        assertTrue(d.server.received("/app/auth/ua/updatePassword").isEmpty());
        assertFalse(f.isFinishing());
    }

    @Test
    public void agreementPageOpensFromLoginAndCloses() {
        toLogin();
        d.tap("tvYH");
        WebViewActivity w = d.top(WebViewActivity.class);
        // The agreement URL is looked for in the extras' text, so the check does not depend on the
        // extra's key.
        assertTrue(String.valueOf(w.getIntent().getExtras()).contains("protocal?type=cyyservice"));
        d.back();
        d.top(LoginActivity.class);
    }

    @Test
    public void returnFromAMiniProgramOpensTheProduct() { // a visitor is asked to log in before the product
        start();
        Bundle b = new Bundle();
        // The extInfo JSON carries a type and the product id 5001, as a mini-program return would.
        b.putString("_wxappextendobject_extInfo", "{\"type\":\"A2003\",\"id\":\"5001\"}");
        d.launch(weChat(b));
        // The clock steps 50 ms per poll until the login screen comes up, then one more second
        // lets any delayed start happen before the count.
        d.waitFor(() -> d.advance(java.time.Duration.ofMillis(50)).top() instanceof LoginActivity).advance(java.time.Duration.ofSeconds(1));
        assertEquals(1, d.started.stream().filter(i -> "5001".equals(i.getStringExtra("skuId"))).count());  // the product asked for once
    }
}
