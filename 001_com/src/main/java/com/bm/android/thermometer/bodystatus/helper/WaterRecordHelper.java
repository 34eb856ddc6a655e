/*
 * Treats a water entry as a record when it has a positive volume or is marked old-version. The
 * entry is shown as a converted volume followed by a space and the unit text.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Water;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;
import com.bm.android.thermometer.bodystatus.WaterSettingHelper;

public class WaterRecordHelper extends BaseRecordHelper<Water> {

    @Override
    public boolean hasRecord(Water detail) {
        // Old-version entries count even at zero volume.
        return detail.getVolume() > 0 || detail.isOldVersion();
    }

    @Override
    public String getRecordResult(Water detail) {
        // Uses the application instance, so no Context has to be passed in.
        Context context = BaseApplication.instance;
        if (detail.isOldVersion() && detail.getVolume() == 0) {
            // An old-version entry with zero volume has no amount to show, so a plain water label
            // is returned instead.
            return context.getString(R.string.home_easyrecord_diets_button_water);
        } else {
            String waterUnit = WaterSettingHelper.INSTANCE.getWaterUnit(context);
            return WaterSettingHelper.INSTANCE.convertVolume(detail) + " " + waterUnit;
        }
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.WATER;
    }
}
