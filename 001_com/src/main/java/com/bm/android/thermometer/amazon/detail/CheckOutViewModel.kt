/*
 * Drives a checkout screen: it loads addresses and pending coupons, works out the price breakdown,
 * submits the order, fetches a payment intent and checks the payment result. Each outcome is
 * published through a private MutableLiveData behind a read-only LiveData, and any failure is
 * reported through the shared error stream. Every Rx subscription is kept in one list and disposed
 * in onCleared, so results stop arriving once the ViewModel is gone. The Stripe launchers are only
 * stored here, so the screen can observe them.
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
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.mall.ExpressAddress
import cn.belvatix.be.model.mall.OrderRequest

import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.amazon.cart.ShopCartItemWrapper
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.storage.amazon.ShopCartItemDao
import com.bm.android.thermometer.storage.amazon.UserCouponDao
import com.bm.android.thermometer.wallet.points.control.PointManager
import com.orhanobut.logger.Logger
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.payments.paymentlauncher.PaymentLauncher

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class CheckOutViewModel @Inject constructor(private val repo: AmazonRemoteRepository,
                                            private val dao: ShopCartItemDao,
                                            private val couponDao: UserCouponDao) : ViewModel(){


    /**
     * Grows by one entry per repository call and is never pruned; it exists only so onCleared can
     * dispose everything.
     */
    private val disposableList = ArrayList<Disposable>()

    private val _couponsList = MutableLiveData<List<AmazonUserCoupon>>()
    val couponsList: LiveData<List<AmazonUserCoupon>> get() = _couponsList

    private val _addressData = MutableLiveData<List<ExpressAddress>>()
    val addressData :LiveData<List<ExpressAddress>> get() = _addressData

    private val _error = MutableLiveData<Error>()
    val error :LiveData<Error> get() = _error

    /**
     * Lowest total allowed after points are applied; computedSubTotal replaces it, never going
     * below 50.
     */
    private var minPay:Int = 50

    private val _originalPrice = MutableLiveData(0)
    val originalPrice : LiveData<Int> get() = _originalPrice

    private val _totalPrice = MutableLiveData<Int>()
    val totalPrice: LiveData<Int> get() = _totalPrice

    private val _realFreight = MutableLiveData(0)
    val realFreight : LiveData<Int> get() = _realFreight

    private val _pointsPriceReduce = MutableLiveData(0)
    val pointsPriceReduce: LiveData<Int> get() = _pointsPriceReduce

    private val _consumedPoints = MutableLiveData(0)
    val consumedPoints: LiveData<Int> get() = _consumedPoints

    private val _isShowPb = MutableLiveData<Boolean>()
    val isShowPb : LiveData<Boolean> get() = _isShowPb

    /**
     * Starts false so that the non-null read in computedSubTotal has a value even if
     * setIsFirstOrder was never called.
     */
    private val _isFirstOrder = MutableLiveData(false)
    val  isFirstOrder:LiveData<Boolean> get() = _isFirstOrder

    private val _orderResult = MutableLiveData<OrderRequest>()
    val orderResult :LiveData<OrderRequest> get() = _orderResult

    private val _paymentInfo = MutableLiveData<PaymentInfo>()
    val paymentInfo :LiveData<PaymentInfo>  get() = _paymentInfo

    private val _hasCreatedOrder = MutableLiveData<Boolean>()
    val hasCreatedOrder :LiveData<Boolean> get() = _hasCreatedOrder


    // Google Pay
    private val _googlePayIsReady = MutableLiveData(false)

    val googlePayIsReady :LiveData<Boolean> get() = _googlePayIsReady

    private val _googlePayLauncher = MutableLiveData<GooglePayLauncher>()
    val googlePayLauncher :LiveData<GooglePayLauncher> get() = _googlePayLauncher

    private val _cardPayLauncher = MutableLiveData<PaymentLauncher>()
    val cardPayLauncher :LiveData<PaymentLauncher> get() = _cardPayLauncher

    private val _payResult = MutableLiveData<Boolean>()
    val payResult :LiveData<Boolean> get() = _payResult

    fun setGooglePayLauncherIsReady(isReady:Boolean){
        _googlePayIsReady.value = isReady
    }

    fun setGooglePayLauncher(launcher: GooglePayLauncher){
        _googlePayLauncher.value = launcher
    }

    fun setError(error: Error){
        _error.value = error
    }

    fun setCardPayLauncher(cardLauncher: PaymentLauncher){
        _cardPayLauncher.value = cardLauncher
    }

    fun setIsFirstOrder(isFirstOrder:Boolean){
        _isFirstOrder.value = isFirstOrder
    }

    fun loadAddressFromServer(userId: Int){
        _isShowPb.value = true
        val d = repo.loadUserAddress(userId).subscribe({ list ->
            _addressData.value = list
        }, { e->
            _error.value = Error(e.message)
        })
        disposableList.add(d)
    }

    fun setPbVisible(isPb_visible:Boolean){
        _isShowPb.value = isPb_visible
    }

    /**
     * A null address is published as an empty list, so observers always get a list, never null.
     */
    fun putAddressData(address: ExpressAddress?){
        if (address == null)
            _addressData.value = emptyList()
        else
            _addressData.value = listOf(address)
    }


    // 计算消费小计
    // reduce 满减优惠金额  myPoints 我持有的积分
    fun computedSubTotal(validateList: List<ShopCartItemWrapper>, reduce:Int,
                         myPoints:Int = 0,isUsePoint:Boolean = false){

        // The !! throws on an empty list, so computedSubTotal requires at least one item.
        val startingPrice = validateList.maxByOrNull {
            it.itemData.startingPrice
        }!!.itemData.startingPrice

        // Takes the largest per-item minPay, with a floor of 50: minPay values 30 and 80 give 80,
        // and 30 and 40 give 50.
        val integer = validateList.maxByOrNull {
            it.itemData.minPay
        }?.itemData?.minPay
        Log.d("CheckOutDebug", "computedSubTotal: $integer")
        minPay = if (integer !=null && integer >= 50)
        integer else 50


        // 运费
        var freight = validateList.filter {
            it.itemData.startingPrice == startingPrice
        }.maxByOrNull {
            it.itemData.freight
        }!!.itemData.freight

        val isFirst = _isFirstOrder.value!!

        // A first order always ships free, whatever the threshold check below decides.
        if (isFirst){
            freight = 0
        }

        //原价
        var originalPrice = 0
        // Sums price times quantity, for example 120 x 2 plus 60 x 1 gives 300.
        validateList.forEach {
            originalPrice +=  it.itemData.price*it.sameItemCount
        }
        _originalPrice.value = originalPrice


        // 商品小计
        val subTotal = if (originalPrice < startingPrice) {
            _realFreight.value = freight
            originalPrice-reduce+freight
        } else{
            _realFreight.value = 0
            originalPrice-reduce
        }

        // The last item with a non-zero basePoint sets the rate, and any value under 100 is raised
        // to 100, so the divisor below is at least 1.
        val wrapper = validateList.lastOrNull { it.itemData.basePoint != 0 }
        val b = wrapper?.itemData?.basePoint ?: 0

        // 每 100 金额消耗point的数基值
        val basePoint = if (b < 100) 100 else b

        // 积分联动的积分总数，只有积分大于0的商品的可用Point的总数
        var pointsCap = 0
        // Only items whose point is positive add their maxPoint times quantity to the cap.
        validateList.forEach {
            if (it.itemData.point > 0)
                pointsCap += (it.itemData.maxPoint * it.sameItemCount)
        }

        // 持有的积分抵扣金额，计算积分抵扣价格时不考虑运费
        val pointDeduction = min(myPoints, pointsCap)/
                (basePoint/100f).roundToInt()

        // 减去积分抵扣后价格
        val subTotalPointsReduce = (subTotal - pointDeduction)

        // 小于最小可支付金额时，计算可减免的金额
        if (subTotalPointsReduce < minPay){
            _pointsPriceReduce.value = max(0, subTotal - minPay)

            // 消耗的积分
            // 需要用积分抵扣的金额乘以基数积分
            _consumedPoints.value = max(0, subTotal - minPay)* (basePoint/100f).roundToInt()
        }else{
            // 计算出积分可以抵扣的金额，积分的最大保有数可能大于减去优惠后实际可用的积分数
            _pointsPriceReduce.value = pointDeduction
            // 实际可用的积分数
            _consumedPoints.value = min(myPoints, pointsCap)
        }

        // Without points the total is just subTotal; with points it drops to minPay at most (320
        // becomes 50), but a subTotal already under minPay stays unchanged through min.
        _totalPrice.value =  if (isUsePoint){
            if (subTotalPointsReduce <minPay){
                min(subTotal, minPay)
            }else{
                subTotalPointsReduce
            }
        }else{
            subTotal
        }

    }

    // 生成订单
    fun createOrder(context: Context, orderRequest: OrderRequest){
        // The progress bar is hidden on every path; a null body or response only shows a toast and
        // leaves hasCreatedOrder untouched.
        PointManager.getInstance().submitOrderRequest(context, orderRequest, object: ICallback<OrderRequest> {
            override fun onResponse(
                body: OrderRequest?,
                response: Response?
            ) {
                setPbVisible(false)
                if (body == null || response == null){
                    Toast.makeText(
                        context,
                        context.getString(R.string.common_toast_savefailed),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // The order is published before the created flag, so observers of the flag can
                // read orderResult.
                if (response.isSuccessful){
                    _orderResult.value = body
                    _hasCreatedOrder.value = true
                } else {
                    _hasCreatedOrder.value = false
                    Toast.makeText(
                        context,
                        context.getString(R.string.remind_server_error_1),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Transport failures mark the order as not created and show the throwable's message.
            override fun onFailure(t: Throwable){
                setPbVisible(false)
                _hasCreatedOrder.value = false
                Toast.makeText(
                    context,
                    t.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    // 删除数据库里面的Coupon
    fun removeCouponInDB(amazonCouponId:Int, userId:Int){
        couponDao.deleteRaw(amazonCouponId,userId)
    }

    // 删除数据库里面的sameItem
    fun deleteSameItemsFromDB(itemId:Int, userId:Int){
        dao.deleteRaw(itemId,userId)
    }

    /**
     * The amount, unit, order number and environment flag go straight to the repository; the
     * result lands in paymentInfo, and errors go to error.
     */
    fun getPaymentIntent(amount: Int, priceUnit:String, orderNo:String,isDebugEnv:Boolean = false){
            val d = repo.getPaymentIntent(amount,priceUnit,orderNo,isDebugEnv)
                .subscribe({ paymentInfo ->
                    _paymentInfo.value = paymentInfo
                }, { e->
                    _error.value = Error(e.message)
                })
            disposableList.add(d)
    }

    fun checkPaymentResult(body: PaymentRequest,context: Context){
        // payResult is set first in every case; a false server answer and a thrown error both end
        // with payResult false and an error posted.
        val d = repo.checkPaymentResult(body).subscribe ({ response: ServerResponse ->
            _payResult.value = response.booleanResponse
            if (!response.booleanResponse){
                _error.value = Error(context.getString(R.string.prime_pay_failed))
            }
        },{ e->
            _payResult.value = false
            _error.value = Error(e.message?:"")
            Logger.e(e.message?:"")
        })
        disposableList.add(d)
    }


    fun getUserCoupons(userId: Int){
        // Only coupons in PENDING status are requested.
        val d = repo.getUserCoupons(userId, AmazonUserCoupon.Status.PENDING.value)
            .subscribe({ coupons ->
                _couponsList.value = coupons
            }, {e->
                _error.value = Error(e.message?:"")
            })
        disposableList.add(d)
    }

    /**
     * Disposes every tracked subscription before the base cleanup, so no callback writes LiveData
     * after clearing.
     */
    override fun onCleared() {
        for (dis in disposableList){
            dis.dispose()
        }
        super.onCleared()
    }

}
