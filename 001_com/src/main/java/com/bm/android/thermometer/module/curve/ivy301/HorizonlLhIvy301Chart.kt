/*
 * Changes the LH Ivy2 chart for Ivy301 data. It turns off the Ivy2 background and swaps in an
 * Ivy301 y-axis formatter and right-axis renderer. Each built line data set gets a gradient fill,
 * and the chart gets an Ivy301 marker. The y axis is fixed to 0–100 with labels inside the chart
 * and no axis line.
 */
package com.bm.android.thermometer.module.curve.ivy301

import android.content.Context
import android.util.AttributeSet
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.curve.ivy2.HorizonlLhIvy2Chart
import com.bm.android.thermometer.module.curve.ivy301.formatter.Ivy301YAxisFormatter
import com.bm.android.thermometer.module.curve.ivy301.render.VerticalIvy301YAxisRender
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.YAxisRenderer

class HorizonlLhIvy301Chart @JvmOverloads constructor(context: Context,
                                                      attrs: AttributeSet? = null,
                                                      defStyleAttr: Int = 0) : HorizonlLhIvy2Chart(context, attrs, defStyleAttr) {

    init {
        drawIvy2Bg = false
    }

    override fun getYValueFormatter(): IAxisValueFormatter {
        return Ivy301YAxisFormatter()
    }

    override fun getRightYRender(): YAxisRenderer {
        return VerticalIvy301YAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer, context)
    }

    /**
     * The cast requires that the parent build a LineDataSet; any other type throws
     * ClassCastException.
     */
    override fun getDataSet(yVals: List<Entry>, label: String?): ILineDataSet {
        return (super.getDataSet(yVals, label) as LineDataSet).apply {
            fillDrawable = resources.getDrawable(R.drawable.gradient_curve_lh)
            setDrawFilled(true)
        }.also {
            // Runs on each data set built, so each call replaces the chart's marker with a new
            // one.
            setMarker(Ivy301MarkView(context))
        }
    }

    override fun setYAxis(yAxis: YAxis) {
        // The parent's settings are applied first, so the grid colour, range and position set
        // below take precedence over them.
        super.setYAxis(yAxis)
        yAxis.gridColor = resources.getColor(R.color.lh_ivy2_grid)
        yAxis.axisMaximum = 100f
        yAxis.axisMinimum = 0f
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        yAxis.setDrawAxisLine(false)
    }

    override fun getYLabelCount(): Int {
        // Twenty-one labels across the fixed range of 0 to 100 give one label every 5 units.
        return 21
    }
}
