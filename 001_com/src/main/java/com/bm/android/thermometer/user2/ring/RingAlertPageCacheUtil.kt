/*
 * Queues ring alert screens so that at most one force-upgrade, sync-failed or low-battery page is
 * placed on the activity stack at a time. startOrCachePage navigates through ARouter when none of
 * these pages is open, and otherwise appends the request to cachePageRequest. showCachePage later
 * takes the oldest queued request once no alert page remains. forceUpgradeFirmware and the queue
 * are shared mutable state. Both are cleared when the User_Logout or Exit_App tag arrives.
 */
package com.bm.android.thermometer.user2.ring

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import cn.belvatix.be.model.FirmwareInfo
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.ActivityStackManager
import com.basic.arouter.getActivityByARouter
import com.basic.util.GsonUtil
import com.drake.channel.receiveTagHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RingAlertPageCacheUtil {

    private val TAG = "RingAlertPageCacheUtil"

    /**
     * When this is non-null, startForceUpgradePageIfNeeded serialises it to JSON as the page's
     * data extra.
     */
    var forceUpgradeFirmware: FirmwareInfo? = null

    interface RingAlertPage {
        val postcard: Postcard
        val type: RingAlertType

        class ForeUpgrade(override val postcard: Postcard) : RingAlertPage {
            override val type: RingAlertType
                get() = RingAlertType.ForeUpgrade
        }

        class SyncFailed(override val postcard: Postcard) : RingAlertPage {
            override val type: RingAlertType
                get() = RingAlertType.SyncFailed
        }

        class LowBattery(override val postcard: Postcard) : RingAlertPage {
            override val type: RingAlertType
                get() = RingAlertType.LowBattery
        }
    }

    enum class RingAlertType {
        SyncFailed,
        ForeUpgrade,
        LowBattery
    }

    /**
     * Works first in, first out: requests are appended at the end and showCachePage takes them
     * from the front. Several requests of the same type can sit in the queue together.
     */
    internal val cachePageRequest = mutableListOf<RingAlertPage>()

    init {
        // The listeners are registered once, when the object is first accessed, so resets before
        // that first access are not seen.
        GlobalScope.launch {
            receiveTagHandler("User_Logout") {
                forceUpgradeFirmware = null
                cachePageRequest.clear()
            }
            receiveTagHandler("Exit_App") {
                forceUpgradeFirmware = null
                cachePageRequest.clear()
            }
        }
    }

    fun startForceUpgradePageIfNeeded(activity: Activity?): Boolean {
        // Returns false only when no firmware is set. It returns true even when the page was
        // queued rather than shown.
        val firmwareInfo = forceUpgradeFirmware ?: return false
        val json = GsonUtil.customGson.toJson(firmwareInfo)
        val forceUpgradePage = RingAlertPage.ForeUpgrade(
            ARouter.getInstance()
                .build("/bind_device/ring/ForeUpgrade")
                .withString("data", json)
        )
        startOrCachePage(activity, forceUpgradePage)
        return true
    }

    fun startOrCachePage(activity: Activity?, pageRequest: RingAlertPage): Boolean {
        return if (containAlertPage()) {
            cachePageRequest.add(pageRequest)
            false
        } else {
            // Both transition animations are set to zero, so the page appears without animation.
            pageRequest.postcard.withTransition(0, 0).navigation(activity)
            true
        }
    }

    /**
     * Resolves each of the three alert routes to its activity class and reports whether any of
     * them is on the stack.
     */
    private fun containAlertPage(): Boolean {
        return listOf(
            "/bind_device/ring/ForeUpgrade",
            "/bind_device/ring/DataSyncFailed",
            "/bind_device/ring/LowBattery"
        ).any { ActivityStackManager.containAssignActivity(getActivityByARouter(it)) }
    }

    fun showCachePage(activity: FragmentActivity): Boolean {
        val isAlreadyHasAlertPage = containAlertPage()
        if (!isAlreadyHasAlertPage) {
            // The request is removed before navigating, so it is not retried if navigation fails.
            // An empty queue gives null, and the method then returns false.
            val pageRequest = cachePageRequest.removeFirstOrNull()
            pageRequest?.postcard?.withTransition(0, 0)?.navigation(activity)
            return pageRequest != null
        } else return false
    }

    fun removeCache(type: RingAlertType) {
        // Drops every queued request of that type, not just the first one.
        cachePageRequest.removeIf { it.type == type }
    }
}
