/*
 * Lets the user pick a location on an AMap map by panning it under a fixed marker, by typing
 * keywords for input tips, or by tapping rows in a list of nearby places, and returns or submits
 * the chosen address. The flow starts in initView, which checks the location service and the
 * permission; once both allow it, initMap (also called from onResume and the permission result)
 * sets up the map, the marker, the camera listener and a one-shot location client. When a camera
 * move finishes, a reverse geocode runs; its result builds a "current marker" row and starts a 500
 * m POI search, whose result refills the list. The fields isSelect and addressBean are shared
 * across these callbacks: isSelect skips one reverse geocode after a camera move made from code,
 * and addressBean holds the current choice that the confirm button handles according to
 * viewModel.type.
 */
package com.example.cyymall.ui.activity.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResultV2;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.cyymall.R;
import com.example.cyymall.databinding.ActivityMapBinding;
import com.example.cyymall.mvvm.activity.CyyBaseVMActivity;
import com.example.cyymall.ui.custom_view.CyyDialog;
import com.example.cyymall.ui.custom_view.CyyIconToast;
import com.example.cyymall.ui.event.ChangeLocationReallyEvent;
import com.example.cyymall.ui.popup.PermissionTipPopup;
import com.example.cyymall.utils.CyyColorUtil;
import com.example.cyymall.utils.CyyLogUtils;
import com.example.cyymall.utils.CyyStatusBarUtil;
import com.example.cyymall.utils.DataUtils;
import com.example.cyymall.utils.JsonUtils;
import com.example.cyymall.utils.JumpPermissionManagement;
import com.example.cyymall.utils.RepeatedClickUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MapActivity extends CyyBaseVMActivity<ActivityMapBinding, MapViewModel> implements Inputtips.InputtipsListener, PoiSearchV2.OnPoiSearchListener, LocationSource, GeocodeSearch.OnGeocodeSearchListener {
    private AMap mAMap;
    private PoiSearchV2.Query query;
    private PoiSearchV2 poiSearch;
    /**
     * Zoom level used by every camera animation; it starts at 16 and then follows the zoom of the
     * last finished camera move, so list taps and tips keep the user's zoom.
     */
    private float zoom = 16;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Set to true just before a camera move started by a list tap or an input tip; the next
     * onCameraChangeFinish resets it instead of running a reverse geocode, so the list the user is
     * looking at is not replaced.
     */
    public boolean isSelect = false;
    /**
     * True only until the first onCameraChangeFinish, which uses it to skip the reverse geocode
     * when the page was opened with an address but no coordinates.
     */
    public boolean isFirst = true;
    private GeocodeSearch geocoderSearch;
    /**
     * City of the device fix or of the last reverse geocode; it biases input tips and limits the
     * POI search, and is empty until one of those succeeds.
     */
    private String city = "";
    private RegeocodeResult curRegeocodeResult;
    private AddressAdapter adapter;
    /**
     * Camera target saved when a move finishes; the reverse geocode and POI callbacks read it
     * later to build the "current marker" row, so it must be set before those searches start.
     */
    private LatLng curMapLatLooPoint;
    /**
     * Current choice read by the confirm button; after each successful reverse geocode or POI
     * search it is reset to the "current marker" row, and a list tap replaces it with the tapped
     * row.
     */
    private AddressBean addressBean = null;
    private CyyDialog sureDialog;
    private CyyDialog locationDialog;
    private CyyDialog dialog;
    private CyyDialog permissionDialog;
    private PermissionTipPopup permissionTipPopup;

    /**
     * Starts the picker without waiting for a result, passing coordinates, shopId, siteId and type
     * as extras.
     */
    public static void IntoMapActivity(Context mContext, String lat, String lon, int shopId, int siteId, int type) {
        Intent intent = new Intent();
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("shopId", shopId);
        intent.putExtra("siteId", siteId);
        intent.putExtra("type", type);
        intent.setClass(mContext, MapActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Starts the picker for a result with request code 3000; spaces are removed from the address
     * before it is passed, and no type extra is added.
     */
    public static void IntoMapActivity(Activity mContext, String address, String lat, String lon, String tip) {
        Intent intent = new Intent();
        intent.putExtra("address", address.replaceAll(" ", ""));
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("tip", tip);
        intent.setClass(mContext, MapActivity.class);
        mContext.startActivityForResult(intent, 3000);
    }

    /**
     * Starts the picker for a result with request code 3000, passing coordinates and the type that
     * decides how the confirm button behaves.
     */
    public static void IntoMapActivity(Activity mContext, String lat, String lon, int type) {
        Intent intent = new Intent();
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("type", type);
        intent.setClass(mContext, MapActivity.class);
        mContext.startActivityForResult(intent, 3000);
    }

    @Override
    public ActivityMapBinding getViewBinding() {
        return ActivityMapBinding.inflate(getLayoutInflater());
    }

    private void initPermissionTipPopup() {
        permissionTipPopup = new PermissionTipPopup(mContext);
    }

    /**
     * Shows the permission explanation popup unless it is already on screen; permissionTipPopup
     * must be created first by initPermissionTipPopup.
     */
    private void showPermissionTipPopup() {
        if (!permissionTipPopup.isShowing()) {
            permissionTipPopup.showPopupWindow();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The order matters: the map view needs the saved state before any map use, the view model
        // must read the intent before setUpMap reads type, lat, lon and address, and the popup
        // must exist before initLocationPermission may show it.
        super.initView(savedInstanceState);
        CyyStatusBarUtil.showStatusBar(this, false);
        binding.mapView.onCreate(savedInstanceState);
        viewModel.initData(getIntent());
        initLocationService();
        initPermissionTipPopup();
        initLocationPermission();
    }

    /**
     * Runs after the permission is granted, and can run again on every onResume; the null check on
     * mAMap limits map setup, the marker and the location client to the first call, while the
     * listeners and the geocoder are set up again on each call.
     */
    private void initMap() {
        initListener();
        if (mAMap == null) {
            mAMap = binding.mapView.getMap();
            // Zooms in by 6 levels from the map's default before setUpMap places the marker and
            // starts locating.
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
            setUpMap();
        }
        init();
    }

    /**
     * Creates the geocoder whose asynchronous results arrive in onRegeocodeSearched; if
     * construction throws, geocoderSearch stays as it was and the error is only printed.
     */
    private void init() {
        try {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException ce) {
            ce.printStackTrace();
        }
    }

    private void setUpMap() {
        mAMap = binding.mapView.getMap();
        UiSettings uiSettings = mAMap.getUiSettings();
        //隐藏掉定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        //隐藏掉地图缩放按钮
        uiSettings.setZoomControlsEnabled(false);
        //禁用地图倾斜手势
        uiSettings.setTiltGesturesEnabled(false);
        //禁用地图旋转手势
        uiSettings.setRotateGesturesEnabled(false);
        //以屏幕中心为中心放大或者缩小
        uiSettings.setGestureScaleByMapCenter(true);
        //类型为2时不设置定位蓝点
        if (viewModel.type != 2) {
            //设置定位蓝点
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            // Location style refresh interval of 2000 ms; the style is applied but the location
            // layer is then switched off, so the blue dot is not shown.
            myLocationStyle.interval(2000);
            myLocationStyle.myLocationType(6);
            myLocationStyle.strokeColor(Color.TRANSPARENT);// 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(Color.TRANSPARENT);// 设置圆形的填充颜色

            mAMap.setMyLocationStyle(myLocationStyle);
            mAMap.setMyLocationEnabled(false);
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.draggable(false);
        // Anchors the marker icon at its horizontal center and three quarters of its height, so
        // that point of the icon sits on the map center.
        markerOptions.anchor(0.5f, 0.75f);

        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_my_location)));
        final Marker marker = mAMap.addMarker(markerOptions);
        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // While the camera moves, the marker follows the camera target, so it always shows
                // the point that will be reverse geocoded.
                if (cameraPosition != null && cameraPosition.target != null) {
                    marker.setPosition(cameraPosition.target);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // On the very first finished move, when only an address was passed (lat and lon
                // both empty), the geocode is skipped so the input tips for that address stay in
                // the list.
                if (isFirst) {
                    isFirst = false;
                    //首次进入且只有地址、没有经纬度时，不根据地图中心查询地址
                    if (!TextUtils.isEmpty(viewModel.address) && TextUtils.isEmpty(viewModel.lat) && TextUtils.isEmpty(viewModel.lon)) {
                        return;
                    }
                }
                if (!isSelect) {
                    if (cameraPosition != null) {
                        curMapLatLooPoint = cameraPosition.target;
                        if (curMapLatLooPoint != null) {
                            double latitude = curMapLatLooPoint.latitude;
                            double longitude = curMapLatLooPoint.longitude;
                            zoom = cameraPosition.zoom;
                            LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
                            CyyLogUtils.d("", "lat:" + latLonPoint.getLatitude() + "--long:" + latLonPoint.getLongitude());
                            // 设置查询得范围和条件
                            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 100, GeocodeSearch.AMAP);
                            // 异步根据经纬度坐标查询地址信息
                            try {
                                geocoderSearch.getFromLocationAsyn(query);
                            } catch (Exception e) {
                                // A failure to start the query is rethrown unchecked, which ends
                                // the activity with a crash rather than leaving the list
                                // unchanged.
                                throw new RuntimeException(e);
                            }
                        }
                    }
                } else {
                    isSelect = false;
                }
            }
        });
        try {
            mLocationClient = new AMapLocationClient(mContext);
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // One fix per startLocation call; the listener also stops the client after a
            // successful fix, so the location button can request a fresh one each time.
            mLocationOption.setOnceLocation(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    if (amapLocation != null) {
                        // An error code of 0 means the fix succeeded; on any other code nothing
                        // moves and no record is made.
                        if (amapLocation.getErrorCode() == 0) {
                            //定位成功回调信息，设置相关消息
                            LatLng latlng;
                            // When coordinates were passed in, the camera returns to them instead
                            // of the device position; for example with lat "30.5" and lon "114.3"
                            // the location button always moves back to (30.5, 114.3), while city
                            // and the device record still come from the real fix.
                            if (TextUtils.isEmpty(viewModel.lat) && TextUtils.isEmpty(viewModel.lon)) {
                                latlng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()); //取出经纬度
                            } else {
                                latlng = new LatLng(Double.parseDouble(viewModel.lat), Double.parseDouble(viewModel.lon));
                            }
                            city = amapLocation.getCity();
                            viewModel.setDeviceRecord(amapLocation.getAddress());
                            //然后可以移动到定位点,使用animateCamera就有个移动的动画
                            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, zoom));
                            if (mLocationClient != null) {
                                mLocationClient.stopLocation();
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //没有地址则定位当前位置
        if (TextUtils.isEmpty(viewModel.address)) {
            mLocationClient.startLocation();
        } else {//有地址，则进行赋值操作
            //获取到了经纬度，则只进行地图移动的逻辑
            if (!TextUtils.isEmpty(viewModel.lat) && !TextUtils.isEmpty(viewModel.lon)) {
                isSelect = false;
                mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(viewModel.lat), Double.parseDouble(viewModel.lon)), zoom));
            } else {
                binding.etAddress.setText(viewModel.address);
            }
        }
    }

    @Override
    public void initData() {
        initAdapter();
        initListener();
        // The tip banner keeps its layout text unless a tip was passed in.
        if (!TextUtils.isEmpty(viewModel.tip)) {
            binding.tvTip.setText(viewModel.tip);
        }
    }

    private void initLocationService() {
        // Only warns about a disabled location service; the permission request waits until the
        // service is on.
        boolean locationState = LocationUtil.isLocationEnabled();
        if (!locationState) {
            //未开启定位，去开启
            initDialog();
        }
    }

    /**
     * 授予定位权限
     */
    private void initLocationPermission() {
        // Asks for the permission only when the location service is on; otherwise the service
        // dialog from initLocationService is showing, and onResume checks again after the user
        // returns from the settings screen.
        boolean locationState = LocationUtil.isLocationEnabled();
        if (locationState) {
            requestLocationPermission();
        }
    }

    private void requestLocationPermission() {
        //没有定位权限
        if (LocationUtil.getLocationPermission()) {
            //用户之前拒绝过定位权限
            boolean temp = ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
            // When the system says a rationale should be shown (the user denied before), a dialog
            // that opens the app settings is shown instead of asking again.
            if (temp) {
                initPermissionDialog();
            } else {
                showPermissionTipPopup();
                permissionTipPopup.setView("定位权限使用说明", "鲜禾集需申请定位权限以便能获取门店的经纬度，方便后续订单配送。拒绝或取消授权不会影响使用其他服务");
                //一般情况下，都是第一次触发定位权限的时候进行调用，如果第一次拒绝了，第二次再进入了这个页面，ActivityCompat.shouldShowRequestPermissionRationale()方法返回为true，出现二次弹窗
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 800);
            }
        } else {
            //拥有定位权限，执行相关操作
            initMap();
        }
    }

    private void initPermissionDialog() {
        permissionDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);
        permissionDialog.setTitle(getString(R.string.cyy_location_title));
        permissionDialog.setMessage(getString(R.string.cyy_location));

        permissionDialog.setNoOnclickListener("取消", () -> permissionDialog.dismiss())
                .setYesOnclickListener("去打开", () -> {
                    permissionDialog.dismiss();
                    // Opens the app's permission settings; when the user comes back, onResume sees
                    // the new permission state and calls initMap.
                    JumpPermissionManagement.GoToSetting(mContext);
                }).show();
    }

    private void initDialog() {
        // The dialog is created once and reused; its texts and listeners are set again on each
        // call.
        if (dialog == null) {
            dialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);
        }
        dialog.setMessage("未开启位置服务");
        dialog.setYesOnclickListener("去开启", new CyyDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                dialog.dismiss();
                //跳转系统定位服务设置
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the system location service settings with request code 600; coming back
                // triggers onResume, which rechecks the service and permission.
                startActivityForResult(intent, 600);
            }
        });
        dialog.setNoOnclickListener("取消", new CyyDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a warning toast asking for a detailed address; the confirm button uses it when type 0
     * has no selection.
     */
    private void initLocationDialog() {
        CyyIconToast.show("请选择详细地址", 0, CyyIconToast.LEVEL_WARN);
    }

    private void initSureDialog() {
        if (sureDialog == null) {
            sureDialog = new CyyDialog(mContext, R.style.cyy_basic_ui_MyDialog);
        }

        // Single-button confirmation; the No button is hidden only after show, once the dialog's
        // views exist.
        sureDialog.setMessageStyle("为了让司机更好的找到门店，请再次确认收货地址是否无误", 14, CyyColorUtil.getColor(R.color.W3), false);
        sureDialog.setYesOnclickListener("确定", new CyyDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                sureDialog.dismiss();
            }
        });
        sureDialog.show();
        sureDialog.setNoBtnVisible(View.GONE);
    }

    private void initAdapter() {
        adapter = new AddressAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                List<AddressBean> data = adapter.getData();
                //在此处理选择之后的信息
                DataUtils.setAddressSelect(data, i);
                adapter.notifyDataSetChanged();
                addressBean = adapter.getItem(i);
                // Rows with a latitude or longitude of 0, such as POIs that came without a point,
                // become the selection without moving the map.
                if (addressBean != null && addressBean.getLat() != 0 && addressBean.getLon() != 0) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(addressBean.getLat(), addressBean.getLon()), zoom);
                    if (mAMap != null) {
                        // Set before the animation so the resulting onCameraChangeFinish keeps
                        // this list rather than geocoding the new center and replacing it.
                        isSelect = true;
                        mAMap.animateCamera(cameraUpdate);
                    }
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llTipBox.setVisibility(View.GONE);
            }
        });
        //输入文本监听
        binding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String keyWords = charSequence.toString().trim();
                // Empty or blank input sends no query, so the list keeps its previous rows.
                if (TextUtils.isEmpty(keyWords)) {
                    return;
                }
                InputtipsQuery inputtipsQuery = new InputtipsQuery(keyWords, city);
                // The city only ranks the tips; results outside it are still allowed, and while
                // city is empty no city bias applies.
                inputtipsQuery.setCityLimit(false);
                Inputtips inputtips = new Inputtips(mContext, inputtipsQuery);
                inputtips.setInputtipsListener(MapActivity.this);
                inputtips.requestInputtipsAsyn();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //定位
        binding.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLocationClient != null) {
                    // Requests a single fix; the listener then animates the camera, which leads to
                    // a new reverse geocode and POI list.
                    mLocationClient.startLocation();
                }
            }
        });
        binding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner ignores fast repeated taps; when the service is off it offers the
                // service settings, otherwise it opens the app settings only if the permission is
                // missing.
                if (!RepeatedClickUtil.isFastDoubleClick(v.getId())) {
                    boolean locationState = LocationUtil.isLocationEnabled();
                    if (!locationState) {
                        initDialog();
                    } else {
                        if (LocationUtil.getLocationPermission()) {
                            JumpPermissionManagement.GoToSetting(mContext);
                        }
                    }
                }
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 needs an explicit choice; because every successful reverse geocode
                // selects the "current marker" row, addressBean is null only before the first
                // geocode result.
                if (viewModel.type == 0) {//商家切换
                    //一定要选择一个地址，不取地图的中心点
                    if (addressBean == null) {
                        initLocationDialog();
                    } else {
                        //直接返回地址、经纬度
                        Intent intent = new Intent();
                        intent.putExtra("lat", addressBean.getLat());
                        intent.putExtra("lon", addressBean.getLon());
                        intent.putExtra("region", TextUtils.isEmpty(addressBean.getRegion()) ? "" : addressBean.getRegion());
                        // The name is blank for the "current marker" row (isLatLon), so its
                        // display label is never returned; the address falls back to the region.
                        intent.putExtra("name", addressBean.isLatLon() ? "" : TextUtils.isEmpty(addressBean.getName()) ? "" : addressBean.getName());
                        intent.putExtra("address", TextUtils.isEmpty(addressBean.getAddress()) ? addressBean.getRegion() : addressBean.getAddress());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else if (viewModel.type == 1) {//收货地址修正
                    if (addressBean == null) {
                        finish();
                    } else {
                        // Coordinates are formatted to six decimals before the view model checks
                        // the position; the success observer then posts the event and closes the
                        // page.
                        viewModel.checkPosition(DataUtils.formatDouble6(addressBean.getLat()), DataUtils.formatDouble6(addressBean.getLon()));
                    }
                } else if (viewModel.type == 2) {//拼团自提点设置 如果没有选中的，就直接关闭
                    if (addressBean == null) {
                        finish();
                    } else {//直接返回地址、经纬度
                        Intent intent = new Intent();
                        intent.putExtra("lat", addressBean.getLat());
                        intent.putExtra("lon", addressBean.getLon());
                        intent.putExtra("region", TextUtils.isEmpty(addressBean.getRegion()) ? "" : addressBean.getRegion());
                        intent.putExtra("name", addressBean.isLatLon() ? "" : TextUtils.isEmpty(addressBean.getName()) ? "" : addressBean.getName());
                        // Unlike type 0, an empty address is returned as an empty string rather
                        // than the region; for any type other than 0, 1 or 2 the button does
                        // nothing.
                        intent.putExtra("address", TextUtils.isEmpty(addressBean.getAddress()) ? "" : addressBean.getAddress());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // The map view gets onResume before the check, and the check runs on every resume so
        // granting the permission or enabling the service in settings takes effect on return.
        binding.mapView.onResume();
        // With the service on and the permission present, the map is initialized and the banner
        // hidden; otherwise the banner stays visible to offer the settings.
        if (LocationUtil.isLocationEnabled() && !LocationUtil.getLocationPermission()) {
            initMap();
            binding.llLocation.setVisibility(View.GONE);
        } else {
            binding.llLocation.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        binding.mapView.onDestroy();
        // Stops any pending fix and drops the client so its listener no longer moves the destroyed
        // map.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient = null;
            mLocationOption = null;
        }
        // Each dialog and the popup is dismissed before the window goes away, then cleared.
        if (sureDialog != null) {
            sureDialog.dismiss();
            sureDialog = null;
        }
        if (locationDialog != null) {
            locationDialog.dismiss();
            locationDialog = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        if (permissionTipPopup != null) {
            permissionTipPopup.dismiss();
            permissionTipPopup = null;
        }
        super.onDestroy();
    }

    @Override
    protected Class<MapViewModel> getViewModelClass() {
        return MapViewModel.class;
    }

    @Override
    public void startObserver() {
        // Only a true value acts: it posts ChangeLocationReallyEvent with a flag that is true for
        // type 1, then closes the page.
        viewModel.success.observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean) {
                //通知位置已修正并关闭页面
                ChangeLocationReallyEvent event = new ChangeLocationReallyEvent(viewModel.type == 1);
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 1000 is the AMap search success code; other codes and empty results are only logged and
        // the list stays as it was.
        if (rCode == 1000) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                city = regeocodeResult.getRegeocodeAddress().getCity();
                CyyLogUtils.d("", "province=" + regeocodeResult.getRegeocodeAddress().getProvince() + "city=" + regeocodeResult.getRegeocodeAddress().getCity() + "country" + regeocodeResult.getRegeocodeAddress().getDistrict());
                CyyLogUtils.d("", "111=" + regeocodeResult.getRegeocodeAddress().getFormatAddress());
                curRegeocodeResult = regeocodeResult;
                // The list first shows just the "current marker" row for the saved camera target,
                // selected and flagged as coordinate-only, so the user has a choice while the POI
                // search runs.
                List<AddressBean> list = new ArrayList<>();
                AddressBean tempAddressBean = new AddressBean();
                tempAddressBean.setName("当前标记位置");
                tempAddressBean.setLat(curMapLatLooPoint.latitude);
                tempAddressBean.setLon(curMapLatLooPoint.longitude);
                tempAddressBean.setRegion(curRegeocodeResult.getRegeocodeAddress().getFormatAddress());
                tempAddressBean.setAddress("");
                tempAddressBean.setSelect(true);
                tempAddressBean.setLatLon(true);
                addressBean = tempAddressBean;
                list.add(tempAddressBean);
                adapter.setList(list);
                adapter.notifyDataSetChanged();
                // POI search with no keywords or types, limited to the geocoded city, first page
                // of up to 50 items, within 500 m of the marker; the query is kept in the field so
                // onPoiSearched can match its result.
                query = new PoiSearchV2.Query("", "", city);
                query.setPageSize(50);
                query.setPageNum(1);
                query.setCityLimit(true);
                try {
                    poiSearch = new PoiSearchV2(this, query);
                    poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(curMapLatLooPoint.latitude, curMapLatLooPoint.longitude), 500));
                    poiSearch.setOnPoiSearchListener(this);
                    poiSearch.searchPOIAsyn();
                } catch (AMapException e) {
                    throw new RuntimeException(e);
                }
            } else {
                CyyLogUtils.d("", "no result");
            }
        } else {
            CyyLogUtils.d("", "error" + rCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed on every permission result, granted or not.
        permissionTipPopup.dismiss();
        if (requestCode == 800) {
            // Only a grant for request 800 builds the map; a denial shows a warning and the map
            // stays uninitialized until onResume sees the permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initMap();
            } else {
                CyyIconToast.show("位置权限被拒绝，无法进行定位操作", 0, CyyIconToast.LEVEL_WARN);
            }
        } else if (requestCode == 600) {//服务开启
            CyyLogUtils.e("", "位置服务");
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    //输入提示
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        if (rCode == 1000) {// 正确返回
            if (list != null) {
                int size = list.size();
                List<AddressBean> tipArr = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    // Tips without a point are dropped because the list rows and camera moves need
                    // coordinates.
                    if (list.get(i) == null || list.get(i).getPoint() == null) {
                        continue;
                    }
                    AddressBean tempBean = new AddressBean();
                    tempBean.setName(list.get(i).getName());
                    tempBean.setRegion(list.get(i).getDistrict());
                    tempBean.setLat(list.get(i).getPoint().getLatitude());
                    tempBean.setLon(list.get(i).getPoint().getLongitude());
                    tempBean.setAddress(list.get(i).getAddress());
                    tipArr.add(tempBean);
                }
                // The camera moves to the first usable tip with isSelect set, so the tip list is
                // not replaced by a geocode; addressBean keeps its earlier value until a row is
                // tapped, and if every tip was dropped the list is not changed.
                if (tipArr.size() > 0) {
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(((AddressBean) tipArr.get(0)).getLat(), ((AddressBean) tipArr.get(0)).getLon()), zoom);
                    if (mAMap != null) {
                        isSelect = true;
                        mAMap.animateCamera(cameraUpdate);
                    }
                    adapter.setList(tipArr);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResultV2 poiResultV2, int code) {
        if (code == 1000) {// 搜索POI的结果
            if (poiResultV2 != null && poiResultV2.getQuery() != null) {
                // Results are used only if they belong to the latest query; a slower result from
                // an earlier camera position is ignored.
                if (poiResultV2.getQuery().equals(query)) {// 是否是同一条
                    addressBean = null;
                    List<PoiItemV2> poiItems = poiResultV2.getPois();// 取得第一页的poiitem数据
                    List<AddressBean> list = new ArrayList<>();
                    // The list is rebuilt with the "current marker" row first and selected,
                    // followed by the POIs, and addressBean is reset to that row.
                    AddressBean tempAddressBean = new AddressBean();
                    tempAddressBean.setName("当前标记位置");
                    tempAddressBean.setLat(curMapLatLooPoint.latitude);
                    tempAddressBean.setLon(curMapLatLooPoint.longitude);
                    tempAddressBean.setRegion(curRegeocodeResult.getRegeocodeAddress().getFormatAddress());
                    tempAddressBean.setAddress("");
                    tempAddressBean.setSelect(true);
                    tempAddressBean.setLatLon(true);
                    addressBean = tempAddressBean;
                    list.add(tempAddressBean);
                    // With no POIs the adapter is not updated, so it keeps the single marker row
                    // set by onRegeocodeSearched.
                    if (poiItems != null && poiItems.size() > 0) {
                        for (int i = 0; i < poiItems.size(); i++) {
                            PoiItemV2 poiItem = poiItems.get(i);
                            if (poiItem == null) {
                                continue;
                            }
                            AddressBean tempBean = new AddressBean();
                            LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                            tempBean.setName(poiItem.getTitle());
                            // A POI without a point keeps latitude and longitude of 0, which the
                            // list click treats as "do not move the map".
                            if (latLonPoint != null) {
                                tempBean.setLat(latLonPoint.getLatitude());
                                tempBean.setLon(latLonPoint.getLongitude());
                            }
                            // The region joins province, city and district names with no
                            // separator.
                            tempBean.setRegion(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName());
                            tempBean.setAddress(poiItem.getSnippet());
                            list.add(tempBean);
                            CyyLogUtils.e("", "tip=" + JsonUtils.toJsonString(tempBean));
                        }
                        if (list.size() > 0) {
                            adapter.setList(list);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            CyyLogUtils.e(getApplicationContext(), code + "");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onPoiItemSearched(PoiItemV2 poiItemV2, int i) {
    }
}
