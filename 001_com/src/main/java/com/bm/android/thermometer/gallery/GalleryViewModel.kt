/*
 * Loads gallery pages and an optional ad for GalleryFragment and writes the results straight into
 * the fragment's adapter and views. datas is the same list the adapter reads, so each successful
 * page is appended and the list is refreshed. pageNo advances only after a page succeeds, so a
 * failed page is requested again with the same number next time. All requests go into one
 * CompositeDisposable, which is cleared when the fragment is destroyed or the ViewModel is
 * cleared.
 */
package com.bm.android.thermometer.gallery

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.Gallery
import com.basic.util.CommonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.gallery.network.GalleryRemoteSource
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable

class GalleryViewModel(
    val fragment: GalleryFragment,
    val userStorage: UserStorage
) : ViewModel() {

    val source = GalleryRemoteSource(fragment.requireContext())

    private val PAGE_SIZE = 10
    private var pageNo = 0
    /**
     * True when the last page came back full: 10 items gives true, 7 gives false.
     */
    var hasMore = false
    val datas = mutableListOf<Gallery>()
    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error    //ErrorView
    private val _noNetwork = MutableLiveData<Boolean>()
    val noNetwork: LiveData<Boolean> = _noNetwork
    private val subscriptions = CompositeDisposable()

    init {
        // Starts from the current connectivity; after this it is only set, to false, when a page
        // loads.
        _noNetwork.value = !CommonUtil.isNetworkConnect(fragment.context)
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) subscriptions.clear()
        })
    }

    fun loadData() {
        // The ad request runs alongside the page request; an empty result leaves the adapter's ad
        // unchanged.
        val adTask = source.getAd(userStorage.userId)
            .subscribe({
                if (!it.isEmpty()) {
                    //Display first ad
                    fragment.adapter.ad = it[0]
                    fragment.binding.recyclerView.notifyDataSetChanged()
                }
            }, {
                it.printStackTrace()
                Logger.e("${it.message}")
            })
        subscriptions.add(adTask)
        val pageTask = source.loadPage(PAGE_SIZE, pageNo)
            .subscribe({
                hasMore = it.size == PAGE_SIZE
                datas.addAll(it)
                fragment.binding.recyclerView.notifyDataSetChanged()
                fragment.binding.swipeRefreshLayout.finishRefresh()
                fragment.skeleton.hide()
                fragment.binding.recyclerView.visibility = View.VISIBLE
                _error.value = false
                _noNetwork.value = false
                pageNo++
            }, {
                // On failure the grid is made invisible and error is raised, while datas and
                // pageNo stay as they were.
                it.printStackTrace()
                Logger.e("${it.message}")
                fragment.binding.swipeRefreshLayout.finishRefresh()
                fragment.skeleton.hide()
                fragment.binding.recyclerView.visibility = View.INVISIBLE
                _error.value = true
            })
        subscriptions.add(pageTask)
    }

    fun loadMore() {
        val moreTask = source.loadPage(PAGE_SIZE, pageNo)
            .subscribe({
                hasMore = it.size == PAGE_SIZE
                datas.addAll(it)
                fragment.binding.recyclerView.notifyDataSetChanged()
                fragment.binding.swipeRefreshLayout.finishLoadmore()
                pageNo++
            }, {
                it.printStackTrace()
                Logger.e("${it.message}")
                fragment.binding.swipeRefreshLayout.finishLoadmore()
            })
        subscriptions.add(moreTask)
    }

    fun onRefresh() {
        // Clearing datas before loadData keeps page 0 from being appended after the old rows.
        pageNo = 0
        datas.clear()
        loadData()
    }

    override fun onCleared() {
        subscriptions.clear()
        super.onCleared()
    }

}
