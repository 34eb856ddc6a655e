/*
 * Draws a record icon on days whose physical symptom record contains one specific NewSymptomType,
 * with a tooltip of the form "<symptom name>: <records label>". RenderModerSupervisor creates one
 * instance per symptom type and matches it to recorded symptoms through
 * getCareDetailedPhysicalSymptom.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper;

public class PhysicalSymptomsRenderModel extends BaseRenderModel {

	private PhysicalSymptoms.NewSymptomType newSymptomType;
	/**
	 * String resource id for the symptom's name. It stays 0 until the constructor supplies it or
	 * getIllustrativeText looks it up.
	 */
	private int resource;

	public PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType newSymptomType) {
		super();
		this.newSymptomType = newSymptomType;
	}

	public PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType newSymptomType,
			int resource) {
		super();
		this.newSymptomType = newSymptomType;
		this.resource = resource;
	}

	@Override
	public RenderModelArgument getRenderArgument() {
		return RenderModelArgument.PHYSICAL_SYMPTOMS;
	}

	@Override
	public int getCareBodystatusFlag() {
		return BodyStatus.StatusType.PHYSICAL_SYMPTOMS.getValue();
	}

	@Override
	public void realDrawDetailBodyStatusChild(Context context,
			Canvas canvas, float beginX, float endX, RenderModelWrapper wrapper) {
		if (wrapper.init == false) {

			PhysicalSymptoms physicalSymptoms = (PhysicalSymptoms) RecordHelper
					.getInstance().getRecord(
							wrapper.bodyStatusModel.getDetail(), getStatusType());
			if (physicalSymptoms.getTheNewSymptoms().contains(
					newSymptomType.getValue())) {
				wrapper.needRender = true;
				wrapper.renderIcon = R.drawable.icon_curve_record;

				// The tooltip is built only when a name id is known. Because getIllustrativeText
				// stores its lookup in resource, a model created without an id also gets a tooltip
				// if that method ran before this first draw.
				if (resource > 0) {
					wrapper.bubbleContent = String.valueOf(context
							.getResources().getString(resource))
							+ ": "
							+ String.valueOf(context.getResources().getString(
									com.base.strings.femometer.R.string.calendar_legend_records));
				}
			}

			wrapper.init = true;
		}

		if (wrapper.needRender) {
			drawBodyStatusIcon(canvas, context, beginX, endX - beginX,
					wrapper.renderIcon);
		}
	}

	public int getCareDetailedPhysicalSymptom() {
		return newSymptomType.getValue();
	}

	@Override
	public String getPopupTitle(Context context) {
		return super.getPopupTitle(context);
	}

	@Override
	public int getIllustrativeText(Context context) {
		// The name id is looked up once and kept, so repeated sort comparisons reuse it.
		if (resource == 0) {
			resource = SymptomInfoHelper.INSTANCE.getPhysicalResIdByNewType(
					context, newSymptomType);
		}
		return resource;
	}

}
