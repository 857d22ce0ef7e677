/*
 * Text view that shows glyphs from an icon font. The font is loaded from assets once into a static
 * field that all instances share. XML attributes set the size, color and glyph text, and the two
 * setters place a glyph from either a literal string or a hex code point.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.cyymall.R;

/**
 * 图标字体文本视图
 * 用于显示 iconfont 字体图标
 */
public class CyyIconFontView extends AppCompatTextView {

    /**
     * Static, so the asset is loaded once per process, using the context of the first instance
     * created.
     */
    private static Typeface iconfontTypeface;

    public CyyIconFontView(Context context) {
        this(context, null);
    }

    public CyyIconFontView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyyIconFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 加载 iconfont 字体
        if (iconfontTypeface == null) {
            iconfontTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf");
        }
        setTypeface(iconfontTypeface);

        // 如果有属性设置，应用这些属性
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CyyIconFontView);
            
            // 获取图标大小、颜色和字符码
            float iconSize = a.getDimension(R.styleable.CyyIconFontView_iconSize, getTextSize());
            // The defaults are the view's current size and color, so omitted attributes leave the
            // inherited values unchanged.
            int iconColor = a.getColor(R.styleable.CyyIconFontView_iconColor, getCurrentTextColor());
            String iconCode = a.getString(R.styleable.CyyIconFontView_iconCode);
            
            // 应用设置
            setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize);
            setTextColor(iconColor);
            if (iconCode != null) {
                // Without iconCode, whatever text the view already has stays in place.
                setText(iconCode);
            }
            
            a.recycle();
        }
    }
    
    /**
     * 设置图标的 Unicode 码
     * @param unicode 图标的 Unicode 码，例如 "\ue81a"
     */
    public void setIconUnicode(String unicode) {
        setText(unicode);
    }
    
    /**
     * 设置图标的 16 进制码
     * @param hexCode 图标的 16 进制码，例如 "e81a"
     */
    public void setIconHex(String hexCode) {
        try {
            // For example, "e81a" parses as code point 0xE81A; a code point up to 0xFFFF becomes
            // one char, and a higher one becomes a surrogate pair. Non-hex input only logs a stack
            // trace and leaves the text unchanged.
            int codePoint = Integer.parseInt(hexCode, 16);
            setText(new String(Character.toChars(codePoint)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
