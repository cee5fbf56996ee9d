/*
 * Connects SeekHelpActivity's annotated fields and click methods to the views of its layout, in
 * ButterKnife's binding pattern. The one-argument constructor searches the activity's decor view.
 * The two-argument constructor fills each field through required-view lookups and sets debounced
 * click listeners that call delText and shipsSearch. unbind undoes this once, nulling the fields
 * and detaching both listeners, and throws if called again.
 */
package com.lanvotix.app.activity;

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

public class SeekHelpActivity_ViewBinding implements Unbinder {
  private SeekHelpActivity target;

  /**
   * The view references are kept only so that unbind can remove their click listeners.
   */
  private View view7f0803e0;

  private View view7f0801a4;

  public SeekHelpActivity_ViewBinding(SeekHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeekHelpActivity_ViewBinding(final SeekHelpActivity target, View source) {
    this.target = target;

    View view;
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
    target.recycler_ships_list = Utils.findRequiredViewAsType(source, R.id.recycler_ships_list, "field 'recycler_ships_list'", RecyclerView.class);
    target.et_search_txt = Utils.findRequiredViewAsType(source, R.id.et_search_txt, "field 'et_search_txt'", EditText.class);
    target.tlv_seek_help_head = Utils.findRequiredViewAsType(source, R.id.tlv_seek_help_head, "field 'tlv_seek_help_head'", TitleView.class);
    // iv_del is both a field and a click target, so it is looked up once, cast for the field, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'delText'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    view7f0801a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delText();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ships_search, "method 'shipsSearch'");
    view7f0803e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shipsSearch();
      }
    });
  }

  @Override
  public void unbind() {
    SeekHelpActivity target = this.target;
    // Nulling target before the fields makes any second call reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_no_data = null;
    target.recycler_ships_list = null;
    target.et_search_txt = null;
    target.tlv_seek_help_head = null;
    target.iv_del = null;

    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
    view7f0803e0.setOnClickListener(null);
    view7f0803e0 = null;
  }
}
