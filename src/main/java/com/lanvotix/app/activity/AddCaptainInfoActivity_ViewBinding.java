/*
 * Binds AddCaptainInfoActivity's name and phone fields and its next button to views found under a
 * root view, using ButterKnife helpers that throw if a view is missing or has the wrong type. A
 * click on the button goes to addCaptainNext through a debouncing listener, and unbind clears both
 * fields and that listener.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class AddCaptainInfoActivity_ViewBinding implements Unbinder {
  private AddCaptainInfoActivity target;

  private View view7f080082;

  /**
   * With no root given, the activity window's decor view is searched.
   */
  public AddCaptainInfoActivity_ViewBinding(AddCaptainInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCaptainInfoActivity_ViewBinding(final AddCaptainInfoActivity target, View source) {
    this.target = target;

    View view;
    target.et_add_captain_name = Utils.findRequiredViewAsType(source, R.id.et_add_captain_name, "field 'et_add_captain_name'", EditText.class);
    target.et_add_captain_phone = Utils.findRequiredViewAsType(source, R.id.et_add_captain_phone, "field 'et_add_captain_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_captain_next, "method 'addCaptainNext'");
    view7f080082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCaptainNext();
      }
    });
  }

  @Override
  public void unbind() {
    AddCaptainInfoActivity target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_add_captain_name = null;
    target.et_add_captain_phone = null;

    view7f080082.setOnClickListener(null);
    view7f080082 = null;
  }
}
