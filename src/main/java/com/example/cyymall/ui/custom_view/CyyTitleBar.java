/*
 * Builds a title bar by inflating cyy_basic_ui_layout_titlebar into this RelativeLayout and
 * showing or hiding its left, center and right views from stored fields. init reads the text and
 * icon resources from the TitleBar attributes and calls build once. The chainable setters only
 * store values, so callers must call build() again before the changes, listeners, colors and sizes
 * appear. Each slot treats 0 or empty as unset and then hides its view with GONE.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.cyymall.R;

public class CyyTitleBar  extends RelativeLayout {
    private Context context;
    private View rootView;
    // 左侧相关
    private ImageView leftIconView;
    private TextView leftTextView;
    // 中间相关
    private TextView centerTextView;
    // 右侧相关
    private CyyTextView rightTextView;
    private ImageView rightIcon1View;
    private ImageView rightIcon2View;
    private ImageView rightIcon3View;

    private View.OnClickListener backListener;
    private View.OnClickListener rightListener;
    private View.OnClickListener right2Listener;
    private View.OnClickListener right3Listener;

    /**
     * These four values have no XML attribute read in init and are set only through setters; 0
     * means unset.
     */
    private int centerTextColor;
    private int rightTextColor;
    private int bgColor;
    private String leftText;
    private int leftTextSize;
    private int leftIcon;
    private String centerText;
    private String rightText;
    private int rightIcon1;
    private int rightIcon2;
    private int rightIcon3;

    /**
     * The right text view is a CyyTextView, so right text may contain {icon:...} tags or entities,
     * which it renders as icons.
     */
    public CyyTextView getRightTextView() {
        return rightTextView;
    }

    /**
     * The constructors chain down to the four-argument form, passing 0 for the default style
     * attribute and resource.
     */
    public CyyTitleBar(Context context) {
        this(context,null);
    }

    public CyyTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CyyTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public CyyTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // inflate with this as root attaches the layout's views to this bar and returns this bar,
        // so rootView is the bar itself.
        rootView = inflate(context, R.layout.cyy_basic_ui_layout_titlebar, this);
        leftIconView = rootView.findViewById(R.id.leftIcon);
        leftTextView = rootView.findViewById(R.id.leftText);

        centerTextView = rootView.findViewById(R.id.centerText);

        rightTextView = rootView.findViewById(R.id.rightText);
        rightIcon1View = rootView.findViewById(R.id.rightIcon1);
        rightIcon2View = rootView.findViewById(R.id.rightIcon2);
        rightIcon3View = rootView.findViewById(R.id.rightIcon3);


        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        leftText = array.getString(R.styleable.TitleBar_leftText);
        leftIcon = array.getResourceId(R.styleable.TitleBar_leftIcon,0);

        centerText = array.getString(R.styleable.TitleBar_centerText);

        rightText = array.getString(R.styleable.TitleBar_rightText);
        rightIcon1 = array.getResourceId(R.styleable.TitleBar_rightIcon1,0);
        rightIcon2 = array.getResourceId(R.styleable.TitleBar_rightIcon2,0);
        rightIcon3 = array.getResourceId(R.styleable.TitleBar_rightIcon3,0);
        // build runs before any listener setter can be called, so no click listener is attached at
        // this point.
        build();

    }

    /**
     * Safe to call again after the setters: each call recomputes visibility, content and listeners
     * for every slot from the current fields.
     */
    public void build() {

        // 左边按钮
        if (leftIcon!=0) {
            leftIconView.setVisibility(View.VISIBLE);
            leftIconView.setImageResource(leftIcon);
            // A null listener leaves any listener from an earlier build in place instead of
            // clearing it.
            if (backListener!=null) {
                leftIconView.setOnClickListener(backListener);
            }
        }else {
            leftIconView.setVisibility(View.GONE);
        }
        // 左边文字
        if (!TextUtils.isEmpty(leftText) && leftIcon==0) {
            leftTextView.setVisibility(View.VISIBLE);
            leftTextView.setText(leftText);
            if (leftTextSize!=0) {
                // TextView.setTextSize(float) takes sp, so leftTextSize is in sp.
                leftTextView.setTextSize(leftTextSize);
            }
            if (backListener!=null) {
                leftTextView.setOnClickListener(backListener);
            }
        }else {
            leftTextView.setVisibility(View.GONE);
        }
        // 中间文字
        if (!TextUtils.isEmpty(centerText)) {
            centerTextView.setVisibility(View.VISIBLE);
            centerTextView.setText(centerText);
            // 0 keeps the color from the layout, so a color whose value is 0 cannot be chosen
            // here.
            if (centerTextColor!=0) {
                centerTextView.setTextColor(centerTextColor);
            }
        }else {
            centerTextView.setVisibility(View.GONE);
        }

        // 右边文字
        if (!TextUtils.isEmpty(rightText)) {
            // The text goes through CyyTextView.setText, so tags are rendered as icons before
            // display.
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setText(rightText);
            if (rightTextColor!=0) {
                rightTextView.setTextColor(rightTextColor);
            }
            if (rightListener!=null) {
                rightTextView.setOnClickListener(rightListener);
            }
        }else {
            rightTextView.setVisibility(View.GONE);
        }
        // 右边事件1
        if (rightIcon1!=0  && TextUtils.isEmpty(rightText)) {
            rightIcon1View.setVisibility(View.VISIBLE);
            rightIcon1View.setImageResource(rightIcon1);
            if (rightListener!=null) {
                rightIcon1View.setOnClickListener(rightListener);
            }
        }else {
            rightIcon1View.setVisibility(View.GONE);
        }
        // 右边事件2
        if (rightIcon2!=0 && TextUtils.isEmpty(rightText)) {
            rightIcon2View.setVisibility(View.VISIBLE);
            rightIcon2View.setImageResource(rightIcon2);
            if (right2Listener!=null) {
                rightIcon2View.setOnClickListener(right2Listener);
            }
        }else {
            rightIcon2View.setVisibility(View.GONE);
        }
        // 右边事件3
        if (rightIcon3!=0 && TextUtils.isEmpty(rightText)) {
            rightIcon3View.setVisibility(View.VISIBLE);
            rightIcon3View.setImageResource(rightIcon3);
            if (right3Listener!=null) {
                rightIcon3View.setOnClickListener(right3Listener);
            }
        }else {
            rightIcon3View.setVisibility(View.GONE);
        }

        // bgColor 0 keeps the existing background. Because rootView is this bar, the color fills
        // the whole bar.
        if (bgColor!=0) {
            rootView.setBackgroundColor(bgColor);
        }

    }

    public String getLeftText() {
        return leftText;
    }

    public CyyTitleBar setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    public CyyTitleBar setLeftIcon(int leftIcon) {
        this.leftIcon = leftIcon;
        return this;
    }

    public String getCenterText() {
        return centerText;
    }

    public CyyTitleBar setCenterText(String centerText) {
        this.centerText = centerText;
        return this;
    }

    public String getRightText() {
        return rightText;
    }

    public CyyTitleBar setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public int getRightIcon1() {
        return rightIcon1;
    }

    public CyyTitleBar setRightIcon1(int rightIcon1) {
        this.rightIcon1 = rightIcon1;
        return this;
    }

    public int getRightIcon2() {
        return rightIcon2;
    }

    public CyyTitleBar setRightIcon2(int rightIcon2) {
        this.rightIcon2 = rightIcon2;
        return this;
    }

    public int getRightIcon3() {
        return rightIcon3;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getLeftTextSize() {
        return leftTextSize;
    }

    public CyyTitleBar setLeftTextSize(int leftTextSize) {
        this.leftTextSize = leftTextSize;
        return this;
    }

    public CyyTitleBar setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public View.OnClickListener getBackListener() {
        return backListener;
    }

    public CyyTitleBar setBackListener(View.OnClickListener backListener) {
        this.backListener = backListener;
        return this;
    }

    public View.OnClickListener getRightListener() {
        return rightListener;
    }

    public CyyTitleBar setRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
        return this;
    }

    public View.OnClickListener getRight2Listener() {
        return right2Listener;
    }

    public CyyTitleBar setRight2Listener(View.OnClickListener right2Listener) {
        this.right2Listener = right2Listener;
        return this;
    }

    public View.OnClickListener getRight3Listener() {
        return right3Listener;
    }

    public CyyTitleBar setRight3Listener(View.OnClickListener right3Listener) {
        this.right3Listener = right3Listener;
        return this;
    }


    public CyyTitleBar setRightIcon3(int rightIcon3) {
        this.rightIcon3 = rightIcon3;
        return this;
    }



    public CyyTitleBar setCenterTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
        return this;
    }

    /**
     * Unlike the other setters, it returns void and cannot be chained; like them, it takes effect
     * only on the next build.
     */
    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }
}
