/*
 * Pairs a success flag with the new content string; it is not Serializable, so it cannot go into a
 * Serializable extra.
 */
package com.example.cyymall.nets.responseBean.report;

/**
 * Tells the screen that a change succeeded, with the new text to show.
 */
public class RequestSuccessBean {
    private boolean success;
    private String content;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
