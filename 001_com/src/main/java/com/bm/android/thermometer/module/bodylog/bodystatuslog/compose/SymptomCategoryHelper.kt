/*
 * Builds the option catalogs for body-status logging categories and marks which options a saved
 * record has already selected. Each get...Category function returns an OutsideSymptomCategoryInfo
 * with a status type, main groups of single- or multi-choice SymptomInfo items and, for some
 * categories, a more section. The more section never repeats an item from the main groups.
 * initCategorySelectInfoByBodyStatus takes one such catalog, loads the record for a date through
 * loadBodyStatusData, and sets each group's selection in place through setCategorySelectInfo.
 * Saves go through updateBodyStatusDataWithMutex, which shares one file-level mutex and save
 * counter across all callers.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import cn.belvatix.be.model.bodystatus.AlcoholInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.BodyStatusDetail
import cn.belvatix.be.model.bodystatus.CervicalMucus
import cn.belvatix.be.model.bodystatus.CervicalPosition
import cn.belvatix.be.model.bodystatus.Emotions
import cn.belvatix.be.model.bodystatus.ExerciseInfo
import cn.belvatix.be.model.bodystatus.MedicationInfo
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import cn.belvatix.be.model.bodystatus.OvulationInfo
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import cn.belvatix.be.model.bodystatus.SpottingInfo

import com.basic.application.BaseApplication
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.bm.android.thermometer.demodata.BodyStatusUtil
import com.bm.android.thermometer.storage.mark.ProviderHelper

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Counts the saves finished by updateBodyStatusDataWithMutex. It is only incremented while mutex
 * is held, and nothing in this file resets it.
 */
var uploadBodyStatusCount = 0

/**
 * File-private lock for updateBodyStatusDataWithMutex. Saves launched in quick succession run one
 * after another instead of overlapping.
 */
private val mutex = Mutex()

//经期
fun getOutsidePeriodDetailCategory(): OutsideSymptomCategoryInfo {
    // The main section has three single-choice groups: colour, volume and cramps. Their items are
    // the values of the matching helper maps, in whatever order those maps iterate.
    val groupInfo = arrayListOf<OutsideSymptomCategoryGroupInfo>()
    //颜色默认map中
    groupInfo.add(
        OutsideSymptomCategoryGroupInfo.SingleChoice(
            MenstruationInfo.Color::class, SymptomInfoHelper.periodColorMap.values.toList()))
    //经量默认map中
    groupInfo.add(
        OutsideSymptomCategoryGroupInfo.SingleChoice(
            MenstruationInfo.Volume::class, SymptomInfoHelper.periodVolumeMap.values.toList()))
    //痛经
    groupInfo.add(OutsideSymptomCategoryGroupInfo.SingleChoice(
        MenstruationInfo.Cramps::class, SymptomInfoHelper.periodCrampsMap.values.toList()))


    // Blood clot and hygiene product go into the more section. Hygiene product is multi-choice, so
    // several products can be marked on the same day.
    val moreGroup = listOf(
        //血块bloodclot
        OutsideSymptomCategoryGroupInfo.SingleChoice(
            MenstruationInfo.BloodClot::class, SymptomInfoHelper.periodBloodClotMap.values.toList()),
        //护垫hygieneproductinfo
        OutsideSymptomCategoryGroupInfo.MultiChoice(
            MenstruationInfo.HygieneProduct::class, SymptomInfoHelper.periodHygieneProductMap.values.toList())
    )
    return OutsideSymptomCategoryInfo(
        BodyStatus.StatusType.PERIOD, groupInfo, OutsideSymptomCategoryMore(moreGroup))
}

//点滴
fun getOutsideSpottingCategory(): OutsideSymptomCategoryInfo {
    // Spotting has only colour and volume, and both are single-choice.
    val groupInfo = arrayListOf<OutsideSymptomCategoryGroupInfo>()
    //颜色默认map中
    groupInfo.add(
        OutsideSymptomCategoryGroupInfo.SingleChoice(
            SpottingInfo.Color::class, SymptomInfoHelper.spottingColorMap.values.toList()))

    //量默认map中
    groupInfo.add(
        OutsideSymptomCategoryGroupInfo.SingleChoice(
            SpottingInfo.Volume::class, SymptomInfoHelper.spottingVolumeMap.values.toList()))

    // A null more section means there are no extra groups, so initCategorySelectInfoByBodyStatus
    // returns an empty extra list for spotting.
    return OutsideSymptomCategoryInfo(BodyStatus.StatusType.SPOTTING, groupInfo, null)

}

//酒精
fun getOutsideAlcoholCategory(): OutsideSymptomCategoryInfo {
    val groupInfo = arrayListOf<OutsideSymptomCategoryGroupInfo>()
    // Alcohol is one single-choice group whose items are the values of alcoholMap.
    groupInfo.add(OutsideSymptomCategoryGroupInfo.SingleChoice(
        AlcoholInfo::class, SymptomInfoHelper.alcoholMap.values.toList()))
    // There is no more section, so every alcohol option is in the single main group.
    return OutsideSymptomCategoryInfo(BodyStatus.StatusType.ALCOHOL, groupInfo, null)
}

