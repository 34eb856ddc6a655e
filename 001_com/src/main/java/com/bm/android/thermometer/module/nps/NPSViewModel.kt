/*
 * Keeps the score the user picks on NPSActivity and, when the screen is closed, reports either
 * that score or a dismissal to FeoStatisticManager. setScore stores the score and passes it to
 * FemometerBusinessManager.putNps, so close sees null only when no score was chosen.
 */
package com.bm.android.thermometer.module.nps

import android.view.View
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.Nps
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.network.FemometerBusinessManager

class NPSViewModel(
    private val activity: NPSActivity,
    val userStorage: UserStorage
) : ViewModel() {
    /**
     * Stays null until setScore runs; close uses null to tell a skipped survey from an answered
     * one.
     */
    var recommandScore: Int? = null
    var manualClose: Boolean = false

    fun close(v: View) {
        manualClose = true
        if (recommandScore == null) {
            FeoStatisticManager.getInstance().npsMiss("FemometerApp", "Close", "", "")
        } else {
            // The score is reported here only while activity.finishFlag is false.
            if (!activity.finishFlag) {
                FeoStatisticManager.getInstance()
                    .getNPS("FemometerApp", "", "", recommandScore!!, null)
            }
        }
        activity.finish()
    }

    fun setScore(v: View, score: Int) {
        v.isSelected = true
        val nps = Nps()
        nps.star = score
        FemometerBusinessManager.getInstance().putNps(activity, userStorage.userId, nps, null)
        activity.gotoStep2()
        recommandScore = score
    }
}
