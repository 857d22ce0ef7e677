/*
 * Produces a persistent identifier for this install. The first call hashes maker, model, screen,
 * system and package details with a random UUID into a 64-character lowercase hex SHA-256 string.
 * Later calls read that value back instead of computing it again. getDeviceUniqueId tries the
 * volatile in-memory copy, then the device_info preference store, then device_id.dat in the app's
 * internal files directory. It writes any value it finds or makes back into the faster stores.
 * Because a random UUID goes into the hash, only these stored copies keep the ID stable between
 * calls and launches.
 */
package com.example.cyymall.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Random;
import java.util.UUID;

/**
 * 设备ID管理工具类
 * 用于生成和管理应用的唯一设备标识
 */
public class DeviceIdManager {
    
    private static final String TAG = "DeviceIdManager";
    private static final String DEVICE_ID_KEY = "device_unique_id";
    private static final String DEVICE_ID_FILE = "device_id.dat";
    /**
     * Shared by all callers and declared volatile so a value set by one thread is seen by others;
     * it stays null until a lookup or generation has finished.
     */
    private static volatile String cachedDeviceId = null;
    
    /**
     * 获取设备唯一ID
     * 依次从内存缓存、SharedPreferences、文件中读取，均不存在时生成新的ID
     * @param context 上下文
     * @return 设备唯一ID（SHA-256格式）
     */
    public static String getDeviceUniqueId(Context context) {
        // 1. 首先从内存缓存获取
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }
        
        // 2. 然后从SharedPreferences获取
        String deviceId = SPUtils.getInstance("device_info").getString(DEVICE_ID_KEY, "");
        // An empty string, the default passed above, counts as absent just like null.
        if (!TextUtils.isEmpty(deviceId)) {
            cachedDeviceId = deviceId;
            return cachedDeviceId;
        }
        
        // 3. 再从文件获取
        deviceId = getDeviceIdFromFile(context);
        if (!TextUtils.isEmpty(deviceId)) {
            cachedDeviceId = deviceId;
            // Copying the file value into preferences lets the next cold start stop at step 2.
            SPUtils.getInstance("device_info").put(DEVICE_ID_KEY, deviceId);
            return cachedDeviceId;
        }
        
        // 4. 最后生成新的设备ID
        deviceId = generateDeviceUniqueId(context);
        // The cache is set before the saves below, and a failed file write is only logged inside
        // saveDeviceIdToFile, so this process keeps using the new ID either way.
        cachedDeviceId = deviceId;
        
        // 保存到文件和SharedPreferences
        saveDeviceIdToFile(context, deviceId);
        SPUtils.getInstance("device_info").put(DEVICE_ID_KEY, deviceId);
        
