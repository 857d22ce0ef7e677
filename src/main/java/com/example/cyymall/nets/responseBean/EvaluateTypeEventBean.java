/*
 * Pairs a phrase bean with an int position so that one object carries both. Unlike its siblings it
 * is not Serializable, so it cannot go through Java serialization.
 */
package com.example.cyymall.nets.responseBean;

/**
 * Pairs an EvaluateTypeAndLevelBean with the list position it was requested for.
 */
public class EvaluateTypeEventBean {
    private EvaluateTypeAndLevelBean evaluateTypeAndLevelBean;
    /**
     * Any int is accepted, including negatives; nothing here checks it against a list size.
     */
    private int position;

    public EvaluateTypeEventBean(EvaluateTypeAndLevelBean evaluateTypeAndLevelBean, int position) {
        this.evaluateTypeAndLevelBean = evaluateTypeAndLevelBean;
        this.position = position;
    }

    public EvaluateTypeAndLevelBean getEvaluateTypeAndLevelBean() {
        return evaluateTypeAndLevelBean;
    }

    public void setEvaluateTypeAndLevelBean(EvaluateTypeAndLevelBean evaluateTypeAndLevelBean) {
        this.evaluateTypeAndLevelBean = evaluateTypeAndLevelBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
