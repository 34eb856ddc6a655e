/*
 * Treats as invalid a null, destroyed or finishing Activity, or a Fragment that is detached or
 * whose host activity is missing, destroyed or finishing.
 */
package com.bm.android.thermometer.utils

import android.app.Activity
import androidx.fragment.app.Fragment

fun <T : Activity> T?.isNullOrInvalid(): Boolean {
    return if (this == null) true else this.isDestroyed || this.isFinishing
}

fun <T : Fragment> T?.isNullOrInvalid(): Boolean {
    if (this == null) {
        return true
    }
    val activity = this.activity;
    return this.isDetached || activity == null || activity.isDestroyed || activity.isFinishing
}
