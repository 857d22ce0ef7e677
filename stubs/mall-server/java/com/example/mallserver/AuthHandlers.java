/*
 * Stand-in for the mall API server's sign-in endpoints (/app/auth/..., key exchange for the
 * encrypted send-code calls), the SMS gateway behind them, WeChat's sns/oauth2 sign-in calls and the
 * OSS upload endpoints. Part of the mall-server stand-in.
 */
package com.example.mallserver;

import com.example.mallserver.MallServer.ApiError;
import com.example.mallserver.MallServer.Call;
import com.example.mallserver.MallServer.Raw;
import com.example.mallserver.MallState.Member;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class AuthHandlers {

    /** Path of the key exchange: the app builds its body with CyyKeyExchangeRequestBuilder. */
    static final String KEY_EXCHANGE = "/app/auth/ua/keyExchange";

    private AuthHandlers() {}

    static void register(MallServer s) {
        MallState st = s.state;
        s.route(c -> keyExchange(st, c), KEY_EXCHANGE);
        s.route(c -> login(st, c), "/app/auth/ua/registerMember/v2");
        s.route(c -> sendCode(st, c, false), "/app/auth/ua/sendCodeV2");
        s.route(c -> sendCode(st, c, true), "/app/auth/ua/password/sendCodeV2");
        s.route(c -> updatePassword(st, c), "/app/auth/ua/updatePassword");
        s.route(c -> wxOauthInfo(st, c), "/app/auth/ua/wxOauthInfo");
        s.route(c -> wxAccessToken(st, c), "/sns/oauth2/access_token");
        s.route(c -> wxUserInfo(st, c), "/sns/userinfo");
        s.route(c -> upload(st, c), "/oss/uploadOss", "/oss/common/uploadOss");
        s.openRoutes.add("/sns/oauth2/access_token");
        s.openRoutes.add("/sns/userinfo");
    }

    static String phone(Call c) {
        String p = c.str("phone", "mobile", "memberPhone");
        if (p == null || !p.matches("1\\d{10}")) throw new ApiError(MallState.BAD_PARAM, "请输入正确的手机号");
        return p;
    }

    static Object keyExchange(MallState st, Call c) throws Exception {
        String key = c.str("clientPublicKey");
        if (key == null) throw new ApiError(MallState.BAD_PARAM, "缺少客户端公钥");
        try {
            st.crypto.clientPublicKey(key);
        } catch (Exception e) {
            throw new ApiError(MallState.BAD_PARAM, "客户端公钥无效");
        }
        JsonObject o = new JsonObject();
        o.addProperty("serverPublicKey", st.crypto.serverPublicKey());
        o.addProperty("timestamp", System.currentTimeMillis());
        o.addProperty("version", c.str("version") == null ? "1.0" : c.str("version"));
        return o;
    }

    /** LoginReq in its four forms: SMS code (with or without wxOpenid to bind), password, one-key. */
    static Object login(MallState st, Call c) {
        String phone = phone(c);
        Member m = st.members.get(phone);
        if (c.bool("passwordLoginFlag")) {
            if (m == null) throw new ApiError(MallState.NOT_REGISTERED, "此账号尚未注册商城，请使用手机验证码注册并登录");
            if (m.passwordHash == null) throw new ApiError(MallState.NO_PASSWORD, "此账号未设置密码，请使用手机验证码登录");
            if (!m.passwordHash.equalsIgnoreCase(String.valueOf(c.str("password"))))
                throw new ApiError(MallState.BAD_PASSWORD, "账号或密码错误");
        } else if (c.bool("onKeyLoginFlag")) {
            // One-key sign-in: the phone was vouched for by WeChat binding (wxOauthInfo) or the carrier.
            if (m == null) m = st.register(phone);
        } else {
            if (!st.useSmsCode(phone, c.str("code"))) throw new ApiError(MallState.BAD_CODE, "验证码错误或已失效");
            if (m == null) m = st.register(phone);
            String openid = c.str("wxOpenid");
            if (openid != null) {
                Member other = st.memberByOpenid(openid);
                if (other != null && other != m) throw new ApiError(MallState.BAD_PARAM, "该微信已绑定其他手机号");
                m.wxOpenid = openid;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", st.newToken(m));
        o.addProperty("memberId", m.id);
        o.addProperty("phone", m.phone);
        return o;
    }

    static Object sendCode(MallState st, Call c, boolean reset) {
        String phone = phone(c);
        if (reset && !st.members.containsKey(phone)) throw new ApiError(MallState.NOT_REGISTERED, "该手机号尚未注册商城");
        st.newSmsCode(phone);
        if (!reset) return null;
        JsonObject o = new JsonObject();     // CodeRespBean: the gateway's receipt, never the code itself
        o.addProperty("bizId", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("code", "OK");
        o.addProperty("message", "OK");
        o.addProperty("requestId", UUID.randomUUID().toString());
        return o;
    }

    static Object updatePassword(MallState st, Call c) {
        String phone = phone(c);
        Member m = st.members.get(phone);
        if (m == null) throw new ApiError(MallState.NOT_REGISTERED, "该手机号尚未注册商城");
        String hash = c.str("password");
        if (hash == null || !hash.matches("[0-9a-fA-F]{64}")) throw new ApiError(MallState.BAD_PARAM, "密码格式不正确");
        if (!st.useSmsCode(phone, c.str("code"))) throw new ApiError(MallState.BAD_CODE, "验证码错误或已失效");
        m.passwordHash = hash.toLowerCase();
        st.endSessions(m);
        return null;
    }

    /** PhoneBean: flag = a member is bound to this WeChat openid, phone = that member's phone. */
    static Object wxOauthInfo(MallState st, Call c) {
        String openid = c.str("openid", "openId", "wxOpenid", "code", "_p0");
        if (openid == null) throw new ApiError(MallState.BAD_PARAM, "缺少openid");
        Member m = st.memberByOpenid(openid);
        JsonObject o = new JsonObject();
        o.addProperty("flag", m != null);
        o.addProperty("phone", m == null ? null : m.phone);
        o.addProperty("openid", openid);
        return o;
    }

    // ---------------------------------------------------------------- WeChat sns (not the mall's envelope)

    static Raw wx(JsonObject o) { return new Raw(200, "application/json; charset=utf-8", MallServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }

    static Raw wxError(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", msg);
        return wx(o);
    }

    static Object wxAccessToken(MallState st, Call c) {
        String openid = st.wxCodes.get(String.valueOf(c.str("code")));
        // Only the presence of appid and secret is checked here, so any non-null pair passes in
        // this stub, whereas WeChat's sns/oauth2/access_token also rejects an appid or secret that
        // does not belong to a registered app.
        if (c.str("appid") == null || c.str("secret") == null) return wxError(41002, "appid missing");
        if (!"authorization_code".equals(c.str("grant_type"))) return wxError(40002, "invalid grant_type");
        if (openid == null) return wxError(40029, "invalid code");
        String token = UUID.randomUUID().toString().replace("-", "");
        st.wxAccessTokens.put(token, openid);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("expires_in", 7200);
        o.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        o.addProperty("openid", openid);
        o.addProperty("scope", "snsapi_userinfo");
        return wx(o);
    }

    static Object wxUserInfo(MallState st, Call c) {
        String openid = st.wxAccessTokens.get(String.valueOf(c.str("access_token")));
        if (openid == null || !openid.equals(c.str("openid"))) return wxError(40001, "invalid credential, access_token is invalid");
        // The profile built below holds only the nickname kept for the openid, with sex fixed at 0
        // and headimgurl empty. WeChat's sns/userinfo returns the account's own sex, avatar link
        // and province, city and country fields.
        JsonObject o = new JsonObject();
        o.addProperty("openid", openid);
        o.addProperty("nickname", st.wxNicknames.get(openid));
        o.addProperty("sex", 0);
        o.addProperty("headimgurl", "");
        o.add("privilege", new JsonArray());
        return wx(o);
    }

    // ---------------------------------------------------------------- uploads (multipart, part "file")

    static Object upload(MallState st, Call c) {
        String ct = c.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) throw new ApiError(MallState.BAD_PARAM, "请选择文件");
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = c.body;
        String text = new String(body, StandardCharsets.ISO_8859_1);   // byte offsets == char offsets
        int at = 0;
        while ((at = text.indexOf(boundary, at)) >= 0) {
            int headEnd = text.indexOf("\r\n\r\n", at);
            if (headEnd < 0) break;
            String head = text.substring(at, headEnd);
            int next = text.indexOf("\r\n" + boundary, headEnd);
            if (next < 0) break;
            if (head.contains("filename=")) {
                String fileName = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
                return st.storeUpload(c.str("fileName"), fileName, data);
            }
            at = next + 2;
        }
        throw new ApiError(MallState.BAD_PARAM, "请选择文件");
    }
}
