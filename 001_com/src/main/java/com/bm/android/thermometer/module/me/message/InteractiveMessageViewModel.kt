/*
 * Loads interactive messages page by page from DefaultInteractiveRepository into a list shared
 * with InteractiveMessageAdapter, and drives the fragment's swipe layout directly through the
 * binding it holds. loadData resets to page 0 and replaces the list. loadMoreData appends the next
 * page and turns load-more off once a short page arrives. Both report failures through the error
 * LiveData. It also marks messages read on the server, clears read state locally, and opens a
 * story's detail screen after checking that the story still exists.
 */
package com.bm.android.thermometer.module.me.message

import android.content.Context
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.InteractiveMessage

import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.BelvatixPushMessageEvent
import com.basic.storage.UnreadCountObject
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.module.userstory.detail.UserStoryDetailActivity
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.databinding.FragmentInteractiveMessageListBinding
import com.bm.android.thermometer.module.me.network.DefaultInteractiveRepository
import com.orhanobut.logger.Logger

class InteractiveMessageViewModel constructor(
    val context: Context,
    val binding: FragmentInteractiveMessageListBinding,
    private val userStorage: UserStorage
) : ViewModel() {

    /**
     * Zero-based index of the last page requested. loadData sets it to 0, and loadMoreData
     * advances it before each request.
     */
    var pageNo = 0
    val PAGE_SIZE = 10

    val repository: DefaultInteractiveRepository = DefaultInteractiveRepository(context)

    private val _error: MutableLiveData<Boolean> = MutableLiveData()
    val error: LiveData<Boolean>
        get() = _error

    private val _empty: MutableLiveData<Boolean> = MutableLiveData()
    val empty: LiveData<Boolean>
        get() = _empty

    /**
     * Passed by reference to the adapter below, so each change to it must be followed by an
     * adapter notify call before it is drawn.
     */
    private val data = mutableListOf<InteractiveMessage>()

    val adapter = InteractiveMessageAdapter(data, this)

    /**
     * On success the stored interactive unread count becomes 0 and a REFRESH_MESSAGES event is
     * posted; a failure leaves both unchanged.
     */
    fun markRead() {
        repository.markRead(userStorage.getUserId(), 0)
            .subscribe({
                UnreadCountObject.setInteractiveUnreadCount(0)
                BelvatixEventBus.post(BelvatixEvent(BelvatixPushMessageEvent.REFRESH_MESSAGES))
            }, {

            })
    }

    fun loadData() {
        pageNo = 0
        // 重置不再加载更多状态
        binding.swipeRefreshLayout.setEnableLoadmore(true)
        repository.getUserStoryMessages(userStorage.getUserId(), PAGE_SIZE, pageNo)
            .subscribe({
                _error.value = false
                _empty.value = it.isEmpty()
                data.clear()
                data.addAll(it)
                adapter.notifyDataSetChanged()
                binding.recyclerView.scrollToPosition(0)
                binding.swipeRefreshLayout.finishRefresh()
            }, {
                binding.swipeRefreshLayout.finishRefresh()
                _error.value = true
                it.printStackTrace()
                Logger.e(it.message ?: "")
            })
    }

    /**
     * Pre-increments pageNo, so after loadData fetched page 0 the first call asks for page 1. A
     * page shorter than PAGE_SIZE, such as 7 of 10 items, disables load-more because no later page
     * is expected.
     */
    fun loadMoreData() {
        repository.getUserStoryMessages(userStorage.getUserId(), PAGE_SIZE, ++pageNo)
            .subscribe({
                _error.value = false
                if (it.isEmpty() || it.size < PAGE_SIZE) {
                    binding.swipeRefreshLayout.setEnableLoadmore(false)
                }
                data.addAll(it)
                adapter.notifyDataSetChanged()
                binding.swipeRefreshLayout.finishLoadmore()
            }, {
                // Undoes the increment so that the next load-more asks for the same page again
                // instead of skipping it.
                pageNo--
                binding.swipeRefreshLayout.finishLoadmore()
                _error.value = true
                it.printStackTrace()
                Logger.e(it.message ?: "")
            })
    }

    fun judgeUserStoryDeletedOrNot(item: InteractiveMessage) {
        if (CommonUtil.isFastDoubleClick()) {
            return
        }
        repository.getUserStoryById(item.resourceId, userStorage.getUserId())
            .subscribe({
                // A returned story with id 0 is treated as deleted: a toast is shown and no screen
                // opens.
                if (it.id == 0) {
                    ToastManager.showToastShort(context, R.string.content_tribe_post_deleted)
                    return@subscribe
                }
                val intent = Intent(context, UserStoryDetailActivity::class.java)
                intent.putExtra("storyId", item.resourceId.toString())
                intent.putExtra("commentId", item.commentId.toString())
                context.startActivity(intent)
            }, {
                it.printStackTrace()
                Logger.e(it.message ?: "")
                ToastManager.showToastShort(context, R.string.prime_status_unknow_no_network)
            })
    }

    /**
     * Changes only in-memory status. The server is not called and the adapter is not notified
     * here.
     */
    fun clearUnread() {
        data.forEach {
            it.status = InteractiveMessage.Status.READ.value
        }
    }
}
