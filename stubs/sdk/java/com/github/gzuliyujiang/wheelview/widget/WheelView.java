/*
 * Part of the stand-in for AndroidPicker (com.github.gzuliyujiang, not served by any registry
 * here): the wheel the AddressPicker shows three of. The app only calls formatItem(Object) on it
 * (getFirstWheelView().formatItem(province)); the rest is what the picker needs. It is a
 * NumberPicker showing the items' texts, without wrapping and without text editing.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidPicker, whose WheelView is a View that draws its own wheel, this one is a
 * NumberPicker, so NumberPicker methods called on it have no counterpart in the library.
 */
public class WheelView extends NumberPicker {

    private List<?> data = new ArrayList<>();
    private EditText input;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                input = (EditText) getChildAt(i);
                input.setFilters(new InputFilter[0]);  // its filter lets only digits or displayed values through
            }
        }
        setData(null);
    }

    /** The text the wheel shows for an item: its own text if it provides one, "" for null. */
    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof TextProvider) {
            String text = ((TextProvider) item).provideText();
            return text == null ? "" : text;
        }
        return item.toString();
    }

    /**
     * Shows these items, the first one selected; null or empty shows one blank row. The texts come
     * from a formatter, not from displayed values (which Robolectric's NumberPicker keeps to itself).
     */
    public void setData(List<?> items) {
        List<?> shown = items == null ? new ArrayList<>() : items;
        data = shown;
        setMinValue(0);
        setMaxValue(Math.max(1, data.size()) - 1);
        setFormatter(value -> value < shown.size() ? formatItem(shown.get(value)) : "");
        setValue(0);
        setWrapSelectorWheel(false);
        if (input != null) {
            input.setText(formatItem(getCurrentItem()));
        }
    }

    /** The selected item, or null when there is none. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }

    /** Selects the first item whose text is the text of value; nothing changes if none has it. */
    public void setDefaultValue(Object value) {
        String text = value instanceof String ? (String) value : formatItem(value);
        for (int i = 0; i < data.size(); i++) {
            if (formatItem(data.get(i)).equals(text)) {
                setValue(i);
                return;
            }
        }
    }
}
