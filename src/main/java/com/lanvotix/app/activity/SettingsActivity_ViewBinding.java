/*
 * Binds SettingsActivity to its layout for ButterKnife. The constructor looks up the nine settings
 * rows, stores each in its own field and sets a click listener that forwards the clicked view to
 * onViewClick. unbind reverses this: it drops the activity reference and removes every listener,
 * and it may be called only once.
 */
package com.lanvotix.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as released.
     */
    private SettingsActivity target;
    /**
     * Each view field keeps one bound row so unbind can remove its listener; the constructor sets
     * which id each field holds, e.g. this one holds gv_common_problem.
     */
    private View view7f080150;
    private View view7f080152;
    private View view7f08014e;
    private View view7f08014d;
    private View view7f080155;
    private View view7f080153;
    private View view7f080154;
    private View view7f080151;
    private View view7f08014f;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Binding from an activity searches from its window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, naming the method in its
        // message, so a layout missing any of these rows fails at bind time rather than at click
        // time.
        view = Utils.findRequiredView(source, R.id.gv_common_problem, "method 'onViewClick'");
        view7f080150 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens one
        // screen or one popup. It then calls onViewClick with the clicked view, whose id picks the
        // case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gv_feedback, "method 'onViewClick'");
        view7f080152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gv_app_sharing, "method 'onViewClick'");
        view7f08014e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gv_about, "method 'onViewClick'");
        view7f08014d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gv_wipe_cache, "method 'onViewClick'");
        view7f080155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gv_privacy_policy, "method 'onViewClick'");
        view7f080153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gv_user_agreement, "method 'onViewClick'");
        view7f080154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gv_exit, "method 'onViewClick'");
        view7f080151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gv_cancellation, "method 'onViewClick'");
        view7f08014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener releases the anonymous listeners that hold the activity, so the
        // views no longer reference it; each field is then nulled.
        view7f080150.setOnClickListener(null);
        view7f080150 = null;
        view7f080152.setOnClickListener(null);
        view7f080152 = null;
        view7f08014e.setOnClickListener(null);
        view7f08014e = null;
        view7f08014d.setOnClickListener(null);
        view7f08014d = null;
        view7f080155.setOnClickListener(null);
        view7f080155 = null;
        view7f080153.setOnClickListener(null);
        view7f080153 = null;
        view7f080154.setOnClickListener(null);
        view7f080154 = null;
        view7f080151.setOnClickListener(null);
        view7f080151 = null;
        view7f08014f.setOnClickListener(null);
        view7f08014f = null;
    }
}
