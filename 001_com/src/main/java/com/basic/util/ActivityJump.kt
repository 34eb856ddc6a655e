/*
 * Extension functions on FragmentActivity and Fragment launch an activity and deliver its result
 * code and data. The result goes either to an optional callback or back as an ActivityResult.
 * Callback variants start a coroutine in the receiver's lifecycleScope and call startForResult.
 * Postcard variants first turn the postcard into an Intent, then run the Intent path. Most
 * failures become RESULT_CANCELED with null data, so callers see one shape for both refusal and
 * error.
 */
package com.basic.util

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.basic.arouter.toActivityIntent
import com.github.florent37.inlineactivityresult.kotlin.coroutines.startForResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

fun FragmentActivity.startActivityWithResult(
    activityIntent: Intent,
    callback: ((resultCode: Int, data: Intent?) -> Unit)? = null
) {
    // Launching in lifecycleScope ties the wait to the receiver's lifecycle, and the function
    // returns before the result arrives.
    lifecycleScope.launch {
        try {
            val activityResult = startForResult(activityIntent)
            callback?.invoke(activityResult.resultCode, activityResult.data)
        } catch (exception: Exception) {
            // Any exception, coroutine cancellation included, lands here, so the callback gets
            // RESULT_CANCELED with null data instead of an error.
            callback?.invoke(Activity.RESULT_CANCELED, null)
        }
    }
}

fun Fragment.startActivityWithResult(
    activityIntent: Intent,
    callback: ((resultCode: Int, data: Intent?) -> Unit)? = null
) {
    val activity = this.activity
    // With no attached activity, or a destroyed one, the call does nothing and never invokes the
    // callback, unlike the other failure paths.
    if (activity == null || activity.isDestroyed) return
    lifecycleScope.launch {
        try {
            val activityResult = startForResult(activityIntent)
            callback?.invoke(activityResult.resultCode, activityResult.data)
        } catch (exception: Exception) {
            callback?.invoke(Activity.RESULT_CANCELED, null)
        }
    }
}

fun FragmentActivity.startActivityWithResult(
    activityPostcard: Postcard,
    callback: ((resultCode: Int, data: Intent?) -> Unit)? = null
) {
    val intent = activityPostcard.toActivityIntent()
    // A postcard that yields no intent is reported as a cancelled result, so the caller still gets
    // one answer.
    if (intent == null) {
        callback?.invoke(Activity.RESULT_CANCELED, null)
        return
    }
    startActivityWithResult(intent, callback)
}

fun Fragment.startActivityWithResult(
    activityPostcard: Postcard,
    callback: ((resultCode: Int, data: Intent?) -> Unit)? = null
) {
    val intent = activityPostcard.toActivityIntent()
    if (intent == null) {
        callback?.invoke(Activity.RESULT_CANCELED, null)
        return
    }
    startActivityWithResult(intent, callback)
}

suspend fun FragmentActivity.startActivityWithResultSuspend(
    activityPostcard: Postcard
): ActivityResult {
    // The elvis return gives the same cancelled result without starting anything.
    val intent = activityPostcard.toActivityIntent()
        ?: return ActivityResult(Activity.RESULT_CANCELED, null)

    return try {
        val activityResult = startForResult(intent)
        ActivityResult(activityResult.resultCode, activityResult.data)
    } catch (exception: CancellationException) {
        // Rethrowing cancellation before the general catch lets the calling coroutine stop instead
        // of receiving a cancelled result.
        throw exception
    } catch (exception: Exception) {
        ActivityResult(Activity.RESULT_CANCELED, null)
    }
}

suspend fun FragmentActivity.startActivityWithResultSuspend(
    intent: Intent
): ActivityResult {
    return try {
        val result = startForResult(intent)
        ActivityResult(result.resultCode, result.data)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        ActivityResult(Activity.RESULT_CANCELED, null)
    }
}

suspend fun Fragment.startActivityWithResultSuspend(
    activityPostcard: Postcard
): ActivityResult {
    val intent = activityPostcard.toActivityIntent()
        ?: return ActivityResult(Activity.RESULT_CANCELED, null)

    return try {
        val activityResult = startForResult(intent)
        ActivityResult(activityResult.resultCode, activityResult.data)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        ActivityResult(Activity.RESULT_CANCELED, null)
    }
}

suspend fun Fragment.startActivityWithResultSuspend(
    intent: Intent
): ActivityResult {
    return try {
        val result = startForResult(intent)
        ActivityResult(result.resultCode, result.data)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        ActivityResult(Activity.RESULT_CANCELED, null)
    }
}
