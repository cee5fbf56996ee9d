/*
 * Binds seven required views of FaultReportingFixedActivity by id into its fields and clears them
 * again in unbind. It installs no click listeners, so the fields are all there is to release.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class FaultReportingFixedActivity_ViewBinding implements Unbinder {
    private FaultReportingFixedActivity target;

    public FaultReportingFixedActivity_ViewBinding(FaultReportingFixedActivity target) {
        // The decor view is the search root, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FaultReportingFixedActivity_ViewBinding(FaultReportingFixedActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception quoting the field name when the id is missing or the
        // view has a different type.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
        target.tv_ships_names = Utils.findRequiredViewAsType(source, R.id.tv_ships_names, "field 'tv_ships_names'", TextView.class);
        target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", TextView.class);
        target.tv_maintance_username = Utils.findRequiredViewAsType(source, R.id.tv_maintance_username, "field 'tv_maintance_username'", TextView.class);
        target.tv_fault_process_time = Utils.findRequiredViewAsType(source, R.id.tv_fault_process_time, "field 'tv_fault_process_time'", TextView.class);
        target.recycler_fault_image = Utils.findRequiredViewAsType(source, R.id.recycler_fault_image, "field 'recycler_fault_image'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FaultReportingFixedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so a second unbind call throws at the check above
        // instead of running twice.
        this.target = null;

        target.et_name = null;
        target.et_phone = null;
        target.tv_ships_names = null;
        target.et_description = null;
        target.tv_maintance_username = null;
        target.tv_fault_process_time = null;
        target.recycler_fault_image = null;
    }
}
