/*
 * Serializable request body holding only the string id of the evaluation to be deleted.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Evaluation to delete.
 */
public class DeleteEvaluateReq implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
