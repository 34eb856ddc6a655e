/*
 * Runs a paged product search for one tag keyword and publishes the outcome through LiveData for a
 * screen to observe. A new search resets paging to page 0 and posts its list to searchResult.
 * Later load-more calls fetch the following pages and post them separately to moreSearchResult, so
 * the observer can append rather than replace. Both paths share pageNum, the progress flag and
 * hasNoMore, and both give up after 30 seconds, reporting isTimeout instead of a list.
 */
package com.bm.android.thermometer.amazon.search

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.SearchRequest
import cn.belvatix.be.model.web.AmazonGoodsInfo
import com.basic.util.CommonUtil
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class ShopSearchViewModel @Inject constructor(
    private val repository: AmazonRemoteRepository,
) : ViewModel() {

    /**
     * Zero-based index of the last page loaded. A new search resets it to 0, and each successful
     * load-more call advances it by one.
     */
    private var pageNum = 0
    /**
     * Number of items asked for per page; a page returning fewer than this is taken as the last
     * one.
     */
    private val pageSize = 10

    /**
     * Reset to false only by a new search, and set to true once a short page arrives.
     */
    private val _hasNoMore = MutableLiveData<Boolean>()
    val hasNoMore: LiveData<Boolean> get() = _hasNoMore

    private val _searchResult = MutableLiveData<List<AmazonGoodsInfo>>()
    val searchResult: LiveData<List<AmazonGoodsInfo>> get() = _searchResult

    private val _moreSearchResult = MutableLiveData<List<AmazonGoodsInfo>>()
    val moreSearchResult: LiveData<List<AmazonGoodsInfo>> get() = _moreSearchResult

    /**
     * Only ever set to true here; with no connection, neither request nor progress flag is
     * touched.
     */
    private val _noNetwork = MutableLiveData<Boolean>()
    val noNetwork: LiveData<Boolean> get() = _noNetwork

    private val _isTimeout = MutableLiveData<Boolean>()
    val isTimeout: LiveData<Boolean> get() = _isTimeout

    private val _isShowPb = MutableLiveData<Boolean>()
    val isShowPb: LiveData<Boolean> get() = _isShowPb

    fun getSearchResult(context: Context, userId: Int, tagKey: String) {
        val networkConnect = CommonUtil.isNetworkConnect(context)
        when {
            !networkConnect -> _noNetwork.value = true
            else -> {
                // Restarting at page 0 also clears the end-of-list flag, so load-more works again
                // after a new keyword.
                pageNum = 0
                _hasNoMore.value = false
                val request = SearchRequest()
                request.pageNo = pageNum
                request.pageSize = pageSize
                request.type = SearchRequest.Type.PRODUCT.value
                request.keywords = listOf(tagKey)
                request.userId = userId

                _isShowPb.value = true

                progressRequest.requestWithProgress(Any(), false, { _: Throwable -> false }, {
                    // A search taking longer than 30 seconds is reported as a timeout
                    try {
                        val list = withTimeout(30 * 1000L) {
                            repository.searchTagRelatedGoods(request)
                        }
                        _isShowPb.value = false
                        // With pageSize 10, a first page of 7 items marks the end, one of 10
                        // leaves more to load, and an empty page leaves the flag untouched.
                        if (list.isNotEmpty() && list.size < pageSize) {
                            _hasNoMore.value = true
                        }
                        _searchResult.value = list
                    } catch (e: TimeoutCancellationException) {
                        _isShowPb.value = false
                        _isTimeout.value = true
                    }
                })
            }
        }
    }

    /**
     * Call only after getSearchResult has run for the same tagKey, since the next page number
     * comes from the pageNum that search reset.
     */
    fun getMoreSearchResult(context: Context, userId: Int, tagKey: String) {
        val networkConnect = CommonUtil.isNetworkConnect(context)
        when {
            !networkConnect -> _noNetwork.value = true
            else -> {
                val request = SearchRequest()
                // Next page: after a first search on page 0, the next calls ask for pages 1, 2
                // and so on. The index advances only once the page has loaded.
                val nextPage = pageNum + 1
                request.pageNo = nextPage
                request.pageSize = pageSize
                request.type = SearchRequest.Type.PRODUCT.value
                request.keywords = listOf(tagKey)
                request.userId = userId

                _isShowPb.value = true

                progressRequest.requestWithProgress(Any(), false, { _: Throwable -> false }, {
                    try {
                        val list = withTimeout(30 * 1000L) {
                            repository.searchTagRelatedGoods(request)
                        }
                        _isShowPb.value = false
                        // Unlike the first search, an empty page here also marks the end: 0 or 4
                        // items both set it, while 10 items keep it false.
                        if (list.size < pageSize) {
                            _hasNoMore.value = true
                        }
                        // On a timeout this line is skipped, so pageNum stays put and a retry asks
                        // for the same page again.
                        pageNum = nextPage
                        _moreSearchResult.value = list
                    } catch (e: TimeoutCancellationException) {
                        _isShowPb.value = false
                        _isTimeout.value = true
                    }
                })
            }
        }
    }
}
