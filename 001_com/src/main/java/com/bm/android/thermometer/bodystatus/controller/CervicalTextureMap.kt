/*
 * Supplies the texture table for cervical mucus, where each listed Texture maps to a SymptomInfo
 * of its value, false, an icon drawable and a label string. The five entries run from DRY through
 * STICKY, CREAMY and WATERY to EGG_WHITE, and iterating the map follows that order.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.CervicalMucus

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * Called as CervicalTextureMap(), the object returns the whole table rather than a single entry.
 */
internal object CervicalTextureMap : () -> Map<CervicalMucus.Texture, SymptomInfo> {
    /**
     * The map is rebuilt on each call, and a Texture with no entry here gets null from get.
     */
    override fun invoke(): Map<CervicalMucus.Texture, SymptomInfo> = mapOf(
        CervicalMucus.Texture.DRY to SymptomInfo(
            CervicalMucus.Texture.DRY.value,
            false,
            R.drawable.log_cm_texture_icon_dry,
            StringsR.string.calendar_text_periodcervicalmucus_type_dry
        ),
        CervicalMucus.Texture.STICKY to SymptomInfo(
            CervicalMucus.Texture.STICKY.value,
            false,
            R.drawable.log_cm_texture_icon_sticky,
            StringsR.string.calendar_text_periodcervicalmucus_type_sticky
        ),
        CervicalMucus.Texture.CREAMY to SymptomInfo(
            CervicalMucus.Texture.CREAMY.value,
            false,
            R.drawable.log_cm_texture_icon_creamy,
            StringsR.string.calendar_text_periodcervicalmucus_type_creamy
        ),
        CervicalMucus.Texture.WATERY to SymptomInfo(
            CervicalMucus.Texture.WATERY.value,
            false,
            R.drawable.log_cm_texture_icon_cloudy,
            StringsR.string.calendar_text_periodcervicalmucus_type_cloudy
        ),
        CervicalMucus.Texture.EGG_WHITE to SymptomInfo(
            CervicalMucus.Texture.EGG_WHITE.value,
            false,
            R.drawable.log_cm_texture_icon_eggwhite,
            StringsR.string.calendar_text_periodcervicalmucus_type_eggwhite
        ),
    )
}
