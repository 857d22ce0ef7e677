/*
 * Supplies the preview library's image loader through Glide, with every request bound to the
 * calling fragment's lifecycle. Still images load as bitmaps fitted to center behind a
 * placeholder. GIFs load as animated drawables and cache the decoded resource on disk. Each load
 * reports back through the library's size target. onStop and clearMemory pass the library's
 * lifecycle and memory calls on to Glide.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.example.cyymall.R;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class ImagePreviewLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment fragment, String path, ImageView imageView, MySimpleTarget imageSize) {
        // Binding to the fragment lets Glide pause and cancel this request together with the
        // fragment; the placeholder shows until a bitmap arrives.
        Glide.with(fragment)
                .asBitmap()
                .load(path)
                .placeholder(R.mipmap.store_default)
                .apply(new RequestOptions().fitCenter())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // A failed still-image load signals the size target through
                        // onResourceReady, the same call used on success, so the preview stops
                        // waiting either way.
                        imageSize.onResourceReady();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        imageSize.onResourceReady();
                        // The bitmap is set on the view here, and returning false still lets Glide
                        // hand it to the view target as usual.
                        imageView.setImageBitmap(bitmap);
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * GIF requests cache the decoded resource on disk. They add no transition, so frames start at
     * once (dontAnimate would stop the GIF decoder and fail every load).
     */
    @Override
    public void displayGifImage(Fragment fragment, String path, ImageView imageView, MySimpleTarget imageSize) {
        Glide.with(fragment)
                .asGif()
                .load(path)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // On the GIF path a failure reaches the size target as onLoadFailed, with
                        // null passed as the drawable.
                        imageSize.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        imageSize.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment fragment) {
        // Pauses the requests held by this fragment's Glide request manager.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        // Drops Glide's in-memory caches; Glide requires this call on the main thread.
        Glide.get(c).clearMemory();
    }
}
