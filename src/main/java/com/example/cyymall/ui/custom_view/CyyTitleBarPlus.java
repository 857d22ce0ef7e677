/*
 * Builds a title bar from an inflated layout that holds a left icon, left, center and right text
 * views and a divider, styled first from XML attributes and then through chained setters. The
 * constructor inflates the layout and reads attributes into fields only when an AttributeSet is
 * given. It always finishes with applyAttributes, which pushes those field values onto the child
 * views and the background. Every setter returns this for chaining; some also update the matching
 * field, which setIconSizeAndTint and the background setters read back later. Clicks on the left
 * icon and the right text forward to listener fields that are read at click time.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.cyymall.R;
import com.example.cyymall.utils.CyyColorUtil;

/**
 * 增强版 TitleBar，支持左侧图标/文字、中间标题、右侧文字、分割线、阴影、圆角背景及可配置点击事件。
 * 用法示例：
 * CyyTitleBarPlus titleBarPlus = new CyyTitleBarPlus(context);
 * titleBarPlus.setLeftIcon(R.drawable.icon_back)
 *             .setLeftText("返回")
 *             .setCenterText("标题")
 *             .setRightText("更多")
 *             .setLeftTextSizeSp(24)
 *             .setRightTextColor(Color.RED)
 *             .setIconTint(Color.BLUE)
 *             .setIconSizeDp(32)
 *             .setShowDivider(true)
 *             .setDividerColor(Color.GRAY)
 *             .setDividerHeightDp(2)
 *             .setElevationDp(8)
 *             .setCornerRadiusDp(8)
 *             .setBgColor(Color.WHITE)
 *             .setLeftIconClickListener(v -> Toast.makeText(context, "左侧点击", Toast.LENGTH_SHORT).show())
 *             .setRightIcon2ClickListener(v->{})
 *             .setRightTextClickListener(v -> Toast.makeText(context, "右侧点击", Toast.LENGTH_SHORT).show());
 */
public class CyyTitleBarPlus extends RelativeLayout {

    /**
     * Child views found by id in initView. Every setter and getter dereferences them, and initView
     * already calls setOnClickListener on leftIconView and rightTextView, so the inflated layout
     * has to contain all five ids.
     */
    private CyyTextView leftTextView, centerTextView, rightTextView;
    private ImageView leftIconView;
    private View dividerView;
    /**
     * Sizes in pixels, the unit TypedArray.getDimension returns. applyAttributes divides them by
     * scaledDensity to get sp; for example with scaledDensity 2.75, 27.5f becomes 10sp and 49.5f
     * becomes 18sp.
     */
    private float leftTextSize = 27.5f;
    private float centerTextSize = 49.5f;
    private float rightTextSize = 27.5f;
    /**
     * Zero means unset: applyAttributes applies a color only when it is non-zero, so without the
     * attribute the layout's own text color stays.
     */
    private int leftTextColor;
    private int centerTextColor;
    private int rightTextColor;
    /**
     * These flags can only add bold in applyAttributes; a false value leaves whatever typeface the
     * layout gave the view.
     */
    private boolean leftTextBold = false;
    private boolean centerTextBold = true;
    private boolean rightTextBold = false;
    /**
     * Icon edge length in pixels, applied to both width and height by setIconSizeAndTint even when
     * no attribute sets it.
     */
    private float titleBarIconSize = 83f;
    /**
     * Zero means no color filter is applied by setIconSizeAndTint.
     */
    private int iconTint = 0;
    private boolean showDivider = false;
    /**
     * Zero keeps the divider background from the layout.
     */
    private int dividerColor = 0;
    /**
     * Divider height in pixels; it is cast to int before being written to the layout params.
     */
    private float dividerHeight = 0.5f;
    private float elevation = 0f; // 阴影
    private float cornerRadius = 0f;
    /**
     * Zero means no color chosen; the rounded-background paths then fall back to opaque white.
     */
    private int bgColor = 0;

