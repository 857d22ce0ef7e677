/*
 * Carries one int position, set only by the constructor and read through getPosition.
 */
package com.example.cyymall.ui.event;

public class HomeJumpEvent implements CyyBaseEvent{
    private int position;

    public HomeJumpEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
