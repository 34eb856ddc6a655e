/*
 * Shows a full-screen gift prompt as a view added to an activity's content layout, not as a window
 * dialog. show() hands it to FeoDialogPriorityHelper, and showPriority() attaches it and fades in
 * the container after 100 ms. When the fade-in ends, the floor Lottie loops. A button press
 * disables the button, the floor's next repeat switches to the opening animation, and the end of
 * that animation calls onButtonClickListener. dismiss() removes the view after 500 ms and then
 * notifies the priority dismiss listener.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.airbnb.lottie.LottieDrawable
import com.basic.application.ActivityStackManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.PrimeManager
import com.bm.android.thermometer.databinding.DialogSpecialGiftBinding
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogPriorityHelper
import com.bm.android.thermometer.sys.widgets.dialog.IFeoDialogPriority
import com.bm.android.thermometer.sys.widgets.dialog.IFeoDialogPriorityDismiss

const val TAG = "SpecialGiftDialog, "

class SpecialGiftDialog @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), IFeoDialogPriority {

    val binding: DialogSpecialGiftBinding = DialogSpecialGiftBinding.inflate(LayoutInflater.from(context), this, true)
    val inAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_in)
    val outAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_out)

    /**
     * Assigned only in showPriority(), so dismiss() and the out-animation fail if they run before
     * the view has been shown.
     */
    lateinit var rootContentView: ViewGroup
    var onCancelClickListener: View.OnClickListener? = null
    /**
     * Must be assigned before the opening animation finishes, because openGiftAnimator calls it
     * unconditionally.
     */
    lateinit var onButtonClickListener: View.OnClickListener

    // Once the button has been pressed, the looping floor animation hands over to the opening animation
    val floorAnimator = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            // The disabled button is the only signal that it was pressed, so the switch waits for
            // a loop boundary and the floor always completes its current cycle first.
            if (binding.btnOpenGift.isEnabled) return
            binding.lavGiftFloor.cancelAnimation()
            binding.lavGiftFloor.visibility = View.INVISIBLE
            binding.lavGiftOpen.visibility = View.VISIBLE
            binding.lavGiftOpen.addAnimatorListener(this@SpecialGiftDialog.openGiftAnimator)
            binding.lavGiftOpen.playAnimation()
        }

        override fun onAnimationStart(animation: Animator?) {

        }

        override fun onAnimationEnd(animation: Animator?) {

        }

        override fun onAnimationCancel(animation: Animator?) {

        }

    }

    val openGiftAnimator = object : Animator.AnimatorListener {
        // Re-enables cancel and passes btnOpenGift as the clicked view, so the caller's click
        // logic runs only after the full opening animation.
        override fun onAnimationEnd(animation: Animator?) {
            binding.ivCancel.isEnabled = true
            binding.lavGiftOpen.cancelAnimation()
            onButtonClickListener.onClick(binding.btnOpenGift)
        }

        override fun onAnimationRepeat(animation: Animator?) {

        }

        override fun onAnimationStart(animation: Animator?) {
            // Blocks closing while the opening animation plays, so the button callback cannot be
            // skipped by a dismiss midway.
            binding.ivCancel.isEnabled = false
        }

        override fun onAnimationCancel(animation: Animator?) {

        }

    }

    init {
        //防止点击穿透
        binding.flSpecialGift.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        binding.btnOpenGift.setOnClickListener {
            // Disabling blocks repeat presses and arms floorAnimator; the real click handling is
            // deferred until the opening animation ends.
            binding.btnOpenGift.isEnabled = false
        }
        binding.ivCancel.setOnClickListener {
            // The caller's cancel listener runs first, then removal is scheduled.
            onCancelClickListener?.onClick(it)
            dismiss()
        }
        inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // With infinite repeats, onAnimationRepeat fires every cycle, which is where
                // floorAnimator checks for the press.
                binding.lavGiftFloor.repeatCount = LottieDrawable.INFINITE
                binding.lavGiftFloor.playAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {
                // The container was set transparent before attachment, so it stays hidden during
                // the 100 ms delay until the fade-in actually starts.
                binding.rlGiftContainer.alpha = 1f
            }

        })
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                rootContentView.removeView(this@SpecialGiftDialog)
            }

            override fun onAnimationStart(animation: Animation?) {}

        })

        // A null plan text leaves the message empty; setContent() later overwrites it.
        binding.tvMessage.text = PrimeManager.getInstance().activityPlan?.text

        binding.lavGiftFloor.addAnimatorListener(floorAnimator)
        // Empty failure listeners replace Lottie's default handling, so a composition that fails
        // to load just leaves that view blank.
        binding.lavGiftFloor.setFailureListener {}
        binding.lavGiftOpen.setFailureListener {}
    }

    /**
     * All three arguments are string resource ids, not raw text.
     */
    fun setContent(title: Int, msg: Int, btn: Int) {
        binding.tvTitle.setText(title)
        binding.tvMessage.setText(msg)
        binding.btnOpenGift.setText(btn)

    }

    fun dismiss() {
        // The priority listener is notified only after the delayed removal, 500 ms after the call.
        rootContentView.postDelayed({
            rootContentView.removeView(this)
            priorityDismiss?.callDismiss()
        }, 500)
    }

    fun show() {
        FeoDialogPriorityHelper.show(this)
    }

    override fun getBindActivity(): Activity {
        // Casts without checking, unlike showPriority(), which falls back to the top activity.
        return context as Activity
    }

    private var priority: Int = 0

    private var priorityDismiss: IFeoDialogPriorityDismiss? = null

    override fun setPriority(priority: Int) {
        this.priority = priority
    }

    override fun getPriority(): Int {
        return priority
    }

    override fun setPriorityDismissListener(listener: IFeoDialogPriorityDismiss) {
        this.priorityDismiss = listener
    }

    override fun showPriority() {
        val act = if (context is Activity) context as Activity else ActivityStackManager.getTopActivity()
        act?.let {
            rootContentView = (act.window.decorView as ViewGroup).findViewById<View>(android.R.id.content) as ViewGroup

            binding.rlGiftContainer.alpha = 0f
            // Removing first lets a repeated call re-add the view to the same content layout
            // instead of adding it twice.
            rootContentView.removeView(this)
            rootContentView.addView(this)
            rootContentView.postDelayed({
                // The activity may be destroyed during the 100 ms wait; the view is then removed
                // and no animation starts.
                if (act.isDestroyed) {
                    rootContentView.removeView(this)
                    return@postDelayed
                }
                binding.rlGiftContainer.startAnimation(inAnimation)
            }, 100)
        }
    }
}
