/*
 * Holds networking constants: timeouts in seconds for ordinary and upload requests, a JSON content
 * type, and "0" as a success code, which differs from ResponseCode.CODE_SUCCESS.
 */
package com.example.networklibrary.config;

public class NetworkConfig {
    // 默认超时时间(秒)
    public static final int DEFAULT_CONNECT_TIMEOUT = 30;
    public static final int DEFAULT_READ_TIMEOUT = 30;
    public static final int DEFAULT_WRITE_TIMEOUT = 30;
    
    // 文件上传超时时间(秒)
    public static final int UPLOAD_CONNECT_TIMEOUT = 60;
    public static final int UPLOAD_READ_TIMEOUT = 300;
    public static final int UPLOAD_WRITE_TIMEOUT = 300;
    
    // 默认的Content-Type
    public static final String DEFAULT_CONTENT_TYPE = "application/json";
    
    // 请求成功的code
    public static final String SUCCESS_CODE = "0";
}
