/*
 * Holds the app's network addresses: static methods return base URLs for the API, image and H5
 * hosts plus fixed names, and string constants give endpoint paths grouped by feature. Interface
 * methods are implicitly public, and the fields are implicitly public static final string
 * constants, which Java inlines into callers, so changing a path means recompiling the code that
 * reads it. Every method except getTrialImg returns a fixed literal. Login need is decided by
 * AuthInterceptor: a full URL is exempt when it contains "/ua" or "/merge" followed by "/" or the
 * end, or "NoAuth" anywhere; any other URL gets a local 401 when no token is stored.
 */
package com.example.cyymall.nets.config;

//维护全局的URL地址
public interface NetConfig {

        /**
         * Fixed API root; getH5Pay below returns a URL on this same host.
         */
        static String getBaseUrl(){
                return "https://api-host.example/";
        }
        static String getTrialImg(){
                // Returns the JVM system property cyymall.images when it is set, otherwise the
                // built-in image host; the property is read on every call, so setting it later
                // changes later results.
                return System.getProperty("cyymall.images", "https://img-host.example/");
        }
        static String getH5Url(){
                // Everything after "#" is the URL fragment, which a browser does not send to the
                // server, so the route after "#/" stays on the client.
                return "https://h5-host.example/H5/#/";
        }
        static String getH5Pay(){
                // Same host as getBaseUrl, with the same "H5/#/" ending that getH5Url uses on its
                // own host.
                return "https://api-host.example/H5/#/";
        }
        /**
         * This method and the six below return bare names with no slashes, unlike the endpoint
         * paths further down, most of which start with "/".
         */
        static String getDefault(){return "mall-multishop";}
        static String getBiz(){return "mall-biz";}
        static String getOss(){return "mall-oss";}
        static String getOrder(){return "mall-order";}
        static String getPlatform(){return "mall-platform";}
        static String getProduct(){return "mall-product";}
        static String getPayment(){return "mall-payment";}
        //店铺默认图
        static String getShopPicDefault(){return "2024/11/073122adc8ab4fa9a913bfb14589243c.png";}

        ///////////////////////////////////////////////////////////////////////////
        // 登陆相关接口
        ///////////////////////////////////////////////////////////////////////////

        // 注册会员 GET
        String REGISTER_MEMBER = "/member/ua/registerMember";

        // 用户登录 POST
        String LOGIN = "/app/auth/ua/registerMember/v2";

        // 获取验证码 POST
        String SEND_CODE = "/app/auth/ua/sendCodeV2";
        // 获取用户信息 POST
        String GET_USER = "/member/getInfo/V2";

        // 微信授权信息 GET
        String WX_OAUTH_INFO = "/app/auth/ua/wxOauthInfo";

        // 发送重置密码验证码 POST
        String SEND_RESET_PASSWORD_CODE = "/app/auth/ua/password/sendCodeV2";

        // 更新密码 POST
        String UPDATE_PASSWORD = "/app/auth/ua/updatePassword";

        // 退出登录 GET
        String LOGOUT = "/app/auth/logOut";

        // 账号注销 GET
        String SEND_LOGOUT = "/app/auth/sendLogOut";

        ///////////////////////////////////////////////////////////////////////////
        //  首页推荐相关接口
        ///////////////////////////////////////////////////////////////////////////
        // 区域标签集合接口 POST/GET
        String GET_ZONE_TAG_LIST = "/app/product/getZoneTagList";
        // 区域标签集合接口 POST/GET
        String GET_ZONE_TAG_LIST_NO_AUTH = "/app/product/ua/getZoneTagListNoAuth";

        // 根据当前站点有权限的所有区域标签查询下面所有SKU接口 GET
        String SKU_LIST_BY_CATEGORY_TAG_ALL = "/app/product/skuListByCategoryTagAll";

        // 根据当前站点有权限的所有区域标签查询下面所有SKU接口 GET
        String SKU_LIST_BY_CATEGORY_TAG_ALL_NO_AUTH = "/app/product/ua/skuListByCategoryTagAllNoAuth";

