/*
 * Draws an alcohol record icon on a day's grid cell and prepares its popup text, relying on
 * BaseRenderModel for caching, record checks and icon placement.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.AlcoholInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.bodystatus.RecordHelper;

public class AlcoholRenderModel extends BaseRenderModel {

	public AlcoholRenderModel() {

	}

	@Override
	public RenderModelArgument getRenderArgument() {
		return RenderModelArgument.ALCOHOL;
	}

	@Override
	public int getCareBodystatusFlag() {
		return BodyStatus.StatusType.ALCOHOL.getValue();
	}

	@Override
	public void realDrawDetailBodyStatusChild(Context context, Canvas c, float gridLeft, float gridRight, RenderModelWrapper wrapper) {

		// The record is read only once per wrapper; init is set even when nothing qualifies, so
		// later draws skip the lookup and reuse the needRender decision.
		if (!wrapper.init) {
			AlcoholInfo alcoholInfo = (AlcoholInfo) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), getStatusType());
			// Only a volume above UNKNOWN gets an icon and bubble text; otherwise bubbleContent
			// stays null.
			if (alcoholInfo.getVolume() > AlcoholInfo.Volume.UNKNOWN.getValue()) {
				wrapper.needRender = true;
				wrapper.renderIcon = R.drawable.icon_curve_record;
				wrapper.bubbleContent = getPopupTitle(context) + RecordHelper.getInstance().getResult(wrapper.bodyStatusModel.getDetail(), getStatusType());
			}
			wrapper.init = true;
		}

		if (wrapper.needRender) {
			drawBodyStatusIcon(c, context, gridLeft, gridRight - gridLeft, wrapper.renderIcon);
		}

	}

	@Override
	public int getIllustrativeText(Context context) {
		return com.base.strings.femometer.R.string.calendar_text_alcohol;
	}

}
