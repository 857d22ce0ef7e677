/*
 * Wraps a CyyLinkJumpUtil.JumpParams object, stored by reference and returned as-is by getParam;
 * null is not rejected here.
 */
package com.example.cyymall.ui.event;

import com.example.cyymall.utils.CyyLinkJumpUtil;

public class JumpEvent implements CyyBaseEvent {
    private CyyLinkJumpUtil.JumpParams param;

    public JumpEvent(CyyLinkJumpUtil.JumpParams param) {
        this.param = param;
    }

    public CyyLinkJumpUtil.JumpParams getParam() {
        return param;
    }
}
