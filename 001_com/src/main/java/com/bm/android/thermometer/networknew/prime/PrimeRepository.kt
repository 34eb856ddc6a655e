/*
 * Wraps PrimeApiService calls with a fixed store type and A/B-test parameters, running each
 * request on the IO scheduler and delivering results on the Android main thread. Three methods map
 * an A/B value to a parameter pair: "Normal" sends empty strings, and anything else sends the
 * param "andprice" with the value itself. The activity-plan methods differ only in the source and
 * A/B arguments, and all three pass false for the expired-page and cancel-activity flags. Each
 * returned Observable is cold, so no request is made until it is subscribed.
 */
package com.bm.android.thermometer.networknew.prime

import cn.belvatix.be.model.ABTestSubscriptionPlan
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.subscription.SubscriptionPlans
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PrimeRepository(private val primeService: PrimeApiService) {
    fun requestActivityPlanByAbTest(userId: Int, abTestValue: String): Observable<SubscriptionActivityPlanInfo> {
        val abValue: String
        val abParam: String
        // Example: "Normal" gives ("", ""), while "B" gives ("andprice", "B"); the comparison is
        // case-sensitive, so "normal" takes the else branch.
        if ("Normal" == abTestValue) {
            abParam = ""
            abValue = ""
        } else {
            abParam = "andprice"
            abValue = abTestValue
        }
        // The store type is the fixed string "2" and the source is the NORMAL value converted to
        // text.
        return primeService.getActivityPlan("2",
                userId.toString(),
                SubscriptionActivityPlan.Source.NORMAL.value.toString(),
                false,
                false,
                abParam,
                abValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Sends an empty source and an empty A/B pair, so the server gets no source or experiment
     * hint.
     */
    fun requestActivityPlan(userId: Int): Observable<SubscriptionActivityPlanInfo> {
        return primeService.getActivityPlan("2",
                userId.toString(),
                "",
                false,
                false,
                "",
                "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Same as requestActivityPlan except that the caller-chosen source value is sent as text.
     */
    fun requestActivityPlanBySource(userId: Int, source: SubscriptionActivityPlan.Source): Observable<SubscriptionActivityPlanInfo> {
        return primeService.getActivityPlan("2",
                userId.toString(),
                source.value.toString(),
                false,
                false,
                "",
                "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestNormalPlan(userId: Int, abTestValue: String): Observable<List<SubscriptionPlans>> {
        val abValue: String
        val abParam: String
        if ("Normal" == abTestValue) {
            abParam = ""
            abValue = ""
        } else {
            abParam = "andprice"
            abValue = abTestValue
        }
        return primeService.getNormalPlan("2", userId.toString(), abParam, abValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun requestSignUpPlan(userId: Int, abTestValue: String): Observable<ABTestSubscriptionPlan> {
        val abValue: String
        val abParam: String
        if ("Normal" == abTestValue) {
            abParam = ""
            abValue = ""
        } else {
            abParam = "andprice"
            abValue = abTestValue
        }
        // getSignUpPlan takes numeric ids, so userId passes unconverted and the store type is the
        // Int 2 rather than the string "2".
        return primeService.getSignUpPlan(userId, 2, abParam, abValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
