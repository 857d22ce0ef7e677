/*
 * Compound search bar: a left icon-font glyph, an edit field, a delete icon and a search button,
 * inflated into this RelativeLayout. init reads XML attributes and applies them through the same
 * chainable setters that callers use later, and only then wires the listeners. Typing toggles the
 * delete icon and forwards each change to the key listener. A search is sent to
 * OnSearchClickListener from the keyboard's search action or from the button. The background
 * setters rebuild GradientDrawables on the root layout or the button, carrying over the existing
 * corner radius so that colour and radius can be set in either order.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.cyymall.R;

/**
 * 自定义搜索控件
 */
public class CyySearchView extends RelativeLayout {

    private RelativeLayout rootLayout;
    private CyyIconFontView ivLeftIcon;
    private CyyEditText etSearch;
    private CyyTextView btnSearch;
    private ImageView ivDelete;

    /**
     * When true, the search button fires even with empty input; the keyboard search action ignores
     * this flag.
     */
    private boolean isEmptySearch = false;

    public CyySearchView(Context context) {
        this(context, null);
    }

    public CyySearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Order matters: the views must be found before any setter runs, because every setter
     * dereferences them. The whole attribute block is skipped when attrs is null, as happens with
     * the one-argument constructor.
     */
    private void init(Context context, AttributeSet attrs) {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_search_layout, this, true);

        // 初始化根布局
        rootLayout = findViewById(R.id.root_layout);

        // 初始化视图组件
        ivLeftIcon = findViewById(R.id.ivSearchIcon);
        ivDelete = findViewById(R.id.ivDelete);
        etSearch = findViewById(R.id.etSearch);
        btnSearch = findViewById(R.id.btnSearch);

