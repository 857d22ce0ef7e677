/*
 * Serializable request built in one step: the constructor takes evaluation type, level and sku
 * code, and only getters follow, so the class offers no way to change them afterwards.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Evaluation type, level and sku the tags and levels are listed for.
 */
public class EvaluateTypeAndLevelQeq implements Serializable {

    private String evaluateType;
    private String evaluateLevel;
    private String skuCode;

    public EvaluateTypeAndLevelQeq(String evaluateType, String evaluateLevel, String skuCode) {
        this.evaluateType = evaluateType;
        this.evaluateLevel = evaluateLevel;
        this.skuCode = skuCode;
    }

    public String getEvaluateType() {
        return evaluateType;
    }

    public String getEvaluateLevel() {
        return evaluateLevel;
    }

    public String getSkuCode() {
        return skuCode;
    }
}
