/*
 * Gives typed access to the views of the fragment_mine layout, whose root is a LinearLayout. The
 * inflate overloads build the layout and pass its root to bind, or bind can be called on an
 * existing root. bind looks up each of the 16 required child views by id in field order and throws
 * a NullPointerException naming the first one it cannot find. Otherwise it builds an instance,
 * whose fields are all final, through the private constructor.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;

/**
 * Mine fragment view binding
 * 我的fragment界面视图
 */
@SuppressWarnings("all")
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root given to bind and cast to LinearLayout there, so a root of any other type fails that cast
   * even when all child ids are present.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven ImageViews: the six ivMine icons plus mineUserImg; each ivMine name shares its suffix
   * with an rlMine container below, except that ivMineSetting lines up with rlMineSeeting.
   */
  @NonNull
  public final ImageView ivMineAdmin;

  @NonNull
  public final ImageView ivMineGuzhang;

  @NonNull
  public final ImageView ivMinePhone;

  @NonNull
  public final ImageView ivMineSetting;

  @NonNull
  public final ImageView ivMineSos;

  @NonNull
  public final ImageView ivMineWarr;

  @NonNull
  public final ImageView mineUserImg;

  /**
   * mineUserNine and mineUserPhone are the only TextViews; together with mineUserImg and
   * rlUserInfo they are the fields whose names contain User.
   */
  @NonNull
  public final TextView mineUserNine;

  @NonNull
  public final TextView mineUserPhone;

  @NonNull
  public final RelativeLayout rlMineAdmin;

  @NonNull
  public final RelativeLayout rlMineGuzhang;

  @NonNull
  public final RelativeLayout rlMinePhone;

  /**
   * The field and id use the spelling rl_mine_seeting while the icon uses iv_mine_setting;
   * renaming either id in the layout means renaming it here too, or bind reports that id as
   * missing.
   */
  @NonNull
  public final RelativeLayout rlMineSeeting;

  @NonNull
  public final RelativeLayout rlMineSos;

  @NonNull
  public final RelativeLayout rlMineWarr;

  @NonNull
  public final RelativeLayout rlUserInfo;

  /**
   * Private and unchecked; bind is its only caller and passes references it has already tested for
   * null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMineAdmin,
      @NonNull ImageView ivMineGuzhang, @NonNull ImageView ivMinePhone,
      @NonNull ImageView ivMineSetting, @NonNull ImageView ivMineSos,
      @NonNull ImageView ivMineWarr, @NonNull ImageView mineUserImg, @NonNull TextView mineUserNine,
      @NonNull TextView mineUserPhone, @NonNull RelativeLayout rlMineAdmin,
      @NonNull RelativeLayout rlMineGuzhang, @NonNull RelativeLayout rlMinePhone,
      @NonNull RelativeLayout rlMineSeeting, @NonNull RelativeLayout rlMineSos,
      @NonNull RelativeLayout rlMineWarr, @NonNull RelativeLayout rlUserInfo) {
    this.rootView = rootView;
    this.ivMineAdmin = ivMineAdmin;
    this.ivMineGuzhang = ivMineGuzhang;
    this.ivMinePhone = ivMinePhone;
    this.ivMineSetting = ivMineSetting;
    this.ivMineSos = ivMineSos;
    this.ivMineWarr = ivMineWarr;
    this.mineUserImg = mineUserImg;
    this.mineUserNine = mineUserNine;
    this.mineUserPhone = mineUserPhone;
    this.rlMineAdmin = rlMineAdmin;
    this.rlMineGuzhang = rlMineGuzhang;
    this.rlMinePhone = rlMinePhone;
    this.rlMineSeeting = rlMineSeeting;
    this.rlMineSos = rlMineSos;
    this.rlMineWarr = rlMineWarr;
    this.rlUserInfo = rlUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as the message binding's three-argument inflate: attachToParent true needs a
   * non-null parent, and inflation uses attachToRoot false so the returned view is the layout root
   * rather than parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when iv_mine_sos and rl_user_info are both absent the error
    // names iv_mine_sos, the fifth lookup, and the remaining lookups never run.
    missingId: {
      id = R.id.iv_mine_admin;
      ImageView ivMineAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAdmin == null) {
        break missingId;
      }

      id = R.id.iv_mine_guzhang;
      ImageView ivMineGuzhang = ViewBindings.findChildViewById(rootView, id);
      if (ivMineGuzhang == null) {
        break missingId;
      }

      id = R.id.iv_mine_phone;
      ImageView ivMinePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivMinePhone == null) {
        break missingId;
      }

      id = R.id.iv_mine_setting;
      ImageView ivMineSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMineSetting == null) {
        break missingId;
      }

      id = R.id.iv_mine_sos;
      ImageView ivMineSos = ViewBindings.findChildViewById(rootView, id);
      if (ivMineSos == null) {
        break missingId;
      }

      id = R.id.iv_mine_warr;
      ImageView ivMineWarr = ViewBindings.findChildViewById(rootView, id);
      if (ivMineWarr == null) {
        break missingId;
      }

      id = R.id.mine_user_img;
      ImageView mineUserImg = ViewBindings.findChildViewById(rootView, id);
      if (mineUserImg == null) {
        break missingId;
      }

      id = R.id.mine_user_nine;
      TextView mineUserNine = ViewBindings.findChildViewById(rootView, id);
      if (mineUserNine == null) {
        break missingId;
      }

      id = R.id.mine_user_phone;
      TextView mineUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (mineUserPhone == null) {
        break missingId;
      }

      id = R.id.rl_mine_admin;
      RelativeLayout rlMineAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rlMineAdmin == null) {
        break missingId;
      }

      id = R.id.rl_mine_guzhang;
      RelativeLayout rlMineGuzhang = ViewBindings.findChildViewById(rootView, id);
      if (rlMineGuzhang == null) {
        break missingId;
      }

      id = R.id.rl_mine_phone;
      RelativeLayout rlMinePhone = ViewBindings.findChildViewById(rootView, id);
      if (rlMinePhone == null) {
        break missingId;
      }

      id = R.id.rl_mine_seeting;
      RelativeLayout rlMineSeeting = ViewBindings.findChildViewById(rootView, id);
      if (rlMineSeeting == null) {
        break missingId;
      }

      id = R.id.rl_mine_sos;
      RelativeLayout rlMineSos = ViewBindings.findChildViewById(rootView, id);
      if (rlMineSos == null) {
        break missingId;
      }

      id = R.id.rl_mine_warr;
      RelativeLayout rlMineWarr = ViewBindings.findChildViewById(rootView, id);
      if (rlMineWarr == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded; the LinearLayout cast runs last, so a wrong
      // root type shows up as ClassCastException only for a layout whose child ids all matched.
      return new FragmentMineBinding((LinearLayout) rootView, ivMineAdmin, ivMineGuzhang,
          ivMinePhone, ivMineSetting, ivMineSos, ivMineWarr, mineUserImg, mineUserNine,
          mineUserPhone, rlMineAdmin, rlMineGuzhang, rlMinePhone, rlMineSeeting, rlMineSos,
          rlMineWarr, rlUserInfo);
    }
    // id holds the first missing view, for example com.lanvotix.app:id/iv_mine_admin when the
    // admin icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException rather than a layout-specific type, so recovery code around
    // bind or inflate must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
