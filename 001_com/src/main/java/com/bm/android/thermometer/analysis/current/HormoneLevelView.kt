/*
 * Shows a hormone-level card: a message text plus a phase chart with a cover view sized over the
 * segment for today's cycle phase. initData picks the text source by userStorage.isPrime(): demo
 * data for non-prime users, or repository text for prime users, which is then marked read.
 * afterDataLoad hides the chart when there is no period info or the stage is BLANK. Otherwise it
 * sets the red point and two width fractions. setCoverPosition turns these fractions into pixels
 * once the chart has a size, and the chart's layout listener reruns it on each layout change.
 */
package com.bm.android.thermometer.analysis.current

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.InterpretationReadLog
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import com.basic.controller.LanguageManager
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.analysis.databinding.UiHormoneLevelBinding
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.basic.ui.activity
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.demodata.DemoDataUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HormoneLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Hilt_HormoneLevelView(context, attrs) {

    @Inject
    lateinit var repository: IAnalysisRepository

    @Inject
    lateinit var userStorage: UserStorage

    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint

    /**
     * Fractions of the chart width for the cover's start margin and its width. Both stay 0 until
     * afterDataLoad picks a phase, so until then the cover has zero width.
     */
    private var marginScale = 0f
    private var widthScale = 0f

    private val binding: UiHormoneLevelBinding =
        UiHormoneLevelBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Reapplies the cover size whenever the chart is laid out or resized, since the first
        // setCoverPosition call may come before the chart has a height.
        binding.chartView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            setCoverPosition()
        }
    }

    fun initData(periodInfo: PeriodInfo?, todayTimestamp: Int) {
        // Non-prime users get the chart only after the demo text loads, and if the demo data is
        // null the chart state is never set. Prime users get the chart at once, while the text
        // loads separately.
        if (!userStorage.isPrime()) {
            (context.activity() as? FragmentActivity)?.lifecycleScope?.launchWithCatch {
                val data = DemoDataUtil.getDemoDataSuspend(
                    userStorage.informationType.toInt(),
                    LanguageManager.instance.language
                )
                data ?: return@launchWithCatch
                binding.tvMessage.text = data.data?.hormoneText ?: ""
                afterDataLoad(periodInfo, todayTimestamp)
            }
        } else {
            (context.activity() as? FragmentActivity)?.lifecycleScope?.launchWithCatch {
                val readLog = repository.getHormoneLevelText(
                    userStorage.informationUserId,
                    userStorage.informationFamilyId
                )
                binding.tvMessage.text = readLog.text
                // Marks this hormone text as read for the current user, keyed by the id returned
                // with the text.
                val interpretationReadLog = InterpretationReadLog().apply {
                    type = InterpretationReadLog.Type.HORMONE.value
                    userId = userStorage.informationUserId
                    id = readLog.id
                }
                repository.updateReadTextStatus(
                    userStorage.informationUserId,
                    userStorage.informationFamilyId,
                    interpretationReadLog
                )
            }
            // Runs right away rather than inside the coroutine, so the chart does not wait for the
            // repository text.
            afterDataLoad(periodInfo, todayTimestamp)
        }
    }

    private fun afterDataLoad(periodInfo: PeriodInfo?, todayTimestamp: Int) {
        if (periodInfo != null && periodInfo.metaInfo.stage != PeriodStageType.BLANK) {
            val today = TimeUtil.getDateBeginTimestamp(todayTimestamp)
            showBlank(false)
            if (analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CurrentHormone)) {
                binding.ivRedPoint.visibility = View.VISIBLE
            } else {
                binding.ivRedPoint.visibility = View.GONE
            }
            when {
                // Branches are checked in order, so the phase is the first boundary today has not
                // passed. Each margin is the previous margin plus its width. For example, on a
                // 1000px chart a day inside the fertile window gives a 415px margin and a 115px
                // width.
                today <= periodInfo.menstruationEndTime -> {
                    marginScale = 0f
                    widthScale = 0.155f
                }

                today < periodInfo.fertileWindowStartTime -> {
                    marginScale = 0.155f
                    widthScale = 0.26f
                }

                today <= periodInfo.fertileWindowEndTime -> {
                    marginScale = 0.415f
                    widthScale = 0.115f
                }

                else -> {
                    marginScale = 0.53f
                    widthScale = 0.475f
                }
            }
        } else {
            showBlank(true)
        }
        setCoverPosition()
    }

    private fun setCoverPosition() {
        // A zero height means the chart is not laid out yet; the layout listener calls back here
        // once it is.
        if (binding.chartView.height == 0) return
        // Size and offset the cover relative to the chart once the current layout pass is done
        post {
            val layoutParams = binding.coverView.layoutParams as LayoutParams
            layoutParams.width = (binding.chartView.width * widthScale).toInt()
            layoutParams.height = binding.chartView.height
            layoutParams.marginStart = (binding.chartView.width * marginScale).toInt()
            binding.coverView.layoutParams = layoutParams
        }
    }

    /**
     * Toggles all chart sections together; the message text and red point are left as they are.
     */
    private fun showBlank(blank: Boolean) {
        if (blank) {
            binding.tvOvulation.visibility = View.GONE
            binding.flChart.visibility = View.GONE
            binding.tvCycle.visibility = View.GONE
            binding.llPhase.visibility = View.GONE
            binding.llDesc.visibility = View.GONE
            binding.llDesc2.visibility = View.GONE
        } else {
            binding.tvOvulation.visibility = View.VISIBLE
            binding.flChart.visibility = View.VISIBLE
            binding.tvCycle.visibility = View.VISIBLE
            binding.llPhase.visibility = View.VISIBLE
            binding.llDesc.visibility = View.VISIBLE
            binding.llDesc2.visibility = View.VISIBLE
        }
    }
}
