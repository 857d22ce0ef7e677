/*
 * Drives the phone-based login, reset-code request, password reset and openid-linked login flows.
 * Each method builds a request object, sends it through RetrofitUilts with a BaseObserver
 * callback, and reports the result through a MutableLiveData that the screen observes. Every
 * request first turns the loading indicator on with showOrHideLoading, and every callback shown
 * turns it off again. Both login paths save the phone and returned token in the "bsm_sp"
 * preferences before posting true to loginSuccess, and fault callbacks either show an error toast
 * or forward one specific error code to errorCodeLiveData.
 */
package com.draneria.cyymall.ui.forget

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.LoginReq
import com.example.cyymall.nets.requestBean.LoginSmsReq
import com.example.cyymall.nets.requestBean.ResetPasswordReq
import com.example.cyymall.nets.responseBean.login.LoginBean
import com.example.cyymall.nets.responseBean.sendcode.CodeRespBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.CyyEncryptUtil
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.SPUtils
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver

import kotlin.Pair

class ForgetViewModel : CyyBaseViewModel() {
    /**
     * Filled by getData from the intent's "openid" extra; it stays null when the intent or the
     * extra is absent.
     */
    var openid:String? = null
    var loginSuccess = MutableLiveData<Boolean>()
    var isSelect = false

    /**
     * A null intent leaves openid as it was.
     */
    fun getData(intent: Intent?) {
        intent?.let {
            openid = it.getStringExtra("openid")
        }
    }

    /**
     * 登录接口
     * @param context 上下文
     * @param phone 手机号
     * @param code 验证码
     */
    fun login(context: Context?, phone: String?, code: String?) {
        showOrHideLoading(true)

        // Login by SMS code: the request carries the phone and code, with the one-key login flag
        // switched off.
        val param = LoginReq().apply {
            this.phone = phone
            this.code = code
            isOnKeyLoginFlag = false
            objectCode = "3"
        }

        RetrofitUilts.getInstance(context).login(param,
            BaseObserver(object : ResponseCallback<LoginBean> {
                override fun onSuccess(bean: LoginBean?, listSize: Int) {
                    showOrHideLoading(false)
                    // Only a non-null bean saves the phone and token and posts true; with a null
                    // bean the indicator is hidden but loginSuccess receives no new value.
                    if (bean != null) {
                        SPUtils.getInstance("bsm_sp")
                            .put("phone", phone)
                        SPUtils.getInstance("bsm_sp")
                            .put("appToken", bean.token)
                        loginSuccess.postValue(true)
                    }
                }

                // Any failure shows the server message as an error toast and posts false, so
                // observers can tell a failed attempt from one still running.
                override fun onFault(code: String, o: LoginBean?, errorMsg: String) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                    loginSuccess.postValue(false)
                }
            })
        )
    }

    /**
     * Receives true once the code request succeeds and false after any fault, whichever branch the
     * fault takes.
     */
    var sendCodeSuccess = MutableLiveData<Boolean>()

    /**
     * 发送修改密码验证码
     * @param context 上下文
     * @param phone 手机号
     */
    fun getResetPasswordCode(context: Context?, phone: String?) {
        showOrHideLoading(true)

        val param = LoginSmsReq().apply {
            this.phone = phone
            objectCode = "3"
        }

        RetrofitUilts.getInstance(context).sendResetPasswordCode(param,
            BaseObserver(object : ResponseCallback<CodeRespBean> {
                override fun onSuccess(s: CodeRespBean?, listSize: Int) {
                    showOrHideLoading(false)
                    sendCodeSuccess.postValue(true)
                }

                // Code and message may be null here, unlike in the other callbacks.
                override fun onFault(code: String?, o: CodeRespBean?, errorMsg: String?) {
                    showOrHideLoading(false)
                    // This one code is forwarded as a (code, message) pair instead of a toast,
                    // with a null message replaced by an empty one; any other code shows its
                    // message as an error toast.
                    if (code == "A06002") {
                        errorCodeLiveData.postValue(Pair(code, errorMsg ?: ""))
                    } else {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                    }
                    sendCodeSuccess.postValue(false)
                }
            })
        )
    }

    var resetPasswordSuccess = MutableLiveData<Boolean>()
    /**
     * Shared by getResetPasswordCode and resetPassword for the single code they forward; the pair
     * holds the code first and the message second.
     */
    var errorCodeLiveData = MutableLiveData<Pair<String, String>>()

    /**
     * 修改密码
     * @param context 上下文
     * @param phone 手机号
     * @param code 验证码
     * @param password 密码
     */
    fun resetPassword(context: Context?, phone: String?, code: String?, password: String?) {
        showOrHideLoading(true)

        val param = ResetPasswordReq().apply {
            this.phone = phone
            this.code = code
            // The request carries the output of CyyEncryptUtil.hashPassword rather than the
            // password as typed.
            this.password = CyyEncryptUtil.hashPassword(password ?: "")
            objectCode = "3"
        }

        RetrofitUilts.getInstance(context).updatePassword(param,
            BaseObserver(object : ResponseCallback<String> {
                override fun onSuccess(s: String?, listSize: Int) {
                    showOrHideLoading(false)
                    resetPasswordSuccess.postValue(true)
                }

                override fun onFault(code: String, o: String?, errorMsg: String) {
                    showOrHideLoading(false)
                    // Same split as in getResetPasswordCode: the matching code goes to
                    // errorCodeLiveData, others to a toast, and resetPasswordSuccess gets false in
                    // both cases.
                    if (code == "A06002") {
                        errorCodeLiveData.postValue(Pair(code, errorMsg))
                    } else {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                    }
                    resetPasswordSuccess.postValue(false)
                }
            })
        )
    }

    var registerSuccess = MutableLiveData<Boolean>()

    /**
     * 登录/注册
     * @param phone 手机号
     * @param code 验证码
     * @param openid 微信第三方id
     */
    fun registerMember(phone: String?, code: String?, openid: String?) {
        showOrHideLoading(true)

        // Uses the same login endpoint and result handling as login, but also sends the openid
        // argument as wxOpenid and takes the application context from CyyGlobalUtils instead of a
        // caller's context; its result is posted to loginSuccess.
        val param = LoginReq().apply {
            this.phone = phone
            this.code = code
            wxOpenid = openid
            isOnKeyLoginFlag = false
            objectCode = "3"
        }

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).login(param,
            BaseObserver(object : ResponseCallback<LoginBean> {
                override fun onSuccess(bean: LoginBean?, listSize: Int) {
                    showOrHideLoading(false)
                    if (bean != null) {
                        SPUtils.getInstance("bsm_sp")
                            .put("phone", phone)
                        SPUtils.getInstance("bsm_sp")
                            .put("appToken", bean.token)
                        loginSuccess.postValue(true)
                    }
                }

                override fun onFault(code: String?, t: LoginBean?, errorMsg: String?) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                    loginSuccess.postValue(false)
                }
            })
        )
    }
}
