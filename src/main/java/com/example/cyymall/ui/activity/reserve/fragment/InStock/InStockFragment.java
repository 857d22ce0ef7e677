/*
 * Shows one page of reserve orders for a single site and shop in a RecyclerView, backed by
 * InStockViewModel. newInstance stores both ids in the arguments. Each onResume hands those
 * arguments to the view model, which refetches the page and posts the result to orderList.
 * startObserver pushes that list into the adapter, and a tap on an order number opens
 * ReserveOrderDetailActivity with that order id.
 */
package com.example.cyymall.ui.activity.reserve.fragment.InStock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentInStockBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.reserve.ReserveCommodity;
import com.example.cyymall.ui.activity.reserve.ReserveOrderDetailActivity;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.ArrayList;

public class InStockFragment extends CyyBaseVMFragment<FragmentInStockBinding, InStockViewModel> {

    private InStockAdapter adapter;

    /**
     * Both ids go into the argument Bundle so they survive fragment recreation. The view model
     * skips the request when either one is 0.
     */
    public static InStockFragment newInstance(int siteId, int shopId) {
        InStockFragment fragment = new InStockFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", siteId);
        bundle.putInt("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentInStockBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentInStockBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        initAdapter();
    }

    @Override
    public void onResume() {
        CyyLogUtils.e("", "InStockFragment");
        super.onResume();
        // The request runs on every resume, not only the first, so returning from the detail
        // screen reloads the list.
        getViewModel().initData(getArguments());
    }

    private void initAdapter() {
        adapter = new InStockAdapter();
        adapter.setListener(new InStockAdapter.OnClickListener() {
            @Override
            public void onOrderClick(ReserveCommodity reserveCommodity) {
                if (reserveCommodity == null) {
                    return;
                }
                ReserveOrderDetailActivity.IntoReserveOrderDetailActivity(requireActivity(), reserveCommodity.getOrderId());
            }
        });
        // Adds 12dp of spacing between rows, converted to pixels for the current display.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getActivity(), 12)));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected Class<InStockViewModel> getViewModelClass() {
        return InStockViewModel.class;
    }

    @Override
    public void startObserver() {
        // The callback uses adapter, so initData must already have created it before orderList
        // delivers a value.
        getViewModel().orderList.observe(this, dataList -> {
            // A null or empty result clears old rows and shows the item_no_in_stock_data empty
            // layout.
            if (dataList == null || dataList.size() == 0) {
                adapter.setList(new ArrayList<>());
                adapter.setEmptyView(R.layout.item_no_in_stock_data);
            } else {
                adapter.setList(dataList);
            }
        });
    }
}
