/*
 * Backs the product detail screen: it loads the product, its latest reviews, recommendations,
 * attributes, groups and reservation rule through RetrofitUilts, and publishes each result on its
 * own LiveData for the screen to observe. initData must run first, because it fills shopId, siteId
 * and skuId, which every request reads, and it picks the route. With shopId 0 it loads the no-auth
 * detail; otherwise it checks the product status and logs a view. A successful detail load stores
 * skuCode and chains into getLastEvaluate, and the cart and collection actions call getDetail
 * again so the screen refreshes after each change.
 */
package com.example.cyymall.ui.activity.commodity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cc.track.api.Track;
import com.cc.track.bean.AddCarMulit;
import com.cc.track.bean.AddCarReq;
import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.CommodityDetailReq;
import com.example.cyymall.nets.requestBean.CreateGroupReq;
import com.example.cyymall.nets.requestBean.GroupReq;
import com.example.cyymall.nets.requestBean.InsertGroupReq;
import com.example.cyymall.nets.requestBean.LaseEvaluateReq;
import com.example.cyymall.nets.requestBean.LikeDataReq;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.nets.responseBean.commodity.PromoTag;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.commodity.UserBehaviorBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.nets.retrofit.bean.commodity.PropertyBean;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.CartNumEvent;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResponseBodyBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommodityDetailViewModel extends CyyBaseViewModel {
    /**
     * Filled by getDetail or getNoShopDetail; getParentByGoodsNo reads its outCode, so the
     * property lookup only has a real code once a detail has been delivered.
     */
    public MutableLiveData<CommodityBean> commodityBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Set to null both on fault and on an empty or missing page, so observers must treat null as
     * no recommendations.
     */
    public MutableLiveData<List<CommodityBean>> likeDataMutableLiveData = new MutableLiveData<>();
    /**
     * Latest reviews, filled by getLastEvaluate, which runs after each successful detail load.
     */
    public MutableLiveData<LatestEvaluateBean>  latestEvaluateBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PropertyBean>> propertyBeanListLiveData = new MutableLiveData<>();
    //图片和视频url
    public List<String> imageVideoUrls = new ArrayList<>();
    /**
     * Result of checkStatus: true when the status call succeeds, false on fault.
     */
    public MutableLiveData<Boolean> successBeanMutableLiveData = new MutableLiveData<>();
    //商品属性。产地、口味等
    public MutableLiveData<PropertyValueDetailBean> mPropertyValueDetailBean = new MutableLiveData<>();
    /**
     * Posted true only by addMenu; deleteMenu shows a toast instead and never posts here.
     */
    public MutableLiveData<Boolean> isCollectionSuccess = new MutableLiveData<>();
    /**
     * Posted true when insertAllGroup adds the product to a group; nothing in this class posts
     * false.
     */
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    /**
     * Only updated with non-null lists, so a null response leaves the previous groups in place.
     */
    public MutableLiveData<List<GroupBean>> groupList = new MutableLiveData<>();
    public String groupName;
    /**
     * shopId, siteId and skuId come from the intent extras in initData; shopId 0 means no shop was
     * passed and switches requests to the no-auth or UA endpoints.
     */
    public int shopId;
    public int siteId;
    /**
     * Kept as a string; getLikeData parses it to an int and quietly skips its request if that
     * fails.
     */
    public String skuId;
    public String phone;
    /**
     * True when no phone is saved in the bsm_sp preferences; getLikeData then uses the UA
     * endpoint.
     */
    public boolean isTourist = false;
    public List<PromoTag> list = new ArrayList<>();
    /**
     * Copied from the loaded detail just before the review request is sent.
     */
    public String skuCode;
    /**
     * Defaults to 23:00 when the extra is missing, empty or the literal text null.
     */
    public String time;



    /**
     * Reads login state and intent extras, then starts the initial requests; a null intent leaves
     * the ids unset and sends nothing.
     */
    public  void initData(Intent intent){
        // If the preferences instance is null, phone keeps its previous value, which starts as
        // null and so marks the user as a tourist.
        if (SPUtils.getInstance("bsm_sp")!=null){
            phone = SPUtils.getInstance("bsm_sp").getString("phone","");
        }
        if (TextUtils.isEmpty(phone)){
            isTourist = true;
        }else {
            isTourist = false;
        }

        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (null != extras) {
                shopId = extras.getInt("shopId", 0);
                siteId = extras.getInt("siteId", 0);
                skuId = extras.getString("skuId");
                time = extras.getString("driver_time");
            }
            // The literal string "null" is handled the same as a missing value.
            if (TextUtils.isEmpty(time)||"null".equals(time)){
                time = "23:00";
            }
            // Without a shop only the no-auth detail is loaded; with one, the status check and
            // behavior log run instead, and the detail itself is not requested here.
            if (shopId==0){
                getNoShopDetail();
            }else {
                checkStatus();
                behaviorAdd();
            }
            // Recommendations load on both routes.
            getLikeData();
        }

    }

    /**
     * Requests page 1 with 9 recommended items for the current sku, shop and site.
     */
    public void getLikeData(){
        try {
            // Integer.parseInt throws NumberFormatException for a null or non-numeric skuId such
            // as "12a"; the catch below then ends the method with no request and no LiveData
            // update.
            LikeDataReq likeDataReq = new LikeDataReq(1, 9, Integer.parseInt(skuId), shopId, siteId, "az.app.cyy");
            BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>> baseObserver = new BaseObserver<ResponseBodyBean<ResPageBean<CommodityBean>>>(new ResponseCallback<ResPageBean<CommodityBean>>() {
                @Override
                public void onSuccess(ResPageBean<CommodityBean> resPageBean, int code) {
                    if (resPageBean == null||resPageBean.getList().isEmpty()){
                        likeDataMutableLiveData.setValue(null);
                        return;
                    }
                    likeDataMutableLiveData.setValue(resPageBean.getList());
                }

                @Override
                public void onFault(String errorCode, ResPageBean<CommodityBean> result, String errorMsg) {
                    likeDataMutableLiveData.setValue(null);
                }
            });
            // Tourists and shop-less views use the UA variant of the endpoint; logged-in users
            // with a shop use the regular one.
            if (isTourist||shopId==0){
                RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getLikeUA(likeDataReq, baseObserver);
            }else {
                RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getLike(likeDataReq, baseObserver);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }
    /**
     * Loads the full detail for the current shop, site and sku. On success it publishes the bean,
     * remembers its skuCode and at once requests the latest reviews, using the user status from
     * CyyGlobalUtils.
     */
    public void getDetail(){
        CommodityDetailReq commodityDetailReq = new CommodityDetailReq();
        commodityDetailReq.setShopId(shopId);
        commodityDetailReq.setSiteId(siteId);
        commodityDetailReq.setSkuId(skuId);
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getDetail(commodityDetailReq, new BaseObserver<>(new ResponseCallback<CommodityBean>() {
            @Override
            public void onSuccess(CommodityBean data, int code) {
                showOrHideLoading(false);
                // postValue hands the value to the main thread later, so reading
                // commodityBeanMutableLiveData.getValue() right after may still return the old
                // bean.
                commodityBeanMutableLiveData.postValue(data);
                skuCode = data.getSkuCode();
                getLastEvaluate(data.getSkuCode(), CyyGlobalUtils.getUserStatus());
            }

            @Override
            public void onFault(String errorCode, CommodityBean result, String errorMsg) {
                // A failure only toasts and hides the loader; the LiveData keeps its previous
                // value.
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }


        }));
    }

    /**
     * Fetches the first page of 20 reviews for skuCode. Both branches share the same callbacks and
     * differ only in the endpoint.
     */
    public void getLastEvaluate(String skuCode,int status){
        LaseEvaluateReq laseEvaluateReq = new LaseEvaluateReq();
        laseEvaluateReq.setPageNum(1);
        laseEvaluateReq.setPageSize(20);
        laseEvaluateReq.setSkuCode(skuCode);
        showOrHideLoading(true);

        // Only STATUS_LOGIN_WITH_SHOP uses the authenticated endpoint; every other status goes to
        // the UA one.
        if (status ==CyyGlobalUtils.STATUS_LOGIN_WITH_SHOP){
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getLastEvaluate(laseEvaluateReq, new BaseObserver<>(new ResponseCallback<LatestEvaluateBean>() {
                @Override
                public void onSuccess(LatestEvaluateBean data, int code) {
                    showOrHideLoading(false);
                    latestEvaluateBeanLiveData.postValue(data);
                }

                @Override
                public void onFault(String errorCode, LatestEvaluateBean result, String errorMsg) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }


            }));
        }else {
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getLastEvaluateUa(laseEvaluateReq, new BaseObserver<>(new ResponseCallback<LatestEvaluateBean>() {
                @Override
                public void onSuccess(LatestEvaluateBean data, int code) {
                    showOrHideLoading(false);
                    latestEvaluateBeanLiveData.postValue(data);
                }

                @Override
                public void onFault(String errorCode, LatestEvaluateBean result, String errorMsg) {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }


            }));
        }

    }

    /**
     * 根据商品编码获取属性
     */
    public void getParentByGoodsNo(){
        // Looks up properties by the loaded product's outCode; before any detail has been posted,
        // the request is sent with an empty skuNo.
        showOrHideLoading(true);
        String skuNo="";
       if (commodityBeanMutableLiveData.getValue()!=null){
           skuNo = commodityBeanMutableLiveData.getValue().getOutCode();
       }
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getParentByGoodsNo(skuNo, new BaseObserver<>(new ResponseCallback<List<PropertyBean>>() {
            @Override
            public void onSuccess(List<PropertyBean> data, int code) {
                showOrHideLoading(false);
                propertyBeanListLiveData.postValue(data);
            }

            @Override
            public void onFault(String errorCode, List<PropertyBean> result, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));

    }

    /**
     * Variant of getDetail for views without a shop: only skuId is sent, to the no-auth endpoint,
     * and success takes the same path of publishing the bean, storing skuCode and loading reviews.
     */
    public void getNoShopDetail(){
        CommodityDetailReq commodityDetailReq = new CommodityDetailReq();
        commodityDetailReq.setSkuId(skuId);
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getDetailNoAuth(commodityDetailReq, new BaseObserver<>(new ResponseCallback<CommodityBean>() {
            @Override
            public void onSuccess(CommodityBean data, int code) {
                showOrHideLoading(false);
                commodityBeanMutableLiveData.postValue(data);
                skuCode = data.getSkuCode();
                getLastEvaluate(data.getSkuCode(), CyyGlobalUtils.getUserStatus());
            }

            @Override
            public void onFault(String errorCode, CommodityBean result, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 加入订单购物车
     */
    public void addOrderCart(SpecBean specBean,int num) {
        // Adds num units of one spec to the cart as a single selected item, sent with cart model
        // append for the current shop and site.
        showOrHideLoading(true);
        List<AddCartBean> addCartBeanList = new ArrayList<>();
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setSkuQty(num);
        addCartBean.setSelectFlag(true);
        addCartBean.setListPrice(specBean.getListPrice());
        addCartBean.setSalePrice(specBean.getSalePrice());
        addCartBean.setSkuCode(specBean.getSkuCode());
        addCartBean.setSkuSaleUnit(specBean.getSkuSaleUnitName());
        addCartBean.setSkuName(specBean.getSkuName());
        addCartBean.setUnitRate( specBean.getUnitRate());
        addCartBeanList.add(addCartBean);

        AddCartReq addCartReq = new AddCartReq();
        addCartReq.setSiteId(siteId);
        addCartReq.setShopId(shopId);
        addCartReq.setCartItemList(addCartBeanList);
        addCartReq.setCartModel("append");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addOrderCart(addCartReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean data, int code) {
                // On success the same item is reported to Track, a toast is shown, a CartNumEvent
                // is posted on the default EventBus for any cart-count subscriber, and the detail
                // is reloaded.
                showOrHideLoading(false);
                AddCarReq carReq = new AddCarReq();
                carReq.setSkuName(addCartBean.getSkuName());
                carReq.setSkuCode(addCartBean.getSkuCode());
                carReq.setSkuSaleUnit(addCartBean.getSkuSaleUnit());
                // The tracking request takes strings, so unit rate and quantity are converted with
                // +"", for example quantity 3 becomes "3".
                carReq.setSkuSpecNum(addCartBean.getUnitRate()+"");
                carReq.setSkuQty(addCartBean.getSkuQty()+"");
                carReq.setSkuFrom("productDetail_shopCar_Source");
                Track.getInstance().trackAddCar(AddCarMulit.createAddCarMulit(carReq));
                CyyIconToast.show("加入购物车成功",R.mipmap.cyy_toast_info);
                CartNumEvent cartNumEvent = new CartNumEvent();
                EventBus.getDefault().post(cartNumEvent);
                // Reloads through getDetail so the shown detail reflects the cart change.
                getDetail();
            }

            @Override
            public void onFault(String errorCode, CartBean result, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Adds the product to the collection for the current shop, site and sku, signals
     * isCollectionSuccess, then reloads the detail.
     */
    public void addMenu() {
        showOrHideLoading(true);
        CommodityDetailReq commodityDetailReq = new CommodityDetailReq();
        commodityDetailReq.setShopId(shopId);
        commodityDetailReq.setSiteId(siteId);
        commodityDetailReq.setSkuId(skuId);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addMenu(commodityDetailReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                isCollectionSuccess.postValue(true);
                getDetail();
            }

            @Override
            public void onFault(String errorCode, Object result, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

        }));
    }

    /**
     * Removes the product from the collection; on success it shows a centred toast and reloads the
     * detail.
     */
    public void deleteMenu() {
        showOrHideLoading(true);
        CommodityDetailReq commodityDetailReq = new CommodityDetailReq();
        commodityDetailReq.setShopId(shopId);
        commodityDetailReq.setSiteId(siteId);
        commodityDetailReq.setSkuId(skuId);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).deleteMenu(commodityDetailReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                CyyIconToast.showCenter("已取消收藏");
                getDetail();
            }

            @Override
            public void onFault(String errorCode, Object result, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }

        }));
    }

    //校验商品状态
    public void checkStatus() {
        // Checks the product status for the current shop, site and sku and reports the outcome
        // through successBeanMutableLiveData; the returned bean itself is not published.
        showOrHideLoading(true);
        CommodityDetailReq commodityDetailReq = new CommodityDetailReq();
        commodityDetailReq.setShopId(shopId);
        commodityDetailReq.setSiteId(siteId);
        commodityDetailReq.setSkuId(skuId);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).checkStatus(commodityDetailReq, new BaseObserver<>(new ResponseCallback<CommodityBean>() {
            @Override
            public void onSuccess(CommodityBean data, int code) {
                showOrHideLoading(false);
                successBeanMutableLiveData.postValue(true);
            }

            @Override
            public void onFault(String errorCode, CommodityBean result, String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                successBeanMutableLiveData.postValue(false);
            }
        }));
    }

    /**
     * 分类列表
     */
    public void getGroupData() {
        // Lists groups of type 0 for the current shop and site.
        showOrHideLoading(true);
        GroupReq groupReq = new GroupReq();
        groupReq.setShopId(shopId);
        groupReq.setSiteId(siteId);
        groupReq.setType(0);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryGroupList(groupReq, new BaseObserver<>(new ResponseCallback<List<GroupBean>>() {
            @Override
            public void onSuccess(List<GroupBean> data, int code) {
                showOrHideLoading(false);
                if (data != null) {
                    groupList.postValue(data);
                }
            }

            @Override
            public void onFault(String errorCode, List<GroupBean> result, String errorMsg) {
                CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Adds one sku to the given group. The request carries the id as a string and the sku in a
     * one-element list, so groupId 7 and skuId 42 send "7" and [42].
     */
    public void insertAllGroup(int groupId,int skuId) {
        showOrHideLoading(true);
        InsertGroupReq insertGroupReq = new InsertGroupReq();
        insertGroupReq.setGroupId(groupId + "");
        List list = new ArrayList();
        list.add(skuId);
        insertGroupReq.setSkuIds(list);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).insertAllGroup(insertGroupReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                isSuccess.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Object result, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    //增加分类
    public void insertGroup(String name) {
        // Creates a group with the given name for the current shop and site, then reloads the
        // group list so groupList includes the new one.
        CreateGroupReq createGroupReq = new CreateGroupReq();
        createGroupReq.setShopId(shopId);
        createGroupReq.setSiteId(siteId);
        createGroupReq.setGroupName(name);
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).insertGroup(createGroupReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                getGroupData();
                CyyIconToast.show("分类创建成功", 0, CyyIconToast.LEVEL_INFO);
            }

            @Override
            public void onFault(String errorCode, Object result, String errorMsg) {
                CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Logs one click_details behavior for the current sku; it shows no loader and ignores both
     * success and failure.
     */
    public void behaviorAdd(){
        // Nothing is sent when no skuId arrived in the intent.
        if (TextUtils.isEmpty(skuId)){
            return;
        }

        UserBehaviorBean commodityDetailReq = new UserBehaviorBean();
        commodityDetailReq.setNum(1);
        commodityDetailReq.setShopId(shopId);
        commodityDetailReq.setSiteId(siteId);
        commodityDetailReq.setSkuId(skuId);
        commodityDetailReq.setUserBehavior("click_details");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).behaviorAdd(commodityDetailReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int code) {

            }

            @Override
            public void onFault(String errorCode, Object result, String errorMsg) {

            }
        }));
    }

    /**
     * 查询预约规则
     */
    public void queryReserveRule() {
        // Queries the reservation rule for the current shop and site and stores the answer under
        // isReserve in the bsm_sp preferences, without showing a loader.
        CategoryReq categoryReq = new CategoryReq();
        categoryReq.setSiteId(siteId);
        categoryReq.setShopId(shopId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryReserveRule(categoryReq, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
            @Override
            public void onSuccess(ReserveRuleBean data, int code) {
                // Any non-null rule sets the flag to true and a null body sets it to false; a
                // fault leaves the stored flag untouched.
                if (data==null){
                    SPUtils.getInstance("bsm_sp").put("isReserve",false);
                }else {
                    SPUtils.getInstance("bsm_sp").put("isReserve",true);
                }

            }

            @Override
            public void onFault(String errorCode, ReserveRuleBean result, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * 获取属性值详情（产地、口味）
     * @param propertyValueId 属性值id
     */
    public void getPropertyValueDetail(int propertyValueId, final String propertyName) {
        // Ids of zero or below are rejected with a toast before any request is made.
        if (propertyValueId<=0){
            CyyIconToast.show("属性值ID无效");
            return;
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance(getContext()).getPropertyValueDetail(propertyValueId, new BaseObserver<>(new ResponseCallback<PropertyValueDetailBean>() {
            @Override
            public void onSuccess(PropertyValueDetailBean propertyValueDetailBean, int code) {
                showOrHideLoading(false);
                // The caller's propertyName is attached to the bean before posting, so observers
                // receive the name together with the detail.
                propertyValueDetailBean.setPropertyName(propertyName);
                mPropertyValueDetailBean.postValue(propertyValueDetailBean);
            }

            @Override
            public void onFault(String errorCode, PropertyValueDetailBean result, String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errorMsg);
            }
        }));
    }
}
