/*
 * Draws a generic record icon on a day column when the day's medication record lists at least one
 * medicine besides a custom entry, and caches the tap bubble text built from that record on the
 * wrapper.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MedicationInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.MedicationRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

import java.util.Iterator;

public class MedicineRenderModel extends BaseRenderModel {
    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.MEDICINE;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.PILL.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float startX, float stopX, RenderModelWrapper wrapper) {
        if(!wrapper.init) {
            MedicationInfo medicationRecordModel = (MedicationInfo) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), getStatusType());

            // Removes only the first CUSTOM entry from the list returned by getTheNewMedicines and
            // stops; a list holding just that entry ends up empty, so nothing is drawn.
            Iterator<Integer> iterator = medicationRecordModel.getTheNewMedicines().iterator();
            while (iterator.hasNext()){
                if(iterator.next()==MedicationInfo.NewMedicineType.CUSTOM.getValue()){
                    iterator.remove();
                    break;
                }
            }
            // Without any remaining medicine needRender stays false, yet init still becomes true,
            // so the day is skipped on later draws.
            if (medicationRecordModel.getTheNewMedicines().size() > 0) {
                wrapper.renderIcon = R.drawable.icon_curve_record;
                wrapper.needRender = true;
                wrapper.bubbleContent = getPopupTitle(context) + MedicationRecordHelper.getRecordResult(context, medicationRecordModel);
            }
            wrapper.init = true;
        }
        if(wrapper.needRender) {
            drawBodyStatusIcon(canvas, context, startX, stopX-startX, wrapper.renderIcon);
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.calendar_text_medication;
    }

}
