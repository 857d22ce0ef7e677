/*
 * Supplies the reserve screen's state as LiveData: the current shop and site, the starting tab,
 * cart contents, can-take counts, the site list and the reserve rules. initData restores shop and
 * site from JSON stored in the "bsm_sp" preferences and takes the starting tab from the "status"
 * extra. It fetches the cart and the counts only when both ids are non-zero. initFragment builds
 * the three tab fragments from siteId and shopId, so it relies on initData having set them.
 * getSiteList also caches a non-empty result back into the preferences under "siteList".
 */
package com.example.cyymall.ui.activity.reserve;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CartReq;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.OrderNumReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.reserve.AllCanTakeCountBean;
import com.example.cyymall.nets.responseBean.reserve.ReserveRuleBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.reserve.fragment.AllOrder.AllOrderFragment;
import com.example.cyymall.ui.activity.reserve.fragment.TakeCommodity.TakeCommodityFragment;
import com.example.cyymall.ui.activity.reserve.fragment.WaitReserve.WaitReserveFragment;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResListBean;

import java.util.ArrayList;
import java.util.List;

public class ReserveViewModel extends CyyBaseViewModel {
    public int shopId;
    public int siteId;

    /**
     * fragmentLiveData posts the same list instance that fragmentList holds. Clearing and
     * refilling fragmentList therefore also changes the list that observers received earlier.
     */
    public MutableLiveData<List<Fragment>> fragmentLiveData = new MutableLiveData<>();
    public List<Fragment> fragmentList = new ArrayList<>();
    //店铺和站点信息
    public MutableLiveData<ShopBean> shopBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<SiteBean> siteBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CartBean> cartBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<List<SiteBean>> siteBeanList = new MutableLiveData<>();
    public MutableLiveData<AllCanTakeCountBean> numLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();
    public MutableLiveData<ReserveRuleBean> reserveRuleBeanMutableLiveData = new MutableLiveData<>();

    //记录哪个fragment
    public int position = 0;

    /**
     * position stays 0 when the intent has no "status" extra; the order list's goTake passes 1.
     * Shop and site values are posted whenever their stored JSON parses, even if the other id
     * turns out to be missing.
     */
    public void initData(Intent intent) {
        if (intent != null) {
            position = intent.getIntExtra("status", 0);
        }
        String shopContent = SPUtils.getInstance("bsm_sp").getString("shop");
        ShopBean shopBean = JsonUtils.toJavaBean(shopContent, ShopBean.class);
        if (shopBean != null) {
            shopId = shopBean.getId();
            shopBeanMutableLiveData.postValue(shopBean);
        }
        String siteContent = SPUtils.getInstance("bsm_sp").getString("site");
        SiteBean siteBean = JsonUtils.toJavaBean(siteContent, SiteBean.class);
        if (siteBean != null) {
            siteId = siteBean.getId();
            siteBeanMutableLiveData.postValue(siteBean);
        }
        // Both ids are needed for the cart and count requests. If either one is missing, only the
        // shop and site values posted above reach the screen.
        if (shopId == 0 || siteId == 0) {
            return;
        }

        //获取购物车数据
        orderCart();

        //获取可提货商品的个数
        getNum();
    }

    /**
     * The insertion order fixes the tab indices that position refers to: 0 is WaitReserveFragment,
     * 1 is TakeCommodityFragment and 2 is AllOrderFragment. Clearing first keeps repeated calls at
     * three fragments.
     */
    public void initFragment() {
        fragmentList.clear();
        fragmentList.add(WaitReserveFragment.newInstance(siteId, shopId));
        fragmentList.add(TakeCommodityFragment.newInstance(siteId, shopId));
        fragmentList.add(AllOrderFragment.newInstance(siteId, shopId));

        fragmentLiveData.postValue(fragmentList);
    }

    public void orderCart() {
        if (shopId == 0 || siteId == 0) {
            return;
        }
        CartReq req = new CartReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setCartModel("append");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .orderCart(req, new BaseObserver<>(new ResponseCallback<CartBean>() {
                    @Override
                    public void onSuccess(CartBean data, int code) {
                        // onFault below is empty, so a failed cart request is silent and
                        // cartBeanMutableLiveData keeps its previous value.
                        cartBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFault(String errorCode, CartBean data, String errorMsg) {

                    }
                }));
    }

    /**
     * Unlike the other requests, this one has no zero guard. It still sends the request and simply
     * leaves out the list for any zero id. Failures are silent and numLiveData keeps its last
     * value.
     */
    public void getNum() {
        OrderNumReq req = new OrderNumReq();
        if (shopId != 0) {
            List<String> idList = new ArrayList<>();
            idList.add(shopId + "");
            req.setShopIdList(idList);
        }
        if (siteId != 0) {
            List<String> idList = new ArrayList<>();
            idList.add(siteId + "");
            req.setSiteIdList(idList);
        }
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .queryAllTakeCommodityCount(req, new BaseObserver<>(new ResponseCallback<AllCanTakeCountBean>() {
                    @Override
                    public void onSuccess(AllCanTakeCountBean data, int code) {
                        numLiveData.postValue(data);
                    }

                    @Override
                    public void onFault(String errorCode, AllCanTakeCountBean data, String errorMsg) {

                    }
                }));
    }

    /**
     * The key is passed through as the search term for the current shopId, and no zero check is
     * made here.
     */
    public void getSiteList(String key) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .getSiteList(shopId, key, new BaseObserver<ResListBean<SiteBean>>(new ResponseCallback<List<SiteBean>>() {
                    @Override
                    public void onSuccess(List<SiteBean> data, int code) {
                        showOrHideLoading(false);
                        // Only a non-empty result overwrites the cached "siteList", so an empty
                        // result keeps the earlier cache. The null or empty result is still posted
                        // to siteBeanList.
                        if (data != null && data.size() != 0) {
                            String siteList = JsonUtils.ListToJsonString(data);
                            SPUtils.getInstance("bsm_sp")
                                    .put("siteList", siteList);
                        }
                        siteBeanList.postValue(data);
                    }

                    @Override
                    public void onFault(String errorCode, List<SiteBean> data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * A failure shows an error toast. This request uses no loading indicator.
     */
    public void queryReserveRule() {
        if (siteId == 0 || shopId == 0) {
            return;
        }
        CategoryReq req = new CategoryReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .queryReserveRule(req, new BaseObserver<>(new ResponseCallback<ReserveRuleBean>() {
                    @Override
                    public void onSuccess(ReserveRuleBean data, int code) {
                        reserveRuleBeanMutableLiveData.postValue(data);
                    }

                    @Override
                    public void onFault(String errorCode, ReserveRuleBean data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }
}
