/*
 * Pairs a list of PicOrVideoFile objects with an int position. With no constructor, a new instance
 * has a null list and position 0 until the setters run, and the list is stored and returned by
 * reference.
 */
package com.example.cyymall.nets.responseBean;

import com.example.cyymall.ui.fragment.CartFragment.pay_order.model.PicOrVideoFile;

import java.util.List;

public class PicOrVideoFileList {
    private List<PicOrVideoFile> picOrVideoFiles;
    private int position;

    public List<PicOrVideoFile> getPicOrVideoFiles() {
        return picOrVideoFiles;
    }

    public void setPicOrVideoFiles(List<PicOrVideoFile> picOrVideoFiles) {
        this.picOrVideoFiles = picOrVideoFiles;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
