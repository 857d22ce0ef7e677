/*
 * Bottom-anchored group picker capped at three quarters of the screen height, listing groups
 * vertically with a close button and a create button. Tapping a group passes that item's id and
 * group name to the ChooseGroupListener and dismisses; the create button calls create and leaves
 * the popup open. setData fills the adapter built in onViewCreated.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ChooseGroupPopBinding;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.ui.activity.commodity.adapter.ChooseGroupAdapter;
import com.example.cyymall.utils.QuecScreenUtil;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * describe 选择群聊弹窗
 */
public class ChooseGroupPopup extends BasePopupWindow {

    private ChooseGroupPopBinding mBinding;
    private ChooseGroupAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ChooseGroupListener mListener;
    public int skuId;

    public ChooseGroupPopup(Context context) {
        super(context);
        setMaxHeight(getMaxHeight());
        setContentView(R.layout.choose_group_pop);
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        mBinding = ChooseGroupPopBinding.bind(contentView);
        initAdapter();
        initListener();
    }

    protected void initListener() {

        mBinding.ivClose.setOnClickListener(view -> {
            dismiss();
        });

        mBinding.tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.create();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new ChooseGroupAdapter();
        // The lambda's own adapter parameter shadows the field, so the tapped item is read through
        // this.adapter, which refers to the field.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (mListener != null) {
                mListener.select(this.adapter.getItem(position).getId(), this.adapter.getItem(position).getGroupName());
            }
            dismiss();
        });
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mBinding.rvGroup.setLayoutManager(layoutManager);
        mBinding.rvGroup.setAdapter(adapter);
    }

    public void setChooseSiteListener(ChooseGroupListener listener) {
        this.mListener = listener;
    }

    public void setData(List<GroupBean> groupList) {
        // Null or empty input returns early, so a previously set group list stays visible.
        if (groupList == null || groupList.size() == 0) {
            return;
        } else {
            adapter.setList(groupList);
        }
    }


    /**
     * E.g. a 2400px screen height gives 2400 * 3 / 4 = 1800px as the cap, which the constructor
     * applies before setting the content view.
     */
    private int getMaxHeight() {
        // 最大高度为屏幕的3/4
        return QuecScreenUtil.getScreenHeight() * 3 / 4;
    }

    public interface ChooseGroupListener {
        void select(int id, String groupName);

        void create();
    }
}