    /**
     * Read inside the click lambdas set up in initView at the moment of the click, so a listener
     * set at any time after construction takes effect without re-registering.
     */
    private View.OnClickListener leftIconClickListener;
    private View.OnClickListener rightIcon1ClickListener;
    private View.OnClickListener rightIcon2ClickListener;
    private View.OnClickListener rightIcon3ClickListener;

    private View.OnClickListener rightTextClickListener;

    public CyyTitleBarPlus(Context context) {
        this(context, null);
    }

    public CyyTitleBarPlus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initAttributes because the latter writes text and the icon straight
     * into the child views. applyAttributes runs even without attrs so the field defaults (text
     * sizes, icon size, hidden divider) still reach the views.
     */
    public CyyTitleBarPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        if (attrs != null) {
            initAttributes(context, attrs);
        }
        applyAttributes();
    }

    private void initView(Context context) {
        // attachToRoot is true, so the children become children of this RelativeLayout; that is
        // why the divider's params are cast to RelativeLayout.LayoutParams later.
        LayoutInflater.from(context).inflate(R.layout.layout_cyy_title_bar_plus, this, true);
        leftTextView = findViewById(R.id.leftText);
        centerTextView = findViewById(R.id.centerText);
        rightTextView = findViewById(R.id.rightText);
        leftIconView = findViewById(R.id.leftIcon);
        dividerView = findViewById(R.id.divider);
        // 事件监听
        leftIconView.setOnClickListener(v -> {
            if (leftIconClickListener != null) leftIconClickListener.onClick(v);
        });

        rightTextView.setOnClickListener(v -> {
            if (rightTextClickListener != null) rightTextClickListener.onClick(v);
        });

    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // The finally block recycles the TypedArray even if reading an attribute throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CyyTitleBarPlus);
        try {
            String leftText = typedArray.getString(R.styleable.CyyTitleBarPlus_leftText);
            String centerText = typedArray.getString(R.styleable.CyyTitleBarPlus_centerText);
            String rightText = typedArray.getString(R.styleable.CyyTitleBarPlus_rightText);
            if (leftText != null) leftTextView.setText(leftText);
            if (centerText != null) centerTextView.setText(centerText);
            // The right text is made visible only when the attribute is present; left and center
            // text keep the visibility from the layout.
            if (rightText != null) {
                rightTextView.setOriginalText(rightText);
                rightTextView.setVisibility(VISIBLE);
            }
            Drawable leftIcon = typedArray.getDrawable(R.styleable.CyyTitleBarPlus_leftIcon);
            if (leftIcon != null) leftIconView.setImageDrawable(leftIcon);

            // Each read passes the current field value as the default, so a missing attribute
            // keeps the field initializer.
            leftTextSize = typedArray.getDimension(R.styleable.CyyTitleBarPlus_tbp_leftTextSize, leftTextSize);
            centerTextSize = typedArray.getDimension(R.styleable.CyyTitleBarPlus_tbp_centerTextSize, centerTextSize);
            rightTextSize = typedArray.getDimension(R.styleable.CyyTitleBarPlus_tbp_rightTextSize, rightTextSize);

            leftTextColor = typedArray.getColor(R.styleable.CyyTitleBarPlus_tbp_leftTextColor, leftTextColor);
            centerTextColor = typedArray.getColor(R.styleable.CyyTitleBarPlus_tbp_centerTextColor, centerTextColor);
            rightTextColor = typedArray.getColor(R.styleable.CyyTitleBarPlus_tbp_rightTextColor, rightTextColor);

            leftTextBold = typedArray.getBoolean(R.styleable.CyyTitleBarPlus_tbp_leftTextBold, leftTextBold);
            centerTextBold = typedArray.getBoolean(R.styleable.CyyTitleBarPlus_tbp_centerTextBold, centerTextBold);
            rightTextBold = typedArray.getBoolean(R.styleable.CyyTitleBarPlus_tbp_rightTextBold, rightTextBold);

            titleBarIconSize = typedArray.getDimension(R.styleable.CyyTitleBarPlus_tbp_iconSize, titleBarIconSize);
            iconTint = typedArray.getColor(R.styleable.CyyTitleBarPlus_tbp_iconTint, iconTint);

            showDivider = typedArray.getBoolean(R.styleable.CyyTitleBarPlus_tbp_showDivider, showDivider);
            dividerColor = typedArray.getColor(R.styleable.CyyTitleBarPlus_tbp_dividerColor, dividerColor);
            dividerHeight = typedArray.getDimension(R.styleable.CyyTitleBarPlus_tbp_dividerHeight, dividerHeight);
            elevation = typedArray.getDimension(R.styleable.CyyTitleBarPlus_tbp_elevation, elevation);
            cornerRadius = typedArray.getDimension(R.styleable.CyyTitleBarPlus_tbp_cornerRadius, cornerRadius);
            // Unlike the other reads, the fallback here comes from CyyColorUtil rather than the
            // field, so an XML-declared bar gets a rounded or plain GradientDrawable background in
            // applyAttributes unless that color is 0.
            bgColor = typedArray.getColor(R.styleable.CyyTitleBarPlus_tbp_bgColor, CyyColorUtil.getColor(R.color.Primary_FC_FFFFFF));
        } finally {
            typedArray.recycle();
        }
    }

    private void applyAttributes() {
        // TextView.setTextSize(float) takes sp, so the pixel value is divided back by
        // scaledDensity; 27.5px at scaledDensity 2.75 gives 10sp.
        leftTextView.setTextSize(leftTextSize / getResources().getDisplayMetrics().scaledDensity);
        centerTextView.setTextSize(centerTextSize / getResources().getDisplayMetrics().scaledDensity);
        rightTextView.setTextSize(rightTextSize / getResources().getDisplayMetrics().scaledDensity);
        if (leftTextColor != 0) leftTextView.setTextColor(leftTextColor);
        if (centerTextColor != 0) centerTextView.setTextColor(centerTextColor);
        if (rightTextColor != 0) rightTextView.setTextColor(rightTextColor);
        // The style is applied on top of the view's current typeface, keeping its family.
        if (leftTextBold) leftTextView.setTypeface(leftTextView.getTypeface(), android.graphics.Typeface.BOLD);
        if (centerTextBold) centerTextView.setTypeface(centerTextView.getTypeface(), android.graphics.Typeface.BOLD);
        if (rightTextBold) rightTextView.setTypeface(rightTextView.getTypeface(), android.graphics.Typeface.BOLD);
        setIconSizeAndTint(leftIconView);
        // 分割线
        if (showDivider) {
            dividerView.setVisibility(VISIBLE);
            if (dividerColor != 0) {
                dividerView.setBackgroundColor(dividerColor);
            }
            // The height is truncated to whole pixels, for example 5.5px becomes 5.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
            params.height = (int) dividerHeight;
            dividerView.setLayoutParams(params);
        } else {
            dividerView.setVisibility(GONE);
        }
        // 阴影
        if (elevation > 0) {
            setElevation(elevation);
        }
        // 圆角和背景色
        if (cornerRadius > 0 || bgColor != 0) {
            GradientDrawable bg = new GradientDrawable();
            if (cornerRadius > 0) bg.setCornerRadius(cornerRadius);
            // A radius with no color still yields an opaque white rounded shape.
            bg.setColor(bgColor == 0 ? 0xFFFFFFFF : bgColor);
            setBackground(bg);
        }
    }

    // 统一设置图标尺寸和着色
    private void setIconSizeAndTint(ImageView iconView) {
        // The cast requires the icon's parent in the layout to be a LinearLayout; any other parent
        // type throws ClassCastException here.
        LinearLayout.LayoutParams icParams = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        icParams.width = (int) titleBarIconSize;
        icParams.height = (int) titleBarIconSize;
        iconView.setLayoutParams(icParams);
        // A zero tint skips the filter, so an existing color filter on the view is kept.
        if (iconTint != 0) {
            iconView.setColorFilter(iconTint);
        }
    }

    // ================= 左侧图标 =================
    public CyyTitleBarPlus setLeftIcon(int resId) {
        leftIconView.setImageResource(resId);
        // A resource id of 0 hides the icon instead of showing an empty view.
        leftIconView.setVisibility(resId != 0 ? VISIBLE : GONE);
        return this;
    }

    public CyyTitleBarPlus setLeftIconDrawable(Drawable drawable) {
        leftIconView.setImageDrawable(drawable);
        leftIconView.setVisibility(drawable != null ? VISIBLE : GONE);
        return this;
    }

    // ================= 左侧文本 =================
    public CyyTitleBarPlus setLeftText(String text) {
        leftTextView.setText(text);
        // Null or empty text hides the view, whereas setCenterText never changes visibility.
        leftTextView.setVisibility(text != null && !text.isEmpty() ? VISIBLE : GONE);
        return this;
    }

    // ================= 中心文本 =================
    public CyyTitleBarPlus setCenterText(String text) {
        centerTextView.setText(text);
        return this;
    }

    // ================= 右侧文本 =================
    public CyyTitleBarPlus setRightText(String text) {
        // Goes through CyyTextView's setOriginalText, as initAttributes does, rather than plain
        // setText.
        rightTextView.setOriginalText(text);
        rightTextView.setVisibility(text != null && !text.isEmpty() ? VISIBLE : GONE);
        return this;
    }

    // ================= 文字大小 =================
    public CyyTitleBarPlus setLeftTextSizeSp(float sizeSp) {
        // The argument is passed as sp directly; the pixel field leftTextSize is not updated.
        leftTextView.setTextSize(sizeSp);
        return this;
    }

    public CyyTitleBarPlus setCenterTextSizeSp(float sizeSp) {
        centerTextView.setTextSize(sizeSp);
        return this;
    }

    public CyyTitleBarPlus setRightTextSizeSp(float sizeSp) {
        rightTextView.setTextSize(sizeSp);
        return this;
    }

    // ================= 文字颜色 =================
    public CyyTitleBarPlus setLeftTextColor(int color) {
        leftTextView.setTextColor(color);
        return this;
    }

    public CyyTitleBarPlus setLeftTextColorRes(int colorRes) {
        // ContextCompat resolves the resource against this view's context.
        leftTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public CyyTitleBarPlus setCenterTextColor(int color) {
        centerTextView.setTextColor(color);
        return this;
    }

    public CyyTitleBarPlus setCenterTextColorRes(int colorRes) {
        centerTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public CyyTitleBarPlus setRightTextColor(int color) {
        rightTextView.setTextColor(color);
        return this;
    }

    public CyyTitleBarPlus setRightTextColorRes(int colorRes) {
        rightTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    // ================= 文字加粗 =================
    public CyyTitleBarPlus setLeftTextBold(boolean bold) {
        // The chosen style is applied to the view's current typeface.
        leftTextView.setTypeface(leftTextView.getTypeface(), bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        return this;
    }

    public CyyTitleBarPlus setCenterTextBold(boolean bold) {
        centerTextView.setTypeface(centerTextView.getTypeface(), bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        return this;
    }

    public CyyTitleBarPlus setRightTextBold(boolean bold) {
        rightTextView.setTypeface(rightTextView.getTypeface(), bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        return this;
    }

    // ================= 图标大小 =================
    public CyyTitleBarPlus setIconSizeDp(float sizeDp) {
        // Converts dp to pixels, for example 32dp at density 3.0 gives 96px, then re-runs
        // setIconSizeAndTint, which also reapplies the stored tint.
        titleBarIconSize = sizeDp * getResources().getDisplayMetrics().density;
        setIconSizeAndTint(leftIconView);
        return this;
    }

    // ================= 图标着色 =================
    public CyyTitleBarPlus setIconTint(int color) {
        // Stored so that a later setIconSizeDp reapplies the same tint.
        iconTint = color;
        leftIconView.setColorFilter(color);
        return this;
    }

    public CyyTitleBarPlus setIconTintRes(int colorRes) {
        return setIconTint(ContextCompat.getColor(getContext(), colorRes));
    }

    // ================= 分割线 =================
    public CyyTitleBarPlus setShowDivider(boolean show) {
        showDivider = show;
        // Only visibility changes; color and height keep their last values.
        dividerView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public CyyTitleBarPlus setDividerColor(int color) {
        dividerColor = color;
        dividerView.setBackgroundColor(color);
        return this;
    }

    public CyyTitleBarPlus setDividerColorRes(int colorRes) {
        return setDividerColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public CyyTitleBarPlus setDividerHeightDp(float heightDp) {
        // Converts dp to pixels, for example 2dp at density 2.75 gives 5.5px, which the int cast
        // turns into 5.
        dividerHeight = heightDp * getResources().getDisplayMetrics().density;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dividerView.getLayoutParams();
        params.height = (int) dividerHeight;
        dividerView.setLayoutParams(params);
        return this;
    }

    // ================= 阴影 =================
    public CyyTitleBarPlus setElevationDp(float elevationDp) {
        // Applied unconditionally, so 0 clears elevation, unlike applyAttributes, which only
        // applies positive values.
        elevation = elevationDp * getResources().getDisplayMetrics().density;
        this.setElevation(elevation);
        return this;
    }

    // ================= 圆角 =================
    public CyyTitleBarPlus setCornerRadiusDp(float cornerRadiusDp) {
        // Always replaces the background with a new shape using the stored bgColor, or white when
        // it is 0. Because setBgColor also reads the stored radius, the two setters can be called
        // in either order.
        cornerRadius = cornerRadiusDp * getResources().getDisplayMetrics().density;
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(cornerRadius);
        bg.setColor(bgColor == 0 ? 0xFFFFFFFF : bgColor);
        setBackground(bg);
        return this;
    }

    // ================= 背景色 =================
    public CyyTitleBarPlus setBgColor(int color) {
        // With a radius the color goes into a new rounded shape, with no white fallback for 0;
        // without one a plain background color is set.
        bgColor = color;
        if (cornerRadius > 0) {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(cornerRadius);
            bg.setColor(color);
            setBackground(bg);
        } else {
            setBackgroundColor(color);
        }
        return this;
    }

    public CyyTitleBarPlus setBgColorRes(int colorRes) {
        return setBgColor(ContextCompat.getColor(getContext(), colorRes));
    }

    // ================= 点击事件 =================
    public CyyTitleBarPlus setLeftIconClickListener(View.OnClickListener listener) {
        // Only stores the listener; the click handler from initView reads it at click time.
        leftIconClickListener = listener;
        return this;
    }

    public CyyTitleBarPlus setRightIcon1ClickListener(View.OnClickListener listener) {
        rightIcon1ClickListener = listener;
        return this;
    }

    public CyyTitleBarPlus setRightIcon2ClickListener(View.OnClickListener listener) {
        rightIcon2ClickListener = listener;
        return this;
    }

    public CyyTitleBarPlus setRightIcon3ClickListener(View.OnClickListener listener) {
        rightIcon3ClickListener = listener;
        return this;
    }

    /**
     * Only stores the listener; the handler set on rightTextView in initView forwards clicks to
     * it.
     */
    public CyyTitleBarPlus setRightTextClickListener(View.OnClickListener listener) {
        rightTextClickListener = listener;
        return this;
    }

    // ================= 获取控件 =================
    public TextView getLeftTextView() {
        // The getters return the live child views. Changes made through them are not copied into
        // the fields, so a later setter such as setIconSizeDp can overwrite a color filter set
        // directly on the icon.
        return leftTextView;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public CyyTextView getRightTextView() {
        // Typed as CyyTextView, unlike the left and center getters, so callers can reach its own
        // methods.
        return rightTextView;
    }

    public ImageView getLeftIconView() {
        return leftIconView;
    }
}
