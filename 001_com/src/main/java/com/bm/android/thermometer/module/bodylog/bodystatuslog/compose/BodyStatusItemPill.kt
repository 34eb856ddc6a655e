/*
 * Builds a medication card for one chosen day in a body-status log, with a reminder row under it.
 * BodyStatusItemPill loads the day's medication record and extra symptom entries into Compose
 * state and shows them as selectable items. Each selection change merges the extras and the
 * selected items into one list and saves it through updateBodyStatusDataWithMutex.
 * BodyStatusItemRemindStatus listens on a broadcast channel, counts updates for its reminder type,
 * and re-reads on the IO dispatcher whether that reminder is open each time the count changes.
 * Clicks in both open ARouter routes and send trace events.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle

import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.MedicationInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.RemindDataUpdate
import com.basic.application.BaseApplication
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.bm.android.thermometer.reminder.di.ReminderStorageProviderHelper
import com.bm.android.thermometer.reminder.helper.SmartReminderHelper
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.drake.channel.ChannelScope
import com.drake.channel.broadcastChannel

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Day/night preview that renders the card for the current date with a zero change count.
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusPill() {
    ImmersePage(true) {
        BodyStatusItemPill(dataChangedCount = 0, selectDate = Date(), source = "Preview")
    }
}

@Composable
fun BodyStatusItemPill(
    dataChangedCount: Int,
    selectDate: Date,
    source: String,
) {
    // In preview mode both arguments to getOutsidePillCategory are true, whatever the stored user
    // type is.
    val previewMode = isPreviewMode()
    // remember has no key here, so the category is computed once while this composable stays in
    // composition; a later change of user type does not rebuild it.
    val category = remember {
        getOutsidePillCategory(
            previewMode,
            previewMode || UserInstance.userStorage.type == UserType.MENSTRUATION.value
        )
    }

    // Keyed by selectDate, so picking a new date resets the record to loading until the effect
    // below assigns the new result. extraInfo has no key and keeps the previous day's extras until
    // then.
    val recordInfo = remember(selectDate) {
        mutableStateOf<DataLoad<MedicationInfo>>(DataLoad.loading())
    }
    val extraInfo = remember {
        mutableStateOf<List<SymptomInfo>>(emptyList())
    }

    // Restarts, cancelling any load still running, when either key changes; raising
    // dataChangedCount reloads the same date.
    LaunchedEffect(selectDate, dataChangedCount) {
        // Both mapping lambdas map NewMedicineType to theNewMedicines, and a null list becomes
        // empty.
        val data = initCategorySelectInfoByBodyStatus<MedicationInfo>(
            selectDate, category, { mapOf(MedicationInfo.NewMedicineType::class to (it.theNewMedicines ?: emptyList())) }, { mapOf(MedicationInfo.NewMedicineType::class to (it.theNewMedicines ?: emptyList())) }
        )

        recordInfo.value = data.record
        extraInfo.value = data.extraSelect
    }

    // The first padding sits outside the rounded background and acts as the card's margin; the
    // padding after background insets the content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 12.dp, end = 15.dp)
            .background(MyColorTheme.milkSurfaceBg, shape = RoundedCornerShape(15.dp))
            .padding(start = 15.dp, end = 15.dp, top = 14.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(com.base.strings.femometer.R.string.calendar_text_medication),
                color = MyColorTheme.textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 19.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The weighted spacer takes the free width, so the more UI sits at the row's right
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            OutsideSymptomCategoryMoreUI(extraSymptom = extraInfo.value) {
                // timeInMills carries selectDate as epoch milliseconds, so the pill editor opens
                // on the same day.
                ARouter.getInstance().build("/bodystatus/pill")
                    .withString("edit_bodystatus_source", ProviderHelper.userStorage.extra)
                    .withLong("timeInMills", selectDate.time)
                    .withString("extra_source", source)
                    .navigation()
                traceEvent("ClickMedicationAddMore")
            }
        }

        HeightSpace(height = 20.dp)

        // If the record loaded successfully, its MedicationInfo is changed in place; while
        // loading, or on any other state, a new MedicationInfo is built instead.
        SymptomCategoryInfo(
            category = category,
            isLoading = recordInfo.value is DataLoad.DataLoading,
            categoryChanged = { info, symptom, removed ->
                val record = recordInfo.value as? DataLoad.DataLoadSuccess<MedicationInfo>

                val entity = record?.value ?: MedicationInfo()

                val types = info.selected.map { it.type }.toMutableList()

                val extras = extraInfo.value.map { it.type }.toMutableList().apply {
                    // Extras come first, then the selected types: extras [A] and selected [B, C]
                    // save theNewMedicines as [A, B, C].
                    addAll(types)
                }
                entity.theNewMedicines = extras

                updateBodyStatusDataWithMutex(entity, selectDate.time, category.statusType)
                if (removed) {
                    // Only a removal is traced, tagged with the type of the symptom that was
                    // toggled.
                    traceEvent("DeleteMedication", "FMDeleteMedication_medicationType" to symptom.type.toString())
                }
            }
        )
        HeightSpace(height = 15.dp)
        Divider(
            color = MyColorTheme.dividerColor,
            thickness = 0.5.dp
        )
        HeightSpace(height = 15.dp)
        // The reminder row for this card is always the take-medicine type.
        BodyStatusItemRemindStatus(type = SmartRemindType.TakeMedicine, source = source)
    }
}

@Composable
fun BodyStatusItemRemindStatus(
    type: SmartRemindType,
    source: String,
) {
    // null means the open state has not been read yet. The row shows it as off, the same as false.
    val openStatus = remember { mutableStateOf<Boolean?>(null) }
    // Its value only triggers the reload effect further down; it is not a count the UI shows.
    val changedCount = remember { mutableIntStateOf(0) }
    // rememberUpdatedState lets the collector, which starts once under key Unit, compare against
    // the current converted type value even after type changes.
    val contentType = rememberUpdatedState(SmartReminderHelper.convertReminderType(type).value)
    val lifecycleOwner = LocalLifecycleOwner.current

    // The collector runs in a ChannelScope that ends at the lifecycle owner's ON_DESTROY, and it is
    // also cancelled when this effect leaves composition.
    LaunchedEffect(Unit) {
        // Re-read the reminder state whenever this reminder type is updated elsewhere.
        val job = ChannelScope(lifecycleOwner, Lifecycle.Event.ON_DESTROY).launch {
            // Cancelling the subscription in the finally block closes it however the loop ends,
            // including when the ChannelScope is cancelled.
            val subscription = broadcastChannel.openSubscription()
            try {
                for (channelEvent in subscription) {
                    val update = channelEvent.event
                    // Other event kinds, and updates for other reminder types, are ignored.
                    if (update is RemindDataUpdate && update.type == contentType.value) {
                        // Each matching update changes the key of the effect below: two updates
                        // move it from 0 to 2 and start two fresh reads.
                        changedCount.intValue++
                    }
                }
            } finally {
                subscription.cancel()
            }
        }
        // awaitCancellation holds this effect open until it leaves composition; the finally block
        // then cancels the collector job, so the subscription does not outlive the composable
        // while the lifecycle owner is still alive.
        try {
            awaitCancellation()
        } finally {
            job.cancel()
        }
    }

    // Previews never query, so openStatus stays null and the row shows off.
    if (!isPreviewMode()) {
        // The first run, with the count at 0, does the initial read; it runs again after each
        // matching broadcast or when type changes.
        LaunchedEffect(changedCount.intValue, type) {
            // isOpen runs on Dispatchers.IO, and its result is written back to state once
            // withContext returns.
            openStatus.value = withContext(Dispatchers.IO) {
                SmartReminderHelper.isOpen(
                    BaseApplication.instance,
                    type,
                    ProviderHelper.userStorage,
                    ReminderStorageProviderHelper.getReminderStorage()
                )
            }
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .nonInteractClick {
                // The edit screen gets the converted reminder type value as its id and the type's
                // defaultContent as its content.
                ARouter.getInstance().build("/reminder/smart_reminder/edit")
                    .withInt("id", SmartReminderHelper.convertReminderType(type).value)
                    .withBoolean("boolean", true)
                    .withInt("content", type.defaultContent)
                    .withString("extra_source", source)
                    .navigation()
                traceEvent(
                    "ClickEditReminder",
                    "reminderContent" to type.eventName,
                    "source" to source
                )
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.size(15.dp),
            painter = painterResource(com.base.libs.R.drawable.log_ico_reminder),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
        WidthSpace(width = 7.dp)
        Text(
            stringResource(com.base.strings.femometer.R.string.sym_reminder),
            color = MyColorTheme.textMain,
            fontSize = 14.sp,
            lineHeight = 17.sp
        )
        Spacer(modifier = Modifier.weight(1f))
        // Only a confirmed true shows the on label at full alpha; null and false show the off
        // label at half alpha.
        val isOpened = openStatus.value == true
        Text(
            stringResource(if (isOpened) com.base.strings.femometer.R.string.sym_reminder_on else com.base.strings.femometer.R.string.sym_reminder_off),
            color = MyColorTheme.textMain.copy(alpha = if (isOpened) 1.0f else 0.5f),
            fontSize = 14.sp,
            lineHeight = 17.sp
        )
        WidthSpace(width = 7.dp)
        Image(
            modifier = Modifier.size(17.dp),
            painter = painterResource(com.bm.android.thermometer.sys.widgets.R.drawable.icon_right_gray),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
    }
}
