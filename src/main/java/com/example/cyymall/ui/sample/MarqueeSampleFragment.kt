/*
 * Holds only a nullable vertical marquee view reference, which starts as null.
 */
package com.example.cyymall.ui.sample

import com.example.cyymall.ui.custom_view.CyyVerticalMarqueeView

class MarqueeSampleFragment() {
    private var verticalMarqueeView: CyyVerticalMarqueeView? = null

}
