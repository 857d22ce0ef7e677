/*
 * Downloads an image with OkHttp, decodes it to a Bitmap and saves it, watermarked, into the
 * device's shared gallery. The OkHttp callback runs off the main thread and passes its outcome as
 * a Message to the handler field. The handler shows a toast for network or server errors and calls
 * saveBitmap on success. Saving branches on API level: below Android Q a JPEG is written to a new
 * file in the public Pictures folder and a media scan is broadcast. From Q on, a PNG row is
 * inserted through MediaStore, written while pending, then published. saveOrderBitmap takes the
 * same paths without the watermark.
 */
package com.example.cyymall.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import com.example.cyymall.R;
import com.example.cyymall.ui.custom_view.CyyIconToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageDownloader {

    /**
     * These three codes are the msg.what values that the handler switches on.
     */
    public static final int GET_DATA_SUCCESS = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int SERVER_ERROR = 3;

    /**
     * Used by the handler for its toasts and as the context passed to saveBitmap after a download.
     */
    private Context context;

    public ImageDownloader(Context context) {
        this.context = context;
    }

    /**
     * 根据url下载图片，并保存到本地
     */
    public void downloadImage(String url) {
        // A new client is built on each call, so downloads share no client or connection pool.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {//回调的方法执行在子线程。
                    handler.sendEmptyMessage(SERVER_ERROR);
                    return;
                }
                // decodeStream returns null when the bytes are not a decodable image; that null is
                // still sent as a success message, and saveBitmap then returns false at its null
                // check.
                Bitmap bitMap = BitmapFactory.decodeStream(response.body().byteStream());
                Message msg = Message.obtain();
                msg.obj = bitMap;
                msg.what = GET_DATA_SUCCESS;
                handler.sendMessage(msg);

            }
        });
    }

    /**
     * 给Bitmap加上水印后保存到系统相册
     *
     * @param context 一般在Activity中填写 this
     * @param bm      bitmap
     * @return 是否保存成功
     */
    public boolean saveBitmap(Context context, Bitmap bm) {
        if (bm == null) {return false;}
        // The watermark comes from the ic_watermark mipmap; addImageWatermark returns null if
        // either bitmap is null, which ends the save with false and no toast.
        final Bitmap bitmap = addImageWatermark(bm, BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_watermark));
        if (bitmap == null) {return false;}
        // Below Q the file goes to the shared Pictures folder plus a scan broadcast; from Q on
        // it is inserted through MediaStore.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return saveImageToGallery(context, bitmap);
        else return saveImageToGalleryQ(context, bitmap);
    }


    /**
     * 保存图片
     */
    public boolean saveOrderBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {return false;}
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            return saveImageToGallery(context, bitmap);
        }else {
            return saveImageToGalleryQ(context, bitmap);
        }


    }

    /**
     * 给图片增加一个水印图片
     */
    public Bitmap addImageWatermark(Bitmap target, Bitmap markBitmap) {
        if (target == null || markBitmap == null) {return null;}
        // Copying with mutable set to true gives a bitmap of the same size and config that a
        // Canvas can draw on, so the caller's bitmap is not drawn on.
        Bitmap bitmap = target.copy(target.getConfig(), true);
        final Canvas canvas = new Canvas(bitmap);
        // Source and destination rectangles both cover the full size, so the original pixels are
        // redrawn one to one over the copy.
        canvas.drawBitmap(target, new Rect(0, 0, target.getWidth(), target.getHeight()),
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);

        Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        markPaint.setColor(Color.argb(255, 255, 255, 255));
        // The mark is centred: for a 1080x1920 image and a 200x100 mark it lands at (440, 910). A
        // mark larger than the image gets negative offsets and is cropped equally on each side.
        canvas.drawBitmap(markBitmap,
                (bitmap.getWidth() - markBitmap.getWidth()) / 2,
                (bitmap.getHeight() - markBitmap.getHeight()) / 2,
                markPaint);

        return bitmap;
    }


    /**
     * @return 返回是否保存成功
     */
    private boolean saveImageToGallery(Context context, Bitmap bitmap) {
        File file;
        try {
            // A failure to create the file is handled like a missing file: the method returns
            // false without a toast.
            file = createImageFile(); // 创建文件
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        if (file == null) return false;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100. The result drives the toast below, but the scan broadcast is
            // sent whether or not compression succeeded.
            boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // The media scanner takes only a file uri
            Uri contentUri = Uri.fromFile(file);

            // 通知系统图库更新
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri);
            // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the new file so that
            // it appears in the gallery.
            context.sendBroadcast(mediaScanIntent);
            if (isSuccess) {
                CyyIconToast.show( "下载成功", R.mipmap.cyy_toast_success);
                return true;
            }else {
                CyyIconToast.show(  "下载失败",0, R.mipmap.cyy_toast_warn);
                return false;
            }

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean saveImageToGalleryQ(Context context, Bitmap bitmap) {
        // One timestamp feeds DATE_ADDED, DATE_MODIFIED and DATE_EXPIRES, divided by 1000 because
        // MediaStore stores these in seconds.
        long dateTaken = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String fileName = formatter.format(new Date()) + ".png";

        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM);
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, dateTaken / 1000);
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, dateTaken / 1000);
        // While IS_PENDING is 1 the item is hidden from other apps. The expiry of 86400000 ms, one
        // day ahead, bounds how long an unfinished pending item is kept.
        contentValues.put(MediaStore.MediaColumns.DATE_EXPIRES, (dateTaken + 86400000L) / 1000);
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
        ContentResolver resolver = context.getContentResolver();
        // The image is filed under DCIM in the shared external image collection.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        try (OutputStream outputStream = resolver.openOutputStream(uri)) {
            boolean compressResult = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            if (!compressResult) {
                CyyIconToast.show( "下载失败",0, R.mipmap.cyy_toast_warn);
                return false;
            }
            // 取消待定状态，使图片可见
            contentValues.clear();
            // After clear(), the update carries only IS_PENDING 0 and a null expiry, so just those
            // columns change, which publishes the image and removes the deadline.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            contentValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(uri, contentValues, null, null);
        } catch (Exception ex) {
            // Any failure after the insert deletes the pending row, but only on API 30 and above;
            // on lower levels the row stays as inserted.
            if (uri != null && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(uri, null);
            }
            CyyIconToast.show( "下载失败",0, R.mipmap.cyy_toast_warn);
            return false;
        }
        CyyIconToast.show( "下载成功", R.mipmap.cyy_toast_success);
        return true;
    }


    /**
     * Created without an explicit Looper, so it binds to the looper of the thread that constructs
     * this object. Messages posted from the OkHttp thread are handled there, which requires a
     * looper thread such as the main one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NETWORK_ERROR:
                    Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
                    break;
                case SERVER_ERROR:
                    Toast.makeText(context, "服务器发生错误", Toast.LENGTH_SHORT).show();
                    break;
                case GET_DATA_SUCCESS:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    // The result of saveBitmap is dropped, so success or failure is reported only
                    // by the toasts inside the save methods.
                    saveBitmap(context, bitmap);

                    break;
            }
        }
    };

    /****************************
     * Private Method
     ******************************/
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // The shared Pictures folder, which the gallery shows; it may not exist yet.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result of mkdirs is ignored; if the folder is still missing, createTempFile throws
        // and saveImageToGallery returns false.
        storageDir.mkdirs();

        // createTempFile puts a random number between prefix and suffix, so two saves in the same
        // second still get distinct files.
        File imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return imageFile;
    }


}
