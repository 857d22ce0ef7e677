/*
 * Loads the list of message categories for a shop and site and publishes it through messageList.
 * getData takes the ids and time from the intent and requests the list immediately. readAll sends
 * a read-all request with no category id and then fetches the list again. There is no paging: each
 * response is posted whole.
 */
package com.example.cyymall.ui.activity.message;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MessageReq;
import com.example.cyymall.nets.responseBean.message.MessageBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.List;

public class MessageViewModel extends CyyBaseViewModel {
    public int siteId,shopId;
    public String time;
    public MutableLiveData<List<MessageBean>> messageList = new MutableLiveData<>();

    public void getData(Intent intent) {
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
            time = intent.getStringExtra("driver_time");
            getMessage();
        }
    }

    public void getMessage() {
        MessageReq req = new MessageReq();
        // Ids of 0, which is the intent default, are not set on the request.
        if (shopId != 0) {
            req.setShopId(shopId);
        }
        if (siteId != 0) {
            req.setSiteId(siteId);
        }
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).messageCenterList(req, new BaseObserver<>(new ResponseCallback<List<MessageBean>>() {
            @Override
            public void onSuccess(List<MessageBean> data, int code) {
                showOrHideLoading(false);
                // A null body posts nothing, so observers keep the list they last received.
                if (data == null) return;
                messageList.postValue(data);
            }

            @Override
            public void onFault(String errorCode, List<MessageBean> data, String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));

    }

    public void readAll() {
        showOrHideLoading(true);
        // Passes null as the id, whereas MessageDetailViewModel passes a category id. On success
        // the category list is fetched again.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).readAll(null, new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                getMessage();
            }

            @Override
            public void onFault(String errorCode, Object data, String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));

    }
}
