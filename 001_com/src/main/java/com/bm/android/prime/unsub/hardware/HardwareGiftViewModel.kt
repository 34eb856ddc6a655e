/*
 * Backs the hardware gift screen offered with a subscription: it loads gift goods from
 * PrimeRepository into goodsList, rechecks stock before a choice is accepted, records the chosen
 * gift for the current user and reports a subscription event to SensorsDataManager. Network calls
 * run inside progressRequest.requestWithProgress, and their results reach the screen through the
 * LiveData fields rather than return values.
 */
package com.bm.android.prime.unsub.hardware

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.bm.android.prime.PrimeRepository
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class HardwareGiftViewModel @Inject constructor(
    private val userStorage: UserStorage,
    private val primeRepository: PrimeRepository,
    private val markManager: MarkManager
) : ViewModel() {

    val goodsList = MutableLiveData<List<AmazonGoodsInfo>>()
    /**
     * Holds no data; a fresh Any() is posted after a gift is recorded so observers can react to
     * the event.
     */
    val markGoods = MutableLiveData<Any>()
    val selectGoodsId = MutableLiveData<Int>()

    fun loadGoodsList(source: Int) {
        progressRequest.requestWithProgress(Any()) {
            goodsList.value = primeRepository.getPrimeSubscribeHardwareGoodsInfo(source)
        }
    }

    /**
     * Fetches the list again instead of reading goodsList, so stock is current, and refreshes
     * goodsList too. If the request fails, the error is printed and stockCallback is called
     * with false; a cancelled request calls nothing.
     */
    fun checkGoodsStock(goodsId: Int, source: Int, stockCallback: (Boolean) -> Unit) {
        progressRequest.requestWithProgress(Any()) {
            try {
                val result =
                    primeRepository.getPrimeSubscribeHardwareGoodsInfo(source)
                goodsList.value = result
                val info = result.find { goodsId == it.id }
                // A goods entry counts as in stock only if it is found, its status is not 2 and
                // stockNum is positive; for example stockNum 3 with status 1 gives true, while the
                // same stock with status 2 or an id not in the list gives false.
                val enough =
                    (info != null && info.status != 2 && info.stockNum > 0) && info.stockNum > 0
                stockCallback(enough)
            } catch (e: Exception) {
                e.printStackTrace()
                // A check cancelled with its loading dialog reports nothing.
                if (e !is CancellationException) stockCallback(false)
            }
        }
    }

    fun recordSubscriptionGift(source: Int, goodsId: Int) {
        progressRequest.requestWithProgress(Any(), false) {
            val femometerId = userStorage.userId
            primeRepository.recordSubscriptionGift(femometerId, source, goodsId)
            // Both lines run only if the record call returns without throwing, after which the
            // stored gift info mark is cleared to an empty string.
            markGoods.value = Any()
            markManager.setExtraString(MarkEnum.SUBSCRIBE_HARDWARE_GIFT_INFO, "")
        }
    }


    fun reportSubscriptionSuccess(activityId: Int, primePrice: FemometerSkuDetails?) {
        // Without SKU details nothing is tracked.
        if (primePrice == null) {
            return
        }
        try {
            val info = JSONObject()
            info.put("productId", primePrice.sku)
            info.put("period", getPeriodType(primePrice.type))
            // Source and channel are fixed values, whatever screen calls this.
            info.put("source", "HomePageBanner")
            info.put("channel", "HomePageNormalBanner")
            info.put("activityId", activityId)
            info.put("hasPay", true)
            SensorsDataManager.getInstance().track("SubscriptionSuccess", info)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the SKU type to the numeric period sent in the event: quarterly 2, yearly 3,
     * half-yearly 4, lifetime 5, and any other type 1.
     */
    private fun getPeriodType(type: FemometerSkuDetails.TYPE): Int {
        return when (type) {
            FemometerSkuDetails.TYPE.QUARTERLY -> 2
            FemometerSkuDetails.TYPE.YEARLY -> 3
            FemometerSkuDetails.TYPE.HALF_YEARLY -> 4
            FemometerSkuDetails.TYPE.LIFETIME -> 5
            else -> 1
        }
    }

}
