package belvatix.android.tools.common.sensors_abtest

import android.content.Context

/**
 * Hook into the Sensors SDK: init hands over the Context, initInterceptor then installs the hook.
 */
interface ISensorsEventInterceptor {
    fun init(context: Context?)

    fun initInterceptor()
}
