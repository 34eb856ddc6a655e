/*
 * Backs a cart checkout screen: it reads and edits cart rows through ShopCartItemDao, refreshes
 * them from AmazonRemoteRepository, and publishes address, coupon, price, order and payment state
 * as LiveData for the UI to observe. synchronizeGoodsInfoFromServer sets minPay, and
 * checkIsFirstOrder sets isFirstOrder; computedSubTotal later reads both, so these calls should
 * finish first for its prices to be correct. checkPayIsEnabled needs addressData to be filled by
 * loadAddressFromServer or putAddressData. createOrder sends the order through PointManager and
 * publishes orderResult. getPaymentIntent and checkPaymentResult then feed the payment launchers
 * that the screen hands in through the setters.
 */
package com.bm.android.thermometer.amazon.cart

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.AmazonUserCoupon
import cn.belvatix.be.model.PaymentInfo
import cn.belvatix.be.model.PaymentRequest
import cn.belvatix.be.model.mall.ExpressAddress
import cn.belvatix.be.model.mall.OrderRequest

import com.basic.util.ToastManager
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.storage.amazon.ShopCartItem
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao
import com.bm.android.thermometer.storage.amazon.UserCouponDao
import com.bm.android.thermometer.wallet.points.control.PointManager
import com.orhanobut.logger.Logger
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.Flow

