/*
 * Backs the commodity browsing screen: each public method sends one request through RetrofitUilts
 * and publishes the outcome through the MutableLiveData fields the screen observes, or through the
 * "bsm_sp" preferences and EventBus. Shop, site, category, group, paging, zone and sort values are
 * plain public fields that callers or earlier callbacks set and that later requests read, so they
 * must be in place before a request is built. At startup getShop reads the cached shop, then
 * checkStatus and getSite run, and getSite either validates the cached site through storeValidate
 * or fetches and picks one. getCategory selects the first category and group and calls
 * getZoneTagList, after which the tag product loaders page through goods. Most loaders switch to a
 * NoAuth variant when shopNum is -1 or isTourist holds true.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cc.track.api.Track;
import com.cc.track.bean.AddCarMulit;
import com.cc.track.bean.AddCarReq;
import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.CartEditReq;
import com.example.cyymall.nets.requestBean.CategoryCommodityReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.CustomerReq;
import com.example.cyymall.nets.requestBean.GetShopReq;
import com.example.cyymall.nets.requestBean.NoticeReq;
import com.example.cyymall.nets.requestBean.TagAllCommodityReq;
import com.example.cyymall.nets.requestBean.TagCommodityReq;
import com.example.cyymall.nets.requestBean.ZoneTagReq;
import com.example.cyymall.nets.responseBean.DayBean;
import com.example.cyymall.nets.responseBean.SitNoticeNew;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.CategoryAndGroupBean;
import com.example.cyymall.nets.responseBean.commodity.CategoryBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityGroupBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityTypeBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.commodity.TagCommodityBean;
import com.example.cyymall.nets.responseBean.commodity.ZoneTagBean;
import com.example.cyymall.nets.responseBean.popop.PopupBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.CartNumEvent;
import com.example.cyymall.ui.event.ChangeShopOrSiteEvent;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResListBean;
import com.example.networklibrary.response.ResPageBean;
import com.example.networklibrary.response.ResTagPageBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommodityViewModel extends CyyBaseViewModel {

    /**
     * Ids sent with most requests; several methods treat 0 as "not chosen" and either leave the id
     * out of the request or skip the call.
     */
    public int siteId;
    public int shopId;

    /**
     * Set to 1 by getShop when a cached shop exists; a value of -1 makes the category, zone and
     * product loaders use their NoAuth endpoints.
     */
    public int shopNum;

    public String time;
    /**
     * Read from preferences by initData; empty means no logged-in phone, which changes how getUser
     * handles failure and makes queryPop sign with the Android ID.
     */
    public String phone;

    /**
     * Filled by getPropertyValueDetail with the caller's property name already attached to the
     * result.
     */
    public MutableLiveData<PropertyValueDetailBean> mPropertyValueDetailBean = new MutableLiveData<>();
    /**
     * Posted by checkZonePop: the server's answer on success, false on any failure.
     */
    public MutableLiveData<Boolean> zonePopResult = new MutableLiveData<>();



    //门店站点列表
    public MutableLiveData<List<SiteBean>> siteBeanList = new MutableLiveData<>();
    //当前站点
    public MutableLiveData<SiteBean> siteBeanLiveDate = new MutableLiveData<>();
    /**
     * Only filled by getShop when no shop is cached; the request asks for page 1 with page size 2,
     * so at most two shops come back if the server honours the size.
     */
    public MutableLiveData<List<ShopBean>> shopList = new MutableLiveData<>();
    //分类
    public MutableLiveData<List<CategoryBean>> categoryList = new MutableLiveData<>();
    public List<CategoryAndGroupBean> categoryAndGroupBeans = new ArrayList<>();
    //分组
    public MutableLiveData<List<CommodityGroupBean>> groupBeanList = new MutableLiveData<>();
    //商品专区
    public MutableLiveData<List<ZoneTagBean>> zoneTagListLiveData = new MutableLiveData<>();
    //商品
    public MutableLiveData<List<CommodityTypeBean>> commodityLiveData = new MutableLiveData<>();
    /**
     * Receives the raw page from skuListByCategory and its NoAuth variant, whereas
     * commodityLiveData receives lists already grouped by DataUtils.
     */
    public MutableLiveData<List<CommodityBean>> commodityList = new MutableLiveData<>();
    //当前选中的父节点ID
    public int categoryId = 0;
    //当前选中的子节点（分组）ID ，也是商品专区的分类ID
    public int groupId = 0;
    // 当前是否有下一页，专页面列表使用
    public MutableLiveData<Boolean> hasNextPage = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isLoadAll = new MutableLiveData<>(false);
    /**
     * One-based page counter; the tag loaders send it and increment it after each successful page,
     * so callers reset it to 1 before loading a new category, zone or sort order.
     */
    public int pageNum = 1;

    /**
     * Cursor for the "all" loaders; replaced by the server's next key after each page and set to
     * "" when the server returns none, so the following request omits it.
     */
    public String afterKey;
    /**
     * Sent as the zone filter only when non-empty; zoneName is passed to DataUtils when grouping
     * products.
     */
    public String zoneKey;
    public String zoneName;
    /**
     * Only "salesNum" and "priceMin" produce sort fields in a request, each paired with its own
     * direction field.
     */
    public String sortName;
    public String sortSaleType;//asc:正序，desc:倒序
    public String sortPriceType;//asc:正序，desc:倒序

    /**
     * Builds the request for skuListByCategory with the current pageNum and the shared page size;
     * it does not advance pageNum.
     */
    private CategoryCommodityReq getCategoryReq(int categoryId) {
        CategoryCommodityReq req = new CategoryCommodityReq();
        req.setCategoryId(categoryId);
        req.setPageNum(pageNum);
        req.setPageSize(ResponseCode.PAGE_SIZE);
        req.setShopId(shopId);
        req.setSiteId(siteId);
        return req;
    }

    //首次界面首次加载标识
    public boolean isFirstLoad = true;

    //选中的分组和专区位置
    public int groupPosition = 0;
    public int zonePosition = 0;

    //选中的组合所在，根据 categoryId和groupId确定后的位置
    public int curPosition = -1;

    //切换门店或站点标识
    public boolean changeSiteAndSite = false;

    /**
     * Posted by checkStatus after the shop record is also written to preferences and to the global
     * user info.
     */
    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<String> siteName = new MutableLiveData<>();


    //弹窗
    public MutableLiveData<PopupBean> popupBeanMutableLiveData = new MutableLiveData<>();

    /**
     * One-shot switch: when true, the next queryPop call clears it and returns without a request.
     */
    public boolean isNotGetPopup = false;

    /**
     * Phone is read before the requests start, so getUser's failure handler already sees it when
     * deciding how to recover.
     */
    public void initData() {
        if (SPUtils.getInstance("bsm_sp") != null) {
            phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
        }
        querySearchKeyword();
        getUser();
    }

    //是否游客，用户对象
    public MutableLiveData<Boolean> isTourist = new MutableLiveData<>(true);
    /**
     * Last user posted by getUser; serviceRecordAdd and checkZonePop read it through getValue,
     * which reflects a postValue only after the main thread has applied it.
     */
    public MutableLiveData<UserBean> userBeanMutableLiveData = new MutableLiveData<>();

    /**
     * On success the global user info is updated before posting, so code reading CyyGlobalUtils
     * sees the same user. On failure with a stored phone, error code A00004 raises shopInvalid and
     * any other code falls back to the "userInfo" JSON kept in preferences; with no phone the
     * error payload is stored and posted instead.
     */
    public void getUser() {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getUser(new BaseObserver<>(new ResponseCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean result, int id) {
                CyyGlobalUtils.getmCurrUserAllInfo().setmUserBean(result);
                userBeanMutableLiveData.postValue(result);
            }

            @Override
            public void onFault(String errCode, UserBean errData, String msg) {
                if (!TextUtils.isEmpty(phone)) {
                    if ("A00004".equals(errCode)) {
                        shopInvalid.postValue(true);
                    } else {
                        String userJson = SPUtils.getInstance("bsm_sp").getString("userInfo");
                        UserBean userBean = JsonUtils.toJavaBean(userJson, UserBean.class);
                        CyyGlobalUtils.getmCurrUserAllInfo().setmUserBean(userBean);
                        userBeanMutableLiveData.postValue(userBean);
                    }

                } else {
                    CyyGlobalUtils.getmCurrUserAllInfo().setmUserBean(errData);
                    userBeanMutableLiveData.postValue(errData);
                }


            }
        }));
    }

    /**
     * @MethodName: getShop
     * @Description: 获取门店列表
     */
    public void getShop() {
        // A cached shop skips the network list: it raises closeNoShopLiveData, takes its id, marks
        // shopNum as 1, refreshes the shop status and moves on to site selection. Without one, a
        // shop list is fetched for the user to choose from.
        String shop = SPUtils.getInstance("bsm_sp").getString("shop");
        ShopBean shops = JsonUtils.toJavaBean(shop, ShopBean.class);
        if (shops != null) {
            closeNoShopLiveData.postValue(true);
            shopId = shops.getId();
            shopNum = 1;
            checkStatus();
            getSite();
        } else {
            showOrHideLoading(true);
            GetShopReq goodsReq = new GetShopReq();
            goodsReq.setShopName("");
            goodsReq.setPageNum(1);
            goodsReq.setPageSize(2);
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getShopList(goodsReq, new BaseObserver<>(new ResponseCallback<ResPageBean<ShopBean>>() {
                @Override
                public void onSuccess(ResPageBean<ShopBean> result, int id) {
                    // showOrHideLoading(true) above is turned off here and on failure.
                    showOrHideLoading(false);
                    shopList.postValue(result.getList());
                }

                @Override
                public void onFault(String errCode, ResPageBean<ShopBean> errData, String msg) {
                    showOrHideLoading(false);
                }
            }));
        }
    }

    /**
     * @MethodName: getSiteList
     * @Description: 门店站点列表
     */
    public void getSiteList() {
        showOrHideLoading(true);
        // The list is cached under "siteList" only when it has entries, but it is posted in every
        // success case, including empty or null, so observers must handle both.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSiteList(shopId, new BaseObserver<ResListBean<SiteBean>>(new ResponseCallback<List<SiteBean>>() {
            @Override
            public void onSuccess(List<SiteBean> result, int id) {
                showOrHideLoading(false);
                if (result != null && result.size() != 0)
                    SPUtils.getInstance("bsm_sp").put("siteList", JsonUtils.ListToJsonString(result));
                siteBeanList.postValue(result);
            }

            @Override
            public void onFault(String errCode, List<SiteBean> errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 获取站点对象 并校验
     */
    public void getSite() {
        // A cached site is checked with the server through storeValidate. Otherwise the site list
        // for shopId is fetched, DataUtils.getSite picks one entry, and that entry is cached under
        // "site" and posted.
        String site = SPUtils.getInstance("bsm_sp")
                .getString("site");
        SiteBean bean = JsonUtils.toJavaBean(site, SiteBean.class);
        if (bean != null) {
            storeValidate(shopId, bean);
        } else {
            showOrHideLoading(true);
            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSiteList(shopId, new BaseObserver<ResListBean<SiteBean>>(new ResponseCallback<List<SiteBean>>() {
                @Override
                public void onSuccess(List<SiteBean> list, int id) {
                    showOrHideLoading(false);
                    SiteBean siteBean = DataUtils.getSite(list);
                    SPUtils.getInstance("bsm_sp").put("site", JsonUtils.toJsonString(siteBean));
                    siteBeanLiveDate.postValue(siteBean);
                }

                @Override
                public void onFault(String errCode, List<SiteBean> errData, String msg) {
                    CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    showOrHideLoading(false);
                }
            }));
        }
    }

    /**
     * @MethodName: storeValidate
     * @Description: 门店站点有效性校验
     */
    public void storeValidate(int shopId, SiteBean site) {
        // The server answers with the site that should be used. A null answer posts nothing. The
        // same id keeps the cached site; a different id replaces the cached "site", tells the
        // user, posts ChangeShopOrSiteEvent and publishes the new site. Failures only show a
        // toast, so siteBeanLiveDate stays unchanged.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).storeValidate(shopId, site.getId()
                , new BaseObserver<>(new ResponseCallback<SiteBean>() {
                    @Override
                    public void onSuccess(SiteBean result, int id) {
                        if (result == null) {
                            return;
                        }
                        if (result.getId() == site.getId()) {
                            siteBeanLiveDate.postValue(site);
                            return;
                        }
                        SPUtils.getInstance("bsm_sp").put("site", JsonUtils.toJsonString(result));
                        CyyIconToast.showInfo("原站点已失效，已为您切换至" + result.getSiteName());
                        EventBus.getDefault().post(new ChangeShopOrSiteEvent());
                        siteBeanLiveDate.postValue(result);
                    }

                    @Override
                    public void onFault(String errCode, SiteBean errData, String msg) {
                        CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }

    /**
     * 根据站点标识获取可售商品的所有分类
     */
    public void getCategory() {
        // The shop-or-site switch flag is cleared as soon as categories are requested again.
        changeSiteAndSite = false;
        showOrHideLoading(true);
        CategoryReq req = new CategoryReq();
        req.setShopId(shopId);
        req.setSiteId(siteId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getCategory(req, new BaseObserver<>(new ResponseCallback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> result, int id) {
                showOrHideLoading(false);
                isFirstLoad = false;
                // A page refresh only republishes the categories and keeps the current categoryId,
                // groupId and zone tags; a first load selects index 0, publishes its child groups
                // and stores its id.
                if (isPageRefresh) {
                    if (result != null && result.size() > 0)
                        categoryList.postValue(result);

                } else {
                    if (result != null && result.size() > 0) {
                        DataUtils.setCategorySelect(result, 0);
                        categoryList.postValue(result);
                        groupBeanList.postValue(result.get(0).getChildren());
                        categoryId = result.get(0).getId();
                        // Only done when the first category has at least one child group.
                        if (!result.get(0).getChildren().isEmpty()) {
                            groupId = result.get(0).getChildren().get(0).getId();
                            getZoneTagList(groupId);
                        }
                    }
                }

            }

            @Override
            public void onFault(String errCode, List<CategoryBean> errData, String msg) {
                // Leaving isFirstLoad true on failure lets the screen treat the next attempt as a
                // first load again.
                isFirstLoad = true;
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));

    }

    /**
     * 选中的当前分类的商品专区标签
     *
     * @param group
     */
    public void getZoneTagList(int group) {

        // Tourists and shops marked -1 get zone tags from the endpoint that takes only the
        // category id, without shop or site.
        if (shopNum == -1 || isTourist.getValue()) {
            getZoneTagListNoAuth(group);
            return;
        }

        showOrHideLoading(true);
        ZoneTagReq req = new ZoneTagReq();
        req.setShopId(shopId);
        req.setSiteId(siteId);
        req.setCategoryId(group);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getZoneTagList(req, new BaseObserver<>(new ResponseCallback<List<ZoneTagBean>>() {
            @Override
            public void onSuccess(List<ZoneTagBean> result, int id) {
                showOrHideLoading(false);
                zoneTagListLiveData.postValue(result);
            }

            @Override
            public void onFault(String errCode, List<ZoneTagBean> errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));

    }

    /**
     * 获取全部
     */
    public void getSkuListByCategoryTagAll() {
        // Loads the "all" view: up to three items per request (page size 3), paged by afterKey
        // rather than by page number, filtered by the selected group and, if set, the zone key.
        if (shopNum == -1 || isTourist.getValue()) {
            getSkuListByCategoryTagAllNoAuth();
            return;
        }
        TagAllCommodityReq req = new TagAllCommodityReq();
        req.setCategoryId(groupId);
        req.setShopId(shopId);
        req.setSiteId(siteId);
        req.setPageSize(3);
        if (!TextUtils.isEmpty(afterKey)) {
            req.setAfterKey(afterKey);
        }
        if (!TextUtils.isEmpty(zoneKey)) {
            req.setZoneKey(zoneKey);
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).skuListByCategoryTagAll(req, new BaseObserver<>(new ResponseCallback<ResTagPageBean<TagCommodityBean>>() {
            @Override
            public void onSuccess(ResTagPageBean<TagCommodityBean> result, int id) {
                showOrHideLoading(false);
                if (result != null) {
                    hasNextPage.postValue(result.isHasNextPage());

                    if (!TextUtils.isEmpty(result.getAfterKey())) {
                        afterKey = result.getAfterKey();
                    } else {
                        afterKey = "";
                    }
                    // pageNum is advanced here too although this request pages by afterKey.
                    pageNum++;
                    // DataUtils.getAllCommodityData converts the tagged items into the rows the
                    // list shows; the new page is posted on its own, so appending to earlier pages
                    // is up to the observer.
                    List<CommodityTypeBean> data = DataUtils.getAllCommodityData(result.getList());
                    commodityLiveData.postValue(data);

                }
            }

            @Override
            public void onFault(String errCode, ResTagPageBean<TagCommodityBean> errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                loadFail.postValue(true);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 获取正常的数据
     */
    public void getSkuListByCategoryTag() {

        if (shopNum == -1 || isTourist.getValue()) {
            getSkuListByCategoryTagNoAuth();
            return;
        }

        TagCommodityReq req = new TagCommodityReq();
        // Sort fields are added only when the selected column has a direction. For example
        // sortName "priceMin" with sortPriceType "desc" sends columns ["priceMin"] and orders
        // ["desc"]; "salesNum" with an empty sortSaleType, or any other sortName, sends no sort
        // fields.
        if ("salesNum".equals(sortName)) {
            if (!TextUtils.isEmpty(sortSaleType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortSaleType);
                req.setOrders(orders);
                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                req.setColumns(columns);
            }
        } else if ("priceMin".equals(sortName)) {
            if (!TextUtils.isEmpty(sortPriceType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortPriceType);
                req.setOrders(orders);
                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                req.setColumns(columns);
            }

        }


        // groupId, not categoryId, is the category sent for product lists, matching the zone tag
        // request.
        req.setCategoryId(groupId);
        req.setShopId(shopId);
        req.setSiteId(siteId);
        req.setPageNum(pageNum);

        if (!TextUtils.isEmpty(zoneKey)) {
            req.setZoneKey(zoneKey);
        }
        req.setPageSize(ResponseCode.PAGE_SIZE);
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).skuListByCategoryTag(req, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> result, int id) {
                showOrHideLoading(false);
                if (result != null) {
                    hasNextPage.postValue(result.isHasNextPage());
                    // Grouping uses pageNum before it is incremented, so the first response is
                    // built with page 1 and the counter then reads 2 for the next request.
                    List<CommodityTypeBean> data = DataUtils
                            .getCommodityData(result.getList(), zoneName, pageNum,
                                    sortName, sortSaleType, sortPriceType);
                    pageNum++;
                    commodityLiveData.postValue(data);
                }
            }

            @Override
            public void onFault(String errCode, ResPageBean<CommodityBean> errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                loadFail.postValue(true);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Set to true by every product list loader when its request fails, so the screen can end its
     * loading or paging state.
     */
    public MutableLiveData<Boolean> loadFail = new MutableLiveData<>();

    /**
     * 重新刷新
     */
    public boolean isPageRefresh = false;

    /***
     * 无需授权的接口
     */

    public MutableLiveData<Boolean> shopInvalid = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoadAllTag = new MutableLiveData<>();


    /**
     * Sends an empty request, with no shop or site. Unlike getCategory it leaves isFirstLoad and
     * changeSiteAndSite unchanged, and on a first load it continues with the no-auth zone tags.
     */
    public void getCategoryNoAuth() {
        showOrHideLoading(true);
        CategoryReq req = new CategoryReq();
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getCategoryNoAuth(req, new BaseObserver<>(new ResponseCallback<List<CategoryBean>>() {
            @Override
            public void onSuccess(List<CategoryBean> result, int id) {
                showOrHideLoading(false);
                if (isPageRefresh) {
                    if (result != null && result.size() > 0)
                        categoryList.postValue(result);
                } else {
                    if (result != null && result.size() > 0) {
                        DataUtils.setCategorySelect(result, 0);
                        categoryList.postValue(result);
                        groupBeanList.postValue(result.get(0).getChildren());
                        categoryId = result.get(0).getId();
                        // Same as the authorised path: only done when the first category has a
                        // child group.
                        if (!result.get(0).getChildren().isEmpty()) {
                            groupId = result.get(0).getChildren().get(0).getId();
                            getZoneTagListNoAuth(groupId);
                        }
                    }
                }
            }

            @Override
            public void onFault(String errCode, List<CategoryBean> errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));

    }

    /**
     * Only the group id is sent; the result goes to the same LiveData as the authorised call, so
     * observers need not know which path ran.
     */
    public void getZoneTagListNoAuth(int group) {
        showOrHideLoading(true);
        ZoneTagReq req = new ZoneTagReq();
        req.setCategoryId(group);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getZoneTagListNoAuth(req, new BaseObserver<>(new ResponseCallback<List<ZoneTagBean>>() {
            @Override
            public void onSuccess(List<ZoneTagBean> result, int id) {
                showOrHideLoading(false);
                zoneTagListLiveData.postValue(result);
            }

            @Override
            public void onFault(String errCode, List<ZoneTagBean> errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 获取全部
     */
    public void getSkuListByCategoryTagAllNoAuth() {
        // Same cursor paging and three-item pages as the authorised "all" loader, but the request
        // carries no shop or site id.
        TagAllCommodityReq req = new TagAllCommodityReq();
        req.setCategoryId(groupId);

        req.setPageSize(3);
        if (!TextUtils.isEmpty(afterKey)) {
            req.setAfterKey(afterKey);
        }
        if (!TextUtils.isEmpty(zoneKey)) {
            req.setZoneKey(zoneKey);
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).skuListByCategoryTagAllNoAuth(req, new BaseObserver<>(new ResponseCallback<ResTagPageBean<TagCommodityBean>>() {
            @Override
            public void onSuccess(ResTagPageBean<TagCommodityBean> result, int id) {
                showOrHideLoading(false);
                if (result != null) {
                    hasNextPage.postValue(result.isHasNextPage());

                    if (!TextUtils.isEmpty(result.getAfterKey())) {
                        afterKey = result.getAfterKey();
                    } else {
                        afterKey = "";
                    }
                    pageNum++;
                    List<CommodityTypeBean> data = DataUtils.getAllCommodityData(result.getList());
                    commodityLiveData.postValue(data);

                }
            }

            @Override
            public void onFault(String errCode, ResTagPageBean<TagCommodityBean> errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                loadFail.postValue(true);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 获取正常的数据
     */
    public void getSkuListByCategoryTagNoAuth() {
        // Builds the same sort fields as the authorised loader; the request then gets only the
        // group, page, optional zone key and page size, without shop or site.
        TagCommodityReq req = new TagCommodityReq();
        if ("salesNum".equals(sortName)) {
            if (!TextUtils.isEmpty(sortSaleType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortSaleType);
                req.setOrders(orders);
                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                req.setColumns(columns);
            }
        } else if ("priceMin".equals(sortName)) {
            if (!TextUtils.isEmpty(sortPriceType)) {
                List<String> orders = new ArrayList<>();
                orders.add(sortPriceType);
                req.setOrders(orders);
                List<String> columns = new ArrayList<>();
                columns.add(sortName);
                req.setColumns(columns);
            }

        }


        req.setCategoryId(groupId);
        req.setPageNum(pageNum);

        if (!TextUtils.isEmpty(zoneKey)) {
            req.setZoneKey(zoneKey);
        }


        req.setPageSize(ResponseCode.PAGE_SIZE);
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).skuListByCategoryTagNoAuth(req, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> result, int id) {
                showOrHideLoading(false);
                if (result != null) {
                    hasNextPage.postValue(result.isHasNextPage());
                    // As in the authorised path, the page number before incrementing is passed to
                    // the grouping helper.
                    List<CommodityTypeBean> data = DataUtils.getCommodityData(result.getList(), zoneName, pageNum, sortName, sortSaleType, sortPriceType);
                    pageNum++;
                    commodityLiveData.postValue(data);
                }
            }

            @Override
            public void onFault(String errCode, ResPageBean<CommodityBean> errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                loadFail.postValue(true);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 按分类获取商品
     *
     * @param categoryId
     */
    public void skuListByCategory(int categoryId) {

        // Loads a plain page for a category and posts it to commodityList; pageNum is sent but
        // never advanced here, so repeated calls request the same page unless the caller changes
        // it.
        if (shopNum == -1 || isTourist.getValue()) {
            skuListByCategoryNoAuth(categoryId);
            return;
        }

        showOrHideLoading(true);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).skuListByCategory(getCategoryReq(categoryId), new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> result, int id) {
                showOrHideLoading(false);
                if (result != null) {
                    hasNextPage.postValue(result.isHasNextPage());
                    commodityList.postValue(result.getList());
                }
            }

            @Override
            public void onFault(String errCode, ResPageBean<CommodityBean> errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                loadFail.postValue(true);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 前端根据站点标识查询指定站点可售的商品
     *
     * @param categoryId
     */
    public void skuListByCategoryNoAuth(int categoryId) {
        // Uses the same request as the authorised variant, shop and site ids included, only
        // against the no-auth endpoint.
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).skuListByCategoryNoAuth(getCategoryReq(categoryId), new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> result, int id) {
                showOrHideLoading(false);
                if (result != null) {
                    hasNextPage.postValue(result.isHasNextPage());
                    commodityList.postValue(result.getList());
                }
            }

            @Override
            public void onFault(String errCode, ResPageBean<CommodityBean> errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                loadFail.postValue(true);
                showOrHideLoading(false);
            }
        }));
    }

    //非游客，获取站点的名字
    public void getSiteNameForAuth() {
        // An empty name is ignored and failures are silent, so siteName keeps its previous value
        // in both cases.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSiteNameForAuth(new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String result, int id) {
                if (!TextUtils.isEmpty(result))
                    siteName.postValue(result);
            }

            @Override
            public void onFault(String errCode, String errData, String msg) {

            }
        }));
    }

    /**
     * Ids equal to 0 are left out of the request. The publish target is "tourist" when no shop id
     * is known and "shop" otherwise, and the sign is the stored phone or, if empty, the device's
     * Android ID. A null popup is not posted.
     */
    public void queryPop() {


        if (isNotGetPopup) {
            isNotGetPopup = false;
            return;
        }
        CategoryReq req = new CategoryReq();
        if (shopId != 0)
            req.setShopId(shopId);

        if (siteId != 0)
            req.setSiteId(siteId);

        req.setPublishTarget(shopId == 0 ? "tourist" : "shop");

        req.setChannel("az.app.cyy");

        req.setSign(TextUtils.isEmpty(phone) ? CyyGlobalUtils.getAndroidID() : phone);


        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryPop(req, new BaseObserver<>(new ResponseCallback<PopupBean>() {
            @Override
            public void onSuccess(PopupBean result, int id) {
                if (result != null)
                    popupBeanMutableLiveData.postValue(result);
            }

            @Override
            public void onFault(String errCode, PopupBean errData, String msg) {

            }
        }));
    }

    /**
     * 新站点消息
     */

    public MutableLiveData<SitNoticeNew> msgLiveData = new MutableLiveData<>();
    public MutableLiveData<SitNoticeNew> msgTopLiveData = new MutableLiveData<>();

    /**
     * @param noticeLoc sku_top（活动专区顶部）, sku_foot（活动专区底部）
     */
    public void getSiteMsg(String noticeLoc) {
        // Unlike queryPop, the tourist or shop target here depends on siteId. The location decides
        // the output: "sku_foot" feeds msgLiveData and any other value feeds msgTopLiveData, and
        // an empty list posts null so the matching notice is cleared.
        NoticeReq req = new NoticeReq("az.app.cyy", siteId == 0 ? "tourist" : "shop", Integer.valueOf(siteId), noticeLoc);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSiteMsg(req, new BaseObserver<>(new ResponseCallback<List<SitNoticeNew>>() {

            @Override
            public void onSuccess(List<SitNoticeNew> result, int id) {

                if (TextUtils.equals("sku_foot", noticeLoc)) {

                    if (!result.isEmpty()) {
                        msgLiveData.postValue(result.get(0));
                    } else {
                        msgLiveData.postValue(null);
                    }
                } else {
                    if (!result.isEmpty()) {
                        msgTopLiveData.postValue(result.get(0));
                    } else {
                        msgTopLiveData.postValue(null);
                    }
                }

            }

            @Override
            public void onFault(String errCode, List<SitNoticeNew> errData, String msg) {

            }
        }));
    }

    public MutableLiveData<String> keyLiveData = new MutableLiveData<>();

    /**
     * 搜索框默认热词词默认词
     */
    public void querySearchKeyword() {
        // The default search keyword is posted as received; failures leave keyLiveData unchanged.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).querySearchKeyword(new BaseObserver<>(new ResponseCallback<String>() {

            @Override
            public void onSuccess(String result, int id) {
                keyLiveData.postValue(result);
            }

            @Override
            public void onFault(String errCode, String errData, String msg) {

            }
        }));
    }

    /**
     * 门店状况查询
     */
    public MutableLiveData<Boolean> closeNoShopLiveData = new MutableLiveData<>();
    public MutableLiveData<String> phoneString = new MutableLiveData<>();

    /**
     * Requests the shop by shopId with the flag set to true. A non-null result refreshes the
     * cached "shop" JSON, the global shop bean and shopBeanLiveData; error code A00001 marks the
     * shop invalid, other errors only show a toast.
     */
    public void checkStatus() {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).findByShopId(shopId, true, new BaseObserver<>(new ResponseCallback<ShopBean>() {
            @Override
            public void onSuccess(ShopBean result, int id) {
                if (result != null) {
                    SPUtils.getInstance("bsm_sp").put("shop", JsonUtils.toJsonString(result));
                    CyyGlobalUtils.getmCurrUserAllInfo().setmShopBean(result);
                    shopBeanLiveData.postValue(result);
                }

            }

            @Override
            public void onFault(String errCode, ShopBean errData, String msg) {
                if ("A00001".equals(errCode)) {
                    shopInvalid.postValue(true);
                } else {
                    CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                }

            }
        }));
    }

    /**
     * 冻结
     */
    public MutableLiveData<Integer> dayLiveData = new MutableLiveData<>();

    /**
     * A null response or a failure leaves dayLiveData unchanged.
     */
    public void getDay() {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).frozenShopPop(shopId, new BaseObserver<>(new ResponseCallback<DayBean>() {

            @Override
            public void onSuccess(DayBean result, int id) {
                if (result != null)
                    dayLiveData.postValue(result.getNoOrderDays());
            }

            @Override
            public void onFault(String errCode, DayBean errData, String msg) {

            }
        }));
    }

    /**
     * 加购物车
     */
    public void addOrderCart(SpecBean item, int num) {
        // Sends one cart line in "append" mode, marked selected, with prices, unit and rate copied
        // from the chosen spec and the given quantity.
        showOrHideLoading(true);
        List<AddCartBean> addCartList = new ArrayList<>();
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setSkuQty(num);
        addCartBean.setSelectFlag(true);
        addCartBean.setListPrice(item.getListPrice());
        addCartBean.setSalePrice(item.getSalePrice());
        addCartBean.setSkuCode(item.getSkuCode());
        addCartBean.setSkuSaleUnit(item.getSkuSaleUnitName());
        addCartBean.setSkuName(item.getSkuName());
        addCartBean.setUnitRate(item.getUnitRate());

        addCartList.add(addCartBean);
        AddCartReq req = new AddCartReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setCartItemList(addCartList);
        req.setCartModel("append");



        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addOrderCart(req, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean result, int id) {
                showOrHideLoading(false);
                // On success an add-to-cart tracking event is built from the line that was sent,
                // with spec number and quantity converted to strings, then a toast is shown and
                // CartNumEvent tells listeners to refresh the cart count.
                AddCarReq req = new AddCarReq();
                req.setSkuName(addCartBean.getSkuName());
                req.setSkuCode(addCartBean.getSkuCode());
                req.setSkuSaleUnit(addCartBean.getSkuSaleUnit());
                req.setSkuSpecNum(addCartBean.getUnitRate() + "");
                req.setSkuQty(addCartBean.getSkuQty() + "");
                req.setSkuFrom("product_shopCar_Source");
                Track.getInstance().trackAddCar(AddCarMulit.createAddCarMulit(req));
                CyyIconToast.show("加入购物车成功", R.mipmap.cyy_toast_info);
                CartNumEvent event = new CartNumEvent();
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFault(String errCode, CartBean errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Holds the number of cart lines, not the sum of their quantities.
     */
    public MutableLiveData<Integer> numLiveData = new MutableLiveData<>(0);

    /**
     * Missing ids are taken from the global user info and written back into siteId and shopId, so
     * later requests reuse them. The count posted is the number of cart lines: three lines of five
     * units each post 3, and a null cart or empty list posts 0.
     */
    public void orderCart() {
        CartEditReq req = new CartEditReq();
        if (siteId == 0 && CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean() != null) {
            siteId = CyyGlobalUtils.getmCurrUserAllInfo().getmSiteBean().getId();
        }
        if (shopId == 0 && CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean() != null) {
            shopId = CyyGlobalUtils.getmCurrUserAllInfo().getmShopBean().getId();
        }
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setCartModel("append");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).reserveOrderCart(req, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean result, int id) {
                if (result != null) {
                    if (result.getCartItemList() != null && result.getCartItemList().size() != 0) {
                        numLiveData.postValue(result.getCartItemList().size());
                    } else {
                        numLiveData.postValue(0);
                    }
                } else {
                    numLiveData.postValue(0);
                }

            }

            @Override
            public void onFault(String errCode, CartBean errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    // 是否需要刷新
    public boolean isNeedRefresh = true;

    /***
     * 查询预约配置
     */
    public void queryReserveRule() {
        // Needs both ids; otherwise nothing is requested and the stored flag keeps its previous
        // value.
        if (siteId == 0 || shopId == 0)
            return;
        CategoryReq req = new CategoryReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);


        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryReserveRule(req, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
            @Override
            public void onSuccess(ReserveRuleBean result, int id) {
                // Any non-null rule stores isReserve as true and a null rule stores false; a
                // failure only shows a toast and leaves the stored flag as it was.
                if (result == null) {
                    SPUtils.getInstance("bsm_sp").put("isReserve", false);
                } else {
                    SPUtils.getInstance("bsm_sp").put("isReserve", true);
                }

            }

            @Override
            public void onFault(String errCode, ReserveRuleBean errData, String msg) {
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    //是否需要调用门店消息接口
    public boolean isGetNotice = true;

    /***
     * 添加客服日志
     */
    public void serviceRecordAdd() {
        // Logs a "click-service" behaviour with the channel, ids that are not 0, and the member id
        // of the last applied user; responses and failures are ignored.
        CustomerReq req = new CustomerReq();
        if (siteId != 0) {
            req.setSiteId(siteId);
        }
        if (shopId != 0) {
            req.setShopId(shopId);
        }
        req.setBehavior("click-service");
        req.setChannel("az.app.cyy");

        if (userBeanMutableLiveData.getValue() != null) {
            req.setMemberId(userBeanMutableLiveData.getValue().getId());
        }



        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).serviceRecordAdd(req, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
            @Override
            public void onSuccess(ReserveRuleBean result, int id) {

            }

            @Override
            public void onFault(String errCode, ReserveRuleBean errData, String msg) {

            }
        }));
    }

    //获取属性值
    public void getPropertyValueDetail(int valId, final String propertyName) {

        // Ids of 0 or below are rejected with a toast before any request is sent.
        if (valId <= 0) {
            CyyIconToast.show("属性值ID无效");
            return;
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance()
                .getPropertyValueDetail(valId, new BaseObserver<>(new ResponseCallback<PropertyValueDetailBean>() {
                    @Override
                    public void onSuccess(PropertyValueDetailBean result, int position) {
                        showOrHideLoading(false);
                        // The response carries no property name, so the caller's name is set on
                        // the result before posting.
                        result.setPropertyName(propertyName);
                        mPropertyValueDetailBean.postValue(result);
                    }

                    @Override
                    public void onFault(String errorCode, PropertyValueDetailBean result, String msg) {
                        showOrHideLoading(false);
                        CyyIconToast.show(msg);
                    }
                }));
    }

    /**
     * 主要校验是不是首次打开 当前登录账号的专区弹窗
     */
    public void checkZonePop() {
        // The login phone of the current user is sent, or deviceId when no user has been applied
        // yet; the server's Boolean answer is posted as received.
        UserBean userBean = userBeanMutableLiveData.getValue();
        String loginPhone = userBean == null ? deviceId : userBean.getMemberPhone();
        RetrofitUilts.getInstance().checkZonePop(loginPhone, new BaseObserver<>(new ResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result, int id) {
                zonePopResult.postValue(result);
            }

            @Override
            public void onFault(String errCode, Boolean result, String msg) {
                zonePopResult.postValue(false);
                CyyIconToast.show(msg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * Set by callers and used by checkZonePop as the identifier when no user is known.
     */
    public String deviceId;


}
