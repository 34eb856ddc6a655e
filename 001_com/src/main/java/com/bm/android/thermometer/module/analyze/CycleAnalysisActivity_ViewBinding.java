/*
 * ButterKnife binding that finds CycleAnalysisActivity's views and assigns them to its fields.
 * unbind clears them again. findRequiredViewAsType throws if an id is missing from the layout or
 * has the wrong view type, so binding fails fast on a layout mismatch. The four chart views are
 * gathered into one array, whose order the activity relies on.
 */
package com.bm.android.thermometer.module.analyze;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.analyze.widgets.WatermarkView;
import com.bm.android.thermometer.module.analyze.widgets.cycle.CycleAnalysisDetailView;
import com.bm.android.thermometer.widgets.SimpleScrollView;

public class CycleAnalysisActivity_ViewBinding implements Unbinder {
    private CycleAnalysisActivity target;

    public CycleAnalysisActivity_ViewBinding(CycleAnalysisActivity target) {
        // Searches from the window's decor view, so it only finds views once the activity's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public CycleAnalysisActivity_ViewBinding(CycleAnalysisActivity target, View source) {
        this.target = target;

        target.cycleAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_cycle_analysis, "field 'cycleAnalysis'", ViewGroup.class);
        target.watermarkView = Utils.findRequiredViewAsType(source, R.id.watermark_view, "field 'watermarkView'", WatermarkView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", SimpleScrollView.class);
        // The array keeps this listed order, so index 2 is always the ovulation-day chart and each
        // index lines up with the activity's TYPES array.
        target.analysisViews = Utils.arrayFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.analysis_cycle, "field 'analysisViews'", CycleAnalysisDetailView.class),
                Utils.findRequiredViewAsType(source, R.id.analysis_period, "field 'analysisViews'", CycleAnalysisDetailView.class),
                Utils.findRequiredViewAsType(source, R.id.analysis_ovulation_day, "field 'analysisViews'", CycleAnalysisDetailView.class),
                Utils.findRequiredViewAsType(source, R.id.analysis_luteal, "field 'analysisViews'", CycleAnalysisDetailView.class));
    }

    @Override
    public void unbind() {
        CycleAnalysisActivity target = this.target;
        // A second unbind throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cycleAnalysis = null;
        target.watermarkView = null;
        target.scrollView = null;
        target.analysisViews = null;
    }
}
