// Stand-in for inline-activity-result-kotlin 1.0 (com.github.florent37.inlineactivityresult, not
// served by the registry): starts an activity through the Activity Result API and suspends until
// it finishes. Returns the result when it is RESULT_OK, otherwise throws
// InlineActivityResultException. Call on the main thread.
package com.github.florent37.inlineactivityresult.kotlin.coroutines

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.kotlin.InlineActivityResultException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private val nextKey = AtomicInteger()

suspend fun FragmentActivity.startForResult(intent: Intent): Result =
    startForResult(activityResultRegistry, intent)

suspend fun Fragment.startForResult(intent: Intent): Result =
    startForResult(requireActivity().activityResultRegistry, intent)

private suspend fun startForResult(registry: ActivityResultRegistry, intent: Intent): Result =
    suspendCancellableCoroutine { continuation ->
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = registry.register(
            "InlineActivityResult#" + nextKey.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            launcher.unregister()
            val result = Result(activityResult.resultCode, activityResult.data)
            if (continuation.isActive) {
                if (result.resultCode == Activity.RESULT_OK) {
                    continuation.resume(result)
                } else {
                    continuation.resumeWithException(InlineActivityResultException(result))
                }
            }
        }
        continuation.invokeOnCancellation { launcher.unregister() }
        launcher.launch(intent)
    }
