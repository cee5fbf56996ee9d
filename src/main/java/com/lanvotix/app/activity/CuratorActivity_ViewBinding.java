/*
 * Links CuratorActivity's three text view fields to views found by id, and unbind clears them
 * again; each instance serves one target and can be unbound once.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class CuratorActivity_ViewBinding implements Unbinder {
  private CuratorActivity target;

  @UiThread
  public CuratorActivity_ViewBinding(CuratorActivity target) {
    // With no root given, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuratorActivity_ViewBinding(CuratorActivity target, View source) {
    this.target = target;

    // Throws if a view with this id is missing or has another type, naming the field in the
    // message.
    target.tv_curator_title = Utils.findRequiredViewAsType(source, R.id.tv_curator_title, "field 'tv_curator_title'", TextView.class);
    target.tv_contacts_name = Utils.findRequiredViewAsType(source, R.id.tv_contacts_name, "field 'tv_contacts_name'", TextView.class);
    target.tv_contacts_phone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tv_contacts_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuratorActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_curator_title = null;
    target.tv_contacts_name = null;
    target.tv_contacts_phone = null;
  }
}
