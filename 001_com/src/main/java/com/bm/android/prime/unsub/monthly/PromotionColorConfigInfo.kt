package com.bm.android.prime.unsub.monthly

import androidx.compose.ui.graphics.Color

import com.bm.android.base.compose.theme.textMainLight
import com.bm.android.base.compose.theme.themeRed

/**
 * Defaults are the theme red and white palette; buttonAnimationUrl stays null unless a caller sets
 * it.
 */
internal data class PromotionColorConfigInfo(
  var subButtonStartColor: Color = themeRed,
  var subButtonEndColor: Color = themeRed,
  var priceTextColor: Color = textMainLight,
  var priceItemBgColor: Color = Color.White,
  var priceItemSelectedBgColor: Color = Color.White,
  var proportionBgColor: Color = themeRed,
  var subButtonTextColor: Color = Color.White,
  var buttonAnimationUrl: String? = null
)
