/*
 * Groups string keys and numeric codes as interface fields, which Java makes implicitly public,
 * static and final. Each is a compile-time constant, so classes that use one get its value copied
 * in when they compile, and a changed value only reaches classes that are recompiled. The strings
 * are exact text that stored or exchanged data must match, such as the "os." order status codes.
 * The ints form small groups: cart actions 1 to 5, order lists 100 to 105, refund modes and
 * request codes.
 */
package com.example.cyymall.nets.config;

public interface SPConfig {
    String SP_NAME = "bsm_sp";
    String LOGIN_TOKEN = "appToken";
    String SITE = "site";
    String SITE_ID = "siteId";
    String SITE_LIST = "siteList";
    String USER_ID = "user_id";
    String USER_NAME = "user_name";
    /**
     * Uses a hyphen, unlike the underscore and camelCase keys around it, so any lookup must use
     * exactly this text.
     */
    String VERSION_CODE = "version-code";
    String CHILD_ID = "childId";
    String APP_LANGUAGE_CHANGE = "language_change";
    String DEFAULT_LANGUAGE = "default_language";

    String SUCCESS_LOGIN = "successLogin";

    String DRIVER_TIME = "driver_time";

    //是否初次安装
    String APP_FIRST_INSTALL = "first_install";

    String CART_COUNT = "cart_count";

    String CLOSE_POPUP = "close_popup";

    //是否同意app协议
    String AGREE_APP = "agreeApp";

    int GROUP_TYPE = 1;

    //app拨打电话
    String PHONE = "phone";
    int CALL_PHONE_REQUEST_CODE = 500;
    String KF = "kf";
    String CALL_ZFB = "callZfb";
    String NO_HAS_SHOP = "noShop";

    //登录类型
    String LOGIN_TYPE = "loginType";

    String SHOP = "shop";
    String SHOP_TYPE = "shop_type";

    String SHOP_ID = "shopId";

    //最近搜索
    String SEARCH_HISTORY = "searchHistory";
    String ORDER_SEARCH_HISTORY = "orderSearchHistory";

    String CLOSE_COMMODITY_POPUP = "close_commodity_popup";
    String CLOSE_SHOP_POPUP = "close_shop_popup";

    String CLOSE_LOCATION = "close_location";

    /**
     * Shares the value 400 with PERMISSIONS_REQUEST_PHOTO, so the two can only be told apart by
     * where they are checked.
     */
    int NO_SHOP = 400;

    //我的页面是否展开弹框
    String CLOSE_MY_POPUP = "close_my_popup";


    int CART_COLLECT = 2;
    int CART_DELETE = 1;
    int CART_CLEAR_STOCK = 3;
    int CART_CLEAR_SELL = 4;
    int CART_OFF_STORE = 5;
    String ORDER_STOCK = "clear.off.stock";
    String ORDER_SELL = "clear.off.sell";


    /**
     * Order list codes run consecutively from ORDER_ALL 100 to ORDER_REFUND 105; REFUND_EDIT 200,
     * REFUND_ADD 201 and REFUND_SELECT 300 lie outside that run.
     */
    int ORDER_ALL = 100;
    int ORDER_WAIT_PAY = 101;
    int ORDER_WAIT_SEND = 102;
    int ORDER_WAIT_RECEIVE = 103;
    int ORDER_COMPLETE = 104;
    int ORDER_REFUND = 105;
    int REFUND_SELECT = 300;

    int REFUND_EDIT = 200;
    int REFUND_ADD = 201;
    String REFUND_TYPE = "refund_type";

    String USERINFO = "userInfo";

    String ORDER_MIX = "mix";
    String ORDER_APPEND = "append";
    String ORDER_DELETE = "delete";

    String SKU_ID = "skuId";
    String IS_VIEW = "isView";

    String MEMBER_ID = "memberId";
    String IS_RESERVE = "isReserve";
    String ORDER_ID = "orderId";

    // 创建相机请求码
    int CAMERA_REQUEST = 1000;

    int REQUEST_ACTIVITY = 3000;
    //待发货
    String ORDER_STATUS_WAIT_SEND = "os.wait.ship";
    /**
     * Despite the near-identical name, this differs from ORDER_STATUS_WAIT_RECEIVED: this one is
     * "os.shipping" and that one is "os.shipped".
     */
    String ORDER_STATUS_WAIT_RECEIVE = "os.shipping";
    //未付款
    String ORDER_STATUS_WAIT_PAY = "os.wait.payment";
    //用户已付款已出库
    String ORDER_STATUS_WAIT_RECEIVED = "os.shipped";
    //完成
    String ORDER_STATUS_ORDER_COMPLETE = "os.completed";
    //已取消
    String ORDER_STATUS_CANCEL = "os.cancel";
    //退中
    String ORDER_STATUS_REFUND = "os.refund";

    String ORDER_STATUS_TAKE_ING = "os.take";
    //已到店已出库
    String ORDER_STATUS_WAIT_TAKE = "os.wait.take";

    //权限请求码
    int PERMISSIONS_REQUEST_CAMERA = 300;
    int REQUEST_OPEN_ALBUM = 2000;
    int PERMISSIONS_REQUEST_PHOTO = 400;
    int REQUEST_CHECK_SETTINGS = 600;
    int LOCATION_PERMISSION_REQUEST_CODE = 800;
    int PERMISSIONS_REQUEST_LOCATION = 700;

}
