/*
 * Binds the ui_server_analysis layout to a holder with a RelativeLayout root, a LinearLayout and a
 * TextView. inflate builds the view tree and hands it to bind. bind resolves both children by id
 * and builds the holder, or throws a NullPointerException naming the first id not found.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;

/**
 * View binding for {@code R.layout.ui_server_analysis}.
 *
 */
public final class UiServerAnalysisBinding implements ViewBinding {

    /**
     * bind casts the root to RelativeLayout, so a layout with another top element fails with
     * ClassCastException.
     */
    private final RelativeLayout rootView;
    public final LinearLayout llContent;
    public final TextView tvSummary;

    private UiServerAnalysisBinding(RelativeLayout rootView, LinearLayout llContent,
            TextView tvSummary) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvSummary = tvSummary;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is returned unattached and without container layout parameters.
     */
    public static UiServerAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UiServerAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach; the parent only supplies layout parameters,
        // and addView below attaches. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.ui_server_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ll_content and then tv_summary. If both are absent, only ll_content is reported,
     * since the first null ends the search.
     */
    public static UiServerAnalysisBinding bind(View rootView) {
        // A missing child breaks out of the block; its id is then reported.
        int id;
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            return new UiServerAnalysisBinding((RelativeLayout) rootView, llContent, tvSummary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