        // 根据当前站点有权限的一级标签查询下面所有SKU接口 GET
        String SKU_LIST_BY_FIRST_CATEGORY = "/app/product/skuListByFirstCategory";
        /**
         * Contains "NoAuth", so AuthInterceptor lets it through without a token; it has no "/ua"
         * segment, so the NoAuth suffix alone exempts it, as it does for the other NoAuth paths
         * here that lack "/ua".
         */
        String SKU_LIST_BY_FIRST_CATEGORY_NO_AUTH = "/app/product/skuListByFirstCategoryNoAuth";

        // 根据当前站点有权限的区域标签查询下面所有SKU接口 GET
        String SKU_LIST_BY_CATEGORY_TAG = "/app/product/skuListByCategoryTag";

        // 根据当前站点有权限的区域标签查询下面所有SKU接口 GET
        String SKU_LIST_BY_CATEGORY_TAG_NO_AUTH = "/app/product/ua/skuListByCategoryTagNoAuth";
        // 根据当前站点有权限的区域标签查询下面所有SKU接口 GET
        String SKU_LIST_BY_CATEGORY_NO_AUTH = "/app/product/skuListByCategoryNoAuth";
        // 根据当前站点有权限的一级区域标签查询下面所有SKU接口 GET
        String SKU_LIST_BY_CATEGORY = "/app/product/skuListByCategory";

        // 区域标签集合接口 POST/GET
        String GET_CATEGORY = "/app/product/getCategory";

        // 区域标签集合接口 POST/GET
        String GET_CATEGORY_NO_AUTH = "/app/product/getCategoryNoAuth";
        /**
         * No "/ua", "NoAuth" or "/merge" in it, so when no token is stored the interceptor answers
         * 401 without sending the request.
         */
        String GET_SKU_LIST = "/app/product/getSkuList";
        // 根据商品基本信息查询相关id(商品ID/价格ID/标签ID/等)GET
        String GET_DETAIL = "/app/product/getDetail";
        // 根据商品基本信息查询相关id(商品ID/价格ID/标签ID/等)GET
        String GET_DETAIL_NOA_UTH = "/app/product/getDetailNoAuth";
        // 获取查询商品关键字
        String QUERY_SEARCH_KEYWORD = "/app/product/querySearchKeyword/ua";
        //获取区域标签推荐PopView POST/GET
        String ZONE_POP = "/app/product/ua/zonePop";
        /**
         * GET_PROVINCE_TOP further down has this path without the trailing "Name"; the two
         * constants reach different endpoints, and this constant's name carries neither "Top" nor
         * "Name".
         */
        String GET_PROVINCE = "/app/product/getProvinceTopName";
        String GET_SITE_NAME_FOR_AUTH = "/app/product/getSiteNameForAuth";
        /**
         * Needs a token; among the product paths around it, only those containing "/ua" or
         * "NoAuth" are exempt.
         */
        String CHECK_STATUS = "/app/product/checkStatus";
        //    查询热卖商品
        String GET_PURCHASE = "/app/product/getPurchase";
        //查询猜你喜欢商品
         String GET_LIKE = "/app/product/getGuess";
        //查询猜你喜欢商品
        String GET_LIKE_UA = "/app/product/ua/getGuess";
        /**
         * Needs a token, as does every "/app/product" path here that has no "/ua" or "NoAuth".
         */
        String CALCULATE_SKU_PRE_ORDER_QTY = "/app/product/calculateSkuPreOrderQty";
        String GET_PROVINCE_TOP = "/app/product/getProvinceTop";
        //根据SKU编码查询商品列表
        String GET_LIST_BY_SKU_CODES = "/app/product/getListBySkuCodes";

