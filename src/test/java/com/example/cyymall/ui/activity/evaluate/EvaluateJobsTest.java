/*
 * Exercises the evaluation flows under Robolectric with the Device helper: the centre's lists,
 * writing an evaluation with ratings, tags, text, photos and a video, drafts, banned words,
 * deleting and appending, and a commodity's evaluation list with its filters. centre and write
 * bring a test to the centre or to the editor for one of its orders. tile opens the media picker
 * from an upload grid, pick answers it with files written to the cache directory, and each picked
 * file then shows up as one uploadOss request. Assertions read both the screens and the parameters
 * of the requests the MallServer recorded.
 */
package com.example.cyymall.ui.activity.evaluate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.example.cyymall.Device;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerAutoAddActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.VideoActivity;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectorProviders;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The evaluation centre, writing, finishing and appending a review, a commodity's reviews, their media. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateJobsTest {

    /**
     * JUnit makes a new instance per test, so each test has its own Device.
     */
    private final Device d = new Device();

    @After
    public void close() {
        d.close();
    }

    /** Signed in as 13800000001, the My tab's review counter opens the evaluation centre. */
    private void centre() {
        // Signs in, then opens item #3 of the bottom navigation, the My tab.
        d.logIn("13800000001", "Test1234").tap("bottomNavigator#3").waitNetwork();
        // The guide does not show every time, so it is closed only when present.
        if (d.shows("iv_close")) d.tap("iv_close");        // the My page's first-use guide
        // clEvaluate opens the centre, and the test fails unless EvaluateListActivity is then in
        // front.
        d.waitNetwork().tap("clEvaluate").top(EvaluateListActivity.class);
        // "待评价 2" is the count of orders still to evaluate.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("待评价 2"));
    }

    /** The centre's second order, O202612050006 (苹果 and 油), opened for review. */
    private AddEvaluateActivity write() {
        centre();
        // The editor loads its items after opening, so the wait for the apple row comes before any
        // rating tap.
        d.tap("btnEvaluate");
        AddEvaluateActivity a = d.top(AddEvaluateActivity.class);
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("红富士苹果"));
        return a;
    }

    private EditText orderRemark() {
        return d.top().findViewById(R.id.etRemark);                 // the order's text; each item row has its own
    }

    /** The gallery's answer: image or video files made here, handed to the picker's listener. */
    private void pick(String... names) throws Exception {
        // The picker is ready once the foreground activity's class is in the com.luck package;
        // only then can d.pick deliver files.
        d.waitFor(() -> d.top().getClass().getName().startsWith("com.luck"));
        List<String> paths = new ArrayList<>();
        for (String n : names) {
            File f = new File(d.app.getCacheDir(), n);
            // Names ending in .png get a real 64x48 RGB PNG from ImageIO; any other name gets a
            // short fixed byte sequence written as is, which the tests name .mp4.
            if (n.endsWith(".png")) javax.imageio.ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", f);
            else Files.write(f.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
            paths.add(f.getPath());
        }
        // All paths go in one pick, so the screen receives them as one selection.
        d.pick(paths.toArray(new String[0]));
    }

    /** The screen's own list of this id, not one inside another list's rows (the order's photos, not an item's). */
    private static RecyclerView list(android.view.View v, int id) {
        // Matches the view itself by id.
        if (v.getId() == id) return (RecyclerView) v;
        // Stops at any other RecyclerView and at leaf views, so a list nested inside a row is
        // never matched.
        if (v instanceof RecyclerView || !(v instanceof android.view.ViewGroup)) return null;
        // Depth-first over children; the first match wins.
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((android.view.ViewGroup) v).getChildAt(i), id);
            if (r != null) return r;
        }
        return null;
    }

    /** A tap on the position-th tile of the screen's list of this id, or of the first row's when the screen has none. */
    private void tile(int listId, int position) {
        // Searching from the decor view through list() finds only a list that lies outside other
        // lists' rows.
        RecyclerView own = list(d.top().getWindow().getDecorView(), listId);
        // When there is none, findViewById does search inside rows and returns the first hit,
        // which is the first row's list.
        RecyclerView rv = own != null ? own : d.top().findViewById(listId);
        d.advance(Duration.ofMillis(700));                                       // the picker ignores a second open within 0.6 s
        // Polls up to 100 times 50 ms, 5 s of clock, for the tile to be bound.
        for (int i = 0; i < 100 && rv.findViewHolderForAdapterPosition(position) == null; i++) d.advance(Duration.ofMillis(50));
        // The message carries the adapter's count, child count, height and visibility with the
        // screen, to tell a missing tile from a list that never laid out.
        if (rv.findViewHolderForAdapterPosition(position) == null)
            throw new AssertionError("no tile " + position + " of " + rv.getAdapter().getItemCount() + ", children " + rv.getChildCount() + " h " + rv.getHeight() + " shown " + rv.isShown() + "\n" + d.screen());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        d.settle();
    }

    private int uploads() {
        // Counts every uploadOss request since the app started, so tests wait on a running total
        // such as 2, then 3.
        return (int) d.server.received().stream().filter(r -> r.path.endsWith("uploadOss")).count();
    }

    private static String toast() {
        // Reads the text from the latest toast's own message view, or null when no toast has been
        // shown.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void evaluationCentreListsTheFinishedOrdersToReview() {
        centre();
        // The centre lists the items of the orders still to evaluate.
        assertTrue(d.shows("赣南脐橙 箱") && d.shows("金龙鱼调和油5L") && d.shows("x3箱"));
        assertFalse(d.screen(), d.shows("O202611280008"));           // reviewed already
        // tv_evaluated switches to the evaluated tab.
        d.tap("tv_evaluated").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("llItemDetail"));
        d.tap("llItemDetail").top(CommodityDetailActivity.class);      // the reviewed item's skuId opens its commodity
        // The detail is asked for skuId 5001, the apple.
        assertEquals("5001", d.waitNetwork().server.received("/app/product/getDetail").get(0).params.get("skuId").getAsString());
    }

    @Test
    public void writeAReviewWithRatingTagTextPhotosAndAVideo() throws Exception {
        write();
        // Rating the package good brings up its tags.
        d.tap("ll_package_good").waitFor(() -> d.shows("包装完好")).tap("包装完好");
        orderRemark().setText("送货很快，包装整洁");
        android.view.View apple = d.find("红富士苹果");                        // the apple's row: every row has its ll_bad
        while (!(apple.getParent() instanceof RecyclerView)) apple = (android.view.View) apple.getParent();
        // The walk up to the row whose parent is the RecyclerView makes this ll_bad the apple's
        // and not another row's.
        apple.findViewById(R.id.ll_bad).performClick();
        d.settle().waitFor(() -> d.shows("有坏果")).tap("有坏果");        // the apple, rated bad with a tag
        tile(R.id.orderImgRecyclerView, 0);                          // the add-photo tile
        pick("a.png", "b.png");
        // Two photos, two uploads; waitNetwork then lets the grid refresh.
        d.waitFor(() -> uploads() == 2).waitNetwork();
        // Positions: photos 0 and 1, the add-photo tile 2, the add-video tile 3.
        tile(R.id.orderImgRecyclerView, 3);                        // two photos, the add-photo tile, the add-video tile
        pick("c.mp4");
        d.waitFor(() -> uploads() == 3).waitNetwork();
        // A successful submit opens EvaluateFinishActivity.
        d.tap("btnSubmit").waitFor(() -> d.top() instanceof EvaluateFinishActivity);
        String sent = d.server.received("/evaluate/add").get(0).params.toString();
        // The good package rating is sent as packageLevel "A".
        assertTrue(sent, sent.contains("\"packageLevel\":\"A\"") && sent.contains("包装完好") && sent.contains("送货很快"));
        // The apple's bad rating is sent as skuLevel "C" beside its SKU code.
        assertTrue(sent, sent.contains("\"skuCode\":\"5001-1\",\"skuLevel\":\"C\"") && sent.contains("有坏果"));
        // The regex wants a pictureUrl made of exactly two non-empty comma-separated parts, as in
        // "u1,u2"; (?s) lets . cross newlines.
        assertTrue(sent, sent.matches("(?s).*\"pictureUrl\":\"[^\",]+,[^\",]+\".*") && sent.contains(".mp4"));   // two photos, one video
    }

    @Test
    public void submittingWithoutARatingOrWithoutTextGetsTheScreensAnswer() {
        write();
        assertFalse(d.find("btnSubmit").isEnabled());                // nothing rated, nothing written
        assertEquals("评价任意商品/订单即可提交", ((TextView) d.find("btnSubmit")).getText().toString());
        orderRemark().setText("还可以");                            // text without a rating
        d.settle();
        d.tap("btnSubmit");
        // Text alone is refused with this toast, nothing is sent and the editor stays open.
        assertEquals("请选择评价等级", toast());
        assertTrue(d.server.received("/evaluate/add").isEmpty());
        d.top(AddEvaluateActivity.class);
    }

    @Test
    public void photosBeyondTheLimitAreNotOffered() throws Exception {
        write();
        // A middle package rating, so the form has something rated.
        d.tap("ll_package_middle");
        tile(R.id.orderImgRecyclerView, 0);
        // The picker first opens allowing 5 photos.
        assertEquals(5, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        pick("1.png", "2.png", "3.png");
        d.waitFor(() -> uploads() == 3).waitNetwork();
        tile(R.id.orderImgRecyclerView, 3);                           // the add-photo tile: two more at most
        // Worked number: 5 allowed minus 3 uploaded leaves 2.
        assertEquals(2, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        pick("4.png", "5.png");
        d.waitFor(() -> uploads() == 5).waitNetwork();
        tile(R.id.orderImgRecyclerView, 5);                           // no add-photo tile: the sixth is the add-video one
        // The sixth tile opens the picker in video mode.
        assertEquals(SelectMimeType.ofVideo(), SelectorProviders.getInstance().getSelectorConfig().chooseMode);
    }

    @Test
    public void leavingKeepsADraftThatReopens() {
        write();
        // A bad delivery rating for the draft.
        d.tap("ll_send_bad");
        orderRemark().setText("配送晚了两小时");
        // leftIcon asks before leaving; 确定 confirms, and the draft goes to addCache.
        d.tap("leftIcon").tap("确定").waitFor(() -> !d.server.received("/evaluate/addCache").isEmpty());
        d.top(EvaluateListActivity.class);
        assertFalse(d.screen(), d.shows("确认离开？"));                // the left page's dialog went with it
        // Reopening the same order restores the draft's remark into the order's text field.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("btnEvaluate")).tap("btnEvaluate").waitFor(() -> "配送晚了两小时".contentEquals(orderRemark().getText()));
    }

    @Test
    public void bannedWordsAreRefused() {
        write();
        d.tap("ll_service_bad");
        // Focus must be in the field first, so moving it to the button counts as leaving it.
        orderRemark().requestFocus();
        orderRemark().setText("司机是骗子");
        d.find("btnSubmit").requestFocus();                           // leaving the field checks its words
        // The warning text is waited for on screen.
        d.waitFor(() -> d.shows("抱歉，您的内容含有违禁词，请调整"));
    }

    @Test
    public void finishPageOffersTheNextOrder() {
        write();
        // The package rating alone is enough to submit.
        d.tap("ll_package_good").tap("btnSubmit").waitFor(() -> d.top() instanceof EvaluateFinishActivity);
        // The finish page offers the remaining order.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("btnEvaluate")).tap("btnEvaluate");
        d.top(AddEvaluateActivity.class);
        // That remaining order holds the oranges.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("赣南脐橙 箱"));
    }

    @Test
    public void deletingAReviewAsksFirst() {
        centre();
        d.tap("tv_evaluated").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("tvItemDelete"));
        d.tap("tvItemDelete").tap("取消");                                 // the dialog's way out keeps it
        assertTrue(d.server.received("/evaluate/delete").isEmpty());
        // 删除 confirms, and only then is the delete sent.
        d.tap("tvItemDelete").tap("删除").waitFor(() -> !d.server.received("/evaluate/delete").isEmpty());
        // The deleted evaluation's text leaves the list.
        d.waitFor(() -> !d.advance(Duration.ofMillis(50)).screen().contains("苹果很新鲜，顾客很喜欢。"));
    }

    @Test
    public void appendToAReview() {
        centre();
        d.tap("tv_evaluated").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("tvItemAddEvaluate"));
        // tvItemAddEvaluate opens AppendEvaluateActivity.
        d.tap("tvItemAddEvaluate").top(AppendEvaluateActivity.class);
        d.type("etRemark", "卖完了，再来一箱").tap("btnSubmit");
        // Leaving the append screen marks the submit as done.
        d.waitFor(() -> !(d.top() instanceof AppendEvaluateActivity));
        assertTrue(d.server.received("/evaluate/append").get(0).params.toString().contains("卖完了，再来一箱"));
    }

    @Test
    public void appendAVideoAlone() throws Exception {
        centre();
        d.tap("tv_evaluated").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("tvItemAddEvaluate"));
        d.tap("tvItemAddEvaluate").top(AppendEvaluateActivity.class);
        tile(R.id.recyclerView, 1);                                // the add-video tile, after the add-photo one
        pick("v.mp4");
        d.waitFor(() -> uploads() == 1).waitNetwork();
        d.tap("btnSubmit").waitNetwork();                          // no text: the video alone is the follow-up
        assertEquals(1, d.server.received("/evaluate/append").size());
        // The video's address is sent under appendInfo.videoUrl.
        String video = d.server.received("/evaluate/append").get(0).params.getAsJsonObject("appendInfo").get("videoUrl").getAsString();
        assertTrue(video, video.endsWith(".mp4"));
    }

    @Test
    public void aGuestSeesAllOfACommodityReviews() {
        // A guest start: the first-run prompt is accepted and no login follows.
        d.launch().tap("tvAgree").waitNetwork();
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("红富士苹果")).tap("红富士苹果");
        d.top(CommodityDetailActivity.class);
        // llEvaluateNum opens the commodity's evaluation list.
        d.waitNetwork().tap("llEvaluateNum").top(CommodityEvaluateActivity.class);
        // The filter labels carry their counts: one good, one bad.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("好评 (1)") && d.shows("差评 (1)"));
        assertTrue(d.screen(), d.screen().contains("苹果很新鲜，顾客很喜欢。") && d.screen().contains("有几个坏果，希望改进。"));   // both public reviews of the apple
    }

    @Test
    public void commodityReviewsWithFilters() {
        d.logIn("13800000001", "Test1234");
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("红富士苹果")).tap("红富士苹果");
        d.top(CommodityDetailActivity.class);
        d.waitNetwork().tap("llEvaluateNum").top(CommodityEvaluateActivity.class);
        // The media filter counts 2 beside the good and bad filters.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("图/视频 (2)") && d.shows("好评 (1)") && d.shows("差评 (1)"));
        // Each filter shows its own evaluation and hides the other.
        d.tap("好评 (1)").waitFor(() -> d.advance(Duration.ofMillis(50)).screen().contains("苹果很新鲜，顾客很喜欢。") && !d.screen().contains("有几个坏果"));
        d.tap("差评 (1)").waitFor(() -> d.advance(Duration.ofMillis(50)).screen().contains("有几个坏果，希望改进。") && !d.screen().contains("苹果很新鲜"));
        tile(R.id.imgRecyclerView, 0);                             // review 8004's video
        d.top(ImagePagerAutoAddActivity.class);
        // Back returns to the evaluation list.
        d.back().top(CommodityEvaluateActivity.class);
        d.tap("llWaitNum").top(AddEvaluateActivity.class);          // one order of the shop's holds the apple unreviewed
        // The order is passed to the editor as the orderId extra.
        assertEquals("O202612050006", d.top().getIntent().getStringExtra("orderId"));
    }

    @Test
    public void browseTheMediaOfReviews() {
        centre();
        d.tap("tv_evaluated").waitFor(() -> d.advance(Duration.ofMillis(50)).shows("tvItemAddEvaluate"));
        tile(R.id.itemImgRecyclerView, 0);                         // the first of review 8002's two photos
        d.top(ImagePagerAutoAddActivity.class);
        // "1/2" marks the first of the two photos.
        d.waitFor(() -> d.shows("1/2"));
    }

    @Test
    public void playAVideoOfTheReview() throws Exception {
        write();
        d.tap("ll_package_good");
        // With nothing uploaded yet, the grid is [add-photo, add-video], so position 1 is the
        // video tile.
        tile(R.id.orderImgRecyclerView, 1);                        // the add-video tile
        pick("v.mp4");
        d.waitFor(() -> uploads() == 1).waitNetwork();
        // After the upload, the video takes position 0.
        tile(R.id.orderImgRecyclerView, 0);                        // the uploaded video
        // The video opens in VideoActivity with its uploaded .mp4 address as the url extra.
        assertTrue(d.top(VideoActivity.class).getIntent().getStringExtra("url").endsWith(".mp4"));
    }
}
