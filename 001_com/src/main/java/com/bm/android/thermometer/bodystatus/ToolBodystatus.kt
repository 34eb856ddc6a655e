/*
 * Saves a body status for a family member through BodyStatusManager and records its type. It then
 * asks the manager to upload; the local update always runs before the upload call.
 */
package com.bm.android.thermometer.bodystatus

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.basic.util.SharePrefsNoCacheUtil
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager

import java.util.Date

object ToolBodystatus {

    fun uploadBodyStatus(context: Context,
                         userId: Int,
                         json:String,
                         familyMemberId: Int,
                         timeInMills: Long,
                         statusType: BodyStatus.StatusType,
                         makeZero: Boolean = true, needShowToast:Boolean = true
    ){
        BodyStatusManager.getInstance().updateBodyStatus(familyMemberId, userId, Date(timeInMills), statusType, json, true)
        // Stores the status type's numeric value under "nps_current_body_type", overwriting the
        // previous value on each call.
        SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", statusType.value)
        //上传数据
        BodyStatusManager.getInstance().uploadBodyStatus(context)
    }
}
