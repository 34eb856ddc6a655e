/*
 * Decides whether an emotions record holds any data and builds its text for display and for
 * export. A record stores emotions either as a bit mask in inheritedTypes or, when that field is
 * UNKNOWN or CUSTOM, as a list of values. The mask is read by insertTypes, and the list is matched
 * against six group maps from SymptomInfoHelper by insertTypeList. Both text builders add a mood
 * swing item first, then the emotion labels each followed by the separator and a space, then the
 * custom text, and then trim the end. They differ only in how the mood swing item ends: a newline
 * for display, the separator and a space for export.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Emotions;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper;
import com.bm.android.thermometer.bodystatus.model.SymptomInfo;

import java.util.Map;
import java.util.Set;

public class EmotionsRecordHelper extends BaseRecordHelper<Emotions> {

	@Override
	public BodyStatus.StatusType getStatusType() {
		return BodyStatus.StatusType.EMOTIONS;
	}

	@Override
	public boolean hasRecord(Emotions record) {
		// When the mask holds exactly the CUSTOM value, only non-empty custom text makes the
		// record count.
		if (record.getInheritedTypes() == Emotions.InheritedEmotionType.CUSTOM.getValue()) {
			return !TextUtils.isEmpty(record.getCustom());
		}
		// Any positive mask, a non-empty list or a positive mood swing value counts as data.
		return record.getInheritedTypes() > 0 || (record.getInheritedTypeList() != null && record.getInheritedTypeList().size() > 0)
				|| record.getMoodSwing() > 0;
	}

	@Override
	public String getRecordResult(Emotions record) {
		Context context = BaseApplication.instance;
		StringBuilder builder = new StringBuilder();
		// The moodSwing field is used only when the mask path is not taken. On the mask path the
		// MOOD_SWINGS bit is used instead, so the label cannot appear from both sources.
		if (!(record.getInheritedTypes() > Emotions.InheritedEmotionType.UNKNOWN.getValue() && record
				.getInheritedTypes() != Emotions.InheritedEmotionType.CUSTOM.getValue()) && (record.getMoodSwing() == Emotions.MoodSwing.YES.getValue())) {
			builder.append(context.getString(R.string.moodtype_text_moodswing)).append('\n');
		}

		if (record.getInheritedTypes() > Emotions.InheritedEmotionType.UNKNOWN.getValue()
				&& record.getInheritedTypes() != Emotions.InheritedEmotionType.CUSTOM.getValue()) {
			if ((record.getInheritedTypes() & Emotions.InheritedEmotionType.MOOD_SWINGS.getValue()) == Emotions.InheritedEmotionType.MOOD_SWINGS.getValue()) {
				//情绪波动
				builder.append(context.getString(R.string.moodtype_text_moodswing)).append('\n');
			}
			// The mask path uses insertTypes. The list path below walks groups 1 to 6 in turn, so
			// labels are ordered by group and then by each map's own key order.
			insertTypes(context, record, builder);
		} else {
			insertTypeList(context, record, builder, SymptomInfoHelper.INSTANCE.getEmotionGroup1Map(context));
			insertTypeList(context, record, builder, SymptomInfoHelper.INSTANCE.getEmotionGroup2Map(context));
			insertTypeList(context, record, builder, SymptomInfoHelper.INSTANCE.getEmotionGroup3Map(context));
			insertTypeList(context, record, builder, SymptomInfoHelper.INSTANCE.getEmotionGroup4Map(context));
			insertTypeList(context, record, builder, SymptomInfoHelper.INSTANCE.getEmotionGroup5Map(context));
			insertTypeList(context, record, builder, SymptomInfoHelper.INSTANCE.getEmotionGroup6Map(context));
		}

		// Custom text is added after the last item's separator and space, so it needs no separator
		// of its own.
		if (!TextUtils.isEmpty(record.getCustom())) {
			builder.append(record.getCustom());
		}
		// Without custom text, a trailing space means the last item came from a separator, so the
		// separator and space are removed. A trailing newline comes from the mood swing line alone.
		if (builder.length() > 0) {
			try {
				if (TextUtils.isEmpty(record.getCustom()) && builder.charAt(builder.length() - 1) == ' ') {
					builder.delete(builder.length() - context.getString(R.string.calendar_separator).length() - 1, builder.length());
				} else if (builder.charAt(builder.length() - 1) == '\n') {
					builder.deleteCharAt(builder.length() - 1);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return builder.toString();
	}

	/**
	 * Returns without adding anything when the list is null or empty. A list value that is not a
	 * key of this map is ignored here and may be matched by another group.
	 */
	private static void insertTypeList(Context context, Emotions record, StringBuilder builder, Map<Emotions.InheritedEmotionType, SymptomInfo> map) {
		if (record.getInheritedTypeList() != null && record.getInheritedTypeList().size() != 0) {
			Set<Emotions.InheritedEmotionType> types = map.keySet();
			for (Emotions.InheritedEmotionType type : types) {
				if (record.getInheritedTypeList().contains(type.getValue())) {
					builder.append(context.getString(map.get(type).getNameRes())).append(context.getString(R.string.calendar_separator)).append(' ');
				}
			}
		}
	}

	/**
	 * Walks the constants in declaration order and stops at the first one whose value is above
	 * IMPATIENT, so constants after that point are never checked. UNKNOWN, MOOD_SWINGS and CUSTOM
	 * are skipped because the caller handles them.
	 */
	private static void insertTypes(Context context, Emotions record, StringBuilder builder) {
		Emotions.InheritedEmotionType[] types = Emotions.InheritedEmotionType.values();
		for (Emotions.InheritedEmotionType type : types) {
			if (type.getValue() > Emotions.InheritedEmotionType.IMPATIENT.getValue()) {
				break;
			}
			if (type == Emotions.InheritedEmotionType.UNKNOWN || type == Emotions.InheritedEmotionType.MOOD_SWINGS
					|| type == Emotions.InheritedEmotionType.CUSTOM) {
				continue;
			}
			// Each set bit adds its mood label, the separator and a space; a mask with two
			// matching bits adds two items in declaration order.
			if ((record.getInheritedTypes() & type.getValue()) == type.getValue()) {
				builder.append(context.getString(SymptomInfoHelper.INSTANCE.getMoodNameResByType(context, type))).append(context.getString(R.string.calendar_separator)).append(' ');
			}
		}
	}

	/**
	 * Builds the same content as getRecordResult from the given Context instead of the application
	 * instance.
	 */
	public static String getExportRecord(Context context, Emotions record) {
		StringBuilder builder = new StringBuilder();
		if (!(record.getInheritedTypes() > Emotions.InheritedEmotionType.UNKNOWN.getValue() && record
				.getInheritedTypes() != Emotions.InheritedEmotionType.CUSTOM.getValue()) && (record.getMoodSwing() == Emotions.MoodSwing.YES.getValue())) {
			// The mood swing item here ends with the separator and a space, like every other item,
			// so the trailing-space trim also covers a record that has only a mood swing.
			builder.append(context.getString(R.string.moodtype_text_moodswing)).append(context.getString(R.string.calendar_separator)).append(' ');
		}

		if (record.getInheritedTypes() > Emotions.InheritedEmotionType.UNKNOWN.getValue()
				&& record.getInheritedTypes() != Emotions.InheritedEmotionType.CUSTOM.getValue()) {
			if ((record.getInheritedTypes() & Emotions.InheritedEmotionType.MOOD_SWINGS.getValue()) == Emotions.InheritedEmotionType.MOOD_SWINGS.getValue()) {
				//情绪波动
				builder.append(context.getString(R.string.moodtype_text_moodswing)).append(context.getString(R.string.calendar_separator)).append(' ');
			}
			insertTypes(context, record, builder);
		} else {
			insertTypeList(context, record, builder, SymptomInfoHelper.INSTANCE.getEmotionGroup1Map(context));
			insertTypeList(context, record, builder, SymptomInfoHelper.INSTANCE.getEmotionGroup2Map(context));
			insertTypeList(context, record, builder, SymptomInfoHelper.INSTANCE.getEmotionGroup3Map(context));
			insertTypeList(context, record, builder, SymptomInfoHelper.INSTANCE.getEmotionGroup4Map(context));
			insertTypeList(context, record, builder, SymptomInfoHelper.INSTANCE.getEmotionGroup5Map(context));
			insertTypeList(context, record, builder, SymptomInfoHelper.INSTANCE.getEmotionGroup6Map(context));
		}

		if (!TextUtils.isEmpty(record.getCustom())) {
			builder.append(record.getCustom());
		}
		if (builder.length() > 0) {
			try {
				if (TextUtils.isEmpty(record.getCustom()) && builder.charAt(builder.length() - 1) == ' ') {
					builder.delete(builder.length() - context.getString(R.string.calendar_separator).length() - 1, builder.length());
				} else if (builder.charAt(builder.length() - 1) == '\n') {
					builder.deleteCharAt(builder.length() - 1);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return builder.toString();
	}

}
