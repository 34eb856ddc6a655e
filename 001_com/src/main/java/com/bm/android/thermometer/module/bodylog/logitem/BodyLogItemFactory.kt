/*
 * Maps body-status keys, meaning StatusType names plus the literal keys "TEMPERATURE",
 * "PRENATAL_TEST" and "PREGNANCY", to integer log ids, and turns those ids into log item objects
 * and view holders. The usual path is key → getLogId → id. The id then goes to from(context,
 * logId, userStorage) for the item and to from(parent, viewType) for its holder, while getTitle
 * gives the key's label. Ordered key lists for non-pregnancy and pregnancy mode set which entries
 * appear, in what order and under which section headers. An unknown key or id falls back to
 * ITEM_MORE and AddMoreLogItem rather than throwing.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.view.ViewGroup
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage

/**
 * A Kotlin object, so every list and constant here is a single instance shared by all callers in
 * the process.
 */
object BodyLogItemFactory {
    // Keys starting with "group:" are section headers followed by a string resource id
    private val nonPregnancyKeys = arrayOf(
            "group:" + R.string.header_menstruation,
            BodyStatus.StatusType.PERIOD.name,
            BodyStatus.StatusType.SPOTTING.name,
            "group:" + R.string.header_fertility,
            "TEMPERATURE",
            BodyStatus.StatusType.MUCUS.name,
            BodyStatus.StatusType.CERVICAL_POSITION.name,
            BodyStatus.StatusType.SALIVA.name,
            BodyStatus.StatusType.LABORATORY_REPORT.name,
            BodyStatus.StatusType.OVULATION_TEST.name,
            BodyStatus.StatusType.OVULATION.name,
            BodyStatus.StatusType.PREGNANCY_TEST.name,
            BodyStatus.StatusType.PDG_TEST_RESULT.name,
            BodyStatus.StatusType.SEX.name,
            "group:" + R.string.diary_stylelife_text,
            BodyStatus.StatusType.WATER.name,
            BodyStatus.StatusType.PREGNANT_FOOD_INFO.name,
            BodyStatus.StatusType.SLEEP.name,
            BodyStatus.StatusType.EMOTIONS.name,
            BodyStatus.StatusType.EXERCISE.name,
            BodyStatus.StatusType.WEIGHT.name,
            "group:" + R.string.diary_body_symbol_text,
            BodyStatus.StatusType.PHYSICAL_SYMPTOMS.name,
            BodyStatus.StatusType.PILL.name,
            BodyStatus.StatusType.ARTIFICIAL_PREGNANCY.name,
            BodyStatus.StatusType.ALCOHOL.name,
            BodyStatus.StatusType.DAILY_NOTES.name
    )
    /**
     * Pregnancy-mode order. It has no menstruation section and no PERIOD key. SPOTTING moves into
     * the fertility section and PREGNANT_FOOD_INFO moves from lifestyle into the pregnancy
     * section. "PRENATAL_TEST" is a literal string, and getLogId and getTitle match it by the same
     * literal.
     */
    private val pregnancyKeys = arrayOf(
            "group:" + R.string.diary_pregnancy_title,
            "PRENATAL_TEST",
            BodyStatus.StatusType.PREGNANT_PHOTO.name,
            BodyStatus.StatusType.CONTRACTION.name,
            BodyStatus.StatusType.PREGNANT_FOOD_INFO.name,
            BodyStatus.StatusType.UTERUS_HEIGHT.name,
            BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE.name,
            BodyStatus.StatusType.FETAL_MOVEMENT.name,

            "group:" + R.string.header_fertility,
            "TEMPERATURE",
            BodyStatus.StatusType.MUCUS.name,
            BodyStatus.StatusType.CERVICAL_POSITION.name,
            BodyStatus.StatusType.SALIVA.name,
            BodyStatus.StatusType.LABORATORY_REPORT.name,
            BodyStatus.StatusType.OVULATION_TEST.name,
            BodyStatus.StatusType.OVULATION.name,
            BodyStatus.StatusType.PREGNANCY_TEST.name,
            BodyStatus.StatusType.PDG_TEST_RESULT.name,
            BodyStatus.StatusType.SPOTTING.name,
            BodyStatus.StatusType.SEX.name,
            "group:" + R.string.diary_stylelife_text,
            BodyStatus.StatusType.WATER.name,
            BodyStatus.StatusType.SLEEP.name,
            BodyStatus.StatusType.EMOTIONS.name,
            BodyStatus.StatusType.EXERCISE.name,
            BodyStatus.StatusType.WEIGHT.name,
            "group:" + R.string.diary_body_symbol_text,
            BodyStatus.StatusType.PHYSICAL_SYMPTOMS.name,
            BodyStatus.StatusType.PILL.name,
            BodyStatus.StatusType.ARTIFICIAL_PREGNANCY.name,
            BodyStatus.StatusType.ALCOHOL.name,
            BodyStatus.StatusType.DAILY_NOTES.name
    )
    /**
     * Holds the same keys, in the same order, as the menstruation section of nonPregnancyKeys,
     * without the header. A change to one should be copied to the other, or the two views will
     * disagree.
     */
    private var periodKey: List<String> = listOf(
            BodyStatus.StatusType.PERIOD.name,
            BodyStatus.StatusType.SPOTTING.name
    )
    /**
     * Holds the same keys as the pregnancy section of pregnancyKeys, without its header entry.
     */
    private var pregnancyKey: List<String> = listOf(
            "PRENATAL_TEST",
            BodyStatus.StatusType.PREGNANT_PHOTO.name,
            BodyStatus.StatusType.CONTRACTION.name,
            BodyStatus.StatusType.PREGNANT_FOOD_INFO.name,
            BodyStatus.StatusType.UTERUS_HEIGHT.name,
            BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE.name,
            BodyStatus.StatusType.FETAL_MOVEMENT.name
    )
    /**
     * Matches the fertility section of nonPregnancyKeys. Unlike fertilityInPregnancy, it has no
     * SPOTTING, because in this mode SPOTTING belongs to the period list.
     */
    private var fertilityInPeriod: List<String> = listOf(
            "TEMPERATURE",
            BodyStatus.StatusType.MUCUS.name,
            BodyStatus.StatusType.CERVICAL_POSITION.name,
            BodyStatus.StatusType.SALIVA.name,
            BodyStatus.StatusType.LABORATORY_REPORT.name,
            BodyStatus.StatusType.OVULATION_TEST.name,
            BodyStatus.StatusType.OVULATION.name,
            BodyStatus.StatusType.PREGNANCY_TEST.name,
            BodyStatus.StatusType.PDG_TEST_RESULT.name,
            BodyStatus.StatusType.SEX.name
    )
    /**
     * Matches the fertility section of pregnancyKeys, with SPOTTING between PDG_TEST_RESULT and
     * SEX in the same position as there.
     */
    private var fertilityInPregnancy: List<String> = listOf(
            "TEMPERATURE",
            BodyStatus.StatusType.MUCUS.name,
            BodyStatus.StatusType.CERVICAL_POSITION.name,
            BodyStatus.StatusType.SALIVA.name,
            BodyStatus.StatusType.LABORATORY_REPORT.name,
            BodyStatus.StatusType.OVULATION_TEST.name,
            BodyStatus.StatusType.OVULATION.name,
            BodyStatus.StatusType.PREGNANCY_TEST.name,
            BodyStatus.StatusType.PDG_TEST_RESULT.name,
            BodyStatus.StatusType.SPOTTING.name,
            BodyStatus.StatusType.SEX.name
    )
    /**
     * Matches the lifestyle section of nonPregnancyKeys, including PREGNANT_FOOD_INFO as the
     * second entry.
     */
    private var lifeStyleInPeriod: List<String> = listOf(
            BodyStatus.StatusType.WATER.name,
            BodyStatus.StatusType.PREGNANT_FOOD_INFO.name,
            BodyStatus.StatusType.SLEEP.name,
            BodyStatus.StatusType.EMOTIONS.name,
            BodyStatus.StatusType.EXERCISE.name,
            BodyStatus.StatusType.WEIGHT.name
    )
    /**
     * Matches the lifestyle section of pregnancyKeys. PREGNANT_FOOD_INFO is left out because
     * pregnancy mode lists it under pregnancyKey.
     */
    private var lifeStyleInPregnancy: List<String> = listOf(
            BodyStatus.StatusType.WATER.name,
            BodyStatus.StatusType.SLEEP.name,
            BodyStatus.StatusType.EMOTIONS.name,
            BodyStatus.StatusType.EXERCISE.name,
            BodyStatus.StatusType.WEIGHT.name
    )
    /**
     * Has the same five keys, in the same order, as healthyInPregnancy, so getHealthyList returns
     * equal contents for either flag.
     */
    private var healthyInPeriod: List<String> = listOf(
            BodyStatus.StatusType.PHYSICAL_SYMPTOMS.name,
            BodyStatus.StatusType.PILL.name,
            BodyStatus.StatusType.ARTIFICIAL_PREGNANCY.name,
            BodyStatus.StatusType.ALCOHOL.name,
            BodyStatus.StatusType.DAILY_NOTES.name
    )
    /**
     * Matches the last section of pregnancyKeys.
     */
    private var healthyInPregnancy: List<String> = listOf(
            BodyStatus.StatusType.PHYSICAL_SYMPTOMS.name,
            BodyStatus.StatusType.PILL.name,
            BodyStatus.StatusType.ARTIFICIAL_PREGNANCY.name,
            BodyStatus.StatusType.ALCOHOL.name,
            BodyStatus.StatusType.DAILY_NOTES.name
    )

