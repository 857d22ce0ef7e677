/*
 * Extends the AppCompat text view so that text can mix a regular font with glyphs from an icon
 * font loaded once from assets/fonts/iconfont.ttf, and can draw a rounded background with an
 * optional stroke. Each non-null text passed to setText is stored as originalText and run through
 * processAllText. That pass first replaces &#x...; entities and, if none are rendered, {icon:...}
 * tags, turning each into a single character with typeface, size and color spans, and sets the
 * result through the parent setText. The isProcessingText flag makes any setText reached during
 * that pass return at once. Border and background values live in fields that
 * applyBorderAndBackground turns into a GradientDrawable set as the view's background.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.draneria.cyymall.CustomTypefaceSpan;
import com.example.cyymall.R;
import com.example.cyymall.utils.TypefaceUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字体可控制的自定义 TextView
 * 一、支持图标字体，支持多个图标
 * 1、使用 HTML 实体编码 举例 &#xe624;
 * 2、使用自定义标签 {icon:code,size,color}，属性一共3个
 *  第 1 个属性：CODE 表示图标的十六进制编码
 *  第 2 个属性：SIZE 表示图标字体大小，填写时单位为 DP，不填写时为当前字号
 *  第 3 个属性：COLOR 表示颜色，格式 #RRGGBB 或整数颜色值，不填写时为当前文字颜色
 *  举例 {icon:e624,20,#000000}
 * 二、其他控制
 *  1、代码里 是 setShowBorder 设置是否显示边框 setBorderColor 设置边框颜色，setBorderWidth 设置边框宽度，setBorderRadius 设置边角幅度
 *  2、布局里 是 showBorder    布尔值     是否显示边框
 *  3、布局里 是 borderColor   引用/颜色  设置边框颜色
 *  4、布局里 是 borderWidth   尺寸       设置边框宽度
 *  5、布局里 是 borderRadius  尺寸       设置边角幅度
 *  6、布局里 是 bgColor       引用/颜色  设置背景颜色
 */
public class CyyTextView extends AppCompatTextView {

    private static final String TAG = "CyyTextView";
    private boolean isLog = false;
    // 字体类型
    private TypefaceUtil.FontType fontType = TypefaceUtil.FontType.REGULAR;
    // 原始文本
    private CharSequence originalText;
    // 是否正在处理文本
    private boolean isProcessingText = false;

    // 图标字体相关常量
    private static final String ICON_PREFIX = "{icon:";
    /**
     * A tag ends at the first } after its prefix, so a tag cannot itself contain a }.
     */
    private static final String ICON_SUFFIX = "}";
    // 图标字体 Typeface 对象
    private static Typeface iconFontTypeface;

    // 边框相关属性
    private boolean showBorder = false;
    private int borderColor = Color.TRANSPARENT; // 边框颜色
    /**
     * Held in pixels: the layout attribute arrives already converted, while setBorderWidth and
     * setBorderAndBackground take dp and convert through dpToPx.
     */
    private float borderWidth = 1; // 边框宽度，单位px
    private float borderRadius = 0; // 边框圆角半径，单位px
    private Paint borderPaint; // 边框画笔
    private RectF borderRect; // 边框矩形
    /**
     * Null until applyBorderAndBackground first needs a border or background color; the setters
     * check it for null before updating it in place.
     */
    private GradientDrawable backgroundDrawable; // 背景和边框的Drawable

    //背景颜色,默认为透明
    private int backgroundColor = Color.TRANSPARENT;

    public CyyTextView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Each constructor lets the parent apply its XML attributes first and then runs init, which
     * reads the custom attributes and renders the initial text.
     */
    public CyyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CyyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 从属性读取字体类型和边框属性
        if (attrs != null) {
            // Read only when inflated from XML, so a view built in code keeps the field defaults:
            // REGULAR font, no border and a transparent background.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CyyTextView);
            int fontTypeValue = a.getInt(R.styleable.CyyTextView_fontType, 0);

            // Maps 0 to MEDIUM, 1 to REGULAR and 2 to BOLD. Because an absent attribute reads as
            // 0, an XML view without fontType gets MEDIUM, and any other number keeps REGULAR.
            switch (fontTypeValue) {
                case 0:
                    fontType = TypefaceUtil.FontType.MEDIUM;
                    break;
                case 1:
                    fontType = TypefaceUtil.FontType.REGULAR;
                    break;
                case 2:
                    fontType = TypefaceUtil.FontType.BOLD;
                    break;
            }

            // 读取边框属性
            showBorder = a.getBoolean(R.styleable.CyyTextView_showBorder, false);
            borderColor = a.getColor(R.styleable.CyyTextView_borderColor, Color.TRANSPARENT);
            // Defaults to 1dp converted to pixels, e.g. 3px at density 3.
            borderWidth = a.getDimension(R.styleable.CyyTextView_borderWidth,
                    dpToPx(context, 1));
            borderRadius = a.getDimension(R.styleable.CyyTextView_borderRadius, 0);

            //读取背景颜色
            backgroundColor = a.getColor(R.styleable.CyyTextView_bgColor, Color.TRANSPARENT);

            a.recycle();
        }

