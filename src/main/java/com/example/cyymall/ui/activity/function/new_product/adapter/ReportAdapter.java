/*
 * Binds ReportBean items into rows of the item_report layout. Each row gets time, name and content
 * text, a status label for two known status values, an optional thumbnail and a like button.
 * Thumbnails come from the first comma-separated entry of the proposal URL, prefixed with
 * NetConfig.getTrialImg() and loaded with Glide. The like button's look depends only on whether
 * isLike is empty. The type field hides that button when it is 1, and like taps go to the optional
 * OnSelectClickListener with the item id and its adapter position.
 */
package com.example.cyymall.ui.activity.function.new_product.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.ui.custom_view.RoundImageView;
import com.example.cyymall.utils.CyyColorUtil;

public class ReportAdapter extends BaseQuickAdapter<ReportBean, BaseViewHolder> {

    /**
     * convert reads type each time a row binds, so rows already on screen keep their old
     * like-button visibility until they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    // 为1时隐藏点赞按钮
    private int  type;

    /**
     * Single optional receiver for like taps; while it is null, taps on tvLike do nothing.
     */
    private OnSelectClickListener listener;

    public void setListener(OnSelectClickListener listener) {
        this.listener = listener;
    }

    /**
     * Default constructor binds rows to item_report.
     */
    public ReportAdapter() {
        this(R.layout.item_report);
    }

    public ReportAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder holder, ReportBean reportBean) {

        // Position is captured at bind time and later handed to the listener, so the caller can
        // find and update this row after a like.
        int  index=getItemPosition(reportBean);

        holder.setText(R.id.tvTime,reportBean.getProposeAt());
        holder.setText(R.id.tvName,reportBean.getProposeName());
        holder.setText(R.id.tvContent,reportBean.getProposeContent());

        // Only the two values grounded and proposed are mapped to labels; any other value,
        // including null, leaves tvStatus as it is.
        if ("grounded".equals(reportBean.getProposeStatus())){
            holder.setText(R.id.tvStatus,"已上架");
        }else  if ("proposed".equals(reportBean.getProposeStatus())){
            holder.setText(R.id.tvStatus,"已提报");
        }


        // Null or empty URL hides the thumbnail and shows ivRight; a non-empty one does the
        // reverse.
        if (TextUtils.isEmpty(reportBean.getProposeUrl())){
            holder.setGone(R.id.ivPic,true);
            holder.setGone(R.id.ivRight,false);
        }else {
            holder.setGone(R.id.ivPic,false);
            holder.setGone(R.id.ivRight,true);

            // For a list such as "a.jpg,b.jpg" only "a.jpg" is loaded, with
            // NetConfig.getTrialImg() in front of it.
            if (reportBean.getProposeUrl().contains(",")){
                String[] url=reportBean.getProposeUrl().split(",");
                if (url!=null&&url.length>0){
                    Glide.with(getContext()).load(NetConfig.getTrialImg()+url[0])
                            .placeholder(R.mipmap.occupy_shop).into((RoundImageView) holder.getView(R.id.ivPic));
                }

            }else {
                Glide.with(getContext()).load(NetConfig.getTrialImg()+reportBean.getProposeUrl())
                        .placeholder(R.mipmap.occupy_shop).into((RoundImageView) holder.getView(R.id.ivPic));
            }
        }

        // type 1 hides the like button; any other value, including the default 0, shows it.
        if (type==1){
            holder.setGone(R.id.tvLike,true);
        }else {
            holder.setGone(R.id.tvLike,false);
        }


        TextView tvLike=holder.getView(R.id.tvLike);
        Drawable drawable;
        // Empty or null isLike counts as not liked (M0 text, ic_like icon, login-style
        // background); any non-empty value counts as liked (W6 text, white icon, gradient
        // background).
        if (TextUtils.isEmpty(reportBean.getIsLike())){
            holder.setText(R.id.tvLike,"想要");
            holder.setTextColor(R.id.tvLike, CyyColorUtil.getColor(R.color.M0));
            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_like);
            tvLike.setBackgroundResource(R.drawable.et_login_background);
        }else {
            holder.setText(R.id.tvLike,"已赞");
            holder.setTextColor(R.id.tvLike, CyyColorUtil.getColor(R.color.W6));
            drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_like_white);
            tvLike.setBackgroundResource(R.drawable.shape_gradient_pay);
        }

        // Set after both branches, so a recycled view always shows the icon for the current item's
        // state.
        tvLike.setCompoundDrawablesWithIntrinsicBounds(drawable,null, null, null);

        // A fresh listener on every bind replaces the one left by a recycled view, so the tap
        // reports this row's id and index.
        holder.getView(R.id.tvLike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.select(reportBean.getId(),index);
                }
            }
        });
    }




     public   interface  OnSelectClickListener{

        /**
         * id is ReportBean.getId(); index is the adapter position captured when the row was bound.
         */
        void  select(int id,int index);
    }
}
