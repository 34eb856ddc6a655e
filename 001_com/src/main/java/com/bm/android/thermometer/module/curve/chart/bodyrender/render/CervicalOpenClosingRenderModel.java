/*
 * Shows the cervix opening state for a day as one of three icons and builds its tap bubble text.
 * On a date's first draw, the open status in the cervical position record picks the icon. The
 * wrapper keeps the icon id, a render flag and the bubble text, so later draws only draw the icon.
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
    public boolean initClickable() {
        return true;
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float left, float right, RenderModelWrapper wrapper) {
        if (!wrapper.init) {
            CervicalPosition cervicalPosition = (CervicalPosition) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), getStatusType());
            wrapper.needRender = true;
            // Closed, medium and open each pick their own drawable; any other status turns drawing
            // off and sets no bubble text for that date.
            if (cervicalPosition.getOpenStatus() == CervicalPosition.OpenStatus.CLOSED.getValue()) {
                wrapper.renderIcon = R.drawable.icon_curve_cervix_state_close;
                wrapper.bubbleContent = context.getResources().getString(R.string.cmopenness_closed);
            } else if (cervicalPosition.getOpenStatus() == CervicalPosition.OpenStatus.MEDIUM.getValue()) {
                wrapper.renderIcon = R.drawable.icon_curve_cervix_state_half;
                wrapper.bubbleContent = context.getResources().getString(R.string.cmopenness_medium);
            } else if (cervicalPosition.getOpenStatus() == CervicalPosition.OpenStatus.OPEN.getValue()) {
                wrapper.renderIcon = R.drawable.icon_curve_cervix_state_open;
                wrapper.bubbleContent = context.getResources().getString(R.string.cmopenness_open);
            } else {
                wrapper.needRender = false;
            }
            if (wrapper.needRender) {
                // Overwrites the plain status string set above, so the bubble reads as the popup
                // title prefix followed by the record helper's open-status wording.
                wrapper.bubbleContent = getPopupTitle(context) + CervicalPositionRecordHelper.getOpenStatus(context, cervicalPosition);
            }
            wrapper.init = true;
        }
        if (wrapper.needRender) {
            // The icon is centred in the column between left and right and tinted through
            // drawBodyStatusIcon.
            drawBodyStatusIcon(canvas, context, left, right - left, wrapper.renderIcon);
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.calendar_record_cmposition_open;
    }
}
