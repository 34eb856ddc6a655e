/*
 * Fetches the recommended story for the current user id and pushes it into the fragment. It falls
 * back to a locally stored story when the request fails or returns a story with neither content
 * nor title. Every story shown is first saved with saveCache, then handed to loadContent and
 * loadTag. When no local story exists either, a failed RefreshResultEvent is posted. load holds
 * the single in-flight subscription, which each loadData replaces and cancel disposes.
 */
package com.bm.android.module.userstory.homepage

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.UserStory
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.EventName
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.event.RefreshResultEvent
import com.basic.util.GsonUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.detail.UserStoryDetailActivity
import com.bm.android.thermometer.basic.user.UserStorage
import com.orhanobut.logger.Logger
import io.reactivex.disposables.Disposable

class TodayStoryViewModel(
    val context: Context,
    val fragment: TodayStoryFragment,
    private val repository: DefaultUserStoryRepository,
    private val userStorage: UserStorage
) : ViewModel() {

    /**
     * Set only on the network success path, after the views are filled; onError leaves it
     * unchanged, so gotoDetail opens the last network story or nothing.
     */
    var userStory: UserStory? = null

    private var load: Disposable? = null

    fun loadData() {
        // Disposing the previous subscription first means a burst of reloads leaves only the
        // latest request able to update the views.
        load?.dispose()
        load = repository.getUserStoryRecommand(userStorage.userId)
            .subscribe(
                {
                    // A null story, or one with both content and title empty, takes the same local
                    // fallback as a failed request.
                    if (it == null || (TextUtils.isEmpty(it.content) && TextUtils.isEmpty(it.title))) {
                        onError()
                        return@subscribe
                    }
                    repository.saveCache(it)
                    fragment.loadContent(it)
                    fragment.loadTag(it.tags)
                    this.userStory = it
                }, {
                    onError()
                    Logger.e("getUserStoryRecommand fail")
                    it.printStackTrace()
                })
    }

    /**
     * The fragment builds this model itself, so no store ever calls onCleared; the fragment calls
     * this when its view is destroyed.
     */
    fun cancel() {
        load?.dispose()
    }


    private fun onError() {
        // run executes only when loadLocalRecommand returns null, since the let branch otherwise
        // completes normally.
        repository.loadLocalRecommand()?.let {
            repository.saveCache(it)
            fragment.loadContent(it)
            fragment.loadTag(it.tags)
        } ?: run {
            // Reports the failure as false with EventName.TodayStoryLoad, for listeners waiting on
            // this refresh.
            BelvatixEventBus.post(
                BelvatixEvent(
                    RefreshResultEvent(
                        false,
                        EventName.TodayStoryLoad
                    )
                )
            )
        }

    }

    fun gotoHome(view: View) {
        // Marks the user story red point as clicked; the class lives in another module
        try {
            // Classes and members are looked up by name at runtime; if any lookup or call throws,
            // the catch prints it and navigation below still happens.
            val redPointMeClz = Class.forName("com.bm.android.thermometer.module.me.RedPointMe")
            val redPointKeyClz =
                Class.forName("com.bm.android.thermometer.module.me.RedPointMe\$RedPointKey")
            val redPointMeInstance =
                redPointMeClz.getDeclaredMethod("getInstance").invoke(null)
            redPointMeClz.getDeclaredMethod("click", redPointKeyClz).invoke(
                redPointMeInstance,
                redPointKeyClz.getDeclaredField("USER_STORY").get(null)
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Navigates by route path whether or not the reflective call succeeded.
        ARouter.getInstance().build("/userstory/home").navigation()
    }

    fun gotoDetail(view: View) {

        userStory?.let {
            val intent = Intent(context, UserStoryDetailActivity::class.java)
            // Passes the whole story as JSON under the "data" extra; nothing starts while
            // userStory is null.
            intent.putExtra("data", GsonUtil.gson.toJson(it))
            context.startActivity(intent)
        }

    }
}
