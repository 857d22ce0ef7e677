/*
 * Holds the state for the plain image pager: initData reads the stored shop from the "bsm_sp"
 * preferences and, when an intent is given, the image list, start position, status and download
 * flag, using 0 or false for any missing extra.
 */
package com.example.cyymall.ui.activity.commodity.image;

import android.content.Intent;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.SPUtils;

import java.util.List;

public class ImagePagerViewModel extends CyyBaseViewModel {

    public List<String> imageResIds;
    public int position;
    public int status;
    public boolean canDownLoad = false;
    public ShopBean shopBean;

    public void initData(Intent intent) {
        shopBean = JsonUtils.toJavaBean(SPUtils.getInstance("bsm_sp").getString("shop"), ShopBean.class);
        if (intent != null) {
            imageResIds = intent.getStringArrayListExtra("images");
            position = intent.getIntExtra("position", 0);
            status = intent.getIntExtra("status",0);
            canDownLoad = intent.getBooleanExtra("canDownLoad",false);
        }
    }
}
