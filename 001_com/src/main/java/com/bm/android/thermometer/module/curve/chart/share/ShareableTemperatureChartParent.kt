/*
 * Shows a temperature curve for a date range inside an inflated layout, with an empty-state
 * message placed over the chart when there are no records. showData queries records for
 * familyMemberId, stores them in dataList, then hands off to refreshChart. refreshChart turns the
 * records into chart entries and sets the chart's data flag, current-period flag, period limit
 * line and x-axis labels. The second refreshChart overload draws ready-made entries instead, but
 * it still picks the empty message from whatever dataList the last showData call left, so call
 * order matters.
 */
package com.bm.android.thermometer.module.curve.chart.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import cn.belvatix.be.model.PeriodInfo

import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.curve.chart.HorizonTemperatureChart
import com.bm.android.thermometer.module.curve.entry.TemperatureEntryConfig
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.HorizontalShowType
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonChartLeftView
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.HorizonChartRightView
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper
import com.bm.android.thermometer.temperature.Constants
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import com.github.mikephil.charting.data.Entry

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

import javax.inject.Inject

@AndroidEntryPoint
class ShareableTemperatureChartParent : Hilt_ShareableTemperatureChartParent {
    /**
     * Family member whose records showData queries; the constructor overwrites it from
     * userStorage.
     */
    var familyMemberId = 0

    @Inject
    lateinit var userStorage: UserStorage
    var chart: HorizonTemperatureChart? = null
    /**
     * Records from the last showData call; both refreshChart overloads read it to decide whether
     * the empty message shows, and they treat null as empty.
     */
    var dataList: List<TemperatureModel>? = null
    var tvEmpty: TextView? = null
    var hclv: HorizonChartLeftView? = null
    var hclr: HorizonChartRightView? = null
    var periodInfo: PeriodInfo? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.ui_temperature_curve_many_body_share, this)
        chart = view.findViewById(R.id.chart_vertical_temperature_curve)
        tvEmpty = view.findViewById(R.id.tv_empty)
        hclv = view.findViewById(R.id.hc_left)
        hclr = view.findViewById(R.id.hc_right)
        familyMemberId = userStorage!!.informationFamilyId
        // Links the chart to the left and right side views and turns off scaling before any data
        // arrives.
        chart!!.setHorizonChartLeftView(hclv)
        chart!!.setHorizonChartRightView(hclr)
        chart!!.setScaleEnabled(false)
        // Queued with post so chartHandlerCenter is read on a later main-thread pass instead of
        // during construction; the empty message's top margin is then set to that value, truncated
        // to an int.
        tvEmpty!!.post {
            val lp = tvEmpty!!.layoutParams as LayoutParams
            lp.topMargin = chart!!.chartHandlerCenter.toInt()
            tvEmpty!!.layoutParams = lp
        }
    }

    fun showData(
        periodInfo: PeriodInfo?,
        isCurrent: Boolean,
        startMillis: Long,
        endMillis: Long,
        showType: HorizontalShowType
    ) {
        this.periodInfo = periodInfo
        val timestampBegin = TimeUtil.getTimestamp(startMillis)
        // The end bound is taken one day after endMillis, so the query window reaches past the
        // last displayed day; for example, an endMillis on day 7 gives an end bound on day 8.
        val timestampEnd = TimeUtil.getTimestamp(TimeUtil.addDays(endMillis, 1).timeInMillis)
        // This path always passes CURVE, so refreshChart picks the CURVE chart mode when called
        // from here.
        val type = Constants.TEMPERATURE_TYPE.CURVE
        dataList = TemperatureManager.getInstance().getChartShowData(
            context,
            timestampBegin,
            timestampEnd,
            familyMemberId
        )

        refreshChart(showType, periodInfo, isCurrent, startMillis, endMillis, type)
    }

    fun refreshChart(
        showType: HorizontalShowType, periodInfo: PeriodInfo?, isCurrent: Boolean,
        startMillis: Long, endMillis: Long, type: Constants.TEMPERATURE_TYPE
    ) {
        this.periodInfo = periodInfo
        // A null list is replaced by an empty one so that the isEmpty check and setDataExist below
        // can use it.
        if (dataList == null) {
            dataList = ArrayList()
        }
        if (dataList!!.isEmpty()) {
            tvEmpty!!.visibility = VISIBLE
            // UNSCRAMBLE shows evaluate_temp_null; every other show type shows
            // curve_text_haveondata.
            if (showType === HorizontalShowType.UNSCRAMBLE) {
                tvEmpty!!.setText(R.string.evaluate_temp_null)
            } else {
                tvEmpty!!.setText(R.string.curve_text_haveondata)
            }
        } else {
            tvEmpty!!.visibility = GONE
        }
        chart!!.setDataExist(dataList!!.isNotEmpty())
        chart!!.setCurrentPeriod(isCurrent)
        chart!!.setUpperLimitLine(periodInfo)
        chart!!.setXAxisLabel(startMillis, endMillis)
        val config = TemperatureEntryConfig()
        config.setCircleHoleRadius(2f)
        config.setCircleRadius(4f)
        val t = Constants.TEMPERATURE_TYPE.CURVE
        // Only an UNSCRAMBLE type keeps UNSCRAMBLE mode; any other type, including the CURVE
        // passed by showData, maps to CURVE.
        val chartMode =
            if (type === Constants.TEMPERATURE_TYPE.UNSCRAMBLE) Constants.TEMPERATURE_TYPE.UNSCRAMBLE else t
        // Records are converted to entries using the circle config, the chosen mode and the user's
        // rounding type from userStorage.
        val es = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(
            context, dataList, config, chartMode, userStorage!!.getRoundType()
        )

        chart!!.showChart(startMillis, endMillis, es)
    }

    /**
     * Does the same chart setup as the overload above, but plots the caller's entryList as given
     * instead of converting dataList; dataList still decides whether the empty message shows, and
     * type is not read here.
     */
    fun refreshChart(
        showType: HorizontalShowType, periodInfo: PeriodInfo, isCurrent: Boolean,
        startMillis: Long, endMillis: Long, type: Constants.TEMPERATURE_TYPE?, entryList: List<Entry>?
    ) {
        this.periodInfo = periodInfo
        if (dataList == null) {
            dataList = ArrayList()
        }
        if (dataList!!.isEmpty()) {
            tvEmpty!!.visibility = VISIBLE
            if (showType === HorizontalShowType.UNSCRAMBLE) {
                tvEmpty!!.setText(R.string.evaluate_temp_null)
            } else {
                tvEmpty!!.setText(R.string.curve_text_haveondata)
            }
        } else {
            tvEmpty!!.visibility = GONE
        }
        chart!!.setDataExist(dataList!!.isNotEmpty())
        chart!!.setCurrentPeriod(isCurrent)
        chart!!.setUpperLimitLine(periodInfo)
        chart!!.setXAxisLabel(startMillis, endMillis)
        val config = TemperatureEntryConfig()
        config.setCircleHoleRadius(2f)
        config.setCircleRadius(4f)
        chart!!.showChart(startMillis, endMillis, entryList)
    }


}
