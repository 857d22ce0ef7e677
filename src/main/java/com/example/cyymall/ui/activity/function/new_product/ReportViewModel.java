/*
 * Backs the report screens: it pages the report list, sends likes, submits new reports and
 * feedback, uploads an image and loads feedback types. Each request method turns the loading state
 * on, builds a request bean, and passes a BaseObserver whose callback hides loading and either
 * posts to a LiveData field or shows the error code as a toast. Site, shop and user come from the
 * "bsm_sp" preferences in addData, so that must run before like or commitPropose, or those request
 * fields stay unset. Paging state (pageNum, hasNextPage, status) is public and is reset by the
 * caller before a fresh first page.
 */
package com.example.cyymall.ui.activity.function.new_product;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.R;
import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.FeedBackBean;
import com.example.cyymall.nets.requestBean.LikeReq;
import com.example.cyymall.nets.requestBean.ReportReq;
import com.example.cyymall.nets.requestBean.SubmitReportReq;
import com.example.cyymall.nets.responseBean.FeedbackTypeBean;
import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.report.ReportBean;
import com.example.cyymall.nets.responseBean.report.SuccessBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.constants.ResponseCode;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;

public class ReportViewModel extends CyyBaseViewModel {
    /**
     * One page per emission from likePage, not the accumulated list; null is posted when the
     * request fails.
     */
    public MutableLiveData<List<ReportBean>> reportList = new MutableLiveData<>();

    /**
     * The bean taken from the Intent extra "bean" in getDetail; null when that extra is absent.
     */
    public MutableLiveData<ReportBean> reportBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives only non-empty URLs returned by upload.
     */
    public MutableLiveData<String> urlString = new MutableLiveData<>();

    /**
     * Next 1-based page to request; raised after each non-null page response and set back to 1 by
     * the caller on refresh.
     */
    public int pageNum = 1;
    public boolean hasNextPage = false;

    /**
     * Filled by addData: index 0 is SelectedReportFragment, index 1 is MyReportFragment, the order
     * the pager shows them in.
     */
    public List<Fragment> fragmentList = new ArrayList<>();

    public List<String> strings = new ArrayList<>();

    /**
     * Carries the list position sent with a like request once that request succeeds.
     */
    public MutableLiveData<SuccessBean> successBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Set to true after commitPropose or feedback succeeds; the shown code never posts false.
     */
    public MutableLiveData<Boolean> submitSuccess = new MutableLiveData<>();

    public MutableLiveData<List<FeedbackTypeBean>> feedBackBeanList = new MutableLiveData<>();

    /**
     * Sent as the request type in likePage; callers must set it before calling likePage.
     */
    public String status;

    /**
     * Parsed from preferences in addData and null until then.
     */
    ShopBean shopBean;
    UserBean userBean;
    SiteBean siteBean;

    /**
     * Read from the Intent extra "type" in getDetail, 0 when absent.
     */
    public int type ;

    public int typeId;

    public ReportViewModel() {
    }

