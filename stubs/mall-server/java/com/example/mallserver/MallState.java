/*
 * Stand-in for the mall API server's data (members, shops, sites, catalogue, ads, messages ...):
 * held in memory, seeded at start from seed.json beside this class. Part of the mall-server stand-in.
 */
package com.example.mallserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class MallState {

    static final String OK = "00000";
    static final String SHOP_INVALID = "A00001";
    static final String SESSION_EXPIRED = "A00004";
    static final String NO_PASSWORD = "A06001";
    static final String NOT_REGISTERED = "A06002";
    static final String BAD_PASSWORD = "A06003";
    static final String BAD_CODE = "A06004";
    static final String BAD_PARAM = "A00400";

    static final String SEED_RESOURCE = "/com/example/mallserver/seed.json";
    static final String SEED_FILE = "stubs/mall-server/java/com/example/mallserver/seed.json";

    static final class Member {
        long id;
        String phone, nick, passwordHash, wxOpenid, headerImg, createTime;
        int balance, points;
        List<Integer> shopIds = new ArrayList<>();
        String registrationId, platform;
    }

    final SecureRandom random = new SecureRandom();
    final Map<String, Member> members = new LinkedHashMap<>();          // by phone
    final Map<Integer, JsonObject> shops = new LinkedHashMap<>();
    final Map<Integer, JsonObject> sites = new LinkedHashMap<>();
    final Map<String, String> wxCodes = new LinkedHashMap<>();          // WeChat auth code -> openid
    final Map<String, String> wxAccessTokens = new ConcurrentHashMap<>(); // access_token -> openid
    final Map<String, String> wxNicknames = new LinkedHashMap<>();
    final Map<String, Member> tokens = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();     // newest unused code per phone
    final Map<String, String> smsSent = new ConcurrentHashMap<>();      // newest code sent per phone, used or not
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Set<String> images = new HashSet<>();
    final List<JsonObject> privilegeRecords = new ArrayList<>();
    final Map<String, CatalogHandlers.Cart> carts = new LinkedHashMap<>();  // memberId:shopId:siteId
    final Set<String> popsShown = new HashSet<>();                       // popId:sign
    final Set<String> readMessages = new HashSet<>();                    // memberId:messageId
    final JsonObject seed;
    final Crypto crypto = new Crypto();
    long nextMemberId = 1;

    private MallState(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : arr("members")) {
            JsonObject o = e.getAsJsonObject();
            Member m = new Member();
            m.id = o.get("id").getAsLong();
            m.phone = s(o, "phone");
            m.nick = s(o, "nick");
            m.passwordHash = s(o, "passwordHash");
            m.wxOpenid = s(o, "wxOpenid");
            m.headerImg = s(o, "headerImg");
            m.createTime = s(o, "createTime");
            m.balance = o.has("balance") ? o.get("balance").getAsInt() : 0;
            m.points = o.has("points") ? o.get("points").getAsInt() : 0;
            if (o.has("shopIds")) for (JsonElement id : o.getAsJsonArray("shopIds")) m.shopIds.add(id.getAsInt());
            members.put(m.phone, m);
            nextMemberId = Math.max(nextMemberId, m.id + 1);
        }
        for (JsonElement e : arr("shops")) shops.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : arr("sites")) sites.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : arr("wxUsers")) {
            JsonObject o = e.getAsJsonObject();
            wxCodes.put(s(o, "code"), s(o, "openid"));
            wxNicknames.put(s(o, "openid"), s(o, "nickname"));
        }
        collectImages(seed);
    }

    static MallState load(String path) throws IOException {
        try (Reader r = open(path)) {
            return new MallState(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    private static Reader open(String path) throws IOException {
        if (path == null) {
            InputStream in = MallState.class.getResourceAsStream(SEED_RESOURCE);
            if (in != null) return new InputStreamReader(in, StandardCharsets.UTF_8);
            Path p = Paths.get(SEED_FILE);
            for (Path dir = Paths.get("").toAbsolutePath(); !Files.exists(p) && dir != null; dir = dir.getParent())
                p = dir.resolve(SEED_FILE);
            path = p.toString();
        }
        return Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8);
    }

    JsonArray arr(String key) { return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray(); }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    // ---------------------------------------------------------------- sessions, members

    Member memberByToken(String token) { return tokens.get(token); }

    String newToken(Member m) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        String t = Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        tokens.put(t, m);
        return t;
    }

    void endSessions(Member m) { tokens.values().removeIf(x -> x == m); }

    Member register(String phone) {
        Member m = new Member();
        m.id = nextMemberId++;
        m.phone = phone;
        m.nick = "用户" + phone.substring(phone.length() - 4);
        m.createTime = String.valueOf(System.currentTimeMillis());
        members.put(phone, m);
        MallServer.log("registered member " + m.id + " " + phone);
        return m;
    }

    Member memberByOpenid(String openid) {
        for (Member m : members.values()) if (openid != null && openid.equals(m.wxOpenid)) return m;
        return null;
    }

    /**
     * The six-digit code is only written to the server log and never reaches the phone, unlike a
     * real mall server, whose SMS endpoint texts it to the member; to sign in or cancel an account
     * against this stub, read the code from the log.
     */
    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        smsSent.put(phone, code);
        MallServer.log("SMS to " + phone + ": 验证码 " + code);
        return code;
    }

    /** Accepts only the newest code sent to that phone, once. */
    boolean useSmsCode(String phone, String code) {
        return phone != null && code != null && smsCodes.remove(phone, code);
    }

    JsonObject shopOf(Member m, int shopId) {
        if (m == null || !m.shopIds.contains(shopId)) return null;
        return shops.get(shopId);
    }

    List<JsonObject> shopsOf(Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : m.shopIds) if (shops.containsKey(id)) out.add(shops.get(id));
        return out;
    }

    List<JsonObject> sitesOf(JsonObject shop) {
        List<JsonObject> out = new ArrayList<>();
        if (shop != null && shop.has("siteIds"))
            for (JsonElement id : shop.getAsJsonArray("siteIds")) {
                JsonObject site = sites.get(id.getAsInt());
                if (site != null) out.add(site);
            }
        return out;
    }

    static boolean enabled(JsonObject site) { return !"disable".equals(s(site, "status")); }

    /** A copy of a seed object without the server's own bookkeeping keys. */
    static JsonObject view(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String k : drop) c.remove(k);
        return c;
    }

    // ---------------------------------------------------------------- images

    private void collectImages(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) collectImages(x.getValue());
        else if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) collectImages(x);
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            if (v.matches("[\\w./-]+\\.(png|jpg|jpeg|gif|webp)")) images.add(v.startsWith("/") ? v.substring(1) : v);
        }
    }

    String storeUpload(String folder, String fileName, byte[] bytes) {
        String ext = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String dir = folder == null || folder.isEmpty() || folder.contains("/") || folder.contains(".") ? "upload" : folder;
        String name = "upload/" + dir + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
        uploads.put(name, bytes);
        return name;
    }

    MallServer.Raw image(String path) {
        String name = path.startsWith("/") ? path.substring(1) : path;
        byte[] up = uploads.get(name);
        if (up != null) return new MallServer.Raw(200, contentType(name), up);
        // Any image path named in the seed is answered with a generated 32x32 PNG of one colour
        // taken from the path's hash, not the real picture. A real server would return the stored
        // image. Only uploads hold the bytes that were actually sent.
        if (images.contains(name)) return new MallServer.Raw(200, "image/png", placeholderPng(name));
        return null;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".webp")) return "image/webp";
        return "image/jpeg";
    }

    /** A 32x32 PNG of one colour taken from the name. */
    static byte[] placeholderPng(String name) {
        int rgb = name.hashCode() & 0xFFFFFF, w = 32;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0; y < w; y++)
            for (int x = 0; x < w; x++) {
                int i = y * (1 + 3 * w) + 1 + 3 * x;
                raw[i] = (byte) (rgb >> 16); raw[i + 1] = (byte) (rgb >> 8); raw[i + 2] = (byte) rgb;
            }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- key exchange and hybrid encryption

    /**
     * The server side of the app's scheme (CyyKeyExchangeRequestBuilder, CyyEncryptInterceptor,
     * CyyEncryptUtil.hybridEncrypt): RSA/ECB/PKCS1Padding over the Base64 text of a random AES-256 key
     * and IV, AES/CBC/PKCS5Padding over the JSON; body {encrypteData, encrypteParam, encrypteParamExt}.
     */
    final class Crypto {
        private final KeyPair serverKeys;
        private volatile PublicKey clientKey;

        Crypto() {
            try {
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
                g.initialize(2048, random);
                serverKeys = g.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        String serverPublicKey() { return Base64.getEncoder().encodeToString(serverKeys.getPublic().getEncoded()); }

        void clientPublicKey(String base64) throws Exception {
            clientKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64)));
        }

        boolean exchanged() { return clientKey != null; }

        String decrypt(JsonObject b) throws Exception {
            String key = rsa(Cipher.DECRYPT_MODE, serverKeys.getPrivate(), s(b, "encrypteParam"));
            String iv = rsa(Cipher.DECRYPT_MODE, serverKeys.getPrivate(), s(b, "encrypteParamExt"));
            Cipher c = aes(Cipher.DECRYPT_MODE, key, iv);
            return new String(c.doFinal(Base64.getDecoder().decode(s(b, "encrypteData"))), StandardCharsets.UTF_8);
        }

        /** Encrypts a reply for the client of the last key exchange; plain if there was none. */
        String encryptForClient(String json) {
            PublicKey k = clientKey;
            if (k == null) return json;
            try {
                byte[] key = new byte[32], iv = new byte[16];
                random.nextBytes(key);
                random.nextBytes(iv);
                String key64 = Base64.getEncoder().encodeToString(key), iv64 = Base64.getEncoder().encodeToString(iv);
                JsonObject o = new JsonObject();
                o.addProperty("encrypteData", Base64.getEncoder().encodeToString(
                        aes(Cipher.ENCRYPT_MODE, key64, iv64).doFinal(json.getBytes(StandardCharsets.UTF_8))));
                o.addProperty("encrypteParam", rsa(Cipher.ENCRYPT_MODE, k, key64));
                o.addProperty("encrypteParamExt", rsa(Cipher.ENCRYPT_MODE, k, iv64));
                return MallServer.GSON.toJson(o);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        private String rsa(int mode, java.security.Key key, String text) throws Exception {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(mode, key);
            if (mode == Cipher.DECRYPT_MODE)
                return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }

        private Cipher aes(int mode, String key64, String iv64) throws Exception {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(Base64.getDecoder().decode(key64), "AES"), new IvParameterSpec(Base64.getDecoder().decode(iv64)));
            return c;
        }
    }
}
