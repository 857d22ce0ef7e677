/*
 * Shows a bottom sheet with a fixed title that lists promotion tags in a RecyclerView spaced 16dp
 * apart; the close icon dismisses it. setData must come after onViewCreated, because the adapter
 * is null until then.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.PreferentialPopBinding;
import com.example.cyymall.nets.responseBean.commodity.PromoTag;
import com.example.cyymall.ui.activity.commodity.adapter.HdMjAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class HdMjPopup extends BasePopupWindow {
    private PreferentialPopBinding mBinding;
    private HdMjAdapter adapter;

    public HdMjPopup(Context context) {
        super(context);
        setContentView(R.layout.preferential_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = PreferentialPopBinding.bind(contentView);
        // The title is set once here and no method changes it.
        mBinding.tvName.setText("活动满减");
        initAdapter();
        initListener();
    }

    protected void initListener() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());
    }

    private void initAdapter() {
        adapter = new HdMjAdapter();
        mBinding.rvYh.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getContext(), 16f)));
        mBinding.rvYh.setAdapter(adapter);
    }

    public void setData(List<PromoTag> data) {
        // Replaces the adapter's whole list with the given tags.
        adapter.setList(data);
    }
}
