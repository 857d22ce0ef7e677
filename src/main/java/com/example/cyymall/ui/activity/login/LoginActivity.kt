/*
 * Login screen offering SMS-code login and password login on one shared input field, plus WeChat
 * authorization. The tvPhone and tvPwd tabs flip the view model's passwordLoginFlag and restyle
 * the field and the link beside it. The login button validates the phone and the input, requires
 * agreement (isSelect), then calls the matching view model method. Results return through LiveData
 * observed in startObserver: success opens MainActivity in a fresh task, and failure shows a
 * dialog or toast. A sent code starts a one-second countdown kept in countMax and isSendCode, and
 * the timer is cancelled in onDestroy.
 */
package com.example.cyymall.ui.activity.login

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.draneria.cyymall.ui.forget.ForgetActivity
import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityLoginBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.nets.config.NetConfig
import com.example.cyymall.ui.MyApplication
import com.example.cyymall.ui.activity.main.MainActivity
import com.example.cyymall.ui.custom_view.CyyDialog
import com.example.cyymall.ui.custom_view.CyyDialogBuilder
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.ui.popup.FirstUserPopup
import com.example.cyymall.utils.CyyColorUtil
import com.example.cyymall.utils.CyyStatusBarUtil
import com.example.cyymall.utils.DataUtils
import com.example.cyymall.utils.RepeatedClickUtil
import com.example.cyymall.utils.SPUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.util.Timer
import java.util.TimerTask
import razerdp.util.KeyboardUtils

// Rejects any input containing Chinese characters
fun EditText.forbidChineseInput() {
    // Replaces any filters already on the field. Returning an empty string drops the whole
    // inserted chunk, so pasting text with a single ideograph inserts nothing. Returning null
    // keeps the input unchanged.
    filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
        val regex = Regex("[\\u4e00-\\u9fa5]")
        if (regex.containsMatchIn(source)) "" else null
    })
}

class LoginActivity : CyyBaseVMActivity<ActivityLoginBinding, LoginViewModel>() {

    /**
     * Created by startTimer and nulled by clearTime. The null check in startTimer keeps at most
     * one countdown running.
     */
    private var sendCodeTimer: Timer? = null

    //是否发送验证码逻辑
    var isSendCode: Boolean = false

    //倒计时多少秒
    var countMax: Int = 60

    private var popup: FirstUserPopup? = null
    /**
     * Rebuilt on each initDialog call, so this holds only the most recent agreement dialog.
     */
    private var dialog: CyyDialog? = null

    override fun getViewBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        CyyStatusBarUtil.showStatusBar(this, false)
        //设置密码眼睛

        visibleIcon = mContext.resources.getDrawable(R.mipmap.ic_pwd_check)
        invisibleIcon = mContext.resources.getDrawable(R.mipmap.ic_pwd_nocheck)
        initListener()

        // Must run before showPopup, which dereferences popup with !!.
        initPopup()

