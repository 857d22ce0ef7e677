/*
 * Shows a paged list of reserve orders for one site and shop, which the static launcher passes in
 * as intent extras. initData hands the intent to ReserveOrderViewModel, which requests the first
 * page, and then wires up the adapter and the pull-to-refresh layout. Each page arrives through
 * the orderList LiveData and is appended to the adapter. A pull-down refresh, a successful cancel
 * and an OrderRefreshEvent all go through refreshPage. refreshPage clears the adapter and resets
 * the view model's pageNum and hasNextPage before it queries again.
 */
package com.example.cyymall.ui.activity.reserve;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityReserveOrderListBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.reserve.adapter.ReserveOrderListAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.event.OrderRefreshEvent;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReserveOrderListActivity extends CyyBaseVMActivity<ActivityReserveOrderListBinding,ReserveOrderViewModel> {
    private CyyDialog cyyDialog;
    private ReserveOrderListAdapter adapter;

    /**
     * Static launcher. The view model reads siteId and shopId back with a default of 0, and a zero
     * for either one makes queryPage send nothing, so the list stays empty.
     */
    public static void IntoReserveOrderListActivity(Context context,int siteId,int shopId){
        Intent intent = new Intent();
        intent.putExtra("siteId",siteId);
        intent.putExtra("shopId",shopId);
        intent.setClass(context,ReserveOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityReserveOrderListBinding getViewBinding() {
        return ActivityReserveOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The first page request starts here, before the adapter exists. Results reach the adapter
        // only through the orderList observer registered in startObserver.
        viewModel.initData(getIntent());
        initAdapter();
        initListener();
    }

    /**
     * Builds a new dialog on every call and replaces the one held in cyyDialog. Only the confirm
     * button calls cancelOrder, and a successful cancel comes back through successLiveData as a
     * refreshPage.
     */
    private void initDialog(String orderId){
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

    private void initAdapter() {
        adapter = new ReserveOrderListAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads the item through the outer adapter field so that it comes back typed as
                // OrderBean instead of a wildcard. A null item is ignored.
                OrderBean item = ReserveOrderListActivity.this.adapter.getItem(position);
                if(item == null){
                    return;
                }
                //跳入订单详情页
                ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(mContext,item.getId());
            }
        });

        adapter.setOrderListener(new ReserveOrderListAdapter.OrderListener() {
            @Override
            public void payOrder(OrderBean bean) {
                // The payment URL joins the H5 base, the phone stored under "phone" in the
                // "bsm_sp" preferences (an empty string if it is absent) and entry=advance. The
                // order id, the constant 16 and the view model's shopId are passed to PayActivity
                // unchanged.
                String phone = SPUtils.getInstance("bsm_sp").getString("phone","");
                String url =  NetConfig.getH5Url() + "payment?phone="+phone+"&entry=advance";
                PayActivity.IntoPayActivity(mContext,bean.getId(),16,viewModel.shopId,url);
            }

            @Override
            public void goTake() {
                // ReserveViewModel.initData reads "status" as the starting tab position. In
                // initFragment's list, index 1 is TakeCommodityFragment.
                startActivity(new Intent().setClass(mContext,ReserveActivity.class)
                        .putExtra("status",1));
            }

            @Override
            public void cancelOrder(String orderId) {
                //取消订单
                initDialog(orderId);
            }

            @Override
            public void onItemClick(OrderBean bean) {
                //跳入订单详情页
                ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(mContext,bean.getId());

            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(mContext,12f)));
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReserveOrderListActivity.this.finish();
            }
        }).build();
        //设置刷新监听器
        binding.srlStore.setEnableAutoLoadMore(false);
        // Auto load-more is off, so a page load starts only when the user pulls up. With no next
        // page, the load indicator is closed at once; otherwise the orderList observer closes it
        // when the page arrives.
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(viewModel.hasNextPage){
                    viewModel.queryPage();
                }else{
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
     * Because the subscription is sticky, an event posted before registration is still delivered,
     * as well as later ones. Each one reloads from page 1 on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(OrderRefreshEvent refreshEvent){
        refreshPage();
    }

    /**
     * The adapter must be cleared and pageNum set back to 1 before queryPage. queryPage sends the
     * current pageNum, and the observer appends rather than replaces. Clearing hasNextPage makes a
     * pull-up during the request finish at once.
     */
    private void refreshPage(){
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        viewModel.hasNextPage = false;
        viewModel.pageNum = 1;
        viewModel.queryPage();
    }

    @Override
    protected Class<ReserveOrderViewModel> getViewModelClass() {
        return ReserveOrderViewModel.class;
    }

    @Override
    public void startObserver() {
        // pageNum has already been incremented when this runs. Example: a refresh sets pageNum to
        // 1, an empty first page raises it to 2, and the observer then shows
        // item_no_reserve_order. An empty later page, with pageNum at 3 or more, only stops the
        // active indicator.
        viewModel.orderList.observe(this, orderBeans->{
            if(orderBeans == null || orderBeans.size() == 0){
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
                if(viewModel.pageNum == 2){
                    adapter.setList(new ArrayList<>());
                    adapter.setEmptyView(R.layout.item_no_reserve_order);
                }
                return;
            }
            // Appending is correct after a refresh only because refreshPage emptied the list
            // first.
            adapter.addData(orderBeans);
            if(binding.srlStore.isRefreshing()){
                binding.srlStore.finishRefresh();
                return;
            }
            if(binding.srlStore.isLoading()){
                binding.srlStore.finishLoadMore();
            }
        });
        // cancelOrder posts 1 on success. The reload from page 1 shows the cancelled order's new
        // state.
        viewModel.successLiveData.observe(this,integer -> {
            if(integer != null && integer == 1){
                refreshPage();
            }
        });
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }
}
