/*
 * Shows an overlay guide in the host activity. It inflates its layout into this FrameLayout, then
 * adds or removes the whole view in android.R.id.content. The isShowing flag records whether it is
 * attached, so show() does not add it twice. Both show() and dismiss() expect the view's context
 * to be an Activity.
 */
package com.bm.android.thermometer.widgets.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bm.android.thermometer.databinding.UiUpgradeGuideLogBinding
import com.bm.android.thermometer.module.home.banner.HomePageBannerView

/**
 * The log guide that WelcomeGuideDialog chains into; show() adds it to the activity's content
 * view and a tap anywhere removes it.
 */
@SuppressLint("ViewConstructor")
class LogGuideDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = UiUpgradeGuideLogBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Checked by show(), because adding a view that already has a parent throws
     * IllegalStateException.
     */
    var isShowing: Boolean = false

    private var homePageBannerView: HomePageBannerView? = null

    init {
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    fun show(homePageBannerView: HomePageBannerView) {
        this.homePageBannerView = homePageBannerView
        val contentView: ViewGroup =
            (context as Activity).window.decorView.findViewById(android.R.id.content)
        if (!isShowing) {
            contentView.addView(this)
        }
        isShowing = true
    }

    /**
     * removeView ignores a view that is not a child, so calling this when the guide is not shown
     * only resets isShowing.
     */
    fun dismiss() {
        val contentView: ViewGroup =
            (context as Activity).window.decorView.findViewById(android.R.id.content)
        contentView.removeView(this)
        isShowing = false
    }
}