        // The agreement popup appears on each launch until the user agrees once, which stores
        // agreeApp = true in the bsm_sp preferences.
        val b = SPUtils.getInstance("bsm_sp").getBoolean("agreeApp", false)
        if (!b) showPopup()
    }

    /**
     * Starts false. Both tab handlers set it to a fixed value before refreshing the field, so the
     * toggle always starts from a known state.
     */
    private var passwordVisible = false
    private var visibleIcon: Drawable? = null
    private var invisibleIcon: Drawable? = null

    private fun initPopup() {
        popup = FirstUserPopup(mContext)
        // Agreeing also ticks the checkbox in the view model and the UI, so login can proceed
        // without tapping it. Disagreeing only closes the popup and leaves agreeApp unset, so the
        // popup returns next launch.
        popup!!.setAgreeListener(object : FirstUserPopup.AgreeListener {
            override fun agree() {
                popup!!.dismiss()
                SPUtils.getInstance("bsm_sp").put("agreeApp", true)
                viewModel!!.isSelect = true
                binding!!.ivAgree.setImageResource(R.mipmap.ic_cart_selected)
            }

            override fun disAgree() {
                popup!!.dismiss()
            }

        })
    }

    /**
     * Shown when login is pressed before agreeing. Accepting ticks the box and clicks the login
     * button again, which now passes the isSelect check and goes on to the login call.
     */
    private fun initDialog() {
        dialog = CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog)
        dialog!!.setMessageStyle(
            "您已阅读并同意相关协议？",
            16,
            CyyColorUtil.getColor(R.color.W1),
            true
        )
        dialog!!.setNoOnclickListener("拒绝") {
                dialog!!.dismiss()
            }
            .setYesOnclickListener("同意并继续") {
                viewModel!!.isSelect = true
                binding!!.ivAgree.setImageResource(R.mipmap.ic_cart_selected)
                binding!!.btLogin.performClick()
                dialog!!.dismiss()
            }
            .show()
        dialog!!.setTitleVisibleOrGone(1)
    }

    private fun showPopup() {
        if (!popup!!.isShowing) popup!!.showPopupWindow()
    }

    private fun togglePasswordVisibility() {
        passwordVisible = !passwordVisible
        updatePasswordVisibility()
    }

    /**
     * Shows plain text when passwordVisible is true and masked text otherwise, swapping the toggle
     * icon to match.
     */
    private fun updatePasswordVisibility() {
        if (passwordVisible) {
            binding!!.etCode.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding!!.passwordToggleButton.setImageDrawable(visibleIcon)
        } else {
            binding!!.etCode.transformationMethod = PasswordTransformationMethod.getInstance()
            binding!!.passwordToggleButton.setImageDrawable(invisibleIcon)
        }
        // 保持光标在文本末尾
        binding!!.etCode.setSelection(binding!!.etCode.text.toString().length)
    }

    override fun initListener() {
        binding!!.etCode.forbidChineseInput()
        // SMS tab: the send-code link reflects any countdown still running. With isSendCode true
        // and countMax at 42, it shows the 42s retry label and stays unclickable. Otherwise it
        // shows the get-code text in the active color.
        binding!!.tvPhone.setOnClickListener {
            viewModel!!.passwordLoginFlag = false
            binding!!.tvPhoneIndicator.visibility = View.VISIBLE
            binding!!.etCode.setHint(R.string.cyy_login_password)
            // SMS codes use a numeric keyboard. The password tab switches back to a text password
            // type.
            binding!!.etCode.inputType = InputType.TYPE_CLASS_NUMBER
            binding!!.tvSendCode.text =
                if (countMax > 0 && isSendCode) "重新获取(" + countMax + "s)" else getString(R.string.cyy_login_code)
            binding!!.tvSendCode.isClickable = countMax <= 0 || !isSendCode
            binding!!.tvSendCode.setTextColor(CyyColorUtil.getColor(if (countMax <= 0 || !isSendCode) R.color.M0 else R.color.W4))
            binding!!.tvPwdIndicator.visibility = View.GONE
            binding!!.passwordToggleButton.visibility = View.GONE
            binding!!.tvPhone.textSize = 18f
            binding!!.tvPhone.setTextColor(CyyColorUtil.getColor(R.color.W1))
            binding!!.tvPwd.textSize = 16f
            binding!!.tvPwd.setTextColor(CyyColorUtil.getColor(R.color.W3))
            // Forced true so the numeric code is shown unmasked.
            passwordVisible = true
            updatePasswordVisibility()
        }
        // Password tab: the link becomes the forgot-password entry and is always clickable. A
        // running countdown keeps ticking, but startTimer stops relabeling the link while
        // passwordLoginFlag is true. The field starts masked here.
        binding!!.tvPwd.setOnClickListener {
            viewModel!!.passwordLoginFlag = true
            binding!!.etCode.setHint(R.string.cyy_login_pwd)
            binding!!.tvSendCode.setText(R.string.cyy_login_forget)
            binding!!.tvSendCode.isClickable = true
            binding!!.tvSendCode.setTextColor(CyyColorUtil.getColor(R.color.M0))
            binding!!.etCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding!!.tvPwd.textSize = 18f
            binding!!.tvPwd.setTextColor(CyyColorUtil.getColor(R.color.W1))
            binding!!.tvPhone.textSize = 16f
            binding!!.tvPhone.setTextColor(CyyColorUtil.getColor(R.color.W3))
            binding!!.tvPwdIndicator.visibility = View.VISIBLE
            binding!!.passwordToggleButton.visibility = View.VISIBLE
            binding!!.tvPhoneIndicator.visibility = View.GONE
            passwordVisible = false
            updatePasswordVisibility()
        }
        binding!!.passwordToggleButton.setOnClickListener { togglePasswordVisibility() }
        binding!!.ivBack.setOnClickListener { finish() }
        binding!!.ivClose.setOnClickListener {
            binding!!.etPhone.setText("")
            binding!!.ivClose.visibility = View.GONE
        }
        // Shows the clear icon only while the phone field has text.
        binding!!.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    binding!!.ivClose.visibility = View.VISIBLE
                } else {
                    binding!!.ivClose.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.tvYH.setOnClickListener {
            WebViewActivity.IntoWebViewActivity(
                mContext,
                "用户协议",
                NetConfig.getH5Url() + "protocal?type=cyyservice"
            )
        }
        binding!!.tvYs.setOnClickListener {
            WebViewActivity.IntoWebViewActivity(
                mContext,
                "隐私政策",
                NetConfig.getH5Url() + "protocal?type=cyyAppPrivacy"
            )
        }
        // Checks run in order: phone present, phone valid after trimming leading and trailing
        // characters up to space, code or password present, then agreement. The first failure
        // shows its own toast and stops. Without agreement, the confirm dialog opens and login
        // waits for its accept button.
        binding!!.btLogin.setOnClickListener {
            if (TextUtils.isEmpty(binding!!.etPhone.text.toString())) {
                CyyIconToast.show("请输入手机号", 0, CyyIconToast.LEVEL_ERROR)
            } else if (!DataUtils.validatePhoneNumber(binding!!.etPhone.text.toString().trim { it <= ' ' })) {
                CyyIconToast.show("手机号不正确，请重新输入", 0, CyyIconToast.LEVEL_ERROR)
            } else if (TextUtils.isEmpty(binding!!.etCode.text.toString())) {
                CyyIconToast.show(if (!viewModel!!.passwordLoginFlag) "请获取验证码" else "请输入密码", 0, CyyIconToast.LEVEL_ERROR)
            } else {
                if (!viewModel!!.isSelect) {
                    //弹窗提示
                    initDialog()
                    return@setOnClickListener
                }
                // Both branches pass the trimmed field. loginPwd hashes it as a password, and
                // login sends it as an SMS code.
                when (viewModel!!.passwordLoginFlag) {
                    true -> {//密码登录
                        viewModel!!.loginPwd(
                            mContext,
                            binding!!.etPhone.text.toString().trim { it <= ' ' },
                            binding!!.etCode.text.toString().trim { it <= ' ' }
                        )
                    }

                    false -> {//验证码登录
                        viewModel!!.login(
                            mContext,
                            binding!!.etPhone.text.toString().trim { it <= ' ' },
                            binding!!.etCode.text.toString().trim { it <= ' ' }
                        )
                    }
                }
            }
        }

        // In password mode this link opens the forgot-password screen. In SMS mode it runs the
        // same phone checks as login before requesting a code.
        binding!!.tvSendCode.setOnClickListener {
            when (viewModel!!.passwordLoginFlag) {
                true -> {//密码登录时这一栏变成 忘记密码入口
                    ForgetActivity.intoForgetActivity(mContext)
                }

                false -> { //加上符合才能发送验证码
                    if (TextUtils.isEmpty(binding!!.etPhone.text.toString())) {
                        CyyIconToast.show("请输入手机号", 0, CyyIconToast.LEVEL_ERROR)
                    } else if (!DataUtils.validatePhoneNumber(binding!!.etPhone.text.toString().trim { it <= ' ' })) {
                        CyyIconToast.show("手机号不正确，请重新输入", 0, CyyIconToast.LEVEL_ERROR)
                    } else {
                        // A quick repeat click, as judged by RepeatedClickUtil, is ignored.
                        // Otherwise countMax is reset to 60 before the request, and the countdown
                        // itself starts only when sendCodeSuccess reports true.
                        if (RepeatedClickUtil.isFastDoubleClick(R.id.tvSendCode)) return@setOnClickListener
                        countMax = 60
                        viewModel!!.getCode(
                            mContext,
                            binding!!.etPhone.text.toString().trim { it <= ' ' }
                        )
                    }
                }
            }

        }
        // The icon and the text beside it toggle the same agreement flag, and both update the
        // checkbox image.
        binding!!.ivAgree.setOnClickListener {
            viewModel!!.isSelect = !viewModel!!.isSelect
            if (viewModel!!.isSelect) {
                binding!!.ivAgree.setImageResource(R.mipmap.ic_cart_selected)
            } else {
                binding!!.ivAgree.setImageResource(R.mipmap.login_dis_agree)
            }
        }
        binding!!.tvAgree.setOnClickListener {
            viewModel!!.isSelect = !viewModel!!.isSelect
            if (viewModel!!.isSelect) {
                binding!!.ivAgree.setImageResource(R.mipmap.ic_cart_selected)
            } else {
                binding!!.ivAgree.setImageResource(R.mipmap.login_dis_agree)
            }
        }

        // WeChat login also requires agreement first.
        binding!!.ivWx.setOnClickListener {
            if (viewModel!!.isSelect) wcLogin()
            else CyyIconToast.show("请勾选同意 用户协议与隐私政策", 0, CyyIconToast.LEVEL_ERROR)
        }

    }

    /**
     * Stops with a toast when WeChat is not installed. Otherwise it sends a SendAuth request with
     * scope snsapi_userinfo through the app-wide API object. No reply is handled in this activity.
     */
    private fun wcLogin() {
        if (!MyApplication.api.isWXAppInstalled) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        val req: SendAuth.Req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "Moke"
        MyApplication.api.sendReq(req)
    }

    /**
     * Fires every second after a one-second delay on a Timer thread, posting each tick to the UI
     * thread. From 60 it reaches 0 after 60 ticks, showing 59s down to 0s. On the 61st tick it
     * re-enables the link and restores its color. The timer keeps firing until clearTime, so a
     * later send reuses it: the click handler resets countMax to 60 and counting resumes on the
     * next tick.
     */
    private fun startTimer() {
        if (sendCodeTimer == null) {
            sendCodeTimer = Timer() //每次递减一秒
            sendCodeTimer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread { //切回主线程刷新界面
                        if (countMax > 0) {
                            isSendCode = true
                            countMax--
                            if (!viewModel!!.passwordLoginFlag) {
                                binding!!.tvSendCode.text = "重新获取($countMax" + "s)"
                                binding!!.tvSendCode.setTextColor(CyyColorUtil.getColor(R.color.W4))
                                binding!!.tvSendCode.isClickable = false
                            }
                        } else {
                            isSendCode = false
                            binding!!.tvSendCode.isClickable = true
                            // In password mode the label stays as the forgot-password text, but
                            // clickability and color are still reset.
                            if (!viewModel!!.passwordLoginFlag) {
                                binding!!.tvSendCode.text = getString(R.string.cyy_login_code)
                            }
                            binding!!.tvSendCode.setTextColor(CyyColorUtil.getColor(R.color.M0))
                        }
                    }
                }
            }, 1000, 1000)
        }
    }

    /**
     * On success, stores successLogin = 200 in bsm_sp and opens MainActivity at position 0. The
     * clear-task and new-task flags remove this screen from the back stack. On failure, the pair
     * from the view model carries the error code and message.
     */
    override fun startObserver() {
        viewModel!!.loginSuccessNew.observe(this) {
            if (it.first) {
                CyyIconToast.showCenter("登录成功")
                SPUtils.getInstance("bsm_sp").put("successLogin", 200)
                val i = Intent(mContext, MainActivity::class.java)
                i.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                i.putExtra("position", 0)
                startActivity(i)
            } else {
                it.second?.let { le ->
                    if (le.first == "A06001") {
                        // Codes A06001 and A06002 both offer to switch to SMS login. The yes
                        // button clicks the SMS tab, which restyles the whole form, then empties
                        // the input. Any other code shows its message as a toast.
                        CyyDialogBuilder.Builder(mContext)
                            .setMessage("此账号未设置密码，请使用手机验证码登录")
                            .setMessageBold(true)
                            .setYesButton("去登录") {
                                binding!!.tvPhone.performClick()
                                binding!!.etCode.setText("")
                            }.setNoButton("取消", null)
                            .build()
                            .show()
                    } else if (le.first == "A06002") {
                        CyyDialogBuilder.Builder(mContext)
                            .setMessage("此账号尚未注册商城，请使用手机验证码注册并登录")
                            .setMessageBold(true)
                            .setYesButton("去登录") {
                                binding!!.tvPhone.performClick()
                                binding!!.etCode.setText("")
                            }.setNoButton("取消", null)
                            .build()
                            .show()
                    } else {
                        CyyIconToast.show(le.second, 0, CyyIconToast.LEVEL_ERROR)
                    }
                }
            }
        }

        // Only a true value acts: it opens the keyboard on the code field and starts the
        // countdown. startTimer does nothing when a timer already exists.
        viewModel!!.sendCodeSuccess.observe(this) { o ->
            if (o == true) {
                KeyboardUtils.open(binding!!.etCode)
                CyyIconToast.show("验证码已发送", 0, CyyIconToast.LEVEL_INFO)
                startTimer()
            }
        }
    }

    /**
     * Cancelling the timer here stops further ticks once the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearTime()
    }

    /**
     * 清除倒计时任务
     */
    private fun clearTime() {
        if (sendCodeTimer != null) {
            sendCodeTimer?.cancel()
            sendCodeTimer = null
        }
    }
}
