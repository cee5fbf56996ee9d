/*
 * Binds MineFragment's avatar, name and phone views and its seven menu rows to an inflated layout.
 * The constructor fills the fragment's three fields and routes each row's click through a
 * debouncing listener to onViewClick, which switches on the view id. unbind releases all of this
 * and may run only once.
 */
package com.lanvotix.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  private MineFragment target;

  /**
   * Each row view is held only so unbind can later remove its listener.
   */
  private View rlUserInfoView;

  private View rlMinePhoneView;

  private View rlMineWarrView;

  private View rlMineSosView;

  private View rlMineGuzhangView;

  private View rlMineAdminView;

  private View rlMineSeetingView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the id or the view is of another class, so the fragment's
    // three fields are never left null after construction.
    target.mine_user_img = Utils.findRequiredViewAsType(source, R.id.mine_user_img, "field 'mine_user_img'", ImageView.class);
    target.mine_user_nine = Utils.findRequiredViewAsType(source, R.id.mine_user_nine, "field 'mine_user_nine'", TextView.class);
    target.mine_user_phone = Utils.findRequiredViewAsType(source, R.id.mine_user_phone, "field 'mine_user_phone'", TextView.class);
    // These seven ids are the ones named in MineFragment's @OnClick. Each tap arrives in
    // onViewClick with the tapped view, and debouncing drops a repeat tap that comes before the
    // re-enable.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClick'");
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_phone, "method 'onViewClick'");
    rlMinePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_warr, "method 'onViewClick'");
    rlMineWarrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_sos, "method 'onViewClick'");
    rlMineSosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_guzhang, "method 'onViewClick'");
    rlMineGuzhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_admin, "method 'onViewClick'");
    rlMineAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_seeting, "method 'onViewClick'");
    rlMineSeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling this.target before anything else makes a repeated unbind throw instead of running
    // twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine_user_img = null;
    target.mine_user_nine = null;
    target.mine_user_phone = null;

    // Removing each listener drops the anonymous listener's reference to the fragment before the
    // row field is nulled.
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    rlMinePhoneView.setOnClickListener(null);
    rlMinePhoneView = null;
    rlMineWarrView.setOnClickListener(null);
    rlMineWarrView = null;
    rlMineSosView.setOnClickListener(null);
    rlMineSosView = null;
    rlMineGuzhangView.setOnClickListener(null);
    rlMineGuzhangView = null;
    rlMineAdminView.setOnClickListener(null);
    rlMineAdminView = null;
    rlMineSeetingView.setOnClickListener(null);
    rlMineSeetingView = null;
  }
}
