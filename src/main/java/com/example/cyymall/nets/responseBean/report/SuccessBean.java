/*
 * Pairs a success flag with an int row position; they start at false and 0, so an unset position
 * reads as 0.
 */
package com.example.cyymall.nets.responseBean.report;

/**
 * Tells the screen that the action on the row at position succeeded.
 */
public class SuccessBean {
    private boolean success;
    private int position;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
