/*
 * Keeps a table of coroutine requests keyed by an identity object, and publishes itself as
 * LiveData of the in-flight progress count. Requests that show progress are stored in the
 * cancelable or uncancelable map and held by composeDisposable. The others go to
 * mUnProgressRequestSet and unprogressComposeDisposable. Registering an identity first removes,
 * and so cancels, any job already stored under it. A finished or failed job removes its own entry,
 * and each add or remove of a progress job moves the count and posts a new ProgressInfo. Failures
 * go to errorLiveData unless the caller's interrupt consumes them.
 */
package androidx.lifecycle

import android.os.Looper
import androidx.lifecycle.request.MiratecCoroutineExceptionHandler
import androidx.lifecycle.request.MiratecCoroutineProgressRequest
import androidx.lifecycle.request.BelvatixProgressRequest.ProgressInfo
import com.basic.util.launchWithCatch
import java.io.Closeable
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 结合 Disposable 的携程实现
 */
class CoroutineRequestViewModel(val viewModelScoped: CoroutineScope) : LiveData<ProgressInfo>(), Closeable,
        MiratecCoroutineProgressRequest,
        MiratecCoroutineExceptionHandler {

    /**
     * Counts the progress jobs now registered; only changeRequestCountAndSend moves it, and it is
     * reset to 0 when the progress maps are cleared.
     */
    private val progressRequestCount = AtomicInteger(0)
    private val mLock = Any()
    /**
     * An identity sits in at most one of the three maps, because handleAddRequest calls
     * removeRequest before storing.
     */
    private var mCancelableRequestSet = HashMap<Any, Job>()
    private var mUnCancelableRequestSet = HashMap<Any, Job>()
    private val composeDisposable = CompositeJob()
    private var mUnProgressRequestSet = HashMap<Any, Job>()
    private val unprogressComposeDisposable = CompositeJob()
    private val errorLiveData = MutableLiveData<Throwable>()

    override val progressData: LiveData<ProgressInfo>
        get() = this

    override fun getExceptionData(): LiveData<Throwable> {
        return errorLiveData
    }

    /**
     * Progress maps are checked first, then the unprogress map; a terminated job found there is
     * pruned, and a progress job also lowers the count if the composite still held it.
     */
    override fun isRequesting(identity: Any): Boolean {
        synchronized(mLock) {
            (getRequestFromProgressMap(identity) ?: run {
                return mUnProgressRequestSet[identity]?.let {
                    if (isTerminated(it)) {
                        mUnProgressRequestSet.remove(identity)
                        unprogressComposeDisposable.remove(it)
                        false
                    } else true
                } ?: false
            }).also {
                if (!isTerminated(it)) {
                    return true
                } else {
                    removeFromProgressMap(identity)
                    if (composeDisposable.remove(it)) {
                        changeRequestCountAndSend(false)
                    }
                }
            }
            return false
        }
    }

    private fun isTerminated(job: Job) = job.isTerminated

    /**
     * When an identity is in both progress maps, the cancelable entry wins.
     */
    private fun getRequestFromProgressMap(identity: Any) = mCancelableRequestSet[identity].let {
        if (it == null) {
            return@let mUnCancelableRequestSet[identity]
        } else {
            return@let it
        }
    }

    private fun removeFromProgressMap(identity: Any) = mCancelableRequestSet.remove(identity).let {
        if (it == null) {
            return@let mUnCancelableRequestSet.remove(identity)
        } else {
            return@let it
        }
    }

    /**
     * clear() leaves composeDisposable usable, so new progress requests can still register;
     * close() disposes instead, and after that CompositeJob.add cancels each new job and refuses
     * it.
     */
    override fun cancelProgressingRequest() {
        synchronized(mLock) {
            mCancelableRequestSet.clear()
            mUnCancelableRequestSet.clear()
            progressRequestCount.set(0)
            sendCurrentRequestCount()
            composeDisposable.clear()
        }
    }

    override fun cancelIfRequesting(identity: Any) {
        if (isRequesting(identity)) {
            removeRequest(identity)
        }
    }


    override fun close() {
        synchronized(mLock) {
            mCancelableRequestSet.clear()
            mUnCancelableRequestSet.clear()
            mUnProgressRequestSet.clear()
            progressRequestCount.set(0)
            sendCurrentRequestCount()
            composeDisposable.dispose()
            unprogressComposeDisposable.dispose()
        }
    }

    /**
     * The lookup runs inside the suspendCoroutine block, so the continuation is resumed either
     * straight away, when no active job exists, or from a helper request.
     */
    override suspend fun waitRequestComplete(identity: Any?) {
        if (identity == null) {
            return
        }
        suspendCoroutine<Unit> { continuation ->
            synchronized(mLock) {
                (mUnProgressRequestSet[identity]
                        ?: mCancelableRequestSet[identity]
                        ?: mUnCancelableRequestSet[identity])?.takeIf { it.isActive }
            }?.let { job ->
                // 等待已有请求结束后再恢复挂起
                requestWithNoProgress(Any(), block = {
                    try {
                        // The helper uses a fresh Any() identity, so it never replaces a real
                        // request; finally resumes the waiter even if join throws because the
                        // helper was cancelled.
                        job.join()
                    } finally {
                        continuation.resume(Unit)
                    }
                })
            } ?: run {
                continuation.resume(Unit)
            }
        }
    }


    override fun requestWithProgress(identity: Any,
                                     cancelable: Boolean,
                                     interrupt: ((Throwable) -> Boolean)?,
                                     block: suspend CoroutineScope.() -> Unit) {
        // handleRequestBody launches before registration, so a job that has already terminated by
        // then is never stored.
        subscribeRequest(handleRequestBody(identity, interrupt, block), identity, true, cancelable)
    }

    override fun requestWithNoProgress(identity: Any,
                                       interrupt: ((Throwable) -> Boolean)?,
                                       block: suspend CoroutineScope.() -> Unit) {
        // No-progress requests ignore cancelable and never touch the progress count.
        subscribeRequest(handleRequestBody(identity, interrupt, block), identity, false, false)
    }


    override fun requestBySpecifyScope(coroutineScope: CoroutineScope,
                                       identity: Any,
                                       cancelable: Boolean,
                                       interrupt: ((Throwable) -> Boolean)?,
                                       onFinally: ((Throwable?) -> Unit)?,
                                       block: suspend CoroutineScope.() -> Unit) {
        // onFinally removes the request, unless a newer one has replaced it under the same
        // identity, whether or not the block failed. It passes the failure, or null when there
        // was none.
        val requestJob = AtomicReference<Job?>(null)
        // requestJob is set only after launch returns, so onFinally can read null if the block
        // ends first; removeRequestIfCurrent then removes by identity alone.
        subscribeRequest(coroutineScope.launchWithCatch(viewModelScoped.coroutineContext, onError = {
            handleException(it, interrupt)
        }, onFinally = {
            removeRequestIfCurrent(identity, requestJob.get())
            onFinally?.invoke(it.exceptionOrNull())
        }) { block() }.also { requestJob.set(it) }, identity, true, cancelable)
    }

    /**
     * Each path clears the identity once: the handler on failure, or the tail of the body when no
     * failure was recorded.
     */
    private fun handleRequestBody(identity: Any, interrupt: ((Throwable) -> Boolean)?, block: suspend CoroutineScope.() -> Unit) = AtomicReference<Any?>(null).let { catchException ->
        viewModelScoped.launch(CoroutineExceptionHandler { _, throwable ->
            catchException.set(throwable)
            handleException(throwable, interrupt)
            removeRequest(identity)
        }) {
            block()
            if (catchException.get() == null) {
                removeRequest(identity)
            }
        }
    }


    /**
     * An interrupt that returns true consumes the error silently; if interrupt itself throws, that
     * exception is published instead of the original.
     */
    private fun handleException(e: Throwable, interrupt: ((Throwable) -> Boolean)?) {
        e.printStackTrace()
        try {
            when {
                interrupt?.invoke(e) == true -> return@handleException
                else -> publishError(e)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            publishError(e)
        }
    }

    private fun subscribeRequest(request: Job,
                                 identity: Any,
                                 showProgress: Boolean = true,
                                 cancelable: Boolean = true) {
        // Of the four flag pairs, only three reach handleAddRequest, because showProgress false
        // forces cancelable false.
        if (!showProgress) {
            handleAddRequest(identity, request, false, false)
        } else if (cancelable) {
            handleAddRequest(identity, request, true, true)
        } else {
            handleAddRequest(identity, request, true, false)
        }
    }


    private fun handleAddRequest(identity: Any?, job: Job, showProgress: Boolean, cancelable: Boolean) {
        // The termination check is repeated under the lock, since the job may finish between the
        // two checks.
        if (identity == null || isTerminated(job)) {
            return
        }
        synchronized(mLock) {
            if (isTerminated(job)) {
                return@handleAddRequest
            }
            // This cancels an older job under the same identity, because CompositeJob.remove
            // cancels what it removes.
            removeRequest(identity)
            if (showProgress) {
                // After the composite is disposed, add returns false and cancels the job, so it is
                // never stored and the count stays the same.
                if (composeDisposable.add(job)) {
                    (if (cancelable) mCancelableRequestSet else mUnCancelableRequestSet)[identity] = job
                    changeRequestCountAndSend(true)
                }
            } else if (unprogressComposeDisposable.add(job)) {
                mUnProgressRequestSet[identity] = job
            }
        }
    }


    /**
     * The unprogress map is tried first; the progress maps are tried only when it had no entry for
     * the identity.
     */
    private fun removeRequest(identity: Any?) {
        if (identity != null) {
            synchronized(mLock) {
                mUnProgressRequestSet.remove(identity)?.let {
                    unprogressComposeDisposable.remove(it)
                } ?: removeFromProgressMap(identity)?.also {
                    // The count is lowered only if the composite really held the job; after
                    // cancelProgressingRequest cleared it, remove returns false and the reset
                    // count stays 0.
                    if (composeDisposable.remove(it)) {
                        changeRequestCountAndSend(false)
                    }
                }
            }
        }
    }

    private fun publishError(e: Throwable) {
        // On the main thread the value is set at once; from any other thread postValue delivers it
        // later on the main thread.
        when (Looper.getMainLooper().thread) {
            Thread.currentThread() -> errorLiveData.value = e
            else -> errorLiveData.postValue(e)
        }
    }

    private fun removeRequestIfCurrent(identity: Any, job: Job?) {
        synchronized(mLock) {
            val current = mUnProgressRequestSet[identity] ?: getRequestFromProgressMap(identity)
            // Compared by reference, so a newer job registered under the same identity is left
            // alone.
            if (job == null || current === job) {
                removeRequest(identity)
            }
        }
    }

    private fun changeRequestCountAndSend(isAdd: Boolean) {
        var count: Int
        // Compare-and-set retry loop; it applies exactly one +1 or -1 even when threads race.
        do {
            val current = progressRequestCount.get()
            count = when (isAdd) {
                true -> current + 1
                false -> current - 1
            }
        } while (!progressRequestCount.compareAndSet(current, count))
        when {
            // For example, a decrement from 0 gives -1; the loop adds 1 back to reach 0, and
            // nothing is published.
            count < 0 -> {
                // 计数不允许小于 0，回滚本次递减
                do {
                    val current = progressRequestCount.get()
                } while (!progressRequestCount.compareAndSet(current, current + 1))
                return@changeRequestCountAndSend
            }
            else -> synchronized(mLock) {
                // ProgressInfo's second argument is true when no uncancelable progress request
                // remains.
                var unprogress = when {
                    mUnCancelableRequestSet.isEmpty() -> null
                    else -> mUnCancelableRequestSet.keys
                }
                val info = when {
                    // When the count falls to 0, any uncancelable entries left in the map are
                    // dropped, so the published info reports none.
                    count == 0 && unprogress != null -> {
                        mUnCancelableRequestSet.clear()
                        unprogress = mUnCancelableRequestSet.keys
                        ProgressInfo(count, unprogress.isEmpty())
                    }
                    else -> ProgressInfo(count, unprogress.isNullOrEmpty())
                }
                when (Looper.getMainLooper().thread) {
                    Thread.currentThread() -> value = info
                    else -> postValue(info)
                }
            }
        }
    }

    /**
     * Publishes the stored count without changing it; callers use it after resetting the count to
     * 0.
     */
    private fun sendCurrentRequestCount() {
        synchronized(mLock) {
            val info = ProgressInfo(progressRequestCount.get(), mUnCancelableRequestSet.isEmpty())
            when (Looper.getMainLooper().thread) {
                Thread.currentThread() -> {
                    value = info
                }
                else -> {
                    postValue(info)
                }
            }
        }
    }


}
