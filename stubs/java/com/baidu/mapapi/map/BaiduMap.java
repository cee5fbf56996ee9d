// Plain stand-in for the Baidu map renderer: keeps what the app adds, draws nothing.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map of one MapView. It keeps the overlays, the shown info windows (their views are added to
 * the MapView, so they can be clicked), the status and type, and calls the
 * listeners: map loaded once after the first layout; status changes after setMapStatus (at once)
 * and animateMapStatus (posted to the main looper, as an animation would end later).
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<InfoWindow> infoWindows = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(new LatLng(39.914935, 116.403119), 12f);
    private int mapType = MAP_TYPE_NORMAL;
    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMapStatusChangeListener onMapStatusChangeListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = new Overlay(options);
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    public void removeOverLays(List<Overlay> toRemove) {
        overlays.removeAll(toRemove);
    }

    /** Removes every overlay and info window. */
    public void clear() {
        overlays.clear();
        hideInfoWindow();
    }

    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    /** Shows the window after hiding the others. */
    public void showInfoWindow(InfoWindow infoWindow) {
        hideInfoWindow();
        addInfoWindow(infoWindow);
    }

    /** Adds the windows to those shown. */
    public void showInfoWindows(List<InfoWindow> windows) {
        for (InfoWindow window : windows) {
            addInfoWindow(window);
        }
    }

    public void hideInfoWindow() {
        for (InfoWindow window : infoWindows) {
            mapView.removeView(window.getView());
        }
        infoWindows.clear();
    }

    public List<InfoWindow> getAllInfoWindows() {
        return Collections.unmodifiableList(new ArrayList<>(infoWindows));
    }

    private void addInfoWindow(InfoWindow window) {
        if (infoWindows.contains(window)) {
            return;
        }
        infoWindows.add(window);
        View view = window.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mapView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setMapStatus(MapStatusUpdate update) {
        changeStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        handler.post(() -> changeStatus(update));
    }

    private void changeStatus(MapStatusUpdate update) {
        mapStatus = update.apply(mapStatus);
        OnMapStatusChangeListener listener = onMapStatusChangeListener;
        if (listener != null) {
            listener.onMapStatusChangeStart(mapStatus);
            listener.onMapStatusChangeStart(mapStatus, 3);
            listener.onMapStatusChange(mapStatus);
            listener.onMapStatusChangeFinish(mapStatus);
        }
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The body is empty, so the compass flag is dropped, whereas the Baidu SDK shows or hides its
     * compass.
     */
    public void setCompassEnable(boolean enabled) {
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * These three location methods ignore their arguments here, so no location dot is kept,
     * whereas the Baidu SDK draws the user's location layer from them.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    void onMapLoaded() {
        if (onMapLoadedCallback != null) {
            onMapLoadedCallback.onMapLoaded();
        }
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
