/*
 * Formats an emotions record for the calendar and for export, handling two stored shapes. When
 * inheritedTypes holds a bit mask other than CUSTOM, labels come from insertTypes walking the
 * enum. Otherwise mood swing is read from its own field, and the chosen types come from
 * inheritedTypeList, matched against the six emotion group maps from SymptomInfoHelper.
 * getRecordResult and getExportRecord share this path and differ only in how the mood swing entry
 * ends: a newline for display, the separator and a space for export. Non-empty custom text goes
 * last.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.Emotions;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.show.SymptomInfoHelper;
import com.bm.android.thermometer.module.home.widgets.SymptomInfo;

import java.util.Map;
import java.util.Set;

public class EmotionsRecordHelper extends BaseRecordHelper<Emotions> {

    public EmotionsRecordHelper(Context context) {
        super(context);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.EMOTIONS;
    }

    /**
     * When inheritedTypes equals the CUSTOM code, only non-empty custom text counts. Otherwise a
     * positive mask, a non-empty type list or a positive mood swing value marks the record as
     * logged, and custom text alone is not enough.
     */
    @Override
    boolean hasRecord(Emotions emotions) {
        if (emotions.getInheritedTypes() == Emotions.InheritedEmotionType.CUSTOM.getValue()) {
            return !TextUtils.isEmpty(emotions.getCustom());
        } else {
            return emotions.getInheritedTypes() > 0
                    || (emotions.getInheritedTypeList() != null && emotions.getInheritedTypeList().size() > 0)
                    || emotions.getMoodSwing() > 0;
        }
    }

    @Override
    String getRecordResult(Emotions r) {
        StringBuilder sb = new StringBuilder();
        // In the bit mask branch, mood swing is its own bit and is tested first, so its label
        // comes before the other emotions.
        if (r.getInheritedTypes() > Emotions.InheritedEmotionType.UNKNOWN.getValue()
                && r.getInheritedTypes() != Emotions.InheritedEmotionType.CUSTOM.getValue()) {

            if ((r.getInheritedTypes() & Emotions.InheritedEmotionType.MOOD_SWINGS.getValue())
                    == Emotions.InheritedEmotionType.MOOD_SWINGS.getValue()) {
                sb.append(context.getString(R.string.moodtype_text_moodswing));
                sb.append('\n');
            }
            insertTypes(context, r, sb);
        } else {
            // In the list branch, the six group maps are visited in order, so the output follows
            // groups 1 through 6 whatever the order of the stored list.
            if (r.getMoodSwing() == Emotions.MoodSwing.YES.getValue()) {
                sb.append(context.getString(R.string.moodtype_text_moodswing));
                sb.append('\n');
            }

            Map<Emotions.InheritedEmotionType, SymptomInfo> map1 = SymptomInfoHelper.INSTANCE.getEmotionGroup1Map(context);
            insertTypeList(context, r, sb, map1);

            Map<Emotions.InheritedEmotionType, SymptomInfo> map2 = SymptomInfoHelper.INSTANCE.getEmotionGroup2Map(context);
            insertTypeList(context, r, sb, map2);

            Map<Emotions.InheritedEmotionType, SymptomInfo> map3 = SymptomInfoHelper.INSTANCE.getEmotionGroup3Map(context);
            insertTypeList(context, r, sb, map3);

            Map<Emotions.InheritedEmotionType, SymptomInfo> map4 = SymptomInfoHelper.INSTANCE.getEmotionGroup4Map(context);
            insertTypeList(context, r, sb, map4);

            Map<Emotions.InheritedEmotionType, SymptomInfo> map5 = SymptomInfoHelper.INSTANCE.getEmotionGroup5Map(context);
            insertTypeList(context, r, sb, map5);

            Map<Emotions.InheritedEmotionType, SymptomInfo> map6 = SymptomInfoHelper.INSTANCE.getEmotionGroup6Map(context);
            insertTypeList(context, r, sb, map6);
        }
        // Custom text follows the last entry's separator and space directly, so "A, " plus custom
        // text gives "A, " followed by that text, with nothing left to trim.
        if (!TextUtils.isEmpty(r.getCustom())) {
            sb.append(r.getCustom());
        }
        // Without custom text, a trailing space is left by a mood entry, so the separator and
        // space are cut. A trailing newline is left when the mood swing line was written last, so
        // only the newline is removed.
        if (sb.length() > 0) {
            // With mood swing set and no other entries, the text is the label plus '\n', so the
            // second branch drops the newline. With mood swing plus one type, the text ends in a
            // space, so the separator and space are cut and the newline between the two stays.
            try {
                if (TextUtils.isEmpty(r.getCustom()) && sb.charAt(sb.length() - 1) == ' ') {
                    sb.delete(sb.length() - context.getString(R.string.calendar_separator).length() - 1, sb.length());
                } else if (sb.charAt(sb.length() - 1) == '\n') {
                    sb.deleteCharAt(sb.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return sb.toString();
    }

    /**
     * Appends a label for each key of the group map whose numeric value appears in the stored
     * list. Types in the list that belong to no map add nothing, and a null or empty list skips
     * the whole group. Labels come from each SymptomInfo's name resource.
     */
    private static void insertTypeList(Context context, Emotions r, StringBuilder sb, Map<Emotions.InheritedEmotionType, SymptomInfo> map) {
        if (r.getInheritedTypeList() != null && r.getInheritedTypeList().size() != 0) {
            Set<Emotions.InheritedEmotionType> keys = map.keySet();
            for (Emotions.InheritedEmotionType key : keys) {
                if (r.getInheritedTypeList().contains(key.getValue())) {
                    SymptomInfo info = map.get(key);
                    sb.append(context.getString(info.getNameRes()));
                    sb.append(context.getString(R.string.calendar_separator));
                    sb.append(' ');
                }
            }
        }

    }

    /**
     * Walks the enum constants in declaration order and stops at the first one whose value exceeds
     * IMPATIENT, so only constants declared before that point are considered. UNKNOWN, MOOD_SWINGS
     * and CUSTOM are skipped; mood swing is written by the caller. Each set bit adds its mood
     * name, the separator and a space.
     */
    private static void insertTypes(Context context, Emotions r, StringBuilder sb) {
        for (Emotions.InheritedEmotionType type : Emotions.InheritedEmotionType.values()) {
            if (type.getValue() > Emotions.InheritedEmotionType.IMPATIENT.getValue()) {
                break;
            }
            if (type != Emotions.InheritedEmotionType.UNKNOWN && type != Emotions.InheritedEmotionType.MOOD_SWINGS && type != Emotions.InheritedEmotionType.CUSTOM) {
                if ((r.getInheritedTypes() & type.getValue()) == type.getValue()) {
                    sb.append(context.getString(SymptomInfoHelper.INSTANCE.getMoodNameResByType(context, type)));
                    sb.append(context.getString(R.string.calendar_separator));
                    sb.append(' ');
                }
            }
        }
    }

    /**
     * 用于导出，情绪波动与其他条目一样以分隔符连接
     */

    public static String getExportRecord(Context context, Emotions r) {
        // Mood swing here ends in the separator and a space like every other entry, so a record
        // with only mood swing set is trimmed by the space rule rather than the newline rule.
        StringBuilder sb = new StringBuilder();
        if (r.getInheritedTypes() > Emotions.InheritedEmotionType.UNKNOWN.getValue()
                && r.getInheritedTypes() != Emotions.InheritedEmotionType.CUSTOM.getValue()) {

            if ((r.getInheritedTypes() & Emotions.InheritedEmotionType.MOOD_SWINGS.getValue())
                    == Emotions.InheritedEmotionType.MOOD_SWINGS.getValue()) {
                sb.append(context.getString(R.string.moodtype_text_moodswing));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }
            insertTypes(context, r, sb);
        } else {
            if (r.getMoodSwing() == Emotions.MoodSwing.YES.getValue()) {
                sb.append(context.getString(R.string.moodtype_text_moodswing));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }

            Map<Emotions.InheritedEmotionType, SymptomInfo> map1 = SymptomInfoHelper.INSTANCE.getEmotionGroup1Map(context);
            insertTypeList(context, r, sb, map1);

            Map<Emotions.InheritedEmotionType, SymptomInfo> map2 = SymptomInfoHelper.INSTANCE.getEmotionGroup2Map(context);
            insertTypeList(context, r, sb, map2);

            Map<Emotions.InheritedEmotionType, SymptomInfo> map3 = SymptomInfoHelper.INSTANCE.getEmotionGroup3Map(context);
            insertTypeList(context, r, sb, map3);

            Map<Emotions.InheritedEmotionType, SymptomInfo> map4 = SymptomInfoHelper.INSTANCE.getEmotionGroup4Map(context);
            insertTypeList(context, r, sb, map4);

            Map<Emotions.InheritedEmotionType, SymptomInfo> map5 = SymptomInfoHelper.INSTANCE.getEmotionGroup5Map(context);
            insertTypeList(context, r, sb, map5);

            Map<Emotions.InheritedEmotionType, SymptomInfo> map6 = SymptomInfoHelper.INSTANCE.getEmotionGroup6Map(context);
            insertTypeList(context, r, sb, map6);
        }
        if (!TextUtils.isEmpty(r.getCustom())) {
            sb.append(r.getCustom());
        }
        // Export never appends '\n' itself, so the newline branch only applies when the custom
        // text ends in a newline.
        if (sb.length() > 0) {
            try {
                if (TextUtils.isEmpty(r.getCustom()) && sb.charAt(sb.length() - 1) == ' ') {
                    sb.delete(sb.length() - context.getString(R.string.calendar_separator).length() - 1, sb.length());
                } else if (sb.charAt(sb.length() - 1) == '\n') {
                    sb.deleteCharAt(sb.length() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Name of an emotion, looked up like SymptomInfoHelper.getMoodNameResByType.
     */
    public static int getResIdByNewType(Context context, Emotions.InheritedEmotionType type) {
        return SymptomInfoHelper.INSTANCE.getMoodNameResByType(context, type);
    }

    /**
     * Extra emotions share the custom button icons.
     */
    public static int getCustomIconNormalByType(Context context, Emotions.InheritedEmotionType type) {
        return R.drawable.log_btn_diybtn_normal;
    }

    /**
     * Press-state counterpart of the normal icon; both ignore their arguments and return one
     * drawable for every type.
     */
    public static int getCustomIconPressByType(Context context, Emotions.InheritedEmotionType type) {
        return R.drawable.log_btn_diybtn_press;
    }
}
