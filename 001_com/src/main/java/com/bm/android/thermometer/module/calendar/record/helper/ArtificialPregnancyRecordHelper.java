/*
 * Decides whether a day has an assisted pregnancy record and lists the names of the set flags. Two
 * bit fields are shown: test-tube flags first, then insemination flags. Each name is followed by
 * the separator and a space, and the last separator is trimmed at the end.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper;
import com.bm.android.thermometer.module.home.widgets.SymptomInfo;

public class ArtificialPregnancyRecordHelper extends BaseRecordHelper<ArtificialPregnancy> {

    public ArtificialPregnancyRecordHelper(Context context) {
        super(context);
    }

    @Override
    boolean hasRecord(ArtificialPregnancy quick) {
        // Either bit field being positive is enough to count as a record.
        return quick.getInsemination() > 0 || quick.getTestTubeBaby() > 0;
    }

    @Override
    String getRecordResult(ArtificialPregnancy artificialPregnancy) {
        StringBuilder sb = new StringBuilder();
        for(SymptomInfo info : SymptomInfoHelper.INSTANCE.getArtTestTubeBabyMap().values()) {
            // An entry matches when all of its type bits are set in the field. For example, a
            // field of 5 matches types 1 and 4. Names appear in the map's iteration order, not in
            // bit order.
            if((artificialPregnancy.getTestTubeBaby() & info.getType()) == info.getType()) {
                sb.append(context.getString(info.getNameRes()));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }
        }

        for(SymptomInfo info : SymptomInfoHelper.INSTANCE.getArtInseminationMap().values()) {
            if((artificialPregnancy.getInsemination() & info.getType()) == info.getType()) {
                sb.append(context.getString(info.getNameRes()));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }
        }

        // Removes the trailing separator plus its following space, so the text ends with the last
        // name.
        if(sb.length() > 0) {
            try {
                sb.delete(sb.length() - context.getString(R.string.calendar_separator).length() - 1, sb.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.ARTIFICIAL_PREGNANCY;
    }
}
