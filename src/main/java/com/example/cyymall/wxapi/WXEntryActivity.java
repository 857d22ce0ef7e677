/*
 * Receives WeChat SDK callbacks and launch intents, then routes the user onward. Incoming intents
 * are handed to the SDK, which calls onResp. A successful sign-in response passes its code to the
 * view model, and the observers in startObserver turn its LiveData outputs into a login, a binding
 * screen or the home screen. Launches that carry the _wxappextendobject_extInfo extra are parsed
 * as a TypeBean and opened in MainActivity, with an extra chosen by the type. On creation,
 * restoreApp also reopens PayActivity when AppStateManager holds a saved class, then clears that
 * record.
 */
package com.example.cyymall.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.example.cyymall.databinding.ActivityWxentryBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.h5.TypeBean;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.login.BindingActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends CyyBaseVMActivity<ActivityWxentryBinding, WXAccessViewModel>
        implements IWXAPIEventHandler {
    /**
     * The saved class is only tested for null; the target is always PayActivity. CLEAR_TOP with
     * SINGLE_TOP brings an existing instance forward instead of stacking a new copy.
     */
    private void restoreApp() {
        Class<?> lastActivityClass = AppStateManager.getLastActivityClass();
        Bundle appState = AppStateManager.getAppState();

        if (lastActivityClass != null) {
            Intent intent = new Intent(this, PayActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (appState != null) {
                intent.putExtras(appState);
            }
            // The callZfb preference is written only when the payment screen is relaunched.
            SPUtils.getInstance("bsm_sp").put("callZfb", "A2001");
            startActivity(intent);
        }
        // 清空状态
        AppStateManager.clear();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * ERR_OK = 0(用户同意)
     * ERR_AUTH_DENIED = -4（用户拒绝授权）
     * ERR_USER_CANCEL = -2（用户取消）
     */
    @Override
    public void onResp(BaseResp baseResp) {

        // Responses of type 2 finish the activity at once, but the errCode switch below still runs
        // for them.
        if(baseResp.getType()==2) {
            finish();
        }
        CyyLogUtils.d(this,"baseResp.errCode="+baseResp.errCode);
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Log.e("WXEntryActivity", "拉起成功");
                // 只有登录授权的回调才带有code
                if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    // Empty codes are skipped. The activity stays open until an observer finishes
                    // it after the network chain.
                    if (!TextUtils.isEmpty(authResp.code)) {
                        viewModel.getAccessToken(authResp.code);
                    }
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e("WXEntryActivity", "用户取消登陆");
                finish();
                break;
            // Denied authorization is only logged; nothing finishes the activity on this path.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e("WXEntryActivity", "授权出错");
                break;
            case 19:
                Log.e("WXEntryActivity", "222222222222");
                break;
        }
    }

    @Override
    public ActivityWxentryBinding getViewBinding() {
        return ActivityWxentryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // api may be null, in which case nothing is dispatched; otherwise handleIntent routes a
        // WeChat message in the intent to onReq or onResp on this activity.
        if (MyApplication.api != null) {
            MyApplication.api.handleIntent(getIntent(), this);
        }
        // Runs on every creation, after the SDK dispatch, whatever the intent carried.
        restoreApp();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The extra holds JSON for a TypeBean; when it is missing or empty this method does
            // nothing.
            String _wxappextendobject_extInfo = bundle.getString("_wxappextendobject_extInfo");
            Log.e("TAG", "_wxappextendobject_extInfo=======>" + _wxappextendobject_extInfo);

            if (!TextUtils.isEmpty(_wxappextendobject_extInfo)) {
                TypeBean taskType = null;
                try {
                    // A parse exception shows a toast and finishes. taskType stays null, so the
                    // check below finishes again and returns.
                    taskType = JsonUtils.toJavaBean(_wxappextendobject_extInfo, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("getDataType数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                    finish();
                }
                if (taskType == null) {
                    finish();
                    return;
                }
                // For example, type A2010 with id 42 opens MainActivity with extra id=42. Types
                // other than the three listed open nothing.
                if ("A2003".equals(taskType.getType())) {
                    startActivity(new Intent().setClass(WXEntryActivity.this, MainActivity.class)
                            .putExtra("skuId", taskType.getId()));
                } else if("A2010".equals(taskType.getType())) {
                    startActivity(new Intent().setClass(WXEntryActivity.this, MainActivity.class)
                            .putExtra("id", taskType.getId()));
                }else if("A2017".equals(taskType.getType())) {
                    startActivity(new Intent().setClass(WXEntryActivity.this, MainActivity.class)
                            .putExtra("activityId", taskType.getActivityId()));
                    Log.e("TAG", "startActivity=======>" + "MainActivity");
                }
                CyyLogUtils.e(this,"11111111111111111111");
                // Every non-empty extInfo ends this screen, matched type or not.
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Builds a fresh SDK handle here rather than reusing MyApplication.api.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // setIntent comes first so that getIntent below, and the handler, see the new intent
        // instead of the launch one.
        setIntent(intent);
        msgApi.handleIntent(getIntent(), this);
        Intent intent1 = getIntent();
        Bundle bundle = intent1.getExtras();
        if (bundle != null) {
            String _wxappextendobject_extInfo = bundle.getString("_wxappextendobject_extInfo");
            CyyLogUtils.e(this,_wxappextendobject_extInfo);
            Log.e("TAG", "onNewIntent_extInfo=======>" + _wxappextendobject_extInfo);

            if (!TextUtils.isEmpty(_wxappextendobject_extInfo)) {
                TypeBean taskType = null;
                try {
                    taskType = JsonUtils.toJavaBean(_wxappextendobject_extInfo, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("getDataType数据解析异常", 0,CyyIconToast.LEVEL_ERROR );
                    finish();
                }
                if (taskType == null) {
                    finish();
                    return;
                }
                if ("A2003".equals(taskType.getType())) {
                    startActivity(new Intent().setClass(WXEntryActivity.this, MainActivity.class)
                            .putExtra("skuId",taskType.getId()));
                }  else if("A2010".equals(taskType.getType())) {
                    startActivity(new Intent().setClass(WXEntryActivity.this, MainActivity.class)
                            .putExtra("id", taskType.getId()));
                } else if("A2017".equals(taskType.getType())) {
                    startActivity(new Intent().setClass(WXEntryActivity.this, MainActivity.class)
                            .putExtra("activityId", taskType.getActivityId()));
                    Log.e("TAG", "startActivity11=======>" + "MainActivity");
                }else {
                    finish();
                }
            }
        }
    }

    @Override
    protected Class<WXAccessViewModel> getViewModelClass() {
        return WXAccessViewModel.class;
    }

    @Override
    public void startObserver() {
        viewModel.successLiveData.observe(this, val -> {
            // -1 marks a failed token or user-info step.
            if (val != null && val == -1) {
                finish();
            }
        });

        viewModel.phoneBeanMutableLiveData.observe(this, val -> {
            if (val == null) {
                return;
            }
            // A true flag logs in with the returned phone; false opens the binding screen with the
            // openid the view model stored before getPhone.
            if (val.isFlag()) {
                viewModel.login(mContext, val.getPhone());
            } else {
                BindingActivity.IntoBindingActivity(mContext, viewModel.openid);
                finish();
            }
        });
        // 登录成功后清空任务栈进入首页
        viewModel.booleanMutableLiveData.observe(this, val -> {
            if (val != null && val) {
                    // Records 200 under successLogin before MainActivity starts. CLEAR_TASK with
                    // NEW_TASK drops every activity in the task, this one included.
                    SPUtils.getInstance("bsm_sp").put("successLogin", 200);
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
            }

        });
    }
}
