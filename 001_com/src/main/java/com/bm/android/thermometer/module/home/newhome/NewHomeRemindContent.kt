/*
 * Shows the home screen's special reminders as a swipeable card with a page indicator. The
 * incoming list is copied and processed on an IO thread. checkPMSReminder first drops PMS
 * reminders that PMSHelper reports as already shown. sortedSpecialReminder then moves unread ones
 * to the front, and the result goes into Compose state that drives the pager. Each page hosts an
 * Android view through AndroidView, and each page change reports its reminder to the server or to
 * statistics. Preview mode uses the list as given and reports nothing.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import cn.belvatix.be.model.SmartInteraction
import com.base.libs.R
import com.base.strings.femometer.R as StringsR
import com.basic.application.BaseApplication
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.analysis.PMSHelper
import com.bm.android.thermometer.analysis.current.IntelligentInteractionItem
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.module.home.HomeSpecialReminderView
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.google.accompanist.pager.HorizontalPagerIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prefs key whose stored string is searched for each reminder's JSON to decide whether that
 * reminder counts as read.
 */
private const val HOME_READ_SPECIAL_REMINDER = "home_read_special_reminder" //保存已读的特殊提醒
/**
 * Prefs key holding the JSON of the last list given to sortedSpecialReminder, so an unchanged list
 * skips reordering.
 */
private const val HOME_SPECIAL_REMINDER = "home_special_reminder" //保存上次特殊提醒列表

@Composable
fun NewHomeRemindContent(specialReminderList: List<SmartInteraction>) {
    // Returning here also skips the header and spacing, so an empty list draws nothing at all.
    if (specialReminderList.isEmpty()) return

    val previewMode = isPreviewMode()

    // Starts empty, so the pager has zero pages until the effect below finishes its IO work and
    // recomposition picks up the processed list.
    val specialReminders = remember { mutableStateOf(emptyList<SmartInteraction>()) }
    // Keyed on the input list, so a new list cancels the running job and filters and sorts again.
    LaunchedEffect(specialReminderList) {
        if (previewMode) {
            specialReminders.value = specialReminderList
            return@LaunchedEffect
        }

        specialReminders.value = withContext(Dispatchers.IO) {
            // Copied because checkPMSReminder removes entries in place, and the caller's list must
            // stay unchanged.
            val specialReminderList = specialReminderList.toMutableList()
            checkPMSReminder(specialReminderList)
            sortedSpecialReminder(specialReminderList)
        }
    }
    HeightSpace(15.dp)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                color = MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(vertical = 20.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.home_icon_reminder),
                modifier = Modifier.size(17.dp, 18.dp),
                contentDescription = ""
            )
            WidthSpace(6.dp)
            Text(
                text = stringResource(id = StringsR.string.home_reminder_tips),
                color = MyColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        HeightSpace(10.dp)
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Keyed on the processed list, so the page count follows it, for example going from 0
            // to 3 once the effect stores three reminders.
            val pageCount = remember(specialReminders.value) {
                mutableIntStateOf(specialReminders.value.size)
            }
            val pagerState = rememberPagerState(pageCount = { pageCount.intValue })
            // A new list object drops the pager, the indicator and the reporting effect inside
            // this block and recreates them, so reporting restarts for the new list. The
            // pagerState itself lives outside this block and is kept.
            key(specialReminders.value) {
                HorizontalPager(
                    pagerState,
                    modifier = Modifier.fillMaxWidth()
                ) { current ->
                    specialReminders.value.getOrNull(current)?.let {
                        NewHomeRemindItem(it)
                    }
                }

                HeightSpace(15.dp)
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    pageCount = pagerState.pageCount,
                    activeColor = ThemeColor,
                    inactiveColor = Color(0xFFDBDEE2)
                )
                if (!isPreviewMode()) {
                    LaunchedEffect(key1 = Unit) {
                        // snapshotFlow emits the current page at once and then on every change.
                        // The first visible reminder is reported when this starts, and each swipe
                        // reports again, including a return to a page already seen.
                        snapshotFlow<Int> { pagerState.currentPage }.collect { page ->
                            specialReminders.value.getOrNull(page)?.let { value ->
                                withContext(Dispatchers.IO) {
                                    //上报统计
                                    reportHomePageReminderExplo(value)
                                }
                            }
                        }
                    }
                }
            }
        }

    }
}

@Composable
private fun NewHomeRemindItem(data: SmartInteraction) {
    // The view is built and filled only in factory, and no update block is given, so it keeps the
    // data it was created with.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = {
            HomeSpecialReminderView.getIntelligItem(it, data).apply {
                setData(data)
            }
        })
}

