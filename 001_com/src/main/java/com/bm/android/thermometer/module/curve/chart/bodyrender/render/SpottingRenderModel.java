/*
 * Draws the spotting marker on the curve chart and builds its bubble text. On the first draw for a
 * wrapper, it reads the spotting record and picks an icon by volume. It also builds the bubble
 * text from the popup title, the color text when a color is set and the volume word, and caches
 * everything on the wrapper. Every wrapper is rendered, and when no positive icon is held, a
 * generic record icon is drawn instead.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.SpottingRecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

public class SpottingRenderModel extends BaseRenderModel {

    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.SPOTTING;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.SPOTTING.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float start, float end, RenderModelWrapper wrapper) {
        if (!wrapper.init) {
            SpottingInfo spottingRecord = (SpottingInfo) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), getStatusType());

            // Unlike the saliva model, spotting is always drawn once its wrapper is initialised,
            // even when the record has no color and no volume.
            wrapper.needRender = true;
            //气泡内容
            StringBuilder content = new StringBuilder();
            content.append(getPopupTitle(context));

            //颜色、浓度
            boolean needMarks = false;
            if (spottingRecord.getColor() > 0) {
                content.append(SpottingRecordHelper.getColor(context, spottingRecord));
                needMarks = true;
            }
            int volumeWord = 0;
            int volume = spottingRecord.getVolume();
            if (volume == SpottingInfo.Volume.LIGHT.getValue()) {
                wrapper.renderIcon = R.drawable.icon_curve_spotting_light;
                volumeWord = R.string.volume_common_light;
            } else if (volume == SpottingInfo.Volume.MEDIUM.getValue()) {
                wrapper.renderIcon = R.drawable.icon_curve_spotting_medium;
                volumeWord = R.string.volume_common_medium;
            } else if (volume == SpottingInfo.Volume.HEAVY.getValue()) {
                wrapper.renderIcon = R.drawable.icon_curve_spotting_heavy;
                volumeWord = R.string.volume_common_heavy;
            }
            // The semicolon goes only between color and volume. A set color with MEDIUM volume
            // gives title, color, semicolon, medium word, while no color gives title then the
            // medium word.
            if (volume > 0) {
                if (needMarks)
                    content.append(context.getResources().getString(R.string.common_semicolon));
                content.append(context.getResources().getString(volumeWord));
            }
            wrapper.bubbleContent = content.toString();
            wrapper.init = true;
        }


        if (wrapper.needRender) {
            // A non-positive renderIcon is taken as no volume icon having been chosen, so the
            // generic record icon stands in.
            if (wrapper.renderIcon > 0)
                drawBodyStatusIcon(canvas, context, start, end - start, wrapper.renderIcon);
            else
                drawBodyStatusIcon(canvas, context, start, end - start, R.drawable.icon_curve_record);
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.calendar_text_spotting;
    }

    @Override
    public boolean initClickable() {
        return true;
    }
}
