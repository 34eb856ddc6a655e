package com.basic.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.WindowManager
import androidx.annotation.RequiresApi

object ScreenMetricsCompat {

    /**
     * Chosen once when the object is first used. The R check makes ApiLevel30 run only where
     * currentWindowMetrics exists.
     */
    private val api: Api = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        ApiLevel30()
    } else {
        Api()
    }

    fun getScreenSize(context: Context): Size {
        return api.getScreenSize(context)
    }

    private open class Api {
        open fun getScreenSize(context: Context): Size {
            // Real size of the default display; falls back to the system metrics without a display.
            val windowManager = context.getSystemService(WindowManager::class.java)
            val displayMetrics =
                windowManager.defaultDisplay?.let { defaultDisplay ->
                    DisplayMetrics().also { defaultDisplay.getRealMetrics(it) }
                } ?: Resources.getSystem().displayMetrics
            return Size(displayMetrics.widthPixels, displayMetrics.heightPixels)
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private class ApiLevel30 : Api() {
        override fun getScreenSize(context: Context): Size {
            // Bounds of the current window metrics.
            val windowManager = context.getSystemService(WindowManager::class.java)
            // These bounds describe the current window, which in multi-window mode can be smaller
            // than the full display size the older path reads.
            val windowMetrics = windowManager.currentWindowMetrics
            val rect = windowMetrics.bounds
            return Size(rect.width(), rect.height())
        }
    }
}
