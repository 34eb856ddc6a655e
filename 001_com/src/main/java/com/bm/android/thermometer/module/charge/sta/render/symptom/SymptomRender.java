/*
 * Builds one symptom chart from three plots that each pick entries by symptom bit. The annotation
 * links the chart to the physical-symptom local status type and the symptoms network summary type.
 * The base class receives the context and the plot list. The chart is centred on ovulation by
 * default.
 */
package com.bm.android.thermometer.module.charge.sta.render.symptom;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.RenderParameter;
import com.bm.android.thermometer.module.charge.sta.render.BasicPlot;
import com.bm.android.thermometer.module.charge.sta.render.BodyStatusRender;
import com.bm.android.thermometer.module.charge.sta.render.RenderAlignment;

import java.util.ArrayList;

/**
 * Priority 64, the title, label and instruction-dialog resources are read by whatever processes
 * RenderParameter; nothing in this class reads them.
 */
@RenderParameter(
		title = R.string.home_easyrecord_button_symptoms,
		label = R.drawable.btn_symtoms_white, 
		priority = 64,
		localType = BodyStatus.StatusType.PHYSICAL_SYMPTOMS,
		networkType = BodyStatusSummary.Type.SYMPTOMS,
		instructionsDialogContent = R.string.bodystatus_summary_symptom_instruction
		)
public class SymptomRender extends BodyStatusRender<PhysicalSymptoms> {
	
	public SymptomRender(Context context) {
		super(context);
	}

	@Override
	public RenderAlignment getDefaultRenderAlignment() {
		return RenderAlignment.CENTER_OVULATION;
	}

	@Override
	public ArrayList<BasicPlot<PhysicalSymptoms>> getPlots() {
		// Each call builds a fresh list. Its order is fatigue, sore breasts, then waist/stomach,
		// which matches their top, middle and bottom locations. Only the last of them renders by
		// default.
		ArrayList<BasicPlot<PhysicalSymptoms>> list = new ArrayList<BasicPlot<PhysicalSymptoms>>();
		list.add(new FatiguePlot());
		list.add(new SoreBreastsPlot());
		list.add(new WaistStomachPlot());
		return list;
	}
}
