/*
 * Stand-in for com.previewlibrary.wight.BezierBannerView (the ZoomPreviewPicture image preview
 * library, not served by any registry here). The app only names it as a view type in
 * MyImagePreviewPhotoBinding (layout my_image_preview_photo) and calls nothing on it, so it is a
 * plain view that the layout can hold.
 */
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BezierBannerView extends View {

    public BezierBannerView(Context context) {
        super(context);
    }

    public BezierBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BezierBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
