/*
 * Backs a product detail and checkout screen through LiveData. It parses a product JSON and loads
 * addresses, coupons, comments and first-order status from the repository's Rx streams, sending
 * every stream failure to error. computedSubTotal combines price, freight, discounts, points and
 * the minPay floor into the published totals. createOrder, getPaymentIntent and checkPaymentResult
 * drive order and payment steps, and the Stripe launchers are stored here by the screen. Every Rx
 * subscription is kept in disposableList and disposed in onCleared, while the cart and coupon DAO
 * calls return their results directly.
 */
package com.bm.android.thermometer.amazon.detail

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.AmazonUserCoupon
import cn.belvatix.be.model.PaymentInfo
import cn.belvatix.be.model.PaymentRequest
import cn.belvatix.be.model.mall.ExpressAddress
import cn.belvatix.be.model.mall.OrderRequest
import cn.belvatix.be.model.product.ProductComment
import cn.belvatix.be.model.web.AmazonGoodsInfo

import com.basic.util.Event
import com.basic.util.GsonUtil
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

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.math.min
import kotlin.math.roundToInt

class LolliDetailViewModel @Inject constructor(private val repo: AmazonRemoteRepository, private val dao: ShopCartItemDao, private val couponDao: UserCouponDao) : ViewModel() {

    private val _bannerList = MutableLiveData<List<String>>()
    private val _error = MutableLiveData<Error>()
    private val _commodityDetail = MutableLiveData<AmazonGoodsInfo>()
    private val _addressData = MutableLiveData<List<ExpressAddress>>()
    private val _hasCreatedOrder = MutableLiveData<Event<Boolean>>()
    private val _noReview = MutableLiveData<Boolean>(false)
    private val _isFirstOrder = MutableLiveData<Boolean>(false)
    private val _isShowHint = MutableLiveData<Boolean>()
    private val _totalPrice = MutableLiveData<Int>()
    private val _isShowPb = MutableLiveData<Boolean>()
    private val _enableButton = MutableLiveData<Boolean>()
    private val _orderResult = MutableLiveData<Event<OrderRequest>>()
    private val _payResult = MutableLiveData<Boolean>()
    private val _googlePayIsReady = MutableLiveData<Boolean>()
    private val _paymentInfo = MutableLiveData<Event<PaymentInfo>>()
    private val _googlePayLauncher = MutableLiveData<GooglePayLauncher>()
    private val _cardPayLauncher = MutableLiveData<PaymentLauncher>()
    private val _couponsList = MutableLiveData<List<AmazonUserCoupon>>()
    private val _lackShipAmount = MutableLiveData<Event<Int>>()
    private val _commentList = MutableLiveData<List<ProductComment>>()
    private val _realFreight = MutableLiveData<Int>(0)
    private val _originalPrice = MutableLiveData(0)
    private val disposableList = ArrayList<Disposable>()
    private val _pointsPriceReduce = MutableLiveData<Int>()
    private val _consumedPoints = MutableLiveData<Int>()

    /**
     * Lowest total that points may bring the amount down to. It starts at 50 and
     * setCommodityDetail only replaces it with a product minPay of 50 or more.
     */
    private var minPay = 50

    var hasValidateCoupon = false

    /**
     * Default for computedSubTotal's isUsePoint. The JvmName keeps the Java getter as
     * getCheckPoint.
     */
    @get:JvmName("getCheckPoint")
    var isCheckPoint = false

    val bannerList: LiveData<List<String>>
        get() = _bannerList

    val error: LiveData<Error>
        get() = _error

    val commodityDetail: LiveData<AmazonGoodsInfo>
        get() = _commodityDetail

    val addressData: LiveData<List<ExpressAddress>>
        get() = _addressData

    val hasCreatedOrder: LiveData<Event<Boolean>>
        get() = _hasCreatedOrder

    val noReview: LiveData<Boolean>
        get() = _noReview

    val isFirstOrder: LiveData<Boolean>
        get() = _isFirstOrder

    val isShowHint: LiveData<Boolean>
        get() = _isShowHint

