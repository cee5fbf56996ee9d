/*
 * Plays back one ship's recorded track on a Baidu map, together with area fences and a picker for
 * the ship's leave and return port records. initData centres the map on the ship and calls
 * getTrajectoryTraceList. Each trace reply with code 200 clears the map and draws either the track
 * (addTrajectory) or the lone ship (AddSingleShips). It then starts getelectronFenceInArea and
 * getExitRecords. Fence replies fill the shared optionsList through the shape helpers and add it
 * as overlays. Record replies refill two parallel lists that selectExitRecords reads by position.
 * Picking an end time in selectTime, or a record in selectExitRecords, sends a new trace query and
 * restarts the chain, and every success reply moves to the UI thread before it touches the map or
 * the lists.
 */
package com.lanvotix.app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.baidu.mapapi.model.LatLngBounds;
import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.bean.ElectronFenceInAreaBean;
import com.lanvotix.app.bean.ReturnPortListBean;
import com.lanvotix.app.bean.ShipsListBean;
import com.lanvotix.app.bean.TrajectoryBean;
import com.lanvotix.app.utils.CoordTransform;
import com.lanvotix.app.utils.DateUtil;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.utils.UnitsUtils;
import com.lanvotix.app.widget.TitleView;
import com.lanvotix.app.widget.TrajectoryAttachPopup;
import com.lanvotix.app.widget.TrajectoryForecastAttachPopup;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 轨迹回放
 */
public class TrajectoryActivity extends BaseActivity implements CustomAdapt {

    /**
     * Map controller taken from mMapView in initData; each trace reply clears and redraws it.
     */
    private BaiduMap mBaiduMap;
    @BindView(R.id.bmapView)
    MapView mMapView;
    private UiSettings mUiSettings;

    @BindView(R.id.tlv_trajectory_head)
    TitleView tlv_trajectory_head;//头部
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;//开始时间
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;//结束时间
    @BindView(R.id.tv_exit_records_time)
    TextView tv_exit_records_time;// 出入港开始和结束时间
    /**
     * Ship passed in through the "shipsBean" intent extra; its position centres the first view,
     * marks the map when a trace is empty, and it is handed to the ship popup.
     */
    private ShipsListBean shipsListBean;
    private String shipCode;
    private String shipName;
    @BindView(R.id.tv_erro_trajectory)
    TextView tv_erro_trajectory;


    //出入港记录数据源
    private List<String> exitRecordsList = new ArrayList<>();
    //出入港记录的对应id集合
    private List<String> exitRecordsidList = new ArrayList<>();
    /**
     * Count of trace points that addTrajectory drops for null or near-zero coordinates; it is
     * reset at the start of each call and shown in tv_erro_trajectory.
     */
    private int erroLatLng = 0;//错误的经纬度点

    /**
     * Query bounds in the "yyyy-MM-dd HH:mm" form built by selectTime; both stay null until
     * picked, so the first query from initData passes null for both.
     */
    private String startTime;
    private String endTime;
    /**
     * Index into exitRecordsList of the last picked record; the record picker opens on it next
     * time, and it is not reset when the lists are refilled.
     */
    private int seleposition = 0;//出入港记录的选择位置

    /**
     * AutoSize CustomAdapt hooks: the screen is scaled as if it were 720 dp wide, since
     * isBaseOnWidth returns true.
     */
    @Override
    public float getSizeInDp() {
        return 720f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    //存储电子围栏覆盖物
    List<OverlayOptions> optionsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trajectory;
    }

