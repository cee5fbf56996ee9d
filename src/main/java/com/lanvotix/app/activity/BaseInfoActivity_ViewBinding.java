/*
 * Connects BaseInfoActivity's four view fields and its click handler to the layout. The
 * constructor finds each required view in the given source, which by default is the window's decor
 * view, and fails if a view is missing or of the wrong type. Clicks on the avatar image and the
 * mobile phone row go to onViewClick through debouncing listeners. Both click views are kept so
 * unbind can remove their listeners after nulling the fields. unbind throws on a second call
 * because target is already null.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  private View userImgClickView;

  private View mobilePhoneClickView;

  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tlv_baseinfo_head = Utils.findRequiredViewAsType(source, R.id.tlv_baseinfo_head, "field 'tlv_baseinfo_head'", TitleView.class);
    // The avatar view is both a field and a click source, so it is looked up once, cast to
    // ImageView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_baseinfo_user_img, "field 'iv_user_img' and method 'onViewClick'");
    target.iv_user_img = Utils.castView(view, R.id.iv_baseinfo_user_img, "field 'iv_user_img'", ImageView.class);
    userImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_baseinfo_name, "field 'et_name'", AppCompatEditText.class);
    target.tv_baseinfo_mobile_phone = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo_mobile_phone, "field 'tv_baseinfo_mobile_phone'", TextView.class);
    // The phone row has no field. It is looked up only to attach the click listener and is kept so
    // that listener can be removed.
    view = Utils.findRequiredView(source, R.id.ll_baseinfo_mobile_phone, "method 'onViewClick'");
    mobilePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlv_baseinfo_head = null;
    target.iv_user_img = null;
    target.et_name = null;
    target.tv_baseinfo_mobile_phone = null;

    // The listeners are removed here so the views no longer call back into the activity once the
    // bindings are cleared.
    userImgClickView.setOnClickListener(null);
    userImgClickView = null;
    mobilePhoneClickView.setOnClickListener(null);
    mobilePhoneClickView = null;
  }
}