        //根据组件别名查询对应商品信息
        String GET_LIST_BY_GROUP = "/app/product/getListByGroup";
        ///////////////////////////////////////////////////////////////////////////
        //  首页相关接口
        ///////////////////////////////////////////////////////////////////////////
        //商品分组列表 POST/GET
        String GROUP_LIST = "/app/product/group/list";
        /**
         * Same path as GROUP_LIST, so either constant reaches the same endpoint, but editing one
         * does not change the other.
         */
        String GET_GROUP_LIST = "/app/product/group/list";
        //插入一个组
        String INSERT_GROUP = "/app/product/group/insert";
        //更新组排序
        String SORT_GROUP = "/app/product/group/sortGroup";
        //删除组/套菜
        String DELETE_GROUP = "/app/product/group/deleteGroup";
        //插入多个组/套菜
        String INSERT_ALL_GROUP = "/app/product/group/insertAllGroup";
        //查询套餐列表
        String MENU_LIST = "/app/product/menu/list";

        // 查询套餐相关商品信息 POST/GET
        String MENU_SKU_LIST = "/app/product/menu/sku/list";



        // 广告图链接 POST/GET
        String MENU_ADS = "/app/product/menu/ads";

        /**
         * Exempt from the login check through MERGE_PATTERN, because "/merge" here is followed by
         * "/"; it is the only path here under "/merge".
         */
        String KINGANDAD = "/index/merge/kingAndAd";
        // 广告图链接 POST/GET
        String MENU_ADS_UA = "/app/product/menu/ads/ua";
        // 组内设置广告图接口 POST/GET
        String ADD_MENU = "/app/product/group/addMenu";
        // 删除组内广告图接口 POST/GET
        String DELETE_MENU = "/app/product/group/deleteMenu";
        // 删除组内涉及SKU接口 POST/GET
        String DELETE_SKU = "/app/product/group/deleteSku";
        //首页分组数据接口 POST/GET
        String HOMEPAGE_GROUP_LIST = "/app/homepage/group/list";
        // 首页分组数据接口(无需登录) POST/GET
        String HOMEPAGE_UA_GROUP_LIST = "/app/homepage/ua/group/list";
        // 分组配置的商品列表 POST/GET
        String MENU_HOMEPAGE_SKU_LIST = "/app/homepage/group/sku/page";
        /**
         * Same path as MENU_HOMEPAGE_SKU_LIST with "/ua" inserted after "/homepage", which brings
         * it under UA_PATTERN and lets it run without a token.
         */
        String MENU_HOMEPAGE_SKU_LIST_UA = "/app/homepage/ua/group/sku/page";
        // 根据类型查询广告接口(无需登录) POST/GET
        String ADVERTISE_LIST_UA = "/platform/advertise/app/advertiseList/ua";
        // 根据类型查询广告接口 POST/GET
        String ADVERTISE_LIST = "/platform/advertise/app/advertiseList";
        // 优惠券列表接口 POST/GET
        String COUPON_LIST = "/coupon/couponList";
        // 查询区域分组信息 POST/GET
        String MENU_HOMEPAGE_AREA_INFO = "/app/homepage/area/info";
        // 查询区域商品分页
        String MENU_HOMEPAGE_AREA_SKU = "/app/homepage/area/sku/page";

        // 查询区域活动列表
        String MENU_HOMEPAGE_AREA_SKU_GROUP = "/app/homepage/area/activity/list";

        // 生成商品微信二维码 POST/GET
        String DOWN_LOAD_APP_IMAGE = "/app/order/downloadAppImage";
        //查询售后申请详情
        String GET_BY_ID = "/afsOrder/getById";
        //根据属性值ID查询属性 POST/GET
        String GET_BY_PROPVALUELD = "/platform/property/ua/getByPropValueId";
        //根据商品编号查询父级属性 POST/GET
        String GET_PARENTBYGOODSNO = "/platform/property/ua/getParentByGoodsNo";

        //校验位置
        String CHECK_POSITION = "/shop/checkPosition";

