/*
 * Dialog fragment showing a map with one marker at a given coordinate, plus an optional tip and
 * two buttons. newInstance stores the tip flag in the arguments, onCreate reads it back, and
 * onCreateView builds the map and wires the buttons, each of which notifies the OnChangeListener
 * and then dismisses. moveMap can be called before the map exists: the coordinate is parked in
 * pendingLatLng and applied once initMap obtains the map. The lifecycle overrides forward each
 * callback to the MapView.
 */
package com.example.cyymall.ui.popup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.example.cyymall.R;

/**
 * Description: 地址确认修改弹窗-用于判断传入地址是否和坐标中的一致
 */
public class AddressConfirmDialog extends DialogFragment {

    private MapView mapView;
    private LatLng pendingLatLng; // 地图未就绪时待处理的坐标
    private AMap mAMap;
    private Marker currentMarker;
    private OnChangeListener mListener;
    private boolean isShowTip;

    /**
     * Keeping the flag in the fragment arguments rather than a field lets onCreate read it again
     * when the system recreates the fragment.
     */
    public static AddressConfirmDialog newInstance(Boolean isShowtip) {
        AddressConfirmDialog fragment = new AddressConfirmDialog();
        Bundle args = new Bundle();
        args.putBoolean("isShowTip", isShowtip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isShowTip = getArguments().getBoolean("isShowTip");
        }
    }

    public void setOnChangeListener(OnChangeListener listener){
        this.mListener=listener;
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        return super.show(transaction, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.popup_change, container, false);
        mapView = view.findViewById(R.id.mapView);
        TextView tvTip = view.findViewById(R.id.tvTip);
        tvTip.setVisibility(isShowTip?View.VISIBLE:View.GONE);
        // The map view receives the saved state here, before initMap calls getMap.
        mapView.onCreate(savedInstanceState);
        initMap();

        // 修改按钮点击事件
        View tvChange = view.findViewById(R.id.tvChange);
        tvChange.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.change();
            }
            // Dismiss runs whether or not a listener is set, so either button closes the dialog.
            dismiss();
        });

        // 确定按钮点击事件
        View btnConfirm = view.findViewById(R.id.tvSure);
        btnConfirm.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.sure();
            }
            dismiss();
        });

        return view;
    }

    private void initMap() {
        // Only the first successful call obtains the map; once mAMap is set, later calls do
        // nothing. An exception from getMap is printed and leaves mAMap null, so later moveMap
        // calls keep being parked.
        if (mAMap == null) {
            try {
                mAMap = mapView.getMap();
                if (mAMap != null) {
                    initMapSettings();

                    // 处理延迟的移动请求
                    if (pendingLatLng != null) {
                        moveMap(pendingLatLng.latitude, pendingLatLng.longitude);
                        // Cleared after use so the same coordinate is not applied again.
                        pendingLatLng = null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initMapSettings() {
        if (mAMap != null) {
            // 基本配置
            UiSettings uiSettings = mAMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);
        }
    }

    public void moveMap(double lat,double lng) {
        // Before onCreateView, or after onDestroyView clears mAMap, only the latest coordinate is
        // kept; a second early call overwrites the first.
        if (mAMap == null) {
            // 保存待处理的坐标
            pendingLatLng = new LatLng(lat, lng);
            return;
        }

        LatLng location = new LatLng(lat, lng);

        // Removing the previous marker keeps at most one marker on the map, so repeated calls move
        // the pin instead of adding more.
        if (currentMarker != null) {
            currentMarker.remove();
        }

        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_my_location);

        currentMarker = mAMap.addMarker(new MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.fromBitmap(originalBitmap))
                .draggable(false));

        // 移动相机到该位置
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 12));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // 设置弹窗宽度占满、高度自适应
        if (getDialog() != null && getDialog().getWindow() != null) {
            // The window is reached through getDialog, and both it and its window are null-checked
            // before the full-width, content-height layout is applied.
            getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,  // 宽度占满
                ViewGroup.LayoutParams.WRAP_CONTENT   // 高度自适应
        );
    }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The marker is removed and mAMap cleared as the view goes away, so a later moveMap parks
        // the coordinate instead of drawing on a destroyed map.
        if (currentMarker != null) {
            currentMarker.remove();
            currentMarker = null;
        }
        mapView.onDestroy();
        mAMap = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view's own state goes into the same bundle that onCreateView later passes back
        // to mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }

    public interface OnChangeListener{
        void change();
        void sure();
    }

}
