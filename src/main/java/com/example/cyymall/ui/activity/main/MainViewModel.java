/*
 * Holds the main screen's state: the four tab fragments, the cached user, shop and site, and
 * LiveData fields the screen observes for launch extras, version info, cart contents and unread
 * messages. initData reads the cached values from the "bsm_sp" preferences and, when both shop and
 * site ids are non-zero, fetches the cart and the unread count. getData parses the launching
 * Intent and posts its extras. Network calls go through the shared Retrofit helper. Their
 * callbacks use postValue or EventBus, so results arrive asynchronously and may be delivered from
 * a background thread.
 */
package com.example.cyymall.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.draneria.cyymall.ui.fragment.homeFragment.HomeFragment;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CartReq;
import com.example.cyymall.nets.requestBean.DeviceRecordReq;
import com.example.cyymall.nets.requestBean.MessageReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.cart.CartCountBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.responseBean.version.AppVersionBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.event.RefreshCartCountEvent;
import com.example.cyymall.ui.event.ReserveCartNumEventNew;
import com.example.cyymall.ui.fragment.CartFragment.CartFragment;
import com.example.cyymall.ui.fragment.CommodityFragment.CommodityFragment;
import com.example.cyymall.ui.fragment.MyFragment.MyFragment;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.ListUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainViewModel extends CyyBaseViewModel {
    public MutableLiveData<UserBean> userBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<String> shopLiveData = new MutableLiveData<>();
    public MutableLiveData<AppVersionBean> appVersionBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Starts out holding null rather than having no value set.
     */
    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>(null);
    public MutableLiveData<List<ShopBean>> shopListBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CartBean> cartBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<Fragment>> fragmentLiveData = new MutableLiveData<>();
    public List<Fragment> fragmentList = new ArrayList<>();
    public UserBean userBean;
    public MutableLiveData<Integer> messageNum = new MutableLiveData<>();

    /**
     * The list is cleared first, so calling this again does not append duplicate tabs. The fixed
     * order is home, commodity, cart, then my.
     */
    public void initFragment() {
        fragmentList.clear();
        fragmentList.add(HomeFragment.newInstance(new Bundle()));
        fragmentList.add(CommodityFragment.newInstance(new Bundle()));
        fragmentList.add(CartFragment.newInstance(new Bundle()));
        fragmentList.add(MyFragment.newInstance(new Bundle()));
        fragmentLiveData.postValue(fragmentList);
    }


    /**
     * Zero is treated throughout as "no site chosen", and initData leaves it unchanged when no
     * site is cached. The same applies to shopId below.
     */
    public int siteId;

    public int shopId;

    public SiteBean siteBean;

    public ShopBean shopBean;

    public MutableLiveData<String> skuIdData = new MutableLiveData<>();
    public MutableLiveData<String> idData = new MutableLiveData<>();
    public MutableLiveData<String> activityIdData = new MutableLiveData<>();
    public MutableLiveData<String> messageType = new MutableLiveData<>();
    public MutableLiveData<Boolean> goCommodityLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> goMyLiveData = new MutableLiveData<>();
    /**
     * Defaults to 1; getData overwrites it with the Intent's "position" extra, which also defaults
     * to 1.
     */
    public int position = 1;

    /**
     * getStringExtra may return null for a missing extra, and TextUtils.isEmpty treats null as
     * empty, so absent extras are simply not posted.
     */
    public void getData(Intent intent) {
        String skuId = "", id = "", type = "";
        boolean goMain = false;
        if (intent != null) {
            skuId = intent.getStringExtra("skuId");
            id = intent.getStringExtra("id");
            goMain = intent.getBooleanExtra("goMain", false);
            position = intent.getIntExtra("position", 1);
            type = intent.getStringExtra("type");
            if (intent.getBooleanExtra("goCommodity", false)) {
                goCommodityLiveData.postValue(true);
            }
            if (intent.getBooleanExtra("goMy", false)) {
                goMyLiveData.postValue(true);
            }
            String activityId = intent.getStringExtra("activityId");
            if (!TextUtils.isEmpty(activityId)) {
                activityIdData.postValue(activityId);
            }
        }

        // This also runs when the Intent is null, because goMain then stays false and all three
        // popup flags are stored as true.
        if (!goMain) {
            SPUtils.getInstance("bsm_sp").put("close_shop_popup", true);
            SPUtils.getInstance("bsm_sp").put("close_commodity_popup", true);
            SPUtils.getInstance("bsm_sp").put("close_my_popup", true);
        }
        if (!TextUtils.isEmpty(skuId)) {
            skuIdData.postValue(skuId);
        }
        if (!TextUtils.isEmpty(id)) {
            idData.postValue(id);
        }
        if (!TextUtils.isEmpty(type)) {
            messageType.postValue(type);
        }

        // The version query runs on every call. The device record is sent only when phone is
        // non-empty, and phone is set in initData.
        getVersion();
        if (!TextUtils.isEmpty(phone)) {
            setDeviceRecord();
        }
    }

    public String phone;

    /**
     * Each bean is parsed from its cached JSON. If a bean is null, its id keeps its previous
     * value, which is 0 on a fresh instance, and that blocks the cart and message requests.
     */
    public void initData() {
        userBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
        phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        if (shopBean != null) {
            shopId = shopBean.getId();
        }
        siteBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
        if (siteBean != null) {
            siteId = siteBean.getId();
        }

        if (shopId != 0 && siteId != 0) {
            orderCart();
            getNoReadCount();
        }

        // This is called unconditionally, but queryCartSkuCount repeats the non-zero id check
        // itself.
        queryCartSkuCount();
    }

    public void getActivityId() {

    }

    /**
     * Reports a visit for the current shopId. Both success and failure are ignored.
     */
    public void shopVisit() {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).shopVisit(shopId, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int type) {

            }

            @Override
            public void onFault(String errCode, Object errBean, String msg) {

            }
        }));
    }

    public void getUser() {
        // Loading is shown here and hidden on both success and failure, so the indicator never
        // stays up after the call ends.
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getUser(new BaseObserver<>(new ResponseCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean data, int type) {
                showOrHideLoading(false);
                userBeanMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String errCode, UserBean errBean, String msg) {
                showOrHideLoading(false);
            }
        }));
    }

    public void getVersion() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryVersionPop("az", new BaseObserver<>(new ResponseCallback<AppVersionBean>() {
            @Override
            public void onSuccess(AppVersionBean data, int type) {
                showOrHideLoading(false);
                appVersionBeanMutableLiveData.postValue(data);
            }

            @Override
            public void onFault(String errCode, AppVersionBean errBean, String msg) {
                showOrHideLoading(false);
            }
        }));
    }

    /**
     追加下单接口
     */
    public void orderCart() {
        if (shopId != 0 && siteId != 0) {
            CartReq cartReq = new CartReq();
            cartReq.setSiteId(siteId);
            cartReq.setShopId(shopId);
            // The "append" cart model is sent along with the current site and shop ids.
            cartReq.setCartModel("append");

            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).orderCart(cartReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
                @Override
                public void onSuccess(CartBean data, int type) {
                    cartBeanMutableLiveData.postValue(data);
                    // Subscribers get the number of cart item entries. For example, a cart with
                    // three items posts an event carrying 3.
                    ReserveCartNumEventNew cartNumEventNew = new ReserveCartNumEventNew(data.getCartItemList().size());
                    EventBus.getDefault().post(cartNumEventNew);
                }

                @Override
                public void onFault(String errCode, CartBean errBean, String msg) {

                }
            }));
        }
    }

    /**
     * 获取购物车中各sku对应的总数
     */
    public void queryCartSkuCount() {
        if (shopId != 0 && siteId != 0) {
            CartReq cartReq = new CartReq();
            cartReq.setSiteId(siteId);
            cartReq.setShopId(shopId);

            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryCartSkuCount(cartReq, new BaseObserver<>(new ResponseCallback<List<CartCountBean>>() {
                @Override
                public void onSuccess(List<CartCountBean> data, int type) {
                    Log.e("TAG", "获取购物车中各sku对应的总数 onSuccess: " + JsonUtils.ListToJsonString(data));

                    // An empty or null result is stored as an empty string and replaced with an
                    // empty list. The event therefore never carries null, and the cached
                    // "cart_count" is cleared rather than left stale.
                    if (!ListUtils.isEmpty(data)) {
                        SPUtils.getInstance("bsm_sp").put("cart_count", JsonUtils.ListToJsonString(data));
                    } else {
                        SPUtils.getInstance("bsm_sp").put("cart_count", "");
                        data = new ArrayList<>();
                    }

                    EventBus.getDefault().post(new RefreshCartCountEvent(data));
                }

                @Override
                public void onFault(String errCode, List<CartCountBean> errBean, String msg) {
                    Log.e("TAG", "onFault: " + msg);
                }
            }));
        }
    }

    /**
     * 获取消息数量
     */
    public void getNoReadCount() {
        MessageReq messageReq = new MessageReq();

        // Ids that are still 0 are left unset in the request rather than sent as 0.
        if (shopId != 0) {
            messageReq.setShopId(shopId);
        }
        if (siteId != 0) {
            messageReq.setSiteId(siteId);
        }

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).noReadCount(messageReq, new BaseObserver<>(new ResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer data, int type) {
                // A null count is ignored, so messageNum keeps its previous value.
                if (data != null) {
                    messageNum.postValue(data);
                }
            }

            @Override
            public void onFault(String errCode, Integer errBean, String msg) {

            }
        }));
    }

    /**
     * Posts a record of type "device". Both success and failure are ignored.
     */
    public void setDeviceRecord() {
        DeviceRecordReq req = new DeviceRecordReq();
        req.setType("device");

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberPrivilegeRecord(req, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int type) {

            }

            @Override
            public void onFault(String errCode, Object errBean, String msg) {

            }
        }));
    }
}
