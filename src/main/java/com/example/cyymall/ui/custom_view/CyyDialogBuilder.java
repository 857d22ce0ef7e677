/*
 * Builds and runs a configurable modal dialog. A Builder collects options into one Params object,
 * and build() passes that same object to the private constructor. onCreate then reads it to size
 * the window, fill the enhanced layout and wire the buttons. View fields stay null until onCreate
 * has run, so getInputText, setInputText and getProgress fall back to defaults or to Params before
 * the first show. Static factory methods chain common Builder setups, and every show and dismiss
 * passes through a check on the owner activity.
 */
package com.example.cyymall.ui.custom_view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.example.cyymall.R;
import com.example.cyymall.utils.CyyActivityUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.RepeatedClickUtil;
import com.example.cyymall.utils.TypefaceUtil;

import razerdp.util.PopupUtils;

public class CyyDialogBuilder extends Dialog {

    /**
     * Holds every configurable option with its default. Numeric fields left at 0, such as width,
     * height, gravity, colors, text sizes, animations and resources, mean "not set" and leave the
     * window or layout default in place, so a real value of 0 (for example a fully transparent
     * color) cannot be applied through them.
     */
    private static class Params {
        int dialogStyle = R.style.cyy_basic_ui_MyDialog;
        int width;
        int height;
        int gravity;
        float alpha = 1.0f;
        int animation;
        int showAnimation;
        int dismissAnimation;
        Drawable background;
        int backgroundRes;

        int iconRes;
        /**
         * Drawable resource for ivTip; 0 hides that image view entirely in applyParams.
         */
        int tipImageSrc = 0;
        Drawable iconDrawable;

        String title;
        boolean titleVisible = false;
        boolean closeVisible = false;
        /**
         * Size in pixels, applied with TypedValue.COMPLEX_UNIT_PX; 0 or below keeps the layout's
         * size.
         */
        int titleTextSize;
        int titleTextColor;
        boolean titleBold;

        String message;
        SpannableString spannableString;
        MovementMethod movementMethod;
        /**
         * Already converted to pixels by the Builder's size setters, so applyParams always uses
         * COMPLEX_UNIT_PX.
         */
        int messageTextSize;
        int messageTextColor;
        boolean messageBold;
        int messageGravity;

        String yesText;
        int yesTextColor;
        OnYesClickListener yesListener;
        Drawable yesBackground;
        boolean yesVisible = true;

        String noText;
        int noTextColor;
        OnNoClickListener noListener;
        Drawable noBackground;
        boolean noVisible = true;

        String neutralText;
        int neutralTextColor;
        OnNeutralClickListener neutralListener;
        Drawable neutralBackground;
        boolean neutralVisible = false;

        View customView;

        boolean cancelable = true;

        boolean canceledOnTouchOutside = false;

        /**
         * Read only by the yes button's click handler; the no and neutral buttons dismiss
         * regardless.
         */
        boolean autoDismiss = true;

        DialogInterface.OnDismissListener dismissListener;
        DialogInterface.OnCancelListener cancelListener;

        boolean inputEnabled = false;
        String inputHint;
        String inputText;
        /**
         * inputType 0 keeps the layout's input type; inputMaxLength of 0 or below adds no length
         * filter.
         */
        int inputType = 0;
        int inputMaxLength = 0;
        TextWatcher textWatcher;

        boolean progressEnabled = false;
        int progress = 0;
        int maxProgress = 100;
        boolean progressIndeterminate = false;

        /**
         * Milliseconds before the dialog closes by itself; 0 or a negative value disables the
         * timer.
         */
        long autoDismissDelay = 0;
    }

    /**
     * The same instance the Builder filled, not a copy, so setProgress below writes back into it.
     */
    private final Params params;
    private final Context context;
    /**
     * Bound to the main looper so the delayed dismiss always runs on the UI thread.
     */
    private final Handler handler;

    // UI控件引用
    private CyyTextView yesBtn, noBtn, neutralBtn, titleTV, messageTV,tvClose;
    private View viewLine;
    private FrameLayout customContainer;
    private EditText inputField;
    private ProgressBar progressBar;
    private ImageView ivTip;

