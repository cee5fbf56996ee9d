/*
 * Displays the string passed in the launching intent's "quipment_bianhao" extra and, when the next
 * button is pressed, saves it to preferences under the same key. It then opens
 * AddCaptainInfoActivity with that value as an extra under the same name. The value is read once
 * in initData and kept in a field for the click handler.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.widget.TitleView;

import me.jessyan.autosize.internal.CustomAdapt;

public class ScanResultsActivity extends BaseActivity implements CustomAdapt {

    private String quipment_bianhao;

    @BindView(R.id.tlv_scan_results_head)
    TitleView tlv_scan_results_head;
    @BindView(R.id.tv_scan_results_quipment_bianhao)
    TextView tv_scan_results_quipment_bianhao;

    @Override
    protected void initData() {
        // If the extra is absent this is null, and that null is what later gets saved and
        // forwarded.
        quipment_bianhao = getIntent().getStringExtra("quipment_bianhao");
        tv_scan_results_quipment_bianhao.setText(quipment_bianhao);

        tlv_scan_results_head.setLeft(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_results;
    }


    @OnClick(R.id.btn_scan_results_next)
    void scanResultsNext(){
        //记录扫描的编号
        SPUtil.setStringPreference(this,"quipment_bianhao",quipment_bianhao);
        // The value is saved before navigating, so later screens can read it from preferences
        // without the extra.
        Intent intent=new Intent(this,AddCaptainInfoActivity.class);
        intent.putExtra("quipment_bianhao",quipment_bianhao);
        startActivity(intent);

    }


    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }



    /**
     * Same AutoSize setup as the other screens: width treated as 720dp.
     */
    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
