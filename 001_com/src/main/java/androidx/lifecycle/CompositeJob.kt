package androidx.lifecycle

import java.util.HashSet
import kotlinx.coroutines.Job

/**
 * Liefcycle 自动取消订阅的快速实现方法
 */
class CompositeJob {
    private var resources: HashSet<Job>? = null

    /**
     * Volatile so the unlocked fast-path reads see a dispose made on another thread.
     */
    @Volatile
    var disposed: Boolean = false

    constructor()

    constructor(vararg disposables: Job) {
        resources = HashSet(disposables.size + 1)
        disposables.forEach {
            resources?.add(it)
        }
    }

    constructor(jobs: Iterable<Job>) {
        resources = HashSet<Job>()
        jobs.forEach {
            resources?.add(it)
        }
    }

    // region push methods
    /**
     * add subscribe, if [disposed] is true the call cancel
     * @param job subscribe Job
     * @return add success flag
     */
    fun add(job: Job): Boolean {
        // The unlocked check only skips the lock after dispose. The check under the lock decides,
        // since dispose may land in between.
        if (!disposed) {
            synchronized(this) {
                if (!disposed) {
                    (resources ?: HashSet<Job>().apply {
                        resources = this
                    }).add(job)
                    return true
                }
            }
        }
        // Reached only when disposed. The caller's job is cancelled and false is returned.
        job.cancel()
        return false
    }

    /**
     * add some [jobs], if [disposed] is true the call cancel
     * @param jobs that subscribe Job
     * @return add success flag
     */
    fun addAll(vararg jobs: Job): Boolean {
        if (!disposed) {
            synchronized(this) {
                if (!disposed) {
                    val c = (resources ?: HashSet<Job>(jobs.size + 1).apply {
                        resources = this
                    })
                    jobs.forEach {
                        c.add(it)
                    }
                    return true
                }
            }
        }
        jobs.forEach { it.cancel() }
        return false
    }
    // endregion

    // region delete methods

    /**
     * delete current subscribe and cancel subscribe
     * @param job that subscribe Job
     * @return delete success flag
     */
    fun remove(job: Job): Boolean {
        return if (delete(job)) {
            job.cancel()
            true
        } else false
    }

    /**
     * delete current subscribe
     * @param job that subscribe Job
     * @return delete success flag
     */
    fun delete(job: Job): Boolean {
        if (!disposed) {
            synchronized(this) {
                if (!disposed) {
                    // This does not cancel the job. It returns false when disposed or when the job
                    // is not held, including after clear.
                    return resources?.remove(job) ?: false
                }
            }
        }
        return false
    }

    // endregion

    // region other methods

    /**
     * cancel and delete All subscribe
     */
    fun clear() {
        if (disposed) {
            return
        }

        val set = synchronized(this) {
            if (disposed) {
                return
            }

            // The set is detached under the lock and cancelled outside it, so Job.cancel never
            // runs while holding this. clear leaves disposed false, so later adds still store
            // jobs.
            resources.also { resources = null }
        }

        dispose(set)
    }

    /**
     * destroy method, no need to call add and clear
     * [disposed] == true
     */
    fun dispose() {
        if (disposed) {
            return
        }
        val set = synchronized(this) {
            if (disposed) {
                return
            }
            // Once set, every later add or addAll cancels its job instead of storing it.
            disposed = true
            resources.also { resources = null }
        }
        dispose(set)
    }

    fun isDisposed(): Boolean = disposed

    fun size(): Int = if (disposed) 0 else synchronized(this) { if (disposed) 0 else resources?.size ?: 0 }
    // endregion

    /**
     * cancel every Job of [set], rethrowing the last failure after all were cancelled
     */
    fun dispose(set: HashSet<Job>?) {
        if (set == null) return
        // Every job gets its cancel call. Only the last failure is kept and rethrown afterwards.
        var exceptions: Throwable? = null

        for (obj in set) {
            try {
                obj.cancel()
            } catch (ex: Throwable) {
                exceptions = ex
            }
        }
        if (exceptions != null) {
            throw exceptions
        }
    }
}
