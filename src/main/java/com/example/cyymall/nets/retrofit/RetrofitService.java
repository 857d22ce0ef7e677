/*
 * Declares the app's HTTP endpoints as Retrofit methods that each return an RxJava Observable, so
 * a call is only built here and is sent when the Observable is subscribed. Responses come back in
 * three envelopes: ResponseBodyBean around one payload (often a ResPageBean page), ResListBean
 * around a list, and ResTagPageBean for tagged pages. Methods declared with the raw
 * ResponseBodyBean give the converter no payload type. Many endpoints come in pairs that take the
 * same request type and differ only in a NO_AUTH or UA path constant or a "/ua" suffix, so a
 * change to one member of a pair usually belongs in the other too. Annotation paths must stay
 * compile-time constants, and because segments are joined with no separator, the slashes must come
 * from the constants themselves.
 */
package com.example.cyymall.nets.retrofit;

import com.example.cyymall.BuildConfig;
import com.example.cyymall.nets.config.NetConfig;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.AddressReq;
import com.example.cyymall.nets.requestBean.AdvertiseListReq;
import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.nets.requestBean.AppendEvaluateBean;
import com.example.cyymall.nets.requestBean.BalanceReq;
import com.example.cyymall.nets.requestBean.BalanceShopReq;
import com.example.cyymall.nets.requestBean.BannerReq;
import com.example.cyymall.nets.requestBean.BuyAgainBeanPoint;
import com.example.cyymall.nets.requestBean.CanTakeQtyReq;
import com.example.cyymall.nets.requestBean.CartEditReq;
import com.example.cyymall.nets.requestBean.CartReq;
import com.example.cyymall.nets.requestBean.CategoryCommodityReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.CheckPositionReq;
import com.example.cyymall.nets.requestBean.ClosePopReq;
import com.example.cyymall.nets.requestBean.CommodityDetailReq;
import com.example.cyymall.nets.requestBean.CommodityEvaluateReq;
import com.example.cyymall.nets.requestBean.CouponReq;
import com.example.cyymall.nets.requestBean.CreateGroupReq;
import com.example.cyymall.nets.requestBean.CustomerReq;
import com.example.cyymall.nets.requestBean.DeleteGroupCommodityReq;
import com.example.cyymall.nets.requestBean.DeliveryRequireReq;
import com.example.cyymall.nets.requestBean.DeviceRecordReq;
import com.example.cyymall.nets.requestBean.DeviceReq;
import com.example.cyymall.nets.requestBean.EvalRefundOrderReq;
import com.example.cyymall.nets.requestBean.EvaluateModelReq;
import com.example.cyymall.nets.requestBean.EvaluateQeq;
import com.example.cyymall.nets.requestBean.FeedBackBean;
import com.example.cyymall.nets.requestBean.GetShopReq;
import com.example.cyymall.nets.requestBean.GroupListReq;
import com.example.cyymall.nets.requestBean.GroupReq;
import com.example.cyymall.nets.requestBean.GroupSortReq;
import com.example.cyymall.nets.requestBean.HomeAreaInfoReq;
import com.example.cyymall.nets.requestBean.HomeAreaSkuGroupReq;
import com.example.cyymall.nets.requestBean.HomeAreaSkuReq;
import com.example.cyymall.nets.requestBean.HomeGroupReq;
import com.example.cyymall.nets.requestBean.HomeMenuCommodityReq;
import com.example.cyymall.nets.requestBean.InStockTakeReq;
import com.example.cyymall.nets.requestBean.InsertGroupReq;
import com.example.cyymall.nets.requestBean.InsertNameReq;
import com.example.cyymall.nets.requestBean.KingAndADReq;
import com.example.cyymall.nets.requestBean.LaseEvaluateReq;
import com.example.cyymall.nets.requestBean.LikeDataReq;
import com.example.cyymall.nets.requestBean.LikeReq;
import com.example.cyymall.nets.requestBean.ListByGroupReq;
import com.example.cyymall.nets.requestBean.LoginReq;
import com.example.cyymall.nets.requestBean.LoginSmsReq;
import com.example.cyymall.nets.requestBean.LogoutReq;
import com.example.cyymall.nets.requestBean.LogoutSmsReq;
import com.example.cyymall.nets.requestBean.MemberApplyReq;
import com.example.cyymall.nets.requestBean.MemberReq;
import com.example.cyymall.nets.requestBean.MenuCommodityReq;
import com.example.cyymall.nets.requestBean.MenuReq;
import com.example.cyymall.nets.requestBean.MessageReq;
import com.example.cyymall.nets.requestBean.MessageTypeReq;
import com.example.cyymall.nets.requestBean.MyReportReq;
import com.example.cyymall.nets.requestBean.NoticeReq;
import com.example.cyymall.nets.requestBean.OrderNumReq;
import com.example.cyymall.nets.requestBean.OrderQeq;
import com.example.cyymall.nets.requestBean.OrderReq;
import com.example.cyymall.nets.requestBean.PreOrderReq;
import com.example.cyymall.nets.requestBean.ProvinceTopReq;
import com.example.cyymall.nets.requestBean.PurchaseReq;
import com.example.cyymall.nets.requestBean.RecordReq;
import com.example.cyymall.nets.requestBean.RefundCancelReq;
import com.example.cyymall.nets.requestBean.RefundReq;
import com.example.cyymall.nets.requestBean.RefundUpdateReq;
import com.example.cyymall.nets.requestBean.RegisterReq;
import com.example.cyymall.nets.requestBean.ReportReq;
import com.example.cyymall.nets.requestBean.ReserveOrderReq;
import com.example.cyymall.nets.requestBean.ResetPasswordReq;
import com.example.cyymall.nets.requestBean.SearchCommodityReq;
import com.example.cyymall.nets.requestBean.ShopEvaluateReq;
import com.example.cyymall.nets.requestBean.ShopNamReq;
import com.example.cyymall.nets.requestBean.ShopPicReq;
import com.example.cyymall.nets.requestBean.ShopReq;
import com.example.cyymall.nets.requestBean.ShopWaitEvaluateReq;
import com.example.cyymall.nets.requestBean.SkuPreOrderQtyReq;
import com.example.cyymall.nets.requestBean.SubmitReportReq;
import com.example.cyymall.nets.requestBean.TagAllCommodityReq;
import com.example.cyymall.nets.requestBean.TagCommodityReq;
import com.example.cyymall.nets.requestBean.ZoneTagReq;
import com.example.cyymall.nets.responseBean.AddressDataBean;
import com.example.cyymall.nets.responseBean.BannerBean;
import com.example.cyymall.nets.responseBean.DayBean;
import com.example.cyymall.nets.responseBean.EvaluatePageBean;
import com.example.cyymall.nets.responseBean.EvaluateTypeAndLevelBean;
import com.example.cyymall.nets.responseBean.FeedbackTypeBean;
import com.example.cyymall.nets.responseBean.HotSearchBean;
import com.example.cyymall.nets.responseBean.InformationReq;
import com.example.cyymall.nets.responseBean.KingAndAdRespon;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.MemberBean;
import com.example.cyymall.nets.responseBean.OrderCountBean;
import com.example.cyymall.nets.responseBean.ShopSubmitData;
import com.example.cyymall.nets.responseBean.SitNoticeNew;
import com.example.cyymall.nets.responseBean.SkuPreOrderQtyBean;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.WaitEvaluateOrderBean;
import com.example.cyymall.nets.responseBean.address.ProvinceBean;
import com.example.cyymall.nets.responseBean.balance.BalanceDataBean;
import com.example.cyymall.nets.responseBean.balance.BalanceDetailBean;
import com.example.cyymall.nets.responseBean.balance.BalanceShopDetailBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.nets.responseBean.cart.DeliveryBean;
import com.example.cyymall.nets.responseBean.cart.RuleBean;
import com.example.cyymall.nets.responseBean.commodity.AreaBean;
import com.example.cyymall.nets.responseBean.commodity.AreaGroup;
import com.example.cyymall.nets.responseBean.commodity.AreaSku;
import com.example.cyymall.nets.responseBean.commodity.CategoryBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.TagCommodityBean;
import com.example.cyymall.nets.responseBean.commodity.UserBehaviorBean;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;
import com.example.cyymall.nets.responseBean.coupon.CouponBean;
import com.example.cyymall.nets.responseBean.delivery.DeliveryListBean;
import com.example.cyymall.nets.responseBean.feedback.FeedbackRecord;
import com.example.cyymall.nets.responseBean.home.HomePageGroupBean;
import com.example.cyymall.nets.responseBean.login.LoginBean;
import com.example.cyymall.nets.responseBean.menu.MenuBean;
import com.example.cyymall.nets.responseBean.message.MessageBean;
import com.example.cyymall.nets.responseBean.message.MessageDetailBean;
import com.example.cyymall.nets.responseBean.my.ADClickBean;
import com.example.cyymall.nets.responseBean.my.FunctionBean;
import com.example.cyymall.nets.responseBean.my.FunctionBoxBean;
import com.example.cyymall.nets.responseBean.my.TemplateBean;
import com.example.cyymall.nets.responseBean.order.BuyAgainBean;
import com.example.cyymall.nets.responseBean.order.CanTakeCountBean;
import com.example.cyymall.nets.responseBean.order.CanTakeRecordBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailBean;
import com.example.cyymall.nets.responseBean.order.ReserveCountBean;
import com.example.cyymall.nets.responseBean.pay.ConfirmOrderBean;
import com.example.cyymall.nets.responseBean.pay.OrderIdBean;
import com.example.cyymall.nets.responseBean.pay.PayBean;
import com.example.cyymall.nets.responseBean.pay.ReservePayBean;
import com.example.cyymall.nets.responseBean.popop.PopupBean;
import com.example.cyymall.nets.responseBean.refund.RefundOrderBean;
import com.example.cyymall.nets.responseBean.refund.RefundSaleBean;
import com.example.cyymall.nets.responseBean.refund.RefundSaveBean;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.nets.responseBean.reserve.AllCanTakeCountBean;
import com.example.cyymall.nets.responseBean.reserve.CanTackCommodityCount;
import com.example.cyymall.nets.responseBean.reserve.NowCanTakeQtyBean;
import com.example.cyymall.nets.responseBean.reserve.OverdueBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveCommodity;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.reserve.TakeRecordBean;
import com.example.cyymall.nets.responseBean.sendcode.CodeRespBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.ShopFrozenContractInfoBean;
import com.example.cyymall.nets.responseBean.store.ShopListBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.responseBean.store.StoreRecordBean;
import com.example.cyymall.nets.responseBean.version.AppVersionBean;
import com.example.cyymall.nets.retrofit.bean.commodity.PropertyBean;
import com.example.cyymall.wxapi.PhoneBean;
import com.example.networklibrary.response.ResListBean;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResTagPageBean;
import com.example.networklibrary.response.ResponseBodyBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * Every endpoint RetrofitUilts calls. Each path is a service segment (BuildConfig.BIZ, DEFAULT,
 * ORDER, ...) followed by the NetConfig path; bean arguments travel as the JSON body, plain values
 * as query parameters. The two send-code paths must keep ending in "/app/auth/ua/sendCodeV2" and
 * "/app/auth/ua/password/sendCodeV2": RetrofitUilts adds the "encrypte" header by that suffix.
 */
