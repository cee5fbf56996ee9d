/*
 * Binds InstallationPictureActivity's RecyclerView field to its layout id, searching the window's
 * decor view when given only the activity, and nulls the field on unbind. A second unbind throws
 * because target is cleared first.
 */
package com.lanvotix.app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class InstallationPictureActivity_ViewBinding implements Unbinder {
	private InstallationPictureActivity target;

	public InstallationPictureActivity_ViewBinding(InstallationPictureActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public InstallationPictureActivity_ViewBinding(InstallationPictureActivity target, View source) {
		this.target = target;

		// Throws, naming the field, if the id is missing or the view is not a RecyclerView.
		target.rev_installation_picture = Utils.findRequiredViewAsType(source, R.id.rev_installation_picture, "field 'rev_installation_picture'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		InstallationPictureActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rev_installation_picture = null;
	}
}
