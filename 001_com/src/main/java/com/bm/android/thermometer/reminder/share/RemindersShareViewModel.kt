/*
 * Shares or unshares reminders by flipping their shared flag, sending them to the reminder server,
 * then saving them locally. uploadReminder handles one reminder. uploadLHReminder merges the
 * weekly and peak ovulation-test reminders into a single server record. Server calls run on
 * Dispatchers.IO and block there on blockingFirst(). Results reach observers through errorLiveData
 * and uploadLiveData, which are set after withContext returns on the viewModelScope dispatcher.
 */
package com.bm.android.thermometer.reminder.share

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.getCustomReminder
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemindersShareViewModel @Inject constructor(
    val userStorage: UserStorage,
    val reminderStorage: ReminderStorage,
    val reminderServer: ReminderServer
) : ViewModel() {

    val errorLiveData = MutableLiveData<Error>()
    val uploadLiveData = MutableLiveData<Boolean?>()


    fun uploadReminder(reminderData: ReminderData) {
        // The flag is flipped before the request so the server payload carries the new state, and
        // onError flips it back so the object matches what is stored.
        reminderData.shared = !reminderData.shared
        viewModelScope.launchWithCatch(onError = { t ->
            reminderData.shared = !reminderData.shared
            errorLiveData.value = Error(t.message?:"",t)
        }) {
            // A nonzero serverId means the server already has this reminder, so it is updated.
            // Zero means it is created, and the returned id is kept so the next toggle updates it.
            if(reminderData.serverId != 0){
                withContext(Dispatchers.IO) { reminderServer.updateReminder(reminderData.getCustomReminder()).blockingFirst() }
            } else {
                val create = withContext(Dispatchers.IO) { reminderServer.uploadReminder(reminderData.getCustomReminder()).blockingFirst() }
                reminderData.serverId = create.id
            }
            // Local save happens only after the server call succeeds. A thrown error jumps to
            // onError and skips both the save and uploadLiveData.
            reminderStorage.save(reminderData)
            uploadLiveData.value = true
        }
    }

    fun uploadLHReminder(context: Context) {
        val weaklyReminder = OvulationTestHelper.getWeaklyReminder(context, userStorage, reminderStorage)
        val peakReminder = OvulationTestHelper.getPeakReminder(context, userStorage, reminderStorage)

        // Both reminders are flipped together because they travel as one server record.
        weaklyReminder.shared = !weaklyReminder.shared
        peakReminder.shared = !peakReminder.shared

        // The payload is built from the weekly reminder, so its id decides between update and
        // create at the check below.
        val customReminder = weaklyReminder.getCustomReminder()
        // weakly reminder times -> beforePeakMinutes
        customReminder.beforePeakMinutes = customReminder.timestampList
        // after peak
        customReminder.afterPeakMinutes =
            GsonUtil.fromJsonArray(peakReminder.timestampList, Int::class.javaObjectType)?.map { it.toInt() } ?: emptyList()

        viewModelScope.launchWithCatch(onError = { t -> errorLiveData.value = Error(t.message?:"",t) }) {
            if(customReminder.id != 0){
                withContext(Dispatchers.IO) { reminderServer.updateReminder(customReminder).blockingFirst() }
            } else{
                val create = withContext(Dispatchers.IO) { reminderServer.uploadReminder(customReminder).blockingFirst() }
                // Both local reminders get the same server id, since a single server record holds
                // both schedules.
                weaklyReminder.serverId = create.id
                peakReminder.serverId = create.id
            }
            reminderStorage.save(weaklyReminder)
            reminderStorage.save(peakReminder)
            uploadLiveData.value = true
        }
    }
}
