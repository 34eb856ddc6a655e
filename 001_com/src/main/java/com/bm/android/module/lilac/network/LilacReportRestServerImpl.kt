package com.bm.android.module.lilac.network

import android.content.Context

import cn.belvatix.be.model.LilacReport

import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.network.RestServerAPI
import com.bm.android.thermometer.network.basic.ICall
import com.bm.android.thermometer.network.retrofit2.BaseRestServer
import com.orhanobut.logger.Logger

/**
 * Serves report requests by having the inherited generator build a call for the named
 * LilacReportApi method against RestServerAPI.HOST, passing the argument along, then enqueuing it
 * with the caller's callback.
 */
class LilacReportRestServerImpl : BaseRestServer(), ILilacReportRestServer {
    override fun reportLilac(context: Context, report: LilacReport, callback: ICallback<Void>): ICall<Void>? {
        var call: ICall<Void>? = null
        val method = "reportLilac"
        try {
            call = generator.generateCall(context, LilacReportApi::class.java, RestServerAPI.HOST, method, report)
            call!!.enqueue(callback)
        } catch (ex: Throwable) {
            Logger.e(ex, method + " error")
        }

        return call
    }

    /**
     * Follows the same flow as reportLilac, with userId filling the {user_id} path segment.
     */
    override fun getLilacReport(context: Context, userId: Int, callback: ICallback<List<LilacReport>>): ICall<List<LilacReport>>? {
        var call: ICall<List<LilacReport>>? = null
        val method = "getLilacReport"
        try {
            call = generator.generateCall(context, LilacReportApi::class.java, RestServerAPI.HOST, method, userId)
            call!!.enqueue(callback)
        } catch (ex: Throwable) {
            Logger.e(ex, method + " error")
        }

        return call
    }
}
