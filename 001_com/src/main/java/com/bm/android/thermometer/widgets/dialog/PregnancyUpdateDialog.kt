/*
 * Shows a full-screen pregnancy-update notice as a view laid over the current activity's content
 * instead of as a window. show() hands the view to FeoDialogPriorityHelper. showPriority()
 * attaches the view to android.R.id.content and fades the content in after 100 ms. dismiss() fades
 * the content out, removes the view and reports to the priority listener. It also sets the
 * PREGNANCY_UPDATE mark that PregnancyUpdateHelper reads to skip the notice. rootContentView is
 * assigned only in showPriority, and the fade-out listener reads it, so dismiss depends on
 * showPriority having run first.
 */
package com.bm.android.thermometer.widgets.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import com.basic.application.ActivityStackManager
import com.bm.android.thermometer.databinding.DialogPregnancyUpdateBinding
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogPriorityHelper
import com.bm.android.thermometer.sys.widgets.dialog.IFeoDialogPriority
import com.bm.android.thermometer.sys.widgets.dialog.IFeoDialogPriorityDismiss
import com.bm.android.thermometer.utils.SkinUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PregnancyUpdateDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_PregnancyUpdateDialog(context, attrs, defStyleAttr), IFeoDialogPriority {

    /**
     * Inflating with attachToParent true puts the dialog layout inside this view.
     */
    val binding = DialogPregnancyUpdateBinding.inflate(LayoutInflater.from(context), this, true)
    private val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_in)
    private val fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_out)
    /**
     * Set by the priority helper through setPriorityDismissListener, and called once the fade-out
     * ends.
     */
    private var priorityDismiss: IFeoDialogPriorityDismiss? = null
    lateinit var rootContentView: ViewGroup

    @Inject
    lateinit var markManager: MarkManager

    init {
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
        binding.tvGotIt.setOnClickListener {
            dismiss()
        }
        fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // Makes the content visible again, because showPriority sets its alpha to 0 while
                // the fade-in waits 100 ms.
                binding.frContent.alpha = 1f
            }

            override fun onAnimationEnd(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The view is removed 100 ms after the fade-out instead of at once. The priority
                // listener is told right away.
                rootContentView.postDelayed({ rootContentView.removeView(this@PregnancyUpdateDialog) }, 100)
                priorityDismiss?.callDismiss()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        (binding.tvGotIt.background as GradientDrawable).setColor(SkinUtil.getPrimaryColor(context))
    }

    fun dismiss() {
        // Uses the view's own context when it is an Activity, and otherwise the top activity from
        // ActivityStackManager.
        val bindActivity = if (context is Activity) {
            context as Activity
        } else {
            ActivityStackManager.getTopActivity()
        }
        // With no activity, nothing happens: no animation runs and the mark is not set.
        if (bindActivity == null) return
        binding.ivCancel.visibility = GONE
        binding.frContent.startAnimation(fadeOutAnimation)
        // Records that the notice was dismissed, so PregnancyUpdateHelper will not show it again.
        markManager.setBoolean(MarkEnum.PREGNANCY_UPDATE, true)
    }

    fun show() {
        FeoDialogPriorityHelper.show(this)
    }

    /**
     * The priority value is kept only here, for FeoDialogPriorityHelper to read and write.
     */
    private var priority: Int = 0

    override fun getPriority(): Int {
        return priority
    }

    override fun setPriority(priority: Int) {
        this.priority = priority
    }

    /**
     * Unlike dismiss and showPriority, this does not fall back to the top activity; a context
     * that is not an Activity throws ClassCastException.
     */
    override fun getBindActivity(): Activity {
        return context as Activity
    }

    override fun setPriorityDismissListener(listener: IFeoDialogPriorityDismiss) {
        this.priorityDismiss = listener
    }

    override fun showPriority() {
        val bindActivity = if (context is Activity) {
            context as Activity
        } else {
            ActivityStackManager.getTopActivity()
        }
        if (bindActivity == null) return
        // The view is attached to the activity's content frame, so it covers the layout but not
        // the system window decorations.
        rootContentView = (bindActivity.window.decorView as ViewGroup).findViewById(android.R.id.content)
        binding.frContent.alpha = 0F
        // Re-attach on top of the activity content
        rootContentView.removeView(this)
        rootContentView.addView(this)

        rootContentView.postDelayed({
            binding.frContent.startAnimation(fadeInAnimation)
        }, 100)
    }
}
