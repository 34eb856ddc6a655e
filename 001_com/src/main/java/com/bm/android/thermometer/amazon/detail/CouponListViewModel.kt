/*
 * Loads a user's coupons from the remote repository into LiveData for the screen and turns
 * failures into an Error. Both loaders write the same list, so the result that arrives last is
 * what the screen shows. A successful redemption triggers a reload of every coupon.
 */
package com.bm.android.thermometer.amazon.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.AmazonUserCoupon

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository

import javax.inject.Inject

class CouponListViewModel @Inject constructor(private val repo: AmazonRemoteRepository) : ViewModel() {

    private val _couponsList = MutableLiveData<List<AmazonUserCoupon>>()
    val couponsList: LiveData<List<AmazonUserCoupon>> = _couponsList

    private val _error = MutableLiveData<Error>()
    val error: LiveData<Error> = _error

    fun getUserCoupons(userId: Int) {
        // Requests only PENDING coupons into the same _couponsList that getAllUserCoupons fills.
        repo.getUserCoupons(userId, AmazonUserCoupon.Status.PENDING.value)
                .subscribe(
                    { coupons ->
                        _couponsList.value = coupons
                    },
                    {
                        // A throwable without a message still produces an Error, with an empty
                        // message.
                        _error.value = Error(it.message ?: "")
                    }
                )
    }

    fun getAllUserCoupons(userId: Int) {
        // Coupons of every status; each result replaces the whole list.
        repo.getAllUserCoupons(userId)
                .subscribe(
                    { coupons ->
                        _couponsList.value = coupons
                    },
                    {
                        _error.value = Error(it.message ?: "")
                    }
                )
    }

    /**
     * Claims the coupon, then reloads every coupon so the claimed one shows its new status.
     */
    fun redeemCoupon(userId: Int, couponId: String) {
        // A failed claim only posts an error and leaves the current list unchanged.
        repo.redeemCoupon(userId, couponId)
                .subscribe(
                    {
                        getAllUserCoupons(userId)
                    },
                    {
                        _error.value = Error(it.message ?: "")
                    }
                )
    }
}
