/*
 * Lets the user choose which order items go into a refund. It is launched with the order id, the
 * child id and the item rows as Intent extras. viewModel.getSelectData turns these into
 * refundList, whose observer fills the adapter. Tapping a row toggles that row, the select-all
 * icon toggles every row, and submit builds an EvalRefundOrderReq from the selected rows and opens
 * ApplySalesActivity with type 201. A RefundUpdateEvent closes the screen.
 */
package com.example.cyymall.ui.activity.refund;

import android.content.Context;
import android.content.Intent;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivitySelectRefundBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;
import com.example.cyymall.ui.activity.refund.adapter.SelectStoreAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.RefundUpdateEvent;
import com.example.cyymall.utils.DataUtils;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectRefundActivity extends CyyBaseVMActivity<ActivitySelectRefundBinding
        , RefundViewModel> {

    private SelectStoreAdapter adapter;
    /**
     * The cast to Serializable requires a list implementation that is serializable; any other List
     * throws ClassCastException here.
     */
    public static void IntoSelectRefundActivity(Context mContext, String id,
                                                String childId, List<OrderDetailItemBean> list) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("childId", childId);
        intent.putExtra("list", (Serializable) list);
        intent.setClass(mContext, SelectRefundActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public ActivitySelectRefundBinding getViewBinding() {
        return ActivitySelectRefundBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean valveEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, an event posted before this screen registers is still
     * delivered, and the screen finishes as soon as it subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefundUpdateEvent event) {
        finish();
    }
    /**
     * The refundList observer uses the adapter that initAdapter creates here, and postValue in
     * getSelectData delivers the list only on a later main-thread pass.
     */
    @Override
    public void initData() {
        viewModel.getSelectData(getIntent());
        initListener();
        initAdapter();
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(view -> {
            finish();
        }).build();
        // Flips the view model's flag and then applies that value to every row, whatever the rows
        // held before.
        binding.ivSelectAll.setOnClickListener(view -> {
            viewModel.isSelectAll = !viewModel.isSelectAll;
            viewModel.setSelect(adapter.getData(), viewModel.isSelectAll);
            adapter.notifyDataSetChanged();
            if (viewModel.isSelectAll) {
                binding.ivSelectAll.setImageResource(R.mipmap.ic_cart_selected);
            } else {
                binding.ivSelectAll.setImageResource(R.mipmap.ic_cart_not_select);
            }
        });
        binding.tvSubmit.setOnClickListener(view -> {
            // getSelectList never returns null, so only the size check decides; each call builds a
            // fresh list from the adapter's rows.
            if (viewModel.getSelectList(adapter.getData()) == null ||
                    viewModel.getSelectList(adapter.getData()).size() <= 0) {
                CyyIconToast.show("请选择商品", 0, CyyIconToast.LEVEL_WARN);
            } else {
                // Passes no bean, the request built from the selected rows, childId and the
                // selected rows, with type 201 so that getApplyData evaluates the request at once.
                ApplySalesActivity.IntoApplySalesActivity(mContext, null,
                        viewModel.getSelectStore(viewModel.orderId, adapter.getData()),
                        viewModel.childId, viewModel.getSelectList(adapter.getData()),
                        201);
            }
        });
    }

    private void initAdapter() {
        adapter = new SelectStoreAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DataUtils.setStore(this.adapter.getData(), position);
            // Only the select-all icon is synced from the rows here. viewModel.isSelectAll is left
            // unchanged.
            boolean selectStatus = DataUtils.getSelectStatus(this.adapter.getData());
            if (selectStatus) {
                binding.ivSelectAll.setImageResource(R.mipmap.ic_cart_selected);
            } else {
                binding.ivSelectAll.setImageResource(R.mipmap.ic_cart_not_select);
            }
            this.adapter.notifyDataSetChanged();
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected Class<RefundViewModel> getViewModelClass() {
        return RefundViewModel.class;
    }

    @Override
    public void startObserver() {
        // A null or empty list leaves the adapter's current rows unchanged.
        viewModel.refundList.observe(this, o -> {
            if (o != null && o.size() != 0) {
                adapter.setList(o);
            }
        });
    }
}
