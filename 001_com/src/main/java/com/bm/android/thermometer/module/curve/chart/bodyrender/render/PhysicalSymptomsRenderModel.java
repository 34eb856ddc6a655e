/*
 * Draws a record icon on a day column when the day's physical-symptoms record contains one
 * particular symptom type, with one instance made per symptom type. The tap bubble and the legend
 * text both come from a string resource id. That id is either given to the constructor or looked
 * up from the symptom type the first time getIllustrativeText runs.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

public class PhysicalSymptomsRenderModel extends BaseRenderModel {

    private PhysicalSymptoms.NewSymptomType newSymptomType;
    /**
     * String resource id for the symptom name; 0 until given or looked up.
     */
    private int resource;


    /**
     * Leaves resource at 0, so no bubble text is set unless getIllustrativeText has filled
     * resource before the first draw.
     */
    public PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType illness) {
        newSymptomType = illness;
    }

    /**
     * 初始化
     *
     * @param resid          body_status_model的资源字串ID
     */
    public PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType newSymptomType, int resid) {
        this.newSymptomType = newSymptomType;
        resource = resid;
    }

    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.PHYSICAL_SYMPTOMS;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.PHYSICAL_SYMPTOMS.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float startX, float stopX, RenderModelWrapper wrapper) {
        if(!wrapper.init) {
            PhysicalSymptoms pm = (PhysicalSymptoms) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), getStatusType());
            // Matches the symptom type's value against the record's list; other symptoms on the
            // same day leave this row undrawn.
            if(pm.getTheNewSymptoms().contains(newSymptomType.getValue())){
                wrapper.needRender = true;
                wrapper.renderIcon = R.drawable.icon_curve_record;
                // With resource still 0 the icon is drawn but bubbleContent is not set.
                if (resource>0){
                    wrapper.bubbleContent = context.getResources().getString(resource) + ": " +
                            context.getResources().getString(R.string.calendar_legend_records);
                }
            }
            wrapper.init = true;
        }
        if(wrapper.needRender){
            drawBodyStatusIcon(canvas, context, startX, stopX-startX, wrapper.renderIcon);
        }

    }

    public int getCareDetailedPhysicalSymptom() {
        return newSymptomType.getValue();
    }

    @Override
    public String getPopupTitle(Context context) {
        return super.getPopupTitle(context);
    }

    @Override
    public int getIllustrativeText(Context context) {
        // Looks the id up only once; the result is kept in resource and also enables the bubble
        // text on any later first draw.
        if (resource == 0) {
            resource = SymptomInfoHelper.INSTANCE.getPhysicalResIdByNewType(context, newSymptomType);
        }
        return resource;
    }
}
