/*
 * Holds the state of a delivery-instructions screen. initData turns a JSON guide from the intent
 * into LiveData for the delivery mode, key option and remark, and into a list of picture and video
 * attachments. uploadImage and upload send new files and add each returned URL to that same list,
 * hiding the loading indicator once a shared counter reaches requestNum. updateDeliverGuide sends
 * the current deliverGuide, which the screen edits through the public field, and signals
 * completion through success. When the screen is opened from store management, initData also calls
 * checkShopOrder, and a failure of that call is signalled through the checkShopOrder LiveData.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.DeliveryRequireReq;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.DeliverGuide;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.Img;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class DeliveryRequireViewModel extends CyyBaseViewModel {

    /**
     * Read from the intent with a default of 0; when it is 0 it is left out of the update request.
     */
    private int shopId;
    private String guideString;
    /**
     * Public and edited directly by the screen; updateDeliverGuide sends it as it stands.
     */
    public DeliverGuide deliverGuide;
    /**
     * Number of upload callbacks the caller expects; uploadedCount is compared with it to decide
     * when to hide loading.
     */
    public int requestNum;
    public boolean isFromStoreManager;
    /**
     * 0, 1 and 2 stand for the guide types door, inside and appoint, as mapped in initData.
     */
    public MutableLiveData<Integer> deliveryType = new MutableLiveData<>(0);

    /**
     * 0 means subType noKey and 1 means key; initData sets it only for the inside type.
     */
    public MutableLiveData<Integer> keyType = new MutableLiveData<>(0);
    /**
     * Backing list shared by initData and both upload callbacks; every post sends this same
     * instance.
     */
    public List<PicOrVideoFile> fileList = new ArrayList<>();
    public MutableLiveData<List<PicOrVideoFile>> fileListMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<Boolean> checkShopOrder = new MutableLiveData<>();

    public MutableLiveData<String> remarkLiveData = new MutableLiveData<>();
    /**
     * Remark for the door type, kept apart from remarkLiveData (inside) and otherRemarkLiveData
     * (appoint).
     */
    public MutableLiveData<String> DMKremarkLiveData = new MutableLiveData<>();

    public MutableLiveData<String> otherRemarkLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> requestNumLiveData = new MutableLiveData<>();

    public void initData(Intent intent) {

        // The list is cleared first so that calling initData again does not repeat attachments; a
        // null intent leaves deliverGuide unset.
        fileList.clear();
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            guideString = intent.getStringExtra("guideString");
            isFromStoreManager = intent.getBooleanExtra("isFromStoreManager", false);
            // Without a guide string the method falls back to a door/noKey guide and posts no
            // LiveData.
            if (!TextUtils.isEmpty(guideString)) {
                deliverGuide = JsonUtils.toJavaBean(guideString, DeliverGuide.class);
                if (deliverGuide == null) {
                    deliverGuide = new DeliverGuide();
                    deliverGuide.setType("door");
                    deliverGuide.setSubType("noKey");
                }
                if (deliverGuide != null) {
                    // Values go out through postValue, so observers receive them on a later
                    // main-thread pass and not at once.
                    if ("door".equals(deliverGuide.getType())) {
                        deliveryType.postValue(0);
                        if (!TextUtils.isEmpty(deliverGuide.getText())) {
                            DMKremarkLiveData.postValue(deliverGuide.getText());
                        }
                    } else if ("inside".equals(deliverGuide.getType())) {
                        deliveryType.postValue(1);
                        if ("noKey".equals(deliverGuide.getSubType())) {
                            keyType.postValue(0);
                        } else if ("key".equals(deliverGuide.getSubType())) {
                            keyType.postValue(1);
                        }
                        if (!TextUtils.isEmpty(deliverGuide.getText())) {
                            remarkLiveData.postValue(deliverGuide.getText());
                        }
                    } else if ("appoint".equals(deliverGuide.getType())) {
                        deliveryType.postValue(2);
                        if (!TextUtils.isEmpty(deliverGuide.getText())) {
                            otherRemarkLiveData.postValue(deliverGuide.getText());
                        }
                    }
                }
                // When JSON parsing returned null, deliverGuide is the door/noKey default here.
                if (!TextUtils.isEmpty(deliverGuide.getVideos())) {
                    // Videos arrive as a comma-separated string: "a.mp4,b.mp4" gives two type-1
                    // entries, added before any images.
                    String[] videos = deliverGuide.getVideos().split(",");
                    for (int i = 0; i < videos.length; i++) {
                        PicOrVideoFile picOrVideoFile = new PicOrVideoFile(1, videos[i]);
                        fileList.add(picOrVideoFile);
                    }
                }
                if (!TextUtils.isEmpty(deliverGuide.getImgs())) {
                    // Images arrive as a JSON array of Img objects, and each becomes a type-0
                    // entry with its imgUrl.
                    List<Img> jsonList = JsonUtils.fromJsonString(deliverGuide.getImgs(),getImgListType());
                    if (jsonList != null && jsonList.size() > 0) {
                        for (Img img : jsonList) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile(0, img.getImgUrl());
                            fileList.add(picOrVideoFile);
                        }
                    }
                }
                // Posted even when both fields are empty, so the screen gets the list whether or
                // not it has entries.
                fileListMutableLiveData.postValue(fileList);
            } else {
                deliverGuide = new DeliverGuide();
                deliverGuide.setType("door");
                deliverGuide.setSubType("noKey");
            }
            // Runs after the guide has been applied, and only when the intent set
            // isFromStoreManager.
            if(isFromStoreManager){
                checkShopOrder();
            }
        }

    }

    /**
     * Gson needs the full List<Img> type to build Img elements and not generic maps.
     */
    private Type getImgListType() {
        return $Gson$Types.newParameterizedTypeWithOwner(
                null, List.class, Img.class);
    }

    /**
     * A success only hides loading; the checkShopOrder LiveData becomes true only when the request
     * fails.
     */
    public void checkShopOrder() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).checkShopOrder(shopId,
                new BaseObserver(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data, int code) {
                        showOrHideLoading(false);
                    }

                    @Override
                    public void onFault(String errorCode, Object data, String showMsg) {
                        showOrHideLoading(false);
                        checkShopOrder.postValue(true);
                    }
                }));
    }

    /**
     * Shared by image and video uploads, and both successes and failures count. It is never reset
     * here, so it keeps growing over the ViewModel's life. Loading hides only when it equals
     * requestNum exactly; with requestNum 3, that happens at the third callback of any outcome.
     */
    final AtomicInteger uploadedCount = new AtomicInteger(0);

    public void uploadImage(String path, String compessPath) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadImage(path, compessPath,

                new BaseObserver(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        // The callback counts before the data is checked, so a success with empty
                        // data still counts toward requestNum but adds no entry.
                        if (uploadedCount.incrementAndGet() == requestNum) {
                            showOrHideLoading(false);
                        }
                        if (!TextUtils.isEmpty(data)) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile();
                            picOrVideoFile.setType(0);
                            picOrVideoFile.setUrl(data);
                            fileList.add(picOrVideoFile);
                            fileListMutableLiveData.postValue(fileList);
                        }
                    }

                    @Override
                    public void onFault(String errorCode, String data, String showMsg) {
                        // The toast shows errorCode, not showMsg.
                        CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                        if (uploadedCount.incrementAndGet() == requestNum) {
                            showOrHideLoading(false);
                        }
                    }
                }));

    }


    /**
     * Same flow as uploadImage but through the video endpoint, and it adds type-1 entries.
     */
    public void upload(String path, String compessPath) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).uploadVideo(path, compessPath,

                new BaseObserver(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String data, int code) {
                        if (uploadedCount.incrementAndGet() == requestNum) {
                            showOrHideLoading(false);
                        }
                        if (!TextUtils.isEmpty(data)) {
                            PicOrVideoFile picOrVideoFile = new PicOrVideoFile();
                            picOrVideoFile.setType(1);
                            picOrVideoFile.setUrl(data);
                            fileList.add(picOrVideoFile);
                            fileListMutableLiveData.postValue(fileList);
                        }
                    }

                    @Override
                    public void onFault(String errorCode, String data, String showMsg) {
                        CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                        if (uploadedCount.incrementAndGet() == requestNum) {
                            showOrHideLoading(false);
                        }
                    }
                }));

    }

    public void updateDeliverGuide() {
        showOrHideLoading(true);
        DeliveryRequireReq deliveryRequireReq = new DeliveryRequireReq();
        if(shopId!=0){
            deliveryRequireReq.setId(shopId);
        }
        // checkTMSOrder is "1" only when the screen came from store management; otherwise it is an
        // empty string.
        deliveryRequireReq.setCheckTMSOrder(isFromStoreManager ? "1" : "");
        deliveryRequireReq.setDeliverGuide(JsonUtils.toJsonString(deliverGuide));
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).updateDeliverGuide(deliveryRequireReq,
                new BaseObserver(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data, int code) {
                        showOrHideLoading(false);
                        success.postValue(true);
                    }

                    @Override
                    public void onFault(String errorCode, Object data, String showMsg) {
                        showOrHideLoading(false);
                        // success is posted true on failure too, so its observer sees every
                        // completion, and only this toast with showMsg tells of the failure.
                        success.postValue(true);
                        CyyIconToast.show(showMsg, 0, CyyIconToast.LEVEL_ERROR);
                    }
                }));
    }
}
