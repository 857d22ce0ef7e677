/*
 * Shows the deletion notice and only lets the user go on to LogoutActivity once an agreement box
 * is ticked; the tick is kept in SettingViewModel's isSelect flag. Back and quit just close the
 * page.
 */
package com.example.cyymall.ui.activity.function.setting.logout;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityLogoutExplainBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.function.setting.SettingViewModel;
import com.example.cyymall.ui.custom_view.CyyIconToast;

/**
 * @description 注销说明
 */
public class LogoutExplainActivity extends CyyBaseVMActivity<ActivityLogoutExplainBinding, SettingViewModel> {

    @Override
    public ActivityLogoutExplainBinding getViewBinding() {
        return ActivityLogoutExplainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        initListener();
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
        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and swaps the icon to match, so the image always mirrors
                // isSelect.
                viewModel.isSelect = !viewModel.isSelect;
                if (viewModel.isSelect) {
                    binding.ivAgree.setImageResource(R.mipmap.ic_cart_selected);
                } else {
                    binding.ivAgree.setImageResource(R.mipmap.login_dis_agree);
                }
            }
        });

        binding.tvQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the box unticked the tap only shows an error toast, and the page stays
                // where it is.
                if (!viewModel.isSelect) {
                    CyyIconToast.show("请勾选同意", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                    return;
                }
                // This page is not finished here, so backing out of the verification page returns
                // to it with the box still ticked.
                startActivity(new Intent(mContext, LogoutActivity.class));
            }
        });
    }

    /**
     * 具体的VM
     */
    @Override
    protected Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    /**
     * 是数据观察
     */
    @Override
    public void startObserver() {

    }
}
