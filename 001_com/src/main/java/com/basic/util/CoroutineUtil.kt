package com.basic.util

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun <T> CoroutineScope.launchWithCatch(
    context: CoroutineContext = EmptyCoroutineContext,
    onComplete: ((Result<T>) -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    onFinally: ((Result<T>) -> Unit)? = null,
    block: suspend CoroutineScope.() -> T,
): Job {
    val ref = AtomicReference<CoroutineContext?>(null)
    val job = context[Job]
    // The new SupervisorJob's parent is the Job in context, or else this scope's Job. A failure in
    // the launched coroutine then doesn't cancel that parent or its other children.
    val supervisorJob = SupervisorJob(job ?: coroutineContext[Job])
    val ctx: CoroutineContext = context + supervisorJob
    val exceptionHandler =
        CoroutineExceptionHandler { coroutineContext: CoroutineContext, throwable: Throwable ->
            throwable.printStackTrace()
            if (coroutineContext == ref.get()) {
                handleException(throwable, onError, onComplete, onFinally)
            }
        }
    return launch(ctx + exceptionHandler) {
        // Stored first, before block runs, so any failure thrown from block is matched by the
        // handler.
        ref.set(coroutineContext)
        try {
            val ret = block()
            onComplete?.invoke(Result.success(ret))
            onFinally?.invoke(Result.success(ret))
        } catch (e: Exception) {
            // Cancellation ends here with onCancel and then onFinally; it is not rethrown. Other
            // exceptions are rethrown and reach the handler, which calls onError, onComplete
            // and onFinally.
            when (e) {
                is CancellationException -> {
                    onCancel?.invoke()
                    onFinally?.invoke(Result.failure(e))
                }
                else -> throw e
            }
        } finally {
            // Completes the per-launch supervisor on every exit path, so it doesn't stay active
            // under its parent.
            supervisorJob.complete()
        }
    }.also { it.invokeOnCompletion { supervisorJob.complete() } }
}

/**
 * Each callback is guarded separately, so one that throws doesn't stop the later ones.
 */
private fun <T> handleException(
    e: Throwable,
    errorHandler: ((Throwable) -> Unit)?,
    onComplete: ((Result<T>) -> Unit)? = null,
    onFinally: ((Result<T>) -> Unit)? = null,
) {
    e.printStackTrace()
    errorHandler?.let {
        try {
            it.invoke(e)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    onComplete?.let {
        try {
            it.invoke(Result.failure(e))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    onFinally?.let {
        try {
            it.invoke(Result.failure(e))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Counts down from total seconds: timeResolver gets the seconds left once a second, from total
 * down to 1, and finish runs when none are left. Cancelling the scope stops both.
 */
fun CoroutineScope.countdown(
    total: Int,
    timeResolver: (Int) -> Unit,
    finish: (() -> Unit)? = null
): Job {
    return launch {
        var left = total
        while (left > 0) {
            timeResolver(left)
            delay(1000L)
            left--
        }
        finish?.invoke()
    }
}

/**
 * Ticks every interval ms until the time endTimeMillis (ms since the epoch): timeResolver gets the
 * ms left, and finish runs once the end is reached. Cancelling the scope stops both.
 */
fun CoroutineScope.countdown(
    endTimeMillis: Long,
    timeResolver: (Long) -> Unit,
    interval: Long = 1000L,
    finish: (() -> Unit)? = null
): Job {
    return launch {
        while (System.currentTimeMillis() < endTimeMillis) {
            timeResolver(endTimeMillis - System.currentTimeMillis())
            delay(interval)
        }
        finish?.invoke()
    }
}