//情绪
fun getOutsideMoodCategory(isPreview: Boolean): OutsideSymptomCategoryInfo {
    // The context is used only to resolve mood icons and labels outside preview mode.
    val context = BaseApplication.instance
    val groupInfo = arrayListOf<OutsideSymptomCategoryGroupInfo>()
    // These twelve emotions form the main multi-choice group in this display order. Every other
    // emotion except UNKNOWN goes to the more section.
    val mainEmotionTypeList = listOf(
        Emotions.InheritedEmotionType.CALM,
        Emotions.InheritedEmotionType.HAPPY,
        Emotions.InheritedEmotionType.EXHAUSTED,
        Emotions.InheritedEmotionType.IRRITABLE,
        Emotions.InheritedEmotionType.RELAXED,
        Emotions.InheritedEmotionType.SENSITIVE,
        Emotions.InheritedEmotionType.STRESSED,
        Emotions.InheritedEmotionType.ANXIOUS,
        Emotions.InheritedEmotionType.SAD,
        Emotions.InheritedEmotionType.DEPRESSED,
        Emotions.InheritedEmotionType.EMOTIONAL,
        Emotions.InheritedEmotionType.WORRIED,
    )
    val mainIdList = mainEmotionTypeList.map {
        // In preview, every main item gets the same icon and text and only the type id differs.
        // Selection by id still works, but the items look alike.
        val emotionInfo = if (isPreview) {
            //添加临时图标和文字，避免预览时获取不到
            SymptomInfo(it.value, false, com.bm.android.thermometer.R.drawable.log_mood_icon_1,
                com.base.strings.femometer.R.string.logging_mood_new_item1)
        } else {
            SymptomInfoHelper.getMoodSymptomInfo(context, it)
        }
        emotionInfo
    }
    // Both the main and more mood groups are built from Emotions::class, so they share that class.
    groupInfo.add(OutsideSymptomCategoryGroupInfo.MultiChoice(Emotions::class, mainIdList))


    //more
    val excludeTypeIds = mainEmotionTypeList.toSet()

    // The more section lists the remaining enum entries in declaration order. For example, if the
    // enum had 30 entries including UNKNOWN, removing UNKNOWN and the twelve main ones leaves 17
    // items here.
    val moreGroup = listOf(
        OutsideSymptomCategoryGroupInfo.MultiChoice(
            Emotions::class, Emotions.InheritedEmotionType.entries.filter {
                it != Emotions.InheritedEmotionType.UNKNOWN
                        && !excludeTypeIds.contains(it)
            }.map {
                // Preview uses the same shared icon and text as the main group.
                val emotionInfo = if (isPreview) {
                    //添加临时图标和文字，避免预览时获取不到
                    SymptomInfo(
                        it.value, false,
                        com.bm.android.thermometer.R.drawable.log_mood_icon_1,
                        com.base.strings.femometer.R.string.logging_mood_new_item1)
                } else {
                    SymptomInfoHelper.getMoodSymptomInfo(context, it)
                }
                emotionInfo
            }
        )
    )

    return OutsideSymptomCategoryInfo(BodyStatus.StatusType.EMOTIONS, groupInfo, OutsideSymptomCategoryMore(moreGroup))
}

