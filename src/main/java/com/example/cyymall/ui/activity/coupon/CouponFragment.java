/*
 * Shows one tab's list of coupons for a single use status, with site and shop ids taken from the
 * fragment arguments. The view model reads the arguments and sends the request, and this fragment
 * builds the adapter and fills it when the view model's couponList LiveData changes. Adapter
 * callbacks lead out of the list: back to the home screen, into a commodity search scoped to a
 * coupon's SKUs, or into an order's detail page.
 */
package com.example.cyymall.ui.activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentCouponBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.coupon.CouponSkuCommodityBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.coupon.adapter.CouponAdapter;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.event.GoCommodityAndCloseMessageEvent;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponFragment extends CyyBaseVMFragment<FragmentCouponBinding, CouponViewModel> {

    private CouponAdapter adapter;

    /**
     * Arguments must be set through this factory, because CouponViewModel.initFragmentData reads
     * exactly these three keys and loads nothing if the bundle is null.
     */
    public static CouponFragment newInstance(String useStatus, int siteId, int shopId) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("useStatus", useStatus);
        bundle.putInt("siteId", siteId);
        bundle.putInt("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public FragmentCouponBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCouponBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        // The view model runs first so that status is filled before initAdapter passes it to
        // setType. With no arguments, status stays null and the adapter gets null.
        getViewModel().initFragmentData(getArguments());
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CouponAdapter();
        adapter.setType(getViewModel().status);
        adapter.setListener(new CouponAdapter.OnUserClickListener() {
            @Override
            public void onUser() {
                // Posts two events and then finishes the host activity, so listeners elsewhere can
                // switch screens before this activity leaves the stack.
                GoCommodityAndCloseMessageEvent event = new GoCommodityAndCloseMessageEvent();
                EventBus.getDefault().post(event);

                HomeJumpEvent jumpEvent = new HomeJumpEvent(1);
                EventBus.getDefault().post(jumpEvent);

                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void Search(List<CouponSkuCommodityBean> list) {
                // Gathers only the SKU codes of the coupon's commodities, one entry per bean,
                // duplicates kept. An empty list goes to a bare search screen instead.
                List<String> tem = new ArrayList<>();
                if (list != null && list.size() != 0) {
                    for (CouponSkuCommodityBean bean : list) {
                        tem.add(bean.getSkuCode());
                    }

                    // The current site is read as JSON from shared preferences. If parsing gives
                    // null, the driver_time extra is left out and the rest of the intent is still
                    // sent.
                    String siteStr = SPUtils.getInstance("bsm_sp").getString("site");
                    SiteBean siteBean = JsonUtils.toJavaBean(siteStr, SiteBean.class);

                    Intent intent = new Intent();
                    intent.putExtra("list", (Serializable) tem);
                    intent.putExtra("siteId", getViewModel().siteId);
                    intent.putExtra("shopId", getViewModel().shopId);
                    intent.putExtra("type", 2);

                    if (siteBean != null)
                        intent.putExtra("driver_time", siteBean.getCutOffAt());
                    intent.setClass(getActivity(), CommoditySearchActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CommoditySearchActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void intoOrder(String orderId) {
                // A null or empty order id does nothing, so the detail page never opens without an
                // id.
                if (!TextUtils.isEmpty(orderId)) {
                    OrderDetailActivity.IntoOrderDetailActivity(getActivity(), orderId, "", 100);
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected Class<CouponViewModel> getViewModelClass() {
        return CouponViewModel.class;
    }

    @Override
    public void startObserver() {
        getViewModel().couponList.observe(this, couponBeans -> {
            // A null or empty result shows the item_no_coupon layout instead of rows. Any
            // non-empty result replaces the adapter's whole list.
            if (couponBeans == null || couponBeans.size() == 0) {
                adapter.setEmptyView(R.layout.item_no_coupon);
            } else {
                adapter.setList(couponBeans);
            }
        });
    }
}
