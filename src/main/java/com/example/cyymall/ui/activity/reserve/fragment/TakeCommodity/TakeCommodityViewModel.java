/*
 * Holds the reserved-commodity list, select-all state, add-cart result and rule text as LiveData
 * for TakeCommodityFragment, and makes two network calls through RetrofitUilts. initData must run
 * first to take the site and shop ids from the fragment's arguments; queryPage then requests one
 * page of reserved commodities for that single shop and site. addOrderCart turns the selected
 * commodities into cart entries, and on success flags success, posts a CartNumEvent and reloads
 * the list.
 */
package com.example.cyymall.ui.activity.reserve.fragment.TakeCommodity;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.AllReserveCommodity;
import com.example.cyymall.nets.requestBean.ReserveOrderReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.CartNumEvent;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TakeCommodityViewModel extends CyyBaseViewModel {
    public MutableLiveData<List<AllReserveCommodity>> orderList=new MutableLiveData<>();
    /**
     * Starts false so the fragment can unbox getValue() before any post.
     */
    public MutableLiveData<Boolean> selectFlag=new MutableLiveData<>(false);
    /**
     * Set to true only when an add-cart request succeeds.
     */
    public MutableLiveData<Boolean> success=new MutableLiveData<>(false);
    public MutableLiveData<String> reserveRuleMutableLiveData=new MutableLiveData<>();
    /**
     * queryPage requests this page and replaces orderList with that page's items; hasNextPage
     * records the response's flag.
     */
    public int pageNum=1;
    public boolean hasNextPage=false;
    public int shopId,siteId;
    public SiteBean siteBean;
    public void initData(Bundle bundle){
        // The site is read again from the "bsm_sp" preferences key "site" on every call.
        siteBean= JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"),SiteBean.class);
        // With no arguments the ids keep their earlier values and no request is made.
        if(bundle!=null){
            siteId=bundle.getInt("siteId");
            shopId=bundle.getInt("shopId");
            queryPage();
        }
    }
    public void queryPage(){
        // Bundle.getInt returns 0 for a missing key, so an absent id stops the request here.
        if(shopId==0||siteId==0){
            return;
        }
        showOrHideLoading(true);
        ReserveOrderReq req=new ReserveOrderReq();
        req.setPageNum(pageNum);
        req.setPageSize(ResponseCode.PAGE_SIZE);
        List<String> shopList=new ArrayList<>();
        // Each id is sent as a one-element list of strings.
        shopList.add(""+shopId);
        req.setShopIdList(shopList);
        List<String> siteList=new ArrayList<>();
        siteList.add(""+siteId);
        req.setSiteIdList(siteList);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryReservedList(req, new BaseObserver<>(new ResponseCallback<ResPageBean<AllReserveCommodity>>() {
            @Override
            public void onSuccess(ResPageBean<AllReserveCommodity> reservePageResponse, int i) {
                showOrHideLoading(false);
                // A null response leaves the current list untouched; otherwise the page's list is
                // posted, even if empty, which triggers the fragment's empty state.
                if(reservePageResponse!=null){
                    orderList.postValue(reservePageResponse.getList());
                    hasNextPage=reservePageResponse.isHasNextPage();
                }
            }

            @Override
            public void onFault(String code, ResPageBean<AllReserveCommodity> allReserveCommodityResPageBean, String errorMsg) {
                // On failure the error text is shown and the list stays as it was.
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
    public void addOrderCart(List<AllReserveCommodity> selectCommodityList){
        showOrHideLoading(true);
        List<AddCartBean> tList=new ArrayList<>();
        // Each commodity yields up to two entries with the same sku, prices, unit and advance item
        // id: bdcNum under "advance.take" and ydcNum under "advance.take.yd". Example: bdcNum 3
        // and ydcNum 2 give two entries of 3 and 2; both 0 give none.
        for (AllReserveCommodity commodity : selectCommodityList) {
            if(commodity.getBdcNum()>0){
                AddCartBean bean=new AddCartBean();
                bean.setSkuQty(commodity.getBdcNum());
                bean.setSelectFlag(true);
                bean.setListPrice(commodity.getListPrice());
                bean.setSalePrice(commodity.getSalePrice());
                bean.setSkuCode(commodity.getSkuCode());
                bean.setItemGoodFlag("advance.take");
                bean.setAdvanceItemId(commodity.getId());
                bean.setSkuSaleUnit(commodity.getSkuSaleUnit());
                tList.add(bean);
            }
            if(commodity.getYdcNum()>0){
                AddCartBean bean=new AddCartBean();
                bean.setSkuQty(commodity.getYdcNum());
                bean.setSelectFlag(true);
                bean.setListPrice(commodity.getListPrice());
                bean.setSalePrice(commodity.getSalePrice());
                bean.setSkuCode(commodity.getSkuCode());
                bean.setItemGoodFlag("advance.take.yd");
                bean.setAdvanceItemId(commodity.getId());
                bean.setSkuSaleUnit(commodity.getSkuSaleUnit());
                tList.add(bean);
            }
        }
        AddCartReq req=new AddCartReq();
        req.setSiteId(siteId);
        req.setShopId(shopId);
        req.setCartItemList(tList);
        // Requests the "append" cart model for these entries.
        req.setCartModel("append");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addOrderCart(req, new BaseObserver<>(new ResponseCallback<CartBean>() {
            @Override
            public void onSuccess(CartBean cartBean, int i) {
                // Success hides loading, posts success so the fragment navigates, refreshes the
                // cart count via CartNumEvent and reloads the reserved list.
                showOrHideLoading(false);
                success.postValue(true);
                CyyIconToast.show("加入购物车成功", R.mipmap.cyy_toast_info);
                CartNumEvent cartNumEvent=new CartNumEvent();
                EventBus.getDefault().post(cartNumEvent);
                queryPage();
            }

            @Override
            public void onFault(String code, CartBean cartBean, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));

    }
}
