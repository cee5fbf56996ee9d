/*
 * Connects FaultReportingAssignedActivity to its layout. It assigns six required views to the
 * activity's fields and forwards taps on the delete button to faultDel. unbind clears those fields
 * and the listener, and throws if called a second time.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class FaultReportingAssignedActivity_ViewBinding implements Unbinder {
    private FaultReportingAssignedActivity target;

    /**
     * Held only so that unbind can detach the delete button's listener.
     */
    private View view7f080077;

    public FaultReportingAssignedActivity_ViewBinding(FaultReportingAssignedActivity target) {
        // The search starts at the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FaultReportingAssignedActivity_ViewBinding(final FaultReportingAssignedActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, when the id is missing or the view is not
        // of the requested class. The form fields are bound as TextView, matching the activity's
        // declarations.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
        target.tv_ships_names = Utils.findRequiredViewAsType(source, R.id.tv_ships_names, "field 'tv_ships_names'", TextView.class);
        target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", TextView.class);
        target.tv_maintance_username = Utils.findRequiredViewAsType(source, R.id.tv_maintance_username, "field 'tv_maintance_username'", TextView.class);
        target.recycler_fault_image = Utils.findRequiredViewAsType(source, R.id.recycler_fault_image, "field 'recycler_fault_image'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_fault_del, "method 'faultDel'");
        view7f080077 = view;
        // The debouncing listener keeps a quick double tap from opening two confirm dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.faultDel(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FaultReportingAssignedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so that a repeat call hits the check above.
        this.target = null;

        target.et_name = null;
        target.et_phone = null;
        target.tv_ships_names = null;
        target.et_description = null;
        target.tv_maintance_username = null;
        target.recycler_fault_image = null;

        view7f080077.setOnClickListener(null);
        view7f080077 = null;
    }
}
