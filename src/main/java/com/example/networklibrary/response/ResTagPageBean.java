/*
 * Unlike ResPageBean it has no total, only the items, the more-pages flag and the key that asks
 * for the next page.
 */
package com.example.networklibrary.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a cursor-paged query: the next page is asked for with afterKey instead of a page number.
 */
public class ResTagPageBean<T> implements Serializable {

    private List<T> list;
    private boolean hasNextPage;
    private String afterKey;

    public List<T> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public String getAfterKey() {
        return afterKey;
    }
}
