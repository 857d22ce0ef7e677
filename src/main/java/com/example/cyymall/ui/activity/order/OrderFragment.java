/*
 * Shows a paged, pull-to-refresh list of orders and turns the adapter's row actions into
 * view-model calls or new screens. initData passes the fragment arguments to the view model, then
 * builds the adapter. Results come back through the LiveData fields watched in startObserver.
 * Order pages fill the list, while success codes lead to a home jump or a delayed reload.
 * Buy-again checks either continue or ask the user, and site or shop results are saved to the
 * "bsm_sp" preferences before events are posted and the host activity is closed.
 */
package com.example.cyymall.ui.activity.order;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cc.track.api.Track;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentOrderBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.ui.activity.order.adapter.OrderAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.CartNumEvent;
import com.example.cyymall.ui.event.ChangeShopOrSiteEvent;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.OrderRefreshEvent;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends CyyBaseVMFragment<FragmentOrderBinding, OrderFragmentViewModel> {
    private OrderAdapter adapter;
    /**
     * cyyDialog, dialog and siteDialog are built anew on each call. changeShopDialog is built once
     * and reused, with its listeners replaced on each call so the latest shop id is used.
     */
    private CyyDialog cyyDialog, dialog, siteDialog, changeShopDialog;

    /**
     * Packs the three ints under the keys "type", "allOrderType" and "shopId". initData later
     * hands the whole Bundle to the view model's getData.
     */
    public static OrderFragment newInstance(int type, int allOrderType, int shopId) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("allOrderType", allOrderType);
        bundle.putInt("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentOrderBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        // The arguments go to the view model before the adapter is built, because initAdapter
        // reads the view model's allOrderType.
        getViewModel().getData(getArguments());
        initAdapter();
    }

    /**
     * 取消订单
     */
    private void initDialog(String id) {
        cyyDialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog)
                .setMessage("确定取消订单么?");
        cyyDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            cyyDialog.dismiss();
        })
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    // The dialog is closed first, and the cancel request is made only on the
                    // positive button. Tapping the negative button just dismisses it.
                    cyyDialog.dismiss();
                    getViewModel().cancelOrder(id);
                }).show();
    }

    /**
     * 确认收货
     */
    private void initSureDialog(String id) {
        dialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog)
                .setMessage("确定完成订单么?");
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            dialog.dismiss();
        })
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    dialog.dismiss();
                    getViewModel().confirmOrder(id);
                }).show();
    }

    /**
     * 再次购买失败提示框
     */
    private void initBugAgainDialog(String msg) {
        siteDialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog)
                .setMessage(msg);
        siteDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            siteDialog.dismiss();
        })
                .setYesOnclickListener("确定", () -> {
                    // Accepting the failure message continues with the same buyAgainWithSiteId(1)
                    // call made when validation passes. The message works as a warning the user
                    // may override.
                    getViewModel().buyAgainWithSiteId(1);
                    siteDialog.dismiss();
                }).show();
    }

    /**
     * 切换门店
     */
    private void initChangeShopDialog(int shopId) {
        // Created only the first time. The listener calls below run on every call, so the captured
        // shopId is always the one just tapped.
        if (changeShopDialog == null) {
            changeShopDialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog)
                    .setMessage("确定要切换店铺吗？");
        }
        changeShopDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            changeShopDialog.dismiss();
        })
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    changeShopDialog.dismiss();
                    // The result of findByShopId is handled by the shopBeanLiveData observer in
                    // startObserver.
                    getViewModel().findByShopId(shopId);
                }).show();
    }

    private void initAdapter() {
        adapter = new OrderAdapter();
        adapter.setType(getViewModel().allOrderType);
        adapter.setOrderListener(new OrderAdapter.OrderListener() {
            @Override
            public void buyAgain(OrderBean bean) {//再次购买
                // The tapped order's items, id and bean are stored on the view model before
                // validateBuyAgain. Its answer arrives through buyAgainBeanMutableLiveData.
                if (bean == null) return;
                getViewModel().orderItemBeans = bean.getOrderItems();
                getViewModel().orderId = bean.getId();
                getViewModel().orderBean = bean;
                HashMap<String, String> map = new HashMap<>();
                map.put("orderId", bean.getId());
                Track.getInstance().trackClick("OrderDetailActivity", "", "orderList", "buyAgain", map);
                getViewModel().validateBuyAgain();
            }

            @Override
            public void payOrder(OrderBean bean) {
                // Payment opens only when the preferences instance exists. The stored phone,
                // defaulting to "", goes into the H5 payment URL together with the order id, the
                // fixed 7 and the current shopId.
                if (SPUtils.getInstance("bsm_sp") != null) {
                    String phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
                    PayActivity.IntoPayActivity(getActivity(), bean.getId(), 7, getViewModel().shopId, NetConfig.getH5Url() + "payment?phone=" + phone + "&entry=order");
                }
            }

            @Override
            public void confirmOrder(String id) {//确认收货
                initSureDialog(id);
            }

            @Override
            public void cancelOrder(String id) {//取消订单
                initDialog(id);
            }

            @Override
            public void logistics(String id) {//物流
                HashMap<String, String> map = new HashMap<>();
                map.put("orderId", id);
                Track.getInstance().trackClick("OrderDetailActivity", "", "orderList", "logistics", map);
                LogisticsActivity.IntoLogisticsActivity(getActivity(), id);
            }

            @Override
            public void onItemClick(OrderBean bean) {//订单详情
                OrderDetailActivity.IntoOrderDetailActivity(getActivity(), bean.getId(), bean.getChildId(), getViewModel().allOrderType);
            }

            @Override
            public void changeShop(OrderBean bean) {//切换门店
                // Tapping an order from the shop already in use does nothing. Only a different
                // shop id opens the confirmation dialog.
                if (bean.getShopId() == getViewModel().shopId) {
                    return;
                }
                initChangeShopDialog(bean.getShopId());
            }
        });
        binding.srvOrdList.setAdapter(adapter);
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshPage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // More pages are requested only while hasNextPage is set. Otherwise the load-more
                // indicator is stopped at once so it does not spin forever.
                if (getViewModel().hasNextPage) {
                    getViewModel().getPage(getViewModel().type);
                } else {
                    binding.srlStore.finishLoadMore();
                }
            }
        });
    }

    private void refreshPage() {
        // Clears the list and resets paging to page 1 with no next page. The orderList observer
        // relies on pageNum being 1 to replace the list rather than append to it.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().getPage(getViewModel().type);
    }

    /**
     * Sticky subscription on the main thread, so an OrderRefreshEvent posted before this fragment
     * registers is still delivered and reloads the list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(OrderRefreshEvent event) {
        refreshPage();
    }

    @Override
    protected Class<OrderFragmentViewModel> getViewModelClass() {
        return OrderFragmentViewModel.class;
    }

    @Override
    public void startObserver() {
        // A null or empty page stops whichever indicator is running. The empty-state layout is set
        // only if the adapter holds no rows, so an empty later page keeps the rows already shown.
        getViewModel().orderList.observe(this, orderList -> {
            if (orderList == null || orderList.size() == 0) {
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
                if (adapter.getData() == null || adapter.getData().size() == 0) {
                    adapter.setEmptyView(R.layout.item_no_order);
                }
                return;
            }
            // With pageNum 1 the received page replaces the list. With any other pageNum it is
            // appended, for example page 2 adds its orders below page 1.
            if (getViewModel().pageNum == 1) {
                adapter.setList(orderList);
            } else {
                adapter.addData(orderList);
            }
            // Only one indicator is finished, with refresh checked before load-more, matching the
            // action that started the request.
            if (binding.srlStore.isRefreshing()) {
                binding.srlStore.finishRefresh();
            } else if (binding.srlStore.isLoading()) {
                binding.srlStore.finishLoadMore();
            }
        });
        getViewModel().successLiveData.observe(this, type -> {
            if (type != null) {
                // Code 1 posts HomeJumpEvent(2) and closes the host activity. Code 2 empties the
                // list and schedules a reload.
                if (type == 1) {
                    HomeJumpEvent eventBus = new HomeJumpEvent(2);
                    EventBus.getDefault().post(eventBus);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else if (type == 2) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    OrderRefreshEvent event = new OrderRefreshEvent();
                    // The no-argument Handler uses the current thread's looper, here the main
                    // thread. After 1 * 1000 = 1000 ms it posts OrderRefreshEvent, which comes
                    // back to refreshEvent and calls refreshPage.
                    new Handler().postDelayed(() -> EventBus.getDefault().post(event), 1 * 1000);
                }
            }
        });
        getViewModel().buyAgainBeanMutableLiveData.observe(this, bean -> {
            if (bean == null) return;
            // A true flag buys again straight away. A false flag shows the bean's message in a
            // dialog whose confirm button makes the same call.
            if (bean.isFlag()) {
                getViewModel().buyAgainWithSiteId(1);
            } else {
                initBugAgainDialog(bean.getMsg());
            }
        });
        getViewModel().siteBeanMutableLiveData.observe(this, bean -> {
            if (bean != null) {
                // The site is saved as JSON and the three popup flags are set to true. The events
                // are then posted and the activity is closed.
                SPUtils.getInstance("bsm_sp").put("site", JsonUtils.toJsonString(bean));
                SPUtils.getInstance("bsm_sp").put("close_shop_popup", true);
                SPUtils.getInstance("bsm_sp").put("close_commodity_popup", true);
                SPUtils.getInstance("bsm_sp").put("close_my_popup", true);
                HomeJumpEvent eventBus = new HomeJumpEvent(2);
                EventBus.getDefault().post(eventBus);
                ChangeShopOrSiteEvent eventBus1 = new ChangeShopOrSiteEvent();
                EventBus.getDefault().post(eventBus1);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        getViewModel().shopBeanLiveData.observe(this, bean -> {
            if (bean == null) return;
            // A shop with status "frozen" only shows a warning toast. Nothing is saved and the
            // screen stays open.
            if ("frozen".equals(bean.getStatus())) {
                CyyIconToast.show("该门店已冻结", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            // For any other shop, the visit is recorded and the shop is stored as JSON. The
            // current site is cleared both in memory and in preferences, since "site" and
            // "siteList" are set to "", so the old site is not kept with the new shop.
            getViewModel().shopVisit(bean.getId());
            SPUtils.getInstance("bsm_sp").put("shop", JsonUtils.toJsonString(bean));
            CyyGlobalUtils.getmCurrUserAllInfo().clearSite();
            SPUtils.getInstance("bsm_sp").put("site", "");
            SPUtils.getInstance("bsm_sp").put("siteList", "");
            SPUtils.getInstance("bsm_sp").put("close_shop_popup", true);
            SPUtils.getInstance("bsm_sp").put("close_commodity_popup", true);
            SPUtils.getInstance("bsm_sp").put("close_my_popup", true);
            // finish() only schedules the activity's end. The event posts below still run
            // afterwards.
            if (getActivity() != null) {
                getActivity().finish();
            }
            // Unlike the site change, this jumps home with 0 rather than 2, and it also posts a
            // CartNumEvent.
            HomeJumpEvent homeJumpEvent = new HomeJumpEvent(0);
            CartNumEvent cartNumEvent = new CartNumEvent();
            ChangeShopOrSiteEvent eventBus1 = new ChangeShopOrSiteEvent();
            EventBus.getDefault().post(eventBus1);
            EventBus.getDefault().post(homeJumpEvent);
            EventBus.getDefault().post(cartNumEvent);
        });
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }
}
