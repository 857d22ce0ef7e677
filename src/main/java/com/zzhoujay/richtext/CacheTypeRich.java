package com.zzhoujay.richtext;

/**
 * Cache type
 */
public enum CacheTypeRich {

    /**
     * intValue differs from ordinal(): none=0, date=2, layout=3, all=4; 1 is unused.
     */
    none(0),
    /** Cache the data source of RichTextRich */
    date(2),
    /** Cache the data source and the layout of RichTextRich */
    layout(3),
    /** Cache the data source, the layout and the image of RichTextRich */
    all(4);

    int value;

    CacheTypeRich(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }
}
