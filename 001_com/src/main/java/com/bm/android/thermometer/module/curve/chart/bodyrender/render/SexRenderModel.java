/*
 * Draws a protected or unprotected sex icon on a day column and caches the matching bubble text on
 * the wrapper; any other protection type draws nothing.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.SexRecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

public class SexRenderModel extends BaseRenderModel {
    /**
     * Compared against the value returned by SexRecordHelper.getSexProtectedType.
     */
    private static final int SEX_TYPE_NULL = 0;
    private static final int SEX_TYPE_UNPROTECTED = 1;
    private static final int SEX_TYPE_PROTECTED = 2;

    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.SEX;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.SEX.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float startX, float stopX, RenderModelWrapper wrapper) {
        String detail = wrapper.bodyStatusModel.getDetail();
        // An empty detail returns before init is set, so this check runs again on every draw.
        if(TextUtils.isEmpty(detail)){
            return;
        }
        if(!wrapper.init) {
            int sex = SexRecordHelper.getSexProtectedType(detail);
            wrapper.needRender = true;
            if(sex==SEX_TYPE_PROTECTED){
                wrapper.renderIcon = R.drawable.icon_sex_pretect;
                wrapper.bubbleContent = context.getResources().getString(R.string.calendar_routine_sex_protected);
            }else if(sex==SEX_TYPE_UNPROTECTED){
                wrapper.renderIcon = R.drawable.icon_sex_without_pretect;
                wrapper.bubbleContent = context.getResources().getString(R.string.calendar_text_sexprotectway_unprotected);
            }else {
                // Any other value, including SEX_TYPE_NULL, turns rendering off; init is still
                // set, so the day is not parsed again.
                wrapper.needRender = false;
            }
            // The title is prepended only after the branch has chosen the text, so the two strings
            // are joined once.
            if(wrapper.needRender){
                wrapper.bubbleContent = getPopupTitle(context) + wrapper.bubbleContent;
            }
            wrapper.init = true;
        }
        if(wrapper.needRender){
            drawBodyStatusIcon(canvas, context, startX, stopX-startX, wrapper.renderIcon);
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.calendar_text_sex;
    }

    @Override
    public boolean initClickable() {
        return true;
    }
}
