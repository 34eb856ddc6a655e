/*
 * Maps five MenstruationInfo.HygieneProduct constants to SymptomInfo records, each built from the
 * constant's value, a boolean false, a product icon drawable and a label string resource. A caller
 * looks up a product and gets its display data, or null from get for a product not listed.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * The insertion order (pads, tampon, panty liners, menstrual cup, period pants) is also the
 * iteration order of this map. If a key were repeated, only the later entry would be kept.
 */
internal val symptomInfoHelperPeriodHygieneProductMap: Map<MenstruationInfo.HygieneProduct, SymptomInfo> = mapOf(
    MenstruationInfo.HygieneProduct.SANITARY_PADS to SymptomInfo(
        MenstruationInfo.HygieneProduct.SANITARY_PADS.value,
        false,
        R.drawable.log_period_icon_sanitary,
        StringsR.string.calendar_text_periodproduct_pads
    ),

    MenstruationInfo.HygieneProduct.TAMPON to SymptomInfo(
        MenstruationInfo.HygieneProduct.TAMPON.value,
        false,
        R.drawable.log_period_icon_tampon,
        StringsR.string.calendar_text_periodproduct_tampon
    ),

    MenstruationInfo.HygieneProduct.PANTY_LINERS to SymptomInfo(
        MenstruationInfo.HygieneProduct.PANTY_LINERS.value,
        false,
        R.drawable.log_period_icon_panty,
        StringsR.string.calendar_text_periodproduct_lines
    ),

    MenstruationInfo.HygieneProduct.MENSTRUAL_CUP to SymptomInfo(
        MenstruationInfo.HygieneProduct.MENSTRUAL_CUP.value,
        false,
        R.drawable.log_period_icon_cup,
        StringsR.string.calendar_text_periodproduct_cup
    ),
    MenstruationInfo.HygieneProduct.PERIOD_PANTS to SymptomInfo(
        MenstruationInfo.HygieneProduct.PERIOD_PANTS.value,
        false,
        R.drawable.log_period_icon_pants,
        StringsR.string.calendar_text_periodproduct_pants
    )
)
