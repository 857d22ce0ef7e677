/*
 * Shows per-page guide images over an Activity through GuidePopupWindow, with status kept under a
 * key in the shared preference file bsm_sp. Each show method returns null without showing anything
 * when the Activity is null or finishing. It also returns null when showEveryTime is false and
 * shouldShowGuide returns false. Otherwise it builds the popup from a local image resource or a
 * URL, hands it the preference file and key, shows it, and returns it. The reset methods clear
 * stored status so guides can appear again.
 */
package com.example.cyymall.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.example.cyymall.R;
import com.example.cyymall.ui.popup.GuidePopupWindow;

/**
 * 引导管理器
 * 统一管理各个页面的引导显示
 */
public class GuideManager {
    
    // SharedPreferences文件名
    private static final String SP_GUIDE = "bsm_sp";
    
    // 引导页面的Key
    public static final String KEY_HOME_GUIDE = "key_home_guide";        // 首页引导
    public static final String KEY_MY_GUIDE = "key_my_guide";            // 我的页面引导
    public static final String KEY_CART_GUIDE = "key_cart_guide";        // 购物车引导
    public static final String KEY_ORDER_GUIDE = "key_order_guide";      // 订单页引导
    public static final String KEY_DETAIL_GUIDE = "key_detail_guide";    // 商品详情引导
    
    /**
     * 显示首页引导
     * @param activity 当前Activity
     * @param showEveryTime 是否每次都显示
     * @return GuidePopupWindow实例，Activity不可用时返回null
     */
    public static GuidePopupWindow showHomeGuide(Activity activity, boolean showEveryTime) {
        // Only the home and my pages have shortcuts. The cart, order and detail keys appear here
        // only in resetAllGuides.
        return showGuide(activity, KEY_HOME_GUIDE, R.mipmap.home_guide, showEveryTime);
    }

    public static GuidePopupWindow showMyGuide(Activity activity, boolean showEveryTime) {
        return showGuide(activity, KEY_MY_GUIDE, R.mipmap.my_guide, showEveryTime);
    }

    /**
     * 显示引导图片
     */
    public static GuidePopupWindow showGuide(Activity activity, String key, int drawableResId, boolean showEveryTime) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        // 如果不需要每次都显示，且已显示过，则不显示
        if (!showEveryTime && !shouldShowGuide(key)) {
            return null;
        }

        GuidePopupWindow guidePopupWindow = new GuidePopupWindow(activity);
        guidePopupWindow.setGuideImage(drawableResId)
                       .setSpKey(SP_GUIDE, key);

        guidePopupWindow.showPopupWindow();

        return guidePopupWindow;
    }

    /**
     * 显示引导图片（从URL加载）
     */
    public static GuidePopupWindow showGuideWithUrl(Activity activity, String key, String imageUrl, boolean showEveryTime) {
        // A URL guide also needs a non-empty URL; a blank one returns null before the status
        // check.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(imageUrl)) {
            return null;
        }

        // 如果不需要每次都显示，且已显示过，则不显示
        if (!showEveryTime && !shouldShowGuide(key)) {
            return null;
        }

        GuidePopupWindow guidePopupWindow = new GuidePopupWindow(activity);
        guidePopupWindow.setGuideImageUrl(imageUrl)
                       .setSpKey(SP_GUIDE, key);

        guidePopupWindow.showPopupWindow();

        return guidePopupWindow;
    }
    
    /**
     * 检查引导是否应该显示（用于从URL加载的场景）
     */
    public static boolean shouldShowGuide(String key) {
        // Every key lives in the same bsm_sp file, so callers pass only the key.
        return GuidePopupWindow.shouldShowGuide(SP_GUIDE, key, false);
    }
    
    /**
     * 重置引导状态
     * @param key 引导页面的key
     */
    public static void resetGuide(String key) {
        GuidePopupWindow.resetGuideStatus(SP_GUIDE, key);
    }
    
    /**
     * 重置所有引导状态
     */
    public static void resetAllGuides() {
        // A new guide key has to be added here as well, or this reset leaves it untouched.
        resetGuide(KEY_HOME_GUIDE);
        resetGuide(KEY_MY_GUIDE);
        resetGuide(KEY_CART_GUIDE);
        resetGuide(KEY_ORDER_GUIDE);
        resetGuide(KEY_DETAIL_GUIDE);
    }
}
