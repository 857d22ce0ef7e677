/*
 * Drives a store home screen: a header for the current shop and site, a vertical list of commodity
 * groups, a banner and a paged commodity list, all fed by LiveData in StoreViewModel. Loading is a
 * chain in which each observer starts the next request: the user leads to the shop, the shop to
 * its site, and the site to the menu groups, which then fetch ads and commodities. Clicks and pull
 * gestures change the paging and selection state held in the view model (position,
 * adapterPosition, groupId, pageNum, hasNextPage, isCollect, isFirstLoad) and then call the
 * matching loader. Sticky EventBus events and several "bsm_sp" SharedPreferences keys carry state
 * to and from other screens.
 */
package com.example.cyymall.ui.fragment.StoreFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentStoreBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.BannerBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.popop.PopupItemBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.function.new_product.SubmitNewProduceActivity;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.function.store.StoreManageActivity;
import com.example.cyymall.ui.activity.group.GroupSettingActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.message.MessageActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.ChangeShopOrSiteEvent;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.MessageNumEvent;
import com.example.cyymall.ui.event.RefreshCommodityEvent;
import com.example.cyymall.ui.event.RefreshStoreEvent;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.MyBannerAdapter;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreCommodityAdapter;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreGroupNameAdapter;
import com.example.cyymall.ui.popup.ChooseSitePopup;
import com.example.cyymall.ui.popup.PopPopup;
import com.example.cyymall.ui.popup.QualityPopupDialog;
import com.example.cyymall.ui.popup.SpecPopup;
import com.example.cyymall.ui.webView.ActivityCenterWebView;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no data of its own apart from the merged group list. All paging and selection state lives
 * in the view model, so the click handlers, the refresh handlers and the observers must agree on
 * it: adapterPosition 0 and 1 mean a system group loaded through getMenuSkuList, and 2 means a
 * custom group loaded through getListByGroup.
 */
@Deprecated
public class StoreFragment extends CyyBaseVMFragment<FragmentStoreBinding, StoreViewModel> {

    /**
     * Adapter for the left-hand list of group names; its click listener changes the selected group
     * and reloads the commodities.
     */
    private StoreGroupNameAdapter adapter;
    /**
     * Layout manager for the commodity list (rvGroupDetail); mLayoutManager below serves the
     * group-name list.
     */
    private LinearLayoutManager layoutManager;
    private LinearLayoutManager mLayoutManager;
    /**
     * Popup of promotional images for the shop page, shown by the popup observer and gated by the
     * "close_shop_popup" preference.
     */
    private PopPopup popPopup;
    /**
     * Adapter for the commodity list; its type (0 or 2) is set from adapterPosition before data is
     * shown.
     */
    private StoreCommodityAdapter commodityAdapter;
    /**
     * Kept in a field so that the button lambdas built in initDjDialog can dismiss the same dialog
     * instance after it is shown.
     */
    private CyyDialog dialog;
    /**
     * Created once in initPopup and reused for every buy click; setData refills it before each
     * show.
     */
    private SpecPopup specPopup;

    /**
     * Menu groups first, then the user's own groups, rebuilt by the groupList observer. The group
     * adapter and the llGroup click read it by index.
     */
    private List<GroupBean> groupList = new ArrayList<>();

    /**
     * Android recreates fragments through this no-argument constructor, so it must stay public and
     * empty; pass arguments through newInstance.
     */
    public StoreFragment() {
    }

    private static final String TAG = "StoreFragment";

    /**
     * Replaces a null Bundle with an empty one, so getArguments() never returns null for a
     * fragment made here.
     */
    public static StoreFragment newInstance(Bundle args) {
        StoreFragment fragment = new StoreFragment();
        if (null == args) {
            fragment.setArguments(new Bundle());
        } else {
            fragment.setArguments(args);
        }
        return fragment;
    }


