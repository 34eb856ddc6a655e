/*
 * Pairs one report with flags that mark whether it is shown as a list header or footer.
 */
package com.bm.android.module.lilac.record

import cn.belvatix.be.model.LilacReport

data class TrainingRecord(val report: LilacReport, val isHeader: Boolean, val isFooter: Boolean)