    /**
     * Has the same text as the literal prefix used in nonPregnancyKeys and pregnancyKeys, so code
     * that detects headers through this constant only works while both stay identical.
     */
    const val GROUP_PREFIX = "group:"

    /**
     * These ids serve as both log ids and view types. Every value must be distinct, because from,
     * the view holder factory and getLogId all branch on them. The numbering has gaps, for example
     * 10 and 31–39.
     */
    const val ITEM_PERIOD_TOP = 1
    const val ITEM_BBT = 2
    const val ITEM_LHTEST = 3
    const val ITEM_CM = 4
    const val ITEM_CMPOSITION = 5
    const val ITEM_FERN_TEST = 6
    const val ITEM_HCG_TEST = 7
    const val ITEM_SEX = 8
    const val ITEM_WEIGHT = 9
    const val ITEM_FUNDALHEIGHT = 11
    const val ITEM_ABDOMINALGIRTH = 12
    const val ITEM_PERIOD_DETAIL = 13
    const val ITEM_SPOTTING = 14
    const val ITEM_EATING_HABITS = 15
    const val ITEM_ARTIFICIAL_PREGNANCY = 16
    const val ITEM_ALCOHOL = 17
    const val ITEM_OVULATION_DAY = 18
    const val ITEM_SLEEP = 19
    const val ITEM_EMOTION = 20
    const val ITEM_DAILY_NOTES = 21
    const val ITEM_EXERCISE = 22
    const val ITEM_PHYSICAL_SYMPTOMS = 23
    const val ITEM_PILL = 24
    const val ITEM_LABORATORY_REPORT = 25

