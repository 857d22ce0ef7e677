/*
 * Wraps one list of tag strings for a commodity card.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;
import java.util.List;

/**
 * Tags shown on a commodity card; down holds the texts shown under the name.
 */
public class ShowTag implements Serializable {
    /**
     * Null on a new instance, so callers must check it before iterating.
     */
    private List<String> down;

    public List<String> getDown() {
        return down;
    }

    public void setDown(List<String> down) {
        this.down = down;
    }
}
