/*
 * Shows one ship's current position and the electronic fences on a Baidu map, and refreshes both
 * every five minutes. initData reads the ShipsBean intent extra, configures the map, centres on
 * the ship and starts a Timer whose task calls getTrack at once and then periodically. getTrack
 * fetches the ship's latest record, clears the map, recentres, draws the ship icon through
 * AddOption and then calls getelectronFenceInArea. That method rebuilds the shared optionsList
 * with fence outlines and labels and adds it to the map in one call. Positions arrive as WGS-84
 * and pass through CoordTransform.wgs84tobd09 before display, and network callbacks are posted
 * back to the UI thread before they touch the map.
 */
package com.lanvotix.app.activity;

import android.graphics.Color;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleDottedStrokeType;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineDottedLineType;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.bean.ElectronFenceInAreaBean;
import com.lanvotix.app.bean.ShipsBean;
import com.lanvotix.app.utils.CoordTransform;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.utils.UnitsUtils;
import com.lanvotix.app.widget.CustomBubbleAttachPopup;
import com.lanvotix.app.widget.TitleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CustomAdapt so AndroidAutoSize scales this screen from the width settings returned at
 * the end of the class.
 */
public class TrackActivity extends BaseActivity implements CustomAdapt {


    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * Created in initData and cancelled in onDestroy; each refresh runs on its background thread.
     */
    private Timer timer = null;
    @BindView(R.id.tlv_track_head)
    TitleView tlv_track_head;

    /**
     * Taken from mMapView in initData and used by every drawing method; it is set before the timer
     * is scheduled, so the first tick always finds it.
     */
    private BaiduMap mBaiduMap;
    private UiSettings mUiSettings;

    /**
     * Overlay options for the fences of the current refresh; addCircular and addCurve append to
     * it, and getelectronFenceInArea clears it, fills it and adds it to the map as one batch.
     */
    List<OverlayOptions> optionsList = new ArrayList<>();

    @Override
    protected void initData() {
        // The ship chosen on the previous screen; it supplies the title and the first centring
        // here, and its ship code is reused by every refresh.
        ShipsBean mShipsBean = (ShipsBean) getIntent().getSerializableExtra("shipsBean");

        mBaiduMap = mMapView.getMap();
        mBaiduMap.setCompassEnable(true);
        mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setCompassEnabled(true);
        mMapView.showScaleControl(true);
        mMapView.showZoomControls(false);
        // The child at index 1 is hidden only if it is an ImageView, so any other child at that
        // index stays visible.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView)) {
            child.setVisibility(View.GONE);
        }
        String shipName = mShipsBean.getShipName();
        tlv_track_head.setTitle(shipName);
        // wgs84tobd09 takes longitude then latitude and returns them in the same order, while
        // LatLng takes latitude first, hence the swap when the point is built.
        double[] doubles = CoordTransform.wgs84tobd09(mShipsBean.getLongitude(), mShipsBean.getLatitude());
        double lon = doubles[0];
        double lat = doubles[1];

