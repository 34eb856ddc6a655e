/*
 * Implements the body status upload provider by handing each strip test result, with its status
 * type and original data, to BodyStatusUtil together with the current user's storage from
 * ProviderHelper.
 */
package com.bm.android.thermometer.demodata

import android.content.Context
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.bm.android.thermometer.bodystatus.IBodyStatusUploadProvider
import com.bm.android.thermometer.storage.mark.ProviderHelper

/**
 * @description 上传体态结果具体实现
 */
class BodyStatusUploadImpl : IBodyStatusUploadProvider {

    private var context: Context? = null
    override fun init(context: Context) {
        this.context = context
    }

    override fun detectUploadTestResult(
        statusType: BodyStatus.StatusType,
        result: StripTestResult,
        originalData: String
    ) {
        // User storage is looked up on every call, so each result goes to whichever user is
        // current at that moment.
        BodyStatusUtil.detectUploadTestResult(
            ProviderHelper.getUserStorage(),
            statusType,
            result,
            originalData
        )
    }
}
