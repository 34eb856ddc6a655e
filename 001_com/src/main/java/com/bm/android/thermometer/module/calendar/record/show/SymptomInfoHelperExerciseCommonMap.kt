/*
 * Maps each ExerciseInfo.NewInheritedExerciseType to a SymptomInfo holding the type's value, a
 * sport drawable and a label string. As with the other helpers in this package, the table lives in
 * a Function0 object whose invoke rebuilds the map on every call.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.ExerciseInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * The object holds no state, and all of its data is produced inside invoke.
 */
internal val SymptomInfoHelperExerciseCommonMap = object : Function0<Map<ExerciseInfo.NewInheritedExerciseType, SymptomInfo>> {
    override fun invoke(): Map<ExerciseInfo.NewInheritedExerciseType, SymptomInfo> {
        // The ten entries keep this order, with walking first and X_SPORTS last, and a type
        // outside them returns null from get. The first SymptomInfo argument is always the key's
        // own value and the second is always false, so the enum's value can be read back from the
        // SymptomInfo alone.
        return mapOf(
                Pair(ExerciseInfo.NewInheritedExerciseType.WALKING, SymptomInfo(ExerciseInfo.NewInheritedExerciseType.WALKING.value, false, R.drawable.log_sport_icon_walking, R.string.exercisetype_text_walking)),
                Pair(ExerciseInfo.NewInheritedExerciseType.RUNNING, SymptomInfo(ExerciseInfo.NewInheritedExerciseType.RUNNING.value, false, R.drawable.log_sport_icon_running, R.string.exercisetype_text_runnning)),
                Pair(ExerciseInfo.NewInheritedExerciseType.SWIMMING, SymptomInfo(ExerciseInfo.NewInheritedExerciseType.SWIMMING.value, false, R.drawable.log_sport_icon_swimming, R.string.exercisetype_text_swimming)),
                Pair(ExerciseInfo.NewInheritedExerciseType.GYM, SymptomInfo(ExerciseInfo.NewInheritedExerciseType.GYM.value, false, R.drawable.log_sport_icon_bodybuilding, R.string.exercisetype_text_bodybuilding)),
                Pair(ExerciseInfo.NewInheritedExerciseType.BALL_GAMES, SymptomInfo(ExerciseInfo.NewInheritedExerciseType.BALL_GAMES.value, false, R.drawable.log_sport_icon_ball, R.string.exercisetype_text_ballgame)),
                Pair(ExerciseInfo.NewInheritedExerciseType.DANCING, SymptomInfo(ExerciseInfo.NewInheritedExerciseType.DANCING.value, false, R.drawable.log_sport_icon_dancing, R.string.exercisetype_text_dancing)),
                Pair(ExerciseInfo.NewInheritedExerciseType.YOGA, SymptomInfo(ExerciseInfo.NewInheritedExerciseType.YOGA.value, false, R.drawable.log_sport_icon_yoga, R.string.exercisetype_text_yoga)),
                Pair(ExerciseInfo.NewInheritedExerciseType.BIKING, SymptomInfo(ExerciseInfo.NewInheritedExerciseType.BIKING.value, false, R.drawable.log_sport_icon_cycling, R.string.exercisetype_text_cycling)),
                Pair(ExerciseInfo.NewInheritedExerciseType.HIKING, SymptomInfo(ExerciseInfo.NewInheritedExerciseType.HIKING.value, false, R.drawable.log_sport_icon_hiking, R.string.exercisetype_text_hiking)),
                Pair(ExerciseInfo.NewInheritedExerciseType.X_SPORTS, SymptomInfo(ExerciseInfo.NewInheritedExerciseType.X_SPORTS.value, false, R.drawable.log_sport_icon_x_sports, R.string.exercisetype_text_xsports))
        )
    }
}