        ///////////////////////////////////////////////////////////////////////////
        //  我的模块相关接口
        ///////////////////////////////////////////////////////////////////////////
        // 修改头像 POST
        String MODIFY_INFO = "/member/modifyInfo";
        // 上传文件
        String UPLOAD_OSS = "/oss/uploadOss";
        // 上传大文件
        String UPLOAD_BIG_OSS = "/oss/common/uploadOss";
        //获取我的会员模块地址
        String GET_APP_PAGE_FUNCTION_LIST_NEW = "/member/pageConfig/getAppPageModuleList";
        /**
         * This constant and GET_APP_PAGE_FUNCTION_LIST_NEW above need a token; the two constants
         * after this one are their copies with "/ua" after "/pageConfig", which UA_PATTERN
         * exempts. The "_NEW" names point at getAppPageModuleList, not at a newer
         * getAppPageFunctionList.
         */
        String GET_APP_PAGE_FUNCTION_LIST = "/member/pageConfig/getAppPageFunctionList";
        String GET_APP_PAGE_UA_FUNCTION_LIST_NEW = "/member/pageConfig/ua/getAppPageModuleList";
        String GET_APP_PAGE_UA_FUNCTION_LIST = "/member/pageConfig/ua/getAppPageFunctionList";
        // 获取店铺列表 POST
        String GET_SHOP_LIST = "/shop/member/list";
        // 查询店铺站点POST
        String GET_SITE_LIST = "/shop/member/store/list";
        // 查询站点内容POST
        String GET_SITE_ID = "/platform/site/content/getBySiteId";
        /**
         * Ends in "/ua", which UA_PATTERN accepts only when the URL ends there or a "/" follows. A
         * query string such as "?siteId=1" after "/ua" therefore leaves it unmatched, and a token
         * is then required.
         */
        String GET_SITE_ID_NEW = "/platform/site/content/querySiteContent/ua";

        // 查询店铺账户信息POST
        String MEMBER_ACCOUNT = "/shop/member/account";
        // 验证当前用户所属店铺POST
        String STORE_VALIDATE = "/shop/member/store/validate";
        // 会员绑定店铺POST
        String BIND = "/shop/member/bind";
        // 资金变动日志 POST
        String MEMBER_BALANCE_CHANGELOG = "/member/memberBalanceChangeLog";
        // 店铺账户信息 POST
        String MEMBER_ACCOUNT_INFO = "/member/getMemberAccountInfo";
        // 积分变动日志 POST
        String MEMBER_POINT_CHANGELOG = "/member/memberPointChangeLog";
        // 店铺积分信息分页
        String MEMBER_POINT_SHOPSINFOPAGE = "/member/point/shopsInfoPage";
        // APP内容提交 POST
        String PROPOSE_COMMIT = "/propose/commit";
        // APP提交集合查询 POST
        String LIKE_PAGE = "/propose/likePage";
        // APP提交所有查询 POST
        String LIKE = "/propose/like";
        // 我的提交专用查询 POST
        String MEMBER_PAGE = "/propose/memberPage";
        // 我的APP提交根据ID查询 POST
        String QUERY_BY_ID = "/propose/queryById";
        //会员特权记录POST
        String MEMBER_RECORD = "/memberPrivilegeRecord/add";
        //消息列表 POST
        String MESSAGE_PAGE = "/message/messagePage";
        //消息中心列表 POST
        String MESSAGE_CENTER_LIST = "/message/messageCenterList";
        // 未读消息总数 POST
        String NO_READ_COUNT = "/message/noReadCount";
        // 消息阅读 POST
        String MESSAGE_READ = "/message/read";
        // 消息一键已读 POST
        String READ_ALL = "/message/readAll";
        //二次申请资料
        String MEMBER_REDO_APPLY = "/member/memberRedoApply";
        //修改资料申请
        String MEMBER_MODIFY_APPLY = "/member/memberModifyApply";
        //会员申请
        String MEMBER_APPLY = "/member/memberApply";
        //代下单记录
        String ANOTHER_ORDER_ADD = "/member/anotherOrder/add";
        //修改门店接口
        String SHOP_MODIFY_INFO = "/shop/shopModifyInfo";
        //门店回访接口
        String SHOP_VISIT = "/shop/shopVisit";
        //查询操作记录
        String QUERY_APPLY_LOG = "/shop/queryApplyLog";
        //申请列表
        String APPLY_LIST = "/shop/apply/list";
        //根据联系人电话查询店铺
        String QUERY_BY_CONTRACT_PHONE = "/shop/queryByContractPhone";
        // 更新设备 POST
        String UPDATE_DEVICE = "/message/updateDevice";
        // 行为记录 POST/GET
        String BEHAVIOR_ADD = "/member/behavior/add";
        // 广告行为记录 POST
        String AD_ADD = "/member/behavior/ad/add";
        // 服务记录
        String SERVICE_RECORD_ADD = "/member/serviceRecord/ua/add";
        ///////////////////////////////////////////////////////////////////////////
        //  下单 支付模块相关接口
        ///////////////////////////////////////////////////////////////////////////
        //立即结算 POST/GET
        String PRE_SETTLE_ORDER = "/app/order/preSettleOrder";