        setTypeface(TypefaceUtil.getTypeface(context, fontType));

        // 初始化图标字体（全局只加载一次）
        try {
            // iconFontTypeface is static, so the asset is loaded once and shared by every
            // instance. When the file is missing it stays null, each new instance checks again,
            // and both icon passes return false, so tags and entities show as raw text.
            if (iconFontTypeface == null) {
                // 检查文件是否存在
                if (checkIconFontExists(context)) {
                    String fontFamilyName = "fonts/iconfont.ttf";
                    iconFontTypeface = Typeface.createFromAsset(context.getAssets(), fontFamilyName);

                } else {
                    Log.e(TAG, "IconFont file not found in assets/fonts/");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to load IconFont: " + e.getMessage());
        }

        // 初始化原始文本并只处理一次
        originalText = getText() != null ? getText().toString() : "";
        // originalText holds only the characters of the current text, without any spans, and is
        // rendered once here.
        if (!TextUtils.isEmpty(originalText)) {
            processAllText();
        }

        // 初始化边框画笔
        initBorderPaint();
        // Runs after initBorderPaint, so the drawable reflects the border and background values
        // just read.
        applyBorderAndBackground();
    }

    /**
     * An icon without an explicit color got a ForegroundColorSpan fixed to the text color at
     * processing time, so the text is rebuilt from originalText to give it the new color.
     */
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // 颜色变化后需要重新处理文本
        if (!TextUtils.isEmpty(originalText)) {
            processAllText();
        }
    }

    /**
     * 初始化边框画笔
     */
    private void initBorderPaint() {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderRect = new RectF();
    }

    /**
     * 应用边框和背景
     */
    private void applyBorderAndBackground() {
        // If there is neither a border nor a background color and no drawable was created yet, the
        // existing background is left untouched and backgroundDrawable stays null. The later
        // setters that check for null then only update the paint.
        if (!showBorder && backgroundColor == Color.TRANSPARENT && backgroundDrawable == null) {
            return; // 不需要边框和背景
        }

        // 创建背景Drawable
        backgroundDrawable = new GradientDrawable();
        // A new drawable replaces any earlier one on each call, so every current field value is
        // applied afresh; a transparent color gives a stroke-only background.
        backgroundDrawable.setColor(backgroundColor);
        backgroundDrawable.setCornerRadius(borderRadius);

        if (showBorder) {
            // The stroke width is truncated to whole pixels, e.g. 2.75px becomes 2.
            backgroundDrawable.setStroke((int) borderWidth, borderColor);
        }

        setBackground(backgroundDrawable);
    }

