/*
 * ViewModel for the user's own story screen: it loads the user's stories page by page and writes
 * results straight into the activity's adapter, list and refresh layout. It also exposes error,
 * empty and no-network flags as LiveData, saves a new nickname, and opens the settings, message
 * centre and story detail screens. loadAll checks the network, shows a progress dialog and calls
 * loadData for the first page, anchored at the current time. loadData stores nextInsertTime and
 * hasMore, and loadMoreData reads them to fetch the following page.
 */
package com.bm.android.module.userstory.center

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.InteractiveMessage
import cn.belvatix.be.model.User
import cn.belvatix.be.model.point.PointTransactionInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.Callback
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.detail.UserStoryDetailActivity
import com.bm.android.module.userstory.setting.UserStoryBeforeSettingActivity
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.orhanobut.logger.Logger

/**
 * All UI updates go through this activity reference, reaching into its binding and adapter, so
 * callers must use this ViewModel only while that activity exists.
 */
class UserCenterViewModel(val activity: UserCenterActivity, private val userStorage: UserStorage, private val userServer: UserServer) : ViewModel() {
    val repository = DefaultUserStoryRepository(activity)
    private val PAGE_SIZE = 10
    // Insert time of the last loaded item minus one; the next page starts from here
    var nextInsertTime = 0
    /**
     * Created on the first saveName call and reused by later ones.
     */
    private var pd: BelvatixLoadingDialog? = null
    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error
    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty
    private val _noNetwork = MutableLiveData<Boolean>()
    val noNetwork: LiveData<Boolean> = _noNetwork
    private var pageNo = 0
    /**
     * True whenever the last loaded page was non-empty, even a short one; loading stops only once
     * a page comes back empty. For example, pages of 10, then 3, then 0 items take three requests,
     * and the third sets this to false.
     */
    var hasMore = false
    /**
     * Only the nickname is set on this object before it is sent to the server.
     */
    val userModel = User()

    init {
        // Starting value taken from connectivity when the ViewModel is created; loadAll checks
        // connectivity again.
        _noNetwork.value = !CommonUtil.isNetworkConnect(activity)
    }

    fun saveName(nickName: String) {
        if (pd == null) {
            pd = BelvatixLoadingDialog(activity)
        }
        pd!!.show()
        userModel.nickname = nickName
        userServer.updateUserInfo(activity, userModel, object : Callback {
            override fun doCallback(result: Boolean, obj: Any?) {
                // The dialog is dismissed only while the activity is still alive; the result is
                // handled either way.
                if (pd != null && !activity.isDestroyed) {
                    pd!!.dismiss()
                }
                if (result) {
                    // Points check, cached nickname and displayed name change only when the server
                    // update succeeded; on failure the cache keeps the old name.
                    PointEarnManager.getInstance().checkPoints(activity, PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME)
                    userStorage.userModel?.nickname = nickName
                    activity.initName()
                }
            }
        })
    }

    fun loadAll() {
        // When offline, sets the noNetwork flag, ends the refresh and returns.
        if (!CommonUtil.isNetworkConnect(activity)) {
            _noNetwork.value = true
            activity.binding.swipeRefreshLayout.finishRefresh()
            return
        }
        _noNetwork.value = false
        activity.binding.noNetwork.visibility = View.GONE
        // Both callbacks in loadData dismiss this dialog.
        DialogHelper.showProgressDialog(activity)
        loadData()
    }

    fun onRefresh() {
        loadAll()
    }

    fun gotoSetting(view: View) {
        val intent = Intent(activity, UserStoryBeforeSettingActivity::class.java)
        activity.startActivity(intent)
    }

    fun gotoMessageCenter(view: View) {
        ARouter.getInstance()
                .build("/app/messageCenterActivity")
                .withString("from", "Tribe")
                .navigation()
    }

