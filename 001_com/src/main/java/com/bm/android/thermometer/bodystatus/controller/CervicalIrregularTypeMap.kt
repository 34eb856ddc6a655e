/*
 * Gives each listed irregular cervical mucus type a SymptomInfo made of the type's value, false,
 * an icon drawable and a label string. Nine types are listed: bloodshot, profuse, foamy, curdy,
 * three yellow variants, greenish and unusual odor. Callers invoke the object as
 * CervicalIrregularTypeMap() to get the table, then look entries up by IrregularType. The keys are
 * distinct enum constants, so no entry replaces another; if two keys were equal, mapOf would keep
 * the later pair.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.CervicalMucus

import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * Implementing () -> Map makes the object callable like a function and lets it stand in for any
 * supplier of this map type.
 */
internal object CervicalIrregularTypeMap : () -> Map<CervicalMucus.IrregularType, SymptomInfo> {
    /**
     * mapOf returns a read-only map that keeps insertion order, so a list built by iterating it
     * shows the nine types in the order written here. Each call builds the map and all nine
     * SymptomInfo objects again.
     */
    override fun invoke(): Map<CervicalMucus.IrregularType, SymptomInfo> = mapOf(
        CervicalMucus.IrregularType.BLOOD_SHOT to SymptomInfo(
            CervicalMucus.IrregularType.BLOOD_SHOT.value,
            false,
            R.drawable.log_cm_abnormal_icon_bloodshot,
            StringsR.string.calendar_text_cervicalmucusirregular_type_bloodshot
        ),
        CervicalMucus.IrregularType.PROFUSE to SymptomInfo(
            CervicalMucus.IrregularType.PROFUSE.value,
            false,
            R.drawable.log_cm_abnormal_icon_profused,
            StringsR.string.calendar_text_cervicalmucusirregular_type_profused
        ),
        CervicalMucus.IrregularType.FOAMY to SymptomInfo(
            CervicalMucus.IrregularType.FOAMY.value,
            false,
            R.drawable.log_cm_abnormal_icon_foamy,
            StringsR.string.calendar_text_cervicalmucusirregular_type_foamy
        ),
        CervicalMucus.IrregularType.CURDY to SymptomInfo(
            CervicalMucus.IrregularType.CURDY.value,
            false,
            R.drawable.log_cm_abnormal_icon_curdy,
            StringsR.string.calendar_text_cervicalmucusirregular_type_curdy
        ),
        CervicalMucus.IrregularType.YELLOW_PURULENT to SymptomInfo(
            CervicalMucus.IrregularType.YELLOW_PURULENT.value,
            false,
            R.drawable.log_cm_abnormal_icon_purulent,
            StringsR.string.calendar_text_cervicalmucusirregular_type_yellowpurulent
        ),
        CervicalMucus.IrregularType.YELLOW_STICKY to SymptomInfo(
            CervicalMucus.IrregularType.YELLOW_STICKY.value,
            false,
            R.drawable.log_cm_abnormal_icon_yellow_sticky,
            StringsR.string.calendar_text_cervicalmucusirregular_type_yellowsticky
        ),
        CervicalMucus.IrregularType.YELLOW_WATERY to SymptomInfo(
            CervicalMucus.IrregularType.YELLOW_WATERY.value,
            false,
            R.drawable.log_cm_abnormal_icon_watery,
            StringsR.string.calendar_text_cervicalmucusirregular_type_yellowwatery
        ),
        CervicalMucus.IrregularType.GREENISH to SymptomInfo(
            CervicalMucus.IrregularType.GREENISH.value,
            false,
            R.drawable.log_cm_abnormal_icon_greenish,
            StringsR.string.calendar_text_cervicalmucusirregular_type_greenish
        ),
        CervicalMucus.IrregularType.UNUSUAL_ODOR to SymptomInfo(
            CervicalMucus.IrregularType.UNUSUAL_ODOR.value,
            false,
            R.drawable.log_cm_abnormal_icon_odor,
            StringsR.string.calendar_text_cervicalmucusirregualr_type_unusualodor
        )
    )
}