public interface RetrofitService {

    /**
     * Posts LoginReq; the LoginBean payload carries the token.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.LOGIN)
    Observable<ResponseBodyBean<LoginBean>> login(@Body LoginReq req);

    /**
     * Posts RegisterReq and declares the raw envelope.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.REGISTER_MEMBER)
    Observable<ResponseBodyBean> registerMember(@Body RegisterReq req);

    /**
     * GET with the code as a query parameter, returning a PhoneBean payload from the DEFAULT
     * service.
     */
    @GET(BuildConfig.DEFAULT + NetConfig.WX_OAUTH_INFO)
    Observable<ResponseBodyBean<PhoneBean>> wxOauthInfo(@Query("code") String code);

    /**
     * Posts LogoutReq with no payload type.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.LOGOUT)
    Observable<ResponseBodyBean> logOut(@Body LogoutReq req);

    /**
     * Shares LoginSmsReq with sendResetPasswordCode but declares the raw envelope, while the reset
     * variant returns a CodeRespBean payload.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.SEND_CODE)
    Observable<ResponseBodyBean> sendCode(@Body LoginSmsReq req);

    /**
     * Takes its own LogoutSmsReq body rather than LoginSmsReq.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.SEND_LOGOUT)
    Observable<ResponseBodyBean> sendLogOutCode(@Body LogoutSmsReq req);

    @POST(BuildConfig.DEFAULT + NetConfig.SEND_RESET_PASSWORD_CODE)
    Observable<ResponseBodyBean<CodeRespBean>> sendResetPasswordCode(@Body LoginSmsReq req);

    /**
     * Posts ResetPasswordReq and declares no payload type.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.UPDATE_PASSWORD)
    Observable<ResponseBodyBean> updatePassword(@Body ResetPasswordReq req);

    @POST(BuildConfig.DEFAULT + NetConfig.GET_USER)
    Observable<ResponseBodyBean<UserBean>> getUser();

    /**
     * Returns one ResPageBean page of ShopBean rather than a full list.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.GET_SHOP_LIST)
    Observable<ResponseBodyBean<ResPageBean<ShopBean>>> getShopList(@Body GetShopReq req);

    /**
     * Uses the same path as getSiteListNew; this one sends shopId as an int, so shopId is always
     * present in the query.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.GET_SITE_LIST)
    Observable<ResListBean<SiteBean>> getSiteList(@Query("shopId") int shopId, @Query("name") String name);

    /**
     * Sends shopId as a String; Retrofit drops a query parameter whose value is null, so a null
     * shopId or name leaves that parameter out of the request.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.GET_SITE_LIST)
    Observable<ResListBean<SiteBean>> getSiteListNew(@Query("shopId") String shopId, @Query("name") String name);

    /**
     * A POST that sends both ids only as query parameters with an empty body and returns a single
     * SiteBean.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.STORE_VALIDATE)
    Observable<ResponseBodyBean<SiteBean>> storeValidate(@Query("shopId") int shopId, @Query("placeId") int placeId);

    /**
     * Returns a ResListBean of GroupBean, the same element type that queryGroupList uses, though
     * the two take different request beans and paths.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.GET_GROUP_LIST)
    Observable<ResListBean<GroupBean>> getGroupList(@Body GroupListReq req);

    /**
     * Returns a paged CommodityBean result, like most of the catalog list calls below that return
     * ResPageBean<CommodityBean>.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.GET_PURCHASE)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> getPurchase(@Body PurchaseReq req);

    /**
     * Reuses CategoryReq as its body, as do getCategory, queryPop, queryReserveRule and
     * queryOnTimeRule, so a field added to CategoryReq is sent by all of them.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.MENU_LIST)
    Observable<ResListBean<MenuBean>> menuList(@Body CategoryReq req);

    /**
     * Paired with homepageGroupList: same HomeGroupReq body and HomePageGroupBean list, different
     * path constant.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.HOMEPAGE_UA_GROUP_LIST)
    Observable<ResListBean<HomePageGroupBean>> homepageUaGroupList(@Body HomeGroupReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.HOMEPAGE_GROUP_LIST)
    Observable<ResListBean<HomePageGroupBean>> homepageGroupList(@Body HomeGroupReq req);

    /**
     * menuAds and menuAdsUa share MenuReq and return BannerBean lists, as do advertiseList and
     * advertiseListUa with their own request types.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.MENU_ADS)
    Observable<ResListBean<BannerBean>> menuAds(@Body MenuReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.MENU_ADS_UA)
    Observable<ResListBean<BannerBean>> menuAdsUa(@Body MenuReq req);

    /**
     * Paired with homepageSkuListUa on the same HomeMenuCommodityReq body and the same paged
     * CommodityBean result.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.MENU_HOMEPAGE_SKU_LIST)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> homepageSkuList(@Body HomeMenuCommodityReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.MENU_HOMEPAGE_SKU_LIST_UA)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> homepageSkuListUa(@Body HomeMenuCommodityReq req);

    /**
     * homepageAreaInfo, homepageAreaSku and homepageAreaSkuGroupList each take their own request
     * bean; only the SKU call is paged, and the group call returns a plain list.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.MENU_HOMEPAGE_AREA_INFO)
    Observable<ResponseBodyBean<AreaBean>> homepageAreaInfo(@Body HomeAreaInfoReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.MENU_HOMEPAGE_AREA_SKU)
    Observable<ResponseBodyBean<ResPageBean<AreaSku>>> homepageAreaSku(@Body HomeAreaSkuReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.MENU_HOMEPAGE_AREA_SKU_GROUP)
    Observable<ResListBean<AreaGroup>> homepageAreaSkuGroupList(@Body HomeAreaSkuGroupReq req);

    /**
     * Posts MenuCommodityReq and returns a page of CommodityBean.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.MENU_SKU_LIST)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> menuSkuList(@Body MenuCommodityReq req);

    /**
     * GET with an int siteId; it declares the raw envelope, unlike getProvinceTop, which returns a
     * typed CommodityBean list.
     */
    @GET(BuildConfig.PRODUCT + NetConfig.GET_PROVINCE)
    Observable<ResponseBodyBean> getProvinceTopName(@Query("siteId") int siteId);

