/*
 * Draws the saliva test marker on the curve chart. On the first draw for a wrapper, it reads the
 * saliva record from the body status detail, then picks an icon and bubble text by saliva type. It
 * caches both on the wrapper, so later draws only paint the cached icon. Any saliva type other
 * than the three handled ones is marked as not rendered, and nothing is drawn for it.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Saliva;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

public class SpitTestRenderModel extends BaseRenderModel {

    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.DETECTION_OF_SALIVA;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.SALIVA.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float start, float end, RenderModelWrapper wrapper) {
        // This block runs once per wrapper. Because init is set at its end, repeated chart redraws
        // reuse the cached icon and text instead of looking up the record again.
        if (!wrapper.init) {
            wrapper.needRender = true;
            Saliva saliva = (Saliva) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), BodyStatus.StatusType.SALIVA);
            if (saliva.getSalivaType() == Saliva.Type.PEBBLES.getValue()) {
                wrapper.renderIcon = R.drawable.icon_curve_bubble;
                wrapper.bubbleContent = context.getResources().getString(R.string.fern_test_pebbles);
            } else if (saliva.getSalivaType() == Saliva.Type.PEBBLES_FERNS.getValue()) {
                wrapper.renderIcon = R.drawable.icon_curve_ferm_bubble;
                wrapper.bubbleContent = context.getResources().getString(R.string.fern_test_pebbles_ferns);
            } else if (saliva.getSalivaType() == Saliva.Type.FERNS.getValue()) {
                wrapper.renderIcon = R.drawable.icon_curve_ferm;
                wrapper.bubbleContent = context.getResources().getString(R.string.fern_test_ferns);
            } else {
                // An unhandled saliva type leaves renderIcon and bubbleContent unset and turns
                // drawing off for this wrapper.
                wrapper.needRender = false;
            }
            if (wrapper.needRender) {
                // The popup title is prefixed only for handled types, so FERNS gives the title
                // followed by the ferns text.
                wrapper.bubbleContent = getPopupTitle(context) + wrapper.bubbleContent;
            }
            wrapper.init = true;
        }
        // The icon width passed is end minus start, so start 10 and end 30 draws across 20.
        if (wrapper.needRender)
            drawBodyStatusIcon(canvas, context, start, end - start, wrapper.renderIcon);
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.fern_test;
    }

    @Override
    public boolean initClickable() {
        return true;
    }
}
