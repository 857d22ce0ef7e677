/*
 * Robolectric tests drive the app from sign-in through the favourite-group, feedback and
 * new-product screens, then check what the screens show and what the mall server received. Helpers
 * chain Device calls that tap by id or by shown text, then wait for network work and for time to
 * pass. A request's latest params, read back by path, give the submitted values. Each helper that
 * opens a screen logs in first, so a test starts with one helper call or with its own logIn.
 */
package com.example.cyymall.ui.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.Device;
import com.example.cyymall.R;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.function.feedback.FeedBackDetailActivity;
import com.example.cyymall.ui.activity.function.new_product.ReportDetailActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.standalone.CollectionActivity;
import com.example.mallserver.MallServer;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * Favourite groups, feedback and new-product requests, and adding a commodity to a group from its detail,
 * from the app's start against the mall-server stand-in. The seed's member 13800000001 (shop 2001) has the
 * groups 常购清单 (oil, rice), 我的收藏 (apple, pear, orange, crackers) and 周末补货 (apple), one feedback and
 * one request of its own; two other members' requests are selected, the member liked the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+w400dp-h6000dp")
public class GroupFeedbackJobsTest {
    /**
     * One Device per test instance, and JUnit builds a new instance for each test, so no screen or
     * server state carries over between tests.
     */
    private final Device d = new Device();

    /**
     * Runs after every test, pass or fail, so each test's Device is closed before the next one
     * starts.
     */
    @After
    public void close() {
        d.close();
    }

    /**
     * String.valueOf turns a missing toast into the text "null", so assertEquals fails with a
     * readable message instead of throwing.
     */
    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fails the test, naming the path, when the server got no such call; otherwise returns the
     * latest call's params, so callers read fields without a null check.
     */
    private JsonObject last(String path) {
        List<MallServer.Received> r = d.server.received(path);
        assertFalse("no call to " + path, r.isEmpty());
        return r.get(r.size() - 1).params;
    }

