/*
 * Paged list of earlier feedback with pull-to-refresh and load-more. viewModel.feedbackPage
 * fetches the page given by pageNum. The feedBackList observer replaces the list when pageNum is 1
 * and appends to it otherwise, then closes whichever spinner is running. Refresh clears the list
 * and resets paging, and tapping a row opens FeedBackDetailActivity for that record.
 */
package com.example.cyymall.ui.activity.function.feedback;

import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityFeedBackRecordBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.function.adapter.FeedBackRecordAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class FeedBackRecordActivity extends CyyBaseVMActivity<ActivityFeedBackRecordBinding, FeedBackViewModel> {

    FeedBackRecordAdapter adapter;

    @Override
    public ActivityFeedBackRecordBinding getViewBinding() {
        return ActivityFeedBackRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

        viewModel.feedbackPage();

        initListener();
        initAdapter();

    }

    @Override
    protected void initListener() {

        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

    }

    private void initAdapter() {

        adapter = new FeedBackRecordAdapter();

        // The lambda parameter named adapter is the generic BaseQuickAdapter, so this.adapter is
        // used to get the typed FeedbackRecord for the tapped row.
        adapter.setOnItemClickListener((adapter, view, i) -> FeedBackDetailActivity.IntoFeedBackDetailActivity(mContext, this.adapter.getItem(i)));

        binding.srvOrdList.setAdapter(adapter);

        binding.srvOrdList.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(mContext, 12f)));

        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // When hasNextPage is false, no request is made, so the load-more spinner is
                // closed here directly.
                if (viewModel.hasNextPage) {
                    viewModel.feedbackPage();
                } else {
                    binding.srlStore.finishLoadMore();
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshPage();
            }
        });

    }

    private void refreshPage() {

        // The list is cleared and pageNum reset to 1 before the request, so the observer treats
        // the next result as a first page and replaces the list instead of appending to it.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        viewModel.hasNextPage = false;
        viewModel.pageNum = 1;

        viewModel.feedbackPage();

    }

    @Override
    protected Class<FeedBackViewModel> getViewModelClass() {
        return FeedBackViewModel.class;
    }

    @Override
    public void startObserver() {

        viewModel.feedBackList.observe(this, feedbackRecords -> {

            if (feedbackRecords != null && feedbackRecords.size() != 0) {

                // pageNum still being 1 marks a first load or a refresh; any other value means a
                // load-more result.
                if (viewModel.pageNum == 1) {//刷新
                    adapter.setList(feedbackRecords);
                } else {//加载
                    adapter.addData(feedbackRecords);
                }

                adapter.notifyDataSetChanged();

                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }


            } else {

                // Spinners are closed on an empty or null result too (a failed request posts
                // null), or refresh or load-more would hang.
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }

                // The empty view is shown only for an empty or failed first page; an empty or
                // failed later page leaves the current list as it is.
                if (viewModel.pageNum == 1) {
                    adapter.setEmptyView(R.layout.item_no_report);
                }

            }

        });

    }

}
