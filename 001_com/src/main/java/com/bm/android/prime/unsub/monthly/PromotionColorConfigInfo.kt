/*
 * Holds a mutable set of colors and an optional button animation URL for the subscribe button,
 * price items and proportion badge. Every field has a default, so an empty constructor gives a red
 * button with white price items.
 */
package com.bm.android.prime.unsub.monthly

import androidx.compose.ui.graphics.Color

import com.bm.android.base.compose.theme.TextMainLight
import com.bm.android.base.compose.theme.ThemeRed

internal data class PromotionColorConfigInfo(
  var subButtonStartColor: Color = ThemeRed,
  var subButtonEndColor: Color = ThemeRed,
  var priceTextColor: Color = TextMainLight,
  var priceItemBgColor: Color = Color.White,
  var priceItemSelectedBgColor: Color = Color.White,
  var proportionBgColor: Color = ThemeRed,
  var subButtonTextColor: Color = Color.White,
  var buttonAnimationUrl: String? = null
)
