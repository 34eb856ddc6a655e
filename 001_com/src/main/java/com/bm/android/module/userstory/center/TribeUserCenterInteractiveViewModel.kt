/*
 * Pages through one user's tribe interactive messages and publishes them as LiveData for a
 * fragment. loadData fetches the first page with the cursor set to now, and fills data plus the
 * empty, error and loadSuccess flags. loadMoreData fetches older pages from nextInsertTime into
 * moreData and loadMoreFinish. hasMore and nextInsertTime carry the paging state between calls, so
 * loadMoreData does nothing until a loadData page has arrived.
 */
package com.bm.android.module.userstory.center

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.InteractiveMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable

/**
 * The constructor userId is used only for the story lookup in judgeUserStoryDeletedOrNot; the
 * paging methods take their own userId.
 */
class TribeUserCenterInteractiveViewModel(private val repository: DefaultUserStoryRepository, private val userId: Int) :
    ViewModel() {

    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty

    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error

    private val _data = MutableLiveData<MutableList<InteractiveMessage>>()
    val data: LiveData<MutableList<InteractiveMessage>> = _data

    private val _moreData = MutableLiveData<MutableList<InteractiveMessage>>()
    val moreData: LiveData<MutableList<InteractiveMessage>> = _moreData

    private val _loadSuccess = MutableLiveData<Boolean>()
    val loadSuccess: LiveData<Boolean> = _loadSuccess

    private val _loadMoreFinish = MutableLiveData<Boolean>()
    val loadMoreFinish: LiveData<Boolean> = _loadMoreFinish

    fun loadSuccess(empty: Boolean){
        _empty.value = empty
        _error.value = false
        _loadSuccess.value = true
    }

    fun loadFailed(){
        _error.value = true
        _loadSuccess.value = false
    }

    var hasMore = false
    /**
     * Cursor for the next page: one less than the insertTime of the last item received, so the
     * next request starts strictly before it; a last item at 1000 gives 999.
     */
    private var nextInsertTime = 0

    // Releases the running page requests when the fragment's view is destroyed
    private val requestCleanups = CompositeDisposable()

    fun loadData(userId: Int, viewUserId: Int, pageSize: Int){
        val request = repository.getUserCenterTribeActivity(userId, viewUserId, TimeUtil.getTimestamp(System.currentTimeMillis()), pageSize).subscribe ({
            loadSuccess(it.isEmpty())

            // Only an empty page ends paging; a page shorter than pageSize still leaves hasMore
            // true and costs one more request.
            hasMore = it.isNotEmpty()
            if (hasMore){
                nextInsertTime = it[it.size - 1].insertTime - 1
            }
            _data.value = it.toMutableList()
        },{
            it.printStackTrace()
            loadFailed()
            Logger.e(it.message.toString())
        })
        requestCleanups.add(request)
    }

    fun loadMoreData(userId: Int, viewUserId: Int, pageSize: Int){
        if (hasMore){
            val request = repository.getUserCenterTribeActivity(userId, viewUserId, nextInsertTime, pageSize).subscribe ({
                hasMore = it.isNotEmpty()
                if (hasMore){
                    nextInsertTime = it[it.size - 1].insertTime - 1
                }
                _loadMoreFinish.value = true
                _moreData.value = it.toMutableList()
            },{
                // On failure hasMore and nextInsertTime stay unchanged, so the next load-more
                // retries the same cursor.
                it.printStackTrace()
                Logger.e(it.message.toString())
                _loadMoreFinish.value = false
            })
            requestCleanups.add(request)
        } else {
            // With nothing left to fetch, no request is made, but loadMoreFinish is still set so
            // anything waiting on it gets an answer.
            _loadMoreFinish.value = false
        }
    }

    // The fragment builds this view model itself, outside any ViewModelStore, so onCleared never
    // runs; the fragment calls this from onDestroyView instead.
    fun release() {
        requestCleanups.clear()
    }

    fun judgeUserStoryDeletedOrNot(context: Context, item: InteractiveMessage){
        if(CommonUtil.isFastDoubleClick()){
            return
        }
        // This subscription is not added to requestCleanups, so release does not cancel it.
        repository.getUserStoryById(item.resourceId, userId).subscribe({
            // A returned story with id 0 is taken to mean the story was deleted; otherwise the
            // detail screen opens with the story and comment ids passed as strings.
            if (it.id == 0){
                ToastManager.showToastShort(context, R.string.content_tribe_post_deleted)
            } else {
                ARouter.getInstance()
                    .build("/userstory/detail")
                    .withString("storyId", item.resourceId.toString())
                    .withString("commentId", item.commentId.toString())
                    .navigation()
            }
        },{ e ->
            e.printStackTrace()
            Logger.e(e.message ?: "")
        })
    }
}
