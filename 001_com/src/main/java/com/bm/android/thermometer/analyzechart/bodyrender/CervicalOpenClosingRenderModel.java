/*
 * Draws an icon for the cervix opening state (closed, medium or open) in a day column and prepares
 * the popup text for it. The first draw for a wrapper reads the cervical position record, picks
 * the icon and bubble text, and marks the wrapper as initialized. Later draws reuse the cached
 * icon. Any open status other than the three listed turns drawing off for that wrapper.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;

import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.helper.CervicalPositionRecordHelper;

/**
 * 宫颈口打开关闭
 * 
 */
public class CervicalOpenClosingRenderModel extends BaseRenderModel {

	@Override
	public RenderModelArgument getRenderArgument() {
		return RenderModelArgument.CERVIX_OPENING_AND_CLOSING;
	}

	@Override
	public int getCareBodystatusFlag() {
		return BodyStatus.StatusType.CERVICAL_POSITION.getValue();
	}

	@Override
	public void realDrawDetailBodyStatusChild(Context context, Canvas canvas,
			float left, float right, RenderModelWrapper wrapper) {
		// 宫颈口打开关闭状态
		if (!wrapper.init) {
			CervicalPosition position = (CervicalPosition) RecordHelper
					.getInstance().getRecord(
							wrapper.bodyStatusModel.getDetail(),
							getStatusType());

			wrapper.needRender = true;

			if (position.getOpenStatus() == CervicalPosition.OpenStatus.CLOSED.getValue()) {
				wrapper.renderIcon = R.drawable.icon_curve_cervix_state_close;
				wrapper.bubbleContent = context.getResources().getString(
						com.base.strings.femometer.R.string.cmopenness_closed);

			} else if (position.getOpenStatus() == CervicalPosition.OpenStatus.MEDIUM
					.getValue()) {
				wrapper.renderIcon = R.drawable.icon_curve_cervix_state_half;
				wrapper.bubbleContent = context.getResources().getString(
						com.base.strings.femometer.R.string.cmopenness_medium);
			} else if (position.getOpenStatus() == CervicalPosition.OpenStatus.OPEN.getValue()) {
				wrapper.renderIcon = R.drawable.icon_curve_cervix_state_open;
				wrapper.bubbleContent = context.getResources().getString(
						com.base.strings.femometer.R.string.cmopenness_open);
			} else {
				wrapper.needRender = false;
			}
			// The final bubble text is the popup title followed by the helper's open-status text,
			// and it replaces the string set in the branch above.
			if (wrapper.needRender) {
				wrapper.bubbleContent = getPopupTitle(context)
						+ CervicalPositionRecordHelper.getOpenStatus(context,
								position);
			}
			// This is set even when nothing is drawn, so an unmatched status is not looked up
			// again on later draws.
			wrapper.init = true;
		}

		if (wrapper.needRender) {
			// The width passed is right minus left; for example, a column from 40 to 70 gives a
			// width of 30.
			drawBodyStatusIcon(canvas, context, left, right - left,
					wrapper.renderIcon);
		}
	}

	@Override
	public int getIllustrativeText(Context context) {
		return com.base.strings.femometer.R.string.calendar_record_cmposition_open;
	}

	@Override
	public boolean initClickable() {
		return true;
	}

}
