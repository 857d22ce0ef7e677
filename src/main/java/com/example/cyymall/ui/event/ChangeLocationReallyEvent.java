/*
 * Carries one boolean flag fixed at construction; with no setter, holders can only read it through
 * isFirstCityOrder.
 */
package com.example.cyymall.ui.event;

public class ChangeLocationReallyEvent implements CyyBaseEvent {
    private boolean isFirstCityOrder;

    public ChangeLocationReallyEvent(boolean isFirstCityOrder) {
        this.isFirstCityOrder = isFirstCityOrder;
    }

    public boolean isFirstCityOrder() {
        return isFirstCityOrder;
    }
}
