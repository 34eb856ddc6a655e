package com.bm.android.thermometer.module.analyze.widgets

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup

/**
 * Tells whether a prime hint overlay (NewBasePrimeHintView) is showing over the activity of a
 * context; content behind the overlay stays hidden then.
 */
object PrimeHintHelper {

    fun hasPrimeHint(context: Context?): Boolean {
        val activity = findActivity(context) ?: return false
        val contentView = activity.window?.decorView?.findViewById<ViewGroup>(android.R.id.content) ?: return false
        for (i in 0 until contentView.childCount) {
            val child = contentView.getChildAt(i)
            if (child is NewBasePrimeHintView && child.hasShowed) {
                return true
            }
        }
        return false
    }

    private fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }
}
