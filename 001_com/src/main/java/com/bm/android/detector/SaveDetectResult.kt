/*
 * Event carrying a strip test result; PictureDetectActivity finishes on it.
 */
package com.bm.android.detector

import cn.belvatix.be.model.bodystatus.StripTestResult

data class SaveDetectResult(val result: StripTestResult, val originalData: String? = null)
