/*
 * Runs the product catalog screen: a horizontal category row, the groups of the selected category,
 * optional zone tags, and a paged product list inside a NestedScrollView wrapped in a
 * pull-to-refresh layout. Clicks and EventBus events change selection and paging state that lives
 * in CommodityViewModel (categoryId, groupId, zonePosition, zoneKey, pageNum, the sort fields) and
 * then ask the view model to load; the LiveData observers in startObserver push the results back
 * into the adapters and views. Pulling up past the last page moves forward to the next zone, then
 * through a flattened category/group sequence, and pulling down moves backward the same way.
 * Scroll listeners slide the floating buttons aside while scrolling and report the visible product
 * range for tracking, at most once per second.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.cc.track.api.Track;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentCommodityBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.Content;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.nets.responseBean.commodity.CategoryAndGroupBean;
import com.example.cyymall.nets.responseBean.commodity.CategoryBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityGroupBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;
import com.example.cyymall.nets.responseBean.popop.PopupItemBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.ActionHolder;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.custom_view.CenterLayoutManager;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.ChangeShopOrSiteEvent;
import com.example.cyymall.ui.event.ClearCartCountEvent;
import com.example.cyymall.ui.event.CloseCommodityPopEvent;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.NotGetPopupEvent;
import com.example.cyymall.ui.event.RefreshCartCountEvent;
import com.example.cyymall.ui.event.RefreshCommodityEvent;
import com.example.cyymall.ui.event.ReserveCartNumEvent;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.CategoryAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.CommodityGroupAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.HeaderAndFooterWrapper;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.NewCommodityAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.ZoneTagAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.ZoneTagTitleAdapter;
import com.example.cyymall.ui.fragment.CommodityFragment.track.CommodityFragmentTrack;
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity;
import com.example.cyymall.ui.popup.ChooseCategoryPopup;
import com.example.cyymall.ui.popup.ChooseSitePopup;
import com.example.cyymall.ui.popup.CommodityPopup;
import com.example.cyymall.ui.popup.PopPopup;
import com.example.cyymall.ui.popup.QualityPopupDialog;
import com.example.cyymall.ui.popup.SiteNoticePopupDialog;
import com.example.cyymall.ui.popup.SpecPopup;
import com.example.cyymall.ui.webView.ActivityCenterWebView;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.ListUtils;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.SpaceItemDecoration;
import com.example.cyymall.utils.TagSpaceItemDecoration;
import com.example.cyymall.utils.TypefaceUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapters and popups in the fields are built once in initView. Most selection and paging state is
 * kept in the view model, so click listeners, observers and EventBus handlers all read and write
 * the same values.
 */
public class CommodityFragment extends CyyBaseVMFragment<FragmentCommodityBinding, CommodityViewModel> {



    /**
     * Adapter for the top category row. Its data also tells onRefresh whether categories have
     * loaded at all, and setCategory reads categories from it by position.
     */
    private CategoryAdapter categoryAdapter;

    /**
     * True while the floating reserve and service buttons are shifted right. The scroll listener
     * sets it so the slide-out starts only once per scroll, and mScrollingRunnable clears it when
     * it slides them back.
     */
    private boolean isAnimating = false;
    // 滚动监听相关变量
    private Handler mHandler;
    /**
     * Slides the floating buttons back. It is reposted on every scroll change, so it runs only
     * after scrolling has paused for 200 ms.
     */
    private Runnable mScrollingRunnable;
    /**
     * Tree-observer scroll listener whose only job is restarting the 200 ms restore countdown.
     */
    private ViewTreeObserver.OnScrollChangedListener mScrollChangeListener;
    /**
     * Scroll listener on the scroll view that hides the floating buttons, positions the sticky
     * zone title and triggers visible-item tracking.
     */
    private View.OnScrollChangeListener mScrollViewChangeListener;
    /**
     * Measured on the first checkVisibleItems call that sees 0 and reused afterwards. Because 0
     * also means "not measured", a list whose offset really is 0 is measured again on each call.
     */
    private int recyclerViewRelativeTop; // 缓存RecyclerView相对ScrollView的位置
    /**
     * Used only when both it and mVisibleCheckRunnable are non-null; the pause, resume and
     * teardown code checks for null first.
     */
    private Handler mVisibleCheckHandler; // 可见项检查Handler
    private Runnable mVisibleCheckRunnable; // 可见项检查Runnable
    /**
     * Set true in onResume and false in onPause; showPopup reads it. This field is separate from
     * Fragment.isVisible(), which the categoryList observer calls.
     */
    private boolean isVisible=false; // 跟踪Fragment可见状态
    // 埋点防抖变量
    private long mLastTrackTime = 0;
    /**
     * Minimum gap in milliseconds between two visible-item reports. mLastTrackTime starts at 0, so
     * the first report always passes.
     */
    private static final long TRACK_DEBOUNCE_INTERVAL = 1000; // 防抖间隔(毫秒)


    /**
     * Popup listing every category; it is opened from the expand button or when zonePopResult is
     * true.
     */
    private ChooseCategoryPopup chooseCategoryPopup;
    private CommodityGroupAdapter commodityGroupAdapter;
    private ZoneTagTitleAdapter zoneTagTitleAdapter;
    private ZoneTagAdapter zoneTagAdapter;
    /**
     * Second ZoneTagAdapter that shows the same zone list inside the expandable llPop panel.
     */
    private ZoneTagAdapter zonePopTagAdapter;
    private GridLayoutManager tagTitleLayoutManager;
    private GridLayoutManager aLLTagLayoutManager;
    private GridLayoutManager popLayoutManager;
    /**
     * Counts pull-up gestures made after the last page of a long list. Only the second such pull
     * moves on to the next zone or category. Every data reset and every category/group move sets
     * it back to 0.
     */
    private int loadTime = 0;

    private NewCommodityAdapter commodityAdapter;
    /**
     * The adapter actually attached to rvGroupDetail. It wraps commodityAdapter and adds the
     * footer view, so observers notify this wrapper after changing commodityAdapter's data.
     */
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private View footView;
    /**
     * Text view inside the footer that shows the end-of-list prompts set by the hasNextPage and
     * isLoadAll observers.
     */
    private TextView tv;
    private CommodityPopup commodityPopup;
    /**
     * Frozen-shop dialog built by initDjDialog. It is kept in a field so onDestroy can dismiss it.
     */
    private CyyDialog dialog;
    private SpecPopup specPopup;
    /**
     * Receives commodityAdapter in initCommodityAdapter, gets visible ranges from performTracking,
     * and is destroyed in onDestroy.
     */
    private CommodityFragmentTrack track = CommodityFragmentTrack.newInstance();





    public static CommodityFragment newInstance(Bundle bundle) {
    
        
        CommodityFragment fragment = new CommodityFragment();
        // A null bundle is replaced by an empty one, so getArguments() is non-null for fragments
        // made here.
        fragment.setArguments(bundle == null ? new Bundle() : bundle);
        return fragment;
    }

