/*
 * Supplies display data for each option on the body-status logging screens: a SymptomInfo holding
 * an enum value, an icon drawable id and a text string id, keyed by the bodystatus model's enum
 * types. Fixed option sets are held in maps built once, either eagerly or through lazy delegates.
 * The longer "more" lists and the mood groups are built on first request from a Context. Their
 * resource names are derived from enum values or declaration positions and resolved with
 * Resources.getIdentifier, then cached in private mutable maps. Pill and medicine maps are chosen
 * on each read by the stored user type: pregnancy detection or any other type.
 */
package com.bm.android.thermometer.bodystatus.controller

import android.content.Context

import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.AlcoholInfo
import cn.belvatix.be.model.bodystatus.ArtificialPregnancy
import cn.belvatix.be.model.bodystatus.CervicalMucus
import cn.belvatix.be.model.bodystatus.CervicalPosition
import cn.belvatix.be.model.bodystatus.Emotions
import cn.belvatix.be.model.bodystatus.ExerciseInfo
import cn.belvatix.be.model.bodystatus.MedicationInfo
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import cn.belvatix.be.model.bodystatus.OvulationInfo
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo
import cn.belvatix.be.model.bodystatus.Saliva
import cn.belvatix.be.model.bodystatus.SleepInfo
import cn.belvatix.be.model.bodystatus.SpottingInfo

import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo

object SymptomInfoHelper {

    /**
     * Built on first read from the value it delegates to, then kept in this object. Every `by
     * lazy` map below follows the same pattern, whether its delegate reads a top-level value or
     * calls a function.
     */
    val periodColorMap : Map<MenstruationInfo.Color, SymptomInfo> by lazy { symptomInfoHelperPeriodColorMap }

    /**
     * Built eagerly when the object is initialized, unlike the lazy maps, and mapOf keeps the
     * LIGHT, MEDIUM, HEAVY order for iteration. Each SymptomInfo constructed directly in this file
     * takes the enum's own value first and false second. Here each one pairs a flow icon with a
     * shared volume string that fernTestMap also reuses.
     */
    val periodVolumeMap: Map<MenstruationInfo.Volume, SymptomInfo> = mapOf(
        MenstruationInfo.Volume.LIGHT to
            SymptomInfo(
                MenstruationInfo.Volume.LIGHT.value, false, R.drawable.log_period_flow_light,
                com.base.strings.femometer.R.string.volume_common_light),
        MenstruationInfo.Volume.MEDIUM to
            SymptomInfo(
                MenstruationInfo.Volume.MEDIUM.value, false, R.drawable.log_period_flow_medium,
                com.base.strings.femometer.R.string.volume_common_medium),
        MenstruationInfo.Volume.HEAVY to
            SymptomInfo(
                MenstruationInfo.Volume.HEAVY.value, false, R.drawable.log_period_flow_heavy,
                com.base.strings.femometer.R.string.volume_common_heavy
            )
    )

    val periodCrampsMap by lazy { symptomInfoHelperPeriodCrampsMap }

    val periodBloodClotMap by lazy { SymptomInfoHelperPeriodBloodClotMap() }

    val periodHygieneProductMap by lazy { symptomInfoHelperPeriodHygieneProductMap }

    val alcoholMap by lazy { AlcoholMap() }

    val artTestTubeBabyMap by lazy { ArtTestTubeBabyMap() }

    val artInseminationMap by lazy { ArtInseminationMap() }

    val cmPositionMap by lazy { CmPositionMap() }

    val cmFeelMap by lazy { CmFeelMap() }

    val cmOpenMap by lazy { CmOpenMap() }

    val oldDietMap by lazy { SymptomInfoHelperOldDietMap() }

    val dietMap by lazy { SymptomInfoHelperDietMap() }

    val madeMap by lazy { SymptomInfoHelperMadeMap() }

    val reasonMap by lazy { ReasonMap() }

