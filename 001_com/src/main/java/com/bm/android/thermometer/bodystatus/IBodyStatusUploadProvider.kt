/*
 * Exposes strip-test result uploading as a routed provider. The companion looks up whatever
 * ARouter serves at "/app/provider/upload" and forwards the call to it. If nothing is registered
 * there, or the service is another type, the call does nothing.
 */
package com.bm.android.thermometer.bodystatus

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.StripTestResult

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IBodyStatusUploadProvider: IProvider {

    fun detectUploadTestResult(
            statusType: BodyStatus.StatusType,
            result: StripTestResult,
            originalData: String
    )

    companion object{
        private fun getProvider(): IBodyStatusUploadProvider? {
            val service = ARouter.getInstance().build("/app/provider/upload").navigation()
            // The type check turns a mismatched or missing service into null, so the caller's safe
            // call skips the upload instead of failing on a cast.
            if (service is IBodyStatusUploadProvider) {
                return service
            }
            return null
        }

        fun detectUploadTestResult(
                statusType: BodyStatus.StatusType,
                result: StripTestResult,
                originalData: String
        ) {
            getProvider()?.detectUploadTestResult(
                    statusType, result, originalData
            )
        }
    }
}
