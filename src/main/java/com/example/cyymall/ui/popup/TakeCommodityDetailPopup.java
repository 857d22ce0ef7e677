/*
 * Shows a bottom sheet listing commodity rows and asks the user to confirm. Rows come either from
 * setData, which turns reserve commodities into detail rows, or from setReserveData, which takes
 * ready-made rows. Both rebuild the same owned detailList and hand it to the adapter. The close
 * and cancel controls dismiss, while the confirm button only calls the listener.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.TakeCommodityDetailPopBinding;
import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.nets.requestBean.ReserveCommodityDetail;
import com.example.cyymall.ui.activity.reserve.adapter.CommodityListAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.TagSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class TakeCommodityDetailPopup extends BasePopupWindow {
    private TakeCommodityDetailPopBinding mBinding;
    private CommodityListAdapter adapter;
    private ClickListener listener;
    /**
     * The one list instance given to the adapter on every update; it is cleared and refilled
     * rather than replaced.
     */
    private List<ReserveCommodityDetail> detailList = new ArrayList<>();
    public interface ClickListener{
        /**
         * Called on the confirm tap; the popup does not dismiss itself here.
         */
        void  onSure();
    }

    public void setListener(ClickListener mListener) {
        this.listener = mListener;
    }

    public TakeCommodityDetailPopup(Context context) {
        super(context);
        setContentView(R.layout.take_commodity_detail_pop);
        setPopupGravity(Gravity.BOTTOM);

    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = TakeCommodityDetailPopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        adapter = new CommodityListAdapter();
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.addItemDecoration(new TagSpaceItemDecoration(CyyDimenUtil.dp2px(getContext(), 12f)));
    }

    /**
     * Each commodity yields up to two rows with the same name, code and unit. One row has
     * getBdcNum as its quantity and the other has getYdcNum, and each is added only when that
     * number is above zero. For example, bdcNum 3 and ydcNum 2 give two rows with quantities 3 and
     * 2. bdcNum 0 and ydcNum 4 give one row with quantity 4, and both zero give none.
     */
    public void setData(List<AllReserveCommodity> list) {
        detailList.clear();
        for (AllReserveCommodity reserveCommodity : list){
            if (reserveCommodity.getBdcNum() > 0){
                ReserveCommodityDetail commodityDetail = new ReserveCommodityDetail();
                commodityDetail.setSkuName(reserveCommodity.getSkuName());
                commodityDetail.setSkuCode(reserveCommodity.getSkuCode());
                commodityDetail.setSkuSaleUnit(reserveCommodity.getSkuSaleUnit());
                commodityDetail.setSkuQty(reserveCommodity.getBdcNum());
                detailList.add(commodityDetail);
            }
            if (reserveCommodity.getYdcNum() > 0){
                ReserveCommodityDetail commodityDetail = new ReserveCommodityDetail();
                commodityDetail.setSkuName(reserveCommodity.getSkuName());
                commodityDetail.setSkuCode(reserveCommodity.getSkuCode());
                commodityDetail.setSkuSaleUnit(reserveCommodity.getSkuSaleUnit());
                commodityDetail.setSkuQty(reserveCommodity.getYdcNum());
                detailList.add(commodityDetail);
            }
        }
        adapter.setList(detailList);
    }

    /**
     * The rows are copied into the owned list, so later changes to the caller's list do not change
     * what the adapter holds.
     */
    public void setReserveData(List<ReserveCommodityDetail> detailList) {
        this.detailList.clear();
        this.detailList.addAll(detailList);
        adapter.setList(this.detailList);
    }


    protected void initListener() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onSure();
                }
            }
        });
    }
}
