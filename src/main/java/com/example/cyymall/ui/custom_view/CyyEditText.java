/*
 * Edit text whose typeface follows a font-weight choice passed to TypefaceUtil. In init, the
 * etFontType attribute maps 0, 1 and 2 to MEDIUM, REGULAR and BOLD before the typeface is applied.
 * setFontType changes the choice later, and the field keeps it so getFontType can report it.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.example.cyymall.R;
import com.example.cyymall.utils.TypefaceUtil;

public class CyyEditText extends AppCompatEditText {
    /**
     * MEDIUM stays in effect when there are no attributes or the attribute value matches no case.
     */
    private TypefaceUtil.FontType fontType = TypefaceUtil.FontType.MEDIUM;

    public CyyEditText(Context context) {
        super(context);
        init(context, null);
    }

    public CyyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CyyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Reads from the CyyEditText styleable, matching the CyyEditText_etFontType index.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CyyEditText);
            // The default 0 maps to MEDIUM; values outside 0–2 hit no case and leave the field
            // unchanged.
            int fontTypeValue = typedArray.getInt(R.styleable.CyyEditText_etFontType, 0);
            switch (fontTypeValue) {
                case 0:
                    fontType = TypefaceUtil.FontType.MEDIUM;
                    break;
                case 1:
                    fontType = TypefaceUtil.FontType.REGULAR;
                    break;
                case 2:
                    fontType = TypefaceUtil.FontType.BOLD;
                    break;
            }
            typedArray.recycle();
        }

        // Runs even without attributes, so views created in code also get the MEDIUM typeface.
        setTypeface(TypefaceUtil.getTypeface(context, fontType));
    }

    public void setFontType(TypefaceUtil.FontType fontType) {
        this.fontType = fontType;
        // The field is stored before the typeface is applied so getFontType matches what is shown.
        setTypeface(TypefaceUtil.getTypeface(getContext(), fontType));
    }

    public TypefaceUtil.FontType getFontType() {
        return fontType;
    }
}
