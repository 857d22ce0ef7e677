/*
 * Shrinks a photo off the main thread and hands back a new JPEG file on the main thread. One
 * shared instance keeps only the last path given. setListener takes that path and runs compress on
 * CyyThreadPoolManager: it reads the size first, picks a power-of-two sample size, decodes, turns
 * the pixels by the EXIF angle and writes the file. Any failure makes compress return null, which
 * the listener receives as onFail.
 */
package com.example.cyymall.utils.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.CyyThreadPoolManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片上传前的压缩
 * 用法：getInstance().lunchPhotoPath(path).setListener(listener)。
 * setListener 时开始在后台压缩：长边缩到 MAX_SIDE 以内、按 EXIF 方向转正、以 JPEG 质量 QUALITY
 * 写入缓存目录 lunch 下；结果在主线程回调，成功给出压缩后的文件，失败回调 onFail。
 */
public class LunchPhotoUtil {

    /**
     * A limit on the long side; because sampling only halves, the result can end well below it.
     */
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 80;

    private static LunchPhotoUtil instance;

    /**
     * Shared by all callers of the single instance; only its value at the moment setListener runs
     * is used.
     */
    private String photoPath;

    public interface OnLunchListener {
        void onSuccess(File file);

        void onFail();
    }

    private LunchPhotoUtil() {
    }

    public static synchronized LunchPhotoUtil getInstance() {
        if (instance == null) {
            instance = new LunchPhotoUtil();
        }
        return instance;
    }

    /**
     * 设置要压缩的图片路径
     */
    public LunchPhotoUtil lunchPhotoPath(String path) {
        this.photoPath = path;
        return this;
    }

    /**
     * 设置回调并开始压缩 lunchPhotoPath 给的图片
     */
    public void setListener(OnLunchListener listener) {
        // 先取出路径，之后再次调用 lunchPhotoPath 不影响本次压缩
        final String path = photoPath;
        // The listener is called on the main thread after compress ends, and it is called without
        // a null check.
        CyyThreadPoolManager.getInstance().execute(() -> {
            File result = compress(path);
            CyyThreadPoolManager.getInstance().postToMainThread(() -> {
                if (result != null) {
                    listener.onSuccess(result);
                } else {
                    listener.onFail();
                }
            });
        });
    }

    private File compress(String path) {
        // A null or unreadable path fails before any decoding.
        if (path == null || !new File(path).canRead()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the size. When the file is not a decodable image, outWidth and
        // outHeight stay at or below 0 and the check below stops.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Doubles until the long side divided by the factor fits. For a 4000×3000 photo, 4000/1
        // and 4000/2 = 2000 exceed 1920, while 4000/4 = 1000 fits, so sampleSize is 4.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Bitmap.compress writes no EXIF, so the angle is applied to the pixels; without this a
        // sideways photo would stay sideways in the output.
        int degree = readDegree(path);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the source itself, and recycling it then would free the
            // bitmap still in use.
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        // Output goes to the application cache under lunch, named by the current time in
        // milliseconds.
        File dir = new File(CyyGlobalUtils.getApplication().getCacheDir(), "lunch");
        if (!dir.exists() && !dir.mkdirs()) {
            bitmap.recycle();
            return null;
        }
        File outFile = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(outFile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        } finally {
            // finally recycles the bitmap on every exit from the try, success included, since only
            // the file is returned.
            bitmap.recycle();
        }
        return outFile;
    }

    private int readDegree(String path) {
        try {
            // Orientations other than the plain 90, 180 and 270 rotations, such as the mirrored
            // ones, count as 0.
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
