/*
 * Shows the paged list of application records in a pull-to-refresh list, and opens a detail screen
 * for a tapped record. Paging state lives in StoreRecordViewModel. The activity increments pageNum
 * on load-more and resets it on refresh. The observer then reads pageNum and hasNextPage to choose
 * between replacing and appending items, and to decide how to close the footer. Every request
 * passes an empty verify status, so no status filter is sent.
 */
package com.example.cyymall.ui.activity.function.store;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.databinding.ActivityStoreRecordBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.fragment.MyFragment.adapter.StoreRecordAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class StoreRecordActivity extends CyyBaseVMActivity<ActivityStoreRecordBinding, StoreRecordViewModel>{
    private LinearLayoutManager mLayoutManager;
    private StoreRecordAdapter storeRecordAdapter;

    @Override
    public ActivityStoreRecordBinding getViewBinding() {
        return ActivityStoreRecordBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.srvStoreList.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(mContext, 12f)));
        storeRecordAdapter = new StoreRecordAdapter();
        // Passes the tapped record to StoreDetailActivity as the "bean" extra.
        storeRecordAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent()
                .setClass(StoreRecordActivity.this, StoreDetailActivity.class)
                .putExtra("bean", storeRecordAdapter.getItem(position))));
        binding.srvStoreList.setLayoutManager(mLayoutManager);
        binding.srvStoreList.setAdapter(storeRecordAdapter);
    }

    @Override
    public void initData() {
        initAdapter();
        binding.titleBar.setBackListener(v -> finish()).build();
        viewModel.applyList("");

        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page only when the last successful response reported
                // one. Otherwise no request is sent.
                if (viewModel.hasNextPage) {
                    viewModel.pageNum ++;
                    viewModel.applyList("");
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
    }

    /**
     * 刷新获取数据
     */
    private void refreshPage() {
        viewModel.pageNum = 1;
        // Clearing hasNextPage here means a load-more gesture made before the refreshed page
        // arrives sends no request.
        viewModel.hasNextPage = false;
        viewModel.applyList("");
    }

    @Override
    protected Class<StoreRecordViewModel> getViewModelClass() {
        return StoreRecordViewModel.class;
    }

    @Override
    public void startObserver() {
        // Every post ends the refresh. The footer shows no-more-data whenever hasNextPage is
        // false. Page 1 replaces the adapter's rows and later pages append, for example page 2
        // adds its items after page 1's. A null or empty list leaves the current rows as they are.
        viewModel.storeRecordList.observe(this, list -> {
            binding.srlStore.finishRefresh();
            if (viewModel.hasNextPage) {
                binding.srlStore.finishLoadMore();
            }else {
                binding.srlStore.finishLoadMoreWithNoMoreData();
            }
            if (list != null && list.size() != 0) {
                if (viewModel.pageNum == 1) {
                    storeRecordAdapter.setList(list);
                }else {
                    storeRecordAdapter.addData(list);
                }
            }
        });
    }
}
