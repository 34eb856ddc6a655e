/*
 * Draws the period mark for one day column: a volume band at the grid bottom, a cramps-level icon
 * and, when neither applies, a generic record icon. On the first draw of a wrapper, the
 * menstruation record is parsed from the day's detail. Its colour, volume, cramps and blood-clot
 * values become the band height, the icon and a semicolon-joined bubble string, all cached on the
 * wrapper; later draws reuse them.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.PeriodRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

public class MenstruationRenderModel extends BaseRenderModel {
    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.MENSTRUATION;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.PERIOD.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float startX, float stopX, RenderModelWrapper wrapper) {
        if(!wrapper.init) {
            MenstruationInfo info = (MenstruationInfo) RecordHelper.getInstance().getRecord(wrapper.bodyStatusModel.getDetail(), getStatusType());
            // A completely empty record draws nothing and is not checked again.
            if(info.getColor()==0&&info.getVolume()==0&&info.getCramps()==0&&info.getBloodClot()==0&&info.getHygieneProduct()==0
                    &&(info.getHygieneProductList()==null||info.getHygieneProductList().isEmpty())) {
                wrapper.init = true;
                return;
            }
            // addition counts parts already added after the title, so that each later part is
            // preceded by a semicolon.
            int addition = 0;
            StringBuilder content = new StringBuilder();
            content.append(getPopupTitle(context));
            // Any positive colour value adds colour text first, without affecting the drawing.
            if(info.getColor()>0){
                content.append(PeriodRecordHelper.getColor(context, info));
                addition++;
            }
            // Volume is compared with the CervicalMucus.Volume values; LIGHT, MEDIUM and HEAVY
            // fill one, two or three thirds of the grid height.
            if(info.getVolume()== CervicalMucus.Volume.LIGHT.getValue()){
                wrapper.volumePosition = 1;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(PeriodRecordHelper.getVolume(context, info));
                addition++;
            }else if(info.getVolume()== CervicalMucus.Volume.MEDIUM.getValue()){
                wrapper.volumePosition = 2;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(PeriodRecordHelper.getVolume(context, info));
                addition++;
            }else if(info.getVolume()== CervicalMucus.Volume.HEAVY.getValue()){
                wrapper.volumePosition = 3;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(PeriodRecordHelper.getVolume(context, info));
                addition++;
            }
            // Each cramps level from MILD to DYING picks its own icon; other values leave
            // renderIcon at 0.
            if(info.getCramps()== MenstruationInfo.Cramps.MILD.getValue()){
                wrapper.renderIcon = R.drawable.analysis_prevous_period_icon_fine;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(PeriodRecordHelper.getCramps(context, info));
                addition++;
            }else if(info.getCramps()== MenstruationInfo.Cramps.MODERATE.getValue()){
                wrapper.renderIcon = R.drawable.analysis_prevous_period_icon_slight;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(PeriodRecordHelper.getCramps(context, info));
                addition++;
            }else if(info.getCramps()== MenstruationInfo.Cramps.SEVERE.getValue()){
                wrapper.renderIcon = R.drawable.analysis_prevous_period_icon_horrible;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(PeriodRecordHelper.getCramps(context, info));
                addition++;
            }else if(info.getCramps()== MenstruationInfo.Cramps.DYING.getValue()){
                wrapper.renderIcon = R.drawable.analysis_prevous_period_icon_dying;
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(PeriodRecordHelper.getCramps(context, info));
                addition++;
            }
            // Blood-clot text is always last, so addition is not increased after it.
            if(info.getBloodClot()>0){
                if(addition>0){
                    content.append(context.getResources().getString(R.string.common_semicolon));
                }
                content.append(PeriodRecordHelper.getBloodClot(context, info));
            }
            wrapper.bubbleContent = content.toString();
            // Every record that passes the empty check is drawn. One holding only hygiene-product
            // data gets a bubble with just the title and has no band or cramps icon, so the
            // generic icon is shown.
            wrapper.needRender = true;
            wrapper.init = true;
        }

        if(wrapper.needRender){
            if(wrapper.volumePosition>0){
                // Example: grid top 0 and bottom 90 give part 30; HEAVY (volumePosition 3) draws
                // the band from 0 to 90, the full grid.
                float part = (getGridBottom()-getGridTop())/3;
                float leucorrheaBottom = getGridBottom() - part*wrapper.volumePosition;
                canvas.drawRect(startX, leucorrheaBottom, stopX, getGridBottom(), volumePaint);
            }
            // renderIcon is above 0 only when a cramps level set a drawable id.
            if(wrapper.renderIcon>0){
                drawPeriodIcon(canvas, context, startX, stopX-startX, wrapper.renderIcon);
            }
            // A record with colour or blood-clot data alone reaches here with no band and no icon,
            // so the generic record icon marks it.
            if(wrapper.volumePosition==0&&wrapper.renderIcon==0){
                drawBodyStatusIcon(canvas, context, startX, stopX-startX, R.drawable.icon_curve_record);
            }
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.calendar_legend_period;
    }

    /**
     * This model answers true through isClickable, while several other models here override
     * initClickable instead.
     */
    @Override
    public boolean isClickable() {
        return true;
    }
}
