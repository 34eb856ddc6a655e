/*
 * Writes into showChart whether the chart should appear, based on the stored user type, the
 * country whitelist flag and partner status.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.runtime.MutableState

import cn.belvatix.be.model.UserType

import com.basic.controller.PrimePartnerManager
import com.bm.android.thermometer.basic.user.UserStorage

fun updateChartVisibility(
    showChart: MutableState<Boolean>,
    userStorage: UserStorage
) {
    // All three conditions must hold; because && short-circuits, the partner lookup runs only when
    // the first two pass.
    val chartVisibility = (userStorage.type ==
            UserType.PREGNANCY_DETECTION.value
            && userStorage.isAmazonWhiteListCountry
            && !PrimePartnerManager.getInstance().isPartner)
    showChart.value = chartVisibility
}
