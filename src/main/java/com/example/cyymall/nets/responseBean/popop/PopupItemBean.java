package com.example.cyymall.nets.responseBean.popop;

import java.io.Serializable;

/**
 * One image in a popup's image list: the picture URL and the link opened when it is tapped,
 * mirroring popUrl and popLink on PopupBean. Must stay Serializable because PopupBean holds a list
 * of these.
 */
public class PopupItemBean implements Serializable {
    private String popLink;
    private String popUrl;

    public String getPopLink() {
        return popLink;
    }

    public void setPopLink(String popLink) {
        this.popLink = popLink;
    }

    public String getPopUrl() {
        return popUrl;
    }

    public void setPopUrl(String popUrl) {
        this.popUrl = popUrl;
    }
}