    /**
     * Appends two fragments without clearing, so each extra call adds two more entries, and
     * reloads the three cached beans from preferences.
     */
    public void addData() {
        fragmentList.add(SelectedReportFragment.newInstance());
        fragmentList.add(MyReportFragment.newInstance());

        // All three beans come from the "bsm_sp" store under the keys "site", "shop" and
        // "userInfo", stored as JSON.
        siteBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("site"), SiteBean.class);
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        userBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("userInfo"), UserBean.class);
    }

    /**
     * Loads the cached beans first; with a null Intent the extras are skipped, so type keeps its
     * previous value and nothing is posted.
     */
    public void getDetail(Intent intent) {
        addData();
        if (intent != null){
            ReportBean reportBean = (ReportBean)intent.getSerializableExtra("bean");
            type = intent.getIntExtra("type",0);
            // postValue hands the bean to the main thread later, so observers registered after
            // this call still receive it.
            reportBeanMutableLiveData.postValue(reportBean);
        }
    }

    /**
     * Requests pageNum with a fixed page size of 10 for the current status. Observers see pageNum
     * not yet incremented when the list arrives, because setValue delivers at once on the main
     * thread.
     */
    public void likePage(){
        showOrHideLoading(true);
        ReportReq reportReq = new ReportReq();
        reportReq.setPageNum(pageNum);
        reportReq.setType(status);
        reportReq.setPageSize(ResponseCode.PAGE_SIZE);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .likePage(reportReq,new BaseObserver<>(new ResponseCallback<ResPageBean<ReportBean>>() {
                    @Override
                    public void onSuccess(ResPageBean<ReportBean> responseBean, int code) {
                        showOrHideLoading(false);
                        // A null body leaves pageNum and hasNextPage unchanged and emits nothing.
                        if (responseBean != null){
                            reportList.setValue(responseBean.getList());
                            hasNextPage = responseBean.isHasNextPage();
                            // For example, a successful page 1 moves pageNum to 2, so the next
                            // load-more asks for page 2.
                            pageNum++;
                        }
                    }

                    @Override
                    public void onFault(String errorCode, ResPageBean<ReportBean> responseBean, String errorMsg) {
                        // Failures show a toast and post null, so the fragment ends its refresh or
                        // load-more spinner.
                        CyyIconToast.show(errorCode,0,CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                        reportList.postValue(null);
                    }
                }));
    }

    /**
     * The response body is ignored; position is only echoed back in the SuccessBean so the caller
     * can find the row that was tapped.
     */
    public void like(int proposeId,int position) {
        showOrHideLoading(true);
        LikeReq likeReq = new LikeReq();
        // Site, shop and nickname are sent only when addData has loaded them; otherwise those
        // request fields are left unset.
        if (siteBean != null){
            likeReq.setSiteName(siteBean.getSiteName());
            likeReq.setSiteId(siteBean.getId());
        }
        if (shopBean != null){
            likeReq.setShopId(shopBean.getId());
            likeReq.setShopName(shopBean.getShopName());
        }

        if (userBean != null)
            likeReq.setNickName(userBean.getMemberNick());

        likeReq.setProposeId(proposeId);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .like(likeReq,new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object responseBean, int code) {
                        showOrHideLoading(false);
                        SuccessBean successBean = new SuccessBean();
                        successBean.setSuccess(true);
                        successBean.setPosition(position);
                        successBeanMutableLiveData.postValue(successBean);
                    }

                    @Override
                    public void onFault(String errorCode, Object responseBean, String errorMsg) {
                        // A failure posts nothing to successBeanMutableLiveData, so the row's like
                        // state is left as it was.
                        CyyIconToast.show(errorCode,0,CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Maps title, content and url to the report name, content and URL, and adds the same site,
     * shop and nickname fields as like.
     */
    public void commitPropose(String title,String content,String url){
        showOrHideLoading(true);
        SubmitReportReq submitReportReq = new SubmitReportReq();
        if (siteBean != null){
            submitReportReq.setSiteName(siteBean.getSiteName());
            submitReportReq.setSiteId(siteBean.getId());
        }
        if (shopBean != null){
            submitReportReq.setShopId(shopBean.getId());
            submitReportReq.setShopName(shopBean.getShopName());
        }

        if (userBean != null)
            submitReportReq.setNickName(userBean.getMemberNick());


        submitReportReq.setProposeName(title);
        submitReportReq.setProposeContent(content);
        submitReportReq.setProposeUrl(url);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .commitPropose(submitReportReq,new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object responseBean, int code) {
                        showOrHideLoading(false);
                        CyyIconToast.showSuccess("提交成功");
                        submitSuccess.postValue(true);
                    }

                    @Override
                    public void onFault(String errorCode, Object responseBean, String errorMsg) {
                        CyyIconToast.show(errorCode,0,CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Uploads the file at localPath under picName; a null or empty returned URL only hides loading
     * and posts nothing.
     */
    public void upload(String localPath,String picName) {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .uploadImage(localPath,picName, new BaseObserver<>(new ResponseCallback<String>() {
                    @Override
                    public void onSuccess(String url, int code) {
                        showOrHideLoading(false);
                        if (!TextUtils.isEmpty(url)){
                            urlString.postValue(url);
                        }
                    }

                    @Override
                    public void onFault(String errorCode, String responseBean, String errorMsg) {
                        CyyIconToast.show(errorCode,0,CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    /**
     * Uses the typeId parameter, not the typeId field, which the shown code never sets.
     */
    public void feedback(int typeId,String content,String picUrl) {
        showOrHideLoading(true);
        FeedBackBean feedBackBean = new FeedBackBean();
        feedBackBean.setImg(picUrl);
        feedBackBean.setContent(content);
        feedBackBean.setTypeId(typeId);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .feedback(feedBackBean,new BaseObserver<>(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object responseBean, int code) {
                        showOrHideLoading(false);
                        CyyIconToast.show("提交成功",R.mipmap.cyy_toast_success);
                        submitSuccess.postValue(true);
                    }

                    @Override
                    public void onFault(String errorCode, Object responseBean, String errorMsg) {
                        CyyIconToast.show(errorCode,0,CyyIconToast.LEVEL_ERROR);
                        showOrHideLoading(false);
                    }
                }));
    }

    public void typeList() {
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication())
                .typeList(new BaseObserver<>(new ResponseCallback<List<FeedbackTypeBean>>() {
                    @Override
                    public void onSuccess(List<FeedbackTypeBean> list, int code) {
                        showOrHideLoading(false);
                        feedBackBeanList.postValue(list);
                    }

                    // Unlike the other requests, a failure here shows no toast and posts no list.
                    @Override
                    public void onFault(String errorCode, List<FeedbackTypeBean> responseBean, String errorMsg) {
                        showOrHideLoading(false);
                    }
                }));
    }
}
