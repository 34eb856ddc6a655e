/*
 * Decides whether a day has an alcohol record and maps its volume level to one localized label.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.AlcoholInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;

public class AlcoholRecordHelper extends BaseRecordHelper<AlcoholInfo> {

    public AlcoholRecordHelper(Context context) {
        super(context);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.ALCOHOL;
    }

    @Override
    boolean hasRecord(AlcoholInfo quick) {
        // Any nonzero volume counts as a record, even one that yields no label below.
        return quick.getVolume() != 0;
    }

    @Override
    String getRecordResult(AlcoholInfo alcoholInfo) {
        StringBuilder sb = new StringBuilder();
        // Volumes at or below `UNKNOWN` produce an empty string. So does any value above it that
        // matches none of the four known levels.
        if(alcoholInfo.getVolume() > AlcoholInfo.Volume.UNKNOWN.getValue()) {
            if(alcoholInfo.getVolume() == AlcoholInfo.Volume.LITTLE.getValue()) {
                sb.append(context.getString(R.string.alcoholtype_text_sober));
            } else if(alcoholInfo.getVolume() == AlcoholInfo.Volume.MEDIUM.getValue()) {
                sb.append(context.getString(R.string.alcoholtype_text_bitdrunk));
            } else if(alcoholInfo.getVolume() == AlcoholInfo.Volume.LOTS.getValue()) {
                sb.append(context.getString(R.string.alcoholtype_text_drunk));
            } else if(alcoholInfo.getVolume() == AlcoholInfo.Volume.DIZZY_AND_VOMIT.getValue()) {
                sb.append(context.getString(R.string.alcoholtype_text_dizzyandvomit));
            }
        }
        return sb.toString();
    }
}
