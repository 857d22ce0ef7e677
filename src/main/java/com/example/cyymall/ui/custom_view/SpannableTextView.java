/*
 * Builds one styled text out of an icon, a colored main text and colored detail lines. All three
 * builders lay it out the same way: a two-character placeholder whose first character carries an
 * ImageSpan, a run of spaces, the main text, more spaces, then the detail text split on newlines,
 * with each later line indented by two spaces. They differ only in where the icon comes from and
 * its size, and the short overloads pass fixed orange and dark-gray colors with 4 and 8 spaces.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义 TextView，支持在文字左侧显示图标，
 * 图标后依次显示主文本和可多行的详细文本
 */
public class SpannableTextView extends AppCompatTextView {
    
    public SpannableTextView(Context context) {
        super(context);
        init();
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化，设置行高
     */
    private void init() {
        // 设置行间距：行高增加4dp
        float extraSpace = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setLineSpacing(extraSpace, 1.0f); // 额外的行间距，行间距倍数
    }

    /**
     * 设置带图标的文本内容（使用默认颜色）
     *
     * @param iconResId    图标资源 ID
     * @param mainText     主文本
     * @param detailText   详细文本（支持多行）
     */
    public void setTextWithIconAndText(int iconResId, String mainText, String detailText) {
        // The icon is sized at the fixed 20dp of the seven-argument overload.
        setTextWithIconAndText(iconResId, mainText, detailText, 
                0xFFFF6B35, // 橙色
                0xFF333333, // 深灰色
                4, // 图标后 4 个空格
                8); // 文字后 8 个空格
    }

    /**
     * 设置带图标的文本内容
     *
     * @param iconResId    图标资源 ID
     * @param mainText     主文本
     * @param detailText   详细文本（支持多行）
     * @param mainTextColor  主文本颜色
     * @param detailTextColor 详细文本颜色
     * @param iconSpaceCount 图标后的空格数量
     * @param textSpaceCount 文字后的空格数量
     */
    public void setTextWithIconAndText(int iconResId, String mainText, String detailText,
                                       int mainTextColor, int detailTextColor, int iconSpaceCount, int textSpaceCount) {
        // 创建 SpannableStringBuilder 用于构建最终文本
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 图标占位字符及空格（第一行开头）
        SpannableString iconSpannable = new SpannableString("  ");

        // 设置图标
        Drawable drawable = getResources().getDrawable(iconResId);
        // Without a drawable the placeholder stays two plain spaces, so the text keeps the same
        // offset even with no icon.
        if (drawable != null) {
            // 设置图标大小
            int iconSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            // ImageSpan takes its size from the drawable's bounds, so the bounds must be set
            // before the span is created; 20dp at density 3 is a 60px square.
            drawable.setBounds(0, 0, iconSize, iconSize);

            // 创建 ImageSpan 并应用到占位符
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            // Only the first placeholder character becomes the icon; the second stays a space
            // between the icon and what follows.
            iconSpannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 将图标添加到总文本中
        builder.append(iconSpannable);

        // 在图标后添加指定数量的空格，控制左对齐位置
        for (int i = 0; i < iconSpaceCount; i++) {
            // Each space is a separate append, so the count sets the gap directly, and zero or a
            // negative count adds none.
            builder.append(" ");
        }

        // 添加主文本
        int mainTextStart = builder.length();
        // With the defaults the main text starts at index 6, after 2 placeholder characters and 4
        // spaces.
        builder.append(mainText);
        int mainTextEnd = builder.length();
        // EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto the spaces appended right after
        // it.
        builder.setSpan(new ForegroundColorSpan(mainTextColor), mainTextStart, mainTextEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 在主文本后添加指定数量的空格
        for (int i = 0; i < textSpaceCount; i++) {
            builder.append(" ");
        }

        // 添加详细文本（支持多行）
        // 将详细文本按换行符分割成多行
        String[] detailLines = detailText.split("\n");
        
        // split drops trailing empty strings, so a detail text that ends with a newline loses that
        // final line break, and a null detailText throws NullPointerException at the split.
        for (int i = 0; i < detailLines.length; i++) {
            // 在每一行前面添加两个空格，使其与第一行的文字对齐
            if (i > 0) {
                // For example, a then b on two lines becomes a, a newline, two spaces, then b.
                builder.append("  "); // 添加2个空格，与第一行的文字左对齐
            }
            
            // Each line gets its own color span, so the indent spaces and the newlines stay
            // uncolored.
            int lineStart = builder.length();
            builder.append(detailLines[i]);
            int lineEnd = builder.length();
            
            // 设置详细文本颜色
            builder.setSpan(new ForegroundColorSpan(detailTextColor), lineStart, lineEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            // 如果不是最后一行，添加换行符
            if (i < detailLines.length - 1) {
                // A newline goes between lines but never after the last one.
                builder.append("\n");
            }
        }

        // 设置文本到 TextView
        setText(builder);
    }

    /**
     * 设置带图标大小的文本内容
     *
     * @param iconResId    图标资源 ID
     * @param iconSizeDp   图标大小（dp）
     * @param mainText     主文本
     * @param detailText   详细文本（支持多行）
     * @param mainTextColor  主文本颜色
     * @param detailTextColor 详细文本颜色
     * @param iconSpaceCount 图标后的空格数量
     * @param textSpaceCount 文字后的空格数量
     */
    public void setTextWithIconAndText(int iconResId, int iconSizeDp, String mainText, String detailText,
                                       int mainTextColor, int detailTextColor, int iconSpaceCount, int textSpaceCount) {
        // 创建 SpannableStringBuilder 用于构建最终文本
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 图标占位字符及空格（第一行开头）
        SpannableString iconSpannable = new SpannableString("  ");

        // 设置图标
        Drawable drawable = getResources().getDrawable(iconResId);
        // This matches the 20dp builder except that the side comes from iconSizeDp; 24 at density
        // 2 gives 48px, and the int cast truncates fractional pixels.
        if (drawable != null) {
            // 设置图标大小（dp转px）
            int iconSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, iconSizeDp, getResources().getDisplayMetrics());
            drawable.setBounds(0, 0, iconSize, iconSize);

            // 创建 ImageSpan 并应用到占位符
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            iconSpannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 将图标添加到总文本中
        builder.append(iconSpannable);

        // 在图标后添加指定数量的空格，控制左对齐位置
        for (int i = 0; i < iconSpaceCount; i++) {
            builder.append(" ");
        }

        // 添加主文本
        int mainTextStart = builder.length();
        // With zero iconSpaceCount the main text starts at index 2, right after the placeholder.
        builder.append(mainText);
        int mainTextEnd = builder.length();
        builder.setSpan(new ForegroundColorSpan(mainTextColor), mainTextStart, mainTextEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 在主文本后添加指定数量的空格
        for (int i = 0; i < textSpaceCount; i++) {
            builder.append(" ");
        }

        // 添加详细文本（支持多行）
        // 将详细文本按换行符分割成多行
        String[] detailLines = detailText.split("\n");
        
        // The loop is the same as in the 20dp builder, including the loss of a trailing newline
        // through split.
        for (int i = 0; i < detailLines.length; i++) {
            // 在每一行前面添加两个空格，使其与第一行的文字对齐
            if (i > 0) {
                builder.append("  "); // 添加2个空格，与第一行的文字左对齐
            }
            
            int lineStart = builder.length();
            builder.append(detailLines[i]);
            int lineEnd = builder.length();
            
            // 设置详细文本颜色
            builder.setSpan(new ForegroundColorSpan(detailTextColor), lineStart, lineEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            // 如果不是最后一行，添加换行符
            if (i < detailLines.length - 1) {
                builder.append("\n");
            }
        }

        // 设置文本到 TextView
        setText(builder);
    }

    /**
     * 设置带 Drawable 图标的文本内容（使用默认颜色）
     *
     * @param iconDrawable  图标 Drawable
     * @param mainText      主文本
     * @param detailText    详细文本（支持多行）
     */
    public void setTextWithDrawableAndText(Drawable iconDrawable, String mainText, String detailText) {
        // This passes the same defaults as the resource-id version, so the icon is sized at 20dp.
        setTextWithDrawableAndText(iconDrawable, mainText, detailText,
                0xFFFF6B35, // 橙色
                0xFF333333, // 深灰色
                4, // 图标后 4 个空格
                8); // 文字后 8 个空格
    }

    /**
     * 设置带 Drawable 图标的文本内容
     *
     * @param iconDrawable  图标 Drawable
     * @param mainText      主文本
     * @param detailText    详细文本（支持多行）
     * @param mainTextColor  主文本颜色
     * @param detailTextColor 详细文本颜色
     * @param iconSpaceCount 图标后的空格数量
     * @param textSpaceCount 文字后的空格数量
     */
    public void setTextWithDrawableAndText(Drawable iconDrawable, String mainText, String detailText,
                                           int mainTextColor, int detailTextColor, int iconSpaceCount, int textSpaceCount) {
        // 创建 SpannableStringBuilder 用于构建最终文本
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 图标占位字符及空格（第一行开头）
        SpannableString iconSpannable = new SpannableString("  ");

        // 设置图标
        if (iconDrawable != null) {
            // 设置图标大小
            int iconSize = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            // setBounds changes the caller's Drawable itself to a 20dp square, so any other user
            // of that same instance sees the new bounds too.
            iconDrawable.setBounds(0, 0, iconSize, iconSize);

            // 创建 ImageSpan 并应用到占位符
            ImageSpan span = new ImageSpan(iconDrawable, ImageSpan.ALIGN_BASELINE);
            // When iconDrawable is null no span is set, and the two placeholder spaces still keep
            // the text offset.
            iconSpannable.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 将图标添加到总文本中
        builder.append(iconSpannable);

        // 在图标后添加指定数量的空格，控制左对齐位置
        for (int i = 0; i < iconSpaceCount; i++) {
            builder.append(" ");
        }

        // 添加主文本
        int mainTextStart = builder.length();
        // A null mainText is passed straight to append without any check.
        builder.append(mainText);
        int mainTextEnd = builder.length();
        builder.setSpan(new ForegroundColorSpan(mainTextColor), mainTextStart, mainTextEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 在主文本后添加指定数量的空格
        for (int i = 0; i < textSpaceCount; i++) {
            builder.append(" ");
        }

        // 添加详细文本（支持多行）
        // 将详细文本按换行符分割成多行
        String[] detailLines = detailText.split("\n");
        
        // Each detail line is colored separately, as in the resource-id builders.
        for (int i = 0; i < detailLines.length; i++) {
            // 在每一行前面添加两个空格，使其与第一行的文字对齐
            if (i > 0) {
                builder.append("  "); // 添加2个空格，与第一行的文字左对齐
            }
            
            int lineStart = builder.length();
            builder.append(detailLines[i]);
            int lineEnd = builder.length();
            
            // 设置详细文本颜色
            builder.setSpan(new ForegroundColorSpan(detailTextColor), lineStart, lineEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            // 如果不是最后一行，添加换行符
            if (i < detailLines.length - 1) {
                builder.append("\n");
            }
        }

        // 设置文本到 TextView
        setText(builder);
    }
}
