/*
 * Shows a single balance or gift-balance record that arrives in the intent as a Serializable bean.
 * The view model unpacks the bean and the type and posts the bean to LiveData. The observer then
 * writes the signed amount and fills up to five label/value rows (ll1 to ll5). What each row means
 * depends on the record's type and subType, and a row is hidden through its container when its
 * source field is empty.
 */
package com.example.cyymall.ui.activity.balance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.example.cyymall.databinding.ActivityBalanceDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.balance.BalanceDetailBean;
import com.example.cyymall.utils.DataUtils;

public class BalanceDetailActivity extends CyyBaseVMActivity<ActivityBalanceDetailBinding, BalanceDetailViewModel> {


    /**
     * The bean travels as a Serializable extra, so BalanceDetailBean must implement Serializable.
     * The type chooses the title text.
     */
    public static void IntoBalanceDetailActivity(Context context, BalanceDetailBean balanceDetailBean, int type) {
        Intent intent = new Intent();
        intent.putExtra("bean", balanceDetailBean);
        intent.putExtra("type", type);
        intent.setClass(context, BalanceDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityBalanceDetailBinding getViewBinding() {
        return ActivityBalanceDetailBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData() {
        // Reads the type before initListener uses it to pick the title.
        viewModel.initDetailData(getIntent());
        initListener();
    }

    @Override
    protected void initListener() {
        // Types other than 1 and 2 leave the title bar without center text.
        if (viewModel.type == 1) {
            binding.titleBar.setCenterText("余额明细").build();
        } else if (viewModel.type == 2) {
            binding.titleBar.setCenterText("赠送金明细").build();
        }

        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BalanceDetailActivity.this.finish();
            }
        }).build();
    }

    @Override
    protected Class<BalanceDetailViewModel> getViewModelClass() {
        return BalanceDetailViewModel.class;
    }

    @Override
    public void startObserver() {
        viewModel.balanceDetailBeanMutableLiveData.observe(this, new Observer<BalanceDetailBean>() {
            @Override
            public void onChanged(BalanceDetailBean bean) {
                if (bean == null) return;
                // The sign is written first, and then the formatted absolute value, so the sign is
                // never shown twice. For example, a change of -12 shows "-" followed by the
                // formatted 12. A change of exactly 0 takes the else branch and shows "-" before
                // the formatted 0. append adds to whatever text tvPrice already holds.
                if (bean.getChangeAmt() > 0) {
                    binding.tvPrice.append("+");
                    binding.tvPrice.append(DataUtils.setPriceData(bean.getChangeAmt(), 32));
                } else {
                    binding.tvPrice.append("-");
                    binding.tvPrice.append(DataUtils.setPriceData(Math.abs(bean.getChangeAmt()), 32));
                }

                // Recharge records are matched first and the branch ends with return, so the 200
                // and 201 branches below only see records of other types. Calling equals on the
                // literal keeps a null type or subType from throwing.
                if ("recharge".equals(bean.getType())) {
                    binding.tv1.setText("充值类型");
                    // subTypes 100 and 101 get their own labels. Any other recharge subType,
                    // including null, gets the default labels.
                    if ("100".equals(bean.getSubType())) {
                        binding.tv11.setText("售后赔付");
                        binding.type.setText("赔付成功");
                    } else if ("101".equals(bean.getSubType())) {
                        binding.tv11.setText("未发货退款");
                        binding.type.setText("退款成功");
                    } else {
                        binding.type.setText("充值成功");
                        binding.tv11.setText("对公转账充值");
                    }

                    binding.tv2.setText("充值时间");
                    binding.tv22.setText(bean.getCreateAt());

                    // The remark row is shown only when a remark exists, and it is set to VISIBLE
                    // explicitly rather than left as laid out.
                    if (TextUtils.isEmpty(bean.getRemark())) {
                        binding.ll3.setVisibility(View.GONE);
                    } else {
                        binding.tv3.setText("备注  ");
                        binding.tv33.setText(bean.getRemark());
                        binding.ll3.setVisibility(View.VISIBLE);
                    }

                    // A recharge record uses only the first three rows.
                    binding.ll4.setVisibility(View.GONE);
                    binding.ll5.setVisibility(View.GONE);
                    return;
                }

                // subType 200 is an order payment. Each row is hidden when its source field is
                // null or empty, and otherwise it shows that field.
                if ("200".equals(bean.getSubType())) {
                    binding.type.setText("支付成功");
                    binding.tv1.setText("下单门店");
                    binding.tv2.setText("下单站点");
                    binding.tv3.setText("下单时间");
                    binding.tv4.setText("订单编号");
                    binding.tv5.setText("交易流水号");


                    if (TextUtils.isEmpty(bean.getShopName())) {
                        binding.ll1.setVisibility(View.GONE);
                    } else {
                        binding.tv11.setText(bean.getShopName());
                    }

                    if (TextUtils.isEmpty(bean.getSiteName())) {
                        binding.ll2.setVisibility(View.GONE);
                    } else {
                        binding.tv22.setText(bean.getSiteName());
                    }


                    if (TextUtils.isEmpty(bean.getCreateAt())) {
                        binding.ll3.setVisibility(View.GONE);
                    } else {
                        binding.tv33.setText(bean.getCreateAt());
                    }


                    if (TextUtils.isEmpty(bean.getOrderId())) {
                        binding.ll4.setVisibility(View.GONE);
                    } else {
                        binding.tv44.setText(bean.getOrderId());
                    }

                    if (TextUtils.isEmpty(bean.getId() + "")) {
                        binding.ll5.setVisibility(View.GONE);
                    } else {
                        binding.tv55.setText(bean.getId() + "");
                    }


                    return;
                }

                // subType 201 is a refund. Row 1 shows fixed status text, and it is hidden when
                // the record has no shop name. Non-recharge records with any other subType reach
                // the end of the method with every row still showing the layout's defaults.
                if ("201".equals(bean.getSubType())) {
                    binding.type.setText("退款成功");
                    binding.tv1.setText("退款状态");
                    binding.tv2.setText("退款时间");
                    binding.tv3.setText("退款说明");
                    binding.tv4.setText("订单编号");
                    binding.tv5.setText("交易流水号");

                    if (TextUtils.isEmpty(bean.getShopName())) {
                        binding.ll1.setVisibility(View.GONE);
                    } else {
                        binding.tv11.setText("已退款");
                    }




                    if (TextUtils.isEmpty(bean.getCreateAt())) {
                        binding.ll2.setVisibility(View.GONE);
                    } else {
                        binding.tv22.setText(bean.getCreateAt());
                    }


                    if (TextUtils.isEmpty(bean.getRemark())) {
                        binding.ll3.setVisibility(View.GONE);
                    } else {
                        binding.tv33.setText(bean.getRemark());
                    }

                    if (TextUtils.isEmpty(bean.getOrderId())) {
                        binding.ll4.setVisibility(View.GONE);
                    } else {
                        binding.tv44.setText(bean.getOrderId());
                    }

                    if (TextUtils.isEmpty(bean.getId() + "")) {
                        binding.ll5.setVisibility(View.GONE);
                    } else {
                        binding.tv55.setText(bean.getId() + "");
                    }
                }
            }
        });
    }
}