    @POST(BuildConfig.PRODUCT + NetConfig.GET_PROVINCE_TOP)
    Observable<ResListBean<CommodityBean>> getProvinceTop(@Body ProvinceTopReq req);

    /**
     * Posts ListByGroupReq for a page of CommodityBean.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.GET_LIST_BY_GROUP)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> getListByGroup(@Body ListByGroupReq req);

    /**
     * Returns CategoryBean rows with nested CommodityGroupBean children; getCategoryNoAuth takes
     * the same CategoryReq on its NO_AUTH path.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.GET_CATEGORY)
    Observable<ResListBean<CategoryBean>> getCategory(@Body CategoryReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.GET_CATEGORY_NO_AUTH)
    Observable<ResListBean<CategoryBean>> getCategoryNoAuth(@Body CategoryReq req);

    /**
     * The four skuListBy...Category calls share CategoryCommodityReq and the paged CommodityBean
     * result, and differ only in path constant.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.SKU_LIST_BY_FIRST_CATEGORY)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByFirstCategory(@Body CategoryCommodityReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.SKU_LIST_BY_FIRST_CATEGORY_NO_AUTH)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByFirstCategoryNoAuth(@Body CategoryCommodityReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.SKU_LIST_BY_CATEGORY)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByCategory(@Body CategoryCommodityReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.SKU_LIST_BY_CATEGORY_NO_AUTH)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByCategoryNoAuth(@Body CategoryCommodityReq req);

    /**
     * GET keyed by an int siteId, returning one HotSearchBean.
     */
    @GET(BuildConfig.PRODUCT + NetConfig.GET_BY_SITE_ID)
    Observable<ResponseBodyBean<HotSearchBean>> getBySiteId(@Query("siteId") int siteId);

    /**
     * getSkuList and getListBySkuCodes both post SearchCommodityReq and return a paged
     * CommodityBean result, so the same request type can feed either.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.GET_SKU_LIST)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> getSkuList(@Body SearchCommodityReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.GET_LIST_BY_SKU_CODES)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> getListBySkuCodes(@Body SearchCommodityReq req);

    /**
     * GET with the phone as a query string; a null value leaves the parameter out entirely.
     */
    @GET(BuildConfig.DEFAULT + NetConfig.QUERY_BY_CONTRACT_PHONE)
    Observable<ResListBean<ShopListBean>> queryByContractPhone(@Query("contractPhone") String contractPhone);

    /**
     * memberApply and memberRedoApply post the same MemberApplyReq to different paths and declare
     * no payload type.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.MEMBER_APPLY)
    Observable<ResponseBodyBean> memberApply(@Body MemberApplyReq req);

    @POST(BuildConfig.DEFAULT + NetConfig.MEMBER_REDO_APPLY)
    Observable<ResponseBodyBean> memberRedoApply(@Body MemberApplyReq req);

    /**
     * Posts RecordReq and returns a ResPageBean page of StoreRecordBean.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.APPLY_LIST)
    Observable<ResponseBodyBean<ResPageBean<StoreRecordBean>>> applyList(@Body RecordReq req);

    /**
     * ORDER_CART serves three methods: orderCart and addOrderCart both POST to it with different
     * bodies (CartReq, AddCartReq), and editOrderCart PUTs a CartEditReq; all three return
     * CartBean.
     */
    @POST(BuildConfig.ORDER + NetConfig.ORDER_CART)
    Observable<ResponseBodyBean<CartBean>> orderCart(@Body CartReq req);

    /**
     * Returns a bare List of CartCountBean inside ResponseBodyBean rather than a ResListBean
     * envelope.
     */
    @POST(BuildConfig.ORDER + NetConfig.QUERY_ORDER_CART)
    Observable<ResponseBodyBean<List<CartCountBean>>> queryCartSkuCount(@Body CartReq req);

    @PUT(BuildConfig.ORDER + NetConfig.ORDER_CART)
    Observable<ResponseBodyBean<CartBean>> editOrderCart(@Body CartEditReq req);

    @POST(BuildConfig.ORDER + NetConfig.ORDER_CART)
    Observable<ResponseBodyBean<CartBean>> addOrderCart(@Body AddCartReq req);

    /**
     * Posts ShopReq and returns one OrderCountBean.
     */
    @POST(BuildConfig.ORDER + NetConfig.QUERY_ORDER_COUNT)
    Observable<ResponseBodyBean<OrderCountBean>> queryOrderCount(@Body ShopReq req);

