/*
 * Shows a web page inside a JS-bridge web view whose title bar takes the name passed at launch.
 * The page talks to the app through two bridge handlers. Each handler parses its JSON payload into
 * a TypeBean and acts on the type code. getDataType changes the title bar or stores share details
 * on the view model. backToApp closes the screen, opens other screens, or posts EventBus events to
 * the main screen before finishing.
 */
package com.example.cyymall.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.example.cyymall.databinding.ActivityWebViewBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.responseBean.h5.TypeBean;
import com.example.cyymall.ui.activity.function.MyInformationActivity;
import com.example.cyymall.ui.activity.function.ReceivingInfoActivity;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.CloseCommodityPopEvent;
import com.example.cyymall.ui.event.GoMainRefreshEvent;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.RefreshCommodityEvent;
import com.example.cyymall.ui.webView.MyWebView;
import com.example.cyymall.ui.webView.PayActivity;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.JsonUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.greenrobot.eventbus.EventBus;

/**
 * 通告跳转链接界面
 * com.example.cyymall.ui.activity.login.WebViewActivity
 *
 */
public class WebViewActivity extends CyyBaseVMActivity<ActivityWebViewBinding, WebViewViewModel> {

    public static void IntoWebViewActivity(Context context, String name, String url){
        Intent intent = new Intent();
        intent.putExtra("name", name);
        StringBuilder stringBuilder = new StringBuilder(url);
        if (CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean() != null) {
            stringBuilder.append("&siteId=" + CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean().getId());
        }
        if(CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean() != null){
            stringBuilder.append("&shopId=" + CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean().getId());
        }
        intent.putExtra("url", stringBuilder.toString());
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }


