/*
 * Loads images into ImageViews with Glide, and every load decodes to a bitmap. String paths go
 * through one prefix rule: a path that does not already start with the image host prefix gets the
 * prefix prepended, so relative paths and full URLs both work. Each variant adds options to that
 * request, such as a circle crop, a center crop with rounded corners, a fixed decode size,
 * placeholder and error drawables, or a disk cache strategy. Local File, Uri and resource id
 * sources share one private loader, and other helpers reset a recycled list row, pause or resume a
 * context's requests and empty Glide's caches.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.cyymall.R;

import java.io.File;

/**
 * Glide 工具类
 */
public class CyyGlideUtil {
    /**
     * 单张图片 Glide 加载
     * @param context
     * @param imgUrl
     * @param imageView
     * @param placeholderResId
     */
    public static void loadImage(Context context, String imgUrl, ImageView imageView, int placeholderResId) {
        // A null context or view, or a null or empty URL, returns before any request is made, so
        // the view keeps its current image.
        if (context == null || imageView == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        try {
            String bitmapUrl;
            // Example: "goods/a.jpg" becomes the host prefix followed by "goods/a.jpg", while a
            // string that already starts with the prefix is loaded unchanged.
            if (!imgUrl.startsWith("https://img.storefront.example/")) {
                bitmapUrl = "https://img.storefront.example/" + imgUrl;
            } else {
                bitmapUrl = imgUrl;
            }
            // asBitmap decodes one static bitmap, so an animated source shows a single frame. Only
            // a placeholder is set here, with no error drawable.
            Glide.with(context)
                    .asBitmap()
                    .load(bitmapUrl)
                    .placeholder(placeholderResId)
                    .into(imageView);
        } catch (Exception e) {
            // Catches exceptions thrown while the request is built, such as Glide.with rejecting a
            // destroyed Activity. Load failures that happen after the request starts go through
            // Glide and do not reach this block.
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, String imgUrl, ImageView imageView) {
        // Uses the shop placeholder as the default.
        loadImage(context, imgUrl, imageView, R.mipmap.occupy_shop);
    }

    /**
     * Builds the same request as loadImage, except that exceptions are swallowed without printing.
     */
    public static void loadCommodityImage(Context context, String imgUrl, ImageView imageView, int placeholderResId) {
        if (context == null || imageView == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        try {
            String bitmapUrl;
            if (!imgUrl.startsWith("https://img.storefront.example/")) {
                bitmapUrl = "https://img.storefront.example/" + imgUrl;
            } else {
                bitmapUrl = imgUrl;
            }
            Glide.with(context)
                    .asBitmap()
                    .load(bitmapUrl)
                    .placeholder(placeholderResId)
                    .into(imageView);
        } catch (Exception e) {
            // 忽略加载异常
        }
    }

    public static void loadCommodityImage(Context context, String imgUrl, ImageView imageView) {
        loadCommodityImage(context, imgUrl, imageView, R.mipmap.occupy_shop);
    }

    /**
     * 圆形图片加载
     * @param context
     * @param imgUrl
     * @param imageView
     */
    public static void loadCircleImage(Context context, String imgUrl, ImageView imageView) {
        // Has no try block, so unlike the other URL loaders, an exception from Glide.with reaches
        // the caller.
        if (context == null || imageView == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        String bitmapUrl;
        if (!imgUrl.startsWith("https://img.storefront.example/")) {
            bitmapUrl = "https://img.storefront.example/" + imgUrl;
        } else {
            bitmapUrl = imgUrl;
        }
        // CircleCrop crops the image to its largest centered circle. The shop placeholder is fixed
        // here.
        Glide.with(context)
                .asBitmap()
                .load(bitmapUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.occupy_shop)
                .into(imageView);
    }

    /**
     * 圆角图片加载
     * @param context
     * @param imgUrl
     * @param imageView
     * @param radius
     */
    public static void loadRoundCornerImage(Context context, String imgUrl, ImageView imageView, int radius) {
        // Checks only the context and the view. The URL goes straight to the prefix rule inside
        // the try block.
        if (context == null || imageView == null) {
            return;
        }
        try {
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image
            // that fills the view, and the radius is in pixels. ALL stores both the downloaded
            // data and the transformed bitmap on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(radius))
                    .placeholder(R.mipmap.occupy_shop)
                    .error(R.mipmap.occupy_shop)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);// 添加缓存策略
            String fullUrl = imgUrl.startsWith("https://img.storefront.example/")
                    ? imgUrl
                    : "https://img.storefront.example/" + imgUrl;
            Glide.with(context)
                    .asBitmap()
                    .load(fullUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载本地文件圆角图片
     */
    public static void loadRoundCornerImage(Context context, File file, ImageView imageView, int radius) {
        // The typed overloads only choose which Glide model reaches loadLocalRoundImage.
        loadLocalRoundImage(context, file, imageView, radius);
    }

    /**
     * 加载Uri类型圆角图片
     */
    public static void loadRoundCornerImage(Context context, Uri uri, ImageView imageView, int radius) {
        loadLocalRoundImage(context, uri, imageView, radius);
    }

    /**
     * 加载资源ID类型圆角图片
     */
    public static void loadRoundCornerImage(Context context, int resId, ImageView imageView, int radius) {
        // The int is boxed to an Integer, which Glide loads as a resource id.
        loadLocalRoundImage(context, resId, imageView, radius);
    }

    /**
     * 统一处理本地资源加载
     */
    private static void loadLocalRoundImage(Context context, Object model, ImageView imageView, int radius) {
        // Takes the model as Object so that one body serves File, Uri and resource ids. A null
        // model returns before any request.
        if (context == null || imageView == null || model == null) return;

        try {
            // RESOURCE stores only the transformed bitmap on disk, because the source is already
            // on the device.
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(radius))
                    .placeholder(R.mipmap.occupy_shop)
                    .error(R.mipmap.occupy_shop)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            Glide.with(context)
                    .asBitmap()
                    .load(model)
                    .apply(options)
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 圆角图片加载
     * @param context
     * @param imgUrl
     * @param imageView
     * @param radius
     */
    public static void loadRoundCornerImageWithFullUrl(Context context, String imgUrl, ImageView imageView, int radius) {
        // Unlike the String overload of loadRoundCornerImage, this method returns early on an
        // empty URL. The options and the prefix rule are otherwise the same, so a relative path
        // still works despite the method's name.
        if (context == null || imageView == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(radius))
                    .placeholder(R.mipmap.occupy_shop)
                    .error(R.mipmap.occupy_shop)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);// 添加缓存策略
            String fullUrl = imgUrl.startsWith("https://img.storefront.example/")
                    ? imgUrl
                    : "https://img.storefront.example/" + imgUrl;
            Glide.with(context)
                    .asBitmap()
                    .load(fullUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 指定大小的圆角图片加载
     */
    public static void loadSizedRoundCornerImage(Context context, String imgUrl, ImageView imageView,
                                           int width, int height, int radius) {
        if (context == null || imageView == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        try {
            // override sets the decode size to width by height pixels instead of the view's
            // measured size, and the crop and corners are applied at that size.
            RequestOptions requestOptions = (RequestOptions) new RequestOptions()
                    .transform(new CenterCrop(), new RoundedCorners(radius))
                    .placeholder(R.mipmap.occupy_shop)
                    .error(R.mipmap.occupy_shop)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            String fullUrl = imgUrl.startsWith("https://img.storefront.example/")
                    ? imgUrl
                    : "https://img.storefront.example/" + imgUrl;
            Glide.with(context)
                    .asBitmap()
                    .load(fullUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 指定大小的图片加载
     */
    public static void loadSizedImage(Context context, String imgUrl, ImageView imageView,
                                           int width, int height, int placeholderResId) {
        if (context == null || imageView == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }
        try {
            String bitmapUrl;
            if (!imgUrl.startsWith("https://img.storefront.example/")) {
                bitmapUrl = "https://img.storefront.example/" + imgUrl;
            } else {
                bitmapUrl = imgUrl;
            }
            // Same request as loadCommodityImage, plus a fixed decode size from override.
            // Exceptions are swallowed silently.
            Glide.with(context)
                    .asBitmap()
                    .load(bitmapUrl)
                    .override(width, height)
                    .placeholder(placeholderResId)
                    .into(imageView);
        } catch (Exception e) {
            // 忽略加载异常
        }
    }

    /**
     * 商品列表页的商品图片加载（主图 + 标签图）
     * @param context
     * @param commodityImgUrl
     * @param commodityMarkerUrl
     * @param commodityImgView
     * @param commodityMarkerImgView
     */
    public static void loadCommodityWithMark(Context context, String commodityImgUrl, String commodityMarkerUrl,
                                             ImageView commodityImgView, ImageView commodityMarkerImgView) {
        // With no context or main view nothing happens, and the mark view is not hidden either.
        // The main image gets the value from CyyDimenUtil.dp2px(12f) as its corner radius.
        if (context == null || commodityImgView == null) return;

        // 加载主图（带圆角）
        loadRoundCornerImage(context, commodityImgUrl, commodityImgView,
                CyyDimenUtil.dp2px(12f));

        // 标签处理
        if (commodityMarkerImgView == null || commodityMarkerUrl == null || TextUtils.isEmpty(commodityMarkerUrl)) {
            // Reached when either the mark view or its URL is missing. The view is hidden only if
            // it exists, so a null view is skipped.
            if (commodityMarkerImgView != null) {
                commodityMarkerImgView.setVisibility(View.GONE);
            }
        } else {
            // The mark uses no_pic as its placeholder. The view is shown as soon as the request
            // starts, so the placeholder stays visible until the image arrives.
            loadCommodityImage(context, commodityMarkerUrl, commodityMarkerImgView, R.drawable.no_pic);
            commodityMarkerImgView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets a recycled row's commodity image to the shop placeholder and empties its mark, so
     * nothing of the previous item shows while (or if no) new images load.
     */
    public static void clearCommodityWithMark(Context context, ImageView commodityImgView, ImageView commodityMarkerImgView) {
        // Clearing cancels any pending request, so a late result from the previous item cannot
        // land on this row. Nothing here is null-checked, so callers must pass a non-null context
        // and views.
        Glide.with(context).clear(commodityImgView);
        Glide.with(context).clear(commodityMarkerImgView);
        // The placeholder is set after clear, because clearing a Glide target can reset its
        // drawable and would overwrite an earlier assignment.
        commodityImgView.setImageResource(R.mipmap.occupy_shop);
        commodityMarkerImgView.setImageDrawable(null);
    }

    /**
     * 请求 暂停渲染图片
     */
    public static void pauseRequests(Context context) {
        if (context == null) return;

        // Pauses this context's request manager until resumeRequests is called on the same
        // context, so the two calls must be paired.
        Glide.with(context).pauseRequests();
    }

    /**
     * 请求 继续渲染图片
     */
    public static void resumeRequests(Context context) {
        if (context == null) return;

        Glide.with(context).resumeRequests();
    }

    /**
     * 手动内存清理
     */
    public static void clearMemoryCache(Context context) {
        if (context == null) return;

        // Glide requires clearMemory to run on the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * 磁盘缓存清理(耗时操作)
     */
    public static void clearDiskCache(Context context) {
        if (context == null) return;

        // Glide requires clearDiskCache to run off the main thread, so a new thread is started.
        // The method returns before clearing finishes.
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }
}
