/*
 * Draws the generic record icon in a day column when medication was logged, and prepares popup
 * text from the medication helper. On the first draw it reads the medication record and drops a
 * custom medicine entry. It turns drawing on only if medicine entries remain, and init then stops
 * further lookups.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MedicationInfo;

import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.helper.MedicationRecordHelper;

import java.util.Iterator;

/**
 * 用药记录
 *
 */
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
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float left, float right,
                                                 RenderModelWrapper wrapper) {
        // 用药记录
        if (!wrapper.init) {
            MedicationInfo info = (MedicationInfo) RecordHelper.getInstance().getRecord(
                    wrapper.bodyStatusModel.getDetail(), getStatusType());

            // Only the first CUSTOM entry is removed, because the loop breaks right after it; a
            // second custom entry would stay.
            Iterator<Integer> iterator = info.getTheNewMedicines().iterator();
            while (iterator.hasNext()) {
                int type = iterator.next();
                if (type == MedicationInfo.NewMedicineType.CUSTOM.getValue()) {
                    // 移除自定义
                    iterator.remove();
                    break;
                }
            }

            // 服药必须长度大于0
            if (info.getTheNewMedicines().size() > 0) {

                // The icon and bubble text are set only when at least one medicine entry is
                // reported after the removal loop.
                wrapper.renderIcon = R.drawable.icon_curve_record;
                wrapper.needRender = true;
                wrapper.bubbleContent = getPopupTitle(context)
                        + MedicationRecordHelper.getRecordResult(context, info);
            }
            wrapper.init = true;
        }

        if (wrapper.needRender) {
            // Paints the cached icon on every call, using right minus left as the column width.
            drawBodyStatusIcon(canvas, context, left, right - left, wrapper.renderIcon);
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return com.base.strings.femometer.R.string.calendar_text_medication;
    }
}
