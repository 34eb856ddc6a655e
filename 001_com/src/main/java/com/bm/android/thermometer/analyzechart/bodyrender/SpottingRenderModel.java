/*
 * Draws a spotting record as a volume-specific icon and builds popup text from its color and
 * volume. Every record is drawn: the first draw sets needRender, and a volume other than light,
 * medium or heavy falls back to the generic record icon. Popup text and icon are cached in the
 * wrapper once init is set.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.helper.SpottingRecordHelper;

public class SpottingRenderModel extends BaseRenderModel {

	@Override
	public RenderModelArgument getRenderArgument() {
		return RenderModelArgument.SPOTTING;
	}

	@Override
	public int getCareBodystatusFlag() {
		return BodyStatus.StatusType.SPOTTING.getValue();
	}

	@Override
	public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float startX, float stopX, RenderModelWrapper wrapper) {
		if (!wrapper.init) {
			SpottingInfo info = (SpottingInfo) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), getStatusType());
			wrapper.needRender = true;
			// Popup text is assembled as title, then color, then volume, for example title + color
			// + separator + volume when both are present.
			StringBuilder builder = new StringBuilder();
			builder.append(getPopupTitle(context));
			boolean haveColor = false;
			int volumeText = 0;
			// A color code of 0 or less means none was recorded and adds no text.
			if (info.getColor() > 0) {
				builder.append(SpottingRecordHelper.getColor(context, info));
				haveColor = true;
			}

			int volume = info.getVolume();
			if (volume == SpottingInfo.Volume.LIGHT.getValue()) {
				wrapper.renderIcon = R.drawable.icon_curve_spotting_light;
				volumeText = com.base.strings.femometer.R.string.volume_common_light;
			} else if (volume == SpottingInfo.Volume.MEDIUM.getValue()) {
				wrapper.renderIcon = R.drawable.icon_curve_spotting_medium;
				volumeText = com.base.strings.femometer.R.string.volume_common_medium;
			} else if (volume == SpottingInfo.Volume.HEAVY.getValue()) {
				wrapper.renderIcon = R.drawable.icon_curve_spotting_heavy;
				volumeText = com.base.strings.femometer.R.string.volume_common_heavy;
			}

			if (volume > 0) {
				// The separator goes only between color and volume and never leads the volume
				// text.
				if (haveColor)
					builder.append(context.getResources().getString(com.base.strings.femometer.R.string.common_semicolon));
				builder.append(context.getResources().getString(volumeText));
			}
			wrapper.bubbleContent = builder.toString();
			wrapper.init = true;
		}
		if (wrapper.needRender) {
			// renderIcon stays 0 when no volume branch matched, which selects the fallback icon.
			if (wrapper.renderIcon > 0) {
				drawBodyStatusIcon(canvas, context, startX, stopX - startX, wrapper.renderIcon);
			} else {
				drawBodyStatusIcon(canvas, context, startX, stopX - startX, R.drawable.icon_curve_record);
			}
		}
	}

	@Override
	public int getIllustrativeText(Context context) {
		return com.base.strings.femometer.R.string.calendar_text_spotting;
	}

	@Override
	public boolean initClickable() {
		return true;
	}

}
