/*
 * Pairs a survey device type with its display name and icon.
 */
package com.bm.android.thermometer.singup3.complete

import androidx.annotation.DrawableRes

internal data class DeviceInfo(val deviceType: SurveyDeviceType, val displayName: String, @DrawableRes val icon: Int)
