/*
 * Hosts an H5 page in a bridged WebView that acts as cashier, coupon, activity-centre and similar
 * screens, chosen by the integer type in the launching Intent. The static launchers build the
 * Intent and append site and shop ids to the URL. initData lets PayViewModel read the Intent, then
 * sets up the title bar, the popups and the WebView. JavaScript reaches native code through two
 * bridge handlers, getDataType and backToApp, which dispatch on a type code in a JSON payload to
 * pay, share, save images, open other screens or post EventBus events. Payment results from the
 * SDK listeners, from the bridge or from the callZfb preference checked in onResume all lead to
 * the same per-type follow-up and close the page, while viewModel holds the shared state: start
 * URL, type, ids and the share fields.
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
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cc.track.api.ITrack;
import com.cc.track.api.Track;
import com.cc.track.bean.TrackPoint;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityPayBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.h5.TypeBean;
import com.example.cyymall.nets.responseBean.pay.OrderIdBean;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.function.MyInformationActivity;
import com.example.cyymall.ui.activity.function.ReceivingInfoActivity;
import com.example.cyymall.ui.activity.function.store.StoreApplyActivity;
import com.example.cyymall.ui.activity.login.LoginActivity;
import com.example.cyymall.ui.activity.order.OrderActivity;
import com.example.cyymall.ui.activity.reserve.ReserveActivity;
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
import com.example.cyymall.ui.popup.SpecPopup;
import com.example.cyymall.utils.AlipayManager;
import com.example.cyymall.utils.CyyActivityUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.ImageDownloader;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.cyymall.utils.RepeatedClickUtil;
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
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//我是活动中心-H5
public class ActivityCenterWebView extends CyyBaseVMActivity<ActivityPayBinding, PayViewModel> {
    /**
     * Created once in initPopup; its share and copy callbacks read the share fields that a bridge
     * call or the share icon stored in viewModel just before the popup was shown.
     */
    private SharePopup sharePopup;
    /**
     * Spec picker opened by the A20041 bridge call after setData; its add callback passes the
     * chosen spec and count to the view model's cart call.
     */
    private SpecPopup specPopup;
    /**
     * Built and shown anew by initPermissionDialog each time the storage rationale is needed; its
     * positive button sends the user to the system settings.
     */
    private CyyDialog permissionDialog;
    /**
     * Created lazily on the first storage request and dismissed in onRequestPermissionsResult
     * whatever the request code.
     */
    private PermissionTipPopup permissionTipPopup;
    /**
     * Launcher for pages tied to an order; orderId is read back in the A1000 bridge reply and in
     * onDestroy, where a non-empty one closes the payment.
     */
    public static void IntoActivityCenterActivity(Context context, String orderId, int type, int shopId, String url) {
        // A second launch for the same url inside the RepeatedClickUtil window returns here, so a
        // double tap opens one page.
        if (RepeatedClickUtil.isFastDoubleClick(url.hashCode())) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        // The conditional mixes a String and an int, so the value is stored as a Serializable
        // extra: an empty String for 0, otherwise the boxed Integer.
        intent.putExtra("shopId", shopId == 0 ? "" : shopId);
        // Ids are joined with '&', so the url is expected to carry a query already; e.g. "…?a=1"
        // with site 5 and shop 9 becomes "…?a=1&siteId=5&shopId=9". A missing site or shop bean
        // just leaves that pair out.
        StringBuilder stringBuilder = new StringBuilder(url);
        if (CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean() != null) {
            stringBuilder.append("&siteId=" + CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean().getId());
        }
        if (CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean() != null) {
            stringBuilder.append("&shopId=" + CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean().getId());
        }
        intent.putExtra("url", stringBuilder.toString());
        intent.setClass(context, ActivityCenterWebView.class);
        context.startActivity(intent);
    }

    /**
     * Launcher without an order id; the repeat guard is keyed by type with a 5000L window, so a
     * second launch of the same type inside it is ignored even for another url.
     */
    public static void IntoActivityCenterActivity(Context context, int type, String url) {
        Log.e("TAG", "IntoActivityCenterActivity: " + type + url);
        if (RepeatedClickUtil.isFastDoubleClick(type, 5000L)) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("type", type);
        StringBuilder stringBuilder = new StringBuilder(url);
        if (CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean() != null) {
            stringBuilder.append("&siteId=" + CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean().getId());
        }
        if (CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean() != null) {
            stringBuilder.append("&shopId=" + CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean().getId());
        }
        intent.putExtra("url", stringBuilder.toString());
        intent.setClass(context, ActivityCenterWebView.class);
        context.startActivity(intent);
    }

    /**
     * Reuses the pay layout binding, which supplies titleBar and webView for every type.
     */
    @Override
    public ActivityPayBinding getViewBinding() {
        return ActivityPayBinding.inflate(getLayoutInflater());
    }


    @Override
    public boolean valveEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // Clears the callZfb flag so a value left by an earlier page cannot trigger the payment
        // follow-up in onResume.
        SPUtils.getInstance("bsm_sp").put("callZfb", "");
        // Must run first: type, url, ids and orderId read below all come from the Intent through
        // the view model.
        viewModel.getData(getIntent());
        // Toolbar back mirrors onKeyDown, but with no web history it always finishes here, after
        // the jumps for types 2 and 15.
        binding.titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the H5 prefix it steps back through history; on any other page it reloads
                // the start url instead, and on the start url itself it closes even though history
                // exists.
                if (binding.webView.canGoBack()) {
                    if (binding.webView.getUrl().equals(viewModel.url)) {
                        finish();
                    } else {
                        if (binding.webView.getUrl().startsWith("https://h5.shop.example/H5/#/")) {
                            binding.webView.goBack();  // goBack()表示返回WebView的上一页面
                        } else {
                            binding.webView.loadUrl(viewModel.url);
                        }
                    }
                    return;
                }
                // Types 2 and 15 post HomeJumpEvent(3) and open the order or reservation list
                // before the page closes.
                if (viewModel.type == 2) {
                    HomeJumpEvent homeJumpEvent = new HomeJumpEvent(3);
                    EventBus.getDefault().post(homeJumpEvent);
                    OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);
                }
                if (viewModel.type == 15) {
                    HomeJumpEvent homeJumpEvent = new HomeJumpEvent(3);
                    EventBus.getDefault().post(homeJumpEvent);
                    ReserveOrderListActivity.IntoReserveOrderListActivity(mContext, viewModel.siteId, viewModel.shopId);
                }
                finish();
            }
        }).build();
        // Types 1, 2 and 7 get the cashier title plus a refresh icon; 15 to 17 get the same title
        // without it. Type 8 keeps the bar as built, and unlisted types get no title here, leaving
        // it to an A1004 bridge call.
        if (viewModel.type == 1 || viewModel.type == 2 || viewModel.type == 7) {
            //支付
            binding.titleBar.setCenterText("收银台").build();
            binding.titleBar.setRightIcon3(R.mipmap.ic_refresh).setRight3Listener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // goBack and then loadUrl, so the start url is loaded fresh whatever page is
                    // showing.
                    binding.webView.goBack();
                    binding.webView.loadUrl(viewModel.url);
                }
            }).build();
        } else if (viewModel.type == 8) {
            //活动中心
        } else if (viewModel.type == 9) {
            //优惠券
            binding.titleBar.setCenterText("优惠券").build();
        } else if (viewModel.type == 10) {
            //代付款
            binding.titleBar.setCenterText("代付款").build();
        } else if (viewModel.type == 11) {
            //优惠券活动
            binding.titleBar.setCenterText("优惠券活动").build();
        } else if (viewModel.type == 14) {
            //积分充值
            binding.titleBar.setCenterText("积分充值").build();
        } else if (viewModel.type == 15 || viewModel.type == 16 || viewModel.type == 17) {
            binding.titleBar.setCenterText("收银台").build();
        } else if (viewModel.type == 18) {
            binding.titleBar.setCenterText("电子发货单").build();
        }
        // Popups are built before the bridge handlers that show them are registered and before the
        // page loads.
        initPopup();
        initWebView();
    }

    private void showSpecPopup() {
        // Shows only when created and not already visible, so repeated add-to-cart calls do not
        // stack the picker.
        if (specPopup != null && !specPopup.isShowing()) {
            specPopup.showPopupWindow();
        }
    }

    /**
     * Builds both popups once; their callbacks read viewModel at click time, so they use whatever
     * share or site data is current then.
     */
    private void initPopup() {
        sharePopup = new SharePopup(mContext);
        sharePopup.setListener(new SharePopup.ShareClickListener() {
            @Override
            public void onShare() {
                sharePopup.dismiss();
                // Sharing runs on a new thread because share may download the thumbnail over the
                // network, which Android forbids on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            share(viewModel.shareUrl, viewModel.shareName, viewModel.shareContent, viewModel.picUrl, 1);
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            @Override
            public void onShareFriend() {
                sharePopup.dismiss();
                // Same as onShare but with typeShare 2, the one value for which share sets the
                // timeline scene.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            share(viewModel.shareUrl, viewModel.shareName, viewModel.shareContent, viewModel.picUrl, 2);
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

        specPopup = new SpecPopup(this, "ActivityCenter_shopCar_Source");
        specPopup.setPayListener(new SpecPopup.PayListener() {
            @Override
            public void add(SpecBean specBean, int number) {
                specPopup.dismiss();
                // A null spec means nothing was chosen; the popup is already dismissed, so nothing
                // is added.
                if (specBean == null) {
                    return;
                }
                getViewModel().addOrderCart(specBean, number);
            }

            @Override
            public void jump() {
                // Both jumps open ReserveActivity; jump adds the extra status 1, jumpDyd sends
                // none.
                specPopup.dismiss();
                //预约到店
                startActivity(new Intent(
                        ActivityCenterWebView.this,
                        ReserveActivity.class)
                        .putExtra("status", 1));
            }

            @Override
            public void jumpDyd() {
                specPopup.dismiss();
                //预约到店
                startActivity(new Intent(
                        ActivityCenterWebView.this,
                        ReserveActivity.class));
            }
        });
    }

    private void copy() {
        // Copies viewModel.shareUrl as it stands when copy is tapped, as plain text with a null
        // label.
        String content = viewModel.shareUrl;
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, content);
        // 将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(mClipData);
        CyyIconToast.showCenter("复制成功");
    }

    //显示分享弹窗
    private void showSharePopup() {
        // Only shows when hidden, so a second share request while it is open does nothing.
        if (!sharePopup.isShowing()) {
            sharePopup.showPopupWindow();
        }
    }

    private void initWebView() {
        // Sets up the WebView, registers both bridge handlers, then installs MyWebView as client
        // and loads the start url, so the handlers exist before the first load.
        WebSettings webSettings = binding.webView.getSettings();
        // The H5 page and the bridge need JavaScript; wide viewport with overview mode fits the
        // page to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);//设置此属性,可任意比例缩放。
        webSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setBuiltInZoomControls(true); //设置支持缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //设置js可以直接打开窗口，如window.open()，默认为false
        binding.webView.setWebChromeClient(new WebChromeClient());
        // The Safe Browsing setting exists only from API 26 (O), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.webView.getSettings().setSafeBrowsingEnabled(true);
        }
        //js调用安卓
        binding.webView.registerHandler("getDataType", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CyyLogUtils.e(ActivityCenterWebView.class, "data1=" + data);
                TypeBean bean = null;
                // A parse failure shows an error toast and leaves bean null, so the call is
                // otherwise ignored.
                try {
                    bean = JsonUtils.toJavaBean(data, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("getDataType数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                }
                if (bean != null) {
                    // A1000 replies with the order id from the Intent, wxPay fixed at 1 and the
                    // app versionCode, serialised as a JSON string.
                    if ("A1000".equals(bean.getType())) {
                        //请求支付的ID
                        OrderIdBean orderIdBean = new OrderIdBean();
                        orderIdBean.setOrderId(viewModel.orderId);
                        orderIdBean.setWxPay(1);
                        orderIdBean.setVersion(CyyActivityUtil.getPackageManager(mContext).versionCode);
                        CyyLogUtils.e(ActivityCenterWebView.class, "'" + JsonUtils.toJsonString(orderIdBean) + "'11111111");
                        function.onCallBack(JsonUtils.toJsonString(orderIdBean));
                    } else if ("A1003".equals(bean.getType())) {
                        // A1003 opens the dialler with tel; an empty tel is ignored.
                        if (!TextUtils.isEmpty(bean.getTel())) {
                            callUI(bean.getTel());
                        }
                    } else if ("A1004".equals(bean.getType())) {
                        //标题栏
                        binding.titleBar.setCenterText(bean.getTitle()).build();
                        // The page's colour is applied only when all three components are
                        // non-zero; any other input gives the white bar.
                        if (bean.getR() != 0 && bean.getG() != 0 && bean.getB() != 0) {
                            binding.titleBar.setBgColor(Color.rgb(bean.getR(), bean.getG(), bean.getB())).build();
                        } else {
                            //默认白色
                            binding.titleBar.setBgColor(Color.rgb(255, 255, 255)).build();
                        }
                        // A non-empty share title adds a share icon whose click copies the bean's
                        // share fields into viewModel and then opens the share popup.
                        if (!TextUtils.isEmpty(bean.getShareTitle())) {
                            // bean is assigned twice above, so it is not effectively final and the
                            // listener must capture this copy instead.
                            TypeBean finalTypeBean = bean;
                            binding.titleBar.setRightIcon2(R.mipmap.ic_share_text).setRight2Listener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewModel.shareUrl = finalTypeBean.getShareUrl();
                                    viewModel.shareName = finalTypeBean.getShareTitle();
                                    viewModel.shareContent = finalTypeBean.getShareSubTitle();
                                    viewModel.picUrl = finalTypeBean.getSharePic();
                                    showSharePopup();
                                }
                            }).build();
                        } else {
                            // Without a share title, 0 is passed as the second right icon and no
                            // listener is set.
                            binding.titleBar.setRightIcon2(0).build();
                        }
                        //需要购物车
                        if (bean.showCart) {
                            // With showCart, the cart icon sends a logged-out user to login, a
                            // user without a usable shop to the store application, and otherwise
                            // posts HomeJumpEvent(2) and closes this page.
                            binding.titleBar.setRightIcon3(R.mipmap.ic_h5_cart).setRight3Listener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_NOT_LOGIN) {
                                        startActivity(new Intent().setClass(mContext, LoginActivity.class));
                                    } else if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_NO_SHOP || CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN) {
                                        StoreApplyActivity.intoStoreApplyActivity(mContext);
                                    } else {
                                        HomeJumpEvent homeJumpEvent = new HomeJumpEvent(2);
                                        EventBus.getDefault().post(homeJumpEvent);
                                        finish();
                                    }
                                }
                            }).build();
                        } else {
                            binding.titleBar.setRightIcon3(0).build();
                        }
                    } else if ("A2007".equals(bean.getType())) {
                        //生成个人名片
                        viewModel.shareUrl = viewModel.url + "&share=true";
                        // A2007 sets the share fields for a personal card: url is the start url
                        // plus "&share=true", title and text come from the bean's name, and the
                        // picture from its avatar.
                        viewModel.shareName = bean.getName();
                        viewModel.shareContent = "我是" + bean.getName() + "，这是我的名片";
                        viewModel.picUrl = bean.getAvatar();
                        showSharePopup();
                        return;
                    } else if ("A2008".equals(bean.getType())) {
                        // A2008 shares the start url plus "&share=true" to the default scene with
                        // fixed text, using the user's header image after NetConfig.getTrialImg()
                        // as thumbnail; it runs off the main thread for the download.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    //分享给朋友
                                    share(viewModel.url + "&share=true", "代付款", "快来帮门店支付这笔订单吧", NetConfig.getTrialImg() + viewModel.userBean.getHeaderImg(), 1);
                                } catch (MalformedURLException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else if ("A3000".equals(bean.getType())
                            && !TextUtils.isEmpty(bean.getImgUrl())) {
                        // A3000 stores the base64 image for downLoad; below Android 10 (Q) the
                        // write-storage permission is checked first, from Q on saving starts at
                        // once.
                        viewModel.base64Str = bean.getImgUrl();
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            requestPermission();
                        } else {
                            downLoad();
                        }
                    } else if ("A3001".equals(bean.getType())
                            && !TextUtils.isEmpty(bean.getImgUrl())) {
                        try {
                            // A3001 sends the image to a WeChat chat; any failure, including bad
                            // base64, is dropped without a message.
                            shareBitMap(bean.getImgUrl());
                        } catch (Exception e) {
                        }
                    } else if ("A4000".equals(bean.getType())) {
                        // A4000 answers with a tracking point filled from the app's ITrack:
                        // terminal "4", device type "android", and session, device, user, site and
                        // shop data. getAndroidVersion fills equModel, and getAppVersion fills
                        // both appVersion and lastVersion.
                        ITrack iTrack = CyyGlobalUtils.getApplication().getiTrack();
                        TrackPoint point = new TrackPoint();
                        point.setTerminal("4");
                        point.setSessionId(iTrack.getSessionId());
                        point.setDevType("android");
                        point.setBrand(iTrack.getBrand());
                        point.setEquModel(iTrack.getAndroidVersion());
                        point.setAppVersion(iTrack.getAppVersion());
                        point.setPhone(iTrack.getPhone());
                        point.setMemberId(iTrack.getUserId());
                        point.setSiteId(iTrack.getSiteId());
                        point.setShopId(iTrack.getShopId());
                        point.setNetType(iTrack.getNetType());
                        point.setLastVersion(iTrack.getAppVersion());
                        function.onCallBack(JsonUtils.toJsonString(point));
                    }
                }
            }
        });

        // backToApp takes JSON with a type code for navigation and payment and never answers
        // through function. Two chains run in turn, the second for payment and cart codes; since
        // all codes differ, at most one branch acts.
        binding.webView.registerHandler("backToApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                CyyLogUtils.e(ActivityCenterWebView.class, "data=" + data);
                TypeBean bean = null;
                try {
                    bean = JsonUtils.toJavaBean(data, TypeBean.class);
                } catch (Exception e) {
                    CyyIconToast.show("backToApp数据解析异常", 0, CyyIconToast.LEVEL_ERROR);
                }
                if (bean != null) {
                    // A2000 reports a paid order from the page; paySuccessAction does the per-type
                    // follow-up and closes the page.
                    if ("A2000".equals(bean.getType())) {
                        paySuccessAction();
                    } else if ("A2006".equals(bean.getType())) {
                        //刷新商品
                        GoMainRefreshEvent goMainRefreshEvent = new GoMainRefreshEvent();
                        // A2006 refreshes the main screen, posts HomeJumpEvent(0), closes any
                        // product detail popup, then finishes this page.
                        EventBus.getDefault().post(goMainRefreshEvent);
                        //去头部
                        HomeJumpEvent homeJumpEvent = new HomeJumpEvent(0);
                        EventBus.getDefault().post(homeJumpEvent);
                        //关闭商品详情
                        CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
                        EventBus.getDefault().post(closeCommodityPopEvent);
                        //关闭本页面
                        finish();
                    } else if ("A2002".equals(bean.getType())) {
                        //刷新商品
                        GoMainRefreshEvent goMainRefreshEvent = new GoMainRefreshEvent();
                        // A2002 does the same with HomeJumpEvent(1); when both group ids are
                        // present it first posts RefreshCommodityEvent with them parsed as ints,
                        // e.g. "12" and "3" give (12, 3).
                        EventBus.getDefault().post(goMainRefreshEvent);
                        if (TextUtils.isEmpty(bean.getGroupId()) || TextUtils.isEmpty(bean.getGroupSubId())) {
                            //去商品
                            HomeJumpEvent homeJumpEvent = new HomeJumpEvent(1);
                            EventBus.getDefault().post(homeJumpEvent);
                        } else {
                            //去商品
                            RefreshCommodityEvent refreshCommodityEvent = new RefreshCommodityEvent(Integer.parseInt(bean.getGroupId()), Integer.parseInt(bean.getGroupSubId()));
                            EventBus.getDefault().post(refreshCommodityEvent);
                            HomeJumpEvent homeJumpEvent = new HomeJumpEvent(1);
                            EventBus.getDefault().post(homeJumpEvent);
                        }
                        //关闭商品详情
                        CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
                        EventBus.getDefault().post(closeCommodityPopEvent);
                        //关闭本页面
                        finish();
                    } else if ("A2003".equals(bean.getType())) {
                        //商品详情
                        if (viewModel.siteBean != null) {
                            // A2003 opens product detail for the bean's id; the cut-off time comes
                            // from siteBean, or an empty string when the view model has none.
                            CommodityDetailActivity.intoCommodityDetail(mContext, viewModel.shopId, viewModel.siteId, bean.getId(), viewModel.siteBean.getCutOffAt());
                        } else {
                            CommodityDetailActivity.intoCommodityDetail(mContext, viewModel.shopId, viewModel.siteId, bean.getId(), "");
                        }
                    } else if ("A2004".equals(bean.getType())) {
                        //刷新
                        GoMainRefreshEvent goMainRefreshEvent = new GoMainRefreshEvent();
                        // A2004 and A2005 follow the A2006 pattern with HomeJumpEvent(2) and
                        // HomeJumpEvent(3).
                        EventBus.getDefault().post(goMainRefreshEvent);
                        //去购物车
                        HomeJumpEvent homeJumpEvent = new HomeJumpEvent(2);
                        EventBus.getDefault().post(homeJumpEvent);
                        //关闭商品详情
                        CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
                        EventBus.getDefault().post(closeCommodityPopEvent);
                        //关闭本页面
                        finish();
                    } else if ("A2005".equals(bean.getType())) {
                        //刷新
                        GoMainRefreshEvent goMainRefreshEvent = new GoMainRefreshEvent();
                        EventBus.getDefault().post(goMainRefreshEvent);
                        //去订单
                        HomeJumpEvent homeJumpEvent = new HomeJumpEvent(3);
                        EventBus.getDefault().post(homeJumpEvent);
                        //关闭商品详情
                        CloseCommodityPopEvent closeCommodityPopEvent = new CloseCommodityPopEvent();
                        EventBus.getDefault().post(closeCommodityPopEvent);
                        //关闭本页面
                        finish();
                    } else if ("A2009".equals(bean.getType())) {
                        //去门店
                        StoreListActivity.toStoreListActivity(ActivityCenterWebView.this, 1);
                    } else if ("A2013".equals(bean.getType())) {
                        //个人信息
                        startActivity(new Intent().setClass(mContext, MyInformationActivity.class));
                    } else if ("A2014".equals(bean.getType())) {
                        //收货信息
                        startActivity(new Intent().setClass(mContext, ReceivingInfoActivity.class));
                    } else if ("A2015".equals(bean.getType())) {
                        //全部订单
                        OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);
                    } else if ("A2016".equals(bean.getType())) {
                        //搜索
                        Intent intent = new Intent();
                        // A2016 opens search with site, shop and type 1; driver_time is added only
                        // when siteBean is known.
                        intent.setClass(mContext, CommoditySearchActivity.class);
                        intent.putExtra("siteId", viewModel.siteId);
                        intent.putExtra("shopId", viewModel.shopId);
                        intent.putExtra("type", 1);
                        if (viewModel.siteBean != null) {
                            intent.putExtra("driver_time", viewModel.siteBean.getCutOffAt());
                        }
                        startActivity(intent);
                    } else if ("A3000".equals(bean.getType())
                            && !TextUtils.isEmpty(bean.getImgUrl())) {
                        // Same A3000 handling as in getDataType, so either bridge name can save an
                        // image.
                        viewModel.base64Str = bean.getImgUrl();
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            requestPermission();
                        } else {
                            downLoad();
                        }
                    }
                    // Second chain: A20012 opens a WeChat mini program at the bean's url, A20011
                    // starts Alipay with nonceStr as the order string, and A20013 starts WeChat
                    // Pay with the supplied pay info.
                    if ("A20012".equals(bean.getType())) {
                        launchMiniProgramPay(bean.getUrl());
                    } else if ("A20011".equals(bean.getType())) {
                        startAlipay(bean.getNonceStr());
                    } else if ("A20013".equals(bean.getType())) {
                        startWXpay(bean.getWxPayInfo());
                    } else if ("A20041".equals(bean.getType())) {
                        // A20041 needs a logged-in user with a shop; the early returns route
                        // others to login or the store application, as the cart icon does.
                        if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_NOT_LOGIN) {
                            startActivity(new Intent().setClass(mContext, LoginActivity.class));
                            return;
                        } else if (CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_NO_SHOP || CyyGlobalUtils.getUserStatus() == CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN) {
                            StoreApplyActivity.intoStoreApplyActivity(mContext);
                            return;
                        } else {
                            //加入购物车
                            if (getViewModel().siteBean != null) {
                                // Nothing happens when siteBean is null, since the picker needs
                                // its id and cut-off time.
                                String fromEvent = bean.getFromEvent();
                                HashMap<String, String> map = new HashMap<>();
                                map.put("productId", String.valueOf(bean.getId()));
                                map.put("productIndex", String.valueOf(bean.getProductIndex()));
                                map.put("fromEvent", fromEvent);
                                // A fromEvent of three or more '_' parts fills the first, third
                                // and fourth arguments with its first three parts, e.g.
                                // "home_list_add" gives trackClick("home", "", "list", "add",
                                // map); otherwise fixed activityCenter values are tracked.
                                if (fromEvent != null && fromEvent.split("_").length > 2) {
                                    Track.getInstance().trackClick(fromEvent.split("_")[0], "", fromEvent.split("_")[1], fromEvent.split("_")[2], map);
                                } else {
                                    Track.getInstance().trackClick("activityCenter", "", "activityCenter", "addShopCar", map);
                                }
                                // setData takes the cut-off time, shop, site id and the product id
                                // as a String, then the picker is shown.
                                specPopup.setData(getViewModel().siteBean.getCutOffAt(),
                                        getViewModel().shopId,
                                        getViewModel().siteBean.getId(),
                                        bean.getId() + "");
                                showSpecPopup();
                            }
                        }
                    }
                }
            }
        });
        // Installed after the handlers and before the first load of the start url, which MyWebView
        // also receives.
        binding.webView.setWebViewClient(new MyWebView(mContext, binding.webView, viewModel.url));
        binding.webView.loadUrl(viewModel.url);
        Log.e("1111", viewModel.url);
    }

    //支付成功的跳转
    private void paySuccessAction() {
        // Types 1 and 7 post OrderRefreshEvent, type 1 also OrderPayEvent; type 2 opens the order
        // list and 15 to 17 refresh and open the reservation list. Any other type only closes the
        // page.
        if (viewModel.type == 1) {
            OrderRefreshEvent orderRefreshEvent = new OrderRefreshEvent();
            EventBus.getDefault().post(orderRefreshEvent);
            OrderPayEvent orderPayEvent = new OrderPayEvent();
            EventBus.getDefault().post(orderPayEvent);
        } else if (viewModel.type == 2) {
            HomeJumpEvent homeJumpEvent = new HomeJumpEvent(3);
            EventBus.getDefault().post(homeJumpEvent);
            OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);
        } else if (viewModel.type == 7) {
            OrderRefreshEvent orderRefreshEvent = new OrderRefreshEvent();
            EventBus.getDefault().post(orderRefreshEvent);
        } else if (viewModel.type == 15 || viewModel.type == 16 || viewModel.type == 17) {
            //刷新预约订单
            ReserveOrderRefreshEvent reserveOrderRefreshEvent = new ReserveOrderRefreshEvent();
            EventBus.getDefault().post(reserveOrderRefreshEvent);
            //去预约订单列表
            HomeJumpEvent homeJumpEvent = new HomeJumpEvent(3);
            EventBus.getDefault().post(homeJumpEvent);
            ReserveOrderListActivity.IntoReserveOrderListActivity(mContext, viewModel.siteId, viewModel.shopId);
        }
        finish();
    }

    private void initPermissionDialog() {
        // Cancel only dismisses, so the save is dropped until the user grants access in the
        // settings screen the other button opens.
        permissionDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);
        permissionDialog.setTitle("鲜品仓需要申请文件权限");
        permissionDialog.setMessage("鲜品仓需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈以及下载图片服务。拒绝或取消授权不会影响使用其他服务");
        permissionDialog.setNoOnclickListener(getString(R.string.cyy_cancel), () -> {
            permissionDialog.dismiss();
        }).setYesOnclickListener("去打开", () -> {
            permissionDialog.dismiss();
            JumpPermissionManagement.GoToSetting(ActivityCenterWebView.this);
        }).show();
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    private void showPermissionTipPopup() {
        // Shown beside the system request so the user sees why it is asked; skipped when already
        // visible.
        if (permissionTipPopup != null && !permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    private void requestPermission() {
        // With permission held, saving starts at once. When a rationale should be shown, only the
        // settings dialog appears and no request is made; otherwise the tip is shown and request
        // code 400 is sent, answered in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(CyyGlobalUtils.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(ActivityCenterWebView.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                initPermissionDialog();
            } else {
                if (permissionTipPopup == null) {
                    initPermissionTipPopup();
                }
                showPermissionTipPopup();
                permissionTipPopup.setView("文件权限使用说明", "鲜品仓需申请文件权限以便您能通过上传照片实现门店审核、新品提报、售后、意见反馈服务。拒绝或取消授权不会影响使用其他服务");
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 400);
            }
        } else {
            downLoad();
        }
    }

    private void shareBitMap(String base64Str) throws MalformedURLException {
        // Decodes the base64 image, writes it as a JPEG to the cache file wechat_temp.jpg and
        // sends it to a WeChat chat with a 100x100 thumbnail. A failed decode shows a toast; a
        // failed write stops before sending.
        Bitmap bitmap = base64ToBitmap(base64Str);
        if (bitmap == null) {
            Toast.makeText(mContext, "图片解析失败", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(mContext.getCacheDir(), "wechat_temp.jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // 生成缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        // The thumbnail is scaled before recycle, since a recycled bitmap can no longer be read.
        bitmap.recycle();
        msg.setThumbImage(thumbBmp);

        // 分享到微信
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());  // 保证全局唯一
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        MyApplication.api.sendReq(req);
    }

    private void startAlipay(String orderInfo) {
        // The listener is set before pay so a success reaches paySuccessAction; on failure nothing
        // happens and the cashier stays open.
        AlipayManager.getInstance()
                .setPayListener(new AlipayManager.OnPayResultListener() {
                    @Override
                    public void onPaySuccess() {
                        //支付完成-刷新页面
                        paySuccessAction();
                    }

                    @Override
                    public void onPayFailure(String errorMsg) {

                    }
                })
                .pay(this, orderInfo);
    }

    private void startWXpay(WeChatPayManager.WxPayInfo payInfo) {
        // initWxApi with the app id from payInfo runs before pay; success uses the same follow-up
        // as Alipay and failure is ignored.
        WeChatPayManager.getInstance()
                .setPayListener(new WeChatPayManager.OnPayResultListener() {
                    @Override
                    public void onPaySuccess() {
                        //支付完成-刷新页面
                        paySuccessAction();
                    }

                    @Override
                    public void onPayFailure(String errorMsg) {

                    }
                })
                .initWxApi(getMContext(), payInfo.getAppId())
                .pay(this, payInfo);
    }

    public void launchMiniProgramPay(String path) {
        //微信小程序
        AppStateManager.saveCurrentActivity(this);
        Bundle bundle = new Bundle();
        bundle.putInt("type", viewModel.type);
        bundle.putInt("shopId", viewModel.shopId);
        AppStateManager.saveAppState(bundle);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始ID
        req.path = path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        MyApplication.api.sendReq(req);
    }

    private void share(String httpUrl, String name, String content, String httpImgUrl, int typeShare) throws MalformedURLException {
        //分享网页
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = httpUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = name;
        msg.description = content;
        if (TextUtils.isEmpty(httpImgUrl)) {
            Bitmap lineNoraml = BitmapFactory.decodeResource(getResources(), R.drawable.login_logo);
            Bitmap lineSamllBigBitmap = Bitmap.createScaledBitmap(lineNoraml, 120, 120, true);
            // The source bitmap is recycled only after the scaled copy exists.
            lineNoraml.recycle();
            msg.thumbData = bitmapToByteArray(lineSamllBigBitmap);
        } else {
            try {
                URL url = new URL(httpImgUrl);
                Bitmap lineNoraml = BitmapFactory.decodeStream(url.openStream());
                if (lineNoraml == null) {
                    CyyIconToast.show("分享失败请重试", 0, CyyIconToast.LEVEL_ERROR);
                    return;
                }
                Bitmap lineSamllBigBitmap = Bitmap.createScaledBitmap(lineNoraml, 120, 120, true);
                lineNoraml.recycle();
                msg.thumbData = bitmapToByteArray(lineSamllBigBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 分享到微信
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());  // 保证全局唯一
        req.message = msg;
        // Only typeShare 2 sets the scene; other values keep the request's default scene.
        if (typeShare == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;  //分享到朋友圈
        }
        MyApplication.api.sendReq(req);
    }

    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; the array holds the encoded PNG
        // bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bitmapBytes = baos.toByteArray();
        return bitmapBytes;
    }

    @Override
    protected void onResume() {
        // callZfb is cleared in initData and onDestroy; when it reads "A2001" as the page resumes,
        // the paid-order follow-up runs and the page closes. Unlike paySuccessAction, types 15 to
        // 17 also post OrderRefreshEvent here.
        String isSuccess = SPUtils.getInstance("bsm_sp").getString("callZfb");
        if ("A2001".equals(isSuccess)) {
            if (viewModel.type == 1) {
                OrderRefreshEvent orderRefreshEvent = new OrderRefreshEvent();
                EventBus.getDefault().post(orderRefreshEvent);
                OrderPayEvent orderPayEvent = new OrderPayEvent();
                EventBus.getDefault().post(orderPayEvent);
            } else if (viewModel.type == 2) {
                HomeJumpEvent homeJumpEvent = new HomeJumpEvent(3);
                EventBus.getDefault().post(homeJumpEvent);
                OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);
            } else if (viewModel.type == 7) {
                OrderRefreshEvent orderRefreshEvent = new OrderRefreshEvent();
                EventBus.getDefault().post(orderRefreshEvent);
            } else if (viewModel.type == 15 || viewModel.type == 16 || viewModel.type == 17) {
                //刷新预约订单
                ReserveOrderRefreshEvent reserveOrderRefreshEvent = new ReserveOrderRefreshEvent();
                EventBus.getDefault().post(reserveOrderRefreshEvent);
                OrderRefreshEvent orderRefreshEvent = new OrderRefreshEvent();
                EventBus.getDefault().post(orderRefreshEvent);
                //去预约订单列表
                HomeJumpEvent homeJumpEvent = new HomeJumpEvent(3);
                EventBus.getDefault().post(homeJumpEvent);
                ReserveOrderListActivity.IntoReserveOrderListActivity(mContext, viewModel.siteId, viewModel.shopId);
            }
            finish();
        }
        // super.onResume runs after the check, also when finish was called above.
        super.onResume();
    }

    @Override
    public void startObserver() {

    }

    /**
     * Any shop change closes the page. Being sticky, the latest sticky ChangeShopEvent is also
     * delivered on registration, which can close the page as soon as it opens.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ChangeShopEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clears callZfb, and closes the payment only when an order id came with the Intent.
        SPUtils.getInstance("bsm_sp").put("callZfb", "");
        //有订单时关闭支付
        if (!TextUtils.isEmpty(viewModel.orderId)) {
            viewModel.payActionClose(viewModel.orderId);
        }
        if (binding != null) {
            // The WebView is stopped, its cache cleared and about:blank loaded before
            // super.onDestroy.
            binding.webView.stopLoading();
            binding.webView.clearCache(true);
            binding.webView.loadUrl("about:blank");
        }
        super.onDestroy();
    }

    private void callUI(String tel) {
        // ACTION_DIAL only fills the dialler and does not place the call, so no call permission is
        // requested.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }

    @Override
    protected Class<PayViewModel> getViewModelClass() {
        return PayViewModel.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While history exists, back follows the toolbar rules and consumes the key. Without
        // history, types 2 and 15 open their lists and super then handles back, which by default
        // closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                if (binding.webView.getUrl().equals(viewModel.url)) {
                    finish();
                } else {
                    if (binding.webView.getUrl().startsWith("https://h5.shop.example/H5/#/")) {
                        binding.webView.goBack();  // goBack()表示返回WebView的上一页面
                    } else {
                        binding.webView.loadUrl(viewModel.url);
                    }
                }
                return true;
            } else {
                if (viewModel.type == 2) {
                    HomeJumpEvent homeJumpEvent = new HomeJumpEvent(3);
                    EventBus.getDefault().post(homeJumpEvent);
                    OrderActivity.IntoOrderActivity(mContext, 0, 100, viewModel.shopId);
                }
                if (viewModel.type == 15) {
                    HomeJumpEvent homeJumpEvent = new HomeJumpEvent(3);
                    EventBus.getDefault().post(homeJumpEvent);
                    ReserveOrderListActivity.IntoReserveOrderListActivity(mContext, viewModel.siteId, viewModel.shopId);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The tip popup is dismissed for any result; only code 400 is handled, saving on grant and
        // toasting on denial or an empty result array.
        if (permissionTipPopup != null) {
            permissionTipPopup.dismiss();
        }
        switch (requestCode) {
            //存储权限权限回调
            case 400: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downLoad();
                } else {
                    CyyIconToast.show("请同意文件权限", 0, CyyIconToast.LEVEL_ERROR);
                }
            }
        }
    }

    private void downLoad() {
        // Decodes viewModel.base64Str, set by the last A3000 call, and hands the bitmap to
        // ImageDownloader to save.
        ImageDownloader imageDownloader = new ImageDownloader(mContext);
        Bitmap bitmap = base64ToBitmap(viewModel.base64Str);
        imageDownloader.saveOrderBitmap(mContext, bitmap);
    }

    public Bitmap base64ToBitmap(String base64String) {
        // 去除头信息（如 "data:image/png;base64,"）
        String base64Data = base64String.substring(base64String.indexOf(",") + 1);
        // Base64 解码为字节数组
        byte[] decodedBytes = Base64.decode(base64Data, Base64.DEFAULT);
        // 字节数组转 Bitmap
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }
}
