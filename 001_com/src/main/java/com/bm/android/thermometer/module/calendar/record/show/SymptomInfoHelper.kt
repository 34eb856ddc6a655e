/*
 * Lookup tables that turn body-status model values into SymptomInfo display entries, each built
 * from the model value, a false flag, an icon, colour or label resource, and a name string
 * resource. Fixed tables are Kotlin maps keyed by model enums, built on first access, except
 * periodVolumeMap, which is built when the object initializes. Longer "more" lists need a Context:
 * they walk an enum's values past a threshold and resolve resource names at runtime with
 * Resources.getIdentifier, falling back to a coloured placeholder icon when a drawable is missing.
 * Each such list is filled on its first call into a private mutable map and reused afterwards, so
 * the Context of the first call decides the contents for the life of the process. getAllFoods is
 * the one method that merges a fixed table with a runtime list.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.annotation.SuppressLint
import android.content.Context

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

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.calendar.record.helper.ExerciseRecordHelper
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

import java.util.Arrays

/**
 * A Kotlin object is a single process-wide instance, so every private cache below is shared by all
 * callers. Each cache is filled once when its getter first sees it empty, and is never cleared
 * afterwards.
 */
object SymptomInfoHelper {
    /**
     * Unlike most tables here, the third SymptomInfo argument is a colour resource (R.color), not
     * a drawable, so a consumer must apply it as a tint or background rather than load it as an
     * image. mapOf keeps insertion order, so iteration runs BLACK, BROWN, RED, PINK.
     */
    val periodColorMap: Map<MenstruationInfo.Color, SymptomInfo> by lazy {
        mapOf(
            MenstruationInfo.Color.BLACK to SymptomInfo(
                MenstruationInfo.Color.BLACK.value, false, R.color.log_menstruation_dialog_black,
                R.string.menstruation_text_darkblack
            ),
            MenstruationInfo.Color.BROWN to SymptomInfo(
                MenstruationInfo.Color.BROWN.value, false, R.color.log_menstruation_dialog_brown,
                R.string.logging_menstruation_color_brown_text
            ),
            MenstruationInfo.Color.RED to SymptomInfo(
                MenstruationInfo.Color.RED.value, false, R.color.log_menstruation_dialog_red,
                R.string.logging_menstruation_color_red_text
            ),
            MenstruationInfo.Color.PINK to SymptomInfo(
                MenstruationInfo.Color.PINK.value, false, R.color.log_menstruation_dialog_pink,
                R.string.logging_menstruation_color_lightred_text
            )
        )
    }

    /**
     * This is the one table without by lazy, so it is built as soon as SymptomInfoHelper is first
     * touched, even by a call that never reads it. Its third argument is a flow-level drawable,
     * and the order is LIGHT, MEDIUM, HEAVY.
     */
    val periodVolumeMap: Map<MenstruationInfo.Volume, SymptomInfo> = mapOf(
        MenstruationInfo.Volume.LIGHT to SymptomInfo(
            MenstruationInfo.Volume.LIGHT.value, false, R.drawable.log_period_flow_light,
            R.string.volume_common_light
        ),
        MenstruationInfo.Volume.MEDIUM to SymptomInfo(
            MenstruationInfo.Volume.MEDIUM.value, false, R.drawable.log_period_flow_medium,
            R.string.volume_common_medium
        ),
        MenstruationInfo.Volume.HEAVY to SymptomInfo(
            MenstruationInfo.Volume.HEAVY.value, false, R.drawable.log_period_flow_heavy,
            R.string.volume_common_heavy
        )
    )

    /**
     * In this table the third SymptomInfo argument is a string resource (a short label) and the
     * fourth is a longer description string, so neither slot holds an image. Code that draws icons
     * from other tables cannot reuse that path here unchanged.
     */
    val periodCrampsMap: Map<MenstruationInfo.Cramps, SymptomInfo> by lazy {
        mapOf(
            MenstruationInfo.Cramps.NONE to SymptomInfo(
                MenstruationInfo.Cramps.NONE.value, false,
                R.string.logging_menstruation_cramps_allgood_text,
                R.string.logging_menstruation_cramps_description_1_text
            ),
            MenstruationInfo.Cramps.LIGHT to SymptomInfo(
                MenstruationInfo.Cramps.LIGHT.value, false, R.string.menstruation_text_cramps_some,
                R.string.logging_menstruation_cramps_description_2_text
            ),
            MenstruationInfo.Cramps.MODERATE to SymptomInfo(
                MenstruationInfo.Cramps.MODERATE.value, false, R.string.menstruation_text_cramps_medium,
                R.string.logging_menstruation_cramps_description_3_text
            ),
            MenstruationInfo.Cramps.BAD to SymptomInfo(
                MenstruationInfo.Cramps.BAD.value, false, R.string.menstruation_text_cramps_serious,
                R.string.logging_menstruation_cramps_description_4_text
            )
        )
    }

    /**
     * Like the cramps table, both resource slots are strings: a label in the third argument and a
     * description in the fourth, from NO_CLOTS through SMALL to LARGE.
     */
    val periodBloodClotMap: Map<MenstruationInfo.BloodClot, SymptomInfo> by lazy {
        mapOf(
            MenstruationInfo.BloodClot.NO_CLOTS to SymptomInfo(
                MenstruationInfo.BloodClot.NO_CLOTS.value, false,
                R.string.logging_menstruation_blood_clot_controle_text,
                R.string.logging_menstruation_blood_clot_description_1_text
            ),
            MenstruationInfo.BloodClot.SMALL to SymptomInfo(
                MenstruationInfo.BloodClot.SMALL.value, false, R.string.logging_menstruation_blood_clot_small_text,
                R.string.logging_menstruation_blood_clot_description_2_text
            ),
            MenstruationInfo.BloodClot.LARGE to SymptomInfo(
                MenstruationInfo.BloodClot.LARGE.value, false, R.string.logging_menstruation_blood_clot_large_text,
                R.string.logging_menstruation_blood_clot_description_3_text
            )
        )
    }

    /**
     * Seven products, ending with NONE, which pairs the log_nothing drawable with the generic
     * R.string.no label. Because mapOf keeps order, NONE is always the last entry when iterated.
     */
    val periodHygieneProductMap: Map<MenstruationInfo.HygieneProduct, SymptomInfo> by lazy {
        mapOf(
            MenstruationInfo.HygieneProduct.MENSTRUAL_CUP to SymptomInfo(
                MenstruationInfo.HygieneProduct.MENSTRUAL_CUP.value, false,
                R.drawable.log_period_product_menstrualcup, R.string.logging_menstruation_hygieneproduct_menstrualcup_text
            ),
            MenstruationInfo.HygieneProduct.TAMPON to SymptomInfo(
                MenstruationInfo.HygieneProduct.TAMPON.value, false,
                R.drawable.log_product_icon_tampon_default,
                R.string.logging_menstruation_hygieneproduct_tampon_text
            ),
            MenstruationInfo.HygieneProduct.PAD_NIGHT_TIME to SymptomInfo(
                MenstruationInfo.HygieneProduct.PAD_NIGHT_TIME.value, false,
                R.drawable.log_period_product_padnight,
                R.string.logging_menstruation_hygieneproduct_padnight_text
            ),
            MenstruationInfo.HygieneProduct.PAD_REGULAR to SymptomInfo(
                MenstruationInfo.HygieneProduct.PAD_REGULAR.value, false,
                R.drawable.log_period_product_pad_default,
                R.string.logging_hygieneproduct_pad_title
            ),
            MenstruationInfo.HygieneProduct.PAD_PANTY_LINER to SymptomInfo(
                MenstruationInfo.HygieneProduct.PAD_PANTY_LINER.value, false,
                R.drawable.log_period_product_padlining_default,
                R.string.logging_menstruation_hygieneproduct_padlining_text
            ),
            MenstruationInfo.HygieneProduct.PANTY_LINER_NIGHT_TIME to SymptomInfo(
                MenstruationInfo.HygieneProduct.PANTY_LINER_NIGHT_TIME.value,
                false, R.drawable.log_period_product_padliningnight,
                R.string.logging_menstruation_hygieneproduct_padliningnight_text
            ),
            MenstruationInfo.HygieneProduct.NONE to SymptomInfo(
                MenstruationInfo.HygieneProduct.NONE.value, false,
                R.drawable.log_nothing, R.string.no
            )
        )
    }

