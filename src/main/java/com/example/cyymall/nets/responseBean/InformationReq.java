/*
 * A write-only request body: both fields have setters but no getters, so Java code fills them and
 * cannot read them back. Fields left unset stay null.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * Body of the request that changes the member's nickname and head picture.
 */
public class InformationReq implements Serializable {
    private String memberNick;
    private String headerImg;

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }
}
