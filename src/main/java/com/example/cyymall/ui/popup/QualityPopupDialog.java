/*
 * Shows a bottom-sheet dialog with an image, a title and an optional description, plus close and
 * confirm buttons that both dismiss. The setters store their values and, once the views exist,
 * redraw through updateUI; values set earlier are applied when onCreateView calls initViews. The
 * image is loaded as a bitmap so that its real height-to-width ratio can size the image view.
 * onViewCreated opens the sheet expanded on a transparent background, and every dismissal is
 * passed to the optional OnDismissListener.
 */
package com.example.cyymall.ui.popup;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.cyymall.R;
import com.example.cyymall.utils.CyyDimenUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class QualityPopupDialog extends BottomSheetDialogFragment {

    private static final String TAG = "QualityPopupDialog";
    private TextView tvTitle;
    private TextView tvContent;
    private TextView btnConfirm;
    private ImageView ivClose;
    private ImageView ivQualityPyramid;
    private OnDismissListener dismissListener;
    private String imageUrl;
    private String content;
    private String titleContent;
    private View rootView;
    private String imageRatio;

    public static QualityPopupDialog newInstance() {
        return new QualityPopupDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置自定义样式
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_quality_popup, container, false);
        // 初始化视图
        initViews();
        return rootView;
    }

    private void initViews() {
        ivClose = rootView.findViewById(R.id.ivClose);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvContent = rootView.findViewById(R.id.tvContent);
        ivQualityPyramid = rootView.findViewById(R.id.iv_quality_pyramid);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);

        // 关闭按钮点击事件
        ivClose.setOnClickListener(v -> dismiss());

        // 确定按钮点击事件
        btnConfirm.setOnClickListener(v ->

                dismiss()
        );

        // 更新UI数据
        updateUI();
    }

    /**
     * Called from initViews and from each setter once the views exist. It reapplies all three
     * values every time, so setting only the title also starts the image load again.
     */
    private void updateUI() {
        // 设置图片
        if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new RoundedCorners(CyyDimenUtil.dp2px(getContext(), 12.0f)))
                    .placeholder(R.mipmap.occupy_shop);
            // 使用CustomTarget获取图片的真实尺寸
            Glide.with(getContext())
                    .asBitmap()
                    .load("https://malloss.mall.example/" + imageUrl)
                    .apply(requestOptions)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 获取真实图片尺寸,正确的宽高比（高度/宽度）
                            int realWidth = resource.getWidth();
                            int realHeight = resource.getHeight();
                            // Example: a bitmap 600px wide and 900px tall gives a ratio of 1.5, so
                            // a view 960px wide becomes 1440px tall.
                            float aspectRatio = (float) realHeight / realWidth;
                            ivQualityPyramid.post(() -> {
                                ViewGroup.LayoutParams layoutParams = ivQualityPyramid.getLayoutParams();
                                // This uses the view's measured width; it is posted so that it
                                // runs after the view has been laid out.
                                layoutParams.height = (int) (ivQualityPyramid.getWidth() * aspectRatio);
                                ivQualityPyramid.setLayoutParams(layoutParams);
                            });
                            // 更新UI
                            ivQualityPyramid.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }

        // 设置标题
        if (titleContent != null && !TextUtils.isEmpty(titleContent)) {
            tvTitle.setText(titleContent);
        }

        // 设置内容描述
        if (content != null && !TextUtils.isEmpty(content)) {
            tvContent.setText(content);
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    // 公开方法：设置数据
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        // ivQualityPyramid doubles as a views-ready flag. It is null until initViews has run, and
        // until then the value is only stored.
        if (ivQualityPyramid != null) {
            updateUI();
        }
    }

    public void setTitle(String title) {
        this.titleContent = title;
        if (ivQualityPyramid != null) {
            updateUI();
        }
    }

    public void setContent(String content) {
        this.content = content;
        if (ivQualityPyramid != null) {
            updateUI();
        }
    }

    public void setImageRatio(String imageRatio) {
        this.imageRatio = imageRatio;
    }

    /**
     * Replaces the title view field, so later updateUI calls write the title into this view
     * instead of the one from the layout.
     */
    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first, so the fragment's own dismissal handling finishes before the listener
        // is told.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 重写BottomSheetBehavior的配置
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
                if (bottomSheetDialog != null) {
                    FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        // 设置BottomSheet背景为透明
                        bottomSheet.setBackgroundResource(android.R.color.transparent);

                        // 配置BottomSheetBehavior
                        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                        // Because the sheet starts expanded and skips the collapsed state, it
                        // opens at full height and hides when dragged down; that needs hideable
                        // set to true.
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.setSkipCollapsed(true);
                        behavior.setHideable(true);

                    }
                }
                // 移除监听器，避免重复调用
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
