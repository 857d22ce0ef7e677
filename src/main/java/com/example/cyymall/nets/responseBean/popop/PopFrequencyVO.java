package com.example.cyymall.nets.responseBean.popop;

import java.io.Serializable;

/**
 * How often a popup may show. No caller reads its fields.
 */
public class PopFrequencyVO implements Serializable {
}
