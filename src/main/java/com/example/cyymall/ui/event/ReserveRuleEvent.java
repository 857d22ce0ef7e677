/*
 * Carries a rule string in a public field that readers access directly, with no getter.
 */
package com.example.cyymall.ui.event;

public class ReserveRuleEvent implements CyyBaseEvent{
    public String reserveRule;

    public ReserveRuleEvent(String reserveRule) {
        this.reserveRule = reserveRule;
    }
}