    /**
     * dp转px
     */
    private float dpToPx(Context context, float dp) {
        // Example: 1dp at density 2.75 gives 2.75px; the result is not rounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * 检查图标字体文件是否存在于 assets 目录
     *
     * @param context 上下文
     * @return true=文件存在，false=不存在
     */
    private boolean checkIconFontExists(Context context) {
        // Lists assets/fonts and needs an exact match on iconfont.ttf; a listing error is logged
        // and treated as a missing file.
        try {
            // 获取 assets/fonts/ 目录下的所有文件
            String[] files = context.getAssets().list("fonts");
            if (files != null) {
                for (String fileName : files) {
                    // 检查文件名是否匹配（完整文件名）
                    if ("iconfont.ttf".equals(fileName)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Error checking IconFont file: " + e.getMessage());
        }
        return false;
    }

    /**
     * 处理所有文本（同时处理图标字体和HTML实体）
     */
    private boolean processAllText() {
        // Returns true only when a pass built styled text and already set it through
        // super.setText, so the caller must not set the text again. False means the caller shows
        // the text unchanged.
        if (isProcessingText) {
            return false;
        }

        isProcessingText = true;
        try {
            // Entities take precedence: when any entity is rendered, {icon:...} tags in the same
            // text stay as plain characters.
            CharSequence textToProcess = originalText;
            if (TextUtils.isEmpty(textToProcess)) {
                return false;
            }
            // 先处理HTML实体
            if (processHtmlEntityIcons(textToProcess)) {
                // Returning true tells setText that the text was already set with the entity spans.
                return true; // 已经处理完成并设置完文本
            }
            // 再处理图标字体
            return processCustomIcons(textToProcess); // 处理完成并设置文本

        } catch (Exception e) {
            // Any other exception is logged and reported as false. The finally block clears the
            // flag so that later setText calls are not ignored.
            Log.e(TAG, "Error processing text: " + e.getMessage());
        } finally {
            isProcessingText = false;
        }
        return false;
    }

    /**
     * 处理 &#xXXXX; 格式的HTML实体图标，为实体所在区间应用图标字体
     */
    private boolean processHtmlEntityIcons(CharSequence text) {
        boolean hasIcon = false;
        if (iconFontTypeface == null) {
            return false; // 图标字体不存在
        }

        // Group 1 holds the hex digits. find runs once up front so text without entities returns
        // before any copy is made, and reset then restarts the scan from the beginning.
        Matcher matcher = Pattern.compile("&#x([0-9a-fA-F]+);").matcher(text);
        if (!matcher.find()) {
            return false;
        }
        matcher.reset();

        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        // 应用默认字体
        Typeface defaultFont = TypefaceUtil.getTypeface(getContext(), fontType);
        // The whole text first gets a span for the current font type; the icon spans added later
        // each cover one character.
        spannableString.setSpan(new CustomTypefaceSpan(defaultFont),
                0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // shift counts the characters removed by earlier replacements, because matcher positions
        // refer to the unchanged input while the builder shrinks. Example: in
        // "ab&#xe624;c&#xe625;" the first match 2..10 becomes one char and shift becomes 7, so the
        // second match 11..19 maps to 4..12.
        int shift = 0;
        while (matcher.find()) {
            try {
                String hexCode = matcher.group(1);
                if (!TextUtils.isEmpty(hexCode)) {
                    int start = matcher.start() - shift;
                    int end = matcher.end() - shift;
                    // 校验编码是否为合法的十六进制数
                    int codePoint = Integer.parseInt(hexCode, 16);
                    // The entity text, such as the 8 characters of "&#xe624;", is replaced by its
                    // single character, and the icon font span covers that character.
                    spannableString.replace(start, end, String.valueOf((char) codePoint));
                    spannableString.setSpan(
                            new CustomTypefaceSpan(iconFontTypeface),
                            start,
                            start + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    shift += (end - start) - 1;
                    hasIcon = true;
                }
            } catch (NumberFormatException e) {
                // Reached only when the hex value overflows an int. The entity stays in the text,
                // and shift is unchanged because nothing was replaced.
                Log.e(TAG, "Invalid hex code: " + e.getMessage());
            }
        }

        if (hasIcon) {
            // Set only when at least one entity was replaced; otherwise returning false lets the
            // caller try tags or plain text.
            super.setText(spannableString, BufferType.SPANNABLE);
        }
        return hasIcon;
    }


    /**
     * 直接处理{icon:name,size,color}格式的自定义图标
     */
    private boolean processCustomIcons(CharSequence text) {
        if (iconFontTypeface == null) {
            return false; // 图标字体不存在
        }

        String originalString = text.toString();
        // A quick check so that text without the prefix skips the parsing below.
        if (!originalString.contains(ICON_PREFIX)) {
            return false;
        }

        try {
            // 第一步：按原文本顺序收集所有图标信息（保持原始顺序）
            ArrayList<IconInfo> iconInfoList = new ArrayList<>();
            int searchStartIndex = 0;

            while (true) {
                // 查找图标开始位置
                int startPos = originalString.indexOf(ICON_PREFIX, searchStartIndex);
                if (startPos == -1) {
                    break; // 没有更多图标
                }

                // 查找图标结束位置
                int endPos = originalString.indexOf(ICON_SUFFIX, startPos);
                // Without a closing }, this prefix and everything after it stay as plain text.
                if (endPos == -1) {
                    break; // 没有找到结束符，结束查找
                }

                // 提取图标内容部分
                String iconContent = originalString.substring(
                        startPos + ICON_PREFIX.length(), endPos);

                // 分割图标参数
                String[] parts = iconContent.split(",");

                // An empty code, as in "{icon:,20}", records nothing and leaves the tag as text;
                // the search still continues after its }.
                if (parts.length >= 1 && !TextUtils.isEmpty(parts[0])) {
                    String iconCode = parts[0].trim();

                    // 解析参数（带默认值）
                    float iconSize = getTextSize(); // 默认为当前字号

                    // With no size part, the size is getTextSize() in pixels and isDp ends up
                    // false, so AbsoluteSizeSpan reads it as pixels; a size part is read as dp.
                    // Example: "{icon:e624,20,#000000}" gives code e624, 20dp and black, while
                    // "{icon:e624}" uses the current pixel size and color.
                    int sizeUnit = TypedValue.COMPLEX_UNIT_SP;
                    if (parts.length >= 2) {
                        iconSize = parseFloat(parts[1], getTextSize());
                        sizeUnit = TypedValue.COMPLEX_UNIT_DIP;
                    }

                    int iconColor = getCurrentTextColor(); // 默认为当前颜色

                    if (parts.length >= 3) {
                        iconColor = parseColor(parts[2], getCurrentTextColor());
                    }

                    // 记录图标信息（按原文本顺序）

                    iconInfoList.add(new IconInfo(
                            startPos,
                            endPos + ICON_SUFFIX.length(),
                            iconCode,
                            iconSize,
                            iconColor,
                            sizeUnit == TypedValue.COMPLEX_UNIT_DIP
                    ));
                }

                // 继续搜索后续图标
                searchStartIndex = endPos + ICON_SUFFIX.length();
            }

            // 如果没有找到任何图标，直接返回
            if (iconInfoList.isEmpty()) {
                return false;
            }

            // 第二步：按顺序替换文本，累计前面替换造成的长度变化来修正索引
            StringBuilder sb = new StringBuilder(originalString);
            // The same shift bookkeeping as for entities: a tag of length n shrinks the text by
            // n-1. Example: in "a{icon:e624}b" the tag spans 1..12, becomes one char at 1, and
            // shift grows by 10.
            int shift = 0;

            for (int i = 0; i <= iconInfoList.size() - 1; i++) {
                IconInfo currentInfo = iconInfoList.get(i);
                // 验证iconCode有效性
                int unicodeCodePoint;
                // A code that is not hex, or that overflows an int, keeps its tag text. It leaves
                // shift unchanged and newStart at -1, which the later range check skips.
                try {
                    unicodeCodePoint = Integer.parseInt(currentInfo.iconCode, 16);
                } catch (NumberFormatException e) {
                    Log.e(TAG, "Invalid icon code: " + currentInfo.iconCode);
                    continue; // 跳过无效图标，占位符保留在文本中
                }

                // 替换原文本中的图标占位符为实际字符
                int index = currentInfo.start - shift;
                int index1 = currentInfo.end - shift;
                // The (char) cast keeps only the low 16 bits of the parsed value, so each icon is
                // exactly one UTF-16 char, matching newEnd = newStart + 1.
                sb.replace(index,
                        index1,
                        String.valueOf((char) unicodeCodePoint));

                // 更新信息中的位置（替换后只有1个字符）
                currentInfo.newStart = index;
                currentInfo.newEnd = currentInfo.newStart + 1;
                shift += (currentInfo.end - currentInfo.start) - 1;
            }

            // 第三步：创建SpannableString并应用样式
            SpannableString spannableString = new SpannableString(sb);

            // 应用默认字体
            Typeface defaultFont = TypefaceUtil.getTypeface(getContext(), fontType);
            spannableString.setSpan(new CustomTypefaceSpan(defaultFont),
                    0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 第四步：按原顺序为每个图标应用样式
            for (IconInfo info : iconInfoList) {
                // 检查位置是否有效
                if (info.newStart >= 0 && info.newEnd <= spannableString.length()
                        && info.newStart < info.newEnd) {

                    // 应用图标字体
                    spannableString.setSpan(
                            new CustomTypefaceSpan(iconFontTypeface),
                            info.newStart,
                            info.newEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 应用图标尺寸
                    spannableString.setSpan(
                            new AbsoluteSizeSpan((int) info.size, info.isDp),
                            info.newStart,
                            info.newEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // 应用图标颜色
                    spannableString.setSpan(
                            new ForegroundColorSpan(info.color),
                            info.newStart,
                            info.newEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
            }

            // 第五步：设置最终文本
            super.setText(spannableString, BufferType.SPANNABLE);

            return true; // 处理成功

        } catch (Exception e) {
            // The failure is logged and false is returned, so setText shows the raw text.
            Log.e(TAG, "Error processing text: " + e.getMessage());
        }
        return false;
    }


    /**
     * 安全地解析浮点数
     */
    private float parseFloat(String str, float defaultValue) {
        try {
            // Float.parseFloat ignores surrounding whitespace and accepts forms such as "14.0", as
            // written by insertIcon.
            return Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * 安全地解析颜色值（支持#RRGGBB和整数格式）
     */
    private int parseColor(String str, int defaultValue) {
        // Parts are not trimmed, so " #000000" with a leading space falls back to the default.
        // Strings starting with # go to Color.parseColor; others are read as a decimal int, e.g.
        // "-16777216" for opaque black. Any parse failure returns defaultValue.
        try {
            if (str.startsWith("#")) {
                return Color.parseColor(str);
            } else {
                // 尝试解析为整数
                return Integer.parseInt(str);
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 设置原始文本并触发处理
     */
    public void setOriginalText(CharSequence text) {
        // originalText must hold the unrendered text with its tags, because the insert and append
        // helpers build on it.
        this.originalText = text;
        setText(text);
    }

    /**
     * TextView's other setText overloads lead here. Calls made while processAllText runs return at
     * once, so the pass cannot re-enter itself, and a null text changes nothing.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // 防止在处理过程中递归调用
        if (isProcessingText) {
            return;
        }

        if (text != null) {
            // Stored before processing, so later re-renders after color, font or icon changes
            // start from this text.
            originalText = text;
            // 处理原始文本，图标处理成功时内部已经调用了super.setText
            if (processAllText()) {
                return;
            }
            // 如果不需要特殊处理，调用父类方法
            super.setText(text, type);
        }
    }

    /**
     * 设置字体类型
     *
     * @param fontType 字体类型
     */
    public void setFontType(TypefaceUtil.FontType fontType) {
        // The plain typeface is set first, and then the spans are rebuilt, because the
        // default-font span in the processed text was created with the old type.
        this.fontType = fontType;
        Typeface typeface = TypefaceUtil.getTypeface(getContext(), fontType);
        setTypeface(typeface);
        // 字体变化后重新处理图标字体
        processAllText();
    }

    /**
     * 获取当前字体类型
     */
    public TypefaceUtil.FontType getFontType() {
        return fontType;
    }

    // ========== 简化的图标插入方法（单个图标） ==========

    /**
     * 在指定位置插入图标标签，返回新的文本
     *
     * @param position 插入位置（文本索引），越界时插入到末尾
     * @param iconCode 图标的十六进制编码
     */
    public String insertIcon(CharSequence originalText, String iconCode, int position, float size, int color) {
        // Size and color use Java's default formatting, e.g. 14.0 and -16777216 for black, which
        // processCustomIcons reads back as dp and as a decimal color. A position below 0 or at or
        // past the end appends the tag.
        String tag = "{icon:" + iconCode + "," + size + "," + color + "}";
        if (position >= 0 && position < originalText.length()) {
            return originalText.toString().substring(0, position)
                    + tag
                    + originalText.toString().substring(position);
        } else {
            return originalText + tag; // 插入到末尾
        }
    }

    /**
     * 在文本末尾添加图标
     *
     * @param iconCode 图标的十六进制编码
     */
    public void appendIcon(String iconCode) {
        // Converts the pixel text size to dp because tag sizes are read as dp, e.g. 42px at
        // density 3 gives 14.0.
        appendIcon(iconCode, getTextSize() / getResources().getDisplayMetrics().density, getCurrentTextColor());
    }

    public void appendIcon(String iconCode, float size, int color) {
        // Builds on originalText, which still holds earlier tags, so icons appended before are
        // kept; -1 selects the append branch.
        CharSequence newText = this.insertIcon(originalText, iconCode, -1, size, color);
        // 这里需要改变原始text,否则再次选中插入的时候还是使用老的;
        setOriginalText(newText);
    }


    /**
     * 在指定位置插入图标
     */
    public void insertIcon(String iconCode, int position) {
        insertIcon(iconCode, position, getTextSize() / getResources().getDisplayMetrics().density, getCurrentTextColor());
    }

    /**
     * 在指定位置插入图标和自定义样式
     */
    public void insertIcon(String iconCode, int position, float size, int color) {
        // The tag is inserted into the raw originalText, so position counts tag characters of
        // earlier icons, not rendered characters.
        CharSequence newText = this.insertIcon(originalText, iconCode, position, size, color);
        // 这里需要改变原始text,否则再次选中插入的时候还是使用老的;
        setOriginalText(newText);
    }

    /**
     * 设置图标HTML实体编码，直接调用 setText
     *
     * @param iconEntity 图标的HTML实体编码，如 "&#xe624;"
     */
    public void setIconHtmlEntity(String iconEntity) {
        // setText stores the entity as originalText, so processAllText renders it.
        setText(iconEntity);
    }

    /**
     * 设置是否显示边框
     */
    public void setShowBorder(boolean showBorder) {
        // Turning the border off replaces a drawable that was already applied with one without a
        // stroke.
        this.showBorder = showBorder;
        applyBorderAndBackground();
    }

    /**
     * 设置边框颜色
     */
    public void setBorderColor(int color) {
        this.borderColor = color;
        if (borderPaint != null) {
            borderPaint.setColor(color);
        }
        // Without a drawable the color is only stored and is applied by the next
        // applyBorderAndBackground call, e.g. from setShowBorder(true).
        if (backgroundDrawable != null && showBorder) {
            backgroundDrawable.setStroke((int) borderWidth, color);
        }
        invalidate();
    }

    /**
     * 设置边框宽度（dp）
     */
    public void setBorderWidth(float widthDp) {
        // Takes dp, unlike the layout attribute, which is read in pixels.
        this.borderWidth = dpToPx(getContext(), widthDp);
        if (borderPaint != null) {
            borderPaint.setStrokeWidth(this.borderWidth);
        }
        if (backgroundDrawable != null && showBorder) {
            backgroundDrawable.setStroke((int) borderWidth, borderColor);
        }
        invalidate();
    }

    /**
     * 设置边框圆角（dp）
     */
    public void setBorderRadius(float radiusDp) {
        this.borderRadius = dpToPx(getContext(), radiusDp);
        // Without a drawable the radius is only stored until applyBorderAndBackground next builds
        // one.
        if (backgroundDrawable != null) {
            backgroundDrawable.setCornerRadius(this.borderRadius);
        }
        invalidate();
    }

    /**
     * 设置背景
     */
    @Override
    public void setBackgroundColor(int color) {
        // Overrides View.setBackgroundColor so the color goes into the rounded drawable instead of
        // replacing it. With no drawable, no border and a transparent color,
        // applyBorderAndBackground returns early and the current background stays.
        this.backgroundColor = color;
        // 如果已经创建了Drawable，更新颜色
        if (backgroundDrawable != null) {
            backgroundDrawable.setColor(color);
        } else {
            // 否则应用边框和背景
            applyBorderAndBackground();
        }
        invalidate();
    }

    /**
     * 设置边框和背景（一次性设置）
     */
    public void setBorderAndBackground(boolean showBorder, int borderColor,
                                       float borderWidthDp, float borderRadiusDp,
                                       int backgroundColor) {
        // Replaces all five values, converting the dp sizes, and rebuilds the drawable once
        // instead of going through each setter.
        this.showBorder = showBorder;
        this.borderColor = borderColor;
        this.borderWidth = dpToPx(getContext(), borderWidthDp);
        this.borderRadius = dpToPx(getContext(), borderRadiusDp);
        this.backgroundColor = backgroundColor;

        // 更新画笔
        if (borderPaint != null) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(this.borderWidth);
        }

        // 应用边框和背景
        applyBorderAndBackground();
    }

    /**
     * 图标信息类
     */
    private static class IconInfo {
        /**
         * start is inclusive and end exclusive in the unchanged text, so end - start is the tag
         * length.
         */
        int start;      // 在原始文本中的开始位置
        int end;        // 在原始文本中的结束位置
        String iconCode;
        float size;
        int color;
        /**
         * True only when the tag gave a size, so AbsoluteSizeSpan reads size as dp; otherwise size
         * is in pixels.
         */
        boolean isDp;

        // 记录替换后的位置
        int newStart;
        int newEnd;

        IconInfo(int start, int end, String iconCode, float size, int color, boolean isDp) {
            this.start = start;
            this.end = end;
            this.iconCode = iconCode;
            this.size = size;
            this.color = color;
            this.isDp = isDp;
            // -1 marks an icon whose code failed to parse and was never replaced; the span loop
            // skips it.
            this.newStart = -1;
            this.newEnd = -1;
        }
    }


}
