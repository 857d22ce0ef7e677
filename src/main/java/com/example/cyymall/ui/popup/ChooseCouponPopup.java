/*
 * Bottom-anchored coupon picker, capped at three quarters of the screen height, with a usable and
 * an unusable section inside a scroll view. setData records the chosen coupon id, fills each
 * section or hides it when its list is null or empty, and shows each count. Tapping a usable
 * coupon reports its id to the OnChooseListener, or an empty string when it is the one already
 * chosen.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ChooseCouponPopBinding;
import com.example.cyymall.nets.responseBean.pay.BatchBean;
import com.example.cyymall.ui.fragment.CartFragment.adapter.ChooseCouponAdapter;
import com.example.cyymall.utils.QuecScreenUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * describe 购物车选择优惠券弹窗
 */
public class ChooseCouponPopup extends BasePopupWindow {
    private ChooseCouponPopBinding mBinding;
    ChooseCouponAdapter adapter;
    ChooseCouponAdapter adapter1;
    private OnChooseListener listener;
    private double freight;

    public void setListener(OnChooseListener listener) {
        this.listener = listener;
    }

    public ChooseCouponPopup(Context context) {
        super(context);
        // The cap is set before the content view; multiplying before dividing keeps integer
        // precision, so a 2400px screen gives 2400 * 3 / 4 = 1800px.
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.choose_coupon_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    private int getMaxHeight() {
        // 最大高度为屏幕的3/4
        return QuecScreenUtil.getScreenHeight() * 3 / 4;
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = ChooseCouponPopBinding.bind(contentView);
        initListener();
        initAdapter();
    }


    protected void initListener() {
        // The outer view is at the bottom when scrollY equals its child's measured height minus
        // its own, e.g. 3000px content in an 1800px viewport at scrollY 1200; there the usable
        // list's parent may intercept touches again, while above that it is told not to.
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 外层滑到底
                if (scrollY == v.getChildAt(0).getMeasuredHeight()
                        - v.getMeasuredHeight()) {
                    //滑到底部时允许列表的父布局拦截事件
                    mBinding.rvYes.getParent().requestDisallowInterceptTouchEvent(false);
                    mBinding.rvNo.getParent().requestDisallowInterceptTouchEvent(false);
                } else {  //未到底部时禁止可用列表的父布局拦截事件
                    mBinding.rvYes.getParent().requestDisallowInterceptTouchEvent(true);
                    mBinding.rvNo.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        });

        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }

    /**
     * Set only by setData and compared in the click handler, so it holds the id that was chosen
     * when the lists were last filled.
     */
    private String id;

    private void initAdapter() {
        adapter = new ChooseCouponAdapter();
        // 再次选中当前优惠券时取消选择
        adapter.setListener(s -> {
            if (listener != null) {
                // The popup neither dismisses nor updates id here, so the comparison keeps using
                // the id from the last setData until setData runs again.
                if (id.equals(s)) {
                    listener.choose("");
                } else {
                    listener.choose(s);
                }
            }
        });
        mBinding.rvYes.setAdapter(adapter);

        adapter1 = new ChooseCouponAdapter();
        // Unusable coupons use type "2", set here and again in setData, while the usable adapter
        // gets type "1" only in setData.
        adapter1.setType("2");
        mBinding.rvNo.setAdapter(adapter1);
    }

    public void setData(String nowSelect,List<BatchBean> availableCoupons,List<BatchBean> unavailableCoupons,double freight) {
        this.id = nowSelect;
        if (availableCoupons == null || availableCoupons.size() == 0) {
            mBinding.rlYes.setVisibility(View.GONE);
        } else {
            mBinding.rlYes.setVisibility(View.VISIBLE);
            mBinding.tvNumYes.setText(availableCoupons.size() + "张");
            adapter.setId(nowSelect);
            // The freight argument becomes the usable adapter's price; the unusable adapter
            // receives neither the chosen id nor the price.
            adapter.setPrice(freight);
            adapter.setType("1");
            adapter.setList(availableCoupons);
        }

        if (unavailableCoupons == null || unavailableCoupons.size() == 0) {
            mBinding.rlNo.setVisibility(View.GONE);
        } else {
            mBinding.rlNo.setVisibility(View.VISIBLE);
            mBinding.tvNumNo.setText(unavailableCoupons.size() + "张");
            adapter1.setType("2");
            adapter1.setList(unavailableCoupons);
        }
    }

    public interface OnChooseListener {
        /**
         * 选择
         *
         * @param id
         */
        void choose(String id);
    }
}
