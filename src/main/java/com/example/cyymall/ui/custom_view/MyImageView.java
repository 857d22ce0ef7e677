/*
 * Adds nothing to AppCompatImageView. The three constructors pass straight through, so it behaves
 * as that class, including inflation from XML with attributes and style.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The ImageView that layouts and adapters load pictures into with Glide.
 */
public class MyImageView extends AppCompatImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
