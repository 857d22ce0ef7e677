/*
 * Drives WeChat sign-in once the app holds an authorization code. getAccessToken swaps the code
 * for an access token, getUerInfo uses that token to fetch the user's openid, and getPhone asks
 * the app's backend what it knows about that openid. Each step starts the next from inside its
 * callback. Results leave only through LiveData: -1 on successLiveData when a token or openid
 * can't be read, the backend's PhoneBean on phoneBeanMutableLiveData, and true on
 * booleanMutableLiveData once login has stored the token.
 */
package com.example.cyymall.wxapi;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.LoginReq;
import com.example.cyymall.nets.responseBean.login.LoginBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.HttpCallbackListener;
import com.example.cyymall.utils.HttpUtil;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

public class WXAccessViewModel extends CyyBaseViewModel {
    /**
     * Backend reply for the looked-up openid; the entry screen chooses between login and binding
     * from it.
     */
    public MutableLiveData<PhoneBean> phoneBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Posted true only after login has stored the phone and token.
     */
    public MutableLiveData<Boolean> booleanMutableLiveData = new MutableLiveData<>();
    //获取微信信息失败时发送-1
    public MutableLiveData<Integer> successLiveData = new MutableLiveData<>();
    private static final String WX_API = "https://api.weixin.qq.com/"; // or the sign-in stand-in named by cyymall.server
    private static final String GET_ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token?";
    private static final String APPID = "YOUR_WECHAT_APP_ID";
    private static final String APPSECRET = "YOUR_WX_APP_SECRET";
    /**
     * Set from the user-info reply, even when empty, before getPhone is called; the entry screen
     * reads it for the binding step.
     */
    public String openid;

    /**
     * 获取accessToken,并携带获取userInfo
     *
     * @param code 微信返回的code
     */
    public void getAccessToken(String code) {
        StringBuilder url_sb = new StringBuilder();
        url_sb.append(GET_ACCESS_TOKEN_URL.replace(WX_API, System.getProperty("cyymall.server", WX_API)));
        url_sb.append("appid=");
        url_sb.append(APPID);
        url_sb.append("&secret=");
        url_sb.append(APPSECRET);
        url_sb.append("&code=");
        url_sb.append(code);
        url_sb.append("&grant_type=authorization_code");
        HttpUtil.sendHttpRequest(url_sb.toString(), new HttpCallbackListener() {
            @Override
            public void onFinish(String jsonString) {
                // A reply that can't be mapped to WXAccessTokenBean ends the flow with -1.
                // postValue is used because it may be called from any thread.
                WXAccessTokenBean wxAccessTokenBean = JsonUtils.toJavaBean(jsonString, WXAccessTokenBean.class);
                if (wxAccessTokenBean != null) {
                    getUerInfo(wxAccessTokenBean);
                } else {
                    successLiveData.postValue(-1);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void getUerInfo(WXAccessTokenBean wxAccessTokenBean) {
        StringBuilder url_sb = new StringBuilder();
        // Built from the same property-or-host base, so the user-info request goes to the same
        // server as the token request.
        url_sb.append(System.getProperty("cyymall.server", WX_API) + "sns/userinfo?");
        url_sb.append("access_token=");
        url_sb.append(wxAccessTokenBean.getAccess_token());
        url_sb.append("&openid=");
        url_sb.append(wxAccessTokenBean.getOpenid());
        HttpUtil.sendHttpRequest(url_sb.toString(), new HttpCallbackListener() {
            @Override
            public void onFinish(String jsonString) {
                WXUserInfoBean wxUserInfoBean = JsonUtils.toJavaBean(jsonString, WXUserInfoBean.class);
                if (wxUserInfoBean != null) {
                    openid = wxUserInfoBean.getOpenid();
                    // An empty or missing openid stops here with -1, since the backend lookup
                    // needs it.
                    if (!TextUtils.isEmpty(openid)) {
                        getPhone(wxUserInfoBean.getOpenid());
                    } else {
                        successLiveData.postValue(-1);
                    }
                } else {
                    successLiveData.postValue(-1);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    public void getPhone(String openId){
        // Loading is shown here and hidden in both callbacks, so every way out of the request
        // clears it.
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).wxOauthInfo(openId,new BaseObserver<>(new ResponseCallback<PhoneBean>() {
            @Override
            public void onSuccess(PhoneBean data, int statusCode) {
                // A null body posts nothing, so no observer is notified.
                if (data != null){
                    phoneBeanMutableLiveData.postValue(data);
                }
                 showOrHideLoading(false);
            }

            @Override
            public void onFault(String errCode, PhoneBean errData, String errMsg) {
                CyyIconToast.show(errMsg,0,CyyIconToast.LEVEL_ERROR );
               showOrHideLoading(false);

            }
        }));
    }

    /**
     * 登录接口
     */
    public void login(Context context,String phone){
        showOrHideLoading(true);
        LoginReq loginReq = new LoginReq();
        // Only the flag, phone and object code are set on the request.
        loginReq.setOnKeyLoginFlag(true);
        loginReq.setPhone(phone);
        loginReq.setObjectCode("3");
        RetrofitUilts.getInstance(context).login(loginReq,new BaseObserver<>(new ResponseCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data, int statusCode) {
                showOrHideLoading(false);
                if (data != null) {
                    // Phone and token go into the bsm_sp store before true is posted, so the
                    // screen opened next can read them.
                    SPUtils.getInstance("bsm_sp").put("phone",phone);
                    SPUtils.getInstance("bsm_sp").put("appToken", data.getToken());
                    booleanMutableLiveData.postValue(true);
                }
            }

            @Override
            public void onFault(String errCode, LoginBean errData, String errMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errCode, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }
}
