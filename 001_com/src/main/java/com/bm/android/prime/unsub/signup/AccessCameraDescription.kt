/*
 * Returns the localized access-camera description string each time this function object is
 * invoked.
 */
package com.bm.android.prime.unsub.signup

import android.content.Context

class AccessCameraDescription(
      private val context: Context
) : () -> String {
  override fun invoke(): String {
    return context.getString(com.base.strings.femometer.R.string.access_camera_desc)
  }
}
