/*
 * Bottom-anchored popup listing a cart's discounts in a spaced list and its promotion messages as
 * tags. The list adapter is created in onViewCreated, and setData then fills both parts: the
 * discount list goes straight to the adapter, while promotion messages are copied into a string
 * array for a flow-layout tag adapter. The promotion section and its heading are hidden when there
 * are no promotions.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CartPreferentialPopBinding;
import com.example.cyymall.nets.responseBean.cart.OrderPromoBean;
import com.example.cyymall.nets.responseBean.cart.PromoEntityBean;
import com.example.cyymall.ui.fragment.CartFragment.adapter.PreferentialAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.SpaceItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * describe 购物车优惠说明弹窗
 */
public class CartPreferentialPopup extends BasePopupWindow {

    private CartPreferentialPopBinding mBinding;
    private PreferentialAdapter adapter;

    public CartPreferentialPopup(Context context) {
        super(context);
        setContentView(R.layout.cart_preferential_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = CartPreferentialPopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    protected void initListener() {

        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }

    private void initAdapter() {
        adapter = new PreferentialAdapter();
        // Adds a 16dp gap between items, converted to pixels for the current screen density.
        mBinding.rvYh.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getContext(), 16)));
        mBinding.rvYh.setAdapter(adapter);
    }

    public void setData(List<OrderPromoBean> discountList, List<PromoEntityBean> promotionList) {
        adapter.setList(discountList);

        // Null and empty are treated alike and hide both the tag layout and its heading, whereas
        // the discount list above is passed on as is.
        if (promotionList == null || promotionList.size() == 0) {
            mBinding.flowLayout.setVisibility(View.GONE);
            mBinding.tvYh.setVisibility(View.GONE);
        } else {
            mBinding.flowLayout.setVisibility(View.VISIBLE);
            mBinding.tvYh.setVisibility(View.VISIBLE);
            // One string per promotion, in list order; e.g. two promotions yield a two-element
            // array of their getMsg values.
            String[] text = new String[promotionList.size()];
            if (promotionList != null && promotionList.size() != 0) {
                for (int i = 0; i < promotionList.size(); i++) {
                    text[i] = promotionList.get(i).getMsg();
                }
            }
            mBinding.flowLayout.setAdapter(new TagAdapter<String>(text) {

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag is inflated from tv_pref with the flow layout supplying layout
                    // params but without attaching, since the returned view is handed back to the
                    // flow layout.
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv_pref,
                            mBinding.flowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });
        }
    }
}