        //查询订单数 POST/GET
        String QUERY_ORDER_COUNT = "/order/queryOrderCount";
        //最近一次购物车数量 POST/GET
        String QUERY_ORDER_CART = "/app/order/queryCartSkuCount";
        //下单 POST/GET
        String CONFIRM_ORDER = "/app/order/confirmOrder";
        //结算页 POST/GET
        String ORDER_CART = "/app/order/cart";
        //预约取货结算页
        String ADVANCE_TAKE = "/app/order/cart/advanceTake";
        //确认收货地址 POST/GET
        String UPDATE_DELIVER_GUIDE = "/shop/updateDeliverGuide";
        //查询订单列表 POST/GET
        String QUERY_PAGE = "/order/queryPage";
        //查询订单物流 POST/GET
        String QUERY_ORDER_DELIVERY = "/order/queryOrderDelivery";
        //获取今日达截单时间 POST/GET
        String QUERY_ON_TIME_RULE = "/platform/site/queryOnTimeRule";

        //订单取消 POST/GET
        String CANCEL_ORDER = "/app/order/cancelOrder";
        //确认收货 POST/GET

        String CONFIRM_RECEIVE = "/app/order/confirmReceive";
        //支付完成 POST/GET
        String PAY_ACTION_CLOSE = "/pay/app/payActionClose";
        //--------再次购买 接口拆分改造----------
        //校验再次购买POST/GET
        String VALIDATE_BUY_AGAIN = "/app/order/validate/buyAgain";
        //再购买购买POST/GET
        String BUY_AGAIN = "/app/order/buyAgain";
        //根据sku和站点再购买POST/GET


        String BUY_AGAIN_WITH_SITE_ID = "/app/order/buyAgainWithSiteId";

        // 订单快递详情信息 GET
        String QUERY_ORDER_DETAIL = "/order/queryOrderDetail";

        ///////////////////////////////////////////////////////////////////////////
        ///////////////////////////////////////////////////////////////////////////
        //  意见反馈相关接口
        ///////////////////////////////////////////////////////////////////////////
        // 反馈类型 POST/GET
        String TYPE_LIST = "/feedback/typeList";
        // 反馈列表 POST/GET
        String FEEDBACK_PAGE = "/feedback/page";
        // 反馈保存 POST/GET
        String FEEDBACK_ADD = "/feedback/add";
        ///////////////////////////////////////////////////////////////////////////

        //-------生活缴费-------
        String TEMPLATE = "/recharge/template";

        ///////////////////////////////////////////////////////////////////////////
        //  售后相关接口
        ///////////////////////////////////////////////////////////////////////////

        /**保存售后申请接口 POST*/
        String REFUND_SAVE = "/afsOrder/save";

