/*
 * Shows the recorded cervix height for a day as a low, medium or high icon and builds the bubble
 * text shown on tap. The first draw of a date reads the cervical position record, chooses the
 * drawable and text, and marks the wrapper as initialised. Later draws reuse the stored icon id
 * and only draw.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.CervicalPositionRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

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
    public boolean initClickable() {
        return true;
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float left, float right, RenderModelWrapper wrapper) {
        if (!wrapper.init) {
            CervicalPosition cervicalPosition = (CervicalPosition) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), getStatusType());

            wrapper.needRender = true;
            // Low, medium and high map to separate drawables; any other position value sets
            // needRender to false, so the date draws nothing and gets no bubble text.
            if (cervicalPosition.getPosition() == CervicalPosition.Position.LOW.getValue()) {
                wrapper.renderIcon = R.drawable.icon_curve_cervix_position_low;
                wrapper.bubbleContent = context.getResources().getString(R.string.cmposition_low);
            } else if (cervicalPosition.getPosition() == CervicalPosition.Position.MEDIUM.getValue()) {
                wrapper.renderIcon = R.drawable.icon_curve_cervix_position_mid;
                wrapper.bubbleContent = context.getResources().getString(R.string.cmposition_medium);
            } else if (cervicalPosition.getPosition() == CervicalPosition.Position.HIGH.getValue()) {
                wrapper.renderIcon = R.drawable.icon_curve_cervix_position_high;
                wrapper.bubbleContent = context.getResources().getString(R.string.cmposition_high);
            } else {
                wrapper.needRender = false;
            }
            if (wrapper.needRender) {
                // The final bubble is the popup title prefix plus the record helper's position
                // wording, replacing the plain string chosen above.
                wrapper.bubbleContent = getPopupTitle(context) + CervicalPositionRecordHelper.getPosition(context, cervicalPosition);
            }
            wrapper.init = true;
        }
        if (wrapper.needRender) {
            // The width passed is the column width, right - left; drawBodyStatusIcon centres and
            // tints the icon within it.
            drawBodyStatusIcon(canvas, context, left, right - left, wrapper.renderIcon);
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.calendar_record_cmposition_position;
    }
}
