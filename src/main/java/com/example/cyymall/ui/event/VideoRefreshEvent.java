/*
 * Carries one boolean mute flag, fixed at construction and read only through isMute.
 */
package com.example.cyymall.ui.event;

public class VideoRefreshEvent implements CyyBaseEvent {
    private boolean isMute;

    public VideoRefreshEvent(boolean isMute) {
        this.isMute = isMute;
    }

    public boolean isMute() {
        return isMute;
    }
}
