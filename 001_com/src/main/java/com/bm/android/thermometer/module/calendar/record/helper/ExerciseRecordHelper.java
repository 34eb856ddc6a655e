/*
 * Turns exercise body-status data into calendar content. getRecord parses through the base helper
 * and replaces the type list with convert2NewType's result, which merges the legacy bitmask into
 * the list of new type values without duplicates, so hasRecord and getRecordResult only need that
 * list. The summary lists fixed labels for types up to X_SPORTS, then later types whose labels are
 * found by resource name through getResIdByNewType, then custom text. A static, lazily filled copy
 * of the enum order backs those lookups and is shared by all instances.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.ExerciseInfo;

import com.bm.android.thermometer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExerciseRecordHelper extends BaseRecordHelper<ExerciseInfo> {
    /**
     * Null until the first getResIdByNewType call fills it with the enum constants in declaration
     * order.
     */
    private static List<ExerciseInfo.NewInheritedExerciseType> exerciseTypesOrder = null;

    public ExerciseRecordHelper(Context context) {
        super(context);
    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.EXERCISE;
    }

    @Override
    ExerciseInfo getRecord(String dataDetail) {
        ExerciseInfo record = super.getRecord(dataDetail);
        List<Integer> newInheritedExerciseType = convert2NewType(record);
        record.setNewInheritedExerciseType(newInheritedExerciseType);
        return record;
    }

    @Override
    boolean hasRecord(ExerciseInfo exercise) {

        // A list holding only CUSTOM counts as a record only if custom text exists, so picking the
        // custom option without text reads as empty.
        if (exercise.getNewInheritedExerciseType().size() == 1 && exercise.getNewInheritedExerciseType().get(0) == ExerciseInfo.NewInheritedExerciseType.CUSTOM.getValue()) {
            return !TextUtils.isEmpty(exercise.getCustom());
        } else {
            boolean hasNewInheritType = exercise.getNewInheritedExerciseType() != null && !exercise.getNewInheritedExerciseType().isEmpty();

            // Otherwise any legacy bit, hasCustom, or a non-empty new list is enough.
            return exercise.getInheritedExerciseTypes() != 0 || exercise.hasCustom() || hasNewInheritType;
        }

    }

    @Override
    String getRecordResult(ExerciseInfo info) {
        StringBuilder sb = new StringBuilder();
        if(info.getNewInheritedExerciseType() == null){
            return sb.toString();
        }
        // Fixed types appear in this hard-coded order, not the stored order; each is followed by
        // the separator and a space, which is trimmed from the last entry below.
        if (info.getNewInheritedExerciseType().contains(ExerciseInfo.NewInheritedExerciseType.WALKING.getValue())) {
            sb.append(context.getString(R.string.exercisetype_text_walking));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (info.getNewInheritedExerciseType().contains(ExerciseInfo.NewInheritedExerciseType.SWIMMING.getValue())) {
            sb.append(context.getString(R.string.exercisetype_text_swimming));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (info.getNewInheritedExerciseType().contains(ExerciseInfo.NewInheritedExerciseType.BALL_GAMES.getValue())) {
            sb.append(context.getString(R.string.exercisetype_text_ballgame));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (info.getNewInheritedExerciseType().contains(ExerciseInfo.NewInheritedExerciseType.RUNNING.getValue())) {
            sb.append(context.getString(R.string.exercisetype_text_runnning));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (info.getNewInheritedExerciseType().contains(ExerciseInfo.NewInheritedExerciseType.YOGA.getValue())) {
            sb.append(context.getString(R.string.exercisetype_text_yoga));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (info.getNewInheritedExerciseType().contains(ExerciseInfo.NewInheritedExerciseType.BIKING.getValue())) {
            sb.append(context.getString(R.string.exercisetype_text_cycling));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (info.getNewInheritedExerciseType().contains(ExerciseInfo.NewInheritedExerciseType.HIKING.getValue())) {
            sb.append(context.getString(R.string.exercisetype_text_hiking));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (info.getNewInheritedExerciseType().contains(ExerciseInfo.NewInheritedExerciseType.DANCING.getValue())) {
            sb.append(context.getString(R.string.exercisetype_text_dancing));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (info.getNewInheritedExerciseType().contains(ExerciseInfo.NewInheritedExerciseType.GYM.getValue())) {
            sb.append(context.getString(R.string.exercisetype_text_bodybuilding));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }
        if (info.getNewInheritedExerciseType().contains(ExerciseInfo.NewInheritedExerciseType.X_SPORTS.getValue())) {
            sb.append(context.getString(R.string.exercisetype_text_xsports));
            sb.append(context.getString(R.string.calendar_separator));
            sb.append(' ');
        }

        //新的运动类型
        for (ExerciseInfo.NewInheritedExerciseType newType : ExerciseInfo.NewInheritedExerciseType.values()) {
            //X_SPORTS及之前的类型已在上面处理
            if (newType.getValue() <= ExerciseInfo.NewInheritedExerciseType.X_SPORTS.getValue()) {
                continue;
            }
            // Types valued above X_SPORTS follow in enum declaration order, labelled through
            // getResIdByNewType.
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
        // Removes the separator plus one space from the end; with a one-character separator S, 'A'
        // + S + ' ' shrinks back to 'A'. A failing delete is printed and the text is returned
        // untrimmed.
        if (sb.length() > 0) {
            try {
                sb.delete(sb.length() - context.getString(R.string.calendar_separator).length() - 1, sb.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Derives a resource name from the type's position after X_SPORTS: with X_SPORTS at index 9
     * and the type at 11, index is 2 and calendar_factors_exercisetype_type_2 is looked up in the
     * app package. getIdentifier returns 0 when no such string exists.
     */
    public static int getResIdByNewType(Context context, ExerciseInfo.NewInheritedExerciseType type) {
        if (exerciseTypesOrder == null) {
            exerciseTypesOrder = Arrays.asList(ExerciseInfo.NewInheritedExerciseType.values());
        }
        int index = exerciseTypesOrder.indexOf(type) - exerciseTypesOrder.indexOf(ExerciseInfo.NewInheritedExerciseType.X_SPORTS);
        return context.getResources().getIdentifier("calendar_factors_exercisetype_type_" + index, "string", context.getPackageName());
    }

    /**
     * A zero legacy mask needs no conversion: the stored list is returned, or a new empty list if
     * it is null, so the result is never null.
     */
    public static List<Integer> convert2NewType(ExerciseInfo info) {
        if (info.getInheritedExerciseTypes() == 0) {
            if (info.getNewInheritedExerciseType() == null) {
                return new ArrayList<>();
            }
            return info.getNewInheritedExerciseType();
        }
        List<String> list = new ArrayList<>();
        int oldSymptoms = info.getInheritedExerciseTypes();
        // Every legacy constant except UNKNOWN whose bits are all set in the mask contributes its
        // constant name, in enum order.
        for (ExerciseInfo.InheritedExerciseType symptom : ExerciseInfo.InheritedExerciseType.values()) {
            if (symptom == ExerciseInfo.InheritedExerciseType.UNKNOWN) {
                continue;
            }
            if ((symptom.getValue() & oldSymptoms) == symptom.getValue()) {
                list.add(symptom.name());
            }
        }

        //和新的运动类型合并
        List<Integer> newType = info.getNewInheritedExerciseType();
        if (newType == null) {
            newType = new ArrayList<>();
        }

        // Each name is matched to the new constant of the same name; a name with no new
        // counterpart throws IllegalArgumentException, which is printed and skipped so the rest
        // still convert.
        for (String value : list) {
            try {
                newType.add(ExerciseInfo.NewInheritedExerciseType.valueOf(value).getValue());
            } catch (IllegalArgumentException ie) {
                ie.printStackTrace();
            }
        }


        // Drops duplicates keeping the first occurrence, so a type both stored and set in the mask
        // appears once, at its stored position.
        List<Integer> cleanList = new ArrayList<>();
        for (Integer item : newType) {
            if (!cleanList.contains(item)) {
                cleanList.add(item);
            }
        }
        return cleanList;
    }

    /**
     * Extra exercises share the custom button icons: pressed gives the pressed one.
     */
    public static int getCustomIconByType(Context context, ExerciseInfo.NewInheritedExerciseType type, boolean pressed) {
        // Neither context nor type changes the result; only pressed chooses between the two
        // drawables.
        return pressed ? R.drawable.log_btn_diybtn_press : R.drawable.log_btn_diybtn_normal;
    }
}
