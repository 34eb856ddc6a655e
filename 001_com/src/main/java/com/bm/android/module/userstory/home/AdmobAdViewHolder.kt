/*
 * Holds an ad view inside a recycler row, replacing any earlier child each time the row is bound.
 */
package com.bm.android.module.userstory.home

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.userstory.databinding.ItemUserStoryAdmobAdBinding

class AdmobAdViewHolder(val binding: ItemUserStoryAdmobAdBinding) :
  RecyclerView.ViewHolder(binding.root) {

  fun bind(view: View) {
    // Recycled rows still hold the previous view, so it is cleared before the new one is added.
    binding.root.removeAllViews()
    val lp = ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // Converts 15 dp to pixels with the system density, for example 45 px at density 3.0.
    lp.topMargin = (15 * Resources.getSystem().displayMetrics.density).toInt()
    binding.root.addView(view, lp)
  }
}
