/*
 * Holds the detail screen's record and type, both taken from the launching intent. The record is
 * handed to BalanceDetailActivity through balanceDetailBeanMutableLiveData.
 */
package com.example.cyymall.ui.activity.balance;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.balance.BalanceDetailBean;

/**
 * pageNum and hasNextPage are declared here, but this class never reads or changes them.
 */
public class BalanceDetailViewModel extends CyyBaseViewModel {

    public MutableLiveData<BalanceDetailBean> balanceDetailBeanMutableLiveData = new MutableLiveData<>();

    //页码
    public int pageNum = 1;
    public int type;

    public boolean hasNextPage;

    public void initDetailData(Intent intent) {
        // With a null intent, nothing is posted and type stays 0, so the activity sets no title.
        if (intent != null) {
            BalanceDetailBean bean = (BalanceDetailBean) intent.getSerializableExtra("bean");
            type = intent.getIntExtra("type", 0);
            // postValue hands the value over on the main thread. LiveData keeps the latest value,
            // so an observer registered after this call still receives it once its owner is
            // active. A missing "bean" extra posts null, and the observer ignores null.
            balanceDetailBeanMutableLiveData.postValue(bean);
        }
    }

}