class CartViewModel @Inject constructor(
    private val repo: AmazonRemoteRepository,
    private val dao: ShopCartItemDao,
    private val couponDao: UserCouponDao,
) : ViewModel() {
    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> get() = _empty

    private val _error = MutableLiveData<Error>()
    val error: LiveData<Error> get() = _error

    private val _addressData = MutableLiveData<List<ExpressAddress>>()
    val addressData: LiveData<List<ExpressAddress>> get() = _addressData

    private val _isFirstOrder = MutableLiveData(false)
    val isFirstOrder: LiveData<Boolean> get() = _isFirstOrder

    private val _googlePayIsReady = MutableLiveData(false)
    val googlePayIsReady: LiveData<Boolean> get() = _googlePayIsReady

    private val _googlePayLauncher = MutableLiveData<GooglePayLauncher>()
    val googlePayLauncher: LiveData<GooglePayLauncher> get() = _googlePayLauncher

    private val _cardPayLauncher = MutableLiveData<PaymentLauncher>()
    val cardPayLauncher: LiveData<PaymentLauncher> get() = _cardPayLauncher

    private val _totalPrice = MutableLiveData<Int>()
    val totalPrice: LiveData<Int> get() = _totalPrice

    private val _paymentInfo = MutableLiveData<PaymentInfo>()
    val paymentInfo: LiveData<PaymentInfo> get() = _paymentInfo

    private val _orderResult = MutableLiveData<OrderRequest>()
    val orderResult: LiveData<OrderRequest> get() = _orderResult

    private val _payResult = MutableLiveData<Boolean>()
    val payResult: LiveData<Boolean> get() = _payResult

    private val _couponsList = MutableLiveData<List<AmazonUserCoupon>>()
    val couponsList: LiveData<List<AmazonUserCoupon>> get() = _couponsList

    private val _hasCreatedOrder = MutableLiveData<Boolean>()
    val hasCreatedOrder: LiveData<Boolean> get() = _hasCreatedOrder

    private val _lackShipAmount = MutableLiveData<Int>()  // 与包邮额差的钱
    val lackShipAmount: LiveData<Int> get() = _lackShipAmount

    private val _isShowHint = MutableLiveData<Boolean>() // 是否显示提示邮费的文字
    val isShowHint: LiveData<Boolean> get() = _isShowHint

    /**
     * Both values are written by computedSubTotal on each non-empty call, and keep the values from
     * the last such call.
     */
    var maxFreight = 0
    var maxStartingPrice = 0
    var hasValidateCoupon = false // 是否已经校验过优惠券

    /**
     * Backs checkPoint, which is the default for computedSubTotal's isUsePoint, so changing it
     * only affects totals computed afterwards.
     */
    private var isCheckPoint = false // 是否使用积分抵扣
    var checkPoint: Boolean
        get() = isCheckPoint
        set(value) {isCheckPoint = value}
    private val _payIsEnabled = MutableLiveData(false) // 根据已有信息判断，Pay是否可点击。如果false就禁用
    val payIsEnabled: LiveData<Boolean> get() = _payIsEnabled

    private val _realFreight = MutableLiveData(0)
    val realFreight: LiveData<Int> get() = _realFreight

    private val _originalPrice = MutableLiveData(0) // 订单原价（没有减任何东西）

    val originalPrice: LiveData<Int> get() = _originalPrice

    private val _pointsPriceReduce = MutableLiveData(0) // 积分抵扣价格
    val pointsPriceReduce: LiveData<Int> get() = _pointsPriceReduce

    private val _consumedPoints = MutableLiveData(0) // 需要消耗的积分点数
    val consumedPoints: LiveData<Int> get() = _consumedPoints

    /**
     * Lower bound for the total after the points discount; it starts at 50 and is replaced on each
     * successful goods sync.
     */
    private var minPay = 50

    fun setEmpty(isEmpty: Boolean) {
        _empty.value = isEmpty
    }
    private val _isShowPb = MutableLiveData<Boolean>()
    val isShowPb: LiveData<Boolean> get() = _isShowPb
    fun setPbVisible(isShow:Boolean){
        _isShowPb.value = isShow
    }

    fun setCardPayLauncher(cardLauncher: PaymentLauncher) {
        _cardPayLauncher.value = cardLauncher
    }

    /**
     * The list is replaced with the server's result; on failure the previous addresses stay and
     * only error is emitted.
     */
    fun loadAddressFromServer(userId: Int) {
        repo.loadUserAddress(userId)
            .subscribe({
                _addressData.value = it
            }, {
                _error.value = Error(it.message)
            })
    }

    /**
     * The DAO flow is named to skip unchanged emissions, so collectors are re-run only when this
     * user's cart rows change.
     */
    fun queryItemFromDB(userId: Int): Flow<List<ShopCartItem>> {
        return dao.getUserAllCartItemsDistinctUntilChanged(userId)
    }

    fun deleteItemFromDB(vararg item: ShopCartItem) {
        dao.delete(*item)
    }

    /**
     * Removes every row of one item for the user at once, unlike deleteItemFromDB, which deletes
     * the given row objects.
     */
    fun deleteSameItemsFromDB(itemId: Int, userId: Int) {
        dao.deleteRaw(itemId, userId)
    }

    fun insertItemToDB(item: ShopCartItem) {
        dao.insert(item)
    }

    /**
     * 把服务器中的最新的商品数据映射到本地DB
     */
    fun synchronizeGoodsInfoFromServer(ids: String, userId: Int) {
        // Rows in the local DB are overwritten field by field with the server's data; only rows
        // whose item id appears in the response are touched.
        repo.getGoodsInfo(ids)
            .subscribe({ goodsList ->
                minPay =
                    goodsList.maxByOrNull { it.minPay }?.minPay?.coerceAtLeast(50) ?: 50 // 取所有商品中最大的最低支付金额，且不低于50

                for (item in goodsList) {
                    val itemsInDB: List<ShopCartItem> =
                        dao.getCartItemJustForData(userId, item.id)
                    // Each local row counts as one unit, so three rows against a stockNum of 2
                    // marks all three rows out of stock.
                    val isOutOfStock = item.stockNum < itemsInDB.size

                    // 如果库存小于用户购买的数量就写入status=2
                    itemsInDB.forEach {
                        it.apply {
                            itemId = item.id
                            categoryId = item.categoryId
                            title = item.title ?: ""
                            subTitle = item.subTitle ?: ""
                            status = if (isOutOfStock) 2 else item.status
                            productModel = item.productModel ?: ""
                            url = item.url ?: ""
                            price = item.price
                            preferentialPrice = item.preferentialPrice
                            freight = item.freight
                            startingPrice = item.startingPrice
                            currency = item.currency ?: ""
                            priceUnit = item.priceUnit ?: ""
                            priority = item.priority
                            productUrl = item.productUrl ?: ""
                            stockNum = item.stockNum
                            showUrl = item.showUrl ?: ""
                            saleChanel = item.saleChanel ?: ""
                            discount = item.discount
                            point = item.point
                            pointDiscount = item.pointDiscount
                            basePoint = item.basePoint
                            maxPoint = item.maxPoint
                        }
                    }
                    // All rows of one item are written back in a single update, including the
                    // status override.
                    dao.update(*(itemsInDB.toTypedArray()))
                }
            }, {
                _error.value = Error(it.message)
            })
    }

    fun setGooglePayLauncherIsReady(isReady: Boolean) {
        _googlePayIsReady.value = isReady
    }

    fun setGooglePayLauncher(launcher: GooglePayLauncher) {
        _googlePayLauncher.value = launcher
    }

    fun setError(error: Error) {
        _error.value = error
    }

    fun checkPaymentResult(body: PaymentRequest, context: Context) {
        repo.checkPaymentResult(body)
            .subscribe({
                // A false answer sets payResult to false and also emits an error, so observers of
                // either one see the failure.
                _payResult.value = it.booleanResponse
                if (!it.booleanResponse)
                    _error.value = Error(context.getString(R.string.prime_pay_failed))
            }, {
                _payResult.value = false
                _error.value = Error(it.message ?: "")
                Logger.e(it.message ?: "")
            })
    }

    fun putAddressData(address: ExpressAddress?) {
        if (address==null){
            // A null address clears the list, which makes checkPayIsEnabled turn Pay off.
            _addressData.value = emptyList()
        }else{
            _addressData.value = listOf(address)
        }
    }

    fun checkIsFirstOrder(userId: Int, orderStatus: Int) {
        repo.getOrderList(userId, 1, 0, orderStatus)
            .subscribe({
                // The user counts as a first-time buyer when the query returns null or no orders;
                // computedSubTotal then drops the freight.
                _isFirstOrder.value = it.isNullOrEmpty()
            }, {
                _error.value = Error(it.message ?: "")
            })
    }

    fun getUserCoupons(userId: Int) {
        repo.getUserCoupons(
            userId,
            AmazonUserCoupon.Status.PENDING.value
        )
            .subscribe({
                _couponsList.value = it
            }, {
                _error.value = Error(it.message ?: "")
            })
    }

    fun createOrder(context: Context, orderRequest: OrderRequest) {
        PointManager.getInstance()
            .submitOrderRequest(context, orderRequest, object : ICallback<OrderRequest?> {
                override fun onResponse(body: OrderRequest?, requestErr: Response?) {
                    _payIsEnabled.value = true
                    setPbVisible(false)
                    // If body or requestErr is null, only a toast is shown and hasCreatedOrder is
                    // not updated.
                    if (body != null && requestErr != null) {
                        if (requestErr.isSuccessful) {
                            _orderResult.value = body
                            _hasCreatedOrder.value = true
                        } else {
                            _hasCreatedOrder.value = false
                            ToastManager.showToastShort(context, R.string.remind_server_error_1)
                        }
                    } else
                        Toast.makeText(
                            context,
                            context.getString(R.string.common_toast_savefailed),
                            Toast.LENGTH_SHORT
                        ).show()
                }

                override fun onFailure(t: Throwable) {
                    _payIsEnabled.value = true
                    setPbVisible(false)
                    _hasCreatedOrder.value = false
                    Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun refreshCouponsList() {
        // Assigning the same list again makes observers run again without fetching anything; a
        // null or empty list is left as it is.
        if (couponsList.value.isNullOrEmpty()) return
        _couponsList.value = couponsList.value
    }

    fun getPaymentIntent(
        amount: Int,
        priceUnit: String,
        orderNo: String,
        isDebugEnv: Boolean = false
    ) {
        // The amount and currency unit are sent unchanged, and the result reaches the UI only
        // through paymentInfo.
        repo.getPaymentIntent(amount, priceUnit, orderNo, isDebugEnv)
            .subscribe({ paymentInfo ->
                _paymentInfo.value = paymentInfo
            }, {
                _error.value = Error(it.message)
            })
    }

    /**
     * 计算总价。
     * 实际运费使用最高起送价格的商品的运费
     * 如果总价格小于最高起送价格，那么加上运费
     * 如果总价大于起送价格，不加运费
     */
    fun computedSubTotal(
        validateList: List<ShopCartItemWrapper>,
        reduce: Int,
        myPoints: Int = 0  , // 当前用户持有的积分数量
        isUsePoint: Boolean = checkPoint
    ) {
        // An empty cart resets total, hint and shortfall, but leaves originalPrice, realFreight
        // and the points values from the last call.
        if (validateList.isNullOrEmpty()) {
            _totalPrice.value = 0
            _isShowHint.value = false
            _lackShipAmount.value = 0
            return
        }

        // The !! cannot fail here because the list was checked to be non-empty above.
        maxStartingPrice =
            validateList.maxByOrNull { it.itemData.startingPrice }!!.itemData.startingPrice
        // Freight comes only from items that share the highest startingPrice: with items (100,
        // 10), (100, 15) and (50, 30), maxStartingPrice is 100 and maxFreight is 15.
        maxFreight =
            validateList.asSequence().filter { it.itemData.startingPrice == maxStartingPrice }
                .maxByOrNull { it.itemData.freight }!!.itemData.freight

        // isFirstOrder starts as false, so freight applies until checkIsFirstOrder reports an
        // empty order list.
        val freight = if (_isFirstOrder.value!!) 0 else maxFreight // 只有不是首单的时候才计算邮费

        var subTotal = 0  // 订单原价
        validateList.forEach {
            subTotal += (it.itemData.price * it.sameItemCount)
        }
        _originalPrice.value  = subTotal

        var realFreight = 0
        if (subTotal < maxStartingPrice) {
            realFreight = freight
            subTotal += realFreight
            _realFreight.value = realFreight
            _isShowHint.value = true
            // Freight was already added to subTotal, so adding it back gives the plain shortfall:
            // goods of 80 with 15 freight and a threshold of 100 give 100 - 95 + 15 = 20.
            val lackAmount = maxStartingPrice - subTotal + realFreight
            _lackShipAmount.value = if (lackAmount > 0) lackAmount else 0
        } else {
            _realFreight.value = 0
            _isShowHint.value = false
            _lackShipAmount.value = 0
        }
        // The caller's reduce is subtracted after freight and before the points step, so the
        // minPay cap below is measured against this reduced amount.
        subTotal -= reduce

        // 取最后一个设置了基础积分的商品的基础积分
        var lastBasePoint = 0
        val lastProduct: ShopCartItemWrapper? =
            validateList.findLast { it.itemData.basePoint != 0 }
        lastBasePoint = lastProduct?.itemData?.basePoint ?: 0
        // Raising the value to at least 100 keeps the rounded divisor at 1 or more, so the
        // division below never divides by zero.
        if (lastBasePoint < 100) // 基础积分最低为100
            lastBasePoint = 100

        // 累加所有允许积分抵扣的商品的最大可用积分
        var accumulateMaxPoint = 0
        validateList.filter { it.itemData.point > 0 }.forEach { pointReducePrice ->
            accumulateMaxPoint += pointReducePrice.itemData.maxPoint * pointReducePrice.sameItemCount
        }

        // 考虑到用户可能不会使用所有可能抵扣的积分。需要比较可抵扣的数量和总共拥有的积分的数量

        val realPoint = Math.min(myPoints, accumulateMaxPoint)
        // The rounded ratio sets how many points make one price unit: basePoint 200 with 300
        // usable points gives 300 / 2 = 150; basePoint 250 rounds 2.5 up to 3.
        val priceReduce = realPoint / ((lastBasePoint) / 100f).roundToInt()

        // 抵扣后的商品价格比规定的最低价格还低，那么修正之
        var reducedTotal = subTotal - priceReduce
        // The points discount may not push the total below minPay. With minPay 50, subTotal 120
        // and priceReduce 100, the total would be 20, so the discount is cut to 70 and the total
        // becomes 50. The points charged are that 70 times the rounded result of lastBasePoint /
        // 100.
        if (reducedTotal < minPay) {
            // The coerceAtLeast(0) covers a subTotal that is already below minPay, so the discount
            // is never negative.
            val cappedReduce = (subTotal - minPay).coerceAtLeast(0)
            _pointsPriceReduce.value = cappedReduce
            _consumedPoints.value = cappedReduce * ((lastBasePoint) / 100f).roundToInt()
            reducedTotal = subTotal - cappedReduce
        } else {
            _pointsPriceReduce.value = priceReduce
            // Without the cap, every usable point is charged even when integer division drops a
            // remainder; for example, 301 points at divisor 2 reduce the price by 150.
            _consumedPoints.value = realPoint
        }

        // pointsPriceReduce and consumedPoints are published either way, so the UI can show the
        // possible saving while points are not in use.
        if (isUsePoint) { // 如果使用积分抵扣，则需要修正总价。否则显示真实价格
            _totalPrice.value = reducedTotal
        } else
        _totalPrice.value = subTotal
    }

    /**
     * 判断Pay按钮是否可点击
     * 不做优惠券的判定
     */
    fun checkPayIsEnabled(validateList: List<ShopCartItemWrapper>?) {
        // Pay needs at least one address and one valid item; coupon and price checks are not part
        // of this method.
        if (addressData.value.isNullOrEmpty()) {
            _payIsEnabled.value = false
            return
        }
        if (validateList.isNullOrEmpty()){
            _payIsEnabled.value = false
            return
        }
        _payIsEnabled.value = true
    }

    /**
     * Only the local coupon row is deleted; couponsList is not refreshed here.
     */
    fun removeCouponInDB(amazonCouponId: Int, userId: Int) {
        couponDao.deleteRaw(amazonCouponId, userId)
    }
}
