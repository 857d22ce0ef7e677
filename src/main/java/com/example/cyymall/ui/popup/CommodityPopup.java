/*
 * Bottom-anchored popup that shows a paged, sortable list of commodities for one category and
 * forwards buy and label taps to a BuyCommodityListener. setData stores the shop, site, category,
 * zone and time, resets paging and sort state, and loads page one. The sort headers,
 * pull-to-refresh and load-more all go back through getSkuListByCategoryTag, which picks the
 * signed-in or tourist endpoint. pageNum and hasNextPage are shared by every load path and are
 * advanced only in the response callbacks. The popup registers with EventBus when its view is
 * built and unregisters in onDestroy, taking cart count updates in between.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CommodityPopBinding;
import com.example.cyymall.nets.requestBean.TagCommodityReq;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyTag;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.RefreshCartCountEvent;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.NewCommodityAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.ListUtils;
import com.example.cyymall.utils.QuecScreenUtil;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.SpaceItemDecoration;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class CommodityPopup extends BasePopupWindow {

    private Context context;
    private CommodityPopBinding mBinding;
    private NewCommodityAdapter adapter;
    private LinearLayoutManager layoutManager;
    private BuyCommodityListener mListener;
    private int shopId; //门店id
    private int siteId; //站点id
    private int groupId;
    /**
     * Next page to request: resetData puts it back to 1 and each successful non-empty response
     * adds 1, so an empty page leaves it unchanged.
     */
    private int pageNum = 1;
    private String time;
    private String zoneKey;
    /**
     * Copied from the last successful response; load-more only sends a request while this is true.
     */
    private boolean hasNextPage = false;
    private String sortPriceType; //价格排序ASC升序 DESC降序
    private String sortSaleType; //销量排序ASC升序 DESC降序
    /**
     * Holds "salesNum" or "priceMin" while one sort is active and "" otherwise; only the direction
     * field matching it is sent with a request.
     */
    private String sortName; //排序条件
    /**
     * When true, loads use the no-auth request and the adapter is set to type 2.
     */
    private boolean isTourist = false;


    public CommodityPopup(Context context) {
        super(context);
        this.context = context;
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.commodity_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding = CommodityPopBinding.bind(view);
        EventBus.getDefault().register(this);
        initAdapter();
        initListener();
    }

    protected void initListener() {
        // Each tap cycles the sales sort from none to ASC to DESC and back to none, after clearing
        // the price sort and its icon so only one order is active. From a fresh state, one tap
        // leaves sortName "salesNum" and sortSaleType "ASC", a second leaves "DESC", and a third
        // clears both.
        mBinding.llSale.setOnClickListener(view -> {
            mBinding.ivPrice.setImageResource(R.mipmap.commodity_sort);
            sortName = "salesNum";
            sortPriceType = "";
            if (TextUtils.isEmpty(sortSaleType)) { //点击后从默认状态到升序排列
                mBinding.ivSale.setImageResource(R.mipmap.ic_sale_up);
                sortSaleType = "ASC";
            } else if ("ASC".equals(sortSaleType)) { //点击后从升序排列到降序排列
                mBinding.ivSale.setImageResource(R.mipmap.ic_sale_down);
                sortSaleType = "DESC";
            } else if ("DESC".equals(sortSaleType)) { //点击后从降序排列到默认状态
                mBinding.ivSale.setImageResource(R.mipmap.commodity_sort);
                sortSaleType = "";
                sortName = "";
            }
            // The order changed, so the list restarts at page one instead of mixing pages fetched
            // in different orders.
            resetData();
            getSkuListByCategoryTag();
        });

        // Same three-step cycle as the sales header, keyed by "priceMin", and it clears the sales
        // sort first.
        mBinding.llPrice.setOnClickListener(view -> {
            mBinding.ivSale.setImageResource(R.mipmap.commodity_sort);
            sortName = "priceMin";
            sortSaleType = "";
            if (TextUtils.isEmpty(sortPriceType)) { //点击后从默认状态到升序排列
                mBinding.ivPrice.setImageResource(R.mipmap.ic_sale_up);
                sortPriceType = "ASC";
            } else if ("ASC".equals(sortPriceType)) { //点击后从升序排列到降序排列
                mBinding.ivPrice.setImageResource(R.mipmap.ic_sale_down);
                sortPriceType = "DESC";
            } else if ("DESC".equals(sortPriceType)) { //点击后从降序排列到默认状态
                mBinding.ivPrice.setImageResource(R.mipmap.commodity_sort);
                sortPriceType = "";
                sortName = "";
            }

            resetData();
            getSkuListByCategoryTag();
        });

        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        mBinding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                if (hasNextPage) {
                    // Without a next page the footer is closed right away so the loading indicator
                    // does not stay up.
                    getSkuListByCategoryTag();
                } else {
                    mBinding.srlStore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                resetData();
                // Refresh clears the list and the page counter first, so this call fetches page
                // one.
                getSkuListByCategoryTag();

            }
        });
    }

    private void resetData() {
        pageNum = 1;
        hasNextPage = false;
        // Clears the adapter's own backing list in place, so the RecyclerView has to be told
        // through notifyDataSetChanged.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        adapter = new NewCommodityAdapter(getContext(), true);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // this.adapter is needed because the lambda's adapter parameter shadows the field; the
            // commodity id is passed as a string together with the stored shop, site and time.
            CommodityDetailActivity.intoCommodityDetail(context, shopId, siteId, this.adapter.getItem(position).getCommodityBean().getId() + "", time); //跳转到商品详情
        });

        //取出规格数量
        List<CartCountBean> cartCountBeans = JsonUtils.jsonStringToList(SPUtils.getInstance("bsm_sp").getString("cart_count"), CartCountBean.class);
        // Cart counts saved as JSON under "cart_count" seed the adapter, so counts show before any
        // RefreshCartCountEvent arrives.
        adapter.setCartCountBeans(cartCountBeans);

        // Only buy and label taps are forwarded; the two sort callbacks do nothing here, since
        // sorting is driven by the llSale and llPrice headers.
        adapter.setListener(new NewCommodityAdapter.BuyClickListener() {
            @Override
            public void sortPrice(CommodityTypeBean bean) {

            }

            @Override
            public void sortSale(CommodityTypeBean bean) {

            }

            @Override
            public void buyClick(CommodityBean bean, int count) {
                if (mListener != null) {
                    mListener.buy(bean, count);
                }
            }

            @Override
            public void lableClick(PropertyTag tag) {
                if (mListener != null) {
                    mListener.lableClick(tag);
                }
            }
        });
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvCommodity.setLayoutManager(layoutManager);

        // Rows are spaced 16dp apart, converted to pixels for the current screen density.
        mBinding.rvCommodity.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getContext(), 16f)));
        mBinding.rvCommodity.setAdapter(adapter);
    }

    public void setListener(BuyCommodityListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Restores the default sort state for a new category. The adapter list is cleared here, and
     * with pageNum at 1 the first non-empty result fills it.
     */
    public void setData(int shopId, int siteId, int groupId, String zoneKey, String groupName, String time, boolean isTourist) {
        this.shopId = shopId;
        this.siteId = siteId;
        this.groupId = groupId;
        this.zoneKey = zoneKey;
        this.time = time;
        resetData();

        // The sort state is cleared along with the list, so a newly set category always opens
        // unsorted with both icons reset.
        sortPriceType = "";
        sortSaleType = "";
        sortName = "";
        mBinding.ivPrice.setImageResource(R.mipmap.commodity_sort);
        mBinding.ivSale.setImageResource(R.mipmap.commodity_sort);
        mBinding.tvName.setText(groupName);
        this.isTourist = isTourist;
        // The tourist flag picks the adapter type here and, in getSkuListByCategoryTag, the
        // no-auth request.
        if (isTourist) {
            adapter.setType(2);
        } else {
            adapter.setType(1);
        }
        getSkuListByCategoryTag();
    }

    public void getSkuListByCategoryTag() {
        // Tourist loads go to the no-auth request, which sends neither shopId nor siteId.
        if (isTourist) {
            getSkuListByCategoryTagNoAuth();
            return;
        }
        TagCommodityReq req = new TagCommodityReq();

        // Order and column are sent as one-element lists, and only when the active sort has a
        // direction. For example, sortName "priceMin" with sortPriceType "DESC" sends orders
        // ["DESC"] and columns ["priceMin"], while sortName "" sends neither.
        if ("salesNum".equals(sortName)) {
            if (!TextUtils.isEmpty(sortSaleType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortSaleType);
                req.setOrders(orders);

                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                req.setColumns(columns);
            }
        } else if ("priceMin".equals(sortName)) {
            if (!TextUtils.isEmpty(sortPriceType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortPriceType);
                req.setOrders(orders);

                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                req.setColumns(columns);
            }
        }
        // An empty or null zoneKey is left off the request.
        if (!TextUtils.isEmpty(zoneKey)) {
            req.setZoneKey(zoneKey);
        }
        req.setCategoryId(groupId);
        req.setShopId(shopId);
        req.setSiteId(siteId);
        req.setPageNum(pageNum);
        req.setPageSize(ResponseCode.PAGE_SIZE);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).skuListByCategoryTag(req, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> responseBody, int code) {
                // Whichever indicator started this request, refresh or load-more, is closed on
                // success and on failure alike.
                if (mBinding.srlStore.isRefreshing()) {
                    mBinding.srlStore.finishRefresh();
                } else if (mBinding.srlStore.isLoading()) {
                    mBinding.srlStore.finishLoadMore();
                }
                if (responseBody != null) {
                    // hasNextPage is updated even when the page holds no items.
                    hasNextPage = responseBody.isHasNextPage();
                    // DataUtils.getCommodityData turns the raw CommodityBean page into the
                    // adapter's CommodityTypeBean rows.
                    List<CommodityTypeBean> commodities = DataUtils.getCommodityData(responseBody.getList(), "", 0, "", "", "");
                    if (commodities != null && commodities.size() > 0) {
                        // Page one replaces the list and later pages are appended; pageNum++ then
                        // points at the following page, e.g. after page 1 arrives the next load
                        // asks for page 2.
                        if (pageNum == 1) {
                            adapter.setList(commodities);
                        } else {
                            adapter.addData(commodities);
                            adapter.notifyDataSetChanged();
                        }
                        pageNum++;
                    }
                }
            }

            @Override
            public void onFault(String errorType, ResPageBean<CommodityBean> responseBody, String errorMessage) {
                if (mBinding.srlStore.isRefreshing()) {
                    mBinding.srlStore.finishRefresh();
                } else if (mBinding.srlStore.isLoading()) {
                    mBinding.srlStore.finishLoadMore();
                }
                // On failure the server message is shown as an error toast, and pageNum and the
                // list stay as they were, so the next load asks for the same page again.
                CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);

            }
        }));
    }

    /**
     * Builds the same sort, zone, category and paging fields as getSkuListByCategoryTag, without
     * shopId and siteId, and handles the response the same way.
     */
    public void getSkuListByCategoryTagNoAuth() {
        TagCommodityReq req = new TagCommodityReq();

        if ("salesNum".equals(sortName)) {
            if (!TextUtils.isEmpty(sortSaleType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortSaleType);
                req.setOrders(orders);

                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                req.setColumns(columns);
            }
        } else if ("priceMin".equals(sortName)) {
            if (!TextUtils.isEmpty(sortPriceType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortPriceType);
                req.setOrders(orders);

                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                req.setColumns(columns);
            }
        }
        if (!TextUtils.isEmpty(zoneKey)) {
            req.setZoneKey(zoneKey);
        }
        req.setCategoryId(groupId);
        req.setPageNum(pageNum);
        req.setPageSize(ResponseCode.PAGE_SIZE);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).skuListByCategoryTagNoAuth(req, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {

            @Override
            public void onSuccess(ResPageBean<CommodityBean> responseBody, int code) {
                if (mBinding.srlStore.isRefreshing()) {
                    mBinding.srlStore.finishRefresh();
                } else if (mBinding.srlStore.isLoading()) {
                    mBinding.srlStore.finishLoadMore();
                }
                if (responseBody != null) {
                    hasNextPage = responseBody.isHasNextPage();
                    List<CommodityTypeBean> commodities = DataUtils.getCommodityData(responseBody.getList(), "", 0, "", "", "");
                    if (commodities != null && commodities.size() > 0) {
                        // As in the signed-in path, page one replaces the list, later pages
                        // append, and pageNum grows only on a non-empty page.
                        if (pageNum == 1) {
                            adapter.setList(commodities);
                        } else {
                            adapter.addData(commodities);
                            adapter.notifyDataSetChanged();
                        }
                        pageNum++;
                    }
                }
            }

            @Override
            public void onFault(String errorType, ResPageBean<CommodityBean> responseBody, String errorMessage) {
                if (mBinding.srlStore.isRefreshing()) {
                    mBinding.srlStore.finishRefresh();
                } else if (mBinding.srlStore.isLoading()) {
                    mBinding.srlStore.finishLoadMore();
                }
                CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }


    public interface BuyCommodityListener {
        void buy(CommodityBean bean, int count);

        void lableClick(PropertyTag tag);
    }

    private int getMaxHeight() {
        // Called from the constructor to cap the popup at three quarters of the screen, e.g. 1600
        // pixels gives 1200.
        int max = QuecScreenUtil.getScreenHeight() * 3 / 4;
        return max;
    }


    /**
     * Sticky subscription on the main thread, so the last posted RefreshCartCountEvent is
     * delivered as soon as the popup registers. Counts are applied only while the popup is showing
     * and the event carries a non-empty list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshCartCountEvent event) {
        if (event != null) {
            if (isShowing()) {
                if (adapter != null && ListUtils.isNotEmpty(event.getCartCountBeanList())) {
                    adapter.setCartCountBeans(event.getCartCountBeanList());
                    // Only the positions returned by getItemPositionByCartCount are redrawn, not
                    // the whole list.
                    List<Integer> positions = adapter.getItemPositionByCartCount(event.getCartCountBeanList());
                    if (ListUtils.isNotEmpty(positions)) {
                        for (int i = 0; i < positions.size(); i++) {
                            adapter.notifyItemChanged(positions.get(i));
                        }
                    }
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from holding and calling this popup after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
