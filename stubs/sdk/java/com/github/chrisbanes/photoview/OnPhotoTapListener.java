/*
 * Stand-in for PhotoView's com.github.chrisbanes.photoview.OnPhotoTapListener (chrisbanes
 * PhotoView, not served by any registry here), written from the app's lambdas
 * (photoView, x, y) -> ...: a single tap on the shown image.
 */
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /**
     * @param view the tapped view
     * @param x    where on the image, from 0 (left edge) to 1 (right edge)
     * @param y    where on the image, from 0 (top edge) to 1 (bottom edge)
     */
    void onPhotoTap(ImageView view, float x, float y);
}
