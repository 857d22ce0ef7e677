/*
 * Carries one whole-number count, canTakeCount, through a plain getter and setter; it reads 0
 * until set.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class AllCanTakeCountBean implements Serializable {

    private int canTakeCount;

    public int getCanTakeCount() {
        return canTakeCount;
    }

    public void setCanTakeCount(int canTakeCount) {
        this.canTakeCount = canTakeCount;
    }
}
