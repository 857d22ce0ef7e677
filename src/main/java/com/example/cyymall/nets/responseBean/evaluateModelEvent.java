/*
 * Holds a String model with an int list position, so the receiver can update the matching row; it
 * is not Serializable, so it cannot travel as a Serializable extra.
 */
package com.example.cyymall.nets.responseBean;

/**
 * The model text the server returned for the entered words, with the list position it belongs to.
 */
public class evaluateModelEvent {
    private String model;
    private int position;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
