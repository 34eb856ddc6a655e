/*
 * Binds the ui_stat_algin_selector layout to a holder with a RelativeLayout root and three
 * ImageViews. inflate builds the tree and always finishes in bind. bind resolves iv_center,
 * iv_left and iv_right in that order and either constructs the holder or throws, naming the first
 * missing id.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

/**
 * View binding for {@code R.layout.ui_stat_algin_selector}.
 *
 */
public final class UiStatAlginSelectorBinding implements ViewBinding {

    /**
     * bind casts the root to RelativeLayout, so only a layout topped by one can be bound.
     */
    private final RelativeLayout rootView;
    public final ImageView ivCenter;
    public final ImageView ivLeft;
    public final ImageView ivRight;

    private UiStatAlginSelectorBinding(RelativeLayout rootView, ImageView ivCenter, ImageView ivLeft,
            ImageView ivRight) {
        this.rootView = rootView;
        this.ivCenter = ivCenter;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root is left detached and without container layout parameters.
     */
    public static UiStatAlginSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiStatAlginSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach; parent only supplies layout parameters, and
        // addView below attaches when requested. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.ui_stat_algin_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first null among iv_center, iv_left and iv_right stops the search. If iv_left and
     * iv_right are both missing, the exception names iv_left only.
     */
    public static UiStatAlginSelectorBinding bind(View rootView) {
        // A missing child breaks out of the block; its id is then reported.
        int id;
        missingId: {
            id = R.id.iv_center;
            ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCenter == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            return new UiStatAlginSelectorBinding((RelativeLayout) rootView, ivCenter, ivLeft,
                ivRight);
        }
        // getResourceName turns the failing integer id back into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
