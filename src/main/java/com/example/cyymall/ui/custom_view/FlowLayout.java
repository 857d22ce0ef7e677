/*
 * onDataChanged turns the adapter's items into children. onMeasure sizes the layout by wrapping
 * the children into rows, and onLayout places them by repeating the same wrapping on the final
 * width. Both passes skip GONE children and count a child's width with its margins, joined by
 * horizontalSpacing, so they agree on where rows break. Rows beyond maxRowCount add no height in
 * onMeasure and are laid out at zero size in onLayout. The LayoutParams overrides make every child
 * carry MarginLayoutParams, which both passes cast to.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.example.cyymall.R;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit.
 * Children come from a FlowLayoutAdapter; a tap on one calls the OnItemClickListener with its
 * position. Child margins are honoured; spacing is added between children and between rows.
 */
public class FlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(FlowLayout parent, FlowLayoutAdapter adapter, View view, int position);
    }

    private int horizontalSpacing;
    private int verticalSpacing;
    /** 0 means no limit; children of later rows are not shown. */
    private int maxRowCount;
    private int horizontalGravity = Gravity.LEFT;
    private FlowLayoutAdapter adapter;
    private OnItemClickListener onItemClickListener;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes missing from the XML fall back to no spacing, no row limit and left
        // alignment. onLayout only acts on CENTER_HORIZONTAL and RIGHT; any other gravity value
        // aligns left.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        horizontalSpacing = ta.getDimensionPixelSize(R.styleable.FlowLayout_flow_horizontal_spacing, 0);
        verticalSpacing = ta.getDimensionPixelSize(R.styleable.FlowLayout_flow_vertical_spacing, 0);
        maxRowCount = ta.getInt(R.styleable.FlowLayout_flow_max_row_count, 0);
        horizontalGravity = ta.getInt(R.styleable.FlowLayout_flow_horizontal_gravity, Gravity.LEFT);
        ta.recycle();
    }

    public void setSpacing(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    public void setAdapter(FlowLayoutAdapter adapter) {
        this.adapter = adapter;
        // The adapter keeps a back reference so its notifyChange() can rebuild this layout, and
        // the children are built at once.
        adapter.setFlowLayout(this);
        onDataChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Drops every child and creates one per adapter item, so child index i is item i. */
    void onDataChanged() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = adapter.createView(getContext(), this, i);
            // A null view leaves no child, so child indices then run behind item positions. The
            // listener gets the captured item position, not the child index.
            if (view == null) {
                continue;
            }
            final int position = i;
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, adapter, v, position);
                }
            });
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width never wraps, so every child lands in one row.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int rows = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first visible child always opens row 1, even if it is wider than the row. After
            // that, a child that would pass maxRowWidth, spacing included, opens a new row.
            // Example: maxRowWidth 300, spacing 10, widths 120, 120, 100: 120+10+120 = 250 fits,
            // but 250+10+100 = 360 does not, so the third child starts row 2.
            if (rows == 0 || rowWidth + horizontalSpacing + childWidth > maxRowWidth) {
                if (rows > 0) {
                    // Needing a new row when maxRowCount rows are already full ends the pass;
                    // later children are neither measured nor counted.
                    if (maxRowCount > 0 && rows == maxRowCount) {
                        break;
                    }
                    // A finished row's height and the gap are added only when another row starts,
                    // so no spacing follows the last row.
                    totalHeight += rowHeight + verticalSpacing;
                }
                rows++;
                rowWidth = childWidth;
                rowHeight = childHeight;
            } else {
                rowWidth += horizontalSpacing + childWidth;
                rowHeight = Math.max(rowHeight, childHeight);
            }
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        // The last (or only) row is added here. With no visible child, rowHeight is 0 and the
        // height is just the padding.
        totalHeight += rowHeight;

        // EXACTLY keeps the given width. Otherwise the width is the widest row plus padding,
        // capped at the limit under AT_MOST; height goes through resolveSize against the parent's
        // spec.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The width here comes from the final bounds, and rows are rebuilt from measured sizes
        // with the same rule as onMeasure.
        int maxRowWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int rows = 0;
        int start = 0;
        while (start < getChildCount()) {
            // Collect one row: the children from start to end (exclusive) that fit the width.
            int rowWidth = 0;
            int rowHeight = 0;
            int end = start;
            int count = 0;
            for (; end < getChildCount(); end++) {
                View child = getChildAt(end);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                // The first child of a row is always taken, which also keeps the loop advancing
                // past a child wider than the row.
                int next = count == 0 ? childWidth : rowWidth + horizontalSpacing + childWidth;
                if (count > 0 && next > maxRowWidth) {
                    break;
                }
                rowWidth = next;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                count++;
            }
            rows++;
            // Rows past the limit are still walked, so their children get a zero-size layout
            // instead of keeping their old bounds.
            boolean shown = maxRowCount <= 0 || rows <= maxRowCount;
            int left = getPaddingLeft();
            // Gravity shifts the whole row within the free width. With maxRowWidth 300 and
            // rowWidth 250, centre starts at paddingLeft + 25 and right at paddingLeft + 50.
            if (horizontalGravity == Gravity.CENTER_HORIZONTAL) {
                left += (maxRowWidth - rowWidth) / 2;
            } else if (horizontalGravity == Gravity.RIGHT) {
                left += maxRowWidth - rowWidth;
            }
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (!shown) {
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + horizontalSpacing;
            }
            top += rowHeight + verticalSpacing;
            start = end;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Params from elsewhere are converted so the casts in onMeasure and onLayout always hold;
        // existing margins are copied over.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
