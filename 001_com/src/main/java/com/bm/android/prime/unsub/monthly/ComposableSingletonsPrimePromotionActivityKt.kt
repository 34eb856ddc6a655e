/*
 * Holds one shared composable that adds a vertical gap: 4 dp when the given text is non-empty,
 * otherwise 20 dp.
 */
package com.bm.android.prime.unsub.monthly

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bm.android.base.compose.common_ui.HeightSpace

object ComposableSingletonsPrimePromotionActivityKt {
  @JvmField
  val lambda1: @Composable (String?) -> Unit = {
    HeightSpace(if (!it.isNullOrEmpty()) 4.dp else 20.dp)
  }
}
