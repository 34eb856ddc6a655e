/*
 * Shows mood statistics split into a positive and a negative group, with a summary sentence, a
 * total per group and a list of category rows for the selected group. setData sorts the incoming
 * MoodInfo list into positiveList and negativeList by category, counts them, then sets selectedTab
 * to -1 and back to 0. Each real change of selectedTab runs the tab animation and swaps the
 * adapter's data. Clicks on the two tab containers set selectedTab and send a tracking event. The
 * nested adapter draws one row per category, with its mood cells ordered by count.
 */
package com.bm.android.thermometer.analysis.widgets

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.bodystatus.Emotions

import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.analysis.databinding.AnalysisStatisticsCardBinding
import com.bm.android.thermometer.analysis.mood.CommonMoodValues
import com.bm.android.thermometer.analysis.mood.MoodInfo
import com.bm.android.thermometer.analysis.util.getMoodNameResByType
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlin.properties.Delegates

import org.json.JSONException
import org.json.JSONObject

/**
 * 心情解读卡片 - 心情种类频率
 *
 */
class MoodStatisticsCard @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {

    private val TAG = "MoodStatisticsCard"

    /**
     * Inflated into this card with attachToRoot true on first access; initCard in init is that
     * first access, so the layout exists once construction ends.
     */
    private val binding: AnalysisStatisticsCardBinding by lazy {
        AnalysisStatisticsCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Starts at -1 and fires only when the value differs. So setData sets -1 and then 0, which
     * makes the animation and the positive data reload even when tab 0 was already shown.
     */
    private var selectedTab: Int by Delegates.observable(-1) { _, old, new ->
        if (old != new) {
            switchTabAnimation(new)
            switchDataSet(new)
        }
    }

    /**
     * Inactive buttons settle at scale 0.967 and the active one at 1.033. Every animator in this
     * card uses the 500 ms duration.
     */
    private val scaleSrc = 0.967f
    private val scaleDst = 1.033f
    private val animTime = 500L

    class MoodStatisticsAdapter : BaseQuickAdapter<MoodInfo, BaseViewHolder>(R.layout.analysis_statistics_item) {
        override fun convert(holder: BaseViewHolder, item: MoodInfo) {
            val tvMoodName = holder.getView<TextView>(R.id.tv_mood_name)
            val llContainer = holder.getView<LinearLayout>(R.id.ll_container)
            tvMoodName.text = item.category
            // Holders are recycled, so cells from a previous binding must be removed or they would
            // pile up in the row.
            llContainer.removeAllViews()
            // Sorts the item's own list in place by count, highest first, so the MoodInfo passed
            // in is changed.
            if (item.list.size > 1)
                item.list.sortByDescending { it.second }
            item.list.forEach { (moodType, times) ->
                LayoutInflater.from(context)
                    .inflate(R.layout.analysis_statistics_cell, llContainer, false).apply {
                        findViewById<ImageView>(R.id.image).setImageResource(getMoodIconByType(context, moodType))
                        findViewById<TextView>(R.id.name).text =
                            context.getString(
                                getMoodNameResByType(context, moodType)
                            )
                        findViewById<TextView>(R.id.count).text = "${times}x"
                        llContainer.addView(this)
                    }
            }
        }

        /**
         * Looks up a drawable named from type.value. getIdentifier returns 0 when there is no such
         * resource, and then the happiness icon is used instead.
         */
        fun getMoodIconByType(context: Context, type: Emotions.InheritedEmotionType): Int {
            val identifier = context.resources.getIdentifier(
                "log_mood_icon_${type.value}",
                "drawable", context.packageName
            )
            return if (identifier <= 0) R.drawable.analysis_mood_explain_happiness
            else identifier
        }
    }

    private val mAdapter = MoodStatisticsAdapter()

    init {
        initCard()
        initList()
    }

    private fun initCard() {
        // Draws the positive tab as selected while selectedTab is still -1. Before layout,
        // clPositive.left is 0, so the indicator sits at 60 dp.
        switchTabAnimation(0)
        binding.clPositive.setOnClickListener {
            selectedTab = 0
            sensorClickMoodInterpretationEmo("Positive")
        }
        binding.clNegative.setOnClickListener {
            selectedTab = 1
            sensorClickMoodInterpretationEmo("Negative")
        }
    }

    private fun initList() {
        // The list itself never scrolls vertically.
        binding.recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.recyclerView.adapter = mAdapter
        val emptyView = LayoutInflater.from(context)
            .inflate(R.layout.analysis_statistics_empty, binding.recyclerView, false)
        // Shown whenever the adapter's list is empty, for example when a group has no moods.
        mAdapter.setEmptyView(emptyView)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Adds a 10 dp gap below every row, the last one included.
                outRect.bottom = CommonUtil.dpToPxFloat(10F).toInt()
            }
        })
    }

    private var negativeList: List<MoodInfo> = listOf()
    private var positiveList: List<MoodInfo> = listOf()

    /**
     * -1 未选中 0 选中positive， 1 选中negative
     */
    internal fun switchTabAnimation(tab: Int) {
        //动画
        if (tab == 0) {
            //颜色变更
            colorAnimator(
                com.base.libs.R.color.analysis_mood_statistic_card_not_selected_color,
                com.base.libs.R.color.main,
                com.base.libs.R.color.textMain,
                com.base.libs.R.color.white_force, binding.clPositive
            )
            // This mirror call fades the other button back to the not-selected background and
            // turns its text from white_force to textMain.
            colorAnimator(
                com.base.libs.R.color.main,
                com.base.libs.R.color.analysis_mood_statistic_card_not_selected_color,
                com.base.libs.R.color.white_force,
                com.base.libs.R.color.textMain, binding.clNegative
            )

            //尺寸调整
            viewZoomBigAnimator(binding.clPositive)
            viewZoomSmallAnimator(binding.clNegative)

            //透明度调整
            alphaAnimator(0.6f, 1f, binding.clPositive)
            alphaAnimator(1f, 0.6f, binding.clNegative)
            // Moves the direction indicator to 60 dp right of the chosen button's left edge. For
            // example, left = 200 px at density 2 gives 200 + 120 = 320 px.
            refreshDirectPosition(true)
        } else {
            // Any tab other than 0 lands here, including the -1 that setData sets first. So a
            // reset briefly starts the negative-side animations before tab 0 reverses them.
            colorAnimator(
                com.base.libs.R.color.analysis_mood_statistic_card_not_selected_color,
                com.base.libs.R.color.main,
                com.base.libs.R.color.textMain,
                com.base.libs.R.color.white_force, binding.clNegative
            )
            colorAnimator(
                com.base.libs.R.color.main,
                com.base.libs.R.color.analysis_mood_statistic_card_not_selected_color,
                com.base.libs.R.color.white_force,
                com.base.libs.R.color.textMain, binding.clPositive
            )

            //尺寸调整
            viewZoomBigAnimator(binding.clNegative)
            viewZoomSmallAnimator(binding.clPositive)

            //透明度调整
            alphaAnimator(0.6f, 1f, binding.clNegative)
            alphaAnimator(1f, 0.6f, binding.clPositive)

            refreshDirectPosition(false)
        }
    }

    private fun refreshDirectPosition(isLeft: Boolean) {
        if (isLeft) {
            binding.symptomDirectView.position = binding.clPositive.left + CommonUtil.dpToPxFloat(60F)
        } else {
            binding.symptomDirectView.position = binding.clNegative.left + CommonUtil.dpToPxFloat(60F)
        }
    }

    internal fun switchDataSet(tab: Int) {
        if (tab == 0) {
            // setList replaces the whole data set. An empty group brings up the empty view.
            mAdapter.setList(positiveList)
        } else {
            mAdapter.setList(negativeList)
        }
    }

    private fun viewZoomBigAnimator(view: View) {
        val set = AnimationSet(true)
        // Scales from 0.967 to 1.033 in both axes around the bottom centre (pivot 0.5, 1.0
        // relative to self).
        val animation = ScaleAnimation(
            scaleSrc,
            scaleDst,
            scaleSrc,
            scaleDst,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            1.0f
        )
        animation.duration = animTime
        // fillAfter is set on both the animation and the set so the final scale stays after the
        // 500 ms end. clearAnimation first stops a running scale so the new one starts at its own
        // from-value.
        animation.fillAfter = true
        set.addAnimation(animation)
        set.fillAfter = true
        view.clearAnimation()
        view.startAnimation(set)
    }

    private fun viewZoomSmallAnimator(view: View) {
        val set = AnimationSet(true)
        // The reverse of viewZoomBigAnimator, shrinking from 1.033 to 0.967 around the same
        // bottom-centre pivot.
        val animation = ScaleAnimation(
            scaleDst,
            scaleSrc,
            scaleDst,
            scaleSrc,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            1.0f
        )
        animation.duration = animTime
        animation.fillAfter = true
        set.addAnimation(animation)
        set.fillAfter = true
        view.clearAnimation()
        view.startAnimation(set)
    }

    private fun colorAnimator(
        preColor: Int,
        currColor: Int,
        preTextColor: Int,
        currTextColor: Int, view: View
    ) {
        // Background colours are read through SkinUtil, while text colours come straight from
        // resources.
        val preColorInt = SkinUtil.getColor(context, preColor)
        val currColorInt = SkinUtil.getColor(context, currColor)
        val preColorTextInt = resources.getColor(preTextColor, null)
        val currColorTextInt = resources.getColor(currTextColor, null)
        var list: List<TextView>? = null
        if (view is ViewGroup) {
            // Only direct TextView children are recoloured. A TextView nested deeper in the
            // container keeps its colour.
            list = view.children.filter { it is TextView }.map { it as TextView }.toList()
            if (list.isNotEmpty()) {
                val textAnimator = ValueAnimator.ofInt(preColorTextInt, currColorTextInt)
                textAnimator.addUpdateListener { valueAnimator ->
                    val curColor = valueAnimator.animatedValue as Int
                    list.forEach { item ->
                        item.setTextColor(curColor)
                    }
                }
                textAnimator.duration = animTime
                // ArgbEvaluator blends each colour channel separately. Without it, ofInt would
                // step through raw integers and show unrelated colours midway.
                textAnimator.setEvaluator(ArgbEvaluator())
                textAnimator.start()
            }
        }
        val animator = ValueAnimator.ofInt(preColorInt, currColorInt)
        // A new GradientDrawable with 10 dp corners is set as the background on each frame. This
        // replaces any background from the layout.
        val drawable = GradientDrawable()
        drawable.cornerRadius = CommonUtil.dpToPxFloat(10F)
        animator.addUpdateListener { valueAnimator ->
            val curColor = valueAnimator.animatedValue as Int
            drawable.color = ColorStateList.valueOf(curColor)
            view.background = drawable
        }
        animator.duration = animTime
        animator.setEvaluator(ArgbEvaluator())
        animator.start()
    }

    /**
     * Fades the container's direct children, not the container itself. The start value is set
     * explicitly, so each fade jumps to startAlpha first.
     */
    private fun alphaAnimator(startAlpha: Float, endAlpha: Float, view: View) {
        var list: List<View>? = null
        if (view is ViewGroup) {
            list = view.children.toList()
        }
        if (list != null) {
            list.forEach {
                val animator = ObjectAnimator.ofFloat(it, "alpha", startAlpha, endAlpha)
                animator.duration = animTime
                animator.start()
            }
        }
    }

    fun setData(list: List<MoodInfo>, phase: Int) {
        // Reset first so that the later assignment of 0 always triggers the observer.
        selectedTab = -1
        val phaseName = CommonMoodValues.getPhaseName(phase, context)
        // Categories at indices 0 to 2 of getAllMoodTypes count as positive and 3 to 5 as
        // negative. Entries with an empty list are dropped, and any other category appears in
        // neither group.
        positiveList = list.filter {
            it.list.isNotEmpty() && (it.category == CommonMoodValues.getAllMoodTypes(context)[0] || it.category == CommonMoodValues.getAllMoodTypes(
                context
            )[1]
                    || it.category == CommonMoodValues.getAllMoodTypes(context)[2])
        }.toList()
        negativeList = list.filter {
            it.list.isNotEmpty() && (it.category == CommonMoodValues.getAllMoodTypes(context)[3] || it.category == CommonMoodValues.getAllMoodTypes(
                context
            )[4]
                    || it.category == CommonMoodValues.getAllMoodTypes(context)[5])
        }
        // Sums the counts of every mood pair. For example, [(a,2),(b,3)] and [(c,1)] give
        // positiveCount 6.
        var positiveCount = 0
        positiveList.forEach { info ->
            positiveCount += info.list.sumOf { pair -> pair.second }
        }
        var negativeCount = 0
        negativeList.forEach { info ->
            negativeCount += info.list.sumOf { pair -> pair.second }
        }
        // The plural unit is used only when a count is above 1, so 0 and 1 both take the singular
        // resources. The arguments are passed in this order: total with unit, phase name, positive
        // count with time unit, mood unit, then the same two for negative.
        binding.tvDesc.text = String.format(
            context.getString(com.base.strings.femometer.R.string.mood_analysis_positive_negative_times),
            "${positiveCount + negativeCount} ${if (positiveCount + negativeCount > 1) context.getString(com.base.strings.femometer.R.string.commom_unit_moods) else context.getString(com.base.strings.femometer.R.string.commom_unit_mood)}",
            phaseName,
            "$positiveCount ${if (positiveCount > 1) context.getString(com.base.strings.femometer.R.string.common_unit_time2) else context.getString(com.base.strings.femometer.R.string.common_unit_time1)}",
            if (positiveCount > 1) context.getString(com.base.strings.femometer.R.string.commom_unit_moods) else context.getString(com.base.strings.femometer.R.string.commom_unit_mood),
            "$negativeCount ${if (negativeCount > 1) context.getString(com.base.strings.femometer.R.string.common_unit_time2) else context.getString(com.base.strings.femometer.R.string.common_unit_time1)}",
            if (negativeCount > 1) context.getString(com.base.strings.femometer.R.string.commom_unit_moods) else context.getString(com.base.strings.femometer.R.string.commom_unit_mood)
        )
        // A zero count shows "-x" rather than "0x".
        binding.tvPositiveCount.text = if (positiveCount == 0) "-x" else "${positiveCount}x"
        binding.tvNegativeCount.text = if (negativeCount == 0) "-x" else "${negativeCount}x"
        // Set last so the observer loads positiveList after both lists and the texts are ready.
        selectedTab = 0
    }

    private fun sensorClickMoodInterpretationEmo(emoType: String) {
        try {
            // Sends the "ClickMoodInterpretationEmo" event with the emoType property. A
            // JSONException from put is caught and printed, so the tab switch done before this
            // call still stands.
            SensorsDataManager.getInstance().track(
                "ClickMoodInterpretationEmo",
                JSONObject().apply {
                    put("emoType", emoType)
                }
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