//躯体症状简化版本
fun getOutsideSymptomCategory(isPreview: Boolean): OutsideSymptomCategoryInfo {
    val groupInfo = arrayListOf<OutsideSymptomCategoryGroupInfo>()

    // Twelve common symptoms whose icons and labels are fixed here rather than read from the
    // helper maps. Their ids also decide what the more section leaves out.
    val mainTypeList = listOf(
        SymptomInfo(PhysicalSymptoms.NewSymptomType.FATIGUE.value, false,
            R.drawable.log_symptom_common_icon_fatigue,
            com.base.strings.femometer.R.string.symptomcommontype_text_fatigue),
        SymptomInfo(PhysicalSymptoms.NewSymptomType.CRAMPS.value, false,
            R.drawable.log_symptom_common_icon_cramps,
            com.base.strings.femometer.R.string.symptomcommomtype_text_stomach),
        SymptomInfo(PhysicalSymptoms.NewSymptomType.TENDER_BREASTS.value, false,
            R.drawable.analysis_previous_symptom_forecast_icon_type1_11,
            com.base.strings.femometer.R.string.calendar_factors_symptoms_type1_11),
        SymptomInfo(PhysicalSymptoms.NewSymptomType.BACKACHE.value, false,
            R.drawable.log_symptom_body_icon_backache,
            com.base.strings.femometer.R.string.symptombodytype_text_backache),
        SymptomInfo(PhysicalSymptoms.NewSymptomType.HEADACHE.value, false,
            R.drawable.log_symptom_common_icon_headache,
            com.base.strings.femometer.R.string.symptomcommontype_text_headache),
        SymptomInfo(PhysicalSymptoms.NewSymptomType.BLOATING.value, false,
            R.drawable.log_symptom_body_icon_bloating,
            com.base.strings.femometer.R.string.symptombodytype_text_bloating),

        SymptomInfo(PhysicalSymptoms.NewSymptomType.MULTI_FART.value, false,
            R.drawable.log_symptom_belly_icon_multi_fart,
            com.base.strings.femometer.R.string.symptombellytype_text_multifart),
        SymptomInfo(PhysicalSymptoms.NewSymptomType.BOWEL_MOVEMENT.value, false,
            R.drawable.analysis_previous_symptom_forecast_icon_type1_16,
            com.base.strings.femometer.R.string.calendar_factors_symptoms_type1_16),
        SymptomInfo(PhysicalSymptoms.NewSymptomType.SORE_NIPPLES.value, false,
            R.drawable.analysis_previous_symptom_forecast_icon_type1_12,
            com.base.strings.femometer.R.string.calendar_factors_symptoms_type1_12),
        SymptomInfo(PhysicalSymptoms.NewSymptomType.SORE_BREASTS.value, false,
            R.drawable.log_symptom_body_icon_breast,
            com.base.strings.femometer.R.string.symptombodytype_text_breastdistending),
        SymptomInfo(PhysicalSymptoms.NewSymptomType.ACNE.value, false,
            R.drawable.log_symptom_head_icon_acne,
            com.base.strings.femometer.R.string.symptomheadtype_text_acne),
        SymptomInfo(PhysicalSymptoms.NewSymptomType.OVULATION_PAIN.value, false,
            R.drawable.log_symptom_body_icon_ovulation_pain,
            com.base.strings.femometer.R.string.symptombodytype_text_ovulationpain)
    )
    //选项 躯体症状 只有一组 就是常见症状
    groupInfo.add(
        OutsideSymptomCategoryGroupInfo.MultiChoice(PhysicalSymptoms.NewSymptomType::class,
            mainTypeList))

    //more
    val symptomInfoMap = HashMap<Int, SymptomInfo>()
    // Merges the four helper maps into one lookup by type id. Later maps overwrite earlier ones,
    // so if an id is in both the common and the stomach map, the stomach entry wins.
    SymptomInfoHelper.physicalCommonMap.values.forEach {
        symptomInfoMap[it.type] = it
    }
    SymptomInfoHelper.physicalHeadMap.values.forEach {
        symptomInfoMap[it.type] = it
    }
    SymptomInfoHelper.physicalBodyMap.values.forEach {
        symptomInfoMap[it.type] = it
    }
    SymptomInfoHelper.physicalStomachMap.values.forEach {
        symptomInfoMap[it.type] = it
    }

    // Returns the merged helper entry for the type when there is one. Otherwise it builds a new
    // item: the real icon and label outside preview, or a fixed drawable and string in preview.
    fun getNewSymptomInfo(type: PhysicalSymptoms.NewSymptomType): SymptomInfo {
        return symptomInfoMap[type.value]
            ?: SymptomInfo(type.value, false, if (!isPreview) {
                SymptomInfoHelper.getSymptomIcon(BaseApplication.instance, type)
            } else {
                //添加临时图标和文字，避免预览时获取不到
                R.drawable.log_icon_diybtn_yellow
            },
                //更多菜单里面都是新的症状类型，所以直接返回新类型对应的文案
                if (!isPreview) {
                    SymptomInfoHelper.getPhysicalResIdByNewType(BaseApplication.instance, type)
                } else {
                    //添加临时图标和文字，避免预览时获取不到
                    com.base.strings.femometer.R.string.logging_mood_new_item1
                }
            )
    }

    // Holds the main items' int ids, not enum values. The more filter therefore compares against
    // it.value.
    val symptomNewTypeSelectMap = mainTypeList.map {
        it.type
    }.toSet()


    // The more section is one multi-choice group built from the enum in declaration order.
    val moreGroup = listOf(
        OutsideSymptomCategoryGroupInfo.MultiChoice(PhysicalSymptoms.NewSymptomType::class,
            PhysicalSymptoms.NewSymptomType.entries.filter {
                // Example: FATIGUE is in the main list, so its value is in the set and it is
                // skipped. An entry that is neither UNKNOWN nor in the main list is kept and
                // resolved by getNewSymptomInfo.
                it != PhysicalSymptoms.NewSymptomType.UNKNOWN && !symptomNewTypeSelectMap.contains(it.value)
            }.map(::getNewSymptomInfo))
    )

    return OutsideSymptomCategoryInfo(BodyStatus.StatusType.PHYSICAL_SYMPTOMS, groupInfo,
        OutsideSymptomCategoryMore(moreGroup))

}

