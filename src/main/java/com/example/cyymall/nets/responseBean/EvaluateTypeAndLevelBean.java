/*
 * A plain record of four strings: an evaluate type, a level, and the quick text and phrase offered
 * for them. It only stores and returns them, and every field is null until set.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * Quick evaluation phrases for one evaluate type (dish, order.package, order.server,
 * order.delivery) and level.
 */
public class EvaluateTypeAndLevelBean implements Serializable {
    private String evaluateType;
    /**
     * The level is text, so matching it against a chosen level needs equals, not ==.
     */
    private String evaluateLevel;
    private String quickEvaluateContent;
    private String skuPhrase;

    public String getEvaluateType() {
        return evaluateType;
    }

    public void setEvaluateType(String evaluateType) {
        this.evaluateType = evaluateType;
    }

    public String getEvaluateLevel() {
        return evaluateLevel;
    }

    public void setEvaluateLevel(String evaluateLevel) {
        this.evaluateLevel = evaluateLevel;
    }

    public String getQuickEvaluateContent() {
        return quickEvaluateContent;
    }

    public void setQuickEvaluateContent(String quickEvaluateContent) {
        this.quickEvaluateContent = quickEvaluateContent;
    }

    public String getSkuPhrase() {
        return skuPhrase;
    }

    public void setSkuPhrase(String skuPhrase) {
        this.skuPhrase = skuPhrase;
    }
}
