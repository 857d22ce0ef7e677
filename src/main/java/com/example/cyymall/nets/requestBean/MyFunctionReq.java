/*
 * Serializable query carrying one module type string that picks which functions of the my page to
 * list.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Module type of the "my" page functions.
 */
public class MyFunctionReq implements Serializable {

    private String moduleType;

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
