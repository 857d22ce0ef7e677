/*
 * Shows one tab's paged list of balance records. The view model reads type and status from the
 * fragment arguments. Pull-to-refresh and load-more both call getData. The observer replaces or
 * appends adapter items depending on pageNum and stops whichever indicator is running. Tapping a
 * row opens BalanceDetailActivity with that row's bean and the list's type.
 */
package com.example.cyymall.ui.activity.balance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentBalanceBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.balance.BalanceDetailBean;
import com.example.cyymall.ui.activity.balance.adapter.BalanceAdapter;
import com.example.cyymall.ui.activity.balance.viewmodel.BalanceFragmentViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class BalanceFragment extends CyyBaseVMFragment<FragmentBalanceBinding, BalanceFragmentViewModel> {

    /**
     * searchMsg is stored under the "status" key, not under a key named after itself.
     */
    public static BalanceFragment newInstance(int type, String searchMsg) {
        BalanceFragment fragment = new BalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("status", searchMsg);
        fragment.setArguments(bundle);
        return fragment;
    }


    private BalanceAdapter balanceAdapter;

    @Override
    public FragmentBalanceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBalanceBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        getViewModel().initFragmentData(getArguments());
        initAdapter();
    }

    private void initAdapter() {
        balanceAdapter = new BalanceAdapter();
        binding.srvOrdList.setAdapter(balanceAdapter);

        balanceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Passes the tapped bean itself, which is then serialized into the detail activity's
            // intent.
            BalanceDetailActivity.IntoBalanceDetailActivity(getActivity(), balanceAdapter.getItem(position), getViewModel().type);
        });

        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When there is no next page, no request is made and only the load-more spinner is
                // stopped.
                if (getViewModel().hasNextPage) {
                    getViewModel().getData();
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

    /**
     * Clears the shown rows first, then resets hasNextPage and pageNum to 1, so that the next
     * result replaces the list instead of being appended to it.
     */
    private void refreshPage() {
        balanceAdapter.getData().clear();
        balanceAdapter.notifyDataSetChanged();
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().getData();
    }

    @Override
    protected Class<BalanceFragmentViewModel> getViewModelClass() {
        return BalanceFragmentViewModel.class;
    }

    @Override
    public void startObserver() {
        getViewModel().balanceList.observe(this, new Observer<List<BalanceDetailBean>>() {
            @Override
            public void onChanged(List<BalanceDetailBean> list) {
                // On a null or empty result, only the running indicator is stopped and the items
                // already shown stay in place.
                if (list == null || list.size() == 0) {
                    if (binding.srlStore.isRefreshing()) {
                        binding.srlStore.finishRefresh();
                    } else if (binding.srlStore.isLoading()) {
                        binding.srlStore.finishLoadMore();
                    }
                    if (getViewModel().pageNum == 2) { // pageNum is already past the page just received
                        balanceAdapter.setEmptyView(R.layout.item_no_record);
                    }
                    return;
                }
                // pageNum 1 replaces the whole list; any other value appends the new page after
                // the rows already shown.
                if (getViewModel().pageNum == 1) {
                    balanceAdapter.setList(list);
                } else {
                    balanceAdapter.addData(list);
                }

                // Stops whichever indicator started this load; only one of refresh and load-more
                // is expected to be running.
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
            }
        });
    }
}
