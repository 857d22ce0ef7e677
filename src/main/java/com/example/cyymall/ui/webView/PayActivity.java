/*
 * Hosts an H5 page in a JS-bridge WebView and turns the page's bridge calls into native work:
 * payment hand-offs (WeChat Pay, a WeChat mini program, Alipay), sharing to WeChat, saving a
 * base64 image, dialling, title-bar styling and navigation back into the app. IntoPayActivity
 * builds the launch intent, and initData hands it to the view model before anything reads
 * viewModel.type, url, orderId, siteId or shopId. The numeric type picks the title, the back
 * behaviour and the events paySuccessAction posts. The two bridge handlers read a JSON TypeBean
 * and branch on its string type code. Results leave this screen as EventBus posts and activity
 * starts, after which the screen usually finishes.
 */
package com.example.cyymall.ui.webView;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cc.track.api.ITrack;
import com.cc.track.bean.TrackPoint;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityPayBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.h5.TypeBean;
import com.example.cyymall.nets.responseBean.pay.OrderIdBean;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.function.MyInformationActivity;
import com.example.cyymall.ui.activity.function.ReceivingInfoActivity;
import com.example.cyymall.ui.activity.order.OrderActivity;
import com.example.cyymall.ui.activity.reserve.ReserveOrderListActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.ChangeShopEvent;
import com.example.cyymall.ui.event.CloseCommodityPopEvent;
import com.example.cyymall.ui.event.GoMainRefreshEvent;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.OrderPayEvent;
import com.example.cyymall.ui.event.OrderRefreshEvent;
import com.example.cyymall.ui.event.RefreshCommodityEvent;
import com.example.cyymall.ui.event.ReserveOrderRefreshEvent;
import com.example.cyymall.ui.fragment.CommodityFragment.CommoditySearchActivity;
import com.example.cyymall.ui.fragment.StoreFragment.StoreListActivity;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.ui.popup.SharePopup;
import com.example.cyymall.utils.AlipayManager;
import com.example.cyymall.utils.CyyActivityUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.ImageDownloader;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.utils.WeChatPayManager;
import com.example.cyymall.wxapi.AppStateManager;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 微信支付、h5页面
 */
