/*
 * Binds the image holder's iv_image field to the R.id.iv_image view in the item layout, and
 * releases it on unbind.
 */
package com.lanvotix.app.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class ImageAdapter$ImageAdapterViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ImageAdapterViewHolder target;

  public ImageAdapter$ImageAdapterViewHolder_ViewBinding(ImageAdapter.ImageAdapterViewHolder target,
      View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdapter.ImageAdapterViewHolder target = this.target;
    // A second unbind call fails here, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
  }
}
