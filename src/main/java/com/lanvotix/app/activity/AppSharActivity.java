/*
 * Fetches the active typhoons from the server once the activity starts and draws each one's track
 * on the Baidu map. onCreate binds the MapView and calls initData, which sets up the map controls
 * and then starts the request. The success handler moves to the UI thread, parses the body with
 * org.json and Gson, and passes the list to addTyphoon. addTyphoon converts every trace point from
 * WGS-84 to BD-09 and adds a polyline and one circle per point as overlays. mBaiduMap is assigned
 * before the request starts, so the callback always finds it set.
 */
package com.lanvotix.app.activity;

import android.app.Activity;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleDottedStrokeType;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.lanvotix.app.FishingBoatApplication;
import com.lanvotix.app.R;
import com.lanvotix.app.bean.TyphoonBean;
import com.lanvotix.app.bean.TyphoonTrace;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.CoordTransform;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the active typhoons as tracks on a Baidu map. It extends plain Activity rather than
 * BaseActivity, so it gets no status bar setup.
 */
public class AppSharActivity extends Activity {

    /**
     * Not private, because the binding class assigns it directly. It stays null until
     * ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.bmapView)
    MapView mMapView;
    private BaiduMap mBaiduMap;
    private UiSettings mUiSettings;
    private InfoWindow mInfoWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FishingBoatApplication.getInstance().addActivity(this);
        setContentView(R.layout.activity_app_shar);
        // Must come after setContentView. Binding searches the window's decor view for bmapView
        // and fails if that view is not there yet.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Every later map call goes through this handle, including the overlay calls made from the
        // request callback.
        mBaiduMap = mMapView.getMap();

        mBaiduMap.setCompassEnable(true);
        mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setCompassEnabled(true);
        /**
         * 去掉比例尺
         */
        mMapView.showScaleControl(false);
        /**
         * 去掉缩放控件
         */
        mMapView.showZoomControls(false);
        // Removes whichever child sits at index 1 of the MapView, so this depends on the MapView's
        // own child order.
        mMapView.removeViewAt(1);

        //得到最新的台风数据
        getLatestActiveTyphoons();
    }

    private List<InfoWindow> infoWindowListTf = new ArrayList<>();

    /**
     * 得到最新的台风数据
     */
    private void getLatestActiveTyphoons() {
        String url = ServiceConstant.getLatestActiveTyphoons;
        // Both callbacks post their work to the UI thread. This way overlays, toasts and logging
        // happen there whatever thread the callback arrives on.
        OkHttpUtil.getInstance().doGet(this, url, null, true, new ICallback() {
            @Override
            public void onSuccess(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("result:" + s);
                        try {
                            JSONObject jObj = new JSONObject(s);
                            // Only code 200 draws tracks, and any other code shows the server's
                            // msg. A missing key or malformed JSON ends in the catch with nothing
                            // drawn and no message.
                            int code = jObj.getInt("code");
                            if (code == 200) {
                                JSONArray data = jObj.getJSONArray("data");
                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass keeps the full
                                // List<TyphoonBean> type at runtime, so Gson builds TyphoonBean
                                // elements for the list.
                                Type type = new TypeToken<List<TyphoonBean>>() {
                                }.getType();
                                List<TyphoonBean> tfBeanList = gson.fromJson(data.toString(), type);

                                addTyphoon(tfBeanList);
                            } else {
                                String msg = jObj.getString("msg");
                                ToastUtil.ShortToast(AppSharActivity.this, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed request is only logged, so the map stays without tracks and the
                        // user sees nothing.
                        LogUtils.i("failed:" + s);
                    }
                });
            }
        });
    }

    /**
     * Adds overlays without removing earlier ones, so a second call draws every track again on
     * top. Each typhoon's trace must hold at least one point, because element 0 is read
     * unconditionally.
     */
    private void addTyphoon(List<TyphoonBean> tfBeanList) {
        for (int i = 0; i < tfBeanList.size(); i++) {
            ArrayList<TyphoonTrace> tfTrajectory = tfBeanList.get(i).getTyphoonTrace();
            //台风实时位置
            Double currentWgsLat = tfTrajectory.get(0).getLat();
            // wgs84tobd09 takes longitude first. Element 0 of its result is then used as longitude
            // and element 1 as latitude, which is why LatLng below receives them in swapped order.
            double[] currentBd09 = CoordTransform.wgs84tobd09(tfTrajectory.get(0).getLon(),
                    currentWgsLat);
            double currentBdLng = currentBd09[0];
            double currentBdLat = currentBd09[1];
            LatLng currentPosition = new LatLng(currentBdLat, currentBdLng);


            List<LatLng> latLngList = new ArrayList<>();
            infoWindowListTf.clear();
            latLngList.clear();

            //路线
            for (int j = 0; j < tfTrajectory.size(); j++) {
                Double wgsLat = tfTrajectory.get(j).getLat();
                double[] bd09 =
                        CoordTransform.wgs84tobd09(tfTrajectory.get(j).getLon(), wgsLat);
                double bdLng = bd09[0];
                double bdLat = bd09[1];
                LatLng point = new LatLng(bdLat, bdLng);
                latLngList.add(point);
            }

            // One polyline per typhoon runs through all converted points in trace order.
            // 0xFF5EAEF6 is an ARGB value with full alpha, so the line is opaque.
            PolylineOptions polylineOpt =
                    new PolylineOptions().width(4).color(0xFF5EAEF6).points(latLngList);
            // 添加折线
            mBaiduMap.addOverlay(polylineOpt);

            for (int k = 0; k < latLngList.size(); k++) {
                LatLng tfLatlng = latLngList.get(k);
                // Every trace point gets its own filled circle of radius 1300 over the line,
                // including the current position at index 0.
                CircleOptions circleOptions =
                        new CircleOptions().center(tfLatlng).radius(1300).dottedStrokeType(CircleDottedStrokeType.DOTTED_LINE_SQUARE) // 边框类型(虚线)
                                .fillColor(0xFFF6AD40) // 圆的填充颜色
                                .stroke(new Stroke(2, 0xFF030303));
                /**
                 * 位置
                 */
                mBaiduMap.addOverlay(circleOptions);

            }
        }
    }

}
