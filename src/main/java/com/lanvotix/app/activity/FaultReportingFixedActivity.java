/*
 * Shows a fault report in read-only form, including the maintainer and the processing time.
 * initData takes the FaultReportingBean passed under "faultReportingBean" and copies its fields
 * into the text views. It then builds a four-column thumbnail grid from the report's
 * comma-separated image names, hiding the grid when there are none. Nothing is sent to the server
 * from this screen.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvotix.app.R;
import com.lanvotix.app.adapter.ImageAdapter;
import com.lanvotix.app.bean.FaultReportingBean;
import com.lanvotix.app.bean.ImageBean;
import com.lanvotix.app.constant.ServiceConstant;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class FaultReportingFixedActivity extends BaseActivity implements CustomAdapt {
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.tv_ships_names)
    TextView tv_ships_names;
    @BindView(R.id.et_description)
    TextView et_description;
    @BindView(R.id.recycler_fault_image)
    RecyclerView recycler_fault_image;
    @BindView(R.id.tv_maintance_username)
    TextView tv_maintance_username;
    @BindView(R.id.tv_fault_process_time)
    TextView tv_fault_process_time;

    private ImageAdapter imageAdapter;

    /**
     * Source list for imageAdapter. It is cleared before each refill so entries do not pile up.
     */
    private List<ImageBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault_reporting_fixed;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The intent must carry this bean; its getters are called without a null check.
        FaultReportingBean faultReportingBean = (FaultReportingBean)intent.getSerializableExtra("faultReportingBean");
        et_name.setText(faultReportingBean.getContactUsername());
        et_phone.setText(faultReportingBean.getContractMobile());
        tv_ships_names.setText(faultReportingBean.getShipName());
        et_description.setText(faultReportingBean.getFaultDesc());
        tv_maintance_username.setText(faultReportingBean.getMaintanceUsername());
        tv_fault_process_time.setText(faultReportingBean.getProcessTime());
        String faultImages = faultReportingBean.getFaultImages();
        mData.clear();
        // A null or empty string hides the grid, and the adapter is never created.
        if (TextUtils.isEmpty(faultImages)){
            recycler_fault_image.setVisibility(View.GONE);
        }else {
            recycler_fault_image.setVisibility(View.VISIBLE);
            // For example, "x.png,y.png" yields two thumbnails, each prefixed with base_thumbnail.
            // A single name without a comma is added whole with the same prefix. Trailing empty
            // pieces are dropped by split.
            if (faultImages.contains(",")){
                String[] s = faultImages.split(",");
                for (int i = 0; i < s.length; i++) {
                    mData.add(new ImageBean(ServiceConstant.base_thumbnail + s[i]));
                }
            }else {
                mData.add(new ImageBean(ServiceConstant.base_thumbnail + faultImages));
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4,LinearLayoutManager.VERTICAL,false);
            recycler_fault_image.setLayoutManager(gridLayoutManager);
            imageAdapter = new ImageAdapter(this,mData);
            recycler_fault_image.setAdapter(imageAdapter);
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

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }
}
