/*
 * Wraps the Google Play Billing client behind ISubscribeManager: it loads product prices, launches
 * purchase and upgrade flows, and reports active subscriptions, one-time purchases and free-trial
 * eligibility. Each billing operation first gets a connected client through getBillingClient,
 * which creates one client lazily and reconnects it under two mutexes when it is not ready.
 * Product details fetched in querySkuDetails are cached in detailsMap, and subscribe,
 * updatePurchase and handlePurchase read that cache, so querySkuDetails must have loaded a product
 * before it can be bought. Purchase results come in through purchasesUpdatedListener, which
 * notifies the suspended subscribe or updatePurchase callers through queryCallbackListener and
 * then acknowledges or consumes each purchase. The connection is closed by a delayed job that any
 * later billing call cancels.
 */
package com.bm.android.thermometer.googleplaybilling

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import cn.belvatix.be.model.subscription.SubscriptionPlans

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.base.strings.femometer.R
import com.basic.CrashReport
import com.basic.application.BaseApplication
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.sub.ISubscribeManager
import com.bm.android.thermometer.basic.sub.SubscribeProduct
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.orhanobut.logger.Logger

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The billing connection and the caches live as long as this instance, so one instance should
 * serve the whole app.
 */
class SubscribeManagerImpl(
    private val context: Context,
    val userStorage: UserStorage,
    val markManager: MarkManager
) : ISubscribeManager {

    private val TAG = "GoogleManagerImpl"

    /**
     * Callers that find the client not ready take this lock before they try to connect, so they
     * line up instead of starting several connections at once.
     */
    private val clientOuterMutex = Mutex()
    /**
     * Held inside initBilling around the readiness check and the connection attempt, so the check
     * and the connect happen as one step.
     */
    private val clientInnerMutex = Mutex()
    /**
     * Holds the one shared client; getBillingClientReal fills it with compare-and-set and
     * clearBillingClient empties it the same way.
     */
    private val clientRef = AtomicReference<BillingClient>()
    /**
     * Pending delayed disconnect; resumeBilling, endConnection and endConnectionImm cancel it so
     * that a recent call keeps the connection open.
     */
    private var endJob: Job? = null
    /**
     * Callbacks waiting for a purchase result, each taking a response code and a purchase token. A
     * copy-on-write list lets a callback remove itself while callbackQueryResult is iterating,
     * because the iteration runs over a snapshot.
     */
    var queryCallbackListener =
        CopyOnWriteArrayList<(Int, String) -> Unit>()

    /**
     * Cache of product details by product id, filled by querySkuDetails. A product that is not in
     * it cannot be bought through subscribe, and handlePurchase treats its purchases as
     * subscriptions.
     */
    private val detailsMap =
        mutableMapOf<String, ProductDetails>()

    // Placeholder marking a free trial check that is being started
    private val DEFAULT_JOB = Job()

    /**
     * Starts as null. A compare-and-set to DEFAULT_JOB claims the right to start the history
     * check, then the real job replaces it. No shown code resets it, so once a job is stored,
     * later calls get that same job back.
     */
    private var checkingFreeTrailJob = AtomicReference<Job>()

    /**
     * Starts from the persisted mark, and the setter writes every change back, so the result of a
     * history check survives a restart.
     */
    private var usedFreeTrialChance: Boolean = markManager.getBoolean(MarkEnum.FREE_TRIAL_CHANCE)
        set(value) {
            field = value
            markManager.setBoolean(MarkEnum.FREE_TRIAL_CHANCE, value)
        }

    /**
     * Called by the billing library after a purchase flow. On OK with a list, each purchase first
     * wakes the waiting callers with its token and is then acknowledged or consumed. Any other
     * code, including a cancel, wakes them with an empty token.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        Logger.i("googlebilling purchase update $billingResult $list")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
            list.forEach {
                callbackQueryResult(billingResult.responseCode, it.purchaseToken)
                handlePurchase(it)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            callbackQueryResult(billingResult.responseCode, "")
        } else {
            callbackQueryResult(billingResult.responseCode, "")
        }
    }

    /**
     * Cancels a pending delayed disconnect before checking the connection, so a call made within
     * the 15-minute window keeps the client alive. Returns whether the client ended up connected.
     */
    private suspend fun resumeBilling(): Boolean {
        endJob?.cancel()

        return getBillingClient().isReady
    }

    /**
     * Skips locking when the client is already ready. Otherwise it tries to connect under the
     * outer mutex and returns the client even if that failed, so only callers that check isReady,
     * through resumeBilling, notice a failure.
     */
    private suspend fun getBillingClient(): BillingClient {
        val billingClient = getBillingClientReal()
        if (billingClient.isReady) {
            return billingClient
        }
        clientOuterMutex.withLock {
            initBilling(billingClient)
        }

        return billingClient
    }

    /**
     * If two threads race, only one compare-and-set from null succeeds. The loser drops the client
     * it built and loops, then returns the winner's client, so the listener is registered on
     * exactly one stored client.
     */
    private fun getBillingClientReal(): BillingClient {
        while (true) {
            var c = clientRef.get()
            if (c != null) {
                return c
            }
            c = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()
            if (clientRef.compareAndSet(null, c)) {
                return c
            }
        }
    }

    /**
     * Loops until the reference is null, ending each client it finds. The compare-and-set in
     * finally clears the reference even if endConnection throws, and it leaves a newer client from
     * another thread in place for the next pass.
     */
    internal fun clearBillingClient() {
        var c = clientRef.get()
        while (c != null) {
            try {
                c.endConnection()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                clientRef.compareAndSet(c, null)
            }
            c = clientRef.get()
        }
    }

    /**
     * Runs in GlobalScope, so cancelling the caller only abandons the await and does not stop a
     * connection attempt already under way. isReady is checked again under the inner lock because
     * an earlier caller may have connected while this one waited on the outer lock.
     */
    private suspend fun initBilling(billingClient: BillingClient): Boolean {
        return GlobalScope.async {
            var ret = false
            clientInnerMutex.withLock {
                if (billingClient.isReady) {
                    ret = true
                } else {
                    // Suspends until the continuation handed to BillingStateListener is resumed
                    // with the connection result.
                    val initialized = suspendCancellableCoroutine<Boolean> {
                        billingClient.startConnection(
                            BillingStateListener(AtomicReference(it), this@SubscribeManagerImpl)
                        )
                    }

                    ret = initialized
                    // A successful (re)connection is used as the moment to start the free-trial
                    // history check.
                    if (ret == true) {
                        checkFreeTrialChance()
                    }
                }
            }

            ret
        }.await()
    }

    /**
     * Returns null when hasFreeTrialChance is already false, so no billing query runs. Otherwise
     * it returns the running or finished check job. While another thread is starting the check,
     * the DEFAULT_JOB placeholder is returned instead.
     */
    private fun checkFreeTrialChance(): Job? {
        if (!this.hasFreeTrialChance()) {
            return null
        }
        var job = checkingFreeTrailJob.get()
        if (job != null) {
            return job
        }

        if (checkingFreeTrailJob.compareAndSet(null, DEFAULT_JOB)) {
            job =  GlobalScope.launchWithCatch {
                val billingClient = getBillingClient()
                val params =
                    QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                        .build()
                // Looks up past subscription purchases, including expired ones. Any product id
                // containing "free_trial" marks the chance as used. For example, a history with
                // ids "monthly" and "yearly_free_trial" sets the flag to true and stops at the
                // second id.
                val result = billingClient.queryPurchaseHistory(params)
                Logger.i(result.toString())
                result.purchaseHistoryRecordList?.forEach {
                    it.products.forEach { s ->
                        if (s != null && s.contains("free_trial")) {
                            usedFreeTrialChance = true
                            return@launchWithCatch
                        }
                    }
                }
                // Reached only when no record matched, which also clears a flag that was true
                // before.
                usedFreeTrialChance = false
            }
            checkingFreeTrailJob.set(job)
        }
        return checkingFreeTrailJob.get()


    }

    /**
     * True when the id contains "free_trial"; a null id gives false.
     */
    private fun isFreeTrailPlan(productId: String?): Boolean {
        return productId?.contains("free_trial") ?: false
    }

    /**
     * Throws when billing cannot connect, so callers can tell a failure apart from a user with no
     * purchases.
     */
    override suspend fun getActiveSubscribeList(): List<SubscribeProduct> {
        if(!resumeBilling()) {
            throw IllegalStateException("GoogleBilling state exception")
        }

        // Runs the subscription query and the one-time purchase history query at the same time and
        // joins their results into one list. A failure in either one resumes the continuation with
        // that exception and rethrows it.
        return coroutineScope {
            suspendCancellableCoroutine<List<SubscribeProduct>>{
                val list = mutableListOf<SubscribeProduct>()
                val subscribeListJob = async{
                    try {
                        val subscribePurchases: List<SubscribeProduct> = querySubscribePurchase()
                        if(subscribePurchases.isNotEmpty()) {
                            Logger.i("${MonitorStatus.checkGoogle}: ActivePlanQueryTookMills subscribe isNotEmpty")
                        }
                        list.addAll(subscribePurchases)
                    } catch (e: Exception) {
                        Logger.w("${MonitorStatus.checkGoogle} getActiveSubscribeList plan subscribe exception $e")
                        it.resumeWithException(e)
                        throw e
                    }
                }

                val onceSubscribeListJob = async {
                    try {
                        val consumePurchases: List<SubscribeProduct> = queryConsumePurchase()
                        if(consumePurchases.isNotEmpty()) {
                            Logger.i("${MonitorStatus.checkGoogle}: ActivePlanQueryTookMills consume  isNotEmpty")
                        }
                        list.addAll(consumePurchases)
                    } catch (e: Exception) {
                        Logger.w("${MonitorStatus.checkGoogle} getActiveSubscribeList plan consume exception $e")
                        it.resumeWithException(e)
                        throw e
                    }
                }

                // Waits for both queries in order, then resumes with the combined list. The result
                // has subscriptions and one-time purchases in whichever order the two jobs
                // finished their addAll calls.
                suspend fun waitDataComplete() {
                    subscribeListJob.await()
                    onceSubscribeListJob.await()
                    if(list.isNotEmpty()) {
                        Logger.i("${MonitorStatus.checkGoogle}: getActiveSubscribeList ${list.size} stopAt ${System.currentTimeMillis()}")
                    }
                    it.resume(list)
                }
                GlobalScope.launch{
                    waitDataComplete()
                }
            }
        }
    }

    /**
     * Suspends until SubscribePurchaseListener resumes the continuation with the currently owned
     * subscriptions.
     */
    internal suspend fun querySubscribePurchase(): List<SubscribeProduct>{
        val billingClient = getBillingClient()
        return suspendCancellableCoroutine<List<SubscribeProduct>> {
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(), SubscribePurchaseListener(it, this)
            )
        }
    }

    /**
     * Unlike the subscription query, this reads the purchase history of in-app products, not the
     * purchases currently owned, and passes the client to the listener.
     */
    internal suspend fun queryConsumePurchase(): List<SubscribeProduct> {
        val billingClient = getBillingClient()
        return suspendCancellableCoroutine<List<SubscribeProduct>> {
            billingClient.queryPurchaseHistoryAsync(
                QueryPurchaseHistoryParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build(), ConsumePurchaseHistoryListener(it, billingClient)
            )
        }
    }

    /**
     * Returns false, without an error, when billing cannot connect. Otherwise it waits for
     * AutoRenewingListener to answer for the given token among the currently owned subscriptions.
     */
    override suspend fun isAutoRenewing(token: String): Boolean {
        if(!resumeBilling()) {
            return false
        }

        val billingClient = getBillingClient()
        return suspendCancellableCoroutine<Boolean> {
            billingClient
                .queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    AutoRenewingListener(it, token)
                )
        }
    }

    /**
     * Answers from local state only: true only if the persisted flag is not set and the stored
     * user has not purchased.
     */
    override fun hasFreeTrialChance(): Boolean {
        return !usedFreeTrialChance && !userStorage.hasPurchased()
    }

    /**
     * Returns at once when local state already rules out a trial. Otherwise it waits for the
     * purchase-history check, which can set the flag, and then reads the state again.
     */
    override suspend fun queryFreeTrailState(): Boolean {
        if(usedFreeTrialChance || userStorage.hasPurchased()) {
            return false
        }

        checkFreeTrialChance()?.join()

        return hasFreeTrialChance()
    }

    /**
     * Gives back details only for plans Google returned, in the same order as the input list, and
     * an empty list when the input is empty or billing cannot connect. Cached products skip the
     * network. Uncached ones are grouped into at most one subscription query and one in-app query.
     */
    override suspend fun querySkuDetails(subscriptionPlansList: List<SubscriptionPlans>): List<FemometerSkuDetails>{

        if(subscriptionPlansList.isEmpty()) {
            return emptyList()
        }

        if(!resumeBilling()) {
            return emptyList()
        }

        val skuDetails = mutableListOf<FemometerSkuDetails>()

        val renewalQueryProducts = mutableListOf<QueryProductDetailsParams.Product>()
        val foreverQueryProducts = mutableListOf<QueryProductDetailsParams.Product>()
        // Example: plans [A renewal, cached; B one-time, not cached] add A from the cache right
        // away and put B in the in-app query.
        subscriptionPlansList.forEach {
            val productDetails = detailsMap[it.productId]
            val isRenewalPlan = IsRenewalPlan(it)

            if(productDetails != null) {
                skuDetails.add(
                    if(isRenewalPlan) {
                        productDetails.convertToForegroundSubData(subscriptionPlansList)
                    } else {
                        productDetails.convertToForegroundInAppData(subscriptionPlansList)
                    }
                )
                return@forEach
            }

            val queryProduct = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.productId)
                .setProductType(if(isRenewalPlan) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                .build()

            if(isRenewalPlan) {
                renewalQueryProducts.add(queryProduct)
            } else {
                foreverQueryProducts.add(queryProduct)
            }
        }

        if(renewalQueryProducts.isNotEmpty()) {
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder().setProductList(renewalQueryProducts).build()

            val billingClient = getBillingClient()
            val queryProductDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
            // Each returned product is both converted and cached, so a later call or subscribe can
            // use it without another query.
            queryProductDetailsResult.productDetailsList?.forEach {
                skuDetails.add(it.convertToForegroundSubData(subscriptionPlansList))
                detailsMap[it.productId] = it
            }
        }

        if(foreverQueryProducts.isNotEmpty()) {
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder().setProductList(foreverQueryProducts).build()

            val billingClient = getBillingClient()
            val queryProductDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
            queryProductDetailsResult.productDetailsList?.forEach {
                skuDetails.add(it.convertToForegroundInAppData(subscriptionPlansList))
                detailsMap[it.productId] = it
            }
        }

        // Indexes the results by sku so the output can follow the input order. Entries without a
        // sku are skipped, and when an id appears twice the later entry wins.
        val map = HashMap<String, FemometerSkuDetails>()
        skuDetails.forEach {
            map[it.sku ?: return@forEach] = it
        }

        val ret = mutableListOf<FemometerSkuDetails>()
        // Plans with no returned details are left out, so the result can be shorter than the
        // input.
        subscriptionPlansList.forEach {
            map[it.productId]?.apply {
                ret.add(this)
            }
        }
        return ret
    }

    /**
     * Micros divided by 10,000 give hundredths of the currency unit. For example, 4,990,000 micros
     * becomes 499, meaning 4.99. The period comes from the matching plan, since one-time offers
     * have no billing period.
     */
    private fun ProductDetails.convertToForegroundInAppData(subscriptionPlansList: List<SubscriptionPlans>) =
        let {
            FemometerSkuDetails().apply {
                oneTimePurchaseOfferDetails?.let {
                    priceAmountMicros = it.priceAmountMicros/10000
                    priceCurrencyCode = it.priceCurrencyCode
                }

                subscriptionPlansList.find { plan -> plan.productId == productId }?.run {
                    plan = this
                    subscriptionPeriod = SubscriptionPlans.Period.fromValue(period).name
                }
                sku = productId
            }
        }

    /**
     * Reads only the first offer. The phase that recurs indefinitely supplies the regular price,
     * currency and billing period. A phase that recurs a fixed number of times supplies the
     * introductory price, in the same hundredths unit.
     */
    private fun ProductDetails.convertToForegroundSubData(subscriptionPlansList: List<SubscriptionPlans>) =
        let {
            FemometerSkuDetails().apply {

                subscriptionOfferDetails
                    ?.firstOrNull()
                    ?.pricingPhases
                    ?.pricingPhaseList
                    ?.firstOrNull { pricingPhase -> pricingPhase.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING }
                    ?.let { phase ->
                        priceAmountMicros = phase.priceAmountMicros / 10000
                        priceCurrencyCode = phase.priceCurrencyCode
                        subscriptionPeriod = phase.billingPeriod
                    }

                subscriptionOfferDetails
                    ?.firstOrNull()
                    ?.pricingPhases
                    ?.pricingPhaseList
                    ?.firstOrNull { pricingPhase -> pricingPhase.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING }
                    ?.let { phase ->
                        introductoryPriceAmountMicros = phase.priceAmountMicros/10000
                    }

                sku = it.productId
                // Free-trial days and the plan come from the app's own plan list, not from the
                // Google offer.
                subscriptionPlansList.find { plan -> plan.productId == productId }
                    ?.let { plans ->
                        plan = plans
                        freeTrialDays = plans.freeTrialDays
                    }
            }
        }


    /**
     * Returns ERROR with a message, and reports the problem, when the product has not been loaded
     * by querySkuDetails.
     */
    override suspend fun subscribe(activity: FragmentActivity, productId: String, activityId: Int, source: String, channel:String): Pair<Int, String> {
        val productDetails = detailsMap[productId]
        if (productDetails == null) {
            CrashReport.postCatchedException(IllegalStateException("Google SubscribeManagerImpl productId:${productId} not found sku"))
            return Pair(BillingClient.BillingResponseCode.ERROR, "Not Found ${productId}")
        } else {
            val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
            // Subscriptions are bought with the first subscription offer's token. Other products
            // use the value taken from their one-time offer details as the token.
            if (productDetails.productType == BillingClient.ProductType.SUBS) {
                // 必须检查 subscriptionOfferDetails
                val offerToken = productDetails.subscriptionOfferDetails!![0].offerToken
                productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            } else {
                // 必须检查 oneTimePurchaseOfferDetails
                val offerToken = productDetails.oneTimePurchaseOfferDetails!!.zza()
                productDetailsParamsList.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )
            }

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            val billingClient = getBillingClient()
            // Only an OK launch waits for the purchase result. Any other launch code is returned
            // at once with an empty token.
            val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
            return when (responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Suspends until purchasesUpdatedListener calls callbackQueryResult. The
                    // registered callback resumes with the first code and token it receives and
                    // removes itself. Cancelling the wait also removes it, so the callback is not
                    // left in the list.
                    suspendCancellableCoroutine {
                        val continInnerListener = AtomicReference<CancellableContinuation<Pair<Int, String>>>(it)
                        val listenerRef = AtomicReference<(Int, String) -> Unit>()
                        listenerRef.set { responseCode, purchaseToken ->
                            continInnerListener.getAndUpdate { obj -> obj?.apply {
                                it.resume(Pair(responseCode, purchaseToken))
                                queryCallbackListener.remove(listenerRef.get())
                            } }
                        }
                        it.invokeOnCancellation {  e ->
                            queryCallbackListener.remove(listenerRef.get())
                        }
                        queryCallbackListener.add(listenerRef.get())
                    }
                }

                else -> {
                    Pair(responseCode, "")
                }
            }
        }
    }



    /**
     * Calls every waiting callback with the same code and token. Because the list is
     * copy-on-write, callbacks that remove themselves do not disturb the loop.
     */
    private fun callbackQueryResult(
        responseCode: Int,
        purchaseToken: String
    ) {
        queryCallbackListener.forEach {
            it(responseCode, purchaseToken)
        }
    }

    /**
     * Each call restarts the countdown, so the connection closes only after 15 minutes with no
     * other endConnection call and no billing call going through resumeBilling.
     */
    override fun endConnection() {
        endJob?.cancel()
        // Release the billing connection after 15 minutes
        endJob = GlobalScope.launchWithCatch {
            delay(900000)
            Logger.i("$TAG endConnection")
            endConnectionImm()
        }
    }

    /**
     * Cancels the timer before clearing, so a pending delayed disconnect cannot run after this
     * one.
     */
    override fun endConnectionImm() {
        endJob?.cancel()
        endJob = null
        clearBillingClient()
    }


    /**
     * Runs in LoginScope. The first product id decides the path: a product whose cached type is
     * INAPP is consumed, so it can be bought again. Anything else, including a product missing
     * from the cache, is treated as a subscription and acknowledged if it is not already.
     */
    internal fun handlePurchase(purchase: Purchase) {
        LoginScope.launchWithCatch {
            val billingClient = getBillingClient()

            if(detailsMap[purchase.products[0]]?.productType != BillingClient.ProductType.INAPP) {
                // 如果订阅尚未确认，请在此处对其进行确认
                if(!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
                        Logger.i("acknowledge $it")
                    }
                }
                return@launchWithCatch
            }
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            val consumeResult = billingClient.consumePurchase(consumeParams)
            Logger.i("consume $consumeResult")
        }
    }


    /**
     * Changes the current subscription, taken from the stored prime status token, to the given
     * product with immediate time proration. The product must already be cached with at least one
     * subscription offer. The result is awaited the same way as in subscribe.
     */
    override suspend fun updatePurchase(activity: Activity, productId:String): Pair<Int, String> {
        val billingClient = getBillingClient()

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(detailsMap[productId]!!)
                        .setOfferToken(
                            detailsMap[productId]!!.subscriptionOfferDetails!![0].offerToken
                        ).build()
                )
            )
            .setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(userStorage.getPrimeStatus().transactionToken)
                    .setReplaceProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                    .build()
            ).build()

        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).responseCode
        return when(responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                suspendCancellableCoroutine {
                    val continInnerListener = AtomicReference<CancellableContinuation<Pair<Int, String>>>(it)
                    val listenerRef = AtomicReference<(Int, String) -> Unit>()
                    listenerRef.set { responseCode, purchaseToken ->
                        continInnerListener.getAndUpdate { obj -> obj?.apply {
                            it.resume(Pair(responseCode, purchaseToken))
                            queryCallbackListener.remove(listenerRef.get())
                        } }
                    }
                    it.invokeOnCancellation {  e ->
                        queryCallbackListener.remove(listenerRef.get())
                    }
                    queryCallbackListener.add(listenerRef.get())
                }
            }

            else -> {
                Pair(responseCode, "")
            }
        }

    }

    /**
     * Collects the product ids of every subscription history record into one flat list, with
     * repeats kept. When the history list is null the result is empty. When billing cannot connect
     * it throws with the network-unavailable message.
     */
    override suspend fun queryHistorySubscribeProductList(): List<String> {
        if(!resumeBilling()) {
            throw IllegalArgumentException(BaseApplication.instance.getString(R.string.remind_toast_network_unavailable))
        }

        val billingClient = getBillingClient()
        val queryResult = billingClient.queryPurchaseHistory(QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build())
        return queryResult.purchaseHistoryRecordList?.run {
            val subList = mutableListOf<String>()
            forEach {
                subList.addAll(it.products)
            }
            subList
        } ?: listOf()
    }
}