    @Override
    public ActivityWebViewBinding getViewBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The view model gets the launch intent before initWebView loads viewModel.url and
        // initListener shows viewModel.name.
        viewModel.getData(getIntent());
        initWebView();
        initListener();
    }


    /**
     * Applies the settings, registers both bridge handlers and sets the client before loadUrl, so
     * the page is loaded with all of them in place.
     */
    private void initWebView(){
        WebSettings webSettings = binding.webView.getSettings();
        //允许在WebView中运行JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //启用WebView自适应屏幕大小
        webSettings.setUseWideViewPort(true);
        //在允许加载页面时，设置为Overview模式，这样适应屏幕分辨率
        webSettings.setLoadWithOverviewMode(true);
        //启用WebView的DOM存储API
        webSettings.setDomStorageEnabled(true);
        //启用WebView的文件访问权限
        webSettings.setAllowFileAccess(true);
        //启用WebView的缩放控件
        webSettings.setBuiltInZoomControls(true);
        //允许JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // The setter was added in API 26, so it is called only on Android 8.0 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.webView.getSettings().setSafeBrowsingEnabled(true);
        }
        binding.webView.registerHandler("getDataType", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CyyLogUtils.e(PayActivity.class, "data="+data);
                // If parsing throws, a toast is shown and typeBean stays null, so the handler does
                // nothing more. A parse that returns null without throwing also ends quietly.
                TypeBean typeBean = null;
                try {
                    typeBean = JsonUtils.toJavaBean(data,TypeBean.class);
                }catch (Exception e){
                    CyyIconToast.show("getDataType数据解析异常",Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                }
                if(typeBean != null){
                    //不处理
                    if("A1000".equals(typeBean.getType()) || "A1003".equals(typeBean.getType())){

                    }
                    //设置标题栏
                    else if("A1004".equals(typeBean.getType())){
                        binding.titleBar.setCenterText(typeBean.getTitle()).build();
                        // The page's colour is used only when all three components are non-zero.
                        // For example, pure red (255, 0, 0) fails the check and the bar turns
                        // white.
                        if(typeBean.getR() != 0 && typeBean.getG() != 0 && typeBean.getB() != 0){
                            binding.titleBar.setBgColor(Color.rgb(typeBean.getR(),typeBean.getG(),typeBean.getB())).build();
                        } else {
                            binding.titleBar.setBgColor(Color.rgb(255,255,255)).build();
                        }
                    }
                    //分享名片
                    else if("A2007".equals(typeBean.getType())){
                        // The share link is the loaded URL with "&share=true" added. For example,
                        // "...?a=1" becomes "...?a=1&share=true". These values are only stored on
                        // the view model here.
                        viewModel.shareUrl = viewModel.url + "&share=true";
                        viewModel.shareName = typeBean.getName();
                        viewModel.shareContent = "我是" + typeBean.getName() + "，这是我的名片";
                        viewModel.picUrl = typeBean.getAvatar();
                    }
                    else if("A2008".equals(typeBean.getType())){

                    }
                    else if("A3000".equals(typeBean.getType())){

                    }
                    else if("A3001".equals(typeBean.getType())){
                        if(!TextUtils.isEmpty(typeBean.getImgUrl())){

                        }
                    }
                }
            }
        });

        binding.webView.registerHandler("backToApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CyyLogUtils.e(PayActivity.class, "data="+data);
                TypeBean typeBean = null;
                try {
                    typeBean = JsonUtils.toJavaBean(data,TypeBean.class);
                }catch (Exception e){
                    CyyIconToast.show("backToApp数据解析异常",Toast.LENGTH_SHORT,CyyIconToast.LEVEL_ERROR);
                }
                if(typeBean != null){
                    // Closes the page without posting any event.
                    if("A2000".equals(typeBean.getType())){
                        finish();

                    }else if("A2006".equals(typeBean.getType())){
                        // A2006, A2002, A2004 and A2005 follow the same pattern: post
                        // GoMainRefreshEvent, then a HomeJumpEvent with 0, 1, 2 or 3, then
                        // CloseCommodityPopEvent, and finally finish.
                        GoMainRefreshEvent goMainRefreshEvent = new GoMainRefreshEvent();
                        EventBus.getDefault().post(goMainRefreshEvent);

                        HomeJumpEvent homeJumpEvent = new HomeJumpEvent(0);
                        EventBus.getDefault().post(homeJumpEvent);
                        
                        // 需要关闭商品详情
                        CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
                        EventBus.getDefault().post(closeCommodityPopEvent);

                        finish();
                    }else if("A2002".equals(typeBean.getType())){

                        GoMainRefreshEvent goMainRefreshEvent = new GoMainRefreshEvent();
                        EventBus.getDefault().post(goMainRefreshEvent);

                        // Without both a group id and a subcategory id it only switches to tab 1;
                        // with both, they must parse as integers, or parseInt throws inside the handler.
                        if (TextUtils.isEmpty(typeBean.getGroupId()) || TextUtils.isEmpty(typeBean.getGroupSubId())) {  // 未直接传递二三级分类id
                            HomeJumpEvent homeJumpEvent = new HomeJumpEvent(1);
                            EventBus.getDefault().post(homeJumpEvent);
                        } else {  // 直接传递二三级分类id
                            // RefreshCommodityEvent is posted before the HomeJumpEvent, so it is
                            // queued ahead of the jump.
                            RefreshCommodityEvent refreshCommodityEvent = new RefreshCommodityEvent(Integer.parseInt(typeBean.getGroupId()),Integer.parseInt(typeBean.getGroupSubId()));
                            EventBus.getDefault().post(refreshCommodityEvent);

                            HomeJumpEvent homeJumpEvent = new HomeJumpEvent(1);
                            EventBus.getDefault().post(homeJumpEvent);
                        }

                        // 需要关闭商品详情
                        CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
                        EventBus.getDefault().post(closeCommodityPopEvent);

                        finish();
                    }
                    else if("A2003".equals(typeBean.getType())){

                    }else if("A2004".equals(typeBean.getType())){
                        GoMainRefreshEvent goMainRefreshEvent = new GoMainRefreshEvent();
                        EventBus.getDefault().post(goMainRefreshEvent);

                        HomeJumpEvent homeJumpEvent = new HomeJumpEvent(2);
                        EventBus.getDefault().post(homeJumpEvent);

                        // 需要关闭商品详情
                        CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
                        EventBus.getDefault().post(closeCommodityPopEvent);

                        finish();
                    }
                    else if("A2005".equals(typeBean.getType())){
                        GoMainRefreshEvent goMainRefreshEvent = new GoMainRefreshEvent();
                        EventBus.getDefault().post(goMainRefreshEvent);

                        HomeJumpEvent homeJumpEvent = new HomeJumpEvent(3);
                        EventBus.getDefault().post(homeJumpEvent);

                        // 需要关闭商品详情
                        CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
                        EventBus.getDefault().post(closeCommodityPopEvent);

                        finish();
                    }
                    else if("A2009".equals(typeBean.getType())){

                    }else if("A2013".equals(typeBean.getType())){

                        // A2013 and A2014 open another screen without finishing, so pressing Back
                        // returns to this page.
                        startActivity(new Intent().setClass(mContext, MyInformationActivity.class));

                    }else if("A2014".equals(typeBean.getType())){

                        startActivity(new Intent().setClass(mContext, ReceivingInfoActivity.class));
                    } else if("A2015".equals(typeBean.getType())){

                    } else if("A2016".equals(typeBean.getType())){

                    }
                    else if("A3000".equals(typeBean.getType())){

                    }
                    // These two checks are separate ifs, not part of the else-if chain above, so
                    // they run whatever branch matched before.
                    if("A20012".equals(typeBean.getType())){

                    }
                    if("A20011".equals(typeBean.getType())){

                    }
                }

            }
        });

        // The client is built with this screen's context and the web view itself.
        binding.webView.setWebViewClient(new MyWebView(mContext, binding.webView));

        // The page loads only after the handlers and client are in place. The URL is then logged
        // at error level under the tag "1111".
        binding.webView.loadUrl(viewModel.url);
        Log.e("1111", viewModel.url);

    }



    @Override
    protected void initListener() {
        // The title comes from the "name" passed at launch, and the back arrow simply closes the
        // page; page changes through A1004 can overwrite it later.
        binding.titleBar.setCenterText(viewModel.name).setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).build();
    }


    @Override
    protected Class<WebViewViewModel> getViewModelClass() {
        return WebViewViewModel.class;
    }

    /**
     * This screen observes nothing; all page interaction goes through the bridge handlers.
     */
    @Override
    public void startObserver() {

    }
}
