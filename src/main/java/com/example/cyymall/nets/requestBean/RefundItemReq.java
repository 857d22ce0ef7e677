/*
 * Java-serializable pair of a row number and a quantity for one refund line. Both values default
 * to 0 until set.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class RefundItemReq implements Serializable {
        private int rowNum;
        private int skuQty;

    public int getRowNum() {
        return rowNum;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }
}
