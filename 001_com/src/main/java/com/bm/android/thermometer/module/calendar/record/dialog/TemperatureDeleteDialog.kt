/*
 * Lists temperature records in a dialog and deletes the ones the user checks. Selection changes
 * reported by the adapter enable or disable the confirm button. Confirming runs uploadBodyStatus
 * and then dismisses the dialog.
 */
package com.bm.android.thermometer.module.calendar.record.dialog

import android.content.Context
import android.view.View

import com.bm.android.thermometer.module.calendar.OnCheckChangedListener
import com.bm.android.thermometer.module.calendar.record.adapter.DeleteTemperatureAdapter
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 删除体温数据
 *
 */
class TemperatureDeleteDialog(context: Context, val data: List<TemperatureModel>, informationFamilyId: Int) : BaseDeleteDialog(context, informationFamilyId) {

    val adapter: DeleteTemperatureAdapter
    init {
        adapter = DeleteTemperatureAdapter(data)
        // The button state is updated on each check change, so confirm is disabled whenever
        // nothing is selected.
        adapter.onCheckChangedListener = OnCheckChangedListener { btnPositive.isEnabled = it;refreshButton(it) }
    }

    override fun bindView(bindView: View?) {
        super.bindView(bindView)

        rvItems.adapter = adapter

        btnPositive.setOnClickListener {delete(); SensorsDataAutoTrackHelper.trackViewOnClick(it) }

    }

    private fun delete() {

        uploadBodyStatus()

        dismiss()
    }

    /**
     * Records are not removed here; each selected one is flagged as deleted and marked not
     * uploaded, saved through the manager, and then an upload is started. With no selection it
     * returns early, but delete() still dismisses the dialog.
     */
    override fun uploadBodyStatus() {
        if (adapter.selectDeleteItems.isNullOrEmpty()) return
        for (deleteItem in adapter.selectDeleteItems) {
            deleteItem.isDeleted = true
            deleteItem.upload = false
        }
        TemperatureManager.getInstance().updateTemperatures(adapter.selectDeleteItems)
        TemperatureManager.getInstance().uploadTemperature(context, true)

    }

}
