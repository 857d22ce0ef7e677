/*
 * Popup showing categories in a five-column grid; tapping one updates the list, reports the
 * position to the ChooseSiteListener and closes. setData replaces the adapter's list and relies on
 * onViewCreated having created the adapter. No gravity is set here, so placement is the popup
 * library's default.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.example.cyymall.R;
import com.example.cyymall.databinding.CategoryPopBinding;
import com.example.cyymall.nets.responseBean.commodity.CategoryBean;
import com.example.cyymall.ui.fragment.CommodityFragment.adapter.CategoryAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * describe 选择类目弹窗
 */
public class ChooseCategoryPopup extends BasePopupWindow {

    private CategoryPopBinding mBinding;
    private CategoryAdapter categoryAdapter;
    private LinearLayoutManager layoutManager;
    private ChooseSiteListener mListener;

    public ChooseCategoryPopup(Context context) {
        super(context);
        setContentView(R.layout.category_pop);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = CategoryPopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    protected void initListener() {

        mBinding.tvClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void initAdapter() {
        categoryAdapter = new CategoryAdapter();
        // DataUtils.setCategorySelect receives the whole list and the tapped position, then
        // notifyDataSetChanged redraws every item, before the listener is told and the popup
        // closes. Only the position is passed on, so the host must index a list in the same order
        // as the one given to setData.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            DataUtils.setCategorySelect(categoryAdapter.getData(), position);
            categoryAdapter.notifyDataSetChanged();
            if (mListener != null) {
                mListener.select(position);
            }
            dismiss();
        });

        // A GridLayoutManager is held in a LinearLayoutManager field, which works because it is a
        // subclass; with 5 columns, 12 categories fill two full rows plus two items on a third.
        layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.rvSite.setLayoutManager(layoutManager);
        mBinding.rvSite.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getContext(), 16)));
        mBinding.rvSite.setAdapter(categoryAdapter);
    }

    public void setChooseSiteListener(ChooseSiteListener listener) {
        this.mListener = listener;
    }

    public void setData(List<CategoryBean> categoryList) {
        categoryAdapter.setList(categoryList);
    }

    public interface ChooseSiteListener {
        void select(int position);
    }
}
