/*
 * Lets data-binding layouts set android:src on an ImageView from a drawable resource id.
 */
package com.bm.android.thermometer

import android.widget.ImageView

import androidx.databinding.BindingAdapter

@BindingAdapter("android:src")
fun ImageView.setSrc(resourceId: Int) {
    setImageResource(resourceId)
}
