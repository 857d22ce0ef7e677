/*
 * Holds the state and network calls behind PurchaseActivity: the site, shop and driver time read
 * from the launch intent, the page counter, the next-page flag, and LiveData for the commodity
 * list and property details. getPurchase requests the page for the current pageNum and publishes
 * only its list. The activity moves pageNum forward or resets it, then reads it again when the
 * result arrives. addOrderCart sends one SKU line to the cart, then reports a tracking event and
 * posts CartNumEvent. Every request shows the loading indicator and hides it again in both its
 * success and failure callbacks.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.cc.track.api.Track;
import com.cc.track.bean.AddCarMulit;
import com.cc.track.bean.AddCarReq;
import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AddCartBean;
import com.example.cyymall.nets.requestBean.AddCartReq;
import com.example.cyymall.nets.requestBean.PurchaseReq;
import com.example.cyymall.nets.responseBean.cart.CartBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.commodity.PropertyValueDetailBean;
import com.example.cyymall.nets.responseBean.commodity.SpecBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.CartNumEvent;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PurchaseViewModel extends CyyBaseViewModel {

    public int siteId;//地址ID
    public int shopId;//店铺
    public String time;//司机卸货时间

    //网络请求入参
    public int pageNum = 1;//页码
    public int type = 1;

    /**
     * Each successful page posts only its list. Whether that list replaces or extends the adapter
     * is decided by the observer from pageNum.
     */
    public MutableLiveData<List<CommodityBean>> commodityList = new MutableLiveData<>();

    public MutableLiveData<PropertyValueDetailBean> mPropertyValueDetailBean = new MutableLiveData<>();

    /**
     * Set from every successful page. The activity resets it to false on refresh and reads it
     * before a load-more.
     */
    public boolean hasNextPage;//下一页

    /**
     * A null intent leaves both ids at 0, so the getPurchase call below sends no request.
     */
    public void initData(Intent intent) {
        if (intent != null) {
            siteId = intent.getIntExtra("siteId", 0);
            shopId = intent.getIntExtra("shopId", 0);
            time = intent.getStringExtra("driver_time");
        }
        getPurchase();//获取订货列表
    }

    /**
     * 获取属性值详情
     * @param propertyValueId 属性值ID
     * @param propertyName 属性名称
     */
    public void getPropertyValueDetail(int propertyValueId, String propertyName) {
        // Non-positive ids get a toast before any loading indicator is shown.
        if (propertyValueId <= 0) {
            CyyIconToast.show("属性值ID无效");
            return;
        }

        // 显示loading
        showOrHideLoading(true);
       
        // 调用网络请求获取属性详情
        RetrofitUilts.getInstance().getPropertyValueDetail(propertyValueId, new BaseObserver<>(new ResponseCallback<PropertyValueDetailBean>() {
            @Override
            public void onSuccess(PropertyValueDetailBean data, int total) {
                showOrHideLoading(false);
                // 将PropertyName合并到data中
                data.setPropertyName(propertyName);
                mPropertyValueDetailBean.postValue(data);
            }

            @Override
            public void onFault(String errCode, PropertyValueDetailBean data, String errMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errMsg);
            }
        }));
    }

    /**
     * 获取订货列表
     */
    public void getPurchase() {
        // Both ids are required. Without them the method returns before showing loading, so
        // nothing is posted.
        if (siteId == 0 || shopId == 0) {
            return;
        }
        showOrHideLoading(true);
        PurchaseReq purchaseReq = new PurchaseReq();
        purchaseReq.setSiteId(siteId);
        purchaseReq.setShopId(shopId);
        purchaseReq.setPageNum(pageNum);
        // The page size comes from ResponseCode.PAGE_SIZE, and the request carries the pageNum the
        // activity last set.
        purchaseReq.setPageSize(ResponseCode.PAGE_SIZE);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .getPurchase(purchaseReq, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
                    @Override
                    public void onSuccess(ResPageBean<CommodityBean> data, int total) {
                        showOrHideLoading(false);
                        hasNextPage = data.isHasNextPage();
                        // 分页接口，只取里面的列表即可
                        commodityList.postValue(data.getList());
                    }

                    @Override
                    public void onFault(String errCode, ResPageBean<CommodityBean> data, String errMsg) {
                        // On failure the load-more increment is rolled back so the next attempt
                        // asks for the same page. Example: pageNum 3 fails, goes back to 2, and
                        // the next load-more requests 3 again. Page 1 is never lowered, and no
                        // list is posted.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * 添加到购物车
     */
    public void addOrderCart(SpecBean bean, int count) {
        showOrHideLoading(true);
        // The request always carries a single item built from the chosen spec, with quantity count
        // and the item marked selected. The cart model is set to "append".
        List<AddCartBean> list = new ArrayList<>();
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setSkuQty(count);
        addCartBean.setSelectFlag(true);
        addCartBean.setListPrice(bean.getListPrice());
        addCartBean.setSalePrice(bean.getSalePrice());
        addCartBean.setSkuCode(bean.getSkuCode());
        addCartBean.setSkuSaleUnit(bean.getSkuSaleUnitName());
        addCartBean.setSkuName(bean.getSkuName());
        addCartBean.setUnitRate(bean.getUnitRate());
        list.add(addCartBean);

        AddCartReq addCartReq = new AddCartReq();
        addCartReq.setSiteId(siteId);
        addCartReq.setShopId(shopId);
        addCartReq.setCartItemList(list);
        addCartReq.setCartModel("append");
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .addOrderCart(addCartReq, new BaseObserver<>(new ResponseCallback<CartBean>() {
                    @Override
                    public void onSuccess(CartBean data, int total) {
                        showOrHideLoading(false);

                        // 加购埋点上报
                        AddCarReq addCarReq = new AddCarReq();
                        addCarReq.setSkuName(addCartBean.getSkuName());
                        // 商品ID
                        addCarReq.setSkuCode(addCartBean.getSkuCode());
                        // 售卖单位
                        addCarReq.setSkuSaleUnit(addCartBean.getSkuSaleUnit());
                        addCarReq.setSkuSpecNum(addCartBean.getUnitRate() + "");
                        // 选购数量
                        addCarReq.setSkuQty(addCartBean.getSkuQty() + "");
                        // 商品来源
                        addCarReq.setSkuFrom("product_shopCar_Source");
                        Track.getInstance().trackAddCar(AddCarMulit.createAddCarMulit(addCarReq));

                        CyyIconToast.show("添加成功", R.mipmap.cyy_toast_warn);
                        // CartNumEvent is posted only after a successful add.
                        CartNumEvent  mCartNumEvent = new CartNumEvent();
                        EventBus.getDefault().post(mCartNumEvent);
                    }

                    @Override
                    public void onFault(String errCode, CartBean data, String errMsg) {
                        // A failed add shows the error message only; no tracking or CartNumEvent
                        // is sent.
                        CyyIconToast.show(errMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }
}
