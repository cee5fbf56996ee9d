package com.lanvotix.app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.lanvotix.app.FishingBoatApplication;
import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.bean.MessageBean;
import com.lanvotix.app.fragment.HomeFragment;
import com.lanvotix.app.fragment.MessageFragment;
import com.lanvotix.app.fragment.MineFragment;
import com.lanvotix.app.fragment.ShipsFragment;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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
 * Bottom-tab host. Four fragments share one container and are switched by show/hide. The third tab
 * carries an unread badge, set from the server and from MESSAGE_STATUS broadcasts.
 */
public class MainActivity extends BaseActivity implements CustomAdapt, NavigationBarView.OnItemSelectedListener {

    @BindView(R.id.nav_tab)
    BottomNavigationView bottomNavigationView;
    /**
     * Index into mFragments of the tab shown last. It starts at 0, so the first switch treats the
     * home fragment as the previous one.
     */
    private int lastIndex = 0;
    private List<Fragment> mFragments;

    /**
     * Static, so the double-press flag is shared by all instances and lasts until the timer resets
     * it.
     */
    private static Boolean isExit = false;

    private TextView tv_msg_count;

    private RefreshMessageStatusReceiver refreshMessageStatusReceiver;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected void initData() {
        // Order matters: initFragment fills mFragments and creates tv_msg_count, which
        // getMessage's callback and setFragmentPosition both use.
        initFragment();
        getMessage();
        // The launching intent must carry extras, and "index" must be 0..3 to match mFragments.
        // Selecting the tab shows its fragment through onNavigationItemSelected.
        bottomNavigationView.setSelectedItemId(bottomNavigationView.getMenu().getItem(getIntent().getExtras().getInt("index", 0)).getItemId());

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lanvotix.app.action.MESSAGE_STATUS");
        refreshMessageStatusReceiver  = new RefreshMessageStatusReceiver();
        // Unregistered in onDestroy. The receiver only changes the badge.
        registerReceiver(refreshMessageStatusReceiver, intentFilter);
    }



