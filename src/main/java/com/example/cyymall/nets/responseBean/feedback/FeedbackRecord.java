/*
 * Holds one row of the paged feedbackPage result: the feedback type name, content, picture paths
 * and time, all as plain strings. With no declared serialVersionUID, the default one follows the
 * class shape.
 */
package com.example.cyymall.nets.responseBean.feedback;

import java.io.Serializable;

/**
 * One feedback the member sent. img holds the picture paths; it travels as a Serializable extra to
 * the detail screen.
 */
public class FeedbackRecord implements Serializable {
    private String feedbackName;
    private String content;
    /**
     * A single String, not a list; the code that reads it must handle several paths and null or
     * empty values.
     */
    private String img;
    private String feedbackAt;

    public String getFeedbackName() {
        return feedbackName;
    }

    public void setFeedbackName(String feedbackName) {
        this.feedbackName = feedbackName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getFeedbackAt() {
        return feedbackAt;
    }

    public void setFeedbackAt(String feedbackAt) {
        this.feedbackAt = feedbackAt;
    }
}
