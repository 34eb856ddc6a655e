/*
 * Shows the cervical firmness recorded for a day as a short text label in the chart row and builds
 * its tap bubble text. On the first draw of a date it reads the cervical position record, maps its
 * feel value to a table label and a legend word, and stores the results on the wrapper. Later
 * draws only repeat the text drawing.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;

import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.CervicalPositionRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

public class CervicalHardAndSoftRenderModel extends BaseRenderModel {

    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.CERVICAL_SOFT_HARD;
    }

    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.CERVICAL_POSITION.getValue();
    }

    @Override
    public boolean initClickable() {
        return true;
    }

    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float left, float right, RenderModelWrapper wrapper) {

        String desc = "";
        // The work runs once per wrapper; init is set at the end, so later draws skip the record
        // lookup and string resolution.
        if (!wrapper.init) {
            CervicalPosition cervicalPosition = (CervicalPosition) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), getStatusType());

            wrapper.needRender = true;

            // Only feel values above the compared unknown value count as recorded; a recorded
            // value other than firm, medium or soft still renders, but with an empty label.
            if (cervicalPosition.getFeel() > CervicalPosition.OpenStatus.UNKNOWN.getValue()) {
                if (cervicalPosition.getFeel() == CervicalPosition.Feel.FIRM.getValue()) {
                    wrapper.renderDesc = context.getString(R.string.curve_cp_table_name_description_1);
                    desc = context.getString(R.string.curve_legend_cmfirmness_f);
                } else if (cervicalPosition.getFeel() == CervicalPosition.Feel.MEDIUM.getValue()) {
                    wrapper.renderDesc = context.getString(R.string.curve_cp_table_name_description_2);
                    desc = context.getString(R.string.curve_legend_cmfirmness_m);
                } else if (cervicalPosition.getFeel() == CervicalPosition.Feel.SOFT.getValue()) {
                    wrapper.renderDesc = context.getString(R.string.curve_cp_table_name_description_3);
                    desc = context.getString(R.string.curve_legend_cmfirmness_s);
                } else {
                    wrapper.renderDesc = "";
                }
            } else {
                wrapper.needRender = false;
            }
            if (wrapper.needRender) {
                // Chinese locales use the record helper's full feel text, while other languages
                // use the short legend word chosen above; both follow the prefix from
                // getPopupTitle.
                wrapper.bubbleContent = getPopupTitle(context) + (LanguageManager.getInstance().isChinese(context) ? CervicalPositionRecordHelper.getFeel(context, cervicalPosition) : desc);
            }
            wrapper.init = true;
        }
        if (wrapper.needRender) {
            // The label is drawn as row index 0 across the column width; it takes the full grid
            // height unless tableCount is 3.
            drawBodyStatusDesc(canvas, context, left, right - left, 0, wrapper.renderDesc);
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.calendar_record_cmposition_feel;
    }
}
