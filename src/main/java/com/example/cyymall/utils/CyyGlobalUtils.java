/*
 * Keeps process-wide state: the application given to init, and one lazily created
 * CurrUserAllStatus that caches user, shop and site beans stored as JSON in the "bsm_sp"
 * preferences store. Getters read a bean from storage only while its field is null. Setters write
 * storage before the field, so memory and storage match after each set or clear. getUserStatus
 * reduces this state to one of four codes. adJumpRule routes an ad path through EventBus events or
 * activity launches, and getErrorMsg maps error codes to strings from the application's resources.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.event.HomeJumpEvent;
import com.example.cyymall.ui.event.RefreshCommodityEvent;
import com.example.cyymall.ui.webView.ActivityCenterWebView;
import com.example.cyymall.ui.webView.PayActivity;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 全局数据存储（包括application、sp等）、
 * 零碎工具类
 */
public class CyyGlobalUtils {
    /**
     * Codes returned by getUserStatus, numbered 0 to 3.
     */
    public static final int STATUS_NOT_LOGIN = 0; // 未登录
    public static final int STATUS_LOGIN_NO_SHOP = 1; // 登录但未入住门店
    public static final int STATUS_LOGIN_WITH_SHOP = 2; // 完整登录状态
    public static final int STATUS_LOGIN_WITH_ALLFROZEN = 3; // 完整登录状态，但是所有门店都已冻结
    /**
     * Each bean has a field and its own storage key ("userInfo", "shop" or "site"). A field is
     * filled from storage the first time it is read.
     */
    public static class CurrUserAllStatus {
        private UserBean mUserBean;
        private ShopBean mShopBean;
        private SiteBean mSiteBean;

        /**
         * Clears memory and storage together. Clearing only the fields would let the next getter
         * reload the old JSON.
         */
        public void clearAll() {
            mUserBean = null;
            mShopBean = null;
            mSiteBean = null;

            SPUtils.getInstance("bsm_sp").put("userInfo", "");
            SPUtils.getInstance("bsm_sp").put("shop", "");
            SPUtils.getInstance("bsm_sp").put("site", "");
        }

        /**
         * Drops only the shop and keeps the user and the site.
         */
        public void clearShop() {
            mShopBean = null;

            SPUtils.getInstance("bsm_sp").put("shop", "");
        }

        public void clearUser() {
            mUserBean = null;

            SPUtils.getInstance("bsm_sp").put("userInfo", "");
        }
        
        public void clearSite() {
            mSiteBean = null;

            SPUtils.getInstance("bsm_sp").put("site", "");
        }

        public UserBean getmUserBean() {
            // Reads and parses storage on every call while the field stays null.
            if (mUserBean == null){
                mUserBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
            }
            return mUserBean;
        }
        public void setmUserBean(UserBean mUserBean) {
            // A null bean is stored as an empty string. Storage is written before the field, so
            // the two stay in step.
            SPUtils.getInstance("bsm_sp").put("userInfo", (mUserBean == null) ? "" : JsonUtils.toJsonString(mUserBean));
            this.mUserBean = mUserBean;
        }

        public ShopBean getmShopBean() {
            if (mShopBean == null){
                mShopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
            }
            return mShopBean;
        }
        public void setmShopBean(ShopBean mShopBean) {
            SPUtils.getInstance("bsm_sp").put("shop", (mShopBean == null) ? "" : JsonUtils.toJsonString(mShopBean));
            this.mShopBean = mShopBean;
        }

        public SiteBean getmSiteBean() {
            if (mSiteBean == null){
                mSiteBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
            }
            return mSiteBean;
        }
        public void setmSiteBean(SiteBean mSiteBean) {
            SPUtils.getInstance("bsm_sp").put("site", (mSiteBean == null) ? "" : JsonUtils.toJsonString(mSiteBean));
            this.mSiteBean = mSiteBean;
        }

        /**
         * Reads the fields directly without loading from storage, so the result is false until a
         * getter has run. It is the same test as isLoginWithShop, but without loading.
         */
        public boolean isTourist() {
            return (mUserBean != null && mShopBean != null);
        }

        /**
         * These three checks go through the getters, so unlike isTourist they load from storage
         * first.
         */
        public boolean isNotLogin() {
            return getmUserBean() == null;
        }

