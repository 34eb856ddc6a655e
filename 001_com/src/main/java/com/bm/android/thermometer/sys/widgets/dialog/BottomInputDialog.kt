/*
 * A bottom sheet for editing one line of text, built by adding views straight into the activity's
 * window. show() adds a shadow strip over the status bar to decorView and a full-screen
 * transparent container to the content view, then slides the content up. dismiss() plays the
 * slide-out animation, and when it ends dismissImmediately() removes both views after a short
 * delay. The binding gets this object as its dialog variable. clear and save take a View, matching
 * the form of bound click handlers; save passes the text to callback, then dismisses.
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.basic.util.CommonUtil
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.databinding.DialogBottomInputBinding
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BottomInputDialog(
        val activity: AppCompatActivity,
        val title: String,
        val input: String,
        val maxLength: Int = 50,
        val callback: BottomInputCallback,
        val hint: String = ""
) {
    /**
     * Blocks a second dismiss while the out animation runs; it is cleared in onAnimationEnd.
     */
    private var isDismissing = false
    private val decorView: ViewGroup = activity.window.decorView as ViewGroup
    private val rootContentView: ViewGroup = decorView.findViewById(android.R.id.content)
    /**
     * Sized to the status bar height and tinted with the shadow color, so the dimmed area also
     * covers the status bar.
     */
    private val statusBarView = View(activity)
    private val rootView = LinearLayout(activity)
    private val inAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.popup_from_bottom)
    private val outAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.dismiss_to_bottom)
    private val binding: DialogBottomInputBinding

    init {
        statusBarView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.getStatusBarHeight(activity)
        )
        statusBarView.setBackgroundColor(activity.resources.getColor(R.color.colorDialogShadow))
        rootView.setBackgroundColor(Color.TRANSPARENT)
        rootView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        binding = DialogBottomInputBinding.inflate(activity.layoutInflater, rootView, true)
        binding.dialog = this
        binding.lifecycleOwner = activity
        // tapping the shadow outside the content closes the dialog
        rootView.setOnClickListener {
            CommonUtil.hideInputMethod(activity)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // swallow clicks on the content so they don't reach the shadow
        binding.contentLayout.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvTitle.text = title
        binding.etTag.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length, which together with tvMaxLength reads, for example, as
                // 12 of /50; a null Editable counts as 0.
                binding.tvLength.text = s?.length?.toString() ?: "0"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The watcher is added before this setText, so the counter shows the starting text's
        // length.
        binding.etTag.setText(input)
        binding.etTag.hint = hint
        // Limits later edits to maxLength characters.
        binding.etTag.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        binding.tvMaxLength.text = "/$maxLength"
    }

    fun dismiss() {
        if (isDismissing) {
            return
        }
        isDismissing = true
        // The shared outAnimation gets a fresh listener on each dismiss, and it ends by calling
        // dismissImmediately.
        binding.contentLayout.startAnimation(outAnimation)
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                Logger.d("dialog out animation start.")
            }

            override fun onAnimationEnd(animation: Animation) {
                Logger.d("dialog out animation end.")
                // Cleared before removal so the same instance can be shown and dismissed again.
                isDismissing = false
                dismissImmediately()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    fun dismissImmediately() {
        // Removal runs 50ms later on the decor view's queue. The parent check skips the content
        // removal when rootView is already detached.
        decorView.postDelayed({
            decorView.removeView(statusBarView)
            if (rootView.parent != null) {
                rootContentView.removeView(rootView)
            }
        }, 50L)
    }

    fun show() {
        // Already attached means already showing, so repeated calls add nothing twice.
        if (rootView.parent != null) {
            return
        }
        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()
        // Views are only added to a live activity; otherwise show does nothing beyond the focus
        // request.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // Hidden until the in animation starts and onAnimationStart sets alpha back to 1, so
            // the content does not appear in its final place during the 10ms delay.
            binding.contentLayout.alpha = 0F
            decorView.addView(statusBarView)
            rootContentView.addView(rootView)
            rootContentView.postDelayed({
                binding.contentLayout.startAnimation(inAnimation)
            }, 10L)
            inAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.contentLayout.alpha = 1F
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
    }

    fun clear(view: View) {
        // Emptying the field also resets the counter through the text watcher.
        binding.etTag.setText("")
    }

    fun save(view: View) {
        // The callback gets the text as typed, possibly empty, before the sheet starts closing.
        callback.callback(binding.etTag.text.toString())
        dismiss()
    }
}