    /**
     * The theme comes from params.dialogStyle, so setDialogStyle only takes effect if called
     * before build(). Cancelable is applied here; touch-outside cancelling is applied later in
     * onCreate.
     */
    private CyyDialogBuilder(Context context, Params params) {
        super(context,params.dialogStyle);
        this.context = context;
        this.params = params;
        this.handler = new Handler(Looper.getMainLooper());

        setOwnerActivity(context);
        setCancelable(params.cancelable);
    }

    /**
     * Records the owner only for an Activity context. Any other context is logged and leaves
     * getOwnerActivity() null, which show() and dismiss() then hand to
     * CyyActivityUtil.isAvailable.
     */
    private void setOwnerActivity(Context context){
        if (context instanceof Activity) {
            super.setOwnerActivity((Activity) context);
        }else {
            CyyLogUtils.e(CyyDialogBuilder.class,"CyyDialogBuilder needs context as Activity!!!");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because the findViewById calls there only
        // find views from this layout.
        setContentView(R.layout.cyy_dialog_enhanced);

                // 设置点击外部是否可关闭
        setCanceledOnTouchOutside(params.canceledOnTouchOutside);

        // 设置窗口属性
        Window window = getWindow();
        if (window != null) {
            // 设置宽度
            int width = params.width == 0 ? WindowManager.LayoutParams.MATCH_PARENT : params.width;
            int height = params.height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : params.height;
            window.setLayout(width, height);

            // 设置位置
            if (params.gravity != 0) {
                window.setGravity(params.gravity);
            }

            // 设置动画
            if (params.animation != 0) {
                window.setWindowAnimations(params.animation);
            }

            // 设置透明度
            if (params.alpha != 1.0f) {
                // Alpha applies to the whole window, e.g. 0.8f makes it 80% opaque; the default
                // 1.0f skips this write.
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = params.alpha;
                window.setAttributes(lp);
            }

            // 设置背景
            if (params.background != null) {
                // A Drawable set through setBackground wins over backgroundRes when both are
                // given.
                window.setBackgroundDrawable(params.background);
            } else if (params.backgroundRes != 0) {
                window.setBackgroundDrawable(ContextCompat.getDrawable(context, params.backgroundRes));
            }
        }

        // The order matters: applyParams and initEvent dereference the view fields that initView
        // assigns.
        initView();

        // 应用参数
        applyParams();

        // 设置事件监听
        initEvent();

        // 自动关闭
        if (params.autoDismissDelay > 0) {
            // The timer starts when onCreate runs, e.g. a delay of 3000 closes the dialog about 3
            // s after it first appears. The dismiss listener removes it if the dialog closes
            // earlier.
            handler.postDelayed(this::dismiss, params.autoDismissDelay);
        }

        if (params.showAnimation != 0) {
            // Played after the views are filled, on the layout's rootView; a layout without that
            // id simply skips the animation.
            View rootView = findViewById(R.id.rootView);
            if (rootView != null) {
                Animation showAnim = AnimationUtils.loadAnimation(context, params.showAnimation);
                rootView.startAnimation(showAnim);
            }
        }
    }

    /**
     * The fields are typed as CyyTextView, so the layout must use that class for these ids.
     */
    private void initView() {
        yesBtn = findViewById(R.id.yes);
        viewLine = findViewById(R.id.viewLine);
        noBtn = findViewById(R.id.no);
        neutralBtn = findViewById(R.id.neutral);
        titleTV = findViewById(R.id.title);
        tvClose =findViewById(R.id.tvClose);
        messageTV = (CyyTextView)findViewById(R.id.message);
        customContainer = findViewById(R.id.customViewContainer);
        inputField = findViewById(R.id.inputField);
        progressBar = findViewById(R.id.progressIndicator);
        ivTip =findViewById(R.id.ivTip);
    }

    /**
     * Each section below sets its views to VISIBLE or GONE explicitly, so a missing option hides
     * its view rather than leaving the layout default showing.
     */
    private void applyParams() {
        // 设置图标
        if(params.tipImageSrc!=0){
            ivTip.setImageResource(params.tipImageSrc);
            ivTip.setVisibility(View.VISIBLE);
        }else {
            ivTip.setVisibility(View.GONE);
        }

        // 设置标题
        if (!TextUtils.isEmpty(params.title)) {
            titleTV.setText(params.title);
            titleTV.setVisibility(View.VISIBLE);


            if(params.titleTextColor !=0){
                titleTV.setTextColor(params.titleTextColor);
            }

            if(params.titleTextSize>0){
                titleTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,params.titleTextSize);
            }
            if(params.titleBold){
                titleTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        } else {
            titleTV.setVisibility(View.GONE);
        }
        tvClose.setVisibility(params.closeVisible? View.VISIBLE:View.GONE);
        // The close view goes through the overridden dismiss(), so it also honors the
        // owner-activity check.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置内容
        if (!TextUtils.isEmpty(params.message)) {
            messageTV.setOriginalText(params.message);
            messageTV.setVisibility(View.VISIBLE);
            if(params.messageGravity!=0){
                messageTV.setGravity(params.messageGravity);
            }
            if(params.messageTextSize>0){
                messageTV.setTextSize(TypedValue.COMPLEX_UNIT_PX,params.messageTextSize);
            }
            if(params.messageTextColor!=0){
                messageTV.setTextColor(params.messageTextColor);
            }
            if(params.messageBold){
                messageTV.setFontType(TypefaceUtil.FontType.BOLD);
            }
        } else if (params.spannableString != null) {
            messageTV.setText(params.spannableString);
            messageTV.setVisibility(View.VISIBLE);
            // A movement method such as LinkMovementMethod is needed for clickable spans in the
            // spannable message to react to taps.
            if (params.movementMethod != null) {
                messageTV.setMovementMethod(params.movementMethod);
            }
        } else {
            messageTV.setVisibility(View.GONE);
        }

        // 设置自定义视图
        if (params.customView != null) {
            // Clearing first keeps only one custom view. The view must not already have a parent,
            // or addView throws IllegalStateException.
            customContainer.removeAllViews();
            customContainer.addView(params.customView);
            customContainer.setVisibility(View.VISIBLE);
        } else {
            customContainer.setVisibility(View.GONE);
        }

        // 设置输入框
        if (params.inputEnabled) {
            inputField.setVisibility(View.VISIBLE);
            if (params.inputHint != null) {
                inputField.setHint(params.inputHint);
            }
            if (params.inputText != null) {
                inputField.setText(params.inputText);
            }
            if (params.inputType != 0) {
                inputField.setInputType(params.inputType);
            }
            if (params.inputMaxLength > 0) {
                // setFilters replaces the field's whole filter array, e.g. a max length of 11
                // rejects a 12th character.
                InputFilter.LengthFilter filter = new InputFilter.LengthFilter(params.inputMaxLength);
                inputField.setFilters(new InputFilter[]{filter});
            }
            if (params.textWatcher != null) {
                inputField.addTextChangedListener(params.textWatcher);
            }
        } else {
            inputField.setVisibility(View.GONE);
        }

        // 设置进度条
        if (params.progressEnabled) {
            progressBar.setVisibility(View.VISIBLE);
            // The max is set before the progress because ProgressBar clamps progress to the
            // current max. For example, progress 150 with max 200 would otherwise be clamped to
            // the default 100.
            progressBar.setMax(params.maxProgress);
            progressBar.setProgress(params.progress);
            if (params.progressIndeterminate) {
                progressBar.setIndeterminate(true);
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }

        // 设置按钮
        setupButton(yesBtn, params.yesText, params.yesTextColor, params.yesBackground, params.yesVisible);
        setupButton(noBtn, params.noText, params.noTextColor, params.noBackground, params.noVisible);
        setupButton(neutralBtn, params.neutralText, params.neutralTextColor, params.neutralBackground, params.neutralVisible);

        // 分隔线
        viewLine.setVisibility(params.yesVisible && params.noVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * An empty text, color 0 or null background keeps what the layout defines, so a button can be
     * shown with only its listener changed.
     */
    private void setupButton(TextView button, String text, int textColor, Drawable background, boolean visible) {
        if (visible) {
            button.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(text)) {
                button.setText(text);
            }
            if (textColor != 0) {
                button.setTextColor(textColor);
            }
            if (background != null) {
                button.setBackground(background);
            }
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Each handler asks RepeatedClickUtil with the button's id; when it reports a fast double
     * click, that click does nothing.
     */
    private void initEvent() {
        yesBtn.setOnClickListener(view -> {
            if (RepeatedClickUtil.isFastDoubleClick(yesBtn.getId())) {

            }else {
                if (params.yesListener != null) {
                    // The listener runs before dismiss, so it can still read getInputText or the
                    // dialog's views.
                    params.yesListener.onYesClick(this);
                }
                if (params.autoDismiss) {
                    dismiss();
                }
            }
        });

        noBtn.setOnClickListener(view -> {
            if (RepeatedClickUtil.isFastDoubleClick(noBtn.getId())) {

            }else {
                if (params.noListener != null) {
                    // Unlike yes, the no and neutral buttons dismiss after their listener whatever
                    // autoDismiss says.
                    params.noListener.onNoClick(this);

                }
                dismiss();

            }
        });

        neutralBtn.setOnClickListener(view -> {
            if (RepeatedClickUtil.isFastDoubleClick(neutralBtn.getId())) {

            }else {
                if (params.neutralListener != null) {
                    params.neutralListener.onNeutralClick(this);
                }
                dismiss();
            }
        });

        // Set during onCreate, so a listener put directly on the dialog before show would be
        // replaced. One set directly after show would drop this cleanup. Callers pass their own
        // through Builder.setOnDismissListener instead.
        setOnDismissListener(dialog -> {
            // 清理Handler
            if (params.autoDismissDelay > 0) {
                // Removes the pending auto-dismiss so a dialog closed early is not dismissed again
                // later. The handler carries no other messages here.
                handler.removeCallbacksAndMessages(null);
            }

            // 隐藏输入法
            if (params.inputEnabled && inputField != null) {
                // Hides the keyboard using the input field's window token, since the input dialog
                // opens it on show.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
            }

            // 调用关闭监听器
            if (params.dismissListener != null) {
                params.dismissListener.onDismiss(dialog);
            }
        });

        // Dialog.cancel() (back press or touch outside) calls this listener and then dismiss(), so
        // the dismiss cleanup still runs.
        setOnCancelListener(dialog -> {
            if (params.cancelListener != null) {
                params.cancelListener.onCancel(dialog);
            }
        });
    }

    /**
     * 仅在所属Activity可用时显示
     */
    @Override
    public void show() {
        // When CyyActivityUtil.isAvailable rejects the owner activity (null for a non-Activity
        // context), show() does nothing.
        if(CyyActivityUtil.isAvailable(getOwnerActivity())){
            super.show();
        }
    }

    @Override
    public void dismiss(){
        // Every close path goes through here: buttons, the close view, the timer, animation end
        // and Dialog.cancel(). Each is skipped when the owner activity is not available.
        if(CyyActivityUtil.isAvailable(getOwnerActivity())){
            super.dismiss();
        }
    }

    // 添加动画支持
    public void dismissWithAnimation(){
        // With the default dismissAnimation of 0, this dismisses immediately.
        dismissWithAnimation(params.dismissAnimation);
    }

    // 静态工厂方法
    public static CyyDialogBuilder createMessageDialog(Context context, String title, String message) {
        // Shows only the neutral button with a null listener, so tapping it just dismisses.
        return new Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton("确定", null)
                .setYesVisible(false)
                .setNoVisible(false)
                .build();
    }
    /**
     * Same layout as above, but the neutral label comes from a string resource and the caller's
     * listener runs before the dismiss.
     */
    public static CyyDialogBuilder createMessageDialog(Context context, String title, String message,OnNeutralClickListener listener) {
        return new Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(PopupUtils.getString(R.string.cyy_sure), listener)
                .setYesVisible(false)
                .setNoVisible(false)
                .build();
    }

    /**
     * The no button has a null listener, so it only dismisses. The divider shows because yes and
     * no are both visible.
     */
    public static CyyDialogBuilder createConfirmDialog(Context context, String title, String message, OnYesClickListener listener) {
        return new Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setYesButton(PopupUtils.getString(R.string.cyy_sure), listener)
                .setNoButton(PopupUtils.getString(R.string.cyy_cancel), null)
                .build();
    }

    /**
     * Read the typed value inside the yes listener with getInputText, because the yes click
     * dismisses right after the listener returns (autoDismiss defaults to true).
     */
    public static CyyDialogBuilder createInputDialog(Context context, String title, String hint, OnYesClickListener listener) {
        CyyDialogBuilder dialog = new Builder(context)
                .setTitle(title)
                .setInputEnabled(true, hint)
                .setYesButton(PopupUtils.getString(R.string.cyy_sure), listener)
                .setNoButton(PopupUtils.getString(R.string.cyy_cancel), null)
                .build();

        // 显示输入法
        dialog.setOnShowListener(dialogInterface -> {
            // Dialog.show() runs onCreate before notifying show listeners, so inputField is
            // already bound here. Focus is requested before showSoftInput, which needs the focused
            // view.
            if (dialog.inputField != null) {
                dialog.inputField.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(dialog.inputField, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        return dialog;
    }

    /**
     * Not cancelable, so back press and outside touches do nothing. With yes and no hidden and
     * neutral off by default, it has no buttons and must be closed with dismiss().
     */
    public static CyyDialogBuilder createLoadingDialog(Context context, String message) {
        return new Builder(context)
                .setMessage(message)
                .setProgressEnabled(true)
                .setProgressIndeterminate(true)
                .setCancelable(false)
                .setYesVisible(false)
                .setNoVisible(false)
                .build();
    }

    /**
     * After showing, update the bar with setProgress(int). Progress above max is clamped by
     * ProgressBar.
     */
    public static CyyDialogBuilder createProgressDialog(Context context, String title, String message, int progress, int max) {
        return new Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setProgressEnabled(true)
                .setProgress(progress, max)
                .setCancelable(false)
                .setYesVisible(false)
                .setNoVisible(false)
                .build();
    }

    /**
     * Has no visible buttons and closes itself after delayMillis, or earlier by back press since
     * it is cancelable.
     */
    public static CyyDialogBuilder createTimedDialog(Context context, String message, long delayMillis) {
        return new Builder(context)
                .setMessage(message)
                .setAutoDismissDelay(delayMillis)
                .setYesVisible(false)
                .setNoVisible(false)
                .setCancelable(true)
                .build();
    }

    /**
     * Same single-button layout as createMessageDialog, with no title and with an icon passed to
     * setIcon; createErrorDialog differs only in the icon.
     */
    public static CyyDialogBuilder createSuccessDialog(Context context, String message) {
        return new Builder(context)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setMessage(message)
                .setNeutralButton("确定", null)
                .setYesVisible(false)
                .setNoVisible(false)
                .build();
    }

    public static CyyDialogBuilder createErrorDialog(Context context, String message) {
        return new Builder(context)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setMessage(message)
                .setNeutralButton("确定", null)
                .setYesVisible(false)
                .setNoVisible(false)
                .build();
    }


    // 获取输入框内容
    public String getInputText() {
        // Before onCreate binds the field this returns an empty string.
        if (inputField != null) {
            return inputField.getText().toString();
        }
        return "";
    }

    // 设置输入框内容
    public void setInputText(String text) {
        // Before the first show the field is null and the text is not kept; use
        // Builder.setInputText for an initial value.
        if (inputField != null) {
            inputField.setText(text);
        }
    }

    // 设置进度
    public void setProgress(int progress) {
        // The value is also stored in Params, so a call made before show is applied by applyParams
        // when the views are created.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        params.progress = progress;
    }

    // 获取进度
    public int getProgress() {
        // Before onCreate this returns the stored value, e.g. setProgress(40) then getProgress()
        // gives 40 without a bar.
        if (progressBar != null) {
            return progressBar.getProgress();
        }
        return params.progress;
    }

    // 显示动画
    public void setShowAnimation(int animResId) {
        // Plays immediately, only while showing, and is not stored. Builder.setShowAnimation is
        // the setting that onCreate uses.
        if (isShowing() && animResId != 0) {
            View rootView = findViewById(R.id.rootView);
            if (rootView != null) {
                Animation showAnim = AnimationUtils.loadAnimation(context, animResId);
                rootView.startAnimation(showAnim);
            }
        }
    }

    // 关闭动画
    public void dismissWithAnimation(int animResId) {
        // When not showing, when the id is 0, or when there is no rootView, this falls through to
        // an immediate dismiss().
        if (isShowing() && animResId != 0) {
            View rootView = findViewById(R.id.rootView);
            if (rootView != null) {
                Animation dismissAnim = AnimationUtils.loadAnimation(context, animResId);

                dismissAnim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The dismiss waits for the animation's end, so the view stays on screen
                        // while it plays.
                        dismiss();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });

                rootView.startAnimation(dismissAnim);
            } else {
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    /* 1. 回调接口 */
    public interface OnYesClickListener    { void onYesClick(Dialog dialog);    }
    public interface OnNoClickListener     { void onNoClick(Dialog dialog);     }
    public interface OnNeutralClickListener{ void onNeutralClick(Dialog dialog);}


    /* 2. 手写 Builder */
    public static class Builder {

        /**
         * One Params per Builder, passed by reference to each built dialog. Calling build() twice
         * yields dialogs that share it.
         */
        private final Params params = new Params();
        private final Context context;
        public Builder(Context context) { this.context = context;                      }

        public Builder setDialogStyle(int dialogStyle) {
            params.dialogStyle = dialogStyle;
            return this;
        }


        /**
         * Width and height are in pixels or WindowManager.LayoutParams constants; 0 keeps
         * MATCH_PARENT and WRAP_CONTENT.
         */
        public Builder setWidth(int width){ params.width = width; return this;         }
        public Builder setHeight(int height){ params.height = height; return this;     }
        public Builder setGravity(int gravity){ params.gravity = gravity; return this;
        }
        public Builder setAlpha(float alpha){ params.alpha = alpha; return this;      }

        public Builder setAnimation(int animation) {
            params.animation = animation;
            return this;
        }

        public Builder setShowAnimation(int showAnimation) {
            params.showAnimation = showAnimation;
            return this;
        }

        public Builder setDismissAnimation(int dismissAnimation) {
            params.dismissAnimation = dismissAnimation;
            return this;
        }
        public Builder setBackground(@Nullable  Drawable background){ params.background =
                background; return this;                                             }

        public Builder setBackgroundRes(int backgroundRes){ params.backgroundRes =
                backgroundRes; return this;                                  }

        /* 图标 */
        public Builder setIcon(@DrawableRes int iconRes){ params.iconRes = iconRes;    return this; }
        /**
         * Sets the image that applyParams puts into ivTip.
         */
        public Builder setTipImage(@DrawableRes int iconRes){ params.tipImageSrc = iconRes;    return this; }
        public Builder setIcon(@Nullable Drawable d){ params.iconDrawable = d;           return this; }


        public Builder setTitle(String title){ params.title = title;   return this; }
        public Builder setTitleVisible(boolean titleVisible){ params.titleVisible =
                titleVisible;   return this;                                         }
        public Builder setCloseVisible(boolean closeVisible){ params.closeVisible =
                closeVisible;   return this;                                         }
        /**
         * Resolved right away through the Builder's context.
         */
        public Builder setTitle(@StringRes int id){ params.title = context.getString(id);return this;}
        /**
         * Size in pixels, applied with COMPLEX_UNIT_PX. A color of 0 leaves the layout color
         * unchanged.
         */
        public Builder setTitleStyle(@Dimension int px,@ColorInt int color,boolean bold){
            params.titleTextSize=px;   params.titleTextColor=color;   params.titleBold=bold;   return this;
        }

        //1.message
        public Builder setMessage(String message){
            params.message = message;
            return this;
        }
        public Builder setMessage(@StringRes int id){
            params.message = context.getString(id);
            return this;
        }

        //2.message的style
        public Builder setMessageTextSize(float unComplexSize, int complexUnit){
            // Converts to whole pixels by truncation, e.g. 14 sp at scaledDensity 2.75 gives 38.5,
            // stored as 38.
            int pxSize=(int) TypedValue.applyDimension(complexUnit,unComplexSize,context.getResources().getDisplayMetrics());
            params.messageTextSize=pxSize;
            return this;
        }
        /**
         * 设置内容字体大小，单位dp
         */
        public Builder setMessageTextSizeDp(float textSize) {
            return setMessageTextSize(textSize, TypedValue.COMPLEX_UNIT_DIP);
        }

        /**
         * 设置内容字体大小，单位sp
         */
        public Builder setMessageTextSizeSp(float textSize) {
            return setMessageTextSize(textSize, TypedValue.COMPLEX_UNIT_SP);
        }
        /**
         * 设置内容字体大小（资源ID）
         */
        public Builder setMessageTextSizeRes(@DimenRes int dimenId) {
            // getDimensionPixelSize rounds to whole pixels and keeps a non-zero size at least 1
            // px.
            int textSize = context.getResources().getDimensionPixelSize(dimenId);
            params.messageTextSize = textSize;
            return this;
        }

        public Builder setMessageTextColor(@ColorInt int color){
            params.messageTextColor = color;
            return this;
        }
        public Builder setMessageBold(boolean isBold){
            params.messageBold = isBold;
            return this;
        }
        public Builder setMessageGravity(int messageGravity){
            params.messageGravity = messageGravity;
            return this;
        }
        /**
         * Used only when no plain message is set, since applyParams checks the plain text first.
         */
        public Builder setMessage(SpannableString spannable,MovementMethod movement){ params.spannableString = spannable;
            params.movementMethod = movement;  return this;              }

        /* 按钮：文字 + 颜色 + 背景 + 回调 */
        public Builder setYesButton(String text,OnYesClickListener l){
            params.yesText = text;
            params.yesListener = l;
            // Every setYesButton variant forces yesVisible back to true, so a setYesVisible(false)
            // made earlier is undone; the same holds for no and neutral.
            params.yesVisible = true; return this; }
        public Builder setYesButton(@StringRes int res,OnYesClickListener l){
            params.yesText = context.getString(res);
            params.yesListener = l;
            params.yesVisible = true; return this; }
        public Builder setYesButton(String text,int color,OnYesClickListener l){
            params.yesText = text;
            params.yesTextColor = color;
            params.yesListener = l;
            params.yesVisible = true; return this; }
        public Builder setYesButtonBackground(@Nullable Drawable bg){
            params.yesBackground = bg;
            return this;}
        public Builder setYesButtonBackgroundRes(@DrawableRes int res){
            // The drawable is resolved now, through the Builder's context.
            params.yesBackground = ContextCompat.getDrawable(context,res);
            return this;}

        //no的参数配置
        public Builder setNoButton(String text,OnNoClickListener l){
            params.noText = text;
            params.noListener = l;
            params.noVisible = true;
            return this; }
        public Builder setNoButton(@StringRes int res,OnNoClickListener l){
            params.noText = context.getString(res);
            params.noListener = l;
            params.noVisible = true;
            return this; }
        public Builder setNoButton(String text,int color,OnNoClickListener l){
            params.noText = text;
            params.noTextColor = color;
            params.noListener = l;
            params.noVisible = true;
            return this; }
        public Builder setNoButtonBackground(@Nullable Drawable bg){
            params.noBackground = bg;
            return this;}
        public Builder setNoButtonBackgroundRes(@DrawableRes int res){
            params.noBackground = ContextCompat.getDrawable(context,res);
            return this;}

        //neutral的参数配置
        public Builder setNeutralButton(String text,OnNeutralClickListener l){
            params.neutralText = text;
            params.neutralListener = l;
            params.neutralVisible = true;
            return this; }
        public Builder setNeutralButton(@StringRes int res,OnNeutralClickListener l){
            params.neutralText = context.getString(res);
            params.neutralListener = l;
            params.neutralVisible = true;
            return this; }
        public Builder setNeutralButton(String text,int color,OnNeutralClickListener l){
            params.neutralText = text;
            params.neutralTextColor = color;
            params.neutralListener = l;
            params.neutralVisible = true;
            return this; }
        public Builder setNeutralButtonBackground(@Nullable Drawable bg){
            params.neutralBackground = bg;
            return this;}
        public Builder setNeutralButtonBackgroundRes(@DrawableRes int res){
            params.neutralBackground = ContextCompat.getDrawable(context,res);
            return this;}


        /* 自定义内容 */
        public Builder setCustomView(View view){ params.customView = view;              return this; }

        /* 可见性单独开关 */
        public Builder setYesVisible(boolean visible){ params.yesVisible = visible;    return this; }
        /**
         * Call after any setNoButton, which would make the button visible again.
         */
        public Builder setNoVisible(boolean visible){  params.noVisible = visible;     return this; }
        public Builder setNeutralVisible(boolean visible){params.neutralVisible = visible;return this; }

        /* 行为 / 生命周期 */
        public Builder setCancelable(boolean can){params.cancelable = can;          return this; }
        public Builder setCanceledOnTouchOutside(boolean can){params.canceledOnTouchOutside = can;return this; }
        /**
         * Affects only the yes button; no and neutral always dismiss.
         */
        public Builder setAutoDismiss(boolean dismiss){ params.autoDismiss = dismiss;  return this; }
        /**
         * Stored and called from the dialog's own dismiss listener after its cleanup, so the timer
         * and keyboard handling stay in place.
         */
        public Builder setOnDismissListener(DialogInterface.OnDismissListener l){params.dismissListener = l; return this; }
        public Builder setOnCancelListener(DialogInterface.OnCancelListener l){params.cancelListener = l; return this; }

        // 输入框配置
        public Builder setInputEnabled(boolean enabled, String hint) {
            // The hint is stored even when enabled is false, but the field is then hidden.
            params.inputEnabled = enabled;
            params.inputHint = hint;
            return this;
        }
        public Builder setInputEnabled(boolean enabled, @StringRes int hintRes) {
            params.inputEnabled = enabled;
            params.inputHint = context.getString(hintRes);
            return this;
        }
        public Builder setInputText(String text) {
            params.inputText = text;
            return this;
        }
        public Builder setInputType(int inputType) {
            params.inputType = inputType;
            return this;
        }
        /**
         * Values of 0 or below add no filter.
         */
        public Builder setInputMaxLength(int maxLength) {
            params.inputMaxLength = maxLength;
            return this;
        }
        public Builder setTextWatcher(TextWatcher watcher) {
            params.textWatcher = watcher;
            return this;
        }

        // 进度条配置
        public Builder setProgressEnabled(boolean enabled) {
            params.progressEnabled = enabled;
            return this;
        }
        /**
         * Both are applied in applyParams, with the max set before the progress.
         */
        public Builder setProgress(int progress, int maxProgress) {
            params.progress = progress;
            params.maxProgress = maxProgress;
            return this;
        }
        public Builder setProgressIndeterminate(boolean indeterminate) {
            params.progressIndeterminate = indeterminate;
            return this;
        }

        /**
         * Milliseconds, counted from the dialog's onCreate.
         */
        public Builder setAutoDismissDelay(long delayMillis) {
            params.autoDismissDelay = delayMillis;
            return this;
        }

        /**
         * Each call creates a new dialog that shares this Builder's Params.
         */
        public CyyDialogBuilder build(){
            return new CyyDialogBuilder(context,params);
        }
    }

}
