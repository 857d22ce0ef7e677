/*
 * Stand-in for com.previewlibrary.loader.MySimpleTarget (the ZoomPreviewPicture image preview
 * library, not served by any registry here), written from the app's ImagePreviewLoader: how a
 * loader tells the preview that an image has arrived or failed.
 */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {

    void onResourceReady();

    /** errorDrawable may be null. */
    void onLoadFailed(Drawable errorDrawable);
}
