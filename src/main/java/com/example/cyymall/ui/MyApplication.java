/*
 * Sets up the app's shared services when the process starts. onCreate first initialises global
 * utilities, then the crash handler and analytics, the tracking SDK and the network encryption
 * manager. The tracking SDK is fed by an anonymous ITrack that reads the current user, site and
 * shop from CyyGlobalUtils. Push and WeChat registration run only when the stored "agreeApp"
 * consent flag is true. attachBaseContext pins font scale and caps density on most devices, and
 * the class also hands out a lazily created video cache proxy and the picture-selector engine.
 */
package com.example.cyymall.ui;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.cc.track.api.ITrack;
import com.cc.track.api.Track;
import com.cc.track.bean.LocationInfo;
import com.danikula.videocache.HttpProxyCacheServer;
import com.example.cyymall.mvvm.base.CyyBaseApp;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.activity.picture_select.PictureSelectorEngineImp;
import com.example.cyymall.utils.CrashHandler;
import com.example.cyymall.utils.CyyActivityUtil;
import com.example.cyymall.utils.CyyDeviceUtils;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.CyyNetworkEncryptManager;
import com.example.cyymall.utils.DeviceIdManager;
import com.example.cyymall.utils.SPUtils;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.uyumao.sdk.UYMManager;
import com.zzhoujay.richtext.RichText;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MyApplication extends CyyBaseApp implements IApp {

    /**
     * Set once by initTrack during onCreate, so getiTrack returns null before that point.
     */
    private ITrack iTrack;
    /**
     * Filled lazily on the first getSessionId call and then reused for the life of the process.
     */
    private String sessionId;
    // IWXAPI 是第三方app和微信通信的openapi接口
    public static IWXAPI api;

    // 腾讯分配的 appId
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private HttpProxyCacheServer proxy;

    /**
     * Lazily creates one cache server per process and stores it on the application. The cast
     * requires the context's application to be this class; otherwise a ClassCastException is
     * thrown.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    public ITrack getiTrack() {
        return iTrack;
    }

    private void initEncrypt() {
        CyyNetworkEncryptManager.getInstance().initialize(getAppContext());
    }

    private void initTrack() {
        iTrack = new ITrack() {
            @Override
            public Map<String, String> getHeader() {
                return MyApplication.this.getTrackHeader();
            }

            @Override
            public String getUserId() {
                // A logged-in user is reported by id converted to a string; with no user bean, the
                // device unique id is reported instead.
                UserBean userBean = CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean();
                if (userBean != null) {
                    return userBean.getId() + "";
                } else {
                    return CyyGlobalUtils.getDeviceUniqueId();
                }
            }

            @Override
            public String getPhone() {
                UserBean userBean = CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean();
                if (userBean != null) {
                    return userBean.getMemberPhone();
                }
                return "";
            }

            @Override
            public String getSessionId() {
                // Generated on first use and cached in the field, so every later call returns the
                // same value until the process restarts.
                if (TextUtils.isEmpty(sessionId)) {
                    sessionId = DeviceIdManager.generateDeviceUniqueId(MyApplication.this.getAppContext());
                }
                return sessionId;
            }

            @Override
            public String getAppKey() {
                return "YOUR_TRACK_APP_KEY";
            }

            @Override
            public Application getApplication() {
                return MyApplication.this;
            }

            @Override
            public String getAndroidVersion() {
                return CyyDeviceUtils.getAndroidVersion();
            }

            @Override
            public String getBrand() {
                return Build.MANUFACTURER;
            }

            @Override
            public String getNetType() {
                return CyyDeviceUtils.getCurrentNetType(getApplication());
            }

            @Override
            public String getCityId() {
                // City id and site id both come from the same site bean, so the two methods return
                // identical strings, and an empty string means no site is set.
                SiteBean siteBean = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean();
                if (siteBean != null) {
                    return siteBean.getId() + "";
                }
                return "";
            }

            @Override
            public String getShopId() {
                ShopBean shopBean = CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean();
                if (shopBean != null) {
                    return shopBean.getId() + "";
                }
                return "";
            }

            @Override
            public String getSiteId() {
                SiteBean siteBean = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean();
                if (siteBean != null) {
                    return siteBean.getId() + "";
                }
                return "";
            }

            @Override
            public String getAppVersion() {
                return CyyDeviceUtils.getVersionName(getApplication());
            }

            @Override
            public LocationInfo getLocationInfo() {
                return null;
            }
        };
        // Debug is switched off before Track.init, so the SDK starts with that setting.
        iTrack.isDebug(false);
        Track.init(iTrack);
    }

    private void initCrashHandler() {
        CrashHandler.getInstance(); // registers itself as the default uncaught-exception handler
        // Full analytics init runs only once the stored consent flag is true; otherwise only
        // preInit runs, with the same key and channel.
        if (SPUtils.getInstance("bsm_sp").getBoolean("agreeApp", false)) {
            UYMManager.enableYm6(MyApplication.this, false);
            UMConfigure.init(MyApplication.this, "YOUR_UMENG_APP_KEY", "cyy", UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        } else {
            UMConfigure.preInit(MyApplication.this, "YOUR_UMENG_APP_KEY", "cyy");
        }
    }

    public File[] getCrashLogFiles() {
        return CrashHandler.getInstance().getCrashLogFiles();
    }


    public boolean clearCrashLogs() {
        return CrashHandler.getInstance().clearCrashLogs();
    }

    @Override
    public void onCreate() {
        // Runs before the other set-up steps, some of which read global user state through
        // CyyGlobalUtils.
        CyyGlobalUtils.init(this);
        MultiDex.install(this);
        boolean isDebug = false;
        JCollectionAuth.setAuth(getAppContext(), isDebug);
        PictureAppMaster.getInstance().setApp(this);
        // Resets the stored kf flag to false on every process start.
        SPUtils.getInstance("bsm_sp").put("kf", false);
        RichText.initCacheDir(this);
        RichText.debugMode = isDebug;

        initCrashHandler();
        initTrack();
        initEncrypt();

        UMConfigure.setLogEnabled(isDebug);

        // Push and WeChat start only after consent, and here the collection auth, set to false at
        // the top of onCreate, is switched to true.
        if (SPUtils.getInstance("bsm_sp").getBoolean("agreeApp", false)) {
            JCollectionAuth.setAuth(this, true);

            JPushInterface.init(this);

            regToWx();
        }

        super.onCreate();

    }

    /*
     ****************************************************************
     * 初始化微信相关资料
     ****************************************************************
     */
    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);

        // 将应用的appId 注册到微信
        api.registerApp(APP_ID);

        // API 26 and above use the registerReceiver overload that takes a flags argument, while
        // older versions use the two-argument form. Both receivers re-register the app id with
        // WeChat whenever the refresh broadcast arrives.
        if (Build.VERSION.SDK_INT >= 26) {
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    api.registerApp(APP_ID);
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), 4);
        } else {
            // 建议动态监听微信启动广播进行注册到微信
            registerReceiver(new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    api.registerApp(APP_ID);
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // These manufacturer and version combinations keep the system configuration untouched, and
        // every other device gets the fixed font scale and capped density. Manufacturer names are
        // matched with case-sensitive equals.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && "OPPO".equals(Build.MANUFACTURER)) {
            super.attachBaseContext(newBase);
        } else if (Build.VERSION.SDK_INT > 33 && "meizu".equals(Build.MANUFACTURER)) {
            super.attachBaseContext(newBase);
        } else if (Build.VERSION.SDK_INT > 33 && "samsung".equals(Build.MANUFACTURER)) {
            super.attachBaseContext(newBase);
        } else if (Build.VERSION.SDK_INT > 33 && "Xiaomi".equals(Build.MANUFACTURER)) {
            super.attachBaseContext(newBase);
        } else {
            super.attachBaseContext(getConfigurationContext(newBase));
        }
    }

    /**
     * Forces fontScale to 1 and lowers densityDpi to the device's stable density when it is
     * higher. For example, a stable density of 420 with a current 480 becomes 420, while a current
     * 400 stays 400.
     */
    public Context getConfigurationContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1f;
        if (configuration.densityDpi > DisplayMetrics.DENSITY_DEVICE_STABLE) {
            configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        }
        return context.createConfigurationContext(configuration);
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        return new PictureSelectorEngineImp();
    }

    /**
     * Builds a fresh map on each call, so the token and push registration id are re-read every
     * time a header is requested. appToken is left out entirely when none is stored.
     */
    public Map<String, String> getTrackHeader() {
        Map<String, String> trackHeader = new HashMap<>();
        trackHeader.put("system", "android");
        trackHeader.put("osVersion", CyyDeviceUtils.getAndroidVersion());
        trackHeader.put("model", CyyDeviceUtils.getMobileType());
        trackHeader.put("deviceId", CyyDeviceUtils.getMobileIMEI(this));
        trackHeader.put("deviceJpush", JPushInterface.getRegistrationID(this));
        trackHeader.put("sdkVersion", "1.1.0");
        trackHeader.put("channel", "channel");
        trackHeader.put("debug", "0");

        String appToken = "";
        if (SPUtils.getInstance("bsm_sp") != null) {
            appToken = SPUtils.getInstance("bsm_sp").getString("appToken", "");
        }

        if (!TextUtils.isEmpty(appToken)) {
            trackHeader.put("appToken", appToken);
        }

        trackHeader.put("loginType", "az.app.cyy");
        // version-code comes from the package info's versionCode, turned into a string by
        // concatenation.
        trackHeader.put("version-code", CyyActivityUtil.getPackageManager(this).versionCode + "");
        trackHeader.put("Content-Type", "application/json");
        return trackHeader;
    }

    /**
     * Returns the application itself, which initEncrypt and the session id generator use as their
     * context.
     */
    @Override
    public Context getAppContext() {
        return this;
    }

    /**
     * Left empty, so the start and stop of activities trigger no work in this class.
     */
    @Override
    protected void onActivityStarted(Activity activity) {
    }

    @Override
    protected void onActivityStopped(Activity activity) {
    }
}
