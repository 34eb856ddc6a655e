/*
 * Builds the body-log row for abdominal girth. The init block fixes its type, title, info link and
 * route, and loadData fills the value shown for one day. It reads the stored status for the
 * information family member on that date, parses the JSON detail, converts the length into the
 * app's height unit and adds that unit's label. When nothing is stored, the row keeps whatever
 * state the base loadData set.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.text.TextUtils
import cn.belvatix.be.model.bodystatus.AbdominalCircumference
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.utils.UnitUtil
import java.util.Date

class AbdominalGirthLogItem(val context: Context, userData: UserStorage) : NormalBodyLogItem(userData) {

    init {
        itemType = 12
        title = context.getString(R.string.belly_length)
        statusType = BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE
        infoRes = R.string.belly_length_url
        routePath = "/bodystatus/abdominalGirth"
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        val bodyStatus = BodyStatusManager.getInstance().getBodyStatus(userStorage.informationFamilyId,Date(timeInMills),BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE)
        // A missing status and an empty detail both count as no record, so the parser only runs on
        // non-empty detail.
        val abdominalCircumference = if (bodyStatus==null || TextUtils.isEmpty(bodyStatus.detail)){
            null
        }else{
            GsonUtil.getGson().fromJson(bodyStatus.detail,AbdominalCircumference::class.java)
        }
        if (abdominalCircumference==null) return
        showAdd = false
        hasRecord = true
        // The app unit is looked up here and again for the label below from the same user model,
        // so the number and the label agree.
        val log = UnitUtil.getHeight(context,abdominalCircumference.length.toFloat(),abdominalCircumference.unit,UnitUtil.getAppHeightUnit(context,userStorage.userModel))
        // convertRate receives the converted value divided by 100, so a converted 8000 is passed
        // as 80.
        val show = String.format("%s %s",CommonUtil.convertRate(log / 100f),UnitUtil.getHeightUnitString(context,UnitUtil.getAppHeightUnit(context,userStorage.userModel)))
        value = show
    }


}
