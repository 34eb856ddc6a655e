package com.bm.android.thermometer.basic.reminder

import cn.belvatix.be.model.CustomReminder
import io.reactivex.Observable

/**
 * Server operations for custom reminders. Each returns an RxJava Observable carrying the result.
 */
interface ReminderServer {
  fun uploadReminder(
    reminder: CustomReminder
  ): Observable<CustomReminder>

  fun uploadReminders(
    reminders: List<CustomReminder>
  ): Observable<List<CustomReminder>>

  fun updateReminder(
    reminder: CustomReminder
  ): Observable<Any>

  fun deleteReminder(
    reminder: CustomReminder
  ): Observable<Any>

  fun getAllReminders(): Observable<List<CustomReminder>>
}
