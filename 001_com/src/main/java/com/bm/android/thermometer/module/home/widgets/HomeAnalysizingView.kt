/*
 * Shows an analysis panel that switches from a loading state to a result state and then removes
 * itself from its parent. The three constructors each inflate the same layout and bind the views,
 * so every field below is ready once construction ends. `startLoadingAnimation` drives the
 * progress view, and `analysizeComplete` only stores a pending action. `startCompleteAnimation`
 * lets the progress view finish and, 5000 ms later, calls `loadingAnimationComplete`. That call
 * runs the pending action if one was stored, then removes the view 1200 ms later. Calling
 * `analysizeComplete` before that 5000 ms delay ends is what makes the result panel appear;
 * otherwise only the removal happens.
 */
package com.bm.android.thermometer.module.home.widgets

import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.basic.DarkThemeManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.utils.SkinUtil

class HomeAnalysizingView : LinearLayout {
    /**
     * The pending switch to the result panel, built by `analysizeComplete`. It is null until then
     * and again after it has run once.
     */
    private var afterLoadingComplete : (() -> Unit)? = null

    @BindView(R.id.ll_loading)
    lateinit var llLoading : LinearLayout
    @BindView(R.id.ll_complete)
    lateinit var llComplete : LinearLayout
    @BindView(R.id.hapv)
    lateinit var homeAnalysizingProgressView: HomeAnalysizingProgressView
    @BindView(R.id.lav_loading)
    lateinit var lavLoading : ImageView
    @BindView(R.id.tv_result)
    lateinit var tvResult : TextView

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.ui_home_analysizing, this)
        ButterKnife.bind(this)
        // Hands the progress view a reference back to this container.
        homeAnalysizingProgressView.setParent(this)
        // The two panels get this background only in night mode; in day mode they keep whatever
        // the layout gives them.
        if (DarkThemeManager.isNightMode(context)) {
            llLoading.setBackgroundResource(R.drawable.bg_home_analysizing)
            llComplete.setBackgroundResource(R.drawable.bg_home_analysizing)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.ui_home_analysizing, this)
        ButterKnife.bind(this)
        homeAnalysizingProgressView.setParent(this)
        if (DarkThemeManager.isNightMode(context)) {
            llLoading.setBackgroundResource(R.drawable.bg_home_analysizing)
            llComplete.setBackgroundResource(R.drawable.bg_home_analysizing)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.ui_home_analysizing, this)
        ButterKnife.bind(this)
        homeAnalysizingProgressView.setParent(this)
        if (DarkThemeManager.isNightMode(context)) {
            llLoading.setBackgroundResource(R.drawable.bg_home_analysizing)
            llComplete.setBackgroundResource(R.drawable.bg_home_analysizing)
        }
    }

    fun startLoadingAnimation() {
        homeAnalysizingProgressView.startAnimation()
    }

    fun isAnimation() : Boolean {
        return homeAnalysizingProgressView.isAnimation
    }

    fun startCompleteAnimation() {
        homeAnalysizingProgressView.continueLoadingAnimationToComplete()
        // The wait is a fixed 5000 ms and does not depend on when the progress view actually
        // finishes.
        postDelayed({
            loadingAnimationComplete()
        }, 5000L)
    }

    fun analysizeComplete(update : Boolean) {
        // Each call replaces any earlier pending action, so only the last `update` flag counts.
        // The lambda clears itself at the end, so a repeated `loadingAnimationComplete` does not
        // switch panels or replay frames a second time.
        afterLoadingComplete = {
            llLoading.visibility = View.GONE
            llComplete.visibility = View.VISIBLE
            playLoadingAnimation()

            if (update) {
                analysizeImproved()
            } else {
                analysizeFail()
            }
            afterLoadingComplete = null
        }
    }

    private fun playLoadingAnimation() {
        try {
            val ad = AnimationDrawable()
            // Builds 20 frames named by a two-digit index; for example, index 3 gives
            // "pic_record_done_03".
            for (index in 0 until 20) {
                val id = resources.getIdentifier(
                        FRAME_MIPMAP_ID.format(index),
                        "mipmap",
                        context.packageName
                )
                val d = SkinUtil.getTintDrawable(context, id)
                ad.addFrame(d, FRAME_DURATION)
            }

            // Plays the frames once, about 20 × 10 ms = 200 ms, then stops.
            ad.isOneShot = true
            lavLoading.setImageDrawable(ad)
            ad.start()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Public, and also reached through the 5000 ms delay in `startCompleteAnimation`.
     */
    fun loadingAnimationComplete() {
        afterLoadingComplete?.invoke()
        // Remove this view from its parent once the animation has settled
        postDelayed({
            // The view is removed only when its context is a live Activity and the view still has
            // a parent; otherwise it stays attached.
            if (context is Activity) {
                if (!(context as Activity).isDestroyed && parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
            }
        }, 1200L)
    }

    private fun analysizeImproved() {
        tvResult.setText(R.string.toptoast_got_insights)
    }

    private fun analysizeFail() {
        tvResult.setText(R.string.toptoast_prediction_update)
    }

    companion object {
        const val FRAME_DURATION_TOTAL = 200L
        const val FRAME_DURATION = 10 // FRAME_DURATION_TOTAL / 20
        const val FRAME_MIPMAP_ID = "pic_record_done_%02d"
    }
}
