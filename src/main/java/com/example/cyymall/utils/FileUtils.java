/*
 * Helpers for the APK update flow: choose a storage directory, derive a file name from a download
 * URL, and build an install intent for a downloaded file through FileProvider.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtils {

    /**
     * 判断是否存在sd卡
     *
     * @return 安装路径
     */
    public static String getApkFilePath(Context context, String fileName) {
        // The external app-specific files directory is preferred when storage is mounted, and a
        // null result falls back to internal storage. Both come from the application object, not
        // the context passed in.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //先判断包名路径；
            File file = CyyGlobalUtils.getApplication().getExternalFilesDir(null);
            if (file != null) {
                return file.getAbsolutePath();
            }
        }
        return CyyGlobalUtils.getApplication().getFilesDir().getAbsolutePath();
    }

    public static String getFileName(Context context, String fileUrl) {
        if (fileUrl.endsWith(".apk")) {
            int lastIndexOf = fileUrl.lastIndexOf("/");
            // The substring keeps the slash: "dl/app.apk" gives "/app.apk". A URL ending in .apk
            // with no slash gives the package name plus ".apk", and anything else gives an empty
            // string.
            return lastIndexOf != -1 ? fileUrl.substring(lastIndexOf) : context.getPackageName() + ".apk";
        }
        return "";
    }

    /**
     * 打开apk文件的方法封装
     */
    public static Intent openApkFile(Context context, File file) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//在新任务中打开
        // The data URI below uses authority packageName + ".fileprovider". That authority has to
        // match a FileProvider declared in the manifest whose paths cover the file, or
        // getUriForFile throws.
        intent.setAction(Intent.ACTION_VIEW);//打开APK文件
        //在intent 中添加open file 授权
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//授权读取
        //通过FileProvider将文件转为URI
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file),
                "application/vnd.android.package-archive");
        return intent;
    }
}