    /**
     * Three alcohol levels. The key named GOOD is labelled with the "moderate" volume string, so
     * the display text does not follow the enum name.
     */
    val alcoholMap: Map<AlcoholInfo.Volume, SymptomInfo> by lazy {
        mapOf(
            AlcoholInfo.Volume.LIGHT to SymptomInfo(
                AlcoholInfo.Volume.LIGHT.value, false, R.drawable.log_potential_problems_2,
                R.string.volume_common_light
            ),
            AlcoholInfo.Volume.GOOD to SymptomInfo(
                AlcoholInfo.Volume.GOOD.value, false, R.drawable.log_pregnancy_alcohol_med,
                R.string.volume_common_moderate
            ),
            AlcoholInfo.Volume.HEAVY to SymptomInfo(
                AlcoholInfo.Volume.HEAVY.value, false, R.drawable.log_potential_problems_alcohol_heavy,
                R.string.volume_common_heavy
            )
        )
    }
    /**
     * Both resource slots hold strings here: the third is the stage label and the fourth is a
     * toast message string. A consumer that expects a drawable in the third slot would get a
     * string id.
     */
    val artTestTubeBabyMap: Map<ArtificialPregnancy.TestTubeBaby, SymptomInfo> by lazy {
        mapOf(
            ArtificialPregnancy.TestTubeBaby.ONE_DAY_EMBRYO to SymptomInfo(
                ArtificialPregnancy.TestTubeBaby.ONE_DAY_EMBRYO.value,
                false, R.string.pregnancy_blindtest_text_cleavage, R.string.symptom_toast_message_newone
            ),
            ArtificialPregnancy.TestTubeBaby.THREE_DAY_EMBRYO to SymptomInfo(
                ArtificialPregnancy.TestTubeBaby.THREE_DAY_EMBRYO.value,
                false, R.string.pregnancy_blindtest_text_trinity, R.string.symptom_toast_message_man
            ),
            ArtificialPregnancy.TestTubeBaby.FIVE_DAY_EMBRYO to SymptomInfo(
                ArtificialPregnancy.TestTubeBaby.FIVE_DAY_EMBRYO.value,
                false, R.string.pregnancy_blindtest_text_amino, R.string.symptom_toast_message_it
            ),
            ArtificialPregnancy.TestTubeBaby.TRANSPLANTATION to SymptomInfo(
                ArtificialPregnancy.TestTubeBaby.TRANSPLANTATION.value,
                false, R.string.pregnancy_blindtest_text_move, R.string.symptom_toast_message_where
            )
        )
    }

    /**
     * Only two insemination speeds, LOW and HIGH, each with a label string and a toast string
     * rather than an icon.
     */
    val artInseminationMap: Map<ArtificialPregnancy.Insemination, SymptomInfo> by lazy {
        mapOf(
            ArtificialPregnancy.Insemination.LOW to SymptomInfo(
                ArtificialPregnancy.Insemination.LOW.value, false,
                R.string.logging_pregnancy_speed_slow, R.string.pregnancy_blindtest_ArtificialInseminationToast_1
            ),
            ArtificialPregnancy.Insemination.HIGH to SymptomInfo(
                ArtificialPregnancy.Insemination.HIGH.value, false,
                R.string.logging_pregnancy_speed_rapid, R.string.pregnancy_blindtest_ArtificialInseminationToast_2
            )
        )
    }

    /**
     * Cervix position table. MEDIUM uses the same middle drawable and the same medium label as the
     * MEDIUM entry of cmFeelMap below, so the two tables share those resources.
     */
    val cmPositionMap: Map<CervicalPosition.Position, SymptomInfo> by lazy {
        mapOf(
            CervicalPosition.Position.LOW to SymptomInfo(
                CervicalPosition.Position.LOW.value, false, R.drawable.log_hawinject_icon_lower,
                R.string.pregnancy_blindtest_text_below
            ),
            CervicalPosition.Position.MEDIUM to SymptomInfo(
                CervicalPosition.Position.MEDIUM.value, false, R.drawable.log_hawinject_icon_middle,
                R.string.pregnancy_blindtest_text_medium
            ),
            CervicalPosition.Position.HIGH to SymptomInfo(
                CervicalPosition.Position.HIGH.value, false, R.drawable.log_hawinject_icon_upper,
                R.string.pregnancy_blindtest_text_above
            )
        )
    }

    /**
     * Firmness table with entries SOFT, MEDIUM, FIRM, each with a drawable and a label string.
     */
    val cmFeelMap: Map<CervicalPosition.Feel, SymptomInfo> by lazy {
        mapOf(
            CervicalPosition.Feel.SOFT to SymptomInfo(
                CervicalPosition.Feel.SOFT.value, false, R.drawable.log_hawinject_icon_soft,
                R.string.pregnancy_blindtest_text_softness
            ),
            CervicalPosition.Feel.MEDIUM to SymptomInfo(
                CervicalPosition.Feel.MEDIUM.value, false, R.drawable.log_hawinject_icon_middle,
                R.string.pregnancy_blindtest_text_medium
            ),
            CervicalPosition.Feel.FIRM to SymptomInfo(
                CervicalPosition.Feel.FIRM.value, false, R.drawable.log_hawinject_icon_firm,
                R.string.pregnancy_blindtest_text_harden
            )
        )
    }

    /**
     * Opening table with entries CLOSED, SPARE, OPEN, mapped to small, medium and large opening
     * drawables in that order.
     */
    val cmOpenMap: Map<CervicalPosition.OpenStatus, SymptomInfo> by lazy {
        mapOf(
            CervicalPosition.OpenStatus.CLOSED to SymptomInfo(
                CervicalPosition.OpenStatus.CLOSED.value, false, R.drawable.log_icon_opening_small,
                R.string.pregnancy_blindtest_text_stint
            ),
            CervicalPosition.OpenStatus.SPARE to SymptomInfo(
                CervicalPosition.OpenStatus.SPARE.value, false, R.drawable.log_icon_opening_medium,
                R.string.pregnancy_blindtest_text_free
            ),
            CervicalPosition.OpenStatus.OPEN to SymptomInfo(
                CervicalPosition.OpenStatus.OPEN.value, false, R.drawable.log_icon_opening_large,
                R.string.pregnancy_blindtest_text_open
            )
        )
    }

    //获取老的饮食记录
    val oldDietMap: Map<PregnantFoodInfo.Food, SymptomInfo> by lazy {
        // It has the same thirteen Food keys as dietMap but older resources: many entries fall
        // back to the shared log_icon_diybtn_yellow placeholder and to numbered what_in_N strings.
        // COFFEE here shows the caffeine icon and caffeine text, while CAFFEINE shows the
        // placeholder with what_in_6. Only FISH, Processed_meat, RAW_FOOD and ALCOHOL match
        // dietMap exactly.
        mapOf(
            PregnantFoodInfo.Food.FISH to SymptomInfo(
                PregnantFoodInfo.Food.FISH.value, false, R.drawable.log_diet_icon_fish,
                R.string.logging_diet__details_what_in_fish
            ),
            PregnantFoodInfo.Food.Processed_meat to SymptomInfo(
                PregnantFoodInfo.Food.Processed_meat.value, false,
                R.drawable.log_diet_icon_processedmeat,
                R.string.logging_diet__details_what_in_processedmeat
            ),
            PregnantFoodInfo.Food.RAW_FOOD to SymptomInfo(
                PregnantFoodInfo.Food.RAW_FOOD.value, false,
                R.drawable.log_diet_icon_uncookedfood,
                R.string.logging_diet__details_what_in_uncookedfood
            ),
            PregnantFoodInfo.Food.BLUE_CHEESE to SymptomInfo(
                PregnantFoodInfo.Food.BLUE_CHEESE.value, false,
                R.drawable.log_icon_diybtn_yellow, R.string.logging_diet__details_what_in_2
            ),
            PregnantFoodInfo.Food.MAKEUP_COSMETICS to SymptomInfo(
                PregnantFoodInfo.Food.MAKEUP_COSMETICS.value,
                false, R.drawable.log_icon_diybtn_yellow,
                R.string.logging_diet__details_what_in_1
            ),
            PregnantFoodInfo.Food.CAT_LITTER to SymptomInfo(
                PregnantFoodInfo.Food.CAT_LITTER.value, false,
                R.drawable.log_icon_diybtn_yellow, R.string.logging_diet__details_what_in_0
            ),
            PregnantFoodInfo.Food.AVOCADO to SymptomInfo(
                PregnantFoodInfo.Food.AVOCADO.value, false,
                R.drawable.log_icon_diybtn_yellow, R.string.logging_diet__details_what_in_4
            ),
            PregnantFoodInfo.Food.COFFEE to SymptomInfo(
                PregnantFoodInfo.Food.COFFEE.value, false,
                R.drawable.log_diet_icon_caffeine,
                R.string.logging_diet__details_what_in_caffeine
            ),
            PregnantFoodInfo.Food.MEDICATION to SymptomInfo(
                PregnantFoodInfo.Food.MEDICATION.value, false,
                R.drawable.log_icon_diybtn_yellow, R.string.logging_diet__details_what_in_7
            ),
            PregnantFoodInfo.Food.CAFFEINE to SymptomInfo(
                PregnantFoodInfo.Food.CAFFEINE.value, false,
                R.drawable.log_icon_diybtn_yellow, R.string.logging_diet__details_what_in_6
            ),
            PregnantFoodInfo.Food.ALCOHOL to SymptomInfo(
                PregnantFoodInfo.Food.ALCOHOL.value, false,
                R.drawable.log_diet_icon_alcohol,
                R.string.logging_diet__details_what_in_alcohol
            ),
            PregnantFoodInfo.Food.KEYINVALID to SymptomInfo(
                PregnantFoodInfo.Food.KEYINVALID.value, false,
                R.drawable.log_icon_diybtn_yellow, R.string.logging_diet__details_what_in_key
            ),
            PregnantFoodInfo.Food.OTHER to SymptomInfo(
                PregnantFoodInfo.Food.OTHER.value, false,
                R.drawable.log_icon_diybtn_yellow, R.string.logging_diet__details_what_in_5
            )
        )
    }

