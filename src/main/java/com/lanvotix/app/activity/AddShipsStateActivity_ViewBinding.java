/*
 * Binds AddShipsStateActivity to its layout: it finds the title bar and the status text under the
 * given root view, which defaults to the decor view, and sends taps on the back button to
 * addShipsStatsBack. unbind clears both fields and the listener; a second call throws.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public class AddShipsStateActivity_ViewBinding implements Unbinder {
  private AddShipsStateActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the back button.
   */
  private View view7f080086;

  @UiThread
  public AddShipsStateActivity_ViewBinding(AddShipsStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShipsStateActivity_ViewBinding(final AddShipsStateActivity target, View source) {
    this.target = target;

    View view;
    target.add_ships_state_head = Utils.findRequiredViewAsType(source, R.id.tlv_add_ships_state_head, "field 'add_ships_state_head'", TitleView.class);
    target.add_ships_state_txt = Utils.findRequiredViewAsType(source, R.id.tv_add_ships_state_txt, "field 'add_ships_state_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_ships_stats_back, "method 'addShipsStatsBack'");
    view7f080086 = view;
    // A debouncing listener drops rapid repeat taps, so one double tap doesn't start MainActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShipsStatsBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShipsStateActivity target = this.target;
    // Clearing target first makes every later unbind hit the IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.add_ships_state_head = null;
    target.add_ships_state_txt = null;

    view7f080086.setOnClickListener(null);
    view7f080086 = null;
  }
}
