/*
 * Loads a user's shipping addresses and Prime subscription gift records for a gift-claim screen,
 * and submits a zero-price order for the chosen gifts. loadPageInfo publishes Loading on pageInfo,
 * fetches concurrently whichever of the two cached lists is still missing, then publishes Complete
 * or Failed. Because the cache outlives a failed load, a retry skips fetches that already
 * succeeded. subscribeOrder builds an OrderRequest from an address and gift list, sends it through
 * the repository, posts the result on generateOrder and reports the order through AmazonUtil.
 */
package com.bm.android.thermometer.amazon.prime

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.mall.ExpressAddress
import cn.belvatix.be.model.mall.OrderGoodsInfo
import cn.belvatix.be.model.mall.OrderInfo
import cn.belvatix.be.model.mall.OrderRequest
import cn.belvatix.be.model.mall.RedeemMethod
import cn.belvatix.be.model.subscription.SubscriptionGiftRecord
import com.basic.util.GsonUtil
import com.bm.android.thermometer.amazon.entity.PayForProductOrderModel
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import com.bm.android.thermometer.amazon.widgets.AmazonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrimePresentViewModel @Inject constructor(
    private val repo: AmazonRemoteRepository,
    private val userStorage: UserStorage
) : ViewModel() {
    /**
     * Complete carries both lists, so an observer of pageInfo gets everything it needs to render.
     */
    sealed class LoadState {
        object Loading : LoadState()
        class Complete(val goodsList: List<SubscriptionGiftRecord>, val addressList: List<ExpressAddress>) : LoadState()
        object Failed : LoadState()
    }

    private val addressList = MutableLiveData<List<ExpressAddress>>()//收货地址
    private val hardwareGoodList = MutableLiveData<List<SubscriptionGiftRecord>>()//可领取赠品信息
    val pageInfo = MutableLiveData<LoadState>()

    /**
     * Holds the value returned by subscriptionGift; nothing is posted when the gift list is empty.
     */
    val generateOrder = MutableLiveData<Any>()

    fun loadPageInfo() {
        // A request keyed on pageInfo that is still running makes this call return at once, so
        // repeated calls do not start duplicate loads.
        if (progressRequest.isRequesting(pageInfo)) return
        progressRequest.requestWithProgress(pageInfo, false, {
            // Moves the screen out of Loading when the request fails.
            pageInfo.value = LoadState.Failed
            false
        }) {
            pageInfo.value = LoadState.Loading
            //地址列表
            val loadAddressJob: Job? = if (addressList.value == null) {
                launch {
                    addressList.value = repo.loadUserAddressSuspend(userStorage.getUserId())
                }
            } else {
                null
            }

            var loadGoodsListJob: Job? =
                if (hardwareGoodList.value.isNullOrEmpty()) {
                    launch {
                        hardwareGoodList.value = repo.getPrimeSubscribeHardwareGoodsRecord(userStorage.getUserId())
                    }
                } else {
                    null
                }

            // Both values are read only after the launched fetches have finished.
            loadAddressJob?.join()
            loadGoodsListJob?.join()

            val addresses = addressList.value
            val goods = hardwareGoodList.value
            // An empty address list still completes, but no gifts fails: addresses [] with two
            // gifts gives Complete(gifts, []), addresses [a] with gifts [] gives Failed.
            if (addresses != null && goods != null && goods.isNotEmpty()) {
                pageInfo.value = LoadState.Complete(goods, addresses)
            } else {
                pageInfo.value = LoadState.Failed
            }
        }
    }

    fun subscribeOrder(address: ExpressAddress, giftRecord: List<SubscriptionGiftRecord>) {
        progressRequest.requestWithProgress(Any(), false) {
            // A null request (empty gift list) skips the submit, the result and the report.
            val orderRequestInfo = generateOrder(address, giftRecord)
            orderRequestInfo?.let {
                val isSuccess = repo.subscriptionGift(
                    userStorage.getUserId(),
                    it,
                )
                generateOrder.value = isSuccess
                reportSensor(it)
            }
        }
    }

    /**
     * The order header is priced from the first record only, and each record adds one goods line
     * of amount 1. For example, three records give one OrderInfo built from record 0 and three
     * OrderGoodsInfo entries.
     */
    private fun generateOrder(address: ExpressAddress, giftRecord: List<SubscriptionGiftRecord>): OrderRequest? {
        val firstOrNull = giftRecord.firstOrNull()
        if (firstOrNull == null) return null
        // The address is stored in the order as a Gson JSON string.
        val addressJson = GsonUtil.getGson().toJson(address)
        val goodsDetails = firstOrNull.goodsInfo
        val result = OrderRequest()

        val order = OrderInfo()
        order.setUserId(userStorage.getUserId())
        // Total and freight are set to zero while the original price comes from the first gift, so
        // the order carries the item's value without a charge.
        order.setTotalPrice(0)
        order.setType(ExpressAddress.Type.WEB_MALL.value)
        order.setExpressAddress(addressJson)
        order.setRedeemMethod(RedeemMethod.AMAZON_MALL.value)
        // A missing currency falls back to "$".
        order.setPriceUnitStr(goodsDetails.currency ?: "$")
        order.setPricePayUnit(goodsDetails.priceUnit)
        order.setOriginalPrice(goodsDetails.getPrice())
        order.setOriginalFreight(0)
        order.setFreight(0)
        result.setOrderInfo(order)

        val list = mutableListOf<OrderGoodsInfo>()
        giftRecord.forEach {
            val orderGoodsInfo = OrderGoodsInfo()
            orderGoodsInfo.setGoodsInfoId(it.getGoodsInfo().id)
            orderGoodsInfo.setAmount(1)
            orderGoodsInfo.setActivitySource(it.source)
            list.add(orderGoodsInfo)
        }
        result.setOrderGoodsInfos(list)
        return result
    }

    private fun reportSensor(orderRequestInfo: OrderRequest) {
        val orderGoodsInfos = orderRequestInfo.orderGoodsInfos
        // Goods ids are joined with ";", so ids 11 and 12 give "11;12".
        val enabledProductID = orderGoodsInfos.map { it.getGoodsInfoId() }.joinToString(";")
        val productID = orderGoodsInfos.map { it.getGoodsInfoId().toString() }
        val productKind: MutableList<String> = arrayListOf()
        repeat(orderRequestInfo.orderGoodsInfos.size) {
            productKind.add("Subscribe")
        }
        // totalPrice is divided by 100 as a float, so a total of 0 is reported as 0.0.
        AmazonUtil.payForProductOrder(
            enabledProductID,
            userStorage.getCountry(),
            orderRequestInfo.orderInfo.totalPrice.toFloat() / 100,
            orderRequestInfo.orderInfo.amazoncouponId,
            orderRequestInfo.orderInfo.orderNo,
            orderRequestInfo.orderInfo.points
        )
    }
}
