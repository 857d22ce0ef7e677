/*
 * Holds the state for the group-editing screen: the ids and name from the launch intent, plus
 * LiveData for the commodity list, the select-all flag and the rename result. getData must run
 * first, since every request reads shopId, siteId and groupId; setData then loads the list, and a
 * successful deleteSku reloads it through getListByGroup. Each request turns the loading indicator
 * on and off around a RetrofitUilts call and reports back only by posting to LiveData or showing a
 * toast.
 */
package com.example.cyymall.ui.activity.group;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.DeleteGroupCommodityReq;
import com.example.cyymall.nets.requestBean.InsertNameReq;
import com.example.cyymall.nets.requestBean.ListByGroupReq;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;
import com.example.networklibrary.response.ResPageBean;

import java.util.ArrayList;
import java.util.List;

public class EditGroupViewModel extends CyyBaseViewModel {

    public MutableLiveData<List<CommodityBean>> commodityList = new MutableLiveData<>();
    /**
     * Starts as false so the activity can unbox its value before any list loads.
     */
    public MutableLiveData<Boolean> isSelectAll = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isChangeNameSuccess = new MutableLiveData<>();
    public int shopId;
    public int siteId;
    /**
     * Passed on to the add-commodity screen; no request here sends it.
     */
    public int id;
    public int groupId;
    /**
     * Only set from the intent, so it keeps the original name after a rename.
     */
    public String name;

    /**
     * Missing int extras read as 0, which setData treats as not ready; a null intent leaves every
     * field untouched.
     */
    public void getData(Intent intent) {
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
            id = intent.getIntExtra("id", 0);
            groupId = intent.getIntExtra("groupId", 0);
            name = intent.getStringExtra("name");
        }
    }

    public void setData() {
        // Without both ids no request is sent, and the list keeps its last value.
        if (shopId == 0 || siteId == 0) {
            return;
        }
        getListByGroup();
    }

    /***
     * 获取分组下的商品列表
     */
    public void getListByGroup() {
        showOrHideLoading(true);
        ListByGroupReq groupListReq = new ListByGroupReq();
        // The request takes the group id as a string, so e.g. 42 is sent as "42".
        groupListReq.setId(groupId + "");
        groupListReq.setSiteId(siteId);
        groupListReq.setShopId(shopId);
        groupListReq.setType(0);
        groupListReq.setPageNum(1);
        // Page 1 with size 9999 fetches up to 9999 commodities in one request, so the screen does
        // no paging.
        groupListReq.setPageSize(9999);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getListByGroup(groupListReq, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> list, int total) {
                showOrHideLoading(false);
                // A null page posts nothing, leaving the previous list on screen.
                if (list != null) {
                    commodityList.postValue(list.getList());
                }
            }

            @Override
            public void onFault(String errorCode, ResPageBean<CommodityBean> list, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /***
     * 修改分组名称
     *
     * @param name 分组名称
     */
    public void insertGroupName(String name) {
        InsertNameReq groupReq = new InsertNameReq();
        groupReq.setShopId(shopId);
        groupReq.setSiteId(siteId);
        groupReq.setGroupName(name);
        groupReq.setId(groupId + "");
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).insertGroupName(groupReq, new BaseObserver(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int total) {
                showOrHideLoading(false);
                // On true the activity shows a toast and hides the keyboard; on false it restores
                // the old name.
                isChangeNameSuccess.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Object data, String errorMsg) {
                CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                isChangeNameSuccess.postValue(false);
                showOrHideLoading(false);

            }
        }));
    }

    /***
     * 删除分组下的商品
     *
     * @param list 要删除的商品
     */
    public void deleteSku(List<CommodityBean> list) {
        showOrHideLoading(true);
        DeleteGroupCommodityReq deleteReq = new DeleteGroupCommodityReq();
        deleteReq.setId(groupId + "");
        // An empty or null list sends the request without sku ids; the activity only calls this
        // after checking that a selection exists.
        if (list != null && list.size() > 0) {
            List<Integer> integerList = new ArrayList<>();
            for (CommodityBean bean : list) {
                // Only each bean's id is sent.
                integerList.add(bean.getId());
            }
            deleteReq.setSkuIds(integerList);
        }
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).deleteSku(deleteReq, new BaseObserver(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int total) {
                showOrHideLoading(false);
                // Reloading replaces the list, which removes the deleted rows and resets
                // select-all.
                getListByGroup();
            }

            @Override
            public void onFault(String errorCode, Object data, String errorMsg) {
                CyyIconToast.show(errorMsg, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}
