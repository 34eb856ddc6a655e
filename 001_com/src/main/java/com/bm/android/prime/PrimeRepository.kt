/*
 * Handles subscription purchases and Prime membership status. It builds activity-plan and price
 * queries from the current store channel, starts purchases through the injected subscribe manager,
 * reports purchase tokens to the server and refreshes the Prime status kept in user storage. The
 * purchase paths end in refreshPrimeStatus, which saves the server status and, when the user is
 * Prime, reloads period data and sends the "PrimeSuccess" tag. A separate check, guarded by an
 * atomic flag, compares active store subscriptions with the tokens already reported and uploads
 * any that were missed. Those reported tokens are kept as JSON in shared preferences. Most other
 * methods pass straight through to the Prime API service.
 */
package com.bm.android.prime

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.doAtResumeState

import cn.belvatix.be.model.AppTheme
import cn.belvatix.be.model.MessageCenterMessage
import cn.belvatix.be.model.SubscriptionActivityPlanInfo
import cn.belvatix.be.model.UserUnsubscribeReason
import cn.belvatix.be.model.gift.GiftExchangeCodeRecord
import cn.belvatix.be.model.kol.KolGoods
import cn.belvatix.be.model.mall.HardwareUserGiveMemberRecord
import cn.belvatix.be.model.mall.SaAbParam
import cn.belvatix.be.model.mall.UserUnlockFunctionRecord
import cn.belvatix.be.model.point.IntegralTaskInfo
import cn.belvatix.be.model.questionnaire.QuestionnaireAnswersInfo
import cn.belvatix.be.model.stripe.subscription.StripeSubscriptionPay
import cn.belvatix.be.model.subscription.StoreType
import cn.belvatix.be.model.subscription.SubscriptionPlans
import cn.belvatix.be.model.web.AmazonGoodsInfo

import com.airbnb.lottie.LottieCompositionFactory
import com.basic.CrashReport
import com.basic.application.ActivityStackManager
import com.basic.application.BaseApplication
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.bm.android.prime.network.PrimeApiService
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.hiltprovider.GlobalProviderHelper
import com.bm.android.thermometer.basic.sub.BillingResponse
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.sub.ISubscribeManager
import com.bm.android.thermometer.basic.sub.SubscribeProduct
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.skin.SkinManager
import com.bm.android.thermometer.exceptionhandler.NetWorkException
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient
import com.bm.android.thermometer.statistics.registerDynamicSuperProperties
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.utils.SkinUtil
import com.drake.channel.sendTag
import com.orhanobut.logger.Logger

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

/**
 * @description prime仓库
 */

class PrimeRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val userStorage: UserStorage,
    private val markManager: MarkManager,
    private val subscribeManager: ISubscribeManager,
) {

    private val TAG = "PrimeRepository"

    /**
     * SKU details keyed by sku, filled by loadPrimePrice. Entries are overwritten but never
     * removed here. It is a plain HashMap with no synchronization, so concurrent loads are not
     * coordinated.
     */
    val planSkuMap: MutableMap<String, FemometerSkuDetails> = hashMapOf()

    /**
     * The API class is fetched from BaseRetrofitClient again on every access instead of being held
     * in a field.
     */
    private val api: PrimeApiService
        get() = BaseRetrofitClient.getApiClass(context, PrimeApiService::class.java)


    /**
     * The store is GOOGLE_PLAY on the Google Play channel and ALIPAY otherwise. The application's
     * screen width and height in pixels go with every request, and the empty-string defaults are
     * sent as they are.
     */
    suspend fun getActivityPlan(
        source: Int,
        abName: String = "",
        abValue: String = "",
        scene: String = "",
    ): SubscriptionActivityPlanInfo = api.getActivityPlan(
        store = if (CommonUtil.isGooglePlayChannel(context)) {
            StoreType.GOOGLE_PLAY
        } else {
            StoreType.ALIPAY
        }.value,
        userId = userStorage.userId,
        source = source.toString(),
        abParam = abName,
        abValue = abValue,
        scene = scene,
        width = BaseApplication.instance.resources.displayMetrics.widthPixels,
        height = BaseApplication.instance.resources.displayMetrics.heightPixels
    )

    /**
     * A null or empty plan list returns an empty list without querying the store. Otherwise the
     * store result is returned as it is and may be null. Each returned detail is cached in
     * planSkuMap, and a detail whose sku is null throws on the !! before the list is returned.
     */
    suspend fun loadPrimePrice(plansList: List<SubscriptionPlans>?): List<FemometerSkuDetails>? {
        if (plansList.isNullOrEmpty()) {
            return emptyList()
        }
        val skuDetailsList = subscribeManager.querySkuDetails(plansList)
        //更新本地价格的 GooglePlay缓存
        skuDetailsList?.forEach { skuDetails ->
            planSkuMap[skuDetails.sku!!] = skuDetails
        }
        return skuDetailsList
    }

    fun hasFreeTrialChance() = subscribeManager.hasFreeTrialChance()

    suspend fun queryFreeTrailState() = subscribeManager.queryFreeTrailState()


    /**
     * 在 Activity 处于 resume 状态时检查是否有 token 还没有上报给服务器，有则补充上报一次。
     */
    fun checkPurchaseTokenWhenActivityResume(activityIndex: Int = 0) {
        (ActivityStackManager.getIndexActivity(activityIndex) as? FragmentActivity)
            ?.doAtResumeState {
                // Runs the missed-purchase check once the activity at that stack index reaches the
                // resumed state. Nothing happens if that entry is not a FragmentActivity.
                checkMissoutPurchase()
            }
    }

    /**
     * This flag is true while a missed-purchase check is running. It is cleared when the launched
     * job finishes, or at once if the job is not active after launch.
     */
    private val isCheckingMissout = AtomicBoolean(false)

    /**
     * The plain get() is only a cheap early exit. The compareAndSet is what reserves the run, so
     * two callers that both pass the first check still cannot both launch.
     */
    fun checkMissoutPurchase() {
        // 已经有线程在运行中
        if (isCheckingMissout.get()) {
            return
        }
        // 尝试设置 ： 设置失败则存在两种可能：
        // 1. 已经有线程在运行中.
        // 2. 有另一个线程刚好执行到这里 ： 这个可能性 受当前行原子限制
        if (!isCheckingMissout.compareAndSet(false, true)) {
            return
        }

        // onFinally clears the flag however the job ends: an early return on an empty list, normal
        // completion or an exception.
        val task = LoginScope.launchWithCatch(onFinally = {
            isCheckingMissout.set(false)
        }) {
            val list = subscribeManager.getActiveSubscribeList()
            if (list.isNullOrEmpty()) {
                return@launchWithCatch
            }
            realHandleMissoutPurchase(list)
        }
        // If the job is not active right after launch, the flag is cleared here too, so later
        // calls are not blocked forever.
        if (!task.isActive) {// 无效的任务流程.
            isCheckingMissout.set(false)
        }
    }

    /**
     * Builds the set of already reported tokens from the saved record plus the current Prime
     * transaction token, then uploads every active purchase whose token is missing from that set.
     * Example: active tokens A and B, record holds A, and the Prime token is B, so nothing is
     * uploaded. If the Prime token were C, B would be uploaded.
     */
    private suspend fun realHandleMissoutPurchase(activePurchaseList: List<SubscribeProduct>) {
        val usedPurchaseList = PurchaseUsedRecordHelp.getUsedRecord().toMutableList()
        val usedPurchaseTokenSet = usedPurchaseList.map {
            it.purchaseToken
        }.toMutableSet()

        //同时排除当前 Prime 状态中的 token.
        if (userStorage.isPrime) {
            userStorage.primeStatus?.transactionToken?.let {
                usedPurchaseTokenSet.add(it)
            }
        }
        val missoutTokens = activePurchaseList.filter {
            !usedPurchaseTokenSet.contains(it.purchaseToken)
        }
        if (missoutTokens.isEmpty()) {
            return
        }
        missoutTokens.forEach {
            try {
                // Channel and source are sent as "Unknown" and activityId as 0 for these recovered
                // purchases. The record is saved after each success, so a later failure keeps
                // earlier tokens marked. On a non-Google Play channel uploadToken returns false
                // without throwing, so the token is still recorded as used.
                uploadToken(it.productId, it.purchaseToken, "Unknown", "Unknown", 0)
                usedPurchaseList.add(it)
                PurchaseUsedRecordHelp.saveUsedRecord(usedPurchaseList)
            } catch (e: Exception) {
                // 只拦截网络异常，其他异常继续抛出.
                val wrapperException = NetWorkException.wrapperException(e)
                // Any exception that is not a network error is rethrown, which ends the loop. The
                // remaining tokens stay unrecorded.
                if (wrapperException !is NetWorkException) {
                    throw e
                }
                // Codes 10006 and 20069 mark the token as used so it is never retried. Any other
                // network error is reported to CrashReport and left unrecorded, so the next check
                // tries it again.
                if (wrapperException.errorCode == 10006 ||
                    wrapperException.errorCode == 20069
                ) {
                    //这种情况不再重试上传, 直接记录为已使用避免重复。
                    usedPurchaseList.add(it)
                    PurchaseUsedRecordHelp.saveUsedRecord(usedPurchaseList)
                } else {
                    CrashReport.postCatchedException(
                        IllegalStateException("HandleMissoutPurchase exception code:${wrapperException.errorCode}  messsage:${wrapperException.errorMsg}")
                    )
                }
            }
        }
    }


    /**
     * On a channel other than Google Play, a successful subscribe is followed by polling
     * refreshPrimeStatus. It runs five times with a two-second delay after each failed attempt,
     * which is up to ten seconds, and returns OK only when the server reports Prime. On Google
     * Play the subscribe result is returned directly.
     */
    suspend fun pay(
        activity: FragmentActivity,
        productId: String,
        activityId: Int,
        source: String,
        channel: String
    ): Pair<Int, String> {
        if (CommonUtil.isGooglePlayChannel(activity).not()) {
            val (responseCode, _) = subscribeManager.subscribe(
                activity,
                productId,
                activityId,
                source,
                channel
            )
            return if (responseCode != BillingResponse.OK) {
                Pair(BillingResponse.ERROR, "")
            } else {
                var retry = 1
                //最多尝试 5次，每次 delay两秒，取不到就算失败.
                while (retry < 6) {
                    if (refreshPrimeStatus()) {
                        return Pair(BillingResponse.OK, "")
                    }
                    delay(2_000L)
                    retry++
                }
                Pair(BillingResponse.ERROR, "")
            }
        }
        return subscribeManager.subscribe(
            activity,
            productId,
            activityId,
            source,
            channel
        )
    }

    suspend fun update(activity: Activity, productId: String): Pair<Int, String> =
        subscribeManager.updatePurchase(activity, productId)

    suspend fun queryHistorySubscribeProductList(): List<String> {
        return subscribeManager.queryHistorySubscribeProductList()
    }

    /**
     * This works only on the Google Play channel; every other channel returns false without a
     * request. It sets token, store, product, channel, source and activity on the status object
     * taken from userStorage and posts it. It returns true only when the server accepts it and a
     * refresh then shows Prime. history is used only in the log line.
     */
    suspend fun uploadToken(
        productId: String,
        token: String?,
        channel: String,
        source: String,
        activityId: Int,
        history: Boolean = false
    ): Boolean {
        val primeStatus = userStorage.primeStatus
        val storeType = StoreType.GOOGLE_PLAY
        return if (CommonUtil.isGooglePlayChannel(context)) {
            primeStatus.apply {
                transactionToken = token
                this.storeType = storeType.value
                this.productId = productId
                this.channel = channel
                this.source = source
                this.activityId = activityId
            }
            Logger.i("${TAG}history: $history, checkPrimeStatus : $primeStatus");
            val primeStatusResponse =
                api.checkPrimeStatus(userStorage.userId, primeStatus)
            if (primeStatusResponse.booleanResponse) {
                refreshPrimeStatus()
            } else {
                false
            }
        } else {
            false
        }
    }

    // 定义一个枚举类来表示支付状态
    enum class PrimeCheckStatus {
        Prime, // 用户是 Prime
        UnPrime, // 用户不是 Prime
        Waiting // 等待中
    }

    /**
     * A non-Prime result is reported as Waiting, so this method never returns UnPrime.
     */
    suspend fun checkPay(): PrimeCheckStatus {
        return if (refreshPrimeStatus()) PrimeCheckStatus.Prime else PrimeCheckStatus.Waiting
    }

    /**
     * The server status is saved before isPrime is read, so the check uses the fresh value. Errors
     * from getPrimeStatus propagate to the caller, and nothing is saved in that case.
     */
    suspend fun refreshPrimeStatus(): Boolean {
        val primeStatus = api.getPrimeStatus(userStorage.userId)
        userStorage.savePrimeStatus(primeStatus)
        registerDynamicSuperProperties()

        return if (userStorage.isPrime) {
            GlobalProviderHelper.periodManager.getDetailFromServer()
            sendTag("PrimeSuccess")
            true
        } else {
            false
        }
    }

    //主动关闭连接
    fun finishSession() = subscribeManager.endConnection()

    /**
     * This runs only for a Prime user whose Prime has not expired and who is on the Pink theme. It
     * applies the first PrimeColor theme from the fetched list, clearing the Lottie cache first.
     * If no PrimeColor theme is in the list, nothing happens. A failed fetch shows the response
     * message in a toast.
     */
    fun switchTheme() {
        if (userStorage.isPrime.not() || userStorage.isPrimeExpired) {
            return
        }
        if (SkinManager.getInstance().appTheme.themeType != AppTheme.ThemeType.Pink.value) {
            return
        }
        SkinManager.getInstance().getAppThemeList(context) { isSuccess, themeList, responseMessage ->
            if (isSuccess == true && themeList != null) {
                themeList.firstOrNull { it.themeType == AppTheme.ThemeType.PrimeColor.value }?.let {
                    LottieCompositionFactory.clearCache(context)
                    SkinUtil.updateAppTheme(it, null)
                }
            } else {
                Toast.makeText(
                    context.applicationContext, responseMessage, Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    //兑换码
    suspend fun getExchangeCode(userId: Int, type: Int): GiftExchangeCodeRecord {
        return api.getExchangeCode(userId, type)
    }

    suspend fun extendPrimeDays(userId: Int, type: Int): ResponseBody = api.extendPrimeDays(userId, type)

    //分配实验
    suspend fun getPrimeAbTestParams(scene: SaAbParam.Scene): List<SaAbParam> =
        api.getPrimeAbTestParams(scene = scene.value)

    //积分任务
    suspend fun getIntegralTaskList(userId: String): IntegralTaskInfo = api.getIntegralTaskList(userId)
    suspend fun getIntegralTaskReward(userId: String) {
        api.getIntegralTaskReward(userId)
    }
    //时长解锁
    suspend fun getAnalyseUnlockFunctionTime(userId: String): UserUnlockFunctionRecord? {
        // A null or empty body gives null. JSON that fails to parse is logged and also gives null,
        // so callers cannot tell the two cases apart.
        return api.getUnlockFunctionTime(userId).body()?.takeIf { it.isNotEmpty() }?.let {
            try {
                GsonUtil.gson.fromJson(it, UserUnlockFunctionRecord::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * These calls pass straight to the API and return its result or exception unchanged.
     */
    suspend fun getUnlockFunctionReward(userId: String) = api.getUnlockFunctionReward(userId)
    suspend fun consumeUnlockFunction(userId: String) = api.consumeUnlockFunction(userId)
    suspend fun cancelRenewalReason(userId: Int, reason: UserUnsubscribeReason) {
        api.cancelRenewalReason(userId.toString(), reason)
    }

    //是否自动续订
    suspend fun isAutoRenewing(token: String) = subscribeManager.isAutoRenewing(token)


    //prime分析免费解锁的问卷调查结果
    suspend fun getAnalysisQuestionnaire(userId: Int): List<QuestionnaireAnswersInfo> =
        api.getQuestionnaire(userId, 348)


    /**
     * prime 分析免费解锁问卷调查邮件
     */
    suspend fun sendQuestionMail(userId: Int): String =
        api.sendMail(userId.toString(), MessageCenterMessage.SpecType.ANALYSIS_FREE_UNLOCK_QUESTIONNAIRE.value.toString())


    /**
     * Passes the source straight to the API; the result is not filtered or cached here.
     */
    suspend fun getPrimeSubscribeHardwareGoodsInfo(source: Int): List<AmazonGoodsInfo> =
        api.getPrimeSubscribeHardwareGoodsInfo(source)


    suspend fun recordSubscriptionGift(userId: Int, source: Int, goodsId: Int) {
        api.recordSubscriptionGift(userId.toString(), source, goodsId)
    }


    /**
     * 获取hardwareKol的方案
     */
    suspend fun getHardwareKolPlan(): List<KolGoods> = api.getKolPlan(2)


    /**
     * stripe 订阅支付
     */
    suspend fun stripePay(request: StripeSubscriptionPay) {
        api.stripePay(request)
    }

    suspend fun hardwareAwardPrime(userId: Int, request: HardwareUserGiveMemberRecord) {
        api.hardwareAwardPrime(userId, request)
    }


    /**
     * The whole list of reported SubscribeProduct entries is stored as one JSON string, under a
     * key equal to the preferences file name. Mode 0 is MODE_PRIVATE. Entries are only ever
     * appended by the repository, never pruned.
     */
    object PurchaseUsedRecordHelp {
        // 直接缓存已上报的订阅 Token记录，以 Json 形式保存.

        internal const val PURCHASE_USED_RECORD = "prime_purchase_check_record"

        internal val purchaseRecordSp: SharedPreferences by lazy {
            BaseApplication.instance.getSharedPreferences(PURCHASE_USED_RECORD, 0)
        }

        internal suspend fun getUsedRecord(): List<SubscribeProduct> =
            withContext(Dispatchers.IO) {
                val str = purchaseRecordSp.getString(PURCHASE_USED_RECORD, null)
                // Unparsable stored JSON clears the key and gives an empty list. Every active
                // token is then treated as unreported on the next check.
                try {
                    GsonUtil.fromJsonArray(str, SubscribeProduct::class.java) ?: emptyList()
                } catch (e: Exception) {
                    purchaseRecordSp.edit().remove(PURCHASE_USED_RECORD).apply()
                    emptyList()
                }
            }


        /**
         * Overwrites the whole stored list with the given one. apply() writes to disk
         * asynchronously, so the write may not be finished when this returns.
         */
        internal suspend fun saveUsedRecord(record: List<SubscribeProduct>) {
            withContext(Dispatchers.IO) {
                val str = GsonUtil.gson.toJson(record)
                purchaseRecordSp.edit()
                    .putString(PURCHASE_USED_RECORD, str)
                    .apply()
            }
        }

    }
}
