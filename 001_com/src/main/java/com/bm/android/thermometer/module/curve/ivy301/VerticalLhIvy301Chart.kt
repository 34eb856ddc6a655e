/*
 * Customises the inherited vertical LH chart for this device type. It turns off the inherited
 * background and swaps in its own Y-axis formatter and right-axis renderer. It fills the area
 * under the line with a gradient and fixes the Y axis to the range and label count in
 * Ivy301DataHelper.
 */
package com.bm.android.thermometer.module.curve.ivy301

import android.content.Context
import android.util.AttributeSet
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.curve.ivy2.VerticalLhIvy2Chart
import com.bm.android.thermometer.module.curve.ivy301.formatter.Ivy301YAxisFormatter
import com.bm.android.thermometer.module.curve.ivy301.render.VerticalIvy301YAxisRender
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.YAxisRenderer

open class VerticalLhIvy301Chart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : VerticalLhIvy2Chart(context, attrs, defStyleAttr) {

    init {
        // Set in init so the flag is already false when later drawing reads it.
        drawIvy2Bg = false
    }

    override fun getYValueFormatter(): IAxisValueFormatter {
        return Ivy301YAxisFormatter()
    }

    override fun getRightYRender(): YAxisRenderer {
        return VerticalIvy301YAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer, context)
    }

    /**
     * Uses the parent's data set and adds a gradient fill below the line. A new Ivy301MarkView is
     * also installed as the marker each time a data set is built.
     */
    override fun getDataSet(yVals: List<Entry>, label: String?): ILineDataSet {
        val dataSet = super.getDataSet(yVals, label) as LineDataSet
        dataSet.fillDrawable = resources.getDrawable(R.drawable.gradient_curve_lh)
        dataSet.isDrawFilled = true
        marker = Ivy301MarkView(context);
        return dataSet
    }

    /**
     * 21 labels across 0–100 give a step of 5 when they are spaced evenly.
     */
    override fun getYLabelCount(): Int {
        return Ivy301DataHelper.LH_Y_LABEL_COUNT
    }

    /**
     * The parent's settings are applied first, then the grid colour, the fixed 0–100 bounds,
     * inside labels, the hidden axis line and the zero-line colour are overridden.
     */
    override fun setYAxis(yAxis: YAxis) {
        super.setYAxis(yAxis)
        yAxis.gridColor = resources.getColor(R.color.lh_ivy2_grid)
        yAxis.axisMaximum = Ivy301DataHelper.LH_Y_MAX.toFloat()
        yAxis.axisMinimum = Ivy301DataHelper.LH_Y_MIN.toFloat()
        yAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        yAxis.setDrawAxisLine(false)
        yAxis.zeroLineColor = this.resources.getColor(R.color.curve_lh_date)
    }
}
