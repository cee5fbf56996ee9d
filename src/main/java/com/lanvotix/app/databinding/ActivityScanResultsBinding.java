/*
 * Binds the scan-results layout to typed fields so callers avoid findViewById. inflate turns
 * R.layout.activity_scan_results into a view tree and passes its root to bind. bind resolves five
 * child views by id, one after another, and builds the instance only if all of them are found;
 * otherwise it throws naming the first id that was missing.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

/**
 * Instances come only from bind, so every public field is non-null for the life of the object.
 */
public final class ActivityScanResultsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnScanResultsNext;

    @NonNull
    public final TitleView tlvScanResultsHead;

    @NonNull
    public final TextView tvMyAdminItemAdmin;

    @NonNull
    public final TextView tvScanResultsQuipmentBianhao;

    /**
     * Declared as plain View, so any view type carrying view_scan_results is accepted with no cast
     * failure.
     */
    @NonNull
    public final View viewScanResults;

    private ActivityScanResultsBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnScanResultsNext, @NonNull TitleView tlvScanResultsHead,
            @NonNull TextView tvMyAdminItemAdmin, @NonNull TextView tvScanResultsQuipmentBianhao,
            @NonNull View viewScanResults) {
        this.rootView = rootView;
        this.btnScanResultsNext = btnScanResultsNext;
        this.tlvScanResultsHead = tlvScanResultsHead;
        this.tvMyAdminItemAdmin = tvMyAdminItemAdmin;
        this.tvScanResultsQuipmentBianhao = tvScanResultsQuipmentBianhao;
        this.viewScanResults = viewScanResults;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root's layout_ attributes get no LayoutParams, and
        // attaching the view is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false but a real parent keeps LayoutParams correct while the
        // inflater still returns the new root for bind; when attachToParent is true, parent must
        // be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_scan_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with ClassCastException if rootView is not a RelativeLayout or if a found view has a
     * different type than its field.
     */
    @NonNull
    public static ActivityScanResultsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A null lookup breaks to the throw with id left at the failing id; the remaining ids are
        // not checked, so only the first miss is reported.
        missingId: {
            id = R.id.btn_scan_results_next;
            Button btnScanResultsNext = ViewBindings.findChildViewById(rootView, id);
            if (btnScanResultsNext == null) {
                break missingId;
            }

            id = R.id.tlv_scan_results_head;
            TitleView tlvScanResultsHead = ViewBindings.findChildViewById(rootView, id);
            if (tlvScanResultsHead == null) {
                break missingId;
            }

            id = R.id.tv_my_admin_item_admin;
            TextView tvMyAdminItemAdmin = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAdminItemAdmin == null) {
                break missingId;
            }

            id = R.id.tv_scan_results_quipment_bianhao;
            TextView tvScanResultsQuipmentBianhao = ViewBindings.findChildViewById(rootView, id);
            if (tvScanResultsQuipmentBianhao == null) {
                break missingId;
            }

            id = R.id.view_scan_results;
            View viewScanResults = ViewBindings.findChildViewById(rootView, id);
            if (viewScanResults == null) {
                break missingId;
            }

            return new ActivityScanResultsBinding((RelativeLayout) rootView, btnScanResultsNext,
                    tlvScanResultsHead, tvMyAdminItemAdmin, tvScanResultsQuipmentBianhao,
                    viewScanResults);
        }
        // Yields a full name of the form package:id/tv_my_admin_item_admin when that lookup
        // failed, making the exception message point at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
