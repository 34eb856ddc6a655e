/*
 * Implements PeriodInterface with the userStorage it was built with. Each call hands that storage
 * to the matching period helper: showing the analysis progress view, or loading period details
 * from the server.
 */
package com.bm.android.thermometer

import com.bm.android.thermometer.basic.PeriodInterface
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.demodata.HomeAnalysizingProgressManager
import com.bm.android.thermometer.period.PeriodInfoManager

class PeriodManagerImplementation(val userStorage: UserStorage) : PeriodInterface {
    override fun showAnalyzeProgressView(needRefreshPeriod: Boolean) {
        HomeAnalysizingProgressManager.showAnalysizingView(userStorage, needRefreshPeriod)
    }

    override fun getDetailFromServer() {
        PeriodInfoManager.getInstance().getDetailFromServer(userStorage)
    }
}
