/*
 * Runs the order-review screen. It loads one order's dishes that still need a review, an editable
 * order-level review and any reviews already posted. The user grades each dish and the order's
 * package, service and delivery dimensions with quick tags, text, pictures and one video, then
 * submits or saves a draft. startObserver binds the view model's LiveData streams to the views,
 * and initData wires listeners and both adapters before asking the view model to load. Grades live
 * as boolean triples in the view model and on each dish bean, and changeBtnStatus re-derives the
 * submit button from them after edits. Picked media is compressed, uploaded through the view model
 * and merged back through two file-list streams that keep the add-picture and add-video tiles
 * within five pictures and one video.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityAddEvaluateBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.EvaluatePageBean;
import com.example.cyymall.nets.responseBean.EvaluateTypeAndLevelBean;
import com.example.cyymall.nets.responseBean.EvaluateTypeEventBean;
import com.example.cyymall.nets.responseBean.ImgVideoBean;
import com.example.cyymall.nets.responseBean.PicOrVideoFileList;
import com.example.cyymall.nets.responseBean.evaluateModelEvent;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerActivity;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerAutoAddActivity;
import com.example.cyymall.ui.activity.evaluate.adapter.EvaluateDishAdapter;
import com.example.cyymall.ui.activity.evaluate.adapter.ItemEvaluatedAdapter;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.activity.picture_select.GlideEngine;
import com.example.cyymall.ui.custom_view.CyyDialogBuilder;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.ReviewTagLayout;
import com.example.cyymall.ui.event.RefreshMyReportEvent;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PicVideoAdapter;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.VideoActivity;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.CyyThreadPoolManager;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.FlexboxUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.KeyboardMonitorManager;
import com.example.cyymall.utils.ListUtils;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.StringSplitUtil;
import com.example.cyymall.utils.TagUtils;
import com.example.cyymall.utils.camera.LunchPhotoUtil;
import com.iceteck.silicompressorr.SiliCompressor;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Most shared state sits in viewModel: the nine order grade flags, the dish counter evaluateNum,
 * the last edited text and its position, upload counters and section flags such as showOrder and
 * isDelete. The activity itself keeps only the two adapters, the two picker callbacks, the saved
 * order draft and the lists that back the three order tag layouts.
 */
public class AddEvaluateActivity extends CyyBaseVMActivity<ActivityAddEvaluateBinding, AddEvaluateViewModel> {
    /**
     * Holds the order-level media tiles: type 0 pictures, type 1 videos, and type 2 and type 3
     * tiles that open the picture and video pickers when tapped (see the item click listener in
     * initAdapter).
     */
    private PicVideoAdapter picVideoAdapter;
    /**
     * One row per dish awaiting review. Each row bean carries its own grade flags, evaluated flag,
     * tags, text, media list and upload counters, and its index in getData() is the position
     * carried by events and callbacks.
     */
    private EvaluateDishAdapter evaluateDishAdapter;

    /**
     * Picker result callback for order-level media, built in initListener and passed to the picker
     * by setPicVideo.
     */
    private OnResultCallbackListener<LocalMedia> listener;
    /**
     * Picker result callback for a dish's media; it reads viewModel.currentParentPosition, so that
     * field must be set before the picker opens.
     */
    private OnResultCallbackListener<LocalMedia> adapterListener;

    /**
     * Backing lists for the three order tag layouts; the orderEvaluateContent observer clears and
     * refills each one in place, then hands it to its layout again.
     */
    private List<ReviewTagLayout.TagItem> mPackageReviewTags = new ArrayList<>();
    private List<ReviewTagLayout.TagItem> mServiceReviewTags1 = new ArrayList<>();
    private List<ReviewTagLayout.TagItem> mSendReviewTags2 = new ArrayList<>();

    /**
     * Saved order draft from the page data. Its phrases are merged into freshly fetched tag lists
     * so earlier chip choices come back; it stays null when the page carries no draft.
     */
    private EvaluatePageBean.OrderEvaluateBean orderEvaluateData;
    /**
     * Taken in initListener and released in onDestroy; the focus listeners start and stop its
     * monitoring.
     */
    private KeyboardMonitorManager keyboardMonitor ;