    /**
     * Returns a page of OrderBean, with the same shape and the same ShopEvaluateReq body as
     * queryEvaluatedOrderList.
     */
    @POST(BuildConfig.ORDER + NetConfig.QUERY_ORDER_EVALUATE_COUNT)
    Observable<ResponseBodyBean<ResPageBean<OrderBean>>> queryEvaluateOrderCount(@Body ShopEvaluateReq req);

    /**
     * Posts ShopWaitEvaluateReq for one WaitEvaluateOrderBean.
     */
    @POST(BuildConfig.ORDER + NetConfig.waitEvaluateOrder)
    Observable<ResponseBodyBean<WaitEvaluateOrderBean>> queryShopWaitEvaluate(@Body ShopWaitEvaluateReq req);

    /**
     * The ua variant below appends "/ua" to the same constant, so changing OVER_VIEW_EVALUATE
     * moves both paths.
     */
    @POST(BuildConfig.ORDER + NetConfig.OVER_VIEW_EVALUATE)
    Observable<ResponseBodyBean<LatestEvaluateBean>> getOverViewEvaluate(@Body CommodityEvaluateReq req);

    @POST(BuildConfig.ORDER + NetConfig.OVER_VIEW_EVALUATE + "/ua")
    Observable<ResponseBodyBean<LatestEvaluateBean>> getOverViewEvaluateUa(@Body CommodityEvaluateReq req);

    /**
     * A GET that carries evaluateId only as a query string and declares no payload type.
     */
    @GET(BuildConfig.ORDER + NetConfig.DELETE_ORDER_EVALUATED_LIST)
    Observable<ResponseBodyBean> deleteEvaluate(@Query("evaluateId") String evaluateId);

    @POST(BuildConfig.ORDER + NetConfig.QUERY_ORDER_EVALUATED_LIST)
    Observable<ResponseBodyBean<ResPageBean<OrderBean>>> queryEvaluatedOrderList(@Body ShopEvaluateReq req);

    /**
     * Takes three String query parameters; any that is null is left out of the URL rather than
     * sent empty.
     */
    @GET(BuildConfig.ORDER + NetConfig.LIST_EVALUATE_TYPE_AND_LEVEL)
    Observable<ResponseBodyBean<EvaluateTypeAndLevelBean>> getEvaluateTypeAndLevel(@Query("evaluateType") String evaluateType, @Query("evaluateLevel") String evaluateLevel, @Query("skuCode") String skuCode);

    /**
     * The payload is a plain String rather than a bean.
     */
    @POST(BuildConfig.ORDER + NetConfig.EVALUATE_WORD_REVIEW)
    Observable<ResponseBodyBean<String>> getEvaluateModel(@Body EvaluateModelReq req);

    /**
     * Returns an EvaluatePageBean whose nested SubmitEvaluateListBean type is the body that
     * addEvaluate and addEvaluateCache post back.
     */
    @POST(BuildConfig.ORDER + NetConfig.GET_EVALUATE_PAGE)
    Observable<ResponseBodyBean<EvaluatePageBean>> getEvaluatePage(@Body EvaluateQeq req);

    @POST(BuildConfig.ORDER + NetConfig.ADD_EVALUATE_PAGE)
    Observable<ResponseBodyBean> addEvaluate(@Body EvaluatePageBean.SubmitEvaluateListBean req);

    /**
     * Posts AppendEvaluateBean, a request bean separate from SubmitEvaluateListBean.
     */
    @POST(BuildConfig.ORDER + NetConfig.APPEND_EVALUATE_PAGE)
    Observable<ResponseBodyBean> appendEvaluate(@Body AppendEvaluateBean req);

    @POST(BuildConfig.ORDER + NetConfig.ADD_EVALUATE_CACHE)
    Observable<ResponseBodyBean> addEvaluateCache(@Body EvaluatePageBean.SubmitEvaluateListBean req);

    /**
     * A POST with no parameters, so Retrofit sends an empty body; returns a BalanceDataBean.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.MEMBER_ACCOUNT_INFO)
    Observable<ResponseBodyBean<BalanceDataBean>> getMemberAccountInfo();

    /**
     * Returns a paged CouponBean result from the BIZ service.
     */
    @POST(BuildConfig.BIZ + NetConfig.COUPON_LIST)
    Observable<ResponseBodyBean<ResPageBean<CouponBean>>> couponList(@Body CouponReq req);

    /**
     * GET on the PLATFORM service keyed by an int shopId, returning one DeliveryBean.
     */
    @GET(BuildConfig.PLATFORM + NetConfig.DELIVERY_RULE)
    Observable<ResponseBodyBean<DeliveryBean>> queryDeliveryRule(@Query("shopId") int shopId);

    /**
     * The PayBean returned here is also the body type of createOrder.
     */
    @POST(BuildConfig.ORDER + NetConfig.PRE_SETTLE_ORDER)
    Observable<ResponseBodyBean<PayBean>> preSettleOrder(@Body PreOrderReq req);

    /**
     * The path constant is CONFIRM_ORDER; the reserve counterpart is confirmReserveOrder, which
     * takes the ReservePayBean from preReserveSettleOrder.
     */
    @POST(BuildConfig.ORDER + NetConfig.CONFIRM_ORDER)
    Observable<ResponseBodyBean<ConfirmOrderBean>> createOrder(@Body PayBean req);

    /**
     * getDetail, getDetailNoAuth, checkStatus, addMenu and deleteMenu all post CommodityDetailReq,
     * so a field added to it is sent by all five.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.GET_DETAIL)
    Observable<ResponseBodyBean<CommodityBean>> getDetail(@Body CommodityDetailReq req);

    /**
     * As with getOverViewEvaluate, the ua variant appends "/ua" to the same constant and takes the
     * same LaseEvaluateReq.
     */
    @POST(BuildConfig.ORDER + NetConfig.GET_LATEST_EVALUATE)
    Observable<ResponseBodyBean<LatestEvaluateBean>> getLastEvaluate(@Body LaseEvaluateReq req);

    @POST(BuildConfig.ORDER + NetConfig.GET_LATEST_EVALUATE + "/ua")
    Observable<ResponseBodyBean<LatestEvaluateBean>> getLastEvaluateUa(@Body LaseEvaluateReq req);

    /**
     * getLikeData and getLikeDataUA share LikeDataReq and the paged CommodityBean result on two
     * path constants.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.GET_LIKE)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> getLikeData(@Body LikeDataReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.GET_LIKE_UA)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> getLikeDataUA(@Body LikeDataReq req);

    /**
     * GET on PLATFORM with a String goodsNo; unlike the other response types, PropertyBean comes
     * from the retrofit.bean package.
     */
    @GET(BuildConfig.PLATFORM + NetConfig.GET_PARENTBYGOODSNO)
    Observable<ResListBean<PropertyBean>> getParentByGoodsNo(@Query("goodsNo") String goodsNo);

    @POST(BuildConfig.PRODUCT + NetConfig.GET_DETAIL_NOA_UTH)
    Observable<ResponseBodyBean<CommodityBean>> getDetailNoAuth(@Body CommodityDetailReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.CHECK_STATUS)
    Observable<ResponseBodyBean> checkStatus(@Body CommodityDetailReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.ADD_MENU)
    Observable<ResponseBodyBean> addMenu(@Body CommodityDetailReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.DELETE_MENU)
    Observable<ResponseBodyBean> deleteMenu(@Body CommodityDetailReq req);

