/*
 * Read-only page of items. hasNextPage tells whether another page exists, and total and urlList
 * are passed on as received.
 */
package com.example.networklibrary.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged query, carried in ResponseBodyBean.data.
 */
public class ResPageBean<T> implements Serializable {

    private List<T> list;
    private boolean hasNextPage;
    private int total;
    private List<String> urlList;

    public List<T> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public int getTotal() {
        return total;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