        MapStatusUpdate centerUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(lat, lon));
        MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(14.0f);
        // Centre and zoom are applied as two separate status updates; zoom level 14 is applied
        // again on each refresh.
        mBaiduMap.setMapStatus(centerUpdate);
        mBaiduMap.setMapStatus(zoomUpdate);

        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // The view's width and height are read once the map has loaded and the view is
                // laid out; for a 720 by 1200 view the scale bar goes to (310, 1100).
                mMapView.setScaleControlPosition(new Point(mMapView.getWidth() / 2 - 50, mMapView.getHeight() - 100));
            }
        });

        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread rather than the UI thread, which is why
                // getTrack's callbacks post their work with runOnUiThread.
                getTrack(mShipsBean);

            }
        };
        // A delay of 0 gives an immediate first fetch; the period 5*60*1000 is 300000 ms, five
        // minutes, using Timer's fixed-delay scheduling.
        timer.schedule(task, 0, 5*60 * 1000);
    }

    /**
     * Requests the latest record by appending the ship code to ServiceConstant.getShipTrack; only
     * a reply with code 200 redraws the map, and any other code shows the server's msg as a toast.
     */
    private void getTrack(ShipsBean mShipsBean) {
        String shipCode = mShipsBean.getShipCode();
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.getShipTrack + shipCode, null, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("result:" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 200){
                                // Removes the previous refresh's overlays so the ship and fences
                                // don't pile up across ticks; the fences are fetched and drawn
                                // again below.
                                mBaiduMap.clear();
                                JSONObject data = jsonObject.getJSONObject("data");
                                Gson gson = new Gson();
                                Type type = new TypeToken<ShipsBean>() {}.getType();
                                // This parsed bean is local and shadows the parameter; only this
                                // fresh copy is drawn and handed to the popup.
                                ShipsBean mShipsBean = gson.fromJson(data.toString(),type);
                                double[] doubles = CoordTransform.wgs84tobd09(mShipsBean.getLongitude(), mShipsBean.getLatitude());
                                double lon = doubles[0];
                                double lat = doubles[1];

                                MapStatusUpdate centerUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(lat, lon));
                                MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(14.0f);
                                mBaiduMap.setMapStatus(centerUpdate);
                                mBaiduMap.setMapStatus(zoomUpdate);

                                // The ship is drawn first, and fences come from a second request
                                // that starts only after a successful track reply, so a failed
                                // track fetch leaves the map unchanged until the next tick.
                                AddOption(mShipsBean);

                                getelectronFenceInArea();

                            }else {
                                ToastUtil.ShortToast(TrackActivity.this,jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onFailed(String failed) {
                // A failure shows a generic network error toast; the timer keeps running, so the
                // next tick tries again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("failed:" + failed);
                        ToastUtil.ShortToast(TrackActivity.this,getString(R.string.network_erro));
                    }
                });

            }
        });
    }

    /**
     * Fetches all fences from ServiceConstant.electronFenceInArea with no ship parameter, turns
     * each into overlay options and adds them to the map; a failure is only logged, with no toast.
     */
    private void getelectronFenceInArea() {
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.electronFenceInArea, null, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("result:" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 200){
                                // The list is emptied first so options from the previous refresh
                                // aren't added a second time.
                                optionsList.clear();
                                JSONArray data = jsonObject.getJSONArray("data");
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<ElectronFenceInAreaBean>>() {}.getType();
                                List<ElectronFenceInAreaBean> mList = gson.fromJson(data.toString(),type);
                                // An empty data array skips the loop, and addOverlays then gets an
                                // empty list.
                                if (mList.size() != 0) {
                                    for (ElectronFenceInAreaBean mBean : mList) {
                                        int fenceType = mBean.getFenceType();
                                        int fenceAreaShape = mBean.getFenceAreaShape();
                                        String areaData = mBean.getAreaData();
                                        // Shape 1 is drawn as a circle; every other shape value
                                        // goes to addCurve and is drawn as a dotted polyline
                                        // through its points.
                                        if (fenceAreaShape == 1) {
                                            // 圆形
                                            addCircular(areaData, fenceType);
                                        } else {
                                            addCurve(areaData, fenceType);
                                        }

                                    }

                                }
                                // If addCircular or addCurve throws a JSONException for one fence,
                                // control jumps to the catch below, this call is skipped and no
                                // fences appear for that refresh.
                                mBaiduMap.addOverlays(optionsList);

                            }else {
                                ToastUtil.ShortToast(TrackActivity.this,jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String failed) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("failed:" + failed);
                    }
                });

            }
        });
    }

    /**
     * 画圆形
     *
     * @param areaData  经纬度
     * @param fenceType 电子围栏类型
     */
    private void addCircular(String areaData, int fenceType) throws JSONException {
        // For a circle, areaData is a JSON object whose "center" is a "longitude,latitude" string
        // and whose "radius" is an integer passed to CircleOptions.radius; a center of
        // "120.5,30.2" splits into 120.5 and then 30.2.
        JSONObject json = new JSONObject(areaData);
        String center = json.getString("center");
        int radius = json.getInt("radius");
        String[] lngLat = center.split(",");
        double[] doubles = CoordTransform.wgs84tobd09(Double.parseDouble(lngLat[0]), Double.parseDouble(lngLat[1]));

        // Fence types 1, 2 and 3 each get their own colour and label; any other type keeps colour
        // 0 and a null label.
        String text = null;
        int textColor = 0;
        if (fenceType == 1) {
            textColor = 0xFF549F06;
            text = "港口围栏";
        } else if (fenceType == 2) {
            textColor = 0xFF4777FE;
            text = "防疫围栏";
        } else if (fenceType == 3) {
            textColor = 0xFFFE1313;
            text = "警戒围栏";
        }

        // Latitude is doubles[1] and longitude is doubles[0], matching the order that wgs84tobd09
        // returns.
        LatLng centerLatLng = new LatLng(doubles[1], doubles[0]);

        // The fill is transparent and the outline is a width-3 dotted stroke in the type's colour,
        // so only the border shows.
        CircleOptions circleOptions = new CircleOptions().
                center(centerLatLng).
                radius(radius).
                dottedStroke(true).
                dottedStrokeType(CircleDottedStrokeType.DOTTED_LINE_SQUARE).
                fillColor(Color.TRANSPARENT).
                stroke(new Stroke(3, textColor));
        // The option is added only when the list holds no entry equal to it by the options' equals
        // method; every overlay in this class uses the same check.
        if (!optionsList.contains(circleOptions)) {
            optionsList.add(circleOptions);
        }

        // The label sits on the circle centre in the same colour; Color.TRANSPARENT keeps its
        // background transparent.
        OverlayOptions textOption = new TextOptions().text(text).bgColor(Color.TRANSPARENT)
                .fontSize(22).fontColor(textColor).rotate(0)
                .position(centerLatLng);
        if (!optionsList.contains(textOption)) {
            optionsList.add(textOption);
        }
    }

    /**
     * 画多边形
     *
     * @param areaData  经纬度
     * @param fenceType 电子围栏类型
     */
    private void addRectangle(String areaData, int fenceType) throws JSONException {
        JSONArray jsonArray = new JSONArray(areaData);
        List<LatLng> latLngList = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            String s = (String) jsonArray.get(i);
            String[] lngLat = s.split(",");
            double[] doubles = CoordTransform.wgs84tobd09(Double.parseDouble(lngLat[0]), Double.parseDouble(lngLat[1]));

            LatLng latLng = new LatLng(doubles[1], doubles[0]);
            latLngList.add(latLng);
        }

        String text = null;
        int textColor = 0;
        if (fenceType == 1) {
            textColor = 0xFF549F06;
            text = "港口围栏";
        } else if (fenceType == 2) {
            textColor = 0xFF4777FE;
            text = "防疫围栏";
        } else if (fenceType == 3) {
            textColor = 0xFFFE1313;
            text = "警戒围栏";
        }

        PolygonOptions polygonOptions = new PolygonOptions().points(latLngList).fillColor(Color.TRANSPARENT).
                dottedStroke(true).dottedStrokeType(PolylineDottedLineType.DOTTED_LINE_SQUARE).
                stroke(new Stroke(3, textColor));
        if (!optionsList.contains(polygonOptions)) {
            optionsList.add(polygonOptions);
        }

        LatLng centerPoint = UnitsUtils.getCenterPoint(latLngList);
        OverlayOptions ooText = new TextOptions().text(text).bgColor(Color.TRANSPARENT)
                .fontSize(22).fontColor(textColor).rotate(0)
                .position(centerPoint);     //文字标记将显示在该LatLng

        if (!optionsList.contains(ooText)) {
            optionsList.add(ooText);
        }
    }

    /**
     * 画曲线
     *
     * @param areaData  经纬度
     * @param fenceType 电子围栏类型
     */
    private void addCurve(String areaData, int fenceType) throws JSONException {
        // Here areaData is a JSON array of "longitude,latitude" strings, and each one becomes a
        // vertex in array order, so ["120.1,30.0","120.2,30.1"] yields a two-point line.
        JSONArray jsonArray = new JSONArray(areaData);
        List<LatLng> latLngList = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            String s = (String) jsonArray.get(i);
            String[] lngLat = s.split(",");
            double[] doubles = CoordTransform.wgs84tobd09(Double.parseDouble(lngLat[0]), Double.parseDouble(lngLat[1]));

            LatLng latLng = new LatLng(doubles[1], doubles[0]);
            latLngList.add(latLng);
        }

        // Uses the same type-to-colour and label mapping as addCircular.
        String text = null;
        int textColor = 0;
        if (fenceType == 1) {
            textColor = 0xFF549F06;
            text = "港口围栏";
        } else if (fenceType == 2) {
            textColor = 0xFF4777FE;
            text = "防疫围栏";
        } else if (fenceType == 3) {
            textColor = 0xFFFE1313;
            text = "警戒围栏";
        }

        // A dotted polyline of width 3 that runs through the vertices in list order, drawn in the
        // type's colour.
        PolylineOptions polyline = new PolylineOptions().width(3)
                .color(textColor).dottedLine(true).points(latLngList);
        if (!optionsList.contains(polyline)) {
            optionsList.add(polyline);
        }

        // The label is placed at the point that UnitsUtils.getCenterPoint returns for the vertex
        // list.
        LatLng centerPoint = UnitsUtils.getCenterPoint(latLngList);
        OverlayOptions ooText = new TextOptions().text(text).bgColor(Color.TRANSPARENT)
                .fontSize(22).fontColor(textColor).rotate(0)
                .position(centerPoint);     //文字标记将显示在该LatLng

        if (!optionsList.contains(ooText)) {
            optionsList.add(ooText);
        }

    }

    /**
     * Draws the ship as a custom view inside an InfoWindow at its converted position, with an icon
     * chosen by its work type and a click handler that opens a bubble popup about the ship.
     */
    void AddOption(ShipsBean mShipsBean) {
        double[] doubles = CoordTransform.wgs84tobd09(mShipsBean.getLongitude(), mShipsBean.getLatitude());
        double lon = doubles[0];
        double lat = doubles[1];

        LatLng point = new LatLng(lat, lon);
        // Inflated with no parent because the view is handed to the InfoWindow instead of a
        // layout.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_map_item, null);
        ImageView iv_map_tubiao = view.findViewById(R.id.iv_map_tubiao);

        // Four work-type values each select an icon; any other value leaves the image without a
        // background.
        String zuoYeLeiXing = mShipsBean.getZuoYeLeiXing();
        if (zuoYeLeiXing.equals("养殖")) {
            iv_map_tubiao.setBackgroundResource(R.drawable.ic_ships_yzc);
        } else if (zuoYeLeiXing.equals("货船")) {
            iv_map_tubiao.setBackgroundResource(R.drawable.ic_ships_hc);
        } else if (zuoYeLeiXing.equals("养殖辅助船")) {
            iv_map_tubiao.setBackgroundResource(R.drawable.ic_ships_yzfzc);
        } else if (zuoYeLeiXing.equals("捕捞船")) {
            iv_map_tubiao.setBackgroundResource(R.drawable.ic_ships_blc);
        }
        // The popup is anchored to the clicked icon, has no dimmed background and is destroyed on
        // dismiss; it shows the bean captured when this overlay was built.
        iv_map_tubiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new XPopup.Builder(TrackActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(view)
                        .hasShadowBg(false)
                        .asCustom(new CustomBubbleAttachPopup(TrackActivity.this, mShipsBean)).show();
            }
        });
        // The last argument is the InfoWindow's vertical offset, 0 here, so the view is not
        // shifted above the point.
        InfoWindow mInfoWindow = new InfoWindow(view, point, 0);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * MapView needs the activity's resume, pause and destroy calls forwarded to it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Destroys the map view and cancels the timer so no further refresh is scheduled; Timer.cancel
     * does not interrupt a task that is already running.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_track;
    }


    /**
     * Scales this screen by its width, taking the 720 dp from getSizeInDp as the full width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

}
