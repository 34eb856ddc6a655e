/*
 * Counts daily notes as a record when they carry text or at least one image, and shows only the
 * text in the calendar summary.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.DailyNotes;

public class OtherRecordHelper extends BaseRecordHelper<DailyNotes> {
    public OtherRecordHelper(Context context) {
        super(context);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.DAILY_NOTES;
    }

    @Override
    boolean hasRecord(DailyNotes dailyNotes) {
        if(dailyNotes == null){
            return false;
        }
        return !TextUtils.isEmpty(dailyNotes.getContent()) || (dailyNotes.getImageUrls() != null && !dailyNotes.getImageUrls().isEmpty());
    }

    @Override
    String getRecordResult(DailyNotes dailyNotes) {
        // Images add nothing here, so an image-only note returns its content unchanged.
        return dailyNotes.getContent();
    }
}
