/*
 * Shows a paged list of reports with three filter tabs and like buttons. initData sets status to
 * "all" and asks for the first page. Each tab restyles itself, sets a new status and calls
 * refreshPage, which empties the adapter and resets paging before requesting page 1 again. The
 * reportList observer either replaces or appends rows and stops whichever refresh spinner is
 * running. A like records the tapped row, and the like-success observer flips that row's isLike in
 * place.
 */
package com.example.cyymall.ui.activity.function.new_product;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentSelectedReportingBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.ui.activity.function.new_product.adapter.ReportAdapter;
import com.example.cyymall.utils.CyyColorUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SelectedReportFragment extends CyyBaseVMFragment<FragmentSelectedReportingBinding, ReportViewModel> {

    /**
     * Created in initAdapter with type 0.
     */
    private ReportAdapter reportAdapter;

    // Row tapped for each like request, keyed by the position sent with the request.
    private final Map<Integer, ReportBean> likedRows = new HashMap<>();

    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static SelectedReportFragment newInstance() {
        SelectedReportFragment fragment = new SelectedReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentSelectedReportingBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSelectedReportingBinding.inflate(inflater,container,false);
    }

    @Override
    public void initData() {
        // status must be set before likePage, because the request copies it at call time.
        getViewModel().status = "all";
        getViewModel().likePage();
        initListener();
        initAdapter();
    }

    /**
     * The tapped tab gets color W6 and the gradient background, and the other two get W1 and the
     * plain background; the tabs set status to "all", "like" and "notLike".
     */
    protected void initListener() {
        binding.tvAll.setOnClickListener(v->{
            binding.tvAll.setTextColor(CyyColorUtil.getColor(R.color.W6));
            binding.tvAll.setBackgroundResource(R.drawable.shape_gradient_pay);

            binding.tvMyLike.setTextColor(CyyColorUtil.getColor(R.color.W1));
            binding.tvMyLike.setBackgroundResource(R.drawable.text_like_bg);

            binding.tvNotLike.setTextColor(CyyColorUtil.getColor(R.color.W1));
            binding.tvNotLike.setBackgroundResource(R.drawable.text_like_bg);
            getViewModel().status = "all";
            refreshPage();
        });

        binding.tvMyLike.setOnClickListener(v->{
            binding.tvAll.setTextColor(CyyColorUtil.getColor(R.color.W1));
            binding.tvMyLike.setTextColor(CyyColorUtil.getColor(R.color.W6));
            binding.tvNotLike.setTextColor(CyyColorUtil.getColor(R.color.W1));

            binding.tvAll.setBackgroundResource(R.drawable.text_like_bg);
            binding.tvMyLike.setBackgroundResource(R.drawable.shape_gradient_pay);
            binding.tvNotLike.setBackgroundResource(R.drawable.text_like_bg);
            getViewModel().status = "like";
            refreshPage();
        });

        binding.tvNotLike.setOnClickListener(v->{
            binding.tvAll.setTextColor(CyyColorUtil.getColor(R.color.W1));
            binding.tvMyLike.setTextColor(CyyColorUtil.getColor(R.color.W1));
            binding.tvNotLike.setTextColor(CyyColorUtil.getColor(R.color.W6));


            binding.tvAll.setBackgroundResource(R.drawable.text_like_bg);
            binding.tvMyLike.setBackgroundResource(R.drawable.text_like_bg);
            binding.tvNotLike.setBackgroundResource(R.drawable.shape_gradient_pay);
            getViewModel().status = "notLike";
            refreshPage();
        });
    }

    private void initAdapter() {
        reportAdapter = new ReportAdapter();
        reportAdapter.setType(0);
        // The row is stored before the request, so the success observer can find it even if the
        // list moves; a second tap on the same position replaces the entry.
        reportAdapter.setListener(((proposeId, postion) -> {
            likedRows.put(postion, reportAdapter.getItem(postion));
            getViewModel().like(proposeId,postion);
        }));
        reportAdapter.setOnItemClickListener((adapter, view, position) -> ReportDetailActivity.IntoReportDetailActivity(getActivity(),reportAdapter.getItem(position)));
        binding.srvOrdList.setAdapter(reportAdapter);
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no further page, the load-more spinner is stopped at once and no request is
                // sent.
                if (getViewModel().hasNextPage){
                    getViewModel().likePage();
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
     * Resetting pageNum to 1 makes the next response replace the list instead of being appended;
     * hasNextPage is set to false so a load-more during the refresh only stops its spinner.
     */
    private void refreshPage() {
        reportAdapter.getData().clear();
        reportAdapter.notifyDataSetChanged();
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().likePage();
    }

    @Override
    protected Class<ReportViewModel> getViewModelClass() {
        return ReportViewModel.class;
    }

    @Override
    public void startObserver() {
        getViewModel().reportList.observe(this, reportBeans -> {
            if (reportBeans != null && reportBeans.size() != 0){
                // pageNum is incremented only after this runs, so a first page arrives with
                // pageNum 1 and replaces the list; later pages are appended.
                if (getViewModel().pageNum == 1){
                    reportAdapter.setList(reportBeans);
                } else {
                    reportAdapter.addData(reportBeans);
                }

                // Only one spinner is stopped, the refresh one taking precedence over load-more.
                if (binding.srlStore.isRefreshing()){
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()){
                    binding.srlStore.finishLoadMore();
                }
            } else {
                if (binding.srlStore.isRefreshing()){
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()){
                    binding.srlStore.finishLoadMore();
                }

                // Same timing: an empty first page arrives with pageNum 1 and shows the empty view.
                if (getViewModel().pageNum == 1){
                    reportAdapter.setEmptyView(R.layout.item_no_order);
                }
            }
        });

        getViewModel().successBeanMutableLiveData.observe(this,successBean -> {
            if (successBean != null && successBean.isSuccess()){
                // The position is the one captured when the like was tapped, so the row is
                // looked up again in case the list was refreshed in between.
                ReportBean bean = likedRows.get(successBean.getPosition());
                // indexOf compares with equals; -1 means the row is no longer shown, and the
                // result is then dropped.
                int index = bean == null ? -1 : reportAdapter.getData().indexOf(bean);
                if (index < 0) {
                    return;
                }
                // Flips isLike between empty and a fixed non-empty value, so the row's like state
                // changes locally without reloading the page.
                if (TextUtils.isEmpty(bean.getIsLike())){
                    bean.setIsLike("22");
                } else {
                    bean.setIsLike("");
                }
                // Replaces the row and redraws only that item.
                reportAdapter.setData(index,bean);
                reportAdapter.notifyItemChanged(index);
            }
        });
    }
}
