/*
 * Backs a screen that creates or edits one custom reminder. loadData either builds a default
 * ReminderData or parses one from the intent, saves a JSON snapshot of it in originStr, and hands
 * it to the activity for display. The edit handlers change the shared reminderData and redraw
 * through activity.loadData. save uploads a new reminder or updates an existing one depending on
 * serverId, then stores it locally, posts a refresh event and closes the screen, while delete
 * removes it from the server before removing it locally. loadData must run first, because the
 * other methods dereference reminderData with !!.
 */
package com.bm.android.thermometer.reminder.ui

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.CustomReminder

import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.getCustomReminder
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.ReminderNotificationUtil
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback
import com.bm.android.thermometer.sys.widgets.dialog.BottomInputCallback
import com.bm.android.thermometer.sys.widgets.dialog.BottomInputDialog
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.Calendar

import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps a direct reference to the activity and calls its loadData, addAlertTime, getTimeList and
 * finish.
 */
class NewCustomReminderEditViewModel(
    val activity: NewCustomReminderEditActivity,
    val userStorage: UserStorage,
    val reminderStorage: ReminderStorage,
    val reminderServer: ReminderServer,
) : ViewModel() {

    /**
     * Comes from the "boolean" intent extra. When true, the reminder is not stored anywhere yet,
     * so delete only closes the screen.
     */
    var isNewData = false
    var reminderData: ReminderData? = null
    /**
     * Set to true when save stops because notifications are disabled.
     */
    var showNotify = false

    /**
     * Falls back to "Me" in loadData when the extra is missing or empty. It is only sent with
     * analytics events.
     */
    var source: String? = null

    /**
     * Chooses the analytics labels in setReminder: "Custom" when true, otherwise the reminder text
     * and "Intelligent".
     */
    var isCustom = true

    /**
     * The JSON of reminderData taken at the end of loadData. isNotSaved compares the current state
     * against it.
     */
    var originStr = ""


    fun loadData() {

        isNewData = activity.intent.getBooleanExtra("boolean", false)

        isCustom = activity.intent.getBooleanExtra("extra_custom", true)

        // Only used for a new reminder, to pick its day. It falls back to the current time when
        // the extra is absent.
        val pickerTimeMills = activity.intent.getLongExtra("timeInMills", System.currentTimeMillis())

        source = activity.intent.getStringExtra("extra_source")
        if (TextUtils.isEmpty(source)) {
            source = "Me"
        }

        if (isNewData) {

            // Reduces the picked instant to the start of its day, so only the date is stored here.
            // The alert times are kept separately in timestampList.
            val timestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(pickerTimeMills))

            // Default alert time 08:00 (HHMM)
            val timestampList = GsonUtil.getGson().toJson(listOf(800))

            val repeat = CustomReminder.Repeat.Never.value

            val timeZone = TimeUtil.getDefaultTimeZoneValue()

            val userId = userStorage.userId

            val appFlag = BelvatixNetwork.getInstance().appFlag.value

            val active = CustomReminder.Active.ON.value

            val note = ""


            // A serverId of 0 marks the reminder as not yet uploaded. save relies on that value to
            // choose uploadReminder over updateReminder.
            reminderData = ReminderData(
                0,
                "",
                timestamp,
                timestampList,
                repeat,
                "",
                timeZone,
                userId,
                note,
                appFlag,
                active,
                true
            )

        } else {
            // If parsing throws, the screen closes and returns before the snapshot is taken, so
            // originStr and the display are never set.
            try {
                val jsonStr = activity.intent.getStringExtra("data")
                reminderData = GsonUtil.getGson().fromJson(jsonStr, ReminderData::class.java)
            } catch (e: Throwable) {
                e.printStackTrace()
                activity.finish()
                return
            }

        }

        // Taken after both branches, so later edits can be detected against either a fresh or a
        // loaded reminder.
        originStr = GsonUtil.getGson().toJson(reminderData)

        activity.loadData(reminderData!!)
    }

    fun editTitle(v: View) {
        val input = BottomInputDialog(
            activity,
            activity.getString(R.string.reminder_content),
            reminderData!!.reminderContent,
            100,
            object : BottomInputCallback {
                override fun callback(msg: String) {
                    // Writes the entered text straight into the shared reminderData, redraws and
                    // hides the keyboard. Nothing is persisted until save.
                    reminderData!!.reminderContent = msg
                    activity.loadData(reminderData!!)
                    CommonUtil.hideInputMethod(activity)
                }
            },
            activity.getString(R.string.bar_default_title)
        )
        input.show()
    }


    fun setDate(v: View) {
        // Selectable range: 1920-01-01 up to twelve months from now
        val currentCalendar = Calendar.getInstance()
        // The upper bound is read first, because the same Calendar is then changed to build the
        // lower bound.
        currentCalendar.add(Calendar.MONTH, 12)
        val max = currentCalendar.timeInMillis

        // Only year, month and day are overwritten, so min keeps the current time of day from this
        // Calendar.
        currentCalendar.set(Calendar.YEAR, 1920)
        currentCalendar.set(Calendar.MONTH, Calendar.JANUARY)
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1)

        val min = currentCalendar.timeInMillis

        // The date picker is created by reflection from its class name
        val clazz = Class.forName("com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd")
        val pickerConstructor = clazz.getConstructor(
            Context::class.java,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType
        )
        // The picker opens on the reminder's stored day, converted to milliseconds.
        val alert = pickerConstructor.newInstance(activity, min, max, TimeUtil.getTimeInMillis(reminderData!!.truncatedTimestamp), true)

        clazz.getMethod("setTitle", String::class.java).invoke(alert, "")

        clazz.getMethod("show", BaseAlertCallback::class.java)
            .invoke(alert, object : BaseAlertCallback<Any?> {
                override fun doCallback(t: Any?) {
                    // The picked Calendar is cut back to the start of its day, the same way
                    // loadData builds the default date.
                    reminderData!!.truncatedTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp((t as Calendar).timeInMillis))
                    activity.loadData(reminderData!!)
                }
            })

    }

    fun addAlertTime(v: View){

        // The time picker opens at 08:00, matching the default alert time of 800 in loadData.
        val calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 8
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0

        // The time picker is created by reflection from its class name
        val clazz = Class.forName("com.bm.android.thermometer.widgets.AlertTime")
        val pickerConstructor = clazz.getConstructor(
            Context::class.java,
            Int::class.javaPrimitiveType,
            Calendar::class.java
        )

        val alertTime = pickerConstructor.newInstance(activity, R.string.reminder_time, calendar)
        clazz.getMethod("setNeedCheckTime", Boolean::class.javaPrimitiveType).invoke(alertTime, false)
        clazz.getMethod("show", BaseAlertCallback::class.java)
            .invoke(alertTime, object : BaseAlertCallback<Any?> {
                override fun doCallback(t: Any?) {
                    val calendar = t as Calendar
                    // Encodes the time as HHMM in a single Int. For example, 14:35 gives 14*100+35
                    // = 1435, and 08:00 gives 800.
                    val timeInMinutes = calendar[Calendar.HOUR_OF_DAY] * 100 +
                            calendar[Calendar.MINUTE]
                    // The activity keeps the list of alert times. save and isNotSaved read it back
                    // through getTimeList.
                    activity.addAlertTime(timeInMinutes)
                }
            })
    }

    fun setRepeat(v: View) {
        val intent = Intent(activity, SetRepeatActivity::class.java)
        // Passes the whole current reminder as JSON under "data", the same key loadData reads,
        // with request code 0.
        intent.putExtra("data", GsonUtil.getGson().toJson(reminderData!!))
        activity.startActivityForResult(intent, 0)
    }


    fun editNote(v: View) {
        val input = BottomInputDialog(
            activity,
            activity.getString(R.string.calendar_text_note),
            reminderData!!.note,
            200,
            object : BottomInputCallback {
                override fun callback(msg: String) {
                    reminderData!!.note = msg
                    activity.loadData(reminderData!!)
                    CommonUtil.hideInputMethod(activity)
                }
            },
            activity.getString(R.string.reminder_custom_note)
        )
        input.show()

    }

    fun delete(v: View) {
        // A reminder that has never been saved has nothing to delete, so the screen closes without
        // asking for confirmation.
        if (isNewData) {
            activity.finish()
            return
        }

        if (reminderData == null) {
            return
        }

        val dialog = AlertDialog.Builder(activity)
            .setMessage(R.string.reminder_event_delete)
            .setNegativeButton(R.string.common_button_cancel,
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                })
            .setPositiveButton(R.string.common_button_confirm,
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()

                    // A remote delete only runs for a reminder that has a server id. The local
                    // copy is removed only after the server call succeeds, so a failure leaves
                    // both copies in place.
                    if (reminderData!!.serverId != 0) {
                        DialogHelper.showProgressDialog(activity, true)
                        reminderServer.deleteReminder(reminderData!!.getCustomReminder())
                            .subscribe({
                                DialogHelper.dismissProgressDialog()
                                reminderStorage.delete(reminderData!!)
                                BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_REMINDER))
                                activity.finish()
                            },
                                {
                                    uploadFailed(it)
                                })
                    }


                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                })
            .create()

            .apply {
                // Button colours are applied in the show listener, because the dialog's buttons
                // are only available once it is shown.
                setOnShowListener { dialog -> updateButtonColor(activity, dialog) }
            }

        dialog.show()
    }

    /**
     * Shared error path for delete, upload and update. It hides the progress dialog and shows a
     * retry toast, and it leaves the screen open with the edits still in place.
     */
    private fun uploadFailed(it: Throwable) {
        DialogHelper.dismissProgressDialog()
        it.printStackTrace()
        ToastManager.showToastShort(activity, R.string.common_failed_retry)
    }

    fun save(v: View) {
        // Saving is blocked while notifications are off. The permission prompt is anchored to the
        // title bar, and the method returns before any progress dialog appears.
        if (!CommonUtil.areNotificationsEnabled(activity)) {
            showNotify = true
            ReminderNotificationUtil.checkNotifyPermission(
                activity,
                activity.binding.titleBar,
                true
            )
            return
        }

        DialogHelper.showProgressDialog(activity, true)

        // Analytics are sent before the network request, so they are recorded even when the upload
        // later fails.
        setReminders(reminderData, source, isCustom, activity.getTimeList())

        // The activity's current alert times are serialized into reminderData before
        // getCustomReminder, so the server receives them.
        reminderData!!.timestampList = GsonUtil.getGson().toJson(activity.getTimeList())

        // A serverId of 0 means the reminder was never uploaded. The id returned by the server is
        // stored, so the next save takes the update branch instead.
        if (reminderData!!.serverId == 0) {

            reminderServer.uploadReminder(reminderData!!.getCustomReminder())
                .subscribe({
                    DialogHelper.dismissProgressDialog()
                    reminderData!!.serverId = it.id
                    reminderStorage.save(reminderData!!)

                    BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_REMINDER))
                    activity.finish()
                },
                    {
                        uploadFailed(it)
                    })
        } else {
            reminderServer.updateReminder(reminderData!!.getCustomReminder())
                .subscribe({
                    DialogHelper.dismissProgressDialog()
                    reminderStorage.save(reminderData!!)
                    BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_REMINDER))
                    activity.finish()
                },
                    {
                        uploadFailed(it)
                    })
        }
    }

    private fun setReminders(
        data: ReminderData?,
        source: String?,
        isCustom: Boolean,
        reminderTimeList: List<Int>?
    ) {
        // A null or empty list still sends one event, with remindTime 0. Otherwise one event is
        // sent per time: for example, [800, 1430] gives two events.
        if (reminderTimeList == null || reminderTimeList.isEmpty()) {
            setReminder(data, source, isCustom, 0)
        } else {
            for (time in reminderTimeList) {
                setReminder(data, source, isCustom, time)
            }
        }
    }

    private fun setReminder(
        data: ReminderData?,
        source: String?,
        isCustom: Boolean,
        reminderTime: Int
    ) {
        try {
            val event = JSONObject()
            // For custom reminders the content field is just "Custom". Otherwise it carries the
            // reminder's own text.
            val type = if (isCustom) {
                "Custom"
            } else {
                data!!.reminderContent
            }
            event.put("reminderContent", type)
            event.put("source", source)
            // Only an active value of 1 is reported as "Open". Every other value is reported as
            // "Close".
            event.put("status", if (data!!.active == 1) "Open" else "Close")
            event.put("remindTime", reminderTime)
            event.put("reminderType", if (isCustom) "Custom" else "Intelligent")
            SensorsDataManager.getInstance().track("SetReminders", event)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun isNotSaved(): Boolean {
        // This has a side effect. It copies the current alert times into reminderData so that time
        // edits count. Because the whole JSON is compared, an edit that is later reverted compares
        // as unchanged again.
        reminderData!!.timestampList = GsonUtil.getGson().toJson(activity.getTimeList())

        return originStr != GsonUtil.getGson().toJson(reminderData)
    }
}
