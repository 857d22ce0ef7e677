/*
 * Shows a list of selectable text tags as rounded TextViews inside a FlowLayout, styled from XML
 * attributes that fall back to built-in pixel defaults. mTagList is the single store of tags: the
 * inner adapter reads it to build one TextView per position, the public setters replace or edit it
 * and then call notifyChange on the adapter, and the click listener set up in init flips the
 * selection flags in it. Selection lives only in each TagItem's selected flag, which updateTagView
 * turns into a text color and a freshly built background.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.cyymall.R;

import java.util.ArrayList;
import java.util.List;

public class ReviewTagLayout extends FlowLayout {
    
    // 标签项
    public static class TagItem {
        /**
         * Neither constructor sets data, so it starts null; the layout never reads it and only
         * exposes it through getData and setData.
         */
        private String text;
        private boolean selected;
        private Object data; // 可以存储额外数据
        
        /**
         * setTags and addTag always use this constructor, so tags added by text start unselected.
         */
        public TagItem(String text) {
            this.text = text;
            this.selected = false;
        }
        
        public TagItem(String text, boolean selected) {
            this.text = text;
            this.selected = selected;
        }
        
        public String getText() {
            return text;
        }
        
        public void setText(String text) {
            this.text = text;
        }
        
        public boolean isSelected() {
            return selected;
        }
        
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
        
        public Object getData() {
            return data;
        }
        
        public void setData(Object data) {
            this.data = data;
        }
    }
    
    // 标签适配器
    private class TagAdapter extends FlowLayoutAdapter {
        
        @Override
        protected View createView(Context context, FlowLayout parent, int position) {
            // Each tag is a plain TextView with WRAP_CONTENT margin params, and its pixel text
            // size and padding come from the style fields read in init.
            TextView tvTag = new TextView(context);
            
            // 设置布局参数
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            );
            tvTag.setLayoutParams(params);
            
            // 应用样式
            tvTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTagTextSize);
            tvTag.setGravity(Gravity.CENTER);
            tvTag.setPadding(mTagHorizontalPadding, mTagVerticalPadding, 
                           mTagHorizontalPadding, mTagVerticalPadding);
            
            // 获取标签数据
            if (position < mTagList.size()) {
                // A position past the end of the list skips this step, so it yields a bare
                // TextView with no text or background instead of an exception.
                TagItem item = mTagList.get(position);
                updateTagView(tvTag, item);
            }
            
            return tvTag;
        }
        
        @Override
        public int getItemCount() {
            return mTagList.size();
        }
        
        @Override
        public Object getItem(int position) {
            // Any index outside the list, including a negative one, returns null instead of
            // throwing.
            if (position >= 0 && position < mTagList.size()) {
                return mTagList.get(position);
            }
            return null;
        }
        
        /**
         * Removes all children, then creates and appends one view per tag in list order, which
         * keeps child index i aligned with mTagList index i, the same index the click handler
         * passes to getChildAt.
         */
        public void notifyDataSetChanged() {
            // 清除所有子视图
            removeAllViews();
            
            // 重新创建视图
            for (int i = 0; i < mTagList.size(); i++) {
                View view = createView(getContext(), ReviewTagLayout.this, i);
                addView(view);
            }
        }
    }
    
    // 样式属性
    private int mTagTextSize;
    /**
     * The style fields hold pixel sizes or ARGB ints; init fills them once and nothing else in
     * this class changes them.
     */
    private int mTagTextColor;
    private int mTagSelectedTextColor;
    private int mTagBackgroundColor;
    private int mTagSelectedBackgroundColor;
    private int mTagBorderColor;
    private int mTagSelectedBorderColor;
    private int mTagBorderWidth;
    private int mTagCornerRadius;
    private int mTagHorizontalPadding;
    private int mTagVerticalPadding;
    private int mTagHorizontalSpacing;
    private int mTagVerticalSpacing;
    
    // 其他属性
    private List<TagItem> mTagList = new ArrayList<>();
    /**
     * This is read on every click, so setMultiSelect takes effect on the next tap without
     * rebuilding any views.
     */
    private boolean mMultiSelect = false; // 是否多选
    private TagAdapter mTagAdapter;
    
    // 点击监听器
    public interface OnTagClickListener {
        void onTagClick(TagItem item, int position);
    }
    
    /**
     * This may be null; it is checked before each call.
     */
    private OnTagClickListener mOnTagClickListener;
    
    public ReviewTagLayout(Context context) {
        this(context, null);
    }
    
    public ReviewTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public ReviewTagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }
    
    /**
     * Every constructor reaches this through the three-argument one, and it has to run before any
     * public setter because it creates the mTagAdapter on which they all call notifyChange.
     */
    private void init(Context context, AttributeSet attrs) {
        // 获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ReviewTagLayout);
        
        // 文字相关
        mTagTextSize = ta.getDimensionPixelSize(R.styleable.ReviewTagLayout_tagTextSize, 
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // The fallback colors are ARGB literals; the unselected border default of 0 is fully
        // transparent.
        mTagTextColor = ta.getColor(R.styleable.ReviewTagLayout_tagTextColor, 0xFF666666);
        mTagSelectedTextColor = ta.getColor(R.styleable.ReviewTagLayout_tagSelectedTextColor, 0xFFFFFFFF);
        
        // 背景相关
        mTagBackgroundColor = ta.getColor(R.styleable.ReviewTagLayout_tagBackgroundColor, 0xFFF5F5F5);
        mTagSelectedBackgroundColor = ta.getColor(R.styleable.ReviewTagLayout_tagSelectedBackgroundColor, 0xFFFF6B35);
        
        // 边框相关
        mTagBorderColor = ta.getColor(R.styleable.ReviewTagLayout_tagBorderColor, 0);
        mTagSelectedBorderColor = ta.getColor(R.styleable.ReviewTagLayout_tagSelectedBorderColor, 0xFFFF6B35);
        // The width defaults to 0, and updateTagView adds a stroke only when the width is above 0,
        // so by default neither border color is drawn.
        mTagBorderWidth = ta.getDimensionPixelSize(R.styleable.ReviewTagLayout_tagBorderWidth, 0);
        
        // 形状相关
        mTagCornerRadius = ta.getDimensionPixelSize(R.styleable.ReviewTagLayout_tagCornerRadius, 
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        
        // 内边距
        mTagHorizontalPadding = ta.getDimensionPixelSize(R.styleable.ReviewTagLayout_tagHorizontalPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        // The dp defaults are converted to px and truncated by the int cast; for example, 6dp at
        // density 2.75 gives 16.5, which is stored as 16.
        mTagVerticalPadding = ta.getDimensionPixelSize(R.styleable.ReviewTagLayout_tagVerticalPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics()));
        
        // 间距
        mTagHorizontalSpacing = ta.getDimensionPixelSize(R.styleable.ReviewTagLayout_tagHorizontalSpacing,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        mTagVerticalSpacing = ta.getDimensionPixelSize(R.styleable.ReviewTagLayout_tagVerticalSpacing,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        
        // 其他属性
        mMultiSelect = ta.getBoolean(R.styleable.ReviewTagLayout_multiSelect, false);
        
        // The TypedArray must not be read after recycle, so every attribute is fetched above this
        // call.
        ta.recycle();
        
        // 设置FlowLayout的间距
        setSpacing(mTagHorizontalSpacing, mTagVerticalSpacing);
        
        // 创建适配器
        mTagAdapter = new TagAdapter();
        // mTagList is already an empty list from its field initializer, so the adapter reports
        // zero items until a setter fills it.
        setAdapter(mTagAdapter);
        
        // 设置点击监听
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(FlowLayout parent, FlowLayoutAdapter adapter, View itemView, int index) {
                // The range check ignores any click index that has no matching tag.
                if (index >= 0 && index < mTagList.size()) {
                    TagItem item = mTagList.get(index);
                    
                    // Multi-select toggles only the clicked tag and restyles only its child view.
                    // Single-select rewrites every flag and refreshes through the adapter:
                    // clicking index 2 of four tags leaves false, false, true, false, and clicking
                    // it again keeps it selected instead of clearing it.
                    if (mMultiSelect) {
                        // 多选模式
                        item.setSelected(!item.isSelected());
                        // The child may be missing, so the restyle is skipped when getChildAt
                        // returns null.
                        View view = getChildAt(index);
                        if (view != null) {
                            updateTagView(view, item);
                        }
                    } else {
                        // 单选模式
                        for (int i = 0; i < mTagList.size(); i++) {
                            TagItem tag = mTagList.get(i);
                            tag.setSelected(i == index);
                        }
                        mTagAdapter.notifyChange();
                    }
                    
                    // 回调监听
                    if (mOnTagClickListener != null) {
                        // The listener runs after the flags change, so item.isSelected() already
                        // reports the new state.
                        mOnTagClickListener.onTagClick(item, index);
                    }
                }
            }
        });
    }
    
    // 更新单个标签视图
    private void updateTagView(View view, TagItem item) {
        // Views that are not TextViews are left unchanged. Each call builds a new GradientDrawable
        // instead of sharing one, so one tag's background never affects another's.
        if (view instanceof TextView) {
            TextView tvTag = (TextView) view;
            tvTag.setText(item.getText());
            
            if (item.isSelected()) {
                // 选中状态
                tvTag.setTextColor(mTagSelectedTextColor);
                
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(mTagCornerRadius);
                drawable.setColor(mTagSelectedBackgroundColor);
                
                if (mTagBorderWidth > 0) {
                    drawable.setStroke(mTagBorderWidth, mTagSelectedBorderColor);
                }
                
                tvTag.setBackground(drawable);
            } else {
                // 未选中状态
                tvTag.setTextColor(mTagTextColor);
                
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(mTagCornerRadius);
                drawable.setColor(mTagBackgroundColor);
                
                if (mTagBorderWidth > 0) {
                    drawable.setStroke(mTagBorderWidth, mTagBorderColor);
                }
                
                tvTag.setBackground(drawable);
            }
        }
    }
    
    // 设置标签列表
    public void setTagItems(List<TagItem> items) {
        // addAll stores the caller's TagItem references, not copies, so later clicks change the
        // selected flag on the caller's own objects. Their incoming flags are kept, and a null
        // list just empties the layout.
        mTagList.clear();
        if (items != null) {
            mTagList.addAll(items);
        }
        mTagAdapter.notifyChange();
    }
    
    // 设置标签文本列表（简化版）
    public void setTags(List<String> texts) {
        // Null and empty strings are skipped, so indexes can differ from the input's: A, empty, B
        // gives A at index 0 and B at index 1.
        mTagList.clear();
        if (texts != null) {
            for (String text : texts) {
                if (!TextUtils.isEmpty(text)) {
                    mTagList.add(new TagItem(text));
                }
            }
        }
        mTagAdapter.notifyChange();
    }
    
    // 添加标签
    public void addTag(String text) {
        // A null or empty text is ignored and triggers no refresh.
        if (!TextUtils.isEmpty(text)) {
            mTagList.add(new TagItem(text));
            mTagAdapter.notifyChange();
        }
    }
    
    // 删除标签
    public void removeTag(int position) {
        // An index out of range is silently ignored; after a removal, every later tag shifts down
        // by one index.
        if (position >= 0 && position < mTagList.size()) {
            mTagList.remove(position);
            mTagAdapter.notifyChange();
        }
    }
    
    // 清空标签
    public void clearTags() {
        mTagList.clear();
        mTagAdapter.notifyChange();
    }
    
    // 获取选中的标签
    public List<TagItem> getSelectedTags() {
        // Builds a new list in display order that holds the live TagItem objects, so changing
        // their flags changes the layout's own selection state.
        List<TagItem> selected = new ArrayList<>();
        for (TagItem item : mTagList) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }
    
    // 获取选中的标签文本
    public List<String> getSelectedTagTexts() {
        // Uses the same scan as getSelectedTags but collects only the texts.
        List<String> selected = new ArrayList<>();
        for (TagItem item : mTagList) {
            if (item.isSelected()) {
                selected.add(item.getText());
            }
        }
        return selected;
    }
    
    // 设置全部选中
    public void setAllSelected() {
        // This ignores mMultiSelect, so even in single-select mode every tag stays selected until
        // the next click narrows the selection to one.
        for (TagItem item : mTagList) {
            if (!item.isSelected()) {
                item.setSelected(true);
            }
        }
        mTagAdapter.notifyChange();
    }
    
    // 设置是否支持多选
    public void setMultiSelect(boolean multiSelect) {
        // Only later clicks are affected; flags that are already set stay as they are.
        mMultiSelect = multiSelect;
    }
    
    // 设置标签点击监听
    public void setOnTagClickListener(OnTagClickListener listener) {
        this.mOnTagClickListener = listener;
    }
}