    val totalPrice: LiveData<Int>
        get() = _totalPrice

    val isShowPb: LiveData<Boolean>
        get() = _isShowPb

    val enableButton: LiveData<Boolean>
        get() = _enableButton

    val orderResult: LiveData<Event<OrderRequest>>
        get() = _orderResult

    val payResult: LiveData<Boolean>
        get() = _payResult

    val googlePayIsReady: LiveData<Boolean>
        get() = _googlePayIsReady

    val paymentInfo: LiveData<Event<PaymentInfo>>
        get() = _paymentInfo

    val googlePayLauncher: LiveData<GooglePayLauncher>
        get() = _googlePayLauncher

    val cardPayLauncher: LiveData<PaymentLauncher>
        get() = _cardPayLauncher

    val couponsList: LiveData<List<AmazonUserCoupon>>
        get() = _couponsList

    val lackShipAmount: LiveData<Event<Int>>
        get() = _lackShipAmount

    val commentList: LiveData<List<ProductComment>>
        get() = _commentList

    val realFreight: LiveData<Int>
        get() = _realFreight

    val originalPrice: LiveData<Int>
        get() = _originalPrice

    val pointsPriceReduce: LiveData<Int>
        get() = _pointsPriceReduce

    val consumedPoints: LiveData<Int>
        get() = _consumedPoints

    /**
     * Null or blank input posts an Error and leaves the detail, banners and minPay unchanged. A
     * parse failure posts the exception message instead.
     */
    fun setCommodityDetail(json: String?) {
        if (json.isNullOrBlank()) {
            _error.value = Error("json string can't be null")
            return
        }
        try {
            Log.d("setCommodityDetail", "setCommodityDetail: $json")
            val commodity = GsonUtil.getGson().fromJson(json, AmazonGoodsInfo::class.java)
            _commodityDetail.value = commodity
            // A product minPay of 30 gives 50, and one of 80 gives 80.
            minPay = if (commodity.minPay >= 50) {
                commodity.minPay
            } else 50
            _bannerList.value = commodity.images
        } catch (e: Exception) {
            _error.value = Error(e.message)
        }
    }

    /**
     * Replaces the whole address list with the server result.
     */
    fun loadAddressFromServer(userId: Int) {
        disposableList.add(repo.loadUserAddress(userId).subscribe({
            _addressData.value = it
        }, {
            _error.value = Error(it.message)
        }))
    }

    /**
     * Replaces any loaded addresses with this single address.
     */
    fun putAddressData(address: ExpressAddress) {
        _addressData.value = listOf(address)
    }

