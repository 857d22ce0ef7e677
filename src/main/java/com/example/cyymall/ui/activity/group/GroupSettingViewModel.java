/*
 * Holds the group list for the settings screen and sends its group requests: load, create, delete
 * and reorder. getData must run first because the load, create and sort requests read shopId and
 * siteId from its fields; requestGroupData then loads only when both are set. Create and delete
 * report success through successLiveData, which the activity answers by calling getGroupData, and
 * sortList sends the order of groupList as it stands after drags.
 */
package com.example.cyymall.ui.activity.group;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.CreateGroupReq;
import com.example.cyymall.nets.requestBean.GroupReq;
import com.example.cyymall.nets.requestBean.GroupSortReq;
import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.nets.retrofit.RetrofitUilts;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.utils.CyyGlobalUtils;
import com.example.networklibrary.callback.ResponseCallback;
import com.example.networklibrary.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class GroupSettingViewModel extends CyyBaseViewModel {


    public MutableLiveData<List<GroupBean>> groupList = new MutableLiveData<>();
    /**
     * Shared by create and delete, so the observer cannot tell which one succeeded; it only
     * reloads.
     */
    public MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    /**
     * Tells the activity whether the last sort request went through.
     */
    public MutableLiveData<Boolean> sortSuccessLiveData = new MutableLiveData<>();

    public int shopId;
    public int siteId;
    /**
     * Read from the intent and passed to the edit screen; none of these requests sends it.
     */
    public int groupId;

    public void getData(Intent intent) {
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
            groupId = intent.getIntExtra("groupId", 0);
        }
    }

    public void requestGroupData() {
        // Missing extras read as 0, and then no request is made.
        if (shopId == 0 || siteId == 0) return;
        getGroupData();
    }

    /***
     * 请求店铺下的分组基本信息
     */
    public void getGroupData() {
        GroupReq groupReq = new GroupReq();
        groupReq.setShopId(shopId);
        groupReq.setSiteId(siteId);
        groupReq.setType(0);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).queryGroupList(groupReq, new BaseObserver<>(new ResponseCallback<List<GroupBean>>() {
            @Override
            public void onSuccess(List<GroupBean> list, int total) {
                showOrHideLoading(false);
                // A null list posts nothing, so the screen keeps its previous groups.
                if (list != null) {
                    groupList.postValue(list);
                }
            }

            @Override
            public void onFault(String errorCode, List<GroupBean> list, String errorMsg) {
                CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /***
     * 删除分组
     *
     * @param groupId 分组groupId
     */
    public void deleteGroup(int groupId) {
        showOrHideLoading(true);
        // The id goes straight to the delete call; the list refreshes only through
        // successLiveData.
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).deleteGroup(groupId, new BaseObserver(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int total) {
                showOrHideLoading(false);
                successLiveData.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Object data, String errorMsg) {
                CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /***
     * 新增分组接口
     */
    public void insertGroup() {
        CreateGroupReq req = new CreateGroupReq();
        req.setShopId(shopId);
        req.setSiteId(siteId);
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).insertGroup(req, new BaseObserver(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int total) {
                showOrHideLoading(false);
                successLiveData.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Object data, String errorMsg) {
                CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /***
     * 请求接口对分组进行排序
     */
    public void sortList() {
        GroupSortReq sortReq = new GroupSortReq();
        List<GroupBean> beans = new ArrayList<>();
        // The new list holds the same GroupBean objects as groupList, so the sort numbers set
        // below also change the beans on screen.
        beans.addAll(groupList.getValue());
        int index = 0;
        for (GroupBean groupBean : beans) {
            // Sort numbers are 1-based positions in the current order; e.g. groups [C, A, B] after
            // a drag get sort 1, 2 and 3 in that order.
            index = index + 1;
            groupBean.setSort(index);
        }
        sortReq.setList(beans);
        showOrHideLoading(true);
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).sortGroup(sortReq, new BaseObserver(new ResponseCallback() {
            @Override
            public void onSuccess(Object data, int total) {
                showOrHideLoading(false);
                sortSuccessLiveData.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Object data, String errorMsg) {
                CyyIconToast.show(errorCode, 0, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }
}
