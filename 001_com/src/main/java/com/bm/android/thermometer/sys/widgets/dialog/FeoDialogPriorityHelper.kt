/*
 * Shows priority dialogs one at a time across the app, keeping the others in a waiting list
 * ordered by descending priority. show displays a dialog at once when the slot is free, or else
 * inserts it into the list. It also installs a dismiss hook that either frees the slot and
 * advances the queue or drops the waiting entry. init registers lifecycle callbacks that purge the
 * dialogs of a destroyed Activity, so without init that cleanup never runs.
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Feo模式弹框的优先级队列：同一时间只展示一个弹框，其余按优先级（数值大的先）排队，
 * 当前弹框消失后展示下一个；页面销毁时移除该页面排队中的弹框。
 */
object FeoDialogPriorityHelper {

    /**
     * Highest priority first; dialogs of equal priority keep their arrival order.
     */
    private val waitingList = mutableListOf<IFeoDialogPriority>()
    /**
     * null means the slot is free, and the next show call displays its dialog at once.
     */
    private var showingDialog: IFeoDialogPriority? = null

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {
                waitingList.removeAll { it.getBindActivity() === activity }
                // When the shown dialog belonged to the destroyed Activity, the slot is freed and
                // the next dialog whose Activity is still alive is shown.
                if (showingDialog?.getBindActivity() == activity) {
                    showingDialog = null
                    showNext()
                }
            }
        })
    }

    /**
     * 没有弹框展示时立即展示，否则按优先级排队
     */
    fun show(dialog: IFeoDialogPriority) {
        // The same instance is never queued twice, and it is not re-shown while it is already
        // showing.
        if (dialog === showingDialog || waitingList.contains(dialog)) {
            return
        }
        dialog.setPriorityDismissListener(object : IFeoDialogPriorityDismiss {
            override fun callDismiss() {
                // A dialog dismissed while showing advances the queue; one dismissed while still
                // waiting is only removed from the list.
                if (showingDialog === dialog) {
                    showingDialog = null
                    showNext()
                } else {
                    waitingList.remove(dialog)
                }
            }
        })
        if (showingDialog == null) {
            showingDialog = dialog
            dialog.showPriority()
        } else {
            // 同优先级时先来的先展示
            val index = waitingList.indexOfFirst { it.getPriority() < dialog.getPriority() }
            // Inserted before the first lower priority. With queued priorities 5, 3, 3, a new 4
            // goes to index 1, while a new 3 finds nothing lower and is appended after the other
            // 3s.
            if (index == -1) waitingList.add(dialog) else waitingList.add(index, dialog)
        }
    }

    /**
     * 当前是否有弹框在展示
     */
    fun isShowing(): Boolean = showingDialog != null

    /**
     * 弹框是否正在展示或排队中
     */
    fun hasInPriorityList(dialog: IFeoDialogPriority, compareType: CompareType): Boolean {
        val all = listOfNotNull(showingDialog) + waitingList
        return when (compareType) {
            // Any queued or shown instance of the same runtime class counts as a match, not only
            // this object.
            CompareType.CLASS_NAME -> all.any { it.javaClass.name == dialog.javaClass.name }
            CompareType.OBJECT -> all.any { it === dialog }
        }
    }

    private fun showNext() {
        while (waitingList.isNotEmpty()) {
            val next = waitingList.removeAt(0)
            // A Java implementation may have no activity bound
            val activity: Activity? = next.getBindActivity()
            // Entries whose Activity is finishing or destroyed are discarded. If none is left,
            // showingDialog stays null.
            if (activity == null || (!activity.isFinishing && !activity.isDestroyed)) {
                showingDialog = next
                next.showPriority()
                return
            }
        }
    }
}
