/*
 * Builds the list of medical-history options and turns a bit-flag value into display text, marking
 * which options are selected. generateMedicalLibrary creates the options in a fixed order with
 * NONE first. generateMedicalHistory relies on that order and updates each option's isSelected in
 * place, so the same list can back a selection UI. Each option is matched against a flag by the
 * bitwise test in isContain.
 */
package com.bm.android.thermometer.module.me.personinfo

import android.content.Context
import cn.belvatix.be.model.User
import com.base.strings.femometer.R

class MedicalHistoryWrapper {
    /**
     * The MedicalHistory bit value of this option; localStringResource holds the string resource
     * that labels it.
     */
    var medicalHistory: Int = 0
    var localStringResource: Int = 0

    constructor(medicalHistory: Int, localStringResource: Int) {
        this.medicalHistory = medicalHistory
        this.localStringResource = localStringResource
    }

    /**
     * True when every bit of this option's value is also set in flag. Example: value 0b0100 with
     * flag 0b0110 gives 0b0110 and 0b0100 = 0b0100, so true; with flag 0b0010 the result is 0, so
     * false. A value of 0 matches any flag.
     */
    fun isContain(flag: Int): Boolean {
        return (flag.and(medicalHistory)) == medicalHistory
    }

    fun getMedicalString(context: Context) = context.resources.getString(localStringResource)

    /**
     * UI selection state, starting false and written only by generateMedicalHistory, not by the
     * constructor.
     */
    var isSelected = false
}

/**
 * Maps a list index to a fixed name, in the same order as generateMedicalLibrary; an index outside
 * 0..15 throws IndexOutOfBoundsException.
 */
fun getMedicalName(position: Int):String{
    val medicalNames = listOf(
        "NONE",
        "OVARIAN_CYST",
        "PCOS",
        "ENDOMETRIOSIS",
        "HPV",
        "UTERINE_POLYPS",
        "UTERINE_FIBROIDS",
        "PELVIC_INFLAMMATORY_DISEASE",
        "HORMONAL_IMBALANCE",
        "ADVENCED_OVARIAN_AGING",
        "BLOCKED_TUBES",
        "ANEMIA",
        "DIABETES",
        "HYPERTENSION",
        "IRRITABLE_BOWEL_SYNDROME",
        "CHRONIC_MIGRAINES"
    )
    return medicalNames[position]
}

fun generateMedicalLibrary(): List<MedicalHistoryWrapper> {
    // Insertion order matters: index 0 must be NONE, because generateMedicalHistory reads and
    // writes medicalHistoryLibrary[0] as the NONE entry. The order also matches getMedicalName and
    // resource numbers 1 to 16.
    val medicalLibrary = mutableListOf<MedicalHistoryWrapper>()

    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.NONE.value,
            R.string.me_health_profile_medical_history_1
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.OVARIAN_CYST.value,
            R.string.me_health_profile_medical_history_2
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.PCOS.value,
            R.string.me_health_profile_medical_history_3
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.ENDOMETRIOSIS.value,
            R.string.me_health_profile_medical_history_4
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.HPV.value,
            R.string.me_health_profile_medical_history_5
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.UTERINE_POLYPS.value,
            R.string.me_health_profile_medical_history_6
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.UTERINE_FIBROIDS.value,
            R.string.me_health_profile_medical_history_7
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.PELVIC_INFLAMMATORY_DISEASE.value,
            R.string.me_health_profile_medical_history_8
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.HORMONAL_IMBALANCE.value,
            R.string.me_health_profile_medical_history_9
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.ADVENCED_OVARIAN_AGING.value,
            R.string.me_health_profile_medical_history_10
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.BLOCKED_TUBES.value,
            R.string.me_health_profile_medical_history_11
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.ANEMIA.value,
            R.string.me_health_profile_medical_history_12
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.DIABETES.value,
            R.string.me_health_profile_medical_history_13
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.HYPERTENSION.value,
            R.string.me_health_profile_medical_history_14
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.IRRITABLE_BOWEL_SYNDROME.value,
            R.string.me_health_profile_medical_history_15
        )
    )
    medicalLibrary.add(
        MedicalHistoryWrapper(
            User.MedicalHistory.CHRONIC_MIGRAINES.value,
            R.string.me_health_profile_medical_history_16
        )
    )

    return medicalLibrary
}

fun generateMedicalHistory(
    context: Context,
    flag: Int,
    medicalHistoryLibrary: List<MedicalHistoryWrapper>
): String {

    // A flag of 0 returns "?" and leaves every isSelected untouched.
    if(flag == 0)return "?"
    // A flag exactly equal to NONE selects only the first entry and returns its label. The
    // clearing pass skips entries whose value is not above NONE's, so index 0 is set on its own
    // afterwards.
    if(flag == User.MedicalHistory.NONE.value){
        medicalHistoryLibrary.filter {
            it.medicalHistory > User.MedicalHistory.NONE.value
        }.forEach {
            it.isSelected = false
        }
        medicalHistoryLibrary[0].isSelected = true
        return context.resources.getString(R.string.me_health_profile_medical_history_1)
    }else{
        medicalHistoryLibrary[0].isSelected = false
        val stringBuilder = StringBuilder()
        val splitString = context.resources.getString(R.string.common_semicolon)
        var medicalCount = 0
        // Each entry above NONE's value whose bits all appear in flag is appended with a separator
        // and selected; every other such entry is deselected. Example: a flag holding exactly the
        // PCOS and HPV bits builds <PCOS text><sep><HPV text><sep> before trimming.
        medicalHistoryLibrary.filter {
            it.medicalHistory > User.MedicalHistory.NONE.value
        }.forEach {
            if (it.isContain(flag)) {
                stringBuilder.append(it.getMedicalString(context))
                stringBuilder.append(splitString)
                it.isSelected = true
                medicalCount++
            }else{
                it.isSelected = false
            }
        }

        // The trim runs only if something was appended, so a flag that matches no entry returns an
        // empty string. deleteCharAt removes a single character, which is the whole trailing
        // separator only when common_semicolon is one character long.
        if(medicalCount > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length -1)//去掉最后一个分割符
        }
        return stringBuilder.toString()

    }
}