    @Override
    public FragmentCommodityBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false; the container only supplies layout parameters.
        return FragmentCommodityBinding.inflate(inflater,container,false);
    }

    /**
     * Loading starts from onResume, the observers and the EventBus handlers rather than from here.
     */
    @Override
    public void initData() {


    }
    @Override
    public void initView(Bundle savedInstanceState) {
        // Listeners, adapters and popups are all set up before super.initView runs. Callbacks
        // registered in initListener read the adapters only when they fire, so creating the
        // adapters afterwards is enough.
        initListener();
        initAdapter();
        initPopup();
        super.initView(savedInstanceState);

    }

    /**
     * Slides the zone panel down from one of its own heights above its place (fromY -1 to 0).
     * fillAfter is false because the end state equals the laid-out position.
     */
    private void initAno(){
        TranslateAnimation animation=new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,0f,
                Animation.RELATIVE_TO_SELF,0f,
                Animation.RELATIVE_TO_SELF,-1f,
                Animation.RELATIVE_TO_SELF,0f);
        // 300 ms matches the duration of the floating-button animations elsewhere in this class.
        animation.setDuration(300);
        animation.setFillAfter(false);
        binding.llPop.startAnimation(animation);
        // Makes the backdrop and the collapse button take taps; both of their click listeners hide
        // llPop and llPopAll.
        binding.view.setClickable(true);
        binding.tvUp.setClickable(true);
    }
    @Override
    public void onResume() {
        super.onResume();
    // 设置可见状态为true
        isVisible = true;
        if (isAdded() && getActivity() != null) {
            // The device id is filled only once per view model. refreshEvent fills it from the
            // push registration id instead when that handler runs first.
            if (TextUtils.isEmpty(getViewModel().deviceId)) {

                getViewModel().deviceId = CyyGlobalUtils.getDeviceUniqueId();
            }
            // Reloads on every resume. Coming back from login or from choosing a store therefore
            // refreshes the page without any explicit callback.
            getViewModel().initData();
        }
        // 恢复可见项检查
        resumeVisibleItemCheck();



    }

    @Override
    public void onPause() {
        super.onPause();
        // 设置可见状态为false
        isVisible = false;
        // 暂停可见项检查
        pauseVisibleItemCheck();


    }

    /**
     * 暂停可见项检查
     */
    private void pauseVisibleItemCheck() {
        // Removes only the pending check; a check already running is not interrupted.
        if (mVisibleCheckHandler != null && mVisibleCheckRunnable != null) {
            mVisibleCheckHandler.removeCallbacks(mVisibleCheckRunnable);
        }
    }

    /**
     * 恢复可见项检查
     */
    private void resumeVisibleItemCheck() {
        if (mVisibleCheckHandler != null && mVisibleCheckRunnable != null) {
            // Posts a single delayed run; repeating, if any, is up to the runnable itself.
            mVisibleCheckHandler.postDelayed(mVisibleCheckRunnable, 500);
        }
    }

    /**
     * 刷新Fragment的数据
     */
    public void refreshFragment() {
        // Works only while the fragment is attached and has a view model, because it triggers
        // network loads whose observers update views.
        if (getViewModel() == null || !isAdded()) {
            return;
        }
        // With isPageRefresh true, the categoryList observer reselects the category and group from
        // the current ids, falls back to the first ones, and reloads zone tags for the group.
        getViewModel().isPageRefresh=true;

        // 检查是否需要加载分类列表
        if (getViewModel().shopNum != -1 && !getViewModel().isTourist.getValue()) {
            // 查询预约规则和分类列表
            getViewModel().queryReserveRule();
            // shopNum -1 marks a user with no usable shop. Only a signed-in user with a shop needs
            // the reserve rule and the authenticated category list.
            getViewModel().getCategory();
        } else {
            // 游客或无门店时只获取分类列表
            getViewModel().getCategoryNoAuth();
        }
        
    }

    /**
     * Wires every click handler, the refresh layout and the scroll handlers. It reads the view
     * model lazily inside each callback.
     */
    private void initListener(){
        binding.llGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shown only while no user is signed in (see the isTourist observer), so it leads
                // to login.
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });

        binding.llGoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity());
            }
        });

        // 客服按钮跳转
        binding.ivKf.setOnClickListener(v -> {
            // The click can arrive after the fragment is detached; requireActivity() would then
            // throw.
            if (!isAdded()) {
                return;
            }

            // 添加埋点
            Track.getInstance().trackClick(
                    "CommodityFragment",
                    "",
                    "topArea",
                    "cs",
                    null
            );

            // Builds the service page address from the H5 base, the stored phone and entry=kf, for
            // example base + "customerCenter/sales?phone=<phone>&entry=kf&memberId=<id>".
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(NetConfig.getH5Url())
                    .append("customerCenter/sales?phone=")
                    .append(getViewModel().phone)
                    .append("&entry=kf");

            // memberId is appended only when a user is loaded, so tourists get the page without
            // it.
            if (getViewModel().userBeanMutableLiveData.getValue() != null) {
                urlBuilder.append("&memberId=")
                        .append(getViewModel().userBeanMutableLiveData.getValue().getId());
            }

            // Opens the page in the web activity with type 6 and the current shopId.
            PayActivity.IntoPayActivity(requireActivity(), "", 6,
                    getViewModel().shopId, urlBuilder.toString());
        });
        // The "kf" flag in the "bsm_sp" preferences survives restarts, so once the user closes the
        // service bubble it stays hidden on later launches.
        boolean isClose = SPUtils.getInstance("bsm_sp").getBoolean("kf");
        binding.clKf.setVisibility(isClose?View.GONE:View.VISIBLE);

        // Hides the bubble now and saves the flag that keeps it hidden.
        binding.ivCloseKf.setOnClickListener(view1 -> {
            SPUtils.getInstance("bsm_sp").put("kf",true);
            binding.clKf.setVisibility(View.GONE);
        });

        // 悬浮客服按钮点击事件
        binding.ivLxKf.setOnClickListener(v -> {
            // Same page as the top service icon. Only the tracked element name ("levitationCs")
            // differs.
            if (!isAdded()) {
                return;
            }

            // 添加埋点 - 悬浮客服按钮点击
            Track.getInstance().trackClick(
                    "CommodityFragment",
                    "",
                    "productList",
                    "levitationCs",
                    null
            );

            // The address is built exactly as for the top service icon.
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(NetConfig.getH5Url())
                    .append("customerCenter/sales?phone=")
                    .append(getViewModel().phone)
                    .append("&entry=kf");

            if (getViewModel().userBeanMutableLiveData.getValue() != null) {
                urlBuilder.append("&memberId=")
                        .append(getViewModel().userBeanMutableLiveData.getValue().getId());
            }

            PayActivity.IntoPayActivity(requireActivity(), "", 6,
                    getViewModel().shopId, urlBuilder.toString());
        });

        // Clearing isGetNotice stops later user and site changes from loading the "sku_foot"
        // notice, until ChangeShopOrSiteEvent or NotGetPopupEvent sets it again.
        binding.ivClose.setOnClickListener(v ->{
            binding.tvNotice.setSelected(false);
            getViewModel().isGetNotice=false;
            binding.llSiteNotice.setVisibility(View.GONE);
        });
        // Couples the horizontal indicator to the category row's scroll position. The categoryList
        // observer shows the indicator only when there are more than 5 categories.
        binding.hIndicator.bindRecyclerView(binding.recyclerCategory);

        // The expand button is visible only with more than 5 categories and opens the full
        // category popup.
        binding.rlLaunch.setOnClickListener(v -> {
            // 添加埋点 - 更多分类按钮点击
            Track.getInstance().trackClick(
                    "CommodityFragment",
                    "",
                    "group",
                    "oneMoreGroup",
                    null
            );

            showAllCategoryPopup();
        });

        binding.tvSiteName.setOnClickListener(v -> {
            if (!isAdded()) {
                return;
            }
            // The view id is the debounce key, so rapid repeat taps on the site name are ignored.
            if (RepeatedClickUtil.isFastDoubleClick(v.getId())){
                return;
            }
            // Guard order: no user goes to login, no shop (shopNum -1) goes to store application,
            // and only then is the site list requested.
            if (getViewModel().userBeanMutableLiveData.getValue() == null) {
                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                startActivity(intent);
                return;
            }
            if (getViewModel().shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                return;
            }
            // The result arrives in the siteBeanList observer, which caches it and opens the site
            // chooser.
            getViewModel().getSiteList();

        });
        // Switching to sales sorting resets the price icon and clears sortPriceType, so only one
        // sort is active at a time.
        binding.llSale.setOnClickListener(v -> {
            binding.ivPrice.setImageResource(R.mipmap.commodity_sort);
            getViewModel().sortName = "salesNum";
            getViewModel().sortPriceType = "";
            // Cycles "" to ASC to DESC and back to "". On the last step sortName is cleared too,
            // which returns the list to its default order.
            if (TextUtils.isEmpty(getViewModel().sortSaleType)) {
                binding.ivSale.setImageResource(R.mipmap.ic_sale_up);
                getViewModel().sortSaleType = "ASC";
            } else {
                if ("ASC".equals(getViewModel().sortSaleType)) {
                    binding.ivSale.setImageResource(R.mipmap.ic_sale_down);
                    getViewModel().sortSaleType = "DESC";
                } else if ("DESC".equals(getViewModel().sortSaleType)) {
                    binding.ivSale.setImageResource(R.mipmap.commodity_sort);
                    getViewModel().sortSaleType = "";
                    getViewModel().sortName = "";
                }
            }
            // resetData sets pageNum to 1 and empties the list, so the reload below replaces the
            // items instead of appending.
            resetData();
            getViewModel().getSkuListByCategoryTag();
        });

        // Same three-step cycle as the sales button, on the "priceMin" field; the sales icon and
        // sortSaleType are cleared first.
        binding.llPrice.setOnClickListener(v -> {
            binding.ivSale.setImageResource(R.mipmap.commodity_sort);
            getViewModel().sortName = "priceMin";
            getViewModel().sortSaleType = "";
            if (TextUtils.isEmpty(getViewModel().sortPriceType)) {
                binding.ivPrice.setImageResource(R.mipmap.ic_sale_up);
                getViewModel().sortPriceType = "ASC";
            } else {
                if ("ASC".equals(getViewModel().sortPriceType)) {
                    binding.ivPrice.setImageResource(R.mipmap.ic_sale_down);
                    getViewModel().sortPriceType = "DESC";
                } else if ("DESC".equals(getViewModel().sortPriceType)) {
                    binding.ivPrice.setImageResource(R.mipmap.commodity_sort);
                    getViewModel().sortPriceType = "";
                    getViewModel().sortName = "";
                }
            }
            resetData();
            getViewModel().getSkuListByCategoryTag();
        });

        // The tap is tracked before the guards run, so rejected taps (double taps, no user, no
        // shop) are still counted.
        binding.etSearch.setOnClickListener(v ->{
            // 添加埋点 - 搜索按钮点击
            Track.getInstance().trackClick(
                    "CommodityFragment",
                    "",
                    "topArea",
                    "search",
                    null
            );

            if (!isAdded()) {
                return;
            }
            // The search field and the search button share debounce key 1, so a quick tap on one
            // also blocks the other.
            if (RepeatedClickUtil.isFastDoubleClick(1)) {
                return;
            }
            if (getViewModel().userBeanMutableLiveData.getValue() == null) {
                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                startActivity(intent);
                return;
            }
            if (getViewModel().shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                return;
            }
            // The search screen receives the site, shop, type 1 and the site cut-off time stored
            // in time by the siteBean observer.
            Intent intent = new Intent(requireActivity(), CommoditySearchActivity.class);
            intent.putExtra("siteId", getViewModel().siteId);
            intent.putExtra("shopId", getViewModel().shopId);
            intent.putExtra("type", 1);
            intent.putExtra("driver_time", getViewModel().time);
            startActivity(intent);


        });

        // Behaves exactly like etSearch, including the tracking before the guards.
        binding.tvSearch.setOnClickListener(v -> {

            // 添加埋点 - 搜索按钮点击
            Track.getInstance().trackClick(
                    "CommodityFragment",
                    "",
                    "topArea",
                    "search",
                    null
            );

            if (!isAdded()) {
                return;
            }
            if (RepeatedClickUtil.isFastDoubleClick(1)) {
                return;
            }
            if (getViewModel().userBeanMutableLiveData.getValue() == null) {
                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                startActivity(intent);
                return;
            }
            if (getViewModel().shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                return;
            }
            Intent intent = new Intent(requireActivity(), CommoditySearchActivity.class);
            intent.putExtra("siteId", getViewModel().siteId);
            intent.putExtra("shopId", getViewModel().shopId);
            intent.putExtra("type", 1);
            intent.putExtra("driver_time", getViewModel().time);
            startActivity(intent);


        });

        // The refresh layout must be configured while the binding exists; its callbacks read the
        // adapters when they fire.
        configureRefreshLayout();

        // Replaces the listener set earlier on llGoShop, because a view keeps only its last click
        // listener. Taps now open store application only when shopNum is -1.
        binding.llGoShop.setOnClickListener(v -> {

            if (!isAdded()) {
                return;
            }
            if (getViewModel().shopNum == -1) {
                StoreApplyActivity.intoStoreApplyActivity(requireActivity());
            }

        });


        // The backdrop closes the expanded zone panel; initAno made it clickable.
        binding.view.setOnClickListener(v -> {
           binding.llPopAll.setVisibility(View.GONE);
           binding.llPop.setVisibility(View.GONE);
        });

        binding.tvUp.setOnClickListener(v -> {
            binding.llPopAll.setVisibility(View.GONE);
            binding.llPop.setVisibility(View.GONE);
        });

        // Registers the scroll listeners on the scroll view once the binding exists.
        initScrollHandlers();

        // 预约按钮点击事件
        binding.clReserve.setOnClickListener(v -> {
            // Visibility of this button is handled by the numLiveData observer, so a tap only
            // happens when the reserve count is above 0.
            if (!isAdded()) {
                return;
            }
            // 添加埋点 - 悬浮预约按钮点击
            Track.getInstance().trackClick(
                    "CommodityFragment",
                    "",
                    "productList",
                    "levitationBooking",
                    null
            );
            // Opens the reserve page without the "status" extra that the spec popup's jump passes.
            startActivity(new Intent(requireActivity(), ReserveActivity.class));
        });

    }

    /**
     * 配置刷新布局
     */
    private void configureRefreshLayout() {
        // Stops the content from scrolling when the refresh or load-more indicator closes, so a
        // zone or category switch does not also jump the page.
        binding.srlStore.setEnableScrollContentWhenRefreshed(false);
        binding.srlStore.setEnableScrollContentWhenLoaded(false);
        // Load-more must come from an explicit pull-up, because each pull past the last page can
        // switch the zone or category.
        binding.srlStore.setEnableAutoLoadMore(false); // 禁止自动触发加载更多

        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // GridLayoutManager extends LinearLayoutManager, so any linear or grid manager
                // passes the check; any other manager just closes the indicator.
                RecyclerView.LayoutManager layoutManager = binding.rvGroupDetail.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                    int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    // More pages remain: fetch the next page of the current zone, using the "all"
                    // loader when zoneKey is "all".
                    if (getViewModel().hasNextPage.getValue() != null && getViewModel().hasNextPage.getValue()) {
                        if ("all".equals(getViewModel().zoneKey)) {
                            getViewModel().getSkuListByCategoryTagAll();
                        } else {
                            getViewModel().getSkuListByCategoryTag();
                        }
                    } else {
                        // 列表较长时需再次上拉才切换到下一专区或分类
                        if (lastVisibleItem >= 4) {
                            // Example: with lastVisibleItem 10, the first pull only raises
                            // loadTime to 1 and closes the indicator; the second pull makes it 2
                            // and moves on. With lastVisibleItem 2 the move happens on the first
                            // pull.
                            loadTime++;
                        }
                        if (lastVisibleItem < 4 || loadTime > 1) {
                            if (getViewModel().zoneTagListLiveData.getValue() != null && !getViewModel().zoneTagListLiveData.getValue().isEmpty()) {
                                // At the last zone (or with no zones) the pull moves to the next
                                // group or category; otherwise it moves to the next zone of the
                                // same group.
                                if (getViewModel().zonePosition >= (getViewModel().zoneTagListLiveData.getValue().size() - 1)) {
                                    getNextCategoryOrGroup();
                                } else {
                                    getNextZone();
                                }
                            } else {
                                getNextCategoryOrGroup();
                            }
                        } else {
                            // Closes the indicator; the footer prompt asks the user to pull again.
                            binding.srlStore.finishLoadMore();
                            CyyLogUtils.e("", "loadTime=" + loadTime);
                        }
                    }
                } else {
                    binding.srlStore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sort settings and the list are cleared before moving back, so the previous zone
                // or group starts at page 1 with default order.
                resetSortingData();

                // When no categories have loaded yet, a pull-down acts as a full reload instead of
                // backward navigation.
                if (categoryAdapter.getData() != null && !categoryAdapter.getData().isEmpty()) {
                    if (getViewModel().zoneTagListLiveData.getValue() != null && !getViewModel().zoneTagListLiveData.getValue().isEmpty()) {
                        // Zone 0, or no zones at all, steps back to the previous group or
                        // category; otherwise it steps back one zone.
                        if (getViewModel().zonePosition == 0) {
                            getPreCategoryOrGroup();
                        } else {
                            getPreZone();
                        }
                    } else {
                        getPreCategoryOrGroup();
                    }
                } else {
                    // isFirstLoad makes the siteBean observer call getCategory again when site
                    // data returns.
                    getViewModel().isFirstLoad = true;
                    getViewModel().initData();
                }
            }
        });
    }

    /**
     * 初始化滚动处理的Handler和监听器
     */
    private void initScrollHandlers() {
        // 初始化滚动处理Handler
        mHandler = new Handler(Looper.getMainLooper());

        // 滚动结束后的恢复动画Runnable
        mScrollingRunnable = () -> {
            // The runnable runs 200 ms after the last scroll, when the activity may already be
            // finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().runOnUiThread(() -> {
                    // Only buttons that were shifted are moved back, so an idle scroll view never
                    // starts redundant animations.
                    if (isAnimating) {
                        binding.clReserve.animate()
                                .translationX(0)
                                .setDuration(300)
                                .start();
                        binding.clKf.animate()
                                .translationX(0)
                                .setDuration(300)
                                .start();
                        isAnimating = false;
                    }
                });
            }
        };

        // 全局滚动监听器
        mScrollChangeListener = () -> {
            try {
                // 取消之前的任务，滚动停止后再恢复悬浮按钮
                if (mHandler != null) {
                    // Removing before reposting restarts the countdown, so the restore runs 200 ms
                    // after the last scroll event, not after the first.
                    mHandler.removeCallbacks(mScrollingRunnable);
                    // Example: scroll events at 0, 100 and 150 ms leave one pending restore at 350
                    // ms.
                    mHandler.postDelayed(mScrollingRunnable, 200);
                }
            } catch (Exception e) {
                CyyLogUtils.e("CommodityFragment", "ScrollChangeListener异常: " + e.getMessage());
            }
        };

        // 滚动视图监听器
        mScrollViewChangeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Scroll callbacks can still arrive while the fragment is detaching, when the binding
            // views should not be touched.
            if (!isAdded()) {
                return;
            }

            CyyLogUtils.e("", "scrollY=" + scrollY);
            CyyLogUtils.e("", "y=" + binding.rvZoneTag.getHeight());
            CyyLogUtils.e("", "x=" + binding.rvZoneTitle.getHeight());

            // 检查可见项目并触发埋点

            checkVisibleItems();

            // The slide-out starts once per scroll; isAnimating stays true until
            // mScrollingRunnable slides the buttons back.
            if (!isAnimating) {
                // 滚动时将悬浮按钮向右移出一部分
                int moveDistance = binding.clReserve.getWidth()+CyyDimenUtil.dp2px(8f);
                // Reserve moves by half of (its width + 8dp). Example: width 120 px and 8dp = 24
                // px give (120 + 24) / 2 = 72 px.
                binding.clReserve.animate()
                        .translationX(moveDistance/2)
                        .setDuration(300)
                        .start();
                // The service button moves half its width plus a full 8dp. Example: width 120 px
                // gives 60 + 24 = 84 px.
                binding.clKf.animate()
                        .translationX(binding.clKf.getWidth()/2+CyyDimenUtil.dp2px(8f))
                        .setDuration(300)
                        .start();
                isAnimating = true;
            }
            // y is the sticky title's height and x the full zone tag grid's height. Their order
            // decides how the title tracks scrolling.
            int y = binding.rvZoneTitle.getHeight();
            int x = binding.rvZoneTag.getHeight();
            // Title at least as tall as the grid. Example x 200, y 300: scrollY 100 gives
            // translation 100 - 300 = -200; from scrollY 200 the title rests at 0.
            if (y>=x) {
                // 当标题高度大于等于标签高度时
                if (x > scrollY) {
                    // 标签还未完全移出屏幕时，标题跟随滚动移动
                    binding.rvZoneTitle.setTranslationY(scrollY - y);

                } else {
                    // Once the grid has scrolled past, the title stays at its laid-out position.
                    binding.rvZoneTitle.setTranslationY(0);
                }
            } else {
                // 当标签高度大于标题高度时
                if (scrollY >= (x-y)) {
                    // 滚动距离超过两者高度差时，标题跟随滚动移动
                    CyyLogUtils.e("", "y - x=" + (x-y));
                    // Grid taller than the title. Example x 400, y 150: scrollY below 250 keeps
                    // the title at -1000, scrollY 300 gives 300 - 400 = -100, and from 400 it
                    // rests at 0.
                    binding.rvZoneTitle.setTranslationY(scrollY - x);
                } else {
                    // 标签仍在显示范围内时，隐藏标题
                    binding.rvZoneTitle.setTranslationY(-1000);
                }
                
                // 滚动距离大于等于标签高度时，标题位置重置
                if (scrollY >= x) {
                    // This runs after the branch above and overrides it once the whole grid has
                    // scrolled away.
                    binding.rvZoneTitle.setTranslationY(0);
                }
            }
        };



        if (binding.scrollView != null) {
            // Two listeners are used: this one handles positioning and hiding, and the tree
            // observer below only restarts the restore countdown.
            binding.scrollView.setOnScrollChangeListener(mScrollViewChangeListener);
            // The tree observer fires for any scroll in the window, not just this view; each call
            // only reposts the restore.
            binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollChangeListener);

        }
    }

    /**
     * 检查可见项目并触发埋点
     */
    private void checkVisibleItems() {
     // Called from both the scroll view and the RecyclerView listeners, which can fire during
     // teardown.
     if (!isAdded()){
         return;
     }
        
        // 获取RecyclerView的LayoutManager

    RecyclerView.LayoutManager layoutManager = binding.rvGroupDetail.getLayoutManager();
    // The visible range depends on LinearLayoutManager's findViewByPosition; other managers skip
    // tracking.
    if (!(layoutManager instanceof LinearLayoutManager)) {
        return;
    }
    
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
    
    // 获取滚动视图的滚动位置
    int scrollY = binding.scrollView.getScrollY();
    
    // 计算RecyclerView相对于ScrollView的位置
    int[] recyclerLocation = new int[2];
    // Window coordinates for both views, so their difference is the list's offset inside the
    // scroll view's frame.
    binding.rvGroupDetail.getLocationInWindow(recyclerLocation);
    int[] scrollViewLocation = new int[2];
    binding.scrollView.getLocationInWindow(scrollViewLocation);
    
    // 缓存RecyclerView相对ScrollView的顶部距离
    if (recyclerViewRelativeTop == 0) {
        // Example: list top at window y 900 and scroll view top at 300 give an offset of 600, kept
        // for later calls.
        recyclerViewRelativeTop = recyclerLocation[1] - scrollViewLocation[1];
    }
    
    // 计算当前可见范围
    int visibleTop = scrollY - recyclerViewRelativeTop;
    // Example: scrollY 900 with offset 600 gives visibleTop 300; with a 1500 px scroll view,
    // visibleBottom is 1800, in the list's own coordinates.
    int visibleBottom = visibleTop + binding.scrollView.getHeight();
    
    // 存储符合条件的可见项目位置
    List<Integer> visibleItemPositions = new ArrayList<>();
    
    // 遍历所有项目检查可见性
    for (int i = 0; i < commodityAdapter.getItemCount(); i++) {
        // 获取项目视图
        View childView = linearLayoutManager.findViewByPosition(i);
        // Positions with no bound view are skipped. The loop runs to commodityAdapter's count, so
        // the wrapper's footer is never tested.
        if (childView == null) {
            continue;
        }
        
        // 计算项目位置
        int[] childLocation = new int[2];
        childView.getLocationInWindow(childLocation);
        
        // 计算项目在RecyclerView中的相对位置
        int childTop = childLocation[1] - recyclerLocation[1];
        
        // 判断项目是否在可见区域内
        if (childTop + childView.getHeight() > visibleTop && childTop < visibleBottom) {
            // An item counts when any part overlaps the window. Example: childTop 200, height 150,
            // window 300 to 1800: 350 > 300 and 200 < 1800, so it counts.
            visibleItemPositions.add(i);
        }
    }
    
    // 如果有可见项目，执行埋点
    if (!visibleItemPositions.isEmpty()) {

            // Reports the first and last visible adapter positions and how many matched. Positions
            // include non-product rows.
            performTracking(visibleItemPositions.get(0),
                    visibleItemPositions.get(visibleItemPositions.size()-1),
                    visibleItemPositions.size());

    }

}

