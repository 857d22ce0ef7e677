/*
 * Shows a bottom sheet of details for one reserved commodity, with two tabs that swap between a
 * pickup-record list and an overdue list. setData stores the commodity, fills the header fields
 * and image, marks the pickup tab as active and loads the pickup records. Each tab click sends its
 * own network query, and the matching RecyclerView is shown only when that query succeeds. The
 * stored commodity is shared state for both queries and is cleared by the close icon. Touching
 * outside and pressing back are both disabled, so the close icon is the only way out.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ReserveDetailPopBinding;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.nets.responseBean.ImgBean;
import com.example.cyymall.nets.responseBean.reserve.OverdueBean;
import com.example.cyymall.nets.responseBean.reserve.TakeRecordBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.order.OrderDetailActivity;
import com.example.cyymall.ui.activity.reserve.adapter.OverdueAdapter;
import com.example.cyymall.ui.activity.reserve.adapter.TakeCommodityRecordAdapter;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.QuecScreenUtil;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ReserveDetailPopup extends BasePopupWindow {
    private ReserveDetailPopBinding mBinding;
    private TakeCommodityRecordAdapter adapter;
    private OverdueAdapter overdueAdapter;
    /**
     * Holds the commodity currently shown; both queries do nothing while it is null.
     */
    private AllReserveCommodity reserveCommodity;

    public ReserveDetailPopup(Context context) {
        super(context);
        setContentView(R.layout.reserve_detail_pop);
        // These two settings, together with the next one, force the user to close the sheet with
        // the close icon.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        setMaxHeight(getMaxHeight());
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = ReserveDetailPopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    private void initAdapter() {
        adapter = new TakeCommodityRecordAdapter();
        // Opening a pickup record starts the order detail screen for that record's take-order id.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The outer class name is needed because the parameter named adapter hides the
                // field.
                TakeRecordBean record = ReserveDetailPopup.this.adapter.getItem(position);
                // getItem can return null for a position outside the list; that tap is ignored.
                if (record == null) {
                    return;
                }
                OrderDetailActivity.IntoOrderDetailActivity(getContext(), record.getTakeOrderId(), "", 100);
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        overdueAdapter = new OverdueAdapter();
        mBinding.recyclerView1.setAdapter(overdueAdapter);
    }

    protected void initListener() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the commodity and both lists means a later open does not show the
                // previous item's rows before new data arrives.
                reserveCommodity = null;
                if (adapter != null) {
                    adapter.setList(new ArrayList<>());
                }
                if (overdueAdapter != null) {
                    overdueAdapter.setList(new ArrayList<>());
                }
                dismiss();
            }
        });
        //提货记录
        mBinding.tvThJl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The query is sent first, and the tab styles change at once. The visible list
                // only switches when the response succeeds, so a failed query leaves the old list
                // showing under the new tab style.
                queryTakeDetail();
                mBinding.tvThJl.setTextColor(CyyColorUtil.getColor(R.color.W7));
                mBinding.tvThJl.setTypeface(mBinding.tvThJl.getTypeface(), Typeface.BOLD);
                mBinding.tvYqXq.setTextColor(CyyColorUtil.getColor(R.color.W1));
                mBinding.tvYqXq.setTypeface(mBinding.tvYqXq.getTypeface(), Typeface.NORMAL);
            }
        });
        //逾期详情
        mBinding.tvYqXq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryOverTime();
                mBinding.tvYqXq.setTextColor(CyyColorUtil.getColor(R.color.W7));
                mBinding.tvYqXq.setTypeface(mBinding.tvYqXq.getTypeface(), Typeface.BOLD);
                mBinding.tvThJl.setTextColor(CyyColorUtil.getColor(R.color.W1));
                mBinding.tvThJl.setTypeface(mBinding.tvThJl.getTypeface(), Typeface.NORMAL);
            }
        });
    }

    /**
     * Storing data before the null check means passing null also clears the commodity, which makes
     * both queries do nothing.
     */
    public void setData(AllReserveCommodity data) {
        reserveCommodity = data;
        if (data == null) {
            return;
        }
        // Clearing both image views first stops the previous commodity's picture or mark from
        // staying on screen. In the plain-path branch the mark view stays cleared.
        CyyGlideUtil.clearCommodityWithMark(getContext(), mBinding.ivTitle, mBinding.ivMarkPic);
        // An image field containing the text imgUrl is treated as JSON holding an image URL and a
        // mark URL. Any other value is treated as a path and appended to the trial image base from
        // NetConfig.
        if (data.getImgUrl().contains("imgUrl")) {
            ImgBean imgBean = JsonUtils.toJavaBean(reserveCommodity.getImgUrl(), ImgBean.class);
            if (imgBean != null) {
                CyyGlideUtil.loadCommodityWithMark(getContext(), imgBean.getImgUrl(), imgBean.getMarkUrl(), mBinding.ivTitle, mBinding.ivMarkPic);
            }
        } else {
            Glide.with(getContext()).load(NetConfig.getTrialImg() + reserveCommodity.getImgUrl())
                    .placeholder(R.mipmap.occupy_shop)
                    .into(mBinding.ivTitle);
        }
        mBinding.tvTime.setText(reserveCommodity.getOrderAt());
        mBinding.tvOrder.setText(reserveCommodity.getOrderId());
        // Joining with an empty string turns each quantity into text; an int passed directly to
        // setText would be read as a string resource id.
        mBinding.tvAllNum.setText("" + reserveCommodity.getSkuQty());
        mBinding.tvYthNum.setText("" + reserveCommodity.getSkuTakeQty());
        mBinding.tvSyKthNum.setText("" + reserveCommodity.getCanTakeQty());
        mBinding.tvYyqNum.setText("" + reserveCommodity.getTimeOverQty());
        mBinding.tvName.setText(reserveCommodity.getSkuName());
        // Clearing the text first lets the styled price and the unit suffix be appended without
        // keeping earlier content.
        mBinding.tvPrice.setText("");
        mBinding.tvPrice.append(DataUtils.setPriceData(reserveCommodity.getListPrice(), 16));
        mBinding.tvPrice.append("/" + reserveCommodity.getSkuSaleUnit());
        mBinding.tvMoney.setText("¥" + DataUtils.formatDouble(reserveCommodity.getSkuPayAmt()));

        // These lines reset the tabs so pickup records are the active tab (W7, bold) and overdue
        // is inactive (W1, normal), matching the query started below.
        mBinding.tvThJl.setTextColor(CyyColorUtil.getColor(R.color.W7));
        mBinding.tvThJl.setTypeface(mBinding.tvThJl.getTypeface(), Typeface.BOLD);
        mBinding.tvYqXq.setTextColor(CyyColorUtil.getColor(R.color.W1));
        mBinding.tvYqXq.setTypeface(mBinding.tvYqXq.getTypeface(), Typeface.NORMAL);

        // The unit is given to the overdue adapter before any overdue query, so its rows are ready
        // whenever that tab is opened.
        overdueAdapter.setUnit(reserveCommodity.getSkuSaleUnit());
        queryTakeDetail();
    }

    public void queryTakeDetail() {
        if (reserveCommodity == null) {
            return;
        }
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryTakeDetailByItemId(reserveCommodity.getId(),
                reserveCommodity.getSkuSaleUnit(),
                new BaseObserver<>(new ResponseCallback<List<TakeRecordBean>>() {
                    @Override
                    public void onSuccess(List<TakeRecordBean> data, int code) {
                        // A null or empty result only sets the no-reserve empty view and does not
                        // replace the list.
                        if (data != null && data.size() != 0) {
                            adapter.setList(data);
                        } else {
                            adapter.setEmptyView(R.layout.item_no_reserve);
                        }
                        // The pickup list is shown and the overdue list hidden only on success.
                        mBinding.recyclerView.setVisibility(View.VISIBLE);
                        mBinding.recyclerView1.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFault(String errCode, List<TakeRecordBean> errorResponse, String errMsg) {
                        // On failure only the server message is shown as an error toast, and
                        // neither list's visibility changes.
                        CyyIconToast.show(errMsg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                    }

                }));
    }

    public void queryOverTime() {
        if (reserveCommodity == null) {
            return;
        }
        // This query is sent with the item id alone; the sale unit goes to the adapter separately
        // through setUnit.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryOverTimeByItemId(reserveCommodity.getId(), new BaseObserver<>(new ResponseCallback<List<OverdueBean>>() {
            @Override
            public void onSuccess(List<OverdueBean> data, int code) {
                if (data != null && data.size() != 0) {
                    overdueAdapter.setList(data);
                } else {
                    overdueAdapter.setEmptyView(R.layout.item_no_overdue);
                }
                mBinding.recyclerView1.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onFault(String errCode, List<OverdueBean> errorResponse, String errMsg) {
                CyyIconToast.show(errMsg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
            }

        }));
    }

    private int getMaxHeight() {
        return QuecScreenUtil.getScreenHeight() * 3 / 4;
    }

}
