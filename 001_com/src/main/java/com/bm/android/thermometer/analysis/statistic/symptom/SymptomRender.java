/*
 * Builds the physical-symptoms statistics renderer. The annotation gives the render framework this
 * renderer's title key, priority and data types, and getPlots supplies three bitmask-filtered
 * plots. The chart aligns on ovulation by default.
 */
package com.bm.android.thermometer.analysis.statistic.symptom;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.bm.android.thermometer.analysis.statistic.BasicPlot;
import com.bm.android.thermometer.analysis.statistic.BodyStatusRender;
import com.bm.android.thermometer.analysis.statistic.RenderAlignment;
import com.bm.android.thermometer.analysis.statistic.RenderParameter;

import java.util.ArrayList;

@RenderParameter(
        title = "home_easyrecord_button_symptoms",
        priority = 64,
        localType = BodyStatus.StatusType.PHYSICAL_SYMPTOMS,
        networkType = BodyStatusSummary.Type.SYMPTOMS,
        label = "btn_symtoms_white",
        instructionsDialogContent = "bodystatus_summary_symptom_instruction"
)
public class SymptomRender extends BodyStatusRender<PhysicalSymptoms> {
    public SymptomRender(Context context) {
        super(context);
    }

    @Override
    public ArrayList<BasicPlot<PhysicalSymptoms>> getPlots() {
        // Creates a new list and new plot objects on each call. They are added in the order
        // fatigue, sore breasts, then waist/stomach, which matches their TOP, MIDDLE and BOTTOM
        // locations.
        ArrayList<BasicPlot<PhysicalSymptoms>> plots = new ArrayList<>();
        plots.add(new FatiguePlot());
        plots.add(new SoreBreastsPlot());
        plots.add(new WaistStomachPlot());
        return plots;
    }

    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        // Returns this alignment whenever no other alignment is chosen by the caller.
        return RenderAlignment.CENTER_OVULATION;
    }
}
