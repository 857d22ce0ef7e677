/*
 * Holds the state of the coupon screen: the ids and starting tab from the intent, plus three
 * CouponFragment pages. Each list index is the same as the tab position MyCouponActivity posts.
 * setTitleBeans needs shopId and siteId set first, because they are passed into every fragment it
 * creates.
 */
package com.example.cyymall.ui.activity.coupon;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.order.TitleBean;

import java.util.ArrayList;
import java.util.List;

public class MyCouponViewModel extends CyyBaseViewModel {
    public int shopId;
    public int siteId;
    public String status;
    public List<CouponFragment> fragmentList = new ArrayList<>();
    public List<TitleBean> titleBeans = new ArrayList<>();
    public MutableLiveData<Integer> positionLiveData = new MutableLiveData<>();
    public int position;

    /**
     * A null intent leaves both lists empty and position at 0. Missing extras default to 0.
     */
    public void initData(Intent intent) {
        if (intent != null) {
            shopId = intent.getIntExtra("shopId", 0);
            siteId = intent.getIntExtra("siteId", 0);
            setTitleBeans();
            position = intent.getIntExtra("position", 0);
        }
    }

    private void setTitleBeans() {
        // Clearing first means a second call rebuilds exactly three entries instead of appending
        // three more.
        titleBeans.clear();
        fragmentList.clear();

        TitleBean titleBean1 = new TitleBean();
        titleBean1.setName("待使用");
        titleBean1.setType(100);
        titleBeans.add(titleBean1);
        // Insertion order sets the position mapping: index 0 gets status "1", index 1 gets "2" and
        // index 2 gets "3".
        fragmentList.add(CouponFragment.newInstance("1", siteId, shopId));

        TitleBean titleBean2 = new TitleBean();
        titleBean2.setName("已使用");
        titleBean2.setType(101);
        titleBeans.add(titleBean2);
        fragmentList.add(CouponFragment.newInstance("2", siteId, shopId));

        TitleBean titleBean3 = new TitleBean();
        titleBean3.setName("已过期");
        titleBean3.setType(102);
        titleBeans.add(titleBean3);
        fragmentList.add(CouponFragment.newInstance("3", siteId, shopId));
    }
}
