/*
 * Binds the activity_period_summary layout to five typed child views plus its LinearLayout root.
 * inflate creates the tree and delegates to bind, which finds analysis_empty, curve, no_network,
 * rv_data and watermark_view in that order and throws on the first one that is absent. A
 * successful bind yields an immutable holder whose fields are all non-null.
 */
package com.bm.android.thermometer.analysis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.module.period.summary.SummaryCurve;
import com.bm.android.thermometer.analysis.widgets.watermark.WatermarkScrollView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoCycleView;
import com.bm.android.thermometer.sys.widgets.emptyview.NoInternetView;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityPeriodSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoCycleView analysisEmpty;

    @NonNull
    public final SummaryCurve curve;

    @NonNull
    public final NoInternetView noNetwork;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final WatermarkScrollView watermarkView;

    private ActivityPeriodSummaryBinding(
            @NonNull LinearLayout rootView,
            @NonNull NoCycleView analysisEmpty,
            @NonNull SummaryCurve curve,
            @NonNull NoInternetView noNetwork,
            @NonNull RecyclerView rvData,
            @NonNull WatermarkScrollView watermarkView) {
        this.rootView = rootView;
        this.analysisEmpty = analysisEmpty;
        this.curve = curve;
        this.noNetwork = noNetwork;
        this.rvData = rvData;
        this.watermarkView = watermarkView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPeriodSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPeriodSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams without attaching; attaching, if requested, happens
        // only after inflation, and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_period_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPeriodSummaryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.analysis_empty;
            NoCycleView analysisEmpty = ViewBindings.findChildViewById(rootView, id);
            if (analysisEmpty == null) {
                break missingId;
            }

            id = R.id.curve;
            SummaryCurve curve = ViewBindings.findChildViewById(rootView, id);
            if (curve == null) {
                break missingId;
            }

            id = R.id.no_network;
            NoInternetView noNetwork = ViewBindings.findChildViewById(rootView, id);
            if (noNetwork == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.watermark_view;
            WatermarkScrollView watermarkView = ViewBindings.findChildViewById(rootView, id);
            if (watermarkView == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; another root class throws
            // ClassCastException here.
            return new ActivityPeriodSummaryBinding((LinearLayout) rootView, analysisEmpty, curve,
                    noNetwork, rvData, watermarkView);
        }
        // Resolves the failing ID to its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
