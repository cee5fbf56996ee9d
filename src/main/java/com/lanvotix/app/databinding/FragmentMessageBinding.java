/*
 * Holds typed references to the views of the fragment_message layout so callers can reach them
 * without their own id lookups. A caller either passes a LayoutInflater to one of the two inflate
 * methods, which build the view tree and hand its root to bind, or passes an existing root
 * straight to bind. bind looks up each of the 36 required child views by id in a fixed order. Only
 * when all of them are found does it build an instance, whose fields are all final, through the
 * private constructor. The first absent view aborts with a NullPointerException naming its id, and
 * getRoot returns the root that bind received.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

/**
 * Message fragment view binding
 * 消息fragment界面视图
 */
@SuppressWarnings("all")
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Root passed to bind, typed as RelativeLayout because bind casts to that type; it is private,
   * so callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Icons, one for each of the five topics alarm, notice, policy, security and weather; the same
   * five topics recur in the RelativeLayout and TextView groups below.
   */
  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivPolicy;

  @NonNull
  public final ImageView ivSecurity;

  @NonNull
  public final ImageView ivWeather;

  /**
   * Each topic has two containers, rlX and rlXItem, and bind looks up each one by its own id, so
   * the layout must give both their own id under the root.
   */
  @NonNull
  public final RelativeLayout rlAlarm;

  @NonNull
  public final RelativeLayout rlAlarmItem;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rlNoticeItem;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlPolicyItem;

  @NonNull
  public final RelativeLayout rlSecurity;

  @NonNull
  public final RelativeLayout rlSecurityItem;

  @NonNull
  public final RelativeLayout rlWeather;

  @NonNull
  public final RelativeLayout rlWeatherItem;

  /**
   * bind assigns the result of findChildViewById to this TitleView variable, so the view with id
   * tlv_message_head must really be a TitleView or a ClassCastException is thrown at that
   * assignment.
   */
  @NonNull
  public final TitleView tlvMessageHead;

  /**
   * Four TextViews per topic, named tvX, tvXContent, tvXNum and tvXTime; tvAlarm through
   * tvAlarmTime form the alarm group, and notice, policy, security and weather follow the same
   * pattern.
   */
  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvAlarmContent;

  @NonNull
  public final TextView tvAlarmNum;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeNum;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPolicyContent;

  @NonNull
  public final TextView tvPolicyNum;

  @NonNull
  public final TextView tvPolicyTime;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final TextView tvSecurityContent;

  @NonNull
  public final TextView tvSecurityNum;

  @NonNull
  public final TextView tvSecurityTime;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWeatherContent;

  @NonNull
  public final TextView tvWeatherNum;

  @NonNull
  public final TextView tvWeatherTime;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking it is
   * non-null; the constructor itself stores the references without any check.
   */
  private FragmentMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAlarm,
      @NonNull ImageView ivNotice, @NonNull ImageView ivPolicy, @NonNull ImageView ivSecurity,
      @NonNull ImageView ivWeather, @NonNull RelativeLayout rlAlarm,
      @NonNull RelativeLayout rlAlarmItem, @NonNull RelativeLayout rlNotice,
      @NonNull RelativeLayout rlNoticeItem, @NonNull RelativeLayout rlPolicy,
      @NonNull RelativeLayout rlPolicyItem, @NonNull RelativeLayout rlSecurity,
      @NonNull RelativeLayout rlSecurityItem, @NonNull RelativeLayout rlWeather,
      @NonNull RelativeLayout rlWeatherItem, @NonNull TitleView tlvMessageHead,
      @NonNull TextView tvAlarm, @NonNull TextView tvAlarmContent, @NonNull TextView tvAlarmNum,
      @NonNull TextView tvAlarmTime, @NonNull TextView tvNotice, @NonNull TextView tvNoticeContent,
      @NonNull TextView tvNoticeNum, @NonNull TextView tvNoticeTime, @NonNull TextView tvPolicy,
      @NonNull TextView tvPolicyContent, @NonNull TextView tvPolicyNum,
      @NonNull TextView tvPolicyTime, @NonNull TextView tvSecurity,
      @NonNull TextView tvSecurityContent, @NonNull TextView tvSecurityNum,
      @NonNull TextView tvSecurityTime, @NonNull TextView tvWeather,
      @NonNull TextView tvWeatherContent, @NonNull TextView tvWeatherNum,
      @NonNull TextView tvWeatherTime) {
    this.rootView = rootView;
    this.ivAlarm = ivAlarm;
    this.ivNotice = ivNotice;
    this.ivPolicy = ivPolicy;
    this.ivSecurity = ivSecurity;
    this.ivWeather = ivWeather;
    this.rlAlarm = rlAlarm;
    this.rlAlarmItem = rlAlarmItem;
    this.rlNotice = rlNotice;
    this.rlNoticeItem = rlNoticeItem;
    this.rlPolicy = rlPolicy;
    this.rlPolicyItem = rlPolicyItem;
    this.rlSecurity = rlSecurity;
    this.rlSecurityItem = rlSecurityItem;
    this.rlWeather = rlWeather;
    this.rlWeatherItem = rlWeatherItem;
    this.tlvMessageHead = tlvMessageHead;
    this.tvAlarm = tvAlarm;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAlarmNum = tvAlarmNum;
    this.tvAlarmTime = tvAlarmTime;
    this.tvNotice = tvNotice;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeNum = tvNoticeNum;
    this.tvNoticeTime = tvNoticeTime;
    this.tvPolicy = tvPolicy;
    this.tvPolicyContent = tvPolicyContent;
    this.tvPolicyNum = tvPolicyNum;
    this.tvPolicyTime = tvPolicyTime;
    this.tvSecurity = tvSecurity;
    this.tvSecurityContent = tvSecurityContent;
    this.tvSecurityNum = tvSecurityNum;
    this.tvSecurityTime = tvSecurityTime;
    this.tvWeather = tvWeather;
    this.tvWeatherContent = tvWeatherContent;
    this.tvWeatherNum = tvWeatherNum;
    this.tvWeatherTime = tvWeatherTime;
  }

  /**
   * Returns the view handed to bind; for a binding made by inflate this is the freshly inflated
   * layout root, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent, so the root gets no layout params from a
   * parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * then called on it; with attachToParent false, parent may be null.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and the addView below does the single attach; passing true would return the
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when a required id is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the 36 ids; the root itself must be a RelativeLayout or
   * the cast in the return throws ClassCastException, and that cast runs only after every lookup
   * has succeeded.
   */
  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each null check jump past the return straight to the throw, with id
    // already set to the failed lookup; each id assignment must stay before its lookup or the
    // error would name the previous view.
    missingId: {
      // The order of these lookups decides which id the error names when several are absent: with
      // both iv_notice and tv_weather missing, iv_notice is checked second and is the one
      // reported, and the later lookups never run.
      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_policy;
      ImageView ivPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicy == null) {
        break missingId;
      }

      id = R.id.iv_security;
      ImageView ivSecurity = ViewBindings.findChildViewById(rootView, id);
      if (ivSecurity == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.rl_alarm;
      RelativeLayout rlAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlAlarm == null) {
        break missingId;
      }

      id = R.id.rl_alarm_item;
      RelativeLayout rlAlarmItem = ViewBindings.findChildViewById(rootView, id);
      if (rlAlarmItem == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      RelativeLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rl_notice_item;
      RelativeLayout rlNoticeItem = ViewBindings.findChildViewById(rootView, id);
      if (rlNoticeItem == null) {
        break missingId;
      }

      id = R.id.rl_policy;
      RelativeLayout rlPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = R.id.rl_policy_item;
      RelativeLayout rlPolicyItem = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicyItem == null) {
        break missingId;
      }

      id = R.id.rl_security;
      RelativeLayout rlSecurity = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurity == null) {
        break missingId;
      }

      id = R.id.rl_security_item;
      RelativeLayout rlSecurityItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSecurityItem == null) {
        break missingId;
      }

      id = R.id.rl_weather;
      RelativeLayout rlWeather = ViewBindings.findChildViewById(rootView, id);
      if (rlWeather == null) {
        break missingId;
      }

      id = R.id.rl_weather_item;
      RelativeLayout rlWeatherItem = ViewBindings.findChildViewById(rootView, id);
      if (rlWeatherItem == null) {
        break missingId;
      }

      // This lookup comes after the containers and before the text views, so a missing
      // tlv_message_head is reported ahead of any missing TextView.
      id = R.id.tlv_message_head;
      TitleView tlvMessageHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvMessageHead == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_alarm_content;
      TextView tvAlarmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmContent == null) {
        break missingId;
      }

      id = R.id.tv_alarm_num;
      TextView tvAlarmNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmNum == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_num;
      TextView tvNoticeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNum == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_policy_content;
      TextView tvPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyContent == null) {
        break missingId;
      }

      id = R.id.tv_policy_num;
      TextView tvPolicyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNum == null) {
        break missingId;
      }

      id = R.id.tv_policy_time;
      TextView tvPolicyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTime == null) {
        break missingId;
      }

      id = R.id.tv_security;
      TextView tvSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurity == null) {
        break missingId;
      }

      id = R.id.tv_security_content;
      TextView tvSecurityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityContent == null) {
        break missingId;
      }

      id = R.id.tv_security_num;
      TextView tvSecurityNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityNum == null) {
        break missingId;
      }

      id = R.id.tv_security_time;
      TextView tvSecurityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityTime == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_content;
      TextView tvWeatherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherContent == null) {
        break missingId;
      }

      id = R.id.tv_weather_num;
      TextView tvWeatherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNum == null) {
        break missingId;
      }

      id = R.id.tv_weather_time;
      TextView tvWeatherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTime == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null; the arguments must match the
      // constructor's parameter order, and because neighbouring parameters share a type, swapping
      // two of them would still compile.
      return new FragmentMessageBinding((RelativeLayout) rootView, ivAlarm, ivNotice, ivPolicy,
          ivSecurity, ivWeather, rlAlarm, rlAlarmItem, rlNotice, rlNoticeItem, rlPolicy,
          rlPolicyItem, rlSecurity, rlSecurityItem, rlWeather, rlWeatherItem, tlvMessageHead,
          tvAlarm, tvAlarmContent, tvAlarmNum, tvAlarmTime, tvNotice, tvNoticeContent, tvNoticeNum,
          tvNoticeTime, tvPolicy, tvPolicyContent, tvPolicyNum, tvPolicyTime, tvSecurity,
          tvSecurityContent, tvSecurityNum, tvSecurityTime, tvWeather, tvWeatherContent,
          tvWeatherNum, tvWeatherTime);
    }
    // Only reached through a break, with id holding the first missing view. getResourceName
    // returns the full package:type/entry form, for example com.lanvotix.app:id/iv_alarm when
    // the alarm icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException rather than a layout-specific type, so callers of
    // bind or inflate that want to recover must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