    /**
     * Overloaded with the next method; the Java compiler picks between them by the static argument
     * type, OrderQeq here and ReserveOrderReq there, and each has its own path and result.
     */
    @POST(BuildConfig.ORDER + NetConfig.QUERY_PAGE)
    Observable<ResponseBodyBean<ResPageBean<OrderBean>>> queryPage(@Body OrderQeq req);

    /**
     * ReserveOrderReq is also the body of queryAllPage and queryReservedList, which use other
     * paths and other result types.
     */
    @POST(BuildConfig.ORDER + NetConfig.QUERY_RESERVE_PAGE)
    Observable<ResponseBodyBean<ResPageBean<ReserveCommodity>>> queryPage(@Body ReserveOrderReq req);

    /**
     * Takes RefundReq, the same body that memberAccount posts to a DEFAULT path.
     */
    @POST(BuildConfig.ORDER + NetConfig.QUERY_REFUND_PAGE)
    Observable<ResponseBodyBean<ResPageBean<RefundOrderBean>>> queryRefundPage(@Body RefundReq req);

    /**
     * GET with orderId that declares no payload type, unlike validateBuyAgain and
     * buyAgainWithSiteId, which both return a BuyAgainBean.
     */
    @GET(BuildConfig.ORDER + NetConfig.BUY_AGAIN)
    Observable<ResponseBodyBean> buyAgain(@Query("orderId") String orderId);

    /**
     * OrderReq is shared with queryOrderDetail, queryReserveOrderDetail and cancelReserveOrder.
     */
    @POST(BuildConfig.ORDER + NetConfig.CANCEL_ORDER)
    Observable<ResponseBodyBean> cancelOrder(@Body OrderReq req);

    /**
     * GET keyed by orderId with no payload type; the path constant is CONFIRM_RECEIVE.
     */
    @GET(BuildConfig.ORDER + NetConfig.CONFIRM_RECEIVE)
    Observable<ResponseBodyBean> confirmOrder(@Query("orderId") String orderId);

    @POST(BuildConfig.ORDER + NetConfig.QUERY_ORDER_DETAIL)
    Observable<ResponseBodyBean<OrderDetailBean>> queryOrderDetail(@Body OrderReq req);

    /**
     * GET by orderId, returning a DeliveryListBean.
     */
    @GET(BuildConfig.ORDER + NetConfig.QUERY_ORDER_DELIVERY)
    Observable<ResponseBodyBean<DeliveryListBean>> queryOrderDelivery(@Query("orderId") String orderId);

    /**
     * Returns a RefundOrderBean, the same element type as the queryRefundPage pages.
     */
    @GET(BuildConfig.ORDER + NetConfig.GET_BY_ID)
    Observable<ResponseBodyBean<RefundOrderBean>> getById(@Query("orderId") String orderId);

    /**
     * GET keyed by refundId, not orderId.
     */
    @GET(BuildConfig.ORDER + NetConfig.QUERY_REFUND_DETAIL)
    Observable<ResponseBodyBean<RefundSaleBean>> queryRefundDetail(@Query("refundId") String refundId);

    /**
     * cancel, update and save carry generic names but use the refund constants REFUND_CANCEL,
     * REFUND_UPDATE and REFUND_SAVE.
     */
    @POST(BuildConfig.ORDER + NetConfig.REFUND_CANCEL)
    Observable<ResponseBodyBean> cancel(@Body RefundCancelReq req);

    @POST(BuildConfig.ORDER + NetConfig.REFUND_UPDATE)
    Observable<ResponseBodyBean> update(@Body RefundUpdateReq req);

    /**
     * Returns a RefundSaveBean, which is the body type that save posts back.
     */
    @POST(BuildConfig.ORDER + NetConfig.EVAL_REFUND_ORDER)
    Observable<ResponseBodyBean<RefundSaveBean>> evalRefundOrder(@Body EvalRefundOrderReq req);

    @POST(BuildConfig.ORDER + NetConfig.REFUND_SAVE)
    Observable<ResponseBodyBean> save(@Body RefundSaveBean req);

    /**
     * Shares BalanceReq and the paged BalanceDetailBean result with memberPointChangeLog; only the
     * path differs.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.MEMBER_BALANCE_CHANGELOG)
    Observable<ResponseBodyBean<ResPageBean<BalanceDetailBean>>> memberBalanceChangeLog(@Body BalanceReq req);

    /**
     * Posts BalanceShopReq for a page of BalanceShopDetailBean.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.MEMBER_POINT_SHOPSINFOPAGE)
    Observable<ResponseBodyBean<ResPageBean<BalanceShopDetailBean>>> memberPointshopsInfoPage(@Body BalanceShopReq req);

    @POST(BuildConfig.DEFAULT + NetConfig.MEMBER_POINT_CHANGELOG)
    Observable<ResponseBodyBean<ResPageBean<BalanceDetailBean>>> memberPointChangeLog(@Body BalanceReq req);

    /**
     * likePage and memberPage both return ReportBean pages but take different bodies, ReportReq
     * and MyReportReq.
     */
    @POST(BuildConfig.BIZ + NetConfig.LIKE_PAGE)
    Observable<ResponseBodyBean<ResPageBean<ReportBean>>> likePage(@Body ReportReq req);

    @POST(BuildConfig.BIZ + NetConfig.MEMBER_PAGE)
    Observable<ResponseBodyBean<ResPageBean<ReportBean>>> memberPage(@Body MyReportReq req);

    /**
     * Takes MyReportReq, the same body as memberPage.
     */
    @POST(BuildConfig.BIZ + NetConfig.FEEDBACK_PAGE)
    Observable<ResponseBodyBean<ResPageBean<FeedbackRecord>>> feedbackPage(@Body MyReportReq req);

    /**
     * Posts LikeReq with no payload type.
     */
    @POST(BuildConfig.BIZ + NetConfig.LIKE)
    Observable<ResponseBodyBean> like(@Body LikeReq req);

    @POST(BuildConfig.BIZ + NetConfig.PROPOSE_COMMIT)
    Observable<ResponseBodyBean> commitPropose(@Body SubmitReportReq req);

    @POST(BuildConfig.BIZ + NetConfig.FEEDBACK_ADD)
    Observable<ResponseBodyBean> feedback(@Body FeedBackBean req);

    /**
     * The body is declared as Object, so any value compiles here, and the converter alone decides
     * how it is written.
     */
    @POST(BuildConfig.BIZ + NetConfig.TYPE_LIST)
    Observable<ResListBean<FeedbackTypeBean>> typeList(@Body Object req);

    /**
     * Posts AddressReq and returns an AddressDataBean.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.ADDRESS_RECOGNITION)
    Observable<ResponseBodyBean<AddressDataBean>> addressRecognition(@Body AddressReq req);

    /**
     * Sends id as an int and status as a boolean query value, which is written as true or false.
     */
    @GET(BuildConfig.DEFAULT + NetConfig.FIND_BY_SHOP_ID)
    Observable<ResponseBodyBean<ShopBean>> findByShopId(@Query("id") int id, @Query("status") boolean status);

