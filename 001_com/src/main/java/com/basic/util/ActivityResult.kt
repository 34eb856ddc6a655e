/*
 * Holds an activity's result code together with its optional returned Intent.
 */
package com.basic.util

import android.content.Intent

data class ActivityResult(
    val resultCode: Int,
    val data: Intent?,
)
