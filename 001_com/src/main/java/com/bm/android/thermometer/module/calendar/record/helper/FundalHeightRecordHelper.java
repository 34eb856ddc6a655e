/*
 * Formats fundal height records for the calendar, converting the stored value into the height unit
 * chosen for the current user, read through the UserStorage passed in.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.UterusHeight;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.utils.UnitUtil;

public class FundalHeightRecordHelper extends BaseRecordHelper<UterusHeight> {

    private UserStorage userStorage;

    public FundalHeightRecordHelper(Context context, UserStorage storage) {
        super(context);
        this.userStorage = storage;
    }

    @Override
    boolean hasRecord(UterusHeight uterusHeight) {
        // Both the height and its unit code must be positive; a zero unit makes the record empty
        // even when a height is set.
        return uterusHeight.getHeight() > 0 && uterusHeight.getUnit() > 0;
    }

    @Override
    public String getRecordResult(UterusHeight uterusHeight) {
        float height = UnitUtil.getHeight(context, uterusHeight.getHeight(), uterusHeight.getUnit(),
                UnitUtil.getAppHeightUnit(context, userStorage.getUserModel()));
        // The converted value is divided by 100 before formatting, so 2550 becomes 25.5.
        float temp = height / 100F;

        return CommonUtil.convertRate(temp) + UnitUtil.getHeightUnitString(context, UnitUtil.getAppHeightUnit(context, userStorage.getUserModel()));
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.UTERUS_HEIGHT;
    }
}
