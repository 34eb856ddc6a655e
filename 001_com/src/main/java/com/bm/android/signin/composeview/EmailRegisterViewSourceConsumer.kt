/*
 * Adds source "SignUp" to an analytics parameter object; EmailRegisterViewTermsCheckClick passes
 * it when sending its checkbox event.
 */
package com.bm.android.signin.composeview

import androidx.core.util.Consumer
import com.bm.android.thermometer.statistics.controller.SensorsParamsJson

internal object EmailRegisterViewSourceConsumer : Consumer<SensorsParamsJson> {
    override fun accept(json: SensorsParamsJson) {
        json.put("source", "SignUp")
    }
}
