/*
 * Wraps a plain Dialog whose content is an inflated binding, and routes both button clicks to
 * listeners that callers may supply at any time. The setters return this so that calls can be
 * chained. Clicking a button only calls its listener and never dismisses the dialog by itself, so
 * a listener that should close the dialog must call dismiss(). Without a listener, the button does
 * nothing.
 */
package com.example.cyymall.ui.custom_view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.method.MovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import com.example.cyymall.databinding.CyyBasicUiDialogBinding;

/**
 * Confirmation dialog with an optional title, a message and a cancel ("no") and a confirm ("yes")
 * button. The views exist from construction, so every setter works both before and after show().
 * It holds its Dialog rather than being one, so that show() can return it for chaining
 * (callers write {@code dialog = new CyyDialog(..).setMessage(..)...show();}).
 */
public class CyyDialog {

    private final Dialog dialog;
    private final CyyBasicUiDialogBinding binding;
    /**
     * These stay null until a setter assigns them. A null listener turns its button into a no-op.
     */
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public CyyDialog(Context context) {
        this(context, 0);
    }

    public CyyDialog(Context context, int themeResId) {
        dialog = new Dialog(context, themeResId);
        // The inflater uses the dialog's own context, so the layout picks up the theme passed to
        // the constructor.
        binding = CyyBasicUiDialogBinding.inflate(LayoutInflater.from(dialog.getContext()));
        dialog.setContentView(binding.getRoot());
        // Only the buttons close the dialog; a tap beside it does not.
        dialog.setCanceledOnTouchOutside(false);
        // The title starts hidden and becomes visible only through setTitle or
        // setTitleVisibleOrGone.
        binding.title.setVisibility(View.GONE);
        // The field is read when the click happens rather than captured here, so a listener set
        // after show() still takes effect.
        binding.yes.setOnClickListener(v -> {
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesOnclick();
            }
        });
        binding.no.setOnClickListener(v -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
    }

    public CyyDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public CyyDialog setTitle(String title) {
        binding.title.setText(title);
        // This also undoes an earlier setTitleVisibleOrGone(1).
        binding.title.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * 1 hides the title, any other value shows it.
     */
    public void setTitleVisibleOrGone(int flag) {
        binding.title.setVisibility(flag == 1 ? View.GONE : View.VISIBLE);
    }

    public CyyDialog setMessage(String message) {
        binding.message.setText(message);
        return this;
    }

    /**
     * For a message with spans; pass a MovementMethod (e.g. LinkMovementMethod) when the spans are
     * clickable, or null.
     */
    public CyyDialog setMessage(SpannableString message, MovementMethod movementMethod) {
        binding.message.setText(message);
        binding.message.setMovementMethod(movementMethod);
        return this;
    }

    /**
     * @param textSize in sp
     * @param color    a colour value, not a resource id
     */
    public CyyDialog setMessageStyle(String message, int textSize, int color, boolean isBold) {
        // This replaces any earlier message text, including a spanned one. A movement method set
        // by the spanned setMessage stays in place.
        binding.message.setText(message);
        binding.message.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        binding.message.setTextColor(color);
        binding.message.setTypeface(isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return this;
    }

    public CyyDialog setYesOnclickListener(String text, onYesOnclickListener listener) {
        // A null text keeps the button's current label, so callers can change only the listener.
        if (text != null) {
            binding.yes.setText(text);
        }
        // Passing a null listener removes the previous one.
        yesOnclickListener = listener;
        return this;
    }

    public CyyDialog setNoOnclickListener(String text, onNoOnclickListener listener) {
        if (text != null) {
            binding.no.setText(text);
        }
        noOnclickListener = listener;
        return this;
    }

    /**
     * As setYesOnclickListener(text, listener), with the button's text colour (a colour value).
     */
    public CyyDialog setYesOnclickListener(String text, int textColor, onYesOnclickListener listener) {
        // The colour is applied before delegating, and the colour is kept even when text is null.
        binding.yes.setTextColor(textColor);
        return setYesOnclickListener(text, listener);
    }

    /**
     * As setNoOnclickListener(text, listener), with the button's text colour (a colour value).
     */
    public CyyDialog setNoOnclickListener(String text, int textColor, onNoOnclickListener listener) {
        // As with the confirm button, the colour is set whether or not text is null.
        binding.no.setTextColor(textColor);
        return setNoOnclickListener(text, listener);
    }

    /**
     * Shows or hides the cancel button together with the line beside it, e.g. View.GONE leaves
     * only the confirm button.
     */
    public void setNoBtnVisible(int visibility) {
        binding.no.setVisibility(visibility);
        // The line is hidden with the button so that no stray divider remains beside a lone
        // confirm button.
        binding.viewLine.setVisibility(visibility);
    }

    /**
     * The interface names begin in lower case, and callers refer to them as written.
     */
    public interface onYesOnclickListener {
        void onYesOnclick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
