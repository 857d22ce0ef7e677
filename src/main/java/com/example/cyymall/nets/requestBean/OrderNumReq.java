/*
 * Serializable count query over several shops and sites at once; both id lists hold strings, and
 * the setters keep the given references.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;
import java.util.List;

/**
 * Count query over shops and sites.
 */
public class OrderNumReq implements Serializable {

    /**
     * Either list may be null or empty, and nothing here checks.
     */
    private List<String> shopIdList;
    private List<String> siteIdList;

    public List<String> getShopIdList() {
        return shopIdList;
    }

    public void setShopIdList(List<String> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public List<String> getSiteIdList() {
        return siteIdList;
    }

    public void setSiteIdList(List<String> siteIdList) {
        this.siteIdList = siteIdList;
    }
}
