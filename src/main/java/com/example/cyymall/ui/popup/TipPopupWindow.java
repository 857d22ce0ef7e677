/*
 * Shows a plain Android PopupWindow holding a text tip that stretches across the screen width. It
 * can be placed below an anchor view with small offsets, or centered above the anchor. The
 * constructor inflates the layout and sets up dismissal. The chainable setters then change text,
 * background, gravity and left margin before the tip is shown. A tap on the tip or outside it
 * closes the window.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.example.cyymall.R;
import com.example.cyymall.utils.CyyDimenUtil;

/**
 * 公共的自定义提示弹窗，支持传入内容、动态左边距
 */
public class TipPopupWindow extends PopupWindow {
    private TextView tvContent;

    private LinearLayout llBox;

    /**
     * Kept so init can inflate the layout and read the screen width.
     */
    private Context context;

    public TipPopupWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_tip, null);
        tvContent = view.findViewById(R.id.tv_tip_content);
        llBox=view.findViewById(R.id.llBox);
        setContentView(view);

        // The width is the full screen width in pixels, and showAbove's centering math relies on
        // this fixed value.
        setWidth(CyyDimenUtil.getPhoneWidthPixels(context));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background drawable is what lets PopupWindow see outside touches and
        // dismiss on them.
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(android.R.style.Animation_Dialog);

        // 点击弹窗内容关闭
        view.setOnClickListener(v -> dismiss());
    }
    /**
     * Zero keeps the background defined in the layout.
     */
    public void setBgRes(int bgRes){
        if(bgRes!=0){
            llBox.setBackgroundResource(bgRes);
        }
    }

    /**
     * 设置提示文本内容
     */
    public TipPopupWindow setContent(String content) {
        // Returns this so calls can be chained, for example new
        // TipPopupWindow(ctx).setContent(text).showAsDropDown(anchor).
        if (tvContent != null) {
            tvContent.setText(content);
        }

        return this;
    }

    /**
     * 显示在锚点View下方
     */
    @Override
    public void showAsDropDown(View anchor) {
        // The default offsets are 12 dp to the right and 10 px down from the anchor's bottom-left
        // corner.
        super.showAsDropDown(anchor, CyyDimenUtil.dp2px(12f), 10);
    }

    /**
     * up_offset is passed as the horizontal offset, and the vertical offset stays at 10 px.
     */
    public void showAsDropDown(View view, int up_offset) {
        super.showAsDropDown(view, up_offset, 10);
    }

    @Override
    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        super.showAsDropDown(anchor, xOffset, yOffset);
    }

    /**
     * 显示在锚点View上方，水平居中
     */
    public void showAbove(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // Centers the window on the anchor. With an anchor at x 100 and 200 px wide, and a window
        // 1080 px wide, x = 100 - 540 + 100 = -340.
        int x = location[0] - (getWidth() / 2) + anchor.getWidth() / 2;
        // getHeight returns WRAP_CONTENT (-2) here rather than a measured size, so the content is
        // measured to place the window 10 px above the anchor top.
        View contentView = getContentView();
        contentView.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // With an anchor top at 800 and a measured height of 120, y = 800 - 120 - 10 = 670.
        int y = location[1] - contentView.getMeasuredHeight() - 10;

        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }


    /**
     * This only takes effect when the content view already has LinearLayout layout params;
     * otherwise nothing changes and the popup is returned unchanged.
     */
    public TipPopupWindow setHorizontalGravity(int gravity) {
        View contentView = getContentView();
        if (contentView != null && contentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            params.gravity=gravity;
            contentView.setLayoutParams(params);
        }
        return this;
    }

    /**
     * 设置气泡内容左边距（px）
     */
    public TipPopupWindow setLeftMargin(int leftMarginPx) {
        View contentView = getContentView();

        // 检查根View是否是CardView
        if (contentView instanceof CardView) {
            CardView cardView = (CardView) contentView;

            // 确认CardView有子View
            if (cardView.getChildCount() > 0) {
                // 获取CardView内部的内容布局
                View innerContent = cardView.getChildAt(0);

                if (innerContent instanceof ViewGroup) {
                    ViewGroup contentLayout = (ViewGroup) innerContent;

                    // 找到TextView并设置其左边距
                    for (int i = 0; i < contentLayout.getChildCount(); i++) {
                        View child = contentLayout.getChildAt(i);
                        if (child instanceof TextView &&
                                child.getId() == R.id.tv_tip_content) {

                            // 获取TextView的布局参数并设置左边距
                            ViewGroup.MarginLayoutParams params =
                                    (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                            params.leftMargin = leftMarginPx;
                            child.setLayoutParams(params);
                            break;
                        }
                    }
                }
            }
        }

        return this;
    }
}
