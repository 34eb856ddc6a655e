/*
 * Reports a failed Glide image load to the crash reporter as a caught exception.
 */
package com.bm.android.module.userstory.helper

import com.basic.CrashReport
import com.bumptech.glide.load.engine.GlideException

fun loadImageFailureThrowable(exception: GlideException) {
  CrashReport.postCatchedException(exception)
}
