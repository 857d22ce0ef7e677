/*
 * Serializable request body pairing a privilege record type with an address; both are strings that
 * stay null until their setters run.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Privilege record of a type at an address.
 */
public class DeviceRecordReq implements Serializable {

    private String type;
    private String address;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
