/*
 * Binds FeedBackActivity's list view and no-data view by id, and forwards taps on the add button
 * to addFeedBack. unbind clears the fields and the listener, and throws if it runs twice.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * Held only so that unbind can detach the add button's listener.
     */
    private View view7f080083;

    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // The decor view is the search root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.recycler_feedback = Utils.findRequiredViewAsType(source, R.id.recycler_feedback, "field 'recycler_feedback'", RecyclerView.class);
        target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rl_no_data'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_add_feedback, "method 'addFeedBack'");
        view7f080083 = view;
        // The debouncing listener stops a quick double tap from launching the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addFeedBack(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second call fails at the check above.
        this.target = null;

        target.recycler_feedback = null;
        target.rl_no_data = null;

        view7f080083.setOnClickListener(null);
        view7f080083 = null;
    }
}
