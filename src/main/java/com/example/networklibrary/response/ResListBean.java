/*
 * Read-only envelope with no setters, so its fields can only be filled by reflection, as a JSON
 * parser does.
 */
package com.example.networklibrary.response;

import java.io.Serializable;
import java.util.List;

/**
 * The reply envelope when data is a JSON array: code, msg and the list in data.
 */
public class ResListBean<T> implements Serializable {

    private String code;
    private String msg;
    private List<T> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
