package com.lanvotix.app.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

/**
 * Binds the title bar, list and no-data layout by id. tv_message_state is not bound here because
 * the activity creates it in code.
 */
public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type.
    target.tlv_message_list_head = Utils.findRequiredViewAsType(source, R.id.tlv_message_list_head, "field 'tlv_message_list_head'", TitleView.class);
    target.recycler_message_list = Utils.findRequiredViewAsType(source, R.id.recycler_message_list, "field 'recycler_message_list'", RecyclerView.class);
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageListActivity target = this.target;
    // Unbind is one-shot. Afterwards the three fields are null, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlv_message_list_head = null;
    target.recycler_message_list = null;
    target.rl_no_data = null;
  }
}
