/*
 * Carries advance-order quantities for one SKU: a map of quantities keyed by string, plus a base
 * unit and three further units, each given as a name paired with its quantity. The getters and
 * setters only store and return the fields, and no conversion between units happens here.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;
import java.util.Map;

public class SkuAdvanceOrderQty implements Serializable {

        /**
         * advanceQtyMap : {"int":0}
         * unitName : 个
         * unitAdvanceQty : 0
         * unitOneName : 个
         * unitOneAdvanceQty : 0
         * unitTwoName : 个
         * unitTwoAdvanceQty : 0
         * unitThreeName : 个
         * unitThreeAdvanceQty : 0
         */

    private Map<String,Integer> advanceQtyMap;
    private String unitName;
    /**
     * Quantities are boxed Integer, so an omitted key yields null. Assigning such a value to an
     * int unboxes it and throws NullPointerException.
     */
    private Integer unitAdvanceQty;
    private String unitOneName;
    private Integer unitOneAdvanceQty;
    private String unitTwoName;
    private Integer unitTwoAdvanceQty;
    private String unitThreeName;
    private Integer unitThreeAdvanceQty;

    /**
     * Returns the map held by this object, not a copy, so edits made through it change this
     * instance.
     */
    public Map<String, Integer> getAdvanceQtyMap() {
        return advanceQtyMap;
    }

    public void setAdvanceQtyMap(Map<String,Integer> advanceQtyMap) {
        this.advanceQtyMap = advanceQtyMap;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public Integer getUnitAdvanceQty() {
        return unitAdvanceQty;
    }

    public void setUnitAdvanceQty(Integer unitAdvanceQty) {
        this.unitAdvanceQty = unitAdvanceQty;
    }

    public String getUnitOneName() {
        return unitOneName;
    }

    public void setUnitOneName(String unitOneName) {
        this.unitOneName = unitOneName;
    }

    public Integer getUnitOneAdvanceQty() {
        return unitOneAdvanceQty;
    }

    public void setUnitOneAdvanceQty(Integer unitOneAdvanceQty) {
        this.unitOneAdvanceQty = unitOneAdvanceQty;
    }

    public String getUnitTwoName() {
        return unitTwoName;
    }

    public void setUnitTwoName(String unitTwoName) {
        this.unitTwoName = unitTwoName;
    }

    public Integer getUnitTwoAdvanceQty() {
        return unitTwoAdvanceQty;
    }

    public void setUnitTwoAdvanceQty(Integer unitTwoAdvanceQty) {
        this.unitTwoAdvanceQty = unitTwoAdvanceQty;
    }

    public String getUnitThreeName() {
        return unitThreeName;
    }

    public void setUnitThreeName(String unitThreeName) {
        this.unitThreeName = unitThreeName;
    }

    public Integer getUnitThreeAdvanceQty() {
        return unitThreeAdvanceQty;
    }

    public void setUnitThreeAdvanceQty(Integer unitThreeAdvanceQty) {
        this.unitThreeAdvanceQty = unitThreeAdvanceQty;
    }
}
