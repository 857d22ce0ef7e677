/*
 * Backs the store screen: it loads the user, the current shop and site, menus, groups, banners and
 * paged commodity lists from the network, and hands each result to the view through a
 * MutableLiveData field. The chosen shop, site and user are kept as JSON in the "bsm_sp"
 * preferences, and getShop and getSite read that cache first, going to the network only when
 * nothing is stored. Most requests read the shared myShopId and mySiteId fields, so those must
 * hold the current shop and site before menus, groups, commodities, cart adds or reserve rules are
 * queried. The two paged commodity queries share pageNum and hasNextPage, and each successful page
 * advances them.
 */
package com.example.cyymall.ui.fragment.StoreFragment;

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
import com.example.cyymall.nets.requestBean.GetShopReq;
import com.example.cyymall.nets.requestBean.GroupListReq;
import com.example.cyymall.nets.requestBean.ListByGroupReq;
import com.example.cyymall.nets.requestBean.MenuCommodityReq;
import com.example.cyymall.nets.requestBean.MenuReq;
import com.example.cyymall.nets.requestBean.MessageReq;
import com.example.cyymall.nets.responseBean.BannerBean;
import com.example.cyymall.nets.responseBean.DayBean;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.responseBean.menu.MenuBean;
import com.example.cyymall.nets.responseBean.my.ADClickBean;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreViewModel extends CyyBaseViewModel {
    public MutableLiveData<List<ShopBean>> shopList = new MutableLiveData<>();
    public MutableLiveData<List<SiteBean>> siteBeanList = new MutableLiveData<>();
    public MutableLiveData<SiteBean> siteBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<List<GroupBean>> groupList = new MutableLiveData<>();
    public MutableLiveData<List<CommodityBean>> commodityList = new MutableLiveData<>();
    public MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    public MutableLiveData<UserBean> userLiveData = new MutableLiveData<>();
    public MutableLiveData<ShopBean> shopBeanLiveData = new MutableLiveData<>();
    public MutableLiveData<ShopBean> refreshShopBeanLiveData = new MutableLiveData<>();
    /**
     * Posted true when the server rejects the shop: error A00004 from getUser when a phone is
     * stored, or A00001 from checkStatus. Nothing in this class posts false.
     */
    public MutableLiveData<Boolean> shopInvalid = new MutableLiveData<>();
    public MutableLiveData<List<MenuBean>> menuList = new MutableLiveData<>();
    public MutableLiveData<List<BannerBean>> bannerList = new MutableLiveData<>();
    public MutableLiveData<Integer> messageNum = new MutableLiveData<>();
    public MutableLiveData<PropertyValueDetailBean> mPropertyValueDetailBean = new MutableLiveData<>();
    /**
     * Id of the current shop, set from the cached shop in getShop. checkStatus and
     * queryReserveRule return early on 0, and getNoReadCount leaves the shop id off its request.
     */
    public int myShopId;
    /**
     * Id of the current site, set from the fetched site list in getSite. On 0, queryReserveRule
     * skips its request and getNoReadCount leaves the site id off its request.
     */
    public int mySiteId;
    /**
     * Next page to request in getMenuSkuList and getListByGroup. It starts at 1 and each non-null
     * page increments it. Nothing here sets it back, so a new menu or group continues from the
     * last page reached unless the caller resets it to 1.
     */
    public int pageNum = 1;
    public int adapterPosition = 0;
    public int position = 0;
    public int groupId;
    public String groupName;
    public boolean isCollect = false;//判断是否收藏
    public int type = 0;
    public boolean isNeedRefresh = true;
    public boolean isFirstLoad = true;
    /**
     * Loaded from preferences in initData. getUser's failure handler checks whether it is empty to
     * choose between the raw response and the cached user.
     */
    public String phone;
    /**
     * Copied from the last page response so the view can decide whether to request another page.
     */
    public boolean hasNextPage;

    /**
     * No-order day count, posted by getDay.
     */
    public MutableLiveData<Integer> dayLiveData = new MutableLiveData<>();
    public MutableLiveData<PopupBean> popupBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Reads the stored phone before getUser runs, because getUser's fault handler branches on it.
     * If the preference instance is null, phone stays null, and TextUtils.isEmpty treats null as
     * empty.
     */
    public void initData() {
        if (SPUtils.getInstance("bsm_sp") != null) {
            phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
        }
        getUser();
    }

    /**
     * Fetches the current user and keeps the last non-null copy as JSON under userInfo, so a later
     * failure can fall back to it.
     */
    public void getUser() {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .getUser(new BaseObserver<>(new ResponseCallback<UserBean>() {
                    @Override
                    public void onSuccess(UserBean data, int status) {
                        userLiveData.postValue(data);
                        if (data != null) {
                            // Only non-null users are written, so a null success still reaches
                            // observers but leaves the earlier cached copy in place.
                            SPUtils.getInstance("bsm_sp").put("userInfo", JsonUtils.toJsonString(data));
                        }
                    }

                    @Override
                    public void onFault(String errCode, UserBean data, String errorMsg) {
                        // With no stored phone, the response data, which may be null, is passed
                        // straight through. With a phone, A00004 flags the shop as invalid and
                        // does not update the user. Any other error code republishes the user
                        // cached under userInfo.
                        if (TextUtils.isEmpty(phone)) {
                            userLiveData.postValue(data);
                        } else {
                            if ("A00004".equals(errCode)) {
                                shopInvalid.postValue(true);
                            } else {
                                UserBean shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
                                userLiveData.postValue(shopBean);
                            }


                        }

                    }
                }));
    }

    /**
     * Prefers the cached shop. When one is stored, it sets myShopId, revalidates the shop through
     * checkStatus if the id is nonzero, posts the shop and returns, skipping the shop list
     * request.
     */
    public void getShop() {
        ShopBean shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        if (shopBean != null) {
            myShopId = shopBean.getId();
            if (myShopId != 0) {
                checkStatus();
            }

            // The cached shop is posted before checkStatus answers. Observers may first see the
            // stored copy and then a fresher one on refreshShopBeanLiveData.
            shopBeanLiveData.postValue(shopBean);
            return;
        }

        // With no cached shop, the first page of shops is loaded with an empty name filter and
        // STORE_PAGE_SIZE entries into shopList. myShopId is not set on this path.
        GetShopReq shopReq = new GetShopReq();
        shopReq.setShopName("");
        shopReq.setPageNum(1);
        shopReq.setPageSize(ResponseCode.STORE_PAGE_SIZE);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .getShopList(shopReq, new BaseObserver<>(new ResponseCallback<ResPageBean<ShopBean>>() {
                    @Override
                    public void onSuccess(ResPageBean<ShopBean> data, int status) {
                        shopList.postValue(data.getList());
                    }

                    @Override
                    public void onFault(String errCode, ResPageBean<ShopBean> data, String errorMsg) {

                    }
                }));
    }

    /**
     * Republishes the user cached under userInfo without a network call.
     */
    public void setData() {
        UserBean userBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        userLiveData.postValue(userBean);
    }

    /*判断shop 是否失效*/
    public void checkStatus() {
        // A zero id is skipped, matching getShop, which only calls this for a nonzero id.
        if (myShopId == 0) {
            return;
        }
        // On success the fresh shop overwrites the cached JSON and is posted on
        // refreshShopBeanLiveData, not on shopBeanLiveData.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).findByShopId(myShopId, true, new BaseObserver<>(new ResponseCallback<ShopBean>() {
            @Override
            public void onSuccess(ShopBean data, int status) {
                if (data != null) {
                    SPUtils.getInstance("bsm_sp").put("shop", JsonUtils.toJsonString(data));
                    refreshShopBeanLiveData.postValue(data);
                }
            }

            @Override
            public void onFault(String errCode, ShopBean data, String errorMsg) {
                // Error A00001 is reported through shopInvalid with no toast. Every other error is
                // only shown as a toast.
                if ("A00001".equals(errCode)) {
                    shopInvalid.postValue(true);
                } else {
                    CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                }
            }
        }));
    }

    /*冻结店铺时调用*/
    public void getDay() {
        // Queries with myShopId, so the shop must already be known. Only a non-null response posts
        // its no-order day count.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).frozenShopPop(myShopId, new BaseObserver<>(new ResponseCallback<DayBean>() {
            @Override
            public void onSuccess(DayBean data, int status) {
                if (data != null) {
                    dayLiveData.postValue(data.getNoOrderDays());
                }
            }

            @Override
            public void onFault(String errCode, DayBean data, String errorMsg) {

            }
        }));
    }

    /**
     * A cached site is checked against the current shop through storeValidate instead of
     * refetching. With no cache, the full list is fetched, stored under siteList, and
     * DataUtils.getSite picks the site to use.
     */
    public void getSite() {
        SiteBean siteBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
        if (siteBean != null) {
            storeValidate(myShopId, siteBean.getId());
            return;
        }
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSiteList(myShopId, new BaseObserver<ResListBean<SiteBean>>(new ResponseCallback<List<SiteBean>>() {
            @Override
            public void onSuccess(List<SiteBean> data, int status) {
                // A null or empty list leaves siteBeanLiveData, the cached site and mySiteId
                // unchanged.
                if (null != data && data.size() != 0) {
                    SPUtils.getInstance("bsm_sp").put("siteList", JsonUtils.ListToJsonString(data));
                    SiteBean site = DataUtils.getSite(data);
                    siteBeanLiveData.postValue(site);
                    SPUtils.getInstance("bsm_sp").put("site", JsonUtils.toJsonString(site));
                    // mySiteId is set only on this network path. The cached path above leaves it
                    // as it was.
                    mySiteId = site.getId();
                }
            }

            @Override
            public void onFault(String errCode, List<SiteBean> data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * Asks the server which site applies to shopId and site. The reply is either the same site or
     * a different one that replaces it.
     */
    public void storeValidate(final int shopId, final int site) {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).storeValidate(shopId, site, new BaseObserver<>(new ResponseCallback<SiteBean>() {
            @Override
            public void onSuccess(SiteBean data, int status) {
                if (null == data) {
                    return;
                }
                // A matching id means the site still applies, so it is only republished. A
                // different id, for example cached site 12 answered with site 15, overwrites the
                // cached site, shows an info toast naming the new site, and posts
                // ChangeShopOrSiteEvent to EventBus subscribers before updating siteBeanLiveData.
                if (data.getId() == site) {
                    siteBeanLiveData.postValue(data);
                } else {
                    SPUtils.getInstance("bsm_sp").put("site", JsonUtils.toJsonString(data));
                    CyyIconToast.showInfo("原站点已失效，已为您切换至" + data.getSiteName());
                    EventBus.getDefault().post(new ChangeShopOrSiteEvent());
                    siteBeanLiveData.postValue(data);
                }
            }

            @Override
            public void onFault(String errCode, SiteBean data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * Unlike getSite, always fetches and posts the whole list, with no caching and no choice of
     * site. The loading indicator is hidden in both callbacks.
     */
    public void getSiteList() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getSiteList(myShopId, new BaseObserver<ResListBean<SiteBean>>(new ResponseCallback<List<SiteBean>>() {
            @Override
            public void onSuccess(List<SiteBean> data, int status) {
                showOrHideLoading(false);
                siteBeanList.postValue(data);
            }

            @Override
            public void onFault(String errCode, List<SiteBean> data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * The loading indicator wraps the request and is hidden in both callbacks.
     */
    public void getProvinceTopName() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getProvinceTopName(myShopId, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int status) {
                showOrHideLoading(false);
                nameLiveData.postValue(data);

            }

            @Override
            public void onFault(String errCode, String data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                // An empty string is posted on failure so observers still receive a value after
                // the error toast.
                nameLiveData.postValue("");
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Loads the menus for the current shop and site, then chains getGroupList. Groups are
     * therefore requested only after a successful menu call.
     */
    public void getMenuList() {
        showOrHideLoading(true);
        CategoryReq shopReq = new CategoryReq();
        shopReq.setShopId(myShopId);
        shopReq.setSiteId(mySiteId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).menuList(shopReq, new BaseObserver<>(new ResponseCallback<List<MenuBean>>() {
            @Override
            public void onSuccess(List<MenuBean> data, int status) {
                showOrHideLoading(false);
                // setValue, unlike the postValue used elsewhere, must be called on the main
                // thread. It updates menuList at once, before getGroupList starts.
                menuList.setValue(data);
                // The loading indicator hidden just above is shown again by getGroupList.
                getGroupList();
            }

            @Override
            public void onFault(String errCode, List<MenuBean> data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Loads the banner ads for one menu. This request does not use the shop or site ids.
     */
    public void getMenuAds(int menuId) {
        showOrHideLoading(true);
        MenuReq shopReq = new MenuReq();
        shopReq.setMenuId(menuId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).menuAds(shopReq, new BaseObserver<>(new ResponseCallback<List<BannerBean>>() {
            @Override
            public void onSuccess(List<BannerBean> data, int status) {
                showOrHideLoading(false);
                bannerList.postValue(data);
            }

            @Override
            public void onFault(String errCode, List<BannerBean> data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Requests page pageNum of a menu's commodities, filtered by shop, site, and groupName as the
     * province top name.
     */
    public void getMenuSkuList(int menuId) {
        showOrHideLoading(true);
        MenuCommodityReq shopReq = new MenuCommodityReq();
        shopReq.setMenuId(menuId);
        shopReq.setShopId(myShopId);
        shopReq.setSiteId(mySiteId);
        shopReq.setProvinceTopName(groupName);
        shopReq.setPageNum(pageNum);
        shopReq.setPageSize(ResponseCode.PAGE_SIZE);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).menuSkuList(shopReq, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> data, int status) {
                showOrHideLoading(false);
                if (data != null) {
                    // Each page posts only its own items, so appending to earlier pages is left to
                    // the observer. pageNum advances only on non-null data: after pages 1 and 2
                    // succeed, the next call asks for page 3.
                    hasNextPage = data.isHasNextPage();
                    commodityList.postValue(data.getList());
                    pageNum++;
                }
            }

            @Override
            public void onFault(String errCode, ResPageBean<CommodityBean> data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
                // Null is posted so observers learn the load ended without items. pageNum is
                // unchanged, so a retry asks for the same page.
                commodityList.postValue(null);
            }
        }));
    }

    /**
     * Loads the groups for the current shop and site. It can be called on its own or follows a
     * successful getMenuList.
     */
    public void getGroupList() {
        showOrHideLoading(true);

        GroupListReq shopReq = new GroupListReq();
        shopReq.setShopId(myShopId);
        shopReq.setSiteId(mySiteId);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getGroupList(shopReq, new BaseObserver<>(new ResponseCallback<List<GroupBean>>() {
            @Override
            public void onSuccess(List<GroupBean> data, int status) {
                showOrHideLoading(false);
                groupList.postValue(data);
            }

            @Override
            public void onFault(String errCode, List<GroupBean> data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Pages like getMenuSkuList and shares pageNum and hasNextPage with it, but is keyed by a
     * group id and a type. The type parameter hides the type field, which stays unchanged.
     */
    public void getListByGroup(String id, int type) {
        showOrHideLoading(true);

        ListByGroupReq shopReq = new ListByGroupReq();
        shopReq.setId(id);
        shopReq.setSiteId(mySiteId);
        shopReq.setShopId(myShopId);
        shopReq.setType(type);
        shopReq.setPageNum(pageNum);
        shopReq.setPageSize(ResponseCode.PAGE_SIZE);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getListByGroup(shopReq, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> data, int status) {
                showOrHideLoading(false);
                if (data != null) {
                    hasNextPage = data.isHasNextPage();
                    commodityList.postValue(data.getList());
                    pageNum++;
                }
            }

            @Override
            public void onFault(String errCode, ResPageBean<CommodityBean> data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
                commodityList.postValue(null);
            }
        }));
    }

    /*加入购物车*/
    public void addOrderCart(SpecBean specBean, int skuQty) {
        // Builds a single selected cart line for the SKU with quantity skuQty, copying its list
        // and sale prices, code, sale unit name, name and unit rate.
        showOrHideLoading(true);
        // Declared final so the success callback can reuse its values for the tracking event.
        final AddCartBean addCartBean = new AddCartBean();
        List<AddCartBean> addCartBeanList = new ArrayList<>();
        addCartBean.setSkuQty(skuQty);
        addCartBean.setSelectFlag(true);//whether adding to the car is selected
        addCartBean.setListPrice(specBean.getListPrice());
        addCartBean.setSalePrice(specBean.getSalePrice());
        addCartBean.setSkuCode(specBean.getSkuCode());
        addCartBean.setSkuSaleUnit(specBean.getSkuSaleUnitName());
        addCartBean.setSkuName(specBean.getSkuName());
        addCartBean.setUnitRate(specBean.getUnitRate());
        addCartBeanList.add(addCartBean);

        // The one-line list is sent for the current shop and site with cart mode append.
        AddCartReq shopReq = new AddCartReq();
        shopReq.setSiteId(mySiteId);
        shopReq.setShopId(myShopId);
        shopReq.setCartItemList(addCartBeanList);
        shopReq.setCartModel("append");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addOrderCart(shopReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean data, int status) {
                showOrHideLoading(false);
                // The tracking request takes strings, so unit rate and quantity are concatenated
                // onto an empty string; a quantity of 3 becomes "3".
                AddCarReq addCarReq = new AddCarReq();
                addCarReq.setSkuName(addCartBean.getSkuName());
                addCarReq.setSkuCode(addCartBean.getSkuCode());
                addCarReq.setSkuSaleUnit(addCartBean.getSkuSaleUnit());
                addCarReq.setSkuSpecNum("" + addCartBean.getUnitRate());
                addCarReq.setSkuQty("" + addCartBean.getSkuQty());
                addCarReq.setSkuFrom("product_shopCar_Source");

                //蓝鲲埋点
                Track.getInstance().trackAddCar(AddCarMulit.createAddCarMulit(addCarReq));
                CyyIconToast.show("加入购物车成功", R.mipmap.cyy_toast_info);
                // The event carries no data. Subscribers only learn that the cart changed.
                CartNumEvent cartNumEvent = new CartNumEvent();
                EventBus.getDefault().post(cartNumEvent);
            }

            @Override
            public void onFault(String errCode, CartBean data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Asks about a popup for the current shop and site. Only a non-null popup is posted, and
     * failures are dropped without a toast.
     */
    public void queryPop() {//查询店铺下是否有活动弹屏
        CategoryReq shopReq = new CategoryReq();
        shopReq.setShopId(myShopId);
        shopReq.setSiteId(mySiteId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryPop(shopReq, new BaseObserver<>(new ResponseCallback<PopupBean>() {
            @Override
            public void onSuccess(PopupBean data, int status) {
                if (data != null) {
                    popupBeanMutableLiveData.postValue(data);
                }
            }

            @Override
            public void onFault(String errCode, PopupBean data, String errorMsg) {

            }
        }));
    }

    /**
     * Reports a click_ad behavior for adId. Neither callback does anything with the result.
     */
    public void behaviorAdd(int adId) {
        ADClickBean adClickBean = new ADClickBean();
        adClickBean.setAdId(adId);
        adClickBean.setUserBehavior("click_ad");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).adAdd(adClickBean, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int status) {

            }

            @Override
            public void onFault(String errCode, Object data, String errorMsg) {

            }
        }));
    }

    /**
     * Zero ids are left off the request, so with no shop or site known the unread count is
     * requested without them. Only a non-null count is posted.
     */
    public void getNoReadCount() {
        MessageReq shopReq = new MessageReq();
        if (myShopId != 0)
            shopReq.setShopId(myShopId);
        if (mySiteId != 0)
            shopReq.setSiteId(mySiteId);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).noReadCount(shopReq, new BaseObserver<>(new ResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer data, int status) {
                if (data != null) {
                    messageNum.postValue(data);
                }
            }

            @Override
            public void onFault(String errCode, Integer data, String errorMsg) {

            }
        }));
    }

    /**
     * Skipped until both the shop and site ids are known.
     */
    public void queryReserveRule() {
        if (myShopId == 0 || mySiteId == 0) {
            return;
        }
        CategoryReq commonShopSiteReq = new CategoryReq();
        commonShopSiteReq.setSiteId(mySiteId);
        commonShopSiteReq.setShopId(myShopId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryReserveRule(commonShopSiteReq, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
            @Override
            public void onSuccess(ReserveRuleBean data, int status) {
                // The result is kept only as the isReserve preference: false for a null rule, true
                // for any rule. A failure shows a toast and leaves the previous flag in place.
                if (data == null) {
                    SPUtils.getInstance("bsm_sp").put("isReserve", false);
                    return;
                }
                SPUtils.getInstance("bsm_sp").put("isReserve", true);
            }

            @Override
            public void onFault(String errCode, ReserveRuleBean data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }

    /**
     * 获取属性值详情
     */
    public void getPropertyValueDetail(int propertyValueId, String propertyName) {
        // Ids of 0 or less are rejected locally with a toast, and no request is made.
        if (propertyValueId <= 0) {
            CyyIconToast.show("属性值ID无效");
            return;
        }
        showOrHideLoading(true);
        // This call uses getInstance without the application argument that the other requests
        // pass.
        RetrofitUilts.getInstance().getPropertyValueDetail(propertyValueId,
                new BaseObserver<>(new ResponseCallback<PropertyValueDetailBean>() {
                    @Override
                    public void onSuccess(PropertyValueDetailBean data, int status) {
                        showOrHideLoading(false);
                        if (data == null) {
                            return;
                        }
                        // The caller's propertyName is set on the response so observers receive
                        // the name and the detail together.
                        data.setPropertyName(propertyName);
                        mPropertyValueDetailBean.postValue(data);
                    }

                    @Override
                    public void onFault(String errCode,
                                        PropertyValueDetailBean data,
                                        String errorMsg) {
                        showOrHideLoading(false);
                        CyyIconToast.show(errorMsg);
                    }
                }));

    }
}
