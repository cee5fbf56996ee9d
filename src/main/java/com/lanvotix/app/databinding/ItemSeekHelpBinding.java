/*
 * Holds direct references to the nineteen child views of the item_seek_help layout and to its
 * RelativeLayout root, so callers can read and set them without repeated lookups. Either inflate
 * overload creates the layout and passes the new root to bind. bind looks up every child by id in
 * a fixed order and builds the object only when all of them are found. The first id that resolves
 * to nothing stops the lookup and raises a NullPointerException naming that resource. As a result,
 * no instance exists with a null field, and all public fields are final once set.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;

public final class ItemSeekHelpBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot; it is typed RelativeLayout because bind
     * casts the given root to that class before storing it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is assigned once, from the constructor, with the view bind found
     * under the matching R.id, and is not reassigned afterwards.
     */
    @NonNull
    public final ImageView itemIvShipAlarmStatus;

    @NonNull
    public final ImageView itemIvShipEquipmentPower;

    @NonNull
    public final ImageView itemIvShipEquipmentSignal;

    @NonNull
    public final ImageView itemIvShipOnlineStatus;

    @NonNull
    public final RelativeLayout itemRlCry;

    @NonNull
    public final Button itemShipDetails;

    @NonNull
    public final TextView itemTvShipAlarmStatus;

    @NonNull
    public final TextView itemTvShipCode;

    @NonNull
    public final TextView itemTvShipEquipmentPower;

    @NonNull
    public final TextView itemTvShipEquipmentSignal;

    @NonNull
    public final TextView itemTvShipName;

    @NonNull
    public final TextView itemTvShipOnlineStatus;

    /**
     * Declared as plain View, so any view class under item_view is accepted. For the typed fields,
     * a child of another class under the same id fails at its lookup with ClassCastException
     * instead of being stored.
     */
    @NonNull
    public final View itemView;

    @NonNull
    public final ImageView ivCry;

    @NonNull
    public final TextView tvAlarmStatus;

    @NonNull
    public final TextView tvCryText;

    @NonNull
    public final TextView tvEquipmentPower;

    @NonNull
    public final TextView tvEquipmentSignal;

    @NonNull
    public final TextView tvOnlineStatus;

    /**
     * Private, so bind is the only path that creates an instance. The parameter order must stay in
     * step with the argument order of the call in bind, because many neighbouring parameters share
     * a type and a swap would still compile.
     */
    private ItemSeekHelpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIvShipAlarmStatus,
            @NonNull ImageView itemIvShipEquipmentPower, @NonNull ImageView itemIvShipEquipmentSignal,
            @NonNull ImageView itemIvShipOnlineStatus, @NonNull RelativeLayout itemRlCry,
            @NonNull Button itemShipDetails, @NonNull TextView itemTvShipAlarmStatus,
            @NonNull TextView itemTvShipCode, @NonNull TextView itemTvShipEquipmentPower,
            @NonNull TextView itemTvShipEquipmentSignal, @NonNull TextView itemTvShipName,
            @NonNull TextView itemTvShipOnlineStatus, @NonNull View itemView, @NonNull ImageView ivCry,
            @NonNull TextView tvAlarmStatus, @NonNull TextView tvCryText, @NonNull TextView tvEquipmentPower,
            @NonNull TextView tvEquipmentSignal, @NonNull TextView tvOnlineStatus) {
        this.rootView = rootView;
        this.itemIvShipAlarmStatus = itemIvShipAlarmStatus;
        this.itemIvShipEquipmentPower = itemIvShipEquipmentPower;
        this.itemIvShipEquipmentSignal = itemIvShipEquipmentSignal;
        this.itemIvShipOnlineStatus = itemIvShipOnlineStatus;
        this.itemRlCry = itemRlCry;
        this.itemShipDetails = itemShipDetails;
        this.itemTvShipAlarmStatus = itemTvShipAlarmStatus;
        this.itemTvShipCode = itemTvShipCode;
        this.itemTvShipEquipmentPower = itemTvShipEquipmentPower;
        this.itemTvShipEquipmentSignal = itemTvShipEquipmentSignal;
        this.itemTvShipName = itemTvShipName;
        this.itemTvShipOnlineStatus = itemTvShipOnlineStatus;
        this.itemView = itemView;
        this.ivCry = ivCry;
        this.tvAlarmStatus = tvAlarmStatus;
        this.tvCryText = tvCryText;
        this.tvEquipmentPower = tvEquipmentPower;
        this.tvEquipmentSignal = tvEquipmentSignal;
        this.tvOnlineStatus = tvOnlineStatus;
    }

    /**
     * Satisfies ViewBinding by returning the top-level view from which every field was looked up.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root element's layout parameters from the XML have nothing to
     * be resolved against and the returned view is detached.
     */
    @NonNull
    public static ItemSeekHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater is always told not to attach, so the parent only supplies layout parameters.
     * Attaching is done separately by addView, which means attachToParent true with a null parent
     * throws NullPointerException there.
     */
    @NonNull
    public static ItemSeekHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_seek_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same root goes through bind whether or not it was attached, so the binding describes
        // exactly the view just inflated.
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere as well as inflate's result.
     * ViewBindings.findChildViewById searches the root's descendants, not the root itself.
     */
    @NonNull
    public static ItemSeekHelpBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id set for the error message.
        int id;
        // Lookups run in this fixed order and stop at the first miss, so a failure reports exactly
        // one id. If both tv_alarm_status and tv_online_status were absent, the message would name
        // tv_alarm_status because it is checked first.
        missingId: {
            id = R.id.item_iv_ship_alarm_status;
            ImageView itemIvShipAlarmStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemIvShipAlarmStatus == null) {
                break missingId;
            }

            id = R.id.item_iv_ship_equipment_power;
            ImageView itemIvShipEquipmentPower = ViewBindings.findChildViewById(rootView, id);
            if (itemIvShipEquipmentPower == null) {
                break missingId;
            }

            id = R.id.item_iv_ship_equipment_signal;
            ImageView itemIvShipEquipmentSignal = ViewBindings.findChildViewById(rootView, id);
            if (itemIvShipEquipmentSignal == null) {
                break missingId;
            }

            id = R.id.item_iv_ship_online_status;
            ImageView itemIvShipOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemIvShipOnlineStatus == null) {
                break missingId;
            }

            id = R.id.item_rl_cry;
            RelativeLayout itemRlCry = ViewBindings.findChildViewById(rootView, id);
            if (itemRlCry == null) {
                break missingId;
            }

            id = R.id.item_ship_details;
            Button itemShipDetails = ViewBindings.findChildViewById(rootView, id);
            if (itemShipDetails == null) {
                break missingId;
            }

            id = R.id.item_tv_ship_alarm_status;
            TextView itemTvShipAlarmStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemTvShipAlarmStatus == null) {
                break missingId;
            }

            id = R.id.item_tv_ship_code;
            TextView itemTvShipCode = ViewBindings.findChildViewById(rootView, id);
            if (itemTvShipCode == null) {
                break missingId;
            }

            id = R.id.item_tv_ship_equipment_power;
            TextView itemTvShipEquipmentPower = ViewBindings.findChildViewById(rootView, id);
            if (itemTvShipEquipmentPower == null) {
                break missingId;
            }

            id = R.id.item_tv_ship_equipment_signal;
            TextView itemTvShipEquipmentSignal = ViewBindings.findChildViewById(rootView, id);
            if (itemTvShipEquipmentSignal == null) {
                break missingId;
            }

            id = R.id.item_tv_ship_name;
            TextView itemTvShipName = ViewBindings.findChildViewById(rootView, id);
            if (itemTvShipName == null) {
                break missingId;
            }

            id = R.id.item_tv_ship_online_status;
            TextView itemTvShipOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemTvShipOnlineStatus == null) {
                break missingId;
            }

            // Unlike the other lookups, this one places no class requirement on the found view
            // beyond View.
            id = R.id.item_view;
            View itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            id = R.id.iv_cry;
            ImageView ivCry = ViewBindings.findChildViewById(rootView, id);
            if (ivCry == null) {
                break missingId;
            }

            id = R.id.tv_alarm_status;
            TextView tvAlarmStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmStatus == null) {
                break missingId;
            }

            id = R.id.tv_cry_text;
            TextView tvCryText = ViewBindings.findChildViewById(rootView, id);
            if (tvCryText == null) {
                break missingId;
            }

            id = R.id.tv_equipment_power;
            TextView tvEquipmentPower = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentPower == null) {
                break missingId;
            }

            id = R.id.tv_equipment_signal;
            TextView tvEquipmentSignal = ViewBindings.findChildViewById(rootView, id);
            if (tvEquipmentSignal == null) {
                break missingId;
            }

            id = R.id.tv_online_status;
            TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineStatus == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException
            // if the root passed in is not a RelativeLayout.
            return new ItemSeekHelpBinding((RelativeLayout) rootView, itemIvShipAlarmStatus,
                    itemIvShipEquipmentPower, itemIvShipEquipmentSignal, itemIvShipOnlineStatus, itemRlCry,
                    itemShipDetails, itemTvShipAlarmStatus, itemTvShipCode, itemTvShipEquipmentPower,
                    itemTvShipEquipmentSignal, itemTvShipName, itemTvShipOnlineStatus, itemView, ivCry,
                    tvAlarmStatus, tvCryText, tvEquipmentPower, tvEquipmentSignal, tvOnlineStatus);
        }
        // The id still holds the value of the lookup that failed; getResourceName turns it into
        // the full package:type/entry name so the message identifies the view rather than a bare
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null is what lets bind keep its @NonNull return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
