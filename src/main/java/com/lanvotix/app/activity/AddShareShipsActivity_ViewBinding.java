/*
 * Binds AddShareShipsActivity's three annotated view fields and its Next click handler to views
 * found under a root view, and clears them on unbind. The one-argument constructor uses the
 * activity window's decor view as that root, so it has to run after the activity's content view is
 * set. Each lookup is required: a missing id or a view of the wrong type throws during
 * construction. After unbind the fields are null and the button has no listener. A second unbind
 * throws IllegalStateException.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public class AddShareShipsActivity_ViewBinding implements Unbinder {
  private AddShareShipsActivity target;

  private View view2131230852;

  public AddShareShipsActivity_ViewBinding(AddShareShipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddShareShipsActivity_ViewBinding(final AddShareShipsActivity target, View source) {
    this.target = target;

    View view;
    target.et_add_share_ships_name = Utils.findRequiredViewAsType(source, R.id.et_add_share_ships_name, "field 'et_add_share_ships_name'", EditText.class);
    target.et_add_share_ships_phone = Utils.findRequiredViewAsType(source, R.id.et_add_share_ships_phone, "field 'et_add_share_ships_phone'", EditText.class);
    target.tlv_add_share_ships_head = Utils.findRequiredViewAsType(source, R.id.tlv_add_share_ships_head, "field 'tlv_add_share_ships_head'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_share_ships_next, "method 'addShareShipsNext'");
    view2131230852 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // first one, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addShareShipsNext();
      }
    });
  }

  @Override
  public void unbind() {
    AddShareShipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw above.
    this.target = null;

    target.et_add_share_ships_name = null;
    target.et_add_share_ships_phone = null;
    target.tlv_add_share_ships_head = null;

    // Removing the listener releases the button's reference to the activity held through the
    // anonymous listener.
    view2131230852.setOnClickListener(null);
    view2131230852 = null;
  }
}
