/*
 * Turns a Uri from the gallery or camera into a file path in up to three steps: a file Uri's own
 * path, the _data column read from the media store, and a copy of the content into the app's
 * cache. The copy runs only when the query step gives no path or one that cannot be read.
 */
package com.example.cyymall.utils.camera;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 由相册或相机返回的 Uri 取图片文件路径
 */
public class GetPhotoFromPhotoAlbum {

    private GetPhotoFromPhotoAlbum() {
    }

    /**
     * file:// 直接取路径；媒体库的 Uri 查询其文件路径。
     * 查不到或路径不可读时（如 FileProvider 的 Uri、分区存储下的文件），把内容复制到缓存目录并返回副本路径。
     * 都失败时返回 null
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri's path is returned without the canRead check the other paths get.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // For media-provider documents the part after the colon is queried as _ID in the external
        // images table. An id without a colon leaves path null and falls through to the copy.
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // 文档 id 形如 "image:1234"
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (split.length > 1) {
                path = queryDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{split[1]});
            }
        } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // Any other content Uri, including document Uris from other providers, is asked for
            // its _data column directly.
            path = queryDataColumn(context, uri, null, null);
        }
        // A stored path is used only if it can still be read; otherwise the content is copied.
        if (path != null && new File(path).canRead()) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor on every path; a null cursor from query is handled
        // by the check below.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // getColumnIndex gives -1 when the provider has no such column.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // FileProvider 等不提供 _data 列
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // Copies go to cache/album under a millisecond timestamp with a .jpg name, whatever the
        // content's type, and nothing here deletes them.
        File dir = new File(context.getCacheDir(), "album");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                // A provider that returns no stream gives null.
                return null;
            }
            // Copies in 8 KB chunks; read returns -1 at end of stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
