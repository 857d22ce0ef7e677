/*
 * Shows a full-screen, transparent guide overlay that closes only through its close button and can
 * record in SPUtils storage that it has been seen. A caller checks shouldShowGuide, configures the
 * popup, and may call setSpKey so that dismissal writes true under the key. The view setters need
 * mBinding, which is assigned in onViewCreated. Before that they do nothing but still return this
 * for chaining. resetGuideStatus writes false, which makes shouldShowGuide return true again.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.cyymall.R;
import com.example.cyymall.databinding.PopupGuideBinding;
import com.example.cyymall.utils.CyyGlideUtil;
import com.example.cyymall.utils.SPUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 引导页PopupWindow
 * 功能：提供统一的引导页展示和管理功能
 */
public class GuidePopupWindow extends BasePopupWindow {

    private PopupGuideBinding mBinding;
    private OnGuideCloseListener mListener;
    /**
     * Only tested for null inside the dismiss listener; the actual write uses the key argument
     * captured by setSpKey.
     */
    private String spKey; // SP存储的key，用于记录是否已经显示过

    public GuidePopupWindow(Context context) {
        super(context);
        setContentView(R.layout.popup_guide);
        setPopupGravity(Gravity.CENTER);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundColor(Color.TRANSPARENT);
        setOutSideDismiss(false); // 不允许点击外部关闭
        setOutSideTouchable(false); // 不允许点击外部触摸
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        mBinding = PopupGuideBinding.bind(contentView);
        
        // onClose runs before dismiss(), so it also runs before the dismiss listener that setSpKey
        // may have stored.
        mBinding.ivClose.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClose();
            }
            dismiss();
        });
    }

    /**
     * 设置引导页图片（本地资源）
     * @param resId 图片资源ID
     * @return 当前实例，支持链式调用
     */
    public GuidePopupWindow setGuideImage(int resId) {
        // Silently skipped if called before the content view is bound.
        if (mBinding != null && mBinding.ivGuideImage != null) {
            mBinding.ivGuideImage.setImageResource(resId);
        }
        return this;
    }

    /**
     * 设置引导页图片（网络URL）
     * @param url 图片URL
     * @return 当前实例，支持链式调用
     */
    public GuidePopupWindow setGuideImageUrl(String url) {
        if (mBinding != null && mBinding.ivGuideImage != null) {
            CyyGlideUtil.loadImage(getContext(), url, mBinding.ivGuideImage);
        }
        return this;
    }

    /**
     * 设置关闭按钮显示状态
     * @param visible true显示，false隐藏
     * @return 当前实例，支持链式调用
     */
    public GuidePopupWindow setCloseButtonVisible(boolean visible) {
        if (mBinding != null && mBinding.ivClose != null) {
            mBinding.ivClose.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        return this;
    }

    /**
     * 设置关闭监听器
     * @param listener 关闭监听器
     * @return 当前实例，支持链式调用
     */
    public GuidePopupWindow setOnGuideCloseListener(OnGuideCloseListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 设置SP存储的key，用于记录是否已经显示过
     * @param spName SP名称
     * @param key SP的key
     * @return 当前实例，支持链式调用
     */
    public GuidePopupWindow setSpKey(String spName, String key) {
        this.spKey = key;
        // Replaces any dismiss listener set earlier. Every dismissal, including a programmatic
        // dismiss(), records the flag.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (spKey != null) {
                    // Reads the field, so a null key skips the write.
                    SPUtils.getInstance(spName).put(key, true);
                }
            }
        });
        return this;
    }

    /**
     * 检查是否应该显示引导页（根据SP记录判断）
     * @param spName SP名称
     * @param key 存储的key
     * @param defaultValue 如果从未设置过，默认值
     * @return true表示应该显示，false表示已经显示过
     */
    public static boolean shouldShowGuide(String spName, String key, boolean defaultValue) {
        // With default false and nothing stored, getBoolean returns false and the method returns
        // true. After a dismissal has stored true, it returns false. Passing default true makes a
        // never-shown guide count as already seen.
        return !SPUtils.getInstance(spName).getBoolean(key, defaultValue);
    }

    /**
     * 重置引导页显示状态
     * @param spName SP名称
     * @param key 存储的key
     */
    public static void resetGuideStatus(String spName, String key) {
        // Stores false rather than removing the key, so shouldShowGuide then returns true whatever
        // default is passed.
        SPUtils.getInstance(spName).put(key, false);
    }

    /**
     * 引导页关闭监听器
     */
    public interface OnGuideCloseListener {
        void onClose();
    }
}