/**
 * 过滤掉PMSHelper已标记显示过的CHECK_ANALYSIS_PMS_LUTEAL和CHECK_ANALYSIS_PMS_MENSTRUATION提醒
 */
private suspend fun checkPMSReminder(specialReminderList: MutableList<SmartInteraction>) {
    // Skips the IO switch when there is nothing to filter.
    if (specialReminderList.isEmpty()) return

    withContext(Dispatchers.IO) {
        val iterator = specialReminderList.iterator()

        while (iterator.hasNext()) {
            val reminder = iterator.next()
            // Both checks run for each element, and PMSHelper is queried each time. A reminder
            // removed by the first check cannot match the second because its buttonType differs,
            // so remove is never called twice for one element.
            if (PMSHelper.hasShowPMSReminder(SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS_LUTEAL) &&
                reminder.buttonType == SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS_LUTEAL.value
            ) {
                iterator.remove()
            }
            if (PMSHelper.hasShowPMSReminder(SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS_MENSTRUATION) &&
                reminder.buttonType == SmartInteraction.ButtonType.CHECK_ANALYSIS_PMS_MENSTRUATION.value
            ) {
                iterator.remove()
            }
        }
    }
}

/**
 * Marks an ovulation-change reminder as read on the server, using ovulationChangedTime as the
 * time. It then reports to statistics, by enum name, each button type that maps to a ButtonType
 * and appears in IntelligentInteractionItem.buttonTypeList.
 */
private suspend fun reportHomePageReminderExplo(data: SmartInteraction) {
    withContext(Dispatchers.IO) {
        val userId = ProviderHelper.getUserStorage().userId
        //上报服务器
        if (data.triggerType == SmartInteraction.TriggerType.OVULATION_CHANGED_REMINDER.value) {
            FemometerBusinessManager.getInstance().markRemindRead(
                BaseApplication.instance,
                userId,
                data.ovulationChangedTime.toLong(),
                null
            )
        }
        //上报统计
        val primeButtonContents =
            data.primeButtonContents.takeUnless { it.isNullOrEmpty() } ?: data.buttonContents
        primeButtonContents?.forEachIndexed { index, smartInteractionContent ->
            SmartInteraction.ButtonType.fromValue(smartInteractionContent.buttonType)?.let {
                if (IntelligentInteractionItem.buttonTypeList
                        .contains(it)
                ) {
                    FeoStatisticManager.getInstance().clickHomePageReminderExplo(it.name)
                }
            }
        }
    }
}

private fun getAllReadReminder(): String {
    // Returns an empty string when the key has never been set, and then every reminder is treated
    // as unread.
    return SharePrefsBindUserUtil.getInstance().getString(HOME_READ_SPECIAL_REMINDER, "") ?: ""
}

/**
 * Example: input [A, B, C] with only B read. Walking C, B, A gives [C], then [C, B], then [A, C,
 * B]. Unread items keep their order at the front, while read ones are appended in reverse: two
 * read items X, Y end as Y, X.
 */
fun sortedSpecialReminder(reminderList: List<SmartInteraction>?): List<SmartInteraction> {
    // Null when no list has been saved yet, so the first call always sorts.
    val lastReminderJson = SharePrefsBindUserUtil.getInstance().getString(HOME_SPECIAL_REMINDER, null)

    //判断这次和上次获取的是否一样,一样的话啥都不做
    if (GsonUtil.getGson().toJson(reminderList) == lastReminderJson) {
        // An unchanged list is returned in its incoming order, not the order a previous call
        // produced.
        return reminderList ?: emptyList()
    }

    // The saved JSON is the incoming order, taken before sorting, which is what the next call
    // compares against.
    SharePrefsBindUserUtil.getInstance()
        .setString(HOME_SPECIAL_REMINDER, GsonUtil.getGson().toJson(reminderList))

    val gson = GsonUtil.getGson()
    val allReadReminderString = getAllReadReminder()

    val sortedList = mutableListOf<SmartInteraction>()

    //倒序遍历：已读的追加到末尾，未读的插到最前面
    reminderList?.reversed()?.forEach { data ->
        val stringData = gson.toJson(data)
        // This is a substring match on the whole reminder's JSON, so a change to any field makes a
        // stored reminder count as unread.
        if (allReadReminderString.contains(stringData)) {
            sortedList.add(data)
        } else {
            sortedList.add(0, data)
        }
    }

    return sortedList
}
