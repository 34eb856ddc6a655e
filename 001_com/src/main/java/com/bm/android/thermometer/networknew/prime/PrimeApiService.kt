/*
 * Declares Retrofit GET endpoints for subscription plan data, each returning an RxJava Observable;
 * PrimeRepository calls them and sets the threading. The first two endpoints take the store and
 * user id as string query parameters, while the sign-up endpoint takes numeric ids and puts the
 * user id in the path.
 */
package com.bm.android.thermometer.networknew.prime

import cn.belvatix.be.model.ABTestSubscriptionPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.subscription.SubscriptionPlans
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PrimeApiService {
    /**
     * Every argument becomes a query parameter, so an empty string is still sent as a key with an
     * empty value rather than being left out.
     */
    @GET("subscription/activity_plans")
    fun getActivityPlan(@Query("store_type") store: String,
                        @Query("user_id") userId: String,
                        @Query("source") source: String,
                        @Query("expired_page") expiredPage: Boolean,
                        @Query("cancel_activity") cancelActivity: Boolean,
                        @Query("ab_param") abParam: String,
                        @Query("ab_value") abValue: String): Observable<SubscriptionActivityPlanInfo>

    @GET("subscription/plans")
    fun getNormalPlan(@Query("store_type") store: String,
                      @Query("user_id") userId: String,
                      @Query("ab_param") abParam: String,
                      @Query("ab_value") abValue: String): Observable<List<SubscriptionPlans>>

    /**
     * Unlike the other two endpoints, the user id is a path segment here and the store type is an
     * Int.
     */
    @GET("subscription/abtest/{user_id}")
    fun getSignUpPlan(@Path("user_id") userId: Int,
                      @Query("store_type") storeType: Int,
                      @Query("ab_param")abParam:String,
                      @Query("ab_value") abValue:String):Observable<ABTestSubscriptionPlan>
}
