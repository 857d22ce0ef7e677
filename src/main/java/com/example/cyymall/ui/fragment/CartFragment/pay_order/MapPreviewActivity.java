/*
 * Shows a read-only AMap preview with one marker at a latitude and longitude taken from the
 * intent. IntoMapPreviewActivity posts a ChangeLocationEvent and starts the screen with lat, lon,
 * shopId, siteId and type extras, and the view model reads them in initData before the map is
 * built. For type 1, a change button opens MapActivity with the same values. A
 * ChangeLocationReallyEvent then either closes the screen or makes the view model reload shop
 * info, and when changeLocationLiveData becomes true the marker is redrawn.
 */
package com.example.cyymall.ui.fragment.CartFragment.pay_order;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMapPreviewBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.activity.map.MapActivity;
import com.example.cyymall.ui.event.ChangeLocationEvent;
import com.example.cyymall.ui.event.ChangeLocationReallyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MapPreviewActivity extends CyyBaseVMActivity<ActivityMapPreviewBinding, MapPreviewViewModel> {

    /**
     * Fetched once in initMap; moveMap assumes it is already set.
     */
    private AMap mAMap;


    /**
     * The coordinates travel as strings and are parsed only in moveMap.
     */
    public static void IntoMapPreviewActivity(Context mContext, String lat, String lon, int shopId, int siteId, int type) {
        ChangeLocationEvent locationEvent = new ChangeLocationEvent();
        // Posted before the new screen starts.
        EventBus.getDefault().post(locationEvent);
        Intent intent = new Intent();
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("shopId", shopId);
        intent.putExtra("siteId", siteId);
        intent.putExtra("type", type);

        intent.setClass(mContext, MapPreviewActivity.class);
        mContext.startActivity(intent);
    }



    @Override
    public ActivityMapPreviewBinding getViewBinding() {
        return ActivityMapPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle bundle) {
        // The map view is created with the saved state ahead of the base class setup.
        binding.mapView.onCreate(bundle);
        super.initView(bundle);
    }

    @Override
    public void startObserver() {
        // Type 1 shows the change button and a tip to zoom in and check the position. Every other
        // value hides the button and tells the user to contact their after-sales or sales manager
        // for adjustments.
        viewModel.typeLiveData.observe(this, integer -> {
            if (integer == null) return;
            if (integer == 1) {
                binding.llChange.setVisibility(View.VISIBLE);
                binding.tvAddressTip.setText("*放大地图检查定位，定位越准配送越快！");
            } else {
                binding.llChange.setVisibility(View.GONE);
                binding.tvAddressTip.setText("*若位置需要调整，请联系您的专属售后经理/销售经理进行调整");
            }

        });
        viewModel.changeLocationLiveData.observe(this, flag -> {
            if (flag != null && flag) {
                moveMap();
            }
        });
    }

    @Override
    public void initData() {
        // The view model must read the intent before initMap runs, because moveMap parses
        // viewModel.lat and viewModel.lon.
        viewModel.initData(getIntent());
        initListener();
        initMap();

    }

    @Override
    protected void initListener() {

        binding.titleBar.setBackListener(v -> finish()).build();
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.llChange.setOnClickListener(v -> MapActivity.IntoMapActivity(mContext, viewModel.lat, viewModel.lon, viewModel.shopId, viewModel.siteId, viewModel.type));
    }

    private void initMap() {
        // The null check makes the map setup and the first marker run only once.
        if (mAMap == null) {
            mAMap = binding.mapView.getMap();
            UiSettings uiSettings = mAMap.getUiSettings();
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setZoomControlsEnabled(false);

            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);
            moveMap();
        }
    }

    private void moveMap() {
        // Clearing first removes the previous marker, so only one marker remains after each
        // relocation.
        mAMap.clear();
        //初始化默认的标点
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_my_location));
        MarkerOptions markerOption = new MarkerOptions().icon(bitmapDescriptor).draggable(false);
        Marker regeoMarker = mAMap.addMarker(markerOption);

        // Double.parseDouble throws if either string is null or not a number, so the intent must
        // carry valid coordinates; the camera then centres on the point at zoom level 12.
        LatLng point = new LatLng(Double.parseDouble(viewModel.lat), Double.parseDouble(viewModel.lon));
        regeoMarker.setPosition(point);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 12));
    }

    @Override
    protected Class<MapPreviewViewModel> getViewModelClass() {
        return MapPreviewViewModel.class;
    }

    /**
     * Because the subscription is sticky, the last event posted with postSticky is delivered as
     * soon as the activity registers, as well as later ones, always on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshEvent(ChangeLocationReallyEvent locationEvent) {
        if (locationEvent.isFirstCityOrder()) {
            finish();
        } else {
            viewModel.getShopInfo();
        }

    }


    @Override
    public boolean valveEventBus() {
        return true;
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        // In resume, pause and destroy, the map view gets its callback before the base class does.
        binding.mapView.onResume();
        super.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        binding.mapView.onDestroy();
        super.onDestroy();
    }

}