        public boolean isLoginNoShop() {
            return (getmUserBean() != null && getmShopBean() == null);
        }

        public boolean isLoginWithShop() {
            return (getmUserBean() != null && getmShopBean() != null);
        }
    }
    /**
     * Null until init runs. getApplication, getDeviceUniqueId and getErrorMsg all read it.
     */
    private static MyApplication mContext;
    private static CurrUserAllStatus mCurrUserAllStatus;

    // Application 和 CurrStatus 管理

    /**
     * 获取MyApplication
     * @return
     */
    public static MyApplication getApplication() {
        return mContext;
    }
    /**
     * 获取CurrUserAllStatus
     * @return
     */
    public static CurrUserAllStatus getmCurrUserAllInfo() {
        // Created on the first call and then reused. getUserStatus creates and uses the same
        // field.
        if (mCurrUserAllStatus == null) {
            mCurrUserAllStatus = new CurrUserAllStatus();
        }
        return mCurrUserAllStatus;
    }

    // 本类单独的工具类

    /**
     * 生成 UUID 13 位时间戳 + 6 位随机数
     * @return
     */
    public static String generateCustomUUID() {
        // 获取当前时间戳
        long timestamp = System.currentTimeMillis();

        // 生成六位随机数
        int randomNum = new Random().nextInt(900000) + 100000;

        // 拼接时间戳和随机数作为 UUID
        return String.valueOf(timestamp) + randomNum;
    }

    /**
     * 获取用户状态
     * @return
     */
    public static int getUserStatus() {
        // These checks go through the getters, so the state is loaded from
        // storage.
        if (mCurrUserAllStatus == null) {
            mCurrUserAllStatus = new CurrUserAllStatus();
        }
        // Order matters here: the frozen flag is tested before the shop, so a user whose flag is
        // "allShop.frozen" gets 3 even when a shop is stored. The shop is checked only for other
        // flags.
        if (mCurrUserAllStatus.getmUserBean() == null) {
            return CyyGlobalUtils.STATUS_NOT_LOGIN;
        } else if (TextUtils.equals(mCurrUserAllStatus.getmUserBean().getSpecFlag(), "allShop.frozen")){
            return CyyGlobalUtils.STATUS_LOGIN_WITH_ALLFROZEN;
        } else if (mCurrUserAllStatus.getmShopBean() == null) {
            return CyyGlobalUtils.STATUS_LOGIN_NO_SHOP;
        } else {
            return CyyGlobalUtils.STATUS_LOGIN_WITH_SHOP;
        }
    }

    /**
     * 获取设备ID
     * @return
     */
    public static String getDeviceUniqueId() {
        // Passes the application set by init.
        return DeviceIdManager.getDeviceUniqueId(getApplication());
    }

    /**
     * 获取androidId
     * @return
     */
    @Deprecated
    public static String getAndroidID() {
        return getDeviceUniqueId();
    }

