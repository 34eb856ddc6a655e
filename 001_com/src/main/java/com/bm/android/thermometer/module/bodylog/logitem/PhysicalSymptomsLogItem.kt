/*
 * A body-log entry for physical symptoms. It loads through the shared normal path and, when the
 * host activity was opened for the PMS guide, shows that guide once.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.bodylog.bodystatuslog.BodyStatusLogActivity

class PhysicalSymptomsLogItem(val context: Context,userStorage: UserStorage) : NormalBodyLogItem(userStorage) {

    init {
        itemType = 23
        title = context.getString(R.string.home_easyrecord_button_symptoms)
        statusType = BodyStatus.StatusType.PHYSICAL_SYMPTOMS
        routePath = "/bodystatus/physicalSymptoms"
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        normalLoadData(context)
        // Clearing destination after showing keeps later reloads from repeating the guide, and any
        // other host skips this.
        if ("pms_guide" == (context as? BodyStatusLogActivity)?.destination) {
            showGuide(true)
            (context as? BodyStatusLogActivity)?.destination = null
        }
    }
}
