/*
 * Holds the login screen's state and runs its network calls: SMS-code login, password login,
 * sending an SMS code, and registering a member with a WeChat openid. Each call shows the loading
 * state and builds a request with objectCode "3" and one-key login off. It then posts its outcome
 * to a LiveData for the screen to observe. Successful logins store the phone and the returned
 * token in the bsm_sp preferences. passwordLoginFlag and isSelect are written by the login
 * activity.
 */
package com.example.cyymall.ui.activity.login

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.example.cyymall.mvvm.CyyBaseViewModel
import com.example.cyymall.nets.requestBean.LoginReq
import com.example.cyymall.nets.requestBean.LoginSmsReq
import com.example.cyymall.nets.responseBean.login.LoginBean
import com.example.cyymall.nets.retrofit.RetrofitUilts
import com.example.cyymall.ui.custom_view.CyyIconToast
import com.example.cyymall.utils.CyyEncryptUtil
import com.example.cyymall.utils.CyyGlobalUtils
import com.example.cyymall.utils.SPUtils
import com.example.networklibrary.callback.ResponseCallback
import com.example.networklibrary.observer.BaseObserver

class LoginViewModel : CyyBaseViewModel() {
    var passwordLoginFlag:Boolean = false
    @JvmField
    var homeLogin:Boolean = false
    @JvmField
    var loginSuccessNew = MutableLiveData<Pair<Boolean,Pair<String,String>?>>()
    @JvmField
    var loginSuccess = MutableLiveData<Boolean>()
    @JvmField
    var sendCodeSuccess = MutableLiveData<Boolean>()
    var registerSuccess = MutableLiveData<Boolean>()

    @JvmField
    var openid:String? = null

    @JvmField
    var isSelect:Boolean = false

    /**
     * Reads openid and homeLogin from the intent. A null intent leaves both at their defaults.
     */
    fun getData(intent: Intent?) {
        intent?.let {
            openid = it.getStringExtra("openid")
            homeLogin = it.getBooleanExtra("homeLogin",false)
        }
    }

    /**
     * Sends the input as an SMS code. passwordLoginFlag is copied from this object, and the
     * activity takes this path only while the flag is false.
     */
    fun login(context:Context?,phone: String?,code:String?) {
        showOrHideLoading(true)
        val req =  LoginReq()
        req.phone = phone
        req.isPasswordLoginFlag = passwordLoginFlag
        req.code = code
        req.isOnKeyLoginFlag = false
        req.objectCode = "3"

        RetrofitUilts.getInstance(context).login(req,
            BaseObserver(object :ResponseCallback<LoginBean>{
                override fun onSuccess(bean: LoginBean?, listSize: Int) {
                    showOrHideLoading(false)
                    // A null bean still hides the loading state but posts nothing, so the screen
                    // receives no result.
                    bean?.let {
                        SPUtils.getInstance("bsm_sp").put("phone",phone)
                        SPUtils.getInstance("bsm_sp").put("appToken",it.token)
                        loginSuccessNew.postValue(Pair(true,null))
                    }
                }

                override fun onFault(code: String?, o: LoginBean?, errorMsg: String?) {
                    showOrHideLoading(false)
                    loginSuccessNew.postValue(Pair(false,Pair(code ?: "", errorMsg ?: "未知错误")))
                }

            })
        )
    }

    fun loginPwd(context:Context,phone: String,password:String) {
        showOrHideLoading(true)
        val req =  LoginReq()
        req.phone = phone
        // The password is hashed by CyyEncryptUtil, and only the hash is set on the request.
        req.password = CyyEncryptUtil.hashPassword(password)
        req.isPasswordLoginFlag = passwordLoginFlag
        req.isOnKeyLoginFlag = false
        req.objectCode = "3"

        RetrofitUilts.getInstance(context).login(req,
            BaseObserver(object :ResponseCallback<LoginBean>{
                override fun onSuccess(bean: LoginBean?, listSize: Int) {
                    showOrHideLoading(false)
                    bean?.let {
                        SPUtils.getInstance("bsm_sp").put("phone",phone)
                        SPUtils.getInstance("bsm_sp").put("appToken",it.token)
                        loginSuccessNew.postValue(Pair(true,null))
                    }
                }

                override fun onFault(code: String?, o: LoginBean?, errorMsg: String?) {
                    showOrHideLoading(false)
                    loginSuccessNew.postValue(Pair(false,Pair(code ?: "", errorMsg ?: "未知错误")))
                }

            })
        )
    }

    /**
     * On success, posts true to sendCodeSuccess, which starts the screen's countdown. On failure,
     * toasts the error here and posts nothing, so no countdown starts.
     */
    fun getCode(context: Context?,phone: String?) {
        showOrHideLoading(true)
        val req =  LoginSmsReq()
        req.phone = phone
        req.objectCode = "3"
        RetrofitUilts.getInstance(context).sendCode(req,
            BaseObserver(object :ResponseCallback<Any>{
                override fun onSuccess(s: Any?, listSize: Int) {
                    showOrHideLoading(false)
                    sendCodeSuccess.postValue(true)
                }

                override fun onFault(code: String?, o: Any?, errorMsg: String?) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)
                    showOrHideLoading(false)
                }

            })
        )
    }


    /**
     * Logs in with phone, code and the WeChat openid through the same login call, using the
     * application context. Results go to loginSuccess as true or false rather than
     * loginSuccessNew, and failures are toasted here.
     */
    fun registerMember(phone: String?, code: String?,openid:String?) {
        showOrHideLoading(true)
        val loginReq = LoginReq()
        loginReq.phone = phone
        loginReq.code = code
        loginReq.wxOpenid = openid
        loginReq.isOnKeyLoginFlag = false
        loginReq.objectCode = "3"
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).login(loginReq,
            BaseObserver(object : ResponseCallback<LoginBean> {
                override fun onSuccess(bean: LoginBean?, listSize: Int) {
                    showOrHideLoading(false)
                    bean?.let {
                        SPUtils.getInstance("bsm_sp").put("phone",phone)
                        SPUtils.getInstance("bsm_sp").put("appToken",it.token)
                        loginSuccess.postValue(true)
                    }
                }
                override fun onFault(
                    code: String?,
                    originalExtra: LoginBean?,
                    errorMsg: String?
                ) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR)

                    showOrHideLoading(false)
                    loginSuccess.postValue(false)
                }
            })
        )
    }


}
