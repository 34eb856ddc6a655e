/*
 * Data-binding adapters: one sets a view's top padding from a dp value, the other sizes its height
 * as a multiple of a fixed 80 dp base.
 */
package com.bm.android.module.userstory

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.basic.util.CommonUtil

@BindingAdapter("android:paddingTop")
fun setPaddingTop(view: View, top: Float) {
    view.setPadding(
        view.paddingLeft,
        CommonUtil.dpToPx(top),
        view.paddingRight,
        view.paddingBottom
    )
}

@BindingAdapter("app:fixedHeight")
fun setFixedHeight(view: View, scale: Float) {
    val layoutParams = view.layoutParams
    val dp = CommonUtil.dp2px(view.context, 80f)
    // For example, a scale of 1.5 gives the pixel size of 120 dp; the params are assigned back so
    // the view lays out again.
    layoutParams.height = (dp * scale).toInt()
    view.layoutParams = layoutParams
}
