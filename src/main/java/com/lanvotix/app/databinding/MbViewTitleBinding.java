/*
 * Binds the mb_view_title title bar layout: a RelativeLayout root with a back area, two
 * LinearLayout containers and a title TextView. inflate creates the layout and passes the root to
 * bind. bind finds the five child views in order and throws a NullPointerException naming the
 * first missing one. The mbRlTitleContainer field is not looked up but taken from the root, so it
 * and getRoot return the same object.
 */
package com.lanvotix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvotix.app.R;

/**
 * title标题视图
 */
public final class MbViewTitleBinding implements ViewBinding {
    /**
     * Same object as mbRlTitleContainer; both are set from the single root bind receives.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The back area is a FrameLayout, with the ImageView below as a separate field; each is found
     * independently, so both ids must exist.
     */
    @NonNull
    public final FrameLayout mbFlTitleBack;

    @NonNull
    public final ImageView mbIvTitleBack;

    @NonNull
    public final LinearLayout mbLlTitleLeftContainer;

    @NonNull
    public final LinearLayout mbLlTitleViewRight;

    /**
     * Because this is the root itself, changes made through it affect the whole title bar exactly
     * as changes through getRoot would.
     */
    @NonNull
    public final RelativeLayout mbRlTitleContainer;

    @NonNull
    public final TextView mbTvTitleViewTitle;

    /**
     * Private; bind passes the root twice, once as rootView and once as mbRlTitleContainer.
     */
    private MbViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout mbFlTitleBack,
            @NonNull ImageView mbIvTitleBack, @NonNull LinearLayout mbLlTitleLeftContainer,
            @NonNull LinearLayout mbLlTitleViewRight, @NonNull RelativeLayout mbRlTitleContainer,
            @NonNull TextView mbTvTitleViewTitle) {
        this.rootView = rootView;
        this.mbFlTitleBack = mbFlTitleBack;
        this.mbIvTitleBack = mbIvTitleBack;
        this.mbLlTitleLeftContainer = mbLlTitleLeftContainer;
        this.mbLlTitleViewRight = mbLlTitleViewRight;
        this.mbRlTitleContainer = mbRlTitleContainer;
        this.mbTvTitleViewTitle = mbTvTitleViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MbViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout parameters during inflation; addView attaches afterwards and
     * needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static MbViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.mb_view_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MbViewTitleBinding bind(@NonNull View rootView) {
        // Any missing child leaves the block with its id set for the error message.
        int id;
        // Checked in order; if mb_fl_title_back and mb_tv_title_view_title were both missing, only
        // mb_fl_title_back would be reported.
        missingId: {
            id = R.id.mb_fl_title_back;
            FrameLayout mbFlTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (mbFlTitleBack == null) {
                break missingId;
            }

            id = R.id.mb_iv_title_back;
            ImageView mbIvTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (mbIvTitleBack == null) {
                break missingId;
            }

            id = R.id.mb_ll_title_left_container;
            LinearLayout mbLlTitleLeftContainer = ViewBindings.findChildViewById(rootView, id);
            if (mbLlTitleLeftContainer == null) {
                break missingId;
            }

            id = R.id.mb_ll_title_view_right;
            LinearLayout mbLlTitleViewRight = ViewBindings.findChildViewById(rootView, id);
            if (mbLlTitleViewRight == null) {
                break missingId;
            }

            // The root layout itself is the title container.
            RelativeLayout mbRlTitleContainer = (RelativeLayout) rootView;

            // This lookup sits after the root assignment but still inside the block, so a missing
            // title text aborts construction like the earlier misses.
            id = R.id.mb_tv_title_view_title;
            TextView mbTvTitleViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (mbTvTitleViewTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; a root that is not a RelativeLayout has
            // already thrown ClassCastException at the earlier cast.
            return new MbViewTitleBinding((RelativeLayout) rootView, mbFlTitleBack, mbIvTitleBack,
                    mbLlTitleLeftContainer, mbLlTitleViewRight, mbRlTitleContainer, mbTvTitleViewTitle);
        }
        // Names the id from the last attempted lookup, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
