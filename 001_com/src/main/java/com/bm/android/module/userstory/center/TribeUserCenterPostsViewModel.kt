/*
 * Loads one user's tribe posts page by page from the repository and publishes each result through
 * LiveData. loadData fetches the first page using the current time as its starting point and sets
 * empty, loadSuccess and data. loadMoreData continues from the cursor left by the previous page
 * and sets loadMoreFinish and moreData. Both set hasMore to whether the returned page had any
 * posts, so paging stops only after an empty page, not after a short one. Every request is kept in
 * requestCleanups until release clears it.
 */
package com.bm.android.module.userstory.center

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.UserStory
import com.basic.util.TimeUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable

class TribeUserCenterPostsViewModel(private val repository: DefaultUserStoryRepository) : ViewModel() {


    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty


    private val _data = MutableLiveData<List<UserStory>>()
    val data: LiveData<List<UserStory>> = _data

    private val _moreData = MutableLiveData<List<UserStory>>()
    val moreData: LiveData<List<UserStory>> = _moreData

    private val _loadSuccess = MutableLiveData<Boolean>()
    val loadSuccess: LiveData<Boolean> = _loadSuccess

    private val _loadMoreFinish = MutableLiveData<Boolean>()
    val loadMoreFinish: LiveData<Boolean> = _loadMoreFinish



    // Paging cursor: publish time of the last loaded post minus one
    private var nextInsertTime = 0
    var hasMore = false

    // Releases the running page requests when the fragment's view is destroyed
    private val requestCleanups = CompositeDisposable()

    /**
     * Sets empty before loadSuccess, so observers of loadSuccess can already read the empty state.
     */
    private fun loadSuccess(empty: Boolean) {
        _empty.value = empty
        _loadSuccess.value = true
    }

    /**
     * Only sets empty to true and leaves loadSuccess as it was, so a failed first load looks the
     * same as an empty one.
     */
    private fun loadFailed() {
        _empty.value = true
    }

    /**
     * Lets the screen set the empty state itself, for example after it removes items from the
     * list.
     */
    fun checkEmpty(isEmpty:Boolean) {
       _empty.value = isEmpty

    }

    /**
     * The subscribe callbacks call setValue, which LiveData allows only on the main thread, so the
     * repository stream must deliver its results there.
     */
    fun loadData(userId: Int, viewUserId: Int, pageSize: Int) {
        val request = repository.getUserCenterTribePost(userId, viewUserId,
                TimeUtil.getTimestamp(System.currentTimeMillis()), pageSize)
                .subscribe({ data ->
                    loadSuccess(data.isEmpty())
                    hasMore = data.isNotEmpty()
                    if (hasMore) {
                        // The cursor comes from the last item in the page, so the page must be
                        // sorted by publishTime. For example, a last publishTime of 1000 gives a
                        // cursor of 999 for the next call.
                        nextInsertTime = data[data.size - 1].publishTime - 1
                    }
                    // data is set last, after the flags and the cursor are updated.
                    _data.value = data
                }, {
                    it.printStackTrace()
                    loadFailed()
                    Logger.e(it.message + "")
                })
        requestCleanups.add(request)

    }


    fun loadMoreData(userId: Int, viewUserId: Int, pageSize: Int) {
        // When no page is pending, the finish signal is false and no request is made.
        if (hasMore) {
            val request = repository.getUserCenterTribePost(userId, viewUserId, nextInsertTime, pageSize)
                    .subscribe({ data ->
                        hasMore = data.isNotEmpty()
                        if (hasMore) {
                            nextInsertTime = data[data.size - 1].publishTime - 1
                        }
                        // A successful call reports true even when the page is empty. In that case
                        // hasMore is now false, so the next call returns false without a request.
                        _loadMoreFinish.value = true
                        _moreData.value = data
                    }, {
                        it.printStackTrace()
                        Logger.e(it.message + "")
                        // A failure leaves hasMore and the cursor unchanged, so calling again
                        // retries the same page.
                        _loadMoreFinish.value = false
                    })
            requestCleanups.add(request)
        } else {
            _loadMoreFinish.value = false
        }

    }

    // The fragment builds this view model itself, outside any ViewModelStore, so onCleared never
    // runs; the fragment calls this from onDestroyView instead.
    fun release() {
        // clear disposes the running requests but leaves the container usable, so later loads can
        // still add to it.
        requestCleanups.clear()
    }

}
