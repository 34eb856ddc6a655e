package com.bm.android.thermometer.analysis.listener

import android.view.MotionEvent
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * Gesture listener of srcChart that keeps dstChart in step: after each drag or scale the source's
 * touch matrix is copied to the destination. Subclasses hear each drag through chartTranslate.
 */
open class CoupleChartGestureListener(private val srcChart: Chart<*>, private val dstChart: Chart<*>) : OnChartGestureListener {
  override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}
  override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}
  override fun onChartLongPressed(me: MotionEvent?) {}
  override fun onChartDoubleTapped(me: MotionEvent?) {}
  override fun onChartSingleTapped(me: MotionEvent?) {}
  override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}

  override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {
    syncCharts()
  }

  override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
    syncCharts()
    chartTranslate(me, dX, dY)
  }

  open fun chartTranslate(me: MotionEvent, dX: Float, dY: Float) {}

  private fun syncCharts() {
    val dstMatrix = dstChart.viewPortHandler.matrixTouch
    dstMatrix.set(srcChart.viewPortHandler.matrixTouch)
    dstChart.viewPortHandler.refresh(dstMatrix, dstChart, true)
  }
}
