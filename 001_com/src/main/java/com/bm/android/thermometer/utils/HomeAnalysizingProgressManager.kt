/*
 * Shows a loading overlay on top of the current screen while the period detail is fetched from the
 * server, then plays a completion animation or hides the overlay. The singleton holds at most one
 * overlay through a weak reference, so a kept view does not keep its activity alive.
 * showAnalysizingView adds the view and starts the request. The request callback calls
 * analysizeComplete, which drops the reference. dismissAnalysizeLoadingImmediately removes the
 * view from its parent instead.
 */
package com.bm.android.thermometer.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.basic.application.ActivityStackManager
import com.basic.util.ToastManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.MainActivity
import com.bm.android.thermometer.module.home.widgets.HomeAnalysizingView
import com.bm.android.thermometer.module.period.edit.CalendarEditPeriodActivity
import com.bm.android.thermometer.period.PeriodInfoManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object HomeAnalysizingProgressManager {
    private var homeAnalysizingView: WeakReference<HomeAnalysizingView>? = null

    fun showAnalysizingView(userStorage: UserStorage) {
        //顶部为CalendarEditPeriodActivity时，将分析视图添加到MainActivity上
        var topActivity = ActivityStackManager.getTopActivity() ?: return
        if(topActivity is CalendarEditPeriodActivity){
            topActivity = ActivityStackManager.getActivityByClass(MainActivity::class.simpleName) ?: return
        }
        (topActivity as AppCompatActivity).lifecycleScope.launch(Dispatchers.Main) {
            val finalTopActivity = topActivity
            val analysizingView = HomeAnalysizingView(finalTopActivity)
            // An overlay that is still animating wins: the new view is dropped and no request is
            // made. An idle old overlay is removed first.
            homeAnalysizingView?.get()?.let { oldView ->
                if (oldView.isAnimation()) {
                    return@launch
                }
                abandonHomeAnalysizingView()
            }
            homeAnalysizingView = WeakReference(analysizingView)
            getContentViewGroup(finalTopActivity).addView(analysizingView)
            // post delays the animation until the view has been attached and laid out.
            analysizingView.post { analysizingView.startLoadingAnimation() }
            getPeriodDetailAfterUploadBodyStatus(
                finalTopActivity,
                userStorage
            )
        }
    }

    private fun getContentViewGroup(topActivity: Activity): ViewGroup {
        val decorView = topActivity.window.decorView as ViewGroup
        return decorView.findViewById(android.R.id.content)
    }

    private fun getPeriodDetailAfterUploadBodyStatus(
        activity: Context, userStorage: UserStorage
    ) {
        // The exception argument is ignored. Success plays the completion animation, and failure
        // hides the overlay and shows a save-failed toast.
        PeriodInfoManager.getInstance().getDetailFromServer(activity, userStorage)  { result: Boolean, exception: Any? ->
            if (result) {
                analysizeComplete(true, true)
            } else {
                analysizeComplete(false, false)
                ToastManager.showToastShort(activity, R.string.common_toast_savefailed)
            }
        }

    }

    fun dismissAnalysizeLoadingImmediately() {
        abandonHomeAnalysizingView();
    }

    /**
     * The reference is cleared only when the view still has a ViewGroup parent, so a view already
     * detached stays referenced.
     */
    private fun abandonHomeAnalysizingView() {
        homeAnalysizingView?.let {
            it.get()?.let { view ->
                val v = view.parent
                if (v is ViewGroup) {
                    v.removeView(view)
                    removeAnalysizeView()
                }
            }
        }
    }

    fun analysizeComplete(
        update: Boolean,
        success: Boolean
    ) {
        // If the view is null or has been collected, nothing happens and the reference is kept.
        homeAnalysizingView?.let {
            it.get()?.let { view ->
                if (success) {
                    view.startCompleteAnimation()
                    view.analysizeComplete(update)
                } else {
                    view.visibility = View.GONE
                }
                removeAnalysizeView()
            }
        }
    }

    private fun removeAnalysizeView() {
        // Both callers reach this only inside homeAnalysizingView?.let, so the value is non-null
        // here.
        homeAnalysizingView!!.clear()
        homeAnalysizingView = null
    }
}