    /**
     * Opens the review screen for one order; shopId and orderId are the only extras put into the
     * intent.
     */
    public static void IntoAddEvaluateActivity(Context context, int shopId, String orderId) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("orderId", orderId);
        intent.setClass(context, AddEvaluateActivity.class);
        context.startActivity(intent);
    }

    /**
     * Adds fromPage to the two extras. When viewModel.fromPage is non-empty, the page-data
     * observer shows the more-orders link, and that link passes fromPage on to the review list.
     */
    public static void IntoAddEvaluateActivityMore(Context context, int shopId, String orderId, String siteName, String shopName, String fromPage) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("orderId", orderId);
        intent.putExtra("fromPage", fromPage);
        intent.setClass(context, AddEvaluateActivity.class);
        context.startActivity(intent);
    }

    /**
     * Puts the same two extras as the three-argument launcher; the shop name, site name and order
     * time on screen come from the loaded page data's header.
     */
    public static void IntoAddEvaluateActivity(Context context, int shopId, String orderId, String orderTime, String siteName, String shopName) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("orderId", orderId);
        intent.setClass(context, AddEvaluateActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityAddEvaluateBinding getViewBinding() {
        return ActivityAddEvaluateBinding.inflate(getLayoutInflater());
    }


    /**
     * Every observer is registered with this activity as owner, so callbacks arrive only while it
     * is started. Several of them index evaluateDishAdapter.getData() with positions carried in
     * events, so those positions must match the row list set by the page-data observer.
     */
    @Override
    public void startObserver() {
        // Keeps the dish counter label and the submit button in step with evaluateNum. A positive
        // count always enables submit; a zero count disables it only when neither the order part
        // nor any dish text or media holds input, otherwise the button keeps its current state.
        viewModel.evaluateNum.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer num) {
                binding.tvDishNum.setText("商品评价(" + num + "/" + viewModel.evaluateTotalNum + ")");
                if (num > 0) {
                    binding.btnSubmit.setText("可提交，后续可继续评价");
                    binding.btnSubmit.setBackgroundResource(R.mipmap.bg_submit_normal);
                    binding.btnSubmit.setEnabled(true);
                } else {
                    if (!checkIsEvaluateOrder() && !checkIsInputEvaluateGoods()) {
                        binding.btnSubmit.setText("评价任意商品/订单即可提交");
                        binding.btnSubmit.setBackgroundResource(R.mipmap.bg_submit_gray);
                        binding.btnSubmit.setEnabled(false);
                    }
                }
            }
        });
        // Main fan-out of the loaded page. Steps run in a fixed order: header, image URL list,
        // dish rows and their tags, each row's saved media, the order draft, then the
        // already-posted section, whose outcome sets viewModel flags (showOrder, isDelete,
        // showEvaluatedView) that click handlers and scroll checks read later.
        viewModel.evaluatePageData.observe(this, new Observer<EvaluatePageBean>() {

            @Override
            public void onChanged(EvaluatePageBean evaluatePageBean) {
                if (evaluatePageBean == null) {
                    return;
                }
                //门店信息
                EvaluatePageBean.OrderHeaderVO orderHeaderVO = evaluatePageBean.getOrderHeaderVO();
                if (orderHeaderVO != null) {
                    // Header values are kept in the view model so the order section's time row,
                    // filled further down, can reuse orderAt.
                    viewModel.orderAt = orderHeaderVO.getOrderAt();
                    viewModel.shopName = orderHeaderVO.getShopName();
                    viewModel.siteName = orderHeaderVO.getSiteName();
                    binding.tvShopName.setText(viewModel.shopName + "丨" + viewModel.siteName);
                    if (!TextUtils.isEmpty(viewModel.orderAt)) {
                        binding.tvOrderTime1.setText("下单时间:" + viewModel.orderAt);
                    }
                    if (!TextUtils.isEmpty(viewModel.fromPage)) {
                        binding.tvMoreOrder.setVisibility(View.VISIBLE);
                    }
                }
                //图片和视频列表
                if (ListUtils.isNotEmpty(evaluatePageBean.getUrlList())) {
                    // URLs are appended to imageVideoUrls, the list the posted-review media taps
                    // page through by index.
                    viewModel.imageVideoUrls.addAll(evaluatePageBean.getUrlList());
                }
                //商品评价
                List<EvaluatePageBean.ToEvaluateListBean> evaluateList = evaluatePageBean.getToEvaluateList();
                // A null list from the server is treated as empty, so it reaches the branch that
                // hides llDish.
                if (evaluateList == null) {
                    evaluateList = new ArrayList<>();
                }
                // The total feeds the counter label; for example three dishes show (0/3) until
                // rows are graded.
                viewModel.evaluateTotalNum = evaluateList.size();
                binding.tvDishNum.setText("商品评价(" + "0" + "/" + viewModel.evaluateTotalNum + ")");
                if (ListUtils.isEmpty(evaluateList)) {
                    binding.llDish.setVisibility(View.GONE);
                }
                //只展开第一个商品
                if (ListUtils.isNotEmpty(evaluateList)) {
                    for (int i = 0; i < evaluateList.size(); i++) {
                        EvaluatePageBean.ToEvaluateListBean evaluateListBean = evaluateList.get(i);
                        // Only index 0 starts expanded; every row starts public with an empty tag
                        // list that the tag requests below fill.
                        evaluateListBean.setExpand(i < 1);
                        evaluateListBean.setPublic(true);
                        evaluateListBean.setTagItems(new ArrayList<>());
                    }
                }
                // The rows go into the adapter before tags and media are requested, because those
                // callbacks look rows up by index in getData().
                evaluateDishAdapter.setList(evaluateList);
                for (EvaluatePageBean.ToEvaluateListBean evaluateListBean : evaluateList) {
                    //查询默认评价
                    if (TextUtils.isEmpty(evaluateListBean.getSkuLevel())) {
                        evaluateDishAdapter.getDefaultTag(evaluateListBean);
                    } else {
                        evaluateDishAdapter.setEvaluateTypeAndLevel(evaluateListBean);
                    }

                }
                if (ListUtils.isNotEmpty(evaluateList)) {
                    for (int i = 0; i < evaluateList.size(); i++) {
                        // Each row's saved comma-separated picture and video URLs become type 0
                        // and type 1 entries tagged with the row index. setValue is used inside
                        // the loop because it delivers to the active observer immediately, once
                        // per row; postValue would keep only the last row's list.
                        PicOrVideoFileList picOrVideoFileList = new PicOrVideoFileList();
                        picOrVideoFileList.setPicOrVideoFiles(new ArrayList<>());
                        picOrVideoFileList.setPosition(i);
                        EvaluatePageBean.ToEvaluateListBean evaluateListBean = evaluateDishAdapter.getData().get(i);
                        String pictureUrl = evaluateListBean.getPictureUrl();
                        if (!TextUtils.isEmpty(pictureUrl)) {
                            // For example "a.jpg,b.jpg" yields two picture entries; an empty or
                            // null string adds none.
                            String[] split = pictureUrl.split(",");
                            for (String url : split) {
                                picOrVideoFileList.getPicOrVideoFiles().add(new PicOrVideoFile(0, url));
                            }
                        }
                        String videoUrl = evaluateListBean.getVideoUrl();
                        if (!TextUtils.isEmpty(videoUrl)) {
                            String[] split = videoUrl.split(",");
                            for (String url : split) {
                                picOrVideoFileList.getPicOrVideoFiles().add(new PicOrVideoFile(1, url));
                            }
                        }
                        viewModel.picOrVideoFileEventMutableLiveData.setValue(picOrVideoFileList);
                    }
                }

                //是否可以订单评价
                boolean orderEvaluate = evaluatePageBean.isToEvaluateOrder();
                viewModel.toEvaluateOrder = orderEvaluate;

                //订单评价
                if (!TextUtils.isEmpty(viewModel.orderAt)) {
                    binding.tvOrderTime.setText("下单时间:" + viewModel.orderAt);
                }
                // The draft order review; when present, its levels, text and media are restored
                // into the editable order section.
                orderEvaluateData = evaluatePageBean.getOrderEvaluate();
                if (orderEvaluateData != null) {
                    String packageLevel = orderEvaluateData.getPackageLevel();
                    String serverLevel = orderEvaluateData.getServerLevel();
                    String deliveryLevel = orderEvaluateData.getDeliveryLevel();
                    // No saved level at all shows the default grade row; any saved level hides
                    // both the default row and the full form and shows the view-order link
                    // instead.
                    if (TextUtils.isEmpty(packageLevel) && TextUtils.isEmpty(serverLevel) && TextUtils.isEmpty(deliveryLevel)) {
                        binding.llOrderDefault.setVisibility(View.VISIBLE);
                        binding.llOrderAll.setVisibility(View.GONE);
                        binding.llViewOrder.setVisibility(View.GONE);
                    } else {
                        binding.llOrderDefault.setVisibility(View.GONE);
                        binding.llOrderAll.setVisibility(View.GONE);
                        binding.llViewOrder.setVisibility(View.VISIBLE);
                    }
                    // setPackageTagStatus toggles the chosen level, so this restore selects it
                    // only while that level is not already set. Each call also requests the tag
                    // list for the level, and the reply is merged with the draft's saved phrases.
                    if (!TextUtils.isEmpty(packageLevel)) {
                        switch (packageLevel) {
                            case "A":
                                setPackageTagStatus("Good", "A");
                                break;
                            case "B":
                                setPackageTagStatus("Middle", "B");
                                break;
                            case "C":
                                setPackageTagStatus("Bad", "C");
                                break;
                        }
                    }
                    if (!TextUtils.isEmpty(serverLevel)) {
                        switch (serverLevel) {
                            case "A":
                                setServiceTagStatus("Good", "A");
                                break;
                            case "B":
                                setServiceTagStatus("Middle", "B");
                                break;
                            case "C":
                                setServiceTagStatus("Bad", "C");
                                break;
                        }
                    }
                    if (!TextUtils.isEmpty(deliveryLevel)) {
                        switch (deliveryLevel) {
                            case "A":
                                setSendTagStatus("Good", "A");
                                break;
                            case "B":
                                setSendTagStatus("Middle", "B");
                                break;
                            case "C":
                                setSendTagStatus("Bad", "C");
                                break;
                        }
                    }
                    binding.etRemark.setText(orderEvaluateData.getEvaluateContent());
                    picVideoAdapter.getData();
                    // Rebuilt from the draft URLs. Picker tiles are added only while the limits
                    // allow, e.g. two pictures and no video get both an add-picture and an
                    // add-video tile, five pictures and one video get neither.
                    ArrayList<PicOrVideoFile> pictures = new ArrayList<>();
                    String pictureUrl = orderEvaluateData.getPictureUrl();
                    if (!TextUtils.isEmpty(pictureUrl)) {
                        String[] split = pictureUrl.split(",");
                        for (String url : split) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile(0, url);
                            pictures.add(picOrVideoFile);
                        }
                    }
                    String videoUrl = orderEvaluateData.getVideoUrl();
                    if (!TextUtils.isEmpty(videoUrl)) {
                        String[] split = videoUrl.split(",");
                        for (String url : split) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile(1, url);
                            pictures.add(picOrVideoFile);
                        }
                    }
                    // With no saved media, the empty list is set below first, and the posted
                    // viewModel.fileList arrives later on the main thread; the file-list observer
                    // then appends it and adds the picker tiles.
                    if (pictures.isEmpty()) {
                        viewModel.fileListMutableLiveData.postValue(viewModel.fileList);
                    } else {
                        int picNum = DataUtils.getPicNum(pictures);
                        int videoNum = DataUtils.getVideoNum(pictures);
                        if (picNum < 5) {
                            pictures.add(new PicOrVideoFile(2, ""));
                        }
                        if (videoNum < 1) {
                            pictures.add(new PicOrVideoFile(3, ""));
                        }
                    }
                    picVideoAdapter.setList(pictures);
                }
                // Already-posted reviews: null entries and entries marked delete are dropped. A
                // deleted order review sets isDelete, which hides the order box and title further
                // down when no live order review remains.
                List<EvaluatePageBean.EvaluateListBean> evaluateListBeanList = evaluatePageBean.getEvaluateList();
                List<EvaluatePageBean.EvaluateListBean> saveItem = new ArrayList<>();
                for (EvaluatePageBean.EvaluateListBean evaluateListBean : evaluateListBeanList) {
                    if (evaluateListBean == null || "delete".equals(evaluateListBean.getReviewStatus())) {
                        if (evaluateListBean != null && "order".equals(evaluateListBean.getType())) {
                            viewModel.isDelete = true;
                        }
                    } else {
                        saveItem.add(evaluateListBean);
                    }

                }
                // showEvaluatedView gates checkAnchorVisibility, so the jump-to-reviewed button is
                // not touched when this section is empty.
                if (ListUtils.isEmpty(saveItem)) {
                    binding.llEvaluated.setVisibility(View.GONE);
                    viewModel.showEvaluatedView = false;
                } else {
                    binding.llEvaluated.setVisibility(View.VISIBLE);
                    viewModel.showEvaluatedView = true;
                }
                //已评价
                if (ListUtils.isNotEmpty(saveItem)) {
                    List<EvaluatePageBean.EvaluateListBean> evaluateListBeans = new ArrayList<>();
                    boolean isOrder = false;
                    boolean isItem = false;
                    for (EvaluatePageBean.EvaluateListBean evaluateListBean : saveItem) {
                        if ("order".equals(evaluateListBean.getType())) {
                            viewModel.evaluatedOrderBean = evaluateListBean;
                            isOrder = true;
                            binding.tvOrderEvaluate.setText(evaluateListBean.getEvaluateContent());
                            if (TextUtils.isEmpty(evaluateListBean.getEvaluateContent())) {
                                binding.tvOrderEvaluate.setVisibility(View.GONE);
                            } else {
                                binding.tvOrderEvaluate.setVisibility(View.VISIBLE);
                            }
                            binding.tvOrderNo.setText("订单编号：" + evaluateListBean.getOrderId());
                            String packageLevel = evaluateListBean.getPackageLevel();
                            // Each dimension row is shown only for a non-empty level. The switch
                            // reads a null level as A because switching on a null String throws
                            // NullPointerException; an empty level matches no case and leaves the
                            // icon and text unchanged.
                            if (!TextUtils.isEmpty(packageLevel)) {
                                binding.llPackage.setVisibility(View.VISIBLE);
                            } else {
                                binding.llPackage.setVisibility(View.GONE);
                            }
                            switch (packageLevel == null ? "A" : packageLevel) {
                                case "A":
                                    binding.ivEvaluateResult.setImageResource(R.mipmap.ic_evaluate_good);
                                    binding.tvEvaluateResult.setText("好评");
                                    break;
                                case "B":
                                    binding.ivEvaluateResult.setImageResource(R.mipmap.ic_evaluate_normal);
                                    binding.tvEvaluateResult.setText("中评");
                                    break;
                                case "C":
                                    binding.ivEvaluateResult.setImageResource(R.mipmap.ic_evaluate_bad);
                                    binding.tvEvaluateResult.setText("差评");
                                    break;
                            }
                            String packagePhrase = evaluateListBean.getPackagePhrase();
                            if (!TextUtils.isEmpty(packagePhrase)) {
                                // Comma-separated phrases become chips in this dimension's
                                // flexbox.
                                FlexboxUtils.addTagsToFlexbox(AddEvaluateActivity.this, binding.flexBoxLayout1, packagePhrase);
                            }

                            String serverLevel = evaluateListBean.getServerLevel();
                            if (!TextUtils.isEmpty(serverLevel)) {
                                binding.llService.setVisibility(View.VISIBLE);
                            } else {
                                binding.llService.setVisibility(View.GONE);
                            }
                            switch (serverLevel == null ? "A" : serverLevel) {
                                case "A":
                                    binding.ivEvaluateResult2.setImageResource(R.mipmap.ic_evaluate_good);
                                    binding.tvEvaluateResult2.setText("好评");
                                    break;
                                case "B":
                                    binding.ivEvaluateResult2.setImageResource(R.mipmap.ic_evaluate_normal);
                                    binding.tvEvaluateResult2.setText("中评");
                                    break;
                                case "C":
                                    binding.ivEvaluateResult2.setImageResource(R.mipmap.ic_evaluate_bad);
                                    binding.tvEvaluateResult2.setText("差评");
                                    break;
                            }
                            String serverPhrase = evaluateListBean.getServerPhrase();
                            if (!TextUtils.isEmpty(serverPhrase)) {
                                FlexboxUtils.addTagsToFlexbox(AddEvaluateActivity.this, binding.flexBoxLayout2, serverPhrase);
                            }

                            String deliveryLevel = evaluateListBean.getDeliveryLevel();
                            if (!TextUtils.isEmpty(deliveryLevel)) {
                                binding.llSend.setVisibility(View.VISIBLE);
                            } else {
                                binding.llSend.setVisibility(View.GONE);
                            }
                            switch (deliveryLevel == null ? "A" : deliveryLevel) {
                                case "A":
                                    binding.ivEvaluateResult3.setImageResource(R.mipmap.ic_evaluate_good);
                                    binding.tvEvaluateResult3.setText("好评");
                                    break;
                                case "B":
                                    binding.ivEvaluateResult3.setImageResource(R.mipmap.ic_evaluate_normal);
                                    binding.tvEvaluateResult3.setText("中评");
                                    break;
                                case "C":
                                    binding.ivEvaluateResult3.setImageResource(R.mipmap.ic_evaluate_bad);
                                    binding.tvEvaluateResult3.setText("差评");
                                    break;
                            }
                            String deliveryPhrase = evaluateListBean.getDeliveryPhrase();
                            if (!TextUtils.isEmpty(deliveryPhrase)) {
                                FlexboxUtils.addTagsToFlexbox(AddEvaluateActivity.this, binding.flexBoxLayout3, deliveryPhrase);
                            }
                        }
                        // Dish reviews are gathered for the item adapter below; one page can hold
                        // both order and item entries.
                        if ("item".equals(evaluateListBean.getType())) {
                            evaluateListBeans.add(evaluateListBean);
                            isItem = true;
                        }
                    }
                    // showOrder tells the view-order link and updateOrderExpand whether to open
                    // the posted order review or the editable form.
                    viewModel.showOrder = isOrder;
                    if (isOrder) {
                        binding.llViewOrder.setVisibility(View.VISIBLE);
                        for (EvaluatePageBean.EvaluateListBean evaluateListBean : saveItem) {
                            if ("order".equals(evaluateListBean.getType())) {
                                // A new media strip adapter is built from this entry's URLs and
                                // set on the order media list.
                                EvaluateImageVideoAdapter orderEvaluateImageVideoAdapter = getOrderEvaluateImageVideoAdapter(evaluateListBean);
                                binding.orderEvaluatedImgRecyclerView.setAdapter(orderEvaluateImageVideoAdapter);
                                // Reply and follow-up blocks show only when their message text is
                                // non-empty.
                                if (!TextUtils.isEmpty(evaluateListBean.getReplyMsg())) {
                                    binding.tvOrderReplyTime.setText("平台回复：(" + evaluateListBean.getReplyAt() + ")");
                                    binding.tvOrderReplyMsg.setText(evaluateListBean.getReplyMsg());
                                    binding.llOrderReply.setVisibility(View.VISIBLE);
                                } else {
                                    binding.llOrderReply.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(evaluateListBean.getAppendMsg())) {
                                    binding.tvOrderAppendTime.setText("用户追评：(" + evaluateListBean.getAppendAt() + ")");
                                    // The follow-up text view is updated only when appendModel
                                    // exists; the follow-up media still goes through
                                    // getAppendEvaluateImageVideoAdapter, which adds nothing when
                                    // appendModel is null.
                                    if (evaluateListBean.getAppendModel() != null) {
                                        if (!TextUtils.isEmpty(evaluateListBean.getAppendModel().getMsg())) {
                                            binding.tvOrderAppendMsg.setVisibility(View.VISIBLE);
                                            binding.tvOrderAppendMsg.setText(evaluateListBean.getAppendModel().getMsg());
                                        } else {
                                            binding.tvOrderAppendMsg.setVisibility(View.GONE);
                                        }
                                    }
                                    binding.llOrderAppend.setVisibility(View.VISIBLE);
                                    EvaluateImageVideoAdapter appendEvaluateImageVideoAdapter = getAppendEvaluateImageVideoAdapter(evaluateListBean);
                                    binding.orderAppendImgRecyclerView.setAdapter(appendEvaluateImageVideoAdapter);
                                } else {
                                    binding.llOrderAppend.setVisibility(View.GONE);
                                }

                            }
                        }
                    } else {
                        binding.llViewOrder.setVisibility(View.GONE);
                        // Without a live order review, a deleted one hides the whole order box and
                        // title.
                        if (viewModel.isDelete) {
                            binding.llOrderBox.setVisibility(View.GONE);
                            binding.llOrderTitle.setVisibility(View.GONE);
                        }
                    }
                    if (isItem) {
                        binding.itemEvaluatedRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.itemEvaluatedRecyclerView.setVisibility(View.GONE);
                    }
                    if (ListUtils.isNotEmpty(evaluateListBeans)) {
                        ItemEvaluatedAdapter itemEvaluatedAdapter = new ItemEvaluatedAdapter();
                        itemEvaluatedAdapter.setOnEvaluateListener(new ItemEvaluatedAdapter.OnEvaluateListener() {
                            @Override
                            public void intoCommodity(int shopId, String skuCode, int evaluateId) {
                                // The commodity page opens with the current user's site id and
                                // cut-off time, not values taken from the review entry.
                                int id = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean().getId();
                                String cutOfAt = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean().getCutOffAt();
                                CommodityDetailActivity.intoCommodityDetail(mContext, shopId, id, skuCode, cutOfAt);
                            }

                            @Override
                            public void appendEvaluate(String evaluateId, int type) {
                            }

                            @Override
                            public void openImagePagerActivity(List<String> imageList, boolean isEvaluateDetail, String commonUrl) {
                                // indexOf gives -1 when the URL is not in imageVideoUrls; that
                                // index is passed to the pager unchanged.
                                int selectedImageIndex = viewModel.imageVideoUrls.indexOf(commonUrl);
                                ImagePagerAutoAddActivity.IntoImagePagerActivity(mContext, false, viewModel.imageVideoUrls, selectedImageIndex, "CommodityDetailActivity");
                            }

                            @Override
                            public void deleteEvaluate(String shopId, int evaluateId) {

                            }
                        });
                        binding.itemEvaluatedRecyclerView.setAdapter(itemEvaluatedAdapter);
                        for (EvaluatePageBean.EvaluateListBean evaluateListBean : evaluateListBeans) {
                            // Posted dish reviews always start expanded.
                            evaluateListBean.expand = true;
                        }
                        itemEvaluatedAdapter.setList(evaluateListBeans);
                    }


                } else {
                    // No live reviews at all: the editable order form is used, and the order box
                    // is hidden if the only order review was deleted.
                    viewModel.showOrder = false;
                    if (viewModel.isDelete) {
                        binding.llOrderBox.setVisibility(View.GONE);
                        binding.llOrderTitle.setVisibility(View.GONE);
                    }
                }

            }
        });
        // Result of the one-click grading sent by btnOneClick for each dish. A dish/A reply clears
        // middle and bad on that row, sets good and counts it through incrementEvaluateNum, which
        // ignores rows already counted; every dish reply then loads its quick tags.
        viewModel.EvaluateTypeEventLiveDataOneClick.observe(this, new Observer<EvaluateTypeEventBean>() {
            @Override
            public void onChanged(EvaluateTypeEventBean evaluateTypeEvent) {
                String evaluateType = evaluateTypeEvent.getEvaluateTypeAndLevelBean().getEvaluateType();
                String evaluateLevel = evaluateTypeEvent.getEvaluateTypeAndLevelBean().getEvaluateLevel();
                //商品
                if ("dish".equals(evaluateType)) {
                    if ("A".equals(evaluateLevel)) {
                        evaluateDishAdapter.getData().get(evaluateTypeEvent.getPosition()).packageMiddle = false;
                        evaluateDishAdapter.getData().get(evaluateTypeEvent.getPosition()).packageBad = false;
                        evaluateDishAdapter.getData().get(evaluateTypeEvent.getPosition()).packageGood = true;
                        if (evaluateDishAdapter.getData().get(evaluateTypeEvent.getPosition()).packageGood) {
                            incrementEvaluateNum(evaluateTypeEvent.getPosition());
                        } else {
                            evaluateDishAdapter.getData().get(evaluateTypeEvent.getPosition()).evaluated = false;
                            minusEvaluateNum();
                        }
                    }
                    evaluateDishAdapter.setReviewTags(evaluateTypeEvent.getEvaluateTypeAndLevelBean().getQuickEvaluateContent(), "", evaluateTypeEvent.getPosition());
                }

            }
        });
        // Default tags for a row without a saved grade, passed with an empty phrase.
        viewModel.DefaultEvaluateTypeEventLiveData.observe(this, new Observer<EvaluateTypeEventBean>() {
            @Override
            public void onChanged(EvaluateTypeEventBean evaluateTypeEvent) {
                evaluateDishAdapter.setReviewTags(evaluateTypeEvent.getEvaluateTypeAndLevelBean().getQuickEvaluateContent(), "", evaluateTypeEvent.getPosition());
            }
        });
        // Tags for a grade picked on a dish row, passed with an empty phrase, unlike the restore
        // path below which passes the saved skuPhrase.
        viewModel.EvaluateTypeEventLiveData.observe(this, new Observer<EvaluateTypeEventBean>() {
            @Override
            public void onChanged(EvaluateTypeEventBean evaluateTypeEvent) {
                String evaluateType = evaluateTypeEvent.getEvaluateTypeAndLevelBean().getEvaluateType();
                //商品
                if ("dish".equals(evaluateType)) {
                    String quickEvaluateContent = evaluateTypeEvent.getEvaluateTypeAndLevelBean().getQuickEvaluateContent();
                    evaluateDishAdapter.setReviewTags(quickEvaluateContent, "", evaluateTypeEvent.getPosition());
                }
            }
        });
        // Tags for a row restored from a saved grade; the saved skuPhrase goes along with the tag
        // list.
        viewModel.reviewEvaluateTypeEventLiveData.observe(this, new Observer<EvaluateTypeEventBean>() {
            @Override
            public void onChanged(EvaluateTypeEventBean evaluateTypeEvent) {
                String evaluateType = evaluateTypeEvent.getEvaluateTypeAndLevelBean().getEvaluateType();
                String skuPhrase = evaluateTypeEvent.getEvaluateTypeAndLevelBean().getSkuPhrase();
                //商品
                if ("dish".equals(evaluateType)) {
                    String quickEvaluateContent = evaluateTypeEvent.getEvaluateTypeAndLevelBean().getQuickEvaluateContent();
                    evaluateDishAdapter.setReviewTags(quickEvaluateContent, skuPhrase, evaluateTypeEvent.getPosition());
                }
            }
        });
        //订单评价标签
        viewModel.orderEvaluateContent.observe(this, new Observer<EvaluateTypeAndLevelBean>() {
            // Fills one order tag layout, chosen by the evaluate type order.package, order.server
            // or order.delivery. When the draft holds phrases for that dimension the list comes
            // from TagUtils.mergeTags; otherwise every tag starts unselected.
            @Override
            public void onChanged(EvaluateTypeAndLevelBean evaluateTypeAndLevelBean) {

                String quickEvaluateContent = evaluateTypeAndLevelBean.getQuickEvaluateContent();
                String[] quickEvaluateContents;
                // The empty case is handled apart because "".split(",") returns one empty element,
                // which would become a blank tag.
                if (quickEvaluateContent.isEmpty()) {
                    quickEvaluateContents = new String[0];
                } else {
                    quickEvaluateContents = quickEvaluateContent.split(",");
                }
                if ("order.package".equals(evaluateTypeAndLevelBean.getEvaluateType())) {
                    // The field keeps the same list object across replies; only its contents are
                    // replaced before it goes back to the layout.
                    if (orderEvaluateData != null && !TextUtils.isEmpty(orderEvaluateData.getPackagePhrase())) {
                        List<ReviewTagLayout.TagItem> tagItems = TagUtils.mergeTags(String.join(",", quickEvaluateContents), orderEvaluateData.getPackagePhrase());
                        mPackageReviewTags.clear();
                        mPackageReviewTags.addAll(tagItems);
                        binding.packageTagLayout.setTagItems(mPackageReviewTags);
                    } else {
                        mPackageReviewTags.clear();
                        for (String s : quickEvaluateContents) {
                            mPackageReviewTags.add(new ReviewTagLayout.TagItem(s, false));
                        }

                        binding.packageTagLayout.setTagItems(mPackageReviewTags);
                    }
                }
                if ("order.server".equals(evaluateTypeAndLevelBean.getEvaluateType())) {
                    if (orderEvaluateData != null && !TextUtils.isEmpty(orderEvaluateData.getServerPhrase())) {
                        List<ReviewTagLayout.TagItem> tagItems = TagUtils.mergeTags(String.join(",", quickEvaluateContents), orderEvaluateData.getServerPhrase());
                        mServiceReviewTags1.clear();
                        mServiceReviewTags1.addAll(tagItems);
                        binding.serviceTagLayout.setTagItems(mServiceReviewTags1);
                    } else {
                        mServiceReviewTags1.clear();
                        for (String s : quickEvaluateContents) {
                            mServiceReviewTags1.add(new ReviewTagLayout.TagItem(s, false));
                        }

                        binding.serviceTagLayout.setTagItems(mServiceReviewTags1);
                    }

                }
                if ("order.delivery".equals(evaluateTypeAndLevelBean.getEvaluateType())) {
                    if (orderEvaluateData != null && !TextUtils.isEmpty(orderEvaluateData.getDeliveryPhrase())) {
                        List<ReviewTagLayout.TagItem> tagItems = TagUtils.mergeTags(String.join(",", quickEvaluateContents), orderEvaluateData.getDeliveryPhrase());
                        mSendReviewTags2.clear();
                        mSendReviewTags2.addAll(tagItems);
                        binding.sendTagLayout.setTagItems(mSendReviewTags2);
                    } else {
                        mSendReviewTags2.clear();
                        for (String s : quickEvaluateContents) {
                            mSendReviewTags2.add(new ReviewTagLayout.TagItem(s, false));
                        }

                        binding.sendTagLayout.setTagItems(mSendReviewTags2);
                    }
                }

            }
        });
        // Counts finished uploads for one dish row; the loading overlay closes when the count
        // equals the row's requestNum, e.g. after the third of three picked files.
        viewModel.updateCurrentParentPositionData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer currentParentPosition) {
                EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = evaluateDishAdapter.getData().get(currentParentPosition);
                int uploadedCount = toEvaluateListBean.getUploadedCount() + 1;
                toEvaluateListBean.setUploadedCount(uploadedCount);
                if (uploadedCount == toEvaluateListBean.getRequestNum()) {
                    showOrHideLoading(false);
                }
            }
        });

        // Result of the content check on text. isShowDialog drops results while a dialog is
        // already open, so one violation shows one dialog. Any non-empty model is stored and later
        // sent with every submitted or cached entry.
        viewModel.evaluateModelData.observe(this, new Observer<evaluateModelEvent>() {
            @Override
            public void onChanged(evaluateModelEvent evaluateModelEvent) {
                if(viewModel.isShowDialog){
                    return;
                }
                if(evaluateModelEvent==null){
                    return;
                }
                if(TextUtils.isEmpty(evaluateModelEvent.getModel())){
                    return;
                }
                viewModel.evaluateModel  = evaluateModelEvent.getModel();
                // A model containing violation opens a dialog that cannot be cancelled; the event
                // position names the input to act on, -1 for the order remark and otherwise a dish
                // row index.
                if (evaluateModelEvent.getModel().contains("violation")){
                    viewModel.isShowDialog=true;
                    new CyyDialogBuilder.Builder(mContext)
                            .setTipImage(R.mipmap.ic_warning)
                            .setCancelable(false)
                            .setMessage("抱歉，您的内容含有违禁词，请调整")
                            .setMessageBold(true)
                            .setYesButton("修改", new CyyDialogBuilder.OnYesClickListener() {
                                @Override
                                public void onYesClick(Dialog dialog ) {
                                    // Clearing the flag lets the next check result open a new
                                    // dialog.
                                    dialog.dismiss();
                                    viewModel.isShowDialog=false;
                                    // 获取输入法管理器
                                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                                    // 获取需要定位的子项位置
                                    int position = evaluateModelEvent.getPosition();

                                    // 如果position为-1，则定位到etRemark输入框
                                    if (position == -1) {
                                        // 弹出输入法键盘
                                        binding.etRemark.requestFocus();
                                        // The keyboard request runs 200 ms after requestFocus,
                                        // giving the focus change time to take effect first.
                                        binding.etRemark.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                imm.showSoftInput(binding.etRemark, InputMethodManager.SHOW_IMPLICIT);
                                            }
                                        }, 200);
                                    } else {
                                        // 定位到指定的子项
                                         EditText editTextAtPosition = evaluateDishAdapter.getEditTextAtPosition(position);
                                        // A null EditText from the adapter means nothing is
                                        // focused and no keyboard request is made.
                                        if (editTextAtPosition != null) {
                                            editTextAtPosition.requestFocus();
                                            editTextAtPosition.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    imm.showSoftInput(editTextAtPosition, InputMethodManager.SHOW_IMPLICIT);
                                                }
                                            }, 200);
                                        }
                                    }

                                }
                            })

                            .setNoButton("清空", new  CyyDialogBuilder.OnNoClickListener() {
                                @Override
                                public void onNoClick(Dialog dialog) {
                                    // This button resets isShowDialog and clears the flagged text,
                                    // in the remark box for -1 or in the dish row otherwise.
                                    viewModel.isShowDialog=false;
                                    int position = evaluateModelEvent.getPosition();

                                    // 如果position为-1，则清空etRemark输入框
                                    if (position == -1) {
                                        binding.etRemark.setText("");
                                    } else {
                                        // 清空指定的子项
                                        evaluateDishAdapter.clearEditTextAtPosition(position);
                                    }
                                }
                            })
                            .build()
                            .show();
                }

            }
        });
        // 视频、图片可选内容的显示/隐藏
        viewModel.fileListMutableLiveData.observe(this, new Observer<List<PicOrVideoFile>>() {
            // Merges newly uploaded order media into picVideoAdapter's list and rebuilds the
            // picker tiles. The final sort by type orders pictures (0), videos (1), add-picture
            // (2) and add-video (3), so the position where a new tile is inserted only matters
            // until that sort.
            @Override
            public void onChanged(List<PicOrVideoFile> fileList) {
                if (fileList == null) {
                    return;
                }
                List<PicOrVideoFile> picList = picVideoAdapter.getData();
                // getData() is the adapter's own list, so addAll changes it in place before
                // setList hands it back.
                picList.addAll(fileList);
                int picNum = DataUtils.getPicNum(picList);
                int videoNum = DataUtils.getVideoNum(picList);
                // Limits are five pictures and one video: four pictures keep or add the
                // add-picture tile, five take it out; any video takes out the add-video tile.
                if (picNum < 5) {
                    if (!picList.stream().anyMatch(p -> p == null ? false : p.getType() == 2)) {
                        // 当列表为空时直接添加，否则在最后一项前添加
                        if (picList.isEmpty()) {
                            picList.add(new PicOrVideoFile(2, ""));
                        } else {
                            picList.add(picList.size() - 1, new PicOrVideoFile(2, ""));
                        }
                    }
                } else {
                    // 移除type=2的对象
                    for (int i = 0; i < picList.size(); i++) {
                        if (picList.get(i).getType() == 2) {
                            picList.remove(i);
                        }
                    }
                }
                if (videoNum < 1) {
                    if (!picList.stream().anyMatch(p -> p == null ? false : p.getType() == 3)) {
                        picList.add(new PicOrVideoFile(3, ""));
                    }
                } else {
                    // 移除type=3的对象
                    for (int i = 0; i < picList.size(); i++) {
                        if (picList.get(i).getType() == 3) {
                            picList.remove(i);
                        }
                    }
                }
                Collections.sort(picList, new Comparator<PicOrVideoFile>() {
                    @Override
                    public int compare(PicOrVideoFile p1, PicOrVideoFile p2) {
                        return p1.getType() - p2.getType();
                    }
                });
                picVideoAdapter.setList(picList);
                CyyLogUtils.e(AddEvaluateActivity.this, "size==" + fileList.size());
                changeBtnStatus();
            }
        });

        // Same merge for one dish row, keyed by the event's position. Incoming counts (imageNum,
        // videoNum) plus counts already held (oldImgNum, oldVidoNum) decide the tiles: 3 held plus
        // 2 new pictures reach the limit of 5, so the row's add-picture tile is taken out; 3 plus
        // 1 leaves room, so one is added to the incoming files unless the row already has one.
        viewModel.picOrVideoFileEventMutableLiveData.observe(this, new Observer<PicOrVideoFileList>() {
            @Override
            public void onChanged(PicOrVideoFileList picOrVideoFileList) {
                List<PicOrVideoFile> picOrVideoFiles = picOrVideoFileList.getPicOrVideoFiles();
                int imageNum = 0;
                for (PicOrVideoFile file : picOrVideoFiles) {
                    if (file.getType() == 0) {
                        imageNum++;
                    }
                }
                int videoNum = 0;
                for (PicOrVideoFile file : picOrVideoFiles) {
                    if (file.getType() == 1) {
                        videoNum++;
                    }
                }
                int currentPosition = picOrVideoFileList.getPosition();
                List<PicOrVideoFile> currentPositionImages = evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList();
                if (picOrVideoFiles == null) {
                    return;
                }
                // 视频、图片可选内容的显示/隐藏
                int oldImgNum = 0;
                int oldVidoNum = 0;
                for (PicOrVideoFile file : evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList()) {
                    if (file.getType() == 0) {
                        oldImgNum++;
                    } else if (file.getType() == 1) {
                        oldVidoNum++;
                    }
                }
                // 图片
                if ((oldImgNum + imageNum) >= 5) {
                    List<PicOrVideoFile> list = evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getType() == 2) {
                            list.remove(i);
                        }
                    }
                } else {
                    if (evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList() == null
                            || evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList().isEmpty()) {
                        picOrVideoFiles.add(new PicOrVideoFile(2));
                    } else {
                        if (evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList()
                                .stream()
                                .filter(p -> p.getType() == 2)
                                .findFirst()
                                .isEmpty()) {
                            picOrVideoFiles.add(new PicOrVideoFile(2));
                        }
                    }
                }
                // 视频
                if ((oldVidoNum+videoNum) >= 1) {
                    List<PicOrVideoFile> list = evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getType() == 3) {
                            list.remove(i);
                        }
                    }
                } else {
                    if (evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList() == null
                            || evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList().isEmpty()) {
                        picOrVideoFiles.add(new PicOrVideoFile(3));
                    } else {
                        if (evaluateDishAdapter.getData().get(currentPosition).getPicOrVideoFileList()
                                .stream()
                                .filter(p -> p.getType() == 3)
                                .findFirst()
                                .isEmpty()) {
                            picOrVideoFiles.add(new PicOrVideoFile(3));
                        }
                    }
                }

                // 排序
                Collections.sort(picOrVideoFiles, new Comparator<PicOrVideoFile>() {
                    @Override
                    public int compare(PicOrVideoFile p1, PicOrVideoFile p2) {
                        return p1.getType() - p2.getType();
                    }
                });
                // Incoming files are put in front, the combined list is sorted by type again, and
                // only this row is redrawn before the submit button is re-checked.
                currentPositionImages.addAll(0, picOrVideoFiles);
                currentPositionImages.sort(Comparator.comparingInt(PicOrVideoFile::getType));
                evaluateDishAdapter.getData().get(currentPosition).setPicOrVideoFileList(currentPositionImages);
                evaluateDishAdapter.notifyItemChanged(currentPosition);
                CyyLogUtils.e(AddEvaluateActivity.this, "size==" + picOrVideoFiles.size());
                changeBtnStatus();
            }
        });

        //评价成功
        viewModel.evaluateSuccess.observe(this, new Observer<Boolean>() {
            // After a successful submit, a RefreshMyReportEvent goes out on EventBus, the finish
            // screen opens for the same shop and order, and this screen closes.
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                    CyyIconToast.showCenter("评价成功");
                    Log.e("TAG", "postEvent: +++++++++>");
                    RefreshMyReportEvent refreshMyReportEvent = new RefreshMyReportEvent();

                    EventBus.getDefault().post(refreshMyReportEvent);
                    EvaluateFinishActivity.IntoEvaluateFinishActivity(mContext, viewModel.shopId, viewModel.orderId);
                    finish();

                }
            }
        });
        // Closes the screen once the draft cache has been saved.
        viewModel.evaluateCacheSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                    finish();
                }
            }
        });
    }


    /**
     * initListener and initAdapter run before viewModel.initData, so the adapters, picker
     * callbacks and keyboard monitor already exist when loaded data and picker results come back.
     * The anchor check is run once 1500 ms later for the first layout and then on every scroll.
     */
    @Override
    public void initData() {
        initListener();
        initAdapter();
        viewModel.initData(getIntent());
        // 延迟检查初始状态
        new Handler(Looper.getMainLooper()).postDelayed(this::checkAnchorVisibility, 1500);
        // 设置滚动监听器
        binding.content.findViewById(R.id.nestedScrollView).setOnScrollChangeListener(
                (View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
                    // Each scroll re-evaluates both floating buttons, jump-to-reviewed and
                    // back-to-top.
                    checkAnchorVisibility();
                    checkScrollToBottom(scrollView, scrollY);
                }
        );
        // The jump button scrolls so the reviewed section's anchor reaches the top of the scroll
        // view.
        binding.clYpj.setOnClickListener(view -> {
            scrollToAnchor();
        });
    }
    /**
     * Shows the jump-to-reviewed button only while the anchor is outside the scroll view; with no
     * reviewed section the button is left as it is.
     */
    private void checkAnchorVisibility() {
        if (!viewModel.showEvaluatedView){
            return;
        }
        if (isViewVisible(binding.anchorEvaluated)) {
            binding.clYpj.setVisibility(View.GONE);
        } else {
            binding.clYpj.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The back-to-top button appears only past 80% of the scrollable range. Example: content 3000
     * px in a 1000 px view gives maxScroll 2000, so scrollY above 1600 shows it, 1600 or less
     * hides it, and 0 always hides it.
     */
    private void checkScrollToBottom(View scrollView, int scrollY) {
        if (scrollView instanceof NestedScrollView) {
            NestedScrollView nestedScrollView = (NestedScrollView) scrollView;
            View child = nestedScrollView.getChildAt(0);
            if (child != null) {
                int childHeight = child.getHeight();
                int scrollViewHeight = nestedScrollView.getHeight();
                // 计算最大可滚动距离
                int maxScroll = childHeight - scrollViewHeight;

                // 在顶部时隐藏
                if (scrollY <= 0) {
                    binding.clTop.setVisibility(View.GONE);
                }
                // 滚动超过最大距离的80%时显示
                else if (scrollY > maxScroll * 0.8) {
                    binding.clTop.setVisibility(View.VISIBLE);
                }
                // 其他情况隐藏
                else {
                    binding.clTop.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Tests only the anchor's top edge against the scroll view's on-screen span. Example: scroll
     * view top 200 px and height 1600 px give the range 200 to 1800; an anchor top at 1900 counts
     * as hidden, at 1800 as visible.
     */
    private boolean isViewVisible(View view) {
        if (view == null) return false;

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // 获取锚点位置
        int anchorTop = location[1]; // Y坐标

        // 获取NestedScrollView在屏幕上的位置和尺寸
        NestedScrollView nestedScrollView = binding.content.findViewById(R.id.nestedScrollView);
        int[] scrollLocation = new int[2];
        nestedScrollView.getLocationOnScreen(scrollLocation);
        int scrollViewTop = scrollLocation[1];
        int scrollViewBottom = scrollViewTop + nestedScrollView.getHeight();

        // 记录调试信息
        Log.d("AnchorVisibility", "Anchor top: " + anchorTop + ", ScrollView range: " +
                scrollViewTop + " - " + scrollViewBottom);

        // 当锚点进入滚动容器可视区域时
        return anchorTop >= scrollViewTop && anchorTop <= scrollViewBottom;
    }

    private void scrollToAnchor() {
        NestedScrollView nestedScrollView = binding.content.findViewById(R.id.nestedScrollView);
        // 平滑滚动到锚点位置
        int targetY = calculateVerticalPosition(binding.anchorEvaluated, nestedScrollView);
        nestedScrollView.smoothScrollTo(0, targetY);
    }
    private void scrollToTop() {
        // 平滑滚动到顶部
         binding.nestedScrollView.smoothScrollTo(0, 0);
    }
    /**
     * Turns window coordinates into a content offset inside the scroll view: child y minus parent
     * y, plus the current scrollY. Example: child at 2400, parent at 200, scrollY 500 gives 2700,
     * the scroll position that puts the child at the parent's top.
     */
    private int calculateVerticalPosition(View child, View parent) {
        // 获取child相对于根视图的位置
        int[] childLocation = new int[2];
        child.getLocationInWindow(childLocation);
        // 获取parent相对于根视图的位置
        int[] parentLocation = new int[2];
        parent.getLocationInWindow(parentLocation);
        // 计算child在parent内容中的垂直位置
        int verticalDiff = childLocation[1] - parentLocation[1];
        // 考虑parent的滚动偏移
        if (parent instanceof NestedScrollView) {
            verticalDiff += ((NestedScrollView) parent).getScrollY();
        }
        return verticalDiff;
    }

    /**
     * Creates the dish and order adapters and their listeners; the dish listener is how rows
     * report grade changes, text edits, media requests and tag lookups to the activity.
     */
    private void initAdapter() {
        //商品适配器
        evaluateDishAdapter = new EvaluateDishAdapter();
        binding.itemRecyclerView.setAdapter(evaluateDishAdapter);
        evaluateDishAdapter.setOnEvaluateListener(new EvaluateDishAdapter.OnEvaluateListener() {
            @Override
            public void setPicVideo(Boolean video, int currentParentPosition) {
                // Stored before the picker opens so adapterListener knows which row the results
                // belong to.
                viewModel.currentParentPosition = currentParentPosition;
                int picNum = DataUtils.getPicNum(evaluateDishAdapter.getData().get(currentParentPosition).getPicOrVideoFileList());
                int videoNum = DataUtils.getVideoNum(evaluateDishAdapter.getData().get(currentParentPosition).getPicOrVideoFileList());
                // Picker limits are what remains of the row quota: 1 - videoNum videos, 5 - picNum
                // pictures, so three pictures already held allow two more. Dish videos use a 1
                // second minimum for recording and filtering.
                if (video) {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofVideo())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewImage(true)
                            .setMaxSelectNum(1 - videoNum).setMaxVideoSelectNum(1 - videoNum)
                            .setRecordVideoMinSecond(1)
                            .setFilterVideoMinSecond(1)
                            .isUseSystemVideoPlayer(true)
                            .isWithSelectVideoImage(false)
                            .forResult(adapterListener);
                } else {
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewImage(true)
                            .setMaxSelectNum(5 - picNum).setMaxVideoSelectNum(5)
                            .setRecordVideoMinSecond(3)
                            .setFilterVideoMinSecond(3)
                            .isUseSystemVideoPlayer(true)
                            .isWithSelectVideoImage(false)
                            .forResult(adapterListener);
                }
            }

            @Override
            public void onTextChanged(String s, int parentPosition) {
                Log.e("TAG", "onTextChanged: " + s);
                changeBtnStatus();
                // The last edited text and its row are kept so the keyboard-hidden callback can
                // send them for the content check.
                viewModel.currentEvaluateContent = s;
                viewModel.currentEvaluatePosition = parentPosition;
            }

            @Override
            public void updateEvaluateNum(Boolean isPlus, int position) {
                // Rows report their own grade changes here; the counter is clamped by
                // incrementEvaluateNum and minusEvaluateNum.
                if (isPlus) {
                    incrementEvaluateNum(position);
                } else {
                    minusEvaluateNum();
                }
            }

            @Override
            public void updateOrderExpand(int position) {
                // Collapses the order section to a single entry point: the view-order link when an
                // order grade is selected or a posted order review exists, otherwise the default
                // grade row with its expand control.
                binding.llOrderAll.setVisibility(View.GONE);
                binding.llOrderInput.setVisibility(View.GONE);
                binding.llEvaluatedOrder.setVisibility(View.GONE);
                if (!checkIsSelectEvaluateOrder()) {
                    if (viewModel.showOrder) {
                        binding.llViewOrder.setVisibility(View.VISIBLE);
                        binding.llOrderDefault.setVisibility(View.GONE);
                        binding.llOrderDefaultExpand.setVisibility(View.GONE);
                    } else {
                        binding.llViewOrder.setVisibility(View.GONE);
                        binding.llOrderDefault.setVisibility(View.VISIBLE);
                        binding.llOrderDefaultExpand.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.llViewOrder.setVisibility(View.VISIBLE);
                    binding.llOrderDefault.setVisibility(View.GONE);
                    binding.llOrderDefaultExpand.setVisibility(View.GONE);
                }
            }

            @Override
            public void updateBtnStatus(int position) {
                changeBtnStatus();
            }

            @Override
            public void getDefaultEvaluateTypeAndLevel(String evaluateType, String evaluateLevel, String skuCode, int position) {
                viewModel.getDefaultEvaluateTypeAndLevel(evaluateType, evaluateLevel, skuCode, position);
            }

            @Override
            public void getEvaluateTypeAndLevel(String evaluateType, String evaluateLevel, String skuCode, int position) {
                viewModel.getEvaluateTypeAndLevel(evaluateType, evaluateLevel, skuCode, position);
            }

            @Override
            public void setEvaluateTypeAndLevel(String evaluateType, String evaluateLevel, String skuPhrase, String skuCode, int position) {
                // Restoring a saved dish grade reaches the view model 300 ms later, on the thread
                // whose looper backs this Handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.setEvaluateTypeAndLevel(evaluateType, evaluateLevel, skuPhrase, skuCode, position);

                    }
                }, 300);
            }
        });
        //订单图片适配器
        picVideoAdapter = new PicVideoAdapter();
        // Four order media tiles per grid row.
        binding.orderImgRecyclerView.setLayoutManager(new GridLayoutManager(getMContext(), 4));
        binding.orderImgRecyclerView.setAdapter(picVideoAdapter);
        // After a tile is closed, the add-picture and add-video tiles are restored if the limits
        // allow it. The adapter is notified once the list is complete.
        picVideoAdapter.setListener(new PicVideoAdapter.OnCloseListener() {
            @Override
            public void onClose(int position) {
                // Removes the closed tile from the adapter's own list, then recounts so the picker
                // tiles return once a count is below its limit.
                picVideoAdapter.getData().remove(position);
                int picNum = DataUtils.getPicNum(picVideoAdapter.getData());
                int videoNum = DataUtils.getVideoNum(picVideoAdapter.getData());
                if (picNum < 5) {
                    if (!picVideoAdapter.getData().stream().anyMatch(p -> p == null ? false : p.getType() == 2)) {
                        // The add-picture tile goes in before the last entry, while the add-video
                        // tile is appended at the end.
                        picVideoAdapter.getData().add(picVideoAdapter.getData().size() - 1, new PicOrVideoFile(2, ""));
                    }
                }
                if (videoNum < 1) {
                    if (!picVideoAdapter.getData().stream().anyMatch(p -> p == null ? false : p.getType() == 3)) {
                        picVideoAdapter.getData().add(new PicOrVideoFile(3, ""));
                    }
                }
                // One full refresh follows, as the removal and the insertions can shift several
                // positions.
                picVideoAdapter.notifyDataSetChanged();
                changeBtnStatus();
            }
        });
        // Tile taps by type: 0 previews the picture, 2 opens the picture picker, 3 the video
        // picker, and any other type plays its URL joined to NetConfig.getTrialImg().
        picVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PicOrVideoFile item = picVideoAdapter.getData().get(position);
                if (item != null) {
                    if (0 == item.getType()) {
                        List<String> showImageUrlList = new ArrayList<>();
                        showImageUrlList.add(item.getUrl());
                        if (showImageUrlList.size() == 0) {
                            return;
                        }
                        ImagePagerActivity.IntoImagePagerActivity(mContext, false, showImageUrlList, 0);
                    } else if (2 == item.getType()) {
                        setPicVideo(false);
                    } else if (3 == item.getType()) {
                        setPicVideo(true);
                    } else {
                        if (!TextUtils.isEmpty(item.getUrl())) {
                            VideoActivity.IntoVideoActivity(mContext, NetConfig.getTrialImg() + item.getUrl());
                        }
                    }
                }
            }
        });
        // The focus listeners need evaluateDishAdapter, so they are set up after it is created.
        setupFocusListeners(); // 设置焦点监听

    }

    /**
     * Opens the picker for order media within the remaining quota, with results going to listener.
     * Order videos here use a 3 second minimum, while the dish picker uses 1 second.
     */
    private void setPicVideo(boolean video) {

        int picNum = DataUtils.getPicNum(picVideoAdapter.getData());
        int videoNum = DataUtils.getVideoNum(picVideoAdapter.getData());
        if (video) {
            PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofVideo())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewImage(true)
                    .setMaxSelectNum(1 - videoNum).setMaxVideoSelectNum(1 - videoNum)
                    .setRecordVideoMinSecond(3)
                    .setFilterVideoMinSecond(3)
                    .isUseSystemVideoPlayer(true)
                    .isWithSelectVideoImage(false)
                    .forResult(listener);
        } else {
            PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewImage(true)
                    .setMaxSelectNum(5 - picNum).setMaxVideoSelectNum(5)
                    .setRecordVideoMinSecond(3)
                    .setFilterVideoMinSecond(3)
                    .isUseSystemVideoPlayer(true)
                    .isWithSelectVideoImage(false)
                    .forResult(listener);
        }
    }

    /**
     * Wires the static listeners and builds both picker callbacks; keyboardMonitor is taken here
     * and registered with keyboardListener.
     */
    @Override
    protected void initListener() {
        keyboardMonitor = KeyboardMonitorManager.getInstance(this);
        keyboardMonitor .addListener(keyboardListener);

        binding.clTop.setOnClickListener(v -> {
            scrollToTop();
        });
        // Back-to-top starts hidden; checkScrollToBottom shows it later.
        binding.clTop.setVisibility(View.GONE);
        binding.tvMoreOrder.setOnClickListener(v -> {
            EvaluateListActivity.IntoEvaluateActivityMore(mContext, viewModel.shopId, false, viewModel.fromPage);
        });
        binding.title.setBackListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaving asks for confirmation. The yes button, labelled cancel, only dismisses;
                // the no button saves a draft through addCache and closes the screen at once.
                new CyyDialogBuilder.Builder(mContext).setTipImage(R.mipmap.ic_warning)
                        .setTitle("确认离开？")
                        .setTitleStyle(50, getResources().getColor(R.color.Primary_FC_222222), true)
                        .setMessage("您的真实反馈是我们进步的动力，花10秒点评一下本次采购体验吧~")
                        .setMessageBold(false)
                        .setYesButton("取消", new CyyDialogBuilder.OnYesClickListener() {
                            @Override
                            public void onYesClick(Dialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setNoButton("确定", new CyyDialogBuilder.OnNoClickListener() {
                            @Override
                            public void onNoClick(Dialog dialog) {
                                addCache();
                                finish();
                            }
                        })
                        .build()
                        .show();
            }
        }).build();

        // The expand control swaps itself for the order text and media input.
        binding.llOrderDefaultExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llOrderDefaultExpand.setVisibility(View.GONE);
                binding.llOrderInput.setVisibility(View.VISIBLE);

            }
        });
        // Opens the order section as the posted review when showOrder is set, otherwise as the
        // editable grades and input.
        binding.llViewOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llViewOrder.setVisibility(View.GONE);
                binding.llOrderDefault.setVisibility(View.GONE);
                if (viewModel.showOrder) {
                    binding.llEvaluatedOrder.setVisibility(View.VISIBLE);
                    binding.llOrderAll.setVisibility(View.GONE);
                    binding.llOrderInput.setVisibility(View.GONE);
                } else {
                    binding.llEvaluatedOrder.setVisibility(View.GONE);
                    binding.llOrderAll.setVisibility(View.VISIBLE);
                    binding.llOrderInput.setVisibility(View.VISIBLE);
                }

            }
        });
        // Grades everything good at once. Each dish is expanded and a dish/A tag request is sent
        // with its index; the replies mark rows good in the one-click observer.
        binding.btnOneClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //一次性全部评价商品
                List<EvaluatePageBean.ToEvaluateListBean> data = evaluateDishAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setExpand(true);
                    viewModel.getEvaluateTypeAndLevelOneClick("dish", "A", data.get(i).getSkuCode(), i);
                }
                evaluateDishAdapter.setList(data);
                //一次性全部评价订单
                if (!viewModel.packageGood || !viewModel.serviceGood || !viewModel.sendGood) {
                    // The set*TagStatus helpers toggle, so only dimensions not yet good are
                    // passed; calling one on a dimension already good would deselect it.
                    binding.llOrderDefault.setVisibility(View.GONE);
                    binding.llOrderAll.setVisibility(View.VISIBLE);

                    if (!viewModel.packageGood) {
                        setPackageTagStatus("Good", "A");
                    }
                    if (!viewModel.serviceGood) {
                        setServiceTagStatus("Good", "A");
                    }
                    if (!viewModel.sendGood) {
                        setSendTagStatus("Good", "A");
                    }
                }

            }
        });

        // Builds the submission from the dish rows and the order section, checking as it goes; any
        // failed check shows a toast and aborts the whole submit.
        binding.btnSubmit.setOnClickListener((v -> {

            // Clicks within 2000 ms of the last one on this button are ignored.
            if (RepeatedClickUtil.isFastDoubleClick(binding.btnSubmit.getId(), 2000)) {
                return;
            }
            EvaluatePageBean.SubmitEvaluateListBean submitEvaluateListBean = new EvaluatePageBean.SubmitEvaluateListBean();
            submitEvaluateListBean.setOrderId(viewModel.orderId);
            List<EvaluatePageBean.EvaluateListBean> evaluateListBeans = new ArrayList<>();
            for (int i = 0; i < evaluateDishAdapter.getItemCount(); i++) {
                EvaluatePageBean.EvaluateListBean evaluateListBean = new EvaluatePageBean.EvaluateListBean();
                EvaluatePageBean.ToEvaluateListBean item = evaluateDishAdapter.getItem(i);
                if (item == null) {
                    continue;
                }
                evaluateListBean.setType("item");
                evaluateListBean.setSkuCode(item.getSkuCode());
                evaluateListBean.setEvaluateModel(viewModel.evaluateModel);
                // The row flags map to C, B or A; a later check overwrites an earlier one.
                if (item.packageBad) {
                    evaluateListBean.setSkuLevel("C");
                }
                if (item.packageMiddle) {
                    evaluateListBean.setSkuLevel("B");
                }
                if (item.packageGood) {
                    evaluateListBean.setSkuLevel("A");
                }
                evaluateListBean.setEvaluateContent(item.getEvaluateContent());

                // A row with text but no grade stops the whole submit, even if other rows are
                // complete.
                if (!TextUtils.isEmpty(item.getEvaluateContent()) && !checkIsSelectGood(i)) {
                    CyyIconToast.showCenter("请为有评价内容的商品选择评价等级");
                    return;
                }

                List<String> selectedTags = item.getSelectedTags();
                if (selectedTags != null && !selectedTags.isEmpty()) {
                    evaluateListBean.setSkuPhrase(String.join(",", selectedTags));
                }
                List<PicOrVideoFile> fileList = item.getPicOrVideoFileList();
                List<String> pictureUrl = new ArrayList<>();
                List<String> videoUrl = new ArrayList<>();
                // Only type 0 and type 1 entries are real media; the picker tiles are skipped.
                for (PicOrVideoFile file : fileList) {
                    if (file.getType() == 0) {
                        pictureUrl.add(file.getUrl());
                        evaluateListBean.setIsPicture(true);
                    }
                    if (file.getType() == 1) {
                        videoUrl.add(file.getUrl());
                    }
                }
                // Media without a grade stops the submit in the same way as text.
                if ((ListUtils.isNotEmpty(pictureUrl) || ListUtils.isNotEmpty(videoUrl)) && !checkIsSelectGood(i)) {
                    CyyIconToast.showCenter("请为有评价内容的商品选择评价等级");
                    return;
                }
                evaluateListBean.setPictureUrl(String.join(",", pictureUrl));
                evaluateListBean.setVideoUrl(String.join(",", videoUrl));
                evaluateListBean.setViewRange("all");
                // Rows without a grade are left out, so an untouched dish is not submitted.
                if (item.packageBad || item.packageMiddle || item.packageGood) {
                    evaluateListBeans.add(evaluateListBean);
                }
            }

            //订单评价

            if (checkIsEvaluateOrder()) {
                // The order entry is built only when checkIsEvaluateOrder finds a grade, text or
                // media.
                EvaluatePageBean.EvaluateListBean listBean = new EvaluatePageBean.EvaluateListBean();
                listBean.setType("order");
                listBean.setEvaluateModel(viewModel.evaluateModel);

                if (viewModel.packageGood) {
                    listBean.setPackageLevel("A");
                }
                if (viewModel.packageMiddle) {
                    listBean.setPackageLevel("B");
                }
                if (viewModel.packageBad) {
                    listBean.setPackageLevel("C");
                }
                if (viewModel.serviceGood) {
                    listBean.setServerLevel("A");
                }
                if (viewModel.serviceMiddle) {
                    listBean.setServerLevel("B");
                }
                if (viewModel.serviceBad) {
                    listBean.setServerLevel("C");
                }
                if (viewModel.sendGood) {
                    listBean.setDeliveryLevel("A");
                }
                if (viewModel.sendMiddle) {
                    listBean.setDeliveryLevel("B");
                }
                if (viewModel.sendBad) {
                    listBean.setDeliveryLevel("C");
                }

                // Selected chips are sent comma-joined, e.g. two chips give "a,b"; an empty
                // selection leaves the phrase unset.
                List<String> packageContentList = binding.packageTagLayout.getSelectedTagTexts();
                List<String> serviceContentList = binding.serviceTagLayout.getSelectedTagTexts();
                List<String> sendContentList = binding.sendTagLayout.getSelectedTagTexts();
                if (packageContentList != null && !packageContentList.isEmpty()) {
                    listBean.setPackagePhrase(String.join(",", packageContentList));
                }
                if (serviceContentList != null && !serviceContentList.isEmpty()) {
                    listBean.setServerPhrase(String.join(",", serviceContentList));
                }
                if (sendContentList != null && !sendContentList.isEmpty()) {
                    listBean.setDeliveryPhrase(String.join(",", sendContentList));
                }
                listBean.setEvaluateContent(binding.etRemark.getText().toString());

                // Text or media without any order grade aborts; the toast depends on whether the
                // three-dimension grade block is showing.
                if (!TextUtils.isEmpty(binding.etRemark.getText().toString()) && !checkIsSelectEvaluateOrder()) {
                    if (binding.llOrderAll.getVisibility() == View.VISIBLE) {
                        CyyIconToast.showCenter("请至少选择一个订单评价维度");
                    } else {
                        CyyIconToast.showCenter("请选择评价等级");
                    }

                    return;
                }
                List<PicOrVideoFile> fileList = picVideoAdapter.getData();
                List<String> pictureUrl = new ArrayList<>();
                List<String> videoUrl = new ArrayList<>();
                for (PicOrVideoFile file : fileList) {
                    if (file.getType() == 0) {
                        pictureUrl.add(file.getUrl());
                        listBean.setIsPicture(true);
                    }
                    if (file.getType() == 1) {
                        videoUrl.add(file.getUrl());
                    }
                }
                if ((ListUtils.isNotEmpty(pictureUrl) || ListUtils.isNotEmpty(videoUrl)) && !checkIsSelectEvaluateOrder()) {
                    if (binding.llOrderAll.getVisibility() == View.VISIBLE) {
                        CyyIconToast.showCenter("请至少选择一个订单评价维度");
                    } else {
                        CyyIconToast.showCenter("请选择评价等级");
                    }
                    return;
                }
                listBean.setPictureUrl(String.join(",", pictureUrl));
                listBean.setVideoUrl(String.join(",", videoUrl));

                // Visibility of the order review follows the public toggle, while dish entries
                // always use all.
                if (viewModel.isPublic) {
                    listBean.setViewRange("all");
                } else {
                    listBean.setViewRange("mine");
                }
                evaluateListBeans.add(listBean);
            }
            submitEvaluateListBean.setEvaluateListBeans(evaluateListBeans);
            Log.e("TAG", "onClick: \n" + JsonUtils.toJsonString(submitEvaluateListBean));
            viewModel.addEvaluate(submitEvaluateListBean);

        }));

        // The arrow toggles the package tag list; opening it with no package grade chosen requests
        // the good-level tags for the layout.
        binding.ivPackageArrow.setOnClickListener(v -> {
            viewModel.showPackageTag = !viewModel.showPackageTag;
            if (viewModel.showPackageTag) {
                binding.packageTagLayout.setVisibility(View.VISIBLE);
                binding.ivPackageArrow.setImageResource(R.mipmap.ic_arrow_up);
                if (!viewModel.packageBad && !viewModel.packageGood && !viewModel.packageMiddle) {
                    viewModel.getEvaluateTypeAndLevel("order.package", "A", "");
                }
            } else {
                binding.packageTagLayout.setVisibility(View.GONE);
                binding.ivPackageArrow.setImageResource(R.mipmap.ic_arrow_down);
            }

        });
        // Same toggle for the service tags.
        binding.ivServiceArrow.setOnClickListener(v -> {
            viewModel.showServiceTag = !viewModel.showServiceTag;
            if (viewModel.showServiceTag) {
                binding.serviceTagLayout.setVisibility(View.VISIBLE);
                binding.ivServiceArrow.setImageResource(R.mipmap.ic_arrow_up);
                if (!viewModel.serviceBad && !viewModel.serviceGood && !viewModel.serviceMiddle) {
                    viewModel.getEvaluateTypeAndLevel("order.server", "A", "");
                }
            } else {
                binding.serviceTagLayout.setVisibility(View.GONE);
                binding.ivServiceArrow.setImageResource(R.mipmap.ic_arrow_down);
            }
        });
        // Same toggle for the delivery tags.
        binding.ivSendArrow.setOnClickListener(v -> {
            viewModel.showSendTag = !viewModel.showSendTag;
            if (viewModel.showSendTag) {
                binding.sendTagLayout.setVisibility(View.VISIBLE);
                binding.ivSendArrow.setImageResource(R.mipmap.ic_arrow_up);
                if (!viewModel.sendBad && !viewModel.sendGood && !viewModel.sendMiddle) {
                    viewModel.getEvaluateTypeAndLevel("order.delivery", "A", "");
                }
            } else {
                binding.sendTagLayout.setVisibility(View.GONE);
                binding.ivSendArrow.setImageResource(R.mipmap.ic_arrow_down);
            }
        });
        // Flips the public flag read at submit and cache time; the icon mirrors it.
        binding.llPublic.setOnClickListener(v -> {
            viewModel.isPublic = !viewModel.isPublic;
            if (viewModel.isPublic) {
                binding.ivPublic.setImageResource(R.mipmap.ic_cart_selected);
            } else {
                binding.ivPublic.setImageResource(R.mipmap.login_dis_agree);
            }
        });
        // Level buttons toggle: tapping the selected level again deselects it.
        binding.llPackageBad.setOnClickListener(v -> {
            setPackageTagStatus("Bad", "C");

        });
        binding.llPackageMiddle.setOnClickListener(v -> {
            setPackageTagStatus("Middle", "B");

        });
        binding.llPackageGood.setOnClickListener(v -> {
            setPackageTagStatus("Good", "A");
        });
        binding.llServiceBad.setOnClickListener(v -> {
            setServiceTagStatus("Bad", "C");

        });
        binding.llServiceMiddle.setOnClickListener(v -> {
            setServiceTagStatus("Middle", "B");

        });
        binding.llServiceGood.setOnClickListener(v -> {
            setServiceTagStatus("Good", "A");

        });
        binding.llSendBad.setOnClickListener(v -> {
            setSendTagStatus("Bad", "C");

        });
        binding.llSendMiddle.setOnClickListener(v -> {
            setSendTagStatus("Middle", "B");

        });
        binding.llSendGood.setOnClickListener(v -> {
            setSendTagStatus("Good", "A");

        });
        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the live count against 500 characters and records position -1, so the
                // content check targets the order remark.
                binding.tvNum.setText(length + "/500");
                viewModel.currentEvaluateContent = s.toString();
                viewModel.currentEvaluatePosition = -1;
                // A toast warns once the text reaches 500 characters.
                if (length > 499) {
                    CyyIconToast.showCenter("评价限定500字哦，谢谢你的评价～");
                }
                changeBtnStatus();
            }
        });
        // Order media result: the batch size and counter are reset, viewModel.fileList is cleared
        // and the loading overlay opens. Each image goes to lunch and each video to compressVideo,
        // chosen by the file's real path.
        listener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    viewModel.requestNum = result.size();
                    viewModel.uploadedCount.set(0);
                    viewModel.fileList.clear();
                    showOrHideLoading(true);
                }
                for (LocalMedia file : result) {
                    // A file whose path matches neither the image nor the video check is skipped.
                    if (PictureMimeType.isUrlHasImage(file.getRealPath())) {
                        lunch(file.getFileName(), file.getRealPath());
                    } else if (PictureMimeType.isUrlHasVideo(file.getRealPath())) {
                        compressVideo(file.getRealPath(), file.getFileName());
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        };
        // Dish media result: the batch size and counter live on the row bean, which
        // updateCurrentParentPositionData counts up as uploads finish.
        adapterListener = new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0) {
                    EvaluatePageBean.ToEvaluateListBean evaluateListBean = evaluateDishAdapter.getData().get(viewModel.currentParentPosition);
                    evaluateListBean.setRequestNum(result.size());
                    evaluateListBean.setUploadedCount(0);
                    showOrHideLoading(true);
                }
                for (LocalMedia file : result) {
                    if (PictureMimeType.isUrlHasImage(file.getRealPath())) {
                        lunch(file.getFileName(), file.getRealPath(), viewModel.currentParentPosition);
                    } else if (PictureMimeType.isUrlHasVideo(file.getRealPath())) {
                        compressVideo(file.getRealPath(), file.getFileName(), viewModel.currentParentPosition);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        };


        // Tapping a tag while no package grade is set selects good. The flag and icon are set
        // directly rather than through setPackageTagStatus, which would collapse the layout and
        // request the tags again.
        binding.packageTagLayout.setOnTagClickListener(new ReviewTagLayout.OnTagClickListener() {
            @Override
            public void onTagClick(ReviewTagLayout.TagItem tagItem, int position) {
                //未选择等级时默认好评
                if (!viewModel.packageGood && !viewModel.packageMiddle && !viewModel.packageBad) {
                    viewModel.packageGood = true;
                    binding.ivPackageGood.setImageResource(R.mipmap.ic_evaluate_good);
                    binding.tvPackageGood.setTextColor(getResources().getColor(R.color.Primary_FC_FF5331, null));
                    changeBtnStatus();
                }

            }
        });
        // Same rule for service tags.
        binding.serviceTagLayout.setOnTagClickListener(new ReviewTagLayout.OnTagClickListener() {
            @Override
            public void onTagClick(ReviewTagLayout.TagItem tagItem, int position) {
                if (!viewModel.serviceGood && !viewModel.serviceMiddle && !viewModel.serviceBad) {
                    viewModel.serviceGood = true;
                    binding.ivServiceGood.setImageResource(R.mipmap.ic_evaluate_good);
                    binding.tvServiceGood.setTextColor(getResources().getColor(R.color.Primary_FC_FF5331, null));
                    changeBtnStatus();
                }

            }
        });
        // Same rule for delivery tags.
        binding.sendTagLayout.setOnTagClickListener(new ReviewTagLayout.OnTagClickListener() {
            @Override
            public void onTagClick(ReviewTagLayout.TagItem tagItem, int position) {
                if (!viewModel.sendGood && !viewModel.sendMiddle && !viewModel.sendBad) {
                    viewModel.sendGood = true;
                    binding.ivSendGood.setImageResource(R.mipmap.ic_evaluate_good);
                    binding.tvSendGood.setTextColor(getResources().getColor(R.color.Primary_FC_FF5331, null));
                    changeBtnStatus();
                }

            }
        });
        // Default-row grade buttons open the full order form and apply the chosen level.
        binding.llPackageBadDefault.setOnClickListener(v -> {
            showOrderEvaluateLevel("C");
        });
        binding.llPackageMiddleDefault.setOnClickListener(v -> {
            showOrderEvaluateLevel("B");
        });
        binding.llPackageGoodDefault.setOnClickListener(v -> {
            showOrderEvaluateLevel("A");
        });
        // Opens the order detail by rootId, falling back to orderId when rootId is empty; nothing
        // happens when both are empty or no posted order review was loaded.
        binding.tvOrderNo.setOnClickListener(v -> {
            if(viewModel.evaluatedOrderBean!= null) {
                String rootId = viewModel.evaluatedOrderBean.getRootId();
                String orderId = viewModel.evaluatedOrderBean.getOrderId();
                if(TextUtils.isEmpty(rootId)){
                    rootId = orderId;
                }
                if(!TextUtils.isEmpty(rootId)){
                    OrderDetailActivity.IntoOrderDetailActivity(mContext,rootId,"",100);
                }
            }
        });

    }
    /**
     * Expands the order form from the default row. A grades all three dimensions good; B and C set
     * only the package dimension.
     */
    private void showOrderEvaluateLevel(String level){
        binding.llOrderDefault.setVisibility(View.GONE);
        binding.llOrderAll.setVisibility(View.VISIBLE);
        binding.llOrderInput.setVisibility(View.VISIBLE);
        switch (level) {
            case "C":
                setPackageTagStatus("Bad", "C");
                break;
            case "B":
                setPackageTagStatus("Middle", "B");
                break;
            case "A":
                setPackageTagStatus("Good", "A");
                setServiceTagStatus("Good", "A");
                setSendTagStatus("Good", "A");

                break;
        }
    }
    /**
     * Saves a draft like submit but without any checks: every dish row is included even without a
     * grade, each entry carries orderId, and the order entry is always added.
     */
    private void addCache() {
        EvaluatePageBean.SubmitEvaluateListBean submitEvaluateListBean = new EvaluatePageBean.SubmitEvaluateListBean();
        submitEvaluateListBean.setOrderId(viewModel.orderId);
        List<EvaluatePageBean.EvaluateListBean> evaluateListBeans = new ArrayList<>();
        for (int i = 0; i < evaluateDishAdapter.getItemCount(); i++) {
            EvaluatePageBean.EvaluateListBean evaluateListBean = new EvaluatePageBean.EvaluateListBean();
            EvaluatePageBean.ToEvaluateListBean item = evaluateDishAdapter.getItem(i);
            if (item == null) {
                continue;
            }
            evaluateListBean.setType("item");
            evaluateListBean.setOrderId(viewModel.orderId);
            evaluateListBean.setSkuCode(item.getSkuCode());
            evaluateListBean.setEvaluateModel(viewModel.evaluateModel);
            if (item.packageBad) {
                evaluateListBean.setSkuLevel("C");
            }
            if (item.packageMiddle) {
                evaluateListBean.setSkuLevel("B");
            }
            if (item.packageGood) {
                evaluateListBean.setSkuLevel("A");
            }
            evaluateListBean.setEvaluateContent(item.getEvaluateContent());
            List<String> selectedTags = item.getSelectedTags();
            if (selectedTags != null && !selectedTags.isEmpty()) {
                evaluateListBean.setSkuPhrase(String.join(",", selectedTags));
            }
            List<PicOrVideoFile> fileList = item.getPicOrVideoFileList();
            List<String> pictureUrl = new ArrayList<>();
            List<String> videoUrl = new ArrayList<>();
            for (PicOrVideoFile file : fileList) {
                if (file.getType() == 0) {
                    pictureUrl.add(file.getUrl());
                    evaluateListBean.setIsPicture(true);
                }
                if (file.getType() == 1) {
                    videoUrl.add(file.getUrl());
                }
            }
            evaluateListBean.setPictureUrl(String.join(",", pictureUrl));
            evaluateListBean.setVideoUrl(String.join(",", videoUrl));
            evaluateListBean.setViewRange("all");

            evaluateListBeans.add(evaluateListBean);
        }

        //订单评价


        EvaluatePageBean.EvaluateListBean listBean = new EvaluatePageBean.EvaluateListBean();
        listBean.setType("order");
        listBean.setOrderId(viewModel.orderId);
        listBean.setEvaluateModel(viewModel.evaluateModel);

        if (viewModel.packageGood) {
            listBean.setPackageLevel("A");
        }
        if (viewModel.packageMiddle) {
            listBean.setPackageLevel("B");
        }
        if (viewModel.packageBad) {
            listBean.setPackageLevel("C");
        }
        if (viewModel.serviceGood) {
            listBean.setServerLevel("A");
        }
        if (viewModel.serviceMiddle) {
            listBean.setServerLevel("B");
        }
        if (viewModel.serviceBad) {
            listBean.setServerLevel("C");
        }
        if (viewModel.sendGood) {
            listBean.setDeliveryLevel("A");
        }
        if (viewModel.sendMiddle) {
            listBean.setDeliveryLevel("B");
        }
        if (viewModel.sendBad) {
            listBean.setDeliveryLevel("C");
        }

        List<String> packageContentList = binding.packageTagLayout.getSelectedTagTexts();
        List<String> serviceContentList = binding.serviceTagLayout.getSelectedTagTexts();
        List<String> sendContentList = binding.sendTagLayout.getSelectedTagTexts();
        if (packageContentList != null && !packageContentList.isEmpty()) {
            listBean.setPackagePhrase(String.join(",", packageContentList));
        }
        if (serviceContentList != null && !serviceContentList.isEmpty()) {
            listBean.setServerPhrase(String.join(",", serviceContentList));
        }
        if (sendContentList != null && !sendContentList.isEmpty()) {
            listBean.setDeliveryPhrase(String.join(",", sendContentList));
        }
        listBean.setEvaluateContent(binding.etRemark.getText().toString());

        List<PicOrVideoFile> fileList = picVideoAdapter.getData();
        List<String> pictureUrl = new ArrayList<>();
        List<String> videoUrl = new ArrayList<>();
        for (PicOrVideoFile file : fileList) {
            if (file.getType() == 0) {
                pictureUrl.add(file.getUrl());
                listBean.setIsPicture(true);
            }
            if (file.getType() == 1) {
                videoUrl.add(file.getUrl());
            }
        }
        listBean.setPictureUrl(String.join(",", pictureUrl));
        listBean.setVideoUrl(String.join(",", videoUrl));

        if (viewModel.isPublic) {
            listBean.setViewRange("all");
        } else {
            listBean.setViewRange("mine");
        }
        evaluateListBeans.add(listBean);

        submitEvaluateListBean.setEvaluateListBeans(evaluateListBeans);
        Log.e("TAG", "onClick: \n" + JsonUtils.toJsonString(submitEvaluateListBean));
        viewModel.addEvaluateCache(submitEvaluateListBean);
    }
    // 设置包装类型状态
    private void setPackageTagStatus(String level, String evaluate) {
        // Resets all three package icons and colours and collapses the tag list, then toggles the
        // chosen level and clears the other two, so at most one package flag stays true. Example:
        // with packageGood set, Good clears it and hides the tags, while Middle moves the
        // selection to middle.
        binding.ivPackageBad.setImageResource(R.mipmap.ic_evaluate_bad1);
        binding.tvPackageBad.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
        binding.ivPackageMiddle.setImageResource(R.mipmap.ic_evaluate_normal1);
        binding.tvPackageMiddle.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
        binding.ivPackageGood.setImageResource(R.mipmap.ic_evaluate_good1);
        binding.tvPackageGood.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
        binding.packageTagLayout.setVisibility(View.GONE);
        binding.ivPackageArrow.setImageResource(R.mipmap.ic_arrow_down);
        if ("Bad".equals(level)) {
            //包装差评
            viewModel.packageBad = !viewModel.packageBad;
            viewModel.packageMiddle = false;
            viewModel.packageGood = false;
            if (viewModel.packageBad) {
                binding.ivPackageBad.setImageResource(R.mipmap.ic_evaluate_bad);
                binding.tvPackageBad.setTextColor(getResources().getColor(R.color.Primary_FC_FF5331, null));
            } else {
                binding.ivPackageBad.setImageResource(R.mipmap.ic_evaluate_bad1);
                binding.tvPackageBad.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
            }

        }
        if ("Middle".equals(level)) {
            //包装中评
            viewModel.packageMiddle = !viewModel.packageMiddle;
            viewModel.packageBad = false;
            viewModel.packageGood = false;
            if (viewModel.packageMiddle) {
                binding.ivPackageMiddle.setImageResource(R.mipmap.ic_evaluate_normal);
                binding.tvPackageMiddle.setTextColor(getResources().getColor(R.color.Primary_FC_FF5331, null));
            } else {
                binding.ivPackageMiddle.setImageResource(R.mipmap.ic_evaluate_normal1);
                binding.tvPackageMiddle.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
            }
        }
        if ("Good".equals(level)) {
            //包装好评
            viewModel.packageGood = !viewModel.packageGood;
            viewModel.packageMiddle = false;
            viewModel.packageBad = false;
            if (viewModel.packageGood) {
                binding.ivPackageGood.setImageResource(R.mipmap.ic_evaluate_good);
                binding.tvPackageGood.setTextColor(getResources().getColor(R.color.Primary_FC_FF5331, null));
            } else {
                binding.ivPackageGood.setImageResource(R.mipmap.ic_evaluate_good1);
                binding.tvPackageGood.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
            }
        }
        // The tag list opens while a level remains selected; the tag request below is sent either
        // way with the passed level code.
        if (viewModel.packageBad || viewModel.packageGood || viewModel.packageMiddle) {
            binding.packageTagLayout.setVisibility(View.VISIBLE);
            binding.ivPackageArrow.setImageResource(R.mipmap.ic_arrow_up);
            viewModel.showPackageTag = true;
        } else {
            binding.packageTagLayout.setVisibility(View.GONE);
            binding.ivPackageArrow.setImageResource(R.mipmap.ic_arrow_down);
            viewModel.showPackageTag = false;
        }
        //包装默认评价接口
        viewModel.getEvaluateTypeAndLevel("order.package", evaluate, "");
        // Any grade change can enable or disable submit.
        changeBtnStatus();
    }

    // 设置服务类型状态
    private void setServiceTagStatus(String level, String evaluate) {
        // Same toggle rules as setPackageTagStatus, for the service dimension and order.server
        // tags.
        binding.ivServiceBad.setImageResource(R.mipmap.ic_evaluate_bad1);
        binding.tvServiceBad.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
        binding.ivServiceMiddle.setImageResource(R.mipmap.ic_evaluate_normal1);
        binding.tvServiceMiddle.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
        binding.ivServiceGood.setImageResource(R.mipmap.ic_evaluate_good1);
        binding.tvServiceGood.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
        binding.serviceTagLayout.setVisibility(View.GONE);
        binding.ivServiceArrow.setImageResource(R.mipmap.ic_arrow_down);
        if ("Bad".equals(level)) {
            viewModel.serviceBad = !viewModel.serviceBad;
            viewModel.serviceMiddle = false;
            viewModel.serviceGood = false;
            if (viewModel.serviceBad) {
                binding.ivServiceBad.setImageResource(R.mipmap.ic_evaluate_bad);
                binding.tvServiceBad.setTextColor(getResources().getColor(R.color.Primary_FC_FF5331, null));
            } else {
                binding.ivServiceBad.setImageResource(R.mipmap.ic_evaluate_bad1);
                binding.tvServiceBad.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
            }

        }
        if ("Middle".equals(level)) {
            viewModel.serviceMiddle = !viewModel.serviceMiddle;
            viewModel.serviceBad = false;
            viewModel.serviceGood = false;
            if (viewModel.serviceMiddle) {
                binding.ivServiceMiddle.setImageResource(R.mipmap.ic_evaluate_normal);
                binding.tvServiceMiddle.setTextColor(getResources().getColor(R.color.Primary_FC_FF5331, null));
            } else {
                binding.ivServiceMiddle.setImageResource(R.mipmap.ic_evaluate_normal1);
                binding.tvServiceMiddle.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
            }
        }
        if ("Good".equals(level)) {
            viewModel.serviceGood = !viewModel.serviceGood;
            viewModel.serviceMiddle = false;
            viewModel.serviceBad = false;
            if (viewModel.serviceGood) {
                binding.ivServiceGood.setImageResource(R.mipmap.ic_evaluate_good);
                binding.tvServiceGood.setTextColor(getResources().getColor(R.color.Primary_FC_FF5331, null));
            } else {
                binding.ivServiceGood.setImageResource(R.mipmap.ic_evaluate_good1);
                binding.tvServiceGood.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
            }
        }
        if (viewModel.serviceBad || viewModel.serviceGood || viewModel.serviceMiddle) {
            binding.serviceTagLayout.setVisibility(View.VISIBLE);
            binding.ivServiceArrow.setImageResource(R.mipmap.ic_arrow_up);
            viewModel.showServiceTag = true;
        } else {
            binding.serviceTagLayout.setVisibility(View.GONE);
            binding.ivServiceArrow.setImageResource(R.mipmap.ic_arrow_down);
            viewModel.showServiceTag = false;
        }
        //服务默认评价接口
        viewModel.getEvaluateTypeAndLevel("order.server", evaluate, "");
        changeBtnStatus();
    }

    // 设置配送类型状态
    private void setSendTagStatus(String level, String evaluate) {
        // Same toggle rules as setPackageTagStatus, for the delivery dimension and order.delivery
        // tags.
        binding.ivSendBad.setImageResource(R.mipmap.ic_evaluate_bad1);
        binding.tvSendBad.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
        binding.ivSendMiddle.setImageResource(R.mipmap.ic_evaluate_normal1);
        binding.tvSendMiddle.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
        binding.ivSendGood.setImageResource(R.mipmap.ic_evaluate_good1);
        binding.tvSendGood.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
        binding.sendTagLayout.setVisibility(View.GONE);
        binding.ivSendArrow.setImageResource(R.mipmap.ic_arrow_down);
        if ("Bad".equals(level)) {
            viewModel.sendBad = !viewModel.sendBad;
            viewModel.sendMiddle = false;
            viewModel.sendGood = false;
            if (viewModel.sendBad) {
                binding.ivSendBad.setImageResource(R.mipmap.ic_evaluate_bad);
                binding.tvSendBad.setTextColor(getResources().getColor(R.color.Primary_FC_FF5331, null));
            } else {
                binding.ivSendBad.setImageResource(R.mipmap.ic_evaluate_bad1);
                binding.tvSendBad.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
            }

        }
        if ("Middle".equals(level)) {
            viewModel.sendMiddle = !viewModel.sendMiddle;
            viewModel.sendBad = false;
            viewModel.sendGood = false;
            if (viewModel.sendMiddle) {
                binding.ivSendMiddle.setImageResource(R.mipmap.ic_evaluate_normal);
                binding.tvSendMiddle.setTextColor(getResources().getColor(R.color.Primary_FC_FF5331, null));
            } else {
                binding.ivSendMiddle.setImageResource(R.mipmap.ic_evaluate_normal1);
                binding.tvSendMiddle.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
            }
        }
        if ("Good".equals(level)) {
            viewModel.sendGood = !viewModel.sendGood;
            viewModel.sendMiddle = false;
            viewModel.sendBad = false;
            if (viewModel.sendGood) {
                binding.ivSendGood.setImageResource(R.mipmap.ic_evaluate_good);
                binding.tvSendGood.setTextColor(getResources().getColor(R.color.Primary_FC_FF5331, null));
            } else {
                binding.ivSendGood.setImageResource(R.mipmap.ic_evaluate_good1);
                binding.tvSendGood.setTextColor(getResources().getColor(R.color.Primary_FC_666666, null));
            }
        }
        if (viewModel.sendBad || viewModel.sendGood || viewModel.sendMiddle) {
            binding.sendTagLayout.setVisibility(View.VISIBLE);
            binding.ivSendArrow.setImageResource(R.mipmap.ic_arrow_up);
            viewModel.showSendTag = true;
        } else {
            binding.sendTagLayout.setVisibility(View.GONE);
            binding.ivSendArrow.setImageResource(R.mipmap.ic_arrow_down);
            viewModel.showSendTag = false;
        }
        //配送默认评价接口
        viewModel.getEvaluateTypeAndLevel("order.delivery", evaluate, "");
        changeBtnStatus();
    }



    /**
     * Submit is enabled when any one holds: evaluateNum above zero, any order grade, text or
     * media, any dish flagged evaluated, or any dish text or media. Example: typing only order
     * remark text enables it.
     */
    private void changeBtnStatus() {
        boolean state = viewModel.evaluateNum.getValue() != null && viewModel.evaluateNum.getValue() > 0;
        state = checkIsEvaluateOrder() || state;
        state = checkIsSelectGood() || state;
        state = checkIsInputEvaluateGoods() || state;
        if (state) {
            binding.btnSubmit.setText("可提交，后续可继续评价");
            binding.btnSubmit.setBackgroundResource(R.mipmap.bg_submit_normal);
            binding.btnSubmit.setEnabled(true);
        }
        else {
            binding.btnSubmit.setText("评价任意商品/订单即可提交");
            binding.btnSubmit.setBackgroundResource(R.mipmap.bg_submit_gray);
            binding.btnSubmit.setEnabled(false);
        }
    }

    /**
     * Order image upload: LunchPhotoUtil processes the picture and the resulting path is uploaded;
     * on failure the original path is uploaded instead.
     */
    private void lunch(String name, String photo) {
        if (TextUtils.isEmpty(photo)) {
            return;
        }
        LunchPhotoUtil.getInstance().lunchPhotoPath(photo).setListener(new LunchPhotoUtil.OnLunchListener() {
            @Override
            public void onSuccess(File file) {
                viewModel.uploadImage(name, file.getPath());
            }

            @Override
            public void onFail() {
                viewModel.uploadImage(name, photo);
            }
        });
    }

    /**
     * Same path for a dish image, carrying the row index so upload progress reaches that row.
     */
    private void lunch(String name, String photo, int parentPosition) {
        if (TextUtils.isEmpty(photo)) {
            return;
        }
        LunchPhotoUtil.getInstance().lunchPhotoPath(photo).setListener(new LunchPhotoUtil.OnLunchListener() {
            @Override
            public void onSuccess(File file) {
                viewModel.uploadImage(name, file.getPath(), parentPosition);
            }

            @Override
            public void onFail() {
                viewModel.uploadImage(name, photo, parentPosition);
            }
        });
    }

    /**
     * Compresses a dish video off the main thread, then uploads it for that row. Output goes under
     * the app's external files directory in compressed_videos, named after the source file. Any
     * failure, including unreadable dimensions, falls back to uploading the original path, and the
     * loading overlay is closed on the main thread either way.
     */
    private void compressVideo(String path, String name, int parentPosition) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File outputDir = new File(getExternalFilesDir(null), "compressed_videos");
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        String destinationPath = outputDir.getAbsolutePath() + "/" + name;

        CyyThreadPoolManager.getInstance().postToMainThread(() -> {
            showOrHideLoading(true);
        });

        long startTime = System.currentTimeMillis();
        CyyLogUtils.d(this, "开始压缩视频: " + name);

        // Everything inside runs on a pool thread; view and view-model calls are posted back to
        // the main thread.
        CyyThreadPoolManager.getInstance().execute(() -> {
            try {
                // 获取视频信息
                Pair<Integer, Integer> size = getVideoSize(path);
                // A zero dimension is turned into an exception so the catch block's original-file
                // upload handles it.
                if (size.first == 0 || size.second == 0) {
                    throw new Exception("无法获取视频尺寸");
                }

                Pair<Integer, Integer> targetSize = calculateCompressedSize(size.first, size.second);
                CyyLogUtils.d(this, String.format(
                        "视频尺寸信息:\n" +
                                "原始尺寸: %dx%d\n" +
                                "压缩尺寸: %dx%d",
                        size.first, size.second, targetSize.first, targetSize.second
                ));

                String compressedPath = SiliCompressor.with(mContext).compressVideo(
                        path, // 输入路径
                        destinationPath, // 输出路径
                        targetSize.first, // 目标宽度
                        targetSize.second, // 目标高度
                        0
                );

                long duration = System.currentTimeMillis() - startTime;
                File originalFile = new File(path);
                File compressedFile = new File(compressedPath);
                long originalSize = originalFile.length() / 1024;
                long compressedSize = compressedFile.length() / 1024;
                // Sizes are in KB; e.g. 10240 KB down to 2048 KB logs 80.00%. The division is in
                // float, so a zero-KB original gives a non-finite value instead of an exception.
                float compressionRate = (1 - (float) compressedSize / originalSize) * 100;

                CyyLogUtils.d(this, String.format(
                        "视频压缩完成: %s\n" +
                                "耗时: %d ms\n" +
                                "原大小: %d KB\n" +
                                "压缩后: %d KB\n" +
                                "压缩率: %.2f%%",
                        name, duration, originalSize, compressedSize, compressionRate
                ));

                CyyThreadPoolManager.getInstance().postToMainThread(() -> {
                    // An empty returned path falls back to the original file.
                    if (!TextUtils.isEmpty(compressedPath)) {
                        viewModel.upload(name, compressedPath, parentPosition);
                    } else {
                        viewModel.upload(name, path, parentPosition);
                    }
                    showOrHideLoading(false);
                });

            } catch (Exception e) {
                long duration = System.currentTimeMillis() - startTime;
                CyyLogUtils.e(this, String.format(
                        "视频压缩失败: %s\n" +
                                "耗时: %d ms\n" +
                                "错误: %s",
                        name, duration, e.getMessage()
                ));
                CyyThreadPoolManager.getInstance().postToMainThread(() -> {
                    viewModel.upload(name, path, parentPosition);
                    showOrHideLoading(false);
                });
            }

        });

    }
    /**
     * Same compression for order media, uploading without a row index.
     */
    private void compressVideo(String path, String name) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File outputDir = new File(getExternalFilesDir(null), "compressed_videos");
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        String destinationPath = outputDir.getAbsolutePath() + "/" + name;

        CyyThreadPoolManager.getInstance().postToMainThread(() -> {
            showOrHideLoading(true);
        });

        long startTime = System.currentTimeMillis();
        CyyLogUtils.d(this, "开始压缩视频: " + name);

        CyyThreadPoolManager.getInstance().execute(() -> {
            try {
                // 获取视频信息
                Pair<Integer, Integer> size = getVideoSize(path);
                if (size.first == 0 || size.second == 0) {
                    throw new Exception("无法获取视频尺寸");
                }

                Pair<Integer, Integer> targetSize = calculateCompressedSize(size.first, size.second);
                CyyLogUtils.d(this, String.format(
                        "视频尺寸信息:\n" +
                                "原始尺寸: %dx%d\n" +
                                "压缩尺寸: %dx%d",
                        size.first, size.second, targetSize.first, targetSize.second
                ));

                String compressedPath = SiliCompressor.with(mContext).compressVideo(
                        path, // 输入路径
                        destinationPath, // 输出路径
                        targetSize.first, // 目标宽度
                        targetSize.second, // 目标高度
                        0
                );

                long duration = System.currentTimeMillis() - startTime;
                File originalFile = new File(path);
                File compressedFile = new File(compressedPath);
                long originalSize = originalFile.length() / 1024;
                long compressedSize = compressedFile.length() / 1024;
                float compressionRate = (1 - (float) compressedSize / originalSize) * 100;

                CyyLogUtils.d(this, String.format(
                        "视频压缩完成: %s\n" +
                                "耗时: %d ms\n" +
                                "原大小: %d KB\n" +
                                "压缩后: %d KB\n" +
                                "压缩率: %.2f%%",
                        name, duration, originalSize, compressedSize, compressionRate
                ));

                CyyThreadPoolManager.getInstance().postToMainThread(() -> {
                    if (!TextUtils.isEmpty(compressedPath)) {
                        viewModel.upload(name, compressedPath);
                    } else {
                        viewModel.upload(name, path);
                    }
                    showOrHideLoading(false);
                });

            } catch (Exception e) {
                long duration = System.currentTimeMillis() - startTime;
                CyyLogUtils.e(this, String.format(
                        "视频压缩失败: %s\n" +
                                "耗时: %d ms\n" +
                                "错误: %s",
                        name, duration, e.getMessage()
                ));
                CyyThreadPoolManager.getInstance().postToMainThread(() -> {
                    viewModel.upload(name, path);
                    showOrHideLoading(false);
                });
            }

        });

    }
    /**
     * Reads width and height from the file's metadata. Any failure, such as an unreadable path or
     * metadata that Integer.parseInt cannot read, returns (0, 0); the retriever is released on
     * both paths.
     */
    private Pair<Integer, Integer> getVideoSize(String videoPath) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            retriever.release();
            return new Pair<>(
                    Integer.parseInt(width),
                    Integer.parseInt(height)
            );
        } catch (Exception e) {
            CyyLogUtils.e(this, "获取视频尺寸失败: " + e.getMessage());
            retriever.release();
            return new Pair<>(0, 0);
        }
    }

    /**
     * Caps the width at 720 px and keeps the aspect ratio; a width of 720 or less is returned
     * unchanged. Example: 1920x1080 gives height round(1080 / 1920 * 720) = 405, raised to even
     * 406, so 720x406; portrait 1080x1920 gives 720x1280.
     */
    private Pair<Integer, Integer> calculateCompressedSize(int originalWidth, int originalHeight) {
        int maxDimension = 720;
        if (originalWidth <= maxDimension) {
            return new Pair<>(originalWidth, originalHeight);
        }

        int newWidth = maxDimension;
        int newHeight = Math.round((float) originalHeight / originalWidth * maxDimension);

        // 确保宽高都是偶数
        newWidth = newWidth + (newWidth % 2);
        // Adding the remainder makes an odd value even, e.g. 405 + 1 = 406, while an even value
        // stays as it is.
        newHeight = newHeight + (newHeight % 2);

        return new Pair<>(newWidth, newHeight);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the keyboard listener and releases the monitor taken in initListener.
        keyboardMonitor.removeListener(keyboardListener);
        keyboardMonitor.release();

    }
    /**
     * Counts a dish once: the row's evaluated flag blocks repeat increments. Below the row count
     * the value goes up by one, e.g. 2 of 3 becomes 3; otherwise it is set to the row count, so it
     * never passes the number of rows.
     */
    private void incrementEvaluateNum(int position) {
        EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = evaluateDishAdapter.getData().get(position);
        if (!toEvaluateListBean.evaluated) {
            Log.e("TAG", "incrementEvaluateNum: " + viewModel.evaluateNum.getValue());
            Log.e("TAG", "evaluateDishAdapter.getData().size(): " + evaluateDishAdapter.getData().size());
            if (viewModel.evaluateNum.getValue() != null && viewModel.evaluateNum.getValue() < evaluateDishAdapter.getData().size()) {
                viewModel.evaluateNum.setValue(viewModel.evaluateNum.getValue() != null
                        ? viewModel.evaluateNum.getValue() + 1 : 1);
            } else {
                viewModel.evaluateNum.setValue(evaluateDishAdapter.getData().size());
            }

            Log.e("TAG", "incrementEvaluateNum: " + viewModel.evaluateNum.getValue());
            toEvaluateListBean.evaluated = true;
        }
    }

    private void minusEvaluateNum() {
        // Decrements down to a floor of zero, e.g. 3 becomes 2 and 1 becomes 0; the row's
        // evaluated flag is left to the caller.
        if (viewModel.evaluateNum.getValue() != null && viewModel.evaluateNum.getValue() > 1) {
            viewModel.evaluateNum.setValue(
                    viewModel.evaluateNum.getValue() != null ? viewModel.evaluateNum.getValue() - 1 : 1
            );
        } else {
            viewModel.evaluateNum.setValue(0);
        }
    }
    /**
     * True when any dish row is flagged evaluated; an empty list gives false.
     */
    private Boolean checkIsSelectGood() {
        List<EvaluatePageBean.ToEvaluateListBean> data = evaluateDishAdapter.getData();
        if (ListUtils.isEmpty(data)) {
            return false;
        }
        boolean result = false;
        for (int i = 0; i < data.size(); i++) {
            EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = data.get(i);
            if (toEvaluateListBean.evaluated) {
                result = true;
            }
        }
        return result;
    }
    /**
     * True when any dish row has text or holds a real picture or video (type 0 or 1); picker tiles
     * do not count.
     */
    private Boolean checkIsInputEvaluateGoods() {
        boolean result = false;
        for (EvaluatePageBean.ToEvaluateListBean toEvaluateListBean : evaluateDishAdapter.getData()) {
            if (!TextUtils.isEmpty(toEvaluateListBean.getEvaluateContent())) {
                result = true;
                break;
            } else {
                List<PicOrVideoFile> files = toEvaluateListBean.getPicOrVideoFileList();
                for (PicOrVideoFile file : files) {
                    if (file.getType() == 0 || file.getType() == 1) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }
    /**
     * True when the row at position has any of its three grade flags set.
     */
    private Boolean checkIsSelectGood(int position) {
        EvaluatePageBean.ToEvaluateListBean toEvaluateListBean = evaluateDishAdapter.getData().get(position);
        return toEvaluateListBean.packageGood || toEvaluateListBean.packageMiddle || toEvaluateListBean.packageBad;
    }

    /**
     * 检查订单评价是否已选择等级、填写文字或添加图片视频
     */
    private Boolean checkIsEvaluateOrder() {
        // Any of the nine grade flags counts, as does remark text or a real picture or video among
        // the order media.
        boolean checkStatus = viewModel.packageGood || viewModel.packageMiddle || viewModel.packageBad
                || viewModel.serviceGood || viewModel.serviceMiddle || viewModel.serviceBad
                || viewModel.sendGood || viewModel.sendMiddle || viewModel.sendBad ? true : false;
        boolean isInputText = TextUtils.isEmpty(binding.etRemark.getText()) ? false : true;
        boolean isInputImage = false;
        List<PicOrVideoFile> picOrVideoFiles = picVideoAdapter.getData();
        for (PicOrVideoFile file : picOrVideoFiles) {
            if (file.getType() == 0 || file.getType() == 1) {
                isInputImage = true;
                break;
            }
        }
        return checkStatus || isInputText || isInputImage;
    }
    /**
     * 检查是否已选择订单评价等级
     */
    private Boolean checkIsSelectEvaluateOrder() {
        // Only the nine grade flags count here; text and media are ignored.
        boolean checkStatus = viewModel.packageGood || viewModel.packageMiddle || viewModel.packageBad
                || viewModel.serviceGood || viewModel.serviceMiddle || viewModel.serviceBad
                || viewModel.sendGood || viewModel.sendMiddle || viewModel.sendBad ? true : false;

        return checkStatus ;
    }
    /**
     * 检查订单评价是否已填写文字或添加图片视频
     */
    private Boolean checkIsInputEvaluateOrder() {
        // Only remark text or real order media count here; grades are ignored.
        boolean isInputText = TextUtils.isEmpty(binding.etRemark.getText()) ? false : true;
        boolean isInputImage = false;
        List<PicOrVideoFile> picOrVideoFiles = picVideoAdapter.getData();
        for (PicOrVideoFile file : picOrVideoFiles) {
            if (file.getType() == 0 || file.getType() == 1) {
                isInputImage = true;
                break;
            }
        }
        return  isInputText || isInputImage;
    }
    /**
     * Builds the media strip for a posted order review, videos first and then pictures. A tap
     * opens the shared imageVideoUrls pager at the tapped URL's index.
     */
    private EvaluateImageVideoAdapter getOrderEvaluateImageVideoAdapter(EvaluatePageBean.EvaluateListBean item) {
        List<ImgVideoBean> imgVideoBeans = new ArrayList<>();
        EvaluateImageVideoAdapter evaluateImageVideoAdapter = new EvaluateImageVideoAdapter();

        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            List<String> urls = StringSplitUtil.split(item.getVideoUrl());
            for (String url : urls) {
                ImgVideoBean bean = new ImgVideoBean(url, 1);
                imgVideoBeans.add(bean);
            }
        }
        if (!TextUtils.isEmpty(item.getPictureUrl())) {
            List<String> urls = StringSplitUtil.split(item.getPictureUrl());
            for (String url : urls) {
                ImgVideoBean bean = new ImgVideoBean(url, 0);
                imgVideoBeans.add(bean);
            }
        }
        evaluateImageVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ImgVideoBean item = (ImgVideoBean) adapter.getData().get(position);
                int selectedImageIndex = viewModel.imageVideoUrls.indexOf(item.getUrl());
                ImagePagerAutoAddActivity.IntoImagePagerActivity(mContext, false, viewModel.imageVideoUrls, selectedImageIndex, "CommodityDetailActivity");
            }
        });
        evaluateImageVideoAdapter.setList(imgVideoBeans);
        return evaluateImageVideoAdapter;
    }
    /**
     * Same strip for the follow-up review's media; a null appendModel gives an empty strip.
     */
    private EvaluateImageVideoAdapter getAppendEvaluateImageVideoAdapter(EvaluatePageBean.EvaluateListBean item) {
        List<ImgVideoBean> imgVideoBeans = new ArrayList<>();
        EvaluateImageVideoAdapter evaluateImageVideoAdapter = new EvaluateImageVideoAdapter();
        if (item.getAppendModel() != null) {
            List<String> urls = StringSplitUtil.split(item.getAppendModel().getVideoUrl());
            for (String url : urls) {
                ImgVideoBean bean = new ImgVideoBean(url, 1);
                imgVideoBeans.add(bean);
            }
        }
        if (item.getAppendModel() != null) {
            List<String> urls = StringSplitUtil.split(item.getAppendModel().getPictureUrl());
            for (String url : urls) {
                ImgVideoBean bean = new ImgVideoBean(url, 0);
                imgVideoBeans.add(bean);
            }

        }
        evaluateImageVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ImgVideoBean item = (ImgVideoBean) adapter.getData().get(position);
                int selectedImageIndex = viewModel.imageVideoUrls.indexOf(item.getUrl());
                ImagePagerAutoAddActivity.IntoImagePagerActivity(mContext, false, viewModel.imageVideoUrls, selectedImageIndex, "CommodityDetailActivity");
            }
        });
        evaluateImageVideoAdapter.setList(imgVideoBeans);
        return evaluateImageVideoAdapter;
    }
    // 在initAdapter方法中添加焦点监听
    private void setupFocusListeners() {
        // 主EditText焦点监听
        binding.etRemark.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Keyboard monitoring runs while the remark or any dish box has focus; moving focus
            // between them keeps it running because hasAnyEditTextFocus is checked before
            // stopping.
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 获得焦点时启动监听
                    keyboardMonitor.startMonitoring();
                } else {
                    // 失去焦点时停止监听（如果没有其他EditText获得焦点）
                    if (!hasAnyEditTextFocus()) {
                        keyboardMonitor.stopMonitoring();
                    }
                }
                String newText = binding.etRemark.getText().toString();
                // Leaving the remark with text sends it for the content check with position -1.
                if (!hasFocus && !TextUtils.isEmpty(newText)) {
                    viewModel.getEvaluateModel(newText,-1);
                }
            }
        });

        // 商品列表焦点监听
        evaluateDishAdapter.setOnItemFocusChangeListener(new EvaluateDishAdapter.OnItemFocusChangeListener() {
            // Dish boxes follow the same rule and send their text with the row position.
            @Override
            public void onItemFocusChange(boolean hasFocus, int position) {
                if (hasFocus) {
                    keyboardMonitor.startMonitoring();
                } else {
                    if (!hasAnyEditTextFocus()) {
                        keyboardMonitor.stopMonitoring();
                    }
                }
                EditText editText= evaluateDishAdapter.getEditTextAtPosition(position);
                if (editText != null) {
                    String newText = editText.getText().toString();
                    if (!hasFocus && !TextUtils.isEmpty(newText)){
                        viewModel.getEvaluateModel(newText,position);
                    }
                }
            }
        });
    }

    // 检查是否有EditText获得焦点
    private boolean hasAnyEditTextFocus() {
        // 检查主EditText
        if (binding.etRemark.hasFocus()) {
            return true;
        }

        // 检查适配器中的所有EditText
        if (evaluateDishAdapter.hasAnyEditTextFocus()) {
            return true;
        }

        return false;
    }
    // 初始化键盘监听
    private KeyboardMonitorManager.OnKeyboardVisibilityChangeListener keyboardListener =
            new KeyboardMonitorManager.OnKeyboardVisibilityChangeListener() {
                // Created as a field initializer, so it exists before initListener registers it. A
                // hidden keyboard re-sends the last edited text with its position for the content
                // check, covering edits that end without a focus change.
                @Override
                public void onKeyboardShown() {
                    Log.d("Keyboard", "键盘显示");
                }

                @Override
                public void onKeyboardHidden() {
                    Log.d("Keyboard", "键盘隐藏");
                    if(!TextUtils.isEmpty(viewModel.currentEvaluateContent)){
                        viewModel.getEvaluateModel(viewModel.currentEvaluateContent,viewModel.currentEvaluatePosition);
                    }
                }
            };


}
