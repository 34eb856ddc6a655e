/*
 * Declares the Retrofit GET endpoint for period detail info, which addresses a user and family
 * member by path and passes language, unit and state flags as query parameters, returning an
 * RxJava Observable.
 */
package com.bm.android.thermometer.period.network

import cn.belvatix.be.model.PeriodDetailInfo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PeriodService {
    /**
     * Both ids are path segments; the body status list is sent as one string value and each
     * Boolean as true or false text.
     */
    @GET("period_info/{user_id}/{family_member_id}/detail")
    fun getPeriodDetailInfo(@Path("user_id") userId: Int,
                            @Path("family_member_id") familyMemberId: Int,
                            @Query("language") language: Int,
                            @Query("today_first_start_app") isFirstLaunch: Boolean,
                            @Query("unknown_button_type_compatible") unknownButtonTypeCompatibleport: Boolean,
                            @Query("all_red_dot") allRedDot: Boolean,
                            @Query("temperature_unit") temperatureUnit: Int,
                            @Query("update_body_status_list") list: String,
                            @Query("need_move_location") needMoveLocation: Boolean): Observable<PeriodDetailInfo>
}
