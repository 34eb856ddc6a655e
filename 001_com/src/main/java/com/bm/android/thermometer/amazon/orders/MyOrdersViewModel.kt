/*
 * Fetches a user's orders from AmazonRemoteRepository ten at a time and publishes them as
 * LiveData, along with loading-finished flags, an empty flag, review counts, errors and a show-NPS
 * flag for the screen to observe. loadOrdersFromServer resets paging to page 0 and must run before
 * loadMoreOrdersFromServer, which moves pageNo forward only while hasMore is true. Order-state
 * updates are announced to other screens through EventBus, and each subscription kept in
 * disposableList is disposed in onCleared.
 */
package com.bm.android.thermometer.amazon.orders

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.mall.OrderInfo
import cn.belvatix.be.model.mall.OrderRequest
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import com.bm.android.thermometer.statistics.nps.NpsCheckServer
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class MyOrdersViewModel @Inject constructor(private val repo: AmazonRemoteRepository) : ViewModel() {
    /**
     * Zero-based index of the last page requested; loadOrdersFromServer resets it and it is rolled
     * back when a later page fails.
     */
    private var pageNo: Int = 0
    private val _ordersData = MutableLiveData<List<OrderRequest>>()
    val orderData: LiveData<List<OrderRequest>> get() = _ordersData
    /**
     * Carries only the newly fetched page, not the accumulated list.
     */
    private val _moreOrdersData = MutableLiveData<List<OrderRequest>>()
    val moreOrderData: LiveData<List<OrderRequest>> get() = _moreOrdersData
    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty
    private val _finishLoad = MutableLiveData<Boolean>()
    val finishLoad: LiveData<Boolean> = _finishLoad
    private val _finishLoadMore = MutableLiveData<Boolean>()
    val finishLoadMore: LiveData<Boolean> = _finishLoadMore
    /**
     * True when the last non-empty page came back full, meaning another page may exist.
     */
    var hasMore = false
    private val pageSize = 10
    /**
     * Holds the Rx subscriptions so that onCleared can dispose them.
     */
    private val disposableList = arrayListOf<Disposable>()
    private val _error = MutableLiveData<Error>()
    val error: LiveData<Error> get() = _error
    private val _reviewCount = MutableLiveData<Int>()
    val reviewCount: LiveData<Int> get() = _reviewCount
    private val _showNps = MutableLiveData<Boolean>()
    val showNps: LiveData<Boolean> = _showNps
    
    fun setShowNpsState(show: Boolean) {
        _showNps.value = show
    }
    
    fun loadOrdersFromServer(userId: Int, orderStatus: Int) {
        // Set false here and true when the request ends, whether it succeeded or failed, so
        // observers see a false-then-true pair for each load.
        _finishLoad.value = false
        pageNo = 0
        disposableList.add(repo.getOrderList(userId = userId, pageSize = pageSize, pageNo = 0, orderStatus = orderStatus)
            .subscribe({
                if (!it.isNullOrEmpty()) {
                    // With pageSize 10, a page of 10 sets hasMore true and a page of 7 sets it
                    // false.
                    hasMore = it.size == pageSize
                    _ordersData.value = it
                    _empty.value = false
                } else {
                    _empty.value = true
                }
                _finishLoad.value = true
            }, { _empty.value = true; _finishLoad.value = true }))
    }
    
    fun loadMoreOrdersFromServer(userId: Int, orderStatus: Int) {
        // When no more pages exist, no request is made, but finishLoadMore is still signalled so
        // the load-more state can end.
        if (!hasMore) {
            _finishLoadMore.value = true
            return
        }
        // Incremented before the request, for example from 1 to 2; the error handler below
        // decrements it back to 1, so a retry asks for page 2 again.
        pageNo++
        disposableList.add(repo.getOrderList(userId = userId, pageSize = pageSize, pageNo = pageNo, orderStatus = orderStatus)
            .subscribe({
                // An empty page publishes nothing and leaves hasMore unchanged.
                if (!it.isNullOrEmpty()) {
                    hasMore = it.size == pageSize
                    _moreOrdersData.value = it
                }
                _finishLoadMore.value = true
            }, { pageNo--; _finishLoadMore.value = true }))
    }
    
    fun updateCommodityState(userId: Int, goodsId: Int, status: Int) {
        disposableList.add(
            repo.updateCommodityState(userId, goodsId, status)
                .subscribe({
                    EventBus.getDefault().post(GoodsStateChangeEvent(true, status))
                    // Moving an item into the waiting-for-comments state adds one pending review,
                    // announced as ReviewCountChangeEvent with step 1.
                    if (status == OrderInfo.Status.WAITING_FOR_COMMENTS.value){
                        EventBus.getDefault().post(ReviewCountChangeEvent(true, 1))
                    }
                }, { _error.value = Error(it.message ?: "", it) })
        )
    }
    
    fun getReviewCount(userId: Int) {
        disposableList.add(
            repo.getReviewCount(userId)
                .subscribe({
                    _reviewCount.value = it.getIntResponse()
                }, { _error.value = Error(it.message ?: "", it) })
        )
    }
    
    fun checkNpsHit(context: Context, userId: Int, type: Int, markManager: MarkManager) {
        // The server's hit result sets the NPS flag and is also stored through markManager under
        // NPS_MODULE_CACHED_DATA, together with the shop NPS type value.
        NpsCheckServer.getInstance(context).checkHitNps(userId, type)
            .subscribe({
                _showNps.value = it.getBooleanResponse()
                markManager.setBooleanAndTimestamp(
                    MarkEnum.NPS_MODULE_CACHED_DATA,
                    it.getBooleanResponse(),
                    Nps.Type.SHOP.value.toLong()
                )
            }, { _error.value = Error(it.message ?: "") }
            )
    }
    
    override fun onCleared() {
        // Disposes every tracked request so its callbacks stop writing to LiveData once the
        // ViewModel is cleared.
        disposableList.forEach {
            it.dispose()
        }
        super.onCleared()
    }
}
