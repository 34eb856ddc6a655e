/*
 * A pregnancy-editing entry that reuses the PeriodTop layout. Every click opens
 * PregnancyEditDialog for the item's current day, and the title is always the fixed edit-pregnancy
 * text.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.widgets.dialog.PregnancyEditDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 编辑怀孕
 */
class EditPregnancyLogItem(context: Context, userStorage: UserStorage, bottom: Boolean = false) :
    PeriodTop(context, userStorage, bottom) {

    init {
        itemType = 26
    }

    override fun onClick(v: View) {
        // The cast requires an AppCompatActivity context.
        PregnancyEditDialog(context as AppCompatActivity, userStorage, timeInMills).show()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        // Set after the base load, so this fixed text is what the item shows.
        title = context.getString(R.string.edit_pregnancy)
    }
}