    /**
     * Publishes the original price, freight, shortfall hint, points reduction, points consumed and
     * total. Example with count 2, price 300, startingPrice 1000, freight 100, reduce 50 and not a
     * first order: originPrice 600 is below 1000, so freight is 100, the shortfall is 400 and
     * originalAmount is 650. With basePoint 200, maxPoint 100 and myPoints 500, 200 points give a
     * reduction of 100, so the total is 550 when points are used.
     */
    fun computedSubTotal(
        count: Int, startingPrice: Int, freight: Int, price: Int, reduce: Int,
        myPoints: Int = 0, maxPoint: Int = 0, basePoint: Int = 0,
        isUsePoint: Boolean = isCheckPoint
    ) {
        // first orders ship for free
        val shipPrice = if (_isFirstOrder.value!!) 0 else freight
        val originPrice = price * count
        _originalPrice.value = originPrice
        // Freight and the shortfall hint apply only while the goods price is below startingPrice.
        // At or above it, shipping is free and the shortfall event carries 0.
        val originalAmount = if (originPrice < startingPrice) {
            _realFreight.value = shipPrice
            _isShowHint.value = true
            val lackAmount = startingPrice - originPrice
            _lackShipAmount.value =
                if (lackAmount > 0) Event(lackAmount) else Event(0)

            // calculated freight
            originPrice - reduce + shipPrice
        } else {
            _realFreight.value = 0
            _lackShipAmount.value = Event(0)
            _isShowHint.value = false
            // originalAmount without ship-price
            originPrice - reduce
        }

        // real amount with points
        var realPrice: Int
        // A basePoint below 100 is raised to 100, so one point never reduces the price by more
        // than one unit. A rate of 200 needs two points per unit.
        val rate = if (basePoint < 100) 100 else basePoint
        val count1 = count * maxPoint
        // Points used are capped by both the user's balance and maxPoint per item times the count.
        val pointRaw = min(myPoints, count1)
        val pointSalesPrice = (pointRaw / (rate .toFloat() / 100)).roundToInt()

        realPrice = originalAmount - pointSalesPrice

        // Points are never allowed to bring the amount below minPay. The points reduction is cut back
        // to what reaches minPay, and the points spent are worked out again from that reduction.
        if (realPrice < minPay) {
            // maxOf keeps the reduction from going negative. If originalAmount is already below
            // minPay, points reduce nothing and the total stays below minPay. Example:
            // originalAmount 120, minPay 50 and a points value of 100 give a reduction of 70, so
            // the total is 50.
            val pointsReduce = maxOf(0, originalAmount - minPay)
            _pointsPriceReduce.value = pointsReduce
            // Points spent use the same rate / 100 factor as the conversion above. With rate 200,
            // a reduction of 30 consumes 60 points.
            _consumedPoints.value = (pointsReduce * (rate.toFloat() / 100)).roundToInt()
            realPrice = originalAmount - pointsReduce
        } else {
            _pointsPriceReduce.value = pointSalesPrice
            _consumedPoints.value = min(myPoints, count1)
        }

        // The points figures above are published either way. Only the total switches between the
        // points price and originalAmount.
        _totalPrice.value = if (isUsePoint) {
            realPrice
        } else {
            originalAmount
        }
    }

