/*
 * Binds a phone number to the openid passed in the launch intent. The Send Code button checks the
 * phone field and asks the view model for a code. When sendCodeSuccess reports true, a
 * once-per-second countdown starts on the button. The Confirm button checks the phone and code
 * fields and calls registerMember with the phone, the code and the view model's openid. When
 * loginSuccess reports true, a flag is stored in preferences and MainActivity opens in a new,
 * cleared task.
 */
package com.example.cyymall.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityBindingBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.SPUtils;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("SetTextI18n")
public class BindingActivity extends CyyBaseVMActivity<ActivityBindingBinding, LoginViewModel> {

    /**
     * Created only once, on the first successful code send, and cancelled in onDestroy.
     */
    private Timer sendCodeTimer = null;
    /**
     * Seconds left before the code can be requested again; each timer tick lowers it by one.
     */
    private int countMax = 60;

    /**
     * Starts the screen with the openid in the "openid" extra. initData hands the intent to the
     * view model.
     */
    public static void IntoBindingActivity(Context context ,String openid){
        Intent intent = new Intent();
        intent.putExtra("openid", openid);
        intent.setClass(context, BindingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ActivityBindingBinding getViewBinding() {
        return ActivityBindingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel.getData(getIntent());
        initListener();
    }

    @Override
    protected void initListener() {
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();

        binding.tvSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    CyyIconToast.show("请输入手机号", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                    return;
                }
                if (!DataUtils.validatePhoneNumber(binding.etPhone.getText().toString().trim())) {
                    CyyIconToast.show("请输入正确的手机号", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                    return;
                }
                // The running timer is never recreated, so resetting the count here is what makes
                // a later successful send show a full 60-second countdown again.
                countMax = 60;

                viewModel.getCode(mContext, binding.etPhone.getText().toString().trim());
            }
        });

        binding.tvSure.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                CyyIconToast.show("请输入手机号", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                return;
            }
            if (!DataUtils.validatePhoneNumber(binding.etPhone.getText().toString().trim())) {
                CyyIconToast.show("请输入正确的手机号", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                return;
            }
            if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                CyyIconToast.show("请输入验证码", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                return;
            }
            // The code field is only checked for being non-empty; its format is not checked here.
            viewModel.registerMember(binding.etPhone.getText().toString(), binding.etCode.getText().toString(), viewModel.openid);

        });
    }

    @Override
    protected Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    /**
     * The first tick comes one second after the first successful send, and later ticks come every
     * second. Each tick runs on the UI thread, because the views can only be touched there.
     */
    private void startTimer() {
        if (sendCodeTimer == null) {
            sendCodeTimer = new Timer();
            sendCodeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Starting from 60, the first tick shows 59s. The tick that lowers the
                            // count from 1 shows 0s, and the next tick restores the button. After
                            // that, each tick keeps re-applying the restored state until the count
                            // is reset.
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

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks that would otherwise keep posting updates to this
        // screen's views after it is destroyed.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
            sendCodeTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void startObserver() {
        viewModel.loginSuccess.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                // Stores 200 under the key "successLogin" in the "bsm_sp" preferences.
                SPUtils.getInstance("bsm_sp").put("successLogin", 200);
                Intent intent = new Intent(mContext, MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes this screen and the screens below it,
                // so Back cannot return to the binding flow.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        viewModel.sendCodeSuccess.observe(this, aBoolean -> {
            // A null or false value is ignored, so no countdown starts and no message is shown.
            if (aBoolean != null) {
                if (aBoolean) {
                    CyyIconToast.show("验证码已发送", Toast.LENGTH_SHORT, CyyIconToast.LEVEL_INFO);
                    startTimer();
                }
            }
        });
    }
}
