/*
 * Drives the app's commodity screens end to end under Robolectric through the shared Device
 * helper. Each test starts the app, as a guest or signed in, and reaches the detail, search or
 * frequently-bought screen by taps. It then checks both what the screen shows and the requests the
 * MallServer recorded for each API path. logIn and openApple bring a test to a loaded detail page,
 * tapOnTop and got act and inspect, and recordWeChat and imagesFromServer swap the share target
 * and image host before the screens that use them open. The 400dp by 6000dp qualifier gives long
 * pages room to lay out more of their rows at once.
 */
package com.example.cyymall.ui.activity.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.example.cyymall.Device;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.mallserver.MallServer;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Commodity detail, specs, search and the frequently-bought list from the app's start. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+w400dp-h6000dp")
public class CommodityDetailJobsTest {

    /**
     * JUnit 4 makes a new instance of the class for each test method, so every test gets its own
     * Device, app and recorded requests.
     */
    private final Device d = new Device();

    @After
    public void close() {
        // Only imagesFromServer sets this property, and system properties outlive the test
        // instance, so it is cleared here to keep it out of the next test in the same JVM.
        System.clearProperty("cyymall.images");
        // Runs after every test, passing or failing, so the Device is always closed.
        d.close();
    }

    /** A first start through the My tab's login card to the signed-in home tab, as the seed's one-shop member. */
    private void logIn() {
        // The share test's expected link repeats this phone number, so the two must change
        // together.
        d.logIn("13800000001", "Test1234");
    }

    /** A tap on the home feed's 红富士苹果 card, then the detail's answers. */
    private CommodityDetailActivity openApple() {
        ((com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView) d.find("bottomNavigator")).getItemView(0).performClick();
        // The home feed arrives asynchronously, so each poll moves the clock 50 ms until the card
        // shows, and only then taps it.
        d.settle().waitFor(() -> d.advance(Duration.ofMillis(50)).shows("红富士苹果")).tap("红富士苹果");
        // The detail activity is captured right after the tap, so later polls read its own views
        // and not those of whatever is on top later.
        CommodityDetailActivity a = d.top(CommodityDetailActivity.class);
        // tvName is filled only once the detail answers; the extra 300 ms of clock then lets the
        // page go on past the name before the caller acts.
        d.waitFor(() -> name(a).contains("红富士苹果")).advance(Duration.ofMillis(300));
        return a;
    }

    /**
     * Returns "" while tvName is missing or is not a TextView, so the waitFor in openApple keeps
     * polling instead of throwing.
     */
    private static String name(CommodityDetailActivity a) {
        View v = a.findViewById(R.id.tvName);
        return v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "";
    }

    /**
     * Clicks by id on whatever activity is in front now, then settles, so a popup or new screen
     * the click opens is in place before the next step.
     */
    private void tapOnTop(int id) {
        d.top().findViewById(id).performClick();
        d.settle();
    }

    /**
     * Every request the server got on one path, read first-to-last by the tests; the size of this
     * list is how a test tells a reload from the first load.
     */
    private List<MallServer.Received> got(String path) {
        return d.server.received(path);
    }

    @Test
    public void touristViewsACommodity() {
        // A guest start: tvAgree accepts the first-run prompt and no login follows, so the detail
        // is asked through the NoAuth endpoints.
        d.launch().tap("tvAgree").waitNetwork();
        openApple();
        assertEquals("5001", got("/app/product/getDetailNoAuth").get(0).params.get("skuId").getAsString());
        // getGuess and latestEvaluate are sent after the detail, so both are awaited before either
        // is read.
        d.waitFor(() -> !got("/app/product/ua/getGuess").isEmpty() && !got("/evaluate/skuInfo/latestEvaluate/ua").isEmpty());
        // The latest-evaluation call asks by the SKU code 5001-1, not by the skuId 5001 the detail
        // used.
        assertEquals("5001-1", got("/evaluate/skuInfo/latestEvaluate/ua").get(0).params.get("skuCode").getAsString());
    }

