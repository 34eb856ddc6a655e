/*
 * Wraps PayUI in a composable that tracks its own visibility: PayUI shows until its close callback
 * fires, and then it is hidden and the caller's action runs. The constructor holds every value
 * PayUI needs, so a caller invokes the instance like a composable function.
 */
package com.bm.android.prime.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.FragmentActivity

import com.bm.android.prime.PrimeViewModel
import com.bm.android.thermometer.basic.sub.FemometerSkuDetails

/**
 * 弹窗内容组件
 */
class PayUiDialogContent(
    private val femometerSkuDetails: FemometerSkuDetails,
    private val activityId: Int,
    private val primeViewModel: PrimeViewModel,
    private val activity: FragmentActivity,
    private val needSendMissout: Boolean,
    private val source: String,
    private val channel: String,
    private val onCloseClickAction: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Controls whether the pay UI is shown; it starts out visible.
        val showDialog = remember { mutableStateOf(true) }

        // Once hidden, nothing sets showDialog back to true, so PayUI stays gone for the life of
        // this composition.
        if (showDialog.value) {
            // Keyed on onCloseClickAction, so the lambda keeps its identity across recompositions
            // and is rebuilt only if the action changes.
            val onClose = remember(onCloseClickAction) {
                {
                    // First, set the internal state to hide the dialog
                    showDialog.value = false
                    // Then, execute the action passed from the constructor
                    onCloseClickAction()
                }
            }
            PayUI(
                femometerSkuDetails = femometerSkuDetails,
                activityId = activityId,
                primeViewModel = primeViewModel,
                activity = activity,
                needSendMissout = needSendMissout,
                source = source,
                channel = channel,
                onCloseClick = onClose
            )
        }
    }
}
