/*
 * Holds the state of the auto-adding image pager and fetches more pages of evaluation images for
 * it. initData reads the launch intent and the stored shop; after that, the activity reads and
 * writes the public fields directly, including position, previousPosition and pageNum. queryPage
 * picks one of three endpoints from isEvaluated and the user's login status and posts the response
 * to overViewData or orderList. The activity observes these to append images. queryPage returns
 * early when the pager was launched from CommodityDetailActivity.
 */
package com.example.cyymall.ui.activity.commodity.image;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CommodityEvaluateReq;
import com.example.cyymall.nets.requestBean.ShopEvaluateReq;
import com.example.cyymall.nets.responseBean.LatestEvaluateBean;
import com.example.cyymall.nets.responseBean.order.OrderBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.List;

/**
 * 图片浏览Activity ViewModel - 支持ViewPager2自动添加
 */
public class ImagePagerAutoAddViewModel extends CyyBaseViewModel{

    /**
     * Passed to the pager adapter and extended by the activity's observers; null when the intent
     * has no images extra.
     */
    public List<String> imageResIds;
    public int position;
    public int status;
    public boolean canDownLoad = false;
    public ShopBean shopBean;
    public boolean isEvaluated = false;

    public String shopId;
    public String skuLevel;
    public String skuCode;
    public Boolean isPicture;
    public Boolean isLatest;

    public static final int PAGE_SIZE = 10;
    /**
     * The next page to request; initData replaces the default 1 with the PageNum extra, or with 0
     * when that extra is absent, and the activity increments it after each non-empty page.
     */
    public int pageNum = 1;

    // 分页相关数据
    public String formPage;
    public int currentPage = 0;
    public boolean hasNextPage;
    /**
     * Read by the activity's checkAndLoadMore so that no load starts while one is flagged as
     * running.
     */
    public boolean isLoading = false;
    // 记录上一个位置，用于判断滑动方向
    public int previousPosition = -1;
    /**
     * Defaults to 1 until initData reads the current status; queryPage compares it with
     * STATUS_LOGIN_WITH_SHOP to choose the endpoint.
     */
    public int userStatus = 1;


    public MutableLiveData<LatestEvaluateBean> overViewData = new MutableLiveData<>();
    public MutableLiveData<ResPageBean<OrderBean>> orderList = new MutableLiveData<>();
    /**
     * Stays -1 until a commodity evaluation response sets it from getTotal.
     */
    public int total = -1; // 总数据量

    public void initData(Intent intent) {
        userStatus = CyyGlobalUtils.getUserStatus();
        // The shop is read as JSON under "shop" in the "bsm_sp" preferences; the activity uses its
        // id to decide whether downloads are offered.
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);

        if (intent != null) {
            imageResIds = intent.getStringArrayListExtra("images");
            position = intent.getIntExtra("position", 0);
            pageNum = intent.getIntExtra("PageNum", 0);
            status = intent.getIntExtra("status", 0);
            canDownLoad = intent.getBooleanExtra("canDownLoad", false);
            isEvaluated = intent.getBooleanExtra("isEvaluated", false);
            shopId = intent.getStringExtra("shopId");
            skuLevel = intent.getStringExtra("skuLevel");
            skuCode = intent.getStringExtra("skuCode");
            formPage = intent.getStringExtra("formPage");
            // These Boolean fields are read with false as the default, so a launcher that never
            // set them yields false rather than null.
            isPicture = intent.getBooleanExtra("isPicture", false);
            isLatest = intent.getBooleanExtra("isLatest", false);
        }
    }

    /**
     * 查询数据
     */
    public void queryPage() {
        // Launches from CommodityDetailActivity never page: the request is skipped and the loading
        // indicator is not shown.
        if ("CommodityDetailActivity".equals(formPage)) {
            return;
        }

        showOrHideLoading(true);

        if (!isEvaluated) {
            CommodityEvaluateReq commodityEvaluateReq = new CommodityEvaluateReq();
            commodityEvaluateReq.setShopId(String.valueOf(shopId));
            commodityEvaluateReq.setPicture(isPicture);
            commodityEvaluateReq.setLatest(isLatest);
            commodityEvaluateReq.setSkuLevel(skuLevel);
            commodityEvaluateReq.setSkuCode(skuCode);
            commodityEvaluateReq.setPageNum(pageNum);
            commodityEvaluateReq.setPageSize(PAGE_SIZE);

            // Users logged in with a shop go to getOverViewEvaluate; any other status goes to the
            // Ua variant with the same request.
            if (userStatus == CyyGlobalUtils.STATUS_LOGIN_WITH_SHOP){
                RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getOverViewEvaluate(commodityEvaluateReq,
                        new BaseObserver<>(new ResponseCallback<LatestEvaluateBean>() {
                            @Override
                            public void onSuccess(LatestEvaluateBean bean, int code) {
                                showOrHideLoading(false);
                                if (bean != null) {
                                    // postValue delivers the value on the main thread, so the
                                    // activity's observer can update views.
                                    overViewData.postValue(bean);
                                    total = bean.getTotal();
                                    // Here hasNextPage only reflects whether the returned page had
                                    // evaluations.
                                    hasNextPage = bean.getEvaluateVOList() != null && !bean.getEvaluateVOList().isEmpty();
                                }
                            }

                            @Override
                            public void onFault(String errCode, LatestEvaluateBean bean, String errMsg) {
                                // A failure shows the server message and clears the indicator but
                                // posts nothing, so pageNum stays the same and the same page is
                                // requested next time.
                                CyyIconToast.show(errMsg,0, CyyIconToast.LEVEL_ERROR);
                                showOrHideLoading(false);
                            }
                        }));
            }else {
                RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getOverViewEvaluateUa(commodityEvaluateReq,
                        new BaseObserver<>(new ResponseCallback<LatestEvaluateBean>() {
                            @Override
                            public void onSuccess(LatestEvaluateBean bean, int code) {
                                showOrHideLoading(false);
                                if (bean != null) {
                                    overViewData.postValue(bean);
                                    total = bean.getTotal();
                                    hasNextPage = bean.getEvaluateVOList() != null && !bean.getEvaluateVOList().isEmpty();
                                }
                            }

                            @Override
                            public void onFault(String errCode, LatestEvaluateBean bean, String errMsg) {
                                CyyIconToast.show(errMsg,0, CyyIconToast.LEVEL_ERROR);
                                showOrHideLoading(false);
                            }
                        }));
            }

        } else {
            ShopEvaluateReq shopEvaluateReq = new ShopEvaluateReq();
            // Integer.parseInt throws NumberFormatException for a null or non-numeric shopId, so
            // this path needs the numeric shopId that the isEvaluated launcher supplies.
            shopEvaluateReq.setShopId(Integer.parseInt(shopId));
            shopEvaluateReq.setPageNum(pageNum);
            shopEvaluateReq.setPageSize(PAGE_SIZE);

            RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryEvaluatedOrderList(shopEvaluateReq,
                    new BaseObserver<>(new ResponseCallback<ResPageBean<OrderBean>>() {
                        @Override
                        public void onSuccess(ResPageBean<OrderBean> bean, int code) {
                            showOrHideLoading(false);
                            if (bean != null) {
                                orderList.postValue(bean);
                                // This path takes hasNextPage directly from the paged response.
                                hasNextPage = bean.isHasNextPage();
                            }
                        }

                        @Override
                        public void onFault(String errCode, ResPageBean<OrderBean> bean, String errMsg) {
                            CyyIconToast.show(errMsg,0, CyyIconToast.LEVEL_ERROR);
                            showOrHideLoading(false);
                        }
                    }));
        }
    }
}
