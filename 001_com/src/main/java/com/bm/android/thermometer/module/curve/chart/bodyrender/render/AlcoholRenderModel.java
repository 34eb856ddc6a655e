/*
 * A chart render model for alcohol records: it reports the ALCOHOL render argument and status flag
 * and draws a record icon in a day cell. Each cell's RenderModelWrapper caches the outcome on
 * first draw through its init flag. As a result, the record is parsed once, and later redraws only
 * read needRender, renderIcon and bubbleContent.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.AlcoholInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

public class AlcoholRenderModel extends BaseRenderModel {
    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.ALCOHOL;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.ALCOHOL.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float cellLeft, float cellRight, RenderModelWrapper modelWrapper) {

        if (!modelWrapper.init) {
            AlcoholInfo alcoholInfo = (AlcoholInfo) RecordHelper.getInstance().getRecord(modelWrapper.bodyStatusModel.getDetail(), getStatusType());
            // Only a volume greater than UNKNOWN's value sets the cell up for an icon and a
            // bubble.
            if (alcoholInfo.getVolume() > AlcoholInfo.Volume.UNKNOWN.getValue()) {
                modelWrapper.needRender = true;
                modelWrapper.renderIcon = R.drawable.icon_curve_record;
                // The bubble text is the popup title followed directly by the record's formatted
                // result.
                modelWrapper.bubbleContent = getPopupTitle(context) + RecordHelper.getInstance().getResult(modelWrapper.bodyStatusModel.getDetail(), getStatusType());
            }
            // init is set even when nothing is drawn, so a record with unknown volume is not
            // re-read on every redraw.
            modelWrapper.init = true;
        }
        if (modelWrapper.needRender) {
            // The cell width is passed as the difference between its edges.
            drawBodyStatusIcon(canvas, context, cellLeft, cellRight - cellLeft, modelWrapper.renderIcon);
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.calendar_text_alcohol;
    }
}