    const val ITEM_PREGNANCY = 26
    const val ITEM_PRENATAL_TEST = 27
    const val ITEM_FETAL_MOVEMENT = 28
    const val ITEM_PREGNANT_PHOTO = 29
    const val ITEM_CONTRACTION = 30
    const val ITEM_WATER = 41
    const val ITEM_PDG_TEST = 42

    /**
     * This id is also what getLogId returns for every unmatched key, including "group:" headers.
     */
    const val ITEM_MORE = 40

    /**
     * Builds a new item on each call, and each branch passes context and userStorage through. Any
     * id without a branch, for example 10, gets an AddMoreLogItem exactly as ITEM_MORE does, so
     * unknown ids never fail here. Each id's item class must be able to bind into the holder that
     * the view-type overload picks for the same id.
     */
    fun from(context: Context, logId: Int, userStorage: UserStorage): BaseBodyLogItem {
        return when (logId) {
            ITEM_PERIOD_TOP -> PeriodTop(context, userStorage)
            ITEM_BBT -> BBTLogItem(context, userStorage)
            ITEM_LHTEST -> LHTestLogItem(context, userStorage)
            ITEM_CM -> CervicalLogItem(context, userStorage)
            ITEM_CMPOSITION -> CMPositionLogItem(context, userStorage)
            ITEM_FERN_TEST -> FernTestLogItem(context, userStorage)
            ITEM_HCG_TEST -> HCGTestLogItem(context, userStorage)
            ITEM_SEX -> SexLogItem(context, userStorage)
            ITEM_WEIGHT -> WeightLogItem(context, userStorage)
            ITEM_FUNDALHEIGHT -> FunDalHeightLogItem(context, userStorage)
            ITEM_ABDOMINALGIRTH -> AbdominalGirthLogItem(context, userStorage)
            ITEM_PERIOD_DETAIL -> PeriodDetailLogItem(context, userStorage)
            ITEM_SPOTTING -> SpottingLogItem(context, userStorage)
            ITEM_EATING_HABITS -> EatingHabitsLogItem(context, userStorage)
            ITEM_ARTIFICIAL_PREGNANCY -> ArtificialPregnancyLogItem(context, userStorage)
            ITEM_ALCOHOL -> AlcoholLogItem(context, userStorage)
            ITEM_OVULATION_DAY -> OvulationDayLogItem(context, userStorage)
            ITEM_SLEEP -> SleepLogItem(context, userStorage)
            ITEM_EMOTION -> EmotionLogItem(context, userStorage)
            ITEM_DAILY_NOTES -> DailyNotesLogItem(context, userStorage)
            ITEM_EXERCISE -> ExerciseLogItem(context, userStorage)
            ITEM_PHYSICAL_SYMPTOMS -> PhysicalSymptomsLogItem(context, userStorage)
            ITEM_PILL -> PillLogItem(context, userStorage)
            ITEM_LABORATORY_REPORT -> LaboratoryReportLogItem(context, userStorage)

            // This is the only branch that passes a third argument to its item constructor.
            ITEM_PREGNANCY -> EditPregnancyLogItem(context, userStorage, true)
            ITEM_PRENATAL_TEST -> PrenatalTestLogItem(context, userStorage)
            ITEM_FETAL_MOVEMENT -> FetalMovementLogItem(context, userStorage)
            ITEM_PREGNANT_PHOTO -> PregnantPhotoLogItem(context, userStorage)
            ITEM_CONTRACTION -> ContractionLogItem(context, userStorage)
            ITEM_WATER -> WaterLogItem(context, userStorage)
            ITEM_PDG_TEST -> PDGTestLogItem(context, userStorage)

            ITEM_MORE -> AddMoreLogItem(context, userStorage)
            else -> AddMoreLogItem(context, userStorage)
        }
    }

