/*
 * Handles water intake entries. An entry counts when its volume is positive or it is marked as old
 * version. Its text is the volume converted by WaterSettingHelper followed by the unit that helper
 * reports.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Water;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.bodylog.water.WaterSettingHelper;

public class WaterRecordHelper extends BaseRecordHelper<Water> {

    public WaterRecordHelper(Context context) {
        super(context);
    }

    @Override
    boolean hasRecord(Water record) {
        return record.getVolume() > 0 || record.isOldVersion();
    }

    @Override
    String getRecordResult(Water record) {
        // Old-version entries with zero volume still pass hasRecord but have no amount, so the
        // fixed water string is shown instead of a zero followed by a unit.
        if (record.isOldVersion() && record.getVolume() == 0) {
            return context.getString(R.string.home_easyrecord_diets_button_water);
        } else {
            String waterUnit = WaterSettingHelper.INSTANCE.getWaterUnit(context);
            return WaterSettingHelper.INSTANCE.convertVolume(record) + " " + waterUnit;
        }
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.WATER;
    }
}
