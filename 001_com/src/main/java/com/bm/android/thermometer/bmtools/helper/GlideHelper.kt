/*
 * Pauses Glide image requests while a RecyclerView is dragged or settling and resumes them once
 * scrolling goes idle, through a scroll listener added on each call.
 */
package com.bm.android.thermometer.bmtools.helper

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.basic.util.CommonUtil
import com.bumptech.glide.Glide

fun RecyclerView.glideOptimize(context: Context) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Returns early when the context yields no activity or that activity is finishing or
            // destroyed, so Glide.with is never reached for a dead activity.
            val activity = CommonUtil.getActivityByContext(context) ?: return
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    Glide.with(context).resumeRequests()
                }
                RecyclerView.SCROLL_STATE_DRAGGING,
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    Glide.with(context).pauseRequests()
                }
                else -> {}
            }
        }
    })
}