    @Test
    public void touristAddingToCartIsSentToLogin() {
        d.launch().tap("tvAgree").waitNetwork();
        openApple();
        // For a guest, adding to the cart ends on LoginActivity; the next line fails unless that
        // is the activity in front.
        tapOnTop(R.id.tvAddCart);
        d.top(LoginActivity.class);
    }

    @Test
    public void memberFavouritesAndUnfavourites() {
        logIn();
        openApple();
        // Exactly one getDetail so far, the signed-in first load, with no reload yet.
        assertEquals(1, got("/app/product/getDetail").size());
        // Comparing the drawable's source resource id checks which icon was set, not just that one
        // was.
        assertEquals(R.mipmap.ic_is_sc, shadowOf(((android.widget.ImageView) d.find("ivCollection")).getDrawable()).getCreatedFromResId());   // in 我的收藏
        // The first tap removes the seed favourite through deleteMenu, and its answer reloads the
        // detail, which the next wait counts as the second getDetail.
        tapOnTop(R.id.rlCollection);
        d.waitFor(() -> got("/app/product/getDetail").size() >= 2);
        // The recorded reply code must be 00000, the code every success check in these tests
        // expects.
        assertEquals("00000", got("/app/product/group/deleteMenu").get(0).code);
        // The reload must finish before the second tap, so the page knows it is no longer a
        // favourite and sends addMenu rather than deleteMenu again.
        d.waitNetwork();
        tapOnTop(R.id.rlCollection);
        d.waitFor(() -> !got("/app/product/group/addMenu").isEmpty());
        assertEquals("00000", got("/app/product/group/addMenu").get(0).code);
    }

    @Test
    public void memberPicksASpecAndQuantityAndAddsToCart() { // SpecPopup's minimum
        logIn();
        openApple();
        // For a member, tvAddCart opens the spec sheet instead of the login screen.
        tapOnTop(R.id.tvAddCart);
        d.waitFor(() -> got("/app/product/getDetail").size() >= 2).waitNetwork();   // the sheet loads the SKU
        // d.screen() is the failure message, so a mismatch prints the whole screen.
        assertTrue(d.screen(), d.shows("1斤(1斤)") && d.shows("约¥5.80/斤") && d.shows("1箱(10斤)") && d.shows("约¥5.99/斤"));   // rates to the base unit
        assertEquals("1", String.valueOf(((TextView) d.find("tvNum")).getText()));   // starts at the minimum
        // One tap on ivAdd raises the count from 1 to 2.
        d.tap("ivAdd");
        assertEquals("2", String.valueOf(((TextView) d.find("tvNum")).getText()));
        d.tap("ivReduce").tap("ivReduce");            // the second goes below the minimum of 1: refused, the count stays
        // The refusal shows only as a toast naming the 1斤 minimum.
        assertEquals("该商品1斤起购", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("1", String.valueOf(((TextView) d.find("tvNum")).getText()));
        d.tap("tvAdd");
        d.waitFor(() -> !got("/app/order/cart").isEmpty() && got("/app/order/cart").stream().anyMatch(r -> r.params.has("cartItemList")));
        // The cart path also gets other calls; only the one carrying cartItemList is the add.
        MallServer.Received add = got("/app/order/cart").stream().filter(r -> r.params.has("cartItemList")).findFirst().get();
        assertEquals("00000", add.code);
        // skuQty 1 matches the count left after 1 → 2 → 1 and the refused third step.
        assertEquals(1, add.params.getAsJsonArray("cartItemList").get(0).getAsJsonObject().get("skuQty").getAsInt());
    }

    @Test
    public void memberSearchesByKeyword() {
        logIn();
        ((com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView) d.find("bottomNavigator")).getItemView(0).performClick();
        // searchView on the home tab opens CommoditySearchActivity.
        d.settle().tap("searchView");
        d.top(com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity.class);
        // The search screen first loads the site's keywords; waiting for that keeps the typed
        // search from racing the screen's own load.
        d.waitFor(() -> !got("/search/keyword/getBySiteId").isEmpty());
        d.type("etSearch", "苹果").tap("tvSearch");
        d.waitFor(() -> !got("/app/product/getSkuList").isEmpty());
        // The typed word is sent as spuName.
        assertEquals("苹果", got("/app/product/getSkuList").get(0).params.get("spuName").getAsString());
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("红富士苹果"));
        // ivDelete clears the box before the second word, so there are two getSkuList calls in
        // all.
        d.tap("ivDelete").type("etSearch", "饼干").tap("tvSearch").waitFor(() -> got("/app/product/getSkuList").size() == 2);
        d.tap("ivDelete").advance(Duration.ofMillis(100)).tap("flHistory#1");  // the history, newest first
        d.waitFor(() -> got("/app/product/getSkuList").size() == 3);
        assertEquals("苹果", got("/app/product/getSkuList").get(2).params.get("spuName").getAsString());
    }