//宫颈粘液
fun getOutsideCervicalMucusCategory(): OutsideSymptomCategoryInfo {
    // Texture and volume are single-choice. The irregular-discharge options are split across two
    // multi-choice groups keyed by IrregularType: four in the main section and five in the more
    // section.
    val groupInfo = arrayListOf<OutsideSymptomCategoryGroupInfo>()

    groupInfo.add(
        OutsideSymptomCategoryGroupInfo.SingleChoice(
            CervicalMucus.Texture::class, SymptomInfoHelper.cervicalTextureMap.values.toList()))

    groupInfo.add(
        //量默认map中
        OutsideSymptomCategoryGroupInfo.SingleChoice(
            CervicalMucus.Volume::class, SymptomInfoHelper.cervicalVolumeMap.values.toList()))

    //排出异常
    groupInfo.add(
        OutsideSymptomCategoryGroupInfo.MultiChoice(
            CervicalMucus.IrregularType::class,
            listOf(
                //血丝
                SymptomInfo(CervicalMucus.IrregularType.BLOOD_SHOT.value, false,
                    R.drawable.log_cm_abnormal_icon_bloodshot,
                    com.base.strings.femometer.R.string.calendar_text_cervicalmucusirregular_type_bloodshot),
                //黄色粘稠
                SymptomInfo(CervicalMucus.IrregularType.YELLOW_STICKY.value, false,
                    R.drawable.log_cm_abnormal_icon_yellow_sticky,
                    com.base.strings.femometer.R.string.calendar_text_cervicalmucusirregular_type_yellowsticky),
                //豆渣
                SymptomInfo(CervicalMucus.IrregularType.CURDY.value, false,
                    R.drawable.log_cm_abnormal_icon_curdy,
                    com.base.strings.femometer.R.string.calendar_text_cervicalmucusirregular_type_curdy),
                //异味
                SymptomInfo(CervicalMucus.IrregularType.UNUSUAL_ODOR.value, false,
                    R.drawable.log_cm_abnormal_icon_odor,
                    com.base.strings.femometer.R.string.calendar_text_cervicalmucusirregualr_type_unusualodor)
            )))

    // A saved IrregularType id selects an item only in the group that lists it, because
    // setCategorySelectInfo keeps only ids found among that group's own items.
    val moreGroup = listOf(
        OutsideSymptomCategoryGroupInfo.MultiChoice(CervicalMucus.IrregularType::class,
            listOf(
                //量多
                SymptomInfo(CervicalMucus.IrregularType.PROFUSE.value, false,
                    R.drawable.log_cm_abnormal_icon_profused,
                    com.base.strings.femometer.R.string.calendar_text_cervicalmucusirregular_type_profused),
                //泡沫状
                SymptomInfo(CervicalMucus.IrregularType.FOAMY.value, false,
                    R.drawable.log_cm_abnormal_icon_foamy,
                    com.base.strings.femometer.R.string.calendar_text_cervicalmucusirregular_type_foamy),
                //黄色脓液
                SymptomInfo(CervicalMucus.IrregularType.YELLOW_PURULENT.value, false,
                    R.drawable.log_cm_abnormal_icon_purulent,
                    com.base.strings.femometer.R.string.calendar_text_cervicalmucusirregular_type_yellowpurulent),
                //黄色水状
                SymptomInfo(CervicalMucus.IrregularType.YELLOW_WATERY.value, false,
                    R.drawable.log_cm_abnormal_icon_watery,
                    com.base.strings.femometer.R.string.calendar_text_cervicalmucusirregular_type_yellowwatery),
                //偏绿
                SymptomInfo(CervicalMucus.IrregularType.GREENISH.value, false,
                    R.drawable.log_cm_abnormal_icon_greenish,
                    com.base.strings.femometer.R.string.calendar_text_cervicalmucusirregular_type_greenish),
            ))
    )

    return OutsideSymptomCategoryInfo(BodyStatus.StatusType.MUCUS, groupInfo, OutsideSymptomCategoryMore(moreGroup))
}

