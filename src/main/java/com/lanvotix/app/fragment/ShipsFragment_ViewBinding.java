/*
 * Connects ShipsFragment to its layout: the constructor looks up each view in source, stores it in
 * the matching fragment field, and attaches click listeners that forward to delText, shipsSearch
 * and shipAdd. The clicked views are kept in their own fields so that unbind can detach their
 * listeners and then clear the fragment's fields and its own target reference. unbind can succeed
 * only once per binding.
 */
package com.lanvotix.app.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public class ShipsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ShipsFragment target;

  private View ivDelView;

  private View tvShipsSearchView;

  private View floatButtonLayoutView;

  public ShipsFragment_ViewBinding(final ShipsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change breaks binding at once.
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
    target.recycler_ships_list = Utils.findRequiredViewAsType(source, R.id.recycler_ships_list, "field 'recycler_ships_list'", RecyclerView.class);
    target.et_search_txt = Utils.findRequiredViewAsType(source, R.id.et_search_txt, "field 'et_search_txt'", EditText.class);
    target.tlv_ships_head = Utils.findRequiredViewAsType(source, R.id.tlv_ships_head, "field 'tlv_ships_head'", TitleView.class);
    View view;
    // One lookup serves both the iv_del field and its click listener, and the view is cast
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'delText'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    ivDelView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one has been
    // handled, so a double tap calls delText once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delText();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ships_search, "method 'shipsSearch'");
    tvShipsSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipsSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.float_button_layout, "method 'shipAdd'");
    floatButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipAdd();
      }
    });
  }

  @Override
  public void unbind() {
    ShipsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_no_data = null;
    target.recycler_ships_list = null;
    target.et_search_txt = null;
    target.tlv_ships_head = null;
    target.iv_del = null;

    // Removing the listeners drops their hold on target, so the views no longer reach the
    // fragment.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvShipsSearchView.setOnClickListener(null);
    tvShipsSearchView = null;
    floatButtonLayoutView.setOnClickListener(null);
    floatButtonLayoutView = null;
  }
}