    /**
     * GET with no parameters and no payload type.
     */
    @GET(BuildConfig.PRODUCT + NetConfig.GET_SITE_NAME_FOR_AUTH)
    Observable<ResponseBodyBean> getSiteNameForAuth();

    /**
     * The only endpoint on the PAYMENT service; it posts OrderIdBean.
     */
    @POST(BuildConfig.PAYMENT + NetConfig.PAY_ACTION_CLOSE)
    Observable<ResponseBodyBean> payActionClose(@Body OrderIdBean req);

    /**
     * Takes InformationReq, which lives in the responseBean package.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.MODIFY_INFO)
    Observable<ResponseBodyBean> modifyInfo(@Body InformationReq req);

    /**
     * shopModifyInfo and memberModifyApply post ShopNamReq and ShopPicReq to separate DEFAULT
     * paths.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.SHOP_MODIFY_INFO)
    Observable<ResponseBodyBean> shopModifyInfo(@Body ShopNamReq req);

    @POST(BuildConfig.DEFAULT + NetConfig.MEMBER_MODIFY_APPLY)
    Observable<ResponseBodyBean> memberModifyApply(@Body ShopPicReq req);

    /**
     * GET keyed by an int shopId, returning ShopSubmitData.
     */
    @GET(BuildConfig.DEFAULT + NetConfig.QUERY_APPLY_LOG)
    Observable<ResponseBodyBean<ShopSubmitData>> queryApplyLog(@Query("shopId") int shopId);

    /**
     * Posts MemberReq with no payload type.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.BIND)
    Observable<ResponseBodyBean> bind(@Body MemberReq req);

    /**
     * Returns one PopupBean for the CategoryReq it shares with menuList and getCategory.
     */
    @POST(BuildConfig.BIZ + NetConfig.QUERY_POP)
    Observable<ResponseBodyBean<PopupBean>> queryPop(@Body CategoryReq req);

    /**
     * Returns a paged MemberBean result from DEFAULT, reusing RefundReq as the body.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.MEMBER_ACCOUNT)
    Observable<ResponseBodyBean<ResPageBean<MemberBean>>> memberAccount(@Body RefundReq req);

    /**
     * PLATFORM service, with a BannerReq body and a BannerBean list.
     */
    @POST(BuildConfig.PLATFORM + NetConfig.ADVERTISE_LIST)
    Observable<ResListBean<BannerBean>> advertiseList(@Body BannerReq req);

    /**
     * findLastAppVersion and queryVersionPop both GET with a String appType and return
     * AppVersionBean from different paths.
     */
    @GET(BuildConfig.PLATFORM + NetConfig.FIND_LAST_APP_VERSION)
    Observable<ResponseBodyBean<AppVersionBean>> findLastAppVersion(@Query("appType") String appType);

    @GET(BuildConfig.PLATFORM + NetConfig.QUERY_VERSION_POP)
    Observable<ResponseBodyBean<AppVersionBean>> queryVersionPop(@Query("appType") String appType);

    /**
     * closePop and clickPop post the same ClosePopReq to different BIZ paths.
     */
    @POST(BuildConfig.BIZ + NetConfig.CLOSE_POP)
    Observable<ResponseBodyBean> closePop(@Body ClosePopReq req);

    @POST(BuildConfig.BIZ + NetConfig.CLICK_POP)
    Observable<ResponseBodyBean> clickPop(@Body ClosePopReq req);

    /**
     * The body is declared as Object, as in typeList, and no payload type is given.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.QUERY_SEARCH_KEYWORD)
    Observable<ResponseBodyBean> querySearchKeyword(@Body Object req);

    /**
     * Takes GroupReq, unlike the GroupListReq of getGroupList.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.GROUP_LIST)
    Observable<ResListBean<GroupBean>> queryGroupList(@Body GroupReq req);

    /**
     * GET carrying the int id as a query parameter, with no payload type.
     */
    @GET(BuildConfig.PRODUCT + NetConfig.DELETE_GROUP)
    Observable<ResponseBodyBean> deleteGroup(@Query("id") int id);

    /**
     * INSERT_GROUP is used twice: POST with CreateGroupReq here and PUT with InsertNameReq in
     * insertGroupName.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.INSERT_GROUP)
    Observable<ResponseBodyBean> insertGroup(@Body CreateGroupReq req);

    @PUT(BuildConfig.PRODUCT + NetConfig.INSERT_GROUP)
    Observable<ResponseBodyBean> insertGroupName(@Body InsertNameReq req);

    /**
     * sortGroup, insertAllGroup and deleteSku each post their own request bean and declare no
     * payload type.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.SORT_GROUP)
    Observable<ResponseBodyBean> sortGroup(@Body GroupSortReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.INSERT_ALL_GROUP)
    Observable<ResponseBodyBean> insertAllGroup(@Body InsertGroupReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.DELETE_SKU)
    Observable<ResponseBodyBean> deleteSku(@Body DeleteGroupCommodityReq req);

    /**
     * GET with no parameters, returning a list of ProvinceBean from PLATFORM.
     */
    @GET(BuildConfig.PLATFORM + NetConfig.LIST_THREE)
    Observable<ResListBean<ProvinceBean>> listThree();

    /**
     * Four function-list calls: the plain pair returns FunctionBean, the New pair returns
     * FunctionBoxBean, and each Ua variant drops the pageCode parameter.
     */
    @GET(BuildConfig.DEFAULT + NetConfig.GET_APP_PAGE_FUNCTION_LIST)
    Observable<ResListBean<FunctionBean>> getAppPageFunctionList(@Query("appType") String appType, @Query("pageCode") String pageCode);

    @GET(BuildConfig.DEFAULT + NetConfig.GET_APP_PAGE_UA_FUNCTION_LIST)
    Observable<ResListBean<FunctionBean>> getAppPageUaFunctionList(@Query("appType") String appType);

    @GET(BuildConfig.DEFAULT + NetConfig.GET_APP_PAGE_FUNCTION_LIST_NEW)
    Observable<ResListBean<FunctionBoxBean>> getAppPageFunctionListNew(@Query("appType") String appType, @Query("pageCode") String pageCode);

    @GET(BuildConfig.DEFAULT + NetConfig.GET_APP_PAGE_UA_FUNCTION_LIST_NEW)
    Observable<ResListBean<FunctionBoxBean>> getAppPageUaFunctionListNew(@Query("appType") String appType);

    /**
     * ORDER service GET returning a Boolean payload that may be null; unboxing it directly would
     * then throw NullPointerException.
     */
    @GET(BuildConfig.ORDER + NetConfig.DOWN_LOAD_APP_IMAGE)
    Observable<ResponseBodyBean<Boolean>> downloadAppImage(@Query("id") int id);

    /**
     * GET with no parameters on BIZ, returning a TemplateBean.
     */
    @GET(BuildConfig.BIZ + NetConfig.TEMPLATE)
    Observable<ResponseBodyBean<TemplateBean>> template();