    /**
     * Many view types share NormalBodyLogItem.ViewHolder, and only some items get their own holder
     * class. ITEM_MORE has no branch of its own and reaches the else branch, which still yields
     * AddMoreLogItem's holder. A change to a mapping here needs a matching change in the item
     * factory above, and the reverse also holds.
     */
    fun from(parent: ViewGroup, viewType: Int): BaseBodyLogItem.ViewHolder {
        return when (viewType) {
            ITEM_PERIOD_TOP -> PeriodTop.ViewHolder.from(parent)
            ITEM_BBT -> BBTLogItem.ViewHolder.from(parent)
            ITEM_LHTEST -> LHTestLogItem.ViewHolder.from(parent)
            ITEM_CM -> CervicalLogItem.ViewHolder.from(parent)
            ITEM_CMPOSITION -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_FERN_TEST -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_HCG_TEST -> HCGTestLogItem.ViewHolder.from(parent)
            ITEM_SEX -> SexLogItem.ViewHolder.from(parent)
            ITEM_WEIGHT -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_FUNDALHEIGHT -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_ABDOMINALGIRTH -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_PERIOD_DETAIL -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_SPOTTING -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_EATING_HABITS -> EatingHabitsLogItem.ViewHolder.from(parent)
            ITEM_ARTIFICIAL_PREGNANCY -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_ALCOHOL -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_OVULATION_DAY -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_SLEEP -> SleepLogItem.ViewHolder.from(parent)
            ITEM_EMOTION -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_DAILY_NOTES -> DailyNotesLogItem.ViewHolder.from(parent)
            ITEM_EXERCISE -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_PHYSICAL_SYMPTOMS -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_PILL -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_LABORATORY_REPORT -> LaboratoryReportLogItem.ViewHolder.from(parent)

            // The pregnancy editor item reuses PeriodTop's holder rather than one of its own, so
            // EditPregnancyLogItem must bind into that layout.
            ITEM_PREGNANCY -> PeriodTop.ViewHolder.from(parent)
            ITEM_PRENATAL_TEST -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_FETAL_MOVEMENT -> FetalMovementLogItem.ViewHolder.from(parent)
            ITEM_PREGNANT_PHOTO -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_CONTRACTION -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_WATER -> NormalBodyLogItem.ViewHolder.from(parent)
            ITEM_PDG_TEST -> PDGTestLogItem.ViewHolder.from(parent)
            else -> AddMoreLogItem.ViewHolder.from(parent)
        }
    }

