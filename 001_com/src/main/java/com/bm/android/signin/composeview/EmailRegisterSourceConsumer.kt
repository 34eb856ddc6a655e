/*
 * Analytics parameter filler that tags an event with source set to SignUp.
 */
package com.bm.android.signin.composeview

import androidx.core.util.Consumer

import com.bm.android.thermometer.statistics.controller.SensorsParamsJson

val EmailRegisterSourceConsumer = Consumer<SensorsParamsJson> { semantics ->
    semantics.put("source", "SignUp")
}
