/*
 * Binds group name rows. Each row shows a name, an optional icon with rounded corners, and a
 * selected or plain style taken from the item's select flag.
 */
package com.example.cyymall.ui.fragment.CommodityFragment.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.commodity.CommodityGroupBean;
import com.example.cyymall.ui.custom_view.CyyTextView;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.TypefaceUtil;

public class CommodityGroupAdapter extends BaseQuickAdapter<CommodityGroupBean, BaseViewHolder> {

    public CommodityGroupAdapter() {
        this(R.layout.item_store_group_name);
    }

    public CommodityGroupAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityGroupBean item) {
        CyyTextView textView = helper.getView(R.id.tvName);
        ImageView imageView = helper.getView(R.id.ivIcon);
        textView.setText(item.getName());
        // An empty image path hides the icon with GONE, so it takes no space and the name moves
        // into its place. Otherwise the icon is shown and loaded with a 3dp corner radius
        // converted to pixels.
        if (TextUtils.isEmpty(item.getCategoryImg())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            CyyGlideUtil.loadRoundCornerImage(getContext(), item.getCategoryImg(), imageView, CyyDimenUtil.dp2px(3f));
        }
        // Selected rows get the title background, the indicator view, color M0 and the medium
        // font. Both branches set all four, so a recycled row doesn't keep another item's look.
        if (item.isSelect()) {
            helper.getView(R.id.layout).setBackgroundResource(R.drawable.commodity_title_background);
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
            textView.setTextColor(CyyColorUtil.getColor(R.color.M0));
            textView.setFontType(TypefaceUtil.FontType.MEDIUM);
        } else {
            helper.getView(R.id.layout).setBackgroundColor(CyyColorUtil.getColor(R.color.B1));
            helper.getView(R.id.view).setVisibility(View.GONE);
            textView.setTextColor(CyyColorUtil.getColor(R.color.W1));
            textView.setFontType(TypefaceUtil.FontType.REGULAR);
        }
    }
}
