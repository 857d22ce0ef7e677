/*
 * Carries a single int count, fixed at construction and read through getNum.
 */
package com.example.cyymall.ui.event;

public class MessageNumEvent implements CyyBaseEvent{

    private int num;

    public MessageNumEvent(int num){
        this.num=num;
    }
    public int getNum() {
        return num;
    }
}
