/*
 * Lists the shop gift balances for one member as a paged list inside a pull-to-refresh layout.
 * Pull-down refresh clears the rows and asks the view model for a fresh load. Pull-up load-more
 * asks for the next page only while viewModel.hasNextPage is set. The observer on
 * viewModel.balanceList either replaces or appends rows, depending on viewModel.pageNum, and then
 * stops whichever spinner is running.
 */
package com.example.cyymall.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityShopBalanceDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.balance.adapter.ShopBalanceAdapter;
import com.example.cyymall.ui.activity.balance.viewmodel.ShopBalanceViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * @describe 门店赠送金
 */

public class ShopBalanceListDetailActivity extends CyyBaseVMActivity<ActivityShopBalanceDetailBinding, ShopBalanceViewModel> {
    private ShopBalanceAdapter balanceAdapter;

    /**
     * 进入门店赠送金界面
     *
     * @param context
     * @param memberId 用户id
     */
    public static void IntoShopBalanceListDetailActivity(Context context, String memberId) {
        Intent intent = new Intent();
        // Read back by the view model when initData passes it the intent.
        intent.putExtra("memberId", memberId);
        intent.setClass(context, ShopBalanceListDetailActivity.class);
        context.startActivity(intent);
    }


    @Override
    public ActivityShopBalanceDetailBinding getViewBinding() {
        return ActivityShopBalanceDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel.initData(getIntent());
        initListener();
        initAdapter();
    }

    @Override
    protected void initListener() {
        // The back control closes this screen; build is called after the listener is set.
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
    }

    private void initAdapter() {
        balanceAdapter = new ShopBalanceAdapter();
        binding.srvOrdList.setAdapter(balanceAdapter);
        //赠送金列表刷新加载
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //表示有下一页，可以进行下一页的加载
                if (viewModel.hasNextPage) {
                    viewModel.memberPointshopsInfoPage(true);
                } else {
                    // With no further page, the load-more spinner is closed at once; otherwise it
                    // would stay open with no request pending.
                    binding.srlStore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPage();
            }
        });

    }

    private void refreshPage() {
        // Old rows disappear at once, before the new response arrives.
        balanceAdapter.getData().clear();
        balanceAdapter.notifyDataSetChanged();
        // Load-more is blocked until the view model reports a next page again.
        viewModel.hasNextPage = false;
        viewModel.memberPointshopsInfoPage(false);
    }

    @Override
    protected Class<ShopBalanceViewModel> getViewModelClass() {
        return ShopBalanceViewModel.class;
    }

    @Override
    public void startObserver() {
        viewModel.balanceList.observe(this, shopIndexInfoBeans -> {
            if (shopIndexInfoBeans != null && shopIndexInfoBeans.size() != 0) {
                // Page 1 replaces the whole list; later pages are appended to the existing rows.
                if (viewModel.pageNum == 1) {
                    balanceAdapter.setList(shopIndexInfoBeans);
                } else {
                    balanceAdapter.addData(shopIndexInfoBeans);
                }
                // Only the indicator that is actually active gets closed.
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
            } else {
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
                // The empty layout is set only for an empty first page; an empty later page leaves
                // the rows already loaded in place.
                if (viewModel.pageNum == 1) {
                    //设置空布局
                    balanceAdapter.setEmptyView(R.layout.item_no_record);
                }
            }
        });
    }
}
