/*
 * Describes spotting records for the calendar. A record counts when it has a positive color or
 * volume. getRecordResult joins the color label and the volume label with the calendar separator.
 * getColor maps each known color value to its string resource.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.bm.android.thermometer.R;

public class SpottingRecordHelper extends BaseRecordHelper<SpottingInfo> {

    public SpottingRecordHelper(Context context) {
        super(context);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.SPOTTING;
    }

    @Override
    boolean hasRecord(SpottingInfo spottingInfo) {
        // A positive color or a positive volume is enough; spottingInfo is dereferenced directly,
        // so it must not be null.
        return spottingInfo.getColor() > 0 || spottingInfo.getVolume() > 0;
    }

    @Override
    String getRecordResult(SpottingInfo spottingInfo) {
        StringBuilder info = new StringBuilder();
        // Each part ends with the separator and a space, and the final pair is deleted below. So a
        // record with both gives the color label, the separator, a space and then the volume
        // label.
        if (spottingInfo.getColor() > SpottingInfo.Color.UNKNOWN.getValue()) {
            info.append(getColor(context, spottingInfo))
                    .append(context.getString(R.string.calendar_separator))
                    .append(' ');
        }
        if (spottingInfo.getVolume() > SpottingInfo.Volume.UNKNOWN.getValue()) {
            // A volume above UNKNOWN that is not LIGHT, MEDIUM or HEAVY adds no label but still
            // adds the separator.
            if (spottingInfo.getVolume() == SpottingInfo.Volume.LIGHT.getValue()) {
                info.append(context.getString(R.string.volume_common_light));
            } else if (spottingInfo.getVolume() == SpottingInfo.Volume.MEDIUM.getValue()) {
                info.append(context.getString(R.string.volume_common_medium));
            } else if (spottingInfo.getVolume() == SpottingInfo.Volume.HEAVY.getValue()) {
                info.append(context.getString(R.string.volume_common_heavy));
            }
            info.append(context.getString(R.string.calendar_separator))
                    .append(' ');
        }
        if (info.length() > 0) {
            try {
                // Removes the trailing separator and space. If the index is out of range, the
                // exception is printed and the text is returned as built.
                info.delete(info.length() - context.getString(R.string.calendar_separator).length() - 1, info.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return info.toString();
    }


    public static String getColor(Context context, SpottingInfo spottingInfo) {
        // A color that matches none of the five values, including UNKNOWN, gives an empty string.
        if (spottingInfo.getColor() == SpottingInfo.Color.LIGHT_PINK.getValue()) {
            return context.getString(R.string.spottingcolor_text_lightpink);
        }
        if (spottingInfo.getColor() == SpottingInfo.Color.PINK.getValue()) {
            return context.getString(R.string.spottingcolor_text_pink);
        }
        if (spottingInfo.getColor() == SpottingInfo.Color.RED.getValue()) {
            return context.getString(R.string.spottingcolor_text_red);
        }
        if (spottingInfo.getColor() == SpottingInfo.Color.DARK_RED.getValue()) {
            return context.getString(R.string.spottingcolor_text_darkred);
        }
        if (spottingInfo.getColor() == SpottingInfo.Color.BROWN.getValue()) {
            return context.getString(R.string.spottingcolor_text_brown);
        }
        return "";
    }
}
