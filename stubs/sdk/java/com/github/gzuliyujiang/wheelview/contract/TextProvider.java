/*
 * Part of the stand-in for AndroidPicker (com.github.gzuliyujiang, not served by any registry
 * here): the text a WheelView shows for an item that provides its own.
 */
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {

    String provideText();
}
