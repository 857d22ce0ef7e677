/*
 * Builds the app's single network client and turns each backend call into a method that sends one
 * request and reports the outcome to an observer the caller supplies. The constructor sets up a
 * RetrofitManager with a header provider and with the auth and encryption interceptors. For every
 * request, the header provider reads the saved app token and the current member, shop and site
 * ids. getInstance creates the one shared instance on first use, and create and createUpload get
 * the service interfaces from its manager. Each request method calls one service method, runs it
 * on a background scheduler and delivers results to the observer on the Android main thread. Some
 * methods check their arguments first and return without sending a request or calling the
 * observer.
 */
package com.example.cyymall.nets.retrofit;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.example.cyymall.nets.Intercepor.AuthInterceptor;
import com.example.cyymall.nets.Intercepor.CyyEncryptInterceptor;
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
import com.example.cyymall.nets.requestBean.EvaluateTypeAndLevelQeq;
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
import com.example.cyymall.utils.CyyActivityUtil;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.RxHelper;
import com.example.cyymall.utils.SPUtils;
import com.example.cyymall.wxapi.PhoneBean;
import com.example.networklibrary.RetrofitManager;
import com.example.networklibrary.interceptor.HeaderInterceptor;
import com.example.networklibrary.interceptor.LogInterceptor;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResListBean;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResTagPageBean;
import com.example.networklibrary.response.ResponseBodyBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * retrofit 工具类
 */
public class RetrofitUilts {

       /**
        * The shared instance, created lazily by whichever getInstance overload runs first. Nothing
        * here ever replaces it, so the context used by that first call is the one the client keeps
        * for the life of the process.
        */
       private static RetrofitUilts instance;

       /**
        * Built once in the constructor. Every service handed out by create and createUpload comes
        * from this manager, so all requests share its base address, header provider and
        * interceptor chain.
        */
       private final RetrofitManager mRetrofitManager;

       /**
        * The context goes to the builder and to CyyEncryptInterceptor. The header provider below
        * also captures it to look up the version code on each request, so it stays referenced for
        * as long as the manager lives.
        */
       public RetrofitUilts(Context mContext) {

              RetrofitManager.Builder builder = new RetrofitManager.Builder(mContext, "https://mall.example/");
              // The lambda ignores the request passed to it and returns the cyymall.server system
              // property, read again on every call. If that property is unset, the provider
              // returns null.
              builder.setUrlProvider(request -> System.getProperty("cyymall.server"));
              builder.setHeaderProvider(new HeaderInterceptor.HeaderProvider() {

                     // Runs with the outgoing request and builds a new map each time. Token and
                     // ids are read from shared state at that moment, so a login, logout or switch
                     // of shop or site applies to the next request without rebuilding the client.
                     @Override
                     public Map<String, String> getHeaders(Request request) {
                            Map<String,String> headers = new HashMap<>();
                            // SPUtils.getInstance is called twice: once for the null check and
                            // once to read the value. A missing store or a missing key both give
                            // an empty string, which the next check then treats as having no
                            // token.
                            String appToken = SPUtils.getInstance("bsm_sp") != null ? SPUtils.getInstance("bsm_sp").getString("appToken","") : "";
                            // An empty token leaves the appToken header out entirely rather than
                            // sending it with a blank value.
                            if (!TextUtils.isEmpty(appToken)){
                                   headers.put("appToken",appToken);
                            }
                            // Each id is turned into a string by concatenating it with an empty
                            // string. For example, a user id of 42 becomes the header value "42".
                            // When the current user, shop or site bean is null, that header is
                            // simply not added.
                            UserBean userBean = CyyGlobalUtils.getmCurrUserAllInfo().getmUserBean();
                            if (userBean != null){
                                   headers.put("memberId",""+userBean.getId());
                            }
                            ShopBean shopBean = CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean();
                            if (shopBean != null){
                                   headers.put("shopId",""+shopBean.getId());
                            }
                            SiteBean siteBean = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean();
                            if (siteBean != null){
                                   headers.put("siteId",""+siteBean.getId());
                            }

                            // endsWith matches the path suffix whatever prefix the base address
                            // adds. The second half of the test compares string literals:
                            // "release" equals "release", so it is true and the whole test comes
                            // down to the two send-code paths. Only those two requests get the
                            // encrypte header.
                            if ((request.url().encodedPath().endsWith("/app/auth/ua/sendCodeV2") || request.url().encodedPath().endsWith("/app/auth/ua/password/sendCodeV2")) && (TextUtils.equals("release","pre") || TextUtils.equals("release","release") || TextUtils.equals("release","cyybeat"))){
                                   headers.put("encrypte","true");
                            }
                            // These three headers are added to every request whatever the login
                            // state. The timestamp is the wall-clock time in milliseconds at the
                            // moment the headers are built, not when the response arrives.
                            headers.put("loginType","az.app.cyy");
                            // The version code is looked up again on every request through the
                            // captured context, rather than being read once when the client is
                            // built.
                            headers.put("version-code",""+CyyActivityUtil.getPackageManager(mContext).versionCode);
                            headers.put("timestamp",""+System.currentTimeMillis());
                            return headers;
                     }
              }).addInterceptor(new AuthInterceptor());
              // This compares two literals. TextUtils.equals("release","release") is true, so with
              // these values CyyEncryptInterceptor is always added after AuthInterceptor.
              if (TextUtils.equals("release","pre") || TextUtils.equals("release","release") || TextUtils.equals("release","cyybeat")){
                     builder.addInterceptor(new CyyEncryptInterceptor(mContext));
              }
              // Both arguments are "release", so equals returns true and the negation is false.
              // With these literals LogInterceptor is never added.
              if (!TextUtils.equals("release","release")){
                     builder.addInterceptor(new LogInterceptor());
              }

              // Everything configured above becomes fixed here: the manager is final, so later
              // changes need a new RetrofitUilts.
              mRetrofitManager =   builder.build();
       }

       /**
        * Double-checked creation: the lock is taken only while instance is still null, and the
        * second check stops two racing threads from building two clients. Once an instance exists,
        * the context argument is ignored.
        */
       public static  RetrofitUilts getInstance(Context context){
              if (instance == null){
                     synchronized (RetrofitUilts.class){
                            if (instance == null){
                                   instance = new RetrofitUilts(context);
                            }
                     }
              }
              return instance;
       }

       /**
        * Same lazy creation as the overload above, but it supplies the application object from
        * CyyGlobalUtils as the context. Callers without a context can therefore reach the client,
        * and either overload may be the one that creates it.
        */
       public static  RetrofitUilts getInstance(){
              if (instance == null){
                     synchronized (RetrofitUilts.class){
                            if (instance == null){
                                   instance = new RetrofitUilts(CyyGlobalUtils.getApplication());
                            }
                     }
              }
              return instance;
       }

       /**
        * Asks the manager for the request interface on each call. Every method below except the
        * three upload methods goes through this.
        */
       public RetrofitService create(){
              return mRetrofitManager.getService(RetrofitService.class);
       }

       /**
        * Gets the separate upload interface from the manager. Only uploadImage, uploadVideo and
        * uploadBitMap use it, for multipart bodies.
        */
       public RetrofitUploadService createUpload(){
              return mRetrofitManager.getUploadService(RetrofitUploadService.class);
       }


