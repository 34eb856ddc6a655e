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

  /**
   * The reminders stored on the server for the given user (a partner passes the master's id).
   */
  fun getAllReminders(userId: Int): Observable<List<CustomReminder>>
}