public class PayActivity extends CyyBaseVMActivity<ActivityPayBinding, PayViewModel> {
    /**
     * Created once in initPopup. The share callbacks read the shareUrl, shareName, shareContent
     * and picUrl that were written into the view model just before showSharePopup.
     */
    private SharePopup sharePopup;
    /**
     * Built fresh by each initPermissionDialog call, which only runs when the storage permission
     * was denied before and the system asks for a rationale.
     */
    private CyyDialog permissionDialog;
    /**
     * Created in initData before the WebView loads, so requestPermission can always show it.
     * onRequestPermissionsResult dismisses it whatever the outcome.
     */
    private PermissionTipPopup permissionTipPopup;//存储权限说明
    @Override
    public ActivityPayBinding getViewBinding() {
        return ActivityPayBinding.inflate(getLayoutInflater());
    }
    /**
     * Starts this screen. The url must already contain a query string, because site and shop ids
     * are appended with '&'. For example, "…?p=1" with site 5 and shop 9 becomes
     * "…?p=1&siteId=5&shopId=9". getmCurrUserAllInfo() is dereferenced directly, so it must not be
     * null.
     */
    public static void IntoPayActivity(Context context,String orderId,int type,int shopId,String url){
        Intent intent = new Intent();
        intent.putExtra("orderId",orderId);
        intent.putExtra("type",type);
        // The conditional mixes a String and an int, so the extra is stored as a Serializable
        // holding either an empty string (shopId 0) or a boxed Integer.
        intent.putExtra("shopId",shopId==0?"":shopId);
        StringBuilder sb=new StringBuilder(url);
        // Each id is appended only when its bean exists, so a user with no site or shop gets the
        // url unchanged.
        if (CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean()!=null){
            sb.append("&siteId="+CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean().getId());
        }
        if (CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean()!=null){
            sb.append("&shopId="+CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean().getId());
        }
        intent.putExtra("url",sb.toString());
        intent.setClass(context, PayActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initData() {
        // Clears the "callZfb" flag so onResume only acts on a value written after this screen
        // started.
        SPUtils.getInstance("bsm_sp").put("callZfb","");
        // Must run first: every later step reads the type, url and ids that this call fills in
        // from the intent.
        viewModel.getData(getIntent());
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back button mirrors onKeyDown. With WebView history, the entry
                // page finishes the screen, in-app H5 hash routes step back, and any other page is
                // replaced by reloading the entry URL rather than walking its history.
                if (binding.webView.canGoBack()){
                    if (binding.webView.getUrl().equals(viewModel.url)){
                        finish();
                    }else {
                        if (binding.webView.getUrl().startsWith("https://mall.example/H5/#/")){
                            binding.webView.goBack();
                        }else {
                            binding.webView.loadUrl(viewModel.url);
                        }
                    }

                }else {
                    // With no history left, types 2 and 15 first switch the home screen to tab 3
                    // and open the matching order list, then the screen finishes. Every other type
                    // simply finishes.
                    if (viewModel.type==2){
                        HomeJumpEvent event=new HomeJumpEvent(3);
                        EventBus.getDefault().post(event);
                        OrderActivity.IntoOrderActivity(mContext,0,100,viewModel.shopId);
                    }
                    if (viewModel.type==15){
                        HomeJumpEvent event=new HomeJumpEvent(3);
                        EventBus.getDefault().post(event);
                        ReserveOrderListActivity.IntoReserveOrderListActivity(mContext,viewModel.siteId,viewModel.shopId);
                    }
                    finish();
                }

            }
        }).build();
        // The type decides the title. Types 1, 2 and 7 also get a refresh icon, and 15 to 17 share
        // the cashier title without one. Unlisted types keep the default title until a page sends
        // A1004.
        if (viewModel.type==1||viewModel.type==2||viewModel.type==7) {
            binding.titleBar.setCenterText("收银台").build();
            binding.titleBar.setRightIcon3(R.mipmap.ic_refresh).setRight3Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps back once and then loads the entry URL, so the page restarts from the
                    // cashier entry instead of re-rendering a redirected page.
                    binding.webView.goBack();
                    binding.webView.loadUrl(viewModel.url);
                }
            }).build();
        }else if (viewModel.type==8){
            binding.titleBar.setCenterText("活动中心").build();
        }else if (viewModel.type==9){
            binding.titleBar.setCenterText("优惠券").build();
        }else if (viewModel.type==10){
            binding.titleBar.setCenterText("代付款").build();
        }else if (viewModel.type==11){
            binding.titleBar.setCenterText("优惠券活动").build();
        }else if (viewModel.type==14){
            binding.titleBar.setCenterText("积分充值").build();
        }else if (viewModel.type==15||viewModel.type==16||viewModel.type==17){
            binding.titleBar.setCenterText("收银台").build();
        }else if (viewModel.type==18){
            binding.titleBar.setCenterText("电子发货单").build();
        }


        // initWebView comes last because it loads viewModel.url and registers handlers that use
        // the popups created here.
        initPopup();
        initPermissionTipPopup();
        initWebView();
    }
    private void initPopup() {
        sharePopup = new SharePopup(mContext);
        sharePopup.setListener(new SharePopup.ShareClickListener() {
            @Override
            public void onShareFriend() {
                sharePopup.dismiss();
                // Sharing runs off the main thread because share may open a network stream to
                // fetch the thumbnail. The last argument 2 selects the Moments (timeline) scene.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            share(viewModel.shareUrl,viewModel.shareName,viewModel.shareContent,viewModel.picUrl,2);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onShare() {
                sharePopup.dismiss();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Type 1 leaves req.scene unset in share, so the request keeps the
                            // SDK's default scene.
                            share(viewModel.shareUrl,viewModel.shareName,viewModel.shareContent,viewModel.picUrl,1);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();

            }

            @Override
            public void onSave() {

            }

            @Override
            public void onCopy() {
                copy();
                sharePopup.dismiss();
            }
        });
    }
    private void copy(){
        // Copies whatever link the last share action stored. It is empty until A1004's share icon
        // or A2007 has set viewModel.shareUrl.
        String text=viewModel.shareUrl;
        ClipboardManager myClipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);//获取系统剪切板实例
        ClipData myClip = ClipData.newPlainText(null,text);
        myClipboardManager.setPrimaryClip(myClip);//放置数据到剪切板
    }
    private void showSharePopup(){
        // The isShowing check stops repeated bridge calls or taps from stacking a second popup.
        if (!sharePopup.isShowing()){
            sharePopup.showPopupWindow();
        }
    }
    /**
     * 设置webview支持js
     */

    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript must stay enabled because both bridge handlers are reached from page scripts
        // through the JS bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        //支持缩放
        webSettings.setBuiltInZoomControls(true);
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A plain WebChromeClient is set so the page gets default handling for JS dialogs and
        // progress.
        binding.webView.setWebChromeClient(new WebChromeClient());
        //开启安全浏览
        if (Build.VERSION.SDK_INT >= 26) {
            binding.webView.getSettings().setSafeBrowsingEnabled(true);
        }
        // The page calls "getDataType" with a JSON string. A parse failure shows a toast and
        // leaves typeBean null, so nothing else runs and the JS callback is never answered.
        binding.webView.registerHandler("getDataType", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CyyLogUtils.e(PayActivity.class,"data="+data);
                TypeBean typeBean = null;
                try {
                    typeBean = JsonUtils.toJavaBean(data, TypeBean.class);
                }catch (Exception e){
                    CyyIconToast.show("getDataType数据解析异常",0,CyyIconToast.LEVEL_ERROR);
                }
                if (typeBean != null) {
                    // A1000 answers the page with the order to pay: the current orderId, wxPay set
                    // to 1 and the installed versionCode, serialized as JSON and passed to the
                    // page's callback.
                    if ("A1000".equals(typeBean.getType())) {
                        OrderIdBean orderIdBean = new OrderIdBean();
                        orderIdBean.setOrderId(viewModel.orderId);
                        orderIdBean.setWxPay(1);
                        orderIdBean.setVersion(CyyActivityUtil.getPackageManager(mContext).versionCode);

                        CyyLogUtils.e(PayActivity.class, "'" + JsonUtils.toJsonString(orderIdBean) + "'11111111");
                        function.onCallBack(JsonUtils.toJsonString(orderIdBean));

                    } else if ("A1003".equals(typeBean.getType())) {
                        if (!TextUtils.isEmpty(typeBean.getTel())) {
                            // callUI only opens the dialler with the number filled in
                            // (ACTION_DIAL); it never places the call itself.
                            PayActivity.this.callUI(typeBean.getTel());
                        }

                    } else if ("A1004".equals(typeBean.getType())) {
                        binding.titleBar.setCenterText(typeBean.getTitle()).build();
                        // Any zero channel falls back to white. For example, rgb(0,128,255) gives
                        // white, while rgb(10,128,255) is used as sent.
                        if (typeBean.getR() == 0 || typeBean.getG() == 0 || typeBean.getB() == 0) {
                            binding.titleBar.setBgColor(Color.rgb(255, 255, 255)).build();
                        } else {
                            binding.titleBar.setBgColor(Color.rgb(typeBean.getR(), typeBean.getG(), typeBean.getB())).build();
                        }
                        if (!TextUtils.isEmpty(typeBean.getShareTitle())){
                            // The bean is copied to an effectively final local so the click
                            // listener can capture it. The share fields are read from it on each
                            // tap.
                            TypeBean finalTypeBean = typeBean;
                            binding.titleBar.setRightIcon3(R.mipmap.ic_h5_share).setRight3Listener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewModel.shareUrl=finalTypeBean.getShareUrl();
                                    viewModel.shareName=finalTypeBean.getShareTitle();
                                    viewModel.shareContent=finalTypeBean.getShareSubTitle();
                                    viewModel.picUrl=finalTypeBean.getSharePic();
                                    showSharePopup();
                                }
                            }).build();
                        }else {
                            // Passing 0 removes the share icon when the page sends no share title.
                            binding.titleBar.setRightIcon3(0).build();
                        }

                    } else if ("A2007".equals(typeBean.getType())){//分享名片
                        // The business card is shared as the entry URL with "&share=true"
                        // appended, and the card holder's name fills both title and description.
                        viewModel.shareUrl=viewModel.url+"&share=true";
                        viewModel.shareName=typeBean.getName();
                        viewModel.shareContent="我是"+typeBean.getName()+"，这是我的名片";
                        viewModel.picUrl=typeBean.getAvatar();
                        showSharePopup();
                    }else if ("A2008".equals(typeBean.getType())){//分享代付款
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Shares straight to WeChat without the popup. The thumbnail
                                    // URL joins NetConfig.getTrialImg() with the user's header
                                    // image path, and scene 1 means a chat session.
                                    share(viewModel.url+"&share=true","代付款","快来帮门店支付这笔订单吧", NetConfig.getTrialImg()+viewModel.userBean.getHeaderImg(),1);
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }else if ("A3000".equals(typeBean.getType())){
                        if (!TextUtils.isEmpty(typeBean.getImgUrl())){
                            viewModel.base64Str=typeBean.getImgUrl();
                            // Below Android Q, writing to shared storage needs
                            // WRITE_EXTERNAL_STORAGE, so the save goes through requestPermission.
                            // From Q on, downLoad runs directly. imgUrl holds a base64 image here,
                            // not a link.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                                requestPermission();
                            }else {
                                downLoad();
                            }
                        }
                    }else if ("A3001".equals(typeBean.getType())){
                        if (!TextUtils.isEmpty(typeBean.getImgUrl())){
                            try {
                                // Any exception from decoding or sending is swallowed, so a bad
                                // image only shows the "parse failed" toast when decoding returns
                                // null.
                                shareBitMap(typeBean.getImgUrl());
                            }catch (Exception e){
                            }
                        }
                    }else if ("A4000".equals(typeBean.getType())){
                        // A4000 answers the page with device and session tracking fields from the
                        // application's ITrack. The app version fills both appVersion and
                        // lastVersion.
                        ITrack track=CyyGlobalUtils.getApplication().getiTrack();
                        TrackPoint trackPoint = new TrackPoint();
                        trackPoint.setTerminal("4");
                        trackPoint.setSessionId(track.getSessionId());
                        trackPoint.setDevType("android");
                        trackPoint.setBrand(track.getBrand());
                        trackPoint.setEquModel(track.getAndroidVersion());
                        trackPoint.setAppVersion(track.getAppVersion());
                        trackPoint.setPhone(track.getPhone());
                        trackPoint.setMemberId(track.getUserId());
                        trackPoint.setSiteId(track.getSiteId());
                        trackPoint.setShopId(track.getShopId());
                        trackPoint.setNetType(track.getNetType());
                        trackPoint.setLastVersion(track.getAppVersion());
                        function.onCallBack(JsonUtils.toJsonString(trackPoint));
                    }
                }
            }
        });
        // "backToApp" carries navigation and payment requests. Most navigation branches post
        // GoMainRefreshEvent, a HomeJumpEvent with a tab index and CloseCommodityPopEvent, then
        // finish. A2003, A2009 and A2013 to A2016 open a screen on top and keep this one.
        binding.webView.registerHandler("backToApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CyyLogUtils.e(PayActivity.class, "data=" + data);
                TypeBean typeBean = null;
                try {
                    typeBean = JsonUtils.toJavaBean(data, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("backToApp数据解析异常",0,CyyIconToast.LEVEL_ERROR);
                }
                if (typeBean != null) {
                    if ("A2000".equals(typeBean.getType())) {
                        paySuccessAction();
                    } else if ("A2002".equals(typeBean.getType())) {//去商品列表
                        GoMainRefreshEvent refreshEvent=new GoMainRefreshEvent();
                        EventBus.getDefault().post(refreshEvent);
                        // Without both group ids only tab 1 is selected. With both, they are
                        // parsed as ints, and a non-numeric value throws NumberFormatException
                        // inside the handler.
                        if (TextUtils.isEmpty(typeBean.getGroupId()) || TextUtils.isEmpty(typeBean.getGroupSubId())){
                            HomeJumpEvent event=new HomeJumpEvent(1);
                            EventBus.getDefault().post(event);
                        }else {
                            RefreshCommodityEvent refreshCommodityEvent=new RefreshCommodityEvent(Integer.parseInt(typeBean.getGroupId()),Integer.parseInt(typeBean.getGroupSubId()));
                            EventBus.getDefault().post(refreshCommodityEvent);
                            HomeJumpEvent event=new HomeJumpEvent(1);
                            EventBus.getDefault().post(event);
                        }

                        CloseCommodityPopEvent event= new CloseCommodityPopEvent();
                        EventBus.getDefault().post(event);
                        finish();
                    } else if ("A2003".equals(typeBean.getType())) {//去商品详情
                        // The cut-off time comes from siteBean when present, otherwise an empty
                        // string is passed.
                        if (viewModel.siteBean!=null){
                            CommodityDetailActivity.intoCommodityDetail(mContext, viewModel.shopId, viewModel.siteId, typeBean.getId(),viewModel.siteBean.getCutOffAt());
                        }else {
                            CommodityDetailActivity.intoCommodityDetail(mContext, viewModel.shopId, viewModel.siteId, typeBean.getId(),"");
                        }

                    } else if ("A2006".equals(typeBean.getType())) {//回到首页
                        GoMainRefreshEvent refreshEvent=new GoMainRefreshEvent();
                        EventBus.getDefault().post(refreshEvent);
                        HomeJumpEvent event=new HomeJumpEvent(0);
                        EventBus.getDefault().post(event);
                        CloseCommodityPopEvent event2= new CloseCommodityPopEvent();
                        EventBus.getDefault().post(event2);
                        finish();
                    } else if ("A2004".equals(typeBean.getType())) {//回到发现
                        GoMainRefreshEvent refreshEvent=new GoMainRefreshEvent();
                        EventBus.getDefault().post(refreshEvent);
                        HomeJumpEvent event=new HomeJumpEvent(2);
                        EventBus.getDefault().post(event);
                        CloseCommodityPopEvent event2= new CloseCommodityPopEvent();
                        EventBus.getDefault().post(event2);
                        finish();
                    } else if ("A2005".equals(typeBean.getType())) {//回到我的
                        GoMainRefreshEvent refreshEvent=new GoMainRefreshEvent();
                        EventBus.getDefault().post(refreshEvent);
                        HomeJumpEvent event=new HomeJumpEvent(3);
                        EventBus.getDefault().post(event);
                        CloseCommodityPopEvent event2= new CloseCommodityPopEvent();
                        EventBus.getDefault().post(event2);
                        finish();
                    } else if ("A2009".equals(typeBean.getType())) {
                        StoreListActivity.toStoreListActivity(PayActivity.this,1);
                    }else if ("A2013".equals(typeBean.getType())) {//个人资料
                        startActivity(new Intent().setClass(mContext, MyInformationActivity.class));
                    }else if ("A2014".equals(typeBean.getType())) {//收货地址列表
                        startActivity(new Intent().setClass(mContext, ReceivingInfoActivity.class));
                    }else if ("A2015".equals(typeBean.getType())) {//我的订单列表
                        OrderActivity.IntoOrderActivity(mContext,0,100,viewModel.shopId);
                    }else if ("A2016".equals(typeBean.getType())) {//去搜索
                        Intent intent=new Intent();
                        intent.setClass(mContext, CommoditySearchActivity.class);
                        intent.putExtra("siteId",viewModel.siteId);
                        intent.putExtra("shopId",viewModel.shopId);
                        intent.putExtra("type",1);
                        if (viewModel.siteBean!=null){
                            intent.putExtra("driver_time",viewModel.siteBean.getCutOffAt());
                        }
                        startActivity(intent);
                    }else if ("A3000".equals(typeBean.getType())){
                        if (!TextUtils.isEmpty(typeBean.getImgUrl())){
                            viewModel.base64Str=typeBean.getImgUrl();
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                                requestPermission();
                            }else {
                                downLoad();
                            }
                        }
                    }
                    // This is a second, separate chain for the payment codes, checked after the
                    // navigation chain. The codes A20011 to A20013 are distinct strings from A2001
                    // and the like.
                    if ("A20012".equals(typeBean.getType())){
                        launchMiniProgramPay(typeBean.getUrl());
                    }else if ("A20011".equals(typeBean.getType())){
                        startAlipay(typeBean.getNonceStr());
                    }else if ("A20013".equals(typeBean.getType())){
                        startWXpay(typeBean.getWxPayInfo());
                    }
                }
            }
        });
        // The client is given the entry URL and must be set before loadUrl, so the first
        // navigation already passes through it.
        binding.webView.setWebViewClient(new MyWebView(mContext, binding.webView,viewModel.url));
        binding.webView.loadUrl(viewModel.url);
        Log.e("1111",viewModel.url);
    }
    /**
     * Shared by the A2000 bridge code and the Alipay and WeChat Pay success listeners. Type 1
     * refreshes orders and signals the payment. Type 2 opens the order list on tab 3. Type 7
     * refreshes orders only. Types 15 to 17 refresh reserve orders and open the reserve list. All
     * types then finish.
     */
    private void paySuccessAction(){
        if (viewModel.type == 1) {
            OrderRefreshEvent event=new OrderRefreshEvent();
            EventBus.getDefault().post(event);
            OrderPayEvent event2 = new OrderPayEvent();
            EventBus.getDefault().post(event2);
        } else if (viewModel.type == 2){
            HomeJumpEvent event=new HomeJumpEvent(3);
            EventBus.getDefault().post(event);
            OrderActivity.IntoOrderActivity(mContext,0,100,viewModel.shopId);
        }else if (viewModel.type == 7){
            OrderRefreshEvent event=new OrderRefreshEvent();
            EventBus.getDefault().post(event);
        }else if (viewModel.type==15||viewModel.type==16||viewModel.type==17){
            ReserveOrderRefreshEvent event=new ReserveOrderRefreshEvent();
            EventBus.getDefault().post(event);
            HomeJumpEvent event3=new HomeJumpEvent(3);
            EventBus.getDefault().post(event3);
            ReserveOrderListActivity.IntoReserveOrderListActivity(mContext,viewModel.siteId,viewModel.shopId);
        }
        finish();
    }
    private void initPermissionDialog() {
        // Shown only on a repeat request: it explains the permission and sends the user to the
        // system settings, because the runtime prompt will not explain it again.
        permissionDialog=new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);
        permissionDialog.setTitle("禾木需要申请文件权限");
        permissionDialog.setMessage("禾木需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈以及下载图片服务。拒绝或取消授权不会影响使用其他服务");
        permissionDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () ->  permissionDialog.dismiss()).
                setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    JumpPermissionManagement.GoToSetting(this);
                }).show();
    }

    private void initPermissionTipPopup() {
        permissionTipPopup=new PermissionTipPopup(mContext);
    }
    private void showPermissionTipPopup() {
        if (permissionTipPopup!=null&&!permissionTipPopup.isShowing()){
            permissionTipPopup.showPopupWindow();
        }
    }
    private void requestPermission() {
        // The permission check uses the application context, while the rationale check and the
        // request need this activity.
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){//判断是否已经有权限了
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){//第二次申请
                initPermissionDialog();
            }else {//第一次申请
                // On a first request, the explanation popup is shown above the system prompt and
                // is dismissed in onRequestPermissionsResult. Request code 400 is what that
                // callback matches.
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明","禾木需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},400);
            }
        }else {
            downLoad();
        }
    }

    //将base64图片分享给微信好友
    private void shareBitMap(String base64Data) throws MalformedURLException {
        // Despite its name, the bitmap is decoded at full size. BitmapFactory returns null for
        // data it cannot decode, which triggers the toast.
        Bitmap scaledBitmap = base64ToBitmap(base64Data);

        if (scaledBitmap == null) {
            Toast.makeText(mContext, "图片解析失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // The same cache file name is reused, so each share overwrites the previous JPEG.
        File imageFile = new File(mContext.getCacheDir(), "wechat_temp.jpg");
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // 创建微信分享对象
        WXImageObject wxImage = new WXImageObject(scaledBitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxImage;
        // 调用createScaledBitmap从上面获取的原始图像中创建一个新的位图，该位图从提供的源位图中缩放位图，目标高度和宽度参数为100，true表示使用过滤
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(scaledBitmap, 100, 100, true);
        scaledBitmap.recycle();//回收原始位图使用的内存
        msg.setThumbImage(thumbBitmap);

        // 创建发送请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp gives each request its own transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Images always go to a chat session. Only share can target the timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        // 发送到微信
        MyApplication.api.sendReq(req);
    }

    private void startAlipay(String nonceStr){
        // The listener is set on the shared AlipayManager instance before pay, so a later call
        // replaces it. Success routes through paySuccessAction, which finishes this screen.
        AlipayManager.getInstance().setPayListener(new AlipayManager.OnPayResultListener() {
            @Override
            public void onPaySuccess() {
                paySuccessAction();
            }

            @Override
            public void onPayFailure(String reason) {
            }
        }).pay(this,nonceStr);
    }

    private void startWXpay(WeChatPayManager.WxPayInfo wxPayInfo){
        WeChatPayManager.getInstance().setPayListener(new WeChatPayManager.OnPayResultListener() {
            @Override
            public void onPaySuccess() {
                paySuccessAction();
            }

            @Override
            public void onPayFailure(String reason) {
            }
        }).initWxApi(getMContext(), wxPayInfo.getAppId()).pay(this,wxPayInfo);
    }


    public void launchMiniProgramPay(String urlPath) {
        // The current activity and a bundle with type and shopId are stored before control passes
        // to the WeChat app, so the payment context is recorded outside this screen.
        AppStateManager.saveCurrentActivity(this);
        Bundle appdata = new Bundle();
        appdata.putInt("type", viewModel.type);
        appdata.putInt("shopId", viewModel.shopId);
        AppStateManager.saveAppState(appdata);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "gh_xxxxxxxxxxxx"; // 默认填原始ID
        req.path = urlPath;                  // 跳转路径
        // The request targets the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 0-正式版
        MyApplication.api.sendReq(req);
    }

    /**
     * 分享到微信好友或朋友圈的方法
     *
     * @param url
     * @param title
     * @param desc
     * @param pic_url
     * @param type    1好友，2朋友圈
     * @throws MalformedURLException
     */
    private void share(String url, String title, String desc, String pic_url, int type) throws MalformedURLException {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = title;
        msg.description = desc;

        // With no picture URL, the bundled logo is scaled to 120x120 and used as the thumbnail.
        if (TextUtils.isEmpty(pic_url)) {
            Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.login_logo);
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(originalBitmap, 120, 120, true);
            originalBitmap.recycle();
            msg.thumbData = bitmapToByteArray(thumbBitmap);
        } else {
            try {
                URL u = new URL(pic_url);
                // The stream is fetched synchronously, which is why callers run share on a worker
                // thread. Any exception while loading leaves thumbData unset, and the message is
                // still sent without a thumbnail.
                InputStream inputStream = u.openStream();
                Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);
                // A stream that does not decode as an image aborts the whole share after a toast.
                if (originalBitmap == null) {
                    CyyIconToast.show("分享失败请重试", 0, CyyIconToast.LEVEL_ERROR);
                    return;
                }
                // 调用createScaledBitmap从上面获取的原始图像中创建一个新的位图，该位图从提供的源位图中缩放位图，目标高度和宽度参数为120，true表示使用过滤
                Bitmap thumbBitmap = Bitmap.createScaledBitmap(originalBitmap, 120, 120, true);
                originalBitmap.recycle();//回收原始位图使用的内存
                msg.thumbData = bitmapToByteArray(thumbBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only type 2 chooses the timeline. Any other value keeps the request's default scene.
        if (type == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        MyApplication.api.sendReq(req);
    }

    /**
     * 将位图转换为字节数组
     *
     * @param bitmap 要转换的位图
     * @return 转换后的字节数组
     */
    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        // PNG is lossless, so the quality argument 100 has no effect on the bytes produced.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); //创建一个用于存储字节的 ByteArrayOutputStream
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos); //将位图压缩为 PNG 格式并写入 ByteArrayOutputStream
        return baos.toByteArray(); //返回字节数组
    }
    @Override
    protected Class<PayViewModel> getViewModelClass() {
        return PayViewModel.class;

    }

    @Override
    public void startObserver() {
    }

    @Override
    public boolean valveEventBus() {
        // Returning true opts this screen into EventBus, which refreshEvent needs.
        return true;
    }

    private void callUI(String tel){
        // ACTION_DIAL needs no call permission, because the user still confirms the call in the
        // dialler.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + tel);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // When the shared "callZfb" flag reads "A2001" on return to this screen, the same per-type
        // actions as paySuccessAction run, except that types 15 to 17 also post OrderRefreshEvent.
        // The screen then finishes. The flag is reset in initData and onDestroy.
        if ("A2001".equals(SPUtils.getInstance("bsm_sp").getString("callZfb"))){
            if (viewModel.type==1) {
                OrderRefreshEvent event=new OrderRefreshEvent();
                EventBus.getDefault().post(event);
                OrderPayEvent event2 = new OrderPayEvent();
                EventBus.getDefault().post(event2);
            } else if (viewModel.type==2){
                HomeJumpEvent event=new HomeJumpEvent(3);
                EventBus.getDefault().post(event);
                OrderActivity.IntoOrderActivity(mContext,0,100,viewModel.shopId);
            }else if (viewModel.type==7){
                OrderRefreshEvent event=new OrderRefreshEvent();
                EventBus.getDefault().post(event);
            }else if (viewModel.type==15||viewModel.type==16||viewModel.type==17){
                ReserveOrderRefreshEvent event=new ReserveOrderRefreshEvent();
                EventBus.getDefault().post(event);
                OrderRefreshEvent event2=new OrderRefreshEvent();
                EventBus.getDefault().post(event2);
                HomeJumpEvent event3=new HomeJumpEvent(3);
                EventBus.getDefault().post(event3);
                ReserveOrderListActivity.IntoReserveOrderListActivity(mContext,viewModel.siteId,viewModel.shopId);
            }
            finish();
        }
        super.onResume();
    }

    /**
     * Being sticky, a ChangeShopEvent posted before this subscriber registers is still delivered
     * when it does, so a pending shop change closes the screen right away.
     */
    @Subscribe(sticky=true,threadMode = ThreadMode.MAIN)
    public void refreshEvent(ChangeShopEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears the flag so a later PayActivity does not finish on its first onResume.
        SPUtils.getInstance("bsm_sp").put("callZfb","");
        // Whenever the screen had an order, payActionClose is called on the way out, whether or
        // not payment succeeded.
        if (!TextUtils.isEmpty(viewModel.orderId)){
            viewModel.payActionClose(viewModel.orderId);
        }
        if (binding != null) {
            // The WebView is stopped, its cache cleared and about:blank loaded before
            // super.onDestroy, so the page stops scripts and network work while the binding still
            // exists.
            binding.webView.stopLoading();
            binding.webView.clearCache(true);
            binding.webView.loadUrl("about:blank");
        }
        super.onDestroy();
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()){
                if (binding.webView.getUrl().equals(viewModel.url)){
                    finish();
                }else {
                    if (binding.webView.getUrl().startsWith("https://mall.example/H5/#/")){
                        binding.webView.goBack();
                    }else {
                        binding.webView.loadUrl(viewModel.url);
                    }
                }
                // Returning true consumes the key only while the WebView has history. Otherwise
                // types 2 and 15 post their navigation first and the key falls through to the
                // default back handling.
                return true;
            }else {
                if (viewModel.type==2){
                    HomeJumpEvent event2=new HomeJumpEvent(3);
                    EventBus.getDefault().post(event2);
                    OrderActivity.IntoOrderActivity(mContext,0,100,viewModel.shopId);
                }
                if (viewModel.type==15){
                    HomeJumpEvent event2=new HomeJumpEvent(3);
                    EventBus.getDefault().post(event2);
                    ReserveOrderListActivity.IntoReserveOrderListActivity(mContext,viewModel.siteId,viewModel.shopId);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dismissed before the request code is checked, so the explanation popup closes even for
        // other codes.
        permissionTipPopup.dismiss();
        switch (requestCode) {
            case 400:
                // An empty grantResults array means the request was interrupted, and it is treated
                // as a denial.
                if (grantResults.length > 0 &&grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downLoad();
                } else {
                    CyyIconToast.show("请同意文件权限",0,CyyIconToast.LEVEL_ERROR);
                }
                break;
        }
    }

    private void downLoad(){
        ImageDownloader imageDownloader=new ImageDownloader(mContext);
        // Decodes the base64 string stored by the last A3000 call. If decoding fails, the
        // resulting null bitmap is passed on to saveOrderBitmap unchanged.
        Bitmap b = base64ToBitmap(viewModel.base64Str);
        imageDownloader.saveOrderBitmap(mContext,b);
    }
    //base64转bitmap
    public Bitmap base64ToBitmap(String base64Data) {
        // Keeps the text after the first comma, which drops a data-URI header. For example,
        // "data:image/png;base64,QUJD" leaves "QUJD". With no comma, indexOf gives -1 and the
        // whole string is decoded.
        String base64String = base64Data.substring(base64Data.indexOf(",") + 1);
        byte[] decode = android.util.Base64.decode(base64String, android.util.Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }
}
