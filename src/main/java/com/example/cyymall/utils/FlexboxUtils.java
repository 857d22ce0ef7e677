/*
 * Turns a comma-separated string into tag views. Each non-blank piece inflates item_tag_with_icon,
 * fills its text view, and is appended to the FlexboxLayout. Each tag gets wrap-content size, 6dp
 * top and right margins, no growth and centred alignment. Tags are only added; existing children
 * stay in place.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.cyymall.R;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayout;

/**
 * 基于 FlexboxLayout 的标签工具类
 * 用于处理标签文本字符串到 FlexboxLayout 的转换
 */
public class FlexboxUtils {

    /**
     * 将标签文本字符串按逗号(,)分割，并添加到 FlexboxLayout 中
     * @param context 上下文
     * @param flexboxLayout FlexboxLayout 容器
     * @param tags 标签文本字符串，如 "Android,Java,前端,后端"
     */
    public static void addTagsToFlexbox(Context context, FlexboxLayout flexboxLayout, String tags) {
        // Null input changes nothing. An empty string splits into one empty piece, which the blank
        // check skips.
        if (context == null || flexboxLayout == null || tags == null) {
            return;
        }

        // 分割标签文本字符串
        String[] tagArray = tags.split(",");
        
        for (String tagText : tagArray) {
            // Blank pieces are skipped, but non-blank ones are shown untrimmed, so "A, B" shows "
            // B" with its leading space.
            if (tagText != null && !tagText.trim().isEmpty()) {
                addSingleTag(context, flexboxLayout, tagText);
            }
        }
    }

    /**
     * 添加单个标签到 FlexboxLayout
     * @param context 上下文
     * @param flexboxLayout FlexboxLayout 容器
     * @param tagText 标签文本
     */
    private static void addSingleTag(Context context, FlexboxLayout flexboxLayout, String tagText) {
        // 加载标签布局
        View tagView = LayoutInflater.from(context).inflate(R.layout.item_tag_with_icon, flexboxLayout, false);
        TextView tvText = tagView.findViewById(R.id.tv_text);
        ImageView ivIcon = tagView.findViewById(R.id.iv_icon);
        
        // 设置标签基本信息
        tvText.setText(tagText);

        // 设置 FlexboxLayout.LayoutParams
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
        );
        // The margins space each tag from the one above and the one to its right, with none on the
        // left or bottom.
        params.setMargins(0, dp2px(context, 6), dp2px(context, 6), 0);
        
        // 设置 FlexboxLayout 特有属性
        params.setFlexGrow(0f);
        params.setAlignSelf(AlignItems.CENTER);
        
        tagView.setLayoutParams(params);
        flexboxLayout.addView(tagView);
    }

    /**
     * dp 转换为 px
     * @param context 上下文
     * @param dp dp值
     */
    private static int dp2px(Context context, int dp) {
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: at density 2.75, 6dp gives 16.5+0.5 =
        // 17 px.
        return (int) (dp * scale + 0.5f);
    }
}
