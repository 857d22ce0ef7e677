/*
 * The popup's two horizontal lists are set up once in onViewCreated, each with its own adapter,
 * and setList fills both on every call, so setList relies on that binding. The delivery time is
 * shown in the regular goods' heading, so it is hidden along with that part, while the rule text
 * always stays visible.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ZsbTipPopBinding;
import com.example.cyymall.nets.responseBean.pay.OrderStoreBean;
import com.example.cyymall.ui.fragment.CartFragment.adapter.ZspTipAdapter;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Explains an on-time ("准时保") delivery that ships in two batches: the delivery time and the
 * on-time rule, then the regular goods and the presale goods, each as a row of pictures. A part
 * with no goods is hidden; "OK" closes it.
 */
public class ZsbTipPopup extends BasePopupWindow {

    private ZsbTipPopBinding mBinding;

    private final ZspTipAdapter zcAdapter = new ZspTipAdapter();

    private final ZspTipAdapter ysAdapter = new ZspTipAdapter();

    public ZsbTipPopup(Context context) {
        super(context);
        setContentView(R.layout.zsb_tip_pop);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = ZsbTipPopBinding.bind(contentView);
        // Both lists scroll sideways, each with its own adapter, so the two batches stay apart.
        mBinding.zcRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.zcRecyclerView.setAdapter(zcAdapter);
        mBinding.ysRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.ysRecyclerView.setAdapter(ysAdapter);
        mBinding.tvYes.setOnClickListener(v -> dismiss());
    }

    /**
     * @param ptList       regular goods
     * @param ysList       presale goods
     * @param deliveryTime when the regular goods arrive
     * @param onTimeRule   the on-time guarantee's rule
     */
    public void setList(List<OrderStoreBean> ptList, List<OrderStoreBean> ysList, String deliveryTime, String onTimeRule) {
        mBinding.tvZc.setText(TextUtils.isEmpty(deliveryTime) ? "" : deliveryTime);
        mBinding.tvRule.setText(TextUtils.isEmpty(onTimeRule) ? "" : onTimeRule);
        // Each part is shown only when its list has at least one item. Example: no regular goods
        // and two presale goods hide the regular heading and row but keep the presale part and the
        // outer goods block. Only when both lists are null or empty is the whole block hidden.
        boolean hasZc = ptList != null && !ptList.isEmpty();
        boolean hasYs = ysList != null && !ysList.isEmpty();
        mBinding.tvZc.setVisibility(hasZc ? View.VISIBLE : View.GONE);
        mBinding.zcRecyclerView.setVisibility(hasZc ? View.VISIBLE : View.GONE);
        mBinding.tvYs.setVisibility(hasYs ? View.VISIBLE : View.GONE);
        mBinding.ysRecyclerView.setVisibility(hasYs ? View.VISIBLE : View.GONE);
        mBinding.llZsbCommodity.setVisibility(hasZc || hasYs ? View.VISIBLE : View.GONE);
        // The adapters get the lists as passed, null included; a part whose list is null or empty
        // is already hidden above.
        zcAdapter.setList(ptList);
        ysAdapter.setList(ysList);
    }
}
