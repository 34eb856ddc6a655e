/*
 * Shows a slide-up prime prompt for courses by adding its own full-screen LinearLayout into the
 * activity's content view rather than opening a separate window. show attaches the layout and
 * slides the content in. dismiss plays the slide-out animation, after which dismissImmediately
 * detaches the layout following a short delay. Whether the prompt is showing is read from
 * rootView.parent, which both show and the delayed removal check. The binding receives this
 * instance as its dialog variable, so the layout can reach the close and gotoPrime handlers.
 */
package com.bm.android.module.courses.dialog

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import cn.belvatix.be.model.sa.ClientSaNames

import com.basic.DarkThemeManager
import com.bm.android.module.courses.databinding.DialogCoursePrimeBinding
import com.bm.android.module.courses.unlockCourse
import com.bm.android.thermometer.sys.widgets.R
import com.orhanobut.logger.Logger

/**
 * 课程 prime 弹窗.
 */
class CoursePrimeDialog(val activity: AppCompatActivity) {

    private val binding: DialogCoursePrimeBinding
    private val decorView: ViewGroup = activity.window.decorView as ViewGroup
    private val rootContentView: ViewGroup = decorView.findViewById(android.R.id.content)
    /**
     * Transparent, match-parent container that covers the whole content area while it is attached.
     */
    private val rootView = LinearLayout(activity)
    private val inAnimation: Animation
    private val outAnimation: Animation

    /**
     * Stops a second dismiss call from restarting the out animation, and is cleared when that
     * animation ends.
     */
    private var isDismissing = false

    init {
        inAnimation = AnimationUtils.loadAnimation(activity, R.anim.popup_from_bottom)
        outAnimation = AnimationUtils.loadAnimation(activity, R.anim.dismiss_to_bottom)
        rootView.setBackgroundColor(Color.TRANSPARENT)
        rootView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding = DialogCoursePrimeBinding.inflate(activity.layoutInflater, rootView, true).apply {
            this@CoursePrimeDialog.let {
                this.dialog = it
            }
            this.lifecycleOwner = activity
            // In night mode the close button uses a gray icon instead.
            if (DarkThemeManager.isNightMode(rootView.context)) {
                ivCancel.setImageResource(R.drawable.btn_close_round_gray)
            }
        }
    }

    fun dismiss() {
        if(isDismissing){
            return
        }
        isDismissing = true
        binding.contentLayout.startAnimation(outAnimation)
        // Removal waits for the out animation to end and then goes through dismissImmediately.
        outAnimation.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation) {
                Logger.d("dialog out animation start.")
            }
            override fun onAnimationEnd(p0: Animation) {
                Logger.d("dialog out animation end.")
                isDismissing = false
                dismissImmediately()
            }
            override fun onAnimationRepeat(p0: Animation) {

            }
        })
    }

    fun dismissImmediately(){
        // Detaches after 50 ms. The parent check makes the removal do nothing if the view is
        // already gone, and calling this directly skips the out animation.
        decorView.postDelayed(object : Runnable{
            override fun run() {
                if(rootView.parent != null) {
                    rootContentView.removeView(rootView)
                }
            }
        },50)
    }

    fun show() {
        // An attached rootView means the prompt is already showing, so a repeated call does
        // nothing.
        if(rootView.parent != null){
            return
        }
        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()
        // A finishing or destroyed activity gets no overlay.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The content starts invisible so it does not appear at its final position before the
        // slide-in. The animation is started 10 ms after attaching, and the listener below
        // restores alpha when it begins.
        binding.contentLayout.alpha = 0f
        rootContentView.addView(rootView)
        rootContentView.postDelayed(object : Runnable{
            override fun run() {
                binding.contentLayout.startAnimation(inAnimation)
            }
        },10)

        inAnimation.setAnimationListener(object: Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation) {
                binding.contentLayout.alpha = 1f
            }
            override fun onAnimationEnd(p0: Animation) {

            }
            override fun onAnimationRepeat(p0: Animation) {

            }
        })
    }

    /**
     * Takes a View to match a click-handler signature, and the view itself is ignored.
     */
    fun close(view: View) {
        dismiss()
    }

    /**
     * Passes the course channel and course-page source to unlockCourse, then dismisses with the
     * animation.
     */
    fun gotoPrime(view: View) {
        unlockCourse(ClientSaNames.EnterPrimeCenterChannel.Course, ClientSaNames.EnterPrimeCenterSource.CoursePage)
        dismiss()
    }
}
