/*
 * Launches PrimeScanActivity for a result and sends that result to LoadPriceScanResultHandler. The
 * handler shares this action's scope, scan flag and activity.
 */
package com.bm.android.prime.unsub.signup

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.basic.util.startActivityWithResult
import com.bm.android.prime.unsub.scan.PrimeScanActivity
import kotlinx.coroutines.CoroutineScope

internal class LoadPriceScanOpenAction(
    private val context: Context,
    private val scope: CoroutineScope,
    private val showScanDelegate: MutableState<Boolean>,
    private val activity: PrimeSignUpCompleteActivity
) : () -> Unit {
    /**
     * context must be a FragmentActivity, or the cast throws a ClassCastException.
     */
    override fun invoke() {
        (context as FragmentActivity).startActivityWithResult(
            Intent(context, PrimeScanActivity::class.java),
            LoadPriceScanResultHandler(scope, showScanDelegate, activity)
        )
    }
}
