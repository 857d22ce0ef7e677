/*
 * Holds the checkout state and runs its two requests. initData loads the stored user and the
 * intent's cart, shop and site, then requests a settlement preview; createOrder sends that preview
 * back to create the order. Results go out through LiveData for the activity to observe, and the
 * loading indicator is shown for the length of each request.
 */
package com.example.cyymall.ui.activity.reserve;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CategoryReq;
import com.example.cyymall.nets.requestBean.PreOrderReq;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.pay.ConfirmOrderBean;
import com.example.cyymall.nets.responseBean.pay.ReservePayBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommitReserveViewModel extends CyyBaseViewModel {
    public int pageNum = 1;
    /**
     * Parsed from the stored user JSON; later needed for the image and nick in the replacePay URL.
     */
    public UserBean userBean;
    /**
     * Cart items from the intent, sent unchanged as the item list of every preview request.
     */
    public List<PromoBean> promoBeans = new ArrayList<>();
    public int shopId;
    public int siteId;
    /**
     * Set by the activity's pay buttons before createOrder: 2 for the deposit page, 1 otherwise,
     * and 0 until a button is tapped.
     */
    public int payType = 0;
    public MutableLiveData<ReservePayBean> payBeanMutableLiveData = new MutableLiveData<>();//预订结算数据
    public MutableLiveData<ConfirmOrderBean> confirmOrderBeanMutableLiveData = new MutableLiveData<>();//创建订单实体
    /**
     * Starts as false, so readers can unbox getValue() without a null check.
     */
    public MutableLiveData<Boolean> isCanPay = new MutableLiveData<>(false);//是否同意支付

    public void initData(Intent intent) {
        String userJson = SPUtils.getInstance("bsm_sp").getString("userInfo");
        userBean = JsonUtils.toJavaBean(userJson, UserBean.class);
        // With a null intent no preview is requested, so nothing renders and createOrder returns
        // early.
        if (intent != null) {
            Serializable cartList = intent.getSerializableExtra("cartList");
            if (cartList != null) {
                promoBeans.addAll((List<PromoBean>) cartList);
            }
            // Missing ids default to 0 and are sent as 0.
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
            // An empty coupon code requests the preview without a coupon list.
            preSettleOrder("");
        }
    }

    public void preSettleOrder(String couponNo) {
        showOrHideLoading(true);
        PreOrderReq preOrderReq = new PreOrderReq();
        CategoryReq categoryReq = new CategoryReq();
        categoryReq.setShopId(shopId);
        categoryReq.setSiteId(siteId);
        preOrderReq.setHeaderVO(categoryReq);
        //传入优惠券编码获取试算结果
        if (!TextUtils.isEmpty(couponNo)) {
            List<String> couponNoList = new ArrayList<>();
            couponNoList.add(couponNo);
            preOrderReq.setSelectCouponNoList(couponNoList);
        }
        preOrderReq.setItemVOList(promoBeans);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).preReserveSettleOrder(preOrderReq, new BaseObserver<>(new ResponseCallback<ReservePayBean>() {
            @Override
            public void onSuccess(ReservePayBean reservePayBean, int code) {
                // Both callbacks hide the loading indicator, but only success posts a value, so a
                // failure leaves the last preview in place.
                showOrHideLoading(false);
                payBeanMutableLiveData.postValue(reservePayBean);
            }

            @Override
            public void onFault(String errCode, ReservePayBean errBody, String errorMessage) {
                CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 创建订单
     */
    public void createOrder() {
        // Needs a preview with a header, the same condition the activity observer checks; without
        // one nothing is sent and no loading indicator shows.
        if (payBeanMutableLiveData.getValue() == null || payBeanMutableLiveData.getValue().getHeaderVO() == null) {
            return;
        }
        showOrHideLoading(true);
        // The preview object itself is the request body, so the order is created from exactly what
        // the server computed and the screen showed.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).confirmReserveOrder(payBeanMutableLiveData.getValue(), new BaseObserver<>(new ResponseCallback<ConfirmOrderBean>() {
            @Override
            public void onSuccess(ConfirmOrderBean confirmOrderBean, int code) {
                showOrHideLoading(false);
                confirmOrderBeanMutableLiveData.postValue(confirmOrderBean);
            }

            @Override
            public void onFault(String errCode, ConfirmOrderBean errBody, String errorMessage) {
                // On failure no value is posted, so the activity stays open and pay can be tapped
                // again.
                CyyIconToast.show(errorMessage, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}