    /**
     * Paired with getZoneTagListNoAuth on ZoneTagReq and a ZoneTagBean list.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.GET_ZONE_TAG_LIST)
    Observable<ResListBean<ZoneTagBean>> getZoneTagList(@Body ZoneTagReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.GET_ZONE_TAG_LIST_NO_AUTH)
    Observable<ResListBean<ZoneTagBean>> getZoneTagListNoAuth(@Body ZoneTagReq req);

    /**
     * skuListByCategoryTag and its NoAuth twin post TagCommodityReq for a CommodityBean page.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.SKU_LIST_BY_CATEGORY_TAG)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByCategoryTag(@Body TagCommodityReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.SKU_LIST_BY_CATEGORY_TAG_NO_AUTH)
    Observable<ResponseBodyBean<ResPageBean<CommodityBean>>> skuListByCategoryTagNoAuth(@Body TagCommodityReq req);

    /**
     * Uses ResTagPageBean of TagCommodityBean instead of ResPageBean, with TagAllCommodityReq; the
     * NoAuth twin has the same shape.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.SKU_LIST_BY_CATEGORY_TAG_ALL)
    Observable<ResponseBodyBean<ResTagPageBean<TagCommodityBean>>> skuListByCategoryTagAll(@Body TagAllCommodityReq req);

    @POST(BuildConfig.PRODUCT + NetConfig.SKU_LIST_BY_CATEGORY_TAG_ALL_NO_AUTH)
    Observable<ResponseBodyBean<ResTagPageBean<TagCommodityBean>>> skuListByCategoryTagAllNoAuth(@Body TagAllCommodityReq req);

    /**
     * GET keyed by an int shopId, returning a DayBean.
     */
    @GET(BuildConfig.DEFAULT + NetConfig.FROZEN_SHOP_POP)
    Observable<ResponseBodyBean<DayBean>> frozenShopPop(@Query("shopId") int shopId);

    /**
     * GET keyed by an int shopId with no payload type.
     */
    @GET(BuildConfig.DEFAULT + NetConfig.SHOP_VISIT)
    Observable<ResponseBodyBean> shopVisit(@Query("shopId") int shopId);

    /**
     * Posts UserBehaviorBean, a bean from the responseBean.commodity package, as the request body.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.BEHAVIOR_ADD)
    Observable<ResponseBodyBean> behaviorAdd(@Body UserBehaviorBean req);

    /**
     * Posts ADClickBean with no payload type.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.AD_ADD)
    Observable<ResponseBodyBean> adAdd(@Body ADClickBean req);

    /**
     * Sends orderId as a String and siteId as an int; buyAgainWithSiteId below names its order
     * parameter id instead of orderId.
     */
    @GET(BuildConfig.ORDER + NetConfig.VALIDATE_BUY_AGAIN)
    Observable<ResponseBodyBean<BuyAgainBean>> validateBuyAgain(@Query("orderId") String orderId, @Query("siteId") int siteId);

    @GET(BuildConfig.ORDER + NetConfig.BUY_AGAIN_WITH_SITE_ID)
    Observable<ResponseBodyBean<BuyAgainBean>> buyAgainWithSiteId(@Query("id") String id, @Query("siteId") int siteId);

    /**
     * Posts NoticeReq to the GET_SITE_ID_NEW path and returns a SitNoticeNew list.
     */
    @POST(BuildConfig.PLATFORM + NetConfig.GET_SITE_ID_NEW)
    Observable<ResListBean<SitNoticeNew>> getSiteMsg(@Body NoticeReq req);

    /**
     * messageCenterList and noReadCount share MessageReq; noReadCount returns a boxed Integer that
     * may be null.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.MESSAGE_CENTER_LIST)
    Observable<ResListBean<MessageBean>> messageCenterList(@Body MessageReq req);

    @POST(BuildConfig.DEFAULT + NetConfig.NO_READ_COUNT)
    Observable<ResponseBodyBean<Integer>> noReadCount(@Body MessageReq req);

    /**
     * A POST whose only argument is a boxed Integer query value; passing null leaves type out of
     * the URL, and the body is empty.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.READ_ALL)
    Observable<ResponseBodyBean> readAll(@Query("type") Integer type);

    /**
     * A POST with id as a query string and an empty body.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.MESSAGE_READ)
    Observable<ResponseBodyBean> messageRead(@Query("id") String id);

    /**
     * Posts MessageTypeReq for a page of MessageDetailBean.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.MESSAGE_PAGE)
    Observable<ResponseBodyBean<ResPageBean<MessageDetailBean>>> messagePage(@Body MessageTypeReq req);

    /**
     * Posts DeviceReq with no payload type.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.UPDATE_DEVICE)
    Observable<ResponseBodyBean> updateDevice(@Body DeviceReq req);

    /**
     * Posts DeviceRecordReq to MEMBER_RECORD with no payload type.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.MEMBER_RECORD)
    Observable<ResponseBodyBean> memberPrivilegeRecord(@Body DeviceRecordReq req);

    /**
     * RESERVE_ORDER_CART is used twice: the POST with AddCartReq here declares no payload, while
     * the PUT below returns a CartBean.
     */
    @POST(BuildConfig.ORDER + NetConfig.RESERVE_ORDER_CART)
    Observable<ResponseBodyBean> addReserveCart(@Body AddCartReq req);

    @PUT(BuildConfig.ORDER + NetConfig.RESERVE_ORDER_CART)
    Observable<ResponseBodyBean<CartBean>> reserveOrderCart(@Body CartEditReq req);

    /**
     * Takes the same PreOrderReq as preSettleOrder but returns ReservePayBean, the body type of
     * confirmReserveOrder.
     */
    @POST(BuildConfig.ORDER + NetConfig.PRE_RESERVE_SETTLE_ORDER)
    Observable<ResponseBodyBean<ReservePayBean>> preReserveSettleOrder(@Body PreOrderReq req);

    @POST(BuildConfig.ORDER + NetConfig.CONFIRM_RESERVE_ORDER)
    Observable<ResponseBodyBean<ConfirmOrderBean>> confirmReserveOrder(@Body ReservePayBean req);

    /**
     * Returns OrderBean pages, while queryReservedList returns AllReserveCommodity pages, both
     * from ReserveOrderReq; AllReserveCommodity comes from the requestBean package.
     */
    @POST(BuildConfig.ORDER + NetConfig.QUERY_RESERVE_ALL_PAGE)
    Observable<ResponseBodyBean<ResPageBean<OrderBean>>> queryAllPage(@Body ReserveOrderReq req);

    @POST(BuildConfig.ORDER + NetConfig.QUERY_RESERVED_LIST)
    Observable<ResponseBodyBean<ResPageBean<AllReserveCommodity>>> queryReservedList(@Body ReserveOrderReq req);

    /**
     * Takes the same OrderReq and returns the same OrderDetailBean as queryOrderDetail, on a
     * reserve path.
     */
    @POST(BuildConfig.ORDER + NetConfig.QUERY_RESERVE_ORDER_DETAIL)
    Observable<ResponseBodyBean<OrderDetailBean>> queryReserveOrderDetail(@Body OrderReq req);

    /**
     * Posts CanTakeQtyReq and returns a NowCanTakeQtyBean.
     */
    @POST(BuildConfig.ORDER + NetConfig.GET_SKU_DETAIL_CAN_TAKE_INFO)
    Observable<ResponseBodyBean<NowCanTakeQtyBean>> getSkuDetailCanTakeInfo(@Body CanTakeQtyReq req);

    /**
     * The three count calls share OrderNumReq but return different beans: CanTakeCountBean,
     * AllCanTakeCountBean and ReserveCountBean.
     */
    @POST(BuildConfig.ORDER + NetConfig.QUERY_RESERVE_ORDER_COUNT)
    Observable<ResponseBodyBean<CanTakeCountBean>> queryTakeCommodityCount(@Body OrderNumReq req);

