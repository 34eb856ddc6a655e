/*
 * Shows a three-wheel date picker for year, month and day, limited to the range from minDate to
 * maxDate in epoch milliseconds. A LaunchedEffect walks the range once and builds three flat lists
 * of Element nodes that also form a tree: each day points to its month and each month to its year.
 * Each node's index is its position in its own flat list, which is also its item index on the
 * matching wheel. When one wheel stops, its callback moves up or down that tree to choose matching
 * entries on the other two wheels and scrolls them there. It then writes the date into the shared
 * remembered calendar and reports it through onDateChanged.
 */
package com.bm.android.base.compose.common_ui

import android.icu.util.Calendar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.bm.android.base.compose.theme.MyColorTheme
import com.orhanobut.logger.Logger
import kotlinx.coroutines.launch

/**
 * minDate, maxDate and initialDate are epoch milliseconds. onDateChanged receives the year, the
 * zero-based month as Calendar.MONTH gives it, and the day of the month. Wheel size and row count
 * are fixed below, and modifier only reaches the surrounding Row.
 */
@Composable
fun DatePicker(
    minDate: Long,
    maxDate: Long,
    initialDate: Long,
    fontSize: TextUnit = TextUnit.Unspecified,
    color: Color = MyColorTheme.textMain,
    modifier: Modifier = Modifier,
    onDateChanged: (Int, Int, Int) -> Unit,
) {
    // These are snapshot lists, so filling them in the effect recomposes the wheels with their new
    // counts. They start empty, so the wheels show nothing until the effect has run.
    val yearList = remember {
        mutableStateListOf<Element>()
    }
    val monthList = remember {
        mutableStateListOf<Element>()
    }
    val dayList = remember {
        mutableStateListOf<Element>()
    }
    // Scroll states of the three wheels. Both the effect and the callbacks position them by flat
    // list index.
    val yearState = rememberLazyListState()
    val monthState = rememberLazyListState()
    val dayState = rememberLazyListState()

    // Remembered across recompositions. The effect uses it as scratch space while it builds the
    // lists, and it also holds the last chosen date.
    val calendar = remember {
        Calendar.getInstance().apply {
            timeInMillis = initialDate
        }
    }

    // These are plain locals, not state, and every recomposition reads them again from calendar.
    // That is why each callback also calls calendar.set: a later recomposition then starts from
    // the last choice.
    var curYear = calendar.get(Calendar.YEAR)
    var curMonth = calendar.get(Calendar.MONTH)
    var curDay = calendar.get(Calendar.DATE)

    // Reruns whenever a bound or the initial date changes, cancelling the previous run. After
    // building the lists it swaps them into the snapshot lists and scrolls each wheel to
    // initialDate. The non-null lookups there depend on the range check passing, so that
    // initialDate has a year, month and day entry. Example: 2020-11-15 to 2022-02-10 gives 3
    // years, 2+12+2 = 16 months and 16+31+365+31+10 = 453 days.
    LaunchedEffect(key1 = minDate, key2 = maxDate, key3 = initialDate, block = {
        if (maxDate < minDate || initialDate > maxDate || initialDate < minDate) {
            // An inverted range or an initial date outside it is only logged. The lists keep their
            // previous content, which is empty on the first run.
            Logger.e("datepicker IllegalArgumentException ${minDate} ${maxDate} ${initialDate}")
            return@LaunchedEffect
        }

        val years = mutableListOf<Element>()
        val months = mutableListOf<Element>()
        val days = mutableListOf<Element>()
        calendar.timeInMillis = maxDate
        val maxY = calendar.get(Calendar.YEAR)
        val maxM = calendar.get(Calendar.MONTH)
        val maxD = calendar.get(Calendar.DATE)
        calendar.timeInMillis = minDate
        val minY = calendar.get(Calendar.YEAR)
        val minM = calendar.get(Calendar.MONTH)
        val minD = calendar.get(Calendar.DATE)
        // start from the first day so that changing the month never rolls over into the next one
        calendar.set(Calendar.DATE, 1)
        if (minY <= maxY) {
            // There is one year element per year, so a year's index equals y - minY, which the
            // later scroll to curYear - minY relies on. The year is set before its months are
            // walked so that getActualMaximum sees leap years, giving February 2024 29 days.
            for (y in minY..maxY) {
                val yearChild = mutableListOf<Element>()
                val yearElement = Element(years.size, childs = yearChild, value = y)
                years.add(yearElement)
                calendar.set(Calendar.YEAR, y)
                // The year falls into one of four cases: the only year (months clipped at both
                // ends), the first year (minM to December), the last year (January to maxM) or a
                // middle year (all twelve months).
                if (minY == maxY) {
                    if (minM <= maxM) {
                        for (m in minM..maxM) {
                            val monthChild = mutableListOf<Element>()
                            val monthElement = Element(months.size, parent = yearElement, childs = monthChild, m)
                            months.add(monthElement)
                            yearChild.add(monthElement)
                            // With the day already at 1, setting the month makes getActualMaximum
                            // report that month's length.
                            calendar.set(Calendar.MONTH, m)
                            if (m == minM) {
                                // When the range starts and ends in the same month, days run from
                                // minD to maxD, for example 5 to 20. Otherwise the first month
                                // runs from minD to its last day.
                                val max = if (m == maxM) maxD else calendar.getActualMaximum(Calendar.DATE)
                                if (minD <= max) {
                                    for (d in minD..max) {
                                        // The index is taken before the add, so it is the
                                        // element's position in the flat day list. That list runs
                                        // on across month and year boundaries.
                                        val dayElement = Element(days.size, monthElement, value = d)
                                        days.add(dayElement)
                                        monthChild.add(dayElement)
                                    }
                                }
                            } else if (m == maxM) {
                                // The last month of the range runs from the calendar's minimum day
                                // up to maxD.
                                val min = calendar.getMinimum(Calendar.DATE)
                                if (min <= maxD) {
                                    for (d in min..maxD) {
                                        val dayElement = Element(days.size, monthElement, value = d)
                                        days.add(dayElement)
                                        monthChild.add(dayElement)
                                    }
                                }
                            } else {
                                val min = calendar.getMinimum(Calendar.DATE)
                                val max = calendar.getActualMaximum(Calendar.DATE)
                                if (min <= max) {
                                    for (d in min..max) {
                                        val dayElement = Element(days.size, monthElement, value = d)
                                        days.add(dayElement)
                                        monthChild.add(dayElement)
                                    }
                                }
                            }
                        }
                    }
                } else if (y == minY) {
                    // Only the month minM is clipped, starting at minD. The later months of the
                    // first year are full.
                    for (m in minM..11) {
                        val monthChild = mutableListOf<Element>()
                        val monthElement = Element(months.size, parent = yearElement, childs = monthChild, m)
                        months.add(monthElement)
                        yearChild.add(monthElement)
                        calendar.set(Calendar.MONTH, m)
                        if (m == minM) {
                            val max = calendar.getActualMaximum(Calendar.DATE)
                            if (minD <= max) {
                                for (d in minD..max) {
                                    val dayElement = Element(days.size, monthElement, value = d)
                                    days.add(dayElement)
                                    monthChild.add(dayElement)
                                }
                            }
                        } else {
                            val min = calendar.getMinimum(Calendar.DATE)
                            val max = calendar.getActualMaximum(Calendar.DATE)
                            if (min <= max) {
                                for (d in min..max) {
                                    val dayElement = Element(days.size, monthElement, value = d)
                                    days.add(dayElement)
                                    monthChild.add(dayElement)
                                }
                            }
                        }
                    }
                } else if (y == maxY) {
                    if (maxM >= 0) {
                        // Months of the last year run from January to maxM, and only maxM is cut
                        // off at maxD.
                        for (m in 0..maxM) {
                            val monthChild = mutableListOf<Element>()
                            val monthElement = Element(months.size, parent = yearElement, childs = monthChild, m)
                            months.add(monthElement)
                            yearChild.add(monthElement)
                            calendar.set(Calendar.MONTH, m)
                            if (m == maxM) {
                                val min = calendar.getMinimum(Calendar.DATE)
                                if (min <= maxD) {
                                    for (d in min..maxD) {
                                        val dayElement = Element(days.size, monthElement, value = d)
                                        days.add(dayElement)
                                        monthChild.add(dayElement)
                                    }
                                }
                            } else {
                                val min = calendar.getMinimum(Calendar.DATE)
                                val max = calendar.getActualMaximum(Calendar.DATE)
                                if (min <= max) {
                                    for (d in min..max) {
                                        val dayElement = Element(days.size, monthElement, value = d)
                                        days.add(dayElement)
                                        monthChild.add(dayElement)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Middle years hold every month in full.
                    for (m in 0..11) {
                        val monthChild = mutableListOf<Element>()
                        val monthElement = Element(months.size, parent = yearElement, childs = monthChild, m)
                        months.add(monthElement)
                        yearChild.add(monthElement)
                        calendar.set(Calendar.MONTH, m)
                        val min = calendar.getMinimum(Calendar.DATE)
                        val max = calendar.getActualMaximum(Calendar.DATE)
                        if (min <= max) {
                            for (d in min..max) {
                                val dayElement = Element(days.size, monthElement, value = d)
                                days.add(dayElement)
                                monthChild.add(dayElement)
                            }
                        }
                    }
                }
            }
        }
        calendar.timeInMillis = initialDate
        curYear = calendar.get(Calendar.YEAR)
        curMonth = calendar.get(Calendar.MONTH)
        curDay = calendar.get(Calendar.DATE)
        yearList.clear()
        yearList.addAll(years)
        monthList.clear()
        monthList.addAll(months)
        dayList.clear()
        dayList.addAll(days)
        yearState.scrollToItem(curYear - minY)
        val yearElement2 = years[curYear - minY].childs!!
        val monthElement2 = yearElement2.firstOrNull { it.value == curMonth }!!
        monthState.scrollToItem(monthElement2.index)
        val dayElement2 = monthElement2.childs!!.firstOrNull { it.value == curDay }!!
        dayState.scrollToItem(dayElement2.index)

    })

    // Scrolling suspends but the callbacks do not, so the callbacks launch their scrolls in a
    // scope tied to this composition.
    val coroutineScope = rememberCoroutineScope()
    Row(horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top, modifier = modifier) {
        // Year wheel. When it stops, it keeps the current month and day if the new year holds them
        // and otherwise clamps each to that year's nearest end.
        WheelPicker(
            state = yearState,
            count = yearList.size,
            rowCount = 5,
            size = DpSize(100.dp, 200.dp),
            onScrollFinished = {
                val year = yearList.getOrNull(it)
                if (year != null) {
                    curYear = year.value
                    val yearElement = yearList[it].childs!!
                    // Example with the range above: if 2021-12-31 is selected and the wheel stops
                    // on 2022, month 11 lies beyond the last month 1, so February is chosen. Day
                    // 31 then lies beyond 10, so day 10 is chosen.
                    val monthElement = if (curMonth < yearElement[0].value) {
                        yearElement[0]
                    } else if (curMonth <= yearElement.last().value) {
                        // A year's months are contiguous, so a value between the first and last
                        // month has an exact match.
                        yearElement.firstOrNull { it.value == curMonth }!!
                    } else {
                        yearElement.last()
                    }
                    curMonth = monthElement.value
                    val dayElement = monthElement.childs!!
                    val calDay = if (curDay < dayElement[0].value) {
                        dayElement[0]
                    } else if (curDay <= dayElement.last().value) {
                        dayElement.firstOrNull { it.value == curDay }!!
                    } else {
                        dayElement.last()
                    }

                    curDay = calDay.value
                    // Month and day wheels move to the flat indices of the chosen elements,
                    // keeping all three wheels on one date.
                    coroutineScope.launch {
                        monthState.scrollToItem(monthElement.index)
                        dayState.scrollToItem(calDay.index)
                    }
                    // calendar.set takes the zero-based month, the same form that onDateChanged
                    // receives.
                    calendar.set(curYear, curMonth, curDay)
                    onDateChanged(curYear, curMonth, curDay)
                }
            }, content = { index: Int, _: Float ->
                Text(yearList[index].value.toString(), color = color, fontSize = fontSize, maxLines = 1)
            })
        // Month wheel. It shows months one-based while keeping Calendar's zero-based values.
        WheelPicker(
            state = monthState,
            count = monthList.size,
            rowCount = 5,
            size = DpSize(100.dp, 200.dp),
            onScrollFinished = {
                val month = monthList.getOrNull(it)
                if (month != null) {
                    // Because the month list is flat across years, the month's parent is its year
                    // element. Its value becomes the year and its index positions the year wheel.
                    val calMonth = month.parent
                    if (calMonth != null) {
                        curYear = calMonth.value
                        curMonth = monthList[it].value
                        val dayElement = monthList[it].childs!!
                        // This is the same clamp as on the year wheel. For example, moving from
                        // January 31 to February 2021 lands on day 28.
                        val calDay = if (curDay < dayElement[0].value) {
                            dayElement[0]
                        } else if (curDay <= dayElement.last().value) {
                            dayElement.firstOrNull { it.value == curDay }!!
                        } else {
                            dayElement.last()
                        }

                        curDay = calDay.value
                        coroutineScope.launch {
                            yearState.scrollToItem(monthList[it].parent!!.index)
                            dayState.scrollToItem(calDay.index)
                        }
                        calendar.set(curYear, curMonth, curDay)
                        onDateChanged(curYear, curMonth, curDay)
                    }
                }

            }, content = { index: Int, _: Float ->
                Text((monthList[index].value + 1).toString(), color = color, fontSize = fontSize, maxLines = 1)
            })
        // Day wheel. Its single flat list means scrolling past a month or year end also changes
        // the month and year.
        WheelPicker(
            state = dayState,
            count = dayList.size,
            rowCount = 5,
            size = DpSize(100.dp, 200.dp),
            onScrollFinished = {
                val day = dayList.getOrNull(it)
                if (day != null) {
                    // Month and year are read from the day's parent and grandparent. No clamping
                    // is needed, since the chosen day exists by construction.
                    val calMonth = day.parent
                    if (calMonth != null) {
                        val calYear = calMonth.parent
                        if (calYear != null) {
                            curYear = calYear.value
                            curMonth = calMonth.value
                            curDay = day.value
                            coroutineScope.launch {
                                // The year and month wheels follow the day, so scrolling the day
                                // wheel across a boundary moves them too.
                                yearState.scrollToItem(dayList[it].parent!!.parent!!.index)
                                monthState.scrollToItem(dayList[it].parent!!.index)
                            }
                            calendar.set(curYear, curMonth, curDay)
                            onDateChanged(curYear, curMonth, curDay)
                        }
                    }
                }
            }, content = { index: Int, _: Float ->
                Text(dayList[index].value.toString(), color = color, fontSize = fontSize, maxLines = 1)
            })
    }
}
