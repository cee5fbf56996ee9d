/*
 * Shows the administrator list passed in the myAdminBeanList extra in a vertical RecyclerView, or
 * a no-data view when the extra is missing or empty; the screen makes no network request.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvotix.app.R;
import com.lanvotix.app.adapter.MyAdminAdapter;
import com.lanvotix.app.bean.MyAdminBean;
import com.lanvotix.app.databinding.ActivityMineAdminBinding;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 我的管理员
 */
public class MineAdminActivity extends BaseActivity implements CustomAdapt {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_admin;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        ActivityMineAdminBinding binding = ActivityMineAdminBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.tlvMyAdminHead.setLeft(true);
        binding.tlvMyAdminHead.setTitle(R.string.my_administrator);
        // The cast is unchecked, hence the suppression on initData, so the sender must put a List
        // of MyAdminBean under this key.
        List<MyAdminBean> myAdminBeanList = (List<MyAdminBean>) getIntent().getSerializableExtra("myAdminBeanList");
        if (myAdminBeanList == null || myAdminBeanList.isEmpty()) {
            // In the empty case only the visibilities change; no layout manager or adapter is set.
            binding.recyclerMyAdmin.setVisibility(View.GONE);
            binding.rlNoData.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerMyAdmin.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerMyAdmin.setAdapter(new MyAdminAdapter(this, myAdminBeanList));
        }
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