    @Override
    protected boolean isFullScreen() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips unregistering when the receiver was never created.
        if (refreshMessageStatusReceiver != null) {
            unregisterReceiver(refreshMessageStatusReceiver);
        }
    }


    /**
     * Asks for messages using the stored login time. Shows the badge if any returned id is not in
     * the read-id list in preferences.
     */
    private void getMessage() {
        String time = SPUtil.getStringPreference(MainActivity.this, "login_time", "");
        Map<String, Object> doGetBodyMap = new HashMap<>();
        doGetBodyMap.put("time", time);
        OkHttpUtil.getInstance().doGet(this, ServiceConstant.messagePublish, doGetBodyMap, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                // The callback is not assumed to be on the main thread, so view changes are posted
                // to it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // A code other than 200, a failed request or a parse error leaves the
                            // badge as it was.
                            if (jsonObject.getInt("code") == 200) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                if (jsonArray != null && jsonArray.length() != 0) {
                                    Gson gson = new Gson();
                                    Type readIdsType = new TypeToken<List<Integer>>() {
                                    }.getType();
                                    // read_message holds a JSON array of message ids, e.g. "[3,
                                    // 7]". A missing key parses as an empty list.
                                    List<Integer> readId = gson.fromJson(SPUtil.getStringPreference(MainActivity.this, "read_message", "[]"), readIdsType);
                                    Type type = new TypeToken<List<MessageBean>>() {
                                    }.getType();
                                    List<MessageBean> messages = gson.fromJson(jsonArray.toString(), type);

                                    for (
                                            MessageBean message : messages) {
                                        // Shows the badge at the first unread message. If every
                                        // message is read, the badge is left unchanged rather than
                                        // hidden.
                                        if (!readId.contains(message.getId())) {
                                            tv_msg_count.setVisibility(View.VISIBLE);
                                            break;
                                        }
                                    }
                                }else {
                                    // Only an empty data array hides the badge.
                                    tv_msg_count.setVisibility(View.GONE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onFailed(String failed) {
            }
        });

    }

    //初始化首页菜单所有数据
    private void initFragment() {
        // List order must match the positions used in onNavigationItemSelected: 0 home, 1 ships, 2
        // message, 3 mine.
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new ShipsFragment());
        mFragments.add(new MessageFragment());
        mFragments.add(new MineFragment());
        // A null tint keeps the icons' own colours instead of applying a selected/unselected tint.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnItemSelectedListener(this);
        // Assumes the menu view is the navigation view's first child.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        // Returning true consumes long presses, so the tabs ignore them.
        menuView.findViewById(R.id.menu_home).setOnLongClickListener(v -> true);
        menuView.findViewById(R.id.menu_ships).setOnLongClickListener(v -> true);
        menuView.findViewById(R.id.menu_message).setOnLongClickListener(v -> true);
        menuView.findViewById(R.id.menu_mine).setOnLongClickListener(v -> true);


        // Child 2 is the message tab (third item). The badge layout is added inside it.
        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(2);

        View rootView = LayoutInflater.from(this).inflate(R.layout.menu_badge, menuView, false);
        itemView.addView(rootView);
        // Badge used by getMessage and the receiver. It must exist before either runs.
        tv_msg_count = rootView.findViewById(R.id.tv_msg_count);

    }

    //切换fragment
    private void setFragmentPosition(int position) {
        // Adds each fragment once and afterwards only shows or hides it, so its state is kept
        // across tab switches.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment currentFragment = mFragments.get(position);
        Fragment lastFragment = mFragments.get(lastIndex);
        // Updated before commit, so the next call hides this fragment.
        lastIndex = position;
        if (lastFragment.isVisible()) {
            LogUtils.i("---------------------1.hide----------------");
            // The hidden fragment is capped at STARTED, so hiding pauses it.
            transaction.hide(lastFragment).setMaxLifecycle(lastFragment, Lifecycle.State.STARTED);
        }
        if (!currentFragment.isAdded()) {
            LogUtils.i("---------------------2.add----------------");
            // A newly added fragment may reach RESUMED, so the shown tab is resumed.
            transaction.add(R.id.main_fragment, currentFragment).setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);

        } else {
            LogUtils.i("---------------------3.show----------------");
            // A re-shown fragment is lifted from the STARTED cap of its hiding back to RESUMED.
            transaction.show(currentFragment).setMaxLifecycle(currentFragment, Lifecycle.State.RESUMED);
        }
        // Allowing state loss avoids an exception when switching after onSaveInstanceState. The
        // change can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called, so back never finishes this screen directly. It always goes through
        // the double-press exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2click();// 调用双击退出函数
        }
        return false;
    }


    /**
     * The first press sets the flag and shows a toast. A second press within 2000 ms calls the
     * application's exit(). The reset runs on the Timer's own thread.
     */
    private void exitBy2click() {
        if (!isExit) {
            isExit = true;
            ToastUtil.ShortToast(MainActivity.this, "再按一次退出程序");
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    // Its one task done, the timer ends its thread.
                    timer.cancel();
                }
            }, 2000);// 2秒后重置退出标记
        } else {
            FishingBoatApplication.getInstance().exit();
        }
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Item ids map to mFragments indexes. Selecting the message tab does not clear the badge.
        switch (item.getItemId()) {
            case R.id.menu_home:
                setFragmentPosition(0);
                break;
            case R.id.menu_ships:
                setFragmentPosition(1);
                break;
            case R.id.menu_message:
                setFragmentPosition(2);

                break;
            case R.id.menu_mine:
                setFragmentPosition(3);
                break;
        }
        // Returning true lets the item show as selected.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles MESSAGE_STATUS. isMessageStatus true hides the badge; false or absent shows it.
     */
    class RefreshMessageStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.lanvotix.app.action.MESSAGE_STATUS")) {
                boolean  isMessageStatus =  intent.getBooleanExtra("isMessageStatus", false);
                LogUtils.i("接受数据了:" + isMessageStatus);
                if (isMessageStatus) {
                    tv_msg_count.setVisibility(View.GONE);
                } else {
                    tv_msg_count.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
