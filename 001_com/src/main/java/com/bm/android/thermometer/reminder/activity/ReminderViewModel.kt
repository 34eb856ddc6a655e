/*
 * Pushes an edited reminder to the server and then saves it locally, wrapped in a progress
 * request. Callers flip isOpen before calling. If the request is interrupted, the flag is flipped
 * back, onFailed runs and a retry toast is shown.
 */
package com.bm.android.thermometer.reminder.activity

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import com.base.strings.femometer.R
import com.basic.util.ToastManager
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.getCustomReminder
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.user.UserStorage
import javax.inject.Inject

class ReminderViewModel @Inject constructor(
    val userStorage: UserStorage,
    val reminderStorage: ReminderStorage,
    val reminderServer: ReminderServer
) : ViewModel() {

    fun updateReminder(
        context: Context,
        reminder: ReminderData,
        onFailed:() -> Unit
    ) {
        progressRequest.requestWithProgress(Any(),
            interrupt = {
                // Revert the toggled state when the update fails
                reminder.isOpen = !reminder.isOpen
                onFailed.invoke()
                ToastManager.showToastShort(context, R.string.common_failed_retry)
                true
            }) {
            // The server copy is sent before the local save, so storage is written only once the
            // server call has returned.
            reminderServer.updateReminder(reminder.getCustomReminder())
            reminderStorage.save(reminder)
        }
    }
}
