/*
 * bindRecyclerView listens to the list's scrolling and turns its horizontal extent, range and
 * offset into ratio and progress. onDraw then paints the full-width track and the thumb from those
 * two fields, and invalidate() asks for a redraw after each change. Both shapes use half the view
 * height as corner radius, so their ends are half circles.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;

/**
 * A horizontal scroll indicator for a RecyclerView: a rounded track with a thumb whose length is
 * the visible share of the list and whose place follows the scroll offset.
 */
public class HIndicators extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /** Visible part of the list, 0 to 1. */
    private float ratio = 1f;
    /** Scroll position, 0 at the start and 1 at the end. */
    private float progress = 0f;

    public HIndicators(Context context) {
        this(context, null);
    }

    public HIndicators(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HIndicators(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HIndicator);
        bgPaint.setColor(ta.getColor(R.styleable.HIndicator_hi_bgColor, 0xFFE5E5E5));
        indicatorPaint.setColor(ta.getColor(R.styleable.HIndicator_hi_indicatorColor, 0xFFFF5331));
        ta.recycle();
    }

    /**
     * Follows the list's horizontal scrolling from now on; RecyclerView also reports a scroll of
     * zero after each layout, so the thumb is right from the first frame.
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                int extent = rv.computeHorizontalScrollExtent();
                int range = rv.computeHorizontalScrollRange();
                int offset = rv.computeHorizontalScrollOffset();
                // A list that fits (range not larger than extent) gets a full-length thumb at the
                // start, which also keeps range - extent from being zero below.
                if (range <= extent) {
                    ratio = 1f;
                    progress = 0f;
                } else {
                    // Example: extent 300, range 1200 and offset 450 give ratio 0.25 and progress
                    // 450 / 900 = 0.5.
                    ratio = (float) extent / range;
                    progress = (float) offset / (range - extent);
                }
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2f;
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        float thumbWidth = width * ratio;
        // The thumb moves only over the track's free length, so progress 1 puts its right edge at
        // the end. Width 200, ratio 0.25 and progress 0.5 give a thumb 50 wide from 75 to 125.
        float left = (width - thumbWidth) * progress;
        rect.set(left, 0, left + thumbWidth, height);
        canvas.drawRoundRect(rect, radius, radius, indicatorPaint);
    }
}
