package com.lanvotix.app.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.MessageBean;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Shows one message's title, update time and content.
 */
public class MessageDetailsActivity extends BaseActivity implements CustomAdapt {


    @BindView(R.id.tv_message_title)
    TextView tv_message_title;

    @BindView(R.id.tv_message_time)
    TextView tv_message_time;

    @BindView(R.id.tv_message_content)
    TextView tv_message_content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_details;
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
        // Needs a serializable MessageBean under "message"; there is no null check before the
        // setText calls.
        MessageBean message = (MessageBean) getIntent().getSerializableExtra("message");
        tv_message_title.setText(message.getTitle());
        tv_message_time.setText(message.getUpdateTime());
        tv_message_content.setText(message.getContent());
    }
}
