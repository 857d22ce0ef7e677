/*
 * Loads the user's feedback records one page at a time and exposes each page through LiveData, and
 * also republishes a single record passed in through an Intent. feedbackPage sends the current
 * pageNum, and each successful non-null response updates hasNextPage and advances pageNum, so
 * repeated calls walk forward through the pages.
 */
package com.example.cyymall.ui.activity.function.feedback;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MyReportReq;
import com.example.cyymall.nets.responseBean.feedback.FeedbackRecord;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;

public class FeedBackViewModel extends CyyBaseViewModel {
    public MutableLiveData<List<FeedbackRecord>> feedBackList = new MutableLiveData<>();

    /**
     * The next page to request, starting at 1; it is public, so setting it back to 1 makes the
     * next call fetch the first page again.
     */
    public int pageNum = 1;
    public boolean hasNextPage = false;

    public List<String> strings = new ArrayList<>();

    public MutableLiveData<FeedbackRecord> feedbackRecordMutableLiveData = new MutableLiveData<>();

    public void getData(Intent intent) {
        if (intent != null) {
            // Expects the extra under the key "bean"; a missing Intent or extra posts nothing.
            FeedbackRecord feedbackRecord = (FeedbackRecord) intent.getSerializableExtra("bean");
            if (feedbackRecord != null) {
                feedbackRecordMutableLiveData.postValue(feedbackRecord);
            }
        }
    }

    /**
     * 获取反馈记录
     */
    public void feedbackPage() {
        MyReportReq myReportReq = new MyReportReq();
        myReportReq.setPageNum(pageNum);
        myReportReq.setPageSize(ResponseCode.PAGE_SIZE);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).feedbackPage(myReportReq, new BaseObserver<>
                (new ResponseCallback<ResPageBean<FeedbackRecord>>() {
            @Override
            public void onSuccess(ResPageBean<FeedbackRecord> feedbackRecordResPageBean, int code) {
                showOrHideLoading(false);
                // A null page body leaves pageNum and hasNextPage unchanged, so the same page is
                // requested again on the next call.
                if (feedbackRecordResPageBean != null) {
                    hasNextPage = feedbackRecordResPageBean.isHasNextPage();
                    // Replaces the LiveData value with just this page's records rather than
                    // appending them to the earlier pages.
                    feedBackList.setValue(feedbackRecordResPageBean.getList());
                    pageNum++;
                }
            }

            @Override
            public void onFault(String errorCode, ResPageBean<FeedbackRecord> t, String errorMsg) {
                CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
                // Posting null tells observers the load failed; the toast shows the error code,
                // not errorMsg.
                feedBackList.setValue(null);
            }
        }));
    }
}
