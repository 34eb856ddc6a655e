/*
 * Turns each listed irregular cervical-mucus type into the SymptomInfo used to show it, built from
 * the type's value, the literal false, a drawable resource id and a string resource id. The object
 * keeps no state and implements a no-argument function that returns the map, so a caller writes
 * SymptomInfoHelperCervicalIrregularTypeMap2() to get the table and then looks up an IrregularType
 * in it.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.CervicalMucus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * Declared internal, so only code in the same module can invoke it.
 */
internal object SymptomInfoHelperCervicalIrregularTypeMap2 : () -> Map<CervicalMucus.IrregularType, SymptomInfo> {
    /**
     * mapOf builds a new read-only map on each call holding nine pairs, iterated in the listed
     * order from BLOOD_SHOT to UNUSUAL_ODOR. Every SymptomInfo takes its first argument from the
     * key's own value, so a key and its info always agree. Each YELLOW_ variant gets its own
     * drawable and string; for example, YELLOW_STICKY pairs with
     * log_cm_abnormal_icon_yellow_sticky and the yellowsticky text. An IrregularType absent from
     * the list gives null on get, so callers must handle a missing entry.
     */
    override fun invoke(): Map<CervicalMucus.IrregularType, SymptomInfo> = mapOf(
            (CervicalMucus.IrregularType.BLOOD_SHOT to
                    SymptomInfo(CervicalMucus.IrregularType.BLOOD_SHOT.value,
                            false,
                            R.drawable.log_cm_abnormal_icon_bloodshot,
                            R.string.calendar_text_cervicalmucusirregular_type_bloodshot)),
            (CervicalMucus.IrregularType.PROFUSE to
                    SymptomInfo(CervicalMucus.IrregularType.PROFUSE.value,
                            false,
                            R.drawable.log_cm_abnormal_icon_profused,
                            R.string.calendar_text_cervicalmucusirregular_type_profused)),
            (CervicalMucus.IrregularType.FOAMY to
                    SymptomInfo(CervicalMucus.IrregularType.FOAMY.value,
                            false,
                            R.drawable.log_cm_abnormal_icon_foamy,
                            R.string.calendar_text_cervicalmucusirregular_type_foamy)),
            (CervicalMucus.IrregularType.CURDY to
                    SymptomInfo(CervicalMucus.IrregularType.CURDY.value,
                            false,
                            R.drawable.log_cm_abnormal_icon_curdy,
                            R.string.calendar_text_cervicalmucusirregular_type_curdy)),
            (CervicalMucus.IrregularType.YELLOW_PURULENT to
                    SymptomInfo(CervicalMucus.IrregularType.YELLOW_PURULENT.value,
                            false,
                            R.drawable.log_cm_abnormal_icon_purulent,
                            R.string.calendar_text_cervicalmucusirregular_type_yellowpurulent)),
            (CervicalMucus.IrregularType.YELLOW_STICKY to
                    SymptomInfo(CervicalMucus.IrregularType.YELLOW_STICKY.value,
                            false,
                            R.drawable.log_cm_abnormal_icon_yellow_sticky,
                            R.string.calendar_text_cervicalmucusirregular_type_yellowsticky)),
            (CervicalMucus.IrregularType.YELLOW_WATERY to
                    SymptomInfo(CervicalMucus.IrregularType.YELLOW_WATERY.value,
                            false,
                            R.drawable.log_cm_abnormal_icon_watery,
                            R.string.calendar_text_cervicalmucusirregular_type_yellowwatery)),
            (CervicalMucus.IrregularType.GREENISH to
                    SymptomInfo(CervicalMucus.IrregularType.GREENISH.value,
                            false,
                            R.drawable.log_cm_abnormal_icon_greenish,
                            R.string.calendar_text_cervicalmucusirregular_type_greenish)),
            (CervicalMucus.IrregularType.UNUSUAL_ODOR to
                    SymptomInfo(CervicalMucus.IrregularType.UNUSUAL_ODOR.value,
                            false,
                            R.drawable.log_cm_abnormal_icon_odor,
                            R.string.calendar_text_cervicalmucusirregualr_type_unusualodor))

    )
}
