/*
 * Decides, from stored user and subscription state plus server data, whether to open the newcomer
 * promotion page or the Prime expiry page, and then opens it. checkNewComerPromotion filters on
 * local state, fetches user detail, reads two flag bits and a stored trigger time, and asks an A/B
 * test for a group before calling triggerNewcomerPromotion. That method chains RxJava observables
 * that save the flag, optionally trigger a subscription and reload activity plans; it saves the
 * trigger time and navigates only if a value reaches the end. checkRedeemPrimeExpire handles Prime
 * redeemed with points, showing the expiry page at once inside 24 hours or polling each second
 * until then. The two Disposable fields and isLoadingUserDetail stop overlapping runs.
 */
package com.bm.android.thermometer.model.home

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserDetailInfo
import cn.belvatix.be.model.sa.ClientSaNames
import cn.belvatix.be.model.subscription.SubscriptionStatus
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.module.prime.util.KPrimeManager
import com.bm.android.thermometer.network.FemometerBusinessManager
import com.bm.android.thermometer.utils.isNullOrInvalid
import com.sensorsdata.abtest.SensorsABTest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MainViewModel @Inject constructor(
    val userStorage: UserStorage,
    val userServer: UserServer,
) :
    ViewModel() {

    /**
     * Set just before the user-detail request and cleared in both callbacks, so calls made while
     * that request is in flight return at once.
     */
    private var isLoadingUserDetail = false

    /**
     * Holds the running promotion chain; triggerNewcomerPromotion does nothing while this is set
     * and not yet disposed.
     */
    var triggerNewComerDisposable: Disposable? = null

    /**
     * 两种情况触发新人活动页面：
     * [1]. 注册满一天且未标记第一次启动 → 第一次触发
     * [2]. 已标记第一次启动、未标记第二次启动，且距离上次触发满两天（无触发记录时注册满三天） → 第二次触发
     */
    fun checkNewComerPromotion(activity: Activity) {
        if (isLoadingUserDetail) return

        val userModel = userStorage.getUserModel() ?: return

        val primeStatus = userStorage.getPrimeStatus()
        val flag = primeStatus.flag
        // Any non-empty flag other than the free-trial one counts as a current or earlier
        // subscription, which blocks the promotion.
        val isOldUserTrialAndCancel =
            (!flag.isNullOrEmpty() && flag != "NEW_SUBSCRIPTION_FREE_TRIAL")

        // 已是 Prime 或有非免费试用的订阅标记时不触发
        if (userStorage.isPrime() || isOldUserTrialAndCancel) return

        // createTime is in seconds, so it is scaled to milliseconds; 86400000 ms is one day.
        val createDate = userModel.createTime * 1000L
        // 如果用户注册不到一天,不做任何处理
        if (System.currentTimeMillis() - createDate < 86400000L) {
            return
        }

        isLoadingUserDetail = true

        val weakActivity = WeakReference<Activity>(activity)
        // The Activity is held weakly because the callbacks may run after it is gone; each
        // callback checks it again before acting.
        userServer.getUserDetailInfoFromService(activity, object : ICallback<UserDetailInfo?> {
            override fun onFailure(t: Throwable) {
                isLoadingUserDetail = false
                weakActivity.get().isNullOrInvalid()

            }

            override fun onResponse(response: UserDetailInfo?, resp: Response) {
                isLoadingUserDetail = false
                val act = weakActivity.get()
                if (!resp.isSuccessful || act.isNullOrInvalid() || response == null) return

                val userAppInfo = response.userAppInfo
                // First_Start_App bit not set means the first trigger is due; for example flag 0
                // masked with the bit gives 0, which differs from the bit.
                if (userAppInfo.flag and UserAppInfo.Flag.First_Start_App.value
                    != UserAppInfo.Flag.First_Start_App.value
                ) {
                    val bucket = "newpromo"
                    val sensorsABTest = SensorsABTest.shareInstance()
                    // "Normal" is passed as the default value; any group other than "A", the
                    // default included, gets the countdown.
                    sensorsABTest.fastFetchABTest(
                        bucket, "Normal"
                    ) { s ->
                        val act = weakActivity.get()
                        if (act.isNullOrInvalid()) return@fastFetchABTest
                        // 非 A 组显示倒计时
                        val countdown = !"A".equals(s)
                        triggerNewcomerPromotion(
                            weakActivity,
                            true,
                            countdown,
                            act!!.application
                        )
                    }
                    // Returning here keeps the second-trigger checks from running in the same call
                    // as the first trigger.
                    return
                }

                // With Second_Start_App already set, both triggers have happened and nothing more
                // is shown.
                if (userAppInfo.flag and UserAppInfo.Flag.Second_Start_App.value
                    == UserAppInfo.Flag.Second_Start_App.value
                ) {
                    return
                }


                // A value of -1 means no trigger time has been saved yet.
                val lastChangeTime =
                    PrimeManager.getInstance().newcomerPromotionTriggerTime

                // With no saved time, a user registered 2.5 days ago is skipped and one registered
                // 3 days ago is shown; with a time saved one day ago, the check fails until two
                // days have passed.
                val shouldFetch = if (lastChangeTime == -1L) {
                    System.currentTimeMillis() - createDate >= 86400000L * 3L
                } else {
                    System.currentTimeMillis() - lastChangeTime >= 86400000L * 2L
                }

                if (shouldFetch) {
                    val bucket = "newpromo"
                    val sensorsABTest = SensorsABTest.shareInstance()
                    sensorsABTest.fastFetchABTest(
                        bucket, "Normal"
                    ) { s ->
                        val act = weakActivity.get()
                        if (act.isNullOrInvalid()) return@fastFetchABTest
                        // 非 A 组显示倒计时
                        val countdown = !"A".equals(s)
                        triggerNewcomerPromotion(
                            weakActivity,
                            false,
                            countdown,
                            act!!.application
                        )
                    }
                }
            }
        })

    }

    /**
     * 触发用户实验，弹窗与活动页UI
     * 先修改userFlag，成功后跳转活动页
     *
     * @param firstTime true 第一次启动
     */
    private fun triggerNewcomerPromotion(
        weakActivity: WeakReference<Activity>,
        firstTime: Boolean, showCountdown: Boolean, application: Application
    ) {
        // Only one promotion chain may run at a time.
        if (triggerNewComerDisposable != null && !triggerNewComerDisposable!!.isDisposed) return

        // Emits true only when saving the flag succeeds and the Activity is still valid; otherwise
        // it completes empty, so the later stages and the navigation are skipped.
        var loadNewcomerFlag: Observable<Boolean> =
            Observable.create { emitter ->
                val userAppFlag =
                    if (firstTime) UserAppInfo.Flag.First_Start_App.value else UserAppInfo.Flag.Second_Start_App.value

                userServer.saveUserAppInfoFlag(
                    application,
                    userStorage.userId,
                    userAppFlag,
                    false
                ) { isSuccess, errMsg ->
                    if (emitter.isDisposed) {
                        return@saveUserAppInfoFlag
                    }

                    if (!isSuccess || weakActivity.get().isNullOrInvalid()) {
                        emitter.onComplete()
                    } else {
                        emitter.onNext(true)
                        emitter.onComplete()
                    }
                }
            }

        // Only the countdown group triggers a server subscription and reloads activity plans
        // before navigating; the other group navigates right after the flag is saved.
        if (showCountdown) {
            val trigType =
                if (firstTime) SubscriptionActivityPlan.Source.FIRST_START_APP.value else SubscriptionActivityPlan.Source.SECOND_START_APP.value

            // Each flatMap stage starts only when the stage before it emits, so a failure at any
            // step ends the chain without navigating.
            loadNewcomerFlag = loadNewcomerFlag
                .flatMap { _ ->
                    Observable.create { triggerEmitter ->
                        FemometerBusinessManager.getInstance().triggerSubscription(
                            application,
                            userStorage.userId,
                            trigType
                        ) { isSuccess, errMsg ->
                            if (triggerEmitter.isDisposed) {
                                return@triggerSubscription
                            }

                            if (!isSuccess || weakActivity.get().isNullOrInvalid()) {
                                triggerEmitter.onComplete()
                            } else {
                                triggerEmitter.onNext(true)
                                triggerEmitter.onComplete()
                            }
                        }
                    }
                }.flatMap { trigger: Any? ->
                    Observable.create { emitter ->
                        FemometerBusinessManager.getInstance().getSubscriptionActivityPlanInfo(
                            application, userStorage.userId, userStorage, object :
                                ICallback<SubscriptionActivityPlanInfo> {
                                // A failed plan request completes without a value, so no page
                                // opens.
                                override fun onFailure(t: Throwable?) {
                                    emitter.onComplete()
                                }

                                override fun onResponse(
                                    body: SubscriptionActivityPlanInfo?,
                                    resp: Response
                                ) {
                                    if (emitter.isDisposed) {
                                        return
                                    }



                                    if (!resp.isSuccessful || body == null || weakActivity.get().isNullOrInvalid()) {
                                        emitter.onComplete()
                                        return
                                    }

                                    //update PrimeManager activity plan info
                                    PrimeManager.getInstance()
                                        .setActivityPlans(application, body)

                                    // Plans are stored even when the check below fails; the page
                                    // opens only if the current plan comes from the first- or
                                    // second-start source.
                                    val plan = PrimeManager.getInstance().activityPlan

                                    val isNewcomerPromotionPlan = if (plan != null) {
                                        plan.source == SubscriptionActivityPlan.Source.FIRST_START_APP.value || plan.source == SubscriptionActivityPlan.Source.SECOND_START_APP.value
                                    } else {
                                        false
                                    }


                                    if (isNewcomerPromotionPlan) {
                                        emitter.onNext(true)
                                    }
                                    emitter.onComplete()
                                }
                            })
                    }
                }
        }


        // Runs once per emitted value; the saved time feeds the two-day check used for the second
        // trigger.
        triggerNewComerDisposable = loadNewcomerFlag.subscribe({ _ ->
            val time = System.currentTimeMillis()
            PrimeManager.getInstance().saveNewcomerPromotionTriggerTime(time)

            val src = if (firstTime) SubscriptionActivityPlan.Source.FIRST_START_APP else
                SubscriptionActivityPlan.Source.SECOND_START_APP

            KPrimeManager.goToPrimeCenter(userStorage,
                ClientSaNames.EnterPrimeCenterSource.HomepageActivity,
                ClientSaNames.EnterPrimeCenterChannel.Unknown,
                src, false, {
                    // Extras are added only when the route is the newcomer page; extra_last_change
                    // is "false" for the first trigger and "true" for the second.
                    if (this.path == "/prime/PromotionNewcomerActivity") {
                        if (firstTime) {
                            this.withBoolean("boolean", showCountdown)
                            this.withString("extra_last_change", "false")
                        } else {
                            this.withBoolean("boolean", showCountdown)
                            this.withString("extra_last_change", "true")
                        }
                    }
                })
        }) { throwable ->
            throwable.printStackTrace()
        }
    }

    /**
     * Once polling starts this stays non-null even after dispose, so checkRedeemPrimeExpire polls
     * at most once per ViewModel.
     */
    var expireTimeCountDownDisposable: Disposable? = null

    fun checkRedeemPrimeExpire(activity: Activity) {
        if (expireTimeCountDownDisposable != null) return

        val primeStatus = userStorage.getPrimeStatus()
        //只有通过积分兑换的Prime
        if (primeStatus == null || !userStorage.isPrime() || primeStatus.triggerType != SubscriptionStatus.TriggerType.DIRECT_REDEEM_PRIME_MEMBER.value) {
            // Clears the stored show times when the user does not have redeemed Prime.
            PrimeManager.getInstance().setPrimeRedeemToastTimes(null)
            return
        }

        val weakActivity = WeakReference<Activity>(activity)
        //到期时间
        val expiredTime = primeStatus.memberExpiredTimestamp * 1000L
        val rtime = expiredTime - System.currentTimeMillis()

        // Only 0 to 7 days remaining is handled; for example 3 days left starts polling and 12
        // hours left shows the page at once.
        if (rtime <= 0 || rtime >= 86400000L * 7) {
            // 到期或7天前不显示到期弹窗
            return
        }

        //24小时内过期直接显示
        if (rtime < 86400000L) {
            showRedeemPrimePage(expiredTime)
            return
        } else {
            // The initial delay of 0 makes the first tick check at once, and observeOn moves every
            // tick, and so the navigation, to the main thread.
            expireTimeCountDownDisposable = Observable.interval(
                0, 1, TimeUnit.SECONDS
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { aLong ->
                    val act = weakActivity.get()
                    if (act.isNullOrInvalid()) {
                        expireTimeCountDownDisposable?.dispose()
                        return@subscribe
                    }
                    val difference = expiredTime - System.currentTimeMillis()
                    // The poll is disposed before the page opens, so one poll shows the page at
                    // most once.
                    if (difference <= 86400000L) {
                        expireTimeCountDownDisposable!!.dispose()
                        showRedeemPrimePage(expiredTime)
                    }
                }
            ) { throwable: Throwable -> throwable.printStackTrace() }
        }


    }

    private fun showRedeemPrimePage(expiredTime: Long) {
        // The list holds show times for this expiry; the page opens only while fewer than two are
        // recorded.
        val times = PrimeManager.getInstance()
            .get24HourPrimeRedeemToastTimes(expiredTime) ?: ArrayList()
        if (times.size < 2) {
            KPrimeManager.goToSubscribeActivity(
                ClientSaNames.EnterPrimeCenterSource.RedeemPointsPrimePage,
                ClientSaNames.EnterPrimeCenterChannel.Unknown,
                null, false
            ) {
                // A show time is recorded only when the route is the unsubscribed page, so only
                // those openings count toward the limit of two.
                if (this.path == "/prime/unsub") {
                    this.withBoolean("show_redeem_prime_expire_time", true)
                    times.add(System.currentTimeMillis())
                    PrimeManager.getInstance().setPrimeRedeemToastTimes(times)
                }
            }
        }
    }
}
