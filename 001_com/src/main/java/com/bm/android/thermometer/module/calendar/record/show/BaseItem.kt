/*
 * Base record view whose long press shows the delete-record dialog. When the dialog callback
 * fires, it runs uploadBodyStatus, which is empty here so that subclasses supply the work.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.utils.DialogUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
open class BaseItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_BaseItem(context, attrs), View.OnLongClickListener {

    @Inject
    lateinit var userStorage: UserStorage

    var familyMemberId: Int = userStorage.selfMemberId

    override fun onLongClick(v: View): Boolean {
        DialogUtils.showDeleteRecordDialog(context) { dialog, which ->
            uploadBodyStatus()
            // 神策上报
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }

    protected open fun uploadBodyStatus() {}
}