    @POST(BuildConfig.ORDER + NetConfig.QUERY_KTH_ORDER_COUNT)
    Observable<ResponseBodyBean<AllCanTakeCountBean>> queryAllTakeCommodityCount(@Body OrderNumReq req);

    @POST(BuildConfig.ORDER + NetConfig.GET_ADVANCE_ITEM_COUNT)
    Observable<ResponseBodyBean<ReserveCountBean>> getAdvanceItemCount(@Body OrderNumReq req);

    /**
     * Both parameters are nullable objects; a null shopId or orderId is dropped from the query
     * string.
     */
    @GET(BuildConfig.ORDER + NetConfig.ONE_KEY_TAKE_COUNT)
    Observable<ResponseBodyBean<CanTackCommodityCount>> queryOneKeyTakeCount(@Query("shopId") Integer shopId, @Query("orderId") String orderId);

    /**
     * queryTakeDetail and queryTakeDetailByItemId take the same two String query values but return
     * CanTakeRecordBean and TakeRecordBean lists.
     */
    @GET(BuildConfig.ORDER + NetConfig.QUERY_TAKE_DETAIL)
    Observable<ResListBean<CanTakeRecordBean>> queryTakeDetail(@Query("orderId") String orderId, @Query("skuCode") String skuCode);

    @GET(BuildConfig.ORDER + NetConfig.QUERY_TAKE_DETAIL_BY_ITEM_ID)
    Observable<ResListBean<TakeRecordBean>> queryTakeDetailByItemId(@Query("orderId") String orderId, @Query("skuCode") String skuCode);

    /**
     * GET by orderId, returning an OverdueBean list.
     */
    @GET(BuildConfig.ORDER + NetConfig.QUERY_OVER_TIME_BY_ITEM_ID)
    Observable<ResListBean<OverdueBean>> queryOverTimeByItemId(@Query("orderId") String orderId);

    /**
     * Posts CategoryReq to the ORDER service for a ReserveRuleBean.
     */
    @POST(BuildConfig.ORDER + NetConfig.QUERY_RESERVE_RULE)
    Observable<ResponseBodyBean<ReserveRuleBean>> queryReserveRule(@Body CategoryReq req);

    /**
     * Posts OrderReq with no payload type.
     */
    @POST(BuildConfig.ORDER + NetConfig.RESERVE_CANCEL_ORDER)
    Observable<ResponseBodyBean> cancelReserveOrder(@Body OrderReq req);

    /**
     * onKeyTake, onKeyTakeV2 and onKeyTakeCount all send skuCode and num as ints; only the count
     * call declares a payload, CanTackCommodityCount.
     */
    @GET(BuildConfig.ORDER + NetConfig.ON_KEY_TAKE)
    Observable<ResponseBodyBean> onKeyTake(@Query("skuCode") int skuCode, @Query("num") int num);

    @GET(BuildConfig.ORDER + NetConfig.ON_KEY_TAKE_V2)
    Observable<ResponseBodyBean> onKeyTakeV2(@Query("skuCode") int skuCode, @Query("num") int num);

    @GET(BuildConfig.ORDER + NetConfig.ON_KEY_TAKE_COUNT)
    Observable<ResponseBodyBean<CanTackCommodityCount>> onKeyTakeCount(@Query("skuCode") int skuCode, @Query("num") int num);

    /**
     * Integer payload that may be null, so check it before unboxing.
     */
    @GET(BuildConfig.ORDER + NetConfig.ADVANCE_ORDER_COUNT)
    Observable<ResponseBodyBean<Integer>> reserveOrderCount(@Query("siteId") int siteId);

    /**
     * Posts InStockTakeReq with no payload type.
     */
    @POST(BuildConfig.ORDER + NetConfig.ADVANCE_TAKE)
    Observable<ResponseBodyBean> advanceTake(@Body InStockTakeReq req);

    /**
     * Posts CustomerReq with no payload type.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.SERVICE_RECORD_ADD)
    Observable<ResponseBodyBean> serviceRecordAdd(@Body CustomerReq req);

    /**
     * PLATFORM endpoint reusing CategoryReq; it returns a RuleBean from the cart package.
     */
    @POST(BuildConfig.PLATFORM + NetConfig.QUERY_ON_TIME_RULE)
    Observable<ResponseBodyBean<RuleBean>> queryOnTimeRule(@Body CategoryReq req);

    /**
     * Posts BuyAgainBeanPoint to the DEFAULT service, apart from the buy-again checks on ORDER.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.ANOTHER_ORDER_ADD)
    Observable<ResponseBodyBean> anotherOrderAdd(@Body BuyAgainBeanPoint req);

    /**
     * Posts DeliveryRequireReq with no payload type.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.UPDATE_DELIVER_GUIDE)
    Observable<ResponseBodyBean> updateDeliverGuide(@Body DeliveryRequireReq req);

    /**
     * Posts CheckPositionReq with no payload type.
     */
    @POST(BuildConfig.DEFAULT + NetConfig.CHECK_POSITION)
    Observable<ResponseBodyBean> checkPosition(@Body CheckPositionReq req);

    /**
     * GET keyed by an int shopId with no payload type.
     */
    @GET(BuildConfig.DEFAULT + NetConfig.GET_CHECK_SHOPORDER)
    Observable<ResponseBodyBean> checkShopOrder(@Query("shopId") int shopId);

    /**
     * GET keyed by an int propertyValueId; the remark in the payload is still a raw string.
     */
    @GET(BuildConfig.PLATFORM + NetConfig.GET_BY_PROPVALUELD)
    Observable<ResponseBodyBean<PropertyValueDetailBean>> getPropertyValueDetail(@Query("propertyValueId") int propertyValueId);

    /**
     * Posts KingAndADReq and returns a KingAndAdRespon payload.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.KINGANDAD)
    Observable<ResponseBodyBean<KingAndAdRespon>> kingAndAd(@Body KingAndADReq req);

    /**
     * Takes AdvertiseListReq rather than the BannerReq of advertiseList, yet returns the same
     * BannerBean list.
     */
    @POST(BuildConfig.PLATFORM + NetConfig.ADVERTISE_LIST_UA)
    Observable<ResListBean<BannerBean>> advertiseListUa(@Body AdvertiseListReq req);

    /**
     * Posts SkuPreOrderQtyReq for one SkuPreOrderQtyBean.
     */
    @POST(BuildConfig.PRODUCT + NetConfig.CALCULATE_SKU_PRE_ORDER_QTY)
    Observable<ResponseBodyBean<SkuPreOrderQtyBean>> calculateSkuPreOrderQty(@Body SkuPreOrderQtyReq req);

    /**
     * Boolean payload that may be null; id goes as a String query value.
     */
    @GET(BuildConfig.PRODUCT + NetConfig.ZONE_POP)
    Observable<ResponseBodyBean<Boolean>> checkZonePop(@Query("id") String id);

    /**
     * siteId is a boxed Integer, so a null value leaves it out of the query string.
     */
    @GET(BuildConfig.DEFAULT + NetConfig.GET_SHOP_FROZEN_CONTRACT_INFO)
    Observable<ResponseBodyBean<ShopFrozenContractInfoBean>> getShopFrozenContractInfo(@Query("siteId") Integer siteId);
}