        return deviceId;
    }
    
    /**
     * 生成设备唯一ID
     * 基于硬件、屏幕、系统、应用信息及随机UUID生成
     * @param context 上下文
     * @return 设备唯一ID（SHA-256格式）
     */
    public static String generateDeviceUniqueId(Context context) {
        // Any exception while collecting fields or hashing leads to generateFallbackDeviceId, so
        // the caller always receives a non-null string.
        try {
            StringBuilder deviceInfo = new StringBuilder();
            
            // 1. 硬件信息
            deviceInfo.append("HW_")
                .append(Build.MANUFACTURER).append("_")
                .append(Build.MODEL).append("_")
                .append(Build.HARDWARE).append("_")
                .append(Build.CPU_ABI).append("_");
            
            // 2. 屏幕信息
            deviceInfo.append("SCREEN_");
            // Screen size and density come from the current resources, so they reflect the
            // configuration in effect when the ID is generated.
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            deviceInfo.append(metrics.widthPixels).append("x")
                .append(metrics.heightPixels).append("_")
                .append(metrics.densityDpi).append("_");
            
            // 3. 系统版本
            deviceInfo.append("SYS_");
            deviceInfo.append(Build.VERSION.RELEASE).append("_")
                .append(Build.VERSION.SDK_INT).append("_");
            
            // 4. 应用包名、安装时间和版本信息
            try {
                String packageName = context.getPackageName();
                
                // The package info is fetched once per field. If it can't be resolved, the catch
                // below appends only the package name.
                long firstInstallTime = context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
                int versionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;

                deviceInfo.append("APP_").append(packageName).append("_")
                    .append(firstInstallTime).append("_")
                    .append(versionCode).append("_");
            } catch (Exception e) {
                deviceInfo.append("APP_").append(context.getPackageName()).append("_");
            }

            // 5. 随机UUID
            deviceInfo.append("UUID_").append(UUID.randomUUID().toString());
            
            // 6. 生成SHA-256哈希值
            String rawId = deviceInfo.toString();
            String deviceId = generateSHA256(rawId);
            
            // Only the first 16 characters are logged. If generateSHA256 fell back to a hashCode
            // string (at most 11 characters), this substring throws and the outer catch switches
            // to the fallback ID.
            Log.d(TAG, "生成设备ID成功: " + deviceId.substring(0, 16) + "...");
            return deviceId;
            
        } catch (Exception e) {
            Log.e(TAG, "生成设备ID失败，使用备用方案", e);
            return generateFallbackDeviceId();
        }
    }
    
    /**
     * 使用SHA-256算法生成哈希值
     * @param input 输入字符串
     * @return SHA-256哈希值
     */
    private static String generateSHA256(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(input.getBytes("UTF-8"));
            StringBuilder hexString = new StringBuilder();
            
            for (byte b : hash) {
                // Masking with 0xFF maps a negative byte into 0..255, e.g. -1 becomes 255, printed
                // as "ff".
                int hexValue = b & 0xFF;
                // Values below 16 print as one hex digit, so a leading zero keeps every byte at
                // two characters: 10 becomes "0a". The 32-byte digest therefore yields 64
                // characters.
                if (hexValue < 0x10) {
                    hexString.append('0');
                }
                hexString.append(Integer.toHexString(hexValue));
            }
            
            return hexString.toString();
        } catch (Exception e) {
            Log.e(TAG, "SHA-256生成失败，使用简单哈希", e);
            // Falls back to the decimal String.hashCode, which is far shorter than the hex form.
            return String.valueOf(input.hashCode());
        }
    }
    
    /**
     * 备用设备ID生成方案 - 简洁版本
     * @return 设备ID
     */
    private static String generateFallbackDeviceId() {
        try {
            // A timestamp, a random number below 1,000,000, the maker and the model are joined and
            // then hashed with a "fallback_" prefix.
            String timestamp = String.valueOf(System.currentTimeMillis());
            String random = String.valueOf(new Random().nextInt(1000000));
            String deviceInfo = timestamp + "_" + random + "_" + 
                android.os.Build.MANUFACTURER + "_" + android.os.Build.MODEL;
            
            // 使用SHA-256哈希生成设备ID
            String deviceId = generateSHA256("fallback_" + deviceInfo);
            // A hashCode-based result from generateSHA256 makes this substring throw, which lands
            // in the catch below.
            Log.d(TAG, "生成备用设备ID: " + deviceId.substring(0, 16) + "...");
            return deviceId;
        } catch (Exception e) {
            // The last resort is an unhashed string of the form device_<millis>_<0..9999>, roughly
            // 25 characters long.
            Log.e(TAG, "备用设备ID生成失败", e);
            // 最终fallback
            return "device_" + System.currentTimeMillis() + "_" + new Random().nextInt(10000);
        }
    }
    
    /**
     * 从文件中获取设备ID
     * @param context 上下文
     * @return 设备ID
     */
    private static String getDeviceIdFromFile(Context context) {
        FileInputStream fis = null;
        try {
            File file = new File(context.getFilesDir(), DEVICE_ID_FILE);
            // A missing file returns null, so getDeviceUniqueId moves on to generating an ID.
            if (!file.exists()) {
                return null;
            }
            
            fis = new FileInputStream(file);
            // One read into 64 bytes holds a 64-character hex ID exactly. Longer content is cut at
            // 64 bytes, and a read of -1 or 0 falls through to null.
            byte[] buffer = new byte[64];
            int length = fis.read(buffer);
            if (length > 0) {
                String deviceId = new String(buffer, 0, length, "UTF-8");
                Log.d(TAG, "从文件读取设备ID成功");
                return deviceId;
            }
            
        } catch (Exception e) {
            Log.e(TAG, "从文件读取设备ID失败", e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    Log.e(TAG, "关闭文件流失败", e);
                }
            }
        }
        return null;
    }
    
    /**
     * 保存设备ID到文件
     * @param context 上下文
     * @param deviceId 设备ID
     */
    private static void saveDeviceIdToFile(Context context, String deviceId) {
        FileOutputStream fos = null;
        try {
            File file = new File(context.getFilesDir(), DEVICE_ID_FILE);
            // Opening without append overwrites any earlier ID instead of adding to it.
            fos = new FileOutputStream(file);
            fos.write(deviceId.getBytes("UTF-8"));
            fos.flush();
            Log.d(TAG, "设备ID保存到文件成功");
            
        } catch (Exception e) {
            Log.e(TAG, "保存设备ID到文件失败", e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e(TAG, "关闭文件流失败", e);
                }
            }
        }
    }
    
    /**
     * 清除设备ID缓存
     * 清除内存缓存和SharedPreferences中的设备ID
     */
    public static void clearDeviceIdCache() {
        // The file in internal storage is not deleted. The next getDeviceUniqueId call therefore
        // reads the same ID back from it and saves it to preferences again.
        cachedDeviceId = null;
        SPUtils.getInstance("device_info").remove(DEVICE_ID_KEY);

    }
    
    /**
     * 验证设备ID是否有效
     * @param deviceId 设备ID
     * @return 是否有效
     */
    public static boolean isValidDeviceId(String deviceId) {
        // A 64-character SHA-256 hex ID passes. The hashCode fallback (at most 11 characters) and
        // the device_ fallback (about 25) are shorter than 32 and fail.
        return !TextUtils.isEmpty(deviceId) && deviceId.length() >= 32;
    }
    
    /**
     * 获取设备ID短版本（用于显示）
     * @param deviceId 完整设备ID
     * @return 短版本设备ID
     */
    public static String getShortDeviceId(String deviceId) {
        // A 64-character ID becomes its first 16 characters plus "...", 19 in all. Null, empty and
        // shorter strings come back unchanged.
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 16) {
            return deviceId;
        }
        return deviceId.substring(0, 16) + "...";
    }
}