    //获取最新的饮食记录
    val dietMap: Map<PregnantFoodInfo.Food, SymptomInfo> by lazy {
        // This is the current food table and the base that getAllFoods extends. Every key has its
        // own log_diet_icon drawable except MAKEUP_COSMETICS, which uses the alcohol drawable.
        // COFFEE and CAFFEINE each get their own icon and text, unlike in oldDietMap.
        mapOf(
            PregnantFoodInfo.Food.FISH to SymptomInfo(
                PregnantFoodInfo.Food.FISH.value, false, R.drawable.log_diet_icon_fish,
                R.string.logging_diet__details_what_in_fish
            ),
            PregnantFoodInfo.Food.Processed_meat to SymptomInfo(
                PregnantFoodInfo.Food.Processed_meat.value, false,
                R.drawable.log_diet_icon_processedmeat,
                R.string.logging_diet__details_what_in_processedmeat
            ),
            PregnantFoodInfo.Food.RAW_FOOD to SymptomInfo(
                PregnantFoodInfo.Food.RAW_FOOD.value, false,
                R.drawable.log_diet_icon_uncookedfood,
                R.string.logging_diet__details_what_in_uncookedfood
            ),
            PregnantFoodInfo.Food.BLUE_CHEESE to SymptomInfo(
                PregnantFoodInfo.Food.BLUE_CHEESE.value, false,
                R.drawable.log_diet_icon_blue_cheese,
                R.string.logging_diet__details_what_in_bluecheese
            ),
            PregnantFoodInfo.Food.MAKEUP_COSMETICS to SymptomInfo(
                PregnantFoodInfo.Food.MAKEUP_COSMETICS.value,
                false, R.drawable.log_diet_icon_alcohol,
                R.string.logging_diet__details_what_in_makeupandcosmetics
            ),
            PregnantFoodInfo.Food.CAT_LITTER to SymptomInfo(
                PregnantFoodInfo.Food.CAT_LITTER.value, false,
                R.drawable.log_diet_icon_catlitter, R.string.logging_diet__details_what_in_catlitter
            ),
            PregnantFoodInfo.Food.AVOCADO to SymptomInfo(
                PregnantFoodInfo.Food.AVOCADO.value, false,
                R.drawable.log_diet_icon_avocado, R.string.logging_diet__details_what_in_avocado
            ),
            PregnantFoodInfo.Food.COFFEE to SymptomInfo(
                PregnantFoodInfo.Food.COFFEE.value, false,
                R.drawable.log_diet_icon_coffee,
                R.string.logging_diet__details_what_in_coffee
            ),
            PregnantFoodInfo.Food.MEDICATION to SymptomInfo(
                PregnantFoodInfo.Food.MEDICATION.value, false,
                R.drawable.log_diet_icon_medicine, R.string.logging_diet__details_what_in_medication
            ),
            PregnantFoodInfo.Food.CAFFEINE to SymptomInfo(
                PregnantFoodInfo.Food.CAFFEINE.value, false,
                R.drawable.log_diet_icon_caffeine,
                R.string.logging_diet__details_what_in_caffeine
            ),
            PregnantFoodInfo.Food.ALCOHOL to SymptomInfo(
                PregnantFoodInfo.Food.ALCOHOL.value, false,
                R.drawable.log_diet_icon_alcohol,
                R.string.logging_diet__details_what_in_alcohol
            ),
            PregnantFoodInfo.Food.KEYINVALID to SymptomInfo(
                PregnantFoodInfo.Food.KEYINVALID.value, false,
                R.drawable.log_diet_icon_nuts, R.string.logging_diet__details_what_in_key
            ),
            PregnantFoodInfo.Food.OTHER to SymptomInfo(
                PregnantFoodInfo.Food.OTHER.value, false,
                R.drawable.log_diet_icon_other_food, R.string.logging_diet__details_what_in_other
            )
        )
    }

    /**
     * It maps each integer from 12 to 45 inclusive (34 keys) to a style resource of the same
     * number. Reading a key outside that range, such as 11 or 46, with map[key] gives null, so
     * callers must handle the missing case.
     */
    val madeMap: Map<Int, Int> by lazy {
        mapOf(
            12 to R.style.made_12,
            13 to R.style.made_13,
            14 to R.style.made_14,
            15 to R.style.made_15,
            16 to R.style.made_16,
            17 to R.style.made_17,
            18 to R.style.made_18,
            19 to R.style.made_19,
            20 to R.style.made_20,
            21 to R.style.made_21,
            22 to R.style.made_22,
            23 to R.style.made_23,
            24 to R.style.made_24,
            25 to R.style.made_25,
            26 to R.style.made_26,
            27 to R.style.made_27,
            28 to R.style.made_28,
            29 to R.style.made_29,
            30 to R.style.made_30,
            31 to R.style.made_31,
            32 to R.style.made_32,
            33 to R.style.made_33,
            34 to R.style.made_34,
            35 to R.style.made_35,
            36 to R.style.made_36,
            37 to R.style.made_37,
            38 to R.style.made_38,
            39 to R.style.made_39,
            40 to R.style.made_40,
            41 to R.style.made_41,
            42 to R.style.made_42,
            43 to R.style.made_43,
            44 to R.style.made_44,
            45 to R.style.made_45
        )
    }
    /**
     * It maps the integers 0 to 4 to five style resources, in the order shown. Any other integer
     * reads back as null.
     */
    val reasonMap: Map<Int, Int> by lazy {
        mapOf(
            0 to R.style.loss,
            1 to R.style.pain,
            2 to R.style.abortion,
            3 to R.style.other,
            4 to R.style.notsure
        )
    }

    /**
     * This is the cache behind getAllMoreFoods. It stays empty until the first call and is never
     * cleared, so resource ids resolved then are kept.
     */
    private val foodMoreMap = mutableMapOf<PregnantFoodInfo.Food, SymptomInfo>()

    /**
     * It builds, once, an entry for every Food whose value is at least Processed_meat's, with both
     * resources found by name at runtime. Later calls return the same cached map whatever Context
     * they pass.
     */
    fun getAllMoreFoods(context: Context): Map<PregnantFoodInfo.Food, SymptomInfo> {
        // A non-empty cache is returned as the same object, not a copy. If no Food passes the
        // filter below, the cache stays empty and each call rescans the enum.
        if (foodMoreMap.isNotEmpty()) {
            return foodMoreMap
        }
        // It walks every Food constant in declaration order, so the cache keeps that order for the
        // entries that pass.
        PregnantFoodInfo.Food.values().forEach {
            // The comparison is >=, so Processed_meat itself is included, along with any constant
            // whose value is equal or higher, including ones also present in dietMap.
            if (it.value >= PregnantFoodInfo.Food.Processed_meat.value) {
                // The icon falls back to a placeholder when missing, but the name does not. A Food
                // with no matching string resource is stored with name id 0.
                foodMoreMap[it] = SymptomInfo(
                    it.value, false, getFoodIconByType(context, it),
                    getFoodNameResByType(context, it)
                )
            }
        }
        // The result is the filled cache itself, typed as a read-only Map.
        return foodMoreMap
    }

