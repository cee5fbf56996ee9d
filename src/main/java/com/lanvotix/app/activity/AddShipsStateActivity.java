/*
 * Shows the result after a ship is added (type 1) or shared (type 2), choosing the title and text
 * from the type extra. The bottom back button and the title bar's back action both call
 * jumpShipsList, which opens MainActivity with index 1. For type 1 it then sends a refresh
 * broadcast.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

import me.jessyan.autosize.internal.CustomAdapt;

public class AddShipsStateActivity extends BaseActivity implements CustomAdapt {
    @BindView(R.id.tlv_add_ships_state_head)
    TitleView add_ships_state_head;
    @BindView(R.id.tv_add_ships_state_txt)
    TextView add_ships_state_txt;
    /**
     * Copied from the launching intent's type extra; it is 0 when the extra is absent, in which
     * case the title and text are left as they are.
     */
    private int type;

    @OnClick(R.id.btn_add_ships_stats_back)
    void addShipsStatsBack() {
        jumpShipsList(type);
    }

    /**
     * 跳转到主页的船舶列表页面
     * @param type
     */
    private void jumpShipsList(int type){
        Intent intent = new Intent(this,MainActivity.class);
        intent.putExtra("index",1);
        startActivity(intent);
        // The refresh broadcast is sent only for type 1, so a share result doesn't trigger it, and
        // it goes out after MainActivity has been started.
        if(type == 1){
            //向列表页面发送广播通知刷新
            Intent refreshIntent = new Intent();
            refreshIntent.setAction("com.lanvotix.app.action.SHIPS_REFRESH_STATUS");
            // Setting the package limits delivery to receivers inside this app.
            refreshIntent.setPackage(getPackageName());
            sendBroadcast(refreshIntent);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_ships_state;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Any value other than 1 or 2 leaves the title and text unchanged, while back navigation
        // still works.
        int flag = intent.getIntExtra("type",0);
        this.type = flag;
        if (flag == 1){
            add_ships_state_head.setTitle(getString(R.string.add_ships));
            add_ships_state_txt.setText(getString(R.string.add_ships_success));
        }else if (flag == 2){
            add_ships_state_head.setTitle(getString(R.string.share_ships));
            add_ships_state_txt.setText(getString(R.string.share_ships_success));
        }
        add_ships_state_head.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpShipsList(type);
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }
}
