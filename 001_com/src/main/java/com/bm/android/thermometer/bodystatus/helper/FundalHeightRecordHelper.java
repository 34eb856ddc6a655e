/*
 * Decides whether a fundal height entry is filled in and formats it as text in the user's chosen
 * height unit, converting from the unit stored with the entry.
 */
package com.bm.android.thermometer.bodystatus.helper;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.UterusHeight;

import com.basic.application.BaseApplication;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.UnitUtil;
import com.bm.android.thermometer.storage.mark.ProviderHelper;

/**
 * Shows the fundal height in the height unit the user chose in the app.
 */
public class FundalHeightRecordHelper extends BaseRecordHelper<UterusHeight> {

    @Override
    public boolean hasRecord(UterusHeight detail) {
        // Both values must be positive, so an entry with a height but no unit, or a unit but zero
        // height, counts as empty.
        return detail.getHeight() > 0 && detail.getUnit() > 0;
    }

    @Override
    public String getRecordResult(UterusHeight detail) {
        BaseApplication context = BaseApplication.instance;
        UserStorage userStorage = ProviderHelper.INSTANCE.getUserStorage();
        // The height is converted from the entry's stored unit to the app unit read from the
        // current user model, then divided by 100 before convertRate formats it; the same app unit
        // picks the suffix text on the next line.
        float heightConverted = UnitUtil.INSTANCE.getHeight(detail.getHeight(), detail.getUnit(), UnitUtil.INSTANCE.getAppHeightUnit(context, userStorage.getUserModel())) / 100f;
        return CommonUtil.convertRate(heightConverted) + UnitUtil.INSTANCE.getHeightUnitString(context, UnitUtil.INSTANCE.getAppHeightUnit(context, userStorage.getUserModel()));
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.UTERUS_HEIGHT;
    }
}
