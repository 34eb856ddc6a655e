/*
 * Data-binding adapter for a `topMargin` attribute on EmptyView; it sets the top margin of the
 * view's icon.
 */
@file:JvmName("EmptyViewKt")

package com.bm.android.thermometer.module.analyze.widgets

import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bm.android.thermometer.R

@BindingAdapter("topMargin")
fun setTopMargin(view: EmptyView, marginTop: Int) {
    view.findViewById<ImageView>(R.id.iv_empty_icon).apply {
        // The cast requires the icon's layout params to be MarginLayoutParams. Reassigning them
        // applies the new margin.
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = marginTop
        this.layoutParams = params
    }
}
