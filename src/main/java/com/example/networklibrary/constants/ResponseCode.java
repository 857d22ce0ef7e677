/*
 * Gathers paging sizes and the string and integer codes compared against server or transport
 * results. BaseObserver treats only CODE_SUCCESS as success and reports local failures with the
 * 10001 to 10003 and -1 codes.
 */
package com.example.networklibrary.constants;

public class ResponseCode {
    //分页默认每页条目
    public static final int PAGE_SIZE = 10;

    //单页最大条目
    public static final int PAGE_MAX_SIZE = 20;

    //门店分页默认每页条目
    public static final int STORE_PAGE_SIZE = 10;

    //tag分页默认每页条目
    public static final int TAG_PAGE_SIZE = 3;

    /**
     * httpCode码
     */
    public static final String CODE_SUCCESS= "00000";

    /**
     * 服务器异常
     */
    public static final String HTTP_CODE_500= "500";

    /**
     * 网络错误
     */
    public static final String HTTP_CODE_504= "504";


    /**
     * 用户信息无效
     */
    public static final String LOGIN_INVALID= "405";

    /**
     * 未知异常
     */
    public static final String HTTP_CODE_UNKNOWN= "-1";

    /**
     * 无网络
     */
    public static final String HTTP_CODE_404= "404";

    /**
     * BaseObserver sends this code for UnknownHostException as well as for SocketTimeoutException.
     */
    public static final String HTTP_CODE_10001= "10001";//超时

    /**
     * BaseObserver sends this code for a ConnectException; the text comes from
     * NetworkUtils.getErrorMsg.
     */
    public static final String HTTP_CODE_10002= "10002";

    /**
     * BaseObserver sends this code for an SSLHandshakeException.
     */
    public static final String HTTP_CODE_10003= "10003";//证书校验异常

    public static final String HTTP_CODE_10004= "10004";//无网络

    //判定当前vin是否已经存在
    public static final int CODE_VIN_NOT_EXISTS = 4;    // 不可用门店编号/导航编号/车机编号(多个使用逗号隔开) 车机编号

    //批量登录时返回 禁止短信登录的code码
    public static final int CODE_FORBID_SMS_LOGIN = 16;
    //批量登录时返回 禁止修改密码的code码
    public static final int CODE_FORBID_RESET_PWD = 17;
}
