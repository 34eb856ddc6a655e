/*
 * Turns one day's period record into a chart column: a bar whose height follows the flow volume, a
 * cramps icon, and a tooltip text that joins the recorded fields. The record is parsed and the
 * text is built once per RenderModelWrapper, guarded by its init flag. The results are kept on the
 * wrapper, so later redraws only paint. getCareBodystatusFlag ties the model to PERIOD records,
 * and getRenderArgument returns MENSTRUATION, which sets the column's order and cell count.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.base.strings.femometer.R;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.helper.PeriodRecordHelper;

public class MenstruationRenderModel extends BaseRenderModel {

	@Override
	public RenderModelArgument getRenderArgument() {
		return RenderModelArgument.MENSTRUATION;
	}

	@Override
	public int getCareBodystatusFlag() {
		return BodyStatus.StatusType.PERIOD.getValue();
	}

	@Override
	public void realDrawDetailBodyStatusChild(Context context,
			Canvas canvas, float beginX, float endX, RenderModelWrapper wrapper) {
		// The record is parsed only on the first draw for this wrapper; later calls reuse the
		// volumePosition, renderIcon and bubbleContent stored on it.
		if (!wrapper.init) {
			MenstruationInfo menstruationInfo = (MenstruationInfo) RecordHelper
					.getInstance().getRecord(
							wrapper.bodyStatusModel.getDetail(), getStatusType());
			// When every field is zero and there is no hygiene product list, the wrapper is marked
			// initialised but needRender stays false, so this day draws nothing on any later call.
			if (menstruationInfo.getColor() == 0
					&& menstruationInfo.getVolume() == 0
					&& menstruationInfo.getCramps() == 0
					&& menstruationInfo.getBloodClot() == 0
					&& menstruationInfo.getHygieneProduct() == 0
					&& (menstruationInfo.getHygieneProductList() == null
							|| menstruationInfo.getHygieneProductList().isEmpty())) {
				wrapper.init = true;
				return;
			}
			StringBuilder builder = new StringBuilder();
			builder.append(getPopupTitle(context));
			// hasContent decides whether a separator goes before the next part. The text reads as
			// the title followed by the parts, joined by the localized semicolon, with no
			// separator straight after the title.
			boolean hasContent = false;
			if (menstruationInfo.getColor() > 0) {
				builder.append(PeriodRecordHelper.getColor(context,
						menstruationInfo));
				hasContent = true;
			}
			// Volume is compared against three levels, and each sets volumePosition to 1, 2 or 3,
			// the bar height in thirds. Any other value leaves volumePosition at 0 and adds no
			// text.
			if (menstruationInfo.getVolume() == CervicalMucus.Volume.LIGHT.getValue()) {
				wrapper.volumePosition = 1;
				if (hasContent) {
					builder.append(context.getResources().getString(
							R.string.common_semicolon));
				}
				hasContent = true;
				builder.append(PeriodRecordHelper.getVolume(context,
						menstruationInfo));
			} else if (menstruationInfo.getVolume() == CervicalMucus.Volume.MEDIUM.getValue()) {
				wrapper.volumePosition = 2;
				if (hasContent) {
					builder.append(context.getResources().getString(
							R.string.common_semicolon));
				}
				hasContent = true;
				builder.append(PeriodRecordHelper.getVolume(context,
						menstruationInfo));
			} else if (menstruationInfo.getVolume() == CervicalMucus.Volume.HEAVY.getValue()) {
				wrapper.volumePosition = 3;
				if (hasContent) {
					builder.append(context.getResources().getString(
							R.string.common_semicolon));
				}
				hasContent = true;
				builder.append(PeriodRecordHelper.getVolume(context,
						menstruationInfo));
			}
			// Each of the four cramp levels picks its own drawable id for renderIcon; a value that
			// matches none leaves renderIcon at 0 and adds no text.
			if (menstruationInfo.getCramps() == MenstruationInfo.Cramps.MILD.getValue()) {
				wrapper.renderIcon = com.bm.android.thermometer.analyzechart.R.drawable.analysis_prevous_period_icon_fine;
				if (hasContent) {
					builder.append(context.getResources().getString(
							R.string.common_semicolon));
				}
				hasContent = true;
				builder.append(PeriodRecordHelper.getCramps(context,
						menstruationInfo));
			} else if (menstruationInfo.getCramps() == MenstruationInfo.Cramps.MODERATE
					.getValue()) {
				wrapper.renderIcon = com.bm.android.thermometer.analyzechart.R.drawable.analysis_prevous_period_icon_slight;
				if (hasContent) {
					builder.append(context.getResources().getString(
							R.string.common_semicolon));
				}
				hasContent = true;
				builder.append(PeriodRecordHelper.getCramps(context,
						menstruationInfo));
			} else if (menstruationInfo.getCramps() == MenstruationInfo.Cramps.SEVERE.getValue()) {
				wrapper.renderIcon = com.bm.android.thermometer.analyzechart.R.drawable.analysis_prevous_period_icon_horrible;
				if (hasContent) {
					builder.append(context.getResources().getString(
							R.string.common_semicolon));
				}
				hasContent = true;
				builder.append(PeriodRecordHelper.getCramps(context,
						menstruationInfo));
			} else if (menstruationInfo.getCramps() == MenstruationInfo.Cramps.DYING.getValue()) {
				wrapper.renderIcon = com.bm.android.thermometer.analyzechart.R.drawable.analysis_prevous_period_icon_dying;
				if (hasContent) {
					builder.append(context.getResources().getString(
							R.string.common_semicolon));
				}
				hasContent = true;
				builder.append(PeriodRecordHelper.getCramps(context,
						menstruationInfo));
			}
			if (menstruationInfo.getBloodClot() > 0) {
				if (hasContent) {
					builder.append(context.getResources().getString(
							R.string.common_semicolon));
				}
				builder.append(PeriodRecordHelper.getBloodClot(context,
						menstruationInfo));
			}
			// needRender is set even when only color or blood clot produced text; such days reach
			// the fallback icon below.
			wrapper.bubbleContent = builder.toString();
			wrapper.needRender = true;
			wrapper.init = true;
		}

		if (wrapper.needRender) {
			if (wrapper.volumePosition > 0) {
				// The grid height is split into three equal bands. For example, a grid from y 10
				// to y 100 gives bands of 30, so MEDIUM (position 2) fills a rect from y 40 to y
				// 100.
				float singleHeight = (getGridBottom() - getGridTop()) / 3f;
				float renderHeight = singleHeight * wrapper.volumePosition;
				canvas.drawRect(beginX, getGridBottom() - renderHeight, endX,
						 getGridBottom(), volumePaint);
			}
			if (wrapper.renderIcon > 0) {

				drawPeriodIcon(canvas, context, beginX, endX - beginX,
						wrapper.renderIcon);
			}
			// When neither a volume bar nor a cramps icon applies, as for a color-only entry, the
			// generic record icon still marks the day.
			if (wrapper.volumePosition == 0 && wrapper.renderIcon == 0) {
				drawBodyStatusIcon(canvas, context, beginX, endX - beginX,
						com.bm.android.thermometer.analyzechart.R.drawable.icon_curve_record);
			}
		}
	}

	@Override
	public boolean isClickable() {
		return true;
	}

	@Override
	public int getIllustrativeText(Context context) {
		return R.string.calendar_legend_period;
	}
}
