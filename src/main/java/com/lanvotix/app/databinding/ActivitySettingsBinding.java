/*
 * Binds the settings screen, a title view plus nine CardView entries, to typed fields. inflate
 * builds the tree from R.layout.activity_settings and hands its root to bind. bind looks up each
 * of the ten required ids in a fixed order and passes the results to the private constructor. If
 * any lookup returns null, bind throws a NullPointerException naming that id and creates no
 * binding.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;
import com.lanvotix.app.widget.TitleView;

/**
 * Holds only view references; it keeps no listeners or other state, so creating a second binding
 * for the same root just looks the views up again.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every gv field is typed CardView, so each matching view in the layout must be a CardView or
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final CardView gvAbout;

    @NonNull
    public final CardView gvAppSharing;

    @NonNull
    public final CardView gvCancellation;

    @NonNull
    public final CardView gvCommonProblem;

    @NonNull
    public final CardView gvExit;

    @NonNull
    public final CardView gvFeedback;

    @NonNull
    public final CardView gvPrivacyPolicy;

    @NonNull
    public final CardView gvUserAgreement;

    @NonNull
    public final CardView gvWipeCache;

    /**
     * Bound from tlv_setting_head, the only field in this binding that is not a CardView.
     */
    @NonNull
    public final TitleView tlvSettingHead;

    /**
     * Private so that instances come only from bind, where each of the ten views has passed a null
     * check.
     */
    private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView gvAbout, @NonNull CardView gvAppSharing,
            @NonNull CardView gvCancellation, @NonNull CardView gvCommonProblem,
            @NonNull CardView gvExit, @NonNull CardView gvFeedback,
            @NonNull CardView gvPrivacyPolicy, @NonNull CardView gvUserAgreement,
            @NonNull CardView gvWipeCache, @NonNull TitleView tlvSettingHead) {
        this.rootView = rootView;
        this.gvAbout = gvAbout;
        this.gvAppSharing = gvAppSharing;
        this.gvCancellation = gvCancellation;
        this.gvCommonProblem = gvCommonProblem;
        this.gvExit = gvExit;
        this.gvFeedback = gvFeedback;
        this.gvPrivacyPolicy = gvPrivacyPolicy;
        this.gvUserAgreement = gvUserAgreement;
        this.gvWipeCache = gvWipeCache;
        this.tlvSettingHead = tlvSettingHead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view given to bind, cast to RelativeLayout there.
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into LayoutParams, and
        // the caller has to attach the returned view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the new root, which bind
        // needs, while a non-null parent still supplies fitting LayoutParams.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // When this is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout containing all ten ids; a wrong root type or child type
     * surfaces as ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A null result breaks out of this block past the return, and id keeps the id that failed;
        // for example, if gv_exit is absent, the later gv_feedback through tlv_setting_head
        // lookups never run and gv_exit is reported.
        missingId: {
            id = R.id.gv_about;
            CardView gvAbout = ViewBindings.findChildViewById(rootView, id);
            if (gvAbout == null) {
                break missingId;
            }

            id = R.id.gv_app_sharing;
            CardView gvAppSharing = ViewBindings.findChildViewById(rootView, id);
            if (gvAppSharing == null) {
                break missingId;
            }

            id = R.id.gv_cancellation;
            CardView gvCancellation = ViewBindings.findChildViewById(rootView, id);
            if (gvCancellation == null) {
                break missingId;
            }

            id = R.id.gv_common_problem;
            CardView gvCommonProblem = ViewBindings.findChildViewById(rootView, id);
            if (gvCommonProblem == null) {
                break missingId;
            }

            id = R.id.gv_exit;
            CardView gvExit = ViewBindings.findChildViewById(rootView, id);
            if (gvExit == null) {
                break missingId;
            }

            id = R.id.gv_feedback;
            CardView gvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (gvFeedback == null) {
                break missingId;
            }

            id = R.id.gv_privacy_policy;
            CardView gvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (gvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.gv_user_agreement;
            CardView gvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (gvUserAgreement == null) {
                break missingId;
            }

            id = R.id.gv_wipe_cache;
            CardView gvWipeCache = ViewBindings.findChildViewById(rootView, id);
            if (gvWipeCache == null) {
                break missingId;
            }

            id = R.id.tlv_setting_head;
            TitleView tlvSettingHead = ViewBindings.findChildViewById(rootView, id);
            if (tlvSettingHead == null) {
                break missingId;
            }

            // Runs only once all ten lookups have found their views.
            return new ActivitySettingsBinding((RelativeLayout) rootView, gvAbout, gvAppSharing,
                    gvCancellation, gvCommonProblem, gvExit, gvFeedback, gvPrivacyPolicy,
                    gvUserAgreement, gvWipeCache, tlvSettingHead);
        }
        // Turns the failing id into a full name of the form package:id/gv_exit, so the exception
        // states which entry the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
