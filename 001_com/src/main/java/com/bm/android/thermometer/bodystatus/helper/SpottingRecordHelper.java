/*
 * Decides whether a spotting record has content and formats its color and volume as display text.
 * The color comes first, then the volume, each followed by the calendar separator and a space, and
 * the last separator and space are trimmed. getColor maps the known color codes to text and gives
 * an empty string for any other code.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;

public class SpottingRecordHelper extends BaseRecordHelper<SpottingInfo>{

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.SPOTTING;
    }

    @Override
    public boolean hasRecord(SpottingInfo model) {
        // The model must not be null. A positive color or volume is enough for it to count.
        return model.getColor()>0 || model.getVolume()>0;
    }

    @Override
    public String getRecordResult(SpottingInfo spottingInfo) {
        Context context = BaseApplication.instance;
        StringBuilder builder = new StringBuilder();
        if (spottingInfo.getColor()>SpottingInfo.Color.UNKNOWN.getValue()) {
            builder.append(getColor(context, spottingInfo))
                    .append(context.getString(R.string.calendar_separator)).append(' ');
        }
        // A volume above UNKNOWN that is not LIGHT, MEDIUM or HEAVY still adds a separator and
        // space, but no text.
        if (spottingInfo.getVolume() > SpottingInfo.Volume.UNKNOWN.getValue()) {
            if (spottingInfo.getVolume() == SpottingInfo.Volume.LIGHT.getValue()) {
                builder.append(context.getString(R.string.volume_common_light));
            } else if (spottingInfo.getVolume() == SpottingInfo.Volume.MEDIUM.getValue()) {
                builder.append(context.getString(R.string.volume_common_medium));
            } else if (spottingInfo.getVolume() == SpottingInfo.Volume.HEAVY.getValue()) {
                builder.append(context.getString(R.string.volume_common_heavy));
            }
            builder.append(context.getString(R.string.calendar_separator)).append(' ');
        }
        // For example, RED with MEDIUM gives the red text and the medium text joined by one
        // separator, after the trailing separator and space are cut off. If the start index comes
        // out negative, the exception is printed and the text is returned untrimmed.
        if (builder.length() > 0) {
            try{
                builder.delete(builder.length() - context.getString(R.string.calendar_separator).length() - 1,
                        builder.length());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

    public static String getColor(Context context, SpottingInfo info){
        if(info.getColor() == SpottingInfo.Color.LIGHT_PINK.getValue()){
            return context.getString(R.string.spottingcolor_text_lightpink);
        }
        if(info.getColor() == SpottingInfo.Color.PINK.getValue()){
            return context.getString(R.string.spottingcolor_text_pink);
        }
        if(info.getColor() == SpottingInfo.Color.RED.getValue()){
            return context.getString(R.string.spottingcolor_text_red);
        }
        if(info.getColor() == SpottingInfo.Color.DARK_RED.getValue()){
            return context.getString(R.string.spottingcolor_text_darkred);
        }
        if(info.getColor() == SpottingInfo.Color.BROWN.getValue()){
            return context.getString(R.string.spottingcolor_text_brown);
        }
        return "";
    }
}
