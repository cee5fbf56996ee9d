/*
 * Binds the view_img_edit layout, a FrameLayout root holding an EditText and an ImageView. bind
 * checks et_view_edit_text_input first and iv_view_edit_text_tag second, throwing with the
 * resource name of the first missing ID; otherwise it wraps the three views. inflate only builds
 * the tree and forwards its root.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;

public final class ViewImgEditBinding implements ViewBinding {
  /**
   * The FrameLayout root is private and reachable only through getRoot. The two children are
   * public final, so callers can read the input and change the image directly.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etViewEditTextInput;

  @NonNull
  public final ImageView ivViewEditTextTag;

  private ViewImgEditBinding(@NonNull FrameLayout rootView, @NonNull EditText etViewEditTextInput,
      @NonNull ImageView ivViewEditTextTag) {
    this.rootView = rootView;
    this.etViewEditTextInput = etViewEditTextInput;
    this.ivViewEditTextTag = ivViewEditTextTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImgEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImgEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_img_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImgEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both children were missing, only et_view_edit_text_input is reported, since checking ends
    // at the first null.
    missingId: {
      id = R.id.et_view_edit_text_input;
      EditText etViewEditTextInput = ViewBindings.findChildViewById(rootView, id);
      if (etViewEditTextInput == null) {
        break missingId;
      }

      id = R.id.iv_view_edit_text_tag;
      ImageView ivViewEditTextTag = ViewBindings.findChildViewById(rootView, id);
      if (ivViewEditTextTag == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ViewImgEditBinding((FrameLayout) rootView, etViewEditTextInput, ivViewEditTextTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
