/*
 * Shows a bottom selection sheet as an overlay inside the activity's own window rather than as a
 * separate dialog window. show() puts a shadow strip over the status bar in the decor view and a
 * full-screen transparent layout in the content view. It inflates the sheet into that layout on
 * first use and slides it in. dismiss() slides the sheet out, then dismissImmediately() removes
 * both views. The rows come from the public data list, which the adapter holds along with this
 * dialog, and each row closes the sheet through dismiss().
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.util.CommonUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.databinding.DialogBottomSelectBinding
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open class BottomSelectDialog(val activity: AppCompatActivity) {

    private lateinit var binding: DialogBottomSelectBinding
    private val decorView = activity.window.decorView as ViewGroup
    private val rootContentView = decorView.findViewById<ViewGroup>(android.R.id.content)
    private val _statusBarView = View(activity)
    private val _rootView = LinearLayout(activity)

    private val inAnimation = AnimationUtils.loadAnimation(activity, R.anim.popup_from_bottom)
    private val outAnimation = AnimationUtils.loadAnimation(activity, R.anim.dismiss_to_bottom)
    /**
     * Set while the out animation runs, so repeated dismiss calls start it only once; it is
     * cleared when the animation ends.
     */
    private var isDismissing = false
    /**
     * Once showTip sets this, show() returns at once for the rest of this instance's life.
     */
    private var isError = false

    val data = mutableListOf<BottomDialogItem>()
    private val adapter = BottomSelectAdapter(this, data)

    fun onClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * show() must have run first, because binding is only assigned there.
     */
    fun dismiss() {
        if (isDismissing) {
            return
        }
        isDismissing = true
        binding.contentLayout.startAnimation(outAnimation)
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Logger.d("dialog out animation start.")
            }

            override fun onAnimationEnd(animation: Animation) {
                Logger.d("dialog out animation end.")
                isDismissing = false
                dismissImmediately()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    fun dismissImmediately() {
        // Removal waits 50 ms after the call. The status-bar strip leaves decorView and the sheet
        // leaves the content view, matching where show() added each of them.
        decorView.postDelayed({
            decorView.removeView(_statusBarView)
            if (_rootView.parent != null) {
                rootContentView.removeView(_rootView)
            }
        }, 50L)
    }

    fun show() {
        if (isError) {
            return
        }
        _statusBarView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            CommonUtil.getStatusBarHeight(activity)
        )
        _statusBarView.setBackgroundColor(activity.resources.getColor(R.color.colorDialogShadow))

        _rootView.setBackgroundColor(Color.TRANSPARENT)
        _rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Inflation happens once per instance and attaches the sheet to _rootView; later shows
        // reuse the same binding and adapter.
        if (!::binding.isInitialized) {
            binding = DialogBottomSelectBinding.inflate(activity.layoutInflater, _rootView, true).apply {
                this.dialog = this@BottomSelectDialog
                this.lifecycleOwner = (activity as LifecycleOwner)

                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.adapter = this@BottomSelectDialog.adapter
            }
        }

        // A parent means the sheet is already on screen, so a second show() adds nothing twice.
        if (_rootView.parent != null) {
            return
        }

        _rootView.isFocusableInTouchMode = true
        _rootView.requestFocus()

        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        // The sheet stays invisible until the in animation starts and sets alpha back to 1, so it
        // does not appear at its final position during the 10 ms delay.
        binding.contentLayout.alpha = 0f
        decorView.addView(_statusBarView)
        rootContentView.addView(_rootView)
        rootContentView.postDelayed({
            binding.contentLayout.startAnimation(inAnimation)
        }, 10L)
        inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.contentLayout.alpha = 1f
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    /**
     * Shows content as a long toast and blocks every later show() call on this instance.
     */
    fun showTip(content: String, btnText: String) {
        ToastManager.showToastLong(activity, content)
        isError = true
    }
}
