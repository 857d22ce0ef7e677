/*
 * Loads images for the PictureSelector library with Glide, through one shared instance that
 * createGlideEngine hands out. Every method first asks ActivityCompatHelper.assertValidRequest
 * whether the context can still take a request, and returns quietly if it cannot. The two
 * loadImage calls load either at natural size or resized to the given width and height. Album
 * covers load as 180 by 180 bitmaps, and grid cells as 200 by 200 centre crops. Both show
 * store_default until the image arrives.
 */
package com.example.cyymall.ui.activity.picture_select;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.cyymall.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * PictureSelector's image loader, through Glide: previews at full size, album covers and grid
 * cells as small centre-cropped thumbnails. Requests for a finishing or destroyed activity are
 * dropped, as Glide would throw for them.
 */
public class GlideEngine implements ImageEngine {

    /**
     * volatile, together with the double null check in createGlideEngine, lets callers on any
     * thread share one instance and see it fully constructed.
     */
    private static volatile GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // sizeMultiplier(0.5f) halves the 180 by 180 override, so a cover is decoded at about 90
        // by 90 before the centre crop and the 8 px rounded corners are applied.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.mipmap.store_default).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.mipmap.store_default).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pausing and resuming act on every request of the Glide manager tied to this context, not
        // just one image view.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
