/*
 * Draws a filled ellipse in the Primary_FC_FE3132 color behind the normal text, for example as a
 * badge. The ellipse fills the view's full bounds, so it is a circle only when width equals
 * height. It is drawn before super.onDraw, so the text appears on top.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.cyymall.R;
import com.example.cyymall.utils.CyyColorUtil;

/**
 * 实现红点信息的ui
 */
public class CircleTextView extends AppCompatTextView {

    private Paint circlePaint;

    public CircleTextView(Context context) {
        super(context);
        init();
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        circlePaint = new Paint();
        circlePaint.setColor(CyyColorUtil.getColor(R.color.Primary_FC_FE3132)); // 使用指定的颜色
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF circleRect = new RectF(0, 0, getWidth(), getHeight());
        // 绘制圆形背景
        canvas.drawOval(circleRect, circlePaint);
        // The call to super comes after the oval so the text is drawn over the background.
        super.onDraw(canvas);
    }
}
