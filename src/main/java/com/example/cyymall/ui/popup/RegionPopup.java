/*
 * Shows a bottom-anchored list of sites in a RecyclerView and reports which row the user tapped.
 * The constructor sets the size and layout, onViewCreated binds the views and builds the adapter,
 * and setData then fills the list. A tap updates the selection through DataUtils, redraws the
 * list, tells the listener if one is set and closes the popup. The close icon only dismisses.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ChooseSitePopBinding;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.SiteAdapter;
import com.example.cyymall.utils.CyyDimenUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.QuecScreenUtil;
import com.example.cyymall.utils.SpaceItemDecoration;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RegionPopup extends BasePopupWindow {
    private ChooseSitePopBinding mBinding;
    private SiteAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Receives the adapter position of the tapped site; it is called before the popup dismisses.
     */
    public interface ChooseSiteListener {
        void select(int position);
    }

    private ChooseSiteListener mListener;

    /**
     * The height cap is set before the content view, so the layout is inflated under the limit.
     */
    public RegionPopup(Context context) {
        super(context);
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.choose_site_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Binding has to come first because initAdapter and initListener both read mBinding.
        mBinding = ChooseSitePopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    protected void initListener() {
        mBinding.ivClose.setOnClickListener(v -> {
            this.dismiss();
        });
    }

    private void initAdapter() {
        adapter = new SiteAdapter();
        // The lambda parameter named adapter shadows the field, so the body uses this.adapter to
        // reach the SiteAdapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            DataUtils.setSiteSelect(this.adapter.getData(), position);
            // The full-list refresh redraws every row, so whatever setSiteSelect changed across
            // the list is shown, not just the tapped row.
            this.adapter.notifyDataSetChanged();
            // With no listener set, the selection is still applied and the popup still closes.
            if (mListener != null) {
                mListener.select(position);
            }
            dismiss();
        });
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rvSite.setLayoutManager(layoutManager);
        mBinding.rvSite.addItemDecoration(new SpaceItemDecoration(CyyDimenUtil.dp2px(getContext(), 16f)));
        mBinding.rvSite.setAdapter(adapter);
    }

    public void setChooseSiteListener(ChooseSiteListener l) {
        this.mListener = l;
    }

    /**
     * Depends on the adapter created in initAdapter, so it is only usable once the content view
     * has been created.
     */
    public void setData(List<SiteBean> data) {
        adapter.setList(data);
    }

    private int getMaxHeight() {
        // Multiplying before dividing keeps integer precision; a screen height of 2400 px gives
        // 7200 / 4 = 1800 px.
        return QuecScreenUtil.getScreenHeight() * 3 / 4;
    }
}
