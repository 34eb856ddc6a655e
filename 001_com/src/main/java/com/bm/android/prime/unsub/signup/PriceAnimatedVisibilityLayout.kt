/*
 * Composable function object that slides the price content in from below when first composed. A
 * remembered transition state starts hidden with its target set to visible, which triggers the
 * enter animation at once. The animated body delegates to PriceVisibilityContent, passing through
 * the same prices, state holders, activity and view model.
 */
package com.bm.android.prime.unsub.signup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

class PriceAnimatedVisibilityLayout(
    private val origPrice: FemometerSkuDetails,
    private val newPrice: FemometerSkuDetails,
    private val hasFreeTrailDelegate: MutableState<Boolean>,
    private val showMissoutDelegate: MutableState<Boolean>,
    private val activity: PrimeSignUpCompleteActivity,
    private val signUpViewModel: PrimeSignUpCompleteViewModel
) : @Composable
() -> Unit {
    @Composable
    override fun invoke() {
        // Remembered so that recomposition reuses this state instead of restarting the slide.
        val visibleState = remember {
          MutableTransitionState(
            initialState = false
         ).apply {
            // Use targetState to start animation immediately.
            targetState = true
          }
        }
      // Because initialOffsetY returns the full height, the content starts one height below its
      // place and rises over 500 ms.
      AnimatedVisibility(
              visibleState = visibleState,
              enter = slideInVertically(
                animationSpec = tween(durationMillis = 500),
                initialOffsetY = { it },
              ),
              label = "slideAnim"
            ) {
              PriceVisibilityContent(
        origPrice,
        newPrice,
        hasFreeTrailDelegate,
        showMissoutDelegate,
        activity,
        signUpViewModel
      ).invoke(this)
                }
            }
        }
