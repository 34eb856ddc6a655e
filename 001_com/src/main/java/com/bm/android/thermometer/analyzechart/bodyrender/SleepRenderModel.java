/*
 * Draws a sleep record as a bar rising from the grid bottom, with its height scaled to hours
 * slept, plus an insomnia icon when quality is poor. The first draw for a wrapper parses the
 * record, caches bar height, icon and popup text in the wrapper and sets init. Later draws only
 * repaint from that cache. Either a positive height or a poor-quality result is enough for the
 * record to be drawn.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.bodystatus.RecordHelper;

import java.util.List;

public class SleepRenderModel extends BaseRenderModel {

	@Override
	public RenderModelArgument getRenderArgument() {
		return RenderModelArgument.SLEEP;
	}

	@Override
	public int getCareBodystatusFlag() {
		return BodyStatus.StatusType.SLEEP.getValue();
	}

	@Override
	public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float startX, float stopX, RenderModelWrapper wrapper) {
		if (!wrapper.init) {
			// With no parsed record a default SleepInfo is used, so both checks below read its
			// default values.
			List list = RecordHelper.getInstance().getRecords(wrapper.bodyStatusModel.getDetail(), this.getStatusType());
			SleepInfo info = null;
			if (list != null && list.size() > 0) {
				info = (SleepInfo) list.get(0);
			} else {
				info = new SleepInfo();
			}
			if (qualityRender(info)) {
				wrapper.renderIcon = R.drawable.icon_curve_insomnia;
				wrapper.needRender = true;
			}

			int height = getSleepTime(info);
			if (height > 0) {
				wrapper.sleepHeight = height;
				wrapper.needRender = true;
			}
			if (wrapper.needRender) {
				wrapper.bubbleContent = getPopupTitle(context) + RecordHelper.getInstance().getResult(info);
			}
			wrapper.init = true;
		}

		if (wrapper.needRender) {
			if (wrapper.sleepHeight > 0) {
				canvas.drawRect(startX, getGridBottom() - wrapper.sleepHeight, stopX, getGridBottom(), volumePaint);
			}
			if (wrapper.renderIcon > 0) {
				drawBodyStatusIcon(canvas, context, startX, stopX - startX, wrapper.renderIcon);
			}
		}

	}

	/**
	 * A detailed quality above UNKNOWN takes precedence, and anything but SLEEP_WELL then counts
	 * as poor; otherwise the coarser sleep quality must equal POOR.
	 */
	private boolean qualityRender(SleepInfo info) {
		int quality = info.getSleepDetailQuality();
		if (quality > SleepInfo.SleepDetailQuality.UNKNOWN.getValue()) {
			return quality != SleepInfo.SleepDetailQuality.SLEEP_WELL.getValue();
		} else {
			return info.getSleepQuality() == SleepInfo.SleepQuality.POOR.getValue();
		}

	}

	// 10 hours of sleep fill the whole grid height
	private int getSleepTime(SleepInfo info) {
		// Example: a grid 200 px tall and 6.5 hours gives 200 * 6.5 / 10 = 130 px; zero or
		// negative hours give 0, so no bar is drawn.
		double hour = info.getSleepHours();
		int height = 0;
		if (hour > 0) {
			if (hour >= 10.0) {
				height = (int) (getGridBottom() - getGridTop());
			} else {
				height = (int) (float) ((getGridBottom() - getGridTop()) * hour / 10.0);
			}
		}
		return height;
	}

	@Override
	public int getIllustrativeText(Context context) {
		return com.base.strings.femometer.R.string.sleep_text_sleep;
	}

	@Override
	public boolean initClickable() {
		return true;
	}

}
