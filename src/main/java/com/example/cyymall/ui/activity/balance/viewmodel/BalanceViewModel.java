/*
 * Prepares the balance screen. It reads the stored phone and shop from the "bsm_sp" preferences,
 * takes the screen type from the launching intent, and builds three tabs, each paired with a
 * BalanceFragment. It then fetches the member's account summary into
 * balanceDataBeanMutableLiveData. titleBeans and fragmentList are parallel lists, so index i of
 * one belongs to index i of the other.
 */
package com.example.cyymall.ui.activity.balance.viewmodel;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.balance.BalanceDataBean;
import com.example.cyymall.nets.responseBean.order.TitleBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.activity.balance.BalanceFragment;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class BalanceViewModel extends CyyBaseViewModel {

    public MutableLiveData<BalanceDataBean> balanceDataBeanMutableLiveData = new MutableLiveData<>();

    public List<BalanceFragment> fragmentList = new ArrayList<>();

    public List<TitleBean> titleBeans = new ArrayList<>();

    public int type;
    public String phone;
    public int shopId;

    public void initData(Intent intent) {
        // Empty string when no phone is stored.
        phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
        // shopId keeps its default of 0 when no stored shop JSON parses to a bean.
        ShopBean bean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        if(bean != null) {
            shopId = bean.getId();
        }
        if (intent != null) {
            // Defaults to 0 when the extra is absent; the value is passed unchanged to every tab's
            // BalanceFragment.newInstance call.
            type = intent.getIntExtra("type", 0);
        }
        setTitleBeans();
        getMemberAccountInfo();
    }

    private void setTitleBeans() {
        // Clearing both lists first keeps them the same length and prevents duplicate tabs if
        // initData runs again.
        titleBeans.clear();
        fragmentList.clear();
        TitleBean titleBean = new TitleBean();
        titleBean.setName("全部");
        // Codes 100 to 102 label the tabs, while the status string given to each fragment ("",
        // "recharge", "consume") is what filters its records.
        titleBean.setType(100);
        titleBeans.add(titleBean);
        fragmentList.add(BalanceFragment.newInstance(type, ""));

        TitleBean titleBean1 = new TitleBean();
        titleBean1.setName("已充值");
        titleBean1.setType(101);
        titleBeans.add(titleBean1);
        fragmentList.add(BalanceFragment.newInstance(type, "recharge"));

        TitleBean titleBean2 = new TitleBean();
        titleBean2.setName("已消费");
        titleBean2.setType(102);
        titleBeans.add(titleBean2);
        fragmentList.add(BalanceFragment.newInstance(type, "consume"));
    }

    public void getMemberAccountInfo() {
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getMemberAccountInfo(
                new BaseObserver<>(new ResponseCallback<BalanceDataBean>() {
                    @Override
                    public void onSuccess(BalanceDataBean bean, int code) {
                        // Posts whatever body the server returned, including null.
                        balanceDataBeanMutableLiveData.postValue(bean);
                    }

                    @Override
                    public void onFault(String errorCode, BalanceDataBean bean, String errorMsg) {
                        // Only resets loading, with no toast; the LiveData is not updated, so
                        // observers keep the previous summary.
                        showOrHideLoading(false);
                    }
                }));
    }

}
