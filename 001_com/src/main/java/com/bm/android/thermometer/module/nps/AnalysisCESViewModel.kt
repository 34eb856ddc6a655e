/*
 * Collects two scores for a feedback survey and submits them as one Nps record for a user.
 * setScore1 and setScore2 must be called before submitResult, which reads the stored values, fills
 * the record and sends it through putNps with a callback.
 */
package com.bm.android.thermometer.module.nps

import android.content.Context
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.Nps
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.FemometerBusinessManager

class AnalysisCESViewModel : ViewModel() {

    private var score1: Int = 0
    private var score2: Int = 0
    private var content: String = ""

    fun setScore1(score: Int) {
        score1 = score
    }

    fun setScore2(score: Int) {
        score2 = score
    }

    fun submitResult(context: Context, userStorage: UserStorage, module: Int) {
        val nps = Nps()
        nps.star = score1
        // Any module other than 0 files the feedback under ANALYSIS, and 0 files it under RECORD.
        if (module != 0) {
            nps.type = Nps.Type.ANALYSIS.value
        } else {
            nps.type = Nps.Type.RECORD.value
        }
        // Text content is sent only when it is non-empty and score2 is 0. Otherwise the number is
        // sent, so a score2 of 3 gives "3", and an empty content with a score2 of 0 gives "0".
        nps.content = if (content.isNotEmpty() && score2 == 0) content else score2.toString()
        FemometerBusinessManager.getInstance().putNps(context,
            userStorage.userId,
            nps,
            object : ICallback<Void> {
                override fun onResponse(body: Void?, response: Response?) {
                    response!!.code
                }

                override fun onFailure(t: Throwable?) {
                }
            })
    }
}
