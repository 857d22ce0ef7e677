/*
 * Pairs one PicOrVideoFile with an int position, both set by the only constructor and changeable
 * later through setters. The file is also a public field, so writes can bypass setPicOrVideoFile,
 * and position is not range-checked.
 */
package com.example.cyymall.nets.responseBean;

import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;

public class PicOrVideoFileEvent {

    public PicOrVideoFile picOrVideoFile;
    private int position;

    public PicOrVideoFileEvent(PicOrVideoFile picOrVideoFile, int position) {
        this.picOrVideoFile = picOrVideoFile;
        this.position = position;
    }

    public PicOrVideoFile getPicOrVideoFile() {
        return picOrVideoFile;
    }

    public void setPicOrVideoFile(PicOrVideoFile picOrVideoFile) {
        this.picOrVideoFile = picOrVideoFile;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
