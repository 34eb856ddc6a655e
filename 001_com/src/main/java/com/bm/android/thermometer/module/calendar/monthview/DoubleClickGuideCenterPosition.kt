/*
 * Holds a cell's pixel bounds in setPosition's parameter order.
 */
package com.bm.android.thermometer.module.calendar.monthview

data class DoubleClickGuideCenterPosition(
  var circleTop: Int = 0,
  var circleBottom: Int = 0,
  var circleLeft: Int = 0,
  var circleRight: Int = 0
)
