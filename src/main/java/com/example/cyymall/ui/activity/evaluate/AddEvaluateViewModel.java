/*
 * Backs an evaluation screen for one shop order. It loads the order's evaluation page, submits or
 * caches a finished evaluation, fetches type-and-level content for the whole order or for one
 * item, asks the server for text built from a word, and uploads images and videos. Every request
 * shows the base class loading indicator first and hides it on success or fault. Results reach the
 * screen only through the LiveData fields, and failures are shown as error toasts. The uploads
 * share fileList, itemFileList and the uploadedCount/requestNum pair, so requestNum has to be set
 * for a batch before its uploads start. initData is the entry point: it reads the launch extras
 * and then starts the page load.
 */
package com.example.cyymall.ui.activity.evaluate;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.EvaluateModelReq;
import com.example.cyymall.nets.requestBean.EvaluateQeq;
import com.example.cyymall.nets.requestBean.EvaluateTypeAndLevelQeq;
import com.example.cyymall.nets.responseBean.EvaluatePageBean;
import com.example.cyymall.nets.responseBean.EvaluateTypeAndLevelBean;
import com.example.cyymall.nets.responseBean.EvaluateTypeEventBean;
import com.example.cyymall.nets.responseBean.PicOrVideoFileList;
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

public class AddEvaluateViewModel extends CyyBaseViewModel {
    private String guideString;
    public int shopId;
    public String orderId;
    public String evaluateModel = "";
    public String orderAt = "";
    public String shopName = "";
    public String siteName = "";
    public String fromPage = "";
    public String currentEvaluateContent = "";
    public EditText editText = null;
    public int currentEvaluatePosition = -1;
    public boolean isShowDialog;
    public boolean isOrderDefaultExpand = false;
    public boolean showEvaluatedView = false;
    // finished uploads, compared against requestNum to hide the loading
    final AtomicInteger uploadedCount = new AtomicInteger(0);
    /**
     * Size of the current upload batch that uploadedCount is compared with. The check uses
     * equality on the value returned by incrementAndGet, so if this stays 0 no callback ever
     * matches and the loading indicator stays up. Nothing in this class resets uploadedCount, so a
     * second batch only ends cleanly if requestNum is raised to the new running total. For
     * example, after a batch of 2, a new batch of 3 needs requestNum set to 5.
     */
    public int requestNum;
    public int currentParentPosition = -1;
    /**
     * Starts at 0 rather than null, so observers get a number as soon as they attach.
     */
    public MutableLiveData<Integer> evaluateNum=new MutableLiveData<>(0);
    public int evaluateTotalNum=-1;
    public MutableLiveData<Integer> updateCurrentParentPositionData = new MutableLiveData<>();
    public MutableLiveData<evaluateModelEvent> evaluateModelData = new MutableLiveData<>();
    /**
     * Collects the results of uploadImage and upload when they are called without a position, so
     * they build up across calls. The same list instance is posted each time, so an observer
     * holding an earlier post also sees later additions.
     */
    public List<PicOrVideoFile> fileList = new ArrayList<>();
    /**
     * Gets one entry for each upload with a position whose URL is non-empty. Two uploads for the
     * same position add two separate entries, each holding one file.
     */
    public List<PicOrVideoFileList> itemFileList = new ArrayList<>();
    public MutableLiveData<List<PicOrVideoFile>> fileListMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<EvaluatePageBean> evaluatePageData = new MutableLiveData<>();
    public MutableLiveData<PicOrVideoFileList> picOrVideoFileEventMutableLiveData = new MutableLiveData<>();
    /**
     * Fed by the four-argument getEvaluateTypeAndLevel, and each event carries back the item
     * position the caller passed in.
     */
    public MutableLiveData<EvaluateTypeEventBean> EvaluateTypeEventLiveData = new MutableLiveData<>();
    /**
     * Fed by setEvaluateTypeAndLevel.
     */
    public MutableLiveData<EvaluateTypeEventBean> reviewEvaluateTypeEventLiveData = new MutableLiveData<>();
    /**
     * Fed by getDefaultEvaluateTypeAndLevel.
     */
    public MutableLiveData<EvaluateTypeEventBean> DefaultEvaluateTypeEventLiveData = new MutableLiveData<>();
    /**
     * Fed by getEvaluateTypeAndLevelOneClick.
     */
    public MutableLiveData<EvaluateTypeEventBean> EvaluateTypeEventLiveDataOneClick = new MutableLiveData<>();
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<Boolean> evaluateSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> evaluateCacheSuccess = new MutableLiveData<>();
    /**
     * Fed by the three-argument getEvaluateTypeAndLevel, which takes no position and so serves
     * order-level content.
     */
    public MutableLiveData<EvaluateTypeAndLevelBean> orderEvaluateContent = new MutableLiveData<>();
    public EvaluatePageBean.EvaluateListBean evaluatedOrderBean;
    public Boolean showPackageTag = false;
    public Boolean packageBad = false;
    public Boolean packageMiddle = false;
    public Boolean packageGood = false;
    public Boolean showServiceTag = false;
    public Boolean serviceBad = false;
    public Boolean serviceMiddle = false;
    public Boolean serviceGood = false;
    public Boolean showSendTag = false;
    public Boolean sendBad = false;
    public Boolean sendMiddle = false;
    public Boolean sendGood = false;
    public Boolean toEvaluateOrder = false;
    public Boolean isPublic = true;
    public Boolean showOrder = false;
    public Boolean isDelete = false;
    public List<String> imageVideoUrls = new ArrayList<>();
    public boolean isFromStoreManager;
    /**
     * With a null intent, shopId keeps its current value (0 on first use) and orderId stays null,
     * but the page request is still sent. With a non-null intent, a missing string extra comes
     * back as null and replaces the empty-string defaults above. A missing shopId becomes 0, which
     * is sent as "0".
     */
    public void initData(Intent intent) {
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            orderId = intent.getStringExtra("orderId");
            orderAt = intent.getStringExtra("orderAt");
            shopName = intent.getStringExtra("shopName");
            siteName = intent.getStringExtra("siteName");
            fromPage = intent.getStringExtra("fromPage");
        }

