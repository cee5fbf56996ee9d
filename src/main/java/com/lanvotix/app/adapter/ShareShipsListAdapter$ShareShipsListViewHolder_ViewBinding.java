/*
 * Fills and clears the three text fields of a ShareShipsListAdapter row holder for ButterKnife.
 * The constructor looks up each view by id in the row and stores it on the holder, and unbind
 * nulls the same fields.
 */
package com.lanvotix.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class ShareShipsListAdapter$ShareShipsListViewHolder_ViewBinding implements Unbinder {
  private ShareShipsListAdapter.ShareShipsListViewHolder target;

  public ShareShipsListAdapter$ShareShipsListViewHolder_ViewBinding(
      ShareShipsListAdapter.ShareShipsListViewHolder target, View source) {
    this.target = target;

    // If the row layout lacks any of these ids, or holds a non-TextView under one, the lookup
    // raises an error naming the quoted field.
    target.tv_share_ships_name = Utils.findRequiredViewAsType(source, R.id.tv_share_ships_name, "field 'tv_share_ships_name'", TextView.class);
    target.tv_share_ships_mobile = Utils.findRequiredViewAsType(source, R.id.tv_share_ships_mobile, "field 'tv_share_ships_mobile'", TextView.class);
    target.tv_share_ships_create_time = Utils.findRequiredViewAsType(source, R.id.tv_share_ships_create_time, "field 'tv_share_ships_create_time'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareShipsListAdapter.ShareShipsListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_share_ships_name = null;
    target.tv_share_ships_mobile = null;
    target.tv_share_ships_create_time = null;
  }
}