    @Override
    protected void initData() {
        // The caller must put a ShipsListBean under "shipsBean"; without it shipsListBean is null
        // and the next line throws a NullPointerException.
        shipsListBean = (ShipsListBean) getIntent().getSerializableExtra("shipsBean");
        shipCode = shipsListBean.getShipCode();
        shipName = shipsListBean.getShipName();
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setCompassEnable(true);
        // 获取百度地图UI控制器
        mUiSettings = mBaiduMap.getUiSettings();
        // 允许指南针
        mUiSettings.setCompassEnabled(true);
        /**
         * 设置地图比例缩放尺展示
         */
        mMapView.showScaleControl(true);
        //禁止地图手势旋转
        mUiSettings.setRotateGesturesEnabled(false);
        // 隐藏百度地图ZoomControl控件
        mMapView.showZoomControls(false);
        //隐藏百度默认Logo
        View child = mMapView.getChildAt(1);
        // The child at index 1 is hidden only when it is an ImageView; any other view at that
        // index is left visible.
        if ((child != null) && (child instanceof ImageView)) {
            child.setVisibility(View.GONE);
        }
        tlv_trajectory_head.setTitle(shipName);
        // The ship's position goes through CoordTransform.wgs84tobd09 before use, as does every
        // coordinate drawn in this class; the result holds longitude at index 0 and latitude at
        // index 1, the reverse of LatLng's argument order.
        double[] doubles1 = CoordTransform.wgs84tobd09(shipsListBean.getLongitude(), shipsListBean.getLatitude());
        double bd09lng = doubles1[0];//经度
        double bd09lat = doubles1[1];//纬度
        // Two separate status updates: the first moves the centre, the second sets zoom level 14.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(bd09lat, bd09lng));
        MapStatusUpdate update2 = MapStatusUpdateFactory.zoomTo(14.0f);
        // 设定地图中心点
        mBaiduMap.setMapStatus(update);
        // 设定地图新的缩放层级
        mBaiduMap.setMapStatus(update2);
        // The scale bar is placed once the map has loaded and the view's size is known: 50 px left
        // of the horizontal centre and 100 px above the bottom edge. addTrajectory later registers
        // its own load callback that repeats this.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                //设置比例尺的位置
                mMapView.setScaleControlPosition(new Point(mMapView.getWidth() / 2 - 50, mMapView.getHeight() - 100));
            }
        });
        // First load passes the still-null startTime and endTime and an empty record id.
        getTrajectoryTraceList(shipCode, startTime, endTime, "");
    }

    /**
     * One click handler for the three selector rows: the time rows open the date-time picker in
     * start (1) or end (2) mode, and the record row opens the option picker.
     */
    @OnClick({R.id.rl_start_time, R.id.rl_end_time, R.id.rl_exit_records})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_start_time://开始时间
                selectTime(1);
                break;
            case R.id.rl_end_time://结束时间
                selectTime(2);
                break;
            case R.id.rl_exit_records://出入港记录
                selectExitRecords();
                break;
        }
    }


    /**
     * 查询这个船舶的出入港记录列表
     */
    private void getExitRecords() {
        // The ship code is appended straight to the endpoint path, and no query parameters are
        // sent.
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.shipLeaveReturnPortList + shipCode, null, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("result1:" + result);
                // Parsing and list updates run on the UI thread, the same thread on which
                // selectExitRecords reads these lists.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<ReturnPortListBean>>() {
                                }.getType();
                                List<ReturnPortListBean> returnPortList = gson.fromJson(jsonArray.toString(), type);
                                // Both lists are cleared together and appended together, so index
                                // i in exitRecordsList always labels the id at index i in
                                // exitRecordsidList; selectExitRecords depends on this pairing. On
                                // a non-200 reply both keep their old contents.
                                exitRecordsList.clear();
                                exitRecordsidList.clear();
                                if (returnPortList.size() > 0) {
                                    for (ReturnPortListBean portBean : returnPortList) {
                                        String leaveTimeStr = portBean.getLeaveTime();
                                        String returnTime = portBean.getReturnTime();
                                        // Missing times become placeholder words.
                                        // selectExitRecords matches these exact strings, so a
                                        // change here has to be made there too.
                                        if (leaveTimeStr == null) {
                                            leaveTimeStr = "无";
                                        }
                                        if (returnTime == null) {
                                            returnTime = "暂未返港";
                                        }
                                        if (!leaveTimeStr.equals("无")) {
                                            // Drops the last three characters; for a time in
                                            // "yyyy-MM-dd HH:mm:ss" form that removes ":ss" and
                                            // leaves "yyyy-MM-dd HH:mm". Placeholders skip this
                                            // step so they stay intact.
                                            leaveTimeStr = leaveTimeStr.substring(0, leaveTimeStr.length() - 3);
                                        }
                                        if (!returnTime.equals("暂未返港")) {
                                            returnTime = returnTime.substring(0, returnTime.length() - 3);
                                        }
                                        // Each label reads "leave / return"; selectExitRecords
                                        // splits on this "/" separator to rebuild its text.
                                        exitRecordsList.add(leaveTimeStr + " / " + returnTime);
                                        exitRecordsidList.add(portBean.getId() + "");
                                    }
                                }
                            } else {
                                ToastUtil.ShortToast(TrajectoryActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String failed) {
                // Failure is only logged, off the UI thread, and the record lists keep their
                // previous contents.
                LogUtils.i("failed1:" + failed);
            }
        });
    }

    /**
     * 查询这个船舶的轨迹回放数据
     *
     * @param shipCode  船舶的id
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param exitId    选择出港记录的id
     */
    private void getTrajectoryTraceList(String shipCode, String startTime, String endTime, String exitId) {
        // All three keys are always put: a record query passes empty times, and a time query
        // passes an empty record id.
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("leaveOrReturnId", exitId);
        // The ship code goes into the endpoint path; the times and record id go in the parameter
        // map.
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.getTrajectory + shipCode, map, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("result2:" + result);
                TrajectoryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reply that comes after the screen is closed finds no map to draw on.
                        if (mMapView == null) return;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<TrajectoryBean>>() {
                                }.getType();
                                List<TrajectoryBean> trajectoryBeanList = gson.fromJson(jsonArray.toString(), type);
                                // An empty or null trace list shows only the ship's current
                                // position, not a track. Either way the map is cleared first, as
                                // the fences come back through getelectronFenceInArea below.
                                if (trajectoryBeanList == null || trajectoryBeanList.size() == 0) {
                                    mBaiduMap.clear();
                                    AddSingleShips();
                                    ToastUtil.ShortToast(TrajectoryActivity.this, getString(R.string.trajectory_tishi));
                                } else {
                                    mBaiduMap.clear();
                                    addTrajectory(trajectoryBeanList);//轨迹画线
                                }
                                // These two requests start only after a code-200 reply and after
                                // the map has been cleared and redrawn, so the fence overlays are
                                // added on top of the fresh track. The record list is reloaded on
                                // every query, including one started by picking a record.
                                getelectronFenceInArea();//获取电子围栏数据
                                getExitRecords(); //查询这个船舶的出入港记录列表
                            } else {
                                ToastUtil.ShortToast(TrajectoryActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String failed) {
                // A failed trace request shows a network-error toast on the UI thread and leaves
                // the map as it was.
                LogUtils.i("failed:" + failed);
                TrajectoryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.ShortToast(TrajectoryActivity.this, getString(R.string.network_erro));
                    }
                });

            }
        });
    }

    /**
     * 获取电子围栏数据
     */
    private void getelectronFenceInArea() {
        // Fences are requested with no parameters, so the same request goes out whatever ship or
        // time range is shown.
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.electronFenceInArea, null, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                TrajectoryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("result:" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                // optionsList is emptied only on a code-200 reply, then refilled
                                // by the shape helpers and added in one addOverlays call.
                                optionsList.clear();
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<ElectronFenceInAreaBean>>() {
                                }.getType();
                                List<ElectronFenceInAreaBean> electronFenceInAreaBeans = gson.fromJson(jsonArray.toString(), type);
                                // Shape 1 is drawn as a circle, and every other shape value goes
                                // to addCurve. A JSONException from any helper jumps to the catch,
                                // which skips addOverlays, so no fence from this reply is drawn.
                                if (electronFenceInAreaBeans.size() != 0) {
                                    for (int i = 0; i < electronFenceInAreaBeans.size(); i++) {
                                        ElectronFenceInAreaBean bean = electronFenceInAreaBeans.get(i);
                                        int fenceType = bean.getFenceType();
                                        int fencShape = bean.getFenceAreaShape();
                                        String fencData = bean.getAreaData();
                                        if (fencShape == 1) {//圆形
                                            addCircular(fencData, fenceType);
                                        } else {//多边形
                                            addCurve(fencData, fenceType);
                                        }
                                    }
                                }
                                mBaiduMap.addOverlays(optionsList);
                            } else {
                                ToastUtil.ShortToast(TrajectoryActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String failed) {
                TrajectoryActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("failed:" + failed);
                    }
                });
            }
        });
    }

    /**
     * 添加单船覆盖物
     */
    private void AddSingleShips() {
        // Fallback for an empty trace: recentres on the ship's stored position at zoom 14 and
        // marks it with the same icon that addTrajectory uses for a track's first point.
        double[] doubles1 = CoordTransform.wgs84tobd09(shipsListBean.getLongitude(), shipsListBean.getLatitude());
        double bd09lng = doubles1[0];//经度
        double bd09lat = doubles1[1];//纬度
        LatLng latLng = new LatLng(bd09lat, bd09lng);
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
        MapStatusUpdate update2 = MapStatusUpdateFactory.zoomTo(14.0f);

        mBaiduMap.setMapStatus(update);
        mBaiduMap.setMapStatus(update2);
        ImageView bdimage = new ImageView(TrajectoryActivity.this);
        bdimage.setImageResource(R.drawable.ic_trajectory_zhongdian);
        // The InfoWindow wraps the ImageView so that the icon itself receives taps; 25 is the y
        // offset passed to InfoWindow. A tap opens TrajectoryAttachPopup for this ship, destroyed
        // when dismissed.
        InfoWindow infoWindow = new InfoWindow(bdimage, latLng, 25);
        bdimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(TrajectoryActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(v)
                        .hasShadowBg(false)
                        .offsetX(XPopupUtils.dp2px(TrajectoryActivity.this, 5))
                        .asCustom(new TrajectoryAttachPopup(TrajectoryActivity.this, shipsListBean, true, "0"))
                        .show();
            }
        });
        mBaiduMap.showInfoWindow(infoWindow);
    }


    /**
     * 轨迹操作，绘制轨迹线
     *
     * @param trajectoryBeanList
     */
    private void addTrajectory(List<TrajectoryBean> trajectoryBeanList) {
        // Per-call reset: the missing-point count and the icon list are rebuilt from scratch, and
        // the trace reply has just cleared the map.
        erroLatLng = 0;
        infoWindowListGJ.clear();
        List<LatLng> latLngsList = new ArrayList<>();
        List<TrajectoryBean> trajectoryList = new ArrayList<>();
        for (int i = 0; i < trajectoryBeanList.size(); i++) {
            TrajectoryBean bean = trajectoryBeanList.get(i);
            Double latitude = bean.getLatitude();
            Double longitude = bean.getLongitude();
            // A point is kept only when both coordinates are non-null and each is at least 0.010,
            // so a longitude of 0.0 or any negative value counts as missing. Kept points go into
            // latLngsList and trajectoryList at the same index, so icon index i maps to bean i of
            // the filtered list, not of the raw reply.
            if (longitude != null && latitude != null) {
                double lat = latitude.doubleValue();
                double lng = longitude.doubleValue();
                if (lng < 0.010 || lat < 0.010) {
                    erroLatLng += 1;
                } else {
                    //转百度经纬度
                    double[] doubles1 = CoordTransform.wgs84tobd09(lng, lat);
                    double bd09lng = doubles1[0];//经度
                    double bd09lat = doubles1[1];//纬度
                    LatLng point = new LatLng(bd09lat, bd09lng);
                    latLngsList.add(point);
                    trajectoryList.add(bean);
                }
            } else {
                erroLatLng += 1;
            }
        }
        // Shows the raw total and the dropped count: 120 points received with 3 dropped reads
        // "120个轨迹点,经纬度缺失:3个".
        tv_erro_trajectory.setText(trajectoryBeanList.size() + "个轨迹点,经纬度缺失:" + erroLatLng + "个");

        //添加轨迹线
        if (latLngsList.size() > 1) {
            PolylineOptions options = new PolylineOptions()
                    .width(6)
                    .color(0xFF2897E0)
                    .points(latLngsList);
            mBaiduMap.addOverlay(options);
        }
        // Total distance over the kept points, logged only.
        LogUtils.i("总行程：" + UnitsUtils.getHl(latLngsList));

        //给图标添加要素
        for (int i = 0; i < latLngsList.size(); i++) {
            LatLng latLng = latLngsList.get(i);
            ImageView bdimage = new ImageView(TrajectoryActivity.this);
            // Icons by index: the first kept point gets zhongdian and is shown at once, the last
            // gets a rotated qidian, and the rest get a dot. The y offsets 25, 45 and 20 differ
            // per icon. With one kept point only the first branch runs.
            if (i == 0) {//起始点
                bdimage.setImageResource(R.drawable.ic_trajectory_zhongdian);
                InfoWindow infoWindow = new InfoWindow(bdimage, latLng, 25);
                infoWindowListGJ.add(infoWindow);
                mBaiduMap.showInfoWindow(infoWindow);
            } else if (i == latLngsList.size() - 1) {//最后一个点
                // The last icon is rotated by the azimuth that UnitsUtils computes from the last
                // point and the one before it, in that argument order. Matrix.postRotate takes
                // degrees, and createBitmap with filtering on returns a new rotated bitmap.
                double bearing = UnitsUtils.computeAzimuth(latLngsList.get(i), latLngsList.get(i - 1));
                LogUtils.i("角度：" + bearing);
                Matrix m = new Matrix();
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                        R.drawable.ic_trajectory_qidian);
                //用bearing度旋转Matrix对象
                m.postRotate((float) bearing);
                // 使用修改后的Matrix对象进bitmap进行旋转变换，得到一个新的bitmap
                Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), m, true);
                bdimage.setImageBitmap(rotatedBitmap);
                InfoWindow infoWindow = new InfoWindow(bdimage, latLng, 45);
                infoWindowListGJ.add(infoWindow);
            } else {
                bdimage.setImageResource(R.drawable.ic_trajectory_dian);
                InfoWindow infoWindow = new InfoWindow(bdimage, latLng, 20);
                infoWindowListGJ.add(infoWindow);
            }
            // Effectively final copy of the loop index so the anonymous listener can capture it.
            int index = i;
            bdimage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap summary covers the tail of the track from the tapped point. With 5
                    // kept points, tapping index 2 gives the distance over points 2 to 4 and the
                    // time from bean 2's traceTime to bean 4's. Tapping the last point leaves one
                    // point, so both times are that point's time.
                    List<LatLng> remainingPoints = latLngsList.stream().skip(index).collect(Collectors.toList());
                    List<TrajectoryBean> remainingBeans = trajectoryList.stream().skip(index).collect(Collectors.toList());

                    String hl = UnitsUtils.getHl(remainingPoints);
                    String startTime = remainingBeans.get(0).getTraceTime();
                    String endTime = remainingBeans.get(remainingBeans.size() - 1).getTraceTime();
                    String travelTime = DateUtil.getCalculateTimeBySecs(startTime, endTime);
                    showTrajectoryInfo(v, trajectoryList.get(index), hl, travelTime);

                }
            });
        }
        // Shows all track icons in one call; the first icon was also shown on its own above.
        mBaiduMap.showInfoWindows(infoWindowListGJ);//添加图标覆盖物


        // Registers a load callback that repeats the scale-bar placement and, once the map has
        // loaded, fits the camera to every kept point.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                //设置比例尺的位置
                mMapView.setScaleControlPosition(new Point(mMapView.getWidth() / 2 - 50, mMapView.getHeight() - 100));

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (LatLng latLng : latLngsList) {
                    builder = builder.include(latLng);
                }
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(builder.build(), mMapView.getWidth() - 100, mMapView.getHeight() - 100);
                mBaiduMap.animateMapStatus(update);
            }
        });

        // The same fit also runs right away, using the current view size less 100 px in each
        // dimension as the area that the bounds must fit into.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : latLngsList) {
            builder = builder.include(latLng);
        }
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngBounds(builder.build(), mMapView.getWidth() - 100, mMapView.getHeight() - 100);
        mBaiduMap.animateMapStatus(update);
    }

    //轨迹点图标的InfoWindow集合
    private List<InfoWindow> infoWindowListGJ = new ArrayList<>();

    /**
     * 显示轨迹点的信息
     */
    private void showTrajectoryInfo(View view, TrajectoryBean bean, String hl, String travelTime) {
        // Popup for one track point with the ship name, the bean, the remaining distance and the
        // travel time; unlike the ship popup in AddSingleShips it is kept after dismissal.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .atView(view)
                .hasShadowBg(false)
                .offsetX(XPopupUtils.dp2px(this, 5))
                .asCustom(new TrajectoryForecastAttachPopup(this, shipName, bean, hl, travelTime))
                .show();
    }

    /**
     * 添加圆覆盖物
     *
     * @param locationJson
     */
    private void addCircular(String locationJson, int fencType) throws JSONException {
        // For a circle, areaData is a JSON object with "center" as a "lng,lat" string and an
        // integer "radius"; a missing key throws a JSONException back to the fence loop. Longitude
        // comes first in the string, and the converted pair is swapped into LatLng(lat, lng).
        JSONObject jsonObject = new JSONObject(locationJson);
        String centerLoca = jsonObject.getString("center");
        int radius = jsonObject.getInt("radius");
        String[] locationSplit = centerLoca.split(",");
        String lng = locationSplit[0];
        String lat = locationSplit[1];
        double lngF = Double.parseDouble(lng);
        double latF = Double.parseDouble(lat);
        double[] doubles = CoordTransform.wgs84tobd09(lngF, latF);
        // Fence types 1 to 3 each get their own stroke colour and label; any other type keeps
        // colour 0, which is fully transparent, and a null label.
        int lineColor = 0;
        String text = null;
        if (fencType == 1) {//港口围栏
            lineColor = 0xFF549F06;
            text = "港口围栏";
        } else if (fencType == 2) {//防疫围栏
            lineColor = 0xFF4777FE;
            text = "防疫围栏";
        } else if (fencType == 3) {
            lineColor = 0xFFFE1313;
            text = "警戒围栏";
        }
        LatLng centerLatLng = new LatLng(doubles[1], doubles[0]);
        // Dashed circle with a transparent fill, so only the outline shows.
        OverlayOptions options = new CircleOptions()
                .center(centerLatLng)
                .radius(radius)
                .dottedStroke(true)
                .dottedStrokeType(CircleDottedStrokeType.DOTTED_LINE_SQUARE)
                .fillColor(Color.TRANSPARENT)
                .stroke(new Stroke(3, lineColor));
        // An options object is skipped if the list already contains it; the text label sits at the
        // circle centre in the stroke colour.
        if (!optionsList.contains(options)) {
            optionsList.add(options);
        }
        OverlayOptions textOptions = new TextOptions()
                .text(text)
                .bgColor(Color.TRANSPARENT)
                .fontSize(22)
                .fontColor(lineColor)
                .rotate(0)
                .position(centerLatLng);
        if (!optionsList.contains(textOptions)) {
            optionsList.add(textOptions);
        }
    }

    /**
     * 添加矩形覆盖物
     *
     * @param locationJson
     */
    private void addRectangle(String locationJson, int fencType) throws JSONException {
        // Polygon variant: areaData is a JSON array of "lng,lat" strings, each converted as in
        // addCircular, and drawn as a dashed, unfilled polygon with its label at
        // UnitsUtils.getCenterPoint of the converted points.
        JSONArray jsonArray = new JSONArray(locationJson);
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each array item is cast to String, so items must be strings; a number or nested
            // array would throw ClassCastException.
            String point = (String) jsonArray.get(i);
            String[] locationSplit = point.split(",");
            String lng = locationSplit[0];
            String lat = locationSplit[1];
            double lngF = Double.parseDouble(lng);
            double latF = Double.parseDouble(lat);
            double[] doubles = CoordTransform.wgs84tobd09(lngF, latF);
            latLngList.add(new LatLng(doubles[1], doubles[0]));
        }
        int lineColor = 0;
        String text = null;
        if (fencType == 1) {//港口围栏
            lineColor = 0xFF549F06;
            text = "港口围栏";
        } else if (fencType == 2) {//防疫围栏
            lineColor = 0xFF4777FE;
            text = "防疫围栏";
        } else if (fencType == 3) {
            lineColor = 0xFFFE1313;
            text = "警戒围栏";
        }
        OverlayOptions ooPolygon = new PolygonOptions()
                .points(latLngList)
                .fillColor(Color.TRANSPARENT)
                .dottedStroke(true)
                .dottedStrokeType(PolylineDottedLineType.DOTTED_LINE_SQUARE)
                .stroke(new Stroke(3, lineColor));
        if (!optionsList.contains(ooPolygon)) {
            optionsList.add(ooPolygon);
        }
        LatLng latLng = UnitsUtils.getCenterPoint(latLngList);
        OverlayOptions textOptions = new TextOptions()
                .text(text)
                .bgColor(Color.TRANSPARENT)
                .fontSize(22)
                .fontColor(lineColor)
                .rotate(0)
                .position(latLng);
        if (!optionsList.contains(textOptions)) {
            optionsList.add(textOptions);
        }
    }

    /**
     * 添加自由画曲线
     *
     * @param locationJson
     */
    private void addCurve(String locationJson, int fencType) throws JSONException {
        // Handles every non-circle fence shape: same point format as addRectangle, drawn as a 3 px
        // dashed polyline through the points instead of a stroked polygon.
        JSONArray jsonArray = new JSONArray(locationJson);
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            String point = (String) jsonArray.get(i);
            String[] locationSplit = point.split(",");
            String lng = locationSplit[0];
            String lat = locationSplit[1];
            double lngF = Double.parseDouble(lng);
            double latF = Double.parseDouble(lat);
            double[] doubles = CoordTransform.wgs84tobd09(lngF, latF);
            latLngList.add(new LatLng(doubles[1], doubles[0]));
        }
        int lineColor = 0;
        String text = null;
        if (fencType == 1) {//港口围栏
            lineColor = 0xFF549F06;
            text = "港口围栏";
        } else if (fencType == 2) {//防疫围栏
            lineColor = 0xFF4777FE;
            text = "防疫围栏";
        } else if (fencType == 3) {
            lineColor = 0xFFFE1313;
            text = "警戒围栏";
        }
        OverlayOptions ooPolyline = new PolylineOptions()
                .width(3)
                .color(lineColor)
                .dottedLine(true)
                .points(latLngList);
        if (!optionsList.contains(ooPolyline)) {
            optionsList.add(ooPolyline);
        }
        // The label goes at UnitsUtils.getCenterPoint of the converted points, coloured like the
        // line.
        LatLng latLng = UnitsUtils.getCenterPoint(latLngList);
        OverlayOptions textOptions = new TextOptions()
                .text(text)
                .bgColor(Color.TRANSPARENT)
                .fontSize(22)
                .fontColor(lineColor)
                .rotate(0)
                .position(latLng);
        if (!optionsList.contains(textOptions)) {
            optionsList.add(textOptions);
        }
    }

    /**
     * 时间选择器
     *
     * @param type
     */
    private void selectTime(int type) {
        // type 1 edits the start time and any other value the end time. Picking a start time only
        // stores it; the trace query goes out once an end time is picked.
        DatimePicker picker = new DatimePicker(this);
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        picker.setOnDatimePickedListener(new OnDatimePickedListener() {
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                // Builds "yyyy-MM-dd HH:mm" with zero padding, so month 3, day 7, hour 9 and
                // minute 5 end in "-03-07 09:05"; the picked seconds are dropped.
                DecimalFormat twoDigits = new DecimalFormat("00");
                String s = year + "-" + twoDigits.format(month) + "-" + twoDigits.format(day) + " " + twoDigits.format(hour) + ":" + twoDigits.format(minute);
                if (type == 1) {//开始时间
                    tv_start_time.setText(s);
                    startTime = s;
                } else {//结束时间
                    // The start is read back from tv_start_time, which holds the same string
                    // stored for a picked start; with no start picked it is empty.
                    startTime = tv_start_time.getText().toString().trim();
                    // When DateUtil.isBefore(startTime, s) returns true the pick is rejected: the
                    // end time and its text are cleared, a hint toast shows, and no query is sent.
                    if (DateUtil.isBefore(startTime, s)) {
                        tv_end_time.setText("");
                        endTime = "";
                        ToastUtil.ShortToast(TrajectoryActivity.this, getString(R.string.time_hiht));
                        return;
                    }
                    // This time-range query sends an empty record id; tv_exit_records_time keeps
                    // whatever record text it showed.
                    endTime = s;
                    tv_end_time.setText(endTime);
                    //查找对应的轨迹点
                    getTrajectoryTraceList(shipCode, startTime, endTime, "");
                }
            }
        });
        // Title and button styling, followed by wheel text sizes and colours.
        TextView titleView = picker.getTitleView();
        titleView.setTextSize(30);
        titleView.setTextColor(getColor(R.color.c1C86EE));
        titleView.getPaint().setFakeBoldText(false);
        picker.getCancelView().setTextSize(32);
        picker.getOkView().setTextSize(32);
        int mode = 0;
        wheelLayout.setDateMode(mode);
        wheelLayout.setTimeMode(mode);
        wheelLayout.setTextSize(40);
        wheelLayout.getTimeWheelLayout().setTextSize(40);
        wheelLayout.setSelectedTextColor(getColor(R.color.c1C86EE));
        wheelLayout.setSelectedTextSize(40);
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setTextColor(getColor(R.color.gray));
        wheelLayout.setTextSize(36);
        wheelLayout.setItemSpace(100);
        // Defaults to now; replaced below when a time is already stored.
        wheelLayout.setDefaultValue(DatimeEntity.now());
        wheelLayout.setDateFormatter(new UnitDateFormatter());
        wheelLayout.setTimeFormatter(new UnitTimeFormatter());

        // The selectable range is set only by date; neither end sets a time.
        DatimeEntity startDatimeEntity = new DatimeEntity();
        startDatimeEntity.setDate(DateEntity.target(1922, 1, 1));
        DatimeEntity endDatimeEntity = new DatimeEntity();
        endDatimeEntity.setDate(DateEntity.target(2099, 12, 31));
        wheelLayout.setRange(startDatimeEntity, endDatimeEntity);
        if (type == 1) {//开始时间
            picker.setTitle(getString(R.string.start_time));
            // With no stored time the wheel starts at now. Otherwise the stored "yyyy-MM-dd HH:mm"
            // is split on the space, "-" and ":" back into numbers, so "08:05" gives hour 8 and
            // minute 5, with seconds fixed at 0.
            if (TextUtils.isEmpty(startTime)) {
                DatimeEntity defaultEntity = DatimeEntity.now();
                wheelLayout.setDefaultValue(defaultEntity);
            } else {
                // The stored string must be in the form onDatimePicked writes; a leading zero is
                // stripped from each part before parsing.
                String date = startTime.split(" ")[0];
                String shi = startTime.split(" ")[1];
                int year = Integer.valueOf(date.split("-")[0]);
                String month = date.split("-")[1];
                int monthint = 0;
                if (month.startsWith("0")) {
                    month = month.substring(1);
                    monthint = Integer.valueOf(month);
                } else {
                    monthint = Integer.valueOf(month);
                }
                String day = date.split("-")[2];
                int dayint = 0;
                if (day.startsWith("0")) {
                    day = day.substring(1);
                    dayint = Integer.valueOf(day);
                } else {
                    dayint = Integer.valueOf(day);
                }
                String hour = shi.split(":")[0];
                int hourint = 0;
                if (hour.startsWith("0")) {
                    hour = hour.substring(1);
                    hourint = Integer.valueOf(hour);
                } else {
                    hourint = Integer.valueOf(hour);
                }
                String minut = shi.split(":")[1];
                int minutint = 0;
                if (minut.startsWith("0")) {
                    minut = minut.substring(1);
                    minutint = Integer.valueOf(minut);
                } else {
                    minutint = Integer.valueOf(minut);
                }
                DatimeEntity defaultEntity = new DatimeEntity();
                defaultEntity.setDate(DateEntity.target(year, monthint, dayint));
                defaultEntity.setTime(TimeEntity.target(hourint, minutint, 0));
                wheelLayout.setDefaultValue(defaultEntity);
            }
        } else {//结束时间
            // End mode mirrors the start branch using endTime; a rejected end pick leaves endTime
            // empty, so the wheel then opens at now.
            picker.setTitle(getString(R.string.end_time));
            if (TextUtils.isEmpty(endTime)) {
                DatimeEntity defaultEntity = DatimeEntity.now();
                wheelLayout.setDefaultValue(defaultEntity);
            } else {
                String date = endTime.split(" ")[0];
                String shi = endTime.split(" ")[1];
                int year = Integer.valueOf(date.split("-")[0]);
                String month = date.split("-")[1];
                int monthint = 0;
                if (month.startsWith("0")) {
                    month = month.substring(1);
                    monthint = Integer.valueOf(month);
                } else {
                    monthint = Integer.valueOf(month);
                }
                String day = date.split("-")[2];
                int dayint = 0;
                if (day.startsWith("0")) {
                    day = day.substring(1);
                    dayint = Integer.valueOf(day);
                } else {
                    dayint = Integer.valueOf(day);
                }
                String hour = shi.split(":")[0];
                int hourint = 0;
                if (hour.startsWith("0")) {
                    hour = hour.substring(1);
                    hourint = Integer.valueOf(hour);
                } else {
                    hourint = Integer.valueOf(hour);
                }
                String minut = shi.split(":")[1];
                int minutint = 0;
                if (minut.startsWith("0")) {
                    minut = minut.substring(1);
                    minutint = Integer.valueOf(minut);
                } else {
                    minutint = Integer.valueOf(minut);
                }
                DatimeEntity defaultEntity = new DatimeEntity();
                defaultEntity.setDate(DateEntity.target(year, monthint, dayint));
                defaultEntity.setTime(TimeEntity.target(hourint, minutint, 0));
                wheelLayout.setDefaultValue(defaultEntity);
            }
        }
        picker.show();
    }

    /**
     * 出入港记录选择器
     */
    private void selectExitRecords() {
        // With no records loaded, either none returned or the request not yet answered, only a
        // hint is shown.
        if (exitRecordsList.size() == 0) {
            ToastUtil.ShortToast(this, getString(R.string.exit_records_tishi));
            return;
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setTitle(getString(R.string.exit_records));
        // The picker lists the "leave / return" labels; the picked position indexes both
        // exitRecordsList and exitRecordsidList.
        picker.setData(exitRecordsList);
        picker.getCancelView().setTextSize(32);
        picker.getOkView().setTextSize(32);
        TextView titleView = picker.getTitleView();
        titleView.setTextSize(30);
        titleView.setTextColor(getColor(R.color.c1C86EE));
        titleView.getPaint().setFakeBoldText(false);

        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // Rebuilds the display line from the label: split on "/", trim, and drop the first
                // five characters of a real time. "yyyy-MM-dd HH:mm / 暂未返港" becomes "MM-dd HH:mm
                // 出港 暂未返港". Placeholders are compared with the exact words set in getExitRecords.
                String recordText = exitRecordsList.get(position);
                String[] split = recordText.split("/");
                String leaveTime = split[0].trim();
                String returnTime = split[1].trim();
                StringBuffer sb = new StringBuffer();
                if (leaveTime.equals("无")) {
                    sb.append("无");
                    sb.append("出港 ");
                } else {
                    leaveTime = leaveTime.substring(5);
                    sb.append(leaveTime);
                    sb.append(" 出港 ");
                }
                if (returnTime.equals("暂未返港")) {
                    sb.append("暂未返港");
                } else {
                    returnTime = returnTime.substring(5);
                    sb.append(returnTime);
                    sb.append(" 入港");
                }
                tv_exit_records_time.setText(sb.toString());
                seleposition = position;
                // A record query sends empty start and end times; the startTime and endTime fields
                // and their text views keep their values.
                String exitId = exitRecordsidList.get(position);
                //查找对应的轨迹点
                getTrajectoryTraceList(shipCode, "", "", exitId);
            }
        });
        // Wheel styling; cyclic scrolling is turned off.
        OptionWheelLayout wheelLayout = picker.getWheelLayout();
        //是否循环滚动
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorColor(getColor(R.color.c1C86EE));
        wheelLayout.setIndicatorSize(2f);
        wheelLayout.setSelectedTextColor(getColor(R.color.c1C86EE));
        wheelLayout.setSelectedTextSize(40);
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setTextColor(getColor(R.color.gray));
        wheelLayout.setTextSize(36);
        wheelLayout.setItemSpace(100);
        wheelLayout.setAtmosphericEnabled(true);
        // Reopens on the last picked position.
        picker.setDefaultPosition(seleposition);
        picker.show();
    }


    /**
     * MapView lifecycle calls are forwarded from the activity's own resume, pause and destroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Order on destroy: clear the overlays, destroy the map view, then drop the reference that the
     * trace reply tests for null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.getMap().clear();
        mMapView.onDestroy();
        mMapView = null;
        LogUtils.i("TrajectoryActivity:onDestroy");
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }
}
