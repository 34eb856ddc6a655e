/*
 * Declares the Retrofit endpoints for custom reminders. Every path is rooted at
 * custom_reminder/{userId}, and the HTTP verb selects the operation.
 */
package com.bm.android.thermometer.reminder.network

import cn.belvatix.be.model.CustomReminder

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReminderService {

    @POST("custom_reminder/{userId}")
    fun uploadReminder(@Path("userId") userId: Int,@Body reminder: CustomReminder): Observable<CustomReminder>

    @PUT("custom_reminder/{userId}")
    fun updateReminder(@Path("userId") userId: Int, @Body reminder: CustomReminder): Observable<Any>

    /**
     * The reminder id goes in the query string, so userId 7 and id 42 give DELETE
     * custom_reminder/7?id=42.
     */
    @DELETE("custom_reminder/{userId}")
    fun deleteReminder(@Path("userId") userId: Int,@Query("id")id: Int): Observable<Any>

    @GET("custom_reminder/{userId}")
    fun queryAllReminder(@Path("userId") userId: Int): Observable<List<CustomReminder>>

    /**
     * Bulk upload adds the list suffix to the same root path.
     */
    @POST("custom_reminder/{userId}/list")
    fun uploadReminders(@Path("userId") userId: Int, @Body reminders: ArrayList<CustomReminder>): Observable<List<CustomReminder>>

}
