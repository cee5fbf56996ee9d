/*
 * Runs the home map screen: it shows the user's ships, fixed alert lines, electronic fences and
 * active typhoons on a Baidu map. A Timer started in initData calls getMyShipList at once and then
 * every five minutes. Each successful ship response clears the map and redraws every layer. The
 * ship markers and alert lines are drawn at once, and then the fence and typhoon requests are
 * chained, each drawing when its own response arrives. The fields hold the state these steps
 * share: the current filters, the last camera zoom and centre, and the overlay and info-window
 * lists. Each network callback moves its work onto the UI thread through mContext, and onDestroy
 * nulls mContext so late responses are dropped.
 */
package com.lanvotix.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleDottedStrokeType;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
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
import com.lanvotix.app.bean.Cycle;
import com.lanvotix.app.bean.ElectronFenceInAreaBean;
import com.lanvotix.app.bean.ShipsBean;
import com.lanvotix.app.bean.Typhoon;
import com.lanvotix.app.bean.TyphoonBean;
import com.lanvotix.app.bean.TyphoonForecastTrace;
import com.lanvotix.app.bean.TyphoonTrace;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.BDLatLngUtils;
import com.lanvotix.app.utils.CoordTransform;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.utils.UnitsUtils;
import com.lanvotix.app.widget.CustomBubbleAttachPopup;
import com.lanvotix.app.widget.WindTyphoonForecastAttachPopup;
import com.lanvotix.app.widget.WindTyphoonTraceAttachPopup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements CustomAdapt, BaiduMap.OnMapStatusChangeListener {

    /**
     * Bound by ButterKnife. onDestroy sets it to null, and the location listener checks for null
     * before using the map.
     */
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.iv_ships_type)
    ImageView iv_ships_type;
    @BindView(R.id.tv_ships_type)
    TextView tv_ships_type;
    @BindView(R.id.iv_warning_type)
    ImageView iv_warning_type;
    @BindView(R.id.tv_warning_type)
    TextView tv_warning_type;
    @BindView(R.id.rl_ships_type)
    RelativeLayout rl_ships_type;
    @BindView(R.id.rl_warning_type)
    RelativeLayout rl_warning_type;
    @BindView(R.id.rl_dingwei)
    RelativeLayout rl_dingwei;
    /**
     * Toggled by the switch-views button: 0 means the normal map is showing and 1 means satellite.
     */
    private int mapType = 0;
    /**
     * Set in onAttach and cleared in onDestroy. Every network callback and view builder checks it
     * for null first, so a response that arrives after destruction does nothing.
     */
    private Activity mContext;
    /**
     * Set to true when a location request starts, and consumed by the first fix, which recentres
     * the map. getMyShipList also resets it at the start of each refresh, so only a fix that
     * arrives before the next refresh starts moves the camera.
     */
    private boolean isFirstLoc = false;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    /**
     * The last camera zoom. The first bounds fit, every finished map move and the first location
     * fix (14) write it. Refreshes after the first one restore it, so the periodic redraw keeps
     * the user's view.
     */
    private float zoom;
    /**
     * Ship markers built by AddOption for the current refresh. The list is cleared and rebuilt
     * each time, then shown in a single showInfoWindows call.
     */
    private List<InfoWindow> infoWindowList = new ArrayList<>();
    /**
     * Typhoon point markers (history and forecast) for the current refresh. addTyphoon clears it
     * before rebuilding.
     */
    private List<InfoWindow> infoWindowListTf = new ArrayList<>();
    /**
     * BD-09 positions of the ships in the latest non-empty list, used to build the camera bounds
     * on the first fit.
     */
    private List<LatLng> shipsListLatLng = new ArrayList<>();
    /**
     * Holds the marker just built for a history trace point, until addTyphoon appends it to
     * infoWindowListTf.
     */
    private InfoWindow mInfoWindow;
    /**
     * Fence shapes and labels collected by addCircular, addCurve and addRectangle, then added to
     * the map in one addOverlays call. Cleared at each ship refresh so fences are not stacked.
     */
    List<OverlayOptions> optionsList = new ArrayList<OverlayOptions>();
    /**
     * Wind-circle polygons and labels currently on the map. Each wind-circle method removes these
     * first, so only one point's circles are visible at a time.
     */
    List<Overlay> overlaysList = new ArrayList<>();
    /**
     * Parallel to shipsTypeImage, index by index. selectShipsType maps the chosen index to the
     * zuoYeLeiXing query value, and the last entry clears the filter.
     */
    private String[] shipsTypeText = new String[]{"养殖船", "货船", "养殖辅助船", "捕捞船", "全部"};
    private int[] shipsTypeImage = new int[]{R.drawable.ic_ships_yzc, R.drawable.ic_ships_hc, R.drawable.ic_ships_yzfzc, R.drawable.ic_ships_blc, R.drawable.ic_yc};

    /**
     * Parallel to warningTypeImage (7 entries). selectWarningType turns the chosen index into the
     * warningType code sent to the server.
     */
    private String[] warningTypeText = new String[]{"拆除告警", "离港超时告警", "越界告警", "超速告警", "低压告警", "正常", "全部"};
    private int[] warningTypeImage = new int[]{R.drawable.ic_ccgj, R.drawable.ic_lgcsgj, R.drawable.ic_yjgj, R.drawable.ic_csgj, R.drawable.ic_dygj, R.drawable.ic_zc, R.drawable.ic_qb};
    private UiSettings mUiSettings;
    /**
     * Built lazily on the first tap and reused, so the list keeps its state and a second tap only
     * toggles it.
     */
    private AttachPopupView attachPopupViewWarningType;
    /**
     * Warning filter sent with every ship request. The empty string means no filter, and the Timer
     * task reads the current value on each run.
     */
    private String warningType = "";
    private AttachPopupView attachPopupViewShipsType;
    /**
     * Ship work-type filter sent with every ship request. The empty string means all types.
     */
    private String zuoYeLeiXing = "";
    private BasePopupView permissionDialog;
    /**
     * Repeats the ship refresh. onDestroy cancels it and sets it to null.
     */
    private Timer timer = null;
    /**
     * Camera centre paired with zoom. It is written when the camera settles and restored on
     * refreshes that do not refit to the ships.
     */
    private LatLng cententLatLng;
    /**
     * The ship bubble or forecast popup opened last. A successful ship refresh dismisses it,
     * because map.clear removes the marker it points at.
     */
    private BasePopupView popupView;
    /**
     * When true, the next non-empty ship list fits the camera to all ships instead of restoring
     * the saved view. It starts true, the first fit sets it to false, and a change of either
     * filter sets it to true again.
     */
    private boolean is_location = true;
    private AttachPopupView attachPopupViewTFInfoType;
    /**
     * The rotating icon on the first history point of the last typhoon drawn. It is kept so the
     * next addTyphoon call can stop its animation and hide it.
     */
    private ImageView imageTFFYView;

    /**
     * Captures the host activity. Every later runOnUiThread call and view inflation goes through
     * it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    /**
     * Sets up the map once the view is bound, then starts the periodic refresh. The compass is
     * turned on both on the map and through UiSettings, the zoom buttons are hidden and the scale
     * bar is shown.
     */
    @Override
    protected void initData() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setCompassEnable(true);//显示指南针图标
        mUiSettings = mBaiduMap.getUiSettings();
        mUiSettings.setCompassEnabled(true);
        mBaiduMap.setCompassEnable(true);
        mMapView.showScaleControl(true);
        mMapView.showZoomControls(false);
        // Hides the map view's second child only when it is an ImageView. The instanceof check
        // leaves other layouts alone.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView)) {
            child.setVisibility(View.GONE);
        }
        mBaiduMap.setOnMapStatusChangeListener(this);
        // The map size is only known once the map has loaded. For example, a 1080×1920 view puts
        // the scale bar at (480, 1820): centred minus 60 px, 100 px above the bottom.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                //设置比例尺的位置
                mMapView.setScaleControlPosition(new Point(mMapView.getWidth() / 2 - 60, mMapView.getHeight() - 100));
            }
        });
        // Turns on the my-location layer, which MyLocationListener later fills with
        // setMyLocationData.
        mBaiduMap.setMyLocationEnabled(true);

        //刷新数据
        timer = new Timer();
        // Runs on the Timer's background thread with no initial delay and a 300000 ms (5 minute)
        // period. getMyShipList only sends the request, and all map work happens later in
        // runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getMyShipList(warningType, zuoYeLeiXing);
            }
        }, 0, 300000);
    }

    /**
     * Fetches the ships for the given filters. On code 200 it wipes the map, re-adds ship markers,
     * sets the camera, then calls addCordon, getelectronFenceInArea and getLatestActiveTyphoons in
     * that order. Those calls happen even when the list is empty, so fences and typhoons are
     * always redrawn after the clear. Other codes only show the server's msg as a toast.
     */
    private void getMyShipList(String warningType, String zuoYeLeiXing) {
        // Cancels any pending first-fix recentre: a refresh that starts before the location fix
        // arrives stops that fix from moving the camera.
        isFirstLoc = false;
        Map<String, Object> params = new HashMap<>();
        params.put("warningType", warningType);
        params.put("zuoYeLeiXing", zuoYeLeiXing);
        if (mContext != null) {
            OkHttpUtil.getInstance().doGet(mContext, ServiceConstant.myShipList, params, true, new ICallback() {
                @Override
                public void onSuccess(String result) {
                    if (mContext != null) {
                        // The callback may not run on the main thread, while the map and popups
                        // must be touched on it. The second mContext check covers destruction
                        // between request and response.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The popup anchors to a marker view that map.clear below removes,
                                // so it is closed first.
                                if (popupView != null) {
                                    if (popupView.isShow()) {
                                        popupView.dismiss();
                                    }
                                }
                                LogUtils.i("result1:" + result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.getInt("code");
                                    if (code == 200) {
                                        JSONArray data = jsonObject.getJSONArray("data");
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<List<ShipsBean>>() {
                                        }.getType();
                                        // Gson reads the data array into ShipsBean objects, using
                                        // a TypeToken so the generic List type survives erasure.
                                        List<ShipsBean> shipsBeanList = gson.fromJson(data.toString(), type);
                                        //加载船舶对象
                                        mBaiduMap.clear();
                                        optionsList.clear();
                                        infoWindowList.clear();
                                        if (mContext != null) {
                                            // The preference holds "lat,lon" as written by
                                            // MyLocationListener. For example, "30.25,122.5"
                                            // centres the map at latitude 30.25, longitude 122.5
                                            // at zoom 14. When ships exist, the bounds fit or the
                                            // restore below replaces this view.
                                            String latLng = SPUtil.getStringPreference(mContext, "default_Location", "");
                                            if (!TextUtils.isEmpty(latLng)) {
                                                String[] split = latLng.split(",");
                                                //设置地图中心点以及缩放级别
                                                LatLng ll = new LatLng(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
                                                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(ll);
                                                MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(14f);
                                                mBaiduMap.setMapStatus(mapStatusUpdate);
                                                mBaiduMap.setMapStatus(zoomUpdate);
                                            }
                                        }
                                        // With an empty list, the only camera change is the saved
                                        // default location. shipsListLatLng keeps the previous
                                        // ships, and a toast reports no ships if the fragment is
                                        // visible.
                                        if (shipsBeanList.size() != 0) {
                                            shipsListLatLng.clear();
                                            for (ShipsBean shipsBean : shipsBeanList) {
                                                AddOption(shipsBean);
                                            }
                                            // All ship markers go to the map in one call, after
                                            // AddOption has filled the list.
                                            mBaiduMap.showInfoWindows(infoWindowList);
                                            // Only the first load and the first load after a
                                            // filter change fit the camera to the ships. Later
                                            // timer refreshes take the else branch and keep the
                                            // user's view.
                                            if (is_location) {
                                                is_location = false;
                                                // Replaces the load callback set in initData. It
                                                // keeps the scale-bar placement and repeats the
                                                // bounds fit once the map has loaded, when the view
                                                // size is known.
                                                mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
                                                    @Override
                                                    public void onMapLoaded() {
                                                        //设置比例尺的位置
                                                        mMapView.setScaleControlPosition(new Point(mMapView.getWidth() / 2 - 60, mMapView.getHeight() - 100));
                                                        //缩放及中心位置
                                                        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                                                        for (LatLng latLng : shipsListLatLng) {
                                                            bounds = bounds.include(latLng);
                                                        }
                                                        LatLngBounds ll = bounds.build();
                                                        if (mMapView != null) {
                                                            // Fits the bounds into an area 350 px smaller than
                                                            // the view on each axis, leaving a margin. For
                                                            // example, 1080×1920 gives 730×1570.
                                                            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(ll, mMapView.getWidth() - 350, mMapView.getHeight() - 350);
                                                            mBaiduMap.animateMapStatus(u);
                                                        }
                                                    }
                                                });
                                                //缩放及中心位置
                                                LatLngBounds.Builder bounds = new LatLngBounds.Builder();
                                                // Builds the same bounds again for the immediate
                                                // fit, used when the map is already loaded and the
                                                // callback will not fire.
                                                for (LatLng latLng : shipsListLatLng) {
                                                    bounds.include(latLng);
                                                }
                                                LatLngBounds ll = bounds.build();
                                                if (mMapView != null) {
                                                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(ll, mMapView.getWidth() - 350, mMapView.getHeight() - 350);
                                                    mBaiduMap.animateMapStatus(u);
                                                }
                                                // Records the camera right after the animation
                                                // starts. onMapStatusChangeFinish overwrites both
                                                // values once the camera settles.
                                                zoom = mBaiduMap.getMapStatus().zoom;
                                                cententLatLng = mBaiduMap.getMapStatus().target;
                                                LogUtils.i("缩放比例1：" + zoom);
                                            } else {
                                                //恢复上次的中心点和缩放级别
                                                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(cententLatLng);
                                                // Centre first, then zoom: two separate updates
                                                // bring back the view saved by
                                                // onMapStatusChangeFinish or the location fix.
                                                MapStatusUpdate zoomUpdate = MapStatusUpdateFactory.zoomTo(zoom);
                                                mBaiduMap.setMapStatus(mapStatusUpdate);
                                                mBaiduMap.setMapStatus(zoomUpdate);
                                            }
                                        } else {
                                            // Toasts only while the fragment is visible, so timer
                                            // refreshes on a hidden tab stay silent.
                                            if (isVisible()) {
                                                ToastUtil.ShortToast(mContext, getString(R.string.chuanzhi_tishi));
                                            }
                                        }
                                        //加载警戒线
                                        addCordon();
                                        //加载电子围栏
                                        getelectronFenceInArea();
                                        //加载台风
                                        getLatestActiveTyphoons();
                                    } else {
                                        if (isVisible()) {
                                            ToastUtil.ShortToast(mContext, jsonObject.getString("msg"));
                                        }
                                    }
                                } catch (JSONException e) {
                                    // A malformed response is only logged. If it fails after
                                    // map.clear, the map stays empty until the next refresh.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailed(String failed) {
                    // Failure runs on the UI thread for the toast, and is skipped once the
                    // fragment has released its activity.
                    if (mContext != null) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("failed:" + failed);
                                // A filter that could not be loaded says so, instead of leaving its
                                // label over the unfiltered ships.
                                if (isVisible()) {
                                    ToastUtil.ShortToast(mContext, getString(R.string.network_erro));
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    //获取电子围栏相交范围
    private void getelectronFenceInArea() {
        // Requests the fences with no parameters. Each fence is drawn as a circle when
        // fenceAreaShape is 1, and as a dashed polyline through addCurve otherwise.
        if (mContext != null) {
            OkHttpUtil.getInstance().doGet(mContext, ServiceConstant.electronFenceInArea, null, true, new ICallback() {
                @Override
                public void onSuccess(String result) {
                    if (mContext != null) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result2:" + result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.getInt("code");
                                    // The fences are only collected into optionsList inside the
                                    // loop, and one addOverlays call draws them all.
                                    if (code == 200) {
                                        JSONArray data = jsonObject.getJSONArray("data");
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<List<ElectronFenceInAreaBean>>() {
                                        }.getType();
                                        List<ElectronFenceInAreaBean> fenceInAreaBeanList = gson.fromJson(data.toString(), type);
                                        if (fenceInAreaBeanList.size() != 0) {
                                            for (ElectronFenceInAreaBean electronFenceInAreaBean : fenceInAreaBeanList) {
                                                int fenceType = electronFenceInAreaBean.getFenceType();
                                                int fenceAreaShape = electronFenceInAreaBean.getFenceAreaShape();
                                                String areaData = electronFenceInAreaBean.getAreaData();
                                                // Only shape 1 is a circle; every other shape value
                                                // goes to the polyline path.
                                                if (fenceAreaShape == 1) {
                                                    //圆形
                                                    addCircular(areaData, fenceType);
                                                } else {
                                                    //曲线
                                                    addCurve(areaData, fenceType);
                                                }
                                            }
                                        }
                                        // Runs even for an empty list. A JSONException thrown by
                                        // any fence's areaData jumps to the catch, so no fence
                                        // from this response is drawn.
                                        mBaiduMap.addOverlays(optionsList);
                                    } else {
                                        if (isVisible()) {
                                            ToastUtil.ShortToast(mContext, jsonObject.getString("msg"));
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailed(String failed) {
                    if (mContext != null) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("failed:" + failed);
                            }
                        });
                    }
                }
            });
        }
    }

    //获取台风
    private void getLatestActiveTyphoons() {
        // Fetches the currently active typhoons and passes the whole parsed list to addTyphoon. A
        // non-200 code only toasts the server msg, and a network failure is only logged.
        if (mContext != null) {
            OkHttpUtil.getInstance().doGet(mContext, ServiceConstant.getLatestActiveTyphoons, null, true, new ICallback() {
                @Override
                public void onSuccess(String result) {
                    if (mContext != null) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result3:" + result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.getInt("code");
                                    if (code == 200) {
                                        JSONArray data = jsonObject.getJSONArray("data");
                                        Gson gson = new Gson();
                                        Type type = new TypeToken<List<TyphoonBean>>() {
                                        }.getType();
                                        List<TyphoonBean> typhoonBeanList = gson.fromJson(data.toString(), type);
                                        //展示台风
                                        addTyphoon(typhoonBeanList);
                                    } else {
                                        if (isVisible()) {
                                            ToastUtil.ShortToast(mContext, jsonObject.getString("msg"));
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailed(String failed) {
                    if (mContext != null) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("failed:" + failed);
                            }
                        });
                    }
                }
            });
        }

    }

    //台风图标
    private void addTyphoon(List<TyphoonBean> typhoonBeanList) {
        // map.clear in getMyShipList has already removed the old overlays and windows. Clearing
        // these lists keeps them from pointing at removed objects.
        overlaysList.clear();
        infoWindowListTf.clear();
        for (int i = 0; i < typhoonBeanList.size(); i++) {
            TyphoonBean typhoonBean = typhoonBeanList.get(i);//台风对象
            Typhoon typhoon = typhoonBean.getTyphoon();//台风具体信息
            String tscname = typhoon.getTscname();//台风名称
            //绘制历史台风轨迹带
            ArrayList<TyphoonTrace> typhoonTrace = typhoonBean.getTyphoonTrace();//台风历时轨迹
            Double lat = typhoonTrace.get(0).getLat();
            Double lon = typhoonTrace.get(0).getLon();
            // wgs84tobd09 takes (lon, lat) and returns [lon, lat], while LatLng takes (lat, lon).
            // That is why the indexes are swapped when the LatLng is built.
            double[] Ll = CoordTransform.wgs84tobd09(lon, lat);
            double BDLongitude = Ll[0];//百度经度
            double BDLatitude = Ll[1];
            LatLng bdL = new LatLng(BDLatitude, BDLongitude);
            List<LatLng> lls = new ArrayList<>();
            lls.clear();
            // Converts every history point from WGS-84 to BD-09 so the track lines up with the
            // Baidu map, keeping the original point order.
            for (int j = 0; j < typhoonTrace.size(); j++) {
                Double la = typhoonTrace.get(j).getLat();
                Double lo = typhoonTrace.get(j).getLon();
                double[] ll = CoordTransform.wgs84tobd09(lo, la);
                double BDLongitude1 = ll[0];//百度经度
                double BDLatitude1 = ll[1];
                lls.add(new LatLng(BDLatitude1, BDLongitude1));
            }
            // The history track is a solid 4 px line, opaque blue (alpha FF).
            OverlayOptions ooPolyline = new PolylineOptions().width(4).color(0xFF5EAEF6).points(lls);
            mBaiduMap.addOverlay(ooPolyline);
            //清除上一次刷新的旋转图标，本次已加的台风图标保留
            if (i == 0 && imageTFFYView != null) {
                // clearAnimation stops the repeating rotation on the old view before its reference
                // is dropped.
                imageTFFYView.clearAnimation();
                imageTFFYView.setImageBitmap(null);
                imageTFFYView.setVisibility(View.GONE);
                imageTFFYView = null;
            }
            //添加历史轨迹点图标
            for (int j = 0; j < lls.size(); j++) {
                //设置图标
                LatLng ll = lls.get(j);
                // The first history point gets the animated icon with a y offset of 80. Every
                // other point gets a static icon with an offset of 30.
                if (j == 0) {
                    //设置动态旋转图标
                    if (mContext != null) {
                        imageTFFYView = new ImageView(mContext);
                        imageTFFYView.setImageResource(R.drawable.ic_tffy);
                        // The rotation is loaded from R.anim.rotaterepeat and given a
                        // LinearInterpolator, so the spin keeps a constant speed across repeats.
                        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotaterepeat);
                        operatingAnim.setInterpolator(new LinearInterpolator());
                        imageTFFYView.startAnimation(operatingAnim);
                        // The InfoWindow's third argument is its vertical offset from the point,
                        // in pixels.
                        mInfoWindow = new InfoWindow(imageTFFYView, ll, 80);
                        // Copied into an effectively final local so the anonymous listener
                        // captures this iteration's index.
                        int traceIndex = j;
                        imageTFFYView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap first redraws the wind circles for that history point,
                                // then opens its detail popup anchored to the tapped icon.
                                addWindTyphoonTrace(typhoonTrace, tscname, traceIndex);
                                showWindTyphoonTraceInfo((ImageView) v, typhoonTrace.get(traceIndex), typhoon);
                            }
                        });
                    }
                } else {
                    if (mContext != null) {
                        ImageView imageView = new ImageView(mContext);
                        imageView.setImageResource(R.drawable.ic_tfjgd);
                        int traceIndex = j;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                addWindTyphoonTrace(typhoonTrace, tscname, traceIndex);
                                showWindTyphoonTraceInfo(imageView, typhoonTrace.get(traceIndex), typhoon);
                            }
                        });
                        // Static marker for a later history point. A tap redraws the circles and
                        // opens the popup for that point's own index.
                        mInfoWindow = new InfoWindow(imageView, ll, 30);
                    }
                }
                infoWindowListTf.add(mInfoWindow);
            }
            //绘制预报台风轨迹带
            List<LatLng> forecastPoints = new ArrayList<>();
            forecastPoints.clear();
            ArrayList<TyphoonForecastTrace> typhoonForecastTrace = typhoonBean.getTyphoonForecastTrace();//台风预报轨迹
            for (int j = 0; j < typhoonForecastTrace.size(); j++) {
                Double la = typhoonForecastTrace.get(j).getLat();
                Double lo = typhoonForecastTrace.get(j).getLon();
                double[] ll = CoordTransform.wgs84tobd09(lo, la);
                double BDLongitude1 = ll[0];//百度经度
                double BDLatitude1 = ll[1];
                forecastPoints.add(new LatLng(BDLatitude1, BDLongitude1));
            }

            // A forecast line needs at least two points, so lists with 0 or 1 point draw neither
            // the line nor its markers.
            if (forecastPoints.size() != 0 && forecastPoints.size() != 1) {
                // The forecast line is dashed purple, unlike the solid blue history line.
                OverlayOptions forecastPolyline = new PolylineOptions().width(4).color(0xFFDA80EA).points(forecastPoints).dottedLine(true);
                mBaiduMap.addOverlay(forecastPolyline);
                //遍历绘制点，最后一个点不绘制
                for (int j = 0; j < forecastPoints.size(); j++) {
                    // The last forecast point ends the dashed line but gets no marker, so no
                    // forecast popup is reachable for it.
                    if (j != forecastPoints.size() - 1) {
                        //设置图标
                        LatLng llm = forecastPoints.get(j);
                        if (mContext != null) {
                            ImageView imageView = new ImageView(mContext);
                            imageView.setImageResource(R.drawable.ic_tfycd);
                            InfoWindow infoWindow = new InfoWindow(imageView, llm, 30);
                            infoWindowListTf.add(infoWindow);
                            int forecastIndex = j;
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addWindTyphoonForecastTrace(typhoonForecastTrace, tscname, forecastIndex);
                                    showWindTyphoonForecastTraceInfo(imageView, typhoonForecastTrace.get(forecastIndex), typhoon);
                                }
                            });
                        }
                    }
                }
            }

            //显示第一个轨迹点的风圈
            addWindTyphoonTrace(typhoonTrace, tscname, 0);
        }
        // Each typhoon draws the circles of its first history point, but each draw removes the
        // previous circles first. After the loop, only the last typhoon's circles remain, and all
        // typhoon markers are shown in one call.
        mBaiduMap.showInfoWindows(infoWindowListTf);
    }

    /**
     * Shows the history-point popup anchored to the tapped icon, shifted 5 dp right. It is not
     * stored in popupView, so a ship refresh does not close it.
     */
    private void showWindTyphoonTraceInfo(ImageView anchorView, TyphoonTrace typhoonTrace, Typhoon typhoon) {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(anchorView)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false) // 去掉半透明背景
                .offsetX(XPopupUtils.dp2px(getContext(), 5f))
                .asCustom(new WindTyphoonTraceAttachPopup(getContext(), typhoonTrace, typhoon))
                .show();
    }

    /**
     * Shows the forecast-point popup and stores it in popupView, so the next successful ship
     * refresh dismisses it.
     */
    private void showWindTyphoonForecastTraceInfo(ImageView anchorView, TyphoonForecastTrace typhoonTrace, Typhoon typhoon) {
        popupView = new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .atView(anchorView)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                .hasShadowBg(false) // 去掉半透明背景
                .offsetX(XPopupUtils.dp2px(getContext(), 5f))
                .asCustom(new WindTyphoonForecastAttachPopup(getContext(), typhoonTrace, typhoon))
                .show();
    }

    /**
     * Draws the wind circles of one history point. Levels 6, 7, 8, 10 and 12 are each drawn only
     * when that level's flag is 1. Each circle is four quadrant sectors with their own radii,
     * joined into one polygon and labelled at the end of its 0–90° sector. The tscname parameter
     * is not read.
     */
    private void addWindTyphoonTrace(ArrayList<TyphoonTrace> typhoonTraceList, String tscname, int j) {
        // Removes the circles of whichever point was drawn last, history or forecast, so circles
        // never pile up across taps.
        mBaiduMap.removeOverLays(overlaysList);
        overlaysList.clear();
        // j must be a valid index into the list, or get throws.
        TyphoonTrace typhoonTrace = typhoonTraceList.get(j);
        Double lat = typhoonTrace.getLat();
        Double lon = typhoonTrace.getLon();
        // Converts the point to BD-09 so the sectors are centred where the track marker sits.
        double[] ll = CoordTransform.wgs84tobd09(lon, lat);
        double BDLongitude = ll[0];//百度经度
        double BDLatitude = ll[1];
        LatLng latLng = new LatLng(BDLatitude, BDLongitude);
        //绘制风圈
        //6级风圈
        int rr06 = typhoonTrace.getRr06();
        // Any value other than 1 means there is no level-6 circle, and its Cycle is not read.
        if (rr06 == 1) {
            //有风圈
            Cycle radius6Cycle = typhoonTrace.getRadius6Cycle();
            // Each quadrant radius is scaled by 100 before reaching BDLatLngUtils.sector. For
            // example, a getNe of 2.5 is passed as 250.
            double ne = radius6Cycle.getNe() * 100;
            double nw = radius6Cycle.getNw() * 100;
            double se = radius6Cycle.getSe() * 100;
            double sw = radius6Cycle.getSw() * 100;
            // The four sectors cover 0–90, 90–180, 180–270 and 270–360 degrees, each with the
            // radius of the quadrant named in its variable. Uneven radii give an asymmetric ring.
            List<LatLng> listNE = BDLatLngUtils.sector(latLng, ne, 0, 90);
            List<LatLng> listNW = BDLatLngUtils.sector(latLng, nw, 90, 180);
            List<LatLng> listSW = BDLatLngUtils.sector(latLng, sw, 180, 270);
            List<LatLng> listSE = BDLatLngUtils.sector(latLng, se, 270, 360);
            //长度风圈
            List<LatLng> listAll = new ArrayList<>();
            // Concatenating the sectors in angle order makes one continuous outline for the
            // polygon.
            listAll.addAll(listNE);
            listAll.addAll(listNW);
            listAll.addAll(listSW);
            listAll.addAll(listSE);
            // The fill alpha is 0x1F, about 12% opaque, so the map shows through. Levels 6–8 share
            // a grey-green stroke.
            OverlayOptions ooPolygon = new PolygonOptions().points(listAll)
                    .fillColor(0x1F6BB795).stroke(new Stroke(2, 0xFF66978A));
            // The returned Overlay is kept in overlaysList so the next call can remove exactly
            // this shape.
            Overlay overlay = mBaiduMap.addOverlay(ooPolygon);
            overlaysList.add(overlay);
            //设置风圈文字
            //构建TextOptions对象
            OverlayOptions mTextOptions = new TextOptions()
                    .text("6级风圈") //文字内容
                    .bgColor(0x00000000) //背景色
                    .fontSize(21) //字号
                    .fontColor(0xFFFFFFFF) //文字颜色
                    .rotate(0) //旋转角度
                    .position(listNE.get(listNE.size() - 1)); //坐标位置
            // The label sits on the last point returned for the 0–90° sector and is tracked with
            // its polygon so both are removed together.
            Overlay overlayText = mBaiduMap.addOverlay(mTextOptions);
            overlaysList.add(overlayText);
        }
        //7级风圈
        int rr07 = typhoonTrace.getRr07();
        // The level-7 block repeats the level-6 steps with the level-7 flag and Cycle.
        if (rr07 == 1) {
            //有风圈
            Cycle radius7Cycle = typhoonTrace.getRadius7Cycle();
            double ne = radius7Cycle.getNe() * 100;
            double nw = radius7Cycle.getNw() * 100;
            double se = radius7Cycle.getSe() * 100;
            double sw = radius7Cycle.getSw() * 100;
            List<LatLng> listNE = BDLatLngUtils.sector(latLng, ne, 0, 90);
            List<LatLng> listNW = BDLatLngUtils.sector(latLng, nw, 90, 180);
            List<LatLng> listSW = BDLatLngUtils.sector(latLng, sw, 180, 270);
            List<LatLng> listSE = BDLatLngUtils.sector(latLng, se, 270, 360);
            //长度风圈
            List<LatLng> listAll = new ArrayList<>();
            listAll.addAll(listNE);
            listAll.addAll(listNW);
            listAll.addAll(listSW);
            listAll.addAll(listSE);
            OverlayOptions ooPolygon = new PolygonOptions().points(listAll)
                    .fillColor(0x1F6BB795).stroke(new Stroke(2, 0xFF66978A));
            Overlay overlay = mBaiduMap.addOverlay(ooPolygon);
            overlaysList.add(overlay);
            //设置风圈文字
            //构建TextOptions对象
            OverlayOptions mTextOptions = new TextOptions()
                    .text("7级风圈") //文字内容
                    .bgColor(0x00000000) //背景色
                    .fontSize(21) //字号
                    .fontColor(0xFFFFFFFF) //文字颜色
                    .rotate(0) //旋转角度
                    .position(listNE.get(listNE.size() - 1)); //坐标位置
            Overlay overlayText = mBaiduMap.addOverlay(mTextOptions);
            overlaysList.add(overlayText);
        }
        //8级风圈
        int rr08 = typhoonTrace.getRr08();
        // The level-8 block repeats the same steps with the level-8 flag and radii.
        if (rr08 == 1) {
            //有风圈
            Cycle radius8Cycle = typhoonTrace.getRadius8Cycle();
            double ne = radius8Cycle.getNe() * 100;
            double nw = radius8Cycle.getNw() * 100;
            double se = radius8Cycle.getSe() * 100;
            double sw = radius8Cycle.getSw() * 100;
            List<LatLng> listNE = BDLatLngUtils.sector(latLng, ne, 0, 90);
            List<LatLng> listNW = BDLatLngUtils.sector(latLng, nw, 90, 180);
            List<LatLng> listSW = BDLatLngUtils.sector(latLng, sw, 180, 270);
            List<LatLng> listSE = BDLatLngUtils.sector(latLng, se, 270, 360);
            //长度风圈
            List<LatLng> listAll = new ArrayList<>();
            listAll.addAll(listNE);
            listAll.addAll(listNW);
            listAll.addAll(listSW);
            listAll.addAll(listSE);
            OverlayOptions ooPolygon = new PolygonOptions().points(listAll)
                    .fillColor(0x1F6BB795).stroke(new Stroke(2, 0xFF66978A));
            Overlay overlay = mBaiduMap.addOverlay(ooPolygon);
            overlaysList.add(overlay);
            //设置风圈文字
            //构建TextOptions对象
            OverlayOptions mTextOptions = new TextOptions()
                    .text("8级风圈") //文字内容
                    .bgColor(0x00000000) //背景色
                    .fontSize(21) //字号
                    .fontColor(0xFFFFFFFF) //文字颜色
                    .rotate(0) //旋转角度
                    .position(listNE.get(listNE.size() - 1)); //坐标位置
            Overlay overlayText = mBaiduMap.addOverlay(mTextOptions);
            overlaysList.add(overlayText);
        }
        //10级风圈
        int rr010 = typhoonTrace.getRr010();
        // The level-10 block uses the same steps and fill, with a yellow stroke.
        if (rr010 == 1) {
            //有风圈
            Cycle radius10Cycle = typhoonTrace.getRadius10Cycle();
            double ne = radius10Cycle.getNe() * 100;
            double nw = radius10Cycle.getNw() * 100;
            double se = radius10Cycle.getSe() * 100;
            double sw = radius10Cycle.getSw() * 100;
            List<LatLng> listNE = BDLatLngUtils.sector(latLng, ne, 0, 90);
            List<LatLng> listNW = BDLatLngUtils.sector(latLng, nw, 90, 180);
            List<LatLng> listSW = BDLatLngUtils.sector(latLng, sw, 180, 270);
            List<LatLng> listSE = BDLatLngUtils.sector(latLng, se, 270, 360);
            //长度风圈
            List<LatLng> listAll = new ArrayList<>();
            listAll.addAll(listNE);
            listAll.addAll(listNW);
            listAll.addAll(listSW);
            listAll.addAll(listSE);
            OverlayOptions ooPolygon = new PolygonOptions().points(listAll)
                    .fillColor(0x1F6BB795).stroke(new Stroke(2, 0xFFFCE55F));
            Overlay overlay = mBaiduMap.addOverlay(ooPolygon);
            overlaysList.add(overlay);
            //设置风圈文字
            //构建TextOptions对象
            OverlayOptions mTextOptions = new TextOptions()
                    .text("10级风圈") //文字内容
                    .bgColor(0x00000000) //背景色
                    .fontSize(21) //字号
                    .fontColor(0xFFFFFFFF) //文字颜色
                    .rotate(0) //旋转角度
                    .position(listNE.get(listNE.size() - 1)); //坐标位置
            Overlay overlayText = mBaiduMap.addOverlay(mTextOptions);
            overlaysList.add(overlayText);
        }
        //12级风圈
        int rr012 = typhoonTrace.getRr012();
        // The level-12 block uses the same steps, with a dark red stroke.
        if (rr012 == 1) {
            //有风圈
            Cycle radius12Cycle = typhoonTrace.getRadius12Cycle();
            double ne = radius12Cycle.getNe() * 100;
            double nw = radius12Cycle.getNw() * 100;
            double se = radius12Cycle.getSe() * 100;
            double sw = radius12Cycle.getSw() * 100;
            List<LatLng> listNE = BDLatLngUtils.sector(latLng, ne, 0, 90);
            List<LatLng> listNW = BDLatLngUtils.sector(latLng, nw, 90, 180);
            List<LatLng> listSW = BDLatLngUtils.sector(latLng, sw, 180, 270);
            List<LatLng> listSE = BDLatLngUtils.sector(latLng, se, 270, 360);
            //长度风圈
            List<LatLng> listAll = new ArrayList<>();
            listAll.addAll(listNE);
            listAll.addAll(listNW);
            listAll.addAll(listSW);
            listAll.addAll(listSE);
            OverlayOptions ooPolygon = new PolygonOptions().points(listAll)
                    .fillColor(0x1F6BB795).stroke(new Stroke(2, 0xFFAB4967));
            Overlay overlay = mBaiduMap.addOverlay(ooPolygon);
            overlaysList.add(overlay);
            //设置风圈文字
            //构建TextOptions对象
            OverlayOptions mTextOptions = new TextOptions()
                    .text("12级风圈") //文字内容
                    .bgColor(0x00000000) //背景色
                    .fontSize(21) //字号
                    .fontColor(0xFFFFFFFF) //文字颜色
                    .rotate(0) //旋转角度
                    .position(listNE.get(listNE.size() - 1)); //坐标位置
            Overlay overlayText = mBaiduMap.addOverlay(mTextOptions);
            overlaysList.add(overlayText);
        }
    }

    /**
     * Draws the same circles for a forecast point, reading the flags and Cycles from
     * TyphoonForecastTrace. It shares overlaysList with addWindTyphoonTrace, so tapping a forecast
     * point replaces a history point's circles and the reverse.
     */
    private void addWindTyphoonForecastTrace(ArrayList<TyphoonForecastTrace> typhoonTraceList, String tscname, int j) {
        // Removes whichever circles were drawn last before drawing this point's.
        mBaiduMap.removeOverLays(overlaysList);
        overlaysList.clear();
        TyphoonForecastTrace typhoonTrace = typhoonTraceList.get(j);
        Double lat = typhoonTrace.getLat();
        Double lon = typhoonTrace.getLon();
        double[] ll = CoordTransform.wgs84tobd09(lon, lat);
        double BDLongitude = ll[0];//百度经度
        double BDLatitude = ll[1];
        LatLng latLng = new LatLng(BDLatitude, BDLongitude);
        //绘制风圈
        //6级风圈
        int rr06 = typhoonTrace.getRr06();
        // As in the history version, a flag other than 1 skips this level.
        if (rr06 == 1) {
            //有风圈
            Cycle radius6Cycle = typhoonTrace.getRadius6Cycle();
            double ne = radius6Cycle.getNe() * 100;
            double nw = radius6Cycle.getNw() * 100;
            double se = radius6Cycle.getSe() * 100;
            double sw = radius6Cycle.getSw() * 100;
            List<LatLng> listNE = BDLatLngUtils.sector(latLng, ne, 0, 90);
            List<LatLng> listNW = BDLatLngUtils.sector(latLng, nw, 90, 180);
            List<LatLng> listSW = BDLatLngUtils.sector(latLng, sw, 180, 270);
            List<LatLng> listSE = BDLatLngUtils.sector(latLng, se, 270, 360);
            //长度风圈
            List<LatLng> listAll = new ArrayList<>();
            listAll.addAll(listNE);
            listAll.addAll(listNW);
            listAll.addAll(listSW);
            listAll.addAll(listSE);
            OverlayOptions ooPolygon = new PolygonOptions().points(listAll)
                    .fillColor(0x1F6BB795).stroke(new Stroke(2, 0xFF66978A));
            Overlay overlay = mBaiduMap.addOverlay(ooPolygon);
            overlaysList.add(overlay);
            //设置风圈文字
            //构建TextOptions对象
            OverlayOptions mTextOptions = new TextOptions()
                    .text("6级风圈") //文字内容
                    .bgColor(0x00000000) //背景色
                    .fontSize(21) //字号
                    .fontColor(0xFFFFFFFF) //文字颜色
                    .rotate(0) //旋转角度
                    .position(listNE.get(listNE.size() - 1)); //坐标位置
            Overlay overlayText = mBaiduMap.addOverlay(mTextOptions);
            overlaysList.add(overlayText);
        }
        //7级风圈
        int rr07 = typhoonTrace.getRr07();
        if (rr07 == 1) {
            //有风圈
            Cycle radius7Cycle = typhoonTrace.getRadius7Cycle();
            double ne = radius7Cycle.getNe() * 100;
            double nw = radius7Cycle.getNw() * 100;
            double se = radius7Cycle.getSe() * 100;
            double sw = radius7Cycle.getSw() * 100;
            List<LatLng> listNE = BDLatLngUtils.sector(latLng, ne, 0, 90);
            List<LatLng> listNW = BDLatLngUtils.sector(latLng, nw, 90, 180);
            List<LatLng> listSW = BDLatLngUtils.sector(latLng, sw, 180, 270);
            List<LatLng> listSE = BDLatLngUtils.sector(latLng, se, 270, 360);
            //长度风圈
            List<LatLng> listAll = new ArrayList<>();
            listAll.addAll(listNE);
            listAll.addAll(listNW);
            listAll.addAll(listSW);
            listAll.addAll(listSE);
            OverlayOptions ooPolygon = new PolygonOptions().points(listAll)
                    .fillColor(0x1F6BB795).stroke(new Stroke(2, 0xFF66978A));
            Overlay overlay = mBaiduMap.addOverlay(ooPolygon);
            overlaysList.add(overlay);
            //设置风圈文字
            //构建TextOptions对象
            OverlayOptions mTextOptions = new TextOptions()
                    .text("7级风圈") //文字内容
                    .bgColor(0x00000000) //背景色
                    .fontSize(21) //字号
                    .fontColor(0xFFFFFFFF) //文字颜色
                    .rotate(0) //旋转角度
                    .position(listNE.get(listNE.size() - 1)); //坐标位置
            Overlay overlayText = mBaiduMap.addOverlay(mTextOptions);
            overlaysList.add(overlayText);
        }
        //8级风圈
        int rr08 = typhoonTrace.getRr08();
        if (rr08 == 1) {
            //有风圈
            Cycle radius8Cycle = typhoonTrace.getRadius8Cycle();
            double ne = radius8Cycle.getNe() * 100;
            double nw = radius8Cycle.getNw() * 100;
            double se = radius8Cycle.getSe() * 100;
            double sw = radius8Cycle.getSw() * 100;
            List<LatLng> listNE = BDLatLngUtils.sector(latLng, ne, 0, 90);
            List<LatLng> listNW = BDLatLngUtils.sector(latLng, nw, 90, 180);
            List<LatLng> listSW = BDLatLngUtils.sector(latLng, sw, 180, 270);
            List<LatLng> listSE = BDLatLngUtils.sector(latLng, se, 270, 360);
            //长度风圈
            List<LatLng> listAll = new ArrayList<>();
            listAll.addAll(listNE);
            listAll.addAll(listNW);
            listAll.addAll(listSW);
            listAll.addAll(listSE);
            OverlayOptions ooPolygon = new PolygonOptions().points(listAll)
                    .fillColor(0x1F6BB795).stroke(new Stroke(2, 0xFF66978A));
            Overlay overlay = mBaiduMap.addOverlay(ooPolygon);
            overlaysList.add(overlay);
            //设置风圈文字
            //构建TextOptions对象
            OverlayOptions mTextOptions = new TextOptions()
                    .text("8级风圈") //文字内容
                    .bgColor(0x00000000) //背景色
                    .fontSize(21) //字号
                    .fontColor(0xFFFFFFFF) //文字颜色
                    .rotate(0) //旋转角度
                    .position(listNE.get(listNE.size() - 1)); //坐标位置
            Overlay overlayText = mBaiduMap.addOverlay(mTextOptions);
            overlaysList.add(overlayText);
        }
        //10级风圈
        int rr010 = typhoonTrace.getRr010();
        // Level 10 uses the yellow stroke here too, matching the history circles.
        if (rr010 == 1) {
            //有风圈
            Cycle radius10Cycle = typhoonTrace.getRadius10Cycle();
            double ne = radius10Cycle.getNe() * 100;
            double nw = radius10Cycle.getNw() * 100;
            double se = radius10Cycle.getSe() * 100;
            double sw = radius10Cycle.getSw() * 100;
            List<LatLng> listNE = BDLatLngUtils.sector(latLng, ne, 0, 90);
            List<LatLng> listNW = BDLatLngUtils.sector(latLng, nw, 90, 180);
            List<LatLng> listSW = BDLatLngUtils.sector(latLng, sw, 180, 270);
            List<LatLng> listSE = BDLatLngUtils.sector(latLng, se, 270, 360);
            //长度风圈
            List<LatLng> listAll = new ArrayList<>();
            listAll.addAll(listNE);
            listAll.addAll(listNW);
            listAll.addAll(listSW);
            listAll.addAll(listSE);
            OverlayOptions ooPolygon = new PolygonOptions().points(listAll)
                    .fillColor(0x1F6BB795).stroke(new Stroke(2, 0xFFFCE55F));
            Overlay overlay = mBaiduMap.addOverlay(ooPolygon);
            overlaysList.add(overlay);
            //设置风圈文字
            //构建TextOptions对象
            OverlayOptions mTextOptions = new TextOptions()
                    .text("10级风圈") //文字内容
                    .bgColor(0x00000000) //背景色
                    .fontSize(21) //字号
                    .fontColor(0xFFFFFFFF) //文字颜色
                    .rotate(0) //旋转角度
                    .position(listNE.get(listNE.size() - 1)); //坐标位置
            Overlay overlayText = mBaiduMap.addOverlay(mTextOptions);
            overlaysList.add(overlayText);
        }
        //12级风圈
        int rr012 = typhoonTrace.getRr012();
        // Level 12 uses the same dark red stroke as in the history version.
        if (rr012 == 1) {
            //有风圈
            Cycle radius12Cycle = typhoonTrace.getRadius12Cycle();
            double ne = radius12Cycle.getNe() * 100;
            double nw = radius12Cycle.getNw() * 100;
            double se = radius12Cycle.getSe() * 100;
            double sw = radius12Cycle.getSw() * 100;
            List<LatLng> listNE = BDLatLngUtils.sector(latLng, ne, 0, 90);
            List<LatLng> listNW = BDLatLngUtils.sector(latLng, nw, 90, 180);
            List<LatLng> listSW = BDLatLngUtils.sector(latLng, sw, 180, 270);
            List<LatLng> listSE = BDLatLngUtils.sector(latLng, se, 270, 360);
            //长度风圈
            List<LatLng> listAll = new ArrayList<>();
            listAll.addAll(listNE);
            listAll.addAll(listNW);
            listAll.addAll(listSW);
            listAll.addAll(listSE);
            OverlayOptions ooPolygon = new PolygonOptions().points(listAll)
                    .fillColor(0x1F6BB795).stroke(new Stroke(2, 0xFFAB4967));
            Overlay overlay = mBaiduMap.addOverlay(ooPolygon);
            overlaysList.add(overlay);
            //设置风圈文字
            //构建TextOptions对象
            OverlayOptions mTextOptions = new TextOptions()
                    .text("12级风圈") //文字内容
                    .bgColor(0x00000000) //背景色
                    .fontSize(21) //字号
                    .fontColor(0xFFFFFFFF) //文字颜色
                    .rotate(0) //旋转角度
                    .position(listNE.get(listNE.size() - 1)); //坐标位置
            Overlay overlayText = mBaiduMap.addOverlay(mTextOptions);
            overlaysList.add(overlayText);
        }
    }


    //船舶图标
    void AddOption(ShipsBean shipsBean) {
        // Ship coordinates arrive as WGS-84 and are converted to BD-09 before drawing. For
        // example, the returned array's [0] is longitude and [1] is latitude.
        double[] BDLL = CoordTransform.wgs84tobd09(shipsBean.getLongitude(), shipsBean.getLatitude());
        double BDLongitude = BDLL[0];//百度经度
        double BDLatitude = BDLL[1];
        LatLng ll = new LatLng(BDLatitude, BDLongitude);
        // The position is recorded even if no marker view can be built, so the first bounds fit
        // still includes every ship.
        shipsListLatLng.add(ll);
        //设置图标

        if (mContext != null) {
            // Inflated with a null parent because the view lives inside an InfoWindow, not the
            // fragment layout.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_map_item, null);
            ImageView iv_map_tubiao = view.findViewById(R.id.iv_map_tubiao);
            // This local is the ship's own work type and hides the filter field of the same name.
            // Only exact string matches pick an icon; any other value keeps the layout's default.
            String zuoYeLeiXing = shipsBean.getZuoYeLeiXing();
            if (zuoYeLeiXing.equals("养殖")) {
                iv_map_tubiao.setBackgroundResource(R.drawable.ic_ships_yzc);
            } else if (zuoYeLeiXing.equals("货船")) {
                iv_map_tubiao.setBackgroundResource(R.drawable.ic_ships_hc);
            } else if (zuoYeLeiXing.equals("养殖辅助船")) {
                iv_map_tubiao.setBackgroundResource(R.drawable.ic_ships_yzfzc);
            } else if (zuoYeLeiXing.equals("捕捞船")) {
                iv_map_tubiao.setBackgroundResource(R.drawable.ic_ships_blc);
            }
            // Tapping the ship icon opens its bubble popup. It is stored in popupView so the next
            // refresh closes it before the marker is removed.
            iv_map_tubiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    popupView = new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .atView(v)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                            .hasShadowBg(false) // 去掉半透明背景
                            .asCustom(new CustomBubbleAttachPopup(getContext(), shipsBean))
                            .show();
                }
            });
            // A y offset of 0 puts the marker view directly on the ship's position.
            InfoWindow infoWindow = new InfoWindow(view, ll, 0);
            infoWindowList.add(infoWindow);
        }
    }

    //添加24小时和48小时警戒线
    void addCordon() {
        // The alert-line vertices are used as given, without the wgs84tobd09 conversion applied to
        // ships, fences and typhoons. The 24-hour line runs through six vertices from (0°, 105°E)
        // to (34°N, 127°E).
        LatLng pt01 = new LatLng(0, 105.0);
        LatLng pt02 = new LatLng(4.5, 113.0);
        LatLng pt03 = new LatLng(11.0, 119.0);
        LatLng pt04 = new LatLng(18.0, 119.0);
        LatLng pt05 = new LatLng(22.0, 127.00);
        LatLng pt06 = new LatLng(34.0, 127.00);
        List<LatLng> points = new ArrayList<LatLng>();
        points.add(pt01);
        points.add(pt02);
        points.add(pt03);
        points.add(pt04);
        points.add(pt05);
        points.add(pt06);
        // The 24-hour line is a 2 px opaque red line. map.clear wipes it, so it is redrawn on
        // every refresh.
        OverlayOptions mPolyline = new PolylineOptions().width(2)
                .color(0xFFFE1313)
                .points(points);
        mBaiduMap.addOverlay(mPolyline);
        // The label sits 0.25° east of the line's northern segment, at longitude 127.25 beside
        // 127, and is rotated 90° to run along it.
        LatLng label24hPosition = new LatLng(28.0, 127.25);
        //构建TextOptions对象
        OverlayOptions mTextOptions = new TextOptions()
                .text("24小时警戒线") //文字内容
                .bgColor(0x00000000) //背景色
                .fontSize(22) //字号
                .fontColor(0xAAFF0000) //文字颜色
                .rotate(90) //旋转角度
                .position(label24hPosition); //坐标位置
        mBaiduMap.addOverlay(mTextOptions);

        // The 48-hour line has four vertices and shares the 24-hour line's start at (0°, 105°E).
        LatLng pt08 = new LatLng(0, 105.0);
        LatLng pt09 = new LatLng(0, 120.0);
        LatLng pt10 = new LatLng(15.0, 132.0);
        LatLng pt11 = new LatLng(34.0, 132.0);
        List<LatLng> points48h = new ArrayList<LatLng>();
        points48h.add(pt08);
        points48h.add(pt09);
        points48h.add(pt10);
        points48h.add(pt11);
        // The 48-hour line is yellow with alpha 0xAA, so it is partly see-through.
        OverlayOptions polyline48h = new PolylineOptions().width(2)
                .color(0xAAFFFF00)
                .points(points48h);
        mBaiduMap.addOverlay(polyline48h);
        // Like the 24-hour label, this one is offset 0.25° east of its 132° segment and rotated
        // 90°.
        LatLng label48hPosition = new LatLng(28.0, 132.25);
        //构建TextOptions对象
        OverlayOptions text48h = new TextOptions()
                .text("48小时警戒线") //文字内容
                .bgColor(0x00000000) //背景色
                .fontSize(22) //字号
                .fontColor(0xAAFFFF00) //文字颜色
                .rotate(90) //旋转角度
                .position(label48hPosition); //坐标位置
        mBaiduMap.addOverlay(text48h);
    }

    //绘制圆形围栏
    void addCircular(String areaData, int fenceType) throws JSONException {
        // areaData must be a JSON object with a "center" string and an integer "radius". A missing
        // key throws JSONException, which propagates to the caller's catch.
        JSONObject jsonObject = new JSONObject(areaData);
        String center = jsonObject.getString("center");
        int radius = jsonObject.getInt("radius");
        // center is "lon,lat". For example, "122.1,30.0" passes 122.1 as the longitude to
        // wgs84tobd09.
        String[] split = center.split(",");
        double[] ll = CoordTransform.wgs84tobd09(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
        double BDLongitude = ll[0];//百度经度
        double BDLatitude = ll[1];
        // Types 1, 2 and 3 pick a colour and label. Any other type keeps colour 0 (fully
        // transparent) and a null label.
        int fenceColor = 0;
        String fenceLabel = null;
        if (fenceType == 1) {
            //港口
            fenceColor = 0xFF549F06;
            fenceLabel = "港口围栏";
        } else if (fenceType == 2) {
            //防疫
            fenceColor = 0xFF4777FE;
            fenceLabel = "防疫围栏";
        } else if (fenceType == 3) {
            //警戒
            fenceColor = 0xFFFE1313;
            fenceLabel = "警戒围栏";
        }
        LatLng centerLatLng = new LatLng(BDLatitude, BDLongitude);
        //绘制圆形
        CircleOptions circle = new CircleOptions().center(centerLatLng)
                .radius(radius)//半径
                .dottedStroke(true)//虚线
                .dottedStrokeType(CircleDottedStrokeType.DOTTED_LINE_SQUARE)//虚线类型
                .fillColor(0x00000000)//背景
                .stroke(new Stroke(3, fenceColor));//3为画笔宽度 fenceColor为画笔颜色
        // The circle and its label are appended to optionsList and only drawn when the caller
        // calls addOverlays.
        if (!optionsList.contains(circle)) {
            optionsList.add(circle);
        }
        //设置文字围栏
        //构建TextOptions对象
        OverlayOptions mTextOptions = new TextOptions()
                .text(fenceLabel) //文字内容
                .bgColor(0x00000000) //背景色
                .fontSize(22) //字号
                .fontColor(fenceColor) //文字颜色
                .rotate(0) //旋转角度
                .position(centerLatLng); //坐标位置
        if (!optionsList.contains(mTextOptions)) {
            optionsList.add(mTextOptions);
        }
    }

    //绘制矩形围栏
    void addRectangle(String areaData, int fenceType) throws JSONException {
        // areaData must be a JSON array of "lon,lat" strings. A non-string element fails the cast,
        // and a bad number throws NumberFormatException.
        JSONArray jsonArray = new JSONArray(areaData);
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each vertex goes through the same lon-then-lat split and BD-09 conversion as the
            // circle centre.
            String s = (String) jsonArray.get(i);
            String[] split = s.split(",");
            double[] ll = CoordTransform.wgs84tobd09(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
            double BDLongitude = ll[0];//百度经度
            double BDLatitude = ll[1];
            LatLng latLng = new LatLng(BDLatitude, BDLongitude);
            latLngList.add(latLng);
        }
        // Uses the same type-to-colour and label mapping as addCircular.
        int fenceColor = 0;
        String fenceLabel = null;
        if (fenceType == 1) {
            //港口
            fenceColor = 0xFF549F06;
            fenceLabel = "港口围栏";
        } else if (fenceType == 2) {
            //防疫
            fenceColor = 0xFF4777FE;
            fenceLabel = "防疫围栏";
        } else if (fenceType == 3) {
            //警戒
            fenceColor = 0xFFFE1313;
            fenceLabel = "警戒围栏";
        }
        //绘制多边形
        OverlayOptions mPolygon = new PolygonOptions().points(latLngList)
                .fillColor(0x00000000)
                .dottedStroke(true)//虚线
                .dottedStrokeType(PolylineDottedLineType.DOTTED_LINE_SQUARE)//虚线类型
                .stroke(new Stroke(3, fenceColor));
        // The closed dashed polygon and its label, placed at UnitsUtils.getCenterPoint of the
        // vertices, are queued in optionsList for the caller to draw.
        if (!optionsList.contains(mPolygon)) {
            optionsList.add(mPolygon);
        }
        //设置文字围栏
        LatLng centerPoint = UnitsUtils.getCenterPoint(latLngList);
        //构建TextOptions对象
        OverlayOptions mTextOptions = new TextOptions()
                .text(fenceLabel) //文字内容
                .bgColor(0x00000000) //背景色
                .fontSize(22) //字号
                .fontColor(fenceColor) //文字颜色
                .rotate(0) //旋转角度
                .position(centerPoint); //坐标位置
        if (!optionsList.contains(mTextOptions)) {
            optionsList.add(mTextOptions);
        }
    }

    //绘制曲线围栏
    void addCurve(String areaData, int fenceType) throws JSONException {
        // Parses the same "lon,lat" string array as addRectangle, but draws an open dashed line
        // instead of a closed shape.
        JSONArray jsonArray = new JSONArray(areaData);
        List<LatLng> latLngList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each element must be a JSON string, or the cast throws.
            String s = (String) jsonArray.get(i);
            String[] split = s.split(",");
            double[] ll = CoordTransform.wgs84tobd09(Double.parseDouble(split[0]), Double.parseDouble(split[1]));
            double BDLongitude = ll[0];//百度经度
            double BDLatitude = ll[1];
            LatLng latLng = new LatLng(BDLatitude, BDLongitude);
            latLngList.add(latLng);
        }
        int fenceColor = 0;
        String fenceLabel = null;
        if (fenceType == 1) {
            //港口
            fenceColor = 0xFF549F06;
            fenceLabel = "港口围栏";
        } else if (fenceType == 2) {
            //防疫
            fenceColor = 0xFF4777FE;
            fenceLabel = "防疫围栏";
        } else if (fenceType == 3) {
            //警戒
            fenceColor = 0xFFFE1313;
            fenceLabel = "警戒围栏";
        }
        //绘制折线
        OverlayOptions mPolygon = new PolylineOptions()
                .width(3)
                .color(fenceColor)
                .dottedLine(true)//虚线
                .points(latLngList);
        // The dashed 3 px line and its label, placed at the vertices' centre point, are queued in
        // optionsList and drawn by the caller's addOverlays.
        if (!optionsList.contains(mPolygon)) {
            optionsList.add(mPolygon);
        }
        //设置文字围栏
        LatLng centerPoint = UnitsUtils.getCenterPoint(latLngList);
        //构建TextOptions对象
        OverlayOptions mTextOptions = new TextOptions()
                .text(fenceLabel) //文字内容
                .bgColor(0x00000000) //背景色
                .fontSize(22) //字号
                .fontColor(fenceColor) //文字颜色
                .rotate(0) //旋转角度
                .position(centerPoint); //坐标位置
        if (!optionsList.contains(mTextOptions)) {
            optionsList.add(mTextOptions);
        }
    }

    /**
     * One ButterKnife handler serves the four map buttons, choosing the action by view id.
     */
    @OnClick({R.id.rl_ships_type, R.id.rl_switch_views, R.id.rl_warning_type, R.id.rl_dingwei})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_switch_views://切换普通地图和卫星地图
                // mapType tracks which layer is showing, so each tap flips between normal and
                // satellite.
                if (mapType == 0) {
                    mapType = 1;
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                } else {
                    mapType = 0;
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                }
                break;
            case R.id.rl_ships_type://地图上船舶类型筛选
                selectShipsType();
                break;
            case R.id.rl_warning_type://地图上预警类型筛选
                selectWarningType();
                break;
            case R.id.rl_dingwei://地图上我的位置
                dingWei();
                break;
        }
    }

    /**
     * Starts a single location fix when permission is already granted, and otherwise asks for it
     * first. The fix arrives in MyLocationListener, which recentres the map and saves it as the
     * default location.
     */
    private void dingWei() {
        if (!XXPermissions.isGranted(getActivity(), Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            cherkPermissions();
        } else {
            // Set before starting so the coming fix recentres the map.
            isFirstLoc = true;
            try {
                //同意隐私政策
                LocationClient.setAgreePrivacy(true);
                // Stops and replaces any earlier client, so repeated taps do not leave several
                // clients running. Privacy consent is set before any client is constructed.
                if (mLocationClient == null) {
                    mLocationClient = new LocationClient(mContext);
                } else {
                    mLocationClient.stop();
                    mLocationClient = new LocationClient(mContext);
                }
                //设置定位sdk的相关配置参数
                LocationClientOption option = new LocationClientOption();
                //打开GPS
                option.setOpenGps(true);
                //bd09ll 百度经纬度坐标
                option.setCoorType("bd09ll");
                //设置定位间隔时间，0为只定位一次
                option.setScanSpan(0);
                // bd09ll output matches the map's coordinates, so the fix is used without
                // conversion. A scan span of 0 requests a single fix.
                mLocationClient.setLocOption(option);
                // NORMAL mode with no direction and the default icon. The camera is moved by the
                // listener, not by the location layer.
                mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration
                        (MyLocationConfiguration.LocationMode.NORMAL, false, null));
                // Each new client gets its own listener. The LocationClient constructor declares a
                // checked exception, which the catch only logs.
                MyLocationListener listener = new MyLocationListener();
                mLocationClient.registerLocationListener(listener);
                mLocationClient.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests both location permissions. Only a full grant starts the same single-fix sequence as
     * dingWei, and a partial grant does nothing.
     */
    private void cherkPermissions() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some permissions were granted, and then no
                        // location is started.
                        if (all) {
                            LogUtils.i("全部授权成功");
                            isFirstLoc = true;
                            try {
                                //同意隐私政策
                                LocationClient.setAgreePrivacy(true);
                                if (mLocationClient == null) {
                                    mLocationClient = new LocationClient(mContext);
                                } else {
                                    mLocationClient.stop();
                                    mLocationClient = new LocationClient(mContext);
                                }
                                //设置定位sdk的相关配置参数
                                LocationClientOption option = new LocationClientOption();
                                //打开GPS
                                option.setOpenGps(true);
                                //bd09ll 百度经纬度坐标
                                option.setCoorType("bd09ll");
                                //设置定位间隔时间，0为只定位一次
                                option.setScanSpan(0);
                                mLocationClient.setLocOption(option);
                                mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration
                                        (MyLocationConfiguration.LocationMode.NORMAL, false, null));
                                MyLocationListener listener = new MyLocationListener();
                                mLocationClient.registerLocationListener(listener);
                                mLocationClient.start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial, shows a confirm dialog that touch-outside and back cannot
                        // dismiss. Cancel only closes it.
                        permissionDialog = new XPopup.Builder(getActivity())
                                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                .autoDismiss(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asConfirm("", getResources().getString(R.string.permission_warning_dingwei), getResources().getString(R.string.cancel),
                                        getResources().getString(R.string.setting), new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {

                                                // Opens the system settings page for the permissions
                                                // that were denied.
                                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                                            }
                                        }, new OnCancelListener() {
                                            @Override
                                            public void onCancel() {

                                            }
                                        }, false, R.layout.pop_tishi)
                                .show();
                    }
                });
    }

    /**
     * Opens or closes the warning-type list under its button. Picking an entry updates the button,
     * sets warningType, requests a refit and refreshes immediately, independently of the Timer.
     */
    private void selectWarningType() {
        // Built once and then reused. Later taps only toggle it.
        if (attachPopupViewWarningType == null) {
            attachPopupViewWarningType = new XPopup.Builder(getContext())
                    .hasStatusBarShadow(true) //启用状态栏阴影
                    .isCoverSoftInput(true)
                    //如果你的Popup中有Editext，又不想被输入法弹窗遮盖，设置这个属性为true，默认为false
                    .isClickThrough(true)
                    .offsetY(10)
                    .hasShadowBg(false) // 去掉半透明背景
                    .atView(rl_warning_type)
                    .asAttachList(warningTypeText, warningTypeImage,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    iv_warning_type.setImageResource(warningTypeImage[position]);
                                    tv_warning_type.setText(warningTypeText[position]);
                                    // Indexes 0–4 send codes "1"–"5", index 5 sends "0" and index
                                    // 6 sends "". For example, the third entry sends warningType
                                    // "3".
                                    if (position == 0) {
                                        warningType = "1";
                                    } else if (position == 1) {
                                        warningType = "2";
                                    } else if (position == 2) {
                                        warningType = "3";
                                    } else if (position == 3) {
                                        warningType = "4";
                                    } else if (position == 4) {
                                        warningType = "5";
                                    } else if (position == 5) {
                                        warningType = "0";
                                    } else if (position == 6) {
                                        warningType = "";
                                    }
                                    // A new filter shows a different set of ships, so the next
                                    // result fits the camera to them instead of restoring the old
                                    // view.
                                    is_location = true;
                                    //刷新数据
                                    getMyShipList(warningType, zuoYeLeiXing);
                                }
                            }, 0, R.layout.item_brushing_warning);
        }
        // The same button both opens and closes the list.
        if (attachPopupViewWarningType.isDismiss()) {
            attachPopupViewWarningType.show();
        } else {
            attachPopupViewWarningType.dismiss();
        }
    }

    /**
     * Opens or closes the ship-type list. Picking an entry sets zuoYeLeiXing to the work-type
     * string sent to the server, requests a refit and refreshes at once.
     */
    private void selectShipsType() {
        if (attachPopupViewShipsType == null) {
            attachPopupViewShipsType = new XPopup.Builder(getContext())
                    .hasStatusBarShadow(true) //启用状态栏阴影
                    .isCoverSoftInput(true)
                    //如果你的Popup中有Editext，又不想被输入法弹窗遮盖，设置这个属性为true，默认为false
                    .isClickThrough(true)
                    .offsetY(10)
                    .hasShadowBg(false) // 去掉半透明背景
                    .atView(rl_ships_type)
                    .asAttachList(shipsTypeText, shipsTypeImage,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    iv_ships_type.setImageResource(shipsTypeImage[position]);
                                    tv_ships_type.setText(shipsTypeText[position]);
                                    // Index 0 sends "养殖", the same string AddOption matches for
                                    // its icon, and index 4 sends "" to clear the filter. The
                                    // other indexes send their list text.
                                    if (position == 0) {
                                        zuoYeLeiXing = "养殖";
                                    } else if (position == 1) {
                                        zuoYeLeiXing = "货船";
                                    } else if (position == 2) {
                                        zuoYeLeiXing = "养殖辅助船";
                                    } else if (position == 3) {
                                        zuoYeLeiXing = "捕捞船";
                                    } else if (position == 4) {
                                        zuoYeLeiXing = "";
                                    }
                                    // Like the warning filter, a new ship type triggers a fresh
                                    // bounds fit on the next result.
                                    is_location = true;
                                    //刷新数据
                                    getMyShipList(warningType, zuoYeLeiXing);
                                }
                            }, 0, R.layout.item_brushing_ships);
        }
        if (attachPopupViewShipsType.isDismiss()) {
            attachPopupViewShipsType.show();
        } else {
            attachPopupViewShipsType.dismiss();
        }
    }

    /**
     * AutoSize scales this screen against a 720 dp design size, measured on width as isBaseOnWidth
     * returns true.
     */
    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Layout that holds the map view and the filter and location buttons bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Required by OnMapStatusChangeListener; only the finish callback is used.
     */
    @Override
    public void onMapStatusChangeStart(MapStatus status) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {

    }

    @Override
    public void onMapStatusChange(MapStatus status) {

    }

    /**
     * Fires after gestures and animations end. Saving zoom and centre here lets the next timer
     * refresh restore the user's view.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        zoom = status.zoom;
        cententLatLng = status.target;
        LogUtils.i("缩放比例：" + zoom);
    }


    /**
     * 定位SDK监听函数
     */
    public class MyLocationListener extends BDAbstractLocationListener {

        /**
         * Feeds each fix to the my-location layer. Only the first fix after a request moves the
         * camera to zoom 14 and saves the position as the default centre for later refreshes.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mMapView == null) {
                return;
            }
            // The fix is already in bd09ll, so it goes to the map without conversion.
            LogUtils.i("经度：" + location.getLongitude() + ",纬度：" + location.getLatitude());
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // Updates the location dot for every fix, even when isFirstLoc is false.
            mBaiduMap.setMyLocationData(locData);
            // Clearing the flag first makes later fixes only update the dot.
            if (isFirstLoc) {
                isFirstLoc = false;
                zoom = 14f;
                // Zoom and centre are set now and then replaced by onMapStatusChangeFinish when
                // the animation ends.
                cententLatLng = mBaiduMap.getMapStatus().target;
                LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                // Saved as "lat,lon". For example, "30.25,122.5" is read back and split in
                // getMyShipList to centre the map on each refresh.
                SPUtil.setStringPreference(mContext, "default_Location", ll.latitude + "," + ll.longitude);
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(14f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时必须调用mMapView. onResume ()
        LogUtils.i("HomeFragemnt----------------------onResume");
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时必须调用mMapView. onPause ()
        LogUtils.i("HomeFragemnt----------------------onPause");
        mMapView.onPause();
    }

    /**
     * Shuts things down in order: location layer off, location client stopped, map cleared and
     * destroyed, then the filters reset. After that, the Timer is cancelled and mContext is nulled
     * so callbacks still in flight do nothing.
     */
    @Override
    public void onDestroy() {
        LogUtils.i("HomeFragemnt----------------------onDestroy");
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        // The location client started by the my-location button stops with the fragment.
        if (mLocationClient != null) {
            // Stopping the client ends any location request still pending.
            mLocationClient.stop();
        }
        // Clears overlays before destroying the view, while the map is still usable.
        mMapView.getMap().clear();
        mMapView.onDestroy();
        // The location listener checks this null to ignore fixes that arrive after destruction.
        mMapView = null;
        if (attachPopupViewWarningType != null) {
            attachPopupViewWarningType = null;
        }
        if (attachPopupViewShipsType != null) {
            attachPopupViewShipsType = null;
        }
        warningType = "";
        zuoYeLeiXing = "";
        // cancel stops future runs. A run already in progress still reaches getMyShipList, whose
        // mContext check then skips the request.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Cleared last, after every use of the activity in this method.
        mContext = null;
        super.onDestroy();

    }

    /**
     * onStop, onDestroyView and onDetach only log and defer to the base class.
     */
    @Override
    public void onStop() {
        LogUtils.i("HomeFragemnt----------------------onStop");
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        LogUtils.i("HomeFragemnt----------------------onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        LogUtils.i("HomeFragemnt----------------------onDetach");
        super.onDetach();
    }


}
