package androidx.lifecycle.request

import androidx.lifecycle.LiveData

/**请求异步工具，以一种更简洁的方式指定异步过程*/
interface BelvatixProgressRequest {
    /**拿到请求过程中的livedata*/
    val progressData: LiveData<ProgressInfo>

    /**当前协程是否处于请求进度之中*/
    fun isRequesting(
        identity: Any
    ): Boolean

    /**如果协程正在请求且客户需要中断则中断*/
    fun cancelIfRequesting(
        identity: Any
    )

    /**以人为的角度关闭正在进行的网络请求*/
    fun cancelProgressingRequest()

    /**请求过程中的进度信息*/
    data class ProgressInfo(
        /**当前的总网络任务数量*/
        val requestCount: Int,
        /**是否可以取消当前的请求*/
        val cancelable: Boolean
    )

}
