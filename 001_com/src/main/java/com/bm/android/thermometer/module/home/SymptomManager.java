/*
 * Supplies fixed lists of choices for recording body-status data. Each choice is a SymptomInfo
 * built from four parts: a stored value taken from a body-status model enum, a string resource for
 * the label, and a drawable pair for the normal and pressed states. Most methods build and return
 * a new array literal on each call, so a caller can change its copy without affecting anyone else.
 * The getAllMore methods work differently. Each one gathers the enum constants valued above the
 * last entry of the matching fixed list and stores them in a static array sized from the enum, so
 * after the first fill every caller gets that one shared array. Within each method, the array
 * order is the order in which the entries are written.
 */
package com.bm.android.thermometer.module.home;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.AlcoholInfo;
import cn.belvatix.be.model.bodystatus.ArtificialPregnancy;
import cn.belvatix.be.model.bodystatus.CervicalMucus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;
import cn.belvatix.be.model.bodystatus.Emotions;
import cn.belvatix.be.model.bodystatus.ExerciseInfo;
import cn.belvatix.be.model.bodystatus.MedicationInfo;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;
import cn.belvatix.be.model.bodystatus.OvulationInfo;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;
import cn.belvatix.be.model.bodystatus.PregnantFoodInfo;
import cn.belvatix.be.model.bodystatus.Saliva;
import cn.belvatix.be.model.bodystatus.SexInfo;
import cn.belvatix.be.model.bodystatus.SleepInfo;
import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.BodyStatusRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.EmotionsRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.ExerciseRecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.MedicationRecordHelper;
import com.bm.android.thermometer.module.home.model.SymptomInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All members are static, so the class holds no instance state. The only mutable state is the four
 * cache arrays. They start out full of nulls and are filled through List.toArray the first time
 * their getter builds a list that fits.
 */
public class SymptomManager {


    /**
     * This value is subtracted twice in the ALL_MORE_SYMPTOM length and twice in the cache probe
     * of getAllMoreSymptom. Changing it moves both the array length and the slot that is checked.
     */
    private static final int EXCLUDE_MORE_SYMPTOM = 1;//排除symptom中的more和pms
    /**
     * The length is the NewSymptomType constant count minus STOMACHACHE's value minus 2. Suppose
     * the constants carry values 0, 1, 2 and so on in declaration order. Then the number of
     * constants valued above STOMACHACHE is count − value − 1, and skipping PMS removes one more,
     * so the array holds the filtered list exactly. Example: 40 constants with STOMACHACHE at 30
     * give 40 − 30 − 1 − 1 = 8 slots. A gap or repeat in the numbering would make the length
     * differ from the filtered count.
     */
    private static final SymptomInfo[] ALL_MORE_SYMPTOM = new SymptomInfo[(PhysicalSymptoms.NewSymptomType.values().length - PhysicalSymptoms.NewSymptomType.STOMACHACHE.getValue() - EXCLUDE_MORE_SYMPTOM - EXCLUDE_MORE_SYMPTOM)];

