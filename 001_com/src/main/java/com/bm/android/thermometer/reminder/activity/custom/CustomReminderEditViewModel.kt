/*
 * Backs the screen that creates or edits one custom reminder, holding it in the shared
 * reminderData that every handler mutates before calling activity.loadData to redraw. loadData
 * must run first: it reads the intent extras and either builds a fresh default reminder or parses
 * one from JSON, snapshotting the parsed one into originStr. save sends one analytics event per
 * alert time and copies the activity's time list into timestampList. It then creates or updates
 * the reminder on the server, and only on success stores it locally, posts a refresh event and
 * closes the screen. delete and isNotSaved work from the same shared state.
 */
package com.bm.android.thermometer.reminder.activity.custom

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.CustomReminder
import com.alibaba.android.arouter.launcher.ARouter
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
import com.bm.android.thermometer.basic.reminder.getDefaultReminderTime
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.R
import com.bm.android.thermometer.reminder.ReminderFactory
import com.bm.android.thermometer.reminder.utils.ReminderNotificationUtil
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.widgets.AlertTime
import com.bm.android.thermometer.sys.widgets.dialog.BaseAlertCallback
import com.bm.android.thermometer.sys.widgets.dialog.BottomInputCallback
import com.bm.android.thermometer.sys.widgets.dialog.BottomInputDialog
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

/**
 * Keeps a direct reference to its activity, reading its intent and binding and calling its
 * loadData, addAlertTime and getTimeList.
 */
