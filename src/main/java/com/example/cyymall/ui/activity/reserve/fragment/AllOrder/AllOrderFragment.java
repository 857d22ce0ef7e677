/*
 * Shows one shop's and site's reserve orders in a paged, pull-to-refresh list backed by
 * AllOrderViewModel. On every resume the fragment passes its arguments to the view model, which
 * reloads page one. The view model posts each page into orderList, and the observer replaces or
 * appends rows depending on which page just arrived. Row actions open a detail screen or a web
 * payment screen, show a cancel-confirmation dialog whose success triggers a full refresh, or post
 * an EventBus event.
 */
package com.example.cyymall.ui.activity.reserve.fragment.AllOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentAllOrderBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.ui.activity.reserve.ReserveOrderDetailActivity;
import com.example.cyymall.ui.activity.reserve.adapter.ReserveOrderListAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.event.GoReserveEvent;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AllOrderFragment extends CyyBaseVMFragment<FragmentAllOrderBinding, AllOrderViewModel> {
    /**
     * Stores both ids in the arguments Bundle, where onResume reads them; the view model sends no
     * query while either id is 0.
     */
    public static AllOrderFragment newInstance(int siteId,int shopId) {
        AllOrderFragment allOrderFragment = new AllOrderFragment();
        //向所需要的Fragment中传入值
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", siteId);
        bundle.putInt("shopId",shopId);
        allOrderFragment.setArguments(bundle);
        return allOrderFragment;
    }

    @Override
    public FragmentAllOrderBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container)
    {
        return FragmentAllOrderBinding.inflate(inflater,container,false);
    }


    @Override
    public void initData() {
        initAdapter();
        initListener();
    }

    protected void initListener() {
        // Load-more runs only on an explicit pull. When the last response said there is no next
        // page, the spinner is closed at once without a request.
        binding.srlStore.setEnableAutoLoadMore(false);
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(getViewModel().hasNextPage){
                    getViewModel().queryPage();
                }else {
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
    public void onResume() {
        CyyLogUtils.e("","AllOrderFragment");
        super.onResume();
        // Runs on every resume, so returning to this screen resets the page number to 1 and
        // reloads the first page.
        getViewModel().initData(getArguments());
    }
    private CyyDialog cyyDialog;
    /**
     * Builds a new dialog for each cancel request and replaces the field. Only the confirm button
     * calls the view model, and it dismisses the dialog first.
     */
    private void initDialog(String orderId){
        cyyDialog =new CyyDialog(getActivity(),R.style.cyy_basic_ui_MyDialog)
                .setMessage("确定取消订单么?");
        cyyDialog.setNoOnclickListener(getString(R.string.cyy_cancel),() -> {
                    cyyDialog.dismiss();
                })
                .setYesOnclickListener(getString(R.string.cyy_sure),() -> {
                    cyyDialog.dismiss();
                    getViewModel().cancelOrder(orderId);
                })
                .show();
    }


    /**
     * The list uses ReserveOrderListAdapter, not AllOrderAdapter. Row taps and the listener's item
     * click both open the detail screen by order id and ignore a null order.
     */
    private ReserveOrderListAdapter adapter;
    private void initAdapter(){
        adapter = new ReserveOrderListAdapter();
        adapter.setType(1);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OrderBean itemData = AllOrderFragment.this.adapter.getItem(position);
                if(null==itemData){
                    return;
                }
                ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(requireActivity(),itemData.getId());
            }
        });
        adapter.setOrderListener(new ReserveOrderListAdapter.OrderListener() {
            @Override
            public void payOrder(OrderBean orderBean) {
                // The stored phone, or an empty string if none is saved, goes into the payment
                // page URL together with the advance entry flag.
                String phone = SPUtils.getInstance("bsm_sp").getString("phone","");
                //预约单支付
                PayActivity.IntoPayActivity(requireActivity(), orderBean.getId(),
                        16,getViewModel().shopId,
                        NetConfig.getH5Url()+"payment?phone="+phone+"&entry=advance");
            }

            @Override
            public void cancelOrder(String orderId) {
                initDialog(orderId);
            }

            @Override
            public void onItemClick(OrderBean orderBean) {
                if(null==orderBean){
                    return;
                }
                ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(requireActivity(),orderBean.getId());
            }

            @Override
            public void goTake() {
                GoReserveEvent goReserveEvent = new GoReserveEvent();
                EventBus.getDefault().post(goReserveEvent);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getActivity(), 12)));
    }



    /**
     * Clears the rows at once and resets paging to the first page before querying, so the
     * observer's page-two check treats the reply as a fresh list.
     */
    private void refreshPage(){
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        getViewModel().hasNextPage =false;
        getViewModel().pageNum=1;
        getViewModel().queryPage();

    }


    @Override
    protected Class<AllOrderViewModel> getViewModelClass() {
        return AllOrderViewModel.class;
    }

    @Override
    public void startObserver() {
        // The view model increments pageNum after each successful page, so pageNum 2 here means
        // the first page just arrived and replaces the list, while later pages are appended. An
        // empty first page clears the rows and shows the empty layout; an empty later page only
        // stops the spinner.
        getViewModel().orderList.observe(this, orderBeanList -> {
            if(null==orderBeanList||orderBeanList.size()==0){
                if(binding.srlStore.isRefreshing())
                    binding.srlStore.finishRefresh();
                else if(binding.srlStore.isLoading())
                    binding.srlStore.finishLoadMore();

                if(getViewModel().pageNum==2){
                    adapter.setList(new ArrayList<>());
                    adapter.setEmptyView(R.layout.item_no_reserve_order);
                }
                return;
            }
            if(getViewModel().pageNum==2)
                adapter.setList(orderBeanList);
            else
                adapter.addData(orderBeanList);
            // Only one of refresh or load-more is finished for each reply, and refresh is checked
            // first.
            if(binding.srlStore.isRefreshing()){
                binding.srlStore.finishRefresh();
                return;
            }
            if(binding.srlStore.isLoading()){
                binding.srlStore.finishLoadMore();
            }
        });


        // Only the value 1, posted after a successful cancel, triggers a refresh; null is ignored.
        getViewModel().successLiveData.observe(this, integer -> {
            if(null==integer){
                return;
            }
            if(integer==1){
                refreshPage();
            }
        });
    }
}
