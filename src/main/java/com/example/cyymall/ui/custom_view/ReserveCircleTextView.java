/*
 * A text view that paints a filled, anti-aliased oval in the W7 color behind its text, with the
 * oval spanning the full view bounds.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.cyymall.R;
import com.example.cyymall.utils.CyyColorUtil;

public class ReserveCircleTextView extends androidx.appcompat.widget.AppCompatTextView {

    private Paint circlePaint;

    public ReserveCircleTextView(Context context) {
        super(context);
        init();
    }

    public ReserveCircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReserveCircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Every constructor builds the paint once, so onDraw can use it without a null check.
        circlePaint = new Paint();
        circlePaint.setColor(CyyColorUtil.getColor(R.color.W7)); // 设置圆形背景颜色
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
    }

    /**
     * The oval is painted before super.onDraw so the text lands on top. It is a circle only when
     * width equals height: 40 by 40 gives a circle, while 80 by 40 gives an ellipse.
     */
    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // 绘制圆形背景
        canvas.drawOval(new RectF(0, 0, getWidth(), getHeight()), circlePaint);
        // 调用父类的onDraw方法，绘制文本
        super.onDraw(canvas);
    }
}
