/*
 * Runs a screen for resetting or setting a password, with fields for phone number, verification
 * code, new password and confirmation. Any text change, focus loss, keyboard hide or blank-area
 * tap calls validateAllFields, which re-checks all four fields, stores the results in the four
 * public flags and hides binding.vMask only when every check passes. A send-code tap asks the view
 * model for a code; when sendCodeSuccess emits true, countMax is reset and startTimer runs a
 * one-second countdown on the send button. The entry type read from the intent picks the title,
 * the button text and where the screen goes after success, and onDestroy undoes the layout
 * listener and the timer.
 */
package com.draneria.cyymall.ui.forget

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

import com.example.cyymall.R
import com.example.cyymall.databinding.ActivityForgetpwdBinding
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity
import com.example.cyymall.ui.activity.login.LoginActivity
import com.example.cyymall.ui.custom_view.CyyDialogBuilder
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.CyyColorUtil
import com.example.cyymall.utils.DataUtils
import com.example.cyymall.utils.RepeatedClickUtil

import java.util.Timer
import java.util.TimerTask

import kotlin.text.Regex

class ForgetActivity : CyyBaseVMActivity<ActivityForgetpwdBinding, ForgetViewModel>() {

    /**
     * Non-null only while a countdown is running; startTimer checks it to avoid a second timer,
     * and validatePhone checks it so a valid phone number cannot make the button clickable
     * mid-countdown.
     */
    private var sendCodeTimer: Timer? = null

    /**
     * Written only by validateAllFields, so they hold the result of the most recent full
     * validation pass.
     */
    var validatePhone = false
    var validateVerificationCode = false
    var validatePassword = false
    var validateConfirmPassword = false

    /**
     * Seconds left in the countdown; 60 means no tick since the last reset, and only then does
     * validatePhone restore the active M1 colour (at 42, for example, the button stays grey).
     */
    private var countMax = 60

    /**
     * Keyboard state from the previous layout pass, so the listener reacts to a change rather than
     * to every layout.
     */
    private var isKeyboardVisible = false

    // 键盘布局监听器
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // The keyboard counts as shown when the area below the visible frame is over 15% of the
        // root height, e.g. height 2000 and visible bottom 1200 give 800 > 300, so shown.
        val rect = Rect()
        getRootView().getWindowVisibleDisplayFrame(rect)
        val screenHeight = getRootView().rootView.height
        val keypadHeight = screenHeight - rect.bottom
        val currentKeyboardVisible = keypadHeight > screenHeight * 0.15

