/*
 * Holds the H5 page's title and url, which getData reads from the launch intent, plus share fields
 * that getData never touches.
 */
package com.example.cyymall.ui.activity.login;

import android.content.Intent;

import com.example.cyymall.mvvm.CyyBaseViewModel;

/**
 * State of the plain H5 page: its title and url from the launch intent, and the share card the
 * page asks for (url, title, text and picture).
 */
public class WebViewViewModel extends CyyBaseViewModel {

    public String name;
    public String url;

    public String shareUrl;
    public String shareName;
    public String shareContent;
    public String picUrl;

    public void getData(Intent intent) {
        // A null intent leaves name and url unchanged.
        if (intent != null) {
            name = intent.getStringExtra("name");
            url = intent.getStringExtra("url");
        }
    }
}
