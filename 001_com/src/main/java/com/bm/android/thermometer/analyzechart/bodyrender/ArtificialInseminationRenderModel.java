/*
 * Labels a day's grid cell with text for an artificial pregnancy record, choosing one label from
 * the record's test tube and insemination bit flags. As in the other render models, the choice and
 * the popup text are computed on the first draw for a wrapper and cached on it; this model also
 * starts out clickable.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.base.strings.femometer.R;
import com.bm.android.thermometer.bodystatus.RecordHelper;

public class ArtificialInseminationRenderModel extends BaseRenderModel {

	public ArtificialInseminationRenderModel() {

	}

	@Override
	public RenderModelArgument getRenderArgument() {
		return RenderModelArgument.ARTIFICIAL_INSEMINATION;
	}

	@Override
	public int getCareBodystatusFlag() {
		return BodyStatus.StatusType.ARTIFICIAL_PREGNANCY.getValue();
	}

	@Override
	public void realDrawDetailBodyStatusChild(Context context, Canvas c, float gridLeft, float gridRight, RenderModelWrapper wrapper) {

		if (!wrapper.init) {

			// Assumed true up front; the final else clears it when no known flag is set.
			wrapper.needRender = true;
			ArtificialPregnancy artificialPregnancy = (ArtificialPregnancy) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), getStatusType());
			int testTubeBaby = artificialPregnancy.getTestTubeBaby();
			int insemination = artificialPregnancy.getInsemination();
			// Each test checks that every bit of the flag is set, and the first match wins in this
			// order: embryo transfer, then ICSI, IFI, IUI, ICI, IVI, then egg takeout, sperm
			// takeout, ovulation promotion. For example, a record with both EMBRYO_TRANSFER and
			// ICSI set shows only the embryo transfer text.
			if ((testTubeBaby & ArtificialPregnancy.TestTubeBaby.EMBRYO_TRANSFER.getValue()) == ArtificialPregnancy.TestTubeBaby.EMBRYO_TRANSFER.getValue()) {
				wrapper.renderDesc = context.getResources().getString(R.string.curve_ivf_table_name_description_4);
			} else if ((insemination & ArtificialPregnancy.Insemination.ICSI.getValue()) == ArtificialPregnancy.Insemination.ICSI.getValue()) {
				// Insemination labels use the enum constant's name as raw text, while test tube
				// labels come from localized string resources.
				wrapper.renderDesc = ArtificialPregnancy.Insemination.ICSI.name();
			} else if ((insemination & ArtificialPregnancy.Insemination.IFI.getValue()) == ArtificialPregnancy.Insemination.IFI.getValue()) {
				wrapper.renderDesc = ArtificialPregnancy.Insemination.IFI.name();
			} else if ((insemination & ArtificialPregnancy.Insemination.IUI.getValue()) == ArtificialPregnancy.Insemination.IUI.getValue()) {
				wrapper.renderDesc = ArtificialPregnancy.Insemination.IUI.name();
			} else if ((insemination & ArtificialPregnancy.Insemination.ICI.getValue()) == ArtificialPregnancy.Insemination.ICI.getValue()) {
				wrapper.renderDesc = ArtificialPregnancy.Insemination.ICI.name();
			} else if ((insemination & ArtificialPregnancy.Insemination.IVI.getValue()) == ArtificialPregnancy.Insemination.IVI.getValue()) {
				wrapper.renderDesc = ArtificialPregnancy.Insemination.IVI.name();
			} else if ((testTubeBaby & ArtificialPregnancy.TestTubeBaby.EGG_TAKEOUT.getValue()) == ArtificialPregnancy.TestTubeBaby.EGG_TAKEOUT.getValue()) {
				wrapper.renderDesc = context.getResources().getString(R.string.curve_ivf_table_name_description_2);
			} else if ((testTubeBaby & ArtificialPregnancy.TestTubeBaby.SPERM_TAKEOUT.getValue()) == ArtificialPregnancy.TestTubeBaby.SPERM_TAKEOUT.getValue()) {
				wrapper.renderDesc = context.getResources().getString(R.string.curve_ivf_table_name_description_3);
			} else if ((testTubeBaby & ArtificialPregnancy.TestTubeBaby.OVULATION_PROMOTION.getValue()) == ArtificialPregnancy.TestTubeBaby.OVULATION_PROMOTION.getValue()) {
				wrapper.renderDesc = context.getResources().getString(R.string.curve_ivf_table_name_description_1);
			} else {
				wrapper.needRender = false;
			}
			if (wrapper.needRender)
				wrapper.bubbleContent = getPopupTitle(context) + RecordHelper.getInstance().getResult(wrapper.bodyStatusModel.getDetail(), getStatusType());
			wrapper.init = true;
		}

		if (wrapper.needRender) {
			// Index 0 picks the top third when the grid is split in three, and otherwise the whole
			// grid.
			drawBodyStatusDesc(c, context, gridLeft, gridRight - gridLeft, 0, wrapper.renderDesc);
		}

	}

	@Override
	public int getIllustrativeText(Context context) {
		return R.string.calendar_factors_artificial_insemination;
	}

	@Override
	public boolean initClickable() {
		return true;
	}
}