        // 检测键盘是否从显示变为隐藏
        if (isKeyboardVisible && !currentKeyboardVisible) {
            validateAllFields()
        }
        isKeyboardVisible = currentKeyboardVisible
    }

    /**
     * Replaced in initView by the intent extra; any value other than TYPE_SET_PASSWORD is handled
     * as the forget-password flow.
     */
    private var entryType = TYPE_FORGET_PASSWORD // 入口类型


    /**
     * 获取根布局
     */
    private fun getRootView(): View = binding.root



    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 读取入口类型
        intent.getIntExtra(ENTRY_TYPE, TYPE_FORGET_PASSWORD).let {
            entryType = it
        }

        // 根据入口类型设置标题
        if (entryType == TYPE_SET_PASSWORD) {
            binding.titleBar.setCenterText("设置密码").build()
        } else {
            binding.titleBar.setCenterText("找回密码").build()
        }

        // getStringExtra may return null, which isNullOrEmpty covers; in set-password mode the
        // phone is locked and greyed, and the send button is coloured as ready.
        intent.getStringExtra("phone").let {
            if (!it.isNullOrEmpty()) {
                binding.etPhone.setText(it)
                if (entryType == TYPE_SET_PASSWORD) {
                    binding.etPhone.editText.isEnabled = false
                    binding.etPhone.editText.setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_999999))
                    binding.tvSendCode.setTextColor(CyyColorUtil.getColor(R.color.M1))
                }
            }
        }

        // 注册键盘布局监听器
        getRootView().viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)

        // 设置焦点监听器
        setupFocusChangeListeners()

        // 发送验证码
        binding.tvSendCode.setOnClickListener {
            // The fast-double-click check is keyed on the button id; validatePhone also refreshes
            // the error and button state before any request is made.
            val phoneNumber = binding.etPhone.text.toString().trim()
            if (!RepeatedClickUtil.isFastDoubleClick(R.id.tvSendCode)) {
                if (validatePhone(phoneNumber)) { // 如果手机号码校验通过
                    viewModel.getResetPasswordCode(this, phoneNumber)
                }
            }
        }

        // 确认重置密码
        binding.btConfirmReset.setOnClickListener {
            // Trimmed field values go to the view model; the confirmation field is not passed,
            // only compared in validateConfirmPassword.
            val phoneNumber = binding.etPhone.text.toString().trim()
            val verificationCode = binding.etVerificationCode.text.toString().trim()
            val newPwd = binding.etPwd.text.toString().trim()
            viewModel.resetPassword(this, phoneNumber, verificationCode, newPwd)
        }

        if (entryType == TYPE_SET_PASSWORD) {
            binding.btConfirmReset.setText("确认")
        }else {
            binding.btConfirmReset.setText("确认修改")
        }

        // 添加触摸监听器到根视图，当点击空白区域时收回键盘
        setupTouchListener()
    }

    private fun setupTouchListener() {
        // 注册触摸监听器
        binding.root.setOnTouchListener { _, _ ->
            if (currentFocus != null) {
                // 当有焦点时，点击空白区域收回键盘
                hideKeyboard()
                // 清空焦点
                currentFocus?.clearFocus()
            }
            false // 返回false以允许事件继续传播
        }
    }

    private fun showKeyboard(editText: View) {
        // 使焦点请求到指定的视图上
        editText.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Does nothing when no view has focus; otherwise hides the keyboard for that view's window and
     * revalidates every field.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let { view ->
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            validateAllFields()
        }
    }

    /**
     * Each of the four fields gets a focus-loss check and a per-keystroke check, both calling
     * validateAllFields; the verification code field takes listeners directly, the others through
     * getEditText().
     */
    private fun setupFocusChangeListeners() {
        // 手机号输入框焦点监听
        binding.etPhone.getEditText().onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validateAllFields()
                }
            }
        binding.etPhone.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateAllFields()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 验证码输入框焦点监听
        binding.etVerificationCode.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validateAllFields()
                }
            }
        binding.etVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateAllFields()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 密码输入框焦点监听
        binding.etPwd!!.getEditText().onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validateAllFields()
                }
            }
        binding.etPwd!!.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateAllFields()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // 确认密码输入框焦点监听
        binding.etPwdSure!!.getEditText().onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validateAllFields()
                }
            }
        binding.etPwdSure!!.getEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateAllFields()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Empty or malformed numbers grey out and disable the send button and set an error. A valid
     * number clears the error, restores the colour only when countMax is 60, and makes the button
     * clickable only when no timer is running.
     */
    private fun validatePhone(phoneNumber: String?): Boolean {
        if (TextUtils.isEmpty(phoneNumber)) {
            binding.tvSendCode.setClickable(false)
            binding.tvSendCode.setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_999999))
            binding.etPhone.setError("请输入手机号")
            return false
        } else if (!DataUtils.validatePhoneNumber(phoneNumber)) {
            binding.tvSendCode.setClickable(false)
            binding.tvSendCode.setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_999999))
            binding.etPhone.setError("请输入正确的手机号")
            return false
        }
        if (countMax == 60) {
            binding.tvSendCode.setTextColor(CyyColorUtil.getColor(R.color.M1))
        }
        if (sendCodeTimer == null) {
            binding.tvSendCode.setClickable(true)
        }
        binding.etPhone.clearError()
        return true
    }

    /**
     * Only checks that the code is non-empty; its error is shown in a separate text view plus an
     * error background on the container.
     */
    private fun validateVerificationCode(verificationCode: String?): Boolean {
        if (TextUtils.isEmpty(verificationCode)) {
            showErrorMessage("请输入验证码")
            return false
        }
        hideErrorMessage()
        return true
    }

    /**
     * Needs 6–20 characters, at least one letter, at least one digit, and nothing but ASCII
     * letters and digits (matches tests the whole string). "abc123" passes, "abcdef" fails the
     * digit test, "abc12!" fails the last pattern, and "ab1" fails on length.
     */
    private fun validatePassword(newPwd: String?): Boolean {
        if (TextUtils.isEmpty(newPwd)) {
            binding.etPwd!!.setError("请输入新密码")
            return false
        } else if (newPwd!!.length < 6 || newPwd.length > 20) {
            binding.etPwd!!.setError("密码必须为6-20位英文字母及数字组合")
            return false
        }
        if (!newPwd.matches(Regex(".*[a-zA-Z].*")) || !newPwd.matches(Regex(".*\\d.*"))
            || !newPwd.matches(Regex("[a-zA-Z0-9]*"))
        ) {
            binding.etPwd!!.setError("密码必须为6-20位英文字母及数字组合")
            return false
        }
        binding.etPwd!!.clearError()
        return true
    }

    /**
     * Compares against the current trimmed new-password text; an empty confirmation is reported
     * before a mismatch.
     */
    private fun validateConfirmPassword(confirmPassword: String?): Boolean {
        val newPwd = binding.etPwd!!.getText().toString().trim()
        if (TextUtils.isEmpty(confirmPassword)) {
            binding.etPwdSure!!.setError("请输入确认密码")
            return false
        } else if (newPwd != confirmPassword) {
            binding.etPwdSure!!.setError("两次输入的密码不一致")
            return false
        }
        binding.etPwdSure!!.clearError()
        return true
    }

    /**
     * All four validators run on every call, with no short-circuit, so editing one field also
     * refreshes the error state of the others, including empty ones.
     */
    private fun validateAllFields() {
        // 校验所有输入框
        val phoneNumber = binding.etPhone.text.toString().trim()
        val verificationCode = binding.etVerificationCode.text.toString().trim()
        val newPwd = binding.etPwd!!.getText().toString().trim()
        val confirmPassword = binding.etPwdSure!!.getText().toString().trim()

        validatePhone = validatePhone(phoneNumber)
        validateVerificationCode = validateVerificationCode(verificationCode)
        validatePassword = validatePassword(newPwd)
        validateConfirmPassword = validateConfirmPassword(confirmPassword)

        // 全部校验通过时隐藏遮罩
        binding.vMask.visibility = when {
            validatePhone && validateVerificationCode
                    && validatePassword && validateConfirmPassword -> {
                View.GONE
            }
            else -> {
                View.VISIBLE
            }
        }
    }

    private fun showErrorMessage(message: String) {
        binding.ctSendCodeError.text = message
        binding.ctSendCodeError.visibility = View.VISIBLE
        binding.llVerificationCode.background =
            resources.getDrawable(R.drawable.cyy_edit_error_shape)
    }

    private fun hideErrorMessage() {
        binding.llVerificationCode.background = resources.getDrawable(R.drawable.cyy_edit_shape)
        binding.ctSendCodeError.visibility = View.GONE
    }

    /**
     * Does nothing while a timer exists. Ticks come on the Timer thread, so UI work is posted with
     * runOnUiThread. With countMax at 60, the first tick at 1 s shows "(59 s)", the tick at 60 s
     * shows "(0 s)", and the tick at 61 s restores the button and cancels the timer.
     */
    private fun startTimer() {
        // 开始验证码倒计时
        if (sendCodeTimer == null) {
            sendCodeTimer = Timer()
            sendCodeTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        // 每次执行时递减 countMax
                        if (countMax > 0) {
                            countMax--
                            binding.tvSendCode.setTextColor(CyyColorUtil.getColor(R.color.Primary_FC_999999))
                            binding.tvSendCode.text = "重新获取(" + countMax + " s)"
                            binding.tvSendCode.setClickable(false)
                        } else {
                            binding.tvSendCode.setTextColor(CyyColorUtil.getColor(R.color.M1))
                            binding.tvSendCode.setClickable(true)
                            binding.tvSendCode.text = "获取验证码"
                            // 倒计时结束时停止计时器
                            sendCodeTimer?.cancel() // 停止计时
                            sendCodeTimer = null
                        }
                    }
                }
            }, 1000, 1000) // 每秒执行一次
        }
    }


    /**
     * A failed send or reset leaves the countdown and screen state unchanged; only true values
     * act.
     */
    override fun startObserver() {
        // 观察发送验证码结果
        viewModel.sendCodeSuccess.observe(this) { success ->
            if (success) {
                CyyIconToast.show("验证码已发送", 0, CyyIconToast.LEVEL_INFO)
                // Reset before startTimer so the countdown starts from 60 and validatePhone treats
                // the button as fresh until the first tick.
                countMax = 60
                startTimer()
            }
        }

        // 观察重置密码结果
        viewModel.resetPasswordSuccess.observe(this) { success ->
            if (success) {
                CyyIconToast.show(
                    if (entryType == TYPE_SET_PASSWORD)
                        "密码设置成功"
                    else
                        "密码重置成功",
                    0,
                    CyyIconToast.LEVEL_SUCCESS
                )
                // In set-password mode the screen just closes; in forget mode it also opens
                // LoginActivity.
                finish()
                if (entryType != TYPE_SET_PASSWORD) {
                    startActivity(Intent(this, LoginActivity::class.java))
                }
            }
        }

        // 观察错误码
        viewModel.errorCodeLiveData.observe(this) { errorCodePair ->
            if (errorCodePair.first == "A06002") {
                CyyDialogBuilder.Builder(mContext)
                    .setMessage("当前输入的账号尚未注册商城，请使用手机验证码快速注册并登录")
                    .setMessageBold(true)
                    .setYesButton("去登录") {
                        startActivity(Intent(this, LoginActivity::class.java))
                        finish()
                    }
                    .setNoButton("取消", null)
                    .build().show()
            }
        }
    }

    /**
     * Cancelling the timer stops further ticks from posting UI updates after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理监听器
        getRootView().viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        // 停止计时器
        sendCodeTimer?.cancel() // 停止计时
        sendCodeTimer = null
    }

    companion object {
        // 入口类型定义
        const val ENTRY_TYPE = "entry_type"

        /**
         * Values stored under ENTRY_TYPE and compared in initView and the reset observer.
         */
        const val TYPE_FORGET_PASSWORD = 0x01
        const val TYPE_SET_PASSWORD = 0x02

        /**
         * Starts the screen in forget-password mode, with no phone prefilled.
         */
        @JvmStatic
        fun intoForgetActivity(context: Context) {
            val intent = Intent(context, ForgetActivity::class.java)
            intent.putExtra(ENTRY_TYPE, TYPE_FORGET_PASSWORD)
            context.startActivity(intent)
        }

        /**
         * Passes the phone under the "phone" key that initView reads to prefill and lock the phone
         * field.
         */
        @JvmStatic
        fun intoSetPasswordActivity(context: Context, phone: String) {
            val intent = Intent(context, ForgetActivity::class.java)
            intent.putExtra(ENTRY_TYPE, TYPE_SET_PASSWORD)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }
}
