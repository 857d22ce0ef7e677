/*
 * Makes text clickable so that tapping the user-agreement or privacy-policy label opens
 * WebViewActivity on the matching H5 page, drawn in the M0 colour without an underline.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.cyymall.R;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.ui.activity.login.WebViewActivity;

/**
 * desc   :  文字点击事件
 */

public class MyClickableSpan extends ClickableSpan {

    private Context context;//上下文对象
    private String name;//点击的名称

    /**
     * TextView的文字点击事件初始化
     *
     * @param context 上下文对象
     * @param name    点击的名称
     */
    public MyClickableSpan(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public void onClick(View widget) {
        // Only these two exact names open a page; with any other name the click does nothing.
        if (("用户协议").equals(name)) {
            WebViewActivity.IntoWebViewActivity(context, "用户协议", NetConfig.getH5Url() + "protocal?type=cyyservice");
        } else if (("隐私政策").equals(name)) {
            WebViewActivity.IntoWebViewActivity(context, "隐私政策", NetConfig.getH5Url() + "protocal?type=cyyAppPrivacy");
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is called first so the default link state is applied, and the colour and underline
        // are then overridden.
        super.updateDrawState(ds);
        ds.setColor(CyyColorUtil.getColor(R.color.M0));//设置文字颜色
        ds.setUnderlineText(false); //不显示下划线
    }

}