    @Override
    public FragmentStoreBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentStoreBinding.inflate(inflater, container, false);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The observers in startObserver use adapter, commodityAdapter, specPopup and popPopup, so
        // all four must be built before any observed value arrives.
        initGroupAdapter();
        initCommodityAdapter();
        initPopup();
        initListener();
        super.initView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        CyyLogUtils.e("", "isNeedRefresh=" + getViewModel().isNeedRefresh);
        // Runs on every resume, not only the first, so returning from another screen asks the view
        // model to load its data again.
        getViewModel().initData();
    }

    /**
     * Builds and shows the frozen-shop dialog, with day as the number of days in its message.
     * Cancel opens the store list so another shop can be chosen. The other button posts
     * HomeJumpEvent(3) and opens the customer-service H5 page in PayActivity with type 3. Its URL
     * is the H5 base plus "customerService?phone=" + phone + "&businessId=" + the current shop's
     * business-manager id; for phone P and id B that is base +
     * "customerService?phone=P&businessId=B".
     */
    private void initDjDialog(String phone, int day) {
        (dialog = new CyyDialog(requireActivity(), R.style.cyy_basic_ui_MyDialog).setMessage("您好，系统检测您超过" + day + "天未下单，已自动冻结该门店。 请联系您的客户经理解冻更新，获取您的最新权益!")).setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            StoreListActivity.toStoreListActivity(requireActivity());
            dialog.dismiss();
        }).setYesOnclickListener("联系客服", () -> {
            HomeJumpEvent event = new HomeJumpEvent(3);
            EventBus.getDefault().post(event);
            PayActivity.IntoPayActivity(requireActivity(), "", 3, getViewModel().myShopId, NetConfig.getH5Url() + "customerService?phone=" + phone + "&businessId=" + getViewModel().shopBeanLiveData.getValue().getBusinessMgId());
            dialog.dismiss();
        }).show();
    }


    protected void initListener() {

        binding.llKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The customer-service URL needs the shop's business-manager id, so the click does
                // nothing until a shop has loaded.
                if (getViewModel().shopBeanLiveData.getValue() == null) return;

                PayActivity.IntoPayActivity(requireActivity(), "", 6, getViewModel().myShopId, NetConfig.getH5Url() + "customerService?phone=" + getViewModel().phone + "&businessId=" + getViewModel().shopBeanLiveData.getValue().getBusinessMgId());
            }
        });

        binding.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MessageActivity is given the site's cut-off value, so the click is ignored
                // before a site has been chosen.
                if (getViewModel().siteBeanLiveData.getValue() == null) return;
                MessageActivity.IntoMessageActivity(requireActivity(), getViewModel().myShopId, getViewModel().mySiteId, getViewModel().siteBeanLiveData.getValue().getCutOffAt());
            }
        });

        binding.tvNewReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent().setClass(requireActivity(), SubmitNewProduceActivity.class));


            }
        });

        // Loading more is manual only (no auto load-more), and the content does not scroll on its
        // own when a refresh or load finishes.
        binding.srlStore.setEnableScrollContentWhenRefreshed(false);
        binding.srlStore.setEnableScrollContentWhenLoaded(false);
        binding.srlStore.setEnableAutoLoadMore(false);
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                CyyLogUtils.e("", "1111:hasNextPage=" + getViewModel().hasNextPage);

                // When hasNextPage is false no request is made, so finishLoadMore must be called
                // here or the footer spinner would keep spinning. Otherwise the next page comes
                // from the loader that matches the current group kind.
                if (getViewModel().hasNextPage) {
                    if (getViewModel().adapterPosition == 2) {
                        getViewModel().isCollect = true;
                        getViewModel().getListByGroup("" + getViewModel().groupId, 0);
                    } else {
                        getViewModel().isCollect = false;
                        getViewModel().getMenuSkuList(getViewModel().groupId);
                    }
                } else {
                    binding.srlStore.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // resetData sets pageNum to 1 first, so the commodityList observer replaces the
                // list rather than appending to it.
                resetData();
                getViewModel().queryReserveRule();
                // Position 0 reloads the whole menu, and the groupList observer then reselects the
                // first group. Any other position reloads only the selected group, and ads are
                // fetched again only for system groups.
                if (getViewModel().position == 0) {
                    getViewModel().getMenuList();
                } else {
                    if (getViewModel().adapterPosition == 2) {
                        getViewModel().isCollect = true;
                        getViewModel().getListByGroup("" + getViewModel().groupId, 0);
                    } else {
                        getViewModel().isCollect = false;
                        getViewModel().getMenuSkuList(getViewModel().groupId);
                        getViewModel().getMenuAds(getViewModel().groupId);
                    }
                }
            }
        });

        binding.searchEmpty.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text tells the two empty states apart: the apply label sends the user
                // to the store application screen, and any other text (the userLiveData observer
                // sets the login label) opens LoginActivity.
                if ("去申请".equals(binding.searchEmpty.tvApply.getText().toString())) {
                    StoreApplyActivity.intoStoreApplyActivity(requireActivity());
                } else {
                    startActivity(new Intent().setClass(requireActivity(), LoginActivity.class));
                }

            }
        });

        binding.ivStoreBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent().setClass(requireActivity(), StoreManageActivity.class));
            }
        });


        binding.tvShopName.setOnClickListener(
                v -> StoreListActivity.toStoreListActivity(requireActivity())
        );

        binding.tvSwitch.setOnClickListener(
                v -> StoreListActivity.toStoreListActivity(requireActivity())
        );


        // Fetching the site list triggers the siteBeanList observer, which opens the site chooser.
        binding.tvSiteName.setOnClickListener(
                v -> getViewModel().getSiteList()
        );

        binding.ivChangeSite.setOnClickListener(
                v -> getViewModel().getSiteList()
        );

        binding.llGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Group settings open only when DataUtils.getGroupId finds a value other than -1
                // in groupList; that same value is passed as the group id.
                if (DataUtils.getGroupId(groupList) != -1) {
                    GroupSettingActivity.IntoGroupSettingActivity(requireActivity(), getViewModel().myShopId, getViewModel().mySiteId, DataUtils.getGroupId(groupList));
                }
            }
        });


    }


    /**
     * Returns paging to page 1 and sets hasNextPage to false, so a load-more made before the view
     * model reports a next page ends at once. Also empties the commodity list shown on screen.
     */
    private void resetData() {
        getViewModel().pageNum = 1;
        getViewModel().hasNextPage = false;
        if (commodityAdapter != null) {
            commodityAdapter.getData().clear();
            commodityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the site chooser with the current site marked. Choosing a site sets isFirstLoad to
     * true before posting it, so the siteBeanLiveData observer reloads the menu for the new site.
     * postValue delivers the value on the main thread later, not during this call.
     */
    private void showChooseSitePopip(List<SiteBean> data) {
        ChooseSitePopup popup = new ChooseSitePopup();
        popup.setChooseSiteListener(new ChooseSitePopup.ChooseSiteListener() {
            @Override
            public void select(SiteBean siteBean) {
                getViewModel().isFirstLoad = true;
                getViewModel().siteBeanLiveData.postValue(siteBean);

            }
        });
        popup.setData(data, getViewModel().mySiteId);
        popup.show(getChildFragmentManager(), "ChooseSitePopup");
    }


    private void initPopup() {
        specPopup = new SpecPopup(requireActivity(), "");
        // Add sends the chosen spec and quantity to the order cart. The two jump callbacks open
        // ReserveActivity, with status 1 and without any extra.
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void add(SpecBean bean, int num) {

                specPopup.dismiss();
                getViewModel().addOrderCart(bean, num);

            }

            @Override
            public void jump() {
                specPopup.dismiss();
                startActivity(new Intent().setClass(requireActivity(), ReserveActivity.class).putExtra("status", 1));

            }

            @Override
            public void jumpDyd() {
                specPopup.dismiss();
                startActivity(new Intent().setClass(requireActivity(), ReserveActivity.class));
            }
        });

        popPopup = new PopPopup(requireActivity());
        popPopup.setListener(new PopPopup.ClickListener() {
            @Override
            public void onClick(PopupItemBean bean, int clickCount) {
                String link = bean.getPopLink();
                // Setting "close_shop_popup" to false stops the shop popup from showing again,
                // because the popup observer shows it only when this flag reads true. After a
                // popup click or close it stays off until the logout branch in shopInvalid sets it
                // back to true.
                SPUtils.getInstance("bsm_sp").put("close_shop_popup", false);

                // The cut-off stays an empty string when no site has loaded yet, so adJumpRule
                // still gets a non-null value.
                String cutDay = "";
                if (getViewModel().siteBeanLiveData.getValue() != null) {
                    cutDay = getViewModel().siteBeanLiveData.getValue().getCutOffAt();
                }

                CyyGlobalUtils.adJumpRule(requireActivity(), link, getViewModel().myShopId, getViewModel().mySiteId, cutDay, getViewModel().phone);


            }

            @Override
            public void onClose(int clickCount) {
                SPUtils.getInstance("bsm_sp").put("close_shop_popup", false);
            }
        });
    }

    private void showSpecPopup() {
        // Guards against opening the popup window again while it is already visible.
        if (!specPopup.isShowing()) {
            specPopup.showPopupWindow();
        }
    }


    private void initGroupAdapter() {
        mLayoutManager = new LinearLayoutManager(requireActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new StoreGroupNameAdapter();
        // position, groupId and groupName are stored before the isSelect check, so tapping the
        // group that is already selected only rewrites the same values and returns without
        // reloading.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            getViewModel().position = position;
            GroupBean bean = adapter.getItem(position);
            getViewModel().groupId = bean.getId();
            getViewModel().groupName = bean.getGroupName();

            if (bean.isSelect()) {
                return;
            }
            resetData();

            // groupType 1 is a system group. The "purchase" alias gets adapterPosition 0 and
            // commodity type 0; any other system group gets 1 and type 2. Both use the menu SKU
            // list plus ads, and isCollect is false, so an empty result shows the no-data view.
            if (bean.getGroupType() == 1) {
                //系统分组
                if ("purchase".equals(bean.getAlias())) {
                    //采购
                    getViewModel().adapterPosition = 0;
                    commodityAdapter.setType(0);
                } else {
                    getViewModel().adapterPosition = 1;
                    commodityAdapter.setType(2);
                }
                binding.llGroup.setVisibility(View.GONE);
                getViewModel().isCollect = false;
                getViewModel().getMenuSkuList(bean.getId());
                getViewModel().getMenuAds(bean.getId());
            } else {
                // Every other group type is a custom group: the group settings row is shown, the
                // banner is hidden, and isCollect is true so an empty result shows the
                // no-collection view. The list is fetched with getListByGroup, passing 0 as its
                // second argument.
                binding.llGroup.setVisibility(View.VISIBLE);
                binding.banner.setVisibility(View.GONE);
                getViewModel().adapterPosition = 2;
                commodityAdapter.setType(2);
                getViewModel().isCollect = true;
                getViewModel().getListByGroup("" + bean.getId(), 0);
            }


            // The selection flag and the adapter refresh come last, after the early return, so a
            // tap on the selected group changes nothing on screen.
            DataUtils.setListSelectStatus(groupList, position);
            adapter.notifyDataSetChanged();
        });

        binding.rvGroupName.setLayoutManager(mLayoutManager);
        binding.rvGroupName.setAdapter(adapter);

    }


    public void initCommodityAdapter() {
        commodityAdapter = new StoreCommodityAdapter();
        commodityAdapter.setListener(new StoreCommodityAdapter.BuyClickListener() {
            @Override
            public void buyClick(CommodityBean bean, int clickCount) {
                // setData reads the cut-off from siteBeanLiveData's current value, so a site must
                // have loaded before a buy click. The commodity id is passed as a string.
                if (bean != null) {
                    specPopup.setData(getViewModel().siteBeanLiveData.getValue().getCutOffAt(), getViewModel().myShopId, getViewModel().mySiteId, "" + bean.getId());
                    showSpecPopup();
                }
            }

            @Override
            public void lableClick(PropertyTag bean) {
                handleLabelClick(bean);

            }


        });

        layoutManager = new LinearLayoutManager(requireActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commodityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // RepeatedClickUtil filters rapid repeated taps by view id, so a double tap opens a
            // single detail screen.
            if (RepeatedClickUtil.isFastDoubleClick(view.getId())) {
                return;
            }
            CommodityDetailActivity.intoCommodityDetail(requireActivity(),
                    getViewModel().myShopId, getViewModel().mySiteId, "" + commodityAdapter.getData().get(position).getId(), getViewModel().siteBeanLiveData.getValue().getCutOffAt());
        });

        // Puts 13 dp, converted to pixels, between commodity rows through SpaceItemDecoration.
        binding.rvGroupDetail.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(requireActivity(), 13)));
        binding.rvGroupDetail.setLayoutManager(layoutManager);
        binding.rvGroupDetail.setAdapter(commodityAdapter);
    }


    /**
     * Needs a non-empty list, because it reads element 0; the bannerList observer calls it only
     * then. The first banner's isCarousel setting governs the whole carousel.
     */
    private void setBanner(List<BannerBean> bannerList) {

        int isCarousel = bannerList.get(0).getIsCarousel();

        MyBannerAdapter<BannerBean> bannerAdapter = new MyBannerAdapter<BannerBean>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                // Loads base image URL + advertiseImg through the application context.
                // RoundedCorners takes pixels, so the corner radius is 12 px.
                Glide.with(CyyGlobalUtils.getApplication()).load(NetConfig.getTrialImg() + data.getAdvertiseImg()).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).into(holder.imageView);
            }
        };
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Reads the clicked banner from the view model's current list at the same
                // position, not from the data argument, then records the click with behaviorAdd
                // before any navigation.
                if (getViewModel().bannerList.getValue() != null) {
                    BannerBean bean = getViewModel().bannerList.getValue().get(position);
                    getViewModel().behaviorAdd(bean.getId());
                    if (!TextUtils.isEmpty(bean.getLinkUrl())) {
                        // Link rules are checked in order. A link containing the home page path
                        // posts HomeJumpEvent(3) and stops.
                        if (bean.getLinkUrl().contains("/pages/home/home")) {
                            HomeJumpEvent event = new HomeJumpEvent(3);
                            EventBus.getDefault().post(event);
                            return;
                        }
                        // Goods-detail links carry the commodity id after the first '='; for
                        // "/packageGoods/pages/goods-detail/goods-detail?id=42" the id is "42".
                        // Without an '=' the link falls through to the later rules.
                        if (bean.getLinkUrl().startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                            String[] s = bean.getLinkUrl().split("=");
                            if (s.length > 1) {
                                CommodityDetailActivity.intoCommodityDetail(requireActivity(), getViewModel().myShopId, getViewModel().mySiteId, s[1], getViewModel().siteBeanLiveData.getValue().getCutOffAt());
                                return;
                            }
                        }
                        if (bean.getLinkUrl().startsWith("/pages/goods/goods")) {
                            String[] s = bean.getLinkUrl().split("=");
                            int parentId = -1;
                            int childId = -1;
                            if (s.length == 3) {
                                // For a link with exactly two '=' signs, such as
                                // "/pages/goods/goods?a=5&b=7", s[2] is "7" (child id) and s[1] is
                                // "5&b", whose part before '&' gives 5 (parent id). If either
                                // piece is not a plain integer, both stay -1.
                                try {
                                    childId = Integer.parseInt(s[2]);

                                    String[] s1 = s[1].split("&");
                                    if (s1.length > 1) {
                                        parentId = Integer.parseInt(s1[0]);
                                    }
                                } catch (NumberFormatException e) {
                                    parentId = -1;
                                    childId = -1;
                                }
                            }

                            // The goods rule has no return, but the later prefixes cannot match a
                            // link that starts with "/pages/goods/goods". The parent and child
                            // ids, -1 when not parsed, travel in RefreshCommodityEvent before
                            // HomeJumpEvent(1).
                            RefreshCommodityEvent event = new RefreshCommodityEvent(parentId, childId);
                            EventBus.getDefault().post(event);
                            HomeJumpEvent jumpEvent = new HomeJumpEvent(1);
                            EventBus.getDefault().post(jumpEvent);

                        }

                        if (bean.getLinkUrl().startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
                            String[] s = bean.getLinkUrl().split("=");
                            if (s.length > 1) {
                                // The text after the first '=' is the activity type in the H5
                                // activity URL; for "…goods-activity?type=5" the URL holds
                                // "&type=5" together with the phone, shop id and site id.
                                ActivityCenterWebView.IntoActivityCenterActivity(requireActivity(), "", 8, getViewModel().myShopId, NetConfig.getH5Url() + "activity?phone=" + getViewModel().phone + "&type=" + s[1] + "&shopId=" + getViewModel().myShopId + "&siteId=" + getViewModel().mySiteId);
                                return;
                            }
                        }
                        //卡券领取
                        if (bean.getLinkUrl().startsWith("/packageHome/pages/coupon-single/coupon-single")) {

                            String[] split = bean.getLinkUrl().split("=");
                            // A coupon link is used only when it has exactly one '='; for
                            // "…coupon-single?id=9" the couponSingle page gets id 9, and other
                            // shapes do nothing.
                            if (split.length == 2) {
                                PayActivity.IntoPayActivity(requireActivity(), "", 9, getViewModel().myShopId, NetConfig.getH5Url() + "couponSingle?phone=" + getViewModel().phone + "&id=" + split[1]);
                            }
                        }

                    }
                }

            }
        });

        // isCarousel 0 turns on auto looping; any other value leaves the banner still until
        // swiped.
        if (isCarousel == 0) {
            binding.banner.isAutoLoop(true);
        } else {
            binding.banner.isAutoLoop(false);
        }
        binding.banner.setIndicator(new CircleIndicator(getContext()));
        binding.banner.setScrollBarFadeDuration(3000);

        binding.banner.setIndicatorSelectedColor(Color.GREEN);
        binding.banner.start();


    }


    /**
     * Sticky delivery means an event posted before this fragment subscribed still arrives. Both
     * handlers clear the list and set isFirstLoad, so the next site value reloads the menu.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshCommodityDataEvent(ChangeShopOrSiteEvent event) {
        resetData();
        getViewModel().isFirstLoad = true;
    }

    /**
     * Same reset as for ChangeShopOrSiteEvent, used when another screen asks the store page to
     * refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(RefreshStoreEvent event) {
        resetData();
        getViewModel().isFirstLoad = true;
    }



    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    protected Class<StoreViewModel> getViewModelClass() {
        // Gives the base fragment the view-model class that getViewModel returns.
        return StoreViewModel.class;
    }


    @Override
    public void startObserver() {
        getViewModel().userLiveData.observe(this, t -> {
            // A null user means nobody is signed in: the empty view shows the login label and the
            // store content is hidden. Otherwise loading goes on with the user's shops.
            if (null == t) {
                binding.searchEmpty.getRoot().setVisibility(View.VISIBLE);
                binding.searchEmpty.tvApply.setText("去登录");
                binding.constraint.setVisibility(View.GONE);

            } else {
                getViewModel().getShop();
            }
        });

        getViewModel().shopList.observe(this, shopBeans -> {
            // "noShop" stores the shop count state for other screens: -1 for no shops, 1 for
            // exactly one, 2 for several, and 0 after logout.
            if (null == shopBeans || shopBeans.size() == 0) {
                SPUtils.getInstance("bsm_sp").put("noShop", -1);
                binding.searchEmpty.getRoot().setVisibility(View.VISIBLE);
                binding.constraint.setVisibility(View.GONE);

            } else {
                // With exactly one shop it is chosen directly: the header is filled, the shop is
                // cached as JSON under "shop", myShopId is set before getSite needs it, and
                // ChangeShopOrSiteEvent tells other screens that the shop changed.
                if (shopBeans.size() == 1) {

                    binding.constraint.setVisibility(View.VISIBLE);
                    SPUtils.getInstance("bsm_sp").put("noShop", 1);
                    ShopBean shopBean = shopBeans.get(0);
                    if (shopBean == null) return;
                    binding.searchEmpty.getRoot().setVisibility(View.GONE);
                    binding.tvShopName.setText(shopBean.getShopName());
                    binding.tvNumber.setText("NO." + shopBean.getId());
                    binding.tvAddress.setText(shopBean.getDeliveryAddressProvince() + shopBean.getDeliveryAddressCity() + shopBean.getDeliveryAddressArea() + shopBean.getDeliveryAddressDetail());

                    Glide.with(CyyGlobalUtils.getApplication()).load(NetConfig.getTrialImg() + shopBean.getShopLogo()).placeholder(R.mipmap.occupy_shop).into(binding.ivStoreBig);
                    SPUtils.getInstance("bsm_sp").put("shop", JsonUtils.toJsonString(shopBean));
                    getViewModel().myShopId = shopBean.getId();
                    getViewModel().getSite();

                    ChangeShopOrSiteEvent event = new ChangeShopOrSiteEvent();
                    EventBus.getDefault().post(event);
                } else {
                    binding.searchEmpty.getRoot().setVisibility(View.GONE);
                    binding.constraint.setVisibility(View.VISIBLE);
                    SPUtils.getInstance("bsm_sp").put("noShop", 2);
                    StoreListActivity.toStoreListActivity(requireActivity());
                }

            }

        });

        getViewModel().refreshShopBeanLiveData.observe(this, shopBean -> {
            if (shopBean == null) {
                return;
            }
            // Only a shop whose status is "frozen" triggers the day count, and dayLiveData then
            // shows the frozen dialog with that many days.
            if ("frozen".equals(shopBean.getStatus())) {
                getViewModel().getDay();
            }
        });

        getViewModel().dayLiveData.observe(this, days -> {
            if (days == null) {
                return;
            }
            // Uses the business manager's phone from the frozen shop that triggered getDay as the
            // customer-service phone.
            initDjDialog(getViewModel().refreshShopBeanLiveData.getValue().getBusinessMgPhone(), days);

        });


        getViewModel().shopInvalid.observe(this, aBoolean -> {
            if (aBoolean == null) {
                return;
            }
            // On an invalid session all cached user data and the "bsm_sp" keys are cleared. The
            // three popup close flags go back to true so popups can show again after the next
            // sign-in. NEW_TASK together with CLEAR_TASK removes every activity in the back stack
            // before LoginActivity starts.
            if (aBoolean) {
                CyyIconToast.show("登录失效，请重新登录", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                //清空所有用户数据
                CyyGlobalUtils.getmCurrUserAllInfo().clearAll();
                //清空所有sp缓存
                SPUtils.getInstance("bsm_sp").put("site", "");
                SPUtils.getInstance("bsm_sp").put("shop", "");
                SPUtils.getInstance("bsm_sp").put("userInfo", "");
                SPUtils.getInstance("bsm_sp").put("noShop", 0);
                SPUtils.getInstance("bsm_sp").put("successLogin", 0);
                SPUtils.getInstance("bsm_sp").put("phone", "");
                SPUtils.getInstance("bsm_sp").put("appToken", "");
                SPUtils.getInstance("bsm_sp").put("siteList", "");
                SPUtils.getInstance("bsm_sp").put("close_shop_popup", true);
                SPUtils.getInstance("bsm_sp").put("close_commodity_popup", true);
                SPUtils.getInstance("bsm_sp").put("close_my_popup", true);
                SPUtils.getInstance("bsm_sp").put("searchHistory", JsonUtils.ListToJsonString(new ArrayList<String>()));

                Intent intent = new Intent(requireActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });

        // Fills the header the same way as the single-shop branch, but posts no
        // ChangeShopOrSiteEvent; it still sets myShopId before getSite.
        getViewModel().shopBeanLiveData.observe(this, shopBean -> {
            if (shopBean != null) {
                binding.searchEmpty.getRoot().setVisibility(View.GONE);
                binding.constraint.setVisibility(View.VISIBLE);
                binding.tvShopName.setText(shopBean.getShopName());
                binding.tvNumber.setText("NO." + shopBean.getId());
                binding.tvAddress.setText(shopBean.getDeliveryAddressProvince() + shopBean.getDeliveryAddressCity() + shopBean.getDeliveryAddressArea() + shopBean.getDeliveryAddressDetail());

                Glide.with((requireActivity().getApplicationContext())).load(NetConfig.getTrialImg() + shopBean.getShopLogo()).placeholder(R.mipmap.occupy_shop).into(binding.ivStoreBig);
                SPUtils.getInstance("bsm_sp").put("shop", JsonUtils.toJsonString(shopBean));
                getViewModel().myShopId = shopBean.getId();
                getViewModel().getSite();
            }
        });

        getViewModel().siteBeanList.observe(this, siteBeans -> {
            // An empty or null site list leaves the current site as it is; otherwise the list is
            // cached as JSON under "siteList" and the chooser opens.
            if (null == siteBeans || siteBeans.size() == 0) {
                return;
            }
            SPUtils.getInstance("bsm_sp").put("siteList", JsonUtils.ListToJsonString(siteBeans));

            showChooseSitePopip(siteBeans);
        });

        getViewModel().siteBeanLiveData.observe(this, siteBean -> {
            if (null == siteBean) {
                return;
            }

            // mySiteId must be set before the loaders below run, since they use it with myShopId.
            getViewModel().mySiteId = siteBean.getId();
            binding.tvSiteName.setText(siteBean.getSiteName());

            // isFirstLoad lets only the first site value after a reset reload the menu and groups.
            // Later values for the same site keep the current group selection, while the popup and
            // unread count are queried every time.
            if (getViewModel().isFirstLoad) {
                getViewModel().getMenuList();
                getViewModel().isFirstLoad = false;
            }

            getViewModel().queryPop();

            getViewModel().getNoReadCount();
        });

        getViewModel().messageNum.observe(this, num -> {
            if (num == null || num == 0) {
                binding.tvNum.setVisibility(View.GONE);
                MessageNumEvent event = new MessageNumEvent(0);
                EventBus.getDefault().post(event);
            } else {
                binding.tvNum.setVisibility(View.VISIBLE);
                // The badge is capped at "99+", so 150 shows "99+" and 7 shows "7". The real
                // count, or 0 for null or zero, is still posted in MessageNumEvent.
                if (num > 99) {
                    binding.tvNum.setText("99+");
                } else {
                    binding.tvNum.setText("" + num);
                }
                MessageNumEvent event = new MessageNumEvent(num);
                EventBus.getDefault().post(event);
            }

        });

        getViewModel().groupList.observe(this, menuGroupBeans -> {
            // Rebuilds groupList on each emission: groups made from the view model's menuList come
            // first, then the user's groups if there are any.
            groupList.clear();

            List<GroupBean> menuList = DataUtils.getGroupList(getViewModel().menuList.getValue());

            groupList.addAll(menuList);

            if (null != menuGroupBeans && menuGroupBeans.size() != 0) {
                groupList.addAll(menuGroupBeans);
            }

            // With no groups at all nothing is selected and no commodities are requested.
            if (null == groupList || groupList.size() <= 0) {
                return;
            }


            // Each rebuild selects the first group and resets position to 0, which the
            // pull-to-refresh handler uses to decide between a full menu reload and a single-group
            // reload.
            getViewModel().position = 0;

            DataUtils.setListSelectStatus(groupList, 0);

            adapter.setList(groupList);
            GroupBean bean = groupList.get(0);

            // Same system-group and custom-group split as the click handler, but it sets no
            // commodity type and no isCollect; the commodityList observer sets the type from
            // adapterPosition when data arrives.
            if (bean.getGroupType() == 1) {

                if ("purchase".equals(bean.getAlias())) {
                    getViewModel().adapterPosition = 0;
                } else {
                    getViewModel().adapterPosition = 1;
                }
                binding.llGroup.setVisibility(View.GONE);
                getViewModel().groupId = bean.getId();
                getViewModel().groupName = bean.getGroupName();
                binding.banner.setVisibility(View.VISIBLE);
                getViewModel().getMenuAds(getViewModel().groupId);

                getViewModel().getMenuSkuList(getViewModel().groupId);

            } else {
                binding.llGroup.setVisibility(View.VISIBLE);
                binding.banner.setVisibility(View.GONE);
                getViewModel().adapterPosition = 2;
                getViewModel().groupId = bean.getId();
                getViewModel().groupName = bean.getGroupName();
                getViewModel().getListByGroup("" + getViewModel().groupId, 0);
            }
        });


        getViewModel().bannerList.observe(this, bannerBeans -> {
            // An empty banner list hides the banner; otherwise setBanner gets a list with at least
            // one element, which it relies on.
            if (null == bannerBeans || bannerBeans.size() == 0) {
                binding.banner.setVisibility(View.GONE);
            } else {
                binding.banner.setVisibility(View.VISIBLE);
                setBanner(bannerBeans);
            }
        });


        getViewModel().commodityList.observe(this, commodityBeans -> {
            // An empty page still has to stop the refresh or load-more spinner. The empty view
            // depends on isCollect, and on a later page any rows already shown stay in place.
            if (null == commodityBeans || commodityBeans.size() == 0) {
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
                if (getViewModel().isCollect) {
                    commodityAdapter.setEmptyView(R.layout.item_no_collection);
                } else {
                    commodityAdapter.setEmptyView(R.layout.item_no_data);
                }
            } else {
                // adapterPosition 0 (the purchase group) uses item type 0; the other system groups
                // and custom groups use 2.
                if (getViewModel().adapterPosition == 0) {
                    commodityAdapter.setType(0);
                } else {
                    commodityAdapter.setType(2);
                }
                // Page 1 replaces the whole list, as after resetData, and any later page is
                // appended.
                if (getViewModel().pageNum == 1) {
                    commodityAdapter.setList(commodityBeans);
                } else {
                    commodityAdapter.addData(commodityBeans);
                    commodityAdapter.notifyDataSetChanged();
                }

                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
            }
        });

        getViewModel().popupBeanMutableLiveData.observe(this, popupBean -> {
            if (popupBean == null) {
                return;
            }
            // The flag defaults to true when unset, so the popup shows unless a click or close has
            // set it to false. It also needs isPop "1" and popPage "shop".
            boolean shopPopup = SPUtils.getInstance("bsm_sp").getBoolean("close_shop_popup", true);
            if ("1".equals(popupBean.getIsPop()) && "shop".equals(popupBean.getPopPage())) {
                if (shopPopup) {
                    // The window is shown before its image list is set; showPopPopup does nothing
                    // if it is already visible.
                    showPopPopup();
                    popPopup.setList(popupBean.getPopImgVos(), getViewModel().myShopId, getViewModel().mySiteId, popupBean.getId());
                }
            }
        });

        getViewModel().mPropertyValueDetailBean.observe(this, propertyValueDetailBean -> {
            if (propertyValueDetailBean == null) {
                return;
            }
            handlePropertyDetailResult(propertyValueDetailBean);
        });


    }

    private void showPopPopup() {
        if (!popPopup.isShowing()) {
            popPopup.showPopupWindow();
        }
    }

    /**
     * 处理标签点击
     *
     * @param propertyTag 点击的标签
     */
    public void handleLabelClick(PropertyTag propertyTag) {
        // A missing tag or a property value id of 0 sends no request.
        if (propertyTag == null || propertyTag.getPropertyValueId() == 0) {
            return;
        }

        // 调用 ViewModel 获取标签详情
        getViewModel().getPropertyValueDetail(
                propertyTag.getPropertyValueId(),
                propertyTag.getPropertyName()
        );
    }


    /**
     * Remark must be a JSON object. imgUrl, imgRatio and text are read with "" for any missing
     * key, so {"text":"abc"} opens a popup with an empty image URL and ratio. An empty remark, or
     * one that fails to parse, shows nothing.
     */
    private void handlePropertyDetailResult(PropertyValueDetailBean detailBean) {
        if (detailBean == null || TextUtils.isEmpty(detailBean.getRemark())) {
            return;
        }

        try {
            JSONObject remarkJson = new JSONObject(detailBean.getRemark());
            String imgUrl = remarkJson.optString("imgUrl", "");
            String imgRatio = remarkJson.optString("imgRatio", "");
            String text = remarkJson.optString("text", "");
            showQualityPopup(imgUrl, detailBean.getPropertyName(), text, imgRatio);

        } catch (JSONException e) {
        }
    }


    private void showQualityPopup(String imageUrl, String title, String description, String imgRatio) {
        // A new dialog is made on each call and shown through the child fragment manager under the
        // tag "qualityDialog".
        QualityPopupDialog popup = QualityPopupDialog.newInstance();
        popup.setImageUrl(imageUrl);
        popup.setImageRatio(imgRatio);
        popup.setTitle(title);
        popup.setContent(description);
        popup.show(getChildFragmentManager(), "qualityDialog");
    }


    @Override
    public boolean valveEventBus() {
        // Returns true for the base fragment's EventBus setting; the two sticky @Subscribe
        // handlers receive events only if this fragment is registered with the bus.
        return true;
    }

    /**
     * Left empty: data loading starts from onResume through the view model's initData and from the
     * observer chain in startObserver.
     */
    @Override
    public void initData() {
    }


}
