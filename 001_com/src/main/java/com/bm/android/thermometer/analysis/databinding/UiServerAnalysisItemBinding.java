/*
 * Binds the ui_server_analysis_item layout to a holder with a FrameLayout root, one ImageView and
 * four TextViews. Each inflate overload creates the tree and then calls bind. bind resolves the
 * five children in a fixed order, and the private constructor runs only when every one was found.
 * Any absent id ends binding with a NullPointerException naming it.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

/**
 * View binding for {@code R.layout.ui_server_analysis_item}.
 *
 */
public final class UiServerAnalysisItemBinding implements ViewBinding {

    /**
     * bind casts the root to FrameLayout; any other top element fails with ClassCastException.
     */
    private final FrameLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvData;
    /**
     * tvDivider is held as a TextView, so the view under tv_divider must be a TextView or
     * subclass, or the assignment in bind throws ClassCastException.
     */
    public final TextView tvDivider;
    public final TextView tvExplain;
    public final TextView tvType;

    private UiServerAnalysisItemBinding(FrameLayout rootView, ImageView ivIcon, TextView tvData,
            TextView tvDivider, TextView tvExplain, TextView tvType) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvData = tvData;
        this.tvDivider = tvDivider;
        this.tvExplain = tvExplain;
        this.tvType = tvType;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root comes back detached and without container layout parameters.
     */
    public static UiServerAnalysisItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiServerAnalysisItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never delegated to the inflater; the parent, if any, shapes the root's
        // layout parameters and addView attaches afterwards. A null parent with attachToParent
        // true throws NullPointerException.
        View root = inflater.inflate(R.layout.ui_server_analysis_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is iv_icon, tv_data, tv_divider, tv_explain, tv_type. For example, if tv_explain and
     * tv_type are both missing, three lookups succeed, the fourth returns null, and the message
     * names tv_explain.
     */
    public static UiServerAnalysisItemBinding bind(View rootView) {
        // A missing child breaks out of the block; its id is then reported.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_data;
            TextView tvData = ViewBindings.findChildViewById(rootView, id);
            if (tvData == null) {
                break missingId;
            }

            id = R.id.tv_divider;
            TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvDivider == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new UiServerAnalysisItemBinding((FrameLayout) rootView, ivIcon, tvData, tvDivider,
                tvExplain, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
