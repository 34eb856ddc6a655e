/*
 * Treats a daily note as recorded when it has text or at least one image URL, and renders only its
 * text.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.DailyNotes;

public class OtherRecordHelper extends BaseRecordHelper<DailyNotes> {

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.DAILY_NOTES;
    }

    @Override
    public boolean hasRecord(DailyNotes dailyNotes) {
        if (dailyNotes == null) {
            return false;
        }
        return !TextUtils.isEmpty(dailyNotes.getContent()) || (dailyNotes.getImageUrls() != null && !dailyNotes.getImageUrls().isEmpty());
    }

    @Override
    public String getRecordResult(DailyNotes dailyNotes) {
        // Image URLs are left out, so a note with only images renders as whatever getContent
        // returns.
        return dailyNotes.getContent();
    }
}
