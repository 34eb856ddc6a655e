/*
 * Checks and formats an abdominal circumference entry. An entry counts as recorded only when both
 * length and unit are positive. The result converts the stored length into the app's current
 * height unit, divides it by 100, formats it with convertRate, and appends that unit's label.
 */
package com.bm.android.thermometer.bodystatus.helper;

import cn.belvatix.be.model.bodystatus.AbdominalCircumference;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.application.BaseApplication;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.UnitUtil;
import com.bm.android.thermometer.storage.mark.ProviderHelper;

public class AbdominalGirthRecordHelper extends BaseRecordHelper<AbdominalCircumference> {

    @Override
    public boolean hasRecord(AbdominalCircumference detail) {
        return detail.getLength() > 0 && detail.getUnit() > 0;
    }

    @Override
    public String getRecordResult(AbdominalCircumference detail) {
        BaseApplication context = BaseApplication.instance;
        UserStorage userStorage = ProviderHelper.INSTANCE.getUserStorage();
        // The target unit is read from the current user model, so the same stored entry renders
        // differently after the user changes height units.
        float heightConverted = UnitUtil.INSTANCE.getHeight(detail.getLength(), detail.getUnit(), UnitUtil.INSTANCE.getAppHeightUnit(context, userStorage.getUserModel())) / 100f;
        return CommonUtil.convertRate(heightConverted) + UnitUtil.INSTANCE.getHeightUnitString(context, UnitUtil.INSTANCE.getAppHeightUnit(context, userStorage.getUserModel()));
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE;
    }
}
