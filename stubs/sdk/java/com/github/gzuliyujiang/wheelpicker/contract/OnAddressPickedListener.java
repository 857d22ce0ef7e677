/*
 * Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
 * (not served by any registry here), written from the pickers' listeners (anonymous classes and
 * lambdas): called once with the three picked entities when the user confirms.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {

    /** An entity is null when its wheel had nothing to pick. */
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
