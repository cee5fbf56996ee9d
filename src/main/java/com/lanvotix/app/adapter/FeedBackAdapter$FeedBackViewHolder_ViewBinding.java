/*
 * Binds and releases the content, phone and time TextViews of a FeedBackAdapter row holder. The
 * constructor looks up each view by id in the row view and assigns it to the holder. unbind drops
 * the stored holder and sets all three fields back to null.
 */
package com.lanvotix.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class FeedBackAdapter$FeedBackViewHolder_ViewBinding implements Unbinder {
  private FeedBackAdapter.FeedBackViewHolder target;

  public FeedBackAdapter$FeedBackViewHolder_ViewBinding(FeedBackAdapter.FeedBackViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes a description naming its field, so a missing id is reported against that
    // field, for example tv_feed_back_centent.
    target.tv_feed_back_centent = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_centent, "field 'tv_feed_back_centent'", TextView.class);
    target.tv_feed_back_phone = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_phone, "field 'tv_feed_back_phone'", TextView.class);
    target.tv_feed_back_time = Utils.findRequiredViewAsType(source, R.id.tv_feed_back_time, "field 'tv_feed_back_time'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackAdapter.FeedBackViewHolder target = this.target;
    // Clearing target first makes this a one-shot call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feed_back_centent = null;
    target.tv_feed_back_phone = null;
    target.tv_feed_back_time = null;
  }
}
