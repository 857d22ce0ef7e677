/*
 * Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelpicker.AddressPicker (not served by any
 * registry here), written from its four callers: a dialog at the bottom of the screen with a
 * cancel / confirm bar, a line under it and three wheels (province, city, county). Turning a wheel
 * refills the wheels to its right. Confirm hands the three picked entities to the
 * OnAddressPickedListener and closes the dialog; cancel just closes it.
 *
 * Members used by the app: AddressPicker(Activity), onAddressReceived(List<ProvinceEntity>),
 * setDefaultValue(province, city, county) with the names as strings, setOnAddressPickedListener,
 * getFirstWheelView / getSecondWheelView / getThirdWheelView (for formatItem), getTopLineView,
 * getCancelView, getOkView and show().
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the dialog in code, bottom-aligned on a transparent full-width window, with the three
 * wheels sharing the width equally. The wheels cascade through fillCities, which hands the current
 * province's cities to the second wheel and then calls fillCounties, which hands that city's
 * counties to the third. A null current item passes null data on. setDefaultValue relies on this
 * order, refilling each level before selecting in it, and onAddressReceived turns null data into
 * an empty list before filling.
 */
public class AddressPicker {

    private final Dialog dialog;
    private final TextView cancelView;
    private final TextView okView;
    private final View topLineView;
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private List<ProvinceEntity> provinces = new ArrayList<>();
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setTextColor(Color.GRAY);
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        cancelView.setPadding(padding, padding / 2, padding, padding / 2);
        okView = new TextView(activity);
        okView.setText("确定");
        okView.setTextColor(Color.BLACK);
        okView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        okView.setPadding(padding, padding / 2, padding, padding / 2);
        LinearLayout topBar = new LinearLayout(activity);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (48 * density)));
        topBar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1f));
        topBar.addView(okView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (48 * density)));
        cancelView.setGravity(Gravity.CENTER);
        okView.setGravity(Gravity.CENTER);

        topLineView = new View(activity);
        topLineView.setBackgroundColor(0xFFEEEEEE);

        firstWheelView = new WheelView(activity);
        secondWheelView = new WheelView(activity);
        thirdWheelView = new WheelView(activity);
        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setPadding(padding / 2, padding / 2, padding / 2, padding);
        for (WheelView wheel : new WheelView[]{firstWheelView, secondWheelView, thirdWheelView}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        content.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }

        firstWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> fillCities());
        secondWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> fillCounties());
        cancelView.setOnClickListener(v -> dialog.dismiss());
        okView.setOnClickListener(v -> {
            if (onAddressPickedListener != null) {
                onAddressPickedListener.onAddressPicked((ProvinceEntity) firstWheelView.getCurrentItem(),
                        (CityEntity) secondWheelView.getCurrentItem(), (CountyEntity) thirdWheelView.getCurrentItem());
            }
            dialog.dismiss();
        });
    }

    /** The provinces (with their cities and counties) the wheels offer; the first of each is selected. */
    public void onAddressReceived(List<ProvinceEntity> data) {
        provinces = data == null ? new ArrayList<>() : data;
        firstWheelView.setData(provinces);
        fillCities();
    }

    /** Selects the entries with these names, each level among the children of the one before. */
    public void setDefaultValue(Object province, Object city, Object county) {
        firstWheelView.setDefaultValue(province);
        fillCities();
        secondWheelView.setDefaultValue(city);
        fillCounties();
        thirdWheelView.setDefaultValue(county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener onAddressPickedListener) {
        this.onAddressPickedListener = onAddressPickedListener;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    public View getTopLineView() {
        return topLineView;
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getOkView() {
        return okView;
    }

    public void show() {
        dialog.show();
    }

    private void fillCities() {
        ProvinceEntity province = (ProvinceEntity) firstWheelView.getCurrentItem();
        secondWheelView.setData(province == null ? null : province.getCityList());
        fillCounties();
    }

    private void fillCounties() {
        CityEntity city = (CityEntity) secondWheelView.getCurrentItem();
        thirdWheelView.setData(city == null ? null : city.getCountyList());
    }
}
