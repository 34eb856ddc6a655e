package androidx.lifecycle.request

import kotlinx.coroutines.CoroutineScope

/**请求异步工具，以一种更简洁的方式指定异步过程*/
interface MiratecCoroutineProgressRequest : BelvatixProgressRequest {
    /**请求的时候指定自定义协程[coroutineScope]，请求失败的时候使用[interrupt]可以停止官方抛出异常*/
    fun requestBySpecifyScope(
        coroutineScope: CoroutineScope,
        identity: Any,
        cancelable: Boolean = true,
        interrupt: ((Throwable) -> Boolean)? = { true },
        onFinally: ((Throwable?) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    )

    /**不通知过程的请求*/
    fun requestWithNoProgress(
        identity: Any,
        interrupt: ((Throwable) -> Boolean)? = { true },
        block: suspend CoroutineScope.() -> Unit
    )

    /**通知过程的请求*/
    fun requestWithProgress(
        identity: Any,
        cancelable: Boolean = true,
        interrupt: ((Throwable) -> Boolean)? = null,
        block: suspend CoroutineScope.() -> Unit
    )

    /**以接收者为identity的通知过程的请求，[intercept]同interrupt（参数顺序与上面不同，以免JVM签名相同）*/
    fun Any.requestWithProgress(
        intercept: ((Throwable) -> Boolean)? = null,
        cancelable: Boolean = true,
        block: suspend CoroutineScope.() -> Unit
    ) = this@MiratecCoroutineProgressRequest.requestWithProgress(this, cancelable, intercept, block)

    /**等待id请求完全*/
    suspend fun waitRequestComplete(identity: Any?)

}
