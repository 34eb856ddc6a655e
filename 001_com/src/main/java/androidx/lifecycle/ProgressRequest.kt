/*
 * Keeps one CoroutineRequestViewModel per ViewModel, stored as a closeable under JOB_KEY and bound
 * to viewModelScope. progressRequest and progressRequestErrorHandler share that one instance, and
 * whichever is read first creates it.
 */
package androidx.lifecycle

import androidx.lifecycle.request.MiratecCoroutineProgressRequest
import kotlinx.coroutines.Job

/**借助ViewModel去制定loading循环的请求，借助[viewModelScope]管理生命周期
 * 当前请求中的loading/错误等信息放在这个里面*/
private const val JOB_KEY =
    "com.miratec.lifecycle.progressRequest.JOB_KEY"

/**
 * The ViewModel's tag map as this lifecycle version keeps it: keyed closeables.
 */
private fun ViewModel.getTag(key: String): AutoCloseable? = getCloseable(key)

/**
 * The first value stored under a key wins, and later calls return that stored closeable instead of
 * their own.
 */
private fun <T : AutoCloseable> ViewModel.setTagIfAbsent(key: String, value: T): T =
    getCloseable(key) ?: value.also { addCloseable(key, it) }

val ViewModel.progressRequest: MiratecCoroutineProgressRequest
    get() = (getTag(JOB_KEY) as CoroutineRequestViewModel?)
        ?: setTagIfAbsent(JOB_KEY, CoroutineRequestViewModel(this.viewModelScope))

/**结合livedata,获取当前ViewModel中请求过程中异常信息数据源对象*/
val ViewModel.progressRequestErrorHandler: LiveData<Throwable>
    get() = (getTag(JOB_KEY) as CoroutineRequestViewModel?)?.exceptionData
        ?: run {
            val vm = CoroutineRequestViewModel(this.viewModelScope)
            setTagIfAbsent(JOB_KEY, vm)
            vm.exceptionData
        }

/**任务已取消或已完成*/
val Job.isTerminated: Boolean
    get() {
        // Also true for a job that is still cancelling but not yet finished.
        return this.isCancelled || this.isCompleted
    }