       /**
        * 登录
        *
        * @param mLoginReq
        * @param observer
        */
       public void login(LoginReq mLoginReq, BaseObserver<ResponseBodyBean<LoginBean>> observer) {
              // The pattern used throughout: subscribeOn(Schedulers.io()) runs the network call on
              // the IO scheduler, and observeOn(AndroidSchedulers.mainThread()) delivers onNext,
              // onError and onComplete on the main thread. subscribe(Observer) returns nothing, so
              // the Disposable reaches the caller only through the observer's onSubscribe.
              create().login(mLoginReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 注册
        *
        * @param req
        * @param observer
        */
       public void registerMember(RegisterReq req, BaseObserver<ResponseBodyBean> observer) {
              // The observer uses the raw ResponseBodyBean, so no typed payload is expected.
              // Success or failure is all the caller learns from it.
              create().registerMember(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * The code string is passed through unchanged. The result arrives as a PhoneBean wrapped in
        * ResponseBodyBean.
        */
       public void wxOauthInfo(String code, BaseObserver<ResponseBodyBean<PhoneBean>> observer) {
              create().wxOauthInfo(code)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 登出
        *
        * @param req
        * @param observer
        */
       public void logOut(LogoutReq req, BaseObserver<ResponseBodyBean> observer) {
              // The headers for this request are built from the current token and ids when it is
              // sent. Any cleanup of stored login state is not done here.
              create().logOut(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 发送验证码
        *
        * @param req
        * @param observer
        */
       public void sendCode(LoginSmsReq req, BaseObserver<ResponseBodyBean> observer) {
              // This sends the request whatever the phone field holds. Only sendResetPasswordCode
              // checks for an empty phone before sending.
              create().sendCode(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 发送注销验证码
        *
        * @param req
        * @param observer
        */
       public void sendLogOutCode(LogoutSmsReq req, BaseObserver<ResponseBodyBean> observer) {
              // Same threading as the other calls. The LogoutSmsReq body is forwarded as given,
              // without checks.
              create().sendLogOutCode(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 重置密码发送验证码
        *
        * @param req
        * @param observer
        */

       public void sendResetPasswordCode(LoginSmsReq req, BaseObserver<ResponseBodyBean<CodeRespBean>> observer) {
              // With an empty or null phone, the method returns before any request and never calls
              // the observer. A caller waiting for a callback gets no signal.
              if (TextUtils.isEmpty(req.getPhone()))return;
              // Threading here comes from the RxHelper transformer instead of explicit subscribeOn
              // and observeOn calls, unlike most methods in this class.
              create().sendResetPasswordCode(req)
                      .compose(RxHelper.observableIO2Main())
                      .subscribe(observer);
       }

       /**
        * 忘记密码
        *
        * @param req
        * @param observer
        */
       public void updatePassword(ResetPasswordReq req, BaseObserver<ResponseBodyBean> observer) {
              // Phone, password and code must all be non-empty. For example, a request with a code
              // of "" returns at once, with no request sent and no callback made.
              if(TextUtils.isEmpty(req.getPhone())||TextUtils.isEmpty(req.getPassword())||TextUtils.isEmpty(req.getCode()))return;
              create().updatePassword(req)
                      .compose(RxHelper.observableIO2Main())
                      .subscribe(observer);
       }

       /**
        * 获取当前用户信息
        *
        * @param observer
        */
       public void getUser(BaseObserver<ResponseBodyBean<UserBean>> observer) {
              // Takes no arguments. Which user is fetched depends only on the headers added by the
              // provider above.
              create().getUser()
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 获取商家列表
        *
        * @param mGetShopReq
        * @param observer
        */
       public void getShopList(GetShopReq mGetShopReq, BaseObserver<ResponseBodyBean<ResPageBean<ShopBean>>> observer) {
              // The result is paged: the observer gets a ResPageBean of ShopBean inside
              // ResponseBodyBean. List results elsewhere in this class use ResListBean instead.
              create().getShopList(mGetShopReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 营业网点信息
        *
        * @param shopId
        * @param name
        * @param observer
        */
       public void getSiteList(int shopId, String name, BaseObserver<ResListBean<SiteBean>> observer) {
              // Both the shop id and the name go to the service as given. The overload below sends
              // a null name instead.
              create().getSiteList(shopId, name)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 营业网点信息
        *
        * @param shopId
        * @param observer
        */
       public void getSiteList(int shopId, BaseObserver<ResListBean<SiteBean>> observer) {
              // Delegates with a null name, so callers that filter only by shop do not need to
              // pass one.
              create().getSiteList(shopId, null)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       public void getSiteListNew(String name, BaseObserver<ResListBean<SiteBean>> observer) {
              // A name of exactly "0" is replaced with null before sending, and the second
              // argument is always null. For example, getSiteListNew("0", obs) sends null, while
              // "Oak" is sent unchanged.
              create().getSiteListNew(TextUtils.equals("0",name) ? null : name,null)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 店铺验证
        *
        * @param shopId
        * @param placeId
        * @param observer
        */
       public void storeValidate(int shopId, int placeId, BaseObserver<ResponseBodyBean<SiteBean>> observer) {
              // Both ids are sent as plain ints. The observer gets the matching SiteBean inside
              // ResponseBodyBean.
              create().storeValidate(shopId, placeId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 查询商品分组列表
        *
        * @param mGroupListReq
        * @param observer
        */
       public void getGroupList(GroupListReq mGroupListReq, BaseObserver<ResListBean<GroupBean>> observer) {
              // The request object is forwarded without checks, and a null one reaches the service
              // method as null.
              create().getGroupList(mGroupListReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取单站点列表
        *
        * @param mPurchaseReq
        * @param observer
        */
       public void getPurchase(PurchaseReq mPurchaseReq, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // Paged CommodityBean results, delivered on the main thread like the rest.
              create().getPurchase(mPurchaseReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 首页一级菜单列表
        *
        * @param mCategoryReq
        * @param observer
        */
       public void menuList(CategoryReq mCategoryReq, BaseObserver<ResListBean<MenuBean>> observer) {
              // The observer receives a ResListBean of MenuBean, which is the list wrapper rather
              // than the paged one.
              create().menuList(mCategoryReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 首页商品分组
        *
        * @param mGroupReq
        * @param observer
        */
       public void homepageGroupListNew(HomeGroupReq mGroupReq, BaseObserver<ResListBean<HomePageGroupBean>> observer) {
              // The visitor flag on the request picks the endpoint: true calls homepageUaGroupList
              // and false calls homepageGroupList. Both take the same request object and deliver
              // the same observer type.
              if (mGroupReq.getVisitorFlag()) {
                     create().homepageUaGroupList(mGroupReq)
                             .subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe(observer);
              } else {
                     create().homepageGroupList(mGroupReq)
                             .subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe(observer);
              }
       }

       /**
        * 一级菜单广告位列表
        *
        * @param mMenuReq
        * @param observer
        */
       public void menuAds(MenuReq mMenuReq, BaseObserver<ResListBean<BannerBean>> observer) {
              // menuAds and menuAdsUa below take the same MenuReq and observer type. The caller
              // chooses which service method to hit.
              create().menuAds(mMenuReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 一级菜单广告位列表
        *
        * @param mMenuReq
        * @param observer
        */
       public void menuAdsUa(MenuReq mMenuReq, BaseObserver<ResListBean<BannerBean>> observer) {
              // Same as menuAds except for the service method called. Nothing here checks the
              // login state.
              create().menuAdsUa(mMenuReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 首页一级菜单商品列表
        * 获取sku列表根据一级菜单id
        *
        * @param mMenuCommodityReq
        * @param observer
        */
       public void homepageSkuList(HomeMenuCommodityReq mMenuCommodityReq, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // homepageSkuList and homepageSkuListUA differ only in the service method called.
              // The caller must pick the variant.
              create().homepageSkuList(mMenuCommodityReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 首页一级菜单商品列表
        * 获取sku列表根据一级菜单id
        *
        * @param mMenuCommodityReq
        * @param observer
        */
       public void homepageSkuListUA(HomeMenuCommodityReq mMenuCommodityReq, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // The method name ends in UA but the service method is homepageSkuListUa. Both names
              // are kept as they are in their interfaces.
              create().homepageSkuListUa(mMenuCommodityReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 首页大区信息
        *
        * @param homeAreaInfoReq
        * @param observer
        */
       public void homepageAreaInfo(HomeAreaInfoReq homeAreaInfoReq, BaseObserver<ResponseBodyBean<AreaBean>> observer) {
              // A single AreaBean comes back inside ResponseBodyBean, not a list.
              create().homepageAreaInfo(homeAreaInfoReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 首页大区商品
        *
        * @param homeAreaSkuReq
        * @param observer
        */
       public void homepageAreaSku(HomeAreaSkuReq homeAreaSkuReq, BaseObserver<ResponseBodyBean<ResPageBean<AreaSku>>> observer) {
              // Paged AreaSku results, wrapped in ResponseBodyBean and ResPageBean.
              create().homepageAreaSku(homeAreaSkuReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 首页大区商品
        *
        * @param homeAreaSkuReq
        * @param observer
        */
       public void homepageAreaSkuGroupList(HomeAreaSkuGroupReq homeAreaSkuReq, BaseObserver<ResListBean<AreaGroup>> observer) {
              // Takes a HomeAreaSkuGroupReq, not the HomeAreaSkuReq used above. The result is a
              // ResListBean of AreaGroup.
              create().homepageAreaSkuGroupList(homeAreaSkuReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 获取商品列表根据菜单项
        *
        * @param menuCommodityReq
        * @param observer
        */
       public void menuSkuList(MenuCommodityReq menuCommodityReq, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // Paged CommodityBean results, the same shape as the other sku list methods.
              create().menuSkuList(menuCommodityReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取四个省份热销商品名称
        *
        * @param siteId
        * @param observer
        */
       public void getProvinceTopName(int siteId, BaseObserver<ResponseBodyBean> observer) {
              // Only the site id is sent. The observer is untyped, so the caller reads whatever
              // payload ResponseBodyBean carries.
              create().getProvinceTopName(siteId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取四个省份热销商品数据
        *
        * @param provinceTopReq
        * @param observer
        */
       public void getProvinceTop(ProvinceTopReq provinceTopReq, BaseObserver<ResListBean<CommodityBean>> observer) {
              // Returns a ResListBean of CommodityBean instead of a paged wrapper, unlike most
              // commodity queries here.
              create().getProvinceTop(provinceTopReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 获取sku列表根据组id
        *
        * @param listByGroupReq
        * @param observer
        */
       public void getListByGroup(ListByGroupReq listByGroupReq, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // Paged commodity results for the given ListByGroupReq, forwarded without checks.
              create().getListByGroup(listByGroupReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 查询分类树
        *
        * @param categoryReq
        * @param observer
        */
       public void getCategory(CategoryReq categoryReq, BaseObserver<ResListBean<CategoryBean>> observer) {
              // getCategory and getCategoryNoAuth below share the same request and result types.
              // The caller decides which one fits.
              create().getCategory(categoryReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 查询分类树 无需登录
        *
        * @param categoryReq
        * @param observer
        */
       public void getCategoryNoAuth(CategoryReq categoryReq, BaseObserver<ResListBean<CategoryBean>> observer) {
              // The same headers are still added by the provider, so a token present in storage is
              // sent with this request too.
              create().getCategoryNoAuth(categoryReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取商品列表根据一级菜单id
        *
        * @param commodityReq
        * @param observer
        */
       public void skuListByFirstCategory(CategoryCommodityReq commodityReq, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // This method and skuListByFirstCategoryNoAuth, skuListByCategory and
              // skuListByCategoryNoAuth below all take a CategoryCommodityReq and return paged
              // CommodityBean. Only the service method differs.
              create().skuListByFirstCategory(commodityReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取商品列表根据一级菜单id 无需登录
        *
        * @param commodityReq
        * @param observer
        */
       public void skuListByFirstCategoryNoAuth(CategoryCommodityReq commodityReq, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // Same request shape as skuListByFirstCategory. The service method is the only
              // difference.
              create().skuListByFirstCategoryNoAuth(commodityReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取商品列表根据二级菜单id
        *
        * @param commodityReq
        * @param observer
        */
       public void skuListByCategory(CategoryCommodityReq commodityReq, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // Same request and result types as the first-category methods above, but calls
              // skuListByCategory.
              create().skuListByCategory(commodityReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取商品列表根据二级菜单id 无需登录
        *
        * @param commodityReq
        * @param observer
        */
       public void skuListByCategoryNoAuth(CategoryCommodityReq commodityReq, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // Same as skuListByCategory except for the service method called.
              create().skuListByCategoryNoAuth(commodityReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 首页热门搜索
        *
        * @param siteId
        * @param observer
        */
       public void getBySiteId(int siteId, BaseObserver<ResponseBodyBean<HotSearchBean>> observer) {
              // Takes only the site id and returns a HotSearchBean inside ResponseBodyBean.
              create().getBySiteId(siteId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 搜索商品
        *
        * @param searchCommodityReq
        * @param observer
        */
       public void getSkuList(SearchCommodityReq searchCommodityReq, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // Both getSkuList and getListBySkuCodes take a SearchCommodityReq and return paged
              // CommodityBean. Which service method is called is the only difference.
              create().getSkuList(searchCommodityReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 搜索商品
        *
        * @param searchCommodityReq
        * @param observer
        */
       public void getListBySkuCodes(SearchCommodityReq searchCommodityReq, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // Forwards the same SearchCommodityReq type as getSkuList, but to getListBySkuCodes.
              create().getListBySkuCodes(searchCommodityReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 上传图片
        *
        * @param type
        * @param filePath
        * @param observer
        */
       public void uploadImage(String type, String filePath, BaseObserver<ResponseBodyBean> observer) {
              // An empty or null path returns without sending anything or calling the observer. A
              // path to a missing file is not caught here, because the body reads the file only
              // when it is written during the request.
              if (TextUtils.isEmpty(filePath)) return;
              File file = new File(filePath);
              RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/from-data"), file);
              // The multipart part is named "file" and carries the file's own name. The type
              // string goes to the upload service as a separate first argument.
              MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
              createUpload().uploadImage(type, part)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 上传视频
        *
        * @param type
        * @param filePath
        * @param observer
        */
       public void uploadVideo(String type, String filePath, BaseObserver<ResponseBodyBean> observer) {
              // Same building of the body and part as uploadImage, including the empty-path early
              // return. Only the service method differs.
              if (TextUtils.isEmpty(filePath)) return;
              File file = new File(filePath);
              RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/from-data"), file);
              MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
              createUpload().uploadVideo(type, part)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 上传bitmap头像
        *
        * @param mBitmap
        * @param fileName
        * @param observer
        */
       public void uploadBitMap(Bitmap mBitmap, String fileName, BaseObserver<ResponseBodyBean> observer) {
              // A null bitmap returns without sending anything or calling the observer.
              if (mBitmap == null) return;
              ByteArrayOutputStream baos = new ByteArrayOutputStream();
              // Compression happens on the calling thread before the observable is subscribed,
              // because subscribeOn affects only the service call. The whole JPEG, encoded at
              // quality 100, is held in memory as one byte array.
              mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
              byte[] bytes = baos.toByteArray();

              // The media type image/jpeg matches the JPEG format used in the compress call above.
              RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
              MultipartBody.Part part = MultipartBody.Part.createFormData("file", fileName, photoRequestBody);
              // fileName is used twice: as the part's file name and as the first argument to
              // uploadImage, which uploadImage(type, filePath) fills with its type.
              createUpload().uploadImage(fileName, part)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取客户信息
        *
        * @param contractPhone
        * @param observer
        */
       public void contractPhone(String contractPhone, BaseObserver<ResListBean<ShopListBean>> observer) {
              // The method name and the service method name differ. The phone string is sent as
              // given, and the result is a ResListBean of ShopListBean.
              create().queryByContractPhone(contractPhone)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 企业申请
        *
        * @param memberApplyReq
        * @param observer
        */
       public void memberApply(MemberApplyReq memberApplyReq, BaseObserver<ResponseBodyBean> observer) {
              // memberApply and memberRedoApply take the same MemberApplyReq. Only the service
              // method differs.
              create().memberApply(memberApplyReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 驳回后再次申请
        *
        * @param memberApplyReq
        * @param observer
        */
       public void memberRedoApply(MemberApplyReq memberApplyReq, BaseObserver<ResponseBodyBean> observer) {
              // Same request type as memberApply, sent to memberRedoApply.
              create().memberRedoApply(memberApplyReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 申请记录
        *
        * @param recordReq
        * @param observer
        */
       public void applyList(RecordReq recordReq, BaseObserver<ResponseBodyBean<ResPageBean<StoreRecordBean>>> observer) {
              // Paged StoreRecordBean results for the given RecordReq.
              create().applyList(recordReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 进入购物车
        *
        * @param cartReq
        * @param observer
        */
       public void orderCart(CartReq cartReq, BaseObserver<ResponseBodyBean<CartBean>> observer) {
              // Returns the CartBean inside ResponseBodyBean, the same result type as
              // editOrderCart and addOrderCart below.
              create().orderCart(cartReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

   /**
    * 购物车足底数量显示
    *
    * @param cartReq
    * @param observer
    */
   public void queryCartSkuCount(CartReq cartReq, BaseObserver<ResponseBodyBean<List<CartCountBean>>> observer) {
              // The payload is a plain List of CartCountBean inside ResponseBodyBean, not a
              // ResListBean.
              create().queryCartSkuCount(cartReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 修改购物车商品
        *
        * @param cartEditReq
        * @param observer
        */
       public void editOrderCart(CartEditReq cartEditReq, BaseObserver<ResponseBodyBean<CartBean>> observer) {
              // Returns the updated CartBean in the same wrapper as orderCart.
              create().editOrderCart(cartEditReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 添加商品入购物车
        *
        * @param addCartReq
        * @param observer
        */
       public void addOrderCart(AddCartReq addCartReq, BaseObserver<ResponseBodyBean<CartBean>> observer) {
              // Same CartBean result as orderCart and editOrderCart. The AddCartReq is forwarded
              // as given.
              create().addOrderCart(addCartReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 我的页各状态订单数量
        *
        * @param shopReq
        * @param observer
        */
       public void queryOrderCount(ShopReq shopReq, BaseObserver<ResponseBodyBean<OrderCountBean>> observer) {
              // Takes a ShopReq and returns OrderCountBean inside ResponseBodyBean.
              create().queryOrderCount(shopReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 评价商品--获取待评价订单数量列表
        *
        * @param shopEvaluateReq
        * @param observer
        */
       public void queryEvaluateOrderCount(ShopEvaluateReq shopEvaluateReq, BaseObserver<ResponseBodyBean<ResPageBean<OrderBean>>> observer) {
              // Despite the name, the observer receives paged OrderBean, not a single count.
              create().queryEvaluateOrderCount(shopEvaluateReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 商家【待评价】
        *
        * @param req
        * @param observer
        */
       public void queryShopWaitEvaluate(ShopWaitEvaluateReq req, BaseObserver<ResponseBodyBean<WaitEvaluateOrderBean>> observer) {
              // Returns one WaitEvaluateOrderBean inside ResponseBodyBean.
              create().queryShopWaitEvaluate(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 商品最新和置顶评价加载
        */
       public void getOverViewEvaluate(CommodityEvaluateReq req, BaseObserver<ResponseBodyBean<LatestEvaluateBean>> observer) {
              // getOverViewEvaluate and getOverViewEvaluateUa share the same request and result
              // types. The caller picks the variant.
              create().getOverViewEvaluate(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 商品最新和置顶评价加载
        */
       public void getOverViewEvaluateUa(CommodityEvaluateReq req, BaseObserver<ResponseBodyBean<LatestEvaluateBean>> observer) {
              // Same as getOverViewEvaluate except for the service method called.
              create().getOverViewEvaluateUa(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 删除评价
        */
       public void deleteEvaluate(String evaluateId, BaseObserver<ResponseBodyBean> observer) {
              // The evaluation id is a String passed through unchanged. The observer gets only the
              // untyped wrapper.
              create().deleteEvaluate(evaluateId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 商家【已评价】
        *
        * @param req
        * @param observer
        */
       public void queryEvaluatedOrderList(ShopEvaluateReq req, BaseObserver<ResponseBodyBean<ResPageBean<OrderBean>>> observer) {
              // Uses the same ShopEvaluateReq and paged OrderBean result as
              // queryEvaluateOrderCount.
              create().queryEvaluatedOrderList(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 根据上级maker获取评价标签&等级列表
        *
        * @param evaluateTypeAndLevelQeq
        * @param observer
        */
       public void getEvaluateTypeAndLevel(EvaluateTypeAndLevelQeq evaluateTypeAndLevelQeq, BaseObserver<ResponseBodyBean<EvaluateTypeAndLevelBean>> observer) {
              // The request object is unpacked into three separate service arguments. A null
              // evaluateTypeAndLevelQeq throws NullPointerException on the calling thread before
              // any request is made.
              create().getEvaluateTypeAndLevel(evaluateTypeAndLevelQeq.getEvaluateType(), evaluateTypeAndLevelQeq.getEvaluateLevel(), evaluateTypeAndLevelQeq.getSkuCode())
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 评价文字模板
        *
        * @param evaluateModelReq
        * @param observer
        */
       public void getEvaluateModel(EvaluateModelReq evaluateModelReq, BaseObserver<ResponseBodyBean<String>> observer) {
              // The payload is a plain String inside ResponseBodyBean.
              create().getEvaluateModel(evaluateModelReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 评价分页
        *
        * @param qeq
        * @param observer
        */
       public void getEvaluatePage(EvaluateQeq qeq, BaseObserver<ResponseBodyBean<EvaluatePageBean>> observer) {
              // Returns EvaluatePageBean. Its nested SubmitEvaluateListBean type is what
              // addEvaluate and addEvaluateCache take below.
              create().getEvaluatePage(qeq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 提交评价
        *
        * @param submitEvaluateBean
        * @param observer
        */
       public void addEvaluate(EvaluatePageBean.SubmitEvaluateListBean submitEvaluateBean, BaseObserver<ResponseBodyBean> observer) {
              // Takes EvaluatePageBean.SubmitEvaluateListBean, the same type addEvaluateCache
              // uses. Only the service method differs.
              create().addEvaluate(submitEvaluateBean)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 追评
        *
        * @param bean
        * @param observer
        */
       public void appendEvaluate(AppendEvaluateBean bean, BaseObserver<ResponseBodyBean> observer) {
              // Takes an AppendEvaluateBean rather than the submit type used by addEvaluate.
              create().appendEvaluate(bean)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 添加评价缓存
        *
        * @param submitEvaluateBean
        * @param observer
        */
       public void addEvaluateCache(EvaluatePageBean.SubmitEvaluateListBean submitEvaluateBean, BaseObserver<ResponseBodyBean> observer) {
              // Same body type as addEvaluate, sent to addEvaluateCache instead.
              create().addEvaluateCache(submitEvaluateBean)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 查询用户积分账户和余额
        *
        * @param observer
        */
       public void getMemberAccountInfo(BaseObserver<ResponseBodyBean<BalanceDataBean>> observer) {
              // Takes no arguments; the member comes from the headers. Returns BalanceDataBean.
              create().getMemberAccountInfo()
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取可领取优惠券池
        *
        * @param couponReq
        * @param observer
        */
       public void couponList(CouponReq couponReq, BaseObserver<ResponseBodyBean<ResPageBean<CouponBean>>> observer) {
              // Paged CouponBean results for the given CouponReq.
              create().couponList(couponReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 查询可用规则
        *
        * @param shopId
        * @param observer
        */
       public void queryDeliveryRule(int shopId, BaseObserver<ResponseBodyBean<DeliveryBean>> observer) {
              // Takes only the shop id and returns DeliveryBean.
              create().queryDeliveryRule(shopId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 订单-预结算
        *
        * @param preOrderReq
        * @param observer
        */
       public void preSettleOrder(PreOrderReq preOrderReq, BaseObserver<ResponseBodyBean<PayBean>> observer) {
              // The PayBean this returns is the type that createOrder takes next, so a caller can
              // send the result straight back.
              create().preSettleOrder(preOrderReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 订单-接单(提交订单成功后能得到订单id)
        *
        * @param observer
        */
       public void createOrder(PayBean payBean, BaseObserver<ResponseBodyBean<ConfirmOrderBean>> observer) {
              // Takes the PayBean that preSettleOrder produced and returns ConfirmOrderBean.
              create().createOrder(payBean)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 获取商品信息
        *
        * @param req
        * @param observer
        */
       public void getDetail(CommodityDetailReq req, BaseObserver<ResponseBodyBean<CommodityBean>> observer) {
              // getDetail and getDetailNoAuth take the same CommodityDetailReq and return the same
              // CommodityBean.
              create().getDetail(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取最新评价
        *
        * @param req
        * @param observer
        */
       public void getLastEvaluate(LaseEvaluateReq req, BaseObserver<ResponseBodyBean<LatestEvaluateBean>> observer) {
              // getLastEvaluate and getLastEvaluateUa share the same LaseEvaluateReq and
              // LatestEvaluateBean types.
              create().getLastEvaluate(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取最新评价
        *
        * @param req
        * @param observer
        */
       public void getLastEvaluateUa(LaseEvaluateReq req, BaseObserver<ResponseBodyBean<LatestEvaluateBean>> observer) {
              // Same as getLastEvaluate except for the service method called.
              create().getLastEvaluateUa(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 猜你喜欢
        *
        * @param req
        * @param observer
        */
       public void getLike(LikeDataReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // The method name and the service method name differ. Returns paged CommodityBean.
              create().getLikeData(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 猜你喜欢
        *
        * @param req
        * @param observer
        */
       public void getLikeUA(LikeDataReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              // Same as getLike, but calls getLikeDataUA.
              create().getLikeDataUA(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 现价商品属性列表(商品属性结构树)
        *
        * @param req
        * @param observer
        */
       public void getParentByGoodsNo(String req, BaseObserver<ResListBean<PropertyBean>> observer) {
              // The String argument is passed straight to getParentByGoodsNo. Returns a
              // ResListBean of PropertyBean.
              create().getParentByGoodsNo(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取商品信息
        *
        * @param req
        * @param observer
        */
       public void getDetailNoAuth(CommodityDetailReq req, BaseObserver<ResponseBodyBean<CommodityBean>> observer) {
              // Same request and result types as getDetail, sent to getDetailNoAuth.
              create().getDetailNoAuth(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 检查商品状态
        *
        * @param req
        * @param observer
        */
       public void checkStatus(CommodityDetailReq req, BaseObserver<ResponseBodyBean> observer) {
              // Takes the same CommodityDetailReq as getDetail, but the observer gets only the
              // untyped wrapper.
              create().checkStatus(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 加个人菜单
        *
        * @param req
        * @param observer
        */
       public void addMenu(CommodityDetailReq req, BaseObserver<ResponseBodyBean> observer) {
              // addMenu and deleteMenu both take a CommodityDetailReq and report only through the
              // untyped wrapper.
              create().addMenu(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 删除个人菜单
        *
        * @param req
        * @param observer
        */
       public void deleteMenu(CommodityDetailReq req, BaseObserver<ResponseBodyBean> observer) {
              // Same argument type as addMenu, sent to deleteMenu.
              create().deleteMenu(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 获取订单列表
        *
        * @param req
        * @param observer
        */
       public void queryPage(OrderQeq req, BaseObserver<ResponseBodyBean<ResPageBean<OrderBean>>> observer) {
              // Overloaded with queryPage(ReserveOrderReq) further down. The argument's
              // compile-time type picks which one runs, so a bare null literal would not compile.
              create().queryPage(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取售后
        *
        * @param req
        * @param observer
        */
       public void queryRefundPage(RefundReq req, BaseObserver<ResponseBodyBean<ResPageBean<RefundOrderBean>>> observer) {
              // Paged RefundOrderBean results for the given RefundReq.
              create().queryRefundPage(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 再次购买
        *
        * @param orderId
        * @param observer
        */
       public void buyAgain(String orderId, BaseObserver<ResponseBodyBean> observer) {
              // The order id String is sent unchanged. buyAgainWithSiteId below also sends a site
              // id.
              create().buyAgain(orderId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 取消
        *
        * @param orderReq
        * @param observer
        */
       public void cancelOrder(OrderReq orderReq, BaseObserver<ResponseBodyBean> observer) {
              // Takes an OrderReq, the same type used by queryOrderDetail and cancelReserveOrder.
              create().cancelOrder(orderReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 确认收获
        *
        * @param orderId
        * @param observer
        */
       public void confirmOrder(String orderId, BaseObserver<ResponseBodyBean> observer) {
              // Only the order id String is sent.
              create().confirmOrder(orderId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取订单详情
        *
        * @param orderReq
        * @param observer
        */
       public void queryOrderDetail(OrderReq orderReq, BaseObserver<ResponseBodyBean<OrderDetailBean>> observer) {
              // Returns OrderDetailBean, the same type queryReserveOrderDetail returns.
              create().queryOrderDetail(orderReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 查询配送状态
        *
        * @param orderId
        * @param observer
        */
       public void queryOrderDelivery(String orderId, BaseObserver<ResponseBodyBean<DeliveryListBean>> observer) {
              // Takes the order id and returns DeliveryListBean.
              create().queryOrderDelivery(orderId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 根据orderID获取退款单
        *
        * @param orderId
        * @param observer
        */
       public void getById(String orderId, BaseObserver<ResponseBodyBean<RefundOrderBean>> observer) {
              // Takes the order id and returns RefundOrderBean.
              create().getById(orderId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 查看退货单
        *
        * @param refundId
        * @param observer
        */
       public void queryRefundDetail(String refundId, BaseObserver<ResponseBodyBean<RefundSaleBean>> observer) {
              // Takes the refund id and returns RefundSaleBean.
              create().queryRefundDetail(refundId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 取消申请
        *
        * @param refundCancelReq
        * @param observer
        */
       public void cancel(RefundCancelReq refundCancelReq, BaseObserver<ResponseBodyBean> observer) {
              // Forwards the RefundCancelReq as given.
              create().cancel(refundCancelReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 修改申请原因
        *
        * @param refundUpdateReq
        * @param observer
        */
       public void update(RefundUpdateReq refundUpdateReq, BaseObserver<ResponseBodyBean> observer) {
              // Forwards the RefundUpdateReq as given.
              create().update(refundUpdateReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 保存售后单
        *
        * @param evalRefundOrderReq
        * @param observer
        */
       public void evalRefundOrder(EvalRefundOrderReq evalRefundOrderReq, BaseObserver<ResponseBodyBean<RefundSaveBean>> observer) {
              // The RefundSaveBean this returns is the type that save takes, so the result can be
              // passed on directly.
              create().evalRefundOrder(evalRefundOrderReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 发起退款
        *
        * @param refundSaveBean
        * @param observer
        */
       public void save(RefundSaveBean refundSaveBean, BaseObserver<ResponseBodyBean> observer) {
              // Takes the RefundSaveBean that evalRefundOrder produced.
              create().save(refundSaveBean)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 查看余额明细
        *
        * @param balanceReq
        * @param observer
        */
       public void memberBalanceChangeLog(BalanceReq balanceReq, BaseObserver<ResponseBodyBean<ResPageBean<BalanceDetailBean>>> observer) {
              // memberBalanceChangeLog and memberPointChangeLog take the same BalanceReq and
              // return the same paged BalanceDetailBean.
              create().memberBalanceChangeLog(balanceReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 查看会员商家
        *
        * @param balanceShopReq
        * @param observer
        */
       public void memberPointshopsInfoPage(BalanceShopReq balanceShopReq, BaseObserver<ResponseBodyBean<ResPageBean<BalanceShopDetailBean>>> observer) {
              // Paged BalanceShopDetailBean results for the given BalanceShopReq.
              create().memberPointshopsInfoPage(balanceShopReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 查看积分明细
        *
        * @param balanceReq
        * @param observer
        */
       public void memberPointChangeLog(BalanceReq balanceReq, BaseObserver<ResponseBodyBean<ResPageBean<BalanceDetailBean>>> observer) {
              // Same request and result types as memberBalanceChangeLog, sent to
              // memberPointChangeLog.
              create().memberPointChangeLog(balanceReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 我的上报
        *
        * @param reportReq
        * @param observer
        */
       public void likePage(ReportReq reportReq, BaseObserver<ResponseBodyBean<ResPageBean<ReportBean>>> observer) {
              // Takes a ReportReq and returns paged ReportBean, like memberPage below, which takes
              // a MyReportReq instead.
              create().likePage(reportReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 我的会员草案
        *
        * @param reportReq
        * @param observer
        */
       public void memberPage(MyReportReq reportReq, BaseObserver<ResponseBodyBean<ResPageBean<ReportBean>>> observer) {
              // Takes a MyReportReq, the same type feedbackPage uses, and returns paged
              // ReportBean.
              create().memberPage(reportReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 用户反馈记录
        *
        * @param reportReq
        * @param observer
        */
       public void feedbackPage(MyReportReq reportReq, BaseObserver<ResponseBodyBean<ResPageBean<FeedbackRecord>>> observer) {
              // Same request type as memberPage but returns paged FeedbackRecord.
              create().feedbackPage(reportReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 点赞
        *
        * @param likeReq
        * @param observer
        */
       public void like(LikeReq likeReq, BaseObserver<ResponseBodyBean> observer) {
              // The LikeReq is forwarded as given, and only the untyped wrapper comes back.
              create().like(likeReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 新增草案
        *
        * @param observer
        */
       public void commitPropose(SubmitReportReq submitReportReq, BaseObserver<ResponseBodyBean> observer) {
              // The SubmitReportReq is forwarded as given.
              create().commitPropose(submitReportReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 提交用户反馈
        *
        * @param observer
        */
       public void feedback(FeedBackBean feedBackBean, BaseObserver<ResponseBodyBean> observer) {
              // The FeedBackBean is forwarded as given.
              create().feedback(feedBackBean)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 反馈类型
        *
        * @param observer
        */
       public void typeList(BaseObserver<ResListBean<FeedbackTypeBean>> observer) {
              // A new empty Object is the only service argument, so the caller supplies only the
              // observer.
              create().typeList(new Object())
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 地址识别
        */
       public void addressRecognition(AddressReq req, BaseObserver<ResponseBodyBean<AddressDataBean>> observer) {
              // Takes an AddressReq and returns AddressDataBean.
              create().addressRecognition(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 商家信息
        */
       public void findByShopId(int id, boolean status, BaseObserver<ResponseBodyBean<ShopBean>> observer) {
              // The id and the status flag are both sent as given.
              create().findByShopId(id, status)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取站点名称
        */
       public void getSiteNameForAuth(BaseObserver<ResponseBodyBean> observer) {
              // Takes no arguments; what comes back depends on the headers the provider adds.
              create().getSiteNameForAuth()
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 关闭订单
        */
       public void payActionClose(OrderIdBean orderIdBean, BaseObserver<ResponseBodyBean> observer) {
              // Takes an OrderIdBean as the body.
              create().payActionClose(orderIdBean)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 修改信息
        *
        * @param req
        * @param observer
        */
       public void modifyInfo(InformationReq req, BaseObserver<ResponseBodyBean> observer) {
              // The InformationReq is forwarded as given.
              create().modifyInfo(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 修改商家名称
        *
        * @param req
        * @param observer
        */
       public void shopModifyInfo(ShopNamReq req, BaseObserver<ResponseBodyBean> observer) {
              // The ShopNamReq is forwarded as given.
              create().shopModifyInfo(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 修改营业执照
        *
        * @param req
        * @param observer
        */
       public void memberModifyApply(ShopPicReq req, BaseObserver<ResponseBodyBean> observer) {
              // The ShopPicReq is forwarded as given.
              create().memberModifyApply(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 查看商家审核详情
        *
        * @param shopId
        * @param observer
        */
       public void queryApplyLog(int shopId, BaseObserver<ResponseBodyBean<ShopSubmitData>> observer) {
              // Takes the shop id and returns ShopSubmitData.
              create().queryApplyLog(shopId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 会员绑定
        *
        * @param req
        * @param observer
        */
       public void bind(MemberReq req, BaseObserver<ResponseBodyBean> observer) {
              // The MemberReq is forwarded as given.
              create().bind(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 首页弹窗
        *
        * @param cartReq
        * @param observer
        */
       public void queryPop(CategoryReq cartReq, BaseObserver<ResponseBodyBean<PopupBean>> observer) {
              // Takes a CategoryReq, despite the parameter name cartReq, and returns PopupBean.
              create().queryPop(cartReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 查看会员线上账户号
        *
        * @param refundReq
        * @param observer
        */
       public void memberAccount(RefundReq refundReq, BaseObserver<ResponseBodyBean<ResPageBean<MemberBean>>> observer) {
              // Takes a RefundReq and returns paged MemberBean.
              create().memberAccount(refundReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 根据广告位编码获取内容列表
        *
        * @param bannerReq
        * @param observer
        */
       public void advertiseList(BannerReq bannerReq, BaseObserver<ResListBean<BannerBean>> observer) {
              // Takes a BannerReq and returns a ResListBean of BannerBean, the same list type as
              // menuAds.
              create().advertiseList(bannerReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 获取App最新版本
        *
        * @param appType 微信小程序 wx，微信员工 wx.b2，阿朱 az，阿朱员工 az.b2
        * @param observer
        */
       public void findLastAppVersion(String appType, BaseObserver<ResponseBodyBean<AppVersionBean>> observer) {
              // The appType string is sent unchanged; nothing here checks it against the values
              // listed in the doc comment above.
              create().findLastAppVersion(appType)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 根据appType获取版本及弹窗信息供弹窗使用
        *
        * @param appType   微信小程序 wx，微信员工 wx.b2，阿朱 az，阿朱员工 az.b2
        * @param observer
        */
       public void queryVersionPop(String appType, BaseObserver<ResponseBodyBean<AppVersionBean>> observer) {
              // Takes the same appType string as findLastAppVersion and returns the same
              // AppVersionBean type.
              create().queryVersionPop(appType)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 恢复弹窗关闭状态
        *
        * @param observer
        */
       public void closePop(ClosePopReq req, BaseObserver<ResponseBodyBean> observer) {
              // closePop and clickPop take the same ClosePopReq. Only the service method differs.
              create().closePop(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 点击弹窗
        *
        * @param observer
        */
       public void clickPop(ClosePopReq req, BaseObserver<ResponseBodyBean> observer) {
              // Same argument type as closePop, sent to clickPop.
              create().clickPop(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 查询搜索关键词
        *
        * @param observer
        */
       public void querySearchKeyword(BaseObserver<ResponseBodyBean> observer) {
              // As in typeList, a new empty Object is the only service argument.
              create().querySearchKeyword(new Object())
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 查询组
        *
        * @param observer
        */
       public void queryGroupList(GroupReq groupReq, BaseObserver<ResListBean<GroupBean>> observer) {
              // Takes a GroupReq and returns a ResListBean of GroupBean, the same result type as
              // getGroupList.
              create().queryGroupList(groupReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 删除组
        *
        * @param observer
        */
       public void deleteGroup(int id, BaseObserver<ResponseBodyBean> observer) {
              // Only the int id is sent.
              create().deleteGroup(id)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 新建组
        *
        * @param observer
        */
       public void insertGroup(CreateGroupReq req, BaseObserver<ResponseBodyBean> observer) {
              // The CreateGroupReq is forwarded as given.
              create().insertGroup(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 设置组名称
        *
        * @param observer
        */
       public void insertGroupName(InsertNameReq req, BaseObserver<ResponseBodyBean> observer) {
              // The InsertNameReq is forwarded as given.
              create().insertGroupName(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 组排序
        *
        * @param observer
        */
       public void sortGroup(GroupSortReq req, BaseObserver<ResponseBodyBean> observer) {
              // The GroupSortReq is forwarded as given.
              create().sortGroup(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 添加到组
        *
        * @param observer
        */
       public void insertAllGroup(InsertGroupReq req, BaseObserver<ResponseBodyBean> observer) {
              // The InsertGroupReq is forwarded as given.
              create().insertAllGroup(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 删除组下商品
        *
        * @param observer
        */
       public void deleteSku(DeleteGroupCommodityReq req, BaseObserver<ResponseBodyBean> observer) {
              // The DeleteGroupCommodityReq is forwarded as given.
              create().deleteSku(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Takes no arguments and returns a ResListBean of ProvinceBean.
        */
       public void listThree(BaseObserver<ResListBean<ProvinceBean>> observer) {
              create().listThree()
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取应用页面功能列表
        *
        * @param appType
        * @param pageCode
        * @param observer
        */
       public void getAppPageFunctionList(String appType, String pageCode, BaseObserver<ResListBean<FunctionBean>> observer) {
              // getAppPageFunctionList sends both appType and pageCode, while the Ua variant sends
              // only appType. Both return FunctionBean lists.
              create().getAppPageFunctionList(appType, pageCode)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取应用页面功能列表 （未登录）
        *
        * @param appType
        * @param observer
        */
       public void getAppPageUaFunctionList(String appType, BaseObserver<ResListBean<FunctionBean>> observer) {
              // Only appType is sent; there is no pageCode argument.
              create().getAppPageUaFunctionList(appType)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 获取应用页面功能列表
        *
        * @param appType
        * @param pageCode
        * @param observer
        */
       public void getAppPageFunctionListNew(String appType, String pageCode, BaseObserver<ResListBean<FunctionBoxBean>> observer) {
              // Same arguments as getAppPageFunctionList, but the list holds FunctionBoxBean.
              create().getAppPageFunctionListNew(appType, pageCode)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 获取应用页面功能列表 （未登录）
        *
        * @param appType
        * @param observer
        */
       public void getAppPageUaFunctionListNew(String appType, BaseObserver<ResListBean<FunctionBoxBean>> observer) {
              // Only appType is sent, and the result is a FunctionBoxBean list.
              create().getAppPageUaFunctionListNew(appType)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 下载图片
        */
       public void downloadAppImage(int id, BaseObserver<ResponseBodyBean<Boolean>> observer) {
              // The payload is a Boolean inside ResponseBodyBean.
              create().downloadAppImage(id)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Takes no arguments and returns TemplateBean.
        */
       public void template(BaseObserver<ResponseBodyBean<TemplateBean>> observer) {
              create().template()
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);

       }

       /**
        * getZoneTagList and getZoneTagListNoAuth take the same ZoneTagReq and return the same
        * ZoneTagBean list.
        */
       public void getZoneTagList(ZoneTagReq req, BaseObserver<ResListBean<ZoneTagBean>> observer) {
              create().getZoneTagList(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);

       }

       /**
        * Same as getZoneTagList except for the service method called.
        */
       public void getZoneTagListNoAuth(ZoneTagReq req, BaseObserver<ResListBean<ZoneTagBean>> observer) {
              create().getZoneTagListNoAuth(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);

       }


       /**
        * Takes a TagCommodityReq and returns paged CommodityBean.
        */
       public void skuListByCategoryTag(TagCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              create().skuListByCategoryTag(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);

       }

       /**
        * Same types as skuListByCategoryTag, sent to the NoAuth service method.
        */
       public void skuListByCategoryTagNoAuth(TagCommodityReq req, BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> observer) {
              create().skuListByCategoryTagNoAuth(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);

       }

       /**
        * The result uses ResTagPageBean of TagCommodityBean, not the ResPageBean of the other sku
        * lists.
        */
       public void skuListByCategoryTagAll(TagAllCommodityReq req, BaseObserver<ResponseBodyBean<ResTagPageBean<TagCommodityBean>>> observer) {
              create().skuListByCategoryTagAll(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);

       }

       /**
        * Same types as skuListByCategoryTagAll, sent to the NoAuth service method.
        */
       public void skuListByCategoryTagAllNoAuth(TagAllCommodityReq req, BaseObserver<ResponseBodyBean<ResTagPageBean<TagCommodityBean>>> observer) {
              create().skuListByCategoryTagAllNoAuth(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);

       }

    public void frozenShopPop(int shopId, BaseObserver<ResponseBodyBean<DayBean>> observer) {
        // A shop id of 0 returns at once, with no request sent and the observer never called.
        if(shopId==0)return;
        create().frozenShopPop(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
        * 行为漏斗 - 邀请员工扫码
        *
        * @param shopId
        */
       public void shopVisit(int shopId, BaseObserver<ResponseBodyBean> observer) {
              // Only the shop id is sent, and only the untyped wrapper comes back.
              create().shopVisit(shopId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 商品信息 浏览 - 行为漏斗
        */
       public void behaviorAdd(UserBehaviorBean bean, BaseObserver<ResponseBodyBean> observer) {
              // The UserBehaviorBean is forwarded as given.
              create().behaviorAdd(bean)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 行为漏斗 - 广告转化
        *
        * @param bean
        */
       public void adAdd(ADClickBean bean, BaseObserver<ResponseBodyBean> observer) {
              // The ADClickBean is forwarded as given.
              create().adAdd(bean)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * 再次购买商品是否满足正确性
        */
       public void validateBuyAgain(String orderId, int siteId, BaseObserver<ResponseBodyBean<BuyAgainBean>> observer) {
              // Sends the order id and site id, and returns BuyAgainBean, the same type as
              // buyAgainWithSiteId.
              create().validateBuyAgain(orderId, siteId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * 再次购买加入购物车
        *
        * @param id     订单ID
        * @param siteId 站点ID
        */
       public void buyAgainWithSiteId(String id, int siteId, BaseObserver<ResponseBodyBean<BuyAgainBean>> observer) {
              // Same arguments and result type as validateBuyAgain, sent to buyAgainWithSiteId.
              create().buyAgainWithSiteId(id, siteId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Takes a NoticeReq and returns a ResListBean of SitNoticeNew.
        */
       public void getSiteMsg(NoticeReq noticeReq, BaseObserver<ResListBean<SitNoticeNew>> observer) {
              create().getSiteMsg(noticeReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * messageCenterList and noReadCount take the same MessageReq. This one returns a
        * MessageBean list.
        */
       public void messageCenterList(MessageReq messageReq, BaseObserver<ResListBean<MessageBean>> observer) {
              create().messageCenterList(messageReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * The payload is an Integer inside ResponseBodyBean.
        */
       public void noReadCount(MessageReq messageReq, BaseObserver<ResponseBodyBean<Integer>> observer) {
              create().noReadCount(messageReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * The type is a boxed Integer, so null is accepted here and passed on unchanged.
        */
       public void readAll(Integer type, BaseObserver<ResponseBodyBean> observer) {
              create().readAll(type)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * Only the message id String is sent.
        */
       public void messageRead(String id, BaseObserver<ResponseBodyBean> observer) {
              create().messageRead(id)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Takes a MessageTypeReq and returns paged MessageDetailBean.
        */
       public void messagePage(MessageTypeReq messageReq, BaseObserver<ResponseBodyBean<ResPageBean<MessageDetailBean>>> observer) {
              create().messagePage(messageReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }
       /**
        * The DeviceReq is forwarded as given.
        */
       public void updateDevice(DeviceReq deviceReq, BaseObserver<ResponseBodyBean> observer) {
              create().updateDevice(deviceReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * The DeviceRecordReq is forwarded as given.
        */
       public void memberPrivilegeRecord(DeviceRecordReq deviceRecordReq, BaseObserver<ResponseBodyBean> observer) {
              create().memberPrivilegeRecord(deviceRecordReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Takes the same AddCartReq as addOrderCart, but the observer gets only the untyped wrapper
        * instead of CartBean.
        */
       public void addReserveCart(AddCartReq addCartReq, BaseObserver<ResponseBodyBean> observer) {
              create().addReserveCart(addCartReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Takes the same CartEditReq as editOrderCart, with an untyped result.
        */
       public void reserveOrderCart(CartEditReq cartEditReq, BaseObserver<ResponseBodyBean> observer) {
              create().reserveOrderCart(cartEditReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * The ReservePayBean this returns is the type that confirmReserveOrder takes.
        */
       public void preReserveSettleOrder(PreOrderReq req, BaseObserver<ResponseBodyBean<ReservePayBean>> observer) {
              create().preReserveSettleOrder(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Takes the ReservePayBean that preReserveSettleOrder produced, and returns
        * ConfirmOrderBean like createOrder.
        */
       public void confirmReserveOrder(ReservePayBean bean, BaseObserver<ResponseBodyBean<ConfirmOrderBean>> observer) {
              create().confirmReserveOrder(bean)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Takes a ReserveOrderReq and returns paged OrderBean.
        */
       public void queryAllPage(ReserveOrderReq orderReq, BaseObserver<ResponseBodyBean<ResPageBean<OrderBean>>> observer) {
              create().queryAllPage(orderReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Overload of queryPage(OrderQeq). With a ReserveOrderReq argument this one runs, and it
        * returns paged ReserveCommodity instead of OrderBean.
        */
       public void queryPage(ReserveOrderReq qeq, BaseObserver<ResponseBodyBean<ResPageBean<ReserveCommodity>>> observer) {
              create().queryPage(qeq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Same ReserveOrderReq type and returns paged AllReserveCommodity.
        */
       public void queryReservedList(ReserveOrderReq req, BaseObserver<ResponseBodyBean<ResPageBean<AllReserveCommodity>>> observer) {
              create().queryReservedList(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Same OrderReq and OrderDetailBean types as queryOrderDetail, sent to
        * queryReserveOrderDetail.
        */
       public void queryReserveOrderDetail(OrderReq req, BaseObserver<ResponseBodyBean<OrderDetailBean>> observer) {
              create().queryReserveOrderDetail(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * Takes a CanTakeQtyReq and returns NowCanTakeQtyBean.
        */
       public void getSkuDetailCanTakeInfo(CanTakeQtyReq req, BaseObserver<ResponseBodyBean<NowCanTakeQtyBean>> observer) {
              create().getSkuDetailCanTakeInfo(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * queryTakeCommodityCount, queryAllTakeCommodityCount and getAdvanceItemCount all take an
        * OrderNumReq. Each returns a different count bean.
        */
       public void queryTakeCommodityCount(OrderNumReq numReq, BaseObserver<ResponseBodyBean<CanTakeCountBean>> observer) {
              create().queryTakeCommodityCount(numReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Same OrderNumReq as queryTakeCommodityCount, but returns AllCanTakeCountBean.
        */
       public void queryAllTakeCommodityCount(OrderNumReq numReq, BaseObserver<ResponseBodyBean<AllCanTakeCountBean>> observer) {
              create().queryAllTakeCommodityCount(numReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Same OrderNumReq, but returns ReserveCountBean.
        */
       public void getAdvanceItemCount(OrderNumReq numReq, BaseObserver<ResponseBodyBean<ReserveCountBean>> observer) {
              create().getAdvanceItemCount(numReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * The shop id is a boxed Integer, so null is passed on unchanged along with the order id.
        */
       public void queryOneKeyTakeCount(Integer shopId, String orderId, BaseObserver<ResponseBodyBean<CanTackCommodityCount>> observer) {
              create().queryOneKeyTakeCount(shopId,orderId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Sends the order id and skuCode, and returns a CanTakeRecordBean list.
        */
       public void queryTakeDetail(String orderId, String skuCode, BaseObserver<ResListBean<CanTakeRecordBean>> observer) {
              create().queryTakeDetail(orderId,skuCode)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Same two arguments as queryTakeDetail, but returns a TakeRecordBean list.
        */
       public void queryTakeDetailByItemId(String orderId, String skuCode, BaseObserver<ResListBean<TakeRecordBean>> observer) {
              create().queryTakeDetailByItemId(orderId,skuCode)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * Only the order id is sent, and the result is an OverdueBean list.
        */
       public void queryOverTimeByItemId(String orderId, BaseObserver<ResListBean<OverdueBean>> observer) {
              create().queryOverTimeByItemId(orderId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * Takes a CategoryReq and returns ReserveRuleBean.
        */
       public void queryReserveRule(CategoryReq req, BaseObserver<ResponseBodyBean<ReserveRuleBean>> observer) {
              create().queryReserveRule(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Same OrderReq type as cancelOrder, sent to cancelReserveOrder.
        */
       public void cancelReserveOrder(OrderReq orderReq, BaseObserver<ResponseBodyBean> observer) {
              create().cancelReserveOrder(orderReq)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * skuCode is an int here, while other methods pass skuCode as a String. Both ints go to the
        * service unchanged.
        */
       public void onKeyTake(int skuCode, int num, BaseObserver<ResponseBodyBean> observer) {
              create().onKeyTake(skuCode,num)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Same two int arguments as onKeyTake, sent to onKeyTakeV2.
        */
       public void onKeyTakeV2(int skuCode, int num, BaseObserver<ResponseBodyBean> observer) {
              create().onKeyTakeV2(skuCode,num)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * Same two int arguments as onKeyTake, but returns CanTackCommodityCount.
        */
       public void onKeyTakeCount(int skuCode, int num, BaseObserver<ResponseBodyBean<CanTackCommodityCount>> observer) {
              create().onKeyTakeCount(skuCode,num)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * The payload is an Integer inside ResponseBodyBean.
        */
       public void reserveOrderCount(int siteId, BaseObserver<ResponseBodyBean<Integer>> observer) {
              create().reserveOrderCount(siteId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * The InStockTakeReq is forwarded as given.
        */
       public void advanceTake(InStockTakeReq req, BaseObserver<ResponseBodyBean> observer) {
              create().advanceTake(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }


       /**
        * The CustomerReq is forwarded as given.
        */
       public void serviceRecordAdd(CustomerReq req, BaseObserver<ResponseBodyBean> observer) {
              create().serviceRecordAdd(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Same CategoryReq type as queryReserveRule, but returns RuleBean.
        */
       public void queryOnTimeRule(CategoryReq req, BaseObserver<ResponseBodyBean<RuleBean>> observer) {
              create().queryOnTimeRule(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * The BuyAgainBeanPoint is forwarded as given.
        */
       public void anotherOrderAdd(BuyAgainBeanPoint req, BaseObserver<ResponseBodyBean> observer) {
              create().anotherOrderAdd(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * The DeliveryRequireReq is forwarded as given.
        */
       public void updateDeliverGuide(DeliveryRequireReq req, BaseObserver<ResponseBodyBean> observer) {
              create().updateDeliverGuide(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * The CheckPositionReq is forwarded as given.
        */
       public void checkPosition(CheckPositionReq req, BaseObserver<ResponseBodyBean> observer) {
              create().checkPosition(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

    /**
     * Unlike frozenShopPop, a shop id of 0 is sent here as is.
     */
    public void checkShopOrder(int shopId, BaseObserver<ResponseBodyBean> observer) {
        create().checkShopOrder(shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

       /**
        * Only the int id is sent, and the result is PropertyValueDetailBean.
        */
       public void getPropertyValueDetail(int propertyValueId,BaseObserver<ResponseBodyBean<PropertyValueDetailBean>> observer){
              create().getPropertyValueDetail(propertyValueId)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }
       /**
        * Takes a KingAndADReq and returns KingAndAdRespon.
        */
       public void kingAndAd(KingAndADReq req,BaseObserver<ResponseBodyBean<KingAndAdRespon>> observer){
              create().kingAndAd(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * Takes an AdvertiseListReq and returns a BannerBean list, the same result type as
        * advertiseList.
        */
       public void advertiseListUa(AdvertiseListReq req,BaseObserver<ResListBean<BannerBean>> observer){
              create().advertiseListUa(req)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(observer);
       }

       /**
        * The observer is a raw BaseObserver, so the compiler does not check the element type the
        * service emits against what the caller expects. Threading comes from RxHelper.
        */
       public void calculateSkuPreOrderQty(SkuPreOrderQtyReq req, BaseObserver observer) {
              create().calculateSkuPreOrderQty(req).compose(RxHelper.observableIO2Main()).subscribe(observer);

       }

       /**
        * 获取区域对应的协议弹窗是否弹窗
        * 后台配置协议弹窗专用
        * @param id 区域id
        */
       public void checkZonePop(String id, BaseObserver<ResponseBodyBean<Boolean>> observer) {
              // A null id becomes an empty string, so the service method never receives null.
              if(id==null){
                     id = "";
              }
              create().checkZonePop(id)
                     .compose(RxHelper.observableIO2Main())
                     .subscribe(observer);
       }

    public void getShopFrozenContractInfo(int siteId, BaseObserver<ResponseBodyBean<ShopFrozenContractInfoBean>> observer) {
        // A site id of 0 becomes null and any other value is boxed. For example, 0 is sent as null
        // and 15 as 15.
        create().getShopFrozenContractInfo(siteId==0 ? null : siteId)
                .compose(RxHelper.observableIO2Main())
                .subscribe(observer);
    }

}
