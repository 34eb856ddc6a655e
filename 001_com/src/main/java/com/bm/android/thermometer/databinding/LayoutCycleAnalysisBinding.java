/*
 * Binds the layout_cycle_analysis tree: a bar chart, a CycleAnalysisView, an empty-state tip, a
 * title in PoppinsBoldTextView and an x-axis unit label, all under a LinearLayout root. inflate
 * builds the tree from the layout resource and always hands the root to bind. bind resolves each
 * child by id in turn and builds the binding only when all five exist. Callers then reach the
 * views through the final fields and getRoot, without further lookups.
 */
package com.bm.android.thermometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.cycle.CycleAnalysisBarChart;
import com.bm.android.thermometer.module.analyze.widgets.cycle.CycleAnalysisView;
import com.bm.android.thermometer.sys.widgets.text.PoppinsBoldTextView;

public final class LayoutCycleAnalysisBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CycleAnalysisBarChart barChart;

    @NonNull
    public final CycleAnalysisView cycleAnalysis;

    @NonNull
    public final TextView tvEmptyTip;

    /**
     * Declared as PoppinsBoldTextView rather than TextView, so the view with id tv_title in this
     * layout must be of that class or bind fails its cast.
     */
    @NonNull
    public final PoppinsBoldTextView tvTitle;

    @NonNull
    public final TextView tvXaxisUnit;

    private LayoutCycleAnalysisBinding(@NonNull LinearLayout rootView,
            @NonNull CycleAnalysisBarChart barChart, @NonNull CycleAnalysisView cycleAnalysis,
            @NonNull TextView tvEmptyTip, @NonNull PoppinsBoldTextView tvTitle,
            @NonNull TextView tvXaxisUnit) {
        this.rootView = rootView;
        this.barChart = barChart;
        this.cycleAnalysis = cycleAnalysis;
        this.tvEmptyTip = tvEmptyTip;
        this.tvTitle = tvTitle;
        this.tvXaxisUnit = tvXaxisUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCycleAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCycleAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's layout params; the attach
        // below requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_cycle_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCycleAnalysisBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The first null lookup breaks out with id still set to it. If cycle_analysis is missing,
        // bar_chart has already been found, but the message names cycle_analysis, and tv_empty_tip
        // and the later ids are never searched.
        missingId: {
            id = R.id.bar_chart;
            CycleAnalysisBarChart barChart = ViewBindings.findChildViewById(rootView, id);
            if (barChart == null) {
                break missingId;
            }

            id = R.id.cycle_analysis;
            CycleAnalysisView cycleAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (cycleAnalysis == null) {
                break missingId;
            }

            id = R.id.tv_empty_tip;
            TextView tvEmptyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            PoppinsBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_xaxis_unit;
            TextView tvXaxisUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvXaxisUnit == null) {
                break missingId;
            }

            return new LayoutCycleAnalysisBinding((LinearLayout) rootView, barChart, cycleAnalysis,
                    tvEmptyTip, tvTitle, tvXaxisUnit);
        }
        // getResourceName converts the stored id to its resource name, so the NullPointerException
        // message says which child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
