/*
 * Holds the paging state and the selected message category for MessageDetailActivity, and loads
 * that category's messages one page at a time. getData reads the stored phone and shop plus the
 * intent extras, and requests page 1 when a category bean was passed. Each successful page
 * advances pageNum and posts its rows to messageList. readAll and read reset paging to page 1 and
 * reload, which makes the activity replace its list.
 */
package com.example.cyymall.ui.activity.message;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MessageTypeReq;
import com.example.cyymall.nets.responseBean.message.MessageBean;
import com.example.cyymall.nets.responseBean.message.MessageDetailBean;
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
import com.example.networklibrary.response.ResponseBodyBean;

import java.util.List;

public class MessageDetailViewModel extends CyyBaseViewModel {
    /**
     * pageNum is the next page to fetch: 1 before any load, 2 after the first page. The activity
     * relies on this to tell a first page from later ones.
     */
    public int siteId, shopId, pageNum = 1;
    public String time;
    public boolean hasNextPage = false;
    public MutableLiveData<List<MessageDetailBean>> messageList = new MutableLiveData<>();
    public MessageBean messageBean;
    public String phone;
    /**
     * Parsed from the JSON stored under "shop". The activity checks it for null before using its
     * ids in web page URLs.
     */
    public ShopBean shopBean;

    public void getData(Intent intent) {
        // Defaults to an empty string when no phone is stored, and is appended to the activity's
        // web page URLs.
        phone = SPUtils.getInstance("bsm_sp").getString("phone", "");
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"),ShopBean.class);
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
            time = intent.getStringExtra("driver_time");
            messageBean = (MessageBean) intent.getSerializableExtra("message");
            // Without a category bean no request is made. getMessageList reads messageBean without
            // a null check, so it must only run once messageBean is set.
            if (messageBean != null) {
                getMessageList();
            }
        }
    }

    public void getMessageList() {
        MessageTypeReq req = new MessageTypeReq();
        // Ids of 0, which is the intent default, are left out of the request rather than sent.
        if (shopId != 0) {
            req.setShopId(shopId);
        }
        if (siteId != 0) {
            req.setSiteId(siteId);
        }
        // A null or 0 category id adds no category filter, leaving only the type.
        if (messageBean.getId() != null && messageBean.getId() != 0) {
            req.setMessageTypeId(messageBean.getId());
        }
        req.setType(messageBean.getType());
        req.setPageSize(ResponseCode.PAGE_SIZE);
        req.setPageNum(pageNum);

        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).messagePage(req, new BaseObserver<>(new ResponseCallback<ResPageBean<MessageDetailBean>>() {
            @Override
            public void onSuccess(ResPageBean<MessageDetailBean> data, int code) {
                showOrHideLoading(false);
                // A null body posts nothing and leaves pageNum and hasNextPage unchanged.
                if (data == null) return;
                // Incremented before posting, so observers already see pageNum pointing past the
                // page they receive.
                pageNum++;
                hasNextPage = data.isHasNextPage();
                // postValue hands the list to the main thread, so this callback may run on any
                // thread.
                messageList.postValue(data.getList());
            }

            @Override
            public void onFault(String errorCode, ResPageBean<MessageDetailBean> data, String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));

    }

    public void readAll() {
        if (messageBean == null) return;
        showOrHideLoading(true);
        // Sends this category's id. On success, paging is reset and page 1 is reloaded.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).readAll(messageBean.getId(), new BaseObserver<>(new ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                pageNum = 1;
                hasNextPage = false;
                getMessageList();
            }

            @Override
            public void onFault(String errorCode, Object data, String errorMsg) {
                showOrHideLoading(false);
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));

    }

    /**
     * Shows no loading indicator itself, but the reload it triggers on success does.
     */
    public void read(String messageId){
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).messageRead(messageId, new BaseObserver<>(new ResponseCallback<ResponseBodyBean>() {
            @Override
            public void onSuccess(ResponseBodyBean data, int code) {
                pageNum = 1;
                hasNextPage = false;
                getMessageList();
            }

            @Override
            public void onFault(String errorCode, ResponseBodyBean data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
            }
        }));
    }
}
