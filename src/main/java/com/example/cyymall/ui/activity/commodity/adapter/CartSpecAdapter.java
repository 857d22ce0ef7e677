/*
 * Builds the chip views for a FlowLayout of sale-unit options, one chip per SpecBean. Each chip is
 * styled as selected or not from the bean's own select flag, with the selected style picked by the
 * buy mode. The list can be replaced, refilled or extended, and each change calls notifyChange.
 * createView copies the unit name of the item at position 0 into a shared field and uses it in
 * every chip's label and per-unit price, so item 0 must be created before the others.
 */
package com.example.cyymall.ui.activity.commodity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class CartSpecAdapter extends FlowLayoutAdapter {

    /**
     * Starts empty but is replaced by reference in the list constructor and setDataList, so
     * setNewData and addData then change the caller's own list.
     */
    private List<SpecBean> dataList = new ArrayList<>();
    public CartSpecAdapter() {

    }
    public CartSpecAdapter(List<SpecBean> list) {
        dataList = list;
    }
    private int mCheckedPosition = -1;
    public void setBuyModel(int mode){
        this.buyModel = mode;
    }
    /**
     * Passing the position that is already checked clears the check to -1; any other value becomes
     * the new check. Either way notifyChange is called.
     */
    public void setCheckedPosition(int mCheckedPosition) {
        if(this.mCheckedPosition==mCheckedPosition){
            this.mCheckedPosition = -1;
        }else{
            this.mCheckedPosition = mCheckedPosition;
        }
        notifyChange();
    }
    public void setDataList(List<SpecBean> list){
        dataList = list;
        notifyChange();
    }

    /**
     * A null list is ignored. Otherwise the current list is cleared and refilled in place rather
     * than replaced.
     */
    public void setNewData(List<SpecBean> list) {
        if (list != null) {
            if (dataList == null) {
                dataList = new ArrayList<>();
            } else {
                dataList.clear();
            }

            dataList.addAll(list);
            notifyChange();
        }
    }
    /**
     * Appends only when both lists are non-null; with a null current list the call does nothing.
     */
    public void addData(List<SpecBean> list){
        if (list != null) {
            if (dataList != null) {
                dataList.addAll(list);
                notifyChange();
            }
        }
    }
    @Override
    protected View createView(Context context, FlowLayout parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart_spec, null);
        LinearLayout llSpec = view.findViewById(R.id.llSpec);
        TextView tvSpec = view.findViewById(R.id.tvSpec);
        TextView tvPrice = view.findViewById(R.id.tvPrice);
        TextView tvSale = view.findViewById(R.id.tvSale);

        final SpecBean bean = dataList.get(position);
        if(position==0){
            spec = bean.getSkuSaleUnitName();
        }
        // buyModel 0 uses the spec_select style with M0 text; any other mode uses the
        // spec_select_yd style with W7 text.
        if (bean.isSelect()) {
            if(buyModel == 0){
                llSpec.setBackgroundResource(R.drawable.spec_select);
                tvSpec.setTextColor(CyyColorUtil.getColor(R.color.M0));
                tvPrice.setTextColor(CyyColorUtil.getColor(R.color.M0));
            }else{
                llSpec.setBackgroundResource(R.drawable.spec_select_yd);
                tvSpec.setTextColor(CyyColorUtil.getColor(R.color.W7));
                tvPrice.setTextColor(CyyColorUtil.getColor(R.color.W7));
            }
        } else {
            llSpec.setBackgroundResource(R.drawable.spec_not_select);
            tvSpec.setTextColor(CyyColorUtil.getColor(R.color.W1));
            tvPrice.setTextColor(CyyColorUtil.getColor(R.color.W4));
        }

        // When a base unit name is present, a chip with unit name U and unit rate 12 reads
        // 1U(12B), where B is the name taken from item 0.
        if(TextUtils.isEmpty(spec)){
            tvSpec.setText("1"+bean.getSkuSaleUnitName());
        }else{
            tvSpec.setText("1"+bean.getSkuSaleUnitName() + "("+bean.getUnitRate()+ spec+")");
        }

        // Shows an approximate price per base unit: a sale price of 24 over a unit rate of 12
        // gives 2, formatted by DataUtils.formatDouble.
        tvPrice.setText("约¥"+ DataUtils.formatDouble(bean.getSalePrice()/bean.getUnitRate())+ "/"+spec);

        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = dip2px(context, 12);
        layoutParams.rightMargin = dip2px(context, 12);
        view.setLayoutParams(layoutParams);

        return view;
    }
    private String spec;

    private int buyModel;
    @Override
    public int getItemCount() {
        return dataList == null ? 0:dataList.size();
    }

    @Override
    public SpecBean getItem(int position) {
        return dataList ==null?null:dataList.get(position);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 12 dp at density 1.5 gives
     * 18.5, which becomes 18.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + (float) 0.5);
    }
}
