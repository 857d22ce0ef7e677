/*
 * Serializable wrapper with a single AddressBean field; its accessors keep the underscore of
 * express_extract, and it stays null until set.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

/**
 * Result of the address recognition request; the parsed address sits under express_extract.
 */
public class AddressDataBean implements Serializable {
    private AddressBean express_extract;

    public AddressBean getExpress_extract() {
        return express_extract;
    }

    public void setExpress_extract(AddressBean express_extract) {
        this.express_extract = express_extract;
    }
}
