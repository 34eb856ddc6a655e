package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.SleepInfo

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

//睡眠  夜间症状
internal object SymptomInfoHelperSleepMap : () -> Map<SleepInfo.SleepDetailQuality, SymptomInfo> {
    /**
     * Each call returns a new map of the seven sleep-quality options, all starting with select =
     * false. Entries iterate in the order written. Each SymptomInfo carries its key's value as id,
     * so a stored value maps back to one option. Icons come from this module's R and labels from
     * StringsR.
     */
    override fun invoke(): Map<SleepInfo.SleepDetailQuality, SymptomInfo> =
    mapOf(SleepInfo.SleepDetailQuality.SLEEP_WELL to SymptomInfo(SleepInfo.SleepDetailQuality.SLEEP_WELL.value, select = false, normalIcon = R.drawable.log_sleep_icon_sound_sleep, nameRes = StringsR.string.sleepquality_text_sleepwell),
            SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP to SymptomInfo(SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP.value, select = false, normalIcon = R.drawable.log_sleep_icon_difficult, nameRes = StringsR.string.sleepquality_text_difficulty),
            SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY to SymptomInfo(SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY.value, select = false, normalIcon = R.drawable.log_sleep_icon_enuresis, nameRes = StringsR.string.sleepquality_text_urinatefrequently),
            SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY to SymptomInfo(SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY.value, select = false, normalIcon = R.drawable.log_sleep_icon_light, nameRes = StringsR.string.sleepquality_text_sleepslightly),
            SleepInfo.SleepDetailQuality.NIGHT_SWEAT to SymptomInfo(SleepInfo.SleepDetailQuality.NIGHT_SWEAT.value, select = false, normalIcon = R.drawable.log_sleep_icon_night, nameRes = StringsR.string.sleepquality_text_nightsweat),
            SleepInfo.SleepDetailQuality.DREAMINESS to SymptomInfo(SleepInfo.SleepDetailQuality.DREAMINESS.value, select = false, normalIcon = R.drawable.log_sleep_icon_dreaminess, nameRes = StringsR.string.sleepquality_text_dreaminess),
            SleepInfo.SleepDetailQuality.NO_SLEEP to SymptomInfo(SleepInfo.SleepDetailQuality.NO_SLEEP.value, select = false, normalIcon = R.drawable.log_sleep_icon_insomnia, nameRes = StringsR.string.sleepquality_text_nosleep))
}
