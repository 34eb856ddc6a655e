/*
 * Builds the table from each listed alcohol Volume to a SymptomInfo made of that volume's value,
 * false, an icon drawable and a label string. Callers get the table by invoking the object like a
 * function.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.AlcoholInfo

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * Because it implements the function type, callers write AlcoholMap() instead of naming a method,
 * and internal keeps the object inside this module.
 */
internal object AlcoholMap : () -> Map<AlcoholInfo.Volume, SymptomInfo> {
    /**
     * mapOf builds a new read-only map on every call and keeps insertion order, so iteration runs
     * LITTLE, MEDIUM, LOTS, DIZZY_AND_VOMIT.
     */
    override fun invoke(): Map<AlcoholInfo.Volume, SymptomInfo> = mapOf(
        AlcoholInfo.Volume.LITTLE to SymptomInfo(
            AlcoholInfo.Volume.LITTLE.value,
            false,
            R.drawable.log_alcohol_btn_sober,
            StringsR.string.alcoholtype_text_sober
        ),
        AlcoholInfo.Volume.MEDIUM to SymptomInfo(
            AlcoholInfo.Volume.MEDIUM.value,
            false,
            R.drawable.log_alcohol_btn_tipsy,
            StringsR.string.alcoholtype_text_bitdrunk
        ),
        AlcoholInfo.Volume.LOTS to SymptomInfo(
            AlcoholInfo.Volume.LOTS.value,
            false,
            R.drawable.log_alcohol_btn_drunk,
            StringsR.string.alcoholtype_text_drunk
        ),
        AlcoholInfo.Volume.DIZZY_AND_VOMIT to SymptomInfo(
            AlcoholInfo.Volume.DIZZY_AND_VOMIT.value,
            false,
            R.drawable.log_alcohol_btn_dizzy,
            StringsR.string.alcoholtype_text_dizzyandvomit
        )
    )
}