//运动
fun getOutsideExerciseCategory(): OutsideSymptomCategoryInfo {
    val groupInfo = arrayListOf<OutsideSymptomCategoryGroupInfo>()

    // Twelve exercises fixed here as the main multi-choice group. Some icons come from
    // com.base.libs.R, but every id is a NewInheritedExerciseType value.
    val mainGroup = listOf(
        SymptomInfo(ExerciseInfo.NewInheritedExerciseType.WALKING.value, false,
            R.drawable.log_sport_icon_walking,
            com.base.strings.femometer.R.string.exercisetype_text_walking),

        SymptomInfo(ExerciseInfo.NewInheritedExerciseType.HOUSEWORK.value, false,
            com.base.libs.R.drawable.log_sport_icon_housework,
            com.base.strings.femometer.R.string.calendar_factors_exercisetype_type_25),

        SymptomInfo(ExerciseInfo.NewInheritedExerciseType.GYM.value, false,
            R.drawable.log_sport_icon_bodybuilding,
            com.base.strings.femometer.R.string.exercisetype_text_bodybuilding),
        SymptomInfo(ExerciseInfo.NewInheritedExerciseType.YOGA.value, false,
            R.drawable.log_sport_icon_yoga,
            com.base.strings.femometer.R.string.exercisetype_text_yoga),
        SymptomInfo(ExerciseInfo.NewInheritedExerciseType.RUNNING.value, false,
            R.drawable.log_sport_icon_running,
            com.base.strings.femometer.R.string.exercisetype_text_runnning),
        SymptomInfo(ExerciseInfo.NewInheritedExerciseType.DANCING.value, false,
            R.drawable.log_sport_icon_dancing,
            com.base.strings.femometer.R.string.exercisetype_text_dancing),
        SymptomInfo(ExerciseInfo.NewInheritedExerciseType.BIKING.value, false,
            R.drawable.log_sport_icon_cycling,
            com.base.strings.femometer.R.string.exercisetype_text_cycling),
        SymptomInfo(ExerciseInfo.NewInheritedExerciseType.WEIGHT_TRAINING.value, false,
            com.base.libs.R.drawable.log_sport_icon_weight,
            com.base.strings.femometer.R.string.calendar_factors_exercisetype_type_5),

        SymptomInfo(ExerciseInfo.NewInheritedExerciseType.STRETCHING.value, false,
            com.base.libs.R.drawable.log_sport_icon_stretching,
            com.base.strings.femometer.R.string.calendar_factors_exercisetype_type_6),

        SymptomInfo(ExerciseInfo.NewInheritedExerciseType.SWIMMING.value, false,
            R.drawable.log_sport_icon_swimming,
            com.base.strings.femometer.R.string.exercisetype_text_swimming),
        SymptomInfo(ExerciseInfo.NewInheritedExerciseType.HIKING.value, false,
            R.drawable.log_sport_icon_hiking,
            com.base.strings.femometer.R.string.exercisetype_text_hiking),
        SymptomInfo(ExerciseInfo.NewInheritedExerciseType.MEDITATION.value, false,
            com.base.libs.R.drawable.log_sport_icon_meditation,
            com.base.strings.femometer.R.string.calendar_factors_exercisetype_type_3)
    )
    groupInfo.add(OutsideSymptomCategoryGroupInfo.MultiChoice(ExerciseInfo.NewInheritedExerciseType::class,
        mainGroup))

    //more
    val symptomInfoMap = HashMap<Int, SymptomInfo>()
    // Only exerciseCommonMap supplies ready-made items for the more section. All other types go
    // through the fallback in getNewExerciseSymptomInfo.
    SymptomInfoHelper.exerciseCommonMap.values.forEach {
        symptomInfoMap[it.type] = it
    }

    // The fallback always uses log_icon_diybtn_purple and always fetches its label through the
    // application instance. Unlike the symptom and pill versions, it has no preview branch.
    fun getNewExerciseSymptomInfo(type: ExerciseInfo.NewInheritedExerciseType): SymptomInfo {
        return symptomInfoMap[type.value]
            ?: SymptomInfo(type.value, false,
                R.drawable.log_icon_diybtn_purple,  //更多为自定义
                SymptomInfoHelper.getResIdByNewType(BaseApplication.instance, type)
            )
    }

    val symptomNewTypeSelectMap = mainGroup.map {
        it.type
    }.toSet()


    // The more section is every exercise type except UNKNOWN and the twelve main ones, in enum
    // declaration order.
    val moreGroup = listOf(
        OutsideSymptomCategoryGroupInfo.MultiChoice(ExerciseInfo.NewInheritedExerciseType::class,
            ExerciseInfo.NewInheritedExerciseType.entries.filter {
                // Main types are matched by their int value, so they are excluded here.
                it != ExerciseInfo.NewInheritedExerciseType.UNKNOWN && !symptomNewTypeSelectMap.contains(it.value)
            }.map(::getNewExerciseSymptomInfo))
    )

    return OutsideSymptomCategoryInfo(BodyStatus.StatusType.EXERCISE, groupInfo,
        OutsideSymptomCategoryMore(moreGroup))
}