        /**查询可售后订单详情接口 POST*/
        String EVAL_REFUND_ORDER = "/afsOrder/evalRefundOrder";

        /**修改售后申请接口 POST*/
        String REFUND_UPDATE = "/afsOrder/update";

        /**查询单个售后申请详情 POST*/
        String QUERY_REFUND_DETAIL = "/afsOrder/queryRefundDetail";

        /**我的售后申请记录接口 POST*/
        String QUERY_REFUND_PAGE = "/afsOrder/queryPage";

        /**取消售后申请*/
        String REFUND_CANCEL = "/afsOrder/cancel";
        /**
         * Same tail as ORDER_CART ("/app/order/cart") under the "/advance" prefix; every
         * "/advance" path here needs a token.
         */
        String RESERVE_ORDER_CART = "/advance/app/order/cart";

        /**查询用户历史订单的详细信息 包含商品信息*/
        String QUERY_RESERVE_ORDER_DETAIL = "/advance/order/queryOrderDetail";

        /**查询用户历史订单的订单数量*/
        String QUERY_RESERVE_ORDER_COUNT = "/advance/order/queryOrderCount";

        /**查询用户历史订单 分页*/
        String QUERY_RESERVE_PAGE = "/advance/order/queryPage";

        /**查询用户所有历史订单 分页*/
        String QUERY_RESERVE_ALL_PAGE = "/advance/order/queryAllPage";
        /**
         * "/advance" counterpart of CONFIRM_ORDER, with the same "/app/order/confirmOrder" tail.
         */
        String CONFIRM_RESERVE_ORDER = "/advance/app/order/confirmOrder";

        /**查询预约单列表*/
        String QUERY_RESERVED_LIST = "/advance/order/queryPage/v2";

        /**查询预约单数量*/
        String QUERY_KTH_ORDER_COUNT = "/advance/order/queryOrderCount/v2";

        /**查询取货详情*/
        String QUERY_TAKE_DETAIL = "/advance/order/queryTakeDetail";
        /**
         * Only a "/v2" form of this item-level lookup is defined here; QUERY_TAKE_DETAIL above is
         * a separate path.
         */
        String QUERY_TAKE_DETAIL_BY_ITEM_ID = "/advance/order/queryTakeDetailByItemId/v2";
        String GET_ADVANCE_ITEM_COUNT = "/advance/app/order/getAdvanceItemCount";
        /**
         * Differs from GET_ADVANCE_ITEM_COUNT only by the trailing "/v2"; the two are separate
         * endpoints.
         */
        String GET_ADVANCE_ITEM_COUNT_V2 = "/advance/app/order/getAdvanceItemCount/v2";

        String QUERY_OVER_TIME_BY_ITEM_ID = "/advance/order/queryOverTimeByItemId";
        String GET_SKU_DETAIL_CAN_TAKE_INFO = "/advance/order/getSkuDetailCanTakeInfo";

        //再次预约下单
        String PRE_RESERVE_SETTLE_ORDER = "/advance/app/order/preSettleOrder";
        String ON_KEY_TAKE = "/app/order/advance/onKeyTake";
        /**
         * Despite its different spelling, this is ON_KEY_TAKE_COUNT's path with "/v2" appended;
         * ON_KEY_TAKE and ON_KEY_TAKE_V2 pair the same way.
         */
        String ONE_KEY_TAKE_COUNT = "/app/order/advance/onKeyTake/count/v2";
        String ON_KEY_TAKE_V2 = "/app/order/advance/onKeyTake/v2";

        /** 查询取货日历中 可取时间日期*/
        String QUERY_RESERVE_RULE = "/advance/order/queryReserveRule";

        /** 查询首页 可取货 预约取货 数量*/
        String ADVANCE_ORDER_COUNT = "/advance/order/count";

