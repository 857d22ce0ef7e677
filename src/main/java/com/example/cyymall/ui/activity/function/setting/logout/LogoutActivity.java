/*
 * Runs the final account-deletion step: it shows the masked phone number, requests an SMS code for
 * it, and submits that code to delete the account through SettingViewModel. Results come back
 * through two LiveData fields watched in startObserver. A sent code starts a once-per-second
 * countdown on the send button. A successful deletion wipes the stored session and preferences and
 * restarts at the login screen, while onDestroy cancels the timer.
 */
package com.example.cyymall.ui.activity.function.setting.logout;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityLogoutBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.function.setting.SettingViewModel;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @description 注销
 */
public class LogoutActivity extends CyyBaseVMActivity<ActivityLogoutBinding, SettingViewModel> {

    /**
     * Created by the first successful code send and reused afterwards; null means no countdown has
     * started yet or it was cancelled.
     */
    private Timer sendCodeTimer = null;
    /**
     * Seconds left on the resend countdown; the send button resets it to 60 before each request,
     * so a timer that is already running restarts its count.
     */
    private int countMax = 60;


    @Override
    public ActivityLogoutBinding getViewBinding() {
        return ActivityLogoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel.getData();
        initListener();

    }


    @Override
    protected void initListener() {
        binding.titleBar
                .setBackListener(view -> finish())
                .build();

        binding.tvPhone.setText("请验证手机号 " + DataUtils.hideMiddleFourNumbers(viewModel.phone));
        // Without a stored phone there is nothing to verify, so the page warns and closes instead
        // of offering the send and confirm buttons.
        if (TextUtils.isEmpty(viewModel.phone)) {
            CyyIconToast.show("您暂未登录此APP，无法使用注销功能", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_WARN);
            finish();
        }
        binding.tvSendCode.setOnClickListener(view -> {
            countMax = 60;
            viewModel.getCode(viewModel.phone);
        });

        binding.tvSure.setOnClickListener(view -> viewModel.quit(viewModel.phone, binding.etCode.getText().toString()));
    }

    /**
     * 倒计时
     */
    private void startTimer() {
        // The null check keeps a single timer; later sends only reset countMax, and the running
        // timer picks that up on its next tick.
        if (sendCodeTimer == null) {
            sendCodeTimer = new Timer();
            sendCodeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on a background thread, so the button updates are posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Trace: after a send countMax is 60, so the first tick one second
                            // later shows 59s and the sixtieth shows 0s. The sixty-first tick
                            // restores the label, color and click, and the timer keeps ticking in
                            // this branch until it is cancelled.
                            if (countMax > 0) {
                                countMax--;
                                binding.tvSendCode.setText("重新获取(" + countMax + "s)");
                                binding.tvSendCode.setTextColor(CyyColorUtil.getColor(R.color.W4));
                                binding.tvSendCode.setClickable(false);
                            } else {
                                binding.tvSendCode.setClickable(true);
                                binding.tvSendCode.setText(getString(R.string.cyy_login_code));
                                binding.tvSendCode.setTextColor(CyyColorUtil.getColor(R.color.M0));
                            }
                        }
                    });
                }
            }, 1000, 1000);
        }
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
        viewModel.sendCodeSuccess.observe(this, success -> {
            if (success != null && success) {
                //开启倒计时
                CyyIconToast.show("验证码已发送", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_INFO);
                startTimer();
            }
        });

        viewModel.logoutSuccess.observe(this, success -> {
            if (success != null && success) {
                CyyIconToast.show("注销成功", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_INFO);
                // Clears the in-memory user info as well as the stored copy, so nothing in this
                // process still holds the deleted account.
                CyyGlobalUtils.getmCurrUserAllInfo().clearAll();
                SPUtils.getInstance("bsm_sp").put("site", "");
                SPUtils.getInstance("bsm_sp").put("shop", "");
                SPUtils.getInstance("bsm_sp").put("userInfo", "");
                SPUtils.getInstance("bsm_sp").put("noShop", 0);
                SPUtils.getInstance("bsm_sp").put("successLogin", 0);
                SPUtils.getInstance("bsm_sp").put("phone", "");

                SPUtils.getInstance("bsm_sp").put("appToken", "");
                SPUtils.getInstance("bsm_sp").put("siteList", "");
                // The popup flags are set back to true and the search history to an empty JSON
                // list, so nothing is left over from the deleted account.
                SPUtils.getInstance("bsm_sp").put("close_shop_popup", true);
                SPUtils.getInstance("bsm_sp").put("close_commodity_popup", true);
                SPUtils.getInstance("bsm_sp").put("close_my_popup", true);
                SPUtils.getInstance("bsm_sp").put("searchHistory", JsonUtils.ListToJsonString(new ArrayList<>()));
                Intent intent = new Intent(this, LoginActivity.class);
                // 设置 Intent 的 Flag，清空任务栈中除了登录页之外的所有页面
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the background ticks, so they no longer post updates to the views of a
        // destroyed activity.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
            sendCodeTimer = null;
        }
    }
}
