/*
 * Null guards: checkNotNullAction runs its block only when both arguments are non-null and returns
 * whether it ran, and isNullOrInvalid flags hosts unusable for UI work.
 */
package com.bm.android.thermometer.demodata

import android.app.Activity

import androidx.fragment.app.Fragment

inline fun <T, R> checkNotNullAction(t: T?, r: R?, block: (T, R) -> Unit): Boolean {
  if (t == null || r == null)
    return false
  block(t, r)
  return true
}

fun <T: Activity> T?.isNullOrInvalid(): Boolean {
  if (this == null)
    return true
  return this.isDestroyed || this.isFinishing
}

fun <T : Fragment> T?.isNullOrInvalid(): Boolean {
  if (this == null)
    return true
  val activity = this.activity
  // A fragment counts as invalid when it is detached or its activity is missing, destroyed or
  // finishing.
  return this.isDetached || activity == null || activity.isDestroyed || activity.isFinishing
}
