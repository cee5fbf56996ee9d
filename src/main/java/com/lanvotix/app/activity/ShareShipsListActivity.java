/*
 * Lists the share records of one ship and lets the user delete them or start adding one. initData
 * reads shipCode and shipName from the intent, sets the title, wires the swipe list to this
 * activity for menus and clicks, and loads the records with a GET request. The results refill
 * shipsList, which the adapter also holds, so each change is followed by notifyDataSetChanged. A
 * swipe reveals a delete item. Confirming it deletes the record on the server and, on success,
 * from the list; records of shareType 2 are refused with a toast instead.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.adapter.ShareShipsListAdapter;
import com.lanvotix.app.adapter.SpaceItemDecoration;
import com.lanvotix.app.bean.ShareShipsBean;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.TitleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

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
 * 分享船舶管理列表页面
 */
public class ShareShipsListActivity extends BaseActivity implements CustomAdapt, SwipeMenuCreator, OnItemClickListener, OnItemMenuClickListener {

    @BindView(R.id.titleview_share_ships_list_head) // 标题
    TitleView titleview_share_ships_list_head;
    @BindView(R.id.recycler_share_ships_list) // 列表
    SwipeRecyclerView recycler_share_ships_list;
    @BindView(R.id.rl_no_data) // 无数据
    RelativeLayout rl_no_data;
    /**
     * Kept for the title and for the add screen; shipCode is used only once, so it stays a local
     * in initData.
     */
    private String shipName; // 船舶名
    private ShareShipsListAdapter shareShipsListAdapter;
    /**
     * The same list object the adapter was given. It is cleared and refilled in place, never
     * replaced, so the adapter always sees the current data.
     */
    private List<ShareShipsBean> shipsList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_ships_list;
    }

    @Override
    protected void initData() {
        // 船舶编码
        String shipCode = getIntent().getStringExtra("shipCode");
        // 船舶名
        shipName = getIntent().getStringExtra("shipName");
        titleview_share_ships_list_head.setTitle(getString(R.string.share_ships) + "（" + shipName + "）");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_share_ships_list.setLayoutManager(linearLayoutManager);
        recycler_share_ships_list.addItemDecoration(new SpaceItemDecoration(30));
        // This activity acts as menu creator, row click listener and menu click listener. The
        // creator and menu listener must be set before setAdapter, since the library wraps the
        // adapter at that point.
        recycler_share_ships_list.setSwipeMenuCreator(this);
        recycler_share_ships_list.setOnItemClickListener(this); // 条目点击
        recycler_share_ships_list.setOnItemMenuClickListener(this); // 侧滑菜单点击
        shareShipsListAdapter = new ShareShipsListAdapter(this, shipsList);
        recycler_share_ships_list.setAdapter(shareShipsListAdapter);
        // The fetch runs after the adapter is attached, so the response only has to refill
        // shipsList.
        getShareShipsList(shipCode);
    }

    /**
     * 获取分享船舶列表
     */
    private void getShareShipsList(String shipCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("shipCode", shipCode);
        // GET with shipCode as the only parameter; both callbacks post to the UI thread before
        // they touch views or show toasts.
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.share_list, params, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LogUtils.i("result:" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                // getJSONArray throws rather than returning null when data is
                                // missing or is not an array, so that case ends in the catch
                                // below. An empty array shows the no-data view and hides the list.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                if (jsonArray == null || jsonArray.length() == 0) {
                                    rl_no_data.setVisibility(View.VISIBLE);
                                    recycler_share_ships_list.setVisibility(View.GONE);
                                } else {
                                    rl_no_data.setVisibility(View.GONE);
                                    recycler_share_ships_list.setVisibility(View.VISIBLE);
                                    // The array is serialised again and parsed by Gson with a
                                    // TypeToken, since a class literal cannot express the
                                    // List<ShareShipsBean> element type.
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<List<ShareShipsBean>>() {
                                    }.getType();
                                    List<ShareShipsBean> shareShipsBeans = gson.fromJson(jsonArray.toString(), type);
                                    // Clearing before adding replaces the previous load instead of
                                    // appending to it.
                                    shipsList.clear();
                                    shipsList.addAll(shareShipsBeans);
                                    shareShipsListAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // A non-200 code shows the server's msg and leaves both views as
                                // they were.
                                ToastUtil.ShortToast(ShareShipsListActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A malformed body only prints a stack trace.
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
                        ToastUtil.ShortToast(ShareShipsListActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        // Every row gets the same single delete item, whatever its viewType. Nothing is added to
        // the left menu, so only the right-side menu shows it.
        int width = 200;

        SwipeMenuItem deleteItem = new SwipeMenuItem(this)
                .setBackground(R.color.cEF5A5E)
                .setImage(null)
                .setText(R.string.delete)
                .setTextColor(getColor(R.color.white))
                .setTextSize(29)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(width);
        // 各种文字和图标属性设置。
        swipeRightMenu.addMenuItem(deleteItem); // 添加一个按钮到右侧。
    }

    /**
     * Called when the delete item is tapped; this is the menu-click callback, unlike the View
     * overload below. The menu is closed first, and adapterPosition is captured for use if the
     * user confirms.
     */
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        menuBridge.closeMenu();
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("", getResources().getString(R.string.delete_hiht), getResources().getString(R.string.cancel), getResources().getString(R.string.determine),
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // shareType 为 2 的记录不能在此删除
                            if ( shipsList.get(adapterPosition).getShareType() == 2) {
                                ToastUtil.ShortToast(ShareShipsListActivity.this, getString(R.string.share_ships_erro));
                            } else {
                                deleteShareShips(adapterPosition);
                            }
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {

                        }
                    },
                    false, R.layout.pop_tishi)
                .show();
    }

    /**
     * 删除分享船舶
     *
     * @param adapterPosition 列表中的位置
     */
    private void deleteShareShips(int adapterPosition) {
        // The bean is read now, while adapterPosition still points to it. Its integer id is sent
        // as text, e.g. 42 becomes shareId "42".
        ShareShipsBean shareShipsBean = shipsList.get(adapterPosition);
        int id = shareShipsBean.getId();
        Map<String, Object> params = new HashMap<>();
        params.put("shareId", String.valueOf(id));
        // DELETE request; as with loading, both callbacks post to the UI thread.
        OkHttpUtil.getInstance().doDelete(this, ServiceConstant.delShare, params, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LogUtils.i("result:" + result);
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getInt("code") == 200) {
                                // The row is removed locally only after the server confirms with
                                // 200. It is removed as the record itself, since an earlier delete
                                // may have moved it since its position was taken.
                                shipsList.remove(shareShipsBean);
                                shareShipsListAdapter.notifyDataSetChanged();
                            } else {
                                // Any non-200 code keeps the row and shows the server's msg.
                                ToastUtil.ShortToast(ShareShipsListActivity.this, jsonObject.getString("msg"));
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
                        // On network failure the row stays in the list.
                        ToastUtil.ShortToast(ShareShipsListActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    @OnClick({R.id.fab_share_ship_add})
    void shareShipAdd() {
        // Only the ship name is passed to the add screen; shipCode is not.
        Intent intent = new Intent(this, AddShareShipsActivity.class);
        intent.putExtra("shipName", shipName);
        startActivity(intent);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {

    }

    /**
     * Scales this screen by width against a 720 dp design width, as the settings screen does.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }
}
