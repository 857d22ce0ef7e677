/*
 * Holds the state for adding products to a group: the launch extras, the candidate products
 * fetched from the server, the select-all flag and the result of the add request. getData reads
 * the extras and starts the fetch only when shopId and siteId are both non-zero. getList removes
 * any candidate found in the launch list, and insertAllGroup sends the chosen products' ids
 * together with the group id.
 */
package com.example.cyymall.ui.activity.group;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.requestBean.InsertGroupReq;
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
import java.util.stream.Collectors;

public class AddGroupViewModel extends CyyBaseViewModel {
    public MutableLiveData<List<CommodityBean>> commodityList = new MutableLiveData<>();
    /**
     * Starts as false so the activity can unbox getValue() without a null check.
     */
    public MutableLiveData<Boolean> isSelectAll = new MutableLiveData<>(false);
    public int shopId;
    public int siteId;
    public int groupId;
    public int id;
    /**
     * Products to leave out of the candidates. getData replaces this list with the "list" extra,
     * which is null when that extra is absent.
     */
    public List<CommodityBean> list = new ArrayList<>();
    public MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();

    /**
     * 获取传递过来的数据
     */
    public void getData(Intent intent) {
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
            groupId = intent.getIntExtra("groupId", 0);
            id = intent.getIntExtra("id", 0);
            // An unchecked cast of the serializable extra; the result is null when no "list" extra
            // was sent.
            list = (List<CommodityBean>) intent.getSerializableExtra("list");
        }

        // Zero is the default for a missing extra, so a launch without a shop or site fetches
        // nothing and commodityList stays unset.
        if (shopId != 0 && siteId != 0) {
            getListByGroup();
        }
    }

    /**
     * 获取分组下的商品
     */
    public void getListByGroup() {
        showOrHideLoading(true);
        ListByGroupReq listByGroupReq = new ListByGroupReq();
        // The id is sent as a string. Page 1 with a page size of 9999 requests the candidates in a
        // single page.
        listByGroupReq.setId(id+"");
        listByGroupReq.setSiteId(siteId);
        listByGroupReq.setShopId(shopId);
        listByGroupReq.setType(0);
        listByGroupReq.setPageNum(1);
        listByGroupReq.setPageSize(9999);

        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).getListByGroup(listByGroupReq, new BaseObserver<>(new ResponseCallback<ResPageBean<CommodityBean>>() {
            @Override
            public void onSuccess(ResPageBean<CommodityBean> response, int code) {
                showOrHideLoading(false);
                // A null response posts nothing, so the activity's observer is not called.
                if (response != null) {
                    commodityList.postValue(response.getList());
                }
            }

            @Override
            public void onFault(String errorCode, ResPageBean<CommodityBean> errorObj, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }

    /**
     * 添加商品到分组
     */
    public void insertAllGroup(List<CommodityBean> list) {
        showOrHideLoading(true);
        InsertGroupReq insertGroupReq = new InsertGroupReq();
        insertGroupReq.setGroupId(groupId+"");
        // Each chosen product's id goes into skuIds. A null or empty list leaves skuIds unset but
        // still sends the request; the activity only calls this with a non-empty selection.
        if (list != null && list.size() > 0) {
            List<Integer> skuIds = new ArrayList<>();
            for (CommodityBean commodityBean: list) {
                skuIds.add(commodityBean.getId());
            }
            insertGroupReq.setSkuIds(skuIds);
        }
        RetrofitUilts.getInstance(CyyGlobalUtils.getApplication()).insertAllGroup(insertGroupReq, new BaseObserver<>(new ResponseCallback() {
            @Override
            public void onSuccess(Object response, int code) {
                showOrHideLoading(false);
                isSuccess.postValue(true);
            }

            @Override
            public void onFault(String errorCode, Object errorObj, String message) {
                CyyIconToast.show(message, Toast.LENGTH_SHORT, CyyIconToast.LEVEL_ERROR);
                showOrHideLoading(false);
            }
        }));
    }


    /**
     * Returns the fetched candidates minus any that the launch list contains. For example, fetched
     * A, B and C with a launch list holding B gives A and C. Matching uses List.contains, so it
     * depends on how CommodityBean defines equals.
     */
    public List<CommodityBean> getList() {
        if (commodityList.getValue() == null || commodityList.getValue().size() == 0) {
            return new ArrayList<>();
        }
        // A null or empty launch list returns the fetched list unfiltered.
        if (list == null || list.size() == 0) {
            return commodityList.getValue();
        }



        return commodityList.getValue().stream().filter(s -> (!list.contains(s))).collect(Collectors.toList());
    }
}
