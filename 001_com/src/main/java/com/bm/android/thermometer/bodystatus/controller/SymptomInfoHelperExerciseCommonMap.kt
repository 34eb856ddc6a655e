/*
 * Builds the table that pairs each of ten exercise types with a SymptomInfo carrying the type's
 * value, a false flag, an icon and a label string. The object is a zero-argument function, so
 * calling it returns the table. Each call builds a new map and new SymptomInfo instances, and no
 * state is kept between calls.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.ExerciseInfo
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringR

/**
 * Keyed by ExerciseInfo.NewInheritedExerciseType constants rather than by raw values, so a caller
 * holding only an integer must first turn it into the matching constant before looking it up here;
 * internal keeps this object to its module.
 */
internal object SymptomInfoHelperExerciseCommonMap : () -> Map<ExerciseInfo.NewInheritedExerciseType, SymptomInfo> {
    /**
     * Iteration follows the written order, from WALKING to X_SPORTS, because mapOf with several
     * pairs keeps insertion order. Each entry repeats its key's value as the first SymptomInfo
     * argument, so the key and the stored value must change together. Resource names do not always
     * echo the key: GYM uses the bodybuilding icon and text, and BIKING the cycling ones, so check
     * both ids when adding a type. Types absent here return null from get.
     */
    override fun invoke(): Map<ExerciseInfo.NewInheritedExerciseType, SymptomInfo> = mapOf(
            ExerciseInfo.NewInheritedExerciseType.WALKING to SymptomInfo(
                    ExerciseInfo.NewInheritedExerciseType.WALKING.value,
                    false, R.drawable.log_sport_icon_walking,
                    StringR.string.exercisetype_text_walking
            ),
            ExerciseInfo.NewInheritedExerciseType.RUNNING to SymptomInfo(
                    ExerciseInfo.NewInheritedExerciseType.RUNNING.value,
                    false, R.drawable.log_sport_icon_running,
                    StringR.string.exercisetype_text_runnning
            ),
            ExerciseInfo.NewInheritedExerciseType.SWIMMING to SymptomInfo(
                    ExerciseInfo.NewInheritedExerciseType.SWIMMING.value,
                    false, R.drawable.log_sport_icon_swimming,
                    StringR.string.exercisetype_text_swimming
            ),
            ExerciseInfo.NewInheritedExerciseType.GYM to SymptomInfo(
                    ExerciseInfo.NewInheritedExerciseType.GYM.value,
                    false, R.drawable.log_sport_icon_bodybuilding,
                    StringR.string.exercisetype_text_bodybuilding
            ),
            ExerciseInfo.NewInheritedExerciseType.BALL_GAMES to SymptomInfo(
                    ExerciseInfo.NewInheritedExerciseType.BALL_GAMES.value,
                    false, R.drawable.log_sport_icon_ball,
                    StringR.string.exercisetype_text_ballgame
            ),
            ExerciseInfo.NewInheritedExerciseType.DANCING to SymptomInfo(
                    ExerciseInfo.NewInheritedExerciseType.DANCING.value,
                    false, R.drawable.log_sport_icon_dancing,
                    StringR.string.exercisetype_text_dancing
            ),
            ExerciseInfo.NewInheritedExerciseType.YOGA to SymptomInfo(
                    ExerciseInfo.NewInheritedExerciseType.YOGA.value,
                    false, R.drawable.log_sport_icon_yoga,
                    StringR.string.exercisetype_text_yoga
            ),
            ExerciseInfo.NewInheritedExerciseType.BIKING to SymptomInfo(
                    ExerciseInfo.NewInheritedExerciseType.BIKING.value,
                    false, R.drawable.log_sport_icon_cycling,
                    StringR.string.exercisetype_text_cycling
            ),
            ExerciseInfo.NewInheritedExerciseType.HIKING to SymptomInfo(
                    ExerciseInfo.NewInheritedExerciseType.HIKING.value,
                    false, R.drawable.log_sport_icon_hiking,
                    StringR.string.exercisetype_text_hiking
            ),
            ExerciseInfo.NewInheritedExerciseType.X_SPORTS to SymptomInfo(
                    ExerciseInfo.NewInheritedExerciseType.X_SPORTS.value,
                    false,
                    R.drawable.log_sport_icon_x_sports,
                    StringR.string.exercisetype_text_xsports
            )
    )
}
