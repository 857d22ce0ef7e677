/*
 * Supplies the marquee library with one view per logistics entry. Each OrderLogisticsBean becomes
 * an inflated order_complex_view layout whose two text views show its title and its detail.
 */
package com.example.cyymall.ui.activity.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.nets.requestBean.OrderLogisticsBean;
import com.gongwen.marqueen.MarqueeFactory;

public class ComplexViewMF extends MarqueeFactory<LinearLayout, OrderLogisticsBean> {
    /**
     * Created once from the constructor's context and reused for every item view.
     */
    private LayoutInflater inflater;

    public ComplexViewMF(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    protected LinearLayout generateMarqueeItemView(OrderLogisticsBean data) {
        // Inflated with no parent, so the marquee attaches the view itself; the layout's root must
        // be a LinearLayout for this cast to work.
        LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.order_complex_view, null);
        TextView tvTitle = (TextView) mView.findViewById(R.id.tvTitle);
        TextView tvDetail = (TextView) mView.findViewById(R.id.tvDetail);
        tvTitle.setText(data.getTitle());
        tvDetail.setText(data.getDetail());
        return mView;
    }
}
