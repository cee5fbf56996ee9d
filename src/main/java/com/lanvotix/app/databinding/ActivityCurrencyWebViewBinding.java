/*
 * Binds the activity_currency_web_view layout and exposes its TitleView and WebView as typed final
 * fields. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child and builds the holder only when all of them are present. The root must be a
 * RelativeLayout, because bind casts it without a check.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public final class ActivityCurrencyWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleView tlvWebviewHead;

  @NonNull
  public final WebView webview;

  private ActivityCurrencyWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleView tlvWebviewHead, @NonNull WebView webview) {
    this.rootView = rootView;
    this.tlvWebviewHead = tlvWebviewHead;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. attachToRoot stays false so that the call
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_currency_web_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tlv_webview_head;
      TitleView tlvWebviewHead = ViewBindings.findChildViewById(rootView, id);
      if (tlvWebviewHead == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityCurrencyWebViewBinding((RelativeLayout) rootView, tlvWebviewHead, webview);
    }
    // id still holds the lookup that failed, so the message names the first missing view. For
    // example, if the title view is absent, the WebView is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
