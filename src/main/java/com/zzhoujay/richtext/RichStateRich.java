package com.zzhoujay.richtext;

/**
 * Status of RichText
 */
public enum RichStateRich {
    /** Preparation stage */
    richready,
    /** Loading */
    richloading,
    /** Complete load */
    richloaded
}