    /**
     * Works by an exact string match on the key. Example: "TEMPERATURE" gives 2 (ITEM_BBT) and
     * "MUCUS" gives 4 (ITEM_CM). A "group:" header, an empty string or any unknown name gives 40
     * (ITEM_MORE). No key maps to ITEM_PERIOD_TOP, so id 1 is reached only when a caller passes it
     * directly.
     */
    fun getLogId(name: String): Int {
        return when (name) {
            BodyStatus.StatusType.PERIOD.name -> ITEM_PERIOD_DETAIL
            BodyStatus.StatusType.UTERUS_HEIGHT.name -> ITEM_FUNDALHEIGHT
            BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE.name -> ITEM_ABDOMINALGIRTH
            "TEMPERATURE" -> ITEM_BBT
            BodyStatus.StatusType.MUCUS.name -> ITEM_CM
            BodyStatus.StatusType.CERVICAL_POSITION.name -> ITEM_CMPOSITION
            BodyStatus.StatusType.SALIVA.name -> ITEM_FERN_TEST
            BodyStatus.StatusType.LABORATORY_REPORT.name -> ITEM_LABORATORY_REPORT
            BodyStatus.StatusType.OVULATION_TEST.name -> ITEM_LHTEST
            BodyStatus.StatusType.OVULATION.name -> ITEM_OVULATION_DAY
            BodyStatus.StatusType.PREGNANCY_TEST.name -> ITEM_HCG_TEST
            BodyStatus.StatusType.PDG_TEST_RESULT.name -> ITEM_PDG_TEST
            BodyStatus.StatusType.SPOTTING.name -> ITEM_SPOTTING
            BodyStatus.StatusType.SEX.name -> ITEM_SEX
            BodyStatus.StatusType.PREGNANT_FOOD_INFO.name -> ITEM_EATING_HABITS
            BodyStatus.StatusType.SLEEP.name -> ITEM_SLEEP
            BodyStatus.StatusType.EMOTIONS.name -> ITEM_EMOTION
            BodyStatus.StatusType.EXERCISE.name -> ITEM_EXERCISE
            BodyStatus.StatusType.WEIGHT.name -> ITEM_WEIGHT
            BodyStatus.StatusType.PHYSICAL_SYMPTOMS.name -> ITEM_PHYSICAL_SYMPTOMS
            BodyStatus.StatusType.PILL.name -> ITEM_PILL
            BodyStatus.StatusType.ARTIFICIAL_PREGNANCY.name -> ITEM_ARTIFICIAL_PREGNANCY
            BodyStatus.StatusType.ALCOHOL.name -> ITEM_ALCOHOL
            BodyStatus.StatusType.DAILY_NOTES.name -> ITEM_DAILY_NOTES

            BodyStatus.StatusType.FETAL_MOVEMENT.name -> ITEM_FETAL_MOVEMENT
            BodyStatus.StatusType.PREGNANT_PHOTO.name -> ITEM_PREGNANT_PHOTO
            BodyStatus.StatusType.CONTRACTION.name -> ITEM_CONTRACTION
            BodyStatus.StatusType.WATER.name -> ITEM_WATER

            "PREGNANCY" -> ITEM_PREGNANCY
            "PRENATAL_TEST" -> ITEM_PRENATAL_TEST

            else -> ITEM_MORE
        }
    }

