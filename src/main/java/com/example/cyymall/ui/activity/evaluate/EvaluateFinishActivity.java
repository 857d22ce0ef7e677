/*
 * Shows the shop's orders after an evaluation is submitted, leaving out the order passed in, with
 * pull-to-refresh and paged loading. The activity builds the list adapter and listeners before
 * asking the view model to load. startObserver then turns each posted page into list content: the
 * first page replaces the adapter data, later pages are appended, and pageNum is advanced here
 * rather than in the view model. The buttons lead to the user's evaluation list, the main screen,
 * a new report, or an order's add-evaluation screen, and each of these closes this activity.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityEvaluateFinishBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.evaluate.adapter.EvaluateAdapter;
import com.example.cyymall.ui.activity.function.new_product.ReportDetailActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.utils.CyyNewStatusBarUtil;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.ListUtils;
import com.example.cyymall.utils.SPUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class EvaluateFinishActivity extends CyyBaseVMActivity<ActivityEvaluateFinishBinding, EvaluateFinishViewModel> {

    private EvaluateAdapter evaluateAdapter;

    /**
     * Puts the two extras that EvaluateFinishViewModel.initData reads back under the same keys,
     * shopId and orderId.
     */
    public static void IntoEvaluateFinishActivity(Context mContext, int shopId, String orderId){
        Intent intent = new Intent();
        intent.putExtra("shopId",shopId);
        intent.putExtra("orderId",orderId);
        intent.setClass(mContext, EvaluateFinishActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        CyyNewStatusBarUtil.setStatusBarImmersiveOnly(this, 0,false);
    }

    @Override
    public ActivityEvaluateFinishBinding getViewBinding() {
        return ActivityEvaluateFinishBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Order matters: the adapter is built before the view model starts its query, since the
        // orderList observer writes into evaluateAdapter.
        initListener();
        initAdapter();
        viewModel.initData(getIntent());
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnViewMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluateListActivity.IntoEvaluateActivity(EvaluateFinishActivity.this, viewModel.shopId, true);
                finish();
            }
        });
        binding.btnViewShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EvaluateFinishActivity.this, MainActivity.class).putExtra("goCommodity", true));
                finish();
            }
        });
        binding.btnSubmitNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportDetailActivity.IntoReportDetailActivity(mContext,null);
                finish();
            }
        });
    }

    private void initAdapter(){
        evaluateAdapter = new EvaluateAdapter(this);
        // The member id comes from the user JSON stored under userInfo in the bsm_sp preferences;
        // if the parse yields null, no member id is set.
        String strUser = SPUtils.getInstance("bsm_sp").getString("userInfo");
        UserBean userBean = JsonUtils.toJavaBean(strUser, UserBean.class);
        if (userBean != null){
            evaluateAdapter.setMemberId(String.valueOf(userBean.getId()));
        }
        binding.list.setAdapter(evaluateAdapter);
        // Inflated with the list as parent but not attached, so it gets the list's layout params
        // and is added only through addHeaderView.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_header_finish,binding.list,false);
        evaluateAdapter.addHeaderView(header);
        evaluateAdapter.setOnEvaluateListener(new EvaluateAdapter.OnEvaluateListener() {
            @Override
            public void deleteEvaluate(String evaluateId, int position) {

            }

            @Override
            public void appendEvaluate(String evaluateId, int position) {

            }

            @Override
            public void intoCommodity(int shopId, String skuId, int position) {

            }

            @Override
            public void intoOrder(String orderId, String giftSku, int position) {

            }

            @Override
            public void goEvaluate(String evaluateId, int position) {
                // Reads the order at the given index of the adapter's data and forwards its id,
                // order time, shop name and site name, with the shop id, to AddEvaluateActivity.
                OrderBean orderStoreBean = (OrderBean) evaluateAdapter.getData().get(position);
                AddEvaluateActivity.IntoAddEvaluateActivity(EvaluateFinishActivity.this,
                        viewModel.shopId,orderStoreBean.getId(),orderStoreBean.getOrderAt(),orderStoreBean.getShopName(),orderStoreBean.getSiteName());
                finish();
            }

            @Override
            public void openImagePagerActivity(List<String> imageVideoUrls, boolean loadType, String action) {

            }
        });
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The flag comes from the last successful response; when there is no further page,
                // the load-more spinner is stopped instead of querying.
                if (getViewModel().hasNextPage) {
                    getViewModel().queryPage();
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

    @Override
    public void startObserver() {
        getViewModel().orderList.observe(this, allEvaluateBean -> {
            if (allEvaluateBean != null && allEvaluateBean.size() != 0) {
                // Drops null entries, entries with a null id and the order this screen was opened
                // for; for example ids A, B, C with orderId B keep A and C.
                List<OrderBean> evaluateList = allEvaluateBean.stream().filter(Objects::nonNull).filter(evaluateBean -> evaluateBean.getId() != null && !viewModel.orderId.equals(evaluateBean.getId())).collect(Collectors.toList());
                for (OrderBean orderBean: evaluateList){
                    orderBean.setItemType(0);
                }
                binding.srlStore.setEnableLoadMore(true);
                // pageNum 1 means a fresh load or a refresh, so the list is replaced; a first page
                // that filtering empties shows the no-data layout.
                if (viewModel.pageNum == 1) {
                    evaluateAdapter.setList(evaluateList);
                    if (ListUtils.isEmpty(evaluateList)){
                        binding.llList.setVisibility(View.GONE);
                        binding.llNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    evaluateAdapter.addData(evaluateList);
                }
                // Advanced after every non-empty response, even if filtering removed all of its
                // items, so the next load-more asks for the following page.
                viewModel.pageNum += 1;
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
            } else {
                // A null or empty list, which the view model also posts on failure, only stops the
                // refresh or load animation; the empty view and disabled load-more apply only when
                // the adapter holds nothing.
                if (binding.srlStore.isRefreshing()) {
                    binding.srlStore.finishRefresh();
                } else if (binding.srlStore.isLoading()) {
                    binding.srlStore.finishLoadMore();
                }
                if (evaluateAdapter.getData() == null || evaluateAdapter.getData().isEmpty()) {
                    evaluateAdapter.setEmptyView(R.layout.item_no_order);
                    binding.srlStore.setEnableLoadMore(false);
                }
            }
        });
    }

    private void refreshPage() {
        // Resets paging before querying so the observer treats the response as page 1 and replaces
        // the list.
        evaluateAdapter.getData().clear();
        evaluateAdapter.setList(new ArrayList<>());
        getViewModel().hasNextPage = false;
        getViewModel().pageNum = 1;
        getViewModel().queryPage();
    }
}
