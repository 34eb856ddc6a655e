/*
 * A fundal-height entry. It reads the stored UTERUS_HEIGHT status for the day and parses its JSON
 * detail into an UterusHeight. If a height is found, it hides the add button, marks a record and
 * converts the height from its stored unit to the app's height unit. It then formats the value
 * text from the converted number and the unit label. With no status, empty detail or a null parse
 * result, it leaves these fields as the base load set them.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.text.TextUtils

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.UterusHeight

import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.UnitUtil

import java.util.Date

/**
 * 宫高
 */
class FunDalHeightLogItem(val context: Context, userStorage: UserStorage) :
    NormalBodyLogItem(userStorage) {
    init {
        itemType = 11
        title = context.getString(R.string.uterus_height)
        statusType = BodyStatus.StatusType.UTERUS_HEIGHT
        infoRes = R.string.uterus_leight_url
        routePath = "/bodystatus/fundalHeight"
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        val model: BodyStatusModel? = BodyStatusManager.getInstance().getBodyStatus(
            userStorage.informationFamilyId, Date(timeInMills),
            BodyStatus.StatusType.UTERUS_HEIGHT
        )

        var height: UterusHeight? = null
        // Parsing happens only when detail has text; otherwise height stays null and the early
        // return below is taken.
        if (model != null && !TextUtils.isEmpty(model.detail)) {
            height = GsonUtil.getGson()
                .fromJson(model.detail, UterusHeight::class.java) as UterusHeight?
        }
        if (height == null) {
            return
        }
        // With a recorded height, the add button is hidden and the entry counts as recorded.
        showAdd = false
        hasRecord = true
        val forCodeH = height.height
        val forCodeUnit = height.unit

        // The target unit comes from the user's model, so the same record can display differently
        // for users with other unit settings.
        val targetUnit = UnitUtil.getAppHeightUnit(
            this.context,
            userStorage.userModel
        )
        // Converts the stored height from its saved unit into the target unit before formatting.
        val displayHeight =
            UnitUtil.getHeight(
                this.context,
                forCodeH.toFloat(),
                forCodeUnit,
                targetUnit
            )
        // The converted number is divided by 100 before it goes to CommonUtil.convertRate. For
        // example, 3200 becomes 32.0. The result is joined to the unit label with a single space.
        value = String.format(
            "%s %s", CommonUtil.convertRate(displayHeight / 100f),
            UnitUtil.getHeightUnitString(
                this.context,
                UnitUtil.getAppHeightUnit(
                    this.context,
                    userStorage.userModel
                )
            )
        )
    }
}
