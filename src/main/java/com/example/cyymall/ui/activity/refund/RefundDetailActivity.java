/*
 * Shows one refund order and lets the user cancel or re-apply for it. The launcher puts the order
 * id into the intent, and initData wires the buttons and builds the adapter before handing that
 * intent to the view model, so the adapter exists before any loaded data can reach the observer.
 * startObserver binds three LiveData streams. The refund-order stream fills the refund route text,
 * status header, bottom bar, goods list, amounts and ids, and the sale stream shows or hides the
 * external refund number. The success stream posts an OrderRefreshEvent and closes the page when
 * it emits 1.
 */
package com.example.cyymall.ui.activity.refund;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityRefundDetailBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.ui.activity.refund.adapter.RefundStoreAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.event.OrderRefreshEvent;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.SPUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

//退款详情页面
public class RefundDetailActivity extends CyyBaseVMActivity<ActivityRefundDetailBinding, RefundViewModel> {

    //门店商品列表
    private RefundStoreAdapter adapter;

    /**
     * Stores the id under the "orderId" extra; initData passes the whole intent to
     * viewModel.getData.
     */
    public static void IntoRefundDetailActivity(Context context, String orderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.setClass(context, RefundDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityRefundDetailBinding getViewBinding() {
        return ActivityRefundDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        //按钮点击事件
        initListener();
        //初始化列表
        initAdapter();
        //从intent获取数据
        viewModel.getData(getIntent());
    }

    @Override
    protected void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        //售后服务入口
        binding.tvAfterSales.setOnClickListener(new View.OnClickListener() {
                    @Override 
                    public void onClick(View v) {
                         //售后服务
                        if (viewModel.shopBean != null){
                        // Opens PayActivity on an H5 customer-center URL. The URL is built from
                        // the H5 base, the phone saved in the "bsm_sp" preferences (an empty
                        // string if none is saved) and the shop's afsMgId. Until shopBean is
                        // loaded, the click does nothing.
                        PayActivity.IntoPayActivity(mContext,"",6,viewModel.shopId,
                                NetConfig.getH5Url()+"customerCenter/sales?phone="
                                        +SPUtils.getInstance("bsm_sp").getString("phone", "")+"&afsMgId="+viewModel.shopBean.getAfsMgId());
                        }
                    }});

        //撤销申请
        binding.tvRefund.setOnClickListener(v -> {
            // Cancelling needs a confirmation. Only the confirm button calls viewModel.cancel with
            // the loaded refund id, and the successLiveData observer below handles the outcome.
            CyyDialog dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog).setMessage("确认要撤销申请吗？");
            dialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
                dialog.dismiss();
            }).setYesOnclickListener("确定", () ->{
                viewModel.cancel(viewModel.id);
                dialog.dismiss();
            }).show();

        });

        //重新申请
        binding.tvPay.setOnClickListener(v -> {
            // Passes whatever refund order the LiveData holds when the button is clicked; getValue
            // returns null if nothing has been set yet.
            ApplySalesActivity.IntoApplySalesActivity(mContext,viewModel.refundOrderBeanMutableLiveData.getValue(),null,"",new ArrayList<>(), 200);
        });

    }


    private void initAdapter() {
        adapter = new RefundStoreAdapter();
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected Class<RefundViewModel> getViewModelClass() {
        return RefundViewModel.class;
    }

    @Override
    public void startObserver() {
        // Null emissions are ignored, so the screen keeps the values it already shows.
        viewModel.refundOrderBeanMutableLiveData.observe(this, refundOrderBean -> {
            if (refundOrderBean==null)return;

            //退款信息
            StringBuilder refundStr=new StringBuilder();
            // Each refund part is appended only when its amount is positive, with no separator
            // between parts. For example, a positive balance and a positive paid amount give the
            // prefix, then the balance text, then the pay type with its amount, while the point
            // part is skipped.
            refundStr.append("原路返回 ");
            if (refundOrderBean.getRbalanceAmt()>0){
                refundStr.append("余额"+refundOrderBean.getRbalanceAmt()+"元");
            }
            if (refundOrderBean.getRpointAmt()>0){
                refundStr.append("赠送金"+refundOrderBean.getRpointAmt()+"元");
            }
            if (refundOrderBean.getRpaidAmt()>0){
                refundStr.append(refundOrderBean.getOutPayType()+refundOrderBean.getRpaidAmt()+"元");
            }
            if (TextUtils.isEmpty(refundStr)){
                binding. llRefundId.setVisibility(View.GONE);
            }else {
                binding. llRefundId.setVisibility(View.VISIBLE);
                binding.tvAccount.setText(refundStr.toString());
            }


                //refund.success退款成功
                //afs.close退款关闭
                //seller.disagree：商家拒绝
                //apply.for.handle：用户申请退款
                //退款状态
               if ("refund.success".equals(refundOrderBean.getRefundStatus())){
                   //退款成功状态
                   binding.tvType.setText("退款成功");
                   // Only these four status strings are matched. Any other value leaves tvType,
                   // tvTime and clBottom as the layout or an earlier emission set them.
                   binding.tvPrice.setText(DataUtils.setPriceData(refundOrderBean.getRefundAmt(), 18));
                   binding.tvTime.setText(refundOrderBean.getRefundAt());
                 binding.tvType.setTextColor(CyyColorUtil.getColor(R.color.M0));
                 binding.clBottom.setVisibility(View.GONE);
                }else if ("afs.close".equals(refundOrderBean.getRefundStatus())){
                   //退款关闭
                   binding.tvType.setText("退款关闭");
                   // Shows a fixed closed message in place of a time and hides clBottom, as the
                   // success branch does.
                   binding.tvTime.setText("已超过规定的退货时间 "+"退款已关闭");
                   binding.tvTime.setTextColor(CyyColorUtil.getColor(R.color.M0));
                   binding.clBottom.setVisibility(View.GONE);
                }else if ("apply.for.handle".equals(refundOrderBean.getRefundStatus())){
                   //退款申请中
                    binding.tvType.setText("退款申请中");
                    // Shows the seller deadline from getSellerOverdueAt in W1 and shows clBottom.
                    binding.tvTime.setText("商家将在"+refundOrderBean.getSellerOverdueAt()+"前处理");
                   binding.tvTime.setTextColor(CyyColorUtil.getColor(R.color.W1));
                   binding.clBottom.setVisibility(View.VISIBLE);
                }else if ("seller.disagree".equals(refundOrderBean.getRefundStatus())){
                   //商家拒绝退款
                       binding.tvType.setText("商家拒绝退款");
                         binding.tvTime.setTextColor(CyyColorUtil.getColor(R.color.M0));
                       // Only the first record's reject reason is shown, and only when the record
                       // list is non-empty; otherwise tvTime keeps its previous text.
                       if (refundOrderBean.getAfsOrderRecordVOList()!=null&&refundOrderBean.getAfsOrderRecordVOList().size()>0)
                       binding.tvTime.setText("拒绝原因："+refundOrderBean.getAfsOrderRecordVOList().get(0).getRejectReason());
                       binding.clBottom.setVisibility(View.VISIBLE);
                   }

                //商品列表
                adapter.setList(refundOrderBean.getAfsOrderItemVOList());
                // Counts list entries, not quantities: 3 entries give "共3件商品 商品总额". When the list
                // is null or empty, tvNum is not updated.
                if (refundOrderBean.getAfsOrderItemVOList()!=null&&refundOrderBean.getAfsOrderItemVOList().size()>0){
                   binding.tvNum.setText("共"+refundOrderBean.getAfsOrderItemVOList().size()+"件商品 商品总额");
                }
                // The store total, this field and tvMoney all show getRefundAmt with the same
                // formatting call.
                binding.tvStorePrice.setText(DataUtils.setPriceData(refundOrderBean.getRefundAmt(), 18));

                //退款原因
                binding.tvReason.setText(refundOrderBean.getRefundReason());
                binding.tvMoney.setText(DataUtils.setPriceData(refundOrderBean.getRefundAmt(), 18));
                // A non-empty detail is wrapped in parentheses; a null or empty one hides the
                // view.
                if (!TextUtils.isEmpty(refundOrderBean.getRefundDetail())){
                    binding.tvDetail.setVisibility(View.VISIBLE);
                   binding.tvDetail.setText("("+refundOrderBean.getRefundDetail()+")");
                }else {
                   binding.tvDetail.setVisibility(View.GONE);
                }
                //订单编号
                binding.tvOrderId.setText(refundOrderBean.getOrderId());
                //退款编号
                binding.tvSaleId.setText(refundOrderBean.getId());
                //申请时间
                binding.tvApplyTime.setText(refundOrderBean.getApplyAt());

        });



        // The external refund id row appears only when getOuterRefundId is non-empty.
        viewModel.refundSaleBeanMutableLiveData.observe(this,refundSaleBean -> {
                if (refundSaleBean==null)return;
                if (TextUtils.isEmpty(refundSaleBean.getOuterRefundId())){
                    binding.llRefund.setVisibility(View.GONE);
                }else {
                   binding.llRefund.setVisibility(View.VISIBLE);
                   binding.tvRefundId.setText(refundSaleBean.getOuterRefundId());
                }

        });

        // Only a non-null value equal to 1 acts. It posts the refresh event before finishing, so
        // other subscribers can reload their order data.
        viewModel.successLiveData.observe(this,integer -> {
            if (integer!=null&&integer==1){
                //返回

                OrderRefreshEvent orderRefreshEvent=new OrderRefreshEvent();
                EventBus.getDefault().post(orderRefreshEvent);
                finish();
            }
        });
    }

}
