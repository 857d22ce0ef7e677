/*
 * A text field built from an inflated layout, made of an inner edit text and an error label.
 * Construction reads XML attributes for the hint, input type, font and an initial error, all from
 * the PasswordEditText attribute set. setError and clearError together switch the label's
 * visibility and the edit text's background between a normal and an error shape. They also keep
 * the flag that isError reports.
 */
package com.example.cyymall.ui.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.utils.TypefaceUtil;

public class NormalEditText extends FrameLayout {

    private CyyEditText editText;
    private CyyTextView errorText;
    private String hint;
    private int inputType;
    private int maxLength;
    private boolean passwordVisible = false;
    private boolean isError = false;

    public NormalEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so init runs once per instance, and the inflated layout
        // must contain both views looked up by id.
        init(context, attrs);
    }

    public NormalEditText(@NonNull Context context) {
        this(context, null);
    }

    public NormalEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_normal_edit_text, this, true);
        editText = findViewById(R.id.password_edit_text);
        errorText = findViewById(R.id.password_error_text);

        // Without XML attributes the inflated layout's hint, input type and font stay as they are,
        // and no error is shown.
        if (attrs != null) {
            @SuppressLint("Recycle") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
            hint = typedArray.getString(R.styleable.PasswordEditText_hint);
            if (!TextUtils.isEmpty(hint)) {
                editText.setHint(hint);
            }

            // When android:inputType is absent the field falls back to text password, so input is
            // masked unless XML asks for another type.
            inputType = typedArray.getInt(R.styleable.PasswordEditText_android_inputType, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            int fontType = typedArray.getInt(R.styleable.CyyTextView_fontType, 0);

            editText.setInputType(inputType);

            // 初始化字体
            TypefaceUtil.FontType fontTypeEnum;
            // Maps the attribute's integer: 0 is medium and also the value when the attribute is
            // unset, 1 is regular, 2 is bold, and any other value falls back to regular.
            switch (fontType) {
                case 0:
                    fontTypeEnum = TypefaceUtil.FontType.MEDIUM;
                    break;
                case 1:
                    fontTypeEnum = TypefaceUtil.FontType.REGULAR;
                    break;
                case 2:
                    fontTypeEnum = TypefaceUtil.FontType.BOLD;
                    break;
                default:
                    fontTypeEnum = TypefaceUtil.FontType.REGULAR;
                    break;
            }
            // 设置自定义字体
            editText.setTypeface(TypefaceUtil.getTypeface(context, fontTypeEnum));

            maxLength = typedArray.getInt(R.styleable.PasswordEditText_maxLength, -1);
            // An initial error appears only when it is enabled and its message is non-empty.
            boolean isErrorEnabled = typedArray.getBoolean(R.styleable.PasswordEditText_errorEnabled, false);
            String errorMsg = typedArray.getString(R.styleable.PasswordEditText_errorText);
            if (isErrorEnabled && !TextUtils.isEmpty(errorMsg)) {
                setError(errorMsg);
            }

            // After recycle the array goes back to the pool, so every attribute read has to come
            // before this line.
            typedArray.recycle();
        }
    }

    public String getText() {
        // Gives the current text as a String, an empty string when nothing has been typed.
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setError(String error) {
        // A null or empty message clears the error instead of showing a blank label.
        if (TextUtils.isEmpty(error)) {
            clearError();
        } else {
            isError = true;
            errorText.setText(error);
            errorText.setVisibility(VISIBLE);
            // The error shape replaces the normal background as the visual mark of the error;
            // clearError puts cyy_edit_shape back.
            editText.setBackground(getContext().getResources().getDrawable(R.drawable.cyy_edit_error_shape));
        }
    }

    public void clearError() {
        isError = false;
        // The label is only hidden and keeps its text, so getErrorMessage still returns the last
        // message after clearing.
        errorText.setVisibility(GONE);
        editText.setBackground(getContext().getResources().getDrawable(R.drawable.cyy_edit_shape));
    }

    public boolean isError() {
        return isError;
    }

    public String getErrorMessage() {
        return errorText.getText().toString();
    }
}