    /**
     * There are five colour entries, from LIGHT_PINK to BROWN. Every other table passes a label
     * string, but these pass 0, so the entries carry no text resource. getSpottingColor uses the
     * same drawables together with label strings.
     */
    public static SymptomInfo[] getMenstruationColor() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(MenstruationInfo.Color.LIGHT_PINK.getValue(), 0, R.drawable.log_period_icon_light_pink_nor, R.drawable.log_period_icon_light_pink_press)
                        , new SymptomInfo(
                        MenstruationInfo.Color.PINK.getValue(),
                        0,
                        R.drawable.log_period_icon_pink_nor,
                        R.drawable.log_period_icon_pink_press
                )
                        , new SymptomInfo(
                        MenstruationInfo.Color.RED.getValue(),
                        0,
                        R.drawable.log_period_icon_light_red_nor,
                        R.drawable.log_period_icon_light_red_press
                )
                        , new SymptomInfo(
                        MenstruationInfo.Color.DARK_RED.getValue(),
                        0,
                        R.drawable.log_period_icon_red_nor,
                        R.drawable.log_period_icon_red_press
                )
                        , new SymptomInfo(
                        MenstruationInfo.Color.BROWN.getValue(),
                        0,
                        R.drawable.log_period_icon_brown_nor,
                        R.drawable.log_period_icon_brown_press
                )
                };
    }

    /**
     * There are five entries. CRAMPS is shown with the stomach string and the stomach-ache
     * drawables, not with cramps-named resources. STOMACHACHE in getStomachSymptom is a separate
     * value with a different string, so the two lists store different types even though the icons
     * look alike.
     */
    public static SymptomInfo[] getCommonBodySymptom() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        PhysicalSymptoms.NewSymptomType.COLD.getValue(),
                        R.string.symptomcommomtype_text_cold,
                        R.drawable.log_symptom_common_icon_cold_normal,
                        R.drawable.log_symptom_common_icon_cold_press
                )
                        , new SymptomInfo(
                        PhysicalSymptoms.NewSymptomType.FEVER.getValue(),
                        R.string.symptomcommomtype_text_fever,
                        R.drawable.log_symptom_common_icon_fever_normal,
                        R.drawable.log_symptom_common_icon_fever_press
                )
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.CRAMPS.getValue(), R.string.symptomcommomtype_text_stomach, R.drawable.log_symptom_common_icon_stomach_ache_normal, R.drawable.log_symptom_common_icon_stomach_ache_press)
                        , new SymptomInfo(
                        PhysicalSymptoms.NewSymptomType.FATIGUE.getValue(),
                        R.string.symptomcommontype_text_fatigue,
                        R.drawable.log_symptom_common_icon_fatigue_normal,
                        R.drawable.log_symptom_common_icon_fatigue_press
                )
                        , new SymptomInfo(
                        PhysicalSymptoms.NewSymptomType.HEADACHE.getValue(),
                        R.string.symptomcommontype_text_headache,
                        R.drawable.log_symptom_common_icon_headache_normal,
                        R.drawable.log_symptom_common_icon_headache_press
                )
                };
    }

    /**
     * There are five head-area symptoms, all valued from NewSymptomType like the other symptom
     * tables. A type listed both here and in another table would appear in both.
     */
    public static SymptomInfo[] getHeadSymptom() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(PhysicalSymptoms.NewSymptomType.ACNE.getValue(), R.string.symptomheadtype_text_acne, R.drawable.log_symptom_head_icon_acne_normal, R.drawable.log_symptom_head_icon_acne_press)
                        , new SymptomInfo(
                        PhysicalSymptoms.NewSymptomType.HOT_FLASHES.getValue(),
                        R.string.symptomheadtype_text_flush,
                        R.drawable.log_symptom_head_icon_flush_normal,
                        R.drawable.log_symptom_head_icon_flush_press
                )
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.DIZZINESS.getValue(), R.string.symptomheadtype_text_dizziness, R.drawable.log_symptom_head_icon_dizziness_normal, R.drawable.log_symptom_head_icon_dizziness_press)
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.TINNITUS.getValue(), R.string.symptomheadtype_text_tinnitus, R.drawable.log_symptom_head_icon_tinnitus_normal, R.drawable.log_symptom_head_icon_tinnitus_press)
                        , new SymptomInfo(
                        PhysicalSymptoms.NewSymptomType.BITTER_TASTE.getValue(),
                        R.string.symptomheadtype_text_bittertaste,
                        R.drawable.log_symptom_head_icon_bitter_taste_normal,
                        R.drawable.log_symptom_head_icon_bitter_taste_press
                )
                };
    }

    /**
     * There are six body-area entries, from SORE_BREASTS to URINARY_FREQUENCY. URINARY_FREQUENCY
     * takes its label from the symptom_commontype string family, not the symptombodytype family
     * used by the other five.
     */
    public static SymptomInfo[] getBodySymptom() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        PhysicalSymptoms.NewSymptomType.SORE_BREASTS.getValue(),
                        R.string.symptombodytype_text_breastdistending,
                        R.drawable.log_symptom_body_icon_breast_normal,
                        R.drawable.log_symptom_body_icon_breast_press
                )
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.BACKACHE.getValue(), R.string.symptombodytype_text_backache, R.drawable.log_symptom_body_icon_backache_normal, R.drawable.log_symptom_body_icon_backache_press)
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.BLOATING.getValue(), R.string.symptombodytype_text_bloating, R.drawable.log_symptom_body_icon_bloating_normal, R.drawable.log_symptom_body_icon_bloating_press)
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.STIFFNESS.getValue(), R.string.symptombodytype_text_stiff, R.drawable.log_symptom_body_icon_stiff_normal, R.drawable.log_symptom_body_icon_stiff_press)
                        , new SymptomInfo(
                        PhysicalSymptoms.NewSymptomType.OVULATION_PAIN.getValue(),
                        R.string.symptombodytype_text_ovulationpain,
                        R.drawable.log_symptom_body_icon_ovulation_pain_normal,
                        R.drawable.log_symptom_body_icon_ovulation_pain_press
                )
                        , new SymptomInfo(
                        PhysicalSymptoms.NewSymptomType.URINARY_FREQUENCY.getValue(),
                        R.string.symptom_commontype_text_urination,
                        R.drawable.log_symptom_body_btn_frequent_micturition_normal,
                        R.drawable.log_symptom_body_btn_frequent_micturition_press
                )
                };
    }

    /**
     * There are nine entries, and STOMACHACHE is last. getAllMoreSymptom uses STOMACHACHE's value
     * as its lower bound. Any symptom type valued above it therefore appears only in that
     * generated list, and types at or below it appear only if a fixed table lists them.
     */
    public static SymptomInfo[] getStomachSymptom() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(PhysicalSymptoms.NewSymptomType.CRAVINGS.getValue(), R.string.symptombellytype_text_bulimia,
                        R.drawable.log_belly_icon_bulimia_normal
                        , R.drawable.log_belly_icon_bulimia_press
                )
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.LOSS_OF_APPETITE.getValue(), R.string.symptombellytype_text_inappetence, R.drawable.log_belly_icon_inappetence_normal, R.drawable.log_belly_icon_inappetence_press)
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.NAUSEA.getValue(), R.string.symptombellytype_text_nauseous, R.drawable.log_belly_icon_disgust_normal, R.drawable.log_belly_icon_disgust_press)
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.VOMIT.getValue(), R.string.symptombellytype_text_vomit2, R.drawable.log_belly_icon_vomit_normal, R.drawable.log_belly_icon_vomit_press)
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.INDIGESTION.getValue(), R.string.symptombellytype_text_indigestion, R.drawable.log_belly_icon_indigestion_normal, R.drawable.log_belly_icon_indigestion_press)
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.CONSTIPATION.getValue(), R.string.symptombellytype_text_constipation, R.drawable.log_belly_icon_constipation_normal, R.drawable.log_belly_icon_constipation_press)
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.DIARRHOEA.getValue(), R.string.symptombellytype_text_diarrhoea, R.drawable.log_belly_icon_diarrhoea_normal, R.drawable.log_belly_icon_diarrhoea_press)
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.MULTI_FART.getValue(), R.string.symptombellytype_text_multifart, R.drawable.log_belly_icon_multi_fart_normal, R.drawable.log_belly_icon_multi_fart_press)
                        , new SymptomInfo(PhysicalSymptoms.NewSymptomType.STOMACHACHE.getValue(), R.string.symptombellytype_text_stomach, R.drawable.log_belly_btn_stomachache_normal, R.drawable.log_belly_btn_stomachache_press)
                };
    }

    /**
     * Builds the extra symptom list once and keeps it in ALL_MORE_SYMPTOM. It takes every
     * NewSymptomType valued above STOMACHACHE except PMS, and asks BodyStatusRecordHelper for each
     * one's label and icons. The Context is used only on a call that runs the loop; once the cache
     * is filled, later calls return it and ignore their argument. All callers share that array, so
     * writing into the result changes what every later caller sees.
     */
    public static SymptomInfo[] getAllMoreSymptom(Context context) {
        // The probe reads the slot at length minus two, not the last slot. With 8 slots it checks
        // index 6. Any non-null value there is taken to mean the array is already built, and the
        // loop is skipped.
        if (ALL_MORE_SYMPTOM[ALL_MORE_SYMPTOM.length - EXCLUDE_MORE_SYMPTOM - EXCLUDE_MORE_SYMPTOM] != null)
            return ALL_MORE_SYMPTOM;

        // The entries are collected in a list first because how many pass the filter depends on
        // the enum. They are then copied into the static array in a single toArray call.
        List<SymptomInfo> list = new ArrayList<>();

        // values() returns the constants in declaration order, so the extra list follows the
        // enum's declaration order. Numeric order only matters for the comparison below.
        for (PhysicalSymptoms.NewSymptomType item : PhysicalSymptoms.NewSymptomType.values()) {
            // The comparison is strictly greater, so STOMACHACHE itself stays out;
            // getStomachSymptom already lists it.
            if (item.getValue() > PhysicalSymptoms.NewSymptomType.STOMACHACHE.getValue())
            {
                //other里不包含PMS
                if(item == PhysicalSymptoms.NewSymptomType.PMS)
                {
                    // Skipping PMS here is what makes the second subtraction of
                    // EXCLUDE_MORE_SYMPTOM in the array length line up. If PMS were kept, the list
                    // would be one longer than the cache array.
                    continue;
                }
                // The false result goes into the normal-icon slot, and the true result on the next
                // line goes into the pressed slot. These are the positions where the fixed tables
                // pass their _normal and _press drawables.
                int iconNorId=BodyStatusRecordHelper.getCustomIconByType(context, item,false);
                int iconPressId=BodyStatusRecordHelper.getCustomIconByType(context, item,true);
                // The label resource is looked up per type through BodyStatusRecordHelper with the
                // Context of this call, not taken from a fixed R.string constant.
                list.add(new SymptomInfo(item.getValue(), BodyStatusRecordHelper.getResIdByNewType(context, item), iconNorId, iconPressId));
            }
        }

        // List.toArray(array) writes into the given array when the list fits, and that is what
        // fills the static cache so the next probe finds a non-null value. If the list is shorter,
        // the slot just after the last entry is set to null. If it is longer, toArray returns a
        // new array and ALL_MORE_SYMPTOM stays all null, so the next call builds the list again.
        return list.toArray(ALL_MORE_SYMPTOM);
    }

    /**
     * Each entry takes its value from ContraceptiveMeasure except the last, whose value is
     * CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE and which uses the libido drawables.
     */
    public static SymptomInfo[] getSexContracept() {

        // Returns a new array of seventeen entries on every call. Sixteen are valued from
        // SexInfo.ContraceptiveMeasure, from UNPROTECTED to MASTURBATION. The masturbation and
        // libido entries use log_sex_detail drawables; the rest use log_sex_icon drawables.
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.UNPROTECTED.getValue(),
                        R.string.home_easyrecord_sex_button_unprotected,
                        R.drawable.log_sex_icon_unprotected_normal,
                        R.drawable.log_sex_icon_unprotected_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.MORNING_AFTER_PILL.getValue(),
                        R.string.home_easyrecord_sex_button_morningafterpill,
                        R.drawable.log_sex_icon_morning_after_pill_normal,
                        R.drawable.log_sex_icon_morning_after_pill_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.SHORT_TERM_PILL.getValue(),
                        R.string.home_easyrecord_sex_button_shorttermpill,
                        R.drawable.log_sex_icon_short_term_pill_normal,
                        R.drawable.log_sex_icon_short_term_pill_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.LONG_TERM_PILL.getValue(),
                        R.string.home_easyrecord_sex_button_longtermpill,
                        R.drawable.log_sex_icon_long_term_pil_normal,
                        R.drawable.log_sex_icon_long_term_pil_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.CONDOM.getValue(),
                        R.string.home_easyrecord_sex_button_condom,
                        R.drawable.log_sex_icon_condom_normal,
                        R.drawable.log_sex_icon_condom_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.SAFE_PERIOD_CONTRACEPTION.getValue(),
                        R.string.calendar_text_sexprotectway_naturalfamilyplanning,
                        R.drawable.log_sex_icon_nfp_normal,
                        R.drawable.log_sex_icon_nfp_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.COITUS_INTERRUPTUS.getValue(),
                        R.string.calendar_text_sexprotectway_pull_outmethod,
                        R.drawable.log_sex_icon_withdrawal_normal,
                        R.drawable.log_sex_icon_withdrawal_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.CONTRACEPTIVE_PATCH.getValue(),
                        R.string.calendar_text_sexprotectway_contraceptivepatch,
                        R.drawable.log_sex_icon_patch_normal,
                        R.drawable.log_sex_icon_patch_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.SPERMICIDE.getValue(),
                        R.string.calendar_text_sexprotectway_spermicides,
                        R.drawable.log_sex_icon_sermicides_normal,
                        R.drawable.log_sex_icon_sermicides_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.VAGINAL_RING.getValue(),
                        R.string.calendar_text_sexprotectway_contraceptivering,
                        R.drawable.log_sex_icon_ring_normal,
                        R.drawable.log_sex_icon_ring_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.INJECTABLE_NEEDLE.getValue(),
                        R.string.calendar_text_sexprotectway_contraceptiveinjection,
                        R.drawable.log_sex_icon_injection_normal,
                        R.drawable.log_sex_icon_injection_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.BUILT_IN_IUD.getValue(),
                        R.string.calendar_text_sexprotectway_IUS,
                        R.drawable.log_sex_icon_iud_normal,
                        R.drawable.log_sex_icon_iud_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.SUBCUTANEOUS_IMPLANTATION.getValue(),
                        R.string.calendar_text_sexprotectway_contraceptiveimplant,
                        R.drawable.log_sex_icon_implant_normal,
                        R.drawable.log_sex_icon_implant_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.DIAPHRAGM.getValue(),
                        R.string.calendar_text_sexprotectway_diaphragm,
                        R.drawable.log_sex_icon_diaphragm_normal,
                        R.drawable.log_sex_icon_diaphragm_press
                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.NO_SEX.getValue(),
                        R.string.calendar_text_sexprotectway_no_sex,
                        R.drawable.log_sex_icon_nosex_normal,
                        R.drawable.log_sex_icon_nosex_press

                )
                        , new SymptomInfo(
                        SexInfo.ContraceptiveMeasure.MASTURBATION.getValue(),
                        R.string.calendar_text_sexprotectway_masturbation,
                        R.drawable.log_sex_detail_masturbate_normal,
                        R.drawable.log_sex_detail_masturbate_press

                ), new SymptomInfo(CustomSexShortcutHelper.HIGH_SEX_DRIVE_VALUE, R.string.calendar_text_sexprotectway_high_sex_drive,
                        R.drawable.log_sex_detail_libido_normal,
                        R.drawable.log_sex_detail_libido_press
                )
                };


    }

    /**
     * There are three flow levels, LIGHT, MEDIUM and HEAVY, labelled with the shared volume_common
     * strings. getCMVolume and getSpottingVolume reuse the same strings and drawables with values
     * from their own enums. The icons match across the three tables, but the stored values come
     * from different types.
     */
    public static SymptomInfo[] getMenstruationVolumesInRecord() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        MenstruationInfo.Volume.LIGHT.getValue(),
                        R.string.volume_common_light,
                        R.drawable.log_period_flow_light_nor,
                        R.drawable.log_period_flow_light_press
                )
                        , new SymptomInfo(
                        MenstruationInfo.Volume.MEDIUM.getValue(),
                        R.string.volume_common_medium,
                        R.drawable.log_period_flow_medium_nor,
                        R.drawable.log_period_flow_medium_press
                )
                        , new SymptomInfo(
                        MenstruationInfo.Volume.HEAVY.getValue(),
                        R.string.volume_common_heavy,
                        R.drawable.log_period_flow_heavy_nor,
                        R.drawable.log_period_flow_heavy_press
                )
                };
    }

    /**
     * There are four cramp levels, from MILD to DYING, in rising order. The label keys do not
     * follow the enum names: MILD uses the notatall string and SEVERE uses the horrible string.
     * Rewording a level means editing those resources, not the enum.
     */
    public static SymptomInfo[] getMenstruationCramps() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        MenstruationInfo.Cramps.MILD.getValue(),
                        R.string.calendar_text_periodcramp_notatall,
                        R.drawable.log_period_cramp_icon_notpainful_normal,
                        R.drawable.log_period_cramp_icon_notpainful_press
                )
                        , new SymptomInfo(
                        MenstruationInfo.Cramps.MODERATE.getValue(),
                        R.string.calendar_text_periodcramp_slight,
                        R.drawable.log_period_cramp_icon_slight_normal,
                        R.drawable.log_period_cramp_icon_slight_press
                )
                        , new SymptomInfo(
                        MenstruationInfo.Cramps.SEVERE.getValue(),
                        R.string.calendar_text_periodcramp_horrible,
                        R.drawable.log_period_cramp_icon_intense_normal,
                        R.drawable.log_period_cramp_icon_intense_press
                )
                        , new SymptomInfo(
                        MenstruationInfo.Cramps.DYING.getValue(),
                        R.string.calendar_text_periodcramp_almostdying,
                        R.drawable.log_period_cramp_icon_dying_normal,
                        R.drawable.log_period_cramp_icon_dying_press
                )
                };
    }

    /**
     * There are three clot amounts. NONE is offered as its own choice with its own value and icon,
     * separate from selecting nothing.
     */
    public static SymptomInfo[] getMenstruationBloodClots() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        MenstruationInfo.BloodClot.NONE.getValue(),
                        R.string.calendar_text_periodclots_invisible,
                        R.drawable.log_period_clots_icon_any_nor,
                        R.drawable.log_period_clots_icon_any_press
                )
                        , new SymptomInfo(
                        MenstruationInfo.BloodClot.LITTLE.getValue(),
                        R.string.calendar_text_periodclots_few,
                        R.drawable.log_period_clots_icon_few_nor,
                        R.drawable.log_period_clots_icon_few_press
                )
                        , new SymptomInfo(
                        MenstruationInfo.BloodClot.LOTS.getValue(),
                        R.string.calendar_text_periodclots_lot,
                        R.drawable.log_period_clots_icon_lot_nor,
                        R.drawable.log_period_clots_icon_lot_press
                )
                };
    }

    /**
     * There are five hygiene products. Unlike most tables here, their pressed-state drawables use
     * the _select suffix instead of _press, so a resource rename has to keep that pairing.
     */
    public static SymptomInfo[] getMenstruationProducts() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        MenstruationInfo.HygieneProduct.SANITARY_PADS.getValue(),
                        R.string.calendar_text_periodproduct_pads,
                        R.drawable.log_period_icon_sanitary_normal,
                        R.drawable.log_period_icon_sanitary_select
                )
                        , new SymptomInfo(
                        MenstruationInfo.HygieneProduct.TAMPON.getValue(),
                        R.string.calendar_text_periodproduct_tampon,
                        R.drawable.log_period_icon_tampon_normal,
                        R.drawable.log_period_icon_tampon_select
                )
                        , new SymptomInfo(
                        MenstruationInfo.HygieneProduct.PANTY_LINERS.getValue(),
                        R.string.calendar_text_periodproduct_lines,
                        R.drawable.log_period_icon_panty_normal,
                        R.drawable.log_period_icon_panty_select
                )
                        , new SymptomInfo(
                        MenstruationInfo.HygieneProduct.MENSTRUAL_CUP.getValue(),
                        R.string.calendar_text_periodproduct_cup,
                        R.drawable.log_period_icon_cup_normal,
                        R.drawable.log_period_icon_cup_select
                )
                        , new SymptomInfo(
                        MenstruationInfo.HygieneProduct.PERIOD_PANTS.getValue(),
                        R.string.calendar_text_periodproduct_pants,
                        R.drawable.log_period_icon_pants_normal,
                        R.drawable.log_period_icon_pants_select
                )
                };
    }

    /**
     * There are seven sleep descriptions, from SLEEP_WELL to NO_SLEEP, valued from
     * SleepDetailQuality. Several icon names do not follow the enum names: URINATE_FREQUENTLY uses
     * the enuresis drawables and NO_SLEEP uses the insomnia drawables.
     */
    public static SymptomInfo[] getSleepQuality() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        SleepInfo.SleepDetailQuality.SLEEP_WELL.getValue(),
                        R.string.sleepquality_text_sleepwell,
                        R.drawable.log_sleep_icon_sound_sleep_normal,
                        R.drawable.log_sleep_icon_sound_sleep_press
                )
                        , new SymptomInfo(
                        SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP.getValue(),
                        R.string.sleepquality_text_difficulty,
                        R.drawable.log_sleep_icon_difficult_normal,
                        R.drawable.log_sleep_icon_difficult_press
                )
                        , new SymptomInfo(
                        SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY.getValue(),
                        R.string.sleepquality_text_urinatefrequently,
                        R.drawable.log_sleep_icon_enuresis_normal,
                        R.drawable.log_sleep_icon_enuresis_press
                )
                        , new SymptomInfo(
                        SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY.getValue(),
                        R.string.sleepquality_text_sleepslightly,
                        R.drawable.log_sleep_icon_light_normal,
                        R.drawable.log_sleep_icon_light_press
                )
                        , new SymptomInfo(
                        SleepInfo.SleepDetailQuality.NIGHT_SWEAT.getValue(),
                        R.string.sleepquality_text_nightsweat,
                        R.drawable.log_sleep_icon_night_normal,
                        R.drawable.log_sleep_icon_night_press
                )
                        , new SymptomInfo(
                        SleepInfo.SleepDetailQuality.DREAMINESS.getValue(),
                        R.string.sleepquality_text_dreaminess,
                        R.drawable.log_sleep_icon_dreaminess_normal,
                        R.drawable.log_sleep_icon_dreaminess_press
                )
                        , new SymptomInfo(
                        SleepInfo.SleepDetailQuality.NO_SLEEP.getValue(),
                        R.string.sleepquality_text_nosleep,
                        R.drawable.log_sleep_icon_insomnia_normal,
                        R.drawable.log_sleep_icon_insomnia_press
                )
                };
    }

    /**
     * There are nine fixed moods, from HAPPY to EMOTIONAL, valued from InheritedEmotionType.
     * CUSTOM is not listed. getAllMoreEmotions takes only types valued above CUSTOM, so any type
     * at or below CUSTOM that is missing here appears in neither list.
     */
    public static SymptomInfo[] getMood() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        Emotions.InheritedEmotionType.HAPPY.getValue(),
                        R.string.moodtype_text_happy,
                        R.drawable.log_mood_btn_happy_normal,
                        R.drawable.log_mood_btn_happy_press
                )
                        , new SymptomInfo(
                        Emotions.InheritedEmotionType.CALM.getValue(),
                        R.string.moodtype_text_calm,
                        R.drawable.log_mood_btn_calm_normal,
                        R.drawable.log_mood_btn_calm_press
                )
                        , new SymptomInfo(
                        Emotions.InheritedEmotionType.FRISKY.getValue(),
                        R.string.moodtype_text_frisky,
                        R.drawable.log_mood_btn_frisky_normal,
                        R.drawable.log_mood_btn_frisky_press
                )
                        , new SymptomInfo(
                        Emotions.InheritedEmotionType.MOOD_SWINGS.getValue(),
                        R.string.moodtype_text_moodswing,
                        R.drawable.log_mood_btn_swing_normal,
                        R.drawable.log_mood_btn_swing_press
                )
                        , new SymptomInfo(
                        Emotions.InheritedEmotionType.SAD.getValue(),
                        R.string.moodtype_text_sorrowful,
                        R.drawable.log_mood_btn_sorrowful_normal,
                        R.drawable.log_mood_btn_sorrowful_press
                )
                        , new SymptomInfo(
                        Emotions.InheritedEmotionType.IRRITABLE.getValue(),
                        R.string.moodtype_text_restless,
                        R.drawable.log_mood_btn_restless_normal,
                        R.drawable.log_mood_btn_restless_press
                )
                        , new SymptomInfo(
                        Emotions.InheritedEmotionType.ANGRY.getValue(),
                        R.string.moodtype_text_angry,
                        R.drawable.log_mood_btn_angry_normal,
                        R.drawable.log_mood_btn_angry_press
                )
                        , new SymptomInfo(
                        Emotions.InheritedEmotionType.ANXIOUS.getValue(),
                        R.string.moodtype_text_anxious,
                        R.drawable.log_mood_btn_anxious_normal,
                        R.drawable.log_mood_btn_anxious_press
                )
                        , new SymptomInfo(
                        Emotions.InheritedEmotionType.EMOTIONAL.getValue(),
                        R.string.moodtype_text_sentimental,
                        R.drawable.log_mood_btn_sentimental_normal,
                        R.drawable.log_mood_btn_sentimental_press
                )
                };
    }

    /**
     * The length is the InheritedEmotionType constant count minus 11, set when the class loads.
     * The cache probe in getAllMoreEmotions relies on the types valued above CUSTOM filling it
     * exactly. With 20 constants it would have 9 slots, and index 8 is the one checked. Static
     * initialisers run in textual order during class setup, so declaring this field after getMood
     * makes no difference.
     */
    private static final SymptomInfo[] ALL_MORE_EMOTION = new SymptomInfo[(Emotions.InheritedEmotionType.values().length - 11)];

    /**
     * Builds extra moods from every InheritedEmotionType valued above CUSTOM. The label and both
     * icons are looked up through EmotionsRecordHelper. Caching works as in getAllMoreSymptom: the
     * first fitting toArray call fills the static array, after which that shared array is returned
     * and later Contexts go unused. Unlike the symptom list, no type is excluded here.
     */
    public static SymptomInfo[] getAllMoreEmotions(Context context) {
        // The probe reads the last slot. If fewer types pass the filter than the array holds, that
        // slot is left null, so the list is built again on every call.
        if (ALL_MORE_EMOTION[ALL_MORE_EMOTION.length - 1] != null)
            return ALL_MORE_EMOTION;

        List<SymptomInfo> list = new ArrayList<>();

        // Because the comparison below is strict, CUSTOM itself is left out. The order follows the
        // enum's declaration order.
        for (Emotions.InheritedEmotionType item : Emotions.InheritedEmotionType.values()) {
            // The normal and pressed icons come from two separately named helper methods, while
            // the symptom and exercise helpers use one method with a boolean flag.
            if (item.getValue() > Emotions.InheritedEmotionType.CUSTOM.getValue())
                list.add(new SymptomInfo(item.getValue(), EmotionsRecordHelper.getResIdByNewType(context, item), EmotionsRecordHelper.getCustomIconNormalByType(context, item), EmotionsRecordHelper.getCustomIconPressByType(context, item)));
        }

        // If the list is exactly as long as ALL_MORE_EMOTION, toArray writes into it and returns
        // it. A longer list produces a new array and leaves the cache unfilled.
        return list.toArray(ALL_MORE_EMOTION);
    }

    /**
     * There are ten exercise types, and X_SPORTS is last. getAllMoreExercise uses X_SPORTS's value
     * as its bound, so a type valued above it appears only in the generated list.
     */
    public static SymptomInfo[] getExercise() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(ExerciseInfo
                        .NewInheritedExerciseType.WALKING.getValue(), R.string.exercisetype_text_walking, R.drawable.log_sport_btn_walking_normal, R.drawable.log_sport_btn_walking_press)
                        , new SymptomInfo(
                        ExerciseInfo.NewInheritedExerciseType.RUNNING.getValue(),
                        R.string.exercisetype_text_runnning,
                        R.drawable.log_sport_btn_running_normal,
                        R.drawable.log_sport_btn_running_press
                )
                        , new SymptomInfo(
                        ExerciseInfo.NewInheritedExerciseType.SWIMMING.getValue(),
                        R.string.exercisetype_text_swimming,
                        R.drawable.log_sport_btn_swimming_normal,
                        R.drawable.log_sport_btn_swimming_press
                )
                        , new SymptomInfo(ExerciseInfo.NewInheritedExerciseType.GYM.getValue(), R.string.exercisetype_text_bodybuilding, R.drawable.log_sport_btn_bodybuilding_normal, R.drawable.log_sport_btn_bodybuilding_press)
                        , new SymptomInfo(
                        ExerciseInfo.NewInheritedExerciseType.BALL_GAMES.getValue(),
                        R.string.exercisetype_text_ballgame,
                        R.drawable.log_sport_btn_ball_normal,
                        R.drawable.log_sport_btn_ball_press
                )
                        , new SymptomInfo(
                        ExerciseInfo.NewInheritedExerciseType.DANCING.getValue(),
                        R.string.exercisetype_text_dancing,
                        R.drawable.log_sport_btn_dancing_normal,
                        R.drawable.log_sport_btn_dancing_press
                )
                        , new SymptomInfo(
                        ExerciseInfo.NewInheritedExerciseType.YOGA.getValue(),
                        R.string.exercisetype_text_yoga,
                        R.drawable.log_sport_btn_yoga_normal,
                        R.drawable.log_sport_btn_yoga_press
                )
                        , new SymptomInfo(
                        ExerciseInfo.NewInheritedExerciseType.BIKING.getValue(),
                        R.string.exercisetype_text_cycling,
                        R.drawable.log_sport_btn_cycling_normal,
                        R.drawable.log_sport_btn_cycling_press
                )
                        , new SymptomInfo(
                        ExerciseInfo.NewInheritedExerciseType.HIKING.getValue(),
                        R.string.exercisetype_text_hiking,
                        R.drawable.log_sport_btn_hiking_normal,
                        R.drawable.log_sport_btn_hiking_press
                )
                        , new SymptomInfo(
                        ExerciseInfo.NewInheritedExerciseType.X_SPORTS.getValue(),
                        R.string.exercisetype_text_xsports,
                        R.drawable.log_sport_btn_x_sports_normal,
                        R.drawable.log_sport_btn_x_sports_press
                )
                };
    }

    /**
     * The length is the NewInheritedExerciseType constant count minus 12. With 25 constants that
     * gives 13 slots. The probe in getAllMoreExercise reads index 12 and finds it filled only when
     * exactly 13 types are valued above X_SPORTS.
     */
    private static final SymptomInfo[] ALL_MORE_EXERCISE = new SymptomInfo[(ExerciseInfo.NewInheritedExerciseType.values().length - 12)];

    /**
     * Builds the extra exercise list once from every type valued above X_SPORTS. The label comes
     * from ExerciseRecordHelper.getResIdByNewType and the icon pair from getCustomIconByType.
     * Later calls return the same static array whatever Context they pass.
     */
    public static SymptomInfo[] getAllMoreExercise(Context context) {
        // A non-null last slot means an earlier toArray call filled the whole array, so the array
        // is returned without running the loop.
        if (ALL_MORE_EXERCISE[ALL_MORE_EXERCISE.length - 1] != null)
            return ALL_MORE_EXERCISE;

        List<SymptomInfo> list = new ArrayList<>();

        for (ExerciseInfo.NewInheritedExerciseType item : ExerciseInfo.NewInheritedExerciseType.values()) {
            // This is a strict comparison against the last entry of getExercise, so no fixed
            // exercise is repeated in the extra list.
            if (item.getValue() > ExerciseInfo.NewInheritedExerciseType.X_SPORTS.getValue()) {
                // The false result fills the normal-icon position and the true result on the next
                // line fills the pressed position, matching the _normal and _press pairs in
                // getExercise.
                int iconNorId=ExerciseRecordHelper.getCustomIconByType(context, item,false);
                int iconPressId=ExerciseRecordHelper.getCustomIconByType(context, item,true);
                // The label is resolved per type with the Context of this call, so types without a
                // fixed table entry still get a label resource.
                list.add(new SymptomInfo(item.getValue(), ExerciseRecordHelper.getResIdByNewType(context, item), iconNorId, iconPressId));
            }
        }

        // This fills ALL_MORE_EXERCISE only when the list is exactly its length. Otherwise the
        // cache slot checked above stays null, and the next call runs the loop again.
        return list.toArray(ALL_MORE_EXERCISE);
    }

    /**
     * There are five fertility medicines, and CLOMID is last; CLOMID's value is the lower bound in
     * getAllMoreMedicines. The string keys run from type2_1 to type2_5 in the order the entries
     * are listed.
     */
    public static SymptomInfo[] getSpecailMedication() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        MedicationInfo.NewMedicineType.FSH.getValue(),
                        R.string.calendar_factors_medication_type2_1,
                        R.drawable.log_medication_btn_fsh_normal,
                        R.drawable.log_medication_btn_fsh_press
                )
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.FEMARA.getValue(),
                        R.string.calendar_factors_medication_type2_2,
                        R.drawable.log_medication_btn_ltz_normal,
                        R.drawable.log_medication_btn_ltz_press
                )
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.METFORMIN.getValue(),
                        R.string.calendar_factors_medication_type2_3,
                        R.drawable.log_medication_btn_mt_normal,
                        R.drawable.log_medication_btn_mt_press
                )
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.PROGESTERONE.getValue(),
                        R.string.calendar_factors_medication_type2_4,
                        R.drawable.log_medication_btn_pdg_normal,
                        R.drawable.log_medication_btn_pdg_press
                )
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.CLOMID.getValue(),
                        R.string.calendar_factors_medication_type2_5,
                        R.drawable.log_medication_btn_cc_normal,
                        R.drawable.log_medication_btn_cc_press
                )
                };
    }

    /**
     * There are seven supplements valued from NewMedicineType. The first three are also in EXCEPT,
     * which keeps getAllMoreMedicines from listing them. The last four use diet drawables and
     * easyrecord diet strings even though their values are medicine types.
     */
    public static SymptomInfo[] getNutritionMedication() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        MedicationInfo.NewMedicineType.WOMEN_PROBIOTIC.getValue(),
                        R.string.calendar_factors_medication_probiotic,
                        R.drawable.log_medication_icon_probiotic_normal,
                        R.drawable.log_medication_icon_probiotic_press
                )
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.NEW_PRENATAL_VITAMIN.getValue(),
                        R.string.calendar_factors_medication_vitamin,
                        R.drawable.log_medication_icon_vitamin_normal,
                        R.drawable.log_medication_icon_vitamin_press
                )
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.VEGAN_COLLAGEN_BOOSTER.getValue(),
                        R.string.calendar_factors_medication_vegan,
                        R.drawable.log_medication_icon_collagen_normal,
                        R.drawable.log_medication_icon_collagen_press
                )
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.FOLIC_ACID.getValue(),
                        R.string.home_easyrecord_diets_button_folicacid,
                        R.drawable.log_diet_btn_folicacidchoose_normal,
                        R.drawable.log_diet_btn_folicacidchoose_press
                )
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.CALCIUM_TABLETS.getValue(),
                        R.string.home_easyrecord_diets_button_calcium,
                        R.drawable.log_diet_btn_calcium_normal,
                        R.drawable.log_diet_btn_calcium_press
                )
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.MULTIDIMENSIONAL_FILM.getValue(),
                        R.string.home_easyrecord_diets_button_multiviatamin,
                        R.drawable.log_diet_btn_multivitami_normal,
                        R.drawable.log_diet_btn_multivitami_press
                )
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.DHA_SUPPLEMENT.getValue(),
                        R.string.home_easyrecord_diets_button_DHA,
                        R.drawable.log_diet_btn_dha_normal,
                        R.drawable.log_diet_btn_dha_press
                )
                };
    }

    /**
     * There are five common medicines. COLD reuses the cold drawables from getCommonBodySymptom,
     * but its value comes from NewMedicineType, not from the symptom enum.
     */
    public static SymptomInfo[] getOtherMedication() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        MedicationInfo.NewMedicineType.TRADITIONAL_CHINESE_MEDICINE.getValue(),
                        R.string.medicationtype_text_traditionalchinesemedicine,
                        R.drawable.log_medication_btn_traditional_normal,
                        R.drawable.log_medication_btn_traditional_press
                )
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.ANTI_INFLAMMATION.getValue(),
                        R.string.medicationtype_text_antiphlogisticdrup,
                        R.drawable.log_medication_btn_antiphlogistic_normal,
                        R.drawable.log_medication_btn_antiphlogistic_press
                )
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.PAINKILLER.getValue(),
                        R.string.medicationtype_text_painkiller,
                        R.drawable.log_medication_btn_painkiller_normal,
                        R.drawable.log_medication_btn_painkiller_press
                )
                        , new SymptomInfo(MedicationInfo.NewMedicineType.COLD.getValue(), R.string.medicationtype_text_coldmedicine, R.drawable.log_symptom_common_icon_cold_normal, R.drawable.log_symptom_common_icon_cold_press)
                        , new SymptomInfo(
                        MedicationInfo.NewMedicineType.GASTROENTERITIS.getValue(),
                        R.string.medicationtype_text_gastrointestinal,
                        R.drawable.log_medication_btn_gastrointestinal_normal,
                        R.drawable.log_medication_btn_gastrointestinal_press
                )
                };
    }

    /**
     * getAllMoreMedicines skips the types listed here. The ALL_MORE_MEDICINE length also subtracts
     * EXCEPT.size(), so adding a type here shrinks that array by one. The count stays right only
     * if each listed type is valued above CLOMID. contains() compares enum constants by identity.
     */
    private static final List<MedicationInfo.NewMedicineType> EXCEPT = Arrays.asList(
            MedicationInfo.NewMedicineType.WOMEN_PROBIOTIC,
            MedicationInfo.NewMedicineType.NEW_PRENATAL_VITAMIN,
            MedicationInfo.NewMedicineType.VEGAN_COLLAGEN_BOOSTER
    );
    /**
     * The length is the constant count minus EXCEPT.size() minus CLOMID's value minus 1. With 30
     * constants, CLOMID at 5 and three excluded types, that is 30 − 3 − 5 − 1 = 21 slots. This
     * matches the filtered count when values run 0, 1, 2 and so on in declaration order.
     */
    private static final SymptomInfo[] ALL_MORE_MEDICINE = new SymptomInfo[(MedicationInfo.NewMedicineType.values().length - EXCEPT.size() - MedicationInfo.NewMedicineType.CLOMID.getValue() - 1)];

    /**
     * Builds the extra medicine list once from every type valued above CLOMID that is not in
     * EXCEPT. Labels come per type from MedicationRecordHelper, but every entry gets the same
     * generic diybtn drawable pair. The result is cached in the shared static array like the other
     * getAllMore lists.
     */
    public static SymptomInfo[] getAllMoreMedicines(Context context) {
        // The probe reads the last slot, so the cache counts as filled only after a toArray call
        // whose list exactly matched the array length.
        if (ALL_MORE_MEDICINE[ALL_MORE_MEDICINE.length - 1] != null)
            return ALL_MORE_MEDICINE;

        List<SymptomInfo> list = new ArrayList<>();

        for (MedicationInfo.NewMedicineType item : MedicationInfo.NewMedicineType.values()) {
            // Both conditions must hold. The CLOMID bound removes the fixed fertility medicines,
            // and the EXCEPT check removes the three supplements already shown by
            // getNutritionMedication.
            if (item.getValue() > MedicationInfo.NewMedicineType.CLOMID.getValue() && !EXCEPT.contains(item))
                list.add(new SymptomInfo(item.getValue(), MedicationRecordHelper.getResIdByNewType(context, item), R.drawable.log_btn_diybtn_normal, R.drawable.log_btn_diybtn_press));
        }

        // Only an exactly sized list fills ALL_MORE_MEDICINE. A shorter list leaves the last slot
        // null, and a longer one makes toArray return a new array, so in both cases the next call
        // builds the list again.
        return list.toArray(ALL_MORE_MEDICINE);
    }

    /**
     * Builds its entries with ArrayList.add instead of an array literal, but the result is the
     * same kind of thing: seven entries in add order, with a new array on every call. The last
     * entry, SOY, uses a _select pressed drawable and a diet icon name, while the others use btn
     * names.
     */
    public static SymptomInfo[] getEatingHabits() {
        List<SymptomInfo> list = new ArrayList<>();
        list.add(new SymptomInfo(
                PregnantFoodInfo.Food.FRUIT.getValue(),
                R.string.home_easyrecord_diets_button_fruits,
                R.drawable.log_diet_btn_foodchoose_normal,
                R.drawable.log_diet_btn_foodchoose_press
        ));
        list.add(new SymptomInfo(
                PregnantFoodInfo.Food.WATER.getValue(),
                R.string.home_easyrecord_diets_button_water,
                R.drawable.log_diet_btn_waterchoose_normal,
                R.drawable.log_diet_btn_waterchoose_press
        ));
        list.add(new SymptomInfo(
                PregnantFoodInfo.Food.RED_MEAT.getValue(),
                R.string.home_easyrecord_diets_button_red_meat,
                R.drawable.log_diet_btn_redmeat_normal,
                R.drawable.log_diet_btn_redmeat_press
        ));
        list.add(new SymptomInfo(
                PregnantFoodInfo.Food.WHITE_MEAT.getValue(),
                R.string.home_easyrecord_diets_button_white_meat,
                R.drawable.log_diet_btn_whitemeat_normal,
                R.drawable.log_diet_btn_whitemeat_press
        ));
        list.add(new SymptomInfo(
                PregnantFoodInfo.Food.CARBOHYDRATE.getValue(),
                R.string.home_easyrecord_diets_button_carbohydrate,
                R.drawable.log_diet_btn_carbs_normal,
                R.drawable.log_diet_btn_carbs_press
        ));
        list.add(new SymptomInfo(
                PregnantFoodInfo.Food.VEGETABLES.getValue(),
                R.string.home_easyrecord_diets_button_vegetables,
                R.drawable.log_diet_btn_vegetables_normal,
                R.drawable.log_diet_btn_vegetables_press
        ));
        list.add(new SymptomInfo(
                PregnantFoodInfo.Food.SOY.getValue(),
                R.string.home_easyrecord_diets_button_soy,
                R.drawable.log_diet_icon_soy_normal,
                R.drawable.log_diet_icon_soy_select
        ));
        // new SymptomInfo[list.size()] has exactly the list's length, so toArray fills and returns
        // that array with no trailing null slot.
        return list.toArray(new SymptomInfo[list.size()]);
    }

    /**
     * There are four IVF steps, listed from OVULATION_PROMOTION to EMBRYO_TRANSFER, with values
     * from ArtificialPregnancy.TestTubeBaby.
     */
    public static SymptomInfo[] getTestTubeBaby() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        ArtificialPregnancy.TestTubeBaby.OVULATION_PROMOTION.getValue(),
                        R.string.calendar_factors_ivf_accelerationofovulation,
                        R.drawable.log_art_icon_decorporation_normal,
                        R.drawable.log_art_icon_decorporation_press
                )
                        , new SymptomInfo(
                        ArtificialPregnancy.TestTubeBaby.EGG_TAKEOUT.getValue(),
                        R.string.calendar_factors_ivf_retrieval,
                        R.drawable.log_art_icon_opu_normal,
                        R.drawable.log_art_icon_opu_press
                )
                        , new SymptomInfo(
                        ArtificialPregnancy.TestTubeBaby.SPERM_TAKEOUT.getValue(),
                        R.string.calendar_factors_ivf_spermextraction,
                        R.drawable.log_art_icon_tesa_normal,
                        R.drawable.log_art_icon_tesa_press
                )
                        , new SymptomInfo(
                        ArtificialPregnancy.TestTubeBaby.EMBRYO_TRANSFER.getValue(),
                        R.string.calendar_factors_ivf_transfer,
                        R.drawable.log_art_icon_embryo_normal,
                        R.drawable.log_art_icon_embryo_press
                )
                };
    }

    /**
     * There are five insemination methods, from IVI to ICSI, valued from
     * ArtificialPregnancy.Insemination. Each has its own art_btn drawable pair.
     */
    public static SymptomInfo[] getInsemination() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        ArtificialPregnancy.Insemination.IVI.getValue(),
                        R.string.calendar_factors_art_ivi,
                        R.drawable.log_art_btn_ivi_normal,
                        R.drawable.log_art_btn_ivi_press
                )
                        , new SymptomInfo(
                        ArtificialPregnancy.Insemination.ICI.getValue(),
                        R.string.calendar_factors_art_ici,
                        R.drawable.log_art_btn_ici_normal,
                        R.drawable.log_art_btn_ici_press
                )
                        , new SymptomInfo(
                        ArtificialPregnancy.Insemination.IUI.getValue(),
                        R.string.calendar_factors_art_iui,
                        R.drawable.log_art_btn_iui_normal,
                        R.drawable.log_art_btn_iui_press
                )
                        , new SymptomInfo(
                        ArtificialPregnancy.Insemination.IFI.getValue(),
                        R.string.calendar_factors_art_ifi,
                        R.drawable.log_art_btn_ifi_normal,
                        R.drawable.log_art_btn_ifi_press
                )
                        , new SymptomInfo(
                        ArtificialPregnancy.Insemination.ICSI.getValue(),
                        R.string.calendar_factors_art_icsi,
                        R.drawable.log_art_btn_icsi_normal,
                        R.drawable.log_art_btn_icsi_press
                )
                };
    }

    /**
     * There are four drinking levels, from LITTLE to DIZZY_AND_VOMIT. The last reuses the
     * dizziness drawables from getHeadSymptom but stores an AlcoholInfo.Volume value.
     */
    public static SymptomInfo[] getAlcohol() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        AlcoholInfo.Volume.LITTLE.getValue(),
                        R.string.alcoholtype_text_sober,
                        R.drawable.log_alcohol_btn_sober_normal,
                        R.drawable.log_alcohol_btn_sober_press
                )
                        , new SymptomInfo(
                        AlcoholInfo.Volume.MEDIUM.getValue(),
                        R.string.alcoholtype_text_bitdrunk,
                        R.drawable.log_alcohol_btn_bit_drink_normal,
                        R.drawable.log_alcohol_btn_bit_drink_press
                )
                        , new SymptomInfo(
                        AlcoholInfo.Volume.LOTS.getValue(),
                        R.string.alcoholtype_text_drunk,
                        R.drawable.log_alcohol_btn_drink_normal,
                        R.drawable.log_alcohol_btn_drink_press
                )
                        , new SymptomInfo(
                        AlcoholInfo.Volume.DIZZY_AND_VOMIT.getValue(),
                        R.string.alcoholtype_text_dizzyandvomit,
                        R.drawable.log_symptom_head_icon_dizziness_normal,
                        R.drawable.log_symptom_head_icon_dizziness_press
                )
                };
    }

    /**
     * There are three cervix heights, LOW, MEDIUM and HIGH, valued from CervicalPosition.Position.
     */
    public static SymptomInfo[] getCervicalPosition() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        CervicalPosition.Position.LOW.getValue(),
                        R.string.cmposition_low,
                        R.drawable.log_cervical_height_icon_cp_low_normal,
                        R.drawable.log_cervical_height_icon_cp_low_press
                )
                        , new SymptomInfo(
                        CervicalPosition.Position.MEDIUM.getValue(),
                        R.string.cmposition_medium,
                        R.drawable.log_cervical_height_icon_cp_mid_normal,
                        R.drawable.log_cervical_height_icon_cp_mid_press
                )
                        , new SymptomInfo(
                        CervicalPosition.Position.HIGH.getValue(),
                        R.string.cmposition_high,
                        R.drawable.log_cervical_height_icon_cp_high_normal,
                        R.drawable.log_cervical_height_icon_cp_high_press
                )
                };
    }

    /**
     * There are three firmness levels, from FIRM to SOFT. MEDIUM uses the moderation drawables.
     */
    public static SymptomInfo[] getCervicalFeel() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        CervicalPosition.Feel.FIRM.getValue(),
                        R.string.cmfirmness_firm,
                        R.drawable.log_cervical_firmness_icon_cp_firm_normal,
                        R.drawable.log_cervical_firmness_icon_cp_firm_press
                )
                        , new SymptomInfo(
                        CervicalPosition.Feel.MEDIUM.getValue(),
                        R.string.cmfirmness_medium,
                        R.drawable.log_cervical_firmness_icon_cp_moderation_normal,
                        R.drawable.log_cervical_firmness_icon_cp_moderation_press
                )
                        , new SymptomInfo(
                        CervicalPosition.Feel.SOFT.getValue(),
                        R.string.cmfirmness_soft,
                        R.drawable.log_cervical_firmness_icon_cp_soft_normal,
                        R.drawable.log_cervical_firmness_icon_cp_soft_press
                )
                };
    }

    /**
     * There are three openness levels, from CLOSED to OPEN. MEDIUM uses the halfopen drawables.
     */
    public static SymptomInfo[] getCervicalOpen() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        CervicalPosition.OpenStatus.CLOSED.getValue(),
                        R.string.cmopenness_closed,
                        R.drawable.log_cervical_openness_icon_cp_close_normal,
                        R.drawable.log_cervical_openness_icon_cp_close_press
                )
                        , new SymptomInfo(
                        CervicalPosition.OpenStatus.MEDIUM.getValue(),
                        R.string.cmopenness_medium,
                        R.drawable.log_cervical_openness_icon_cp_halfopen_normal,
                        R.drawable.log_cervical_openness_icon_cp_halfopen_press
                )
                        , new SymptomInfo(
                        CervicalPosition.OpenStatus.OPEN.getValue(),
                        R.string.cmopenness_open,
                        R.drawable.log_cervical_openness_icon_cp_open_normal,
                        R.drawable.log_cervical_openness_icon_cp_open_press
                )
                };
    }

    /**
     * There are five mucus textures, from DRY to EGG_WHITE. WATERY is labelled with the cloudy
     * string and shown with the cloudy drawables.
     */
    public static SymptomInfo[] getCMStatus() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        CervicalMucus.Texture.DRY.getValue(),
                        R.string.calendar_text_periodcervicalmucus_type_dry,
                        R.drawable.log_cm_texture_icon_dry_normal,
                        R.drawable.log_cm_texture_icon_dry_press
                )
                        , new SymptomInfo(
                        CervicalMucus.Texture.STICKY.getValue(),
                        R.string.calendar_text_periodcervicalmucus_type_sticky,
                        R.drawable.log_cm_texture_icon_sticky_normal,
                        R.drawable.log_cm_texture_icon_sticky_press
                )
                        , new SymptomInfo(
                        CervicalMucus.Texture.CREAMY.getValue(),
                        R.string.calendar_text_periodcervicalmucus_type_creamy,
                        R.drawable.log_cm_texture_icon_creamy_normal,
                        R.drawable.log_cm_texture_icon_creamy_press
                )
                        , new SymptomInfo(
                        CervicalMucus.Texture.WATERY.getValue(),
                        R.string.calendar_text_periodcervicalmucus_type_cloudy,
                        R.drawable.log_cm_texture_icon_cloudy_normal,
                        R.drawable.log_cm_texture_icon_cloudy_press
                )
                        , new SymptomInfo(
                        CervicalMucus.Texture.EGG_WHITE.getValue(),
                        R.string.calendar_text_periodcervicalmucus_type_eggwhite,
                        R.drawable.log_cm_texture_icon_eggwhite_normal,
                        R.drawable.log_cm_texture_icon_eggwhite_press
                )
                };
    }

    /**
     * There are nine irregular mucus types, valued from CervicalMucus.IrregularType. Each has its
     * own cm_abnormal drawable pair, and several drawable names are shortened from the enum names,
     * for example purulent for YELLOW_PURULENT.
     */
    public static SymptomInfo[] getCMIrregular() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        CervicalMucus.IrregularType.BLOOD_SHOT.getValue(),
                        R.string.calendar_text_cervicalmucusirregular_type_bloodshot,
                        R.drawable.log_cm_abnormal_icon_bloodshot_normal,
                        R.drawable.log_cm_abnormal_icon_bloodshot_press
                )
                        , new SymptomInfo(
                        CervicalMucus.IrregularType.PROFUSE.getValue(),
                        R.string.calendar_text_cervicalmucusirregular_type_profused,
                        R.drawable.log_cm_abnormal_icon_profused_normal,
                        R.drawable.log_cm_abnormal_icon_profused_press
                )
                        , new SymptomInfo(
                        CervicalMucus.IrregularType.FOAMY.getValue(),
                        R.string.calendar_text_cervicalmucusirregular_type_foamy,
                        R.drawable.log_cm_abnormal_icon_foamy_normal,
                        R.drawable.log_cm_abnormal_icon_foamy_press
                )
                        , new SymptomInfo(
                        CervicalMucus.IrregularType.CURDY.getValue(),
                        R.string.calendar_text_cervicalmucusirregular_type_curdy,
                        R.drawable.log_cm_abnormal_icon_curdy_normal,
                        R.drawable.log_cm_abnormal_icon_curdy_press
                )
                        , new SymptomInfo(
                        CervicalMucus.IrregularType.YELLOW_PURULENT.getValue(),
                        R.string.calendar_text_cervicalmucusirregular_type_yellowpurulent,
                        R.drawable.log_cm_abnormal_icon_purulent_normal,
                        R.drawable.log_cm_abnormal_icon_purulent_press
                )
                        , new SymptomInfo(
                        CervicalMucus.IrregularType.YELLOW_STICKY.getValue(),
                        R.string.calendar_text_cervicalmucusirregular_type_yellowsticky,
                        R.drawable.log_cm_abnormal_icon_yellow_sticky_normal,
                        R.drawable.log_cm_abnormal_icon_yellow_sticky_press
                )
                        , new SymptomInfo(
                        CervicalMucus.IrregularType.YELLOW_WATERY.getValue(),
                        R.string.calendar_text_cervicalmucusirregular_type_yellowwatery,
                        R.drawable.log_cm_abnormal_icon_watery_normal,
                        R.drawable.log_cm_abnormal_icon_watery_press
                )
                        , new SymptomInfo(
                        CervicalMucus.IrregularType.GREENISH.getValue(),
                        R.string.calendar_text_cervicalmucusirregular_type_greenish,
                        R.drawable.log_cm_abnormal_icon_greenish_normal,
                        R.drawable.log_cm_abnormal_icon_greenish_press
                )
                        , new SymptomInfo(
                        CervicalMucus.IrregularType.UNUSUAL_ODOR.getValue(),
                        R.string.calendar_text_cervicalmucusirregualr_type_unusualodor,
                        R.drawable.log_cm_abnormal_icon_odor_normal,
                        R.drawable.log_cm_abnormal_icon_odor_press
                )
                };
    }

    /**
     * Three mucus volumes that reuse the period-flow strings and drawables. Only the stored values
     * come from CervicalMucus.Volume.
     */
    public static SymptomInfo[] getCMVolume() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        CervicalMucus.Volume.LIGHT.getValue(),
                        R.string.volume_common_light,
                        R.drawable.log_period_flow_light_nor,
                        R.drawable.log_period_flow_light_press
                )
                        , new SymptomInfo(
                        CervicalMucus.Volume.MEDIUM.getValue(),
                        R.string.volume_common_medium,
                        R.drawable.log_period_flow_medium_nor,
                        R.drawable.log_period_flow_medium_press
                )
                        , new SymptomInfo(
                        CervicalMucus.Volume.HEAVY.getValue(),
                        R.string.volume_common_heavy,
                        R.drawable.log_period_flow_heavy_nor,
                        R.drawable.log_period_flow_heavy_press
                )
                };
    }

    /**
     * There are six ways to confirm ovulation. CUSTOM is last and uses the "others" label. In
     * contrast to the emotion enum, CUSTOM here is a fixed choice in the table.
     */
    public static SymptomInfo[] getConfirmOvulationDayWay() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        OvulationInfo.ConfirmType.OPK.getValue(),
                        R.string.home_easyrecord_button_ovulationtest,
                        R.drawable.log_ovulation_btn_test_normal,
                        R.drawable.log_ovulation_btn_test_press
                )
                        , new SymptomInfo(
                        OvulationInfo.ConfirmType.ULTRASOUND.getValue(),
                        R.string.confirmovulation_text_ultrasound,
                        R.drawable.log_ovulation_btn_ultrasound_normal,
                        R.drawable.log_ovulation_btn_ultrasound_press
                )
                        , new SymptomInfo(
                        OvulationInfo.ConfirmType.CERVICAL_MUCUS.getValue(),
                        R.string.confirmovulation_text_cervicalmucus,
                        R.drawable.log_ovulation_icon_cervical_mucus_normal,
                        R.drawable.log_ovulation_icon_cervical_mucus_press
                )
                        , new SymptomInfo(
                        OvulationInfo.ConfirmType.BBT.getValue(),
                        R.string.ovulation_text_confirmway_bbt,
                        R.drawable.log_ovulation_btn_bbt_normal,
                        R.drawable.log_ovulation_btn_bbt_press
                )
                        , new SymptomInfo(
                        OvulationInfo.ConfirmType.BLOOD_TEST.getValue(),
                        R.string.confirmovulation_text_bloodtest,
                        R.drawable.log_ovulation_btn_blood_normal,
                        R.drawable.log_ovulation_btn_blood_press
                )
                        , new SymptomInfo(
                        OvulationInfo.ConfirmType.CUSTOM.getValue(),
                        R.string.ovulation_text_confirmway_others,
                        R.drawable.log_ovulation_btn_other_normal,
                        R.drawable.log_ovulation_btn_other_press
                )
                };
    }

    /**
     * There are three saliva patterns, PEBBLES, PEBBLES_FERNS and FERNS, valued from Saliva.Type.
     */
    public static SymptomInfo[] getSaliva() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        Saliva.Type.PEBBLES.getValue(),
                        R.string.fern_test_pebbles,
                        R.drawable.log_fern_btn_pebbles_normal,
                        R.drawable.log_fern_btn_pebbles_press
                )
                        , new SymptomInfo(
                        Saliva.Type.PEBBLES_FERNS.getValue(),
                        R.string.fern_test_pebbles_ferns,
                        R.drawable.log_fern_btn_pebblesferns_normal,
                        R.drawable.log_fern_btn_pebblesferns_press
                )
                        , new SymptomInfo(
                        Saliva.Type.FERNS.getValue(),
                        R.string.fern_test_ferns,
                        R.drawable.log_fern_btn_ferns_normal,
                        R.drawable.log_fern_btn_ferns_press
                )
                };
    }

    /**
     * There are five spotting colours, using the same drawables as getMenstruationColor. Unlike
     * that table, each entry has a periodcolor label string, and the values come from
     * SpottingInfo.Color.
     */
    public static SymptomInfo[] getSpottingColor() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        SpottingInfo.Color.LIGHT_PINK.getValue(),
                        R.string.calendar_text_periodcolor_lightpink,
                        R.drawable.log_period_icon_light_pink_nor,
                        R.drawable.log_period_icon_light_pink_press
                )
                        , new SymptomInfo(
                        SpottingInfo.Color.PINK.getValue(),
                        R.string.calendar_text_periodcolor_pink,
                        R.drawable.log_period_icon_pink_nor,
                        R.drawable.log_period_icon_pink_press
                )
                        , new SymptomInfo(
                        SpottingInfo.Color.RED.getValue(),
                        R.string.calendar_text_periodcolor_red,
                        R.drawable.log_period_icon_light_red_nor,
                        R.drawable.log_period_icon_light_red_press
                )
                        , new SymptomInfo(
                        SpottingInfo.Color.DARK_RED.getValue(),
                        R.string.calendar_text_periodcolor_darkred,
                        R.drawable.log_period_icon_red_nor,
                        R.drawable.log_period_icon_red_press
                )
                        , new SymptomInfo(
                        SpottingInfo.Color.BROWN.getValue(),
                        R.string.calendar_text_periodcolor_brown,
                        R.drawable.log_period_icon_brown_nor,
                        R.drawable.log_period_icon_brown_press
                )
                };
    }

    /**
     * Three spotting volumes that reuse the period-flow strings and drawables. Only the stored
     * values come from SpottingInfo.Volume.
     */
    public static SymptomInfo[] getSpottingVolume() {
        return new SymptomInfo[]
                {
                        new SymptomInfo(
                        SpottingInfo.Volume.LIGHT.getValue(),
                        R.string.volume_common_light,
                        R.drawable.log_period_flow_light_nor,
                        R.drawable.log_period_flow_light_press
                )
                        , new SymptomInfo(
                        SpottingInfo.Volume.MEDIUM.getValue(),
                        R.string.volume_common_medium,
                        R.drawable.log_period_flow_medium_nor,
                        R.drawable.log_period_flow_medium_press
                )
                        , new SymptomInfo(
                        SpottingInfo.Volume.HEAVY.getValue(),
                        R.string.volume_common_heavy,
                        R.drawable.log_period_flow_heavy_nor,
                        R.drawable.log_period_flow_heavy_press
                )
                };
    }



}
