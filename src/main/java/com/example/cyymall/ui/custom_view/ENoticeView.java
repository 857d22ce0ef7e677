/*
 * Builds a vertical ticker on top of ViewFlipper. setAdapter fills it with one child per notice,
 * setFlipIntervalTime and setDurationTime set the timing and the slide, and taps go to the
 * listener. The listener field is read when a tap happens, so it may be set before or after the
 * adapter.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * A vertical notice ticker: shows the views of a NoticeAdapter one at a time, the next sliding
 * up from below every flip interval. A tap on a notice reports its index.
 */
public class ENoticeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public ENoticeView(Context context) {
        this(context, null);
    }

    public ENoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFlipIntervalTime(int milliseconds) {
        setFlipInterval(milliseconds);
    }

    /**
     * Duration of the slide between two notices, in milliseconds.
     */
    public void setDurationTime(int milliseconds) {
        // Both slides move by the child's own height. The incoming one starts one height below (y
        // 1 to 0) and the outgoing one ends one height above (0 to -1), so with the same duration
        // the two stay edge to edge.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(milliseconds);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(milliseconds);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the notices with the adapter's views, in index order.
     */
    public void setAdapter(NoticeAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(getContext(), i);
            // Each view captures its own copy of i, so each listener reports its own index. The
            // adapter is read only here, so later adapter changes need another setAdapter call.
            final int position = i;
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            addView(view);
        }
    }
}
