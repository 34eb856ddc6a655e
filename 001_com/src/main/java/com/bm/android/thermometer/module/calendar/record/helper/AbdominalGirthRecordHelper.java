/*
 * Turns a day's abdominal circumference record into display text in the user's chosen height unit.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.AbdominalCircumference;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.utils.UnitUtil;

public class AbdominalGirthRecordHelper extends BaseRecordHelper<AbdominalCircumference> {
    private UserStorage userStorage;

    public AbdominalGirthRecordHelper(Context context, UserStorage userStorage) {
        super(context);
        this.userStorage = userStorage;
    }


    @Override
    boolean hasRecord(AbdominalCircumference quick) {
        // A record counts only when both the length and its unit code are positive, so a zero or
        // unset unit hides the entry.
        return quick.getLength() > 0 && quick.getUnit() > 0;
    }

    @Override
    public String getRecordResult(AbdominalCircumference abdominalCircumference) {
        // The stored length is converted from its own unit into the app's height unit and divided
        // by 100.0F. It is then formatted by `CommonUtil.convertRate`, and the unit label of that
        // same app unit is appended.
        return CommonUtil.convertRate(UnitUtil.getHeight(context, abdominalCircumference.getLength(), abdominalCircumference.getUnit(), UnitUtil.getAppHeightUnit(context, userStorage.getUserModel())) / 100.0F)
                + UnitUtil.getHeightUnitString(context, UnitUtil.getAppHeightUnit(context, userStorage.getUserModel()));
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE;
    }
}
