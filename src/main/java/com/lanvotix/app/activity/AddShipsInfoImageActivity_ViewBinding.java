/*
 * Binds AddShipsInfoImageActivity to its layout: it finds the image RecyclerView and the next
 * button under the given root view, which defaults to the window's decor view, and sends button
 * taps to addShipsInfoImageNext. unbind clears the field and the listener again; a second call to
 * unbind throws.
 */
package com.lanvotix.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class AddShipsInfoImageActivity_ViewBinding implements Unbinder {
  private AddShipsInfoImageActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the next button.
   */
  private View view7f080085;

  @UiThread
  public AddShipsInfoImageActivity_ViewBinding(AddShipsInfoImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShipsInfoImageActivity_ViewBinding(final AddShipsInfoImageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or has another view type,
    // rather than leaving a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_add_ships_image, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_ships_info_image_next, "method 'addShipsInfoImageNext'");
    view7f080085 = view;
    // The debouncing listener ignores rapid repeat taps, so addShipsInfoImageNext is not run twice
    // from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShipsInfoImageNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddShipsInfoImageActivity target = this.target;
    // Clearing target first makes every later unbind hit the IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view7f080085.setOnClickListener(null);
    view7f080085 = null;
  }
}
