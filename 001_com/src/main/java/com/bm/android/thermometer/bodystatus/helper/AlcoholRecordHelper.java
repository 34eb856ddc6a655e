/*
 * Turns an alcohol entry's volume code into a localized description. An entry counts as recorded
 * for any nonzero code. Text is produced only for codes above UNKNOWN that equal LITTLE, MEDIUM,
 * LOTS or DIZZY_AND_VOMIT; any other code yields an empty string.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.AlcoholInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;

public class AlcoholRecordHelper extends BaseRecordHelper<AlcoholInfo> {
    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.ALCOHOL;
    }

    @Override
    public boolean hasRecord(AlcoholInfo detail) {
        // Because of this test, a nonzero code that matches none of the known levels counts as
        // recorded but still produces empty text in getRecordResult.
        return detail.getVolume() != 0;
    }

    @Override
    public String getRecordResult(AlcoholInfo detail) {
        Context context = BaseApplication.instance;
        StringBuilder sb = new StringBuilder();
        // The UNKNOWN guard is checked before the individual level comparisons, so codes at or
        // below UNKNOWN skip them all.
        if (detail.getVolume() > AlcoholInfo.Volume.UNKNOWN.getValue()) {
            if (detail.getVolume() == AlcoholInfo.Volume.LITTLE.getValue()) {
                sb.append( context.getString(R.string.alcoholtype_text_sober));
            } else if (detail.getVolume() == AlcoholInfo.Volume.MEDIUM.getValue()) {
                sb.append(context.getString(R.string.alcoholtype_text_bitdrunk));
            } else if (detail.getVolume() == AlcoholInfo.Volume.LOTS.getValue()) {
                sb.append(context.getString(R.string.alcoholtype_text_drunk));
            } else if (detail.getVolume() == AlcoholInfo.Volume.DIZZY_AND_VOMIT.getValue()) {
                sb.append(context.getString(R.string.alcoholtype_text_dizzyandvomit));
            }
        }
        return sb.toString();
    }
}
