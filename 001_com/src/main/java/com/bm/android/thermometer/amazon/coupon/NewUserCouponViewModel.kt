/*
 * Backs a new-user coupon screen with LiveData. loadCouponFromServer redeems a coupon through the
 * remote repository and publishes a loading flag, an error flag and the returned coupons.
 * insertCoupons turns server coupons into UserCoupon rows and stores them on the IO dispatcher,
 * and getPendingStatusCouponsFromDB reads a user's rows back into dbCoupons. close and jumpToShop
 * are view click handlers: one signals the screen to close, the other routes to "/app/main" with
 * flags asking it to open the shop.
 */
package com.bm.android.thermometer.amazon.coupon

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.AmazonUserCoupon
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import com.bm.android.thermometer.storage.amazon.UserCoupon
import com.bm.android.thermometer.storage.amazon.UserCouponDao
import com.orhanobut.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewUserCouponViewModel @Inject constructor(
    private val repo: AmazonRemoteRepository,
    internal val couponDao: UserCouponDao
) : ViewModel() {

    private val _error = MutableLiveData<Boolean>()
    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading
    private val _close = MutableLiveData<Boolean>()
    val close: LiveData<Boolean> = _close


    private val _couponData = MutableLiveData<List<AmazonUserCoupon>>()
    private val _dbCoupons = MutableLiveData<List<UserCoupon>>()

    val error:LiveData<Boolean> = _error
    val couponData: LiveData<List<AmazonUserCoupon>>
        get() = _couponData


    fun loadCouponFromServer(userId: Int,couponId:String) {

        _showLoading.value=true

        // Both callbacks clear the loading flag. An empty list is handled like a failure, so error
        // becomes true and couponData keeps whatever it held before.
        repo.redeemCoupon(userId,couponId).subscribe({list ->
            _showLoading.value=false
            if (list.isEmpty()) {
                _error.value = true
            } else {
                _error.value = false
                _couponData.value = list
            }

        }, {
            _error.value = true
            _showLoading.value=false

            // Only a fixed message is logged; the throwable passed to this callback is not used.
            Logger.d("Response not successful")
        })

    }

    val dbCoupons: LiveData<List<UserCoupon>>
        get() = _dbCoupons

    fun close(view: View) {

        _close.value = true

    }

    fun jumpToShop(view: View) {

        ARouter.getInstance().build("/app/main").withBoolean("is_go_to_shop", true)
            .withString("shop_source", "CouponDetailsPage").withFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            ).navigation()

    }


    fun getPendingStatusCouponsFromDB(userId: Int) {

        // The DAO read runs off the main thread, so the result is published with postValue rather
        // than setting value directly.
        viewModelScope.launch(Dispatchers.IO) {
            val coupons = couponDao.getAllUserCouponsJustForData(userId)
            _dbCoupons.postValue(coupons)
        }
    }

    fun insertCoupons(list: List<AmazonUserCoupon>,userId:Int) {

        viewModelScope.launch(Dispatchers.IO) {
            list.map {
                // A userId of 0 is replaced by the caller's id. This changes the passed-in object
                // itself, and it happens before uniqueKey is built from it.
                if (it.userId==0){
                    it.userId=userId
                }

               // Product ids are flattened into one comma-joined string. The key combines both
               // ids, so userId 42 with amazonCouponId "A1" gives "userId:42+amazonCouponId:A1".
               UserCoupon(
                    it.userId,
                    it.amazonCouponId,
                    indexId = it.id,
                    insertTimestamp = it.insertTimestamp,
                    name = it.name,
                    type = it.type,
                    validStartTimestamp = it.validStartTimestamp,
                    validEndTimestamp = it.validEndTimestamp,
                    detailUrl = it.detailUrl,
                    status = it.status,
                    discount = it.discount,
                    minPrice = it.minPrice,
                    subPrice = it.subPrice,
                    productList = it.productList.joinToString(","),
                    unitStr = it.unitStr,
                    uniqueKey = "userId:${it.userId}+amazonCouponId:${it.amazonCouponId}"
                )
            }.apply {
                // All rows are spread into a single vararg insert call. An empty input list
                // reaches the DAO as a call with no rows.
                couponDao.insert(*this.toTypedArray())
            }

        }
    }


}
