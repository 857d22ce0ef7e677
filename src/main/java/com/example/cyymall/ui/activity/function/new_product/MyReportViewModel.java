/*
 * Fetches the user's reports page by page through the memberPage request and publishes each page's
 * rows in reportList. pageNum and hasNextPage are shared with MyReportFragment, which reads them
 * and resets them to start over.
 */
package com.example.cyymall.ui.activity.function.new_product;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.MyReportReq;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.List;

public class MyReportViewModel extends CyyBaseViewModel {
    public MutableLiveData<List<ReportBean>> reportList = new MutableLiveData<>();

    public int pageNum = 1;
    public boolean hasNextPage = false;

    public void getMyReport() {
        MyReportReq myReportReq = new MyReportReq();
        myReportReq.setPageNum(pageNum);
        myReportReq.setPageSize(ResponseCode.PAGE_SIZE);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).memberPage(myReportReq, new BaseObserver<>
                (new ResponseCallback<ResPageBean<ReportBean>>() {
            @Override
            public void onSuccess(ResPageBean<ReportBean> reportBeanResPageBean, int code) {
                showOrHideLoading(false);
                if (reportBeanResPageBean != null) {
                    // setValue runs before pageNum++, so observers still see the number of the
                    // page just loaded; after page 1 arrives, pageNum becomes 2 for the next call.
                    reportList.setValue(reportBeanResPageBean.getList());
                    hasNextPage = reportBeanResPageBean.isHasNextPage();
                    pageNum++;
                }
            }

            @Override
            public void onFault(String errorCode, ResPageBean<ReportBean> t, String errorMsg) {
                CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
                // Posting null lets the observer stop its refresh or load-more animation. pageNum
                // is left unchanged, so the next call retries the same page.
                reportList.postValue(null);
            }
        }));
    }
}
