/*
 * Draws an icon for the recorded cervix height (low, medium or high) in a day column and prepares
 * its popup text. The cervical position record is read once per wrapper, the icon and text are
 * cached in the wrapper, and init is set. Later draws only paint the cached icon. A height value
 * outside the three cases leaves needRender false, and nothing is drawn.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;

import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.helper.CervicalPositionRecordHelper;

public class CervicalPositionRenderModel extends BaseRenderModel {

	@Override
	public RenderModelArgument getRenderArgument() {
		return RenderModelArgument.CERVICAL_POSITION;
	}

	@Override
	public int getCareBodystatusFlag() {
		return BodyStatus.StatusType.CERVICAL_POSITION.getValue();
	}

	@Override
	public void realDrawDetailBodyStatusChild(Context context, Canvas canvas,
			float left, float right, RenderModelWrapper wrapper) {
		if (!wrapper.init) {
			CervicalPosition position = (CervicalPosition) RecordHelper
					.getInstance().getRecord(
							wrapper.bodyStatusModel.getDetail(),
							getStatusType());
			// This is assumed true and is cleared only by the fallthrough branch below.
			wrapper.needRender = true;
			// 宫颈位置
			if (position.getPosition() == CervicalPosition.Position.LOW.getValue()) {
				wrapper.renderIcon = R.drawable.icon_curve_cervix_position_low;
				wrapper.bubbleContent = context.getResources().getString(
						com.base.strings.femometer.R.string.cmposition_low);

			} else if (position.getPosition() == CervicalPosition.Position.MEDIUM.getValue()) {
				wrapper.renderIcon = R.drawable.icon_curve_cervix_position_mid;
				wrapper.bubbleContent = context.getResources().getString(
						com.base.strings.femometer.R.string.cmposition_medium);
			} else if (position.getPosition() == CervicalPosition.Position.HIGH.getValue()) {
				wrapper.renderIcon = R.drawable.icon_curve_cervix_position_high;
				wrapper.bubbleContent = context.getResources().getString(
						com.base.strings.femometer.R.string.cmposition_high);
			} else {
				wrapper.needRender = false;
			}

			// The bubble text becomes the popup title plus the helper's position text, which
			// overrides the strings set in the branches.
			if (wrapper.needRender) {
				wrapper.bubbleContent = getPopupTitle(context)
						+ CervicalPositionRecordHelper.getPosition(context,
								position);
			}
			wrapper.init = true;
		}

		if (wrapper.needRender) {
			// Only this drawing step runs on every call; the record lookup above does not repeat
			// once init is true.
			drawBodyStatusIcon(canvas, context, left, right - left,
					wrapper.renderIcon);
		}
	}

	@Override
	public int getIllustrativeText(Context context) {
		return com.base.strings.femometer.R.string.calendar_record_cmposition_position;
	}

	@Override
	public boolean initClickable() {
		return true;
	}
}
