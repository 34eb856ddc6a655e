/*
 * Works out which body-status rows a chart should draw for a list of stored body-status records,
 * and in what order. initRenderModel builds one fresh candidate renderer per status kind and per
 * physical symptom, then hands both lists to filter, which rewrites them in place so that only
 * kinds with a meaningful record remain. The surviving general rows are sorted by a per-row order
 * field chosen by user type, and symptom rows are sorted alphabetically by their localized label.
 * Symptom rows always follow the general rows, and empty rows can be appended to reach a minimum
 * height. All methods are static and keep no state between calls.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;
import cn.belvatix.be.model.bodystatus.MedicationInfo;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;
import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.AlcoholRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.ArtificialInseminationRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.BaseRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.CervicalHardAndSoftRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.CervicalOpenClosingRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.CervicalPositionRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.EarlyPregnancyRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.EmptyRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.LeucorrheaRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.LhTestRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.MedicineRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.MenstruationRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.PhysicalSymptomsRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.SexRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.SleepRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.SpitTestRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.SpottingRenderModel;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RenderModerSupervisor {
    /**
     * Measured in table units summed from each renderer's tableCount, not in number of renderers.
     */
    private static final int MIN_TABLE_COUNT = 5;

    /**
     * Returns a new list each call; an empty or record-free input yields only EmptyRenderModel
     * padding when isFillEmptyTable is true, and an empty list otherwise.
     */
    public static List<BaseRenderModel> initRenderModel(List<BodyStatusModel> list, final Context context, final int userType, boolean isFillEmptyTable) {
        List<BaseRenderModel> result = new ArrayList<>();
        // Fresh instances are needed because filter clears and refills these lists in place.
        List<BaseRenderModel> exceptPhysical = getListExceptPhysical();
        List<PhysicalSymptomsRenderModel> physical = getPhysicals();

        // After this call both lists hold only the renderers whose status or symptom has a
        // qualifying record, in first-seen order.
        filter(list, exceptPhysical, physical);

        // Contraception users sort by orderNormal and all other user types by orderContraception;
        // Collections.sort is stable, so rows with equal keys keep the first-seen order left by
        // filter.
        Collections.sort(exceptPhysical, userType == UserType.CONTRACEPTION.getValue() ?
                new Comparator<BaseRenderModel>() {
                    @Override
                    public int compare(BaseRenderModel lhs, BaseRenderModel rhs) {
                        return lhs.getRenderArgument().orderNormal - rhs.getRenderArgument().orderNormal;
                    }
                } :
                new Comparator<BaseRenderModel>() {
                    @Override
                    public int compare(BaseRenderModel lhs, BaseRenderModel rhs) {
                        return lhs.getRenderArgument().orderContraception - rhs.getRenderArgument().orderContraception;
                    }
                });

        // The collator follows the language chosen through LanguageManager rather than the system
        // default, so symptom rows sort by the text the user actually sees.
        final Collator collator = Collator.getInstance(LanguageManager.getInstance().getLocale(context));
        final Resources resources = context.getResources();
        Collections.sort(physical, new Comparator<PhysicalSymptomsRenderModel>() {

            @Override
            public int compare(PhysicalSymptomsRenderModel lhs, PhysicalSymptomsRenderModel rhs) {
                // getIllustrativeText yields a string resource id, which is resolved to text here
                // before comparing.
                return collator.compare(resources.getString(lhs.getIllustrativeText(context)), resources.getString(rhs.getIllustrativeText(context)));
            }
        });

        // General status rows come first and symptom rows after them, whatever their order values.
        result.addAll(exceptPhysical);
        result.addAll(physical);

        // Pad with empty rows so the chart always shows at least MIN_TABLE_COUNT tables
        if (isFillEmptyTable) {
            int totalTableCount = 0;
            // Rows can span more than one table, so the count sums tableCount rather than counting
            // rows.
            for (BaseRenderModel I : result) {
                totalTableCount += I.getRenderArgument().tableCount;
            }
            if (totalTableCount < MIN_TABLE_COUNT) {
                // One EmptyRenderModel is added per missing table unit; for example a total of 3
                // adds 2, a total of 0 adds 5, and a total of 5 or more adds none.
                for (int i = 0; i < MIN_TABLE_COUNT - totalTableCount; i++) {
                    result.add(new EmptyRenderModel());
                }
            }
        }

        return result;
    }

    /**
     * The insertion order here does not reach the chart: filter rebuilds the list in record order
     * and initRenderModel then sorts it.
     */
    private static List<BaseRenderModel> getListExceptPhysical() {
        List<BaseRenderModel> result = new ArrayList<>();

        result.add(new LeucorrheaRenderModel());
        result.add(new LhTestRenderModel());
        result.add(new MenstruationRenderModel());
        result.add(new SpottingRenderModel());
        result.add(new SexRenderModel());
        result.add(new CervicalPositionRenderModel());
        result.add(new CervicalHardAndSoftRenderModel());
        result.add(new CervicalOpenClosingRenderModel());
        result.add(new EarlyPregnancyRenderModel());
        result.add(new SpitTestRenderModel());
        result.add(new ArtificialInseminationRenderModel());
        result.add(new SleepRenderModel());
        result.add(new MedicineRenderModel());
        result.add(new AlcoholRenderModel());

        return result;
    }

    /**
     * The first 25 symptoms are given an explicit label resource; every enum constant after
     * STOMACHACHE is added with the single-argument constructor.
     */
    private static List<PhysicalSymptomsRenderModel> getPhysicals() {
        List<PhysicalSymptomsRenderModel> result = new ArrayList<>();

        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.COLD, R.string.symptomcommomtype_text_cold));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.FEVER, R.string.symptomcommomtype_text_fever));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.CRAMPS, R.string.symptomcommomtype_text_stomach));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.FATIGUE, R.string.symptomcommontype_text_fatigue));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.HEADACHE, R.string.symptomcommontype_text_headache));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.ACNE, R.string.symptomheadtype_text_acne));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.HOT_FLASHES, R.string.symptomheadtype_text_flush));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.DIZZINESS, R.string.symptomheadtype_text_dizziness));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.TINNITUS, R.string.symptomheadtype_text_tinnitus));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.BITTER_TASTE, R.string.symptomheadtype_text_bittertaste));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.SORE_BREASTS, R.string.symptombodytype_text_breastdistending));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.BACKACHE, R.string.symptombodytype_text_backache));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.BLOATING, R.string.symptombodytype_text_bloating));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.STIFFNESS, R.string.symptombodytype_text_stiff));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.OVULATION_PAIN, R.string.symptombodytype_text_ovulationpain));

        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.URINARY_FREQUENCY, R.string.symptom_commontype_text_urination));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.CRAVINGS, R.string.symptombellytype_text_bulimia));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.LOSS_OF_APPETITE, R.string.symptombellytype_text_inappetence));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.NAUSEA, R.string.symptombellytype_text_nauseous));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.VOMIT, R.string.symptombellytype_text_vomit2));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.INDIGESTION, R.string.symptombellytype_text_indigestion));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.CONSTIPATION, R.string.symptombellytype_text_constipation));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.DIARRHOEA, R.string.symptombellytype_text_diarrhoea));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.MULTI_FART, R.string.symptombellytype_text_multifart));
        result.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.STOMACHACHE, R.string.symptombellytype_text_stomach));

        PhysicalSymptoms.NewSymptomType[] types = PhysicalSymptoms.NewSymptomType.values();
        // STOMACHACHE's value is used as an index into values(), so this relies on that value
        // matching its position in the enum; if it is the last constant the range is empty and
        // nothing is added.
        for (PhysicalSymptoms.NewSymptomType type : Arrays.copyOfRange(types, PhysicalSymptoms.NewSymptomType.STOMACHACHE.getValue() + 1, types.length)) {
            result.add(new PhysicalSymptomsRenderModel(type));
        }

        return result;
    }

    /**
     * Narrows both renderer lists in place in three passes over the records: general statuses, the
     * three cervical aspects, then individual physical symptoms.
     */
    private static void filter(List<BodyStatusModel> list, List<BaseRenderModel> listExpectPhysical, List<PhysicalSymptomsRenderModel> physicals) {
        // The three cervical renderers share the CERVICAL_POSITION flag, so they are held by
        // aspect: slot 0 position, slot 1 firmness, slot 2 opening.
        BaseRenderModel[] cervicalRenders = new BaseRenderModel[3];
        Map<Integer, BaseRenderModel> map = new HashMap<>();
        for (BaseRenderModel render : listExpectPhysical) {
            if (render.getCareBodystatusFlag() == BodyStatus.StatusType.CERVICAL_POSITION.getValue()) {
                if (render.getRenderArgument() == RenderModelArgument.CERVICAL_POSITION) {
                    cervicalRenders[0] = render;
                } else if (render.getRenderArgument() == RenderModelArgument.CERVICAL_SOFT_HARD) {
                    cervicalRenders[1] = render;
                } else if (render.getRenderArgument() == RenderModelArgument.CERVIX_OPENING_AND_CLOSING) {
                    cervicalRenders[2] = render;
                }
            } else {
                // Keyed by the status flag each renderer cares about; if two renderers shared a
                // flag, the later one would replace the earlier.
                map.put(render.getCareBodystatusFlag(), render);
            }
        }
        // A LinkedHashSet drops repeated types and keeps the order in which each type first
        // qualified.
        Set<Integer> setFilteredType = new LinkedHashSet<>();
        for (BodyStatusModel model : list) {
            // Physical symptoms and cervical records are handled by the later passes, and a type
            // that already qualified is not parsed again.
            if (setFilteredType.contains(model.getType()) || model.getType() == BodyStatus.StatusType.PHYSICAL_SYMPTOMS.getValue()
                    || model.getType() == BodyStatus.StatusType.CERVICAL_POSITION.getValue()) {
                continue;
            }

            // A record counts only when its detail is non-empty and RecordHelper finds an actual
            // record of that status type in it.
            if (!TextUtils.isEmpty(model.getDetail()) && RecordHelper.getInstance().hasRecord(model.getDetail(), BodyStatus.StatusType.fromValue(model.getType()))) {
                if (model.getType() == BodyStatus.StatusType.SLEEP.getValue()) {
                    // Sleep records without hours, poor quality or a notable detail are skipped
                    SleepInfo sleepInfo = (SleepInfo) RecordHelper.getInstance().getRecords(model.getDetail(), BodyStatus.StatusType.SLEEP).get(0);
                    // A sleep record qualifies if it has positive hours, POOR quality, or a detail
                    // quality other than UNKNOWN-or-below and SLEEP_WELL; a skipped sleep record
                    // is not added to the set, so a later sleep record in the list is still
                    // examined.
                    if (!(sleepInfo.getSleepHours() > 0.0) && sleepInfo.getSleepQuality() != SleepInfo.SleepQuality.POOR.getValue()
                            && (sleepInfo.getSleepDetailQuality() <= SleepInfo.SleepDetailQuality.UNKNOWN.getValue() ||
                            sleepInfo.getSleepDetailQuality() == SleepInfo.SleepDetailQuality.SLEEP_WELL.getValue())) {
                        continue;
                    } else {
                        setFilteredType.add(model.getType());
                    }
                } else if (model.getType().intValue() == BodyStatus.StatusType.PILL.getValue()) {
                    MedicationInfo medicationInfo = (MedicationInfo) RecordHelper.getInstance().getRecord(model.getDetail(), BodyStatus.StatusType.PILL);
                    // Qualifies when at least one new medicine is listed, unless the only entry is
                    // CUSTOM; for example [CUSTOM] is skipped while [CUSTOM, another] qualifies.
                    if (medicationInfo.getTheNewMedicines().size() > 0 &&
                            (medicationInfo.getTheNewMedicines().size() != 1 ||
                                    medicationInfo.getTheNewMedicines().get(0) != MedicationInfo.NewMedicineType.CUSTOM.getValue())) {
                        setFilteredType.add(model.getType());
                    }
                } else {
                    setFilteredType.add(model.getType());
                }
            }
        }

        // Types that qualified but have no renderer in the map are dropped; the rest keep the
        // set's first-seen order.
        List<BaseRenderModel> list1 = new ArrayList<>();
        for (Integer k : setFilteredType) {
            if (map.containsKey(k)) {
                list1.add(map.get(k));
            }
        }
        // Cleared and refilled rather than replaced so the caller's list object carries the
        // result.
        listExpectPhysical.clear();
        listExpectPhysical.addAll(list1);

        // One flag per cervical aspect, set when any record in the list has a value above UNKNOWN
        // for it.
        boolean[] tmp = new boolean[3];
        for (BodyStatusModel model : list) {
            if (model.getType() == BodyStatus.StatusType.CERVICAL_POSITION.getValue() && !TextUtils.isEmpty(model.getDetail())) {
                CervicalPosition position = (CervicalPosition) RecordHelper.getInstance().getRecord(model.getDetail(), BodyStatus.StatusType.CERVICAL_POSITION);
                if (position.getPosition() > CervicalPosition.Position.UNKNOWN.getValue()) {
                    tmp[0] = true;
                }
                if (position.getFeel() > CervicalPosition.Feel.UNKNOWN.getValue()) {
                    tmp[1] = true;
                }
                if (position.getOpenStatus() > CervicalPosition.OpenStatus.UNKNOWN.getValue()) {
                    tmp[2] = true;
                }
            }
        }
        // Cervical rows are appended after the other general rows in the fixed order position,
        // firmness, opening; initRenderModel's sort can still move them.
        for (int I = 0; I < tmp.length; I++) {
            if (tmp[I]) {
                listExpectPhysical.add(cervicalRenders[I]);
            }
        }

        // Keyed by the detailed symptom code each renderer handles, so codes from the records can
        // be looked up directly.
        Map<Integer, PhysicalSymptomsRenderModel> mapPhysicalSymptom = new HashMap<>();
        for (PhysicalSymptomsRenderModel physicalSymptomsRenderModel : physicals) {
            mapPhysicalSymptom.put(physicalSymptomsRenderModel.getCareDetailedPhysicalSymptom(), physicalSymptomsRenderModel);
        }
        Set<Integer> setPhysicalType = new LinkedHashSet<>();
        for (BodyStatusModel model : list) {
            if (model.getType() == BodyStatus.StatusType.PHYSICAL_SYMPTOMS.getValue() && !TextUtils.isEmpty(model.getDetail())) {
                PhysicalSymptoms physicalSymptoms = (PhysicalSymptoms) RecordHelper.getInstance().getRecord(model.getDetail(),
                        BodyStatus.StatusType.PHYSICAL_SYMPTOMS);
                // Symptoms from all records are merged into one set, each code kept once in
                // first-seen order; a record with a null symptom list adds nothing.
                if (physicalSymptoms.getTheNewSymptoms() != null) {
                    setPhysicalType.addAll(physicalSymptoms.getTheNewSymptoms());
                }
            }
        }
        List<PhysicalSymptomsRenderModel> list2 = new ArrayList<>();
        // Symptom codes without a matching renderer are dropped before the caller's symptom list
        // is replaced.
        for (Integer k : setPhysicalType) {
            if (mapPhysicalSymptom.containsKey(k)) {
                list2.add(mapPhysicalSymptom.get(k));
            }
        }
        physicals.clear();
        physicals.addAll(list2);
    }
}
