/*
 * Stand-in for AMap's map controller (com.amap.api.maps.AMap): keeps the camera and markers; every camera move
 * reports onCameraChange and then onCameraChangeFinish on the main thread, as the map does once it settles.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.standin.Places;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real map, animateCamera jumps at once just as moveCamera does, zoom is never held to
 * the map's zoom levels, tilt and bearing always read 0, and the my-location calls show nothing.
 */
public class AMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(39.92421106207774, 116.39786327434547);
    private float zoom = 4;
    private OnCameraChangeListener cameraListener;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom, 0, 0);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        zoom = update.zoom != null ? update.zoom : zoom + update.zoomBy;
        final CameraPosition position = getCameraPosition();
        Places.later(() -> {
            if (cameraListener == null) return;
            cameraListener.onCameraChange(position);
            cameraListener.onCameraChangeFinish(position);
        });
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(markers, options.getPosition());
        markers.add(m);
        return m;
    }

    public void clear() {
        markers.clear();
    }
}
