/*
 * Stand-in for com.previewlibrary.loader.IZoomMediaLoader (the ZoomPreviewPicture image preview
 * library, not served by any registry here), written from the app's ImagePreviewLoader, which
 * implements it with Glide: the preview asks it to show images and GIFs and to release them.
 */
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface IZoomMediaLoader {

    void displayImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void displayGifImage(Fragment context, String path, ImageView imageView, MySimpleTarget simpleTarget);

    void onStop(Fragment context);

    void clearMemory(Context c);
}
