/*
 * Sets up the tabs of an order list screen from the Intent that opened it. It builds two parallel
 * lists: five tab titles with types 100 to 104, and five OrderFragment instances created with the
 * same types. Index i of titleBeans pairs with index i of fragmentList. positionLiveData carries
 * the tab index to select first.
 */
package com.example.cyymall.ui.activity.order;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.order.TitleBean;

import java.util.ArrayList;
import java.util.List;

public class OrderViewModel extends CyyBaseViewModel {

    public List<TitleBean> titleBeans;
    public List<OrderFragment> fragmentList;
    public MutableLiveData<Integer> positionLiveData;
    public int allOrderType;
    /**
     * 传入的shopId
     */
    public int shopId;

    /**
     * allOrderType defaults to 100, the same value used when the Intent has no "orderAllType"
     * extra.
     */
    public OrderViewModel() {
        titleBeans = new ArrayList<>();
        fragmentList = new ArrayList<>();
        positionLiveData = new MutableLiveData<>();
        allOrderType = 100;
    }

    /**
     * With a null Intent, allOrderType stays at 100, shopId keeps its current value and no start
     * position is posted, but the tabs are still built.
     */
    public void initData(Intent intent) {
        if (intent != null) {
            allOrderType = intent.getIntExtra("orderAllType", 100);
            int type = intent.getIntExtra("type", 0);
            shopId = intent.getIntExtra("shopId", 0);
            positionLiveData.postValue(type);
        }
        // Must run after the extras are read, because every fragment is created with the current
        // allOrderType and shopId.
        setTitleBeans();
    }

    public void setTitleBeans() {
        // Clearing first makes a repeated call rebuild both lists instead of appending to them, so
        // each keeps exactly five entries.
        titleBeans.clear();
        fragmentList.clear();
        TitleBean titleBean = new TitleBean();
        titleBean.setName("全部");
        titleBean.setType(100);
        titleBeans.add(titleBean);
        fragmentList.add(OrderFragment.newInstance(100, allOrderType, shopId));
        titleBean = new TitleBean();
        titleBean.setName("待付款");
        titleBean.setType(101);
        titleBeans.add(titleBean);
        fragmentList.add(OrderFragment.newInstance(101, allOrderType, shopId));
        titleBean = new TitleBean();
        titleBean.setName("待发货");
        titleBean.setType(102);
        titleBeans.add(titleBean);
        fragmentList.add(OrderFragment.newInstance(102, allOrderType, shopId));
        titleBean = new TitleBean();
        titleBean.setName("待收货");
        titleBean.setType(103);
        titleBeans.add(titleBean);
        fragmentList.add(OrderFragment.newInstance(103, allOrderType, shopId));
        titleBean = new TitleBean();
        titleBean.setName("已完成");
        titleBean.setType(104);
        titleBeans.add(titleBean);
        fragmentList.add(OrderFragment.newInstance(104, allOrderType, shopId));
    }
}