    /**
     * 广告跳转规则处理
     * 替换字符串解析
     * @param adUrl
     */
    public static void adJumpRule(Context mContext, String adUrl, int adShopId, int adSiteId, String shopAppId, String shopIdGlobal) {
        // A null or empty adUrl does nothing, and so does a path that matches none of the tests
        // below. The tests run in order and the first match wins.
        if (!TextUtils.isEmpty(adUrl)) {
            // 判断广告是否来自HomePage
            if (adUrl.contains("/pages/home/home")) {
                // 发送消息至HomePage, 调整主页展示的CurrentItem
                HomeJumpEvent mEvent = new HomeJumpEvent(3);
                // Posts HomeJumpEvent(3) through EventBus and launches nothing directly.
                EventBus.getDefault().post(mEvent);

            } else if (adUrl.startsWith("/packageGoods/pages/goods-detail/goods-detail?")) {
                // 跳转至商品详情页
                String[] spiltString = adUrl.split("=");
                // The commodity id is the piece after the first '=': "...goods-detail?id=42" gives
                // "42". If there is a second '=', only the text up to it is used.
                if (spiltString.length > 1) {
                    CommodityDetailActivity.intoCommodityDetail(mContext, adShopId, adSiteId, spiltString[1], shopAppId);
                    return;
                }

            } else if (adUrl.startsWith("/pages/goods/goods")) {
                // 跳转至商品集合类型
                // 调整展示的商品集合，并跳转至商品列表页
                String[] split = adUrl.split("=");
                // Both ids default to -1. They keep that value unless the path splits into exactly
                // three pieces and both numbers parse.
                int groupId = -1;
                int categoryId = -1;
                // Example: "/pages/goods/goods?g=5&c=7" splits into "/pages/goods/goods?g", "5&c"
                // and "7". categoryId becomes 7, and splitting "5&c" on '&' gives groupId 5.
                if (split.length == 3) {
                    try {
                        categoryId = Integer.parseInt(split[2]);
                        String[] groupSplit = split[1].split("&");
                        if (groupSplit.length > 1) {
                            groupId = Integer.parseInt(groupSplit[0]);
                        }
                    } catch (NumberFormatException e) {
                        // A parse failure resets both ids, including one that already parsed, so
                        // the event never carries half a pair.
                        groupId = -1;
                        categoryId = -1;
                    }
                }
                // 组装 Event 进行跳转以及刷新
                RefreshCommodityEvent event = new RefreshCommodityEvent(groupId, categoryId);
                // The refresh event is posted before HomeJumpEvent(1).
                EventBus.getDefault().post(event);
                // 跳转至商品列表页
                HomeJumpEvent mEvent = new HomeJumpEvent(1);
                EventBus.getDefault().post(mEvent);

            } else if (adUrl.startsWith("/packageGoods/pages/goods-activity/goods-activity?")) {
                // 跳转至活动中心
                String[] spiltString = adUrl.split("=");
                if (spiltString.length > 1) {
                    // The URL is the H5 base plus "activity?phone=", shopIdGlobal, "&type=" with
                    // the text after '=', then "&shopId=" and "&siteId=". With type T, shop 8 and
                    // site 2 it ends in "&type=T&shopId=8&siteId=2".
                    String h5Url = NetConfig.getH5Url();
                    String activityBaseUrl = "activity";
                    String phoneParam = "?phone=";
                    String phoneNumber = shopIdGlobal; // 手机号
                    String typeParam = "&type=";
                    String typeValue = spiltString[1]; // 从 spiltString 中拆分出来的类型
                    String shopIdParam = "&shopId=";
                    String shopIdValue = String.valueOf(adShopId);
                    String siteIdParam = "&siteId=";
                    String siteIdValue = String.valueOf(adSiteId);

                    // 组装最终的 URL
                    String mUrl = h5Url + activityBaseUrl + phoneParam + phoneNumber + typeParam + typeValue + shopIdParam + shopIdValue + siteIdParam + siteIdValue;
                    ActivityCenterWebView.IntoActivityCenterActivity(mContext, "", 8, adShopId, mUrl);
                    return;
                }

            } else if (adUrl.startsWith("/packageHome/pages/coupon-single/coupon-single")) {
                // 跳转至优惠券发放
                String[] split = adUrl.split("=");
                // Requires exactly two pieces, so a coupon path with more than one '=' does
                // nothing. The id is the text after '='.
                if (split.length == 2) {
                    String h5Url = NetConfig.getH5Url(); // 这里是H5相应路径
                    String couponBaseUrl = "couponSingle";
                    String phoneParam = "?phone=";
                    String phoneNumber = shopIdGlobal;
                    String idParam = "&id=";
                    String idValue = split[1];

                    // 组装最终的 URL
                    String mUrl = h5Url + couponBaseUrl + phoneParam + phoneNumber + idParam + idValue;
                    PayActivity.IntoPayActivity(mContext, "", 9, adShopId, mUrl);
                    return;
                }

            }
        }
    }

    /**
     * Must run before anything that calls getApplication.
     */
    public static void init(MyApplication application) {
        mContext = application;
    }

    public static String getErrorMsg(String errCode){
        // A switch on a String throws NullPointerException for null, so errCode must be non-null.
        // Unknown codes get the default error string.
        switch (errCode){
            case "404": return getApplication().getString(R.string.http_code_404);
            case "504": return getApplication().getString(R.string.http_code_504);
            case "10001": return getApplication().getString(R.string.http_code_10001);
            case "10002": return getApplication().getString(R.string.http_code_10002);
            case "10003": return getApplication().getString(R.string.http_code_10003);
            case "10004": return getApplication().getString(R.string.http_code_10004);
            default: return getApplication().getString(R.string.error_code_default);
        }
    }
}
