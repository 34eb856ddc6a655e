/*
 * Asks the server whether a user should see a survey and, on a positive answer, opens the matching
 * screen through ARouter. Both checkNps and checkCES go through checkHitNps, which runs the
 * request on an io thread and delivers the result on the main thread, so navigation happens on the
 * UI thread. Errors are printed and logged, never rethrown. One instance is shared across the
 * process through getInstance.
 */
package com.bm.android.thermometer.statistics.nps

import android.content.Context
import android.content.Intent

import cn.belvatix.be.model.Nps
import cn.belvatix.be.model.ServerResponse

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.network.retrofit2.BaseRetrofitClient
import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NpsCheckServer private constructor(context: Context) {

    /**
     * Built on first use from the context passed to the first getInstance call; contexts passed to
     * later calls are ignored.
     */
    private val npsService: NpsService by lazy {
        BaseRetrofitClient.getRetrofit(context)
            .create(NpsService::class.java)
    }

    fun checkNps(userId: Int, type: Int, courseType: Int = -1, bodyType: Int = 0) {
        checkHitNps(userId, type, bodyType).subscribe({
            if (it.booleanResponse) {
                // The NORMAL type opens the general survey in a new task; any other type opens the
                // module survey with course and body type passed along.
                if (type == Nps.Type.NORMAL.value){
                    ARouter.getInstance().build("/app/nps").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                }else{
                    ARouter.getInstance().build("/app/moduleNps")
                        .withInt("from", type)
                        .withInt("extra_course", courseType)
                        .withInt("STATUS_TYPE", bodyType)
                        .navigation()
                }
            }
        }, {
            it.printStackTrace()
            Logger.e(it.message ?: "")
        })

    }

    /**
     * Asks the same nps endpoint with the given type; on a hit the CES survey opens with the
     * module in "from" and the type in "type".
     */
    fun checkCES(userId: Int, module: Int, type: Int) {
        checkHitNps(userId, type).subscribe({
            if (it.booleanResponse) {
                ARouter.getInstance().build("/app/analysisCES")
                    .withInt("from", module)
                    .withInt("type", type)
                    .navigation()
            }
        }, {
            it.printStackTrace()
            Logger.e(it.message ?: "")
        })
    }

    fun checkHitNps(userId: Int, type: Int, bodyType: Int = 0): Observable<ServerResponse> {
        return npsService.checkHitNps(userId, type, bodyType).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        @Volatile
        private var instance: NpsCheckServer? = null

        fun getInstance(context: Context): NpsCheckServer {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside stops two threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: NpsCheckServer(context).apply { instance = this }
            }
        }
    }

}
