/*
 * Connects the four views of an unread message row to the matching fields of
 * MessageListAdapter.MessageListOneViewHolder and later releases them. The constructor looks each
 * view up by id under source and stores it in the holder. unbind drops those references and the
 * link to the holder, and it may run only once.
 */
package com.lanvotix.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class MessageListAdapter$MessageListOneViewHolder_ViewBinding implements Unbinder {
  private MessageListAdapter.MessageListOneViewHolder target;

  @UiThread
  public MessageListAdapter$MessageListOneViewHolder_ViewBinding(
      MessageListAdapter.MessageListOneViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is absent or the view
    // has another type, so a layout missing any of the four ids cannot be bound.
    target.iv_message_type_one = Utils.findRequiredViewAsType(source, R.id.iv_message_type_one, "field 'iv_message_type_one'", ImageView.class);
    target.tv_message_type_one = Utils.findRequiredViewAsType(source, R.id.tv_message_type_one, "field 'tv_message_type_one'", TextView.class);
    target.tv_message_title_one = Utils.findRequiredViewAsType(source, R.id.tv_message_title_one, "field 'tv_message_title_one'", TextView.class);
    target.tv_message_time_one = Utils.findRequiredViewAsType(source, R.id.tv_message_time_one, "field 'tv_message_time_one'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListAdapter.MessageListOneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail the check above and throw.
    this.target = null;

    target.iv_message_type_one = null;
    target.tv_message_type_one = null;
    target.tv_message_title_one = null;
    target.tv_message_time_one = null;
  }
}
