/*
 * Card for one symptom forecast: it shows the symptom icon, name, likelihood and a comparison
 * line, then draws a row of ten figures scaled to probabilityOfOthers. The Yes and No buttons
 * record the user's feedback, and Yes also adds the symptom to the physical-symptoms record and
 * uploads it. refreshForecastInteractive runs at construction and after each tap; it hides the
 * Yes/No prompt once feedback or a record exists and sets a matching tip. The whole feedback area
 * is shown only when PrimePartnerManager reports isMaster.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import cn.belvatix.be.model.bodystatus.SymptomForecastBase
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.LayoutTodaySymptomForecastBinding
import com.bm.android.thermometer.module.calendar.record.SymptomCustomOptionsHelper
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.sys.widgets.RichTextManager
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 症状预测单元布局
 */
class TodayForecastItem @JvmOverloads constructor(
        context: Context,
        val userStorage: UserStorage,
        val data: SymptomForecastBase,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init and attached to this view; public so hosts can reach the inner views.
     */
    var binding: LayoutTodaySymptomForecastBinding

    init {
        binding = LayoutTodaySymptomForecastBinding.inflate(LayoutInflater.from(context),
                this, true)

        binding.rlForecastInteractive.visibility = if (PrimePartnerManager.getInstance().isMaster) View.VISIBLE else View.GONE
        val dataSymbol = SymptomForecastHelper.getSymptomData(context, data.symptomType)
        binding.ivSymptom.setImageDrawable(SkinUtil.getTintDrawable(context, dataSymbol.icon, R.color.colorAssist))
        val symptomName = resources.getString(dataSymbol.name)
        binding.tvSymptom.text = symptomName
        binding.tvPercent.text = "${data.likelihood}%"
        binding.tvForecastTip.text = RichTextManager.getInstance().getSpannableString(
                context,
                resources.getString(R.string.analysis_sf_compare, data.probabilityOfOthers.toString(), symptomName)
        )
        // Posted so it runs after layout, when llForecastGirl.width is known; run directly in
        // init, the width would still be 0.
        binding.llForecastGirl.post(object : Runnable {
            override fun run() {
                // Rounds probabilityOfOthers to a count of full figures and uses the remainder to
                // pick a half figure. Example: 47 gives 49.5/10 = 4 full figures, and remainder 7
                // adds a half at index 4. For 58, 60.5/10 gives 6 full figures and remainder 8
                // adds no half. Any value from 0 to 7 gives symbol 0 with a half figure at index
                // 0.
                val symbol = (data.probabilityOfOthers + 2.5).div(10).toInt()
                val existHalf = data.probabilityOfOthers % 10
                // 是否存在50%
                val isHalf = (symbol == 0 && existHalf < 8) || (3 <= existHalf && 7 >= existHalf)
                // Clears earlier figures so the row is rebuilt rather than appended to.
                binding.llForecastGirl.removeAllViews()
                // Nine 10dp gaps sit between the ten figures. Example: width 1000px with 10dp =
                // 30px gives (1000 - 270) / 10 = 73px per figure.
                val totalMargin = CommonUtil.dpToPx(10f) * 9
                val childWidth = (binding.llForecastGirl.width - totalMargin) / 10
                for (index in 0..9) {
                    val img = ImageView(context)
                    val params = LinearLayout.LayoutParams(childWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // The first figure has no left margin, so the margins add up to exactly the
                    // nine gaps subtracted above.
                    if (index != 0) {
                        params.leftMargin = CommonUtil.dpToPx(10f)
                    }
                    img.layoutParams = params
                    if (index < symbol) {
                        img.setImageDrawable(
                                SkinUtil.getTintDrawable(context, R.drawable.symptom_icon_girl_full,
                                        R.color.colorAssist)
                        )
                    } else {
                        if (index == symbol && isHalf) {
                            img.setImageDrawable(
                                    SkinUtil.getDrawable(context, R.drawable.symptom_forecast_icon_half)
                            )
                        } else {
                            img.setImageResource(R.drawable.symptom_icon_girl_empty)
                        }

                    }
                    binding.llForecastGirl.addView(img)
                }
            }
        })

        // Loads the self member's physical-symptoms record from RecordHelper, or starts a new one
        // if there is none.
        binding.btnYes.setOnClickListener { view ->
            var bodyStatus: PhysicalSymptoms? = RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), BodyStatus.StatusType.PHYSICAL_SYMPTOMS) as PhysicalSymptoms?
            if (bodyStatus == null) {
                bodyStatus = PhysicalSymptoms()
            }
            // A null list is replaced by a one-element list; otherwise the symptom is appended
            // without checking for duplicates.
            if (bodyStatus.theNewSymptoms === null) {
                bodyStatus.theNewSymptoms = listOf(data.symptomType)
            } else {
                bodyStatus.theNewSymptoms.add(data.symptomType)
            }
            BodyStatusUtil.uploadBodyStatus(context, userStorage.getUserId(), bodyStatus, userStorage.getSelfMemberId(), BodyStatus.StatusType.PHYSICAL_SYMPTOMS)
            SymptomCustomOptionsHelper.addSelectedSymptomProgram(context, userStorage.getUserId(), data.symptomType)
            // This yes mark is what refreshForecastInteractive reads to hide the prompt and show
            // the "yes" tip.
            SymptomForecastHelper.markForecastClick(data.symptomType, true)
            ToastManager.showToastShort(context, R.string.analysis_sf_feedback_toast)
            FeoStatisticManager.getInstance().recordSymptoms(data.symptomType, true)
            refreshForecastInteractive()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // No only marks the forecast and records the statistic; the symptoms record is left
        // unchanged.
        binding.btnNo.setOnClickListener { view ->
            SymptomForecastHelper.markForecastClick(data.symptomType, false)
            ToastManager.showToastShort(context, R.string.analysis_sf_feedback_toast)
            FeoStatisticManager.getInstance().recordSymptoms(data.symptomType, false)
            refreshForecastInteractive()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Runs once at build time, so a card created after earlier feedback opens with the prompt
        // already hidden.
        refreshForecastInteractive()
    }

    private fun refreshForecastInteractive() {
        // In demo display nothing is updated, so the prompt keeps its layout-default visibility
        // and the tip stays unset.
        if (userStorage.isDemoDisplay) {
            return
        }

        // Reads the record for the current time, which is how a symptom logged elsewhere today
        // also counts as answered.
        val physicalSymptoms = RecordHelper.getInstance().getRecord(userStorage.getSelfMemberId(), System.currentTimeMillis(),
                BodyStatus.StatusType.PHYSICAL_SYMPTOMS) as PhysicalSymptoms?
        var isRecordedYes = physicalSymptoms?.theNewSymptoms?.contains(data.symptomType)
                ?: false
        if (isRecordedYes) {
            // 当天登记完成后，清除不记得标记
            SymptomForecastHelper.clearForecastMark(data.symptomType)
        }
        val dataSymbol = SymptomForecastHelper.getSymptomData(context, data.symptomType)
        val symptomName = resources.getString(dataSymbol.name)
        val isForecastYes = SymptomForecastHelper.isForecastClick(data.symptomType, true)
        val isForecastNo = SymptomForecastHelper.isForecastClick(data.symptomType, false)

        // The prompt shows only while none of the three states holds. Example: after an earlier
        // No, isForecastNo is true, so the prompt is hidden.
        binding.llForecastInteractive.visibility = if (!isRecordedYes && !isForecastYes && !isForecastNo) View.VISIBLE else View.GONE
        // A record or a Yes takes precedence over No. When none of the three holds, the tip text
        // is left as it was.
        if (isRecordedYes || isForecastYes) {
            binding.tvForecastInteractiveTip.text = resources.getString(R.string.analysis_sf_record_yes, symptomName.capitalize())
        } else if (isForecastNo) {
            binding.tvForecastInteractiveTip.text = resources.getString(R.string.analysis_sf_record_no, symptomName.toLowerCase())
        }
    }

    /**
     * Toggles only the red-point indicator; the caller decides when it applies.
     */
    fun showRedPoint(showRedPoint: Boolean) {
        binding.ivRedPoint.visibility = if (showRedPoint) View.VISIBLE else View.GONE
    }
}
