/*
 * Turns exercise records into the new list of exercise type values and back into text. getRecord
 * converts the legacy bitmask into that list via convert2NewType, and hasRecord decides whether
 * anything was chosen. getRecordResult joins the localised names of the chosen types and the
 * custom text with calendar_separator. Types after X_SPORTS get their string by name through
 * getResIdByNewType.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.ExerciseInfo;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExerciseRecordHelper extends BaseRecordHelper<ExerciseInfo> {
    /**
     * Lazily filled copy of the enum order; positions in it locate a type relative to X_SPORTS.
     */
    private static List<ExerciseInfo.NewInheritedExerciseType> exerciseTypesOrder = null;

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.EXERCISE;
    }

    @Override
    public ExerciseInfo getRecord(String json) {
        ExerciseInfo record = super.getRecord(json);
        // After this the list is never null, which hasRecord relies on when it reads its size.
        List<Integer> newInheritedExerciseType = convert2NewType(record);
        record.setNewInheritedExerciseType(newInheritedExerciseType);
        return record;
    }

    @Override
    public boolean hasRecord(ExerciseInfo exercise) {
        // A list holding only CUSTOM counts as a record only when custom text is present.
        if (exercise.getNewInheritedExerciseType().size() == 1 && exercise.getNewInheritedExerciseType().get(0) == ExerciseInfo.NewInheritedExerciseType.CUSTOM.getValue()) {
            return !TextUtils.isEmpty(exercise.getCustom());
        } else {
            boolean hasNewInheritType = exercise.getNewInheritedExerciseType() != null && !exercise.getNewInheritedExerciseType().isEmpty();

            // Otherwise any legacy bit, the custom flag or a non-empty new list counts as a
            // record.
            return exercise.getInheritedExerciseTypes() != 0 || exercise.hasCustom() || hasNewInheritType;
        }
    }

    @Override
    public String getRecordResult(ExerciseInfo info) {
        Context context = BaseApplication.instance;
        StringBuilder sb = new StringBuilder();
        if (info.getNewInheritedExerciseType() == null) {
            return sb.toString();
        }
        // The ten types up to X_SPORTS use fixed string resources in this order. Each name is
        // followed by the separator and a space.
        appendType(context, sb, info, ExerciseInfo.NewInheritedExerciseType.WALKING, R.string.exercisetype_text_walking);
        appendType(context, sb, info, ExerciseInfo.NewInheritedExerciseType.SWIMMING, R.string.exercisetype_text_swimming);
        appendType(context, sb, info, ExerciseInfo.NewInheritedExerciseType.BALL_GAMES, R.string.exercisetype_text_ballgame);
        appendType(context, sb, info, ExerciseInfo.NewInheritedExerciseType.RUNNING, R.string.exercisetype_text_runnning);
        appendType(context, sb, info, ExerciseInfo.NewInheritedExerciseType.YOGA, R.string.exercisetype_text_yoga);
        appendType(context, sb, info, ExerciseInfo.NewInheritedExerciseType.BIKING, R.string.exercisetype_text_cycling);
        appendType(context, sb, info, ExerciseInfo.NewInheritedExerciseType.HIKING, R.string.exercisetype_text_hiking);
        appendType(context, sb, info, ExerciseInfo.NewInheritedExerciseType.DANCING, R.string.exercisetype_text_dancing);
        appendType(context, sb, info, ExerciseInfo.NewInheritedExerciseType.GYM, R.string.exercisetype_text_bodybuilding);
        appendType(context, sb, info, ExerciseInfo.NewInheritedExerciseType.X_SPORTS, R.string.exercisetype_text_xsports);

        //新的运动类型
        for (ExerciseInfo.NewInheritedExerciseType newType : ExerciseInfo.NewInheritedExerciseType.values()) {
            //X_SPORTS及之前的类型已在上面处理
            if (newType.getValue() <= ExerciseInfo.NewInheritedExerciseType.X_SPORTS.getValue()) {
                continue;
            }
            if (info.getNewInheritedExerciseType().contains(newType.getValue())) {
                sb.append(context.getString(getResIdByNewType(context, newType)));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }
        }

        if (!TextUtils.isEmpty(info.getCustom())) {
            sb.append(info.getCustom());
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (sb.length() > 0) {
            try {
                // Every appended item ends in the separator plus a space, so this removes the last
                // such tail. With "," as the separator, "Walking, Yoga, " becomes "Walking, Yoga".
                sb.delete(sb.length() - context.getString(R.string.calendar_separator).length() - 1, sb.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    private static void appendType(Context context, StringBuilder sb, ExerciseInfo info, ExerciseInfo.NewInheritedExerciseType type, int nameRes) {
        if (info.getNewInheritedExerciseType().contains(type.getValue())) {
            sb.append(context.getString(nameRes));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
    }

    public static int getResIdByNewType(Context context, ExerciseInfo.NewInheritedExerciseType type) {
        if (exerciseTypesOrder == null) {
            exerciseTypesOrder = Arrays.asList(ExerciseInfo.NewInheritedExerciseType.values());
        }
        // The index counts from X_SPORTS: a type declared two places after it gives 2 and the
        // resource name calendar_factors_exercisetype_type_2. A missing resource makes
        // getIdentifier return 0, and getString(0) then throws.
        int index = exerciseTypesOrder.indexOf(type) - exerciseTypesOrder.indexOf(ExerciseInfo.NewInheritedExerciseType.X_SPORTS);
        return context.getResources().getIdentifier("calendar_factors_exercisetype_type_" + index, "string", context.getPackageName());
    }

    public static List<Integer> convert2NewType(ExerciseInfo info) {
        // Without legacy bits, the stored list is returned, or an empty list when there is none.
        if (info.getInheritedExerciseTypes() == 0) {
            if (info.getNewInheritedExerciseType() == null) {
                return new ArrayList<>();
            }
            return info.getNewInheritedExerciseType();
        }
        List<String> list = new ArrayList<>();
        int oldSymptoms = info.getInheritedExerciseTypes();
        // Each legacy type except UNKNOWN is tested against the bitmask. With a mask of 0x05, a
        // type valued 0x04 is kept and one valued 0x06 is not.
        for (ExerciseInfo.InheritedExerciseType symptom : ExerciseInfo.InheritedExerciseType.values()) {
            if (symptom == ExerciseInfo.InheritedExerciseType.UNKNOWN) {
                continue;
            }
            // A type matches only when all of its bits are set.
            if ((symptom.getValue() & oldSymptoms) == symptom.getValue()) {
                // The name is kept because the new enum is looked up by that same name below.
                list.add(symptom.name());
            }
        }

        //和新的运动类型合并
        List<Integer> newType = info.getNewInheritedExerciseType();
        // Converted values are appended to the list the getter returned, or to a new list when it
        // returned null.
        if (newType == null) {
            newType = new ArrayList<>();
        }

        for (String value : list) {
            try {
                // Names with no matching new type are skipped.
                newType.add(ExerciseInfo.NewInheritedExerciseType.valueOf(value).getValue());
            } catch (IllegalArgumentException ie) {
                ie.printStackTrace();
            }
        }

        // Drops duplicates, such as a value both converted from the bitmask and already in the
        // list, and keeps first-seen order: [3, 1, 3] becomes [3, 1].
        List<Integer> cleanList = new ArrayList<>();
        for (Integer item : newType) {
            if (!cleanList.contains(item)) {
                cleanList.add(item);
            }
        }
        return cleanList;
    }
}