    /**
     * Both callbacks re-enable the button and hide the progress bar. A null body or response only
     * shows a toast and posts no hasCreatedOrder event. On success, orderResult is posted before
     * hasCreatedOrder(true), so observers of the latter can read the order.
     */
    fun createOrder(context: Context, orderRequest: OrderRequest) {
        PointManager.getInstance()
            .submitOrderRequest(context, orderRequest, object : ICallback<OrderRequest> {
                override fun onResponse(body: OrderRequest?, response: Response?) {
                    setButtonEnable(true)
                    setPbVisible(false)
                    if (body == null || response == null) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.common_toast_savefailed),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    if (response.isSuccessful) {
                        _orderResult.value = Event(body)
                        _hasCreatedOrder.value = Event(true)
                    } else {
                        _hasCreatedOrder.value = Event(false)
                        Toast.makeText(
                            context,
                            context.getString(R.string.remind_server_error_1),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(t: Throwable) {
                    setPbVisible(false)
                    setButtonEnable(true)
                    _hasCreatedOrder.value = Event(false)
                    Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun setPbVisible(isVisible: Boolean) {
        _isShowPb.value = isVisible
    }

    fun setButtonEnable(isEnable: Boolean) {
        _enableButton.value = isEnable
    }

    fun setGooglePayLauncherIsReady(isReady: Boolean) {
        _googlePayIsReady.value = isReady
    }

    fun setGooglePayLauncher(launcher: GooglePayLauncher) {
        _googlePayLauncher.value = launcher
    }

    fun setCardPayLauncher(cardLauncher: PaymentLauncher) {
        _cardPayLauncher.value = cardLauncher
    }

    fun getPaymentIntent(amount: Int, priceUnit: String, orderNo: String,
                         isDebugEnv: Boolean = false) {
        // The payment info is wrapped in an Event so the screen handles it once.
        disposableList.add(repo.getPaymentIntent(amount, priceUnit, orderNo, isDebugEnv).subscribe({
            _paymentInfo.value = Event(it)
        }, {
            _error.value = Error(it.message)
        }))

    }

    /**
     * A false response and a stream failure both set payResult to false and post an error. Only a
     * true response leaves error untouched.
     */
    fun checkPaymentResult(body: PaymentRequest, context: Context) {
        disposableList.add(repo.checkPaymentResult(body).subscribe({
            _payResult.value = it.booleanResponse
            if (!it.booleanResponse) {
                _error.value = Error(context.getString(R.string.prime_pay_failed))
            }
        }, {
            _payResult.value = false
            _error.value = Error(it.message ?: "")
            Logger.e(it.message ?: "")
        }))
    }

    fun setError(error: Error) {
        _error.value = error
    }

    fun setOrderResult(result: OrderRequest) {
        _orderResult.value = Event(result)
    }

    /**
     * Returns the DAO count directly on the calling thread.
     */
    fun queryCount(itemId: Int): Int {
        return dao.queryItemCount(itemId)
    }

    /**
     * Copies the product into a cart row, with null strings stored as empty strings.
     */
    fun addToCart(goods: AmazonGoodsInfo, userId: Int) {
        val temp = dao.getCartItemJustForData(userId, goods.id)
        // addedTime is the current time only when the user has no row for this item yet. Otherwise
        // it is 0L.
        val item = ShopCartItem(
            userId = userId,
            itemId = goods.id,
            categoryId = goods.categoryId,
            title = goods.title ?: "",
            subTitle = goods.subTitle ?: "",
            status = goods.status,
            productModel = goods.productModel ?: "",
            url = goods.url ?: "",
            price = goods.price,
            preferentialPrice = goods.preferentialPrice,
            freight = goods.freight,
            startingPrice = goods.startingPrice,
            currency = goods.currency ?: "",
            productUrl = goods.productUrl ?: "",
            priority = goods.priority,
            priceUnit = goods.priceUnit ?: "",
            showUrl = goods.showUrl ?: "",
            addedTime = if (temp.isEmpty()) System.currentTimeMillis() else 0L,
            stockNum = goods.stockNum,
            saleChanel = goods.saleChanel ?: "",
            discount = goods.discount,
            pointDiscount = goods.pointDiscount,
            point = goods.point,
            basePoint = goods.basePoint,
            maxPoint = goods.maxPoint,
            minPay = goods.minPay
        )
        // What happens when a row for the same user and item already exists depends on the DAO's
        // insert.
        dao.insert(item)
    }

    /**
     * A null or empty order list marks the user as a first-time buyer, which waives freight in
     * later computedSubTotal calls.
     */
    fun checkIsFirstOrder(userId: Int, orderStatus: Int) {
        disposableList.add(repo.getOrderList(userId, 1, 0, orderStatus).subscribe({
            _isFirstOrder.value = it == null || it.isEmpty()
        }, {
            _error.value = Error(it.message ?: "")
        }))
    }

    fun getUserCoupons(userId: Int) {
        disposableList.add(repo.getUserCoupons(userId, AmazonUserCoupon.Status.PENDING.value)
            .subscribe({
                _couponsList.value = it
            }, {
                _error.value = Error(it.message ?: "")
            }))
    }

    fun refreshCouponsList() {
        // Reassigns the same list so observers redraw it. Nothing is posted while the list is null
        // or empty.
        if (couponsList.value.isNullOrEmpty()) return
        _couponsList.value = couponsList.value
    }

    /**
     * By default loads the first page with two comments. A failure sets noReview to true, and a
     * success does not reset it.
     */
    fun getCommentsByProductId(productId: Int, userId: Int, pageNum: Int = 0, pageSize: Int = 2) {
        disposableList.add(repo.getCommentsByProductId(productId, pageNum, pageSize, userId)
            .subscribe({
                _commentList.value = it
            }, {
                setNoReview(true)
                _error.value = Error(it.message ?: "")
            }))
    }

    fun removeCouponInDB(amazonCouponId: Int, userId: Int) {
        // Removes the user's coupon row only from the local store. couponsList is not updated
        // here.
        couponDao.deleteRaw(amazonCouponId, userId)
    }

    fun setNoReview(noReview: Boolean) {
        _noReview.value = noReview
    }

    /**
     * Disposes every subscription made by the load and payment methods so no result is posted
     * after the ViewModel ends.
     */
    override fun onCleared() {
        disposableList.forEach {
            it.dispose()
        }
        super.onCleared()
    }
}
