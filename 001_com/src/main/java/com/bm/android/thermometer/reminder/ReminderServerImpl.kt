/*
 * Implements ReminderServer by forwarding each call to a ReminderRemoteSource built from the
 * injected Context. Every method returns the source's Observable as it is, and each one except the
 * userId overload reads the user id from UserStorage at call time.
 */
package com.bm.android.thermometer.reminder

import android.content.Context

import cn.belvatix.be.model.CustomReminder

import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.network.ReminderRemoteSource

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Unless a user id is passed, the user id is read on every call, so each request goes out for the
 * user stored at that moment.
 */
class ReminderServerImpl @Inject constructor(
        private val context: Context,
        val userStorage: UserStorage
) : ReminderServer {

    /**
     * One remote source is created per instance and reused for every call.
     */
    private val source = ReminderRemoteSource(context)

    override fun uploadReminder(reminder: CustomReminder): Observable<CustomReminder> {
        return source.uploadReminder(
                userStorage.getUserId(),
                reminder
        )
    }

    override fun updateReminder(reminder: CustomReminder): Observable<Any> {
        return source.updateReminder(
                userStorage.getUserId(),
                reminder
        )
    }

    /**
     * Only the reminder's id is sent to the server; the rest of the reminder is ignored.
     */
    override fun deleteReminder(reminder: CustomReminder): Observable<Any> {
        return source.deleteReminder(
                userStorage.getUserId(),
                reminder.id
        )
    }

    override fun getAllReminders(): Observable<List<CustomReminder>> {
        return source.queryAllReminder(userStorage.getUserId())
    }

    override fun getAllReminders(userId: Int): Observable<List<CustomReminder>> {
        return source.queryAllReminder(userId)
    }

    /**
     * The batch is sent in one request, and the returned list is what ReminderCompatibleHelper
     * matches back to local rows by position.
     */
    override fun uploadReminders(reminders: List<CustomReminder>): Observable<List<CustomReminder>> {
        return source.uploadReminders(userStorage.getUserId(), reminders)
    }
}