    /**
     * Cache for getAllMoreFoods. The first call fills it and later calls return it as-is, so
     * resource ids resolved with the first Context are reused for every later call.
     */
    private val foodMoreMap = mutableMapOf<PregnantFoodInfo.Food, SymptomInfo>()
    /**
     * Collects the foods whose value is at or above Processed_meat's, in enum declaration order,
     * and pairs each with a derived icon and name. An empty map means "not built yet", so if no
     * value passed the filter, the loop would run again on the next call. Callers receive the
     * cache itself, not a copy.
     */
    fun getAllMoreFoods(context: Context): Map<PregnantFoodInfo.Food, SymptomInfo> {
        if (foodMoreMap.isNotEmpty()) {
            return foodMoreMap
        }
        for (value in PregnantFoodInfo.Food.values()) {
            // The bound is inclusive, so Processed_meat itself is part of the result. The
            // exercise, symptom and medicine lists below instead start strictly after their
            // boundary type.
            if (value.value >= PregnantFoodInfo.Food.Processed_meat.value) {
                foodMoreMap[value] = SymptomInfo(
                    value.value,
                    false,
                    getFoodIconByType(context, value),
                    getFoodNameResByType(context, value)
                )
            }
        }
        return foodMoreMap
    }

    /**
     * Merges the fixed diet options with the extra foods into a fresh map on each call. dietMap's
     * entries come first. Because putAll overwrites, an extra food with the same key replaces the
     * dietMap entry's value, and the entry keeps its original position.
     */
    fun getAllFoods(context: Context): Map<PregnantFoodInfo.Food, SymptomInfo> {
        val moreFoods = getAllMoreFoods(context)
        val foods = dietMap.toMutableMap()
        foods.putAll(moreFoods)
        return foods
    }

    /**
     * Resolves a drawable named from the food's value, so a type whose value is 12 looks up
     * log_diet_icon_12. getIdentifier answers 0 when no such drawable exists, and that case falls
     * back to the yellow placeholder, so this always returns a drawable id.
     */
    fun getFoodIconByType(context: Context, type: PregnantFoodInfo.Food): Int {
        var resId = context.resources.getIdentifier(
            "log_diet_icon_" + type.value,
            "drawable",
            context.packageName
        )
        if (resId <= 0) {
            resId = R.drawable.log_icon_diybtn_yellow
        }
        return resId
    }

    /**
     * Builds the string name from the food's value without a separator, so a value of 12 looks up
     * logging_diet__details_what_in_diet12. Unlike the icon lookup there is no fallback: a missing
     * string yields 0, which is returned as-is.
     */
    fun getFoodNameResByType(context: Context, type: PregnantFoodInfo.Food): Int {
        return context.resources.getIdentifier(
            "logging_diet__details_what_in_diet" + type.value,
            "string",
            context.packageName
        )
    }

    /**
     * Same lookup as getFoodNameResByType but taking the raw integer, so a type and its value
     * resolve to the same id.
     */
    fun getFoodNameResByValue(context: Context, value: Int): Int {
        return context.resources.getIdentifier(
            "logging_diet__details_what_in_diet" + value,
            "string",
            context.packageName
        )
    }

    /**
     * Returns a fresh list on every call, so a caller can change it without affecting later calls.
     * It holds 13 emotions in the order added and includes both the plain and the _ADD variants of
     * IRRITABLE and SAD.
     */
    fun getPmsEmotions(): List<Emotions.InheritedEmotionType> {
        val types = mutableListOf<Emotions.InheritedEmotionType>()
        types.add(Emotions.InheritedEmotionType.ANGRY)
        types.add(Emotions.InheritedEmotionType.ANXIOUS)
        types.add(Emotions.InheritedEmotionType.CRANKY)
        types.add(Emotions.InheritedEmotionType.DEPRESSED)
        types.add(Emotions.InheritedEmotionType.EXHAUSTED)
        types.add(Emotions.InheritedEmotionType.IMPATIENT)
        types.add(Emotions.InheritedEmotionType.MOOD_SWINGS)
        types.add(Emotions.InheritedEmotionType.STRESSED)
        types.add(Emotions.InheritedEmotionType.IRRITABLE_ADD)
        types.add(Emotions.InheritedEmotionType.IRRITABLE)
        types.add(Emotions.InheritedEmotionType.SAD_ADD)
        types.add(Emotions.InheritedEmotionType.SAD)
        types.add(Emotions.InheritedEmotionType.EMOTIONAL)
        return types
    }

    /**
     * Each of the six emotion group caches is filled once by its getter, on the first call while
     * empty, and then returned unchanged. The Context passed to that first call decides the
     * resolved ids.
     */
    private val emotionGroup1Map = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()

