/*
 * Runs an order search screen: the user types a keyword or taps a saved history entry, and the
 * matching orders appear in a paged list with pull-to-refresh and load-more. Input handlers here
 * call the view model and leave the results to it; LiveData observers in startObserver then redraw
 * the history section, the order list and the edit mode, and act on buy-again, success and
 * shop-switch results. Order buttons open confirm dialogs or other screens. The shared view model
 * fields pageNum and hasNextPage decide whether a result replaces or extends the list, and
 * EventBus events tell other screens when orders or the current shop change.
 */
package com.example.cyymall.ui.activity.order;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityOrderSearchBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.logistics.LogisticsActivity;
import com.example.cyymall.ui.activity.order.adapter.OrderAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.CartNumEvent;
import com.example.cyymall.ui.event.ChangeShopOrSiteEvent;
import com.example.cyymall.ui.event.GoMainRefreshEvent;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.OrderFinishEvent;
import com.example.cyymall.ui.event.OrderRefreshEvent;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.HistoryAdapter;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSearchActivity extends CyyBaseVMActivity<ActivityOrderSearchBinding, OrderSearchViewModel> {

    private HistoryAdapter historyAdapter;

    @Override
    public boolean valveEventBus() {
        return true;
    }

  @Override
    public ActivityOrderSearchBinding getViewBinding() {
        return ActivityOrderSearchBinding.inflate(getLayoutInflater());
    }

    /**
     * The listeners set in initListener read the adapter field, which initAdapter assigns, but
     * only when the user acts, so this order is harmless.
     */
    @Override
    public void initData() {
        viewModel.initData();
        initListener();
        initAdapter();
    }
    /**
     * Holds the cancel-order dialog; the lambdas read this field, so the dismiss call hits the
     * dialog built most recently.
     */
    private CyyDialog cyyDialog;

    /**
     * Builds a new dialog on each call, so the Yes lambda cancels the orderId passed in that call.
     */
    private void initDialog(String orderId) {
        cyyDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                .setMessage("确定取消订单么?")
                .setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
                    cyyDialog.dismiss();
                })
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    cyyDialog.dismiss();
                    viewModel.cancelOrder(orderId);
                });
        cyyDialog.show();
    }

    /**
     * Shared by the confirm-order and delete-history dialogs; each build replaces the reference
     * that the older dialog's lambdas would dismiss.
     */
    private CyyDialog dialog;

    private void initSureDialog(String orderId) {
        dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                .setMessage("确定完成订单么?")
                .setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
                    dialog.dismiss();
                })
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    dialog.dismiss();
                    viewModel.confirmOrder(orderId);

                });
        dialog.show();
    }

    /**
     * On confirm, asks the view model to clear the search history; the redraw comes from the
     * historyList observer.
     */
    private void initDeleteDialog() {
        dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                .setMessage("确认删除全部搜索历史吗？")
                .setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
                    dialog.dismiss();
                })
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    dialog.dismiss();
                    viewModel.clearData();
                });
        dialog.show();
    }

    private CyyDialog siteDialog;

    /**
     * Shown when the buy-again check fails, with the server's message; confirming still calls
     * buyAgainWithSiteId(1), the same call made when the check passes.
     */
    private void initBugAgainDialog(String message) {
        siteDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                .setMessage(message)
                .setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
                    siteDialog.dismiss();
                })
                .setYesOnclickListener("确定", () -> {
                    viewModel.buyAgainWithSiteId(1);
                    siteDialog.dismiss();
                });
        siteDialog.show();
    }

    private CyyDialog changeShopDialog;

    /**
     * The dialog is created once and then reused, but both listeners are bound again on every
     * call, so Yes always switches to the latest shopId and not to the first one.
     */
    private void initChangeShopDialog(int shopId) {
        if (null == changeShopDialog) {
            changeShopDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
                    .setMessage("确定要切换店铺吗？");
        }
        changeShopDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
                    changeShopDialog.dismiss();

                })
                .setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    changeShopDialog.dismiss();
                    viewModel.findByShopId(shopId);
                });
        changeShopDialog.show();
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The history edit mode is driven only through isDelete; the observer in startObserver
        // swaps which buttons are visible.
        binding.ivDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.isDelete.postValue(true);
            }
        });
        binding.tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.isDelete.postValue(false);
            }
        });
        binding.tvDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDeleteDialog();
            }
        });
        // All three callbacks show the clear icon while the field has text and hide it when empty;
        // afterTextChanged also resets the hint.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!TextUtils.isEmpty(s)) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    binding.etSearch.setHint("输入商品名称搜索订单");
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
            }
        });
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The search key is consumed (returns true) even when the field is empty, in which case
        // nothing is searched; other actions fall through to the default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.getText())) {
                    hide();
                    // Old results are cleared before the new query, so a slow response never lands
                    // next to the previous keyword's orders.
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    viewModel.isDelete.postValue(false);
                    binding.etSearch.setText(binding.etSearch.getText().toString());
                    viewModel.setData(binding.etSearch.getText().toString());
                }

                return true;
            }
            return false;
        });
        // The fast double-click guard keeps a quick repeat tap from firing a second query. Unlike
        // the keyboard path, the keyboard is hidden and edit mode is left even when the field is
        // empty.
        binding.tvSearch.setOnClickListener(v -> {
            if (RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                return;
            }
            hide();
            viewModel.isDelete.postValue(false);
            if (!TextUtils.isEmpty(binding.etSearch.getText())) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                viewModel.setData(binding.etSearch.getText().toString());
            }
        });
        // Clearing the keyword returns to the history view and resets paging to page 1, so the
        // next search starts fresh.
        binding.ivDelete.setOnClickListener(v -> {
            binding.ivDelete.setVisibility(View.GONE);
            binding.srlStore.setVisibility(View.GONE);
            binding.llSearchContent.setVisibility(View.VISIBLE);
            binding.etSearch.setText("");
            viewModel.pageNum = 1;
        });
    }

    /**
     * Hides the keyboard only when the search field has focus; if the manager is missing, it does
     * nothing.
     */
    private void hide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && binding.etSearch.isFocused()) {
            imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
        }
    }

    private OrderAdapter adapter;

    private void initAdapter() {
        historyAdapter = new HistoryAdapter();
        historyAdapter.setListener(new HistoryAdapter.CloseClickListener() {
            @Override
            public void closeClick(int position) {
                // Guards only against an empty history list; the tapped position is used as given.
                if (viewModel.historyList.getValue() != null && viewModel.historyList.getValue().size() > 0) {
                    viewModel.deleteData(viewModel.historyList.getValue().get(position));
                }
            }
        });
        // The tapped entry is read from viewModel.dataList, not from historyList; a null or empty
        // list ignores the tap.
        binding.flHistory.setOnItemClickListener((parent, adapter, view, position) -> {
            if (viewModel.dataList == null || viewModel.dataList.size() == 0)
                return;
            viewModel.isDelete.postValue(false);
            this.adapter.getData().clear();
            this.adapter.notifyDataSetChanged();

            hide();
            String data = viewModel.dataList.get(position);
            binding.etSearch.setText(data);
            viewModel.setData(data);
        });
        binding.flHistory.setAdapter(historyAdapter);
        // The 100 passed to setType and to the detail screen is handed on as it stands.
        adapter = new OrderAdapter();
        adapter.setType(100);
        adapter.setOrderListener(new OrderAdapter.OrderListener() {
            @Override
            public void buyAgain(OrderBean bean) {
                if (bean != null) {
                    viewModel.orderId = bean.getId();
                    viewModel.validateBuyAgain();
                }
            }

            @Override
            public void payOrder(OrderBean bean) {
                // Opens payment only when the "bsm_sp" preferences exist. The page URL is the H5
                // base plus "payment?phone=" and the saved phone, which is empty if none is
                // stored.
                if (SPUtils.getInstance("bsm_sp") != null) {
                    String phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
                    PayActivity.IntoPayActivity(mContext, bean.getId(), 7, viewModel.shopId, NetConfig.getH5Url() + "payment?phone=" + phone);
                }
            }

            @Override
            public void confirmOrder(String orderId) {
                initSureDialog(orderId);
            }

            @Override
            public void cancelOrder(String orderId) {
                initDialog(orderId);
            }

            @Override
            public void logistics(String orderId) {
                LogisticsActivity.IntoLogisticsActivity(mContext, orderId);
            }

            @Override
            public void onItemClick(OrderBean bean) {
                OrderDetailActivity.IntoOrderDetailActivity(mContext, bean.getId(), bean.getChildId(), 100);
            }

            @Override
            public void changeShop(OrderBean bean) {
                // Tapping an order from the current shop does nothing; only another shop opens the
                // switch dialog.
                if (bean.getShopId() == viewModel.shopId) return;
                initChangeShopDialog(bean.getShopId());
            }
        });
        binding.srvOrdList.setAdapter(adapter);
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When there is no next page, load-more is stopped at once so the footer spinner
                // does not hang.
                if (viewModel.hasNextPage) {
                    viewModel.queryPage(binding.etSearch.getText().toString());
                } else {
                    binding.srlStore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
    }

    /**
     * Resets paging (page 1, hasNextPage false) and clears the list before querying again with the
     * current keyword, so the refreshed first page replaces the old rows and is not added to them.
     */
    private void refreshPage() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        viewModel.hasNextPage = false;
        viewModel.pageNum = 1;
        viewModel.queryPage(binding.etSearch.getText().toString());
    }

    @Override
    protected Class<OrderSearchViewModel> getViewModelClass() {
        return OrderSearchViewModel.class;
    }

    /**
     * Sticky subscription: a sticky event posted before this screen registered is still delivered,
     * so the screen closes right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(OrderFinishEvent event) {
        finish();
    }

    /**
     * Also sticky, so a stored OrderRefreshEvent triggers a reload as soon as the activity
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void refreshEvent(OrderRefreshEvent event) {
        refreshPage();
    }

    @Override
    public void startObserver() {
        // A null value or a not-yet-built history adapter skips the update.
        viewModel.isDelete.observe(this, isDelete -> {
            if (isDelete == null || historyAdapter == null) return;
            historyAdapter.setDelete(isDelete);
            if (isDelete) {
                binding.ivDeleteHistory.setVisibility(View.GONE);
                binding.tvDeleteAll.setVisibility(View.VISIBLE);
                binding.tvComplete.setVisibility(View.VISIBLE);
            } else {
                binding.ivDeleteHistory.setVisibility(View.VISIBLE);
                binding.tvDeleteAll.setVisibility(View.GONE);
                binding.tvComplete.setVisibility(View.GONE);
            }
        });
        viewModel.historyList.observe(this, historyList -> {
            // With no saved searches the whole history section is hidden, not shown empty.
            if (historyList == null || historyList.size() == 0) {
                binding.llSearchContent.setVisibility(View.GONE);
                return;
            }
            binding.llSearchContent.setVisibility(View.VISIBLE);
            historyAdapter.setDataList(historyList);
        });
        viewModel.orderList.observe(this, orderBeanList -> {
            // The refresh or load-more spinner is stopped before any checks, so it stops even when
            // the result is empty.
            if (binding.srlStore.isRefreshing()) {
                binding.srlStore.finishRefresh();
            } else if (binding.srlStore.isLoading()) {
                binding.srlStore.finishLoadMore();
            }
            binding.srlStore.setVisibility(View.VISIBLE);
            binding.llSearchContent.setVisibility(View.GONE);
            if (orderBeanList == null || orderBeanList.size() == 0) {
                // A pageNum of 2 is treated as the first page just loaded: an empty first page
                // shows the empty view, while an empty later page changes nothing.
                if (viewModel.pageNum == 2)
                    adapter.setEmptyView(R.layout.item_no_store);
                return;
            }
            // Example: after a search the first result arrives with pageNum 2 and replaces the
            // list; a load-more result arrives with a higher pageNum and is appended.
            if (viewModel.pageNum == 2) {
                adapter.setList(orderBeanList);
            } else {
                adapter.addData(orderBeanList);
            }
        });
        viewModel.buyAgainBeanMutableLiveData.observe(this, buyAgainBean -> {
            if (buyAgainBean == null) return;
            // A passing check places the repurchase directly with site 1; otherwise the dialog
            // shows the server message and lets the user go ahead with the same call.
            if (buyAgainBean.isFlag()) {
                viewModel.buyAgainWithSiteId(1);
            } else {
                initBugAgainDialog(buyAgainBean.getMsg());
            }
        });
        viewModel.successLiveData.observe(this, type -> {
            if (type != null) {
                // Type 1 tells the main screen to refresh and jump to tab index 2, then closes
                // this screen; other non-null values except 2 are ignored.
                if (type == 1) {
                    GoMainRefreshEvent event=new GoMainRefreshEvent();
                    EventBus.getDefault().post(event);
                    HomeJumpEvent event1 = new HomeJumpEvent(2);
                    EventBus.getDefault().post(event1);
                    finish();
                } else if (type == 2) {
                    // Type 2 reloads this list now and posts OrderRefreshEvent one second later on
                    // the main looper. This activity also subscribes to that event, so while it is
                    // still registered the delayed post runs refreshPage here again.
                    refreshPage();
                    OrderRefreshEvent event = new OrderRefreshEvent();
                    new Handler().postDelayed(() -> {
                        EventBus.getDefault().post(event);
                    }, 1000);

                }
            }

        });
        viewModel.shopBeanLiveData.observe(this, shopBean -> {
            if (shopBean == null) return;
            // A frozen shop shows a warning and stops the switch before any stored data is
            // changed.
            if ("frozen".equals(shopBean.getStatus())) {
                CyyIconToast.show("该门店已冻结", 0, CyyIconToast.LEVEL_WARN);
                return;
            }
            viewModel.shopVisit(shopBean.getId());
            //切换店铺
            SPUtils.getInstance("bsm_sp").put("shop", JsonUtils.toJsonString(shopBean));//切换成功后，缓存中存入
            // The stored site and site list belong to the old shop, so they are blanked and the
            // global user info's site is cleared too.
            SPUtils.getInstance("bsm_sp").put("site", "");//切换成功后，缓存中删除站点信息
            SPUtils.getInstance("bsm_sp").put("siteList", "");//切换成功后，缓存中删除站点集合
            CyyGlobalUtils.getmCurrUserAllInfo().clearSite();
            // These three flags are set to true after every successful switch.
            SPUtils.getInstance("bsm_sp").put("close_shop_popup", true);//清除标志
            SPUtils.getInstance("bsm_sp").put("close_commodity_popup", true);//清除标志
            SPUtils.getInstance("bsm_sp").put("close_my_popup", true);//清除标志
            //更新页面
            //切换店铺后跳转刷新界面
            GoMainRefreshEvent event=new GoMainRefreshEvent();
            EventBus.getDefault().post(event);
            // finish() only schedules the close; the three events below are still posted in this
            // callback.
            finish();
            //刷新购物车
            HomeJumpEvent event1 = new HomeJumpEvent(0);
            CartNumEvent event2 = new CartNumEvent();
            ChangeShopOrSiteEvent event3 = new ChangeShopOrSiteEvent();
            EventBus.getDefault().post(event3);
            EventBus.getDefault().post(event1);
            EventBus.getDefault().post(event2);

        });
    }
}
