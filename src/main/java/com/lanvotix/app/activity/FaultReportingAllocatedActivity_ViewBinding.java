/*
 * Wires FaultReportingAllocatedActivity to its layout. The constructor looks up six views by id
 * and stores them in the activity's fields. It then attaches click listeners that forward taps on
 * the ship selector to selectShips and taps on the submit button to submit. unbind reverses all of
 * this and can run only once, because it clears the stored target.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

public class FaultReportingAllocatedActivity_ViewBinding implements Unbinder {
    private FaultReportingAllocatedActivity target;

    /**
     * These two clickable views are kept only so that unbind can remove their listeners.
     */
    private View view7f0802b0;
    private View view7f08007b;

    public FaultReportingAllocatedActivity_ViewBinding(FaultReportingAllocatedActivity target) {
        // The search starts at the window's decor view, so the activity's content view must
        // already be set when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public FaultReportingAllocatedActivity_ViewBinding(final FaultReportingAllocatedActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, when the id is absent or the view
        // has another type. The layout must therefore contain every id bound here.
        target.tv_ships_names = Utils.findRequiredViewAsType(source, R.id.tv_ships_names, "field 'tv_ships_names'", TextView.class);
        target.recycler_add_fault_image = Utils.findRequiredViewAsType(source, R.id.recycler_add_fault_image, "field 'recycler_add_fault_image'", RecyclerView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
        target.tlv_add_fault_reporting_head = Utils.findRequiredViewAsType(source, R.id.tlv_add_fault_reporting_head, "field 'tlv_add_fault_reporting_head'", TitleView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_ships, "method 'selectShips'");
        view7f0802b0 = view;
        // The debouncing listener suppresses further clicks until the current one has been
        // dispatched. A quick double tap therefore does not run selectShips twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectShips(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'submit'");
        view7f08007b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submit(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FaultReportingAllocatedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second unbind call fails at the check above.
        this.target = null;

        target.tv_ships_names = null;
        target.recycler_add_fault_image = null;
        target.et_name = null;
        target.et_phone = null;
        target.et_description = null;
        target.tlv_add_fault_reporting_head = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view7f0802b0.setOnClickListener(null);
        view7f0802b0 = null;
        view7f08007b.setOnClickListener(null);
        view7f08007b = null;
    }
}
