/*
 * Binds each Function to item_function, showing its name, an icon and an optional remark badge.
 */
package com.example.cyymall.ui.fragment.MyFragment.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.my.Function;

public class FunctionAdapter extends BaseQuickAdapter<Function, BaseViewHolder> {

    public FunctionAdapter() {
        this(R.layout.item_function);
    }

    public FunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Function item) {
        helper.setText(R.id.tvName, item.getFunctionName())
               ;

        // The item named "设置" uses a bundled icon. Every other item loads its image with Glide
        // from NetConfig.getTrialImg() joined with getButtonPic(), and shows occupy_shop until the
        // image arrives.
        if ("设置".equals(item.getFunctionName())){
            helper.setImageResource(R.id.ivPic,R.mipmap.ic_system_setting);
        }else {
            Glide.with(getContext()).load(NetConfig.getTrialImg() + item.getButtonPic())
                    .placeholder(R.mipmap.occupy_shop)
                    .into((ImageView) helper.getView(R.id.ivPic));
        }


        // tvRemark is hidden when the bar text is null or empty, and shown with that text
        // otherwise.
        if (TextUtils.isEmpty(item.getBarTxt())){
            helper.setGone(R.id.tvRemark,true);
        }else {
            helper.setGone(R.id.tvRemark,false);
            helper.setText(R.id.tvRemark,item.getBarTxt());
        }
    }
}
