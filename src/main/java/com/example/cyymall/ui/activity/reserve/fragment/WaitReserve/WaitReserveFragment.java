/*
 * Shows the items waiting to be reserved for one site and shop. It reloads them through
 * WaitReserveViewModel from its arguments on every onResume. Row actions from WaitReserveAdapter
 * become ViewModel calls. Add, reduce and select change the bean in place and then send it. Delete
 * goes through a confirm dialog, and quantity entry through InputNumPopup. LiveData from the
 * ViewModel then fills the list, the pay-button count, the total price, the select-all icon and
 * the rule text from a sticky ReserveRuleEvent. Tapping pay sends the selected items to
 * CommitReserveActivity.
 */
package com.example.cyymall.ui.activity.reserve.fragment.WaitReserve;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.cyymall.R;
import com.example.cyymall.databinding.FragmentWaitReserveBinding;
import com.example.cyymall.mvvm.fragment.CyyBaseVMFragment;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.reserve.CommitReserveActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.ReserveRuleEvent;
import com.example.cyymall.ui.popup.InputNumPopup;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaitReserveFragment extends CyyBaseVMFragment<FragmentWaitReserveBinding, WaitReserveViewModel> {

    /**
     * The ids go into the arguments Bundle, and onResume passes that whole Bundle to the
     * ViewModel.
     */
    public static WaitReserveFragment newInstance(int siteId, int shopId) {
        WaitReserveFragment fragment = new WaitReserveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("siteId", siteId);
        bundle.putInt("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private WaitReserveAdapter adapter;
    private WaitReserveAdapter offStockAdapter;
    private WaitReserveAdapter offSellAdapter;


    /**
     * Made in initPopup; changeNum and showPopup use it, so initData must run before any row is
     * tapped.
     */
    private InputNumPopup popup;

    @Override
    public FragmentWaitReserveBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentWaitReserveBinding.inflate(inflater, container, false);
    }

    /**
     * initAdapter attaches the adapter to binding.rvNormal, so binding must already be inflated
     * here.
     */
    @Override
    public void initData() {
        initAdapter();
        initListener();
        initPopup();
    }

    @Override
    public void onResume() {
        CyyLogUtils.e("", "WaitReserveFragment");
        super.onResume();
        // The list is fetched again each time the fragment comes back to the foreground, not only
        // on first show.
        getViewModel().initData(getArguments());
    }


    private void initPopup() {
        popup = new InputNumPopup(getActivity());
        popup.setEditTextListener(new InputNumPopup.OnEditTextListener() {
            @Override
            public void changeText(PromoBean promo) {
                popup.dismiss();
                getViewModel().editCart("mix", promo);
            }

            @Override
            public void changeText(int num) {

            }

        });
    }


    // dialogType: 1 删除单个商品, 3 清空缺货商品, 4 清空下架商品
    private void initDialog(PromoBean bean, int dialogType) {
        // All three types share the same confirm message; any other type gets an empty message.
        if (dialogType == 1
                || dialogType == 3
                || dialogType == 4) {
            dialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog)
                    .setMessage("确定要删除该商品吗？");
        } else {
            dialog = new CyyDialog(getActivity(), R.style.cyy_basic_ui_MyDialog)
                    .setMessage("");
        }
        dialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            dialog.dismiss();
        }).setYesOnclickListener(getString(R.string.cyy_sure), () -> {
            dialog.dismiss();
            // Type 1 with limitType "limit.over" doesn't delete on confirm. It sets the quantity
            // to getLimitQty and sends a "mix" edit. Otherwise the bean is deleted as a one-item
            // list.
            if (dialogType == 1) {
                List<PromoBean> deleteList = new ArrayList<>();
                deleteList.add(bean);
                if ("limit.over".equals(bean.getLimitType())) {
                    bean.setSkuQty(bean.getLimitQty());
                    getViewModel().editCart("mix", bean);
                } else {
                    getViewModel().editOrderCart("delete", deleteList);
                }
            } else if (dialogType == 3) {
                getViewModel().orderCart("clear.off.stock");
            } else if (dialogType == 4) {
                getViewModel().orderCart("clear.off.sell");
            }
        }).show();
    }


    private void showPopup() {
        // Prevents showing the popup a second time while it is open.
        if (!popup.isShowing())
            popup.showPopupWindow();
    }


    /**
     * Sticky, so a rule event posted before this fragment subscribed is still delivered. postValue
     * hands the text to the observer that sets tvRule.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ReserveRuleEvent event) {
        String reserveRule = event.reserveRule;
        getViewModel().reserveRuleMutableLiveData.postValue(reserveRule);
    }


    /**
     * A new dialog replaces this one on each initDialog call, and the button lambdas dismiss
     * through this field.
     */
    private CyyDialog dialog;

    private void initAdapter() {
        adapter = new WaitReserveAdapter();
        adapter.setAddAndReduceListener(new WaitReserveAdapter.AddAndReduceListener() {
            @Override
            public void addStore(PromoBean bean) {

                // Raises the quantity on the bean in place before sending it, with no upper bound
                // checked here.
                bean.setSkuQty(bean.getSkuQty() + 1);
                getViewModel().editCart("mix", bean);
            }

            @Override
            public void onItemClick(PromoBean bean) {
                if (null != bean) {
                    // Opens the detail page only once the ViewModel has a site and a non-zero
                    // shopId. Status 5 items are then also taken out of the reserve cart.
                    if (null != getViewModel().siteBean && 0 != getViewModel().shopId) {
                        CommodityDetailActivity.intoCommodityDetail(requireContext(),
                                getViewModel().shopId,
                                getViewModel().siteBean.getId(),
                                bean.getSkuId() + "", getViewModel().siteBean.getCutOffAt());
                    }
                    if (bean.getStatus() == 5) {
                        //去购买
                        List<PromoBean> deleteList = new ArrayList<>();
                        deleteList.add(bean);
                        getViewModel().editOrderCart("delete", deleteList);
                    }

                }

            }

            @Override
            public void reduceStore(PromoBean bean) {
                // Never reaches a quantity of 0 from the adapter, because reduce at 1 goes to
                // deleteStore instead.
                bean.setSkuQty(bean.getSkuQty() - 1);
                getViewModel().editCart("mix", bean);
            }

            @Override
            public void deleteStore(PromoBean bean) {
                initDialog(bean, 1);

            }

            @Override
            public void changeNum(PromoBean bean) {
                // The popup is loaded with this bean and uses its minimum purchase as the lowest
                // allowed number.
                popup.setContent(bean);
                popup.setMinNum(bean.getMinPurchase());
                showPopup();
            }

            @Override
            public void selectStore(PromoBean bean) {
                // Flips the flag on the bean in place and then sends the new state.
                bean.setSelectFlag(!bean.getSelectFlag());
                getViewModel().editSelectCart("mix", bean);
            }
        });


        // Puts a 12dp gap between rows.
        binding.rvNormal.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getActivity(), 12)));
        binding.rvNormal.setAdapter(adapter);

    }


    protected void initListener() {
        binding.ivSelect.setOnClickListener(view -> {
            // Sends the opposite of the current select-all state, so one tap selects every item or
            // clears them all.
            getViewModel().editCart("mix", !getViewModel().selectFlag.getValue());
        });
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when there are no items. Then only the selected ones go forward,
                // and a toast is shown if none are selected.
                if (null == adapter.getData() || adapter.getData().size() == 0) {
                    return;
                }
                List<PromoBean> reserveList = new ArrayList<>();
                reserveList.addAll(DataUtils.getReserveSelectList(adapter.getData()));
                if (reserveList.size() == 0) {
                    CyyIconToast.showCenter("请选择待预订商品");
                    return;
                }
                CommitReserveActivity.IntoCommitReserveActivity(requireActivity(), reserveList, getViewModel().siteId
                        , getViewModel().shopId);
            }
        });
    }

    @Override
    protected Class<WaitReserveViewModel> getViewModelClass() {
        return WaitReserveViewModel.class;
    }

    @Override
    public void startObserver() {
        getViewModel().cartBeanMutableLiveData.observe(this, cartBean -> {
            if (null == cartBean) {
                return;
            }
            // A missing or empty item list replaces the rows with the no-data view. Only the
            // non-empty branch updates the pay count, the total price and select-all.
            if (null == cartBean.getCartItemList() || cartBean.getCartItemList().size() == 0) {
                adapter.setList(new ArrayList<>());
                adapter.setEmptyView(R.layout.item_no_wait_data);
            } else {
                adapter.setList(cartBean.getCartItemList());
                binding.tvPay.setText(getString(R.string.cyy_deposit_num, DataUtils.getReserveNum(cartBean.getCartItemList())));
                // Posting the all-selected state fires the selectFlag observer below, which swaps
                // the ivSelect icon.
                getViewModel().selectFlag.postValue(DataUtils.getFlag(cartBean.getCartItemList()));
                binding.tvPriceAll.setText(DataUtils.setPriceData(cartBean.getTotalPayAmt(), 20));

            }

        });

        getViewModel().selectFlag.observe(this, selectFlag -> {
            if (selectFlag) {
                binding.ivSelect.setImageResource(R.mipmap.ic_cart_selected);
            } else {
                binding.ivSelect.setImageResource(R.mipmap.ic_cart_not_select);
            }
        });

        getViewModel().reserveRuleMutableLiveData.observe(this, s -> {
            // A null or empty rule leaves the text already shown.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            binding.tvRule.setText(s);
        });


    }

    @Override
    public boolean valveEventBus() {
        return true;
    }
}
