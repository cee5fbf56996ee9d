/*
 * Binds the installation picture holder's item_iv field to the R.id.item_iv ImageView in its item
 * layout, and clears it again on unbind.
 */
package com.lanvotix.app.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class InstallationPictureAdapter$InstallationPictureAdapterViewHolder_ViewBinding implements Unbinder {
  private InstallationPictureAdapter.InstallationPictureAdapterViewHolder target;

  public InstallationPictureAdapter$InstallationPictureAdapterViewHolder_ViewBinding(InstallationPictureAdapter.InstallationPictureAdapterViewHolder target,
      View source) {
    this.target = target;

    // Fails immediately if item_iv is absent from the layout or is not an ImageView.
    target.item_iv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'item_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    InstallationPictureAdapter.InstallationPictureAdapterViewHolder target = this.target;
    // A second unbind throws, as the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_iv = null;
  }
}
