/*
 * Event wrapper carrying an optional LilacReport, null by default.
 */
package com.bm.android.module.lilac.event

import cn.belvatix.be.model.LilacReport

data class LilacReportEvent(
	var report:LilacReport? = null
)
