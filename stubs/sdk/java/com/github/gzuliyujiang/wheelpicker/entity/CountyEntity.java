/*
 * Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.entity.CountyEntity (not served
 * by any registry here), written from DataUtils.getProvinceData and the pickers' listeners: a
 * county with its name and code.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
}