        // This runs outside the null check, so opening the screen always triggers a page load.
        getEvaluate(String.valueOf(shopId), orderId);
    }

    /**
     * Shop and order ids go out as strings in an EvaluateQeq. When the server returns null data,
     * the loading indicator is hidden, nothing is posted and no error toast appears, so observers
     * of evaluatePageData just never fire.
     */
    public void getEvaluate(String shopId, String orderId) {
        showOrHideLoading(true);
        EvaluateQeq evaluateQeq = new EvaluateQeq(shopId, orderId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getEvaluatePage
                (evaluateQeq, new BaseObserver<>(new ResponseCallback<EvaluatePageBean>() {
                    @Override
                    public void onSuccess(EvaluatePageBean data, int errorCode) {
                        showOrHideLoading(false);
                        if (data != null){
                            evaluatePageData.postValue(data);
                        }
                    }

                    @Override
                    public void onFault(String errorCode, EvaluatePageBean data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Uses a raw ResponseCallback because the response body is ignored. Only a success sets
     * evaluateSuccess to true. A fault shows the server message and leaves the flag untouched.
     */
    public void addEvaluate(EvaluatePageBean.SubmitEvaluateListBean req) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addEvaluate(req,
                new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data, int errorCode) {
                        showOrHideLoading(false);
                        evaluateSuccess.postValue(true);
                    }

                    @Override
                    public void onFault(String errorCode, Object data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Follows the same flow as addEvaluate but sends the request to the cache endpoint and reports
     * through evaluateCacheSuccess. Both can be in flight together, since they share only the
     * loading indicator.
     */
    public void addEvaluateCache(EvaluatePageBean.SubmitEvaluateListBean req) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).addEvaluateCache(req,
                new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data, int errorCode) {
                        showOrHideLoading(false);
                        evaluateCacheSuccess.postValue(true);
                    }

                    @Override
                    public void onFault(String errorCode, Object data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Order-level variant. The second argument, named level here, fills the same slot in the
     * request that the other overloads fill with nowEvaluate.
     */
    public void getEvaluateTypeAndLevel(String nowLevel,String level,String skuId) {
        showOrHideLoading(true);
        EvaluateTypeAndLevelQeq evaluateTypeAndLevelQeq = new EvaluateTypeAndLevelQeq(nowLevel,level,skuId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getEvaluateTypeAndLevel
                (evaluateTypeAndLevelQeq, new BaseObserver<>(new ResponseCallback<EvaluateTypeAndLevelBean>() {
                    @Override
                    public void onSuccess(EvaluateTypeAndLevelBean data, int errorCode) {
                        showOrHideLoading(false);
                        if (data != null){
                            // setValue delivers synchronously and must run on the main thread.
                            // getEvaluate and the upload callbacks use postValue instead.
                            orderEvaluateContent.setValue(data);
                        }else {
                            // On null data the screen still gets a bean, so it can move forward.
                            // This fallback uses nowLevel as the evaluate type and sets no level.
                            EvaluateTypeAndLevelBean evaluateTypeAndLevelBean = new EvaluateTypeAndLevelBean();
                            evaluateTypeAndLevelBean.setEvaluateType(nowLevel);
                            orderEvaluateContent.setValue(evaluateTypeAndLevelBean);
                        }
                    }

                    @Override
                    public void onFault(String errorCode, EvaluateTypeAndLevelBean data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }


    /**
     * Per-item variant. The position is carried unchanged into the EvaluateTypeEventBean so the
     * screen can match the answer to its row.
     */
    public void getEvaluateTypeAndLevel(String nowLevel,String nowEvaluate,String skuId,int position) {
        showOrHideLoading(true);
        EvaluateTypeAndLevelQeq evaluateTypeAndLevelQeq = new EvaluateTypeAndLevelQeq(nowLevel,nowEvaluate,skuId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getEvaluateTypeAndLevel
                (evaluateTypeAndLevelQeq, new BaseObserver<>(new ResponseCallback<EvaluateTypeAndLevelBean>() {
                    @Override
                    public void onSuccess(EvaluateTypeAndLevelBean data, int errorCode) {
                        showOrHideLoading(false);
                        if (data != null){
                            EvaluateTypeEventLiveData.setValue(new EvaluateTypeEventBean(data,position));
                        }else {
                            // Fallback when the server returns nothing: the type is fixed to
                            // "dish" and the level is the one the caller sent. For example,
                            // nowEvaluate "B" at position 2 produces a dish/B event for row 2.
                            EvaluateTypeAndLevelBean evaluateTypeAndLevelBean = new EvaluateTypeAndLevelBean();
                            evaluateTypeAndLevelBean.setEvaluateType("dish");
                            evaluateTypeAndLevelBean.setEvaluateLevel(nowEvaluate);
                            EvaluateTypeEventLiveData.setValue(new EvaluateTypeEventBean(evaluateTypeAndLevelBean,position));
                        }
                    }

                    @Override
                    public void onFault(String errorCode, EvaluateTypeAndLevelBean data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Sends the same request as the per-item variant, but on null data it emits a completely empty
     * bean, with no type or level, so observers must handle null fields.
     */
    public void getDefaultEvaluateTypeAndLevel(String nowLevel,String nowEvaluate,String skuId,int position) {
        showOrHideLoading(true);
        EvaluateTypeAndLevelQeq evaluateTypeAndLevelQeq = new EvaluateTypeAndLevelQeq(nowLevel,nowEvaluate,skuId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getEvaluateTypeAndLevel
                (evaluateTypeAndLevelQeq, new BaseObserver<>(new ResponseCallback<EvaluateTypeAndLevelBean>() {
                    @Override
                    public void onSuccess(EvaluateTypeAndLevelBean data, int errorCode) {
                        showOrHideLoading(false);
                        if (data != null){
                            DefaultEvaluateTypeEventLiveData.setValue(new EvaluateTypeEventBean(data,position));
                        }else {
                            DefaultEvaluateTypeEventLiveData.setValue(new EvaluateTypeEventBean(new EvaluateTypeAndLevelBean(),position));
                        }
                    }

                    @Override
                    public void onFault(String errorCode, EvaluateTypeAndLevelBean data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Sends the same request as the per-item variant. Its fallback differs from that one by always
     * reporting level "A", whatever nowEvaluate was.
     */
    public void getEvaluateTypeAndLevelOneClick(String nowLevel,String nowEvaluate,String skuId,int position) {
        showOrHideLoading(true);
        EvaluateTypeAndLevelQeq evaluateTypeAndLevelQeq = new EvaluateTypeAndLevelQeq(nowLevel,nowEvaluate,skuId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getEvaluateTypeAndLevel
                (evaluateTypeAndLevelQeq, new BaseObserver<>(new ResponseCallback<EvaluateTypeAndLevelBean>() {
                    @Override
                    public void onSuccess(EvaluateTypeAndLevelBean data, int errorCode) {
                        showOrHideLoading(false);
                        if (data != null){
                            EvaluateTypeEventLiveDataOneClick.setValue(new EvaluateTypeEventBean(data,position));
                        }else {
                            // Only this variant ignores the requested level when building the
                            // fallback.
                            EvaluateTypeAndLevelBean evaluateTypeAndLevelBean = new EvaluateTypeAndLevelBean();
                            evaluateTypeAndLevelBean.setEvaluateType("dish");
                            evaluateTypeAndLevelBean.setEvaluateLevel("A");
                            EvaluateTypeEventLiveDataOneClick.setValue(new EvaluateTypeEventBean(evaluateTypeAndLevelBean,position));
                        }
                    }

                    @Override
                    public void onFault(String errorCode, EvaluateTypeAndLevelBean data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * The request's third slot gets orderId, where the other variants send a skuId. The
     * guideString parameter shadows the private field of the same name, and this method never
     * reads or writes that field.
     */
    public void setEvaluateTypeAndLevel(String nowLevel,String nowEvaluate,String guideString,String orderId,int position) {
        showOrHideLoading(true);
        EvaluateTypeAndLevelQeq evaluateTypeAndLevelQeq = new EvaluateTypeAndLevelQeq(nowLevel,nowEvaluate,orderId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getEvaluateTypeAndLevel
                (evaluateTypeAndLevelQeq, new BaseObserver<>(new ResponseCallback<EvaluateTypeAndLevelBean>() {
                    @Override
                    public void onSuccess(EvaluateTypeAndLevelBean data, int errorCode) {
                        showOrHideLoading(false);
                        if (data != null){
                            // A non-empty guideString overwrites the skuPhrase from the server
                            // response before it is emitted. A null or empty guideString leaves
                            // the server's phrase as it is.
                            if (!TextUtils.isEmpty(guideString)){
                                data.setSkuPhrase(guideString);
                            }
                            reviewEvaluateTypeEventLiveData.setValue(new EvaluateTypeEventBean(data,position));
                        }else {
                            // The fallback bean ignores guideString, so a caller-supplied phrase
                            // is lost when the server returns no data.
                            EvaluateTypeAndLevelBean evaluateTypeAndLevelBean = new EvaluateTypeAndLevelBean();
                            evaluateTypeAndLevelBean.setEvaluateType("dish");
                            evaluateTypeAndLevelBean.setEvaluateLevel(nowEvaluate);
                            reviewEvaluateTypeEventLiveData.setValue(new EvaluateTypeEventBean(evaluateTypeAndLevelBean,position));
                        }
                    }

                    @Override
                    public void onFault(String errorCode, EvaluateTypeAndLevelBean data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Sends the given text as the request's word. The result is posted even when it is null, and
     * the position is echoed back so the screen can update the right item.
     */
    public void getEvaluateModel(String content,int position) {
        showOrHideLoading(true);
        EvaluateModelReq req = new EvaluateModelReq();
        req.setWord(content);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getEvaluateModel(req,
                new BaseObserver<>(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, int errorCode) {
                        showOrHideLoading(false);
                        evaluateModelEvent evaluateModelEvent = new evaluateModelEvent();
                        evaluateModelEvent.setModel(data);
                        evaluateModelEvent.setPosition(position);
                        evaluateModelData.postValue(evaluateModelEvent);
                    }

                    @Override
                    public void onFault(String errorCode, String data, String errorMsg) {
                        CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Uploads one image into the shared fileList and adds to the batch counter. For example, with
     * requestNum 3 and three successes, the counter reads 1, 2, 3. Only the third success hides
     * the loading indicator and posts the list, which then holds all three images.
     */
    public void uploadImage(String typeName, String filePath) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadImage(typeName, filePath, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String url, int errorCode) {
                // An empty URL adds no file and does not advance uploadedCount, because the
                // increment is inside this block.
                if (!TextUtils.isEmpty(url)) {
                    PicOrVideoFile picOrVideoFile = new PicOrVideoFile();
                    // Type 0 marks an image. The video methods below use type 1.
                    picOrVideoFile.setType(0);
                    picOrVideoFile.setUrl(url);
                    fileList.add(picOrVideoFile);
                    // The list is posted only when the success that reaches requestNum arrives. If
                    // the final callback is a fault, the loading indicator is hidden but fileList
                    // is not posted from here.
                    if (uploadedCount.incrementAndGet() == requestNum) {
                        showOrHideLoading(false);
                        fileListMutableLiveData.postValue(fileList);
                    }
                }
            }

            @Override
            public void onFault(String errorCode, String data, String errorMsg) {
                // The upload fault paths toast errorCode, while the other requests in this class
                // toast errorMsg.
                CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                if (uploadedCount.incrementAndGet() == requestNum) {
                    showOrHideLoading(false);
                }
            }
        }));
    }

    /**
     * Per-item image upload. Its result goes to picOrVideoFileEventMutableLiveData and
     * itemFileList, and the shared fileList is not touched.
     */
    public void uploadImage(String typeName, String filePath,int position) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadImage(typeName, filePath, new BaseObserver<>(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String url, int errorCode) {
                // The position is posted on every success, even when the URL is empty, so the
                // screen learns which row the upload belonged to whatever the outcome.
                updateCurrentParentPositionData.postValue(position);
                if (!TextUtils.isEmpty(url)) {
                    Log.e("TAG", "uploadImage onSuccess: ========"+url );
                    PicOrVideoFile picOrVideoFile = new PicOrVideoFile();
                    picOrVideoFile.setType(0);
                    picOrVideoFile.setUrl(url);
                    // This local list shadows the fileList field, so each event carries exactly
                    // one file and earlier uploads do not leak into it.
                    List<PicOrVideoFile> fileList = new ArrayList<>();
                    fileList.add(picOrVideoFile);
                    PicOrVideoFileList picOrVideoFileList = new PicOrVideoFileList();
                    picOrVideoFileList.setPicOrVideoFiles(fileList);
                    picOrVideoFileList.setPosition(position);
                    itemFileList.add(picOrVideoFileList);
                    // On success this path does not change uploadedCount. Only the fault branch
                    // below counts toward requestNum.
                    picOrVideoFileEventMutableLiveData.setValue(picOrVideoFileList);
                }
            }

            @Override
            public void onFault(String errorCode, String data, String errorMsg) {
                CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                if (uploadedCount.incrementAndGet() == requestNum) {
                    showOrHideLoading(false);
                }
            }
        }));
    }
    /**
     * Video counterpart of uploadImage. Here the counter advances before the URL check, so a
     * success with an empty URL still counts toward requestNum.
     */
    public void upload(String typeName, String filePath) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadVideo(typeName, filePath,
                new BaseObserver<>(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String url, int errorCode) {
                        if (uploadedCount.incrementAndGet() == requestNum) {
                            showOrHideLoading(false);
                        }
                        if (!TextUtils.isEmpty(url)) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile();
                            // Type 1 marks a video in PicOrVideoFile.
                            picOrVideoFile.setType(1);
                            picOrVideoFile.setUrl(url);
                            fileList.add(picOrVideoFile);
                            // Unlike the image path, the whole fileList is posted after every
                            // successful video, not only when the batch completes. Observers may
                            // therefore receive it several times.
                            fileListMutableLiveData.postValue(fileList);
                        }
                    }

                    @Override
                    public void onFault(String errorCode, String data, String errorMsg) {
                        CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                        if (uploadedCount.incrementAndGet() == requestNum) {
                            showOrHideLoading(false);
                        }
                    }
                }));
    }

    /**
     * Per-item video upload. It mirrors the positioned uploadImage: a one-file list goes into a
     * PicOrVideoFileList tagged with the position, and only faults advance uploadedCount.
     */
    public void upload(String typeName, String filePath,int position) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadVideo(typeName, filePath,
                new BaseObserver<>(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String url, int errorCode) {
                        // Posted before the URL check, so the row position reaches the screen even
                        // if no file is added.
                        updateCurrentParentPositionData.postValue(position);
                        if (!TextUtils.isEmpty(url)) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile();
                            picOrVideoFile.setType(1);
                            picOrVideoFile.setUrl(url);
                            List<PicOrVideoFile> fileList = new ArrayList<>();
                            fileList.add(picOrVideoFile);
                            PicOrVideoFileList picOrVideoFileList = new PicOrVideoFileList();
                            picOrVideoFileList.setPicOrVideoFiles(fileList);
                            picOrVideoFileList.setPosition(position);
                            itemFileList.add(picOrVideoFileList);
                            // setValue is used here, while the row position above goes through
                            // postValue. The file event is therefore delivered at once, and the
                            // position update is queued to the main thread.
                            picOrVideoFileEventMutableLiveData.setValue(picOrVideoFileList);
                        }
                    }

                    @Override
                    public void onFault(String errorCode, String data, String errorMsg) {
                        // The fault toast shows errorCode, as in the other upload methods.
                        CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                        if (uploadedCount.incrementAndGet() == requestNum) {
                            showOrHideLoading(false);
                        }
                    }
                }));
    }
}