class CustomReminderEditViewModel(
    val activity: CustomReminderEditActivity,
    val userStorage: UserStorage,
    val reminderStorage: ReminderStorage,
    val reminderServer: ReminderServer
): ViewModel() {

    /**
     * Stays null until loadData assigns it; the handlers dereference it with !!, so calling one
     * earlier throws a NullPointerException.
     */
    var reminderData: ReminderData? = null
    /**
     * When true, delete only closes the screen because nothing has been stored yet.
     */
    var isNewData = false
    /**
     * Set by save when notifications are disabled, just before the permission prompt is shown.
     */
    var showNotify = false

    /**
     * Sent as the source property of each SetReminders analytics event.
     */
    var source: String? = null

    /**
     * Chooses the analytics labels in setReminder: "Custom" for both content and type, or the real
     * content with type "Intelligent".
     */
    var isCustom = true

    /**
     * JSON of the reminder as loaded, assigned only for existing reminders; isNotSaved compares
     * against it.
     */
    var originStr = ""

    fun loadData() {
        isNewData = activity.intent.getBooleanExtra("boolean", false)
        isCustom = activity.intent.getBooleanExtra("extra_custom", true)
        // Falls back to the current time when the caller passes no start time.
        val timeInMills = activity.intent.getLongExtra("timeInMills", System.currentTimeMillis())
        source = activity.intent.getStringExtra("extra_source")
        // A missing or empty source extra is recorded as "Me".
        if (TextUtils.isEmpty(source)) {
            source = "Me"
        }
        if (isNewData) {
            // A new reminder starts open, of custom type, with empty title and message, at the
            // passed time.
            reminderData = ReminderFactory.getDefaultReminder(
                activity,
                userStorage,
                title = "",
                msg = "",
                reminderType = ReminderType.CUSTOM_REMINDER,
                isOpen = true,
                timeInMills = timeInMills
            )
            // New reminders default to no repetition, and the delete control is hidden since
            // nothing exists to delete.
            reminderData!!.repeat = CustomReminder.Repeat.Never.value
            reminderData!!.customized = ""
            activity.binding.tvDelete.visibility = View.GONE
            activity.loadData(reminderData!!)
        } else {
            // Any parse failure closes the screen and returns, leaving reminderData null.
            reminderData = try {
                GsonUtil.getGson().fromJson(
                    activity.intent.getStringExtra("data"),
                    ReminderData::class.java
                )
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                activity.finish()
                return
            }
            // Gson returns null when the data extra is absent, which is handled the same way as a
            // failure.
            if (reminderData == null) {
                activity.finish()
                return
            }
            // Taken before any edit so that later changes show up as a JSON difference.
            originStr = GsonUtil.getGson().toJson(reminderData)
            activity.loadData(reminderData!!)
        }
    }

    /**
     * Opens an input sheet prefilled with the current content and capped at 100 characters;
     * confirming stores the text, redraws and hides the keyboard.
     */
    fun editTitle(v: View) {
        BottomInputDialog(
            activity = activity as AppCompatActivity,
            title = activity.getString(R.string.reminder_content),
            input = reminderData!!.reminderContent,
            maxLength = 100,
            callback = object : BottomInputCallback {
                override fun callback(result: String) {
                    reminderData!!.reminderContent = result
                    activity.loadData(reminderData!!)
                    CommonUtil.hideInputMethod(activity)
                }

            },
            hint = activity.getString(R.string.bar_default_title)
        ).show()
    }

    fun setDate(v: View) {
        // The upper bound is the same moment twelve months from now.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 12)
        val maxDate = calendar.timeInMillis
        // The same calendar is reused, so the lower bound is 1 January 1920 at the current time of
        // day.
        calendar.set(Calendar.YEAR, 1920)
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val minDate = calendar.timeInMillis
        // The date dialog class is resolved by name at runtime
        val alertClass = Class.forName("com.bm.android.thermometer.module.me.widgets.AlertDateRestrainStartAndEnd")
        val constructor = alertClass.getConstructor(
            Context::class.java,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType
        )
        // The dialog opens on the reminder's current day, converted to milliseconds.
        val alertDate = constructor.newInstance(activity, minDate, maxDate, TimeUtil.getTimeInMillis(reminderData!!.truncatedTimestamp), true)
        alertClass.getMethod("setTitle", String::class.java).invoke(alertDate, "")
        alertClass.getMethod("show", BaseAlertCallback::class.java).invoke(alertDate, object : BaseAlertCallback<Any?> {
            override fun doCallback(date: Any?) {
                // The picked Calendar is stored as the timestamp of the start of that day.
                reminderData!!.truncatedTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp((date as Calendar).timeInMillis))
                activity.loadData(reminderData!!)
            }
        })
    }

    fun addAlertTime(v: View) {
        val time = AlertTime(
            activity,
            R.string.reminder_set_time,
            getDefaultReminderTime()
        )
        time.setNeedCheckTime(false)
        time.show(object : BaseAlertCallback<Any?> {
            override fun doCallback(date: Any?) {
                val calendar = date as Calendar
                // Time is packed as hour times 100 plus minute: 7:45 becomes 745 and 21:05 becomes
                // 2105.
                activity.addAlertTime(calendar[Calendar.HOUR_OF_DAY] * 100 + calendar[Calendar.MINUTE])
            }
        })
    }

    /**
     * Passes the whole reminder as JSON to the repeat screen, which is opened with request code 0.
     */
    fun setRepeat(v: View) {
        ARouter.getInstance()
            .build("/reminder/custom/repeat")
            .withString("data", GsonUtil.getGson().toJson(reminderData!!))
            .navigation(activity, 0)
    }

    /**
     * Same flow as editTitle, but for the note and capped at 200 characters.
     */
    fun editNote(v: View) {
        BottomInputDialog(
            activity = activity as AppCompatActivity,
            title = activity.getString(R.string.calendar_text_note),
            input = reminderData!!.note,
            maxLength = 200,
            callback = object : BottomInputCallback {
                override fun callback(result: String) {
                    reminderData!!.note = result
                    activity.loadData(reminderData!!)
                    CommonUtil.hideInputMethod(activity)
                }
            },
            hint = activity.getString(R.string.reminder_custom_note)
        ).show()
    }

    /**
     * For an unsaved reminder this just leaves the screen; otherwise it asks for confirmation
     * first.
     */
    fun delete(v: View) {
        if (isNewData) {
            activity.finish()
        } else {
            if (reminderData != null) {
                val dialog = AlertDialog.Builder(activity)
                    .setMessage(R.string.reminder_event_delete)
                    .setNegativeButton(R.string.common_button_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(R.string.common_button_confirm) { dialog, _ ->
                        dialog.dismiss()
                        reminderData!!.let { data ->
                            if (data.serverId != 0) {
                                DialogHelper.showProgressDialog(activity, true)
                                reminderServer.deleteReminder(data.getCustomReminder())
                                    .subscribe(
                                        {
                                            DialogHelper.dismissProgressDialog()
                                            reminderStorage.delete(reminderData!!)
                                            BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_REMINDER))
                                            activity.finish()
                                        },
                                        {  uploadFailed(it) }
                                    )
                            }
                        }
                    }
                    .create()
                // Button colors are applied in the show listener because the dialog's buttons
                // exist only once it is shown.
                dialog.setOnShowListener {
                    updateButtonColor(activity, it)
                }
                dialog.show()
            }
        }
    }

    /**
     * Shared failure path for upload, update and delete: it hides the progress dialog and asks the
     * user to retry, leaving the screen open with the edits intact.
     */
    private fun uploadFailed(throwable: Throwable) {
        DialogHelper.dismissProgressDialog()
        throwable.printStackTrace()
        ToastManager.showToastShort(activity, R.string.common_failed_retry)
    }

    fun save(v: View) {
        // With notifications off, nothing is tracked or uploaded; the user is sent to the
        // permission prompt instead.
        if (!CommonUtil.areNotificationsEnabled(activity)) {
            showNotify = true
            ReminderNotificationUtil.checkNotifyPermission(activity, activity.binding.titleBar, true)
            return
        }
        DialogHelper.showProgressDialog(activity, true)
        val reminderData = reminderData!!
        // Analytics events are sent before the upload, so they are recorded even if the server
        // call later fails.
        setReminders(reminderData, source, isCustom, activity.getTimeList())
        // The current alert times are written into the reminder so both the server and local
        // storage receive them.
        reminderData.timestampList = GsonUtil.getGson().toJson(activity.getTimeList())
        // A server id of 0 means the reminder was never uploaded. It is created, and the id from
        // the response is stored before the local save.
        if (reminderData.serverId == 0) {
            reminderServer.uploadReminder(reminderData.getCustomReminder())
                .subscribe(
                    {
                        DialogHelper.dismissProgressDialog()
                        reminderData.serverId = it.id
                        reminderStorage.save(reminderData)
                        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_REMINDER))
                        activity.finish()
                    },
                    { uploadFailed(it) }
                )
        } else {
            // An already uploaded reminder is updated in place and keeps its server id.
            reminderServer.updateReminder(reminderData.getCustomReminder())
                .subscribe(
                    {
                        DialogHelper.dismissProgressDialog()
                        reminderStorage.save(reminderData)
                        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_REMINDER))
                        activity.finish()
                    },
                    { uploadFailed(it) }
                )
        }
    }

    /**
     * An empty or null time list still sends one event with time 0; the list [800, 2030] sends two
     * events.
     */
    private fun setReminders(reminderData: ReminderData, source: String?, isCustom: Boolean, timeList: List<Int>?) {
        if (timeList.isNullOrEmpty()) {
            setReminder(reminderData, source, isCustom, 0)
        } else {
            timeList.forEach {
                setReminder(reminderData, source, isCustom, it)
            }
        }
    }

    /**
     * A JSONException is caught and printed, so a failed event never stops the save.
     */
    private fun setReminder(reminderData: ReminderData, source: String?, isCustom: Boolean, time: Int) {
        try {
            val json = JSONObject()
            json.put("reminderContent", if (isCustom) "Custom" else  reminderData.reminderContent)
            json.put("source", source)
            // An active value of 1 is reported as "Open"; any other value is reported as "Close".
            json.put("status", if (reminderData.active == 1) "Open" else "Close")
            json.put("remindTime", time)
            json.put("reminderType", if (isCustom) "Custom" else "Intelligent")
            SensorsDataManager.getInstance().track("SetReminders", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes timestampList from the activity first so changes to the alert times count. This
     * also mutates reminderData as a side effect.
     */
    fun isNotSaved(): Boolean {
        reminderData!!.timestampList = GsonUtil.getGson().toJson(activity.getTimeList())
        return originStr != GsonUtil.getGson().toJson(reminderData!!)
    }
}
