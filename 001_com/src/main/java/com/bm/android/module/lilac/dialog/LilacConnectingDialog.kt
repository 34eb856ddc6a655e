/*
 * Shows a connecting dialog, built with setCancelable(false), that plays two tinted Lottie
 * animations one after the other. bindView looks up the views and sets up both animations. show
 * then starts the first one, and its end listener hides it, reveals the looping second one and
 * changes the hint text. The top-left back icon ends the training flow rather than only closing
 * the dialog.
 */
package com.bm.android.module.lilac.dialog

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.event.LilacTrainFinishEvent
import com.bm.android.module.lilac.sdk.LilacCourseManager
import com.bm.android.module.lilac.RGB
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import org.greenrobot.eventbus.EventBus

/**
 * 描述：丁香连接中
 *
 */
class LilacConnectingDialog(context: Context) : FeoDialogConverter(context) {

    lateinit var animView1: LottieAnimationView
    lateinit var animView2: LottieAnimationView
    lateinit var tvHint: TextView

    override fun createView(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.dialog_lilac_connecting, null)
    }

    override fun buildDialog(builder: FeoDialog.Builder?): FeoDialog.Builder {
        return builder!!.setTitle(R.string.bluetooth_alarm_title_link)
            .setAutoDismiss(true)
            .setCancelable(false)
            .setShowCancelIcon(false)
            .setShowTopLeftCancel(true)
    }

    /**
     * All three lateinit views are assigned here. show uses animView1, so it relies on this having
     * run first; reading an unassigned lateinit property throws.
     */
    override fun bindView(bindView: View?) {
        animView1 = bindView!!.findViewById(R.id.anim_view1)
        animView2 = bindView.findViewById(R.id.anim_view2)
        tvHint = bindView.findViewById(R.id.tv_hint)
        loadAnimView1()
        loadAnimView2()

        dialog.topLeftIcon.setImageResource(R.drawable.btn_back_gray_r)
        // Posts LilacTrainFinishEvent, stops LilacCourseManager, then finishes the host. The cast
        // needs the dialog's context to be an Activity.
        dialog.topLeftIcon.setOnClickListener {
            EventBus.getDefault().post(LilacTrainFinishEvent())
            LilacCourseManager.stop()
            (context as Activity).finish()
        }
    }

    override fun show() {
        super.show()
        animView1.playAnimation()
    }

    private fun loadAnimView1() {
        animView1.imageAssetsFolder = "images/lilac/connect/"
        SkinUtil.setTintLottieAnimation(context, animView1, "lilac_connect1.json", R.color.main, RGB)
        setBitmapPrimary(animView1)
        animView1.addAnimatorListener(object: Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}
            // The hand-off to the second animation happens only on end, not on cancel, so a
            // cancelled first animation leaves the second one hidden.
            override fun onAnimationEnd(animation: Animator?) {
                animView1.visibility = View.INVISIBLE
                animView2.visibility = View.VISIBLE
                animView2.playAnimation()
                tvHint.setText(R.string.connecting)
            }
            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}
        })
        animView1.setFailureListener {
        }
    }

    private fun loadAnimView2() {
        animView2.imageAssetsFolder = "images/lilac/connect/"
        // The second animation loops until the dialog is dismissed.
        animView2.repeatCount = LottieDrawable.INFINITE
        SkinUtil.setTintLottieAnimation(context, animView2, "lilac_connect2.json", R.color.main, RGB)
        setBitmapPrimary(animView2)
        animView2.setFailureListener {
        }
    }

    /**
     * Images used by the animation are supplied by this delegate. Each one is read from the app
     * assets at dirName plus fileName, decoded while use closes the stream, and passed through
     * SkinUtil.getTintBitmap. A missing or unreadable asset prints the stack trace and passes null
     * on instead.
     */
    private fun setBitmapPrimary(animView: LottieAnimationView) {
        animView.setImageAssetDelegate {
            val bitmap = try {
                val `is` = context.assets.open("${it.dirName}${it.fileName}")
                `is`.use { stream -> BitmapFactory.decodeStream(stream) }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            SkinUtil.getTintBitmap(context, bitmap)
        }
    }

}
