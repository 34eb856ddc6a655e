/*
 * Builds the mood conclusion text for a phase and a recorded emotion, and shows it in three text
 * views of an inflated layout. setTipsData is the entry point. It resolves the phase name and
 * picks a mood type linked to that phase. It then checks whether that type and the caller's
 * emotionType fall in the same group and passes the result to getPartAB. The emotion enum
 * separately drives getPartC and getPartD. Both of those look up string resources by names
 * assembled at runtime, so a string must exist for every name they can form.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.belvatix.be.model.bodystatus.Emotions

import com.base.strings.femometer.R
import com.bm.android.thermometer.analysis.databinding.AnalysisUiMoodTipsBinding
import com.bm.android.thermometer.analysis.mood.CommonMoodValues
import com.bm.android.thermometer.analysis.util.getMoodNameResByType

class MoodTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflated and attached to this view only on first access, so the view has no children until
     * setTipsData runs.
     */
    private val binding by lazy {
        AnalysisUiMoodTipsBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * emotionType is compared against the localized mood type strings for the A/B sentence, while
     * emotion alone selects the C and D texts; nothing here checks that the two agree.
     */
    fun setTipsData(
        phase: Int,
        emotionType: String,
        emotion: Emotions.InheritedEmotionType
    ) {
        //Part A
        //phase
        val phaseString = CommonMoodValues.getPhaseName(phase, context)
        // Maps the phase name to a mood type by its position in getAllPhase. Phase 0 gives type 3,
        // phases 1 and 2 give type 0, and any other name, including one matching no listed phase,
        // gives type 4.
        val upPhase = if (phaseString == CommonMoodValues.getAllPhase(context)[0]) {
            CommonMoodValues.getAllMoodTypes(context)[3]
        } else if (phaseString == CommonMoodValues.getAllPhase(context)[1]) {
            CommonMoodValues.getAllMoodTypes(context)[0]
        } else if (phaseString == CommonMoodValues.getAllPhase(context)[2]) {
            CommonMoodValues.getAllMoodTypes(context)[0]
        } else {
            CommonMoodValues.getAllMoodTypes(context)[4]
        }
        //mood type
        val isUpCurrentType =
            emotionType == CommonMoodValues.getAllMoodTypes(context)[0]
                    || emotionType == CommonMoodValues.getAllMoodTypes(context)[1]
                    || emotionType == CommonMoodValues.getAllMoodTypes(context)[2]
        // Types at positions 0 to 2 form the group counted as up. For example, phase 1 yields type
        // 0, so isUpPhaseType is true; an emotionType equal to type 4 then makes the two flags
        // differ.
        val isUpPhaseType = upPhase == CommonMoodValues.getAllMoodTypes(context)[0]
                || upPhase == CommonMoodValues.getAllMoodTypes(context)[1]
                || upPhase == CommonMoodValues.getAllMoodTypes(context)[2]
        // Takes the positive wording when the current type is in the up group, otherwise the
        // negative one; getPartAB uses it only when both flags match.
        val positiveOrNegative =
            context.getString(if (isUpCurrentType) R.string.mood_analysis_current_positive_mood1 else R.string.mood_analysis_current_negative_mood1)
        binding.tvPartAb.text =
            getPartAB(phaseString, upPhase, isUpCurrentType == isUpPhaseType, positiveOrNegative)
        //Part C
        binding.tvPartC.text = getPartC(phaseString, emotion)
        //Part D
        binding.tvPartD.text = getPartD(emotion)
    }

    private fun getPartAB(
        phase: String,
        upPhase: String,
        isEquals: Boolean,
        positiveOrNegative: String
    ): String {
        // Both branches start with the same part A sentence built from the phase and its linked
        // type. Only the second sentence varies: part B1 inserts positiveOrNegative, while part B3
        // takes no argument.
        return if (isEquals) {
            "${
                String.format(
                    context.getString(R.string.mood_analysis_conclusion_part_a),
                    phase,
                    upPhase
                )
            } ${
                String.format(
                    context.getString(R.string.mood_analysis_conclusion_part_b1),
                    positiveOrNegative
                )
            }"


        } else {
            "${
                String.format(
                    context.getString(R.string.mood_analysis_conclusion_part_a),
                    phase,
                    upPhase
                )
            } ${
                context.getString(R.string.mood_analysis_conclusion_part_b3)
            }"
        }
    }

    /**
     * Returns two sentences. The first formats part C with the emotion's display name, the phase
     * and the group's mood type; the second is the group-specific tip.
     */
    private fun getPartC(
        phase: String,
        currentMonthMoodNameTypeValue: Emotions.InheritedEmotionType
    ): String {
        var upMood = ""
        var keyName = ""
        // Each listed emotion falls into one of six groups. The group sets upMood to the mood type
        // at the same position (0 to 5) and keyName to the suffix of the tip resource. Emotions
        // not listed keep both initial values.
        when (currentMonthMoodNameTypeValue) {
            Emotions.InheritedEmotionType.HAPPY,
            Emotions.InheritedEmotionType.CONFIDENT,
            Emotions.InheritedEmotionType.ENERGETIC,
            Emotions.InheritedEmotionType.FRISKY,
            Emotions.InheritedEmotionType.SOCIABLE,
            Emotions.InheritedEmotionType.EXCITED,
            Emotions.InheritedEmotionType.OPTIMISTIC,
            Emotions.InheritedEmotionType.IN_LOVE,
            Emotions.InheritedEmotionType.JOYFUL,
            -> {
                upMood = CommonMoodValues.getAllMoodTypes(context)[0]
                keyName = "happiness"
            }

            Emotions.InheritedEmotionType.CALM,
            Emotions.InheritedEmotionType.RELAXED,
            Emotions.InheritedEmotionType.PEACEFUL,
            Emotions.InheritedEmotionType.CONTENT,
            Emotions.InheritedEmotionType.GRATEFUL,
            Emotions.InheritedEmotionType.REFLECTIVE,
            -> {
                upMood = CommonMoodValues.getAllMoodTypes(context)[1]
                keyName = "calm"
            }

            Emotions.InheritedEmotionType.MOTIVATED,
            Emotions.InheritedEmotionType.FOCUSED,
            Emotions.InheritedEmotionType.INSPIRED,
            Emotions.InheritedEmotionType.CREATIVE,
            Emotions.InheritedEmotionType.COURAGEOUS,
            -> {
                upMood = CommonMoodValues.getAllMoodTypes(context)[2]
                keyName = "driven"
            }

            Emotions.InheritedEmotionType.SAD_ADD,
            Emotions.InheritedEmotionType.EMOTIONAL,
            Emotions.InheritedEmotionType.DEPRESSED,
            Emotions.InheritedEmotionType.EXHAUSTED,
            Emotions.InheritedEmotionType.SENSITIVE,
            Emotions.InheritedEmotionType.APATHETIC,
            Emotions.InheritedEmotionType.SELF_CRITICAL,
            Emotions.InheritedEmotionType.SAD,
            Emotions.InheritedEmotionType.UNSOCIABLE,
            -> {
                upMood = CommonMoodValues.getAllMoodTypes(context)[3]
                keyName = "sadness"
            }

            Emotions.InheritedEmotionType.ANGRY,
            Emotions.InheritedEmotionType.IRRITABLE_ADD,
            Emotions.InheritedEmotionType.CRANKY,
            Emotions.InheritedEmotionType.STRESSED,
            Emotions.InheritedEmotionType.FRUSTRATED,
            Emotions.InheritedEmotionType.IMPATIENT,
            Emotions.InheritedEmotionType.FURIOUS,
            Emotions.InheritedEmotionType.JEALOUS,
            -> {
                upMood = CommonMoodValues.getAllMoodTypes(context)[4]
                keyName = "anger"
            }

            Emotions.InheritedEmotionType.SCARED,
            Emotions.InheritedEmotionType.ANXIOUS,
            Emotions.InheritedEmotionType.OVERWHELMED,
            Emotions.InheritedEmotionType.WORRIED,
            Emotions.InheritedEmotionType.OBSESSIVE_THOUGHTS,
            Emotions.InheritedEmotionType.IRRITABLE,
            Emotions.InheritedEmotionType.GUILTY,
            -> {
                upMood = CommonMoodValues.getAllMoodTypes(context)[5]
                keyName = "anxiety"
            }

            else -> {}
        }
        // the tip text is looked up by resource name built from the mood group key
        return "${
            String.format(
                context.getString(R.string.mood_analysis_conclusion_part_c),
                context.getString(getMoodNameResByType(context, currentMonthMoodNameTypeValue)),
                phase,
                upMood
            )
        } ${
            context.getString(
                context.resources.getIdentifier(
                    "mood_analysis_conclusion_part_c_$keyName",
                    "string",
                    context.packageName
                )
            )
        }"
    }

    /**
     * Resolves a string whose name ends in the emotion's value. If no such resource exists,
     * getIdentifier returns 0 and getString throws Resources.NotFoundException.
     */
    private fun getPartD(currentMonthMoodNameTypeValue: Emotions.InheritedEmotionType): String {
        return context.getString(
            context.resources.getIdentifier(
                "mood_analysis_conclusion_part_d_${currentMonthMoodNameTypeValue.value}",
                "string",
                context.packageName
            )
        )
    }
}
