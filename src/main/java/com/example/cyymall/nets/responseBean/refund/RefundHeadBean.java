package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;

/**
 * Header of a refund being saved. No caller reads its fields.
 */
public class RefundHeadBean implements Serializable {
}
