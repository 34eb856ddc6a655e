/*
 * Declares native image checks. The companion's init loads the native library "opencv" before any
 * external call can run.
 */
package com.miratec.detect

import android.graphics.Bitmap

class DetectTool {
    companion object {
        init {
            System.loadLibrary("opencv")
        }
    }

    external fun detectFuzzy(srcMatAddr: Long): Float
    external fun detectBrightness(srcMatAddr: Long): Int
    external fun identifyLH(bitmap: Bitmap): FloatArray

}
