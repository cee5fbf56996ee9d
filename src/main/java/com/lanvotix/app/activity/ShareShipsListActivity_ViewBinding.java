/*
 * Connects the share-ships list screen's title bar, list and empty-state layout to the activity's
 * fields, and sends taps on the add button to the activity's shareShipAdd method. unbind later
 * clears those references and detaches the click listener. It may run only once per binding.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShareShipsListActivity_ViewBinding implements Unbinder {
    private ShareShipsListActivity target;
    private View view7f080120;

    /**
     * Searches the window's decor view, so the layout must already be inflated; otherwise the
     * required lookups fail.
     */
    public ShareShipsListActivity_ViewBinding(ShareShipsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareShipsListActivity_ViewBinding(final ShareShipsListActivity target, View source) {
        this.target = target;
        target.titleview_share_ships_list_head = Utils.findRequiredViewAsType(source, R.id.titleview_share_ships_list_head, "field 'titleview_share_ships_list_head'", TitleView.class);
        target.recycler_share_ships_list = Utils.findRequiredViewAsType(source, R.id.recycler_share_ships_list, "field 'recycler_share_ships_list'", SwipeRecyclerView.class);
        target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
        // The button is kept in a field so unbind can remove its listener. The debouncing listener
        // drops a repeat tap that arrives before the previous click has been handled.
        View view = Utils.findRequiredView(source, R.id.fab_share_ship_add, "method 'shareShipAdd'");
        this.view7f080120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.shareShipAdd();
            }
        });
    }

    @Override
    public void unbind() {
        ShareShipsListActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind at most
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleview_share_ships_list_head = null;
        target.recycler_share_ships_list = null;
        target.rl_no_data = null;
        this.view7f080120.setOnClickListener(null);
        this.view7f080120 = null;
    }
}
