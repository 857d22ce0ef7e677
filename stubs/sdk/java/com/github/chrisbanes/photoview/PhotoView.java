/*
 * Stand-in for chrisbanes' com.github.chrisbanes.photoview.PhotoView (not served by any registry
 * here), written from its callers (ImagePageFragment, ImagePagerAdapter, FragmentImagePageBinding):
 * an ImageView that shows its image fitted and centred, and lets the user zoom and pan it. Pinch
 * zooms between 1 (fitted) and the maximum scale; a double tap steps fitted -> medium -> maximum ->
 * fitted; a drag pans and a fling keeps panning; the image never leaves a gap at an edge it
 * overflows. While the image can still pan the way a finger drags, the parent (a pager) is kept
 * from taking the gesture. A single tap on the image goes to the OnPhotoTapListener.
 * Members used by the app: setMaximumScale, setMediumScale, setOnPhotoTapListener.
 */
package com.github.chrisbanes.photoview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private float mediumScale = 1.75f;
    private float maximumScale = 3f;
    private OnPhotoTapListener onPhotoTapListener;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private OverScroller scroller;
    private ValueAnimator scaleAnimator;
    private int flingX;
    private int flingY;
    private boolean ready;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        Gestures gestures = new Gestures();
        gestureDetector = new GestureDetector(context, gestures);
        scaleDetector = new ScaleGestureDetector(context, gestures);
        scroller = new OverScroller(context);
        ready = true;
        updateBaseMatrix();
    }

    public void setMaximumScale(float maximumScale) {
        // Neither setter checks the order of the levels, unlike PhotoView, which throws
        // IllegalArgumentException unless minimum < medium < maximum.
        this.maximumScale = maximumScale;
    }

    public void setMediumScale(float mediumScale) {
        this.mediumScale = mediumScale;
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.onPhotoTapListener = listener;
    }

    /** The image is always fitted by the view's own matrix; other scale types are not offered. */
    @Override
    public void setScaleType(ScaleType scaleType) {
        // The argument is ignored; PhotoView itself applies any other type to its fitted image and
        // throws for MATRIX.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateBaseMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!ready || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
            disallowParentIntercept(true);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    /** Fits the drawable into the view, centred, and drops any zoom. */
    private void updateBaseMatrix() {
        if (!ready) {
            return;
        }
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        scroller.forceFinished(true);
        baseMatrix.reset();
        suppMatrix.reset();
        Drawable d = getDrawable();
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float getScale() {
        suppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Where the image is drawn, in view coordinates; null without a sized drawable. */
    private RectF getDisplayRect() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    /** Keeps the image centred where it is smaller than the view and gap-free where larger, then shows it. */
    private void applyMatrix() {
        RectF r = getDisplayRect();
        if (r != null) {
            float dx = 0;
            float dy = 0;
            int w = getWidth();
            int h = getHeight();
            if (r.width() <= w) {
                dx = (w - r.width()) / 2 - r.left;
            } else if (r.left > 0) {
                dx = -r.left;
            } else if (r.right < w) {
                dx = w - r.right;
            }
            if (r.height() <= h) {
                dy = (h - r.height()) / 2 - r.top;
            } else if (r.top > 0) {
                dy = -r.top;
            } else if (r.bottom < h) {
                dy = h - r.bottom;
            }
            suppMatrix.postTranslate(dx, dy);
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    private void scaleBy(float factor, float focusX, float focusY) {
        suppMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    private void animateScaleTo(float target, float focusX, float focusY) {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        scaleAnimator = ValueAnimator.ofFloat(getScale(), target);
        scaleAnimator.setDuration(200);
        scaleAnimator.addUpdateListener(a -> scaleBy((float) a.getAnimatedValue() / getScale(), focusX, focusY));
        scaleAnimator.start();
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.isFinished() || !scroller.computeScrollOffset()) {
                return;
            }
            int x = scroller.getCurrX();
            int y = scroller.getCurrY();
            suppMatrix.postTranslate(flingX - x, flingY - y);
            applyMatrix();
            flingX = x;
            flingY = y;
            postOnAnimation(this);
        }
    };

    private class Gestures extends GestureDetector.SimpleOnGestureListener
            implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (scaleDetector.isInProgress()) {
                return false;
            }
            suppMatrix.postTranslate(-distanceX, -distanceY);
            applyMatrix();
            // a horizontal drag the image cannot follow any further belongs to the parent (the pager)
            RectF r = getDisplayRect();
            if (r != null && Math.abs(distanceX) > Math.abs(distanceY)) {
                boolean atLeft = r.left >= -0.5f;
                boolean atRight = r.right <= getWidth() + 0.5f;
                if ((distanceX < 0 && atLeft) || (distanceX > 0 && atRight)) {
                    disallowParentIntercept(false);
                }
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            RectF r = getDisplayRect();
            if (r == null || scaleDetector.isInProgress()) {
                return false;
            }
            int startX = Math.round(-r.left);
            int startY = Math.round(-r.top);
            int maxX = Math.max(0, Math.round(r.width() - getWidth()));
            int maxY = Math.max(0, Math.round(r.height() - getHeight()));
            if (maxX == 0 && maxY == 0) {
                return false;
            }
            flingX = startX;
            flingY = startY;
            scroller.fling(startX, startY, Math.round(-velocityX), Math.round(-velocityY), 0, maxX, 0, maxY);
            postOnAnimation(flingStep);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            float scale = getScale();
            float target;
            if (scale < mediumScale - 0.01f) {
                target = mediumScale;
            } else if (scale < maximumScale - 0.01f) {
                target = maximumScale;
            } else {
                target = MIN_SCALE;
            }
            animateScaleTo(target, e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            RectF r = getDisplayRect();
            if (onPhotoTapListener != null && r != null && r.contains(e.getX(), e.getY())) {
                onPhotoTapListener.onPhotoTap(PhotoView.this,
                        (e.getX() - r.left) / r.width(), (e.getY() - r.top) / r.height());
            }
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = getScale();
            float factor = detector.getScaleFactor();
            // The scale is clamped while pinching, so it never overshoots; PhotoView lets a pinch
            // shrink the image below the minimum and springs back when the finger lifts.
            float target = Math.max(MIN_SCALE, Math.min(maximumScale, scale * factor));
            if (target != scale) {
                scaleBy(target / scale, detector.getFocusX(), detector.getFocusY());
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }
}