//药物和补剂
fun getOutsidePillCategory(isPreview: Boolean, isTTT: Boolean): OutsideSymptomCategoryInfo {
    val groupInfo = arrayListOf<OutsideSymptomCategoryGroupInfo>()
    // isTTT chooses between two main lists of twelve medicines each, which also differ in order.
    // Both contain nine shared items. The first adds birth control, magnesium and iron; the second
    // adds metformin, clomid and femara.
    val mainPills = if (isTTT)
        listOf(
            SymptomInfo(MedicationInfo.NewMedicineType.BIRTH_CONTROL_PILL.value, false,
                R.drawable.log_medication_icon_birth_control,
                com.base.strings.femometer.R.string.calendar_factors_medication_type3_263),
            //叶酸
            SymptomInfo(MedicationInfo.NewMedicineType.FOLIC_ACID.value, false,
                R.drawable.log_medication_icon_folic_acid,
                com.base.strings.femometer.R.string.home_easyrecord_diets_button_folicacid),
            //维生素
            SymptomInfo(MedicationInfo.NewMedicineType.NEW_PRENATAL_VITAMIN.value, false,
                R.drawable.log_medication_icon_vitamin,
                com.base.strings.femometer.R.string.calendar_factors_medication_vitamin),
            //黄体酮
            SymptomInfo(MedicationInfo.NewMedicineType.PROGESTERONE.value, false,
                R.drawable.log_medication_icon_pdg,
                com.base.strings.femometer.R.string.calendar_factors_medication_type2_4),
            //多维片
            SymptomInfo(MedicationInfo.NewMedicineType.MULTIDIMENSIONAL_FILM.value, false,
                R.drawable.log_medication_icon_multivitamin_tablets,
                com.base.strings.femometer.R.string.home_easyrecord_diets_button_multiviatamin),
            SymptomInfo(MedicationInfo.NewMedicineType.PAINKILLER.value, false,
                R.drawable.log_medication_icon_painkiller,
                com.base.strings.femometer.R.string.medicationtype_text_painkiller),
            SymptomInfo(MedicationInfo.NewMedicineType.VITAMIN_D.value, false,
                R.drawable.log_medication_icon_vd,
                com.base.strings.femometer.R.string.calendar_factors_medication_type3_230),
            SymptomInfo(MedicationInfo.NewMedicineType.MAGNESIUM.value, false,
                R.drawable.log_medication_icon_magnesium,
                com.base.strings.femometer.R.string.calendar_factors_medication_type3_220),
            SymptomInfo(MedicationInfo.NewMedicineType.DHA_SUPPLEMENT.value, false,
                R.drawable.log_medication_icon_dha,
                com.base.strings.femometer.R.string.home_easyrecord_diets_button_DHA),
            SymptomInfo(
                MedicationInfo.NewMedicineType.LEVOTHYROXINE_EUTHYROX.value, false,
                R.drawable.log_medication_icon_levothyroxine,
                com.base.strings.femometer.R.string.calendar_factors_medication_type3_218),
            SymptomInfo(MedicationInfo.NewMedicineType.WOMEN_PROBIOTIC.value, false,
                R.drawable.log_medication_icon_probiotic,
                com.base.strings.femometer.R.string.calendar_factors_medication_probiotic),
            SymptomInfo(MedicationInfo.NewMedicineType.IRON.value, false,
                R.drawable.log_medication_icon_iron,
                com.base.strings.femometer.R.string.calendar_factors_medication_type3_216),
        )
    else
        listOf(
            //叶酸
            SymptomInfo(MedicationInfo.NewMedicineType.FOLIC_ACID.value, false,
                R.drawable.log_medication_icon_folic_acid,
                com.base.strings.femometer.R.string.home_easyrecord_diets_button_folicacid),
            //维生素
            SymptomInfo(MedicationInfo.NewMedicineType.NEW_PRENATAL_VITAMIN.value, false,
                R.drawable.log_medication_icon_vitamin,
                com.base.strings.femometer.R.string.calendar_factors_medication_vitamin),
            //黄体酮
            SymptomInfo(MedicationInfo.NewMedicineType.PROGESTERONE.value, false,
                R.drawable.log_medication_icon_pdg,
                com.base.strings.femometer.R.string.calendar_factors_medication_type2_4),
            //多维片
            SymptomInfo(MedicationInfo.NewMedicineType.MULTIDIMENSIONAL_FILM.value, false,
                R.drawable.log_medication_icon_multivitamin_tablets,
                com.base.strings.femometer.R.string.home_easyrecord_diets_button_multiviatamin),
            SymptomInfo(MedicationInfo.NewMedicineType.DHA_SUPPLEMENT.value, false,
                R.drawable.log_medication_icon_dha,
                com.base.strings.femometer.R.string.home_easyrecord_diets_button_DHA),

            //二甲双胍
            SymptomInfo(MedicationInfo.NewMedicineType.METFORMIN.value, false,
                R.drawable.log_medication_icon_mt,
                com.base.strings.femometer.R.string.calendar_factors_medication_type2_3),

            SymptomInfo(MedicationInfo.NewMedicineType.VITAMIN_D.value, false,
                R.drawable.log_medication_icon_vd,
                com.base.strings.femometer.R.string.calendar_factors_medication_type3_230),
            //左旋甲状腺素
            SymptomInfo(
                MedicationInfo.NewMedicineType.LEVOTHYROXINE_EUTHYROX.value, false,
                R.drawable.log_medication_icon_levothyroxine,
                com.base.strings.femometer.R.string.calendar_factors_medication_type3_218),

            //氯米酚
            SymptomInfo(MedicationInfo.NewMedicineType.CLOMID.value, false,
                R.drawable.log_medication_icon_cc,
                com.base.strings.femometer.R.string.calendar_factors_medication_type2_5),
            //来曲唑
            SymptomInfo(MedicationInfo.NewMedicineType.FEMARA.value, false,
                R.drawable.log_medication_icon_ltz,
                com.base.strings.femometer.R.string.calendar_factors_medication_type2_2),

            //女性益生菌
            SymptomInfo(MedicationInfo.NewMedicineType.WOMEN_PROBIOTIC.value, false,
                R.drawable.log_medication_icon_probiotic,
                com.base.strings.femometer.R.string.calendar_factors_medication_probiotic),

            //止痛剂
            SymptomInfo(MedicationInfo.NewMedicineType.PAINKILLER.value, false,
                R.drawable.log_medication_icon_painkiller,
                com.base.strings.femometer.R.string.medicationtype_text_painkiller))

    // Only the chosen list becomes the main group. The other list's extra medicines fall through
    // to the more section.
    groupInfo.add(
        OutsideSymptomCategoryGroupInfo.MultiChoice(MedicationInfo.NewMedicineType::class,
            mainPills))

    //more

    val symptomInfoMap = HashMap<Int, SymptomInfo>()
    // Both the pregnancy and non-pregnancy maps are merged, plus pillOtherMap, so more-section
    // items do not depend on pregnancy state. On a repeated id the map read last wins, and
    // pillOtherMap is read last.
    SymptomInfoHelper.pillSpecialMapNotPregnancy.values.forEach {
        symptomInfoMap[it.type] = it
    }
    SymptomInfoHelper.pillSpecialMapInPregnancy.values.forEach {
        symptomInfoMap[it.type] = it
    }
    SymptomInfoHelper.pillNutritionMapNotPregnancy.values.forEach {
        symptomInfoMap[it.type] = it
    }
    SymptomInfoHelper.pillNutritionMapInPregnancy.values.forEach {
        symptomInfoMap[it.type] = it
    }

    SymptomInfoHelper.pillOtherMap.values.forEach {
        symptomInfoMap[it.type] = it
    }

    // The fallback item always uses log_icon_diybtn_pink. Only its label switches to a fixed
    // string in preview.
    fun getNewMedicineSymptomInfo(type: MedicationInfo.NewMedicineType): SymptomInfo {
        return symptomInfoMap[type.value]
            ?: SymptomInfo(type.value, false, R.drawable.log_icon_diybtn_pink, if (!isPreview) {
                SymptomInfoHelper.getMedicineResIdByNewType(BaseApplication.instance, type)
            } else {
                //添加临时图标和文字，避免预览时获取不到
                com.base.strings.femometer.R.string.medicationtype_text_painkiller
            })
    }

    // The more section excludes whichever main list was chosen, so each medicine appears once. For
    // example, METFORMIN is in the main group when isTTT is false and in the more section when it
    // is true.
    val symptomNewTypeSelectMap = mainPills.map {
        it.type
    }.toSet()


    val moreGroup = listOf(
        OutsideSymptomCategoryGroupInfo.MultiChoice(MedicationInfo.NewMedicineType::class,
            MedicationInfo.NewMedicineType.entries.filter {
                // UNKNOWN is always dropped, and the rest keep enum declaration order.
                it != MedicationInfo.NewMedicineType.UNKNOWN && !symptomNewTypeSelectMap.contains(it.value)
            }.map(::getNewMedicineSymptomInfo))
    )

    return OutsideSymptomCategoryInfo(
        BodyStatus.StatusType.PILL, groupInfo, OutsideSymptomCategoryMore(moreGroup))
}


