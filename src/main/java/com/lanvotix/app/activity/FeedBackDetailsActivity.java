/*
 * Shows one feedback entry passed in by the launching screen: initData reads a serialized bean
 * from the intent extra "feedBackBean" and copies its content, mobile number and creation time
 * into three text views that the binding class has already filled in.
 */
package com.lanvotix.app.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.FeedBackBean;

import me.jessyan.autosize.internal.CustomAdapt;

public class FeedBackDetailsActivity extends BaseActivity implements CustomAdapt {

	@BindView(R.id.tv_feed_back_centent)
	TextView tv_feed_back_centent;

	@BindView(R.id.tv_feed_back_phone)
	TextView tv_feed_back_phone;

	@BindView(R.id.tv_feed_back_time)
	TextView tv_feed_back_time;

	@Override
	protected void initData() {
		// The extra must have been stored under exactly this key as a FeedBackBean, because the
		// cast and the three setText calls below depend on it.
		FeedBackBean feedBackBean = (FeedBackBean) getIntent().getSerializableExtra("feedBackBean");
		tv_feed_back_centent.setText(feedBackBean.getContent());
		tv_feed_back_phone.setText(feedBackBean.getMobile());
		tv_feed_back_time.setText(feedBackBean.getCreateTime());
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_feed_back_details;
	}

	@Override
	protected int getStatusBarColor() {
		return R.color.cF5F6FA;
	}

	/**
	 * AutoSize scales this screen's layout against the screen width, treating that width as the
	 * 720 dp returned by getSizeInDp.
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
