/*
 * Binds each StoreRecordBean to item_store_record, showing the shop name, contact phone and apply
 * time. The verify status is turned into a status badge with its own label and colors.
 */
package com.example.cyymall.ui.fragment.MyFragment.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.store.StoreRecordBean;
import com.example.cyymall.utils.CyyColorUtil;

public class StoreRecordAdapter extends BaseQuickAdapter<StoreRecordBean, BaseViewHolder> {

    public StoreRecordAdapter() {
        this(R.layout.item_store_record);
    }

    public StoreRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreRecordBean item) {
            helper.setText(R.id.tvTitle,item.getShopName())
                    .setText(R.id.tvPhone,item.getContractPhone())
                    .setText(R.id.tvTime,item.getApplyTime());

        TextView tvStatus = helper.getView(R.id.tvStatus);
        // Three status codes are matched: "apply" shows "审核中", "ok" shows "申请通过" and "fail" shows
        // "申请未通过". Each code has its own text color and background color. For any other value,
        // null included, nothing is set on tvStatus.
        if ("apply".equals(item.getVerifyStatus())){
            tvStatus.setText("审核中");
            tvStatus.setTextColor(CyyColorUtil.getColor(R.color.M0));

            helper.getView(R.id.tvStatus).setBackgroundColor(CyyColorUtil.getColor(R.color.bg_auditing));
        }else  if ("ok".equals(item.getVerifyStatus())){
            tvStatus.setText("申请通过");
            tvStatus.setTextColor(CyyColorUtil.getColor(R.color.status_pass));
            helper.getView(R.id.tvStatus).setBackgroundColor(CyyColorUtil.getColor(R.color.bg_pass));
        }else  if ("fail".equals(item.getVerifyStatus())){
            tvStatus.setText("申请未通过");
            tvStatus.setTextColor(CyyColorUtil.getColor(R.color.status_not_pass));
            helper.getView(R.id.tvStatus).setBackgroundColor(CyyColorUtil.getColor(R.color.bg_not_pass));
        }

    }
}