    /**
     * The plus operator builds a new map: dietMap entries first, in their order, then new keys
     * from the runtime list appended. Where a key is in both, the runtime entry's value replaces
     * the dietMap one but keeps its position. Calling this also fills the food cache as a side
     * effect.
     */
    fun getAllFoods(context: Context): Map<PregnantFoodInfo.Food, SymptomInfo> {
        return dietMap.toMutableMap() + getAllMoreFoods(context)
    }

    /**
     * It resolves a food drawable by name. For a Food with value 23 it looks up "log_diet_icon_23"
     * in this package.
     */
    @SuppressLint("DiscouragedApi")
    fun getFoodIconByType(context: Context, type: PregnantFoodInfo.Food): Int {
        val resName = "log_diet_icon_${type.value}"
        // getIdentifier returns 0 when no resource has that name and type, which the next line
        // catches.
        val id = context.resources.getIdentifier(resName, "drawable", context.packageName)
        // A missing drawable never yields 0 here; it falls back to the yellow placeholder so an
        // image view always gets a valid id.
        return if (id <= 0) R.drawable.log_icon_diybtn_yellow else id
    }

    /**
     * It forwards the enum's numeric value to the by-value lookup, so both paths resolve the same
     * string name.
     */
    @SuppressLint("DiscouragedApi")
    fun getFoodNameResByType(context: Context, type: PregnantFoodInfo.Food): Int {
        return getFoodNameResByValue(context, type.value)
    }

    /**
     * It resolves a food name string by number alone, so callers holding a raw stored integer need
     * no Food constant.
     */
    @SuppressLint("DiscouragedApi")
    fun getFoodNameResByValue(context: Context, value: Int): Int {
        // For value 5 the name becomes "logging_diet__details_what_in_diet5". Note the extra
        // "diet" before the number, which the fixed dietMap strings do not use.
        val resName = "logging_diet__details_what_in_diet$value"
        // Unlike the icon lookup there is no fallback, so a missing string returns 0 and the
        // caller must check before using it as a resource id.
        return context.resources.getIdentifier(resName, "string", context.packageName)
    }

    /**
     * It returns a new list of thirteen emotion types on every call, in the order written. Both
     * IRRITABLE_ADD and IRRITABLE, and both SAD_ADD and SAD, are present. MOOD_SWINGS is in this
     * list but in none of the six emotion group maps below.
     */
    fun getPmsEmotions() = listOf(
        Emotions.InheritedEmotionType.ANGRY,
        Emotions.InheritedEmotionType.ANXIOUS,
        Emotions.InheritedEmotionType.CRANKY,
        Emotions.InheritedEmotionType.DEPRESSED,
        Emotions.InheritedEmotionType.EXHAUSTED,
        Emotions.InheritedEmotionType.IMPATIENT,
        Emotions.InheritedEmotionType.MOOD_SWINGS,
        Emotions.InheritedEmotionType.STRESSED,
        Emotions.InheritedEmotionType.IRRITABLE_ADD,
        Emotions.InheritedEmotionType.IRRITABLE,
        Emotions.InheritedEmotionType.SAD_ADD,
        Emotions.InheritedEmotionType.SAD,
        Emotions.InheritedEmotionType.EMOTIONAL,
    )

    /**
     * This cache, like the five that follow, is filled on first use and then reused. Across the
     * six groups no emotion type appears twice.
     */
    private val emotionGroup1Map = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()

