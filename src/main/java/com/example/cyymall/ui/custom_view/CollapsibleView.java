/*
 * Shows a clickable row with a text and an arrow that switches between expanded and collapsed.
 * isExpanded is the single state, and updateViewState derives both the label and the arrow icon
 * from it. setExpanded calls the listener only when the state really changes. The starting state
 * and labels may come from XML attributes, and applying them in init does not notify any listener.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.cyymall.R;

/**
 * <p>Description: 可复用的收起/展开组件
 * <p>功能说明:
 * 1. 支持自定义展开和收起状态的文字
 * 2. 支持通过代码或XML属性设置初始状态
 * 3. 提供状态改变的回调接口
 * 4. 内置箭头图标作为状态指示
 */
public class CollapsibleView extends LinearLayout {
    // UI组件
    private TextView tvText; // 显示文字的TextView
    private ImageView ivArrow; // 显示箭头的ImageView

    // 状态控制
    private boolean isExpanded = false; // 当前是否展开状态
    private String collapsedText = "展开"; // 收起时显示的文字
    private String expandedText = "收起"; // 展开时显示的文字

    // 状态改变监听器
    private OnStateChangeListener listener;

    /**
     * 状态改变监听接口
     */
    public interface OnStateChangeListener {
        /**
         * 状态改变时的回调
         * @param isExpanded 当前是否展开状态
         */
        void onStateChanged(boolean isExpanded);
    }

    public CollapsibleView(Context context) {
        super(context);
        init(null);
    }

    public CollapsibleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CollapsibleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * 初始化视图
     * @param attrs XML属性集合
     */
    private void init(@Nullable AttributeSet attrs) {
        // 读取自定义属性
        if (attrs != null) {
            // getString returns null for any attribute left unset, which overwrites the defaults
            // given at declaration; they are restored just below.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CollapsibleView);
            collapsedText = typedArray.getString(R.styleable.CollapsibleView_collapsedText);
            expandedText = typedArray.getString(R.styleable.CollapsibleView_expandedText);
            isExpanded = typedArray.getBoolean(R.styleable.CollapsibleView_isExpanded, false);
            typedArray.recycle();
        }

        // 如果文字属性未设置，使用默认值
        if (collapsedText == null) {
            // When the attribute is missing, the default labels are used: "展开" for collapsed and
            // "收起" for expanded.
            collapsedText = "展开";
        }
        if (expandedText == null) {
            expandedText = "收起";
        }

        // 加载布局
        LayoutInflater.from(getContext()).inflate(R.layout.view_collapsible, this);

        // 获取UI组件
        tvText = findViewById(R.id.tv_collapsible_text);
        // The views must exist before updateViewState runs, so the layout is inflated first.
        ivArrow = findViewById(R.id.iv_collapsible_arrow);

        // 初始化显示状态
        updateViewState();

        // 设置点击监听
        setClickable(true);
        setFocusable(true);
        // The click listener goes on the rootView from the inflated layout, not on this view
        // itself.
        findViewById(R.id.rootView).setOnClickListener(v -> toggleState());
    }

    /**
     * 切换展开/收起状态
     */
    public void toggleState() {
        // Goes through setExpanded, so a toggle always changes the state and always notifies the
        // listener.
        setExpanded(!isExpanded);
    }

    /**
     * 设置展开/收起状态
     * @param expanded 是否展开
     */
    public void setExpanded(boolean expanded) {
        // Setting the current value again does nothing and does not call the listener.
        if (isExpanded != expanded) {
            isExpanded = expanded;
            updateViewState();

            // 通知状态改变
            if (listener != null) {
                listener.onStateChanged(isExpanded);
            }
        }
    }

    /**
     * 更新视图状态显示
     */
    private void updateViewState() {
        // 更新文字
        tvText.setText(isExpanded ? expandedText : collapsedText);

        // 更新箭头方向
        ivArrow.setImageResource(isExpanded ? R.mipmap.ic_arr_up_gray : R.mipmap.ic_arr_down_gray);
    }

    /**
     * 获取当前展开状态
     * @return 是否展开
     */
    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * 设置展开时显示的文字
     * @param text 文字内容
     */
    public void setExpandedText(String text) {
        // The label shows at once only if it matches the current state. Unlike init, a null here
        // is not replaced by a default.
        expandedText = text;
        if (isExpanded) {
            tvText.setText(text);
        }
    }

    /**
     * 设置收起时显示的文字
     * @param text 文字内容
     */
    public void setCollapsedText(String text) {
        // Same rule as setExpandedText, but for the collapsed state.
        collapsedText = text;
        if (!isExpanded) {
            tvText.setText(text);
        }
    }

    /**
     * 设置状态改变监听器
     * @param listener 监听器
     */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        // Only one listener is kept; a new one replaces the previous one.
        this.listener = listener;
    }
}
