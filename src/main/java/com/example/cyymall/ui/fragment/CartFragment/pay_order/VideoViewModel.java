/*
 * Holds the video URL read from the Intent's "url" extra; it stays null if the Intent or the extra
 * is missing.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.content.Intent;

import com.example.cyymall.mvvm.CyyBaseViewModel;

public class VideoViewModel extends CyyBaseViewModel {

    public String url;

    public void initData(Intent intent) {
        if (intent!=null){
            url=intent.getStringExtra("url");
        }
    }

}
