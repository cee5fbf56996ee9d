/*
 * Binds and releases the name, code and checkbox views of a FindShipsListAdapter data row holder.
 * The constructor finds each view by id in the row view and stores it on the holder. unbind clears
 * the three fields once and throws on any later call.
 */
package com.lanvotix.app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class FindShipsListAdapter$FindShipsListViewHolder_ViewBinding implements Unbinder {
  private FindShipsListAdapter.FindShipsListViewHolder target;

  public FindShipsListAdapter$FindShipsListViewHolder_ViewBinding(
      FindShipsListAdapter.FindShipsListViewHolder target, View source) {
    this.target = target;

    target.tv_find_ships_name = Utils.findRequiredViewAsType(source, R.id.tv_find_ships_name, "field 'tv_find_ships_name'", TextView.class);
    target.tv_find_ships_bianhao = Utils.findRequiredViewAsType(source, R.id.tv_find_ships_bianhao, "field 'tv_find_ships_bianhao'", TextView.class);
    // This binding covers only FindShipsListViewHolder; the header row's holder has no @BindView
    // fields.
    target.cb_find_ships = Utils.findRequiredViewAsType(source, R.id.cb_find_ships, "field 'cb_find_ships'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FindShipsListAdapter.FindShipsListViewHolder target = this.target;
    // target also serves as the already-unbound flag, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_find_ships_name = null;
    target.tv_find_ships_bianhao = null;
    target.cb_find_ships = null;
  }
}