    /**
     * Entries are inserted in a fixed order, and mutableMapOf keeps insertion order, so callers
     * iterating a group see the moods in that order. Groups 1 to 6 follow the same build-once
     * pattern and differ only in their member types.
     */
    fun getEmotionGroup1Map(context: Context): Map<Emotions.InheritedEmotionType, SymptomInfo> {
        if (emotionGroup1Map.isEmpty()) {
            emotionGroup1Map[Emotions.InheritedEmotionType.HAPPY] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.HAPPY)
            emotionGroup1Map[Emotions.InheritedEmotionType.CONFIDENT] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.CONFIDENT)
            emotionGroup1Map[Emotions.InheritedEmotionType.ENERGETIC] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.ENERGETIC)
            emotionGroup1Map[Emotions.InheritedEmotionType.FRISKY] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.FRISKY)
            emotionGroup1Map[Emotions.InheritedEmotionType.SOCIABLE] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.SOCIABLE)
            emotionGroup1Map[Emotions.InheritedEmotionType.EXCITED] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.EXCITED)
            emotionGroup1Map[Emotions.InheritedEmotionType.OPTIMISTIC] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.OPTIMISTIC)
            emotionGroup1Map[Emotions.InheritedEmotionType.IN_LOVE] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.IN_LOVE)
            emotionGroup1Map[Emotions.InheritedEmotionType.JOYFUL] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.JOYFUL)
        }
        return emotionGroup1Map
    }

    private val emotionGroup2Map = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()
    fun getEmotionGroup2Map(context: Context): Map<Emotions.InheritedEmotionType, SymptomInfo> {
        if (emotionGroup2Map.isEmpty()) {
            emotionGroup2Map[Emotions.InheritedEmotionType.CALM] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.CALM)
            emotionGroup2Map[Emotions.InheritedEmotionType.RELAXED] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.RELAXED)
            emotionGroup2Map[Emotions.InheritedEmotionType.PEACEFUL] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.PEACEFUL)
            emotionGroup2Map[Emotions.InheritedEmotionType.CONTENT] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.CONTENT)
            emotionGroup2Map[Emotions.InheritedEmotionType.GRATEFUL] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.GRATEFUL)
            emotionGroup2Map[Emotions.InheritedEmotionType.REFLECTIVE] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.REFLECTIVE)
        }
        return emotionGroup2Map
    }

    private val emotionGroup3Map = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()
    fun getEmotionGroup3Map(context: Context): Map<Emotions.InheritedEmotionType, SymptomInfo> {
        if (emotionGroup3Map.isEmpty()) {
            emotionGroup3Map[Emotions.InheritedEmotionType.MOTIVATED] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.MOTIVATED)
            emotionGroup3Map[Emotions.InheritedEmotionType.FOCUSED] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.FOCUSED)
            emotionGroup3Map[Emotions.InheritedEmotionType.INSPIRED] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.INSPIRED)
            emotionGroup3Map[Emotions.InheritedEmotionType.CREATIVE] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.CREATIVE)
            emotionGroup3Map[Emotions.InheritedEmotionType.COURAGEOUS] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.COURAGEOUS)
        }
        return emotionGroup3Map
    }

    /**
     * Several members of this group and of groups 5 and 6 also appear in getPmsEmotions, so one
     * mood can be listed both in its group and in the PMS set.
     */
    private val emotionGroup4Map = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()
    fun getEmotionGroup4Map(context: Context): Map<Emotions.InheritedEmotionType, SymptomInfo> {
        if (emotionGroup4Map.isEmpty()) {
            emotionGroup4Map[Emotions.InheritedEmotionType.SAD_ADD] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.SAD_ADD)
            emotionGroup4Map[Emotions.InheritedEmotionType.EMOTIONAL] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.EMOTIONAL)
            emotionGroup4Map[Emotions.InheritedEmotionType.DEPRESSED] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.DEPRESSED)
            emotionGroup4Map[Emotions.InheritedEmotionType.EXHAUSTED] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.EXHAUSTED)
            emotionGroup4Map[Emotions.InheritedEmotionType.SENSITIVE] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.SENSITIVE)
            emotionGroup4Map[Emotions.InheritedEmotionType.APATHETIC] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.APATHETIC)
            emotionGroup4Map[Emotions.InheritedEmotionType.SELF_CRITICAL] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.SELF_CRITICAL)
            emotionGroup4Map[Emotions.InheritedEmotionType.SAD] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.SAD)
            emotionGroup4Map[Emotions.InheritedEmotionType.UNSOCIABLE] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.UNSOCIABLE)
        }
        return emotionGroup4Map
    }

    private val emotionGroup5Map = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()
    fun getEmotionGroup5Map(context: Context): Map<Emotions.InheritedEmotionType, SymptomInfo> {
        if (emotionGroup5Map.isEmpty()) {
            emotionGroup5Map[Emotions.InheritedEmotionType.ANGRY] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.ANGRY)
            emotionGroup5Map[Emotions.InheritedEmotionType.IRRITABLE_ADD] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.IRRITABLE_ADD)
            emotionGroup5Map[Emotions.InheritedEmotionType.CRANKY] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.CRANKY)
            emotionGroup5Map[Emotions.InheritedEmotionType.STRESSED] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.STRESSED)
            emotionGroup5Map[Emotions.InheritedEmotionType.FRUSTRATED] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.FRUSTRATED)
            emotionGroup5Map[Emotions.InheritedEmotionType.IMPATIENT] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.IMPATIENT)
            emotionGroup5Map[Emotions.InheritedEmotionType.FURIOUS] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.FURIOUS)
            emotionGroup5Map[Emotions.InheritedEmotionType.JEALOUS] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.JEALOUS)
        }
        return emotionGroup5Map
    }

    private val emotionGroup6Map = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()
    fun getEmotionGroup6Map(context: Context): Map<Emotions.InheritedEmotionType, SymptomInfo> {
        if (emotionGroup6Map.isEmpty()) {
            emotionGroup6Map[Emotions.InheritedEmotionType.SCARED] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.SCARED)
            emotionGroup6Map[Emotions.InheritedEmotionType.ANXIOUS] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.ANXIOUS)
            emotionGroup6Map[Emotions.InheritedEmotionType.OVERWHELMED] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.OVERWHELMED)
            emotionGroup6Map[Emotions.InheritedEmotionType.WORRIED] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.WORRIED)
            emotionGroup6Map[Emotions.InheritedEmotionType.OBSESSIVE_THOUGHTS] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.OBSESSIVE_THOUGHTS)
            emotionGroup6Map[Emotions.InheritedEmotionType.IRRITABLE] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.IRRITABLE)
            emotionGroup6Map[Emotions.InheritedEmotionType.GUILTY] =
                getMoodSymptomInfo(context, Emotions.InheritedEmotionType.GUILTY)
        }
        return emotionGroup6Map
    }

    /**
     * Wraps one mood in a SymptomInfo, deriving both its icon and its name from the type. It
     * resolves resources on every call and does no caching itself.
     */
    fun getMoodSymptomInfo(context: Context, type: Emotions.InheritedEmotionType): SymptomInfo {
        return SymptomInfo(
            type.value, false, getMoodIconByType(context, type),
            getMoodNameResByType(context, type)
        )
    }

    /**
     * The icon name uses the type's value, so a value of 7 looks up log_mood_icon_7. A result of 0
     * from getIdentifier falls back to the yellow placeholder.
     */
    fun getMoodIconByType(context: Context, type: Emotions.InheritedEmotionType): Int {
        var resId = context.resources.getIdentifier(
            "log_mood_icon_" + type.value,
            "drawable",
            context.packageName
        )
        if (resId <= 0) {
            resId = R.drawable.log_icon_diybtn_yellow
        }
        return resId
    }

    /**
     * Holds the enum constants in declaration order so that indexOf gives a type's position. It is
     * built on the first lookup in the middle band and reused afterwards.
     */
    private var emotionTypesOrder: List<Emotions.InheritedEmotionType>? = null
    /**
     * Picks the string naming scheme by the type's position in the enum, since Kotlin enum
     * comparison follows declaration order. Types before CUSTOM use logging_mood_new_item plus the
     * value. Types from CUSTOM up to but excluding SOCIABLE use a position-based index. SOCIABLE
     * and everything after it use logging_mood_item plus the value. Any branch returns 0 when the
     * named string does not exist.
     */
    fun getMoodNameResByType(context: Context, type: Emotions.InheritedEmotionType): Int {
        return if (type < Emotions.InheritedEmotionType.CUSTOM) {
            context.resources.getIdentifier(
                "logging_mood_new_item" + type.value,
                "string",
                context.packageName
            )
        } else if (type < Emotions.InheritedEmotionType.SOCIABLE) {
            if (emotionTypesOrder == null) {
                emotionTypesOrder = Emotions.InheritedEmotionType.values().toList()
            }
            // These string resources are numbered by the type's position after CUSTOM
            val index = emotionTypesOrder!!.indexOf(type) - emotionTypesOrder!!.indexOf(
                Emotions.InheritedEmotionType.CUSTOM)
            // For a type declared two positions after CUSTOM the index is 2, giving
            // calendar_factors_moodtype_type_2. CUSTOM itself yields index 0.
            context.resources.getIdentifier(
                "calendar_factors_moodtype_type_$index",
                "string",
                context.packageName
            )
        } else {
            context.resources.getIdentifier(
                "logging_mood_item" + type.value,
                "string",
                context.packageName
            )
        }
    }

    /**
     * Collects every exercise type whose value is strictly above X_SPORTS's value, with icons from
     * getMoreExerciseIcon and names from getResIdByNewType, and caches the result in
     * exerciseMoreMap. Only the first call's Context is used; later calls return the same map
     * instance.
     */
    fun getAllMoreExercise(context: Context): Map<ExerciseInfo.NewInheritedExerciseType, SymptomInfo> {
        if (exerciseMoreMap.isNotEmpty()) {
            return exerciseMoreMap
        }
        for (value in ExerciseInfo.NewInheritedExerciseType.values()) {
            // The filter compares enum values, while the name index is counted from declaration
            // positions. Inserting a constant therefore shifts the name index of every constant
            // declared after it.
            if (value.value > ExerciseInfo.NewInheritedExerciseType.X_SPORTS.value) {
                exerciseMoreMap[value] = SymptomInfo(
                    value.value,
                    false,
                    getMoreExerciseIcon(value.value),
                    getResIdByNewType(context, value)
                )
            }
        }
        return exerciseMoreMap
    }

    val exerciseCommonMap by lazy {
        SymptomInfoHelperExerciseCommonMap()
    }

    /**
     * Declared after getAllMoreExercise but initialized with the object's other properties, before
     * any call can reach that method.
     */
    private val exerciseMoreMap = mutableMapOf<ExerciseInfo.NewInheritedExerciseType, SymptomInfo>()

    val cervicalTextureMap by lazy {
        CervicalTextureMap()
    }

    val cervicalVolumeMap by lazy {
        CervicalVolumeMap()
    }

    val cervicalIrregularTypeMap by lazy {
        CervicalIrregularTypeMap()
    }

    val ovulationMap by lazy {
        SymptomInfoHelperOvulationMap()
    }

    val physicalCommonMap by lazy {
        symptomInfoHelperPhysicalCommonMap
    }

    val physicalHeadMap by lazy {
        symptomInfoHelperPhysicalHeadMap
    }

    val physicalBodyMap by lazy {
        symptomInfoHelperPhysicalBodyMap
    }

    val physicalStomachMap by lazy {
        symptomInfoHelperPhysicalStomachMap
    }

    /**
     * Turns the symptom into a string index by subtracting STOMACHACHE's value. A type whose value
     * is STOMACHACHE's plus 3 looks up calendar_factors_symptoms_type1_3. This index comes from
     * values, not from declaration positions as in the mood and exercise name lookups.
     */
    fun getPhysicalResIdByNewType(context: Context, type: PhysicalSymptoms.NewSymptomType): Int {
        val index = type.value - PhysicalSymptoms.NewSymptomType.STOMACHACHE.value
        return context.resources.getIdentifier(
            "calendar_factors_symptoms_type1_$index",
            "string",
            context.packageName
        )
    }

    /**
     * Uses the same value-based index as getPhysicalResIdByNewType, so a symptom's name and icon
     * resources share one number. When getIdentifier returns 0, the yellow placeholder is used.
     */
    fun getSymptomIcon(context: Context, type: PhysicalSymptoms.NewSymptomType): Int {
        val index = type.value - PhysicalSymptoms.NewSymptomType.STOMACHACHE.value
        var iconRes = context.resources.getIdentifier(
            "analysis_previous_symptom_forecast_icon_type1_${index}",
            "drawable",
            context.packageName
        )
        if (iconRes == 0) {
            iconRes = R.drawable.log_icon_diybtn_yellow
        }
        return iconRes
    }

    /**
     * Cache for getAllMoreSymptom. It is filled on the first call and returned as the same
     * instance afterwards.
     */
    private val moreSymptomMap = mutableMapOf<PhysicalSymptoms.NewSymptomType, SymptomInfo>()
    fun getAllMoreSymptom(context: Context): Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> {
        if (moreSymptomMap.isNotEmpty()) {
            return moreSymptomMap
        }
        // Inserting these two first places them at the front of the iteration order. If either
        // also has a value above STOMACHACHE's, the loop below replaces its SymptomInfo with the
        // derived resources, and the entry keeps its first position.
        moreSymptomMap[PhysicalSymptoms.NewSymptomType.NAUSEA] = SymptomInfo(PhysicalSymptoms.NewSymptomType.NAUSEA.value, false, R.drawable.log_symptom_belly_icon_disgust, com.base.strings.femometer.R.string.symptombellytype_text_nauseous)
        moreSymptomMap[PhysicalSymptoms.NewSymptomType.INDIGESTION] = SymptomInfo(PhysicalSymptoms.NewSymptomType.INDIGESTION.value, false, R.drawable.log_symptom_belly_icon_indigestion, com.base.strings.femometer.R.string.symptombellytype_text_indigestion)
        for (value in PhysicalSymptoms.NewSymptomType.values()) {
            // Keeps types strictly after STOMACHACHE by value and skips the five listed types, so
            // those five never appear in this list.
            if (value.value > PhysicalSymptoms.NewSymptomType.STOMACHACHE.value
                && value != PhysicalSymptoms.NewSymptomType.PMS
                && value != PhysicalSymptoms.NewSymptomType.DISRUPTED_SLEEP
                && value != PhysicalSymptoms.NewSymptomType.REDUCE_SEX_DRIVE
                && value != PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE
                && value != PhysicalSymptoms.NewSymptomType.TENDER_BREASTS) {
                moreSymptomMap[value] = SymptomInfo(
                    value.value,
                    false,
                    getSymptomIcon(context, value),
                    getPhysicalResIdByNewType(context, value)
                )
            }
        }
        return moreSymptomMap
    }

    /**
     * Evaluated on every read rather than cached, so a change of the stored user type switches
     * maps at once; each underlying map is still built only once by its lazy delegate. Only
     * PREGNANCY_DETECTION selects the pregnancy map, and every other user type gets the other one.
     */
    val pillSpecialMap : Map<MedicationInfo.NewMedicineType, SymptomInfo>
        get() {
            return if (UserInstance.getUserStorage().type == UserType.PREGNANCY_DETECTION.value) {
                pillSpecialMapInPregnancy
            } else {
                pillSpecialMapNotPregnancy
            }
        }

    val pillSpecialMapInPregnancy by lazy {
        PillSpecialMapInPregnancy()
    }

    val pillSpecialMapNotPregnancy by lazy {
        PillSpecialMapNotPregnancy()
    }

    /**
     * Same per-read selection as pillSpecialMap, applied to the nutrition maps.
     */
    val pillNutritionMap : Map<MedicationInfo.NewMedicineType, SymptomInfo>
        get() {
            return if (UserInstance.getUserStorage().type == UserType.PREGNANCY_DETECTION.value) {
                pillNutritionMapInPregnancy
            } else {
                pillNutritionMapNotPregnancy
            }
        }

    val pillNutritionMapInPregnancy by lazy {
        PillNutritionMapInPregnancy()
    }

    val pillNutritionMapNotPregnancy by lazy {
        PillNutritionMapNotPregnancy()
    }

    val pillOtherMap by lazy {
        PillOtherMap()
    }

    /**
     * Medicines left out of the "more" list for every user type. This adds to the rule that also
     * drops every type valued at or below CLOMID.
     */
    private val medicineExcept = listOf(MedicationInfo.NewMedicineType.WOMEN_PROBIOTIC,
        MedicationInfo.NewMedicineType.NEW_PRENATAL_VITAMIN,
        MedicationInfo.NewMedicineType.VEGAN_COLLAGEN_BOOSTER)
    /**
     * Separate caches per user type, so a list built for pregnancy detection is never returned for
     * another user type or the reverse.
     */
    private val medicineMoreMap = mutableMapOf<MedicationInfo.NewMedicineType, SymptomInfo>()
    private val medicineMoreMapInPregnancy = mutableMapOf<MedicationInfo.NewMedicineType, SymptomInfo>()

    /**
     * Maps a medicine value to a dedicated icon for five types; every other value shares the pink
     * placeholder.
     */
    fun getMoreMedicineIcon(type: Int): Int {
        return when (type) {
            MedicationInfo.NewMedicineType.VITAMIN_D.value -> R.drawable.log_medication_icon_vd
            MedicationInfo.NewMedicineType.LEVOTHYROXINE_EUTHYROX.value -> R.drawable.log_medication_icon_levothyroxine
            MedicationInfo.NewMedicineType.IRON.value -> R.drawable.log_medication_icon_iron
            MedicationInfo.NewMedicineType.MAGNESIUM.value -> R.drawable.log_medication_icon_magnesium
            MedicationInfo.NewMedicineType.BIRTH_CONTROL_PILL.value -> R.drawable.log_medication_icon_birth_control
            else -> R.drawable.log_icon_diybtn_pink
        }
    }

    /**
     * Returns the cached list for the current user type once it has been built. Otherwise it
     * builds that list from every medicine valued strictly above CLOMID, minus medicineExcept, and
     * for pregnancy detection also minus VITAMIN_D. The user type is read from storage at each
     * check. The cache itself is returned, so each list stays tied to the Context of the call that
     * built it.
     */
    fun getAllMoreMedicines(context: Context): Map<MedicationInfo.NewMedicineType, SymptomInfo> {
        if (UserInstance.getUserStorage().type != UserType.PREGNANCY_DETECTION.value) {
            if (medicineMoreMap.isNotEmpty()) {
                return medicineMoreMap
            }
        }

        if (UserInstance.getUserStorage().type == UserType.PREGNANCY_DETECTION.value) {
            if (medicineMoreMapInPregnancy.isNotEmpty()) {
                return medicineMoreMapInPregnancy
            }
        }
        // With the pregnancy user type, VITAMIN_D is skipped here. A call for any other user type
        // includes it, with its dedicated vitamin D icon.
        if (UserInstance.getUserStorage().type == UserType.PREGNANCY_DETECTION.value) {
            for (value in MedicationInfo.NewMedicineType.values()) {
                if (value.value > MedicationInfo.NewMedicineType.CLOMID.value) {
                    if (!medicineExcept.contains(value)) {
                        if (value.value != MedicationInfo.NewMedicineType.VITAMIN_D.value) {
                            medicineMoreMapInPregnancy[value] = SymptomInfo(
                                value.value,
                                false,
                                getMoreMedicineIcon(value.value),
                                getMedicineResIdByNewType(context, value)
                            )
                        }
                    }
                }
            }
            return medicineMoreMapInPregnancy
        } else {
            for (value in MedicationInfo.NewMedicineType.values()) {
                if (value.value > MedicationInfo.NewMedicineType.CLOMID.value) {
                    if (!medicineExcept.contains(value)) {
                        medicineMoreMap[value] = SymptomInfo(
                            value.value,
                            false,
                            getMoreMedicineIcon(value.value),
                            getMedicineResIdByNewType(context, value)
                        )
                    }
                }
            }
            return medicineMoreMap
        }
    }

    /**
     * The string index is the distance in value from CLOMID, so a medicine whose value is CLOMID's
     * plus 1 resolves to calendar_factors_medication_type3_1. A missing string yields 0.
     */
    fun getMedicineResIdByNewType(context: Context, type: MedicationInfo.NewMedicineType): Int {
        val index = type.value - MedicationInfo.NewMedicineType.CLOMID.value
        return context.resources.getIdentifier(
            "calendar_factors_medication_type3_$index",
            "string", context.packageName
        )
    }

    /**
     * Enum constants in declaration order, created on the first name lookup and reused so indexOf
     * can give positions without rebuilding the list.
     */
    private var exerciseTypesOrder: List<ExerciseInfo.NewInheritedExerciseType>? = null
    /**
     * Resolves an exercise name from its position after X_SPORTS in declaration order. A type
     * declared three positions after X_SPORTS looks up calendar_factors_exercisetype_type_3. A
     * name with no matching string yields 0.
     */
    fun getResIdByNewType(
        context: Context,
        type: ExerciseInfo.NewInheritedExerciseType?
    ): Int {
        if (exerciseTypesOrder == null) {
            exerciseTypesOrder = ExerciseInfo.NewInheritedExerciseType.values().toList()
        }
        // These string resources are numbered by the type's position after X_SPORTS
        val index = exerciseTypesOrder!!.indexOf(type) - exerciseTypesOrder!!.indexOf(
            ExerciseInfo.NewInheritedExerciseType.X_SPORTS)
        return context.resources.getIdentifier(
            "calendar_factors_exercisetype_type_$index",
            "string",
            context.packageName
        )
    }

    /**
     * Compares the raw value against six exercise types that have their own icons, some from the
     * shared com.base.libs resources. Any other value, including unknown ones, gets the purple
     * placeholder.
     */
    fun getMoreExerciseIcon(type: Int): Int {
        return when (type) {
            ExerciseInfo.NewInheritedExerciseType.SURFING.value -> R.drawable.log_sport_icon_more_surfing
            ExerciseInfo.NewInheritedExerciseType.HIIT.value -> R.drawable.log_sport_icon_more_hiit
            ExerciseInfo.NewInheritedExerciseType.HOUSEWORK.value -> com.base.libs.R.drawable.log_sport_icon_housework
            ExerciseInfo.NewInheritedExerciseType.WEIGHT_TRAINING.value -> com.base.libs.R.drawable.log_sport_icon_weight
            ExerciseInfo.NewInheritedExerciseType.STRETCHING.value -> com.base.libs.R.drawable.log_sport_icon_stretching
            ExerciseInfo.NewInheritedExerciseType.MEDITATION.value -> com.base.libs.R.drawable.log_sport_icon_meditation
            else -> R.drawable.log_icon_diybtn_purple
        }
    }

    /**
     * Built on first read and then reused. The four saliva levels are inserted as NOTHING, LIGHT,
     * MEDIUM, HEAVY, and mutableMapOf keeps that order for iteration. The three non-empty levels
     * reuse the shared volume strings from periodVolumeMap, while NOTHING uses this module's own
     * string.
     */
    val fernTestMap by lazy {
        val salivaMap = mutableMapOf<Saliva.Type, SymptomInfo>()
        salivaMap[Saliva.Type.NOTHING] =
            SymptomInfo(Saliva.Type.NOTHING.value, false, R.drawable.tests_fern_icon_nothing, R.string.nothing)
        salivaMap[Saliva.Type.LIGHT] =
            SymptomInfo(Saliva.Type.LIGHT.value, false, R.drawable.tests_fern_icon_light, com.base.strings.femometer.R.string.volume_common_light)
        salivaMap[Saliva.Type.MEDIUM] =
            SymptomInfo(Saliva.Type.MEDIUM.value, false, R.drawable.tests_fern_icon_medium, com.base.strings.femometer.R.string.volume_common_medium)
        salivaMap[Saliva.Type.HEAVY] =
            SymptomInfo(Saliva.Type.HEAVY.value, false, R.drawable.tests_fern_icon_heavy, com.base.strings.femometer.R.string.volume_common_heavy)
        salivaMap
    }

    val HIGH_SEX_DRIVE_VALUE = 10000
    /**
     * The key type is declared as out Any, so lookups must use a key of the exact type that
     * SymptomInfoHelperSexMap stores.
     */
    val sexMap : Map<out Any, SymptomInfo> by lazy {
        SymptomInfoHelperSexMap()
    }

    /**
     * Like the maps above, sleepMap and the two spotting maps are computed by their delegates on
     * first access only and then kept in this object.
     */
    val sleepMap by lazy {
        SymptomInfoHelperSleepMap()
    }

    val spottingColorMap by lazy {
        SymptomInfoHelperSpottingColorMap()
    }

    val spottingVolumeMap by lazy {
        SymptomInfoHelperSpottingVolumeMap()
    }

}
