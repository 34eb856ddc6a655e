/*
 * Gives each listed cervical-mucus texture its SymptomInfo, built from the texture's value, false,
 * a drawable id and a string id. Callers invoke this stateless object as a function to receive the
 * map.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.CervicalMucus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal object SymptomInfoHelperCervicalTextureMap2 : () -> Map<CervicalMucus.Texture, SymptomInfo> {
    /**
     * A new map is made per call and iterates DRY, STICKY, CREAMY, WATERY, EGG_WHITE in that
     * order. Resource names do not always echo the key: WATERY is paired with
     * log_cm_texture_icon_cloudy and the periodcervicalmucus_type_cloudy text, so a WATERY record
     * shows those resources. A Texture that is not listed maps to null.
     */
    override fun invoke(): Map<CervicalMucus.Texture, SymptomInfo> = mapOf(
            (CervicalMucus.Texture.DRY to
                    SymptomInfo(CervicalMucus.Texture.DRY.value,
                            false,
                            R.drawable.log_cm_texture_icon_dry,
                            R.string.calendar_text_periodcervicalmucus_type_dry)),
            (CervicalMucus.Texture.STICKY to
                    SymptomInfo(CervicalMucus.Texture.STICKY.value,
                            false,
                            R.drawable.log_cm_texture_icon_sticky,
                            R.string.calendar_text_periodcervicalmucus_type_sticky)),
            (CervicalMucus.Texture.CREAMY to
                    SymptomInfo(CervicalMucus.Texture.CREAMY.value,
                            false,
                            R.drawable.log_cm_texture_icon_creamy,
                            R.string.calendar_text_periodcervicalmucus_type_creamy)),
            (CervicalMucus.Texture.WATERY to
                    SymptomInfo(CervicalMucus.Texture.WATERY.value,
                            false,
                            R.drawable.log_cm_texture_icon_cloudy,
                            R.string.calendar_text_periodcervicalmucus_type_cloudy)),
            (CervicalMucus.Texture.EGG_WHITE to
                    SymptomInfo(CervicalMucus.Texture.EGG_WHITE.value,
                            false,
                            R.drawable.log_cm_texture_icon_eggwhite,
                            R.string.calendar_text_periodcervicalmucus_type_eggwhite))
    )
}