    /**
     * The status type that getLogId maps to logId, or UNKNOWN for ITEM_MORE and for ids that no
     * status type maps to.
     */
    fun getBodyStatusFromLogId(logId: Int): BodyStatus.StatusType {
        // This early return is needed because getLogId gives ITEM_MORE for every name it does not
        // match. Without it, the scan below would return the first enum constant that lacks a
        // branch in getLogId, instead of UNKNOWN.
        if (logId == ITEM_MORE) return BodyStatus.StatusType.UNKNOWN
        // Scans the enum in declaration order and calls getLogId once per constant. Example: logId
        // 4 matches MUCUS. An id reached only through a literal key, such as ITEM_BBT,
        // ITEM_PRENATAL_TEST or ITEM_PREGNANCY, resolves only if some constant has exactly that
        // name. Ids with no key at all, such as ITEM_PERIOD_TOP, always end as UNKNOWN.
        return BodyStatus.StatusType.values().firstOrNull { getLogId(it.name) == logId } ?: BodyStatus.StatusType.UNKNOWN
    }

    /**
     * Covers the same keys as getLogId, each mapped to one string resource resolved through the
     * given context. Header entries and unknown names return an empty string, so callers must
     * resolve a "group:" entry's title from its resource suffix instead.
     */
    fun getTitle(context: Context, name: String): String {
        return when (name) {
            BodyStatus.StatusType.PERIOD.name -> context.getString(R.string.calendar_text_perioddetails)
            BodyStatus.StatusType.UTERUS_HEIGHT.name -> context.getString(R.string.uterus_height)
            BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE.name -> context.getString(R.string.belly_length)
            "TEMPERATURE" -> context.getString(R.string.curve_text_bbt)
            BodyStatus.StatusType.MUCUS.name -> context.getString(R.string.calendar_text_periodcervicalmucus)
            BodyStatus.StatusType.CERVICAL_POSITION.name -> context.getString(R.string.calendar_record_cmposition)
            BodyStatus.StatusType.SALIVA.name -> context.getString(R.string.fern_test)
            BodyStatus.StatusType.LABORATORY_REPORT.name -> context.getString(R.string.calendar_record_reports)
            BodyStatus.StatusType.OVULATION_TEST.name -> context.getString(R.string.calendar_text_lhtest)
            BodyStatus.StatusType.OVULATION.name -> context.getString(R.string.calendar_text_ovulation)
            BodyStatus.StatusType.PREGNANCY_TEST.name -> context.getString(R.string.hcg_test)
            BodyStatus.StatusType.PDG_TEST_RESULT.name -> context.getString(R.string.page_title_pdg_test)
            BodyStatus.StatusType.SPOTTING.name -> context.getString(R.string.calendar_text_spotting)
            BodyStatus.StatusType.SEX.name -> context.getString(R.string.calendar_text_sex)
            BodyStatus.StatusType.PREGNANT_FOOD_INFO.name -> context.getString(R.string.calendar_diet_detail)
            BodyStatus.StatusType.SLEEP.name -> context.getString(R.string.sleep_text_sleep)
            BodyStatus.StatusType.EMOTIONS.name -> context.getString(R.string.calendar_text_mood)
            BodyStatus.StatusType.EXERCISE.name -> context.getString(R.string.calendar_text_exercise)
            BodyStatus.StatusType.WEIGHT.name -> context.getString(R.string.calendar_text_weight)
            BodyStatus.StatusType.PHYSICAL_SYMPTOMS.name -> context.getString(R.string.home_easyrecord_button_symptoms)
            BodyStatus.StatusType.PILL.name -> context.getString(R.string.calendar_text_medication)
            BodyStatus.StatusType.ARTIFICIAL_PREGNANCY.name -> context.getString(R.string.calendar_factors_artificial_insemination)
            BodyStatus.StatusType.ALCOHOL.name -> context.getString(R.string.calendar_text_alcohol)
            BodyStatus.StatusType.DAILY_NOTES.name -> context.getString(R.string.calendar_button_othernote)

            "PREGNANCY" -> context.getString(R.string.edit_pregnancy)
            "PRENATAL_TEST" -> context.getString(R.string.home_easyrecord_button_prenatal_test_record)
            BodyStatus.StatusType.FETAL_MOVEMENT.name -> context.getString(R.string.fetal_movement_count)
            BodyStatus.StatusType.PREGNANT_PHOTO.name -> context.getString(R.string.belly_photo)
            BodyStatus.StatusType.CONTRACTION.name -> context.getString(R.string.contraction_record)
            BodyStatus.StatusType.WATER.name -> context.getString(R.string.home_easyrecord_diets_button_water)
            else -> ""
        }
    }

