/*
 * Draws its image clipped to a rounded rectangle or, when the circle attribute is set, to a circle
 * inside the padded area. Each onDraw turns the current drawable into a bitmap, falling back to a
 * bitmap decoded from the android:src resource at construction. The bitmap is resized by
 * reSizeImage or reSizeImageC, then masked by drawing the shape and compositing the image onto it
 * with SRC_IN. onMeasure simply takes the sizes given in the measure specs.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.example.cyymall.R;
import com.example.cyymall.utils.CyyColorUtil;

public class RoundImageView extends AppCompatImageView {
    /**
     * This is the corner radius in pixels from the radius attribute; the default of 0 gives square
     * corners.
     */
    private float mRadius;
    private boolean mIsCircle;

    private Bitmap mSrcBitmap;
    public RoundImageView(Context context){
        this(context,null);
    }


    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta=context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        mRadius=ta.getDimension(R.styleable.RoundImageView_radius,0);
        mIsCircle=ta.getBoolean(R.styleable.RoundImageView_circle,false);

        // Reads the android:src resource id straight from the raw attributes. A null AttributeSet,
        // as the one-argument constructor passes, yields 0, and then no bitmap is decoded.
        int resource=attrs==null?0:attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android","src",0);
        if (resource!=0){
            mSrcBitmap= BitmapFactory.decodeResource(getResources(),resource);
        }

        ta.recycle();
    }
    @Override
    public void onDraw(Canvas canvas) {
        // 1.得到绘制的目标大小
        int width = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
        // The target area is the canvas size minus padding: a 200px canvas with 10px padding on
        // each side gives 180.
        int height = canvas.getHeight() - getPaddingTop() - getPaddingBottom();
        // 2.没有位图不做绘制
        Bitmap bm = drawableToBitmap(getDrawable());
        if (bm == null) {
            return;
        }

        // 3.根据属性绘制相应效果
        
        if (mIsCircle) { // 绘制圆形效果
            // The circle path scales by the longer side or keeps a small image as it is, then
            // centers it under the circle mask.
            Bitmap roundBM = reSizeImageC(bm, width, height);
            roundBM = createCircleImage(roundBM, width, height);
            canvas.drawBitmap(roundBM, getPaddingLeft(), getPaddingTop(), null);
        } else { // 绘制圆角效果
            Bitmap roundBM = reSizeImage(bm, width, height); // 缩放到指定大小
            roundBM = createRoundImage(roundBM, width, height);
            canvas.drawBitmap(roundBM, getPaddingLeft(), getPaddingTop(), null);
        }
    }
    private Bitmap createRoundImage(Bitmap bitmap, int w, int h) {
        // 1.初始化画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // With SRC_IN only this shape's alpha matters, so the white fill never shows; the image
        // keeps just the pixels that fall inside the rounded rectangle.
        paint.setColor(CyyColorUtil.getColor(R.color.white));

        // 2.创建空的位图
        Bitmap roundBM = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        // 3.创建画布
        Canvas canvas = new Canvas(roundBM);

        // 4.创建矩形区域
        RectF rf = new RectF(0, 0, w, h);

        // 5.绘制圆角矩形区域
        canvas.drawRoundRect(rf, mRadius, mRadius, paint);

        // 设置画笔的混合模式
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 6.绘制图片
        canvas.drawBitmap(bitmap, 0, 0, paint);

        return roundBM;
    }

    /**
     * The circle's diameter is the shorter side and it is centered, so w=200 and h=100 give a
     * radius-50 circle at (100,50); the image is centered over it the same way.
     */
    private Bitmap createCircleImage(Bitmap bitmap, int w, int h) {
        // 1.初始化画笔
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // 2.创建空的位图
        Bitmap roundBM = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        // 3.创建画布
        Canvas canvas = new Canvas(roundBM);

        // 4.绘制圆形区域
        canvas.drawCircle(w / 2, h / 2, Math.min(w, h) / 2, paint);

        // 5.设置画笔的混合模式
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // 6.绘制图片
        canvas.drawBitmap(bitmap, (w - bitmap.getWidth()) / 2,
                (h - bitmap.getHeight()) / 2, paint);

        return roundBM;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 直接使用测量规格中给出的大小
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The spec sizes are used as they are, whatever the spec mode or the image's own size.
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // 设置测量的宽高
        setMeasuredDimension(width, height);
    }
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            // 如果Drawable为null但mSrcBitmap存在，返回mSrcBitmap
            if (mSrcBitmap != null) {
                return mSrcBitmap;
            }
            // 两者都为null时返回null，由调用处处理
            return null;
        }
        
        // A BitmapDrawable hands back its own bitmap without drawing.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // 其他类型的Drawable绘制到新建的位图上
        Bitmap bm = Bitmap.createBitmap(
                drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(1, getWidth()),
                drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, getHeight()),
                Bitmap.Config.ARGB_8888
        );
        // Other drawables are rasterized at their intrinsic size, or at the view's current size
        // (at least 1px) when they report none, as a ColorDrawable does.
        Canvas canvas = new Canvas(bm);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bm;
    }

    private Bitmap reSizeImage(Bitmap bm, int w, int h) {
        // 1.得到位图的高宽
        int w0 = bm.getWidth();
        int h0 = bm.getHeight();

        // 2.得到缩放矩阵
        Matrix matrix = new Matrix();
        // Each axis is scaled on its own, so the aspect ratio is not kept: 400x200 into 100x100
        // uses 0.25 and 0.5.
        float scaleW = w / (float) w0;
        float scaleH = h / (float) h0;
        matrix.postScale(scaleW, scaleH);// 拉伸

        // 3.创建缩放后的位图
        Bitmap dstBM = Bitmap.createBitmap(bm, 0, 0, w0, h0, matrix, true);

        return dstBM;
    }
    private Bitmap reSizeImageC(Bitmap bm, int w, int h) {
        int w0 = bm.getWidth();
        int h0 = bm.getHeight();
        // dx and dy are half the spare room on each axis; when both are positive, the bitmap is
        // smaller than the target in both dimensions.
        int dx = (w - w0) / 2;
        int dy = (h - h0) / 2;

        // 如果图片比目标区域还小, 不做缩放
        if (dx > 0 && dy > 0) {
            // The bitmap is copied at its original size, and createCircleImage centers it later.
            Bitmap resultBitmap = Bitmap.createBitmap(bm, 0, 0, w0, h0,
                    null, true);

            return resultBitmap;
        }

        // 按原图较长的一边等比例缩放
        float scale = w0 > h0 ? w / (float) w0 : h / (float) h0;
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        Bitmap resultBitmap = Bitmap.createBitmap(bm, 0, 0, w0, h0,
                matrix, true);

        return resultBitmap;
    }

}
