/*
 * Supplies a table from five hygiene product kinds to SymptomInfo entries carrying the product's
 * value, a false flag, an icon and a label resource. It follows the same supplier pattern as the
 * colour and cramp tables in this package.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * Being a singleton object, it holds no fields; all data comes from the enum values and resource
 * ids inside invoke.
 */
internal object PeriodHygieneProductMap : () -> Map<MenstruationInfo.HygieneProduct, SymptomInfo> {

    override fun invoke(): Map<MenstruationInfo.HygieneProduct, SymptomInfo> {
        // Adding a product needs both a key and its SymptomInfo here; if the same key is written
        // twice, mapOf keeps the later entry, so the map still has one entry per product. For
        // example, TAMPON maps to the entry built from TAMPON.value with the tampon icon.
        return mapOf(
                MenstruationInfo.HygieneProduct.SANITARY_PADS to SymptomInfo(MenstruationInfo.HygieneProduct.SANITARY_PADS.value, false, R.drawable.log_period_icon_sanitary, R.string.calendar_text_periodproduct_pads),
                MenstruationInfo.HygieneProduct.TAMPON to SymptomInfo(MenstruationInfo.HygieneProduct.TAMPON.value, false, R.drawable.log_period_icon_tampon, R.string.calendar_text_periodproduct_tampon),
                MenstruationInfo.HygieneProduct.PANTY_LINERS to SymptomInfo(MenstruationInfo.HygieneProduct.PANTY_LINERS.value, false, R.drawable.log_period_icon_panty, R.string.calendar_text_periodproduct_lines),
                MenstruationInfo.HygieneProduct.MENSTRUAL_CUP to SymptomInfo(MenstruationInfo.HygieneProduct.MENSTRUAL_CUP.value, false, R.drawable.log_period_icon_cup, R.string.calendar_text_periodproduct_cup),
                MenstruationInfo.HygieneProduct.PERIOD_PANTS to SymptomInfo(MenstruationInfo.HygieneProduct.PERIOD_PANTS.value, false, R.drawable.log_period_icon_pants, R.string.calendar_text_periodproduct_pants)
        )
    }
}
