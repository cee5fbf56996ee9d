/*
 * Binds the editable image holder's preview image and delete icon to their views in the item
 * layout, and clears both when unbound.
 */
package com.lanvotix.app.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class ImageModifyAdapter$ImageModifyAdapterViewHolder_ViewBinding implements Unbinder {
  private ImageModifyAdapter.ImageModifyAdapterViewHolder target;

  public ImageModifyAdapter$ImageModifyAdapterViewHolder_ViewBinding(ImageModifyAdapter.ImageModifyAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing from the layout or is not an ImageView.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageModifyAdapter.ImageModifyAdapterViewHolder target = this.target;
    // Unbinding twice throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.iv_del = null;
  }
}
