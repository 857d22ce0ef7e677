/*
 * A password field built from an inflated layout: an edit text, a visibility toggle icon and an
 * error label. init reads the same attributes as the plain field plus two optional icons, using
 * bundled drawables for any that are missing. It then applies the masked state before it wires the
 * toggle. Each tap flips passwordVisible and applies the matching transformation and icon through
 * updatePasswordVisibility. setError and clearError swap the label and the edit text's background
 * as the plain field does.
 */
package com.example.cyymall.ui.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.utils.TypefaceUtil;

public class PasswordEditText extends FrameLayout {

    private CyyEditText editText;
    private ImageView toggleButton;
    private Drawable visibleIcon;
    private Drawable invisibleIcon;
    private CyyTextView errorText;
    private String hint;
    private int inputType;
    private int maxLength;
    /**
     * Starts false, so every instance opens masked whatever input type the XML gives.
     */
    private boolean passwordVisible = false;
    private boolean isError = false;

    public PasswordEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so init runs once per instance, and the layout must
        // contain the edit text, toggle and error views.
        init(context, attrs);
    }

    public PasswordEditText(@NonNull Context context) {
        this(context, null);
    }

    public PasswordEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_password_edit_text, this, true);
        editText = findViewById(R.id.password_edit_text);
        toggleButton = findViewById(R.id.password_toggle_button);
        errorText = findViewById(R.id.password_error_text);

        if (attrs != null) {
            @SuppressLint("Recycle") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PasswordEditText);
            hint = typedArray.getString(R.styleable.PasswordEditText_hint);
            if (!TextUtils.isEmpty(hint)) {
                editText.setHint(hint);
            }

            // When android:inputType is absent the field uses text password; the displayed masking
            // also comes from the transformation set in updatePasswordVisibility.
            inputType = typedArray.getInt(R.styleable.PasswordEditText_android_inputType, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            int fontType = typedArray.getInt(R.styleable.CyyTextView_fontType, 0);

            editText.setInputType(inputType);

            // 初始化字体
            TypefaceUtil.FontType fontTypeEnum;
            // 0 or unset gives medium, 1 regular, 2 bold; any other value falls back to regular.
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
            // Both icons are optional; a missing one falls back to the bundled check or no-check
            // image, so both are non-null before updatePasswordVisibility runs.
            visibleIcon = typedArray.getDrawable(R.styleable.PasswordEditText_visibleIcon);
            invisibleIcon = typedArray.getDrawable(R.styleable.PasswordEditText_invisibleIcon);
            if (visibleIcon == null) {
                visibleIcon = context.getResources().getDrawable(R.mipmap.ic_pwd_check);
            }
            if (invisibleIcon == null) {
                invisibleIcon = context.getResources().getDrawable(R.mipmap.ic_pwd_nocheck);
            }

            boolean isErrorEnabled = typedArray.getBoolean(R.styleable.PasswordEditText_errorEnabled, false);
            String errorMsg = typedArray.getString(R.styleable.PasswordEditText_errorText);
            // An initial error appears only when it is enabled and has a non-empty message.
            if (isErrorEnabled && !TextUtils.isEmpty(errorMsg)) {
                setError(errorMsg);
            }

            // Every attribute read has to come before recycle.
            typedArray.recycle();
        } else {
            // Without attributes only the default icons are set; the hint, input type and font
            // keep the layout's values.
            visibleIcon = context.getResources().getDrawable(R.mipmap.ic_pwd_check);
            invisibleIcon = context.getResources().getDrawable(R.mipmap.ic_pwd_nocheck);
        }

        // 设置密码可见性切换
        updatePasswordVisibility();

        // The initial visibility update above runs only after both icons are resolved in either
        // branch; from then on each tap flips the state.
        toggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePasswordVisibility();
            }
        });
    }

    private void togglePasswordVisibility() {
        // Flipping the flag and then applying it keeps passwordVisible, the transformation and the
        // icon in step.
        passwordVisible = !passwordVisible;
        updatePasswordVisibility();
    }

    private void updatePasswordVisibility() {
        if (passwordVisible) {
            // HideReturnsTransformationMethod shows the characters as typed, while
            // PasswordTransformationMethod below replaces each with a dot.
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // The visible icon marks the shown state and the invisible icon the masked one.
            toggleButton.setImageDrawable(visibleIcon);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            toggleButton.setImageDrawable(invisibleIcon);
        }
        // Changing the transformation re-renders the text; the cursor is then placed after the
        // last character, at index 6 for a six-character entry.
        editText.setSelection(editText.getText().length());
    }

    public String getText() {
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
