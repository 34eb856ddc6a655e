/*
 * Draws a cervix firmness label in one day column of a chart and prepares its popup text. The
 * first draw for a wrapper reads the cervical position record, picks a short label for firm,
 * medium or soft, builds the bubble text and sets init. Later draws skip that work and only paint
 * the cached label between left and right. The record type comes from the same care flag that the
 * opening and height models use.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;

import com.base.strings.femometer.R;
import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.helper.CervicalPositionRecordHelper;

public class CervicalHardAndSoftRenderModel extends BaseRenderModel {

	@Override
	public RenderModelArgument getRenderArgument() {
		return RenderModelArgument.CERVICAL_SOFT_HARD;
	}

	@Override
	public int getCareBodystatusFlag() {
		return BodyStatus.StatusType.CERVICAL_POSITION.getValue();
	}

	@Override
	public void realDrawDetailBodyStatusChild(Context context, Canvas canvas,
			float left, float right, RenderModelWrapper wrapper) {
		// This block runs once per wrapper, and its results stay in the wrapper fields, so the
		// check at the end of the method only paints.
		if (!wrapper.init) {
			CervicalPosition position = (CervicalPosition) RecordHelper
					.getInstance().getRecord(
							wrapper.bodyStatusModel.getDetail(),
							getStatusType());

			wrapper.needRender = true;
			// 宫颈硬度
			String memoryText = "";

			// A feel value at or below the unknown open-status value turns rendering off. A higher
			// value that matches none of the three feels still renders, with an empty label.
			if (position.getFeel() > CervicalPosition.OpenStatus.UNKNOWN.getValue()) {
				if (position.getFeel() == CervicalPosition.Feel.FIRM.getValue()) {
					wrapper.renderDesc = context
							.getString(R.string.curve_cp_table_name_description_1);
					memoryText = context
							.getString(R.string.curve_legend_cmfirmness_f);

				} else if (position.getFeel() == CervicalPosition.Feel.MEDIUM.getValue()) {
					wrapper.renderDesc = context
							.getString(R.string.curve_cp_table_name_description_2);
					memoryText = context
							.getString(R.string.curve_legend_cmfirmness_m);

				} else if (position.getFeel() == CervicalPosition.Feel.SOFT.getValue()) {
					wrapper.renderDesc = context
							.getString(R.string.curve_cp_table_name_description_3);
					memoryText = context
							.getString(R.string.curve_legend_cmfirmness_s);

				} else {
					wrapper.renderDesc = "";
				}
			} else {
				wrapper.needRender = false;
			}
			// The Chinese locale uses the helper's feel text. Other locales use the legend
			// abbreviation chosen above, which is empty when no feel matched.
			if (wrapper.needRender) {
				wrapper.bubbleContent = getPopupTitle(context)
						+ (LanguageManager.instance.isChinese() ? CervicalPositionRecordHelper
								.getFeel(context, position) : memoryText);
			}
			wrapper.init = true;
		}

		if (wrapper.needRender) {
			drawBodyStatusDesc(canvas, context, left, right - left, 0,
					wrapper.renderDesc);
		}
	}

	@Override
	public int getIllustrativeText(Context context) {
		return R.string.calendar_record_cmposition_feel;
	}

	@Override
	public boolean initClickable() {
		return true;
	}
}