    /**
     * Moves the clock 50 ms at a time until the text appears, for lists that fill in after a
     * reply, and returns the Device so a tap can follow.
     */
    private Device rows(String text) {
        return d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows(text));
    }

    /** Signed in, the My tab's guide closed, then one of its function tiles. */
    private void myTile(String name) {
        d.logIn("13800000001", "Test1234").tap("bottomNavigator#3").waitNetwork();
        // The guide is checked for first because it is not there on every visit.
        if (d.shows("iv_close")) d.tap("iv_close");
        rows(name).tap(name).waitNetwork();
    }

    /** The album hands back a picture file made here; the screen uploads it. */
    private void pickPhoto(String name) throws IOException {
        // Both permissions are granted, READ_MEDIA_IMAGES for newer Android levels and
        // READ_EXTERNAL_STORAGE for older ones, so the picker opens without a prompt.
        shadowOf(d.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        d.tap("ivImage").tap("tvChoose");
        // The picked picture is written into the app's cache so that a file Uri can point at it.
        File f = new File(d.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9});
        }
        Activity a = d.top();
        // The screen must have asked for an ACTION_PICK result; that pending request is taken here
        // and answered below with the file's Uri.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, asked.getAction());
        // Uploads counted beforehand, so the wait ends only after this photo's upload; for the
        // second photo the count starts at 1, not 0.
        int n = d.server.received("/oss/uploadOss").size();
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        d.waitFor(() -> d.server.received("/oss/uploadOss").size() > n).waitNetwork();
    }

    /** Home's king zone (scrolled to its end) -> 我的常购: the collection lists. */
    private void toCollection() {
        d.logIn("13800000001", "Test1234");
        RecyclerView king = (RecyclerView) d.find("rvKingArea");
        king.scrollToPosition(king.getAdapter().getItemCount() - 1);
        rows("我的常购").tap("我的常购").waitNetwork().top(CollectionActivity.class);
    }

    private void toGroupSettings() {
        toCollection();
        rows("周末补货").tap("ivArrProInfo").waitNetwork();
        rows("周末补货");
    }

    /** A tap on a view of a list's row (viewId 0: the row itself). */
    private void tapInRow(int listId, int position, int viewId) {
        RecyclerView rv = d.top().findViewById(listId);
        // The row may not be laid out yet, so the view holder is awaited before the click;
        // positions are adapter positions from 0.
        d.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        android.view.View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        // Settles and waits for the network so that any dialog or request the click started is
        // done before the caller asserts.
        d.settle().waitNetwork();
    }

    @Test
    public void sendFeedbackWithTwoPhotos() throws IOException { // also the form's harmless mistakes
        myTile("意见反馈");
        // Two empty-form submits, first with no type and then with no description; neither may
        // reach /feedback/add.
        d.tap("tvSubmit");
        assertEquals("请选择反馈类型", toast());
        d.tap("etName").tap("配送问题").tap("tvSubmit");
        assertEquals("请输入具体描述", toast());
        assertTrue(d.server.received("/feedback/add").isEmpty());
        d.type("etContent", "包装破损");
        pickPhoto("box.jpg");
        pickPhoto("label.jpg");
        d.tap("tvSubmit").waitNetwork();
        JsonObject sent = last("/feedback/add");
        // The chosen type travels as its id, here 2102 for 配送问题.
        assertEquals(2102, sent.get("typeId").getAsInt());
        assertEquals("包装破损", sent.get("content").getAsString());
        // img is one string of uploaded addresses joined by commas, so two photos split into 2
        // parts.
        assertEquals(2, sent.get("img").getAsString().split(",").length);
        // A successful submit leaves the feedback screens and returns to the main screen.
        d.top(MainActivity.class);
    }

    @Test
    public void feedbackHistoryAndDetail() {
        myTile("意见反馈");
        d.tap("tvRecord").waitNetwork();
        rows("送货晚了半小时").tap("送货晚了半小时");
        d.top(FeedBackDetailActivity.class);
        assertTrue(d.shows("配送问题") && d.shows("送货晚了半小时"));
        // View id 0 clicks the whole first photo row.
        tapInRow(R.id.imgRecyclerView, 0, 0); // the photo opens the image viewer
        d.top(com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity.class);
    }

    @Test
    public void feedbackHistoryRefreshWithoutNetwork() {
        myTile("意见反馈");
        d.tap("tvRecord").waitNetwork();
        rows("送货晚了半小时");
        // The server stops only after the first page shows, so the pull's request fails.
        d.server.stop();
        SmartRefreshLayout srl = (SmartRefreshLayout) d.find("srlStore");
        // The drag runs downward from 100 to 3000, the reverse of the load-more drag in the next
        // test.
        d.pull(srl, 100, 3000);
        assertFalse("the pull refreshed the list", d.shows("送货晚了半小时"));
        assertTrue("the failed refresh reaches the list as an empty first page", d.shows("ivPic"));   // item_no_report
        assertEquals("the spinner closes", RefreshState.None, srl.getState());
    }

    @Test
    public void feedbackHistoryPullUpOnTheLastPageLetsGoAndAPullDownStillRefreshes() {
        myTile("意见反馈");
        d.tap("tvRecord").waitNetwork();
        rows("送货晚了半小时");
        SmartRefreshLayout srl = (SmartRefreshLayout) d.find("srlStore");
        // An upward drag asks for more on a history that has only one page.
        d.pull(srl, 1000, 100);
        assertEquals("the load-more lets go", RefreshState.None, srl.getState());
        // Page calls are counted after the load-more, so the refresh must add exactly one.
        int pages = d.server.received("/feedback/page").size();
        d.pull(srl, 100, 3000);
        assertEquals("a pull down still refreshes", pages + 1, d.server.received("/feedback/page").size());
    }

    @Test
    public void browseFilterAndLikeRequests() {
        myTile("新品提报");
        rows("沃柑");
        assertTrue(d.shows("阳光玫瑰葡萄") && d.shows("已赞") && d.shows("想要"));
        // This filter hides the liked 阳光玫瑰葡萄 and keeps the unliked 沃柑.
        d.tap("tvNotLike").waitNetwork();
        rows("沃柑");
        assertFalse(d.shows("阳光玫瑰葡萄"));
        d.tap("想要").waitNetwork();
        // The like carries the tapped request's id, 2302.
        assertEquals(2302, last("/propose/like").get("proposeId").getAsInt());
        d.tap("tvMyLike").waitNetwork();
        rows("沃柑");
        // Once liked, the grape is back and no 想要 button is left.
        assertTrue(d.shows("阳光玫瑰葡萄") && !d.shows("想要"));
        // clAlready lists the member's own requests: 车厘子 shows, and the other member's 沃柑 does
        // not.
        d.tap("clAlready").waitNetwork();
        rows("车厘子");
        assertFalse(d.shows("沃柑"));
    }

    @Test
    public void submitARequestWithAPhotoThenViewOne() throws IOException { // also the form's harmless mistake
        myTile("新品提报");
        // The list's tvSubmit opens the empty form, and the form's own tvSubmit then finds no
        // name.
        d.tap("tvSubmit").top(ReportDetailActivity.class);
        d.tap("tvSubmit");
        assertEquals("请填写所需菜品的名称", toast());
        assertTrue(d.server.received("/propose/commit").isEmpty());
        d.type("etName", "海南荔枝").type("etContent", "夏季要货");
        pickPhoto("lychee.jpg");
        d.tap("tvSubmit").waitNetwork();
        assertEquals("海南荔枝", last("/propose/commit").get("proposeName").getAsString());
        d.tap("clAlready");
        // The new request joins the member's own list, and 车厘子 opens a detail that shows the
        // waiting message.
        rows("海南荔枝").tap("车厘子").top(ReportDetailActivity.class);
        assertTrue(d.shows("新品暂未上架，请耐心等待～"));
    }

    @Test
    public void browseCollectionLists() {
        toCollection();
        rows("金龙鱼调和油5L");
        assertTrue(d.shows("常购清单") && d.shows("我的收藏") && d.shows("周末补货"));
        d.tap("我的收藏").waitNetwork();
        rows("砀山酥梨");
        assertTrue(d.shows("红富士苹果") && !d.shows("金龙鱼调和油5L"));
        // The group's goods are asked for 10 at a time.
        assertEquals(10, last("/app/product/getListByGroup").get("pageSize").getAsInt());
    }

    @Test
    public void createDeleteAndDragSortGroups() throws Exception {
        toGroupSettings();
        d.tap("tvCreate").waitNetwork();
        rows("新建分组1");
        // With three seeded groups at positions 0–2, the new group sits at position 3.
        tapInRow(R.id.swipeRecyclerView, 3, R.id.ivDelete);
        d.tap("确定").waitNetwork();
        d.waitFor(() -> !d.advance(Duration.ofMillis(50)).shows("新建分组1"));
        // a drag of 周末补货 from the bottom to the top: the callback's moves, then the sort as the drag ends
        GroupSettingActivity a = d.top(GroupSettingActivity.class);
        RecyclerView rv = a.findViewById(R.id.swipeRecyclerView);
        // Two swaps move 周末补货 from index 2 to 0 one step at a time, as drag callbacks would,
        // keeping the data and the adapter in step before sortList sends the order.
        for (int i = 2; i > 0; i--) {
            Collections.swap(a.getViewModel().groupList.getValue(), i, i - 1);
            rv.getAdapter().notifyItemMoved(i, i - 1);
        }
        a.getViewModel().sortList();
        d.waitNetwork();
        // 1702 is 周末补货's id, the same id the add-goods test sends for position 2, so it must lead
        // the sorted list.
        assertEquals(1702, last("/app/product/group/sortGroup").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt());
        // Reopening the settings reloads the groups, which shows the order was saved and not only
        // displayed.
        d.back().tap("ivArrProInfo").waitNetwork();
        GroupSettingActivity again = d.top(GroupSettingActivity.class);
        d.waitFor(() -> again.getViewModel().groupList.getValue() != null);
        assertEquals("周末补货", again.getViewModel().groupList.getValue().get(0).getGroupName());
    }

    @Test
    public void renameGroupAndRemoveGoods() { // also the empty name
        toGroupSettings();
        // Position 0 is 常购清单, which holds the rice and the oil.
        tapInRow(R.id.swipeRecyclerView, 0, R.id.ivEdit);
        d.top(EditGroupActivity.class);
        rows("东北大米10kg");
        // An empty name is refused before any request.
        d.type("etName", "").tap("tvSave");
        assertEquals("请输入分组名称", toast());
        d.type("etName", "日常补货").tap("tvSave").waitNetwork();
        // A rename goes out through the group insert call with the new name.
        assertEquals("日常补货", last("/app/product/group/insert").get("groupName").getAsString());
        assertEquals("标题修改成功", toast());
        d.tap("tvSubmit");
        assertEquals("请勾选要删除的商品", toast());
        // Ticking the first row's picture selects one product, so deleteSku carries one id.
        tapInRow(R.id.recyclerView, 0, R.id.ivPic);
        d.tap("tvSubmit").tap("确定").waitNetwork();
        assertEquals(1, last("/app/product/group/deleteSku").getAsJsonArray("skuIds").size());
        // Row order is not fixed, so the wait only requires that exactly one of the two products
        // still shows.
        d.waitFor(() -> d.advance(Duration.ofMillis(50)).shows("东北大米10kg") != d.shows("金龙鱼调和油5L"));
    }

    @Test
    public void addCollectedGoodsToAGroup() {
        toGroupSettings();
        // Position 2 is 周末补货, which holds only the apple.
        tapInRow(R.id.swipeRecyclerView, 2, R.id.ivEdit);
        rows("红富士苹果").tap("llAdd").waitNetwork();
        d.top(AddGroupCommodityActivity.class);
        rows("苏打饼干").tap("tvSubmit");
        assertFalse("the group's own apple is not offered again", d.shows("红富士苹果"));
        assertEquals("请勾选要添加的商品", toast());
        // Of the four favourites, the group's own apple is not offered, so select-all sends the
        // other three: pear, orange and crackers.
        d.tap("ivSelectAll").tap("tvSubmit").waitNetwork();
        assertEquals(1702, last("/app/product/group/insertAllGroup").get("groupId").getAsInt());
        assertEquals(3, last("/app/product/group/insertAllGroup").getAsJsonArray("skuIds").size());
        d.top(EditGroupActivity.class);
        rows("苏打饼干");
        assertTrue(d.shows("砀山酥梨") && d.shows("赣南脐橙"));
    }

    @Test
    public void addACommodityToAGroupFromItsDetail() { // also the empty new-group name
        d.logIn("13800000001", "Test1234");
        rows("红富士苹果").tap("红富士苹果").waitNetwork();
        d.top(CommodityDetailActivity.class);
        d.tap("rlCollection").waitNetwork().tap("rlCollection").waitNetwork();   // a seed favourite: off, then on, and the banner offers 加入分组
        d.tap("加入分组").waitNetwork();
        rows("常购清单").tap("常购清单").waitNetwork();
        // Picking 常购清单 adds the commodity to group 1701.
        assertEquals(1701, last("/app/product/group/insertAllGroup").get("groupId").getAsInt());
        assertTrue(d.shows("已加入“常购清单”"));
        d.tap("llCollection").waitNetwork();
        // The first 确定 comes with an empty name and is refused with a toast.
        rows("tvCreate").tap("tvCreate").tap("tvSure");
        assertEquals("为你的分类添加一个标题", toast());
        d.type("etName", "节日礼盒").tap("tvSure").waitNetwork();
        assertEquals("分类创建成功", toast());
        rows("节日礼盒");
    }
}
