/*
 * A calendar analysis row view that shows a time and cycle-day header above a stack of pregnancy
 * diet entries. Its constructor inflates the diet layout and caches the header, content container
 * and divider views that the other methods write to. setDietInfos appends one inflated record row
 * per entry into the container, filling up to four detail lines from EatingHabitsRecordHelper, and
 * clearCache empties it again.
 */
package com.bm.android.thermometer.module.calendar.record.analysis

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import cn.belvatix.be.model.bodystatus.PregnantFoodInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.UiDietAnalysisRecordBinding
import com.bm.android.thermometer.module.calendar.record.IAnalysisItemSetting
import com.bm.android.thermometer.module.calendar.record.IShowDivider
import com.bm.android.thermometer.module.calendar.record.helper.EatingHabitsRecordHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PregnantFoodAnalysisItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    Hilt_PregnantFoodAnalysisItem(context, attrs, defStyleAttr), IShowDivider, IAnalysisItemSetting {
    /**
     * Filled in by Hilt through the generated Hilt_ base class.
     */
    @Inject
    lateinit var userStorage: UserStorage
    lateinit var tvTime: TextView
    lateinit var tvPeriod: TextView
    lateinit var llContent: LinearLayout
    lateinit var divider: View

    /**
     * Inflation must come first, since the findViewById calls below search the children that
     * inflate has just attached to this view.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_analysis_diet, this)
        tvTime = findViewById(R.id.tv_time)
        tvPeriod = findViewById(R.id.tv_period)
        llContent = findViewById(R.id.ll_real_content)
        divider = findViewById(R.id.divider_bottom)
    }

    override fun setTimestamp(timestamp: Int) {
        tvTime.text = getTime(context, timestamp)
        tvPeriod.text = getCycleDays(context, timestamp)
    }

    fun setDietInfos(dietInfos: List<PregnantFoodInfo>) {
        // Rows are appended, not replaced, so calling this twice without clearCache shows both
        // lists one after the other.
        dietInfos.forEach {
            // Inflated with attachToParent false so the row can be added explicitly to llContent
            // instead of directly to this view.
            val createSymptomDialog = UiDietAnalysisRecordBinding.inflate(
                LayoutInflater.from(context), this, false
            )
            createSymptomDialog.tvTime.text = EatingHabitsRecordHelper.getTimeStringByTimestamp(
                createSymptomDialog.root.context, it
            )
            createSymptomDialog.tvDetail1.text =
                EatingHabitsRecordHelper.getClassifyAndHealthyString(
                    createSymptomDialog.root.context, it
                )
            createSymptomDialog.tvDetail2.text = EatingHabitsRecordHelper.getMadeFromString(
                createSymptomDialog.root.context, it
            )
            createSymptomDialog.tvDetail3.text = EatingHabitsRecordHelper.getReasonFromString(
                createSymptomDialog.root.context, it
            )
            createSymptomDialog.tvDetail4.text = EatingHabitsRecordHelper.getDietString(
                createSymptomDialog.root.context, it
            )
            // Each detail line is shown only when its helper returned non-empty text, so an entry
            // with no reason text hides its third line.
            createSymptomDialog.showClassify = !createSymptomDialog.tvDetail1.text.isNullOrEmpty()
            createSymptomDialog.showMade = !createSymptomDialog.tvDetail2.text.isNullOrEmpty()
            createSymptomDialog.showReason = !createSymptomDialog.tvDetail3.text.isNullOrEmpty()
            createSymptomDialog.showDiet = !createSymptomDialog.tvDetail4.text.isNullOrEmpty()
            llContent.addView(createSymptomDialog.root)
        }
    }

    fun clearCache() {
        llContent.removeAllViews()
    }

    override fun showDivider(show: Boolean) {
        // INVISIBLE rather than GONE keeps the divider's space, so the row height stays the same
        // whether or not it shows.
        divider.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun resetTimeAndCycleDays(timeWidth: Int, cycleDaysWidth: Int) {

    }

}
