/*
 * Stand-in for com.previewlibrary.wight.PhotoViewPager (the ZoomPreviewPicture image preview
 * library, not served by any registry here). The app only names it as a view type in
 * MyImagePreviewPhotoBinding (layout my_image_preview_photo). It is a ViewPager for zoomable
 * pages: a multi-touch gesture that ViewPager cannot follow (IllegalArgumentException from the
 * pointer index) is ignored instead of crashing.
 */
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
