/*
 * Manages a store's staff list: it shows members fetched by MemberViewModel, caps additions at
 * five, and adds a member by phone number through a popup and a confirmation dialog. The view
 * model's memberList feeds the adapter and the count text. Its isSuccess flag, set after a
 * successful add, triggers refreshPage to reload from page one. initData starts the first fetch
 * before the adapter exists, so results reach the screen only through the observers.
 */
package com.example.cyymall.ui.activity.function.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMemberManagerBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.MemberBean;
import com.example.cyymall.ui.activity.function.adapter.MemberAdapter;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.popup.AddMemberPopup;
import com.example.cyymall.utils.DataUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * @description 人员管理
 */
public class MemberManagerActivity extends CyyBaseVMActivity<ActivityMemberManagerBinding, MemberViewModel> {

    private MemberAdapter memberAdapter;
    private AddMemberPopup popup;

    @Override
    public ActivityMemberManagerBinding getViewBinding() {
        return ActivityMemberManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The fetch is asynchronous; its result reaches the adapter through the memberList
        // observer, not through this call.
        viewModel.getData();
        initListener();
        initAdapter();
        initPopup();
    }

    private void initPopup() {
        popup = new AddMemberPopup(mContext);
        popup.setEditTextListener(new AddMemberPopup.OnEditTextListener() {
            @Override
            public void changeText(String text) {
                // The entered text must be non-empty and pass validatePhoneNumber before the
                // confirm dialog is built; each failure only shows a toast and leaves the popup
                // open.
                if (TextUtils.isEmpty(text)) {
                    CyyIconToast.showInfo("请输入手机号");
                    return;
                }
                if (!DataUtils.validatePhoneNumber(text)) {
                    CyyIconToast.showInfo("手机号码不正确");
                    return;
                }
                CyyDialog dialog = new CyyDialog(MemberManagerActivity.this, R.style.cyy_basic_ui_MyDialog).setMessage("确定要添加此员工吗？");
                // Only the confirm button binds the number, and it closes both the dialog and the
                // popup first; cancel closes just the dialog so the number can be edited.
                dialog.setNoOnclickListener(getString(R.string.cyy_cancel), dialog::dismiss).setYesOnclickListener(getString(R.string.cyy_sure), () -> {
                    dialog.dismiss();
                    popup.dismiss();
                    viewModel.bind(text);
                }).show();
            }
        });
    }

    private void showPopup() {
        if (!popup.isShowing()) {
            popup.showPopupWindow();
        }
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        })
                .build();


        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cap is checked against the last list the view model delivered, and with no
                // list yet the popup opens; for example, five loaded members gives 5 >= 5 and the
                // error toast.
                List<MemberBean> members = viewModel.memberList.getValue();
                if (members != null && members.size() >= 5) {
                    CyyIconToast.show("门店员工最多可添加5人，已达上限", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                    return;
                }
                showPopup();
            }
        });

    }

    private void initAdapter() {
        memberAdapter = new MemberAdapter();
        binding.srvOrdList.setAdapter(memberAdapter);
        binding.srlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (viewModel.hasNextPage) {
                    viewModel.memberAccount();
                } else {
                    // With no further page reported, the load-more indicator is just stopped so it
                    // does not keep spinning.
                    binding.srlStore.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
        // Both gestures are switched off, so these listeners do not fire from swipes; reloads come
        // from refreshPage after a successful add.
        binding.srlStore.setEnableLoadMore(false);
        binding.srlStore.setEnableRefresh(false);
    }

    private void refreshPage() {
        // The adapter is emptied and paging is reset to page 1, so the reload starts from the
        // first page instead of going on from the last page number.
        memberAdapter.getData().clear();
        memberAdapter.notifyDataSetChanged();
        viewModel.hasNextPage = false;
        viewModel.pageNum = 1;
        viewModel.memberAccount();
    }

    /**
     * 具体的VM
     */
    @Override
    protected Class<MemberViewModel> getViewModelClass() {
        return MemberViewModel.class;
    }

    /**
     * 是数据观察
     */
    @Override
    public void startObserver() {
        viewModel.memberList.observe(this, memberList -> {
            // A null or empty list is ignored, so the adapter and the count text keep their
            // previous contents.
            if (memberList != null && memberList.size() != 0 ) {
                memberAdapter.setList(memberList);
                binding.tvNum.setText("共" + memberList.size() + "名员工，最多添加5名员工");
            }
        });
        viewModel.isSuccess.observe(this, isSuccess -> {
            if (isSuccess != null && isSuccess) {
                refreshPage();
            }
        });
    }
}
