/*
 * Fetches one page of application records, using the pageNum field that the activity sets. It
 * posts the page's items to storeRecordList and updates hasNextPage from the response. A failure
 * or a null response posts an empty list instead. The observer therefore receives a value after
 * every request and can end its refresh state.
 */
package com.example.cyymall.ui.activity.function.store;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.RecordReq;
import com.example.cyymall.nets.responseBean.store.StoreRecordBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;

public class StoreRecordViewModel extends CyyBaseViewModel {
    public MutableLiveData<List<StoreRecordBean>> storeRecordList = new MutableLiveData<>();
    public int pageNum = 1;
    /**
     * Updated only from a non-null success response; a failure keeps the previous value.
     */
    public  boolean hasNextPage = false;

    /**
     * 获取申请单列表
     */
    public void applyList(String verifyStatus) {
        showOrHideLoading(true);
        RecordReq recordReq = new RecordReq();
        // The request uses the current pageNum, so callers must set the field before calling, as
        // the activity does on refresh and load-more.
        recordReq.setPageNum(pageNum);
        // A null or empty verifyStatus leaves the filter unset on the request.
        if (!TextUtils.isEmpty(verifyStatus)) {
            recordReq.setVerifyStatus(verifyStatus);
        }
        recordReq.setPageSize(ResponseCode.PAGE_SIZE);
        recordReq.setObjectCode(1);


        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).applyList(recordReq, new BaseObserver<>(new ResponseCallback<ResPageBean<StoreRecordBean>>() {
            @Override
            public void onSuccess(ResPageBean<StoreRecordBean> response, int code) {
                showOrHideLoading(false);
                if (response != null) {
                    hasNextPage = response.isHasNextPage();
                    storeRecordList.postValue(response.getList());
                } else {
                    storeRecordList.postValue(new ArrayList<>());
                }
            }

            @Override
            public void onFault(String errorCode, ResPageBean<StoreRecordBean> errorObj, String message) {
                showOrHideLoading(false);
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                storeRecordList.postValue(new ArrayList<>());
            }
        }));
    }
}
