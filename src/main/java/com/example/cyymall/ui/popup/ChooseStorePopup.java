/*
 * Bottom-anchored popup that lists the add-purchase items of one promotion and reports which one
 * the user picks. setData stores the PromoSelectBean and fills the header and the
 * ExchangePopAdapter from its promo. The adapter's add and item callbacks then pass that stored
 * bean and the tapped PromoBean to the ChooseExchangeListener. A tap on add dismisses the popup
 * before calling buy, while an item tap leaves it open.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ChooseStorePopBinding;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.cart.PromoSelectBean;
import com.example.cyymall.ui.fragment.CartFragment.adapter.ExchangePopAdapter;
import com.example.cyymall.utils.QuecScreenUtil;

import razerdp.basepopup.BasePopupWindow;

public class ChooseStorePopup extends BasePopupWindow {

    private ChooseStorePopBinding mBinding;
    private ChooseExchangeListener mListener;
    private ExchangePopAdapter adapter;
    /**
     * The PromoSelectBean from the last setData call, passed back to the listener so it knows
     * which promotion the tapped item belongs to; it is null if setData was given null.
     */
    private PromoSelectBean bean;

    public ChooseStorePopup(Context context) {
        super(context);
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.choose_store_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding = ChooseStorePopBinding.bind(view);
        initAdapter();
        initListener();
    }


    protected void initListener() {
        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void initAdapter() {
        adapter = new ExchangePopAdapter();

        adapter.setOnAddListener(new ExchangePopAdapter.OnAddListener() {
            @Override
            public void onClick(PromoBean bean) {
                // The popup is dismissed first, so the listener runs while the popup is already
                // closing.
                dismiss();
                if (mListener != null) {
                    mListener.buy(ChooseStorePopup.this.bean, bean);
                }
            }

            @Override
            public void onItemClick(PromoBean bean) {
                if (mListener != null) {
                    mListener.onItemClick(ChooseStorePopup.this.bean, bean);
                }
            }
        });

        mBinding.rvStore.setAdapter(adapter);
    }

    public void setChooseExchangeListener(ChooseExchangeListener mListener) {
        this.mListener = mListener;
    }

    public void setData(int position, PromoSelectBean bean) {
        this.bean = bean;
        // With a null bean or promo, the texts and list keep their previous contents, although
        // this.bean has already been replaced.
        if (bean != null && bean.getPromo() != null) {
            mBinding.tvPromoName.setText(bean.getPromo().getPromoTag());
            mBinding.tvMsg.setText(bean.getPromo().getPromoMSg());
            mBinding.tvStatus.setText("选择" + bean.getPromo().getPromoTag() + "商品");
            // The purchase flag goes to the adapter before the list so the rows are bound with the
            // flag already set.
            adapter.setSelectFlag(bean.getPromo().getPurchaseFlag());
            adapter.setList(bean.getPromo().getAddPurchaseList());
        }
    }


    public interface ChooseExchangeListener {
        void buy(PromoSelectBean bean, PromoBean promoBean);

        void onItemClick(PromoSelectBean bean, PromoBean promoBean);
    }

    private int getMaxHeight() {
        // Integer math multiplies before dividing, so a 2001-pixel screen gives 6003 / 4 = 1500 as
        // the maximum height.
        int max = QuecScreenUtil.getScreenHeight() * 3 / 4;
        return max;
    }
}