    /** What the app hands WeChat's SDK (no WeChat app here: the share job ends at this call). */
    private final List<Object> sentToWeChat = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Wraps the app's static IWXAPI in a dynamic proxy: sendReq is recorded and answers with add's
     * true as its boolean result, and every other call goes on to the real object.
     */
    private void recordWeChat() {
        // The current api is kept for the pass-through, which is why recordWeChat runs only after
        // the app has started and the detail is open.
        com.tencent.mm.opensdk.openapi.IWXAPI real = com.example.cyymall.ui.MyApplication.api;
        com.example.cyymall.ui.MyApplication.api = (com.tencent.mm.opensdk.openapi.IWXAPI) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {com.tencent.mm.opensdk.openapi.IWXAPI.class}, (proxy, m, args) -> {
                    if (m.getName().equals("sendReq")) return sentToWeChat.add(args[0]);
                    return m.invoke(real, args);
                });
    }

    /** The image host's placeholder address, pointed at the stand-in's images (as the server for the API). */
    private void imagesFromServer() {
        // Tests call this before logIn, ahead of anything that loads images, so images the share
        // and save flows fetch come from this server.
        System.setProperty("cyymall.images", d.server.baseUrl());
    }

    @Test
    public void memberSharesToMomentsAndCopiesTheLink() {
        imagesFromServer();
        logIn();
        openApple();
        recordWeChat();
        // tvShare opens the share sheet, and rlWxFriend sends to Moments, as the WXSceneTimeline
        // check below confirms.
        tapOnTop(R.id.tvShare);
        d.tap("rlWxFriend").waitFor(() -> !sentToWeChat.isEmpty());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sentToWeChat.get(0);
        // The link is the H5 base plus shareDetail with the sharer's phone and skuId 5001; the
        // copy action must yield the same string.
        String link = NetConfig.getH5Url() + "shareDetail?phone=13800000001&skuId=5001";
        assertEquals(link, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("红富士苹果", req.message.title);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        // A non-empty thumbnail shows the commodity image was fetched from the server that
        // imagesFromServer set.
        assertTrue("thumbnail from the commodity's image", req.message.thumbData != null && req.message.thumbData.length > 0);
        // The sheet is opened again for the copy action.
        tapOnTop(R.id.tvShare);
        d.tap("rlCopy");
        // The copied link is read back from the system clipboard.
        ClipboardManager cm = (ClipboardManager) d.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, String.valueOf(cm.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void memberOpensPromotionsFreightRulesProductInfoAndALabel() {
        logIn();
        openApple();
        tapOnTop(R.id.rlCollection);                                 // its answer reloads the detail
        // Waits for the reload and all its calls, so the promotion popup opens on the reloaded
        // page.
        d.waitFor(() -> got("/app/product/getDetail").size() >= 2).waitNetwork();
        tapOnTop(R.id.llMj);
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("满99减10"));
        // Split with limit -1 keeps trailing empty pieces, so pieces minus one counts occurrences:
        // "x满99减10y满99减10" gives 3 pieces and 2 hits; one hit is wanted, so a reload must not list
        // the promotion twice.
        assertEquals("listed once after a reload", 1, d.screen().split("满99减10", -1).length - 1);
        assertTrue("freight is no promotion here", !d.shows("满99免运费"));
        // Closes the promotion popup before the freight row is tapped.
        d.dismissPopups();
        tapOnTop(R.id.llFreight);
        // The freight row opens a dialog with a tvYes button; the screen dump is the failure
        // message.
        assertTrue(d.screen(), d.shows("tvYes"));
        assertEquals("满99元免运费，不满收取运费8元", String.valueOf(((TextView) d.find("tvMsg")).getText()));   // the site's freight rule
        // tvYes closes the freight dialog before the product-info arrow is tapped.
        d.tap("tvYes");
        tapOnTop(R.id.ivArrProInfo);
        d.waitFor(() -> d.shows("产地") && d.shows("品质"));             // the popup's properties; the detail shows the labels already
        // The product-info popup asks for its properties by the SPU code SPU5001.
        assertEquals("SPU5001", got("/platform/property/ua/getParentByGoodsNo").get(0).params.get("goodsNo").getAsString());
        d.tap("一级果").waitFor(() -> d.shows("果径80mm以上，无磕碰"));
        // Tapping a label loads its description by its property value id, 1802 here.
        assertEquals(1802, got("/platform/property/ua/getByPropValueId").get(0).params.get("propertyValueId").getAsInt());
    }

    @Test
    public void openingADetailReportsTheClickAndAsksTheReserveRule() {
        logIn();
        openApple();
        // Both calls follow opening the detail, so both are awaited before the click call is read.
        d.waitFor(() -> !got("/member/behavior/add").isEmpty() && !got("/advance/order/queryReserveRule").isEmpty());
        MallServer.Received click = got("/member/behavior/add").get(0);
        // The params dump is the failure message for both checks.
        assertEquals(click.params.toString(), "click_details", click.params.get("userBehavior").getAsString());
        // contains() only requires the skuId 5001 somewhere in the params, whatever field holds
        // it.
        assertTrue(click.params.toString(), click.params.toString().contains("5001"));
    }

    @Test
    public void memberAddsAFrequentlyBoughtCommodityToTheCart() {
        logIn();
        ((com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView) d.find("bottomNavigator")).getItemView(0).performClick();
        // tvMore on the search screen opens PurchaseActivity, the frequently-bought list.
        d.settle().tap("searchView").waitFor(() -> d.shows("tvMore")).tap("tvMore");
        d.top(com.example.cyymall.ui.fragment.CommodityFragment.PurchaseActivity.class);
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("东北大米10kg") && d.shows("红富士苹果"));
        // The list is asked for the member's shop, 2001.
        assertEquals(2001, got("/app/product/getPurchase").get(0).params.get("shopId").getAsInt());
        View row = d.find("红富士苹果"); // not reservable: the sheet buys it directly
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // Climbs from the title to the view whose parent is the RecyclerView, so the ivBuy clicked
        // is the apple row's own and not another row's.
        row.findViewById(R.id.ivBuy).performClick();
        // The sheet is ready once tvAdd and the 1箱(10斤) spec show; waitNetwork then lets its SKU
        // load finish before tvAdd is tapped.
        d.settle().waitFor(() -> d.advance(Duration.ofMillis(50)).shows("tvAdd") && d.shows("1箱(10斤)")).waitNetwork().tap("tvAdd");
        // Passes once an add carrying cartItemList has been recorded.
        d.waitFor(() -> got("/app/order/cart").stream().anyMatch(r -> r.params.has("cartItemList")));
    }

    @Test
    public void memberViewsTheImagesFullScreenAndSavesOne() {
        imagesFromServer();
        logIn();
        openApple();
        // The != null check only runs advance each poll; the wait ends once mediaImage finds the
        // pager's image view.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)) != null && mediaImage() != null);
        mediaImage().performClick();                            // the first picture of the media pager
        d.settle();
        d.top(com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity.class);
        // Both the image request and the ivDownLoad button must be present before saving.
        d.waitFor(() -> !got("/app/order/downloadAppImage").isEmpty() && d.shows("ivDownLoad"));
        // ivDownLoad opens the save choice and tvSave picks it.
        d.tap("ivDownLoad").tap("tvSave");
        // The shadow resolver records inserts, updates and deletes made against MediaStore.
        org.robolectric.shadows.ShadowContentResolver store = shadowOf(d.app.getContentResolver());
        // Integer.valueOf(0).equals also copes with updates whose IS_PENDING is absent (null),
        // which simply do not match.
        d.waitFor(() -> store.getUpdateStatements().stream()     // written, then no longer pending
                .anyMatch(u -> Integer.valueOf(0).equals(u.getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING))));
        // The first insert is the new image row.
        android.content.ContentValues row = store.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, store.getInsertStatements().get(0).getUri());
        assertEquals("image/png", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // No URI was deleted, so the inserted row was kept.
        assertTrue(store.getDeletedUris().isEmpty());
    }

    /**
     * Scans the attached fragments in the manager's order and returns the image view of the first
     * ImageFragment with a view; null until one exists, which the caller polls on.
     */
    private View mediaImage() {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) d.top()).getSupportFragmentManager().getFragments())
            if (f instanceof ImageFragment && f.getView() != null) return f.getView().findViewById(R.id.image);
        return null;
    }

    @Test
    public void quantityAboveTheStockIsRefused() { // SpecPopup's stock
        logIn();
        openApple();
        tapOnTop(R.id.tvAddCart);
        // Choosing the box spec switches the count and the stock to boxes.
        d.waitFor(() -> got("/app/product/getDetail").size() >= 2).waitNetwork().tap("1箱(10斤)");
        // Worked number: 300斤 of stock at 10斤 per box gives 300 / 10 = 30 boxes.
        assertEquals("(30箱)", String.valueOf(((TextView) d.find("tvStock")).getText()));   // the SKU's one stock, 300斤, in boxes
        d.tap("tvNum").type("tvNum", "999").tap("tv_sure");     // typed above the stock: cut to the stock
        assertEquals("30", String.valueOf(((TextView) d.find("tvNum")).getText()));
        d.tap("ivAdd");                                          // one more: refused
        assertEquals("库存不足，无法购买更多商品", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("30", String.valueOf(((TextView) d.find("tvNum")).getText()));
        // 99999999999 exceeds Integer.MAX_VALUE (2147483647), so the count cannot parse as an int
        // and a format toast is shown instead.
        d.tap("tvNum").type("tvNum", "99999999999").tap("tv_sure");   // past int: refused, no crash
        assertEquals("数量格式有误", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Cancelling the input leaves the count at 30.
        d.tap("tv_cancel");
        assertEquals("30", String.valueOf(((TextView) d.find("tvNum")).getText()));
    }

    @Test
    public void anEmptySearchSearchesTheHintWord() { // a harmless mistake
        logIn();
        ((com.draneria.cyymall.ui.custom_view.CyyBottomNavigationView) d.find("bottomNavigator")).getItemView(0).performClick();
        // Waits for the hint, then for the network, so the hint read next is the one set after the
        // screen's loads.
        d.settle().tap("searchView").waitFor(() -> ((TextView) d.find("etSearch")).getHint() != null).waitNetwork();
        String hint = String.valueOf(((TextView) d.find("etSearch")).getHint());
        // Searches with the box left empty.
        d.tap("tvSearch").waitFor(() -> !got("/app/product/getSkuList").isEmpty());
        // The hint is sent as spuName and also copied into the box.
        assertEquals(hint, got("/app/product/getSkuList").get(0).params.get("spuName").getAsString());
        assertEquals(hint, String.valueOf(((TextView) d.find("etSearch")).getText()));
    }
}
