/*
 * Shows product properties in a bottom-sheet dialog, each property as a titled row of value tags,
 * and forwards taps on selectable tags to a listener. The caller sets the property list and
 * listeners before showing the dialog. onCreateView inflates the layout and builds the rows once
 * from that list, then onViewCreated opens the sheet fully expanded on a transparent background.
 * The close icon and the confirm button both only dismiss, and every dismissal is passed on to the
 * optional OnDismissListener.
 */
package com.example.cyymall.ui.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.cyymall.R;
import com.example.cyymall.nets.retrofit.bean.commodity.PropertyBean;
import com.example.cyymall.ui.custom_view.FlowLayout;
import com.example.cyymall.ui.custom_view.FlowLayoutAdapter;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyDimenUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class ProductInfoPopupDialog extends BottomSheetDialogFragment {

    private static final String TAG = "QualityPopupDialog";
    private TextView btnConfirm;
    private ImageView ivClose;
    private OnDismissListener dismissListener;
    private List<PropertyBean> propertyBeanList;
    private View rootView;
    /**
     * Receives the tapped value; only values whose remarkFlag is 0 are passed on.
     */
    private ClickLableListener clickLableListener;
    private LinearLayout llProductInfoBox;

    public void setClickLableListener(ClickLableListener clickLableListener) {
        this.clickLableListener = clickLableListener;
    }

    public interface ClickLableListener {

        void lableClick(PropertyBean.PropertySearchVOList propertySearchVOList);
    }

    public static ProductInfoPopupDialog newInstance() {
        return new ProductInfoPopupDialog();
    }

    /**
     * The list is read only while the view is being built, so a list set after onCreateView does
     * not change what is shown. With null, the container keeps whatever the layout defines.
     */
    public void setPropertyBeanList(@Nullable List<PropertyBean> propertyBeanList) {
        this.propertyBeanList = propertyBeanList;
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
        rootView = inflater.inflate(R.layout.dialog_product_popup, container, false);
        // 初始化视图
        initViews();
        return rootView;
    }

    private void initViews() {
        ivClose = rootView.findViewById(R.id.ivClose);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        llProductInfoBox = rootView.findViewById(R.id.llProductInfoBox);

        // 关闭按钮点击事件
        ivClose.setOnClickListener(v -> dismiss());

        // 确定按钮点击事件
        btnConfirm.setOnClickListener(v -> dismiss());

        // 更新UI数据
        updateUI();
    }

    /**
     * Rebuilds the container from scratch, calling removeAllViews first so a second build would
     * not duplicate rows. With a null list the container is not touched.
     */
    private void updateUI() {
        if (propertyBeanList != null) {
            llProductInfoBox.removeAllViews();
            // The same LayoutParams instance is used for every row. The 12dp above and below each
            // row put 24dp between adjacent rows, because LinearLayout adds the margins together.
            LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.bottomMargin = CyyDimenUtil.dp2px(12f);
            linearLayout.topMargin = CyyDimenUtil.dp2px(12f);
            for (PropertyBean propertyBean : propertyBeanList) {
                // Each property gets its own inflated row holding a title and a FlowLayout of its
                // values.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_property, null);
                TextView textView = view.findViewById(R.id.tvPropertyTitle);
                textView.setText(propertyBean.getPropertyName());
                FlowLayout flowLayout = view.findViewById(R.id.flowLayout);
                List<PropertyBean.PropertySearchVOList> propertySearchVOListList = propertyBean.getPropertySearchVOList();
                // The tap listener looks up the value by position in the same list the adapter
                // draws from, so positions line up. Taps on values whose remarkFlag is not 0 are
                // ignored.
                flowLayout.setOnItemClickListener((parent, view1, index, position) -> {
                    PropertyBean.PropertySearchVOList propertySearchVOList = propertySearchVOListList.get(position);
                    if (propertySearchVOList.getRemarkFlag() == 0) {
                        if (clickLableListener != null) {
                            clickLableListener.lableClick(propertySearchVOList);
                        }
                    }
                });
                // A null or empty value list leaves the FlowLayout without an adapter, so that row
                // shows only its title.
                if (propertySearchVOListList != null && propertySearchVOListList.size() > 0) {
                    flowLayout.setAdapter(new FlowLayoutAdapter() {
                        @Override
                        protected View createView(Context context, FlowLayout parent, int position) {
                            PropertyBean.PropertySearchVOList propertySearchVOList = propertySearchVOListList.get(position);
                            TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv, parent, false);
                            // A remarkFlag of 0 gives an outlined tag with a right-arrow icon.
                            // setBounds gives the drawable its intrinsic size, which
                            // setCompoundDrawables needs before it can show it.
                            if (propertySearchVOList.getRemarkFlag() == 0) {
                                tv.setText(propertySearchVOList.getPropertyValueName());
                                tv.setTextColor(CyyColorUtil.getColor(R.color.M8));
                                tv.setBackgroundResource(R.drawable.tag_stroke_ff5331_radius_4dp_solid_ffffff_background);
                                Drawable drawable = getContext().getDrawable(R.mipmap.ic_right_ff331);
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                tv.setCompoundDrawables(null, null, drawable, null);
                            } else {
                                tv.setTextColor(CyyColorUtil.getColor(R.color.W1));
                                tv.setBackgroundColor(CyyColorUtil.getColor(R.color.B2));
                                tv.setText(propertySearchVOList.getPropertyValueName());
                                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so values that cannot be
                                // selected are drawn at 14sp on a solid background.
                                tv.setTextSize(2, 14);
                            }
                            return tv;
                        }

                        @Override
                        public int getItemCount() {
                            return propertySearchVOListList.size();
                        }

                        @Override
                        public Object getItem(int position) {
                            return propertySearchVOListList.get(position);
                        }
                    });
                }
                llProductInfoBox.addView(view, linearLayout);
            }
        }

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

    public void setOnDismissListener(OnDismissListener l) {
        this.dismissListener = l;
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
                        // opens at full height and hides when dragged down instead of stopping at
                        // a peek height; that needs hideable set to true.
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
