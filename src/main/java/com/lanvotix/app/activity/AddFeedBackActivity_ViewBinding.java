/*
 * Binds AddFeedBackActivity's two annotated view fields and its submit click handler to views
 * found under a root view, and clears them on unbind. The one-argument constructor uses the
 * activity window's decor view as the root, so it has to run after the content view is set. Each
 * lookup is required: a missing id or a view of the wrong type throws during construction.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class AddFeedBackActivity_ViewBinding implements Unbinder {
  private AddFeedBackActivity target;

  private View view2131230851;

  public AddFeedBackActivity_ViewBinding(AddFeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFeedBackActivity_ViewBinding(final AddFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.et_feedback_content = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'et_feedback_content'", EditText.class);
    target.tv_text_tishi = Utils.findRequiredViewAsType(source, R.id.tv_text_tishi, "field 'tv_text_tishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_feedback, "method 'addFeedBack'");
    view2131230851 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // first one, so a quick double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addFeedBack();
      }
    });
  }

  @Override
  public void unbind() {
    AddFeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind hit the exception above.
    this.target = null;

    target.et_feedback_content = null;
    target.tv_text_tishi = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // listener.
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
  }
}
