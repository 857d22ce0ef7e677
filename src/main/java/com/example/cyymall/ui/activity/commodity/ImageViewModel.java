/*
 * Copies one image page's arguments from a fragment Bundle into public fields that the page reads.
 * initFragmentData must run before those fields are used. Until then list is an empty list and
 * position is 0.
 */
package com.example.cyymall.ui.activity.commodity;

import android.os.Bundle;

import com.example.cyymall.mvvm.CyyBaseViewModel;
import com.example.cyymall.nets.responseBean.ImgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the arguments of one product image page: its url, its overlay mark, the whole image list
 * and its position in it (the full-screen pager opens there).
 */
public class ImageViewModel extends CyyBaseViewModel {

    public String url;
    public String markUrl;
    public List<ImgBean> list = new ArrayList<>();
    public int position;

    @SuppressWarnings("unchecked")
    public void initFragmentData(Bundle bundle) {
        if (bundle != null) {
            url = bundle.getString("url");
            markUrl = bundle.getString("markUrl");
            position = bundle.getInt("position");
            // The list replaces the default only when the Bundle holds one, so list never becomes
            // null here.
            List<ImgBean> imgList = (List<ImgBean>) bundle.getSerializable("list");
            if (imgList != null) {
                list = imgList;
            }
        }
    }
}
