/*
 * Binds MessageFragment's views and click handling to an inflated layout, and later releases them.
 * The constructor finds a title view and five message rows (weather, notice, policy, security,
 * alarm), each a RelativeLayout with count, time and content TextViews, and writes them into the
 * fragment's fields. Five separate clickable item views each forward their click to the fragment's
 * onViewClick. unbind must follow the constructor exactly once; it nulls those fields and removes
 * the listeners.
 */
package com.lanvotix.app.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. The constructor sets it and unbind clears it, and unbind's null
   * check relies on it to reject a second call.
   */
  private MessageFragment target;

  /**
   * Held only so unbind can remove the click listener set on this view; the same holds for the
   * four item views below.
   */
  private View rlWeatherItemView;

  private View rlNoticeItemView;

  private View rlPolicyItemView;

  private View rlSecurityItemView;

  private View rlAlarmItemView;

  /**
   * source is the root view that must contain every id below. Each lookup throws if its id is
   * missing or the view is of another class, so a layout without one of these ids fails here, not
   * later through a null field.
   */
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable item while its listener is wired.
    View view;
    target.tlv_message_head = Utils.findRequiredViewAsType(source, R.id.tlv_message_head, "field 'tlv_message_head'", TitleView.class);
    target.rl_weather = Utils.findRequiredViewAsType(source, R.id.rl_weather, "field 'rl_weather'", RelativeLayout.class);
    target.tv_weather_num = Utils.findRequiredViewAsType(source, R.id.tv_weather_num, "field 'tv_weather_num'", TextView.class);
    target.tv_weather_time = Utils.findRequiredViewAsType(source, R.id.tv_weather_time, "field 'tv_weather_time'", TextView.class);
    target.tv_weather_content = Utils.findRequiredViewAsType(source, R.id.tv_weather_content, "field 'tv_weather_content'", TextView.class);
    target.rl_notice = Utils.findRequiredViewAsType(source, R.id.rl_notice, "field 'rl_notice'", RelativeLayout.class);
    target.tv_notice_num = Utils.findRequiredViewAsType(source, R.id.tv_notice_num, "field 'tv_notice_num'", TextView.class);
    target.tv_notice_time = Utils.findRequiredViewAsType(source, R.id.tv_notice_time, "field 'tv_notice_time'", TextView.class);
    target.tv_notice_content = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tv_notice_content'", TextView.class);
    target.rl_policy = Utils.findRequiredViewAsType(source, R.id.rl_policy, "field 'rl_policy'", RelativeLayout.class);
    target.tv_policy_num = Utils.findRequiredViewAsType(source, R.id.tv_policy_num, "field 'tv_policy_num'", TextView.class);
    target.tv_policy_time = Utils.findRequiredViewAsType(source, R.id.tv_policy_time, "field 'tv_policy_time'", TextView.class);
    target.tv_policy_content = Utils.findRequiredViewAsType(source, R.id.tv_policy_content, "field 'tv_policy_content'", TextView.class);
    target.rl_security = Utils.findRequiredViewAsType(source, R.id.rl_security, "field 'rl_security'", RelativeLayout.class);
    target.tv_security_num = Utils.findRequiredViewAsType(source, R.id.tv_security_num, "field 'tv_security_num'", TextView.class);
    target.tv_security_time = Utils.findRequiredViewAsType(source, R.id.tv_security_time, "field 'tv_security_time'", TextView.class);
    target.tv_security_content = Utils.findRequiredViewAsType(source, R.id.tv_security_content, "field 'tv_security_content'", TextView.class);
    target.rl_alarm = Utils.findRequiredViewAsType(source, R.id.rl_alarm, "field 'rl_alarm'", RelativeLayout.class);
    target.tv_alarm_num = Utils.findRequiredViewAsType(source, R.id.tv_alarm_num, "field 'tv_alarm_num'", TextView.class);
    target.tv_alarm_time = Utils.findRequiredViewAsType(source, R.id.tv_alarm_time, "field 'tv_alarm_time'", TextView.class);
    target.tv_alarm_content = Utils.findRequiredViewAsType(source, R.id.tv_alarm_content, "field 'tv_alarm_content'", TextView.class);
    // The clickable rows are looked up by their own *_item ids, separate from the rl_weather field
    // bound above, and get no typed field on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_weather_item, "method 'onViewClick'");
    rlWeatherItemView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been re-enabled by its posted task, so a fast double tap reaches onViewClick once. doClick
    // passes the tapped view along, so onViewClick can tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Same wiring as the weather item; only the id and the stored field differ.
    view = Utils.findRequiredView(source, R.id.rl_notice_item, "method 'onViewClick'");
    rlNoticeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_policy_item, "method 'onViewClick'");
    rlPolicyItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_security_item, "method 'onViewClick'");
    rlSecurityItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alarm_item, "method 'onViewClick'");
    rlAlarmItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Releases what the constructor bound, so neither the views nor the listeners keep pointing at
   * the fragment.
   */
  @Override
  public void unbind() {
    // Copying target to a local and nulling this.target first makes a second unbind fail at once
    // with IllegalStateException instead of clearing the fields twice.
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlv_message_head = null;
    target.rl_weather = null;
    target.tv_weather_num = null;
    target.tv_weather_time = null;
    target.tv_weather_content = null;
    target.rl_notice = null;
    target.tv_notice_num = null;
    target.tv_notice_time = null;
    target.tv_notice_content = null;
    target.rl_policy = null;
    target.tv_policy_num = null;
    target.tv_policy_time = null;
    target.tv_policy_content = null;
    target.rl_security = null;
    target.tv_security_num = null;
    target.tv_security_time = null;
    target.tv_security_content = null;
    target.rl_alarm = null;
    target.tv_alarm_num = null;
    target.tv_alarm_time = null;
    target.tv_alarm_content = null;

    // Removing each listener breaks the link from the view back to the anonymous listener and
    // through it to the fragment; the view field is then nulled.
    rlWeatherItemView.setOnClickListener(null);
    rlWeatherItemView = null;
    rlNoticeItemView.setOnClickListener(null);
    rlNoticeItemView = null;
    rlPolicyItemView.setOnClickListener(null);
    rlPolicyItemView = null;
    rlSecurityItemView.setOnClickListener(null);
    rlSecurityItemView = null;
    rlAlarmItemView.setOnClickListener(null);
    rlAlarmItemView = null;
  }
}