    /**
     * On the first call it fills nine emotion entries, each with a runtime-resolved icon and name.
     * mutableMapOf keeps insertion order, so display order follows the assignments below.
     */
    fun getEmotionGroup1Map(context: Context): Map<Emotions.InheritedEmotionType, SymptomInfo> {
        // The isEmpty check is the only guard, so the first Context passed decides the resolved
        // ids. Later calls skip the whole block.
        if (emotionGroup1Map.isEmpty()) {
            // Every entry is built the same way through getMoodSymptomInfo. SOCIABLE in this group
            // is the boundary type that getMoodNameResByType uses to pick its name pattern.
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
        // It returns the cache itself rather than a copy.
        return emotionGroup1Map
    }

    /**
     * This is the cache for the second emotion group.
     */
    private val emotionGroup2Map = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()

    /**
     * It fills six emotion entries on the first call, in the order assigned, then returns the
     * cached map on later calls.
     */
    fun getEmotionGroup2Map(context: Context): Map<Emotions.InheritedEmotionType, SymptomInfo> {
        // Like group 1, it is built only while the cache is still empty.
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
        // It returns the cached map instance.
        return emotionGroup2Map
    }

    /**
     * This is the cache for the third emotion group.
     */
    private val emotionGroup3Map = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()

    /**
     * It fills five emotion entries on the first call and returns the cache from then on.
     */
    fun getEmotionGroup3Map(context: Context): Map<Emotions.InheritedEmotionType, SymptomInfo> {
        // The block runs only while the cache is empty.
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
        // It returns the cached map instance.
        return emotionGroup3Map
    }

    /**
     * This is the cache for the fourth emotion group.
     */
    private val emotionGroup4Map = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()

    /**
     * It fills nine entries, including SAD_ADD, SAD, DEPRESSED, EXHAUSTED and EMOTIONAL, which are
     * also in getPmsEmotions. Membership here and in the PMS list is independent.
     */
    fun getEmotionGroup4Map(context: Context): Map<Emotions.InheritedEmotionType, SymptomInfo> {
        // The block runs only while the cache is empty.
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
        // It returns the cached map instance.
        return emotionGroup4Map
    }

    /**
     * This is the cache for the fifth emotion group.
     */
    private val emotionGroup5Map = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()

    /**
     * It fills eight entries, including ANGRY, IRRITABLE_ADD, CRANKY, STRESSED and IMPATIENT,
     * which also appear in getPmsEmotions.
     */
    fun getEmotionGroup5Map(context: Context): Map<Emotions.InheritedEmotionType, SymptomInfo> {
        // The block runs only while the cache is empty.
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
        // It returns the cached map instance.
        return emotionGroup5Map
    }

    /**
     * This is the cache for the sixth emotion group.
     */
    private val emotionGroup6Map = mutableMapOf<Emotions.InheritedEmotionType, SymptomInfo>()

    /**
     * It fills seven entries, including ANXIOUS and IRRITABLE, which also appear in
     * getPmsEmotions. IRRITABLE_ADD is in group 5, not here.
     */
    fun getEmotionGroup6Map(context: Context): Map<Emotions.InheritedEmotionType, SymptomInfo> {
        // The block runs only while the cache is empty.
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
        // It returns the cached map instance.
        return emotionGroup6Map
    }

    /**
     * This shared builder for all six emotion groups pairs the drawable and string lookups for one
     * type. Its icon falls back to a placeholder, but its name id may be 0.
     */
    private fun getMoodSymptomInfo(context: Context, type: Emotions.InheritedEmotionType): SymptomInfo {
        return SymptomInfo(
            type.value, false, getMoodIconByType(context, type),
            getMoodNameResByType(context, type)
        )
    }

    /**
     * It looks up a mood drawable by the type's numeric value. For value 14 the name is
     * "log_mood_icon_14".
     */
    @SuppressLint("DiscouragedApi")
    fun getMoodIconByType(context: Context, type: Emotions.InheritedEmotionType): Int {
        val resName = "log_mood_icon_${type.value}"
        // getIdentifier gives 0 for an unknown name.
        val resId = context.resources.getIdentifier(resName, "drawable", context.packageName)
        // A missing mood drawable becomes the yellow placeholder, so the icon id is never 0.
        return if (resId <= 0) R.drawable.log_icon_diybtn_yellow else resId
    }

    /**
     * This holds a copy of the emotion enum's constants in declaration order. It is created on the
     * first call that needs position arithmetic and kept for later calls.
     */
    private var emotionTypesOrder: List<Emotions.InheritedEmotionType>? = null

    /**
     * It chooses among three string name patterns by where the type sits in the enum's declaration
     * order. Kotlin compares enum constants by ordinal, not by their value field.
     */
    @SuppressLint("DiscouragedApi")
    fun getMoodNameResByType(context: Context, type: Emotions.InheritedEmotionType): Int {
        // Types declared before CUSTOM use their numeric value: for value 3 the name is
        // "logging_mood_new_item3".
        if (type < Emotions.InheritedEmotionType.CUSTOM) {
            return context.resources.getIdentifier(
                "logging_mood_new_item${type.value}",
                "string",
                context.packageName
            )
        } else if (type < Emotions.InheritedEmotionType.SOCIABLE) {
            // The copy is made once. values() returns a fresh array each time, so caching avoids
            // rebuilding it on every call in this branch.
            if (emotionTypesOrder == null) {
                emotionTypesOrder =
                    Arrays.copyOf(Emotions.InheritedEmotionType.values(), Emotions.InheritedEmotionType.values().size)
                        .asList()
            }
            // In this branch i is the distance in declaration order from CUSTOM, not a value
            // difference. CUSTOM gives 0, and a type declared two places after CUSTOM gives 2.
            // Because the branch requires type >= CUSTOM, i is never negative.
            val i = emotionTypesOrder!!.indexOf(type) - emotionTypesOrder!!.indexOf(Emotions.InheritedEmotionType.CUSTOM)
            // With i = 2 the looked-up name is "calendar_factors_moodtype_type_2". No fallback
            // applies, so a missing string gives 0.
            return context.resources.getIdentifier(
                "calendar_factors_moodtype_type_${i}", "string",
                context.packageName
            )
        } else {
            // SOCIABLE and every type declared after it use the value again: value 40 resolves
            // "logging_mood_item40". Reordering enum constants can move a type between these
            // branches.
            return context.resources.getIdentifier(
                "logging_mood_item${type.value}",
                "string",
                context.packageName
            )
        }
    }

    /**
     * Four fixed exercises, each shown with a coloured placeholder button drawable and a named
     * activity string, in the order WALKING, RUNNING, YOGA, PILATES.
     */
    val exerciseCommonMap: Map<ExerciseInfo.NewInheritedExerciseType, SymptomInfo> by lazy {
        mapOf(
            ExerciseInfo.NewInheritedExerciseType.WALKING to SymptomInfo(
                ExerciseInfo.NewInheritedExerciseType.WALKING.value, false, R.drawable.log_icon_diybtn_blue,
                R.string.activity_type_text_walking
            ),
            ExerciseInfo.NewInheritedExerciseType.RUNNING to SymptomInfo(
                ExerciseInfo.NewInheritedExerciseType.RUNNING.value, false, R.drawable.log_icon_diybtn_green,
                R.string.activity_type_text_running
            ),
            ExerciseInfo.NewInheritedExerciseType.YOGA to SymptomInfo(
                ExerciseInfo.NewInheritedExerciseType.YOGA.value, false, R.drawable.log_icon_diybtn_purple,
                R.string.activity_type_text_yoga
            ),
            ExerciseInfo.NewInheritedExerciseType.PILATES to SymptomInfo(
                ExerciseInfo.NewInheritedExerciseType.PILATES.value, false, R.drawable.log_icon_diybtn_yellow,
                R.string.activity_type_text_pilates
            )
        )
    }

    /**
     * This is the cache for getAllMoreExercise. It is filled on the first call and never cleared.
     */
    private val exerciseMoreMap = mutableMapOf<ExerciseInfo.NewInheritedExerciseType, SymptomInfo>()
    /**
     * The Context parameter is nullable here and is passed straight to
     * ExerciseRecordHelper.getResIdByNewType. This file does no null check of its own.
     */
    fun getAllMoreExercise(context: Context?): Map<ExerciseInfo.NewInheritedExerciseType, SymptomInfo> {
        // Once filled, later calls return the same map and ignore their Context argument.
        if (exerciseMoreMap.isNotEmpty()) {
            return exerciseMoreMap
        }
        // It scans exercise types in declaration order, so cached entries keep that order.
        ExerciseInfo.NewInheritedExerciseType.values().forEach {
            // The comparison is strict, so X_SPORTS itself is left out and only types with a
            // higher value are added.
            if (it.value > ExerciseInfo.NewInheritedExerciseType.X_SPORTS.value) {
                // Only SURFING and HIIT have dedicated drawables. Every other qualifying type
                // shares the purple placeholder, so a new type needs a branch here to get its own
                // icon.
                val img = when (it) {
                    ExerciseInfo.NewInheritedExerciseType.SURFING -> R.drawable.log_sport_icon_more_surfing
                    ExerciseInfo.NewInheritedExerciseType.HIIT -> R.drawable.log_sport_icon_more_hiit
                    else -> R.drawable.log_icon_diybtn_purple
                }
                // The name id comes from the exercise helper, while the icon is chosen above.
                exerciseMoreMap[it] =
                    SymptomInfo(it.value, false, img, ExerciseRecordHelper.getResIdByNewType(context, it))
            }
        }
        // It returns the cache itself, typed as read-only.
        return exerciseMoreMap
    }

    /**
     * Five mucus textures, each with its own drawable, in the order CRISPY, STICKY, CREAMY, WET,
     * EGG_WHITE. Some label strings are named differently from the keys, such as CREAMY with the
     * curdy text and CRISPY with the dry text.
     */
    val cervicalTextureMap: Map<CervicalMucus.Texture, SymptomInfo> by lazy {
        mapOf(
            CervicalMucus.Texture.CRISPY to SymptomInfo(
                CervicalMucus.Texture.CRISPY.value, false, R.drawable.log_icon_crispy,
                R.string.logging_cervical_mucus_dry_text
            ),
            CervicalMucus.Texture.STICKY to SymptomInfo(
                CervicalMucus.Texture.STICKY.value, false, R.drawable.log_icon_sticky,
                R.string.logging_cervical_mucus_sticky_text
            ),
            CervicalMucus.Texture.CREAMY to SymptomInfo(
                CervicalMucus.Texture.CREAMY.value, false, R.drawable.log_icon_creamy,
                R.string.logging_cervical_mucus_curdy_text
            ),
            CervicalMucus.Texture.WET to SymptomInfo(
                CervicalMucus.Texture.WET.value, false, R.drawable.log_icon_wet,
                R.string.logging_cervical_mucus_moisture_text
            ),
            CervicalMucus.Texture.EGG_WHITE to SymptomInfo(
                CervicalMucus.Texture.EGG_WHITE.value, false, R.drawable.log_icon_eggwhite,
                R.string.logging_cervical_mucus_likeeggwhite_text
            )
        )
    }

    /**
     * Three mucus amounts, LOW, MEDIUM, HIGH, mapped to small, medium and large secretion
     * drawables.
     */
    val cervicalVolumeMap: Map<CervicalMucus.Volume, SymptomInfo> by lazy {
        mapOf(
            CervicalMucus.Volume.LOW to SymptomInfo(
                CervicalMucus.Volume.LOW.value, false, R.drawable.log_icon_secretion_small,
                R.string.logging_cervical_mucus_smallmucus_text
            ),
            CervicalMucus.Volume.MEDIUM to SymptomInfo(
                CervicalMucus.Volume.MEDIUM.value, false, R.drawable.log_icon_secretion_medium,
                R.string.logging_cervical_mucus_mediummucus_text
            ),
            CervicalMucus.Volume.HIGH to SymptomInfo(
                CervicalMucus.Volume.HIGH.value, false, R.drawable.log_icon_secretion_large,
                R.string.logging_cervical_mucus_largemucus_text
            )
        )
    }
    /**
     * Three irregular mucus findings, each with its own drawable and label.
     */
    val cervicalIrregularTypeMap: Map<CervicalMucus.IrregularType, SymptomInfo> by lazy {
        mapOf(
            CervicalMucus.IrregularType.SPOT_BLEEDING to SymptomInfo(
                CervicalMucus.IrregularType.SPOT_BLEEDING.value, false, R.drawable.log_cervical_spot_bleeding,
                R.string.logging_cervical_mucus_spotbleeding_text
            ),
            CervicalMucus.IrregularType.VERY_STICKY to SymptomInfo(
                CervicalMucus.IrregularType.VERY_STICKY.value, false, R.drawable.log_cervical_very_sticky,
                R.string.logging_cervical_mucus_verysticky_text
            ),
            CervicalMucus.IrregularType.MAY_AEGIRINE to SymptomInfo(
                CervicalMucus.IrregularType.MAY_AEGIRINE.value, false, R.drawable.log_cervical_maybe_green,
                R.string.logging_cervical_mucus_arealgreen_text
            )
        )
    }
    /**
     * Four ovulation confirm types. RIGHT and UNILATERAL share the same drawable, so only their
     * label strings tell them apart.
     */
    val ovulationMap: Map<OvulationInfo.ConfirmType, SymptomInfo> by lazy {
        mapOf(
            OvulationInfo.ConfirmType.LEFT to SymptomInfo(
                OvulationInfo.ConfirmType.LEFT.value, false, R.drawable.log_icon_vomit,
                R.string.logging_ovulation_confirmtypes_type1_text
            ),
            OvulationInfo.ConfirmType.RIGHT to SymptomInfo(
                OvulationInfo.ConfirmType.RIGHT.value, false, R.drawable.log_icon_vomitleft4,
                R.string.logging_ovulation_confirmtypes_type2_text
            ),
            OvulationInfo.ConfirmType.BILATERAL to SymptomInfo(
                OvulationInfo.ConfirmType.BILATERAL.value, false,
                R.drawable.log_icon_vomitboth, R.string.logging_ovulation_confirmtypes_type1_2_text
            ),
            OvulationInfo.ConfirmType.UNILATERAL to SymptomInfo(
                OvulationInfo.ConfirmType.UNILATERAL.value, false,
                R.drawable.log_icon_vomitleft4, R.string.logging_ovulation_confirmtypes_type3_text
            )
        )
    }

    /**
     * It resolves a physical symptom name from the type's value measured against STOMACHACHE's
     * value.
     */
    @SuppressLint("DiscouragedApi")
    fun getPhysicalResIdByNewType(context: Context, type: PhysicalSymptoms.NewSymptomType): Int {
        // For a type whose value is 4 above STOMACHACHE, i is 4. STOMACHACHE itself gives 0, and
        // types with lower values give a negative i.
        val i = type.value - PhysicalSymptoms.NewSymptomType.STOMACHACHE.value
        // With i = 4 the name is "calendar_factors_symptoms_type1_4". A negative i yields a name
        // such as "..._type1_-2", and any name with no resource returns 0.
        return context.resources.getIdentifier(
            "calendar_factors_symptoms_type1_$i",
            "string", context.packageName
        )
    }

    /**
     * Eight fixed common symptoms. TENDER_BREASTS, INCREASE_SEX_DRIVE, REDUCE_SEX_DRIVE and
     * DISRUPTED_SLEEP are explicitly excluded from getAllMoreSymptom, and STOMACHACHE is excluded
     * by its value test.
     */
    val physicalCommonMap: Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> by lazy {
        mapOf(
            PhysicalSymptoms.NewSymptomType.TENDER_BREASTS to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.TENDER_BREASTS.value,
                false, R.drawable.log_symptom_icon_breast, R.string.symptomtype_text_breasts
            ),
            PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE.value,
                false, R.drawable.log_symptom_icon_reproductive,
                R.string.calendar_factors_symptoms_increase_sex_drive_text
            ),
            PhysicalSymptoms.NewSymptomType.REDUCE_SEX_DRIVE to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.REDUCE_SEX_DRIVE.value,
                false, R.drawable.log_symptom_icon_reducedsexualdesire,
                R.string.symptomtype_text_reduce_sex_drive
            ),
            PhysicalSymptoms.NewSymptomType.BEARING_DOWN to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.BEARING_DOWN.value,
                false, R.drawable.log_symptom_icon_heavy, R.string.logging_symptom_bearing_down
            ),
            PhysicalSymptoms.NewSymptomType.SLIMING_DIZZY to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.SLIMING_DIZZY.value,
                false, R.drawable.log_severe_icon_dizziness, R.string.logging_severe_symptom_dizziness_text
            ),
            PhysicalSymptoms.NewSymptomType.HEADACHE to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.HEADACHE.value,
                false, R.drawable.log_severe_icon_headache, R.string.logging_severe_symptom_headache_text
            ),
            PhysicalSymptoms.NewSymptomType.DISRUPTED_SLEEP to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.DISRUPTED_SLEEP.value, false,
                R.drawable.log_symptom_days_early_takes_care_of_the_pain_icon,
                R.string.symptom_dialog_title_sleep_disorder
            ),
            PhysicalSymptoms.NewSymptomType.STOMACHACHE to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.STOMACHACHE.value, false,
                R.drawable.log_severe_icon_belly, R.string.logging_severe_symptom_belly_text
            )
        )
    }
    /**
     * Six head and sleep related symptoms. INSOMNIA uses a drawable whose name starts with
     * palptoms_ rather than log_, unlike the rest of this table.
     */
    val physicalHeadMap: Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> by lazy {
        mapOf(
            PhysicalSymptoms.NewSymptomType.PREMATURE_REST to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.PREMATURE_REST.value,
                false, R.drawable.log_poor_posture_icon,
                R.string.logging_symptom_pretimeresttext1
            ),
            PhysicalSymptoms.NewSymptomType.FORGETFUL to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.FORGETFUL.value,
                false, R.drawable.log_symptom_icon_forgets, R.string.pregnancy_other_text_Forgetthings
            ),
            PhysicalSymptoms.NewSymptomType.INSOMNIA to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.INSOMNIA.value,
                false, R.drawable.palptoms_insomnia, R.string.insomniatext
            ),
            PhysicalSymptoms.NewSymptomType.WAKES_TOO_EARLY to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.WAKES_TOO_EARLY.value,
                false, R.drawable.log_large_alarm_clock_icon, R.string.whenearlywakingtext1
            ),
            PhysicalSymptoms.NewSymptomType.TOO_MUCH_SLEEP to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.TOO_MUCH_SLEEP.value,
                false, R.drawable.log_lots_sleep_icon, R.string.whentoomuchsleeptext1
            ),
            PhysicalSymptoms.NewSymptomType.INTERRUPTED_SLEEP to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.INTERRUPTED_SLEEP.value,
                false, R.drawable.log_repeat_icon_wakingup, R.string.wheninterruptedsleeptext1
            )
        )
    }
    /**
     * Seven body pain symptoms. NECK_PROBLEM, ARM_PAIN and KNEE_PAIN share the same compress
     * drawable.
     */
    val physicalBodyMap: Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> by lazy {
        mapOf(
            PhysicalSymptoms.NewSymptomType.NECK_PROBLEM to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.NECK_PROBLEM.value,
                false, R.drawable.log_symptom_hot_iron_cold_compressicon,
                R.string.neckformpregnancytext1
            ),
            PhysicalSymptoms.NewSymptomType.BACK_PAIN to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.BACK_PAIN.value,
                false, R.drawable.log_severe_icon_backache, R.string.severe_symptom_backache_text
            ),
            PhysicalSymptoms.NewSymptomType.SHOULDER_PAIN to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.SHOULDER_PAIN.value,
                false, R.drawable.log_symptom_icon_back, R.string.shoulderspainduringpregnancytext1
            ),
            PhysicalSymptoms.NewSymptomType.ARM_PAIN to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.ARM_PAIN.value,
                false, R.drawable.log_symptom_hot_iron_cold_compressicon,
                R.string.armpainformpregnancytext1
            ),
            PhysicalSymptoms.NewSymptomType.KNEE_PAIN to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.KNEE_PAIN.value,
                false, R.drawable.log_symptom_hot_iron_cold_compressicon,
                R.string.knee_effects_memo
            ),
            PhysicalSymptoms.NewSymptomType.ANKLE_PAIN to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.ANKLE_PAIN.value,
                false, R.drawable.log_symptom_icon_foot, R.string.anklepainduringthemenses
            ),
            PhysicalSymptoms.NewSymptomType.HIP_PAIN to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.HIP_PAIN.value,
                false, R.drawable.log_hip_pain, R.string.logging_symptom_loss_of_energy_text
            )
        )
    }
    /**
     * Eight stomach and digestion symptoms, each with its own drawable, from FEEL_SICK to
     * BLOATING.
     */
    val physicalStomachMap: Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> by lazy {
        mapOf(
            PhysicalSymptoms.NewSymptomType.FEEL_SICK to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.FEEL_SICK.value,
                false, R.drawable.log_vomiting_icon_upset, R.string.pregnancy_symptom_settingcomplete
            ),
            PhysicalSymptoms.NewSymptomType.MORNING_SICKNESS to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.MORNING_SICKNESS.value,
                false, R.drawable.log_vomiting_icon_morning_sickness,
                R.string.logging_symptoms_icon_morning_sicknessitem
            ),
            PhysicalSymptoms.NewSymptomType.VOMIT to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.VOMIT.value,
                false, R.drawable.log_vomiting_icon_vomiting, R.string.symptomp_text_spew
            ),
            PhysicalSymptoms.NewSymptomType.HEARTBURN to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.HEARTBURN.value,
                false, R.drawable.log_symptom_icon_heartburn, R.string.logging_symptom_heartburn
            ),
            PhysicalSymptoms.NewSymptomType.WATER_RETENTION to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.WATER_RETENTION.value,
                false, R.drawable.log_bing_bug_edema_icon, R.string.abnormalphenomenonitem4
            ),
            PhysicalSymptoms.NewSymptomType.BACKED_UP to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.BACKED_UP.value,
                false, R.drawable.log_icon_constipation, R.string.bingbugnoanalprurituttetxt
            ),
            PhysicalSymptoms.NewSymptomType.LOOSE_STOOLS to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.LOOSE_STOOLS.value,
                false, R.drawable.log_flatulence_icon_diarrhea,
                R.string.symptombellyhealthtext_diarrheatext
            ),
            PhysicalSymptoms.NewSymptomType.BLOATING to SymptomInfo(
                PhysicalSymptoms.NewSymptomType.BLOATING.value,
                false, R.drawable.log_specificbody_icon_flatulence,
                R.string.symptombellytype_text_flatulence
            )
        )
    }
    /**
     * This is the cache for getAllMoreSymptom. It is filled on the first call and never cleared.
     */
    private val moreSymptomMap = mutableMapOf<PhysicalSymptoms.NewSymptomType, SymptomInfo>()
    /**
     * It builds the extra symptom list: two fixed entries first, then every later symptom type not
     * already offered elsewhere, with resources resolved by name.
     */
    fun getAllMoreSymptom(context: Context): Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> {
        // A filled cache is returned as is, ignoring the new Context.
        if (moreSymptomMap.isNotEmpty()) {
            return moreSymptomMap
        }
        // NAUSEA is inserted first, so the map is never empty after the first call and the cache
        // check always hits afterwards.
        moreSymptomMap[PhysicalSymptoms.NewSymptomType.NAUSEA] = SymptomInfo(
            PhysicalSymptoms.NewSymptomType.NAUSEA.value, false,
            R.drawable.log_symptom_belly_icon_disgust, R.string.symptombellytype_text_nauseous
        )
        // INDIGESTION is inserted second with fixed resources. If either of these two types also
        // passes the loop filter, the loop overwrites its value but keeps its first position.
        moreSymptomMap[PhysicalSymptoms.NewSymptomType.INDIGESTION] = SymptomInfo(
            PhysicalSymptoms.NewSymptomType.INDIGESTION.value, false,
            R.drawable.log_symptom_belly_icon_indigestion, R.string.symptombellytype_text_indigestion
        )
        // It scans all symptom types in declaration order, so generated entries follow the two
        // fixed ones in that order.
        PhysicalSymptoms.NewSymptomType.values().forEach {
            // A type passes only if its value is strictly above STOMACHACHE's and it is not PMS or
            // one of the four common types that physicalCommonMap already lists.
            if (it.value > PhysicalSymptoms.NewSymptomType.STOMACHACHE.value &&
                (it != PhysicalSymptoms.NewSymptomType.PMS &&
                        it != PhysicalSymptoms.NewSymptomType.DISRUPTED_SLEEP &&
                        it != PhysicalSymptoms.NewSymptomType.REDUCE_SEX_DRIVE &&
                        it != PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE &&
                        it != PhysicalSymptoms.NewSymptomType.TENDER_BREASTS)
            ) {
                // The icon and name both use the same offset from STOMACHACHE, so a type 6 above
                // it maps to icon suffix 6 and string suffix 6.
                moreSymptomMap[it] =
                    SymptomInfo(it.value, false, getSymptomIcon(context, it), getPhysicalResIdByNewType(context, it))
            }
        }
        // It returns the cache itself.
        return moreSymptomMap
    }

    /**
     * It resolves a symptom drawable using the same offset from STOMACHACHE as the name lookup.
     */
    fun getSymptomIcon(context: Context, type: PhysicalSymptoms.NewSymptomType): Int {
        // For a type 6 above STOMACHACHE, i is 6, giving
        // "analysis_previous_symptom_forecast_icon_type1_6".
        val i = type.value - PhysicalSymptoms.NewSymptomType.STOMACHACHE.value
        val resId = context.resources.getIdentifier(
            "analysis_previous_symptom_forecast_icon_type1_" + i,
            "drawable", context.packageName
        )
        // A 0 id, meaning no such drawable, is replaced by the yellow placeholder.
        return if (resId == 0) R.drawable.log_icon_diybtn_yellow else resId
    }

    /**
     * Six fixed medications. Only OVIDREL has its own drawable; the others use the pink
     * placeholder.
     */
    val pillSpecialMap: Map<MedicationInfo.NewMedicineType, SymptomInfo> by lazy {
        mapOf(
            MedicationInfo.NewMedicineType.CLOMID to SymptomInfo(
                MedicationInfo.NewMedicineType.CLOMID.value, false, R.drawable.log_icon_diybtn_pink,
                R.string.calendar_factors_medication_1_text
            ),
            MedicationInfo.NewMedicineType.OVIDREL to SymptomInfo(
                MedicationInfo.NewMedicineType.OVIDREL.value, false, R.drawable.log_symptom_icon_munich,
                R.string.logging_medication_new_type_munichtxt
            ),
            MedicationInfo.NewMedicineType.LUTEAL_PILL to SymptomInfo(
                MedicationInfo.NewMedicineType.LUTEAL_PILL.value, false,
                R.drawable.log_icon_diybtn_pink, R.string.logging_medication_new_type_lutealtxt
            ),
            MedicationInfo.NewMedicineType.PREGNANCY_INJECTION to SymptomInfo(
                MedicationInfo.NewMedicineType.PREGNANCY_INJECTION.value, false,
                R.drawable.log_icon_diybtn_pink, R.string.logging_medication_new_type_pregnancytxt
            ),
            MedicationInfo.NewMedicineType.GNRWZS to SymptomInfo(
                MedicationInfo.NewMedicineType.GNRWZS.value, false, R.drawable.log_icon_diybtn_pink,
                R.string.logging_medication_new_type_gnrwztxt
            ),
            MedicationInfo.NewMedicineType.MY_FLUTES to SymptomInfo(
                MedicationInfo.NewMedicineType.MY_FLUTES.value, false, R.drawable.log_icon_diybtn_pink,
                R.string.logging_medication_new_type_myflutestxt
            )
        )
    }
    /**
     * Three nutrition products on the pink placeholder. These same three types make up
     * medicineExcept, so they are left out of getAllMoreMedicines and are listed here instead.
     */
    val pillNutritionMap: Map<MedicationInfo.NewMedicineType, SymptomInfo> by lazy {
        mapOf(
            MedicationInfo.NewMedicineType.WOMEN_PROBIOTIC to SymptomInfo(
                MedicationInfo.NewMedicineType.WOMEN_PROBIOTIC.value,
                false, R.drawable.log_icon_diybtn_pink,
                R.string.calendar_factors_medication_type2_0
            ),
            MedicationInfo.NewMedicineType.NEW_PRENATAL_VITAMIN to SymptomInfo(
                MedicationInfo.NewMedicineType.NEW_PRENATAL_VITAMIN.value,
                false, R.drawable.log_icon_diybtn_pink,
                R.string.calendar_factors_medication_type2_1
            ),
            MedicationInfo.NewMedicineType.VEGAN_COLLAGEN_BOOSTER to SymptomInfo(
                MedicationInfo.NewMedicineType.VEGAN_COLLAGEN_BOOSTER.value,
                false, R.drawable.log_icon_diybtn_pink,
                R.string.calendar_factors_medication_type2_2
            )
        )
    }
    /**
     * Six other medications. The four vitamins use the pink placeholder except VITAMIN_E, which
     * uses purple like ANALGESICS and ANTIHISTAMINES.
     */
    val pillOtherMap: Map<MedicationInfo.NewMedicineType, SymptomInfo> by lazy {
        mapOf(
            MedicationInfo.NewMedicineType.VITAMIN_B to SymptomInfo(
                MedicationInfo.NewMedicineType.VITAMIN_B.value, false,
                R.drawable.log_icon_diybtn_pink, R.string.logging_medication_item3_vitamin_b_text
            ),
            MedicationInfo.NewMedicineType.VITAMIN_C to SymptomInfo(
                MedicationInfo.NewMedicineType.VITAMIN_C.value, false,
                R.drawable.log_icon_diybtn_pink, R.string.logging_medication_item3_vitamin_c_text
            ),
            MedicationInfo.NewMedicineType.VITAMIN_D to SymptomInfo(
                MedicationInfo.NewMedicineType.VITAMIN_D.value, false,
                R.drawable.log_icon_diybtn_pink, R.string.logging_medication_item3_vitamin_d_text
            ),
            MedicationInfo.NewMedicineType.VITAMIN_E to SymptomInfo(
                MedicationInfo.NewMedicineType.VITAMIN_E.value, false,
                R.drawable.log_icon_diybtn_purple, R.string.logging_medication_item3_vitamin_e_text
            ),
            MedicationInfo.NewMedicineType.ANALGESICS to SymptomInfo(
                MedicationInfo.NewMedicineType.ANALGESICS.value, false,
                R.drawable.log_icon_diybtn_purple, R.string.logging_medication_item3_drugtypes1_1_new_text
            ),
            MedicationInfo.NewMedicineType.ANTIHISTAMINES to SymptomInfo(
                MedicationInfo.NewMedicineType.ANTIHISTAMINES.value, false,
                R.drawable.log_icon_diybtn_purple, R.string.logging_medication_item3_drugtypes1_2_new_text
            )
        )
    }

    /**
     * These are the types skipped by getAllMoreMedicines.
     */
    private val medicineExcept = listOf(
        MedicationInfo.NewMedicineType.WOMEN_PROBIOTIC,
        MedicationInfo.NewMedicineType.NEW_PRENATAL_VITAMIN,
        MedicationInfo.NewMedicineType.VEGAN_COLLAGEN_BOOSTER
    )

    /**
     * This is the cache for getAllMoreMedicines. It is filled on the first call and never cleared.
     */
    private val medicineMoreMap = mutableMapOf<MedicationInfo.NewMedicineType, SymptomInfo>()
    /**
     * It builds the extra medication list from every type valued above CLOMID, minus the nutrition
     * types. Every entry shares the pink placeholder icon.
     */
    fun getAllMoreMedicines(context: Context): Map<MedicationInfo.NewMedicineType, SymptomInfo> {
        // Once filled, the cache is returned regardless of the Context passed.
        if (medicineMoreMap.isNotEmpty()) {
            return medicineMoreMap
        }
        // It scans medicine types in declaration order.
        MedicationInfo.NewMedicineType.values().forEach {
            // The test is strict, so CLOMID is excluded. No other exclusion applies, so a type
            // from pillSpecialMap or pillOtherMap whose value exceeds CLOMID's is added here as
            // well.
            if (it.value > MedicationInfo.NewMedicineType.CLOMID.value && !medicineExcept.contains(it)) {
                // Only the name is resolved at runtime. The icon is fixed, so no drawable lookup
                // or fallback happens here.
                medicineMoreMap[it] =
                    SymptomInfo(
                        it.value, false, R.drawable.log_icon_diybtn_pink,
                        getMedicineResIdByNewType(context, it)
                    )
            }
        }
        return medicineMoreMap
    }

    /**
     * It resolves a medication name from the type's value measured against CLOMID's value.
     */
    @SuppressLint("DiscouragedApi")
    fun getMedicineResIdByNewType(context: Context, type: MedicationInfo.NewMedicineType): Int {
        // For a type 3 above CLOMID, i is 3. CLOMID itself gives 0.
        val i = type.value - MedicationInfo.NewMedicineType.CLOMID.value
        // With i = 3 the name is "calendar_factors_medication_type3_3". There is no fallback, so a
        // missing string returns 0.
        return context.resources
            .getIdentifier(
                "calendar_factors_medication_type3_" + i, "string",
                context.packageName
            )
    }

    /**
     * The level strings count down as the keys go down: HIGH_FERN uses text_2, MEDIUM_FERN text_1
     * and LOW_FERN text_0, while SPOTTY uses text_3. Iteration order follows the listing, high
     * first.
     */
    val fernTestMap: Map<Saliva.Type, SymptomInfo> by lazy {
        mapOf(
            Saliva.Type.HIGH_FERN to SymptomInfo(
                Saliva.Type.HIGH_FERN.value, false, R.drawable.logging_salivaddtheestrogenic_icon_high,
                R.string.logging_salivaddtheestrogenic_level_text_2
            ),
            Saliva.Type.MEDIUM_FERN to SymptomInfo(
                Saliva.Type.MEDIUM_FERN.value, false, R.drawable.logging_salivaddtheestrogenic_icon_middle,
                R.string.logging_salivaddtheestrogenic_level_text_1
            ),
            Saliva.Type.LOW_FERN to SymptomInfo(
                Saliva.Type.LOW_FERN.value, false, R.drawable.logging_salivaddtheestrogenic_icon_low,
                R.string.logging_salivaddtheestrogenic_level_text_0
            ),
            Saliva.Type.SPOTTY to SymptomInfo(
                Saliva.Type.SPOTTY.value, false, R.drawable.logging_salivaddtheestrogenic_icon_spotty,
                R.string.logging_salivaddtheestrogenic_level_text_3
            )
        )
    }

    /**
     * This plain Int is used both as a key and as the stored value of one sexMap entry. It is the
     * only key in that map that is not a SymptomProbability.
     */
    val HIGH_SEX_DRIVE_VALUE = 10000
    /**
     * The key type is a star because the keys mix SymptomProbability objects with the Int above.
     * The objects themselves are the keys, so looking up a SymptomProbability's numeric value
     * finds nothing; only the exact object or the Int 10000 matches.
     */
    val sexMap: Map<*, SymptomInfo> by lazy {
        mapOf(
            SymptomProbability.LEAVE to SymptomInfo(
                SymptomProbability.LEAVE.value, false, R.drawable.log_dont_care_use_72x72,
                R.string.leave_blank
            ),
            SymptomProbability.PROTECTED to SymptomInfo(
                SymptomProbability.PROTECTED.value, false, R.drawable.log_safe_sex_use_72x72,
                R.string.sex_img_protection
            ),
            SymptomProbability.UNKNOWN to SymptomInfo(
                SymptomProbability.UNKNOWN.value, false, R.drawable.log_dont_know_use_72x72,
                R.string.sex_img_dontknow
            ),
            SymptomProbability.UNPROTECTED to SymptomInfo(
                SymptomProbability.UNPROTECTED.value, false, R.drawable.log_unprotected_sex_use_72x72,
                R.string.sex_img_unprotected
            ),
            HIGH_SEX_DRIVE_VALUE to SymptomInfo(
                HIGH_SEX_DRIVE_VALUE, false, R.drawable.log_symptom_icon_placeholder_increase,
                R.string.desiresstatustext_risetxt
            )
        )
    }

    /**
     * Three sleep qualities listed GREAT, BAD, NORMAL, so iteration order is not ranked from best
     * to worst.
     */
    val sleepMap: Map<SleepInfo.SleepDetailQuality, SymptomInfo> by lazy {
        mapOf(
            SleepInfo.SleepDetailQuality.GREAT to SymptomInfo(
                SleepInfo.SleepDetailQuality.GREAT.value, false,
                R.drawable.logging_sleep_list_great, R.string.great
            ),
            SleepInfo.SleepDetailQuality.BAD to SymptomInfo(
                SleepInfo.SleepDetailQuality.BAD.value, false, R.drawable.logging_sleep_list_bad,
                R.string.bad
            ),
            SleepInfo.SleepDetailQuality.NORMAL to SymptomInfo(
                SleepInfo.SleepDetailQuality.NORMAL.value, false,
                R.drawable.logging_sleep_list_normal, R.string.normal
            )
        )
    }
    /**
     * As in periodColorMap, the third argument is a colour resource, here the spotting palette,
     * with numbered spotting label strings from type1 to type4.
     */
    val spottingColorMap: Map<SpottingInfo.Color, SymptomInfo> by lazy {
        mapOf(
            SpottingInfo.Color.BLACK to SymptomInfo(
                SpottingInfo.Color.BLACK.value, false, R.color.log_spotting_dialog_black,
                R.string.logging_spotting_type1_text
            ),
            SpottingInfo.Color.BROWN to SymptomInfo(
                SpottingInfo.Color.BROWN.value, false, R.color.log_spotting_dialog_brown,
                R.string.logging_spotting_type2_text
            ),
            SpottingInfo.Color.RED to SymptomInfo(
                SpottingInfo.Color.RED.value, false, R.color.log_spotting_dialog_red,
                R.string.logging_spotting_type3_text
            ),
            SpottingInfo.Color.PINK to SymptomInfo(
                SpottingInfo.Color.PINK.value, false, R.color.log_spotting_dialog_pink,
                R.string.logging_spotting_type4_text
            )
        )
    }

    /**
     * Three spotting amounts with spotting-specific drawables but the same shared volume strings
     * used by periodVolumeMap.
     */
    val spottingVolumeMap: Map<SpottingInfo.Volume, SymptomInfo> by lazy {
        mapOf(
            SpottingInfo.Volume.LIGHT to SymptomInfo(
                SpottingInfo.Volume.LIGHT.value, false, R.drawable.log_spotting_flow_light,
                R.string.volume_common_light
            ),
            SpottingInfo.Volume.MEDIUM to SymptomInfo(
                SpottingInfo.Volume.MEDIUM.value, false, R.drawable.log_spotting_flow_medium,
                R.string.volume_common_medium
            ),
            SpottingInfo.Volume.HEAVY to SymptomInfo(
                SpottingInfo.Volume.HEAVY.value, false, R.drawable.log_spotting_flow_heavy,
                R.string.volume_common_heavy
            )
        )
    }
}
