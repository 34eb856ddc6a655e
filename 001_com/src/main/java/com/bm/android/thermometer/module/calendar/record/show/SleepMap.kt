/*
 * Maps each of seven SleepInfo.SleepDetailQuality constants to a SymptomInfo holding that
 * constant's getValue(), a false flag, an icon and a label. Invoking SleepMap() builds the map and
 * its entries anew every time.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.SleepInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * Iteration follows the written order, SLEEP_WELL first and NO_SLEEP last. A quality constant not
 * listed here maps to null, so callers must handle a missing icon and label. A caller that needs
 * the same SymptomInfo objects later must keep this result, since a second call returns new ones.
 */
internal val SleepMap: () -> Map<SleepInfo.SleepDetailQuality, SymptomInfo> = {
    mapOf(
        SleepInfo.SleepDetailQuality.SLEEP_WELL to SymptomInfo(SleepInfo.SleepDetailQuality.SLEEP_WELL.getValue(), false, R.drawable.log_sleep_icon_sound_sleep, R.string.sleepquality_text_sleepwell),
        SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP to SymptomInfo(SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP.getValue(), false, R.drawable.log_sleep_icon_difficult, R.string.sleepquality_text_difficulty),
        SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY to SymptomInfo(SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY.getValue(), false, R.drawable.log_sleep_icon_enuresis, R.string.sleepquality_text_urinatefrequently),
        SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY to SymptomInfo(SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY.getValue(), false, R.drawable.log_sleep_icon_light, R.string.sleepquality_text_sleepslightly),
        SleepInfo.SleepDetailQuality.NIGHT_SWEAT to SymptomInfo(SleepInfo.SleepDetailQuality.NIGHT_SWEAT.getValue(), false, R.drawable.log_sleep_icon_night, R.string.sleepquality_text_nightsweat),
        SleepInfo.SleepDetailQuality.DREAMINESS to SymptomInfo(SleepInfo.SleepDetailQuality.DREAMINESS.getValue(), false, R.drawable.log_sleep_icon_dreaminess, R.string.sleepquality_text_dreaminess),
        SleepInfo.SleepDetailQuality.NO_SLEEP to SymptomInfo(SleepInfo.SleepDetailQuality.NO_SLEEP.getValue(), false, R.drawable.log_sleep_icon_insomnia, R.string.sleepquality_text_nosleep)
    )
}
