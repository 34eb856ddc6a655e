/*
 * Decides which chart columns to show for a set of day records, and in what order. initRenderModel
 * builds one model per non-symptom status kind and one per physical symptom type, then lets filter
 * drop every model with no usable data. It sorts the non-symptom models by an enum order chosen
 * from the user type, sorts the symptom models alphabetically by their localized names, and
 * appends the symptoms after the rest. When padding is requested, it adds empty models until the
 * summed cell count reaches MIN_TABLE_COUNT. filter changes both lists in place, so it runs before
 * the sorts.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import cn.belvatix.be.model.UserType;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalPosition;
import cn.belvatix.be.model.bodystatus.MedicationInfo;
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms;
import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.base.strings.femometer.R;
import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.bodystatus.RecordHelper;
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
	 * Least number of table cells the column list must span when padding is requested.
	 */
	private static final int MIN_TABLE_COUNT = 5;

	public static List<BaseRenderModel> initRenderModel(
			List<BodyStatusModel> bodyStatus, final Context context, final int userType,
			boolean hasPadding) {
		List<BaseRenderModel> results = new ArrayList<BaseRenderModel>();
		List<BaseRenderModel> renderModelsExceptPhysical = getListExceptPhysical();
		List<PhysicalSymptomsRenderModel> physicals = getPhysicals();

		// Both lists are cut down to the models whose status kind or symptom appears with data in
		// bodyStatus.
		filter(bodyStatus, renderModelsExceptPhysical, physicals);

		// The sort key is orderNormal or orderContraception, chosen by whether userType equals the
		// contraception value.
		Collections.sort(renderModelsExceptPhysical,
				userType == UserType.CONTRACEPTION.getValue() ? new Comparator<BaseRenderModel>() {

					@Override
					public int compare(BaseRenderModel lhs, BaseRenderModel rhs) {
						return lhs.getRenderArgument().orderNormal
								- rhs.getRenderArgument().orderNormal;
					}

				} : new Comparator<BaseRenderModel>() {

					@Override
					public int compare(BaseRenderModel lhs, BaseRenderModel rhs) {
						return lhs.getRenderArgument().orderContraception
								- rhs.getRenderArgument().orderContraception;
					}

				});
		// Names are compared with a Collator for the app's current locale, so they follow that
		// language's alphabet rather than raw char codes. These comparisons also make each symptom
		// model look up and keep its name id.
		final Collator collator = Collator.getInstance(LanguageManager.instance.getLocale());
		final Resources resources = context.getResources();
		Collections.sort(physicals, new Comparator<PhysicalSymptomsRenderModel>() {

			@Override
			public int compare(PhysicalSymptomsRenderModel lhs,
					PhysicalSymptomsRenderModel rhs) {
				return collator.compare(resources.getString(lhs.getIllustrativeText(context)),
						resources.getString(rhs.getIllustrativeText(context)));
			}

		});

		results.addAll(renderModelsExceptPhysical);
		results.addAll(physicals);

		// 添加空的Render
		if (hasPadding) {
			// Example: if only MENSTRUATION (3 cells) survives, tableCount is 3 and 2 empty models
			// are appended; at 5 or more cells nothing is added.
			int tableCount = 0;
			for (BaseRenderModel baseRenderModel : results) {
				tableCount += baseRenderModel.getRenderArgument().getTableCount();
			}
			if (tableCount < MIN_TABLE_COUNT) {
				for (int i = 0; i < MIN_TABLE_COUNT - tableCount; i++) {
					results.add(new EmptyRenderModel());
				}
			}
		}

		return results;

	}

	/**
	 * One model per non-symptom column kind; the final order comes from the sort in
	 * initRenderModel, not from this list.
	 */
	private static List<BaseRenderModel> getListExceptPhysical() {
		List<BaseRenderModel> Models = new ArrayList<BaseRenderModel>();

		Models.add(new LeucorrheaRenderModel());
		Models.add(new LhTestRenderModel());
		Models.add(new MenstruationRenderModel());
		Models.add(new SpottingRenderModel());
		Models.add(new SexRenderModel());
		Models.add(new CervicalPositionRenderModel());
		Models.add(new CervicalHardAndSoftRenderModel());
		Models.add(new CervicalOpenClosingRenderModel());
		Models.add(new EarlyPregnancyRenderModel());
		Models.add(new SpitTestRenderModel());
		Models.add(new ArtificialInseminationRenderModel());
		Models.add(new SleepRenderModel());
		Models.add(new MedicineRenderModel());
		Models.add(new AlcoholRenderModel());

		return Models;
	}

	/**
	 * The named symptoms carry their name ids from the start, so their tooltips can be built on
	 * first draw.
	 */
	private static List<PhysicalSymptomsRenderModel> getPhysicals() {
		List<PhysicalSymptomsRenderModel> physicals = new ArrayList<PhysicalSymptomsRenderModel>();
		// 一般症状
		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.COLD,
				R.string.symptomcommomtype_text_cold));// 感冒
		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.FEVER,
				R.string.symptomcommomtype_text_fever));// 发烧
		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.CRAMPS,
				R.string.symptomcommomtype_text_stomach));// 胃痉挛
		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.FATIGUE,
				R.string.symptomcommontype_text_fatigue));// 疲惫
		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.HEADACHE,
				R.string.symptomcommontype_text_headache));// 头痛
		// 头部症状
		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.ACNE,
				R.string.symptomheadtype_text_acne));// 粉刺

		physicals.add(new PhysicalSymptomsRenderModel(
				PhysicalSymptoms.NewSymptomType.HOT_FLASHES, R.string.symptomheadtype_text_flush));// 潮热
		physicals.add(new PhysicalSymptomsRenderModel(
				PhysicalSymptoms.NewSymptomType.DIZZINESS, R.string.symptomheadtype_text_dizziness));// 头晕
		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.TINNITUS,
				R.string.symptomheadtype_text_tinnitus));// 耳鸣
		physicals.add(new PhysicalSymptomsRenderModel(
				PhysicalSymptoms.NewSymptomType.BITTER_TASTE,
				R.string.symptomheadtype_text_bittertaste));// 苦味
		// 身体症状
		physicals.add(new PhysicalSymptomsRenderModel(
				PhysicalSymptoms.NewSymptomType.SORE_BREASTS,
				R.string.symptombodytype_text_breastdistending));// 胸部肿胀

		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.BACKACHE,
				R.string.symptombodytype_text_backache));// 背部疼痛
		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.BLOATING,
				R.string.symptombodytype_text_bloating));// 腹胀
		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.STIFFNESS,
				R.string.symptombodytype_text_stiff));// 僵硬
		physicals.add(new PhysicalSymptomsRenderModel(
				PhysicalSymptoms.NewSymptomType.OVULATION_PAIN,
				R.string.symptombodytype_text_ovulationpain));// 排卵 痛
		// 腹部症状
		physicals.add(new PhysicalSymptomsRenderModel(
				PhysicalSymptoms.NewSymptomType.URINARY_FREQUENCY,
				R.string.symptom_commontype_text_urination));// 尿频多

		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.CRAVINGS,
				R.string.symptombellytype_text_bulimia));// 食欲亢进

		physicals.add(new PhysicalSymptomsRenderModel(
				PhysicalSymptoms.NewSymptomType.LOSS_OF_APPETITE,
				R.string.symptombellytype_text_inappetence));// 减少食欲

		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.NAUSEA,
				R.string.symptombellytype_text_nauseous));// 恶心

		physicals.add(new PhysicalSymptomsRenderModel(PhysicalSymptoms.NewSymptomType.VOMIT,
				R.string.symptombellytype_text_vomit2));// 吐

		physicals.add(new PhysicalSymptomsRenderModel(
				PhysicalSymptoms.NewSymptomType.INDIGESTION,
				R.string.symptombellytype_text_indigestion));// 不消化

		physicals.add(new PhysicalSymptomsRenderModel(
				PhysicalSymptoms.NewSymptomType.CONSTIPATION,
				R.string.symptombellytype_text_constipation));// 便秘

		physicals.add(new PhysicalSymptomsRenderModel(
				PhysicalSymptoms.NewSymptomType.DIARRHOEA,
				R.string.symptombellytype_text_diarrhoea));// 腹泻

		physicals.add(new PhysicalSymptomsRenderModel(
				PhysicalSymptoms.NewSymptomType.MULTI_FART,
				R.string.symptombellytype_text_multifart));// 多屁

		physicals.add(new PhysicalSymptomsRenderModel(
				PhysicalSymptoms.NewSymptomType.STOMACHACHE,
				R.string.symptombellytype_text_stomach));// 肚子疼

		// 下面是特殊反应
		for (PhysicalSymptoms.NewSymptomType newSymptomType : Arrays.copyOfRange(
				PhysicalSymptoms.NewSymptomType.values(),
				PhysicalSymptoms.NewSymptomType.STOMACHACHE.getValue() + 1,
				PhysicalSymptoms.NewSymptomType.values().length)) {
			physicals.add(new PhysicalSymptomsRenderModel(newSymptomType));
		}
		return physicals;
	}

	/**
	 * Cuts list down to the models whose status kind has a usable record, and adds each cervical
	 * model only when its sub-field was filled in. Cuts physicals down to the symptoms that were
	 * recorded. Both lists are cleared and refilled.
	 */
	private static void filter(List<BodyStatusModel> bodyStatus,
			List<BaseRenderModel> list,
			List<PhysicalSymptomsRenderModel> physicals) {

		// The three cervical models share the CERVICAL_POSITION flag, so they would overwrite each
		// other in the flag map. They go into fixed slots instead: 0 for position, 1 for softness,
		// 2 for opening.
		BaseRenderModel[] locations = new BaseRenderModel[3]; // 只能有三个位置
		Map<Integer, BaseRenderModel> maps = new HashMap<Integer, BaseRenderModel>();
		for (BaseRenderModel baseRenderModel : list) {
			if (baseRenderModel.getCareBodystatusFlag() == BodyStatus.StatusType.CERVICAL_POSITION
					.getValue()) {
				if (baseRenderModel.getRenderArgument() == RenderModelArgument.CERVICAL_POSITION) {
					locations[0] = baseRenderModel;
				} else if (baseRenderModel.getRenderArgument() == RenderModelArgument.CERVICAL_SOFT_HARD) {
					locations[1] = baseRenderModel;
				} else if (baseRenderModel.getRenderArgument() == RenderModelArgument.CERVIX_OPENING_AND_CLOSING) {
					locations[2] = baseRenderModel;
				}
			} else {
				// Models are keyed by status flag; a later model with the same flag replaces an
				// earlier one.
				maps.put(baseRenderModel.getCareBodystatusFlag(),
						baseRenderModel);
			}
		}

		// Collects each qualifying status kind once, and the LinkedHashSet keeps the order in
		// which kinds are first seen.
		Set<Integer> ints = new LinkedHashSet<Integer>();
		for (BodyStatusModel bodyStatusModel : bodyStatus) {
			// Only kinds already accepted are skipped, so a later record of the same kind can
			// still qualify after an earlier one was rejected.
			if (ints.contains(bodyStatusModel.getTypeValue())) {
				continue;
			}
			if (bodyStatusModel.getTypeValue() == BodyStatus.StatusType.PHYSICAL_SYMPTOMS
					.getValue()) {
				continue;
			}
			if (bodyStatusModel.getTypeValue() == BodyStatus.StatusType.CERVICAL_POSITION
					.getValue()) {
				continue;
			}
			if (TextUtils.isEmpty(bodyStatusModel.getDetail())) {
				continue;
			}
			if (RecordHelper.getInstance().hasRecord(bodyStatusModel.getDetail(),
					BodyStatus.StatusType.fromValue(bodyStatusModel.getTypeValue()))) {
				// 只有睡眠时长大于0或睡眠质量不佳时才显示
				if (bodyStatusModel.getTypeValue() == BodyStatus.StatusType.SLEEP
						.getValue()) {
					SleepInfo sleepInfo = (SleepInfo) RecordHelper
							.getInstance().getRecords(
									bodyStatusModel.getDetail(),
									BodyStatus.StatusType.SLEEP).get(0);
					// Sleep counts when hours are positive, when quality is POOR, or when a detail
					// quality is set and is not SLEEP_WELL. For example, zero hours with good
					// quality and no detail is skipped. Only the first parsed sleep entry is
					// checked.
					if (sleepInfo.getSleepHours() > 0
							|| sleepInfo.getSleepQuality() == SleepInfo.SleepQuality.POOR
									.getValue()
							|| (sleepInfo.getSleepDetailQuality() > SleepInfo.SleepDetailQuality.UNKNOWN
									.getValue() && sleepInfo
									.getSleepDetailQuality() != SleepInfo.SleepDetailQuality.SLEEP_WELL
									.getValue())) {

					} else {
						continue;
					}
				} else if (bodyStatusModel.getTypeValue() == BodyStatus.StatusType.PILL
						.getValue()) {
					MedicationInfo medicationInfo = (MedicationInfo) RecordHelper
							.getInstance().getRecord(
									bodyStatusModel.getDetail(),
									BodyStatus.StatusType.PILL);
					// A pill record counts only if it lists medicines and is not just the single
					// CUSTOM entry.
					if (medicationInfo.getTheNewMedicines().size() > 0) {
						if (medicationInfo.getTheNewMedicines().size() == 1
								&& medicationInfo.getTheNewMedicines().get(0) == MedicationInfo.NewMedicineType.CUSTOM
										.getValue()) {
							continue;
						}
					} else {
						continue;
					}
				}

				ints.add(bodyStatusModel.getTypeValue());
			}
		}

		List<BaseRenderModel> filterList = new ArrayList<BaseRenderModel>();
		// Accepted kinds with no model in maps are dropped here.
		for (Integer i : ints) {
			if (maps.containsKey(i)) {
				filterList.add(maps.get(i));
			}
		}

		list.clear();// clear 之前list数据
		list.addAll(filterList);

		// 其中只展示必须展示的数据
		boolean[] positions = new boolean[3];
		// For each cervical record with detail, a flag is set for each sub-field whose value is
		// above UNKNOWN. The flags add up across records, so any one day can enable a column.
		for (BodyStatusModel bodyStatusModel : bodyStatus) {
			if (bodyStatusModel.getTypeValue() == BodyStatus.StatusType.CERVICAL_POSITION
					.getValue()) {
				if (!TextUtils.isEmpty(bodyStatusModel.getDetail())) {
					CervicalPosition cervicalPosition = (CervicalPosition) RecordHelper
							.getInstance().getRecord(
									bodyStatusModel.getDetail(),
									BodyStatus.StatusType.CERVICAL_POSITION);
					if (cervicalPosition.getPosition() > CervicalPosition.Position.UNKNOWN
							.getValue()) {
						positions[0] = true;
					}
					if (cervicalPosition.getFeel() > CervicalPosition.Feel.UNKNOWN.getValue()) {
						positions[1] = true;
					}
					if (cervicalPosition.getOpenStatus() > CervicalPosition.OpenStatus.UNKNOWN
							.getValue()) {
						positions[2] = true;
					}
				}
			}
		}
		// Cervical models are appended in slot order; the later sort places them by their enum
		// order anyway.
		for (int i = 0; i < positions.length; i++) {
			if (positions[i]) {
				list.add(locations[i]);
			}
		}

		Map<Integer, PhysicalSymptomsRenderModel> physicalMaps = new HashMap<Integer, PhysicalSymptomsRenderModel>();
		for (PhysicalSymptomsRenderModel physicalSymptomsRenderModel : physicals) {
			physicalMaps.put(
					physicalSymptomsRenderModel.getCareDetailedPhysicalSymptom(),
					physicalSymptomsRenderModel);
		}

		Set<Integer> physicalSymptoms = new LinkedHashSet<Integer>();
		// Gathers the union of all recorded symptom values across records, in first-seen order,
		// and skips records whose symptom list is null.
		for (BodyStatusModel bodyStatusModel : bodyStatus) {
			if (bodyStatusModel.getTypeValue() == BodyStatus.StatusType.PHYSICAL_SYMPTOMS
					.getValue()) {
				if (!TextUtils.isEmpty(bodyStatusModel.getDetail())) {
					PhysicalSymptoms physicalSymptomInfo = (PhysicalSymptoms) RecordHelper
							.getInstance().getRecord(
									bodyStatusModel.getDetail(),
									BodyStatus.StatusType.PHYSICAL_SYMPTOMS);
					if (physicalSymptomInfo.getTheNewSymptoms() != null) {
						physicalSymptoms.addAll(physicalSymptomInfo
								.getTheNewSymptoms());
					}
				}
			}
		}

		List<PhysicalSymptomsRenderModel> filterPhysicalsList = new ArrayList<PhysicalSymptomsRenderModel>();
		// Symptom values without a matching model are dropped, and duplicates were already merged
		// by the set.
		for (Integer i : physicalSymptoms) {
			if (physicalMaps.containsKey(i)) {
				filterPhysicalsList.add(physicalMaps.get(i));
			}
		}

		physicals.clear();
		physicals.addAll(filterPhysicalsList);
	}
}