        // 读取自定义属性
        if (attrs != null) {
            // Defaults apply when an attribute is absent: left icon and button shown, the delete
            // icon's only visibility change comes from typing, and both corner radii use dp_100.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CyySearchView);

            // 左侧图标相关属性
            boolean showLeftIcon = ta.getBoolean(R.styleable.CyySearchView_showLeftIcon, true);
            String leftIconUnicode = ta.getString(R.styleable.CyySearchView_leftIconUnicode);

            // 输入框相关属性
            String hintText = ta.getString(R.styleable.CyySearchView_hintText);
            int inputTextColor = ta.getColor(R.styleable.CyySearchView_inputTextColor,
                    ContextCompat.getColor(context, R.color.black));
            int hintColor = ta.getColor(R.styleable.CyySearchView_hintTextColor,
                    ContextCompat.getColor(context, R.color.W4));

            // 搜索框背景相关属性
            int searchBgColor = ta.getColor(R.styleable.CyySearchView_searchBackgroundColor, 0);
            float cornerRadius = ta.getDimension(R.styleable.CyySearchView_searchCornerRadius,
                    getResources().getDimension(R.dimen.dp_100));

            // 搜索按钮相关属性
            boolean showBtn = ta.getBoolean(R.styleable.CyySearchView_showSearchButton, true);
            // Stored in the field because the button's click listener reads it later.
            isEmptySearch = ta.getBoolean(R.styleable.CyySearchView_isEmptySearch, false);
            String btnText = ta.getString(R.styleable.CyySearchView_searchButtonText);
            int btnTextColor = ta.getColor(R.styleable.CyySearchView_searchButtonTextColor,
                    ContextCompat.getColor(context, R.color.white));
            int btnBgColor = ta.getColor(R.styleable.CyySearchView_searchButtonBgColor, 0);
            float btnRadius = ta.getDimension(R.styleable.CyySearchView_buttonCornerRadius,
                    getResources().getDimension(R.dimen.dp_100));

            // The TypedArray is recycled once every value has been read into locals and before any
            // of them is applied.
            ta.recycle();

            // 应用属性
            setLeftIconVisible(showLeftIcon);
            if (leftIconUnicode != null) setLeftIcon(leftIconUnicode);

            // 设置输入框文本行为
            if (!TextUtils.isEmpty(hintText)) setHintText(hintText);
            setInputTextColor(inputTextColor);
            setHintTextColor(hintColor);

            // 设置搜索框背景
            if (searchBgColor != 0) setSearchBackgroundColor(searchBgColor);
            setSearchCornerRadius(cornerRadius);

            // 设置搜索按钮
            setSearchButtonVisible(showBtn);
            if (!TextUtils.isEmpty(btnText)) setSearchButtonText(btnText);
            setSearchButtonTextColor(btnTextColor);
            // Passes 0 through when unset; the setter treats 0 as a no-op and keeps the layout's
            // button background.
            setSearchButtonBackgroundColor(btnBgColor);

        }

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only IME_ACTION_SEARCH is consumed, and true is returned even when the text is
                // empty and nothing is sent; other actions return false for default handling.
                if (i== EditorInfo.IME_ACTION_SEARCH){
                    if (onSearchClickListener != null && !TextUtils.isEmpty(etSearch.getText().toString())) {
                        onSearchClickListener.onSearchClick(etSearch.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        // Also runs on programmatic changes such as setSearchText and the delete icon's
        // setText(""), so both the key listener and the delete icon follow them.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (onSearchKeyChangeListener != null ){
                    onSearchKeyChangeListener.OnSearchKeyChange(charSequence.toString());
                }
                // Shows the delete icon only while there is input; clearing the text hides it
                // again through this same callback.
                ivDelete.setVisibility(charSequence.length() > 0 ? VISIBLE : GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Fires when there is text, or with empty text when isEmptySearch is set; nothing happens
        // if no click listener has been set.
        btnSearch.setOnClickListener(v -> {
            if (onSearchClickListener != null && (!TextUtils.isEmpty(etSearch.getText().toString()) || isEmptySearch)) {
                onSearchClickListener.onSearchClick(etSearch.getText().toString());
            }
        });

        // setText("") runs first, so the watcher has already reported the empty text and hidden
        // this icon before onSearchClear is called.
        ivDelete.setOnClickListener(v -> {
            etSearch.setText("");
            if (onSearchClickListener != null) {
                onSearchClickListener.onSearchClear();
            }
        });
    }

    // ============= 控制输入框左侧图标 =============

    /**
     * 设置左侧图标是否显示
     * @param visible true:显示 false:隐藏
     */
    public CyySearchView setLeftIconVisible(boolean visible) {
        ivLeftIcon.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * 设置左侧图标（使用unicode编码）
     * @param unicode 图标的unicode字符串，如"\uE757"
     */
    public CyySearchView setLeftIcon(String unicode) {
        ivLeftIcon.setIconUnicode(unicode);
        return this;
    }

    // ============= 控制输入框文本行为 =============

    /**
     * 设置输入框提示文本
     * @param hintText 提示文本内容
     */
    public CyySearchView setHintText(String hintText) {
        etSearch.setHint(hintText);
        return this;
    }

    /**
     * 设置输入框文本颜色
     * @param textColor 文本颜色值
     */
    public CyySearchView setInputTextColor(int textColor) {
        etSearch.setTextColor(textColor);
        return this;
    }

    /**
     * 设置输入框提示文本颜色
     * @param hintTextColor 提示文本颜色值
     */
    public CyySearchView setHintTextColor(int hintTextColor) {
        etSearch.setHintTextColor(hintTextColor);
        return this;
    }

    // ============= 设置搜索框背景相关接口 =============

    /**
     * 设置搜索框背景颜色
     * @param color 背景颜色值
     */
    public CyySearchView setSearchBackgroundColor(int color) {
        // Builds a new drawable instead of recolouring the current one, keeping the radius only
        // when the current background is a GradientDrawable; a resource or other background loses
        // its shape.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        if (rootLayout.getBackground() instanceof GradientDrawable) {
            drawable.setCornerRadius(((GradientDrawable) rootLayout.getBackground()).getCornerRadius());
        }
        rootLayout.setBackground(drawable);
        return this;
    }

    /**
     * 设置搜索框背景图片
     * @param resId 背景图片资源ID
     */
    public CyySearchView setSearchBackgroundRes(int resId) {
        rootLayout.setBackgroundResource(resId);
        return this;
    }

    /**
     * 设置搜索框圆角
     * @param radius 圆角大小
     */
    public CyySearchView setSearchCornerRadius(float radius) {
        // Reuses and mutates the current GradientDrawable in place. Otherwise it builds one
        // coloured from a ColorDrawable background, or white for any other background or none.
        GradientDrawable drawable;
        if (rootLayout.getBackground() instanceof GradientDrawable) {
            drawable = (GradientDrawable) rootLayout.getBackground();
        } else {
            drawable = new GradientDrawable();
            int backgroundColor = ContextCompat.getColor(getContext(), R.color.white);
            if (rootLayout.getBackground() instanceof ColorDrawable) {
                backgroundColor = ((ColorDrawable) rootLayout.getBackground()).getColor();
            }
            drawable.setColor(backgroundColor);
        }
        drawable.setCornerRadius(radius);
        rootLayout.setBackground(drawable);
        return this;
    }

    // ============= 设置搜索按钮相关接口 =============

    /**
     * 设置搜索按钮是否显示
     * @param visible true:显示 false:隐藏
     */
    public CyySearchView setSearchButtonVisible(boolean visible) {
        btnSearch.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * 设置搜索按钮是否显示，同 setSearchButtonVisible
     */
    public CyySearchView setButtonVisible(boolean visible) {
        return setSearchButtonVisible(visible);
    }

    /**
     * 设置搜索按钮文本
     * @param text 按钮文本内容
     */
    public CyySearchView setSearchButtonText(String text) {
        btnSearch.setText(text);
        return this;
    }

    /**
     * 设置搜索按钮文本颜色
     * @param color 文本颜色值
     */
    public CyySearchView setSearchButtonTextColor(int color) {
        btnSearch.setTextColor(color);
        return this;
    }

    /**
     * 设置搜索按钮背景颜色
     * @param color 背景颜色值
     */
    public CyySearchView setSearchButtonBackgroundColor(int color) {
        // 0 is treated as "no colour" and leaves the button background unchanged.
        if(color == 0)return this;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // As with the search box, only an existing GradientDrawable passes its corner radius on to
        // the new one.
        if (btnSearch.getBackground() instanceof GradientDrawable) {
            drawable.setCornerRadius(((GradientDrawable) btnSearch.getBackground()).getCornerRadius());
        }
        btnSearch.setBackground(drawable);
        return this;
    }

    // ============= 设置输入内容相关 =============

    /**
     * 获取输入框文本
     */
    public String getSearchText() {
        return etSearch.getText().toString();
    }

    /**
     * 设置输入框文本
     */
    public CyySearchView setSearchText(String text) {
        // Triggers the text watcher, so the key listener and delete icon react as if the user had
        // typed.
        etSearch.setText(text);
        return this;
    }

    /**
     * 获取EditText对象
     */
    public EditText getEditText() {
        return etSearch;
    }

    // ============= 设置监听相关 =============

    private OnSearchClickListener onSearchClickListener;
    private OnSearchKeyChangeListener onSearchKeyChangeListener;

    /**
     * 设置搜索按钮点击监听器
     */
    public void setOnSearchClickListener(OnSearchClickListener listener) {
        // Replaces any previous listener; a null value stops all search and clear callbacks.
        this.onSearchClickListener = listener;
    }

    /**
     * 搜索点击事件监听器
     */
    public interface OnSearchClickListener {
        /**
         * onSearchClick receives the raw text without trimming; onSearchClear runs after the field
         * has been emptied by the delete icon.
         */
        void onSearchClick(String searchText);
        void onSearchClear();
    }

    /**
     * Called from onTextChanged with the full current text after every edit.
     */
    public interface OnSearchKeyChangeListener {
        void OnSearchKeyChange(String key);
    }

}
