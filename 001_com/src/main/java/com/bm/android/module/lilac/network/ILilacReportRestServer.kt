/*
 * Declares asynchronous report upload and fetch, each taking a Context and a callback and
 * returning a nullable call handle.
 */
package com.bm.android.module.lilac.network

import android.content.Context

import cn.belvatix.be.model.LilacReport

import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.network.basic.ICall

interface ILilacReportRestServer {

    fun reportLilac(context: Context, report: LilacReport, callback: ICallback<Void>): ICall<Void>?

    fun getLilacReport(context: Context, userId: Int, callback: ICallback<List<LilacReport>>): ICall<List<LilacReport>>?

}
