/*
 * Shows a training-complete overlay by adding this FrameLayout into the host activity's content
 * view, not a separate window. show() finds an activity, attaches the view with its container
 * transparent, and after 100 ms starts the entrance animation, whose end plays the trophy and fire
 * animations. Both buttons detach the view through dismiss(); the complete button runs the
 * caller's callback first.
 */
package com.bm.android.module.lilac.train

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import com.basic.application.ActivityStackManager
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.databinding.DialogLilacTrainingCompleteBinding

class TrainingCompleteDialog(context: Context, courseName:String, level:Int, onComplete: () -> Unit)
    : FrameLayout(context)
{
    /**
     * Assigned only in show(), so calling dismiss() before a successful show() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootContentView: ViewGroup

    private val binding =
        DialogLilacTrainingCompleteBinding.inflate(LayoutInflater.from(context),this,true)

    val inAnimation =
        AnimationUtils.loadAnimation(context,R.anim.anim_dialog_in)!!

    val outAnimation =
        AnimationUtils.loadAnimation(context,R.anim.anim_dialog_out)!!

    init
    {
        binding.courseName = courseName

        binding.level = level

        binding.onCancel = View.OnClickListener {
            dismiss()
        }

        binding.onComplete = View.OnClickListener {
            // The callback runs while the overlay is still attached; removal follows.
            onComplete()
            dismiss()
        }

        inAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?)
            {
            }

            override fun onAnimationEnd(animation: Animation?)
            {
                // These start only after the container's entrance animation finishes.
                binding.animTrophy.playAnimation()
                binding.animFire.playAnimation()
            }

            override fun onAnimationStart(animation: Animation?)
            {
                // Undoes the zero alpha set in show(), so the container stays invisible during the
                // delay and appears as the entrance begins.
                binding.container.alpha = 1f
            }
        })

        outAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?)
            {
            }

            override fun onAnimationEnd(animation: Animation?)
            {
                rootContentView.removeView(this@TrainingCompleteDialog)
            }
            override fun onAnimationStart(animation: Animation?)
            {
            }
        })

        // Empty listeners, so any failure these views report is dropped.
        binding.animFire.setFailureListener {  }
        binding.animTrophy.setFailureListener {  }
    }

    fun dismiss()
    {
        rootContentView.removeView(this@TrainingCompleteDialog)
    }

    fun show()
    {
        // A non-Activity context falls back to the top activity from the stack manager; if that is
        // null, nothing is shown.
        val activity = if(context is Activity){ context as Activity}else{ ActivityStackManager.getTopActivity()}
        if(activity!=null)
        {
            rootContentView = (activity.window.decorView as ViewGroup).findViewById(android.R.id.content)

            binding.container.alpha = 0f
            rootContentView.addView(this@TrainingCompleteDialog)

            // The entrance waits 100 ms after the view is attached.
            rootContentView.postDelayed(
                {
                    // The host may have been destroyed before the delayed entrance runs
                    if(activity.isDestroyed)
                    {
                        rootContentView.removeView(this@TrainingCompleteDialog)
                        return@postDelayed
                    }
                    binding.container.startAnimation(inAnimation)
                },100)
        }
    }

}