        /** 可取货列表数量 */
        String ON_KEY_TAKE_COUNT = "/app/order/advance/onKeyTake/count";
        String CONFIRM_CONTINUE_PAY = "/advance/app/order/confirmContinuePay";
        String CONTINUE_PAY = "/advance/app/order/continuePay";
        /**
         * Same tail as CANCEL_ORDER under "/advance"; like CONFIRM_RESERVE_ORDER and
         * RESERVE_ORDER_CART, it reuses an ordinary order path with that prefix.
         */
        String RESERVE_CANCEL_ORDER = "/advance/app/order/cancelOrder";
        /**
         * Needs a token, like every "/evaluate" path here.
         */
        String EVALUATE_WORD_REVIEW = "/evaluate/wordReview";

        // 评价相关接口
        String ADD_EVALUATE_PAGE = "/evaluate/add";
        String ADD_EVALUATE_CACHE = "/evaluate/addCache";
        String APPEND_EVALUATE_PAGE = "/evaluate/append";
        String DELETE_ORDER_EVALUATED_LIST = "/evaluate/delete";
        String GET_EVALUATE_PAGE = "/evaluate/page";
        String OVER_VIEW_EVALUATE = "/evaluate/overViewEvaluate";
        /**
         * Points at a list endpoint despite "COUNT" in the name; QUERY_ORDER_EVALUATED_LIST below
         * is its partner, listing "/evaluated" rather than "/toEvaluated".
         */
        String QUERY_ORDER_EVALUATE_COUNT = "/evaluate/toEvaluated/list";
        String QUERY_ORDER_EVALUATED_LIST = "/evaluate/evaluated/list";
        /**
         * Lower-camel name unlike the other constants, but it is still an implicitly public static
         * final string.
         */
        String waitEvaluateOrder = "/evaluate/waitEvaluateOrder";
        String LIST_EVALUATE_TYPE_AND_LEVEL = "/evaluate/listEvaluateTypeAndLevel";
        String GET_LATEST_EVALUATE = "/evaluate/skuInfo/latestEvaluate";

        //地址识别
        String ADDRESS_RECOGNITION = "/shop/addressRecognition";
        //省市区三级列表
        String LIST_THREE = "/platform/region/listThree";
        //协议页面
        String AppPrivacy = "protocal?type=cyyAppPrivacy";
        /**
         * These protocol entries, unlike the API paths, have no leading "/" and already carry a
         * "?type=" query. Joined to getH5Url, which ends in "/", one gives
         * ".../H5/#/protocal?type=cyyReserve", with both path and query inside the fragment.
         */
        String CyyReserve = "protocal?type=cyyReserve";
        String CyyService = "protocal?type=cyyservice";
        String SDKService = "protocal?type=cyyApp2";
        //配送规则
        String DELIVERY_RULE = "/platform/site/queryDeliveryRule";
        //查询弹窗
        String QUERY_POP = "/pop/queryPop/ua";
        //弹窗点击
        String CLICK_POP = "/pop/click/ua";
        //关闭弹窗
        String CLOSE_POP = "/pop/shopPop/ua";
        //查询版本弹窗
        String QUERY_VERSION_POP = "/appVersionPop/queryVersionPop";
        /**
         * Both need a token: unlike QUERY_POP, CLICK_POP and CLOSE_POP above, which end in "/ua",
         * neither path contains an exempt segment.
         */
        String FROZEN_SHOP_POP = "/shop/frozenShopPop";
        /**
         * Lives under "/member", while FROZEN_SHOP_POP lives under "/shop", though both names
         * mention a frozen shop.
         */
        String GET_SHOP_FROZEN_CONTRACT_INFO = "/member/getShopFrozenContractInfo";
        //根据站点查询搜索关键词
        String GET_BY_SITE_ID = "/search/keyword/getBySiteId";
        //查询最新版本
        String FIND_LAST_APP_VERSION = "/appversion/ua/findLastAppVersion";
        //根据店铺ID查询店铺信息
        String FIND_BY_SHOP_ID = "/shop/findByShopId";
        //校验店铺订单
        String GET_CHECK_SHOPORDER = "/shop/positionAmend/checkShopOrder/app";
}
