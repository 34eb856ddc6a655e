/*
 * Renders the mood wheel card by summing the counts in each MoodInfo into six buckets, matched by
 * category against the CommonMoodValues types by index. Each bucket becomes one
 * EmotionalRouletteModel with its colors and a label that carries the count, and the wheel gets
 * these rotated so the largest bucket comes first. The same counts also feed a summary sentence in
 * tvDesc2: it names every recorded category, the one with the most records, and that category's
 * per-item counts. Call setPhaseName before setData, because setData reads the phase text for both
 * the wheel center and the summary.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.base.libs.R
import com.bm.android.thermometer.analysis.databinding.AnalysisMoodWheelBinding
import com.bm.android.thermometer.analysis.mood.CommonMoodValues
import com.bm.android.thermometer.analysis.mood.MoodInfo
import com.bm.android.thermometer.analysis.util.getMoodNameResByType
import com.bm.android.thermometer.analysis.widgets.emotional_roulette.EmotionalRouletteModel

class MoodWheelCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflating also attaches the layout to this card, but only on first access, which happens
     * inside setData, so the card stays empty until data is set.
     */
    private val binding by lazy {
        AnalysisMoodWheelBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private var currentPhase = ""
    fun setPhaseName(text: String) {
        currentPhase = text
    }

    fun setData(list: List<MoodInfo>) {
        // The when below reads moodTypes[0] to moodTypes[5] in order until one matches, so this
        // list needs at least six entries; categories that match none are ignored.
        val moodTypes = CommonMoodValues.getAllMoodTypes(context)
        var amount1 = 0
        var amount2 = 0
        var amount3 = 0
        var amount4 = 0
        var amount5 = 0
        var amount6 = 0
        // Each bucket is the sum of the second value of every pair in the matching entries, e.g.
        // two entries of type 0 with pairs (a,2),(b,1) and (c,3) give amount1 = 6.
        list.forEach {
            when (it.category) {
                moodTypes[0] -> {
                    it.list.forEach { pair -> amount1 += pair.second }
                }
                moodTypes[1] -> {
                    it.list.forEach { pair -> amount2 += pair.second }
                }
                moodTypes[2] -> {
                    it.list.forEach { pair -> amount3 += pair.second }
                }
                moodTypes[3] -> {
                    it.list.forEach { pair -> amount4 += pair.second }
                }
                moodTypes[4] -> {
                    it.list.forEach { pair -> amount5 += pair.second }
                }
                moodTypes[5] -> {
                    it.list.forEach { pair -> amount6 += pair.second }
                }
            }
        }

        //最外层的底色
        var rangeList = mutableListOf<EmotionalRouletteModel>()
        // The label gets "\n<count>x" only when the count is positive, e.g. amount1 = 3 gives
        // "<name>\n3x", and the last argument is true only for buckets with records.
        rangeList.add(
            EmotionalRouletteModel(
                resources.getColor(R.color.mood_wheel_happiness_selected, null),
                resources.getColor(R.color.mood_wheel_happiness_unselected, null),
                "${context.getString(com.base.strings.femometer.R.string.logging_mood_type1)}${if (amount1 > 0) "\n${amount1}x" else ""}",
                amount1 > 0
            )
        )
        rangeList.add(
            EmotionalRouletteModel(
                resources.getColor(R.color.mood_wheel_calm_selected, null),
                resources.getColor(R.color.mood_wheel_calm_unselected, null),
                "${context.getString(com.base.strings.femometer.R.string.logging_mood_new_item1)}${if (amount2 > 0) "\n${amount2}x" else ""}",
                amount2 > 0
            )
        )
        rangeList.add(
            EmotionalRouletteModel(
                resources.getColor(R.color.mood_wheel_driven_selected, null),
                resources.getColor(R.color.mood_wheel_driven_unselected, null),
                "${context.getString(com.base.strings.femometer.R.string.logging_mood_type3)}${if (amount3 > 0) "\n${amount3}x" else ""}",
                amount3 > 0
            )
        )
        rangeList.add(
            EmotionalRouletteModel(
                resources.getColor(R.color.mood_wheel_sadness_selected, null),
                resources.getColor(R.color.mood_wheel_sadness_unselected, null),
                "${context.getString(com.base.strings.femometer.R.string.logging_mood_type2)}${if (amount4 > 0) "\n${amount4}x" else ""}",
                amount4 > 0
            )
        )
        rangeList.add(
            EmotionalRouletteModel(
                resources.getColor(R.color.mood_wheel_anger_selected, null),
                resources.getColor(R.color.mood_wheel_anger_unselected, null),
                "${context.getString(com.base.strings.femometer.R.string.logging_mood_type4)}${if (amount5 > 0) "\n${amount5}x" else ""}",
                amount5 > 0
            )
        )
        rangeList.add(
            EmotionalRouletteModel(
                resources.getColor(R.color.mood_wheel_anxiety_selected, null),
                resources.getColor(R.color.mood_wheel_anxiety_unselected, null),
                "${context.getString(com.base.strings.femometer.R.string.logging_mood_type6)}${if (amount6 > 0) "\n${amount6}x" else ""}",
                amount6 > 0
            )
        )
        // Kept in the same order as rangeList, so the names in the summary line up with the wheel
        // segments.
        val moodTypeList = listOf(
            MoodType(
                context.getString(com.base.strings.femometer.R.string.logging_mood_type1), amount1
            ),
            MoodType(
                context.getString(com.base.strings.femometer.R.string.logging_mood_new_item1),
                amount2
            ),
            MoodType(
                context.getString(com.base.strings.femometer.R.string.logging_mood_type3), amount3
            ),
            MoodType(
                context.getString(com.base.strings.femometer.R.string.logging_mood_type2), amount4
            ),
            MoodType(
                context.getString(com.base.strings.femometer.R.string.logging_mood_type4), amount5
            ),
            MoodType(
                context.getString(com.base.strings.femometer.R.string.logging_mood_type6), amount6
            )
        )

        getMostTypeRecordDescribe(moodTypeList, list)
        binding.moodWheel.setCenterText(currentPhase)
        binding.moodWheel.setRangeList(rangeList)
        //从最大的开始显示
        val max = listOf(amount1, amount2, amount3, amount4, amount5, amount6).withIndex().maxBy { it.value }
        val maxType = max.index
        if (maxType!=0){
            val list2 = mutableListOf<EmotionalRouletteModel>()
            // The rotation starts at the largest bucket and wraps with the modulo, e.g. amounts
            // [1,0,4,0,4,2] give index 2 and the order 2,3,4,5,0,1.
            for (index4 in maxType until maxType + rangeList.size) {
                rangeList.getOrNull(index4 % rangeList.size)?.let { list2.add(it) }
            }
            rangeList = list2
        }
        binding.moodWheel.setRangeList(rangeList)
        binding.moodWheel.refresh()
    }

    /**
     * Builds the summary sentence in three parts: all recorded type names and the top type with
     * its count, then one fragment per positive item of the top type, then a closing fragment.
     */
    private fun getMostTypeRecordDescribe(list: List<MoodType>, moodData: List<MoodInfo>) {

        var mostTypeName = ""
        val sb = StringBuilder()

        var maxAmount = 0
        var maxAmountMoodType = ""
        list.forEach {
            // The strict comparison lets an earlier type keep the top spot on a tie; the stored
            // name has a leading space and stays empty when no count is positive.
            if (it.recordCount > maxAmount) {
                maxAmount = it.recordCount
                maxAmountMoodType = " ${it.name}"
            }
            // Joins every type with records using calendar_separator followed by a space, in list
            // order.
            if (it.recordCount > 0) {
                if (mostTypeName.isBlank()) mostTypeName = it.name
                else mostTypeName =
                    "${mostTypeName}${context.getString(com.base.strings.femometer.R.string.calendar_separator)} ${it.name}"
            }
        }
        // common_unit_time1 is used only when the count is exactly 1; any other count, zero
        // included, uses common_unit_time2.
        val dayDesc1 = "$maxAmount ${
            if (maxAmount == 1) context.getString(com.base.strings.femometer.R.string.common_unit_time1)
            else context.getString(com.base.strings.femometer.R.string.common_unit_time2)
        }"
        // The template receives five string arguments in this order: recorded names, phase, top
        // type, phase, count text.
        sb.append(
            String.format(
                context.getString(com.base.strings.femometer.R.string.mood_analysis_chart2_wheel),
                mostTypeName,
                currentPhase,
                maxAmountMoodType,
                currentPhase,
                dayDesc1
            )
        )
        moodData.forEach { item ->
            if (maxAmountMoodType.contains(item.category)) {
                item.list.forEach {
                    // Items with a zero count add nothing; each positive item adds its count with
                    // unit and the name resolved from its first value.
                    if (it.second > 0) {
                        val dayDesc2 =
                            "${it.second} ${if (it.second == 1) context.getString(com.base.strings.femometer.R.string.common_unit_time1) else context.getString(com.base.strings.femometer.R.string.common_unit_time2)}"
                        sb.append(
                            String.format(
                                context.getString(com.base.strings.femometer.R.string.mood_analysis_chart2_wheel1),
                                dayDesc2,
                                context.getString(getMoodNameResByType(context, it.first))
                            )
                        )
                    }
                }
            }
        }
        // The closing fragment is appended whether or not any item fragments were added.
        sb.append(context.getString(com.base.strings.femometer.R.string.mood_analysis_chart2_wheel2))
        binding.tvDesc2.text = sb
    }

}