//宫颈位置
fun getOutsideCervicalPositionCategory(): OutsideSymptomCategoryInfo {
    // Three single-choice groups (position, feel and open status) and no more section.
    val groupInfo = arrayListOf<OutsideSymptomCategoryGroupInfo>()
    //位置
    groupInfo.add(OutsideSymptomCategoryGroupInfo.SingleChoice(
        CervicalPosition.Position::class, SymptomInfoHelper.cmPositionMap.values.toList()))

    //感觉
    groupInfo.add(OutsideSymptomCategoryGroupInfo.SingleChoice(
        CervicalPosition.Feel::class, SymptomInfoHelper.cmFeelMap.values.toList()))

    //开合状态
    groupInfo.add(OutsideSymptomCategoryGroupInfo.SingleChoice(
        CervicalPosition.OpenStatus::class, SymptomInfoHelper.cmOpenMap.values.toList()))
    return OutsideSymptomCategoryInfo(
        BodyStatus.StatusType.CERVICAL_POSITION, groupInfo, null)
}

//排卵
fun getOutsideOvulationCategory(): OutsideSymptomCategoryInfo {
    // Ovulation confirmation is multi-choice, so several confirmation kinds can be marked on one
    // day.
    val groupInfo = arrayListOf<OutsideSymptomCategoryGroupInfo>()
    //排卵确认
    groupInfo.add(OutsideSymptomCategoryGroupInfo.MultiChoice(
        OvulationInfo.ConfirmType::class, SymptomInfoHelper.ovulationMap.values.toList()))
    return OutsideSymptomCategoryInfo(BodyStatus.StatusType.OVULATION, groupInfo, null)
}