/**
 * 执行埋点操作
 * @param start 第一个可见项位置
 * @param end 最后一个可见项位置
 * @param visibleCount 可见项数量
 */
private void performTracking(int start, int end, int visibleCount) {
    // Wall-clock time, so a change of the device clock can shorten or lengthen one debounce gap.
    long currentTime = System.currentTimeMillis();
    
    // 防抖处理，避免短时间内重复埋点
    if (currentTime - mLastTrackTime < TRACK_DEBOUNCE_INTERVAL) {
        // Reports closer than 1000 ms are dropped, not deferred. Example: last at 10 000, now 10
        // 600 is skipped; now 11 000 is sent.
        return;
    }
    
    // 更新最后一次埋点时间
    mLastTrackTime = currentTime;
    
    // 构建埋点数据
    String trackData = buildTrackData();

    // The tracker gets the context string plus the visible range; the item count goes only to the
    // log.
    track.track(trackData, start, end);
    CyyLogUtils.d("CommodityFragment", "可见项埋点: " + trackData + ", 可见范围: " + start + "-" + end + ", 可见数量: " + visibleCount);
}




/**
 * 构建埋点数据
 */
private String buildTrackData() {
    // Produces "categoryId,groupId,zoneKey", e.g. "12,34,all"; an empty zoneKey gives "12,34,".
    StringBuilder builder = new StringBuilder();
    builder.append(getViewModel().categoryId)
           .append(",")
           .append(getViewModel().groupId)
           .append(",")
           .append(getViewModel().zoneKey);
    return builder.toString();
}

/**
 * 手动触发一次可见项埋点
 * 供外部调用，用于在某些特定场景下主动触发埋点
 */
public void triggerManualTrack() {
    // Still subject to the one-second debounce, so a manual trigger right after a scroll report is
    // dropped.
    if (!isAdded()) {
        return;
    }
    checkVisibleItems();
}

/**
 * 获取当前可见区域内的商品信息
 * 
 * @return 可见商品的id、名称和价格列表
 */
