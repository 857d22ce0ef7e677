/*
 * Carries a single text value in a Serializable bean; text stays null until setText is called.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * Address text sent for recognition.
 */
public class AddressReq implements Serializable {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
