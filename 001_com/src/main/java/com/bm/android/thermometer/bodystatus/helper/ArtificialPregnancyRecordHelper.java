/*
 * Describes assisted-pregnancy entries stored as two bit masks, one for test-tube baby and one for
 * insemination. An entry is recorded when either mask is positive. The result lists the localized
 * name of every symptom whose bits are set, test-tube items first, each followed by the separator
 * and a space. The trailing separator is then trimmed.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper;
import com.bm.android.thermometer.bodystatus.model.SymptomInfo;

public class ArtificialPregnancyRecordHelper extends BaseRecordHelper<ArtificialPregnancy> {

    @Override
    public boolean hasRecord(ArtificialPregnancy detail) {
        return detail.getInsemination() > 0 || detail.getTestTubeBaby() > 0;
    }

    @Override
    public String getRecordResult(ArtificialPregnancy detail) {
        Context context = BaseApplication.instance;
        StringBuilder sb = new StringBuilder();
        for (SymptomInfo info : SymptomInfoHelper.INSTANCE.getArtTestTubeBabyMap().values()) {
            // A symptom matches only when all of its type bits are present: mask 6 matches types 2
            // and 4 but not 1.
            if ((detail.getTestTubeBaby() & info.getType()) == info.getType()) {
                sb.append(context.getString(info.getNameRes())).append(context.getString(R.string.calendar_separator)).append(' ');
            }
        }
        // Insemination names are appended after all test-tube names, so the output order follows
        // the two maps in turn.
        for (SymptomInfo info : SymptomInfoHelper.INSTANCE.getArtInseminationMap().values()) {
            if ((detail.getInsemination() & info.getType()) == info.getType()) {
                sb.append(context.getString(info.getNameRes())).append(context.getString(R.string.calendar_separator)).append(' ');
            }
        }
        if (sb.length() > 0) {
            try {
                // Removes the final separator plus its trailing space. The length check above
                // keeps this from running on an empty builder.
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
