/*
 * Starts the system gallery or camera for a result and decodes a chosen image at reduced size.
 * Both start methods cast context to Activity before startActivityForResult, so any other context
 * type throws ClassCastException. openCamera returns the provider Uri it gave the camera, which
 * the caller keeps in order to read the photo once the result arrives.
 */
package com.example.cyymall.utils.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 拍照与相册选图
 * context 必须是发起页面的 Activity，结果在它的 onActivityResult 中按 requestCode 返回。
 */
public class CameraUtils {

    private CameraUtils() {
    }

    /**
     * 打开系统相册选一张图片，结果 Intent 的 getData() 是所选图片的 Uri
     */
    public static void openPhotoAlbum(Context context, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * 打开系统相机拍照，照片写入 savePath。
     * 通过 authority 对应的 FileProvider 把 savePath 交给相机，返回的 Uri 即照片的 Uri
     */
    public static Uri openCamera(Context context, int requestCode, String authority, File savePath) {
        // getUriForFile throws IllegalArgumentException when savePath is not under a path the
        // authority's FileProvider declares.
        Uri uri = FileProvider.getUriForFile(context, authority, savePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app write the photo through the provider Uri and read it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, requestCode);
        return uri;
    }

    /**
     * 按采样率解码图片：sampleSize 为 2 时宽高各为原图的 1/2。读不到时返回 null
     */
    public static Bitmap getCompressedBitmap(Context context, Uri uri, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory treats values below 1 as 1, and decoders may round down to a power of two,
        // so 3 decodes like 2.
        options.inSampleSize = sampleSize;
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            if (inputStream == null) {
                return null;
            }
            return BitmapFactory.decodeStream(inputStream, null, options);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
