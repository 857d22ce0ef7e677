/*
 * Shows the user's reports in a paged list with pull-to-refresh and load-more. The refresh
 * layout's listeners trigger fetches through MyReportViewModel, which publishes each page in
 * reportList. The observer then replaces or appends to the adapter and stops the running
 * animation. Paging state lives in the view model's public pageNum and hasNextPage, which
 * refreshPage resets, and a sticky RefreshMyReportEvent also forces a reload from the first page.
 */
package com.example.cyymall.ui.activity.function.new_product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentMyReportBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.ui.activity.function.new_product.adapter.ReportAdapter;
import com.example.cyymall.ui.event.RefreshMyReportEvent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyReportFragment extends CyyBaseVMFragment<FragmentMyReportBinding, MyReportViewModel> {
    private ReportAdapter reportAdapter;
    public static MyReportFragment newInstance() {
        MyReportFragment fragment = new MyReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentMyReportBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyReportBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        getViewModel().getMyReport();

        initAdapter();
    }

    private void initAdapter() {
        reportAdapter = new ReportAdapter();
        reportAdapter.setType(1);
        // Tapping a row opens ReportDetailActivity with that row's ReportBean.
        reportAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReportBean report = reportAdapter.getItem(position);
            ReportDetailActivity.IntoReportDetailActivity(getActivity(), report);
        });
        binding.srvOrdList.setAdapter(reportAdapter);
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // hasNextPage starts false and becomes true only after a response says so, so a
                // load-more before the first page arrives, or after the last page, just stops the
                // spinner without sending a request.
                if (getViewModel().hasNextPage) {
                    getViewModel().getMyReport();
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

    private void refreshPage() {
        // Clearing the adapter and resetting pageNum to 1 before fetching makes the observer treat
        // the response as a first page and replace the list instead of appending to it.
        reportAdapter.getData().clear();
        reportAdapter.notifyDataSetChanged();
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().getMyReport();
    }

    /**
     * Because the subscription is sticky, the last sticky event posted before this fragment
     * subscribes is still delivered when it does subscribe.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshMyReportEvent event) {
        refreshPage();
    }

    @Override
    protected Class<MyReportViewModel> getViewModelClass() {
        return MyReportViewModel.class;
    }

    @Override
    public void startObserver() {
        getViewModel().reportList.observe(this, reportBeans -> {
            // A null list arrives after a failed request and an empty one when the server returns
            // no rows; both cases only stop the running animation, and the empty view appears only
            // while pageNum is still 1.
            if (reportBeans == null || reportBeans.size() == 0) {
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
                if (getViewModel().pageNum == 1) {
                    reportAdapter.setEmptyView(R.layout.item_no_report);
                }
            } else {
                // The view model calls setValue before incrementing pageNum, so here pageNum is
                // still the number of the page just received: 1 means a fresh list, and 2 means a
                // page to append.
                if (getViewModel().pageNum == 1) {
                    reportAdapter.setList(reportBeans);
                } else {
                    reportAdapter.addData(reportBeans);
                }
                reportAdapter.notifyDataSetChanged();
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                    return;
                }
                if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                    return;
                }
            }
        });
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }
}
