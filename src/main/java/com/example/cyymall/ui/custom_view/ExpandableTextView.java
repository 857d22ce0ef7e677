/*
 * Shows text that collapses to a set number of lines with a trailing ellipsis and an expand
 * button, and expands to the full text with a collapse button. Each button is either a colored
 * text link or an icon drawn over a placeholder space. setText keeps the unmodified text, lets the
 * view lay it out, then rebuilds the shown text through updateText, which reads the current Layout
 * to find where the last allowed line ends. The buttons are ClickableSpans that flip mExpanded and
 * call updateText again, so the expanded flag, the original text and the button settings are the
 * shared state every rebuild reads. Setters rebuild only when their change is visible in the
 * current state.
 */
package com.example.cyymall.ui.custom_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.draneria.cyymall.SpannableBuilder;
import com.example.cyymall.R;
import com.example.cyymall.utils.CyyDimenUtil;

/**
 * 可展开、折叠的 TextView。
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * Its length is also subtracted from the cut point, so the ellipsis and the expand button fit
     * in the space the cut text gave up.
     */
    private static final String ELLIPSIS = "...";
    /**
     * Two spaces are appended in icon mode; the first stays as a gap, and the image and click
     * spans cover only the second, from length - 2 + 1 to length.
     */
    private static final String PLACEHOLDER = "  ";

    // 最大折叠行数
    private int mMaxCollapsedLines;
    // 是否展开
    private boolean mExpanded = false;
    // 是否来自 onLayout
    private boolean mRelayout = false;
    // 展开 icon
    private int mExpandIconResId;
    // 折叠 icon
    private int mCollapseIconResId;
    // 是否使用文本作为按钮
    private boolean mUseTextButton = false;
    // 展开时，按钮的文本
    private String mExpandText = "展开";
    // 折叠时，按钮的文本
    private String mCollapseText = "收起";
    // 文本颜色
    private int mTextButtonColor;
    // 展开时的文本
    private CharSequence mOriginalText;

    /**
     * Called with true only when the text-button expand link is clicked; icon clicks and collapse
     * clicks do not call it.
     */
    public interface onExpandedClickListener {
        void onExpandedClick(boolean expanded);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults are 3 collapsed lines, the gray arrow icons, color M8 and icon mode; missing or
        // empty button strings keep 展开 and 收起.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        mMaxCollapsedLines = arr.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 3);
        mExpandIconResId = arr.getResourceId(R.styleable.ExpandableTextView_expandIcon,
                R.mipmap.ic_arr_down_gray);
        mCollapseIconResId = arr.getResourceId(R.styleable.ExpandableTextView_collapseIcon,
                R.mipmap.ic_arr_up_gray);
        mUseTextButton = arr.getBoolean(R.styleable.ExpandableTextView_useTextButton, false);
        mTextButtonColor = arr.getColor(R.styleable.ExpandableTextView_textButtonColor,
                ContextCompat.getColor(context, R.color.M8));
        String expandText = arr.getString(R.styleable.ExpandableTextView_expandText);
        if (!TextUtils.isEmpty(expandText)) {
            mExpandText = expandText;
        }
        String collapseText = arr.getString(R.styleable.ExpandableTextView_collapseText);
        if (!TextUtils.isEmpty(collapseText)) {
            mCollapseText = collapseText;
        }
        arr.recycle();

        // LinkMovementMethod routes touches to the ClickableSpan buttons, without which tapping
        // them does nothing; the transparent highlight keeps a pressed link from showing a colored
        // background.
        setMovementMethod(LinkMovementMethod.getInstance());
        // 高亮的颜色
        setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Stored before either branch, so every later rebuild starts from the text without any
        // button appended.
        mOriginalText = text;
        // After the first onLayout, or while there is no layout or no lines, the plain text is set
        // first and the posted runnable runs once it has been laid out, so getLineCount counts the
        // original text. It rebuilds only when that text exceeds the limit, e.g. 5 lines against a
        // limit of 3; shorter text stays as set, with no button.
        if (mRelayout || getLineCount() == 0) {
            super.setText(text, type);
            post(() -> {
                if (getLineCount() > mMaxCollapsedLines){
                    updateText();
                }
            });
        } else {
            // Reached when a layout with lines exists but onLayout has not run yet; updateText
            // then cuts against that existing layout.
            updateText();
        }
    }

    private void updateText() {
        if (mExpanded) {
            // Expanded form is the whole original text plus a collapse button; clicking it clears
            // mExpanded and rebuilds the collapsed form without notifying the listener.
            SpannableStringBuilder builder = new SpannableStringBuilder(mOriginalText);
            if (mUseTextButton) {
                builder.append(" ")
                        .append(mCollapseText);
                // The span runs from length - label length to length, so only the label is
                // clickable and colored, not the space before it.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mExpanded = false;
                        updateText();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(mTextButtonColor);
                    }
                }, builder.length() - mCollapseText.length(), builder.length(), 0);
            } else {
                builder.append(PLACEHOLDER);
                Drawable drawable = ContextCompat.getDrawable(getContext(), mCollapseIconResId);
                if (drawable != null) {
                    // Sets the drawable to its maximum level, 10000, and gives it its intrinsic
                    // size before it is wrapped in the span.
                    drawable.setLevel(10000);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    builder.setSpan(
                            new SpannableBuilder.CenterAlignImageSpan(drawable, CyyDimenUtil.dp2px(2f)),
                            builder.length() - PLACEHOLDER.length() + 1,
                            builder.length(),
                            0
                    );
                }
                // Added even when the drawable is null, so the trailing space stays clickable when
                // no icon is drawn.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mExpanded = false;
                        updateText();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, builder.length() - PLACEHOLDER.length() + 1, builder.length(), 0);
            }
            super.setText(builder, BufferType.SPANNABLE);
        } else {
            // Collapsed text is cut at the end of line mMaxCollapsedLines - 1 of the current
            // layout; with no layout yet, or fewer lines than that, the full text is shown.
            Layout layout = getLayout();
            if (layout == null || layout.getLineCount() < mMaxCollapsedLines) {
                super.setText(mOriginalText, BufferType.NORMAL);
                return;
            }
            // Offset just past the last allowed line, since line indexes start at 0.
            int lineEndIndex = layout.getLineEnd(mMaxCollapsedLines - 1);
            // Room is made for the ellipsis and the button. With lineEnd 120 and a 2-character
            // text button, 120 - 3 + 1 - 2 = 116 characters are kept, then "..." and " 展开" make
            // 122; in icon mode 120 - 3 + 1 - 1 = 117, plus "..." and two spaces, also 122.
            // Math.max stops a negative end on a very short line, and the concatenation yields a
            // plain String, so spans of the original text are not kept here.
            String text = mOriginalText.subSequence(0, Math.max(0, lineEndIndex - ELLIPSIS.length() + 1
                    - (mUseTextButton ? mExpandText.length() : 1)))
                    + ELLIPSIS;
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            if (mUseTextButton) {
                builder.append(" ")
                        .append(mExpandText);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Only this expand path notifies the listener, after the rebuild, so
                        // mExpanded is already true when it is passed.
                        mExpanded = true;
                        updateText();
                        if (onExpandedClickListener != null){
                            onExpandedClickListener.onExpandedClick(mExpanded);
                        }
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(mTextButtonColor);
                    }
                }, builder.length() - mExpandText.length(), builder.length(), 0);
            } else {
                builder.append(PLACEHOLDER);
                Drawable drawable = ContextCompat.getDrawable(getContext(), mExpandIconResId);
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    builder.setSpan(
                            new SpannableBuilder.CenterAlignImageSpan(drawable, CyyDimenUtil.dp2px(2f)),
                            builder.length() - PLACEHOLDER.length() + 1,
                            builder.length(),
                            0
                    );
                }
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mExpanded = true;
                        updateText();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, builder.length() - PLACEHOLDER.length() + 1, builder.length(), 0);
            }

            super.setText(builder, BufferType.SPANNABLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Never reset, so once the view has been laid out, every later setText takes the
        // set-then-post path.
        mRelayout = true;
    }

    /**
     * Rebuilds immediately; before any layout, or on text with fewer lines than the limit,
     * collapsing shows the full text.
     */
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        updateText();
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setUseTextButton(boolean useTextButton) {
        // Rebuilds whichever state is showing, swapping between a text and an icon button.
        if (mUseTextButton != useTextButton) {
            mUseTextButton = useTextButton;
            updateText();
        }
    }

    public void setExpandText(String expandText) {
        if (!TextUtils.equals(mExpandText, expandText)) {
            mExpandText = expandText;
            // The expand label appears only while collapsed, so an expanded view is left alone and
            // shows the new label at its next collapse.
            if (!mExpanded) {
                updateText();
            }
        }
    }

    public void setCollapseText(String collapseText) {
        if (!TextUtils.equals(mCollapseText, collapseText)) {
            mCollapseText = collapseText;
            // The collapse label appears only while expanded, so a collapsed view is not rebuilt.
            if (mExpanded) {
                updateText();
            }
        }
    }

    public void setTextButtonColor(int textButtonColor) {
        if (mTextButtonColor != textButtonColor) {
            mTextButtonColor = textButtonColor;
            // Color applies only to text buttons, so icon mode needs no rebuild.
            if (mUseTextButton) {
                updateText();
            }
        }
    }

    /**
     * Public, so it can be assigned directly as well as through the setter; it is read only in the
     * text-button expand click.
     */
    public onExpandedClickListener onExpandedClickListener;

    public void setOnExpandedClickListener(onExpandedClickListener onExpandedClickListener){
        this.onExpandedClickListener = onExpandedClickListener;
    }

}
