/*
 * Assigns CurrencyWebViewActivity's title view and WebView fields from views found by id under a
 * root view, and unbind sets both back to null.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public class CurrencyWebViewActivity_ViewBinding implements Unbinder {
  private CurrencyWebViewActivity target;

  @UiThread
  public CurrencyWebViewActivity_ViewBinding(CurrencyWebViewActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrencyWebViewActivity_ViewBinding(CurrencyWebViewActivity target, View source) {
    this.target = target;

    target.tlv_webview_head = Utils.findRequiredViewAsType(source, R.id.tlv_webview_head, "field 'tlv_webview_head'", TitleView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrencyWebViewActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlv_webview_head = null;
    target.webview = null;
  }
}
