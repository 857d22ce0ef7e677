/*
 * Pairs an integer ad id with a user-behavior string; an unset adId reads as 0 and an unset
 * behavior as null, and neither setter validates its input.
 */
package com.example.cyymall.nets.responseBean.my;

import java.io.Serializable;

public class ADClickBean implements Serializable {

    private int adId;
    private String userBehavior;

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public String getUserBehavior() {
        return userBehavior;
    }

    public void setUserBehavior(String userBehavior) {
        this.userBehavior = userBehavior;
    }
}
