/*
 * Shows the ship list screen: it fetches ships from the server into shipsList, shows them through
 * ShipsListAdapter, and swaps to an empty-state layout when nothing comes back. The list is
 * fetched once in initData, again on search, on every onPause and whenever the refresh broadcast
 * arrives, always through getShipsList. The callbacks of getShipsList switch to the UI thread and
 * stop early once onDestroy has cleared mContext. The floating button checks four runtime
 * permissions, asks for them if needed, then opens the zxing CaptureActivity through
 * resultLauncher. A successful scan opens ScanResultsActivity, while each row's trajectory and
 * track actions open TrajectoryActivity directly or TrackActivity after a fresh fetch.
 */
package com.lanvotix.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.activity.ScanResultsActivity;
import com.lanvotix.app.activity.TrackActivity;
import com.lanvotix.app.activity.TrajectoryActivity;
import com.lanvotix.app.adapter.ShipsListAdapter;
import com.lanvotix.app.bean.ShipsBean;
import com.lanvotix.app.bean.ShipsListBean;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.SweetAlertDialog;
import com.lanvotix.app.widget.TitleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.BasePopupView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 船只列表
 */
public class ShipsFragment extends BaseFragment implements CustomAdapt, ActivityResultCallback<ActivityResult>,
        ShipsListAdapter.OnItemClickListener, TextWatcher {
    @BindView(R.id.rl_no_data)
    RelativeLayout rl_no_data;//暂无数据
    @BindView(R.id.recycler_ships_list)
    RecyclerView recycler_ships_list;//船只列表
    @BindView(R.id.et_search_txt)
    EditText et_search_txt;//搜索框
    @BindView(R.id.tlv_ships_head)
    TitleView tlv_ships_head;//头布局
    @BindView(R.id.iv_del)
    ImageView iv_del;//删除文本信息

    /**
     * Created in initData and reused for every scan launch; shipAdd and cherkPermissions both call
     * launch on it, so neither may run before initData has set it.
     */
    private ActivityResultLauncher resultLauncher;//回调
    /**
     * Single list instance handed to the adapter in initData; getShipsList refills it in place,
     * and both row handlers index into it by the clicked position.
     */
    private List<ShipsListBean> shipsList = new ArrayList<>();//船只列表集合
    private ShipsListAdapter shipsListAdapter;//船只列表适配器
    /**
     * Activity captured in onAttach and set to null in onDestroy; the network callbacks test it
     * for null so that they skip all work after the fragment is destroyed.
     */
    private Activity mContext;
    private RefreshStatusReceiver refreshStatusReceiver;//刷新广播接收器
    private BasePopupView permissionDialog;
    /**
     * Shared by both row-click handlers; each tap creates a new dialog and overwrites this
     * reference.
     */
    private SweetAlertDialog loadingDialog;//加载框


    /**
     * 获取Activity对象
     *
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }


    /**
     * 注销广播接收器
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering needs mContext, so it has to happen before the field is nulled below; the
        // null check covers a destroy that comes before initData registered the receiver.
        if (refreshStatusReceiver != null) {
            mContext.unregisterReceiver(refreshStatusReceiver);
        }
        mContext = null;
    }

    @Override
    protected void initData() {
        tlv_ships_head.setLeft(false);//隐藏标题栏返回键
        //回调
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
        //初始化船只列表适配器
        shipsListAdapter = new ShipsListAdapter(mContext, shipsList);
        //初始化布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);//设置排列方式
        recycler_ships_list.setLayoutManager(manager);//给RecyclerView设置布局管理器
        recycler_ships_list.setAdapter(shipsListAdapter);//给RecyclerView设置适配器
        //设置条目点击监听
        shipsListAdapter.setOnItemClickListener(this);
        //监听文本框
        et_search_txt.addTextChangedListener(this);
        //获取船只列表
        getShipsList("");

        //注册广播
        IntentFilter intentFilter = new IntentFilter();
        // The same action string is compared again in RefreshStatusReceiver.onReceive, so both
        // must change together.
        intentFilter.addAction("com.lanvotix.app.action.SHIPS_REFRESH_STATUS");//刷新上下船标志
        refreshStatusReceiver = new RefreshStatusReceiver();
        // Registered on the activity rather than on the fragment, so the only matching unregister
        // is the one in onDestroy.
        mContext.registerReceiver(refreshStatusReceiver, intentFilter);
    }

    /**
     * 获取船只列表
     */
    private void getShipsList(String shipCode) {
        // Every fetch goes through here: initData, onPause and the refresh broadcast pass an empty
        // keyword, while shipsSearch passes the trimmed box text, so typing '  A12 ' sends keyword
        // 'A12'.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", shipCode);//船号
        OkHttpUtil.getInstance().doGet(mContext, ServiceConstant.ship_list, map,
                true, new ICallback() {
                    @Override
                    public void onSuccess(String result) {
                        // onDestroy sets mContext to null, so a response that arrives afterwards
                        // is dropped here before any view is touched.
                        if (mContext == null) return;
                        // The callback is not assumed to run on the main thread, so all view and
                        // adapter updates are posted to it.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result:" + result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int code = jsonObject.getInt("code");
                                    if (code == 200) {
                                        // getJSONArray throws JSONException if 'data' is missing
                                        // or is not an array; that lands in the catch below and
                                        // leaves the screen as it was.
                                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                                        if (jsonArray == null || jsonArray.length() == 0) {
                                            rl_no_data.setVisibility(View.VISIBLE);
                                            recycler_ships_list.setVisibility(View.GONE);
                                            // isVisible is false while the fragment is hidden or
                                            // its view is detached, so background refreshes, such
                                            // as the one from onPause, stay silent.
                                            if (isVisible())
                                                ToastUtil.ShortToast(mContext, getString(R.string.chuanzhi_tishi));
                                        } else {
                                            rl_no_data.setVisibility(View.GONE);
                                            recycler_ships_list.setVisibility(View.VISIBLE);
                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<ShipsListBean>>() {
                                            }.getType();
                                            List<ShipsListBean> list = gson.fromJson(jsonArray.toString(), type);
                                            // Refilled in place rather than reassigned, so
                                            // shipsList remains the same object that was passed to
                                            // the adapter's constructor before
                                            // notifyDataSetChanged.
                                            shipsList.clear();
                                            shipsList.addAll(list);
                                            shipsListAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        // A non-200 code shows the server's 'msg' text; getString
                                        // throws if 'msg' is absent, which again ends in the
                                        // catch.
                                        if (isVisible()) ToastUtil.ShortToast(mContext, jsonObject.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    // Parse failures are only printed, with no toast and no change
                                    // to the empty state.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(String failed) {
                        if (mContext == null) return;
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("failed:" + failed);
                                if (isVisible())
                                    ToastUtil.ShortToast(mContext, getString(R.string.network_erro));
                            }
                        });
                    }
                });
    }


    /**
     * 清空搜索框
     */
    @OnClick(R.id.iv_del)
    void delText() {
        // Only empties the box; the list keeps whatever the last fetch returned until a search or
        // a refresh runs.
        et_search_txt.setText("");
    }

    /**
     * 搜索船只
     */
    @OnClick(R.id.tv_ships_search)
    void shipsSearch() {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(et_search_txt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        getShipsList(et_search_txt.getText().toString().trim());
    }

    /**
     * 检测当前权限是否授权
     */
    private void cherkPermissions() {
        // Asks for camera, audio and both storage permissions together. The scanner opens only
        // when onGranted reports all of them, so a partial grant or a denial does nothing.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Manifest.permission.RECORD_AUDIO)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Intent intent = new Intent(mContext, CaptureActivity.class);
                            // Same scanner settings as in shipAdd; a change to one must be copied
                            // to the other.
                            ZxingConfig config = new ZxingConfig();
                            config.setPlayBeep(true);//是否播放扫描声音
                            config.setShake(true);//是否震动
                            config.setDecodeBarCode(true);//是否扫描条形码
                            config.setReactColor(R.color.white);//设置扫描框四个角的颜色
                            config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
                            config.setScanLineColor(R.color.white);//设置扫描线的颜色
                            config.setFullScreenScan(false);//只在扫描框中扫描
                            intent.putExtra("zxingConfig", config);
                            resultLauncher.launch(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }

    /**
     * 添加船舶
     */
    @OnClick(R.id.float_button_layout)
    void shipAdd() {
        // isGranted is true only when all four permissions are held; if any one is missing, the
        // whole set goes through the request flow instead of opening the scanner.
        boolean permission = XXPermissions.isGranted(getActivity(), Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!permission) {
            cherkPermissions();
        } else {
            Intent intent = new Intent(mContext, CaptureActivity.class);
            ZxingConfig config = new ZxingConfig();
            config.setPlayBeep(true);//是否播放扫描声音
            config.setShake(true);//是否震动
            config.setDecodeBarCode(true);//是否扫描条形码
            config.setReactColor(R.color.white);//设置扫描框四个角的颜色
            config.setFrameLineColor(R.color.white);//设置扫描框边框颜色
            config.setScanLineColor(R.color.white);//设置扫描线的颜色
            config.setFullScreenScan(false);//只在扫描框中扫描
            intent.putExtra("zxingConfig", config);
            resultLauncher.launch(intent);
        }
    }


    /**
     * 扫描返回结果
     *
     * @param result
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        LogUtils.i("code:" + result.getResultCode() + ",data:" + result.getData());
        Intent data = result.getData();
        // Only RESULT_OK is handled and data is read only in this branch, so a cancelled scan,
        // which may carry no Intent, is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The decoded text from the 'codedContent' extra is forwarded unchanged under the
            // 'quipment_bianhao' key.
            String quipmentBianhao = data.getStringExtra("codedContent");
            LogUtils.i("扫描结果为：" + quipmentBianhao);
            Intent intent = new Intent(mContext, ScanResultsActivity.class);
            intent.putExtra("quipment_bianhao", quipmentBianhao);//扫描结果编号
            startActivity(intent);
        }
    }


    /**
     * 轨迹
     *
     * @param position
     */
    @Override
    public void onTrajectoryClickListener(int position) {
        loadingDialog = new SweetAlertDialog(getActivity());
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();

        // Uses only the cached row, with no network call, and needs both coordinates: a ship with
        // latitude set but longitude null still gets the trajectory_hiht1 toast. position must be
        // a valid index into shipsList.
        Double latitude = shipsList.get(position).getLatitude();
        Double longitude = shipsList.get(position).getLongitude();
        ShipsListBean shipsListBean = shipsList.get(position);
        if (latitude == null || longitude == null) {
            if (isVisible()) ToastUtil.ShortToast(mContext, getString(R.string.trajectory_hiht1));
        } else {
            Intent intent = new Intent(mContext, TrajectoryActivity.class);
            // The whole list row is passed, which putExtra accepts only because ShipsListBean is
            // Serializable or Parcelable.
            intent.putExtra("shipsBean", shipsListBean);
            startActivity(intent);
        }
        // Dismissal runs on both branches, so the dialog does not outlive this call.
        loadingDialog.dismiss();
        loadingDialog.cancel();
    }


    @Override
    public void onPause() {
        // Fetches with an empty keyword whenever the fragment pauses, for example when one of the
        // activities launched here comes to the front, so the list may no longer match the text
        // left in the search box.
        getShipsList("");
        super.onPause();
    }


    /**
     * 实时
     *
     * @param position
     */
    @Override
    public void onTrackClickListener(int position) {
        // Unlike the trajectory handler, this checks only latitude before the request; this toast
        // is not gated by isVisible.
        Double latitude = shipsList.get(position).getLatitude();
        if (latitude == null) {
            ToastUtil.ShortToast(mContext, getString(R.string.trajectory_hiht1));
        } else {
            loadingDialog = new SweetAlertDialog(getActivity());
            loadingDialog.setTitleText(getResources().getString(R.string.loading));
            loadingDialog.show();
            String shipCode = shipsList.get(position).getShipCode();

            // The ship code is appended straight to the getShipTrack path, and no parameter map is
            // sent.
            OkHttpUtil.getInstance().doGet(mContext, ServiceConstant.getShipTrack + shipCode,
                    null, true, new ICallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mContext == null) return;
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.i("result:" + result);
                                    //隐藏加载中动画
                                    loadingDialog.dismiss();
                                    loadingDialog.cancel();
                                    // The dialog is closed just above, before parsing, so a
                                    // JSONException caught below still leaves it dismissed.
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        int code = jsonObject.getInt("code");
                                        if (code == 200) {
                                            // The track endpoint gives a single object in 'data',
                                            // which is parsed as ShipsBean rather than
                                            // ShipsListBean.
                                            JSONObject data = jsonObject.getJSONObject("data");
                                            Gson gson = new Gson();
                                            Type type = new TypeToken<ShipsBean>() {
                                            }.getType();
                                            ShipsBean shipsBean = gson.fromJson(data.toString(), type);
                                            // Latitude is checked again on the fresh record, since
                                            // it may differ from the cached row checked before the
                                            // request.
                                            Double shipLatitude = shipsBean.getLatitude();
                                            if (shipLatitude == null) {
                                                if (isVisible())
                                                    ToastUtil.ShortToast(mContext, getString(R.string.trajectory_hiht1));
                                            } else {
                                                Intent intent = new Intent(mContext, TrackActivity.class);
                                                intent.putExtra("shipsBean", shipsBean);
                                                startActivity(intent);
                                            }
                                        } else {
                                            if (isVisible())
                                                ToastUtil.ShortToast(mContext, jsonObject.getString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailed(String failed) {
                            if (mContext == null) return;
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //隐藏加载中动画
                                    loadingDialog.dismiss();
                                    loadingDialog.cancel();
                                    LogUtils.i("failed:" + failed);
                                    if (isVisible())
                                        ToastUtil.ShortToast(mContext, getString(R.string.network_erro));
                                }
                            });
                        }
                    });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The clear icon is hidden before every edit and shown again in onTextChanged only if text
        // remains. Clearing the box through delText therefore hides it too.
        iv_del.setVisibility(View.GONE);
    }

    /**
     * Gets the whole new text, so the icon shows for any non-empty content, even a single space.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() == 0) {
            iv_del.setVisibility(View.GONE);
        } else {
            iv_del.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing more is needed here because the icon's visibility is settled in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ships;
    }


    /**
     * With isBaseOnWidth returning true, AndroidAutoSize scales this fragment's layout so that the
     * screen width counts as 720 design dp.
     */
    @Override
    public float getSizeInDp() {
        return 720;
    }

    /**
     * 设置状态栏颜色
     *
     * @return
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * 刷新广播接收器
     */
    class RefreshStatusReceiver extends BroadcastReceiver {
        /**
         * A non-static inner receiver, so it can call getShipsList on the enclosing fragment; it
         * keeps that fragment reachable until onDestroy unregisters it.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Matches the action registered in initData; any other action is ignored.
            if (intent.getAction().equals("com.lanvotix.app.action.SHIPS_REFRESH_STATUS")) {
                //刷新上下船状态
                getShipsList("");
            }
        }
    }
}