//读取完整的body status 数据
suspend fun <T : BodyStatusDetail> loadBodyStatusData(
    timeInMills: Long, statusType: BodyStatus.StatusType,
): DataLoad<T> {
    // The owner id and the stored row are both read on the IO dispatcher. The row is looked up by
    // that id, the day as a Date, and the status type.
    val bm = withContext(Dispatchers.IO) {
        val userId = ProviderHelper.getUserStorage().informationFamilyId
        BodyStatusManager.getInstance().getBodyStatus(
            userId, Date(timeInMills), statusType)
    }

    // Three outcomes all return the same BodyStatusRecordNoExits failure: no row, a row without
    // usable detail, or detail that could not be read as T.
    if (bm == null) {
        return DataLoad.failure(BodyStatusRecordNoExits)
    } else {
        //获取到body status后，判断是否存在详情
        val details = bm.detail
        // Detail may hold the literal text null instead of being absent, so that case is treated
        // the same as having no detail.
        if (details.isNullOrEmpty() || "null" == details) {
            //没有详情
            return DataLoad.failure(BodyStatusRecordNoExits)
        }
        //有详情，则加载详情数据
        val data = withContext(Dispatchers.IO) {
            // Parsing also runs on IO. T is chosen by the caller, and RecordHelper is asked for a
            // T from this status type's detail, so the two must match.
            RecordHelper.getInstance().getRecord<T>(bm.detail, statusType)
        }
        if (data == null) {
            return DataLoad.failure(BodyStatusRecordNoExits)
        }
        return DataLoad.success(data)
    }
}


/**
 * 在登录作用域的IO线程中加锁保存身体状态，并累加保存次数
 */
fun updateBodyStatusDataWithMutex(
    jsonObject: Any, timeInMills: Long, statusType: BodyStatus.StatusType,
) {
    // Launches in LoginScope on IO and returns immediately. The caller gets no result and cannot
    // wait for the write to finish.
    LoginScope.launch(Dispatchers.IO) {
        // All saves queue on the shared mutex, so only one write and counter update runs at a
        // time.
        mutex.withLock {
            // If the scope was cancelled while waiting for the lock, the write is skipped and the
            // counter stays unchanged.
            if (isActive) {
                BodyStatusUtil.uploadBodyStatusNoUpload(jsonObject, timeInMills, statusType)
                // The counter is incremented inside the lock, so concurrent saves cannot lose a
                // count.
                uploadBodyStatusCount += 1
            }
        }
    }
}

/**
 * Loads the record for selectDate and sets the category's selections in place. Each provider turns
 * the loaded T into a map from group key to selected ids: one for the main groups, one for the
 * more groups.
 */
suspend fun <T : BodyStatusDetail> initCategorySelectInfoByBodyStatus(
    selectDate: Date,
    category: OutsideSymptomCategoryInfo,
    outsideSelectMapProvider: (T) -> Map<Any, List<Int>>?,
    extraSelectMapProvider: (T) -> Map<Any, List<Int>>?,
): SymptomOutSideCategoryLoadInfo<T> {
    // category.statusType decides which record is read, so the caller's T must fit that status
    // type.
    val dataLoad =
        loadBodyStatusData<T>(selectDate.time, category.statusType)
    // Any failed load becomes null here. The groups below are then cleared rather than keeping
    // selections from an earlier call.
    val data = (dataLoad as? DataLoad.DataLoadSuccess<T>)?.value

    val map = data?.let { outsideSelectMapProvider(it) }

    // Mutates the category's own group objects. With a null map, every group is cleared.
    category.group.forEach {
        it.setCategorySelectInfo(map)
    }

    // This is null when the category has no more section, and extraSelectList then stays empty.
    val extraGroupInfo = category.moreCategory?.extraGroupInfo
    val extraMap = data?.let { extraSelectMapProvider(it) }
    val extraSelectList = ArrayList<SymptomInfo>()

    extraGroupInfo?.forEach { groupInfo ->
        groupInfo.setCategorySelectInfo(extraMap)
        // The selected items of each more group are gathered into one list, which is returned
        // alongside the load result.
        val selectList = groupInfo.selected
        if (selectList.isNotEmpty()) {
            extraSelectList.addAll(selectList)
        }
    }

    // dataLoad is returned unchanged, so callers can still tell a missing record from a loaded
    // one.
    return SymptomOutSideCategoryLoadInfo(dataLoad, extraSelectList)
}

/**
 * @receiver 处理身体状态category的第一级
 * @param selectInfo 身体状态选择的地图
 */
private fun OutsideSymptomCategoryGroupInfo.setCategorySelectInfo(selectInfo: Map<Any, List<Int>>?) {
    //获取选中id列表

    val selectIdList = selectInfo?.get(key)?.toSet()
    // The group is cleared in three cases: no map, no entry for this group's key, or an empty id
    // list.
    if (selectIdList.isNullOrEmpty()) {
        //没有选中则清理match的状态
        clearSelect()
        return
    }
    // Keeps only saved ids that match an item in this group, in item order. Example: saved ids [2,
    // 5, 99] with items of types 2, 5 and 7 give {2, 5}, and 99 is dropped.
    val categorySelected = groupItem.filter {
        selectIdList.contains(it.type)
    }.map { it.type }.toSet()

    when (this) {
        //处理单选
        is OutsideSymptomCategoryGroupInfo.SingleChoice -> {
            // Single choice takes the first match in item order. If no saved id matches an item, 0
            // is passed to select.
            select(categorySelected.firstOrNull() ?: 0)
        }
        //处理多选
        is OutsideSymptomCategoryGroupInfo.MultiChoice -> {
            // Multi choice receives the whole matched set at once.
            setSelectInfo(categorySelected)
        }
        //SingleContent不用处理
        is OutsideSymptomCategoryGroupInfo.SingleContent -> {}
    }
}
