/*
 * Groups one drawable resource id per skin theme, so a lookup can pick the drawable for the active
 * theme.
 */
package com.bm.android.thermometer.skinres

import androidx.annotation.DrawableRes

internal data class ThemeDrawableInfo(
    @DrawableRes val greenDrawable: Int,
    @DrawableRes val orangeDrawable: Int,
    @DrawableRes val pregorangeDrawable: Int,
    @DrawableRes val purpleDrawable: Int,
    @DrawableRes val primeDrawable: Int
)