    /**
     * Returns the stored list itself. It is exposed only through the read-only List interface, and
     * each call yields the same two keys, PERIOD then SPOTTING.
     */
    val periodLogList: List<String>
        get() = periodKey

    /**
     * Returns the stored pregnancy list, which starts with the literal "PRENATAL_TEST" key, so
     * callers must not assume every entry is a StatusType name.
     */
    val pregnancyList: List<String>
        get() = pregnancyKey

    /**
     * true selects the list that includes SPOTTING, and false selects the one without it. The two
     * lists are otherwise identical in content and order.
     */
    fun getFertilityList(isPregnancy: Boolean): List<String> {
        return if (isPregnancy) fertilityInPregnancy else fertilityInPeriod
    }

    /**
     * The only difference between the two results is PREGNANT_FOOD_INFO, which is present only
     * when isPregnancy is false.
     */
    fun getLifeStyleList(isPregnancy: Boolean): List<String> {
        return if (isPregnancy) lifeStyleInPregnancy else lifeStyleInPeriod
    }

    /**
     * Both branches hold the same keys, so the flag does not change the result today. It only
     * keeps the call shape the same as the other section getters.
     */
    fun getHealthyList(isPregnancy: Boolean): List<String> {
        return if (isPregnancy) healthyInPregnancy else healthyInPeriod
    }

    /**
     * Returns the shared array itself, headers included, rather than a copy. Because Kotlin arrays
     * are mutable, any element a caller writes is seen by every later caller in both modes.
     */
    fun getBodyStatusList(isPregnancy: Boolean): Array<String> {
        return if (isPregnancy) pregnancyKeys else nonPregnancyKeys
    }
}
