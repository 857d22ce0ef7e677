/*
 * Shows a leading icon, a bold colored label and body text in one TextView by building a spannable
 * string. init inflates the child layout and caches tv_content, which every text, color and size
 * method then uses, so init must run before any of them. When the XML contentText attribute is
 * present, it goes through the short overload with the app logo and a fixed label. That overload
 * fills in default colors and spacing for the seven-argument builder, and the eight-argument
 * builder adds an icon size and spaces before the label. VerticalCenterImageSpan centers the icon
 * against the text's font metrics.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cyymall.R;

public class CustomTextWithImageLayout extends LinearLayout {
    /**
     * Assigned once in init from the inflated layout and shared by the builders and by the color,
     * size and getter methods.
     */
    private TextView tvContent;

    public CustomTextWithImageLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CustomTextWithImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomTextWithImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Vertical orientation is set before inflating so the inflated children stack top to
        // bottom.
        setOrientation(LinearLayout.VERTICAL);

        // 使用 LayoutInflater 加载布局
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the inflated views become direct children of this layout, so the
        // findViewById call on the next line can reach tv_content.
        inflater.inflate(R.layout.layout_custom_text_with_image, this, true);
        
        tvContent = findViewById(R.id.tv_content);

        if (attrs != null) {
            // Only runs when there is an attribute set, so a view created in code starts with no
            // text until a builder is called.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextWithImageLayout);
            String contentText = typedArray.getString(R.styleable.CustomTextWithImageLayout_contentText);
            if (contentText != null) {
                // Gives the same result as calling the public short overload with the logo and
                // this label.
                setTextWithIconAndText(R.mipmap.app_logo, "好评", contentText);
            }
            // Recycled only after every read, because values cannot be read from a recycled
            // TypedArray.
            typedArray.recycle();
        }
    }

    /**
     * 在文本开头插入图标和文本
     *
     * @param iconResId 图标资源ID
     * @param textToAdd 要插入的文本
     * @param contentText 要设置的正文文本
     */
    public void setTextWithIconAndText(int iconResId, String textToAdd, String contentText) {
        // Delegates with label color #FF5331, body color #222222 and two spaces after the label.
        setTextWithIconAndText(iconResId, textToAdd, contentText, 
                              Color.parseColor("#FF5331"), 
                              Color.parseColor("#222222"),
                              0, 2);
    }

    /**
     * 在文本开头插入图标和文本
     *
     * @param iconResId 图标资源ID
     * @param textToAdd 要插入的文本
     * @param contentText 要设置的正文文本
     * @param textToAddColor 要插入文本的颜色
     * @param contentTextColor 正文文本的颜色
     * @param unusedSpacing 未使用
     * @param numberOfSpacesAfterTextToAdd “好评”文本后面的空格数
     */
    public void setTextWithIconAndText(int iconResId, String textToAdd, String contentText, 
                                      int textToAddColor, int contentTextColor, 
                                      int unusedSpacing, int numberOfSpacesAfterTextToAdd) {
        // A new builder on each call, so each call replaces everything previously shown.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // 插入图标
        SpannableString iconSpannable = new SpannableString("  ");
        // The placeholder holds two spaces, but the span below covers only index 0, so the second
        // space stays as a gap between the icon and the label.
        Drawable drawable = getResources().getDrawable(iconResId);
        // If no drawable is returned, the placeholder is still appended as two plain spaces.
        if (drawable != null) {
            // Converts 20dp to pixels; for example, at density 3.0 this gives 60, and the 60x60
            // bounds set the span's width and height.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            drawable.setBounds(0, 0, size, size);
            
            ImageSpan imageSpan = new VerticalCenterImageSpan(drawable);
            iconSpannable.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableStringBuilder.append(iconSpannable);

        // 插入 "好评" 文本
        int textToAddStart = spannableStringBuilder.length();
        // Indices are taken just before and after this append so the color and bold spans cover
        // exactly the label; with the two-character placeholder and a two-character label, the
        // span is [2,4).
        spannableStringBuilder.append(textToAdd);
        int textToAddEnd = spannableStringBuilder.length();

        spannableStringBuilder.setSpan(new ForegroundColorSpan(textToAddColor), textToAddStart, textToAddEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), textToAddStart, textToAddEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 插入空格
        for (int i = 0; i < numberOfSpacesAfterTextToAdd; i++) {
            // A count of zero or less appends nothing, so the body then starts right after the
            // label.
            spannableStringBuilder.append(" ");
        }

        // 插入正文文本
        String[] contentLines = (contentText != null && !contentText.isEmpty()) ? contentText.split("\n") : new String[0];
        // Null or empty content gives no lines, so only the icon, label and spaces are shown;
        // split also drops trailing empty strings, so "a\n" yields one line.
        for (int i = 0; i < contentLines.length; i++) {
            // Every line after the first is indented with two spaces, placed after the newline
            // added in the previous pass; for example, "a\nb" becomes "a\n  b".
            if (i > 0) {
                // 在行之间插入空格
                spannableStringBuilder.append("  ");
            }
            int lineStart = spannableStringBuilder.length();
            spannableStringBuilder.append(contentLines[i]);
            int lineEnd = spannableStringBuilder.length();
            // The color span covers only the line's own characters, not the indent or the newline.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(contentTextColor), lineStart, lineEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (i < contentLines.length - 1) {
                spannableStringBuilder.append("\n");
            }
        }

        tvContent.setText(spannableStringBuilder);
    }

    /**
     * 在文本开头插入图标和文本，支持自定义图标大小、“好评”文本前后的空格数量
     *
     * @param iconResId 图标资源ID
     * @param iconSizeDp 图标大小 (dp)
     * @param textToAdd 要插入的文本
     * @param contentText 要设置的正文文本
     * @param textToAddColor 要插入文本的颜色
     * @param contentTextColor 正文文本的颜色
     * @param numberOfSpacesBeforeTextToAdd “好评”文本前面的空格数
     * @param numberOfSpacesAfterTextToAdd “好评”文本后面的空格数
     */
    public void setTextWithIconAndText(int iconResId, int iconSizeDp, String textToAdd, String contentText, 
                                      int textToAddColor, int contentTextColor, 
                                      int numberOfSpacesBeforeTextToAdd, int numberOfSpacesAfterTextToAdd) {
        // Follows the seven-argument builder step for step, except that the icon size comes from
        // iconSizeDp and extra spaces can go before the label.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // 插入图标
        SpannableString iconSpannable = new SpannableString("  ");
        Drawable drawable = getResources().getDrawable(iconResId);
        if (drawable != null) {
            // For example, iconSizeDp 16 at density 2.0 gives 32px bounds.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconSizeDp, getResources().getDisplayMetrics());
            drawable.setBounds(0, 0, size, size);
            
            ImageSpan imageSpan = new VerticalCenterImageSpan(drawable);
            iconSpannable.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableStringBuilder.append(iconSpannable);

        // 插入“好评”文本前的空格
        for (int i = 0; i < numberOfSpacesBeforeTextToAdd; i++) {
            // The visible gap before the label is the placeholder's second space plus these
            // spaces.
            spannableStringBuilder.append(" ");
        }

        // 插入 "好评" 文本
        int textToAddStart = spannableStringBuilder.length();
        // The label's span range starts after the leading spaces, so those spaces are neither bold
        // nor colored.
        spannableStringBuilder.append(textToAdd);
        int textToAddEnd = spannableStringBuilder.length();

        spannableStringBuilder.setSpan(new ForegroundColorSpan(textToAddColor), textToAddStart, textToAddEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), textToAddStart, textToAddEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 插入空格
        for (int i = 0; i < numberOfSpacesAfterTextToAdd; i++) {
            spannableStringBuilder.append(" ");
        }

        // 插入正文文本
        String[] contentLines = (contentText != null && !contentText.isEmpty()) ? contentText.split("\n") : new String[0];
        for (int i = 0; i < contentLines.length; i++) {
            if (i > 0) {
                // 在行之间插入空格
                spannableStringBuilder.append("  ");
            }
            int lineStart = spannableStringBuilder.length();
            spannableStringBuilder.append(contentLines[i]);
            int lineEnd = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(contentTextColor), lineStart, lineEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (i < contentLines.length - 1) {
                spannableStringBuilder.append("\n");
            }
        }

        tvContent.setText(spannableStringBuilder);
    }

    /**
     * An inner class, so each instance holds a reference to its enclosing layout.
     */
    public class VerticalCenterImageSpan extends ImageSpan {
        public VerticalCenterImageSpan(Drawable d) {
            super(d);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            // The shift places the drawable's midpoint at the midpoint between the ascent and the
            // descent around baseline y; for example, with y=100, ascent -40, descent 10 and a
            // 60px icon: (110+60)/2 - 30 = 55, so the icon spans 55 to 115.
            Paint.FontMetrics fm = paint.getFontMetrics();
            //needed adjusted position to center the image
            int transY = (int) ((y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2);
            // Saving and restoring the canvas keeps the translation from shifting whatever is
            // drawn after this span.
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // When fm is given, the line's metrics are rewritten so the line is exactly as tall as
            // the icon, with the text center near its middle; for example, a font height of 40 and
            // a 60px icon give half 30 and quarter 10, so ascent -40 and descent 20.
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int halfDrHeight = (rect.bottom - rect.top) / 2;
                int quarterFontHeight = fontHeight / 4;
                int below = halfDrHeight - quarterFontHeight;

                fm.ascent = -(halfDrHeight + quarterFontHeight); // 设置到字的中心
                fm.top = fm.ascent;
                fm.bottom = below; // 设置到字的中心
                fm.descent = fm.bottom;
            }
            // The width in pixels comes from bounds.right, which the builders set to the converted
            // icon size.
            return rect.right;
        }
    }

    // 设置文字颜色
    public void setTextColor(int color) {
        if (tvContent != null) {
            // Characters under a ForegroundColorSpan keep their span color, so this affects only
            // text without a color span.
            tvContent.setTextColor(color);
        }
    }

    // 设置文字大小
    public void setTextSize(float size) {
        if (tvContent != null) {
            // This single-argument form is in sp units; the icon keeps its pixel bounds and does
            // not scale with it.
            tvContent.setTextSize(size);
        }
    }

    // 提供获取TextView的方法，以便外部可以直接操作
    public TextView getTextView() {
        return tvContent;
    }
}
