/*
 * Turns a HomePeriodView's periodState into two localized strings: getPeriodDesc gives a
 * description and getPeriodContent a detail line, mostly built from day counts. Both read
 * resources through the application context and switch on the same states. UserStorage matters
 * only in OVULATION_PAST, where a conception user gets a count from ovulation and everyone else a
 * count toward the expected period. States without a branch yield an empty string.
 */
package com.bm.android.thermometer.module.home.widgets.homeperiod

import cn.belvatix.be.model.UserType
import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage

object HomePeriodViewHelper {
    /**
     * Picks one fixed resource string per state and reads nothing from the view except
     * periodState.
     */
    fun getPeriodDesc(userStorage: UserStorage,periodView: HomePeriodView): String {
        val context = BaseApplication.instance
        when (periodView.periodState) {
            PeriodState.PERIOD -> {
                return context.getString(R.string.today_period_in_day)
            }

            PeriodState.PREDICTION_PERIOD -> {
                return context.getString(R.string.today_period_english)
            }

            PeriodState.PREDICTION_PERIOD_PAST -> {
                return context.getString(R.string.today_after_predicted_period)
            }

            PeriodState.AFTER_PERIOD -> {
                return context.getString(R.string.today_before_ovulation)
            }

            PeriodState.OVULATION -> {
                return context.getString(R.string.today_ovulation)
            }

            PeriodState.PREDICTION_OVU -> {
                return context.getString(R.string.today_predicted_ovulation)
            }

            PeriodState.OVULATION_PAST -> {
                // A user whose type equals UserType.CONCEPTION's value gets the after-ovulation
                // text. Any other type, and a missing user model, fall back to the before-period
                // text.
                userStorage.userModel?.let {
                    if (it.type == UserType.CONCEPTION.value) {
                        //备孕
                        return context.getString(R.string.today_after_ovulation)
                    } else {
                        return context.getString(R.string.today_before_period)
                    }
                }
                return context.getString(R.string.today_before_period)
            }
            else -> {
                // BLANK and UN_KNOW land here.
                return ""
            }
        }
    }

    /**
     * differ is read only by PERIOD and PREDICTION_PERIOD_PAST; the other states take their counts
     * from the view's indexes or timestamps.
     */
    fun getPeriodContent(userStorage: UserStorage, periodView: HomePeriodView, differ:Int): String {
        val context = BaseApplication.instance
        when (periodView.periodState) {
            PeriodState.PERIOD -> {
                // Adds one to differ, so differ 0 shows as 1 and differ 4 as 5.
                return context.getString(R.string.today_period_in_day_2, differ + 1)
            }

            PeriodState.PREDICTION_PERIOD -> {
                // A predicted period always shows 1, whatever differ is.
                return context.getString(R.string.today_period_in_day_2,1)
            }

            PeriodState.PREDICTION_PERIOD_PAST -> {
                // Counts of 1 or less use watch_day_01 and larger counts use watch_day_02; every
                // count in this method is split the same way.
                return if (differ <= 1) {
                    context.getString(R.string.watch_day_01, differ)
                } else {
                    context.getString(R.string.watch_day_02, differ)
                }
            }

            PeriodState.AFTER_PERIOD -> {
                // Days left until ovulation. For example, ovulationIndex 14 and clickIndex 10 give
                // 4, which is formatted with watch_day_02.
                val gapDay = periodView.ovulationIndex - periodView.clickIndex
                return if (gapDay <= 1) {
                    context.getString(R.string.watch_day_01, gapDay)
                } else {
                    context.getString(R.string.watch_day_02, gapDay)
                }
            }

            PeriodState.OVULATION, PeriodState.PREDICTION_OVU -> {
                return context.getString(R.string.calendar_text_ovulation)
            }

            PeriodState.OVULATION_PAST -> {
                // Both branches of this let return, so the elvis run after it executes only when
                // userModel is null.
                userStorage.userModel?.let {
                    if (it.type == UserType.CONCEPTION.value) {
                        //备孕
                        val clickDay = periodView.clickIndex - periodView.ovulationIndex
                        return if (clickDay <= 1) {
                            context.getString(R.string.watch_day_01, clickDay)
                        } else {
                            context.getString(R.string.watch_day_02, clickDay)
                        }
                    } else {
                        //经期

                        periodView.expectMenstruationStartTime?.let {
                            val startTime = periodView.menstruationStartTime
                            // Rebuilds the clicked day as epoch milliseconds from
                            // menstruationStartTime plus clickIndex days, then divides by 1000 so
                            // daysBetween gets whole seconds.
                            val clickTime =
                                PeriodDate.generalClickDayTime(startTime, periodView.clickIndex)
                            val days = TimeUtil.daysBetween(it, (clickTime / 1000).toInt())
                            return if (days <= 1) {
                                context.getString(R.string.watch_day_01, days)
                            } else {
                                context.getString(R.string.watch_day_02, days)
                            }
                        } ?: kotlin.run {
                            // Reached only when expectMenstruationStartTime is null.
                            return ""
                        }
                    }
                } ?: kotlin.run {
                    //经期
                    periodView.expectMenstruationStartTime?.let {
                        // Reached when userModel is null; it computes the same count toward the
                        // expected period as the non-conception branch.
                        val startTime = periodView.menstruationStartTime
                        val clickTime =
                            PeriodDate.generalClickDayTime(startTime, periodView.clickIndex)
                        val days = TimeUtil.daysBetween(it, (clickTime / 1000).toInt())
                        return if (days <= 1) {
                            context.getString(R.string.watch_day_01, days)
                        } else {
                            context.getString(R.string.watch_day_02, days)
                        }
                    } ?: kotlin.run {
                        return ""
                    }
                }
            }
            else -> {
                return ""
            }
        }
    }
}
