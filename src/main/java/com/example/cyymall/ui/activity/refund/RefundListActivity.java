/*
 * Lists a shop's refund orders with pull-to-refresh and paging. The launcher passes shopId in the
 * intent, and initData hands that intent to the view model before wiring buttons and building the
 * adapter. Paging state lives in the view model as pageNum and hasNextPage. refreshPage resets it
 * and queries page 1, and load-more queries only while hasNextPage is true. The refundOrderList
 * observer replaces the rows when pageNum is 1 and appends otherwise. A sticky RefundUpdateEvent
 * triggers the same refresh, and tapping a row or the adapter's order callback opens
 * RefundDetailActivity with that refund's id.
 */
package com.example.cyymall.ui.activity.refund;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityRefundListBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.ui.activity.refund.adapter.RefundOrderAdapter;
import com.example.cyymall.ui.event.RefundUpdateEvent;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//退款列表界面
public class RefundListActivity extends CyyBaseVMActivity<ActivityRefundListBinding,RefundViewModel> {

    /**
     * Stores the shop under the int extra "shopId"; initData passes the whole intent to
     * viewModel.initData.
     */
    public static void IntoRefundListActivity(Context context, int shopId) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.setClass(context, RefundListActivity.class);
        context.startActivity(intent);
    }

    private RefundOrderAdapter refundOrderAdapter;
    @Override
    public ActivityRefundListBinding getViewBinding() {
        return ActivityRefundListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        //初始化显示，获取数据
        viewModel.initData(getIntent());
        //点击事件
        initListener();
        //适配器
        initAdapter();
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        //售后服务入口
        binding.tvAfterSales.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View v) {
                 //售后服务
                if (viewModel.shopBean != null){
                    // Same after-sales entry as on the detail page; it does nothing until shopBean
                    // is loaded.
                    PayActivity.IntoPayActivity(mContext,"",6,viewModel.shopId,
                            NetConfig.getH5Url()+"customerCenter/sales?phone="
                                    +SPUtils.getInstance("bsm_sp").getString("phone", "")+"&afsMgId="+viewModel.shopBean.getAfsMgId());
                }
            }});
    }

    private void initAdapter() {
        //适配器初始化
        refundOrderAdapter = new RefundOrderAdapter();
        //跳转退款详情
        refundOrderAdapter.setOrderListener(orderId -> {
            //跳转退款详情
            RefundDetailActivity.IntoRefundDetailActivity(mContext,orderId);
        });
        // Uses the tapped row's bean id, the same kind of id the order listener receives.
        refundOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            //item点击事件，跳转退款详情
            RefundDetailActivity.IntoRefundDetailActivity(mContext,refundOrderAdapter.getItem(position).getId());
        });
        binding.srvOrdList.setAdapter(refundOrderAdapter);
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                if (viewModel.hasNextPage) {
                    // Without a next page, the load-more indicator is closed at once instead of
                    // waiting for a result that never comes.
                    viewModel.queryRefundPage();
                } else {
                    binding.srlStore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新事件
                refreshPage();
            }
        });
    }


    /**
     * Because the subscription is sticky, an update posted before this page subscribed is still
     * delivered and causes a refresh. Delivery on the main thread is needed because refreshPage
     * touches the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefundUpdateEvent updateEvent) {
        //刷新列表
        refreshPage();
    }

    private void refreshPage() {
        // Clears the rows first so a refresh starts empty. Then pageNum is set to 1, so the
        // observer treats the answer as the first page and replaces the rows with setList.
        refundOrderAdapter.getData().clear();
        refundOrderAdapter.notifyDataSetChanged();
        //重置页码及是否还有下一页
        viewModel.hasNextPage = false;
        viewModel.pageNum = 1;
        viewModel.queryRefundPage();
    }

    @Override
    protected Class<RefundViewModel> getViewModelClass() {
        return RefundViewModel.class;
    }

    @Override
    public void startObserver() {

        viewModel.refundOrderList.observe(this, storeOrderBeans -> {
            // A null or empty result closes whichever indicator is running. The empty view is set
            // only on page 1, so an empty later page keeps the existing rows.
            if (storeOrderBeans == null || storeOrderBeans.size() == 0) {
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
                if (viewModel.pageNum==1){
                    //显示空集合
                    refundOrderAdapter.setEmptyView(R.layout.item_no_order);
                }
            } else {

                // Reads pageNum as it stands when the result arrives to choose between replacing
                // and appending the rows.
                if (viewModel.pageNum == 1) {
                    refundOrderAdapter.setList(storeOrderBeans);
                } else {
                    refundOrderAdapter.addData(storeOrderBeans);
                }
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
            }
        });
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

}
