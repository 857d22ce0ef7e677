/*
 * Carries a rule string in a public field with no getter; readers access it directly.
 */
package com.example.cyymall.ui.event;

public class ReserveDescribeEvent implements CyyBaseEvent{
    public String reserveRule;

    public ReserveDescribeEvent(String reserveRule) {
        this.reserveRule = reserveRule;
    }
}
