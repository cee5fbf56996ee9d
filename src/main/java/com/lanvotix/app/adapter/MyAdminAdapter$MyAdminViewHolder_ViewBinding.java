/*
 * Connects the label, name, phone text and phone area views of an administrator row to
 * MyAdminAdapter.MyAdminViewHolder and later releases them. The constructor finds each view by id
 * under source and casts it. unbind drops those references and the holder link, and it may run
 * only once.
 */
package com.lanvotix.app.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class MyAdminAdapter$MyAdminViewHolder_ViewBinding implements Unbinder {
  private MyAdminAdapter.MyAdminViewHolder target;

  @UiThread
  public MyAdminAdapter$MyAdminViewHolder_ViewBinding(MyAdminAdapter.MyAdminViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws an exception naming the quoted field, so
    // item_my_admin must contain all four ids.
    target.tv_my_admin_item_admin = Utils.findRequiredViewAsType(source, R.id.tv_my_admin_item_admin, "field 'tv_my_admin_item_admin'", TextView.class);
    target.tv_my_admin_item_name = Utils.findRequiredViewAsType(source, R.id.tv_my_admin_item_name, "field 'tv_my_admin_item_name'", TextView.class);
    target.tv_my_admin_item_phone = Utils.findRequiredViewAsType(source, R.id.tv_my_admin_item_phone, "field 'tv_my_admin_item_phone'", TextView.class);
    target.rl_phone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rl_phone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdminAdapter.MyAdminViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check and throw.
    this.target = null;

    target.tv_my_admin_item_admin = null;
    target.tv_my_admin_item_name = null;
    target.tv_my_admin_item_phone = null;
    target.rl_phone = null;
  }
}
