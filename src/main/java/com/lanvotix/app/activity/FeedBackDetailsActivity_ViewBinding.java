/*
 * Connects FeedBackDetailsActivity's three text fields to views in its layout and releases them
 * later. The one-argument constructor looks the views up in the window's decor view, and unbind
 * nulls the fields so the activity no longer holds the views.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class FeedBackDetailsActivity_ViewBinding implements Unbinder {
	private FeedBackDetailsActivity target;

	public FeedBackDetailsActivity_ViewBinding(FeedBackDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public FeedBackDetailsActivity_ViewBinding(FeedBackDetailsActivity target, View source) {
		this.target = target;

		// Each lookup throws an exception naming the field if the id is absent or the view is not
		// a TextView.
		target.tv_feed_back_centent = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_centent, "field 'tv_feed_back_centent'", TextView.class);
		target.tv_feed_back_phone = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_phone, "field 'tv_feed_back_phone'", TextView.class);
		target.tv_feed_back_time = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_time, "field 'tv_feed_back_time'", TextView.class);
	}

	@Override
	public void unbind() {
		FeedBackDetailsActivity target = this.target;
		// Target is cleared before the fields, so a second unbind call throws instead of running
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_feed_back_centent = null;
		target.tv_feed_back_phone = null;
		target.tv_feed_back_time = null;
	}
}
