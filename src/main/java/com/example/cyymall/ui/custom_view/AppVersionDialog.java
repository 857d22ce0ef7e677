/*
 * Shows a version-update dialog with given text, an update button and a cancel button. Callers
 * chain setData and the two listener setters, then call show. The text is copied into tvContent in
 * onCreate, so setData has to run before the first show. Clicks go through RepeatedClickUtil by
 * view id and are then handed to the listeners; the dialog does not dismiss itself on either
 * button. show and dismiss only act when CyyActivityUtil.isAvailable accepts the owner activity.
 */
package com.example.cyymall.ui.custom_view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.cyymall.R;
import com.example.cyymall.utils.CyyActivityUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.RepeatedClickUtil;

public class AppVersionDialog extends Dialog {
    private TextView tvUpdate;
    private TextView tvCancel;
    private TextView tvContent;
    private String content;

    /**
     * 取消监听器接口
     */
    public interface onNoOnclickListener {
        void onNoClick();
    }

    /**
     * 确定监听器接口
     */
    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    private onNoOnclickListener noOnclickListener;// 取消按钮被点击了的监听器
    private onYesOnclickListener yesOnclickListener;// 确定按钮被点击了的监听器

    public AppVersionDialog(Context context) {
        super(context);
        // Each constructor records the context as the owner activity, which show and dismiss check
        // later.
        setOwnerActivity(context);
    }

    public AppVersionDialog(Context context, int themeResId) {
        super(context, themeResId);
        setOwnerActivity(context);
    }

    protected AppVersionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setOwnerActivity(context);
    }

    /**
     * Overloads the inherited setOwnerActivity(Activity) by parameter type. If the context is not
     * an Activity, it only logs, no owner is set, and show and dismiss then pass null to
     * CyyActivityUtil.isAvailable.
     */
    private void setOwnerActivity(Context context) {
        if (context instanceof Activity) {
            super.setOwnerActivity((Activity) context);
        } else {
            CyyLogUtils.e(AppVersionDialog.class, "CyyDialog needs context as Activity!!!");
        }
    }

    /**
     * 设置取消按钮的监听
     *
     * @param onNoOnclickListener
     */
    public AppVersionDialog setNoOnclickListener(onNoOnclickListener onNoOnclickListener) {
        this.noOnclickListener = onNoOnclickListener;
        return this;
    }

    /**
     * 设置确定按钮的监听
     *
     * @param onYesOnclickListener
     */
    public AppVersionDialog setYesOnclickListener(onYesOnclickListener onYesOnclickListener) {
        this.yesOnclickListener = onYesOnclickListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.version_popup);

        // Touches outside the dialog do not close it; cancelable is left unchanged here.
        setCanceledOnTouchOutside(false);
        initView();

        initEvent();
    }


    /**
     * 初始化布局中的view
     */
    private void initView() {
        tvUpdate = findViewById(R.id.tvUpdate);
        tvCancel = findViewById(R.id.tvCancel);
        tvContent = findViewById(R.id.tvContent);
        // If setData was never called, content is null and the text view shows nothing.
        tvContent.setText(content);
    }

    public AppVersionDialog setData(String content) {
        this.content = content;
        return this;
    }

    /**
     * 注册按钮被点击的事件
     */
    private void initEvent() {
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap that RepeatedClickUtil counts as too fast is ignored; with no
                // listener set, the tap does nothing.
                if (RepeatedClickUtil.isFastDoubleClick(tvUpdate.getId())) {
                    return;
                } else if (yesOnclickListener != null) {
                    yesOnclickListener.onYesOnclick();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatedClickUtil.isFastDoubleClick(tvCancel.getId())) {
                    return;
                } else if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }


    /**
     * tvCancel is only assigned in onCreate, so this must be called after the dialog has been
     * created.
     */
    public void setTvCancelGone() {
        tvCancel.setVisibility(View.GONE);
    }

    /**
     * 仅在所属 Activity 可用时显示
     */
    @Override
    public void show() {
        // If the owner activity is not available, the call is silently skipped.
        if (CyyActivityUtil.isAvailable(getOwnerActivity())) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (CyyActivityUtil.isAvailable(getOwnerActivity())) {
            super.dismiss();
        }
    }
}
