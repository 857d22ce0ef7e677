/*
 * Wraps one string, set by the constructor and returned unchanged by getJson; nothing here checks
 * its format or null.
 */
package com.example.cyymall.ui.event;

public class ChangeDeliveryRequireEvent implements CyyBaseEvent {
    private String json;

    public ChangeDeliveryRequireEvent(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
