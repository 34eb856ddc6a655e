/*
 * Wraps the Retrofit calls that create, update, delete, list and bulk-upload custom reminders for
 * a user id. Each method builds a ReminderService from the shared Retrofit client and returns its
 * Observable. The request runs on the IO scheduler and results arrive on the Android main thread,
 * so callers can update views in their callbacks. No request is sent until the returned Observable
 * is subscribed.
 */
package com.bm.android.thermometer.reminder.network

import android.content.Context

import cn.belvatix.be.model.CustomReminder

import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds the Context only to obtain the Retrofit instance on every call; no service object is kept
 * between calls.
 */
class ReminderRemoteSource(val context: Context) {

    fun uploadReminder(userId: Int, reminder: CustomReminder): Observable<CustomReminder> {
        val reminderService =
            BaseRetrofitClient.getRetrofit(context).create(ReminderService::class.java)
        return reminderService.uploadReminder(userId, reminder).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun updateReminder(userId: Int, reminder: CustomReminder): Observable<Any> {
        val reminderService =
            BaseRetrofitClient.getRetrofit(context).create(ReminderService::class.java)
        return reminderService.updateReminder(userId, reminder).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * serverId is passed on as the id query parameter of the DELETE request.
     */
    fun deleteReminder(userId: Int, serverId: Int): Observable<Any> {
        val reminderService =
            BaseRetrofitClient.getRetrofit(context).create(ReminderService::class.java)
        return reminderService.deleteReminder(userId, serverId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun queryAllReminder(userId: Int): Observable<List<CustomReminder>> {
        val reminderService =
            BaseRetrofitClient.getRetrofit(context).create(ReminderService::class.java)
        return reminderService.queryAllReminder(userId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun uploadReminders(
        userId: Int,
        reminders: List<CustomReminder>
    ): Observable<List<CustomReminder>> {
        val reminderService =
            BaseRetrofitClient.getRetrofit(context).create(ReminderService::class.java)

        // The list is copied into an ArrayList because the service method declares that concrete
        // type for its body.
        return reminderService.uploadReminders(userId, ArrayList(reminders)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


}
