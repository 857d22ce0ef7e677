/*
 * Shows one product's detail screen. The launch extras go into the view model, and its LiveData
 * then fills the views, the popups and a "like" banner that pages three products at a time. Sticky
 * tabs are kept in step with the scroll position through anchor offsets, and the flags
 * isScrollTriggered and isTabClickTriggered stop a tab click and a scroll update from setting each
 * other off. An H5 page loads in a bridged WebView whose handlers can hand back product detail or
 * move the app to other screens. Exposure tracking for the current banner page goes through
 * createPoint, with lastPositon, likeVisible and data as shared state.
 */
package com.example.cyymall.ui.activity.commodity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.cc.track.api.Track;
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityCommodityDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.cart.RuleItemBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.PromoTag;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.ShowTag;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.h5.DetailBean;
import com.example.cyymall.nets.responseBean.h5.TypeBean;
import com.example.cyymall.nets.retrofit.bean.commodity.PropertyBean;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.commodity.adapter.LatestEvaluateAdapter;
import com.example.cyymall.ui.activity.commodity.adapter.LikeProductAdapter;
import com.example.cyymall.ui.activity.commodity.adapter.TagAdapter;
import com.example.cyymall.ui.activity.commodity.image.ImagePagerAutoAddActivity;
import com.example.cyymall.ui.activity.evaluate.CommodityEvaluateActivity;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.custom_view.ExpandableTextView;
import com.example.cyymall.ui.event.CloseCommodityPopEvent;
import com.example.cyymall.ui.event.GoMainRefreshEvent;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.RefreshCartEvent;
import com.example.cyymall.ui.event.RefreshCommodityEvent;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.MyFlowLayoutAdapter;
import com.example.cyymall.ui.activity.main.adapter.FragmentAdapter;
import com.example.cyymall.ui.popup.CartTipPopup;
import com.example.cyymall.ui.popup.ChooseGroupPopup;
import com.example.cyymall.ui.popup.CreateGroupPopup;
import com.example.cyymall.ui.popup.HdMjPopup;
import com.example.cyymall.ui.popup.ProductInfoPopupDialog;
import com.example.cyymall.ui.popup.QualityPopupDialog;
import com.example.cyymall.ui.popup.SharePopup;
import com.example.cyymall.ui.popup.SpecPopup;
import com.example.cyymall.ui.webView.ActivityCenterWebView;
import com.example.cyymall.ui.webView.MyWebView;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.CyyNewStatusBarUtil;
import com.example.cyymall.utils.CyyThreadPoolManager;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.ListUtils;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.TagUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.internal.$Gson$Types;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.zzhoujay.richtext.RichText;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The binding and viewModel fields used everywhere are inherited; this class supplies their types
 * through getViewBinding and getViewModelClass. Nearly every purchase-related action repeats one
 * guard: a tourist is sent to LoginActivity, and a user whose shopId is 0 goes to the store
 * application screen before anything else happens.
 */
public class CommodityDetailActivity extends CyyBaseVMActivity<ActivityCommodityDetailBinding, CommodityDetailViewModel> {
    private CartTipPopup cartTipPopup;
    private SpecPopup specPopup;
    private HdMjPopup hdMjPopup;
    private SharePopup sharePopup;
    private CreateGroupPopup createGroupPopup;
    private ChooseGroupPopup groupPopup;
    private FragmentAdapter adapter;
    /**
     * Absolute cover-image URL built by the product observer from NetConfig.getTrialImg() plus the
     * product's image path. share() downloads it for the thumbnail. It stays null until a product
     * has been delivered.
     */
    private String url;

    /**
     * Tracks the current tab visibility so the scroll listener only calls setVisibility when the
     * 10 px threshold is actually crossed, not on every scroll tick.
     */
    private boolean isTabLayoutVisible = false;

    // 锚点位置（顺序对应 tab）
    private ArrayList<Integer> anchorPositions = new ArrayList<>();

    /**
     * Last scroll offset from the scroll listener; onResume reads it again to decide exposure for
     * the like banner.
     */
    private int scrollY;
    /**
     * Index into data of the banner page whose exposure is currently being reported.
     */
    private int lastPositon;
    /**
     * Whether the current like page is reported as visible; flipped by the scroll listener when
     * scrollY passes the bottom of llLikeBox.
     */
    private boolean likeVisible;
    // 添加标志位，防止滚动和点击互相干扰
    private boolean isScrollTriggered = false;
    /**
     * Set while a tab-click smooth scroll runs and cleared 500 ms later, so the scroll listener
     * does not reselect tabs while the animation passes other anchors.
     */
    private boolean isTabClickTriggered = false;

    private LatestEvaluateAdapter latestEvaluateAdapter;

    /**
     * Packs the four values into extras under the keys skuId, siteId, shopId and driver_time, and
     * starts this activity from the given context. A fast repeat click for the same skuId hash
     * returns without starting anything; skuId must be non-null, because hashCode is called on it.
     */
    public static void intoCommodityDetail(Context context, int shopId, int siteId, String skuId, String driver_time) {
        if (RepeatedClickUtil.isFastDoubleClick(skuId.hashCode())){
            return;
        }
        Intent i = new Intent();
        Bundle b = new Bundle();
        b.putString("skuId", skuId);
        b.putInt("siteId", siteId);
        b.putInt("shopId", shopId);
        b.putString("driver_time", driver_time);
        i.putExtras(b);
        i.setClass(context, CommodityDetailActivity.class);
        context.startActivity(i);
    }

    @Override
    public ActivityCommodityDetailBinding getViewBinding() {
        return ActivityCommodityDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Must run before initWebView, which builds its load URL from viewModel.phone and
        // viewModel.skuId.
        viewModel.initData(getIntent());
        CyyNewStatusBarUtil.setStatusBarImmersiveOnly(this, 0, false);
        initTabLayout();
        initWebView();
        initListener();
        initPopup();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter's list is set later by the latestEvaluateBeanLiveData observer.
        latestEvaluateAdapter = new LatestEvaluateAdapter();
        binding.recyclerViewEvaluate.setAdapter(latestEvaluateAdapter);
        //图片资源加载
        latestEvaluateAdapter.setOnEvaluateListener(new LatestEvaluateAdapter.OnEvaluateListener() {
            @Override
            public void openImagePagerActivity(List<String> urls, boolean isVideo, String url) {
                // Looks up the tapped URL in the screen-wide imageVideoUrls list, not in the
                // per-review urls, so the pager can page through every review's media; indexOf
                // gives -1 when the URL is not in that list, and that value is passed on
                // unchanged.
                int position = viewModel.imageVideoUrls.indexOf(url);
                //打开大图浏览页面
                ImagePagerAutoAddActivity.IntoImagePagerActivity(mContext,isVideo,viewModel.imageVideoUrls, position, "CommodityDetailActivity");
            }
        });
    }

