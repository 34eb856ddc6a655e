/*
 * Shows past cycles on a horizontal chart, with a date-range label for the selected cycle.
 * loadData starts an asynchronous summary request whose result only sets the chart's average-cycle
 * limit line. Without waiting for that request, it builds the chart from locally stored history
 * periods. Tapping a point replaces the range label with that cycle's first and last day.
 */
package com.bm.android.thermometer.module.curve

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.belvatix.be.model.BodyStatusSummary
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.bodystatus.summary.PeriodSummary
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.ActivityHorizontalCycleBinding
import com.bm.android.thermometer.module.charge.sta.utils.SummaryUtils
import com.bm.android.thermometer.module.curve.chart.CycleEntry
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.network.exceptions.NetworkException
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class HorizontalCycleActivity : Hilt_HorizontalCycleActivity() {
    /**
     * Injected by Hilt; supplies the user and family ids for the summary request.
     */
    private lateinit var binding: ActivityHorizontalCycleBinding

    @Inject
    lateinit var userStorage: UserStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_horizontal_cycle)
        // Lets data-bound expressions in the layout observe LiveData with this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        binding.btnBack.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.cycleChart.setHorizontalMode()
        binding.cycleChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // The cast expects every chart entry to be a CycleEntry; an entry without period
                // info leaves the label unchanged.
                val entry = e as CycleEntry
                val info: PeriodInfo = entry.info ?: return

                // The end date is the start plus duration minus one days, so the range is
                // inclusive: a 28-day cycle starting on the 1st ends on the 28th.
                binding.tvCycleRange.text = TimeUtil.showYearMonthDayFormat(
                    this@HorizontalCycleActivity,
                    info.menstruationStartTime
                ) + "~" + TimeUtil.showYearMonthDayFormat(
                    this@HorizontalCycleActivity,
                    TimeUtil.addDaysTimestamp(
                        info.menstruationStartTime,
                        info.periodDuration - 1
                    )
                )
            }

            override fun onNothingSelected() {

            }

        })

        loadData()
    }

    /**
     * Two independent sources feed the chart, and the remote summary, which only affects the limit
     * line, may arrive after the local periods are drawn.
     */
    fun loadData() {
        FemometerBusinessManager.getInstance()
            .getBodyStatusSummary(
                this,
                userStorage.informationUserId,
                userStorage.informationFamilyId,
                BodyStatusSummary.Type.PERIOD.value,
                object : ICallback<BodyStatusSummary> {
                    override fun onResponse(body: BodyStatusSummary?, response: Response?) {
                        DialogHelper.dismissProgressDialog()

                        // A missing response counts as unsuccessful.
                        val success = (response?.isSuccessful ?: false)
                        // Without a successful response and a non-empty detail, the limit line is
                        // reset to 0 rather than left as it was.
                        if (success && body != null && !TextUtils.isEmpty(body.detail)) {
                            val summary =
                                SummaryUtils.convert(body, PeriodSummary::class.java)
                            binding.cycleChart.setLimitLine(summary.avgCycle)
                        } else {
                            binding.cycleChart.setLimitLine(0)
                        }
                    }

                    override fun onFailure(t: Throwable?) {
                        DialogHelper.dismissProgressDialog()
                        // Network exceptions show their own message; any other failure shows the
                        // generic server error text.
                        if (t is NetworkException) {
                            ToastManager.showToastShort(this@HorizontalCycleActivity, t.message)
                        } else {
                            ToastManager.showToastShort(
                                this@HorizontalCycleActivity,
                                R.string.remind_server_error
                            )
                        }
                    }
                })

        val ctx = this

        val list = PeriodInfoManager.getInstance().getHistoryPeriods(ctx)
        val livelyPeriods = ArrayList<PeriodInfo>()
        // Because cycles are filtered before charting, chart indices refer to positions in the
        // filtered list, not in the history list.
        for (info in list) {
            // 跳过怀孕及空白阶段的周期
            if (!info.metaInfo.isPregnancy && info.metaInfo.stage != PeriodStageType.BLANK) {
                livelyPeriods.add(info)
            }
        }
        binding.cycleChart.loadData(livelyPeriods)
        // Highlights the final index of the filtered list, which is the last kept cycle.
        binding.cycleChart.highlightValue((livelyPeriods.size - 1).toFloat(), 0)
        if (livelyPeriods.isEmpty()) {
            binding.tvCycleRange.text = ""
            binding.tvEmpty.visibility = View.VISIBLE
        } else {
            // The label starts with the range of the first kept period, joined by '~', and a later
            // selection overwrites it.
            binding.tvCycleRange.text = TimeUtil.getPeriodStartEndTime(
                ctx,
                livelyPeriods[0],
                '~'
            )

            binding.tvEmpty.visibility = View.GONE
        }
    }

    override fun getPageName(): String {
        return "横屏周期曲线页"
    }
}
