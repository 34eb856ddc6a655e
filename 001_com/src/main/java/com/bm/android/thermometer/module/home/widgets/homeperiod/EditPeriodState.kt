/*
 * Four-valued enum whose ordinals follow declaration order, starting from LOG_PERIOD.
 */
package com.bm.android.thermometer.module.home.widgets.homeperiod

enum class EditPeriodState{
    LOG_PERIOD,
    PERIOD_END,
    PERIOD_START,
    PERIOD_EDIT
}
