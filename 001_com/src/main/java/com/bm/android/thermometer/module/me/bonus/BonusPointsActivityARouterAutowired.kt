/*
 * Copies the "is_bonus_redeem_dialog" boolean extra into BonusPointsActivity when ARouter injects
 * it; if the extra is missing, the field keeps its current value.
 */
package com.bm.android.thermometer.module.me.bonus

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BonusPointsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any object that is not a BonusPointsActivity makes this cast throw ClassCastException.
        val substitute = `object` as BonusPointsActivity
        substitute.IS_BONUS_REDEEM_DIALOG = substitute.intent.getBooleanExtra("is_bonus_redeem_dialog", substitute.IS_BONUS_REDEEM_DIALOG)
    }
}