private List<String> getVisibleCommodityInfo() {
    // Same geometry as checkVisibleItems, except the list offset is measured fresh on every call
    // instead of cached.
    List<String> visibleInfo = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager = binding.rvGroupDetail.getLayoutManager();
    if (!(layoutManager instanceof LinearLayoutManager)) {
        return visibleInfo;
    }
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
    int scrollY = binding.scrollView.getScrollY();
    int[] recyclerLocation = new int[2];
    binding.rvGroupDetail.getLocationInWindow(recyclerLocation);
    int[] scrollViewLocation = new int[2];
    binding.scrollView.getLocationInWindow(scrollViewLocation);
    int visibleTop = scrollY - (recyclerLocation[1] - scrollViewLocation[1]);
    int visibleBottom = visibleTop + binding.scrollView.getHeight();
    for (int i = 0; i < commodityAdapter.getItemCount(); i++) {
        View childView = linearLayoutManager.findViewByPosition(i);
        if (childView == null) {
            continue;
        }
        int[] childLocation = new int[2];
        childView.getLocationInWindow(childLocation);
        int childTop = childLocation[1] - recyclerLocation[1];
        if (childTop + childView.getHeight() > visibleTop && childTop < visibleBottom) {
            // Only type 2 rows carry a CommodityBean, so other rows add nothing, e.g.
            // "id=5,name=Apple,price=3.5".
            CommodityTypeBean item = commodityAdapter.getItem(i);
            if (item != null && item.getItemType() == 2) {
                CommodityBean commodityBean = item.getCommodityBean();
                if (commodityBean != null) {
                    visibleInfo.add("id=" + commodityBean.getId() + ",name=" + commodityBean.getSpuName()
                            + ",price=" + commodityBean.getPriceMin());
                }
            }
        }
    }
    return visibleInfo;
}

    /**
     * Nothing opens until categories have loaded; showPopup adds the resumed and
     * not-already-showing checks.
     */
    private void showAllCategoryPopup(){
        if (getViewModel().categoryList.getValue()!=null){
            chooseCategoryPopup.setData(getViewModel().categoryList.getValue());
            showPopup();
        }
    }
    /**
     * Finds the current (categoryId, groupId) pair in the flattened list and moves to the pair
     * after it. Example: pairs (1,10),(1,11),(2,20) with current (1,11) move to (2,20).
     */
    private void getNextCategoryOrGroup(){
        if (getViewModel().categoryAndGroupBeans!=null && !getViewModel().categoryAndGroupBeans.isEmpty()){
            for (int i=0;i<getViewModel().categoryAndGroupBeans.size();i++){
                loadTime=0;
                // The last index is tested before the match. Reaching it means there is nothing
                // after the current pair (or the pair was not found), so the footer switches to
                // the "no more" text and loading stops.
                if (i==getViewModel().categoryAndGroupBeans.size()-1){
                    getViewModel().isLoadAll.postValue(true);
                    binding.srlStore.finishLoadMore();
                    break;
                }
                if (getViewModel().groupId==getViewModel().categoryAndGroupBeans.get(i).getGroupId() &&
                        getViewModel().categoryAndGroupBeans.get(i).getCategoryId()==getViewModel().categoryId){
                    getViewModel().categoryId=getViewModel().categoryAndGroupBeans.get(i+1).getCategoryId();
                    getViewModel().groupId=getViewModel().categoryAndGroupBeans.get(i+1).getGroupId();
                    // The load-more indicator stays open here; the commodityLiveData or loadFail
                    // observer closes it once the new group's products return.
                    setCategoryAndGroupData();
                    break;
                }
            }
        }else {
            binding.srlStore.finishLoadMore();
        }
    }
    /**
     * Moves to the pair before the current one. If the current pair is first, it reloads
     * categories instead. If the pair is not found, the loop ends without acting.
     */
    private void getPreCategoryOrGroup(){
        if (getViewModel().categoryAndGroupBeans!=null && !getViewModel().categoryAndGroupBeans.isEmpty()){
            for (int i=0;i<getViewModel().categoryAndGroupBeans.size();i++){
                // Current pair is the very first one: reload the category list just as
                // refreshFragment does, but without changing isPageRefresh.
                if (getViewModel().groupId==getViewModel().categoryAndGroupBeans.get(0).getGroupId() &&
                        getViewModel().categoryAndGroupBeans.get(0).getCategoryId()==getViewModel().categoryId){
                    if (getViewModel().shopNum != -1 && !getViewModel().isTourist.getValue()) {
                        getViewModel().queryReserveRule();
                        getViewModel().getCategory();
                    } else {
                        getViewModel().getCategoryNoAuth();
                    }
                    break;
                }else  if (getViewModel().groupId==getViewModel().categoryAndGroupBeans.get(i).getGroupId() &&
                        getViewModel().categoryAndGroupBeans.get(i).getCategoryId()==getViewModel().categoryId){
                    if (i>0) {
                        // Example with pairs (1,10),(1,11),(2,20): at (2,20) the previous pair is
                        // in category 1, so categories reload with isPageRefresh false and the ids
                        // stay unchanged.
                        if (getViewModel().categoryId!=getViewModel().categoryAndGroupBeans.get(i-1).getCategoryId()){
                            getViewModel().isPageRefresh=false;
                            if (getViewModel().shopNum != -1 && !getViewModel().isTourist.getValue()) {
                                getViewModel().queryReserveRule();
                                getViewModel().getCategory();
                            } else {
                                getViewModel().getCategoryNoAuth();
                            }
                            break;
                        }
                        // At (1,11) the previous pair (1,10) shares the category, so only groupId
                        // moves back to 10.
                        getViewModel().groupId=getViewModel().categoryAndGroupBeans.get(i-1).getGroupId();
                        setCategoryAndGroupData();
                        break;
                    } else {
                        break;
                    }
                }

            }
        }else {
            // With no pairs, the refresh indicator is closed here because no load is started.
            binding.srlStore.finishRefresh();
        }
    }

    /**
     * Advances one zone within the current group; it only runs when a later zone exists.
     */
    private void getNextZone(){
        List<ZoneTagBean> data=getViewModel().zoneTagListLiveData.getValue();
        if (data!=null &&getViewModel().zonePosition<data.size()-1){
            // Clears sorting and the list, so the next zone starts at page 1 with default order.
            resetSortingData();
            getViewModel().zonePosition=getViewModel().zonePosition+1;
            // All three zone views (grid, panel, sticky title) are kept on the same selected
            // position.
            DataUtils.setZoneSelect(zoneTagAdapter.getData(),getViewModel().zonePosition);
            zoneTagAdapter.notifyDataSetChanged();
            DataUtils.setZoneSelect(zonePopTagAdapter.getData(),getViewModel().zonePosition);
            zonePopTagAdapter.notifyDataSetChanged();
            DataUtils.setZoneSelect(zoneTagTitleAdapter.getData(), getViewModel().zonePosition);
            zoneTagTitleAdapter.notifyDataSetChanged();
            // Hides the sticky title until the scroll listener positions it again.
            getViewModel().isLoadAllTag.postValue(true);
            getViewModel().zoneKey=data.get(getViewModel().zonePosition).getZoneKey();
            getViewModel().zoneName=data.get(getViewModel().zonePosition).getZoneTagName();
            // afterKey is cleared so the new zone's request starts from its beginning.
            getViewModel().afterKey="";
            getViewModel().isLoadAllTag.postValue(true);
            getViewModel().getSkuListByCategoryTag();
        }else {
            binding.srlStore.finishLoadMore();
        }

    }

    /**
     * Steps back one zone; onRefresh has already cleared sorting and the list before calling this.
     */
    private void getPreZone(){
        List<ZoneTagBean> data=getViewModel().zoneTagListLiveData.getValue();
        if (data!=null &&getViewModel().zonePosition>0){
            getViewModel().zonePosition=getViewModel().zonePosition-1;
            DataUtils.setZoneSelect(zoneTagAdapter.getData(),getViewModel().zonePosition);
            zoneTagAdapter.notifyDataSetChanged();
            DataUtils.setZoneSelect(zonePopTagAdapter.getData(),getViewModel().zonePosition);
            zonePopTagAdapter.notifyDataSetChanged();
            DataUtils.setZoneSelect(zoneTagTitleAdapter.getData(), getViewModel().zonePosition);
            zoneTagTitleAdapter.notifyDataSetChanged();
            getViewModel().isLoadAllTag.postValue(true);
            getViewModel().zoneKey=data.get(getViewModel().zonePosition).getZoneKey();
            getViewModel().zoneName=data.get(getViewModel().zonePosition).getZoneTagName();
            getViewModel().afterKey="";
            getViewModel().isLoadAllTag.postValue(true);
            // Unlike getNextZone, the "all" zone has its own loader here.
            if ("all".equals(getViewModel().zoneKey)){
                getViewModel().getSkuListByCategoryTagAll();
            }else {
                getViewModel().getSkuListByCategoryTag();
            }
        }else {
            // Nothing earlier: close the refresh indicator, since no request was started.
            binding.srlStore.finishRefresh();
        }

    }
    /**
     * Returns paging to page 1 and empties the list. loadTime restarts so a later end-of-list
     * needs fresh pulls.
     */
    private void resetData(){
        loadTime=0;
        getViewModel().pageNum = 1;
        // setValue notifies active observers at once. The hasNextPage observer shows the footer
        // for false, which is why the footer is hidden again below.
        getViewModel().hasNextPage.setValue(false);
        if (commodityAdapter.getData()!=null){
            // The adapter's own list is cleared in place, then both the inner adapter and the
            // wrapper are notified.
            commodityAdapter.getData().clear();
            commodityAdapter.notifyDataSetChanged();
        }
        if (tv!=null){
            tv.setVisibility(View.GONE);
        }
        if (headerAndFooterWrapper!=null){
            headerAndFooterWrapper.notifyDataSetChanged();
        }
    }
    /**
     * Clears all three sort fields and resets both sort icons before the list reset.
     */
    private void resetSortingData(){
        getViewModel().sortPriceType = "";
        getViewModel().sortName = "";
        getViewModel().sortSaleType = "";
        resetData();
        binding.ivPrice.setImageResource(R.mipmap.commodity_sort);
        binding.ivSale.setImageResource(R.mipmap.commodity_sort);
    }

    /**
     * Builds a fresh site chooser for the given list each time it is called.
     */
    private void showChooseSitePopip(List<SiteBean> list) {
        ChooseSitePopup chooseSitePopup = new ChooseSitePopup();
        chooseSitePopup.setChooseSiteListener(new ChooseSitePopup.ChooseSiteListener() {
            @Override
            public void select(SiteBean shopBean) {
                // A null selection or a detached fragment leaves the current site unchanged.
                if (shopBean == null) {
                    return;
                }
                if (!isAdded()) {
                    return;
                }
                // 文本尚未布局时等布局完成后再设置站点名称
                if (binding.tvSiteNameNO.getLayout() != null) {
                    // setsiteName reads tvSiteNameNO's Layout, which is null before its first
                    // layout pass, hence the one-shot global layout listener below.
                    setsiteName(shopBean);
                } else {
                    binding.tvSiteNameNO.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed at once so the name is set only on the first layout pass.
                            binding.tvSiteNameNO.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            setsiteName(shopBean);
                        }
                    });
                }
                getViewModel().siteId = shopBean.getId();
                // isPageRefresh false keeps the categoryList observer from reselecting the
                // category and group after the site change.
                getViewModel().isPageRefresh = false;
                resetData();
                
                // 延迟加载切换站点后的数据
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // The reload runs 500 ms later, when the fragment may be gone.
                    if (!isAdded()) {
                        return;
                    }
                    // Reloads cart counts, categories, the page popup and both site notices for
                    // the new site.
                    getViewModel().orderCart();
                    getViewModel().getCategory();
                    getViewModel().queryPop();
                    getViewModel().getSiteMsg("sku_top");
                    getViewModel().getSiteMsg("sku_foot");
                }, 500);
            }
        });
        // The current siteId is passed along with the list.
        chooseSitePopup.setData(list, getViewModel().siteId);
        chooseSitePopup.show(getChildFragmentManager(), "ChooseSitePopup");
    }

    @Override
    protected Class<CommodityViewModel> getViewModelClass() {
        return CommodityViewModel.class;
    }

    /**
     * Every observer here is bound to the fragment's own lifecycle, so it delivers values only
     * while the fragment is started.
     */
    @Override
    public void startObserver() {

       

        // 为 mPropertyValueDetailBean 添加观察者
        getViewModel().mPropertyValueDetailBean.observe(this, propertyValueDetailBean -> {
            // Detail results come from handleLabelClick and open the quality popup.
            if (propertyValueDetailBean == null) {
                return;
            }
            handlePropertyDetailResult(propertyValueDetailBean);
        });

        // 为 zonePopResult 添加观察者
        getViewModel().zonePopResult.observe(this, zonePopResult -> {
            // A true value opens the full category popup through the same checks as the expand
            // button.
            if (zonePopResult != null && zonePopResult) {
                showAllCategoryPopup();
            }
        });
        
        // Loads the top site notice, and the bottom notice only while isGetNotice is true. A null
        // user goes down the tourist path; otherwise the user is saved and the shop list is
        // requested.
        getViewModel().userBeanMutableLiveData.observe(this, userBean -> {
            getViewModel().getSiteMsg("sku_top");
            if (getViewModel().isGetNotice) {
                getViewModel().getSiteMsg("sku_foot");
            }
            if (userBean == null) {
                getViewModel().isTourist.setValue(true);
                getViewModel().getSiteNameForAuth();
                getViewModel().getCategoryNoAuth();
                getViewModel().queryPop();
                return;
            }
            getViewModel().isTourist.setValue(false);
            // Saved as JSON under "userInfo"; shopInvalid clears it again.
            SPUtils.getInstance("bsm_sp").put("userInfo", JsonUtils.toJsonString(userBean));
            getViewModel().getShop();

        });

        // The result of getShop. Outcomes: no shop or all frozen gives -1, one shop gives 1,
        // several shops give 2. The stored "noShop" value mirrors shopNum.
        getViewModel().shopList.observe(this, shopBeans -> {
            // An empty list and an all-frozen user are treated alike: tourist mode,
            // unauthenticated categories and the store application entry.
            if (shopBeans == null || shopBeans.size() == 0 || CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN) {
                SPUtils.getInstance("bsm_sp").put("noShop", -1);
                getViewModel().shopNum = -1;
                binding.llGoShop.setVisibility(View.VISIBLE);
                binding.tvSiteName.setOriginalText("未注册门店{icon:e602}");
                CyyGlobalUtils.getmCurrUserAllInfo().setmShopBean(null);
                getViewModel().isTourist.postValue(true);
                getViewModel().getSiteNameForAuth();
                getViewModel().getCategoryNoAuth();
                getViewModel().queryPop();
                return;
            }
            // A single shop is taken directly and saved, then initData reloads with it.
            if (shopBeans.size()==1){
                SPUtils.getInstance("bsm_sp").put("noShop", 1);
                getViewModel().shopNum= 1;
                ShopBean bean=shopBeans.get(0);
                binding.llGoShop.setVisibility(View.GONE);
                getViewModel().isPageRefresh = false;
                SPUtils.getInstance("bsm_sp").put("shop", JsonUtils.toJsonString(bean));
                CyyGlobalUtils.getmCurrUserAllInfo().setmShopBean(bean);
                getViewModel().initData();
                return;
            }
            // Several shops: the user picks one in StoreListActivity.
            SPUtils.getInstance("bsm_sp").put("noShop", 2);
            getViewModel().shopNum= 2;
            binding.llGoShop.setVisibility(View.GONE);
            StoreListActivity.toStoreListActivity(requireActivity());

        });


        // A true value hides the store application entry; false and null leave it as it is.
        getViewModel().closeNoShopLiveData.observe(this, bool -> {
            if (bool == null) {
                return;
            }
            if (bool) {
                binding.llGoShop.setVisibility(View.GONE);
            }
        });

        // The observer is empty; the site name is set by setsiteName instead.
        getViewModel().siteName.observe(this, siteName -> {

        });


        // Logs the user out locally: clears global user info and the saved site, shop, user,
        // phone, token and site list, and resets flags.
        getViewModel().shopInvalid.observe(this, invalid -> {
            if (invalid != null && invalid) {
                // 显示登录失效toast
                CyyIconToast.show("登录失效，请重新登录", 0, CyyIconToast.LEVEL_ERROR);
                // 执行登出操作
                CyyGlobalUtils.getmCurrUserAllInfo().clearAll();
                SPUtils.getInstance("bsm_sp").put("site","");
                SPUtils.getInstance("bsm_sp").put("shop","");
                SPUtils.getInstance("bsm_sp").put("userInfo", "");
                SPUtils.getInstance("bsm_sp").put("noShop", 0);
                SPUtils.getInstance("bsm_sp").put("successLogin", 0);
                SPUtils.getInstance("bsm_sp").put("phone", "");
                SPUtils.getInstance("bsm_sp").put("appToken", "");
                SPUtils.getInstance("bsm_sp").put("siteList", "");
                // The three popup flags go back to true, so page popups can show again after the
                // next login.
                SPUtils.getInstance("bsm_sp").put("close_shop_popup",true);
                SPUtils.getInstance("bsm_sp").put("close_commodity_popup",true);
                SPUtils.getInstance("bsm_sp").put("close_my_popup",true);
                SPUtils.getInstance("bsm_sp").put("searchHistory", JsonUtils.ListToJsonString(new ArrayList<>()));
                // 跳转到登录页面
                Intent intent= new Intent(requireActivity(), LoginActivity.class);
                // CLEAR_TASK with NEW_TASK drops the whole back stack, so login becomes the only
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });

        // 游客状态更新

        getViewModel().isTourist.observe(this, tourist -> {
            // The login entry shows only for a tourist with no user. A signed-in user without a
            // shop is also a tourist but keeps it hidden.
            if (tourist) {
                if (getViewModel().userBeanMutableLiveData.getValue()==null){
                    binding.llGoHome.setVisibility(View.VISIBLE);
                    binding.tvSiteName.setOriginalText("未登录{icon:e602}");
                }

            } else {

                binding.llGoHome.setVisibility(View.GONE);
            }
        });
        // A frozen shop loads the frozen-day count for the dialog and wipes cart counts, both
        // saved and shown.
        getViewModel().shopBeanLiveData.observe(this, shopBean -> {
            if (shopBean == null) {
                return;
            }
            if ("frozen".equals(shopBean.getStatus())) {
                getViewModel().getDay();
                SPUtils.getInstance("bsm_sp").put("cart_count", "");
                ClearCartCountEvent event= new ClearCartCountEvent();
                // This fragment also receives this event through
                // refreshEvent(ClearCartCountEvent), which empties the counts on its product rows.
                EventBus.getDefault().post(event);
            }
        });

        getViewModel().dayLiveData.observe(this, day -> {
            if (day == null) {
                return;
            }
            // Takes the business contact phone from the current shop bean; the dialog offers a
            // contact action.
            String p = getViewModel().shopBeanLiveData.getValue().getBusinessMgPhone();
            initDjDialog(p, day);
        });


        // Empty results are ignored, so the chooser opens only when there are sites to pick.
        getViewModel().siteBeanList.observe(this, shopBeans -> {
            if (shopBeans == null || shopBeans.size() == 0) {
                return;
            }
            // Cached as JSON under "siteList"; shopInvalid clears it.
            SPUtils.getInstance("bsm_sp").put("siteList", JsonUtils.ListToJsonString(shopBeans));
            showChooseSitePopip(shopBeans);
        });

        // A null site hides the site name. Otherwise the cut-off time and site id are stored and
        // the page data for that site is loaded.
        getViewModel().siteBeanLiveDate.observe(this, siteBean -> {
            if (siteBean == null) {
                binding.tvSiteName.setVisibility(View.GONE);
                return;
            }
            // time is later passed as the cut-off to search, product detail, the spec popup and
            // the commodity popup.
            getViewModel().time = siteBean.getCutOffAt();
            getViewModel().siteId = siteBean.getId();
            //查询弹窗
            getViewModel().queryPop();
            binding.tvSiteName.setVisibility(View.VISIBLE);
            // 文本尚未布局时等布局完成后再设置站点名称
            if (binding.tvSiteNameNO.getLayout() != null) {
                // Same layout wait as in the site chooser, because setsiteName needs
                // tvSiteNameNO's Layout.
                setsiteName(siteBean);
            } else {
                binding.tvSiteNameNO.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.tvSiteNameNO.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        setsiteName(siteBean);
                    }
                });
            }
            getViewModel().getSiteMsg("sku_top");
            if (getViewModel().isGetNotice) {
                getViewModel().getSiteMsg("sku_foot");
            }
            // Only a first load fetches categories; later site updates just check whether the zone
            // popup should open.
            if (getViewModel().isFirstLoad){
                getViewModel().getCategory();
            }else {
                getViewModel().checkZonePop();
            }
            getViewModel().orderCart();
            getViewModel().queryReserveRule();
        });
        getViewModel().numLiveData.observe(this, num -> {
            // The reserve button needs both the saved "isReserve" flag and a count above 0.
            // Example: flag true with num 3 shows "3".
            if (!SPUtils.getInstance("bsm_sp").getBoolean("isReserve", false)) {
                binding.clReserve.setVisibility(View.GONE);
                return;
            }
            if (num == null || num == 0) {
                binding.clReserve.setVisibility(View.GONE);
                return;
            }
            binding.clReserve.setVisibility(View.VISIBLE);
            binding.tvNum.setText(num + "");
        });

        // Hides the zone panel, then flattens categories into (categoryId, groupId) pairs in
        // display order. The next and previous navigation depends on that order.
        getViewModel().categoryList.observe(this, data -> {
            binding.llPopAll.setVisibility(View.GONE);
            binding.llPop.setVisibility(View.GONE);
            // With one category the group row is hidden but the rest still runs; only null stops
            // here.
            if (data == null || data.size() <= 1) {
                binding.llGroup.setVisibility(View.GONE);
                if (data == null) {
                    return;
                }
            } else {
                binding.llGroup.setVisibility(View.VISIBLE);
            }
            // Example: categories 1 (groups 10, 11) and 2 (group 20) flatten to
            // (1,10),(1,11),(2,20).
            getViewModel().categoryAndGroupBeans.clear();
            for (CategoryBean categoryBean : data) {
                for (CommodityGroupBean groupBean : categoryBean.getChildren()) {
                    CategoryAndGroupBean bean = new CategoryAndGroupBean();
                    bean.setCategoryId(categoryBean.getId());
                    bean.setGroupId(groupBean.getId());
                    getViewModel().categoryAndGroupBeans.add(bean);
                }
            }
            CyyLogUtils.e("", "1111:categoryAndGroupBeans=" + JsonUtils.ListToJsonString(getViewModel().categoryAndGroupBeans));

            categoryAdapter.setList(data);

            // More than 5 categories show the scroll indicator and the expand button.
            if (data.size() > 5) {
                binding.hIndicator.setVisibility(View.VISIBLE);
                binding.rlLaunch.setVisibility(View.VISIBLE);
            } else {
                binding.hIndicator.setVisibility(View.GONE);
                binding.rlLaunch.setVisibility(View.GONE);
            }

            // Only on a page refresh is the selection rebuilt; other deliveries just refresh the
            // row.
            if (getViewModel().isPageRefresh && !data.isEmpty()) {
                // Keeps the current ids if their pair still exists. Example: the stale pair (2,99)
                // is not found, so the first category and then its first group are chosen.
                boolean isPick = DataUtils.isInTheGroup(getViewModel().categoryAndGroupBeans, getViewModel().categoryId, getViewModel().groupId);
                if (!isPick) {
                    getViewModel().categoryId = data.get(0).getId();
                }
                // Id 0 is treated as unset and falls back to the first category.
                if (getViewModel().categoryId == 0) {
                    getViewModel().categoryId = data.get(0).getId();
                }

                int index = DataUtils.getCategoryPosition(data, getViewModel().categoryId);
                binding.recyclerCategory.smoothScrollToPosition(index);
                DataUtils.setCategorySelect(categoryAdapter.getData(), index);
                categoryAdapter.notifyDataSetChanged();
                // Clears sorting and the list before the selected group's zones load.
                resetSortingData();
                List<CommodityGroupBean> children = new ArrayList<>();
                children.addAll(data.get(index).getChildren());
                // A category without groups stops here, so no zone tags and no products are
                // requested.
                if (children.size() == 0) {
                    return;
                }
                if (!isPick) {
                    getViewModel().groupId = children.get(0).getId();
                }
                if (getViewModel().groupId == 0) {
                    getViewModel().groupId = children.get(0).getId();
                }
                // The group position is stored so the footer text and next navigation know where
                // in the row the selection sits.
                int groupPosition = DataUtils.getGroupPositionById(children, getViewModel().groupId);
                getViewModel().groupPosition = groupPosition;
                DataUtils.setGroupSelect(children, groupPosition);
                commodityGroupAdapter.setList(children);
                commodityGroupAdapter.notifyDataSetChanged();
                // Zone tags for the group arrive in the zoneTagListLiveData observer, which then
                // loads products.
                getViewModel().getZoneTagList(getViewModel().groupId);
            }
            // Uses Fragment.isVisible(), not the isVisible field, before checking for the zone
            // popup.
            if (isVisible()) {
                getViewModel().checkZonePop();
            }

        });

        // Fills the group row with the first group selected, then runs and clears any pending
        // store action once.
        getViewModel().groupBeanList.observe(this, groupBeans -> {
            binding.llPopAll.setVisibility(View.GONE);
            binding.llPop.setVisibility(View.GONE);
            if (groupBeans == null || groupBeans.size() == 0) {
                return;
            }
            DataUtils.setGroupSelect(groupBeans, 0);
            commodityGroupAdapter.setList(groupBeans);
            // The action is cleared after one run, so a later group list does not repeat it.
            if (ActionHolder.INSTANCE.getStoreBlock() != null) {
                ActionHolder.INSTANCE.getStoreBlock().invoke();
                ActionHolder.INSTANCE.setStoreBlock(null);
            }
        });

        // Hides the zone panel, then either shows the plain title bar or the zone views, and
        // starts the first product load for the group.
        getViewModel().zoneTagListLiveData.observe(this, zoneTagBeans -> {
            binding.llPopAll.setVisibility(View.GONE);
            binding.llPop.setVisibility(View.GONE);
            // With no zones, zone state is reset to empty values and products load with the
            // non-"all" loader.
            if (zoneTagBeans == null || zoneTagBeans.size() == 0) {
                binding.rvZoneTag.setVisibility(View.GONE);
                binding.rvZoneTitle.setVisibility(View.GONE);
                binding.llTitle.setVisibility(View.VISIBLE);
                getViewModel().zonePosition = 0;
                getViewModel().zoneKey = "";
                getViewModel().zoneName = "";
                getViewModel().getSkuListByCategoryTag();
                return;
            }
            binding.rvZoneTag.setVisibility(View.VISIBLE);
            binding.rvZoneTitle.setVisibility(View.VISIBLE);
            binding.llTitle.setVisibility(View.GONE);
            // Always starts at the first zone and marks it selected in the shared list.
            getViewModel().zonePosition = 0;
            DataUtils.setZoneSelect(zoneTagBeans, 0);
            zoneTagAdapter.setList(zoneTagBeans);
            zonePopTagAdapter.setList(zoneTagBeans);
            List<ZoneTagBean> zoneTagBeanList = new ArrayList<>();
            // The title row gets its own list built by DataUtils.getZoneData, so its positions can
            // differ from the full grid.
            zoneTagBeanList.addAll(DataUtils.getZoneData(zoneTagBeans));
            zoneTagTitleAdapter.setList(zoneTagBeanList);
            getViewModel().zoneKey = zoneTagBeans.get(0).getZoneKey();
            getViewModel().zoneName = zoneTagBeans.get(0).getZoneTagName();
            getViewModel().afterKey = "";
            // The first load of a group uses the "all" loader, with afterKey cleared just before.
            getViewModel().getSkuListByCategoryTagAll();
            getViewModel().isLoadAllTag.postValue(true);

        });

        getViewModel().isLoadAllTag.observe(this, isLoadAll -> {
            if (isLoadAll == null || !isLoadAll) {
                return;
            }
            CyyLogUtils.e("", "height22="+binding.rvZoneTitle.getHeight());
            // Moves the sticky title off-screen; the scroll listener brings it back as the grid
            // scrolls away.
            binding.rvZoneTitle.setTranslationY(-1000);
        });

        getViewModel().commodityLiveData.observe(this, commodityBeans ->{
            // An empty page leaves the current items in place and only closes the active
            // indicator.
            if (commodityBeans == null || commodityBeans.size() == 0) {
                if (binding.srlStore.isRefreshing()){
                    binding.srlStore.finishRefresh();
                }else if (binding.srlStore.isLoading()){
                    binding.srlStore.finishLoadMore();
                }
                return;
            }

            // Type 1 rows are for a signed-in user with a shop; type 2 rows are for tourists or
            // users with no shop.
            if (getViewModel().shopNum != -1 && !getViewModel().isTourist.getValue()) {
                commodityAdapter.setType(1);
            } else {
                commodityAdapter.setType(2);
            }
            
            // 第一页替换数据，其余页追加
            if (getViewModel().pageNum == 1) {
                // Page 1 replaces the list and later pages append, so pageNum must be 1 whenever
                // the group, zone or sort changes.
                commodityAdapter.setList(commodityBeans);
            } else {
                commodityAdapter.addData(commodityBeans);
            }
            // The wrapper is notified because it is the adapter attached to the RecyclerView.
            headerAndFooterWrapper.notifyDataSetChanged();
            
            // 刷新完成回调
            if (binding.srlStore.isRefreshing()){
                binding.srlStore.finishRefresh();
            }
            // 加载更多回调
            else if (binding.srlStore.isLoading()){
                binding.srlStore.finishLoadMore();
            }


        });

        getViewModel().hasNextPage.observe(this,hasNext -> {
            if (hasNext == null) {
                return;
            }
            // false shows the footer with the prompt to pull up for the next category; true hides
            // it.
            if (!hasNext) {
                tv.setVisibility(View.VISIBLE);
                if (getViewModel().groupPosition == commodityGroupAdapter.getData().size() - 1) {
                    if (tv != null) {
                        tv.setText("上划查看下一分类");
                    }
                } else {
                    if (tv != null) {
                        tv.setText("上划查看下一分类");
                    }
                }
            } else {
                if (tv != null) {
                    tv.setVisibility(View.GONE);
                }
            }
        });

        getViewModel().isLoadAll.observe(this,isLoadAll ->{
            if (isLoadAll == null) {
                return;
            }
            // Set by getNextCategoryOrGroup after the last pair, replacing the footer prompt with
            // the "no more" text.
            if (isLoadAll){
                tv.setText("没有更多了");
            }

        });

        getViewModel().popupBeanMutableLiveData.observe(this,popupBean ->{
            if (popupBean==null){
                return;
            }
            // The flag defaults to true. Clicking or closing the page popup sets it to false, and
            // shopInvalid sets it back to true.
            boolean close = SPUtils.getInstance("bsm_sp").getBoolean("close_commodity_popup",true);
            // Shows only when the popup is marked to pop ("1") and belongs to the "sku" page.
            if ("1".equals(popupBean.getIsPop()) && "sku".equals(popupBean.getPopPage()) && close){
                showPopPopup();
                // The images are handed over after showPopPopup, which returns early if the popup
                // is already showing.
                popPopup.setList(popupBean.getPopImgVos(),getViewModel().shopId,getViewModel().siteId,popupBean.getId());
            }
        });



        getViewModel().keyLiveData.observe(this,key ->{
            if (TextUtils.isEmpty(key)){
                return;
            }
            // Shows the last search key in the search field.
            binding.etSearch.setText(key);
            binding.etSearch.setSelected(true);
        });

        getViewModel().loadFail.observe(this,fail ->{
            if (fail == null) {
                return;
            }
            // Closes whichever indicator is active so a failed request does not leave it spinning.
            if (fail){
                if (binding.srlStore.isRefreshing()){
                    binding.srlStore.finishRefresh();
                }else if (binding.srlStore.isLoading()){
                    binding.srlStore.finishLoadMore();
                }
            }
        });


        getViewModel().msgLiveData.observe(this, siteMsgBean -> {
            // An empty notice hides the bottom notice bar.
            if (siteMsgBean == null || TextUtils.isEmpty(siteMsgBean.getContent())) {
                binding.llSiteNotice.setVisibility(View.GONE);
                return;
            }
            binding.llSiteNotice.setVisibility(View.VISIBLE);
            binding.tvNotice.setText(siteMsgBean.getContent());
            binding.tvNotice.setSelected(true);
        });

        getViewModel().msgTopLiveData.observe(this, siteMsgBean -> {
            // No top notices hides the vertical marquee.
            if (siteMsgBean == null || siteMsgBean.getContentList().isEmpty()) {
                binding.verticalMarqueeView.setVisibility(View.GONE);
                return;
            }

            // Only each notice's title goes into the marquee; the full bean goes to the dialog.
            binding.verticalMarqueeView.setVisibility(View.VISIBLE);

            // 提取文字内容
            List<String> contentList = siteMsgBean.getContentList().stream()
                    .map(Content::getTitle)
                    .collect(Collectors.toList());

            // 设置轮播文字
            binding.verticalMarqueeView.setTextList(contentList);

            // 延迟启动滚动
            binding.verticalMarqueeView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Auto-scrolling starts 2 seconds after the texts are set.
                    binding.verticalMarqueeView.setAutoStart(true);
                }
            }, 2000); // 2秒后开始滚动

            binding.verticalMarqueeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the marquee opens a dialog with the complete notice data.
                    SiteNoticePopupDialog dialog = SiteNoticePopupDialog.newInstance();
                    dialog.setSiteNoticeData(siteMsgBean).show(getChildFragmentManager(), "SiteNoticePopupDialog");

                }
            });


        });

    }


    /**
     * tvSiteNameNO is a measuring view: getLineEnd(0) gives how many characters fit on its first
     * line. The name is cut to leave room for the switch suffix.
     */
    private void setsiteName(SiteBean siteBean) {
        // 按第一行可显示的字符数截断站点名称
        int maxLength = binding.tvSiteNameNO.getLayout().getLineEnd(0);
        String adjustedName = siteBean.getSiteName();
        
        // 只有当站点名称太长时才进行调整
        if (maxLength < adjustedName.length() + 6) {
            // Example: maxLength 12 with a 10-character name: 12 < 16, so 12 - 7 = 5 characters
            // plus "..." are kept. With maxLength 20 the name stays whole.
            if (maxLength > 7) {
                adjustedName = adjustedName.subSequence(0, Math.min(adjustedName.length(), maxLength - 7)).toString() + "...";
            }
        }
        
        // The name uses full text size; the switch suffix uses 0.75 size and is centered.
        SpannableBuilder builder = new SpannableBuilder(getActivity())
                .appendText(adjustedName, CyyColorUtil.getColor(R.color.Primary_FC_222222),
                        1f, TypefaceUtil.getTypeface(getActivity()), false, false, false)
                .appendText("  [切换]", CyyColorUtil.getColor(R.color.Primary_FC_222222),
                        0.75f, TypefaceUtil.getTypeface(getActivity()), false, false,
                        false, null, 0f, SpannableBuilder.TextAlignment.CENTER);
        
        // Writes the styled text into the visible site name view.
        builder.applyTo(binding.tvSiteName);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removes both scroll listeners, which hold references to the binding views.
        if (binding.scrollView != null) {
            // 移除滚动监听器以避免内存泄漏
            binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            // The cast picks one overload, since a bare null would be ambiguous between the two
            // listener types.
            binding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(mScrollChangeListener);
        }

        // 清除Handler中的消息和回调
        if (mHandler != null) {
            // Pending restores and checks would otherwise run against views that are gone.
            mHandler.removeCallbacks(mScrollingRunnable);
        }
        if (mVisibleCheckHandler != null) {
            mVisibleCheckHandler.removeCallbacks(mVisibleCheckRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁埋点工具类实例
        track.destroy();

        // Stops the sticky event handlers below once the fragment is destroyed.
        EventBus.getDefault().unregister(this);

        // 清理处理器和Runnable
        if (mHandler != null) {
            mHandler.removeCallbacks(mScrollingRunnable);
            mHandler = null;
        }
        mScrollingRunnable = null;
        mScrollChangeListener = null;
        mScrollViewChangeListener = null;
        
        // 清理可见项检查Handler
        if (mVisibleCheckHandler != null) {
            mVisibleCheckHandler.removeCallbacks(mVisibleCheckRunnable);
            mVisibleCheckHandler = null;
        }
        mVisibleCheckRunnable = null;

        // 关闭所有可能打开的弹窗
        if (dialog != null && dialog.isShowing()) {
            // Every popup and dialog still showing is dismissed and dropped.
            dialog.dismiss();
            dialog = null;
        }

        if (commodityPopup != null && commodityPopup.isShowing()) {
            commodityPopup.dismiss();
            commodityPopup = null;
        }

        if (popPopup != null && popPopup.isShowing()) {
            popPopup.dismiss();
            popPopup = null;
        }

        if (specPopup != null && specPopup.isShowing()) {
            specPopup.dismiss();
            specPopup = null;
        }

        if (chooseCategoryPopup != null && chooseCategoryPopup.isShowing()) {
            chooseCategoryPopup.dismiss();
            chooseCategoryPopup = null;
        }
    }

    /**
     * Layout manager for the category row; smoothScrollToPosition calls on the row use it.
     */
    private CenterLayoutManager manager;

    /**
     * Applies the current categoryId and groupId after next or previous navigation. Missing ids
     * fall back to index 0, and then zone tags are loaded for the group.
     */
    private void setCategoryAndGroupData() {
        loadTime=0;
        resetSortingData();
        List<CategoryBean> data=getViewModel().categoryList.getValue();
        if (data==null ||data.isEmpty()){
            return;
        }
        // A category id that is not found falls back to the first category.
        int index = DataUtils.getCategoryPosition(data, getViewModel().categoryId);
        if (index < 0 || index >= data.size()) {
            index = 0;
        }
        DataUtils.setCategorySelect(data, index);

        categoryAdapter.notifyDataSetChanged();

        List<CommodityGroupBean> children = data.get(index).getChildren();
        if (children == null ||children.isEmpty()){
            return;
        }
        int groupPositionById = DataUtils.getGroupPositionById(children, getViewModel().groupId);
        // A group id that is not in the category's groups is replaced by the first group's id, so
        // the zone load below uses a real group.
        if (groupPositionById < 0 || groupPositionById >= children.size()) {
            groupPositionById = 0;
            getViewModel().groupId=children.get(0).getId();
        }
        getViewModel().groupPosition =  groupPositionById;
        DataUtils.setGroupSelect(children, groupPositionById);
        commodityGroupAdapter.setList(children);
        commodityGroupAdapter.notifyDataSetChanged();
        // Loading zone tags continues through the zoneTagListLiveData observer into the product
        // load.
        getViewModel().getZoneTagList(getViewModel().groupId);
    }

    /**
     * Handles a user-chosen category by position: scrolls and selects it, clears sorting, picks
     * its first group and loads that group's zones.
     */
    private void setCategory(int categoryPosition) {
        if (!isAdded()) {
            return;
        }
        List<CategoryBean> data = categoryAdapter.getData();
        // Out-of-range positions and an empty category list are ignored.
        if (data == null || data.isEmpty() || categoryPosition < 0 || categoryPosition >= data.size()) {
            return;
        }

        binding.recyclerCategory.smoothScrollToPosition(categoryPosition);
        getViewModel().groupPosition = 0;
        DataUtils.setCategorySelect(data, categoryPosition);
        categoryAdapter.notifyDataSetChanged();
        resetSortingData();
        List<CommodityGroupBean> children = data.get(categoryPosition).getChildren();
        if (children == null || children.isEmpty()) {
            return;
        }
        // postValue delivers on a later main-thread pass, so the clear below runs first and the
        // groupBeanList observer then refills the row.
        getViewModel().groupBeanList.postValue(children);
        getViewModel().categoryId = data.get(categoryPosition).getId();
        getViewModel().groupId = children.get(0).getId();


        // Empties the group row now so old groups are not shown while the new list is pending.
        if (commodityGroupAdapter.getData() != null) {
            commodityGroupAdapter.getData().clear();
            commodityGroupAdapter.notifyDataSetChanged();
        }
        // Loads zones for the category's first group.
        getViewModel().getZoneTagList(getViewModel().groupId);
    }

    private void initAdapter() {
        if (!isAdded()) {
            return;
        }
        // Every adapter must exist before any observer or click callback uses it.
        initCategoryAdapter();
        initGroupAdapter();
        initZoneTagTitleAdapter();
        initZoneTagAdapter();
        initZonePopTagAdapter();
        initCommodityAdapter();
    }

    private void initCategoryAdapter() {
        if (!isAdded()) {
            return;
        }
        // The category row scrolls horizontally.
        manager = new CenterLayoutManager(requireActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerCategory.setLayoutManager(manager);
        categoryAdapter = new CategoryAdapter();
        // Tracks the category id before setCategory changes the selection.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            CategoryBean categoryBean = categoryAdapter.getData().get(position);
            Map<String, String> ext=new HashMap<>();
            ext.put("oneGroupId",String.valueOf(categoryBean.getId()));
            Track.getInstance().trackClick("CommodityFragment","","group","oneGroup",ext);
            setCategory(position);
        });
        binding.recyclerCategory.setAdapter(categoryAdapter);
    }



    private void initGroupAdapter() {
        if (!isAdded()) {
            return;
        }
        commodityGroupAdapter = new CommodityGroupAdapter();
        commodityGroupAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores out-of-range positions and taps on the group that is already selected, so
            // the same group is not reloaded.
            if (commodityGroupAdapter.getData() == null || position >= commodityGroupAdapter.getData().size()) {
                return;
            }
            if (commodityGroupAdapter.getData().get(position).isSelect()) {
                return;
            }
            getViewModel().groupPosition = position;
            getViewModel().groupId = commodityGroupAdapter.getData().get(position).getId();
            List<CommodityGroupBean> groupBeans = commodityGroupAdapter.getData();
            DataUtils.setGroupSelect(groupBeans, position);
            commodityGroupAdapter.setList(groupBeans);
            resetSortingData();
            getViewModel().getZoneTagList(getViewModel().groupId);
            // Tracked after the change, so twoGroupId is the newly chosen group.
            HashMap<String, String> track = new HashMap<>();
            track.put("oneGroupId",String.valueOf(getViewModel().categoryId));
            track.put("twoGroupId",String.valueOf(getViewModel().groupId));
            Track.getInstance().trackClick("CommodityFragment","","group","twoGroup",track);
        });
        binding.rvGroupName.setAdapter(commodityGroupAdapter);
    }

    private void initZoneTagTitleAdapter() {
        if (!isAdded()) {
            return;
        }
        zoneTagTitleAdapter = new ZoneTagTitleAdapter();
        zoneTagTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isAdded()) {
                    return;
                }
                // A "更多" item at position 5 opens the full zone panel instead of selecting a zone.
                if (position == 5 && zoneTagTitleAdapter.getItem(position) != null &&
                        "更多".equals(zoneTagTitleAdapter.getItem(position).getZoneTagName())) {
                    initAno();
                    binding.llPop.setVisibility(View.VISIBLE);
                    binding.llPopAll.setVisibility(View.VISIBLE);
                } else {
                    handleZoneTagClick(position, zoneTagTitleAdapter.getData());
                }
            }
        });
        // The title row is a three-column grid with 8dp spacing.
        tagTitleLayoutManager = new GridLayoutManager(requireActivity(), 3);
        tagTitleLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvZoneTitle.setLayoutManager(tagTitleLayoutManager);
        binding.rvZoneTitle.addItemDecoration(new TagSpaceItemDecoration(CyyDimenUtil.dp2px(requireActivity(),8)));
        binding.rvZoneTitle.setAdapter(zoneTagTitleAdapter);
    }

    private void initZoneTagAdapter() {
        if (!isAdded()) {
            return;
        }
        zoneTagAdapter = new ZoneTagAdapter();
        zoneTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isAdded()) {
                    return;
                }
                ZoneTagBean zoneTagBean = zoneTagAdapter.getData().get(position);
                // zoneKey is set before tracking so threeGroupId names the tapped zone;
                // handleZoneTagClick sets it again.
                getViewModel().zoneKey = zoneTagBean.getZoneKey();
                HashMap<String, String> ext=new HashMap<>();
                ext.put("oneGroupId",String.valueOf(getViewModel().categoryId));
                ext.put("twoGroupId",String.valueOf(getViewModel().groupId));
                ext.put("threeGroupId",String.valueOf(getViewModel().zoneKey));
                Track.getInstance().trackClick("CommodityFragment","","group","threeGroup",ext);
                handleZoneTagClick(position, zoneTagAdapter.getData());
            }
        });


        // The full zone grid is also three columns with 8dp spacing.
        aLLTagLayoutManager = new GridLayoutManager(requireActivity(), 3);
        aLLTagLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvZoneTag.setLayoutManager(aLLTagLayoutManager);
        binding.rvZoneTag.addItemDecoration(new TagSpaceItemDecoration(CyyDimenUtil.dp2px(requireActivity(),8)));
        binding.rvZoneTag.setAdapter(zoneTagAdapter);
    }

    private void initZonePopTagAdapter() {
        if (!isAdded()) {
            return;
        }
        zonePopTagAdapter = new ZoneTagAdapter();
        zonePopTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!isAdded()) {
                    return;
                }
                // Closes the panel before handling the selection.
                binding.llPopAll.setVisibility(View.GONE);
                binding.llPop.setVisibility(View.GONE);
                ZoneTagBean zoneTagBean = zonePopTagAdapter.getData().get(position);
                getViewModel().zoneKey = zoneTagBean.getZoneKey();
                HashMap<String, String> ext=new HashMap<>();
                ext.put("oneGroupId",String.valueOf(getViewModel().categoryId));
                ext.put("twoGroupId",String.valueOf(getViewModel().groupId));
                ext.put("threeGroupId",String.valueOf(getViewModel().zoneKey));
                Track.getInstance().trackClick("CommodityFragment","","group","threeGroup",ext);
                handleZoneTagClick(position, zonePopTagAdapter.getData());
            }
        });
        popLayoutManager = new GridLayoutManager(requireActivity(), 3);
        popLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvZonePop.setLayoutManager(popLayoutManager);
        binding.rvZonePop.addItemDecoration(new TagSpaceItemDecoration(CyyDimenUtil.dp2px(requireActivity(),8)));
        binding.rvZonePop.setAdapter(zonePopTagAdapter);
    }

    /**
     * Selects a zone by position in the given list, syncs all three adapters, clears sorting and
     * loads products for that zone.
     */
    private void handleZoneTagClick(int position, List<ZoneTagBean> data) {
        if (data == null || position < 0 || position >= data.size()) {
            return;
        }
        // The same position is marked in all three adapters, whichever list was tapped.
        getViewModel().zonePosition = position;
        DataUtils.setZoneSelect(zoneTagAdapter.getData(), getViewModel().zonePosition);
        zoneTagAdapter.notifyDataSetChanged();
        DataUtils.setZoneSelect(zoneTagTitleAdapter.getData(), getViewModel().zonePosition);
        zoneTagTitleAdapter.notifyDataSetChanged();
        DataUtils.setZoneSelect(zonePopTagAdapter.getData(), getViewModel().zonePosition);
        zonePopTagAdapter.notifyDataSetChanged();

        ZoneTagBean bean = data.get(position);
        getViewModel().zoneKey = bean.getZoneKey();
        getViewModel().zoneName = bean.getZoneTagName();
        // Resets paging and sorting so the zone's products start at page 1.
        resetSortingData();
        getViewModel().isLoadAllTag.postValue(true);
        // Only the "all" zone clears afterKey and uses its own loader.
        if ("all".equals(bean.getZoneKey())) {
            getViewModel().afterKey = "";
            getViewModel().getSkuListByCategoryTagAll();
        } else {
            getViewModel().getSkuListByCategoryTag();
        }
    }

    private void initCommodityAdapter() {
        if (!isAdded()) {
            return;
        }
        // The product adapter is created with the activity as its context.
        commodityAdapter = new NewCommodityAdapter(requireActivity());
        // The tracker gets the adapter so it can look up the reported positions.
        track.setAdapter(commodityAdapter);
        // Saved cart counts are shown only for a user signed in with a shop.
        if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_SHOP) {
            commodityAdapter.setCartCountBeans(JsonUtils.jsonStringToList(SPUtils.getInstance("bsm_sp").getString("cart_count"),
                    CartCountBean.class));
        }
        commodityAdapter.setListener(new NewCommodityAdapter.BuyClickListener() {
            // Guard order: detached, double tap on the same product, no user, no shop. Only then
            // is the spec popup opened.
            @Override
            public void buyClick(CommodityBean bean, int position) {
                if (!isAdded()) {
                    return;
                }
                if (RepeatedClickUtil.isFastDoubleClick(bean.hashCode())) {
                    return;
                }
                if (getViewModel().userBeanMutableLiveData.getValue() == null) {
                    Intent intent = new Intent(requireActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if (getViewModel().shopNum == -1) {
                    StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                    return;
                }

                if (bean != null) {
                    // Counts the product rows (type 2) above this one. Example: rows of types
                    // 1,2,2,3,2 with position 4 give a = 2, tracked as index 3.
                    int a = 0;
                    // 计算商品位置
                    for (int i = 0; i < position; i++) {
                        CommodityTypeBean data = commodityAdapter.getItem(i);
                        if (data != null && data.getItemType() == 2) {
                            a++;
                        }
                    }
                    
                    // 添加埋点 - 打开加购弹窗按钮点击
                    HashMap<String, String> ext = new HashMap<>();
                    ext.put("productId", String.valueOf(bean.getId()));
                    ext.put("productIndex", String.valueOf(a + 1));
                    ext.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                    ext.put("twoGroupId", String.valueOf(getViewModel().groupId));
                    ext.put("threeGroupId", String.valueOf(getViewModel().zoneKey));
                    Track.getInstance().trackClick("CommodityFragment", "", "productList", "openAddPage", ext);
                    
                    // Saved so ReserveCartNumEvent can refresh this row after the cart changes.
                    getViewModel().curPosition = position;
                    specPopup.setData(getViewModel().time, getViewModel().shopId,
                            getViewModel().siteId, bean.getId() + "");
                    showSpecPopup();
                }
            }

            // Same ASC, DESC, "" cycle as the header sales button, but without changing any icon.
            @Override
            public void sortSale(CommodityTypeBean bean) {
                getViewModel().sortName = "salesNum";
                getViewModel().sortPriceType = "";
                if (TextUtils.isEmpty(getViewModel().sortSaleType)) {
                    getViewModel().sortSaleType = "ASC";
                } else {
                    if ("ASC".equals(getViewModel().sortSaleType)) {
                        getViewModel().sortSaleType = "DESC";
                    } else if ("DESC".equals(getViewModel().sortSaleType)) {
                        getViewModel().sortSaleType = "";
                    }
                }
                resetData();
                getViewModel().getSkuListByCategoryTag();
            }

            // Price version of the same cycle, on "priceMin".
            @Override
            public void sortPrice(CommodityTypeBean bean) {
                getViewModel().sortName = "priceMin";
                getViewModel().sortSaleType = "";
                if (TextUtils.isEmpty(getViewModel().sortPriceType)) {
                    getViewModel().sortPriceType = "ASC";
                } else {
                    if ("ASC".equals(getViewModel().sortPriceType)) {
                        getViewModel().sortPriceType = "DESC";
                    } else if ("DESC".equals(getViewModel().sortPriceType)) {
                        getViewModel().sortPriceType = "";
                    }
                }
                resetData();
                getViewModel().getSkuListByCategoryTag();
            }

            // Property tags in a row lead to the property detail lookup.
            @Override
            public void lableClick(PropertyTag position) {
                // 处理标签点击事件

                handleLabelClick(position);
            }
        });

        // Product rows (type 2) open the detail page; type 3 rows open the popup with more
        // products.
        commodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!isAdded()) {
                return;
            }
            if (RepeatedClickUtil.isFastDoubleClick(view.getId())) {
                return;
            }
            CommodityTypeBean bean = commodityAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            // a stays 0 for type 3 rows because the counting loop runs only for products.
            int a = 0;
            if (bean.getItemType() == 2) {
                // 计算商品位置
                for (int i = 0; i < position; i++) {
                    CommodityTypeBean data = commodityAdapter.getItem(i);
                    if (data != null && data.getItemType() == 2) {
                        a++;
                    }
                }
                
                // Any failure while reading the bean or opening detail is logged and the tap is
                // dropped.
                try {
                    // 添加埋点 - 商品点击事件
                    HashMap<String, String> ext = new HashMap<>();
                    ext.put("productId", String.valueOf(bean.getCommodityBean().getId()));
                    ext.put("productIndex", String.valueOf(a + 1));
                    ext.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                    ext.put("twoGroupId", String.valueOf(getViewModel().groupId));
                    ext.put("threeGroupId", String.valueOf(getViewModel().zoneKey));
                    Track.getInstance().trackClick("CommodityFragment", "", "productList", "content", ext);
                    
                    CommodityDetailActivity.intoCommodityDetail(requireActivity(), getViewModel().shopId, getViewModel().siteId
                            , "" + bean.getCommodityBean().getId(), getViewModel().time);
                } catch (Exception e) {
                    CyyLogUtils.e("CommodityFragment", "打开商品详情异常: " + e.getMessage());
                }
            } else if (bean.getItemType() == 3) {
                
                // 添加埋点 - 更多商品按钮点击
                HashMap<String, String> ext = new HashMap<>();
                ext.put("oneGroupId", String.valueOf(getViewModel().categoryId));
                ext.put("twoGroupId", String.valueOf(getViewModel().groupId));
                Track.getInstance().trackClick("CommodityFragment", "", "productList", "moreProduct", ext);
                
                // Tourists and users without a shop get true. For type 3 rows a is 0, so signed-in
                // users with a shop get false.
                showCommodityPopup(bean, getViewModel().isTourist.getValue() || getViewModel().shopNum == -1 ? true : a != 0);
            }
        });
        // The footer view is inflated without a parent; the wrapper adds it after the items.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(commodityAdapter, requireActivity());
        footView = LayoutInflater.from(requireActivity()).inflate(R.layout.item_foot, null);
        // Kept so the hasNextPage and isLoadAll observers can change the footer text.
        tv = footView.findViewById(R.id.text);
        headerAndFooterWrapper.addFootView(footView);

        // 24dp spacing between product rows.
        binding.rvGroupDetail.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(requireActivity(),24)));
        binding.rvGroupDetail.setAdapter(headerAndFooterWrapper);
        
        // 添加滚动监听器，检测商品可见性
        binding.rvGroupDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // RecyclerView scrolls also feed visible-item tracking; both paths share the
            // one-second debounce.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 当RecyclerView滚动时，检查可见项
                checkVisibleItems();
            }
        });
        
    }


    /**
     * 专门处理标签点击的方法
     *
     * @param label      被点击的标签对象
     */
    public void handleLabelClick(PropertyTag label) {
        // 处理标签点击事件

        if (label == null || label.getPropertyValueId()==0) {
            // Tags without a property value id have no detail to request.
            return;
        }
        // The result returns through the mPropertyValueDetailBean observer.
        getViewModel().getPropertyValueDetail(label.getPropertyValueId(),label.getPropertyName());
    }

    /**
     * 处理属性详情查询结果
     *
     * @param propertyValueDetailBean 属性值详情数据
     */
    private void handlePropertyDetailResult(PropertyValueDetailBean propertyValueDetailBean) {
        // No popup for a detached fragment or a bean whose remark is empty.
        if (!isAdded()||propertyValueDetailBean==null||TextUtils.isEmpty(propertyValueDetailBean.getRemark())){
            return;
        }

        // 解析JSON字符串获取图片、比例和文本内容
        try {
            // The remark holds JSON with imgUrl, imgRatio and text; missing keys become "".
            // Malformed JSON is logged and no popup opens.
            org.json.JSONObject jsonObject = new org.json.JSONObject(propertyValueDetailBean.getRemark());
            String imageUrl = jsonObject.optString("imgUrl", "");
            String imgRatio = jsonObject.optString("imgRatio", "");
            String textContent = jsonObject.optString("text", "");
            
            // 显示品质分档弹窗，传递图片、标题和文本内容
            showQualityPopup(imageUrl, propertyValueDetailBean.getPropertyName(), textContent, imgRatio);
        } catch (org.json.JSONException e) {
            CyyLogUtils.e("CommodityFragment", "解析属性详情JSON异常: " + e.getMessage());
        }
    }

    /**
     * 显示品质分档弹窗
     * @param imageUrl 图片URL
     * @param title 标题
     * @param content 文本内容
     * @param imgRatio 图片比例
     */
    private void showQualityPopup(String imageUrl, String title, String content, String imgRatio) {
        // The dialog needs the child fragment manager, which requires an attached fragment.
        if (!isAdded()) {
            return;
        }

        // Any failure while building or showing the dialog is logged.
        try {
            // 创建品质分档弹窗
            QualityPopupDialog qualityDialog = QualityPopupDialog.newInstance();
            qualityDialog.setImageUrl(imageUrl);
            qualityDialog.setImageRatio(imgRatio);
            qualityDialog.setTitle(title);
            qualityDialog.setContent(content);
            qualityDialog.show(getChildFragmentManager(),"qualityDialog");

        } catch (Exception e) {
            CyyLogUtils.e("CommodityFragment", "显示品质分档弹窗异常: " + e.getMessage());
        }
    }

    /**
     * Shows the frozen-shop notice with the number of days without an order. Cancel opens store
     * selection; the other button opens customer service.
     */
    private void initDjDialog(String phone, int day) {
        if (!isAdded()){
            return;
        }
        // The day count fills %d in the message text.
        String title = String.format("您好，系统检测您超过%d天未下单，已自动冻结该门店。 请联系您的客户经理解冻更新，获取您的最新权益!", day);
        dialog = new CyyDialog(requireActivity(), R.style.cyy_basic_ui_MyDialog);
        dialog.setMessage(title);
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (!isAdded()){
                return;
            }
            StoreListActivity.toStoreListActivity(requireActivity());
        });
        // Needs the current shop bean for businessId. It posts HomeJumpEvent(3) and opens the
        // service page with type 3.
        dialog.setYesOnclickListener("联系客服", () -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (!isAdded()){
                return;
            }
            if (getViewModel().shopBeanLiveData.getValue()==null){
                return;
            }
            HomeJumpEvent event=new HomeJumpEvent(3);
            EventBus.getDefault().post(event);

            String url=NetConfig.getH5Url()+"customerService?phone="+phone+
                    "&businessId="+getViewModel().shopBeanLiveData.getValue().getBusinessMgId();
            PayActivity.IntoPayActivity(requireActivity(),"",3,
                    getViewModel().shopId,url);
        }).show();
    }

    /**
     * As a sticky subscriber it also gets the last event posted before registration. -1 ids mean
     * "keep the current selection".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshCommodityEvent event) {
    
        if (event == null) {
            return;
        }
        if (!isAdded()){
            return;
        }
        // isFirstLoad makes the siteBean observer fetch categories; isPageRefresh makes the
        // categoryList observer apply the event's ids.
        getViewModel().isFirstLoad=true;

        if (event.getCategoryId()!=-1){
            getViewModel().categoryId=event.getCategoryId();
        }
        if (event.getGroupId()!=-1){
            getViewModel().groupId=event.getGroupId();
        }
        getViewModel().isPageRefresh = true;
        if (!isAdded() || getActivity() == null) {
            return;
        }
        if (TextUtils.isEmpty(getViewModel().deviceId)) {

            // Here the device id comes from the push registration id when still empty.
            getViewModel().deviceId = JPushInterface.getRegistrationID(requireActivity());
        }
        getViewModel().initData();
    }

    /**
     * Replaces the row cart counts with the event's list; a missing or empty list clears them.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshCartCountEvent event) {
    
        if (event == null) {
            return;
        }
        if (!isAdded()){
            return;
        }
        
        Log.e("TAG", "CommodityFragment refreshEvent: =========>");
        if (commodityAdapter == null || headerAndFooterWrapper == null) {
            return;
        }
        // ListUtils decides emptiness, so null and empty lists both become an empty list.
        if (ListUtils.isNotEmpty(event.getCartCountBeanList())) {
            commodityAdapter.setCartCountBeans(event.getCartCountBeanList());
        } else {
            commodityAdapter.setCartCountBeans(new ArrayList<>());
        }
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * Clears every row's cart count; posted by this fragment when a shop is frozen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ClearCartCountEvent event) {
    
        if (event == null) {
            return;
        }
        if (!isAdded()){
            return;
        }
        
        if (commodityAdapter == null || headerAndFooterWrapper == null) {
            return;
        }
        commodityAdapter.setCartCountBeans(new ArrayList<>());
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * After a shop or site change: notices reload, the list is emptied, and the next site update
     * fetches categories without reselecting.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshCommodityDataEvent(ChangeShopOrSiteEvent event){
    
        if (!isAdded()){
            return;
        }
        
        // Re-enables loading of the "sku_foot" notice after the close button disabled it.
        getViewModel().isGetNotice = true;
        resetData();
        getViewModel().isFirstLoad = true;
        getViewModel().isPageRefresh = false;
    }

    /**
     * Reloads cart counts and redraws the row saved in curPosition, if it still holds a product.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshCommodityDataEvent(ReserveCartNumEvent event){
    
        if (!isAdded()){
            return;
        }
        getViewModel().orderCart();
        // getItemOrNull returns null for a position past the end, so a shortened list is skipped.
        CommodityTypeBean bean= commodityAdapter.getItemOrNull(getViewModel().curPosition);
        if (event != null && bean != null && bean.getCommodityBean() != null){
            headerAndFooterWrapper.notifyItemChanged(getViewModel().curPosition);
        }
    }
    /**
     * Sets both flags in the view model and re-enables the bottom notice.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshCommodityDataEvent(NotGetPopupEvent event){
    
        if (!isAdded()){
            return;
        }
        
        getViewModel().isNotGetPopup=true;
        getViewModel().isGetNotice = true;
    }

    /**
     * Closes the more-products popup if it is showing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void closeCommodityPop(CloseCommodityPopEvent event){
    
        if (!isAdded()){
            return;
        }
        if (commodityPopup!=null && commodityPopup.isShowing()){
            commodityPopup.dismiss();
        }
    }


    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * Opens the category popup only while resumed, attached and not already showing.
     */
    private void showPopup() {
        // Fragment不可见时不显示Popup
        if (!isVisible) {
            return;
        }
        if (chooseCategoryPopup==null || chooseCategoryPopup.isShowing() || !isAdded()){
            return;
        }
        chooseCategoryPopup.showPopupWindow();
    }


    /**
     * A second tap while the popup is open does nothing.
     */
    private void showSpecPopup() {
        if (specPopup==null || specPopup.isShowing() || !isAdded()){
            return;
        }
        specPopup.showPopupWindow();
    }

    /**
     * Builds the category chooser, the spec popup and the page popup once per view.
     */
    private void initPopup() {
        if (!isAdded()) {
            return;
        }
        // Choosing a category closes the popup, applies it through setCategory and then tracks the
        // category id.
        chooseCategoryPopup = new ChooseCategoryPopup(requireActivity());
        chooseCategoryPopup.setChooseSiteListener(position -> {
            if (!isAdded()) {
                return;
            }
            chooseCategoryPopup.dismiss();
            setCategory(position);

            // 添加一级分组切换埋点
            CategoryBean categoryBean = categoryAdapter.getData().get(position);
            Map<String, String> treeGroupId = new HashMap<>();
            treeGroupId.put("oneGroupId", String.valueOf(categoryBean.getId()));
            Track.getInstance().trackClick("CommodityFragment", "", "group", "oneGroup", treeGroupId);
        });

        // The spec popup adds to the cart or opens the reserve page.
        specPopup = new SpecPopup(requireActivity(), "product_shopCar_Source");
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void add(SpecBean bean, int number) {

                if (!isAdded()){

                    return;
                }
                specPopup.dismiss();
                if (bean == null) {
                    return;
                }
                // The cart update goes through the view model; ReserveCartNumEvent later refreshes
                // the row.
                getViewModel().addOrderCart(bean, number);
            }



            @Override
            public void jump() {
                if (!isAdded()){

                    return;
                }
                specPopup.dismiss();
                // status 1 is passed to the reserve page from this button; jumpDyd opens it
                // without an extra.
                startActivity(new Intent(requireActivity(),ReserveActivity.class).putExtra("status",1));
            }

            @Override
            public void jumpDyd(){
                if (!isAdded()){

                    return;
                }
                specPopup.dismiss();
                startActivity(new Intent(requireActivity(),ReserveActivity.class));
            }
        });


        // 初始化Popup
        popPopup = new PopPopup(requireActivity());

        // 设置监听器
        popPopup.setListener(new PopPopup.ClickListener() {
            // Any image tap sets the popup flag to false before the link is checked, so even an
            // image without a link stops the popup from showing again.
            @Override
            public void onClick(PopupItemBean bean ,int position) {
                if (bean==null){
                    return;
                }

                if (!isAdded()){
                    return;
                }
                String jumpUrl = bean.getPopLink();
                SPUtils.getInstance("bsm_sp").put("close_commodity_popup",false);
                if (TextUtils.isEmpty(jumpUrl)){
                    return;
                }

                // 跳转到首页
                if (jumpUrl.contains("/pages/home/home")) {
                    // Home links switch to the home tab through HomeJumpEvent(3).
                    HomeJumpEvent event=new HomeJumpEvent(3);
                    EventBus.getDefault().post(event);
                    return;
                }
                
                // 跳转至商品详情界面
                if (jumpUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                    // The remaining links are matched by prefix; one that matches none of them
                    // does nothing.
                    handleGoodsDetailUrl(requireActivity(), jumpUrl);
                    return;
                }

                // 跳转到商品界面对应分类
                if (jumpUrl.startsWith("/pages/goods/goods")) {
                    // Category links change the ids and reload the category list.
                    handleGoodsCategoryUrl(requireActivity(), jumpUrl);
                    return;
                }

                // 跳转至活动H5页面
                if (jumpUrl.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
                    handleGoodsActivityUrl(requireActivity(), jumpUrl);
                    return;
                }

                // 跳转至优惠券详情
                if (jumpUrl.startsWith("/packageHome/pages/coupon-single/coupon-single")) {
                    // Coupon links open the coupon web page.
                    handleCouponUrl(requireActivity(), jumpUrl);
                    return;
                }
            }

            // Closing the popup also sets the flag to false; the close reason is ignored.
            @Override
            public void onClose(int reason) {
                SPUtils.getInstance("bsm_sp").put("close_commodity_popup",false);
            }
        });
    }
    
    /**
     * 处理商品详情跳转URL
     * @param context Context实例
     * @param url 商品详情URL
     */
    private void handleGoodsDetailUrl(Context context, String url) {
        // Needs an attached fragment to open the detail activity.
        if (!isAdded()){
            return;
        }
        // The product id is the text after the first "=", e.g. "...goods-detail?id=123" gives
        // "123".
        String[] split = url.split("=");
        if (split.length <= 1) {
            return;
        }

        try {
            CommodityDetailActivity.intoCommodityDetail(requireActivity(), getViewModel().shopId, getViewModel().siteId,
                    split[1], getViewModel().time);
        } catch (Exception e) {
            CyyLogUtils.e("CommodityFragment", "跳转商品详情异常: " + e.getMessage());
        }
    }

    /**
     * 处理商品分类跳转URL
     * @param context Context实例
     * @param url 商品分类URL
     */
    private void handleGoodsCategoryUrl(Context context, String url) {
        // A non-numeric id is logged and skips the refresh. groupId is parsed first, so it may
        // already have changed.
        try {
            // Example: "...?a=5&b=12" splits into three parts: groupId 12, and "5&b" split on "&"
            // gives categoryId 5. Other shapes keep the ids and only refresh.
            String[] split = url.split("=");
            if (split.length == 3) {
                // 解析并设置二级分类id
                getViewModel().groupId = Integer.parseInt(split[2]);
                
                // 解析并设置一级分类id
                String[] split2 = split[1].split("&");
                if (split2.length > 1) {
                    getViewModel().categoryId = Integer.parseInt(split2[0]);
                }
            }
            
            // 刷新Fragment数据
            refreshFragment();
        } catch (NumberFormatException e) {
            CyyLogUtils.e("CommodityFragment", "解析商品分类URL异常: " + e.getMessage());
        }
    }

    /**
     * 处理商品活动跳转URL
     * @param context Context实例
     * @param url 商品活动URL
     */
    private void handleGoodsActivityUrl(Context context, String url) {
        // Needs an attached fragment to open the web activity.
        if (!isAdded()){
            return;
        }
        // split[1] becomes the type, e.g. "...?type=7" gives "&type=7" in the activity address.
        String[] split = url.split("=");
        if (split.length <= 1) {
            return;
        }
        // Opened with type 8 and the current shopId.
        ActivityCenterWebView.IntoActivityCenterActivity(requireActivity(), "", 8, getViewModel().shopId, 
                NetConfig.getH5Url() + "activity?phone=" + getViewModel().phone + "&type=" + split[1]);
    }

    /**
     * 处理优惠券跳转URL
     * @param context Context实例
     * @param url 优惠券URL
     */
    private void handleCouponUrl(Context context, String url) {
        // Needs an attached fragment to open the coupon page.
        if (!isAdded()){
            return;
        }
        // Exactly one "=" is required, e.g. "...?id=88" gives coupon id 88.
        String[] split = url.split("=");
        if (split.length != 2) {
            return;
        }
        // Opened in the web activity with type 9.
        String h5Url = NetConfig.getH5Url() + "couponSingle?phone=" + getViewModel().phone + "&id=" + split[1];
        PayActivity.IntoPayActivity(context, "", 9, getViewModel().shopId, h5Url);
    }
    /**
     * Builds a new more-products popup for the tapped zone row and shows it at once.
     */
    private void initCommodityPopup(CommodityTypeBean bean,boolean isCannotBuy){
        if (!isAdded()){
            return;
        }
        // A new instance replaces the field each time, so onDestroy only dismisses the latest one.
        commodityPopup = new CommodityPopup(requireActivity());
        commodityPopup.setData(getViewModel().shopId,getViewModel().siteId,
                getViewModel().groupId, bean.getZoneTagId(),bean.getZoneTagName(),getViewModel().time,isCannotBuy);
        commodityPopup.setListener(new CommodityPopup.BuyCommodityListener() {
            @Override
            public void buy(CommodityBean bean, int position) {
                if (!isAdded()){
                    return;
                }
                // Same guards as the list's buy button, then the shared spec popup opens.
                if (RepeatedClickUtil.isFastDoubleClick(bean.hashCode())) {
                    return;
                }
                if (getViewModel().userBeanMutableLiveData.getValue() == null) {
                    Intent intent = new Intent(requireActivity(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                if (getViewModel().shopNum == -1) {
                    StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                    return;
                }
                if (bean == null) {
                    return;
                }
                // Saves the popup's position so ReserveCartNumEvent refreshes that row in the main
                // list.
                getViewModel().curPosition=position;
                specPopup.setData(getViewModel().time, getViewModel().shopId,
                        getViewModel().siteId, bean.getId() + "");
                showSpecPopup();
            }

            @Override
            public void lableClick(PropertyTag position) {
                // 处理标签点击事件

                handleLabelClick(position);

            }
        });
        // Shown as soon as it is built, with no visibility check.
        commodityPopup.showPopupWindow();

    }

    /**
     * Each call builds and shows a new popup.
     */
    private void showCommodityPopup(CommodityTypeBean bean, boolean isCannotBuy){
        initCommodityPopup(bean, isCannotBuy);
    }

    /**
     * Created in initPopup; shown by the page popup observer.
     */
    private PopPopup popPopup;

    /**
     * 显示Popup
     */
    private void showPopPopup() {

        // No-op when missing, already showing or detached; otherwise the popup opens.
        if (popPopup==null || popPopup.isShowing() || !isAdded()){
            return;
        }
        popPopup.showPopupWindow();

    }
}
