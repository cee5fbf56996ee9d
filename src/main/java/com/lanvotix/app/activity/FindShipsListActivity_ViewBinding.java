/*
 * Binds FindShipsListActivity's RecyclerView field and routes taps on the next button to
 * find_ships_next. It keeps a reference to that button so unbind can detach its listener, and the
 * one-argument constructor searches the activity window's decor view.
 */
package com.lanvotix.app.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class FindShipsListActivity_ViewBinding implements Unbinder {
	private FindShipsListActivity target;

	private View findShipsNextView;

	public FindShipsListActivity_ViewBinding(FindShipsListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public FindShipsListActivity_ViewBinding(final FindShipsListActivity target, View source) {
		this.target = target;

		target.recycler_find_ships = Utils.findRequiredViewAsType(source, R.id.recycler_find_ships, "field 'recycler_find_ships'", RecyclerView.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_find_ships_next, "method 'find_ships_next'");
		findShipsNextView = view;
		// The debouncing listener drops rapid repeat taps, so one quick double tap does not open
		// the next screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.find_ships_next();
			}
		});
	}

	@Override
	public void unbind() {
		FindShipsListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycler_find_ships = null;

		// Removes the click listener so the button no longer references the activity.
		findShipsNextView.setOnClickListener(null);
		findShipsNextView = null;
	}
}