    private void initTabLayout() {
        ((ViewGroup.MarginLayoutParams) binding.llTitlebox.getLayoutParams()).topMargin = CyyNewStatusBarUtil.getStatusBarHeight(this);
        initTabContent();
        // 点击事件
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 如果滚动触发了 tab 更新，则忽略此次回调
                if (isScrollTriggered) {
                    isScrollTriggered = false;
                    return;
                }

                // 标记为点击触发
                isTabClickTriggered = true;
                scrollToPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Handled like a selection so that tapping the already-selected tab scrolls back
                // to its anchor.
                if (isScrollTriggered) {
                    isScrollTriggered = false;
                    return;
                }

                // 标记为点击触发
                isTabClickTriggered = true;
                scrollToPosition(tab.getPosition());
            }
        });

        // 滚动监听
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // Runs on every scroll change of the scroll view's tree, both user drags and
                // smoothScrollTo animations.
                scrollY = binding.scrollView.getScrollY();
                // Above 10 px the title bar and status bar turn to the opaque colour and the tabs
                // appear; at 10 px or less both go transparent and the tabs become INVISIBLE,
                // which keeps their layout space.
                if (scrollY > 10) {
                    CyyNewStatusBarUtil.setStatusBarColor(CommodityDetailActivity.this, CyyColorUtil.getColor(R.color.Primary_FC_FFFFFF));
                    binding.llTitlebox.setBackgroundResource(R.color.Primary_FC_FFFFFF);
                    if (!isTabLayoutVisible) {
                        binding.tabLayout.setVisibility(View.VISIBLE);
                        isTabLayoutVisible = true;
                    }
                } else {
                    CyyNewStatusBarUtil.setStatusBarColor(CommodityDetailActivity.this, CyyColorUtil.getColor(R.color.Primary_FC_transparent));
                    binding.llTitlebox.setBackgroundResource(R.color.Primary_FC_transparent);
                    if (isTabLayoutVisible) {
                        binding.tabLayout.setVisibility(View.INVISIBLE);
                        isTabLayoutVisible = false;
                    }
                }
                // Exposure toggles only when the scroll position crosses llLikeBox's bottom: past
                // it, the current page is reported hidden once; back above it, it is reported
                // visible once. The non-empty check guards data.get(lastPositon).
                if (data != null && !data.isEmpty()) {
                    if (scrollY > binding.llLikeBox.getBottom()) {
                        if (likeVisible) {
                            createPoint(lastPositon, false, data.get(lastPositon));
                            likeVisible = false;
                        }
                    } else {
                        if (!likeVisible) {
                            likeVisible = true;
                            createPoint(lastPositon, true, data.get(lastPositon));
                        }
                    }
                }
                // While a tab-click animation is running, the tab is left as the click set it.
                if (isTabClickTriggered) {
                    return;
                }
                // Set before updateSelectedTab so that the onTabSelected callback caused by
                // selectTab returns early instead of scrolling again.
                isScrollTriggered = true;
                updateSelectedTab(scrollY);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // With the like box scrolled past on resume and likeVisible false, the current page is
        // reported as not visible; likeVisible itself is left unchanged. The size check guards
        // data.get(lastPositon).
        if (data != null && data.size() > 0) {
            if (scrollY > binding.llLikeBox.getBottom()) {
                if (!likeVisible) {
                    createPoint(lastPositon, false, data.get(lastPositon));
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // If the page was being counted as visible when the screen pauses, createPoint is called
        // with true for the current page; likeVisible is not reset here.
        if (data != null && data.size() > 0) {
            if (likeVisible) {
                createPoint(lastPositon, true, data.get(lastPositon));
            }
        }
    }

    /**
     * Rebuilds the tab set from scratch: three tabs, or four once the like box is visible, because
     * "推荐" is only added then. The tab order has to match the order onGlobalLayout uses for
     * anchorPositions. It is called again by the like-data observer after the box is shown.
     */
    private void initTabContent() {
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.getLayoutParams().height = CyyDimenUtil.dp2px(29f);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("商品"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("评价"));
        if (binding.llLikeBox.getVisibility() == VISIBLE) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("推荐"));
        }
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("详情"));
        // Reaches into the TabLayout's first child, its tab strip, and sets every TextView inside
        // each tab view to 16sp, since the tabs are created with the default text size.
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            View tab = ((ViewGroup) binding.tabLayout.getChildAt(0)).getChildAt(i);
            if (tab instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) tab;
                for (int j = 0; j < viewGroup.getChildCount(); j++) {
                    View childAt = viewGroup.getChildAt(j);
                    if (childAt instanceof TextView) {
                        TextView textView = (TextView) childAt;
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16); // 设置字体大小
                    }
                }
            }
        }
    }

    /**
     * Scrolls so that the chosen anchor sits just below the title bar. If the list has no entry
     * for the position, or the anchor is 0 or less, it scrolls to the top. Example: anchor 1200 px
     * and title bar bottom 150 px give smoothScrollTo(0, 1050).
     */
    private void scrollToPosition(int position) {
        int scrollPosition = 0;
        if (anchorPositions.size() > position && anchorPositions.get(position) > 0) {
            scrollPosition = anchorPositions.get(position);
        }
        // 平滑滚动
        binding.scrollView.smoothScrollTo(0, scrollPosition - binding.llTitlebox.getBottom());

        // A Handler created on the main thread posts back there; 500 ms lets the smooth scroll
        // finish before scroll-driven tab updates resume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isTabClickTriggered = false;
            }
        }, 500);
    }

    /**
     * Converts a view's on-screen position into an offset within the scroll view's content.
     * Example: view at screen y 900, scroll view at screen y 100, scrolled by 300, gives 900 − 100
     * + 300 = 1100. A null view gives 0, which the callers treat as "no anchor".
     */
    private int getViewTop(View view) {
        if (view == null) {
            return 0; // 防止空指针异常
        }

        // 获取目标视图在屏幕中的位置
        int[] viewLocation = new int[2];
        view.getLocationOnScreen(viewLocation);

        // 获取NestedScrollView在屏幕中的位置
        int[] scrollViewLocation = new int[2];
        binding.scrollView.getLocationOnScreen(scrollViewLocation);

        // 计算目标视图相对于NestedScrollView的位置
        return viewLocation[1] - scrollViewLocation[1] + binding.scrollView.getScrollY();
    }

    /**
     * Searches from the last anchor back to the first and selects the first one whose
     * title-bar-adjusted top has been scrolled to; position stays 0 when none qualifies. Example:
     * anchors [80, 1200, 2400], title bar bottom 150, scrollY 1100: index 2 needs 2250 and fails,
     * index 1 needs 1050 and passes, so tab 1 is selected. Anchors of 0 or less are skipped.
     */
    private void updateSelectedTab(int scrollY) {
        int position = 0;
        // 从下往上遍历，找到第一个符合条件的锚点位置
        for (int i = anchorPositions.size() - 1; i >= 0; i--) {
            if (anchorPositions.get(i) <= 0) {
                continue;
            }
            if (scrollY >= anchorPositions.get(i) - binding.llTitlebox.getBottom()) {
                position = i;
                break;
            }
        }
        // 只在 tab 真正需要改变时才更新
        if (binding.tabLayout.getSelectedTabPosition() != position) {
            // This selection fires onTabSelected, which consumes isScrollTriggered; the delayed
            // reset clears the flag after 100 ms in any case.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
            // 重置标志位
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isScrollTriggered = false;
                }
            }, 100);
        } else {
            // No tab callback will fire here, so the flag is cleared at once; otherwise the next
            // real tab click would be swallowed as scroll-triggered.
            isScrollTriggered = false;
        }
    }

    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript is needed for the H5 detail page and for the bridge handlers registered
        // below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.getSettings().setTextZoom(100);

        // Every JavaScript alert is confirmed immediately with no dialog shown, so alert() on the
        // page never blocks.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm(); // 确认按钮事件
                return true;
            }
        });
        // setSafeBrowsingEnabled exists only from API 26 (Android O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.webView.getSettings().setSafeBrowsingEnabled(true);
        }

        // The page asks for data through "getDataType" with a JSON body parsed into TypeBean. Only
        // type "A1001" gets a reply: the loaded product's detail field wrapped in a DetailBean,
        // serialized to JSON. If parsing fails (a toast is shown), the type is anything else, or
        // no product is loaded yet, the callback is never invoked.
        binding.webView.registerHandler("getDataType", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                TypeBean key = null;
                try {
                    key = JsonUtils.toJavaBean(data, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("getDataType数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                }
                if (key != null) {
                    if ("A1001".equals(key.getType())) {
                        if (viewModel.commodityBeanMutableLiveData.getValue() != null) {
                            DetailBean detailBean = new DetailBean();
                            detailBean.setDetail(viewModel.commodityBeanMutableLiveData.getValue().getDetail());
                            function.onCallBack(JsonUtils.toJsonString(detailBean));
                        }
                    }
                }
            }
        });

        // Routes navigation requests from the page by TypeBean type. The tourist and shopId 0
        // guards run before the type is checked, so any type from such a user only redirects.
        // Several branches post GoMainRefreshEvent, which this activity itself subscribes to and
        // answers by finishing.
        binding.webView.registerHandler("backToApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("backToApp", data);
                TypeBean key = null;
                try {
                    key = JsonUtils.toJavaBean(data, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("backToApp数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                }
                if (key != null) {
                    if (viewModel.isTourist) {
                        startActivity(new Intent().setClass(mContext, LoginActivity.class));
                        return;
                    }
                    if(viewModel.shopId == 0){
                        StoreApplyActivity.intoStoreApplyActivity(mContext);
                        return;
                    }
                    // Types "A2006", "A2004" and "A2005" differ only in the HomeJumpEvent index
                    // they post: 0, 2 and 3.
                    if ("A2006".equals(key.getType())) {
                        GoMainRefreshEvent e = new GoMainRefreshEvent();
                        EventBus.getDefault().post(e);
                        HomeJumpEvent event = new HomeJumpEvent(0);
                        EventBus.getDefault().post(event);
                        CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
                        EventBus.getDefault().post(closeCommodityPopEvent);
                    } else if ("A2002".equals(key.getType())) {
                        GoMainRefreshEvent e = new GoMainRefreshEvent();
                        EventBus.getDefault().post(e);
                        // Without both a groupId and a groupSubId only the jump is posted. When
                        // both are present, they must be numeric strings, because
                        // Integer.parseInt throws on anything else.
                        if (TextUtils.isEmpty(key.getGroupId()) || TextUtils.isEmpty(key.getGroupSubId())) {
                            HomeJumpEvent event = new HomeJumpEvent(1);
                            EventBus.getDefault().post(event);
                        } else {
                            RefreshCommodityEvent commodityEvent = new RefreshCommodityEvent(Integer.parseInt(key.getGroupId()), Integer.parseInt(key.getGroupSubId()));
                            EventBus.getDefault().post(commodityEvent);
                            HomeJumpEvent event = new HomeJumpEvent(1);
                            EventBus.getDefault().post(event);
                        }
                        CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
                        EventBus.getDefault().post(closeCommodityPopEvent);
                    } else if ("A2003".equals(key.getType())) {
                        // Opens another detail screen for the product id sent by the page, keeping
                        // the current shop, site and time; the double-click guard in
                        // intoCommodityDetail applies.
                        CommodityDetailActivity.intoCommodityDetail(mContext, viewModel.shopId, viewModel.siteId, key.getId(), viewModel.time);
                    } else if ("A2004".equals(key.getType())) {
                        GoMainRefreshEvent e = new GoMainRefreshEvent();
                        EventBus.getDefault().post(e);
                        HomeJumpEvent event = new HomeJumpEvent(2);
                        EventBus.getDefault().post(event);
                        CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
                        EventBus.getDefault().post(closeCommodityPopEvent);
                    } else if ("A2005".equals(key.getType())) {
                        GoMainRefreshEvent e = new GoMainRefreshEvent();
                        EventBus.getDefault().post(e);
                        HomeJumpEvent event = new HomeJumpEvent(3);
                        EventBus.getDefault().post(event);
                        CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
                        EventBus.getDefault().post(closeCommodityPopEvent);
                    } else if ("A2010".equals(key.getType())) {
                        // Both remaining types open an H5 page built from NetConfig.getH5Url(),
                        // the user's phone and key.getId(); "A2011" also appends shopId and
                        // siteId.
                        PayActivity.IntoPayActivity(mContext, "", 11, viewModel.shopId, NetConfig.getH5Url() + "couponSingle?phone="
                                + viewModel.phone + "&id=" + key.getId());
                    } else if ("A2011".equals(key.getType())) {
                        ActivityCenterWebView.IntoActivityCenterActivity(mContext, "", 8, viewModel.shopId, NetConfig.getH5Url() + "activity?phone="
                                + viewModel.phone + "&type=" + key.getId() + "&shopId=" + viewModel.shopId + "&siteId=" + viewModel.siteId);
                    }
                }
            }

        });
        binding.webView.setWebViewClient(new MyWebView(mContext, binding.webView));
        // Loaded after every handler is registered, so the page's bridge calls always find them.
        binding.webView.loadUrl(NetConfig.getH5Url() + "goodsDetail?phone=" + viewModel.phone + "&skuId=" + viewModel.skuId);
    }

    @Override
    protected void initListener() {
        // Expanding or collapsing the description only sends a tracking click.
        binding.tvDescribe.setOnExpandedClickListener(new ExpandableTextView.onExpandedClickListener() {
            @Override
            public void onExpandedClick(boolean isExpanded) {
                Track.getInstance().trackClick("CommodityDetailActivity", "", "attribute", "other", null);
            }
        });

        // Runs on every layout pass and is never removed, so the anchors follow content that
        // changes height, such as loaded images or the like box appearing. The recommend anchor is
        // included only while anchorRecommend is visible, while initTabContent checks llLikeBox;
        // tab indices line up with anchor indices only while those two visibilities agree.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 初始化锚点位置（顺序对应 tab）
                anchorPositions = new ArrayList<>();
                anchorPositions.add(getViewTop(binding.anchorProduct));
                anchorPositions.add(getViewTop(binding.anchorEvaluate));
                if (binding.anchorRecommend.getVisibility() == VISIBLE) {
                    anchorPositions.add(getViewTop(binding.anchorRecommend));
                }
                anchorPositions.add(getViewTop(binding.anchorDetail));

                // 重置标志位
                isScrollTriggered = false;
                isTabClickTriggered = false;
            }
        });

        binding.ivArrProInfo.setOnClickListener(v -> {
            Track.getInstance().trackClick("CommodityDetailActivity", "", "attribute", "more", null);
            // The product info dialog is opened by the propertyBeanListLiveData observer, not by
            // this click.
            viewModel.getParentByGoodsNo();
        });

        binding.tvBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePopup();
            }
        });
        binding.llMj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.isTourist) {
                    CommodityDetailActivity.this.startActivity(new Intent().setClass(mContext, LoginActivity.class));
                    return;
                }
                if(viewModel.shopId == 0){
                    StoreApplyActivity.intoStoreApplyActivity(mContext);
                    return;
                }
                showHdPopup();
                // viewModel.list is filled by the product observer with the first promotion's
                // entries, minus freight ones.
                hdMjPopup.setData(viewModel.list);
            }
        });
        binding.llFreight.setOnClickListener(v -> {
            if (viewModel.isTourist) {
                CommodityDetailActivity.this.startActivity(new Intent().setClass(mContext, LoginActivity.class));
                return;
            }
            if(viewModel.shopId == 0){
                StoreApplyActivity.intoStoreApplyActivity(mContext);
                return;
            }
            Track.getInstance().trackClick("CommodityDetailActivity", "", "attribute", "feeRule", null);
            // The popup's rule list is set by the product observer only when the promotion has a
            // simple promo message; without one it shows whatever it last received.
            showCartTipPopup();
        });
        binding.llSpecs.setOnClickListener(v -> {
            if (viewModel.isTourist) {
                CommodityDetailActivity.this.startActivity(new Intent().setClass(mContext, LoginActivity.class));
                return;
            }
            if(viewModel.shopId == 0){
                StoreApplyActivity.intoStoreApplyActivity(mContext);
                return;
            }
            if (viewModel.commodityBeanMutableLiveData.getValue() == null) {
                CyyIconToast.show("未获取到商品数据，请重新获取", 0, CyyIconToast.LEVEL_ERROR);
                return;
            }
            Track.getInstance().trackClick("CommodityDetailActivity", "", "attribute", "specs", null);
            if (viewModel.commodityBeanMutableLiveData.getValue() != null) {
                // The spec popup is loaded with the product id as a string, together with the
                // time, shop and site used when the screen was opened.
                this.specPopup.setData(viewModel.time, viewModel.shopId, viewModel.siteId, "" + viewModel.commodityBeanMutableLiveData.getValue().getId());
                showSpecPopup();
            }
        });
        binding.rlCollection.setOnClickListener(v -> {
            if (viewModel.isTourist) {
                CommodityDetailActivity.this.startActivity(new Intent().setClass(mContext, LoginActivity.class));
                return;
            }
            if(viewModel.shopId == 0){
                StoreApplyActivity.intoStoreApplyActivity(mContext);
                return;
            }
            if (viewModel.commodityBeanMutableLiveData.getValue() == null) {
                return;
            }
            HashMap<String, String> para = new HashMap<>();
            para.put("productId", viewModel.skuId);
            // getIsMenu() 0 sends deleteMenu with status "0"; any other value sends addMenu with
            // status "1". The product observer uses the same 0 test to choose the collection icon.
            if (viewModel.commodityBeanMutableLiveData.getValue().getIsMenu() == 0) {
                viewModel.deleteMenu();
                para.put("collectibleStatus", "0");
                Track.getInstance().trackClick("CommodityDetailActivity", "", "bottomArea", "collection", para);
            } else {
                viewModel.addMenu();
                para.put("collectibleStatus", "1");
                Track.getInstance().trackClick("CommodityDetailActivity", "", "bottomArea", "collection", para);
            }
        });
        binding.rlCart.setOnClickListener(v -> {
            if (viewModel.isTourist) {
                CommodityDetailActivity.this.startActivity(new Intent().setClass(mContext, LoginActivity.class));
                return;
            }
            if(viewModel.shopId == 0){
                StoreApplyActivity.intoStoreApplyActivity(mContext);
                return;
            }
            HashMap<String, String> para = new HashMap<>();
            para.put("productId", viewModel.skuId);
            Track.getInstance().trackClick("CommodityDetailActivity", "", "bottomArea", "shoppCat", para);
            // Posts the same event trio as the bridge's cart-type jump, with HomeJumpEvent index
            // 2, then finishes this screen.
            GoMainRefreshEvent e = new GoMainRefreshEvent();
            EventBus.getDefault().post(e);
            HomeJumpEvent event = new HomeJumpEvent(2);
            EventBus.getDefault().post(event);
            CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
            EventBus.getDefault().post(closeCommodityPopEvent);
            finish();
        });
        binding.tvAddCart.setOnClickListener(buyClick);
        binding.llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group list comes back through the groupList observer, which fills and opens
                // the group chooser.
                viewModel.getGroupData();
            }
        });
        binding.llEvaluateNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Track.getInstance().trackClick("CommodityDetailActivity", "", "appraise", "more", null);
                // The evaluation list is keyed by skuCode, not by skuId.
                CommodityEvaluateActivity.IntoCommodityEvaluateActivity(mContext, viewModel.shopId, viewModel.skuCode);
            }
        });
    }

    /**
     * Built when the activity is constructed, so it can be attached in initListener. It runs the
     * usual guards, requires a loaded product, tracks the click and then opens the spec popup for
     * the current product.
     */
    private View.OnClickListener buyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (viewModel.isTourist) {
                CommodityDetailActivity.this.startActivity(new Intent().setClass(mContext, LoginActivity.class));
                return;
            }
            if(viewModel.shopId == 0){
                StoreApplyActivity.intoStoreApplyActivity(mContext);
                return;
            }
            if (viewModel.commodityBeanMutableLiveData.getValue() == null) {
                CyyIconToast.show("未获取到商品数据，请重新获取", 0, CyyIconToast.LEVEL_ERROR);
                return;
            }
            HashMap<String, String> para = new HashMap<>();
            Track.getInstance().trackClick("CommodityDetailActivity", "", "bottomArea", "openAddPage", para);
            if (viewModel.commodityBeanMutableLiveData.getValue() != null) {
                specPopup.setData(viewModel.time, viewModel.shopId, viewModel.siteId, "" + viewModel.commodityBeanMutableLiveData.getValue().getId());
                showSpecPopup();
            }
        }
    };

    /**
     * All popups are created once per activity and reused; their contents are refreshed through
     * setters before each show.
     */
    private void initPopup() {
        cartTipPopup = new CartTipPopup(mContext);
        specPopup = new SpecPopup(mContext, "productDetail_shopCar_Source");
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void add(SpecBean bean, int num) {
                // Dismisses before the view model call, so the popup is closed whatever the cart
                // request returns.
                specPopup.dismiss();
                viewModel.addOrderCart(bean, num);
            }

            @Override
            public void jump() {
                specPopup.dismiss();
                // Both jumps open ReserveActivity; only this one passes status 1.
                startActivity(new Intent().setClass(mContext, ReserveActivity.class).putExtra("status", 1));
            }

            @Override
            public void jumpDyd() {
                specPopup.dismiss();
                startActivity(new Intent().setClass(mContext, ReserveActivity.class));
            }
        });
        hdMjPopup = new HdMjPopup(mContext);
        groupPopup = new ChooseGroupPopup(mContext);
        groupPopup.setChooseSiteListener(new ChooseGroupPopup.ChooseGroupListener() {
            @Override
            public void select(int id, String name) {
                groupPopup.dismiss();
                if (viewModel.commodityBeanMutableLiveData.getValue() == null) {
                    return;
                }
                // Stored before insertAllGroup because the isSuccess observer shows this name in
                // the "已加入" banner.
                viewModel.groupName = name;
                viewModel.insertAllGroup(id, viewModel.commodityBeanMutableLiveData.getValue().getId());
            }

            @Override
            public void create() {
                showCreateGroupPopup();
            }
        });
        createGroupPopup = new CreateGroupPopup(mContext);
        createGroupPopup.setListener(new CreateGroupPopup.OnSureClickListener() {
            @Override
            public void onSure(String name) {
                createGroupPopup.dismiss();
                viewModel.insertGroup(name);
            }
        });
        sharePopup = new SharePopup(mContext);

        sharePopup.setListener(new SharePopup.ShareClickListener() {
            @Override
            public void onShare() {
                sharePopup.dismiss();
                if (viewModel.commodityBeanMutableLiveData.getValue() == null) {
                    return;
                }
                // 创建并启动线程
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 在 run 方法中调用需要抛出 MalformedURLException 的方法
                            share(1);
                        } catch (MalformedURLException e) {
                            // 处理异常
                            e.printStackTrace();
                        }
                    }
                });
                thread.start();
            }

            @Override
            public void onShareFriend() {
                sharePopup.dismiss();
                // 创建并启动线程
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 在 run 方法中调用需要抛出 MalformedURLException 的方法
                            share(2);
                        } catch (MalformedURLException e) {
                            // 处理异常
                            e.printStackTrace();
                        }
                    }
                });
                thread.start();
            }

            @Override
            public void onCopy() {
                copy();
                sharePopup.dismiss();
            }

            @Override
            public void onSave() {

            }
        });
    }

    /**
     * Each show helper opens its popup only if it is not already showing, so repeated taps do not
     * stack it.
     */
    private void showGroupPopup() {
        if (!groupPopup.isShowing())
            groupPopup.showPopupWindow();
    }

    private void showCreateGroupPopup() {
        if (!createGroupPopup.isShowing())
            createGroupPopup.showPopupWindow();
    }

    /**
     * Builds a web-page share message for the shareDetail H5 URL, using the product's spuName as
     * title and its barcode as description, and sends it through MyApplication.api. The thumbnail
     * is the cover image at url, scaled to 120×120. A MalformedURLException from a null or bad url
     * is an IOException and is caught inside, so the message is still sent without a thumbnail.
     */
    private void share(int type) throws MalformedURLException {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = NetConfig.getH5Url() + "shareDetail?phone=" + viewModel.phone + "&skuId=" + viewModel.skuId;
        HashMap<String, String> para = new HashMap<>();
        para.put("linkUrl", webpage.webpageUrl);
        // The tracking key is spelled "prodcutId" here, unlike "productId" elsewhere; reports
        // keyed on it have to match this spelling.
        para.put("prodcutId", viewModel.skuId);
        Track.getInstance().trackClick("CommodityDetailActivity", "", "topArea", "share", para);
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = viewModel.commodityBeanMutableLiveData.getValue().getSpuName();
        msg.description = viewModel.commodityBeanMutableLiveData.getValue().getBarcode();      //描述
        try {
            Bitmap bmp = BitmapFactory.decodeStream(new URL(url).openStream());
            if (bmp != null) {
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
                // The full-size bitmap is recycled once the scaled copy exists, to free its memory
                // before encoding.
                bmp.recycle();
                msg.thumbData = bitmapToByteArray(thumbBmp);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp gives each request its own transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());  //transaction字段用于唯一标识一个请求（必须）
        req.message = msg;
        if (type == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        MyApplication.api.sendReq(req);
    }

    /**
     * Encodes a bitmap as PNG bytes; PNG is lossless, so Android ignores the quality argument of
     * 100.
     */
    public static byte[] bitmapToByteArray(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //第一个变量是图片的压缩格式，第二个是图片的质量，第三个是承载的容器
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Copies the same shareDetail URL that share() uses to the clipboard, with a null label.
     */
    private void copy() {
        String uri = NetConfig.getH5Url() + "shareDetail?phone=" + viewModel.phone + "&skuId=" + viewModel.skuId;
        ClipboardManager manager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText((CharSequence) null, uri));
    }

    private void showSharePopup() {
        if (!sharePopup.isShowing())
            sharePopup.showPopupWindow();
    }

    private void showHdPopup() {
        if (!hdMjPopup.isShowing())
            hdMjPopup.showPopupWindow();
    }

    private void showSpecPopup() {
        if (!specPopup.isShowing())
            specPopup.showPopupWindow();
    }

    private void showCartTipPopup() {
        if (!cartTipPopup.isShowing())
            cartTipPopup.showPopupWindow();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected Class<CommodityDetailViewModel> getViewModelClass() {
        return CommodityDetailViewModel.class;
    }


    @Override
    public void startObserver() {
        // Filled after the property arrow's request and also used for the product info dialog;
        // null values are ignored.
        viewModel.propertyBeanListLiveData.observe(this, list -> {
            if (list != null) {
                showProductIndoPopup(list);
            }
        });
        viewModel.mPropertyValueDetailBean.observe(this, bean -> {
            if (bean != null) {
                handlePropertyDetailResult(bean);
            }
        });
        // true reloads the product detail; false closes the screen; null is ignored.
        viewModel.successBeanMutableLiveData.observe(this, aBoolean -> {
            if (aBoolean == null) {
                return;
            }
            if (aBoolean) {
                viewModel.getDetail();
            } else {
                finish();
            }
        });
        // A non-empty list shows the like box and rebuilds the tabs so "推荐" appears. Example for
        // cardWidth: a 1080 px screen at density 3 has 72 dp = 216 px, so (1080 − 216) / 3 = 288
        // px per card.
        viewModel.likeDataMutableLiveData.observe(this, commodityBeans -> {
            if (commodityBeans != null && !commodityBeans.isEmpty()) {
                binding.llLikeBox.setVisibility(View.VISIBLE);
                initTabContent();
                int width = getResources().getDisplayMetrics().widthPixels;
                // 每页三个卡片，扣除 72dp 的边距后均分
                int cardWidth = (int) (((float) width - CyyDimenUtil.dp2px(72f)) / 3f);
                ViewTreeObserver viewTreeObserver = binding.bannerLikeProducts.getViewTreeObserver();
                // One-shot listener: it removes itself before changing the height, so the relayout
                // it causes does not add another 12 dp. The banner ends up 12 dp taller than its
                // first measured height.
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int moreWidth = CyyDimenUtil.dp2px(12f);
                        binding.bannerLikeProducts.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams layoutParams = binding.bannerLikeProducts.getLayoutParams();
                        layoutParams.height = binding.bannerLikeProducts.getHeight() + moreWidth;
                        binding.bannerLikeProducts.setLayoutParams(layoutParams);
                    }
                });
                // Splits the products into pages of three; a new page starts whenever i is a
                // multiple of 3. Example: 7 products give pages of 3, 3 and 1. data is replaced,
                // not appended to, so the scroll and lifecycle exposure code see only the current
                // pages.
                List<CommodityBean> each = null;
                data = new ArrayList<>();
                for (int i = 0; i < commodityBeans.size(); i++) {
                    if (i % 3 == 0) {
                        each = new ArrayList<>();
                        data.add(each);
                    }
                    each.add(commodityBeans.get(i));
                }
                LikeProductAdapter adapter = new LikeProductAdapter(data, new LikeProductAdapter.LikeProductAdapterListener() {
                    @Override
                    public void buyClick(CommodityBean item, int position) {
                        if (viewModel.isTourist) {
                            CommodityDetailActivity.this.startActivity(new Intent().setClass(mContext, LoginActivity.class));
                            return;
                        }
                        if(viewModel.shopId == 0){
                            StoreApplyActivity.intoStoreApplyActivity(mContext);
                            return;
                        }
                        if (item != null) {
                            HashMap<String, String> para = new HashMap<>();
                            para.put("productId", viewModel.skuId);
                            para.put("likeProductId", String.valueOf(item.getId()));
                            // Positions are 0-based in the adapter and reported 1-based.
                            para.put("likeProductIndex", String.valueOf(position + 1));
                            Track.getInstance().trackClick("CommodityDetailActivity", "", "like", "openAddPage", para);
                            specPopup.setData(viewModel.time, viewModel.shopId, viewModel.siteId, "" + item.getId());
                            showSpecPopup();
                        }
                    }

                    @Override
                    public void intoDetail(CommodityBean item, int position) {
                        HashMap<String, String> para = new HashMap<>();
                        para.put("productId", viewModel.skuId);
                        para.put("likeProductId", String.valueOf(item.getId()));
                        para.put("likeProductIndex", String.valueOf(position + 1));
                        Track.getInstance().trackClick("CommodityDetailActivity", "", "like", "content", para);
                        CommodityDetailActivity.intoCommodityDetail(CommodityDetailActivity.this, viewModel.shopId, viewModel.siteId, item.getId() + "", viewModel.time);
                    }
                }, cardWidth);
                binding.bannerLikeProducts.setAdapter(adapter);
                binding.bannerLikeProducts.setIndicator(new CircleIndicator(mContext));
                // Exposure for the first page is started as soon as the data is bound.
                lastPositon = 0;
                createPoint(lastPositon, true, data.get(lastPositon));
                // Each page change ends the old page's exposure before starting the new one.
                // Example: swiping from page 0 to 1 reports like0 hidden, then like1 visible, and
                // lastPositon becomes 1.
                binding.bannerLikeProducts.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        createPoint(lastPositon, false, data.get(lastPositon));
                        createPoint(position, true, data.get(position));
                        lastPositon = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            } else {
                binding.llLikeBox.setVisibility(View.GONE);
            }
        });
        // Refills the whole product area on every delivery; null values are ignored. The WebView
        // is hidden when the product has no detail text.
        viewModel.commodityBeanMutableLiveData.observe(this, bean -> {
            if (bean == null) {
                return;
            }
            if (TextUtils.isEmpty(bean.getDetail())) {
                binding.webView.setVisibility(View.GONE);
            } else {
                binding.webView.setVisibility(View.VISIBLE);
            }
            SpecBean item = null;
            // Only the first promotion entry drives the promotion, price-flag and freight sections
            // below.
            if (bean.getPromotionList() != null && bean.getPromotionList().size() != 0)
                item = bean.getPromotionList().get(0);
            // An image value containing "imgUrl" is parsed as an ImgBean JSON object; any other
            // value is treated as a plain path. Either way it is prefixed with getTrialImg(). A
            // failed parse leaves url as it was.
            if (bean.getImgUrl().contains("imgUrl")) {
                ImgBean imgBean = JsonUtils.toJavaBean(bean.getImgUrl(), ImgBean.class);
                if (imgBean != null)
                    url = NetConfig.getTrialImg() + imgBean.getImgUrl();
            } else {
                url = NetConfig.getTrialImg() + bean.getImgUrl();
            }
            SpannableBuilder spannableBuilder = new SpannableBuilder(binding.tvPrice.getContext());
            spannableBuilder.appendPrice(bean, R.color.Primary_PRICE, binding.tvPrice, false, false);
            TagUtils.setTagSpuNameNoCache(this, bean, bean.getSpuName(), binding.tvName);
            ShowTag tag = bean.getShowTag();
            List<String> tips = new ArrayList<>();
            List<Pair<Integer, String>> datas = new ArrayList<>();
            // The purchase-limit tip, for example "限购5件", comes first when limitQty is non-zero,
            // followed by the tag's "down" strings.
            if (item != null && item.getLimitQty() != 0) {
                tips.add("限购" + item.getLimitQty() + item.getSkuSaleUnitName());
            }
            if (tag != null && tag.getDown() != null) {
                tips.addAll(tag.getDown());
            }
            if (tips.size() > 0) {
                for (int i = 0; i < tips.size(); i++) {
                    // Each tip is given type 2 if it contains a comma and 1 otherwise, and
                    // TagAdapter receives these pairs. Example: "限购5件" becomes (1, "限购5件").
                    datas.add(new Pair<>(tips.get(i).contains(",") ? 2 : 1, tips.get(i)));
                }
            }
            TagAdapter adapter = new TagAdapter(datas);
            binding.flowLayoutTag.setAdapter(adapter);
            // Everything in this block depends on a promotion entry; without one, these views keep
            // whatever state they already had.
            if (item != null) {
                if (TextUtils.isEmpty(item.getPromoEndAt())) {
                    binding.tvEndTime.setVisibility(View.GONE);
                } else {
                    binding.tvEndTime.setVisibility(View.VISIBLE);
                    binding.tvEndTime.setText("活动至" + item.getPromoEndAt() + "截止");
                }

                // Cleared on every delivery so repeated product emissions do not pile up entries
                // for the HdMj popup.
                viewModel.list.clear();
                if (item.getOrderPromoFlag()) {
                    binding.llMj.setVisibility(View.VISIBLE);
                    // Promotions tagged "运费" (freight) are kept out of viewModel.list. Freight is
                    // shown through tvFreight and the cart tip popup instead. The list holds the
                    // current answer's promotions only.
                    for (int i = 0; i < item.getPromoList().size(); i++) {
                        if (!"运费".equals(item.getPromoList().get(i).getTag())) {
                            viewModel.list.add(item.getPromoList().get(i));
                        }
                    }
                } else {
                    binding.llMj.setVisibility(GONE);
                }
                // Each rebate message's text becomes one label in flowLayout; with none, the row
                // is hidden.
                List<PromoTag> tags = item.getSaleRebatePromoMsgList();
                List<String> list = new ArrayList<>();
                if (tags != null && tags.size() > 0) {
                    for (int i = 0; i < tags.size(); i++) {
                        list.add(tags.get(i).getMsg());
                    }
                }
                if (list.size() == 0) {
                    binding.llMjHd.setVisibility(GONE);
                } else {
                    binding.llMjHd.setVisibility(View.VISIBLE);
                    MyFlowLayoutAdapter labelsAdapter = new MyFlowLayoutAdapter(list);
                    binding.flowLayout.setAdapter(labelsAdapter);
                }
                // Resets the price area to the plain layout before checking the flag, so a product
                // without a special flag does not keep a previous top-price banner or stock text.
                binding.llPrice.setVisibility(GONE);
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.tvQuantity.setText("");
                // "item.limit.stock" shows the price in white on the stock banner with the
                // remaining quantity, and pulls clTop up 58 dp to overlap it. "item.promo.advent"
                // uses the advent banner, shows the near-expiry notice and pulls clTop up 45 dp.
                if ("item.limit.stock".equals(item.getSkuPriceFlag())) {
                    SpannableBuilder builder = new SpannableBuilder(binding.tvTopPrice.getContext());
                    builder.appendPrice(bean, R.color.Primary_FC_FFFFFF, R.color.Primary_FC_FFFFFF, binding.tvTopPrice, false, false);
                    binding.tvTopPrice.setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_FFFFFF));
                    binding.llPrice.setVisibility(View.VISIBLE);
                    binding.llPrice.setBackgroundResource(R.mipmap.bg_top_price_stock);
                    binding.tvPrice.setVisibility(GONE);
                    binding.tvQuantity.append(DataUtils.setDataSize(item.getLimitStockQty(), 16, item.getSkuSaleUnitName()));
                    binding.tvQuantity.append("\n快来抢购吧!");
                    binding.tvQuantity.setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_FFFFFF));
                    ViewGroup.LayoutParams layoutParams = binding.clTop.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        marginLayoutParams.topMargin = CyyDimenUtil.dp2px(-58f);
                        binding.clTop.setLayoutParams(marginLayoutParams);
                    }
                } else if ("item.promo.advent".equals(item.getSkuPriceFlag())) {
                    SpannableBuilder builder = new SpannableBuilder(binding.tvTopPrice.getContext());
                    builder.appendPrice(bean, R.color.Primary_PRICE, binding.tvTopPrice, false, false);
                    binding.llPrice.setBackgroundResource(R.mipmap.bg_top_price_advent);
                    binding.llPrice.setVisibility(View.VISIBLE);
                    binding.tvPrice.setVisibility(GONE);
                    binding.tvDes.setVisibility(View.VISIBLE);
                    binding.tvDes.setText("临期促销商品，保质期不足30天，介意勿拍");
                    binding.tvQuantity.setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_FFC69E8E));
                    binding.tvQuantity.append(DataUtils.setDataSize(item.getLimitStockQty(), 16, item.getSkuSaleUnitName(), CyyColorUtil.string2Int("#FFA1634C")));
                    binding.tvQuantity.append("\n快来抢购吧!");
                    ViewGroup.LayoutParams layoutParams = binding.clTop.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        marginLayoutParams.topMargin = CyyDimenUtil.dp2px(-45f);
                        binding.clTop.setLayoutParams(marginLayoutParams);
                    }
                }

                // The first simple promo message is both the freight text and the only "运费规则" rule
                // in the cart tip popup.
                if (item.getSimplePromoList() != null && item.getSimplePromoList().size() > 0) {
                    binding.tvFreight.setText(item.getSimplePromoList().get(0));
                    List<RuleItemBean> items = new ArrayList<>();
                    RuleItemBean yf = new RuleItemBean();
                    yf.setTitle("运费规则");
                    yf.setMsg(item.getSimplePromoList().get(0));
                    items.add(yf);
                    cartTipPopup.setList(items);
                }
            }
            // isMenu 0 shows ic_is_sc, and any other value shows ic_collection; the collection
            // click uses the same 0 test to choose delete or add.
            if (bean.getIsMenu() == 0) {
                binding.ivCollection.setImageResource(R.mipmap.ic_is_sc);
            } else {
                binding.ivCollection.setImageResource(R.mipmap.ic_collection);
            }
            binding.tvBrand.setText(bean.getBrandName());
            // The brand image is made visible only when a URL exists; it is not hidden again when
            // the URL is empty.
            if (!TextUtils.isEmpty(bean.getBrandImg())) {
                binding.ivBrand.setVisibility(View.VISIBLE);
                CyyGlideUtil.loadImage(getMContext(), bean.getBrandImg(), binding.ivBrand);
            }

            if (!TextUtils.isEmpty(bean.getBarcode())) {
                binding.tvDescribe.setText(bean.getBarcode());
            } else {
                binding.tvDescribe.setVisibility(GONE);
            }

            // Builds one tag per property from R.layout.tv, all sharing a single LayoutParams with
            // an 8 dp right margin. Tags with remarkFlag 0 get the M8 colour, the outlined
            // background and a right-arrow icon; the others get W1 and the grey outline. Tapping
            // any tag goes to handleLabelClick, which ignores property value id 0.
            List<PropertyTag> propertyList = bean.getPropertyList();
            if (propertyList != null && propertyList.size() > 0) {
                binding.scPropertyList.setVisibility(View.VISIBLE);
                binding.ivArrProInfo.setVisibility(View.VISIBLE);
                binding.flPropertyList.removeAllViews();
                // 设置子元素之间的间距
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                layoutParams.rightMargin = CyyDimenUtil.dp2px(8f);
                for (PropertyTag propertyListItem : propertyList) {
                    TextView textView = (TextView) LayoutInflater.from(getMContext()).inflate(R.layout.tv, null, false);
                    textView.setOnClickListener(view -> {
                        handleLabelClick(propertyListItem.getPropertyValueId(), propertyListItem.getPropertyName());
                    });
                    // 设置 padding
                    textView.setPadding(CyyDimenUtil.dp2px(6f), CyyDimenUtil.dp2px(2f), CyyDimenUtil.dp2px(6f), CyyDimenUtil.dp2px(2f));
                    // 设置 TextView 的间距
                    textView.setLayoutParams(layoutParams);
                    if (propertyListItem.getRemarkFlag() == 0) {
                        textView.setTextColor(CyyColorUtil.getColor(R.color.M8));
                        textView.setBackgroundResource(R.drawable.tag_stroke_ff5331_radius_4dp_solid_ffffff_background);
                    } else {
                        textView.setTextColor(CyyColorUtil.getColor(R.color.W1));
                        textView.setBackgroundResource(R.drawable.tag_stroke_666666_radius_2dp_background);
                    }
                    textView.setText(propertyListItem.getPropertyValueName());
                    if (propertyListItem.getRemarkFlag() == 0) {
                        // 设置 drawableEnd 默认图标
                        Drawable drawableEnd = getDrawable(R.mipmap.ic_right_ff331);
                        // A drawable needs bounds before setCompoundDrawables will draw it; here
                        // they are its intrinsic size.
                        drawableEnd.setBounds(0, 0, drawableEnd.getIntrinsicWidth(), drawableEnd.getIntrinsicHeight());
                        textView.setCompoundDrawables(null, null, drawableEnd, null);
                    }

                    binding.flPropertyList.addView(textView);
                }
            } else {
                binding.scPropertyList.setVisibility(GONE);
                binding.ivArrProInfo.setVisibility(GONE);
            }

            // The describe box hides only when there is neither a barcode nor any property.
            if (TextUtils.isEmpty(bean.getBarcode()) && (propertyList == null || propertyList.size() == 0)) {
                binding.clDescribeBox.setVisibility(GONE);
            } else {
                binding.clDescribeBox.setVisibility(VISIBLE);
            }
            setViewPage(bean.getVideoUrl(), bean.getImgUrls());
        });

        viewModel.isCollectionSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After a successful collection, a clickable "加入分组" banner shows for 3 seconds;
                // tapping it loads the group list.
                if (aBoolean != null && aBoolean) {
                    binding.llCollection.setVisibility(View.VISIBLE);
                    binding.llCollection.setClickable(true);
                    binding.tvScCg.setText("收藏成功");
                    binding.tvJrfl.setText("加入分组");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.llCollection.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            }
        });

        viewModel.isSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After a group insert, the banner shows the stored groupName, is not clickable
                // and hides after 3 seconds.
                if (aBoolean != null && aBoolean) {
                    binding.llCollection.setVisibility(View.VISIBLE);
                    binding.llCollection.setClickable(false);
                    binding.tvScCg.setText("已加入“" + viewModel.groupName + "”");
                    binding.tvJrfl.setText("");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.llCollection.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            }
        });
        viewModel.groupList.observe(this, list -> {
            groupPopup.setData(list);
            showGroupPopup();
        });
        viewModel.latestEvaluateBeanLiveData.observe(this, bean -> {
            // imageVideoUrls is rebuilt here on each delivery; the image-pager listener in
            // initAdapter finds positions in this list.
            binding.tvEvaluateNum.setText("共" + bean.getTotal() + "条");
            latestEvaluateAdapter.setList(bean.getEvaluateVOList());
            viewModel.imageVideoUrls.clear();
            if (ListUtils.isNotEmpty(bean.getUrlList())) {
                viewModel.imageVideoUrls.addAll(bean.getUrlList());
            }
        });
    }

    /**
     * Pages of at most three recommended products, shared by the banner adapter, the scroll
     * listener and the lifecycle exposure code.
     */
    private List<List<CommodityBean>> data = new ArrayList<>();

    /**
     * Reports an exposure start (isVisible true) or end (false) for one banner page, id "like"
     * plus the page index. The product ids are joined with a comma after each id; for example ids
     * 11, 12 and 13 give "11,12,13,".
     */
    private void createPoint(int position, boolean isVisible, List<CommodityBean> commodityBeans) {
        HashMap<String, String> para = new HashMap<>();
        para.put("productId", viewModel.skuId);
        StringBuilder stringBuilder = new StringBuilder();
        for (CommodityBean list : commodityBeans) {
            stringBuilder.append("" + list.getId())
                    .append(",");
        }
        stringBuilder.substring(0, stringBuilder.length());
        para.put("likeProductId", stringBuilder.toString());
        Track.getInstance().trackExposure("CommodityDetailActivity", "CommodityDetailActivity",
                "like", "content", "like" + position, "like" + position, isVisible, para);
    }

    /**
     * Property value id 0 is ignored; other ids request the detail, and the quality popup is
     * opened by the mPropertyValueDetailBean observer.
     */
    public void handleLabelClick(int id, String text) {
        if (id == 0) {
            return;
        } else {
            viewModel.getPropertyValueDetail(id, text);
        }
    }

    /**
     * Builds the media pager: a video fragment first when a video URL exists, then one image
     * fragment per image. A value containing "[{" is parsed as a JSON ImgBean list, and a null or
     * empty result returns before the adapter is set, leaving the pager as it was. Otherwise the
     * value is split on commas: "a.jpg,b.jpg" gives two ImgBeans with empty mark URLs.
     */
    private void setViewPage(String videoUrl, String imgUrls) {
        List<Fragment> fragmentList = new ArrayList<>();
        if (!TextUtils.isEmpty(videoUrl)) {
            fragmentList.add(VideoFragment.newInstance(NetConfig.getTrialImg() + videoUrl));
        }
        if (!TextUtils.isEmpty(imgUrls)) {
            if (imgUrls.contains("[{")) {
                List<ImgBean> imgList = (List<ImgBean>) JsonUtils.fromJsonString(imgUrls, getImgBeanListType());
                if (imgList == null || imgList.size() == 0) {
                    return;
                }
                for (int i = 0; i < imgList.size(); i++) {
                    fragmentList.add(ImageFragment.newInstance(imgList.get(i).getImgUrl(), imgList.get(i).getMarkUrl(), imgList, i));
                }
            } else {
                String[] urlArr = imgUrls.split(",");
                if (urlArr != null && urlArr.length > 0) {
                    List<ImgBean> urls = new ArrayList<>();
                    for (int i = 0; i < urlArr.length; i++) {
                        ImgBean b = new ImgBean();
                        b.setImgUrl(urlArr[i]);
                        b.setMarkUrl("");
                        urls.add(b);
                    }
                    for (int i = 0; i < urls.size(); i++) {
                        fragmentList.add(ImageFragment.newInstance(urls.get(i).getImgUrl(), urls.get(i).getMarkUrl(), urls, i));

                    }
                }
            }
        }
        // Starts the counter at page 1; with no video and no images it reads "1/0".
        binding.tvNum.setText("1/" + fragmentList.size());
        // Sets the pager height to the screen width, so the media area is square.
        binding.viewPager.getLayoutParams().height = CyyDimenUtil.getPhoneWidthPixels();
        adapter = new FragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragmentList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Position is 0-based; for example position 2 of 5 shows "3/5".
                binding.tvNum.setText((position + 1) + "/" + fragmentList.size());
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Builds the runtime type List<ImgBean>, so the JSON helper can create ImgBean elements, which
     * List.class alone would not specify.
     */
    private Type getImgBeanListType() {
        return $Gson$Types.newParameterizedTypeWithOwner(null, List.class, ImgBean.class);
    }

    /**
     * Both subscribers finish this screen. With sticky = true, EventBus also delivers the latest
     * sticky event of that type when the subscriber registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(GoMainRefreshEvent myeb) {
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshCartEvent myeb) {
        finish();
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null != binding) {
            // Stops loading, clears the cache including disk files, and loads about:blank so the
            // page stops running scripts after the screen is gone.
            binding.webView.stopLoading();
            binding.webView.clearCache(true);
            binding.webView.loadUrl("about:blank");
        }
        // RichText.clear runs on the pool thread rather than the main thread that is tearing down
        // the activity.
        CyyThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                RichText.clear(CommodityDetailActivity.this);
            }
        });
    }

    /**
     * The remark is expected to be a JSON object; the keys imgUrl, imgRatio and text default to ""
     * when missing. A null bean, an empty remark or a remark that is not JSON shows nothing and
     * raises no error.
     */
    private void handlePropertyDetailResult(PropertyValueDetailBean propertyValueDetailBean) {
        if (propertyValueDetailBean == null || TextUtils.isEmpty(propertyValueDetailBean.getRemark())) {
            return;
        }

        try {
            JSONObject json = new JSONObject(propertyValueDetailBean.getRemark());
            String imageUrl = json.optString("imgUrl", "");
            String imageRatio = json.optString("imgRatio", "");
            String text = json.optString("text", "");
            showQualityPopup(imageUrl, propertyValueDetailBean.getPropertyName(), text, imageRatio);
        } catch (JSONException ignored) {
        }
    }

    /**
     * A new dialog instance is created for each tap and shown under the tag "qualityDialog".
     */
    private void showQualityPopup(String imageUrl, String title, String content, String imgRatio) {
        QualityPopupDialog qualityPopup = QualityPopupDialog.newInstance();
        qualityPopup.setImageUrl(imageUrl);
        qualityPopup.setImageRatio(imgRatio);
        qualityPopup.setTitle(title);
        qualityPopup.setContent(content);
        qualityPopup.show(getSupportFragmentManager(), "qualityDialog");
    }

    /**
     * Label taps inside the dialog use the same handleLabelClick path as the inline property tags,
     * so they can open the quality popup on top of it.
     */
    private void showProductIndoPopup(List<PropertyBean> list) {
        ProductInfoPopupDialog qualityPopup = ProductInfoPopupDialog.newInstance();
        qualityPopup.setClickLableListener(item -> {
            handleLabelClick(item.getPropertyValueId(), item.getPropertyName());
        });
        qualityPopup.setPropertyBeanList(list);
        qualityPopup.show(getSupportFragmentManager(), "ProductInfoPopupDialog");
    }
}