    /**
     * Fetches the story behind a message and opens its detail screen; a returned story with id 0
     * is treated as deleted and only a toast is shown.
     */
    fun judgeUserStoryDeletedOrNot(item: InteractiveMessage) {
        // Ignores rapid repeat taps so one tap opens one screen.
        if (CommonUtil.isFastDoubleClick()) {
            return
        }
        repository.getUserStoryById(item.resourceId, userStorage.userId)
                .subscribe(
                        { story ->
                            if (story.id == 0) {
                                ToastManager.showToastShort(activity, R.string.content_tribe_post_deleted)
                            } else {
                                val intent = Intent(activity, UserStoryDetailActivity::class.java)
                                intent.putExtra("storyId", item.resourceId.toString())
                                intent.putExtra("commentId", item.commentId.toString())
                                activity.startActivity(intent)
                            }
                        },
                        { e ->
                            e.printStackTrace()
                            Logger.e(e.message ?: "")
                            // Every failure, whatever the cause, is shown with the same
                            // network-status toast.
                            ToastManager.showToastShort(activity, R.string.prime_status_unknow_no_network)
                        }
                )
    }

    fun loadData() {
        // A refresh always restarts at page 0 and at the current time, so earlier paging state is
        // dropped.
        pageNo = 0
        repository.getMyStories(userStorage.userId, TimeUtil.getTimestamp(System.currentTimeMillis()), pageNo, PAGE_SIZE)
                .subscribe(
                        { result ->
                            DialogHelper.dismissProgressDialog()
                            _empty.value = result.isEmpty()
                            hasMore = result.isNotEmpty()
                            if (hasMore) {
                                // Anchor for the next page sits one below the last item's insert
                                // time: if the last item has insertTime 1000, nextInsertTime
                                // becomes 999. On an empty result it keeps its old value.
                                nextInsertTime = result[result.size - 1].insertTime - 1
                            }
                            // Replaces the list contents and scrolls to the top, unlike
                            // loadMoreData which appends.
                            activity.adapter.setData(result)
                            activity.binding.recyclerView.notifyDataSetChanged()
                            activity.binding.recyclerView.scrollToPosition(0)
                            activity.binding.swipeRefreshLayout.finishRefresh()
                            activity.binding.recyclerView.visibility = View.VISIBLE
                            _error.value = false
                        },
                        { error ->
                            DialogHelper.dismissProgressDialog()
                            error.printStackTrace()
                            Logger.e("${error.message}")
                            activity.binding.swipeRefreshLayout.finishRefresh()
                            // Hides the list and sets the error flag so observers can show an
                            // error state in its place.
                            activity.binding.recyclerView.visibility = View.INVISIBLE
                            _error.value = true
                        }
                )
    }

    fun loadMoreData() {
        if (hasMore) {
            // The position comes from nextInsertTime; pageNo and PAGE_SIZE are passed as they
            // stand.
            repository.getMyStories(userStorage.userId, nextInsertTime, pageNo, PAGE_SIZE)
                    .subscribe(
                            { result ->
                                hasMore = result.isNotEmpty()
                                if (hasMore) {
                                    nextInsertTime = result[result.size - 1].insertTime - 1
                                }
                                activity.adapter.addData(result)
                                activity.binding.recyclerView.notifyDataSetChanged()
                                activity.binding.swipeRefreshLayout.finishLoadmore()
                            },
                            { error ->
                                error.printStackTrace()
                                Logger.e("${error.message}")
                                // After a failure hasMore and nextInsertTime stay unchanged, so
                                // the next load-more retries from the same anchor.
                                activity.binding.swipeRefreshLayout.finishLoadmore()
                            }
                    )
        } else {
            // Ends the load-more spinner even when there is nothing to fetch.
            activity.binding.swipeRefreshLayout.finishLoadmore()
        }
    }

    fun checkEmpty() {
        // Sets the empty flag from what the adapter currently holds rather than from a server
        // result.
        _empty.value = activity.adapter.data.isEmpty()
    }
}
