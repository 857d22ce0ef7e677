/*
 * Holds the state for appending a follow-up evaluation: media uploads, a text-suggestion lookup
 * and the final submission, with each result reported back through LiveData. initData reads the
 * evaluation id from the launching Intent and publishes the file list. Image and video uploads
 * share uploadedCount and requestNum: every finished upload, success or failure, bumps the
 * counter, and loading is hidden only when the counter equals requestNum. So requestNum must be
 * set to the batch size before the uploads start. Successful non-empty URLs are appended to
 * fileList, and that same list instance is posted again to observers.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.AppendEvaluateBean;
import com.example.cyymall.nets.requestBean.EvaluateModelReq;
import com.example.cyymall.nets.responseBean.evaluateModelEvent;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AppendEvaluateViewModel extends CyyBaseViewModel {

    public List<PicOrVideoFile> fileList=new ArrayList<>();
    public MutableLiveData<List<PicOrVideoFile>> fileListMutableLiveData = new MutableLiveData<>();
    public int evaluateId;
    public String currentContent = "";
    /**
     * Shared by uploadImage and upload so that a mixed batch of images and videos counts against
     * one total.
     */
    final AtomicInteger uploadedCount = new AtomicInteger(0);
    /**
     * Expected number of upload callbacks in the batch; loading is hidden on the callback where
     * uploadedCount equals it, e.g. with requestNum 3 it is hidden on the third completion.
     */
    public int requestNum;
    public String evaluateModel = "";
    public MutableLiveData<evaluateModelEvent> evaluateModelData = new MutableLiveData<>();
    public boolean isShowDialog;
    public MutableLiveData<Boolean> evaluateSuccess = new MutableLiveData<>();

    public void initData(Intent intent) {
        if (intent != null) {
            // Defaults to 0 when the extra is absent.
            evaluateId = intent.getIntExtra("evaluateId", 0);
            Log.e("TAG", "initData: evaluateId" + evaluateId);
            // Posts the list even while it is empty so observers can draw the initial state.
            fileListMutableLiveData.postValue(fileList);
        }
    }

    /**
     * Uploads one image and, on success, appends it to fileList as type 0; it shows loading on
     * every call, and only the batch counter decides when loading is hidden.
     */
    public void uploadImage(String filePath,String fileType){
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadImage(filePath, fileType, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                // Counted before the URL check, so an empty result still counts toward finishing
                // the batch.
                int currentCount = uploadedCount.incrementAndGet();
                if (currentCount == requestNum) {
                    showOrHideLoading(false);
                }
                // An empty URL adds nothing to the list, though the upload has already been
                // counted.
                if(!TextUtils.isEmpty(data)){
                    PicOrVideoFile picOrVideoFile = new PicOrVideoFile();
                    // 0 = image
                    picOrVideoFile.setType(0);
                    picOrVideoFile.setUrl(data);
                    // Mutates the shared list and posts the same instance, so observers receive
                    // the whole accumulated list and not just the new item.
                    fileList.add(picOrVideoFile);
                    fileListMutableLiveData.postValue(fileList);
                }
            }

            @Override
            public void onFault(String errorCode, String data, String msg) {
                // The failure toast shows the error code; the failed upload is still counted so
                // loading can end.
                CyyIconToast.show(errorCode,0,CyyIconToast.LEVEL_ERROR);
                int currentCount = uploadedCount.incrementAndGet();
                if (currentCount == requestNum) {
                    showOrHideLoading(false);
                }
            }
        }));
    }

    /**
     * Same flow as uploadImage, but it goes through uploadVideo and stores the result as type 1.
     */
    public void upload(String filePath,String fileType){
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadVideo(filePath, fileType, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                int currentCount = uploadedCount.incrementAndGet();
                if (currentCount == requestNum) {
                    showOrHideLoading(false);
                }
                if(!TextUtils.isEmpty(data)){
                    PicOrVideoFile picOrVideoFile = new PicOrVideoFile();
                    // 1 = video
                    picOrVideoFile.setType(1);
                    picOrVideoFile.setUrl(data);
                    fileList.add(picOrVideoFile);
                    fileListMutableLiveData.postValue(fileList);
                }
            }

            @Override
            public void onFault(String errorCode, String data, String msg) {
                CyyIconToast.show(errorCode,0,CyyIconToast.LEVEL_ERROR);
                int currentCount = uploadedCount.incrementAndGet();
                if (currentCount == requestNum) {
                    showOrHideLoading(false);
                }
            }
        }));
    }
    /**
     * Sends the given text as the request word and posts the returned string together with the
     * caller's position, so the observer can tell which entry the result belongs to.
     */
    public void getEvaluateModel(String currentContentR, int position){
        showOrHideLoading(true);
        EvaluateModelReq req = new EvaluateModelReq();
        req.setWord(currentContentR);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getEvaluateModel(req, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data, int code) {
                showOrHideLoading(false);
                evaluateModelEvent model = new evaluateModelEvent();
                model.setModel(data);
                model.setPosition(position);
                evaluateModelData.postValue(model);
            }

            @Override
            public void onFault(String errorCode, String data, String msg) {
                CyyIconToast.show(msg,0,CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * Submits the appended evaluation; only success posts to evaluateSuccess, and failure just
     * shows the message and hides loading.
     */
    public void appendEvaluate(AppendEvaluateBean bean){
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).appendEvaluate(bean, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int code) {
                showOrHideLoading(false);
                evaluateSuccess.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Object data, String msg) {
                CyyIconToast.show(msg,0,CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

}
