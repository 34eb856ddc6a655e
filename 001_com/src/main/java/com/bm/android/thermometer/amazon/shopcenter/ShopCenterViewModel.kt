/*
 * Fetches four order-status counts for one user from AmazonRemoteRepository and publishes each one
 * through its own read-only LiveData. getOrderStatusCount makes the four repository calls one
 * after another inside a single coroutine in viewModelScope. The counts are filled in the order
 * pending, processed, shipped, review, and an exception from any call stops the calls after it.
 */
package com.bm.android.thermometer.amazon.shopcenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.belvatix.be.model.mall.OrderInfo

import com.basic.util.launchWithCatch
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository

import javax.inject.Inject

class ShopCenterViewModel @Inject constructor(private val repo: AmazonRemoteRepository) : ViewModel() {
    private val _pendingCount = MutableLiveData<Int>()
    val pendingCount: LiveData<Int> = _pendingCount

    private val _processedCount = MutableLiveData<Int>()
    val processedCount: LiveData<Int> = _processedCount

    private val _shippedCount = MutableLiveData<Int>()
    val shippedCount: LiveData<Int> = _shippedCount

    private val _reviewCount = MutableLiveData<Int>()
    val reviewCount: LiveData<Int> = _reviewCount

    /**
     * userId is passed unchanged to every request. Each call starts a new coroutine and does not
     * cancel an earlier one, so repeated calls can interleave their updates.
     */
    fun getOrderStatusCount(userId: Int) {
        viewModelScope.launchWithCatch {
            _pendingCount.value = repo.getOrderStatusCount(userId, OrderInfo.Status.WAITING_FOR_PAYMENT.value).intResponse
            _processedCount.value = repo.getOrderStatusCount(userId, OrderInfo.Status.WAITING_FOR_DELIVERING.value).intResponse
            _shippedCount.value = repo.getOrderStatusCount(userId, OrderInfo.Status.DELIVERING.value).intResponse
            _reviewCount.value = repo.getOrderStatusCount(userId, OrderInfo.Status.WAITING_FOR_COMMENTS.value).intResponse
        }
    }
}
