/*
 * Draws the cervical-mucus mark for one day column on the body-status chart and builds the text of
 * its tap bubble. On the first draw of a RenderModelWrapper, the mucus record is parsed from the
 * wrapper's stored detail. Its texture, volume, photo and irregular-type values become a row
 * position with a short label, a volume band height and a semicolon-joined bubble string, all
 * cached on the wrapper. Later draws only read those cached fields, so the record is parsed once
 * per wrapper.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.CMRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

public class LeucorrheaRenderModel extends BaseRenderModel{
    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.LEUCORRHEA;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.MUCUS.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float startX, float stopX, RenderModelWrapper wrapper) {
        // The init flag makes the parsing below run once; afterwards renderDesc, position,
        // volumePosition and bubbleContent on the wrapper are reused as they are.
        if(!wrapper.init) {
            // The record for this row's status type is read from the day's detail and cast to
            // CervicalMucus, so the status type must yield a mucus record.
            CervicalMucus cm = (CervicalMucus) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), getStatusType());
            // addition counts the parts already written after the title, so a semicolon goes
            // before every part except the first.
            int addition = 0;
            StringBuilder content = new StringBuilder();
            // Any parsed mucus record is drawn; with no texture or volume set it still falls back
            // to the generic record icon below.
            wrapper.needRender = true;
            content.append(getPopupTitle(context));
            if(cm.getUploadedImages()!=null&&cm.getUploadedImages().size()>0){
                content.append(context.getResources().getString(R.string.cm_add_photo));
                addition++;
            }

            // Texture picks the label and the row: DRY uses row 2, CREAMY and STICKY row 1,
            // EGG_WHITE and WATERY row 0. A texture outside these five does not set renderDesc.
            if(cm.getTexture()== CervicalMucus.Texture.DRY.getValue()){
                wrapper.renderDesc = context.getResources().getString(R.string.curve_cm_table_name_d);
                wrapper.position = 2;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(CMRecordHelper.getTexture(context, cm));
                addition++;
            }
            if(cm.getTexture()== CervicalMucus.Texture.CREAMY.getValue()){
                wrapper.renderDesc = context.getResources().getString(R.string.curve_cm_table_name_c);
                wrapper.position = 1;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(CMRecordHelper.getTexture(context, cm));
                addition++;
            }
            if(cm.getTexture()== CervicalMucus.Texture.STICKY.getValue()){
                wrapper.renderDesc = context.getResources().getString(R.string.curve_cm_table_name_s);
                wrapper.position = 1;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(CMRecordHelper.getTexture(context, cm));
                addition++;
            }if(cm.getTexture()== CervicalMucus.Texture.EGG_WHITE.getValue()){
                wrapper.renderDesc = context.getResources().getString(R.string.curve_cm_table_name_e);
                wrapper.position = 0;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(CMRecordHelper.getTexture(context, cm));
                addition++;
            }
            if(cm.getTexture()== CervicalMucus.Texture.WATERY.getValue()){
                wrapper.renderDesc = context.getResources().getString(R.string.curve_cm_table_name_w);
                wrapper.position = 0;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(CMRecordHelper.getTexture(context, cm));
                addition++;
            }
            // Volume sets how many thirds of the grid height the band fills: LIGHT 1, MEDIUM 2,
            // HEAVY 3.
            if(cm.getVolume()== CervicalMucus.Volume.LIGHT.getValue()){
                wrapper.volumePosition = 1;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(CMRecordHelper.getVolume(context, cm));
                addition++;
            }
            if(cm.getVolume()== CervicalMucus.Volume.MEDIUM.getValue()){
                wrapper.volumePosition = 2;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(CMRecordHelper.getVolume(context, cm));
                addition++;
            }
            if(cm.getVolume()== CervicalMucus.Volume.HEAVY.getValue()){
                wrapper.volumePosition = 3;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(CMRecordHelper.getVolume(context, cm));
                addition++;
            }
            // The irregular-type text is always the last part, so addition is not increased after
            // it.
            if(cm.getIrregularType()>0){
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(CMRecordHelper.getIrregularType(context, cm));
            }
            wrapper.bubbleContent = content.toString();
            wrapper.init = true;
        }

        if(wrapper.needRender){

            if(wrapper.volumePosition>0){
                // Worked example: with grid top 10 and bottom 100, part is 30; volumePosition 2
                // puts leucorrheaBottom at 40, so the band spans 40 to 100.
                float part = (getGridBottom()-getGridTop())/3;
                float leucorrheaBottom = getGridBottom() - part*wrapper.volumePosition;
                canvas.drawRect(startX, leucorrheaBottom, stopX, getGridBottom(), volumePaint);
            }
            if(wrapper.renderDesc!=null){
                // Passes the row chosen by texture and the column width stopX - startX.
                drawBodyStatusDesc(canvas, context, startX, stopX-startX, wrapper.position, wrapper.renderDesc);
            }
            // With neither a volume band nor a texture label the day would show nothing, so the
            // generic record icon marks that a record exists.
            if(wrapper.volumePosition==0&&wrapper.renderDesc==null){
                drawBodyStatusIcon(canvas, context, startX, stopX-startX, R.drawable.icon_curve_record);
            }
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.curve_text_cm;
    }

    @Override
    public boolean initClickable() {
        return true;
    }
}
