/*
 * Stores one reason's numeric id, its display name and a selection flag. The flag is plain state
 * with no link to other rows, so the bean alone keeps no single-choice rule across them.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * One feedback reason. select is the row's selection state in the reason list.
 */
public class FeedbackTypeBean implements Serializable {
    private int id;
    private String feedbackName;
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFeedbackName() {
        return feedbackName;
    }

    public void setFeedbackName(String feedbackName) {
        this.feedbackName = feedbackName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
