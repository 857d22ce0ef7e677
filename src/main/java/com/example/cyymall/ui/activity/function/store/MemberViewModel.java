/*
 * Loads the current store's staff page by page and adds staff by phone number through the app's
 * Retrofit wrapper. getData reads the store id once from the cached shop JSON, and both requests
 * reuse it. Results are posted to memberList and isSuccess for the activity to observe.
 */
package com.example.cyymall.ui.activity.function.store;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MemberReq;
import com.example.cyymall.nets.requestBean.RefundReq;
import com.example.cyymall.nets.responseBean.MemberBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.List;

/**
 * 门店管理-》人员管理
 */
public class MemberViewModel extends CyyBaseViewModel {

    /**
     * Holds the list from the latest page response, not the pages added together.
     */
    public MutableLiveData<List<MemberBean>> memberList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
    /**
     * Stays 0 unless getData finds a cached shop it can parse.
     */
    public int shopId;
    public int pageNum = 1;
    public boolean hasNextPage = false;

    public void getData() {
        // Reads the shop cached as JSON in the bsm_sp preferences; a missing or unparsable value
        // leaves shopId unchanged.
        String stringValue = SPUtils.getInstance("bsm_sp").getString("shop");
        ShopBean shopBean = JsonUtils.toJavaBean(stringValue, ShopBean.class);
        if (shopBean != null) {
            shopId = shopBean.getId();
        }
        memberAccount();
    }


    public void memberAccount() {
        showOrHideLoading(true);
        RefundReq req = new RefundReq();
        req.setShopId(shopId);
        req.setPageSize(ResponseCode.PAGE_SIZE);
        req.setPageNum(pageNum);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberAccount(req, new BaseObserver<>(new ResponseCallback<ResPageBean<MemberBean>>() {
            @Override
            public void onSuccess(ResPageBean<MemberBean> bean, int errorCode) {
                showOrHideLoading(false);
                if (bean != null) {
                    // pageNum moves on only when the response is non-null, so a failed or empty
                    // call asks for the same page next time; after page 1 succeeds, the next call
                    // asks for page 2.
                    hasNextPage = bean.isHasNextPage();
                    memberList.postValue(bean.getList());
                    pageNum++;
                }
            }

            @Override
            public void onFault(String errorCode, ResPageBean<MemberBean> orderPageBean, String msg) {
                // A failure only hides the loading state; the list and the paging stay as they
                // were.
                showOrHideLoading(false);
            }
        }));
    }

    public void bind(String phone) {
        showOrHideLoading(true);
        MemberReq memberReq = new MemberReq();
        memberReq.setShopId(shopId);
        memberReq.setPhone(phone);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).bind(memberReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object bean, int errorCode) {
                // postValue can be called from any thread; the true value stays in the LiveData,
                // so an observer attached later also receives it.
                isSuccess.postValue(true);
                CyyIconToast.showSuccess("添加成功");
                showOrHideLoading(false);
            }

            @Override
            public void onFault(String errorCode, Object orderPageBean, String msg) {
                // The message from the failed call is shown as it came, as an error toast.
                CyyIconToast.show(msg, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}
