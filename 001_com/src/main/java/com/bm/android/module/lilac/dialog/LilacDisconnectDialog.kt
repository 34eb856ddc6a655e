/*
 * Asks the user what to do after the device disconnects during training, with no cancel option.
 * The positive button hands control back to TrainingActivity.onDeviceDisconnect, and the negative
 * button opens the quit dialog through the activity's viewModel.
 */
package com.bm.android.module.lilac.dialog

import android.view.LayoutInflater
import android.view.View
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.train.TrainingActivity
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialog
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogConverter

/**
 * Takes a TrainingActivity rather than a plain Context because both buttons call into it.
 */
class LilacDisconnectDialog(val activity: TrainingActivity) : FeoDialogConverter(activity) {

    override fun createView(inflater: LayoutInflater?): View {
        return inflater!!.inflate(R.layout.dialog_lilac_disconnect, null)
    }

    override fun buildDialog(builder: FeoDialog.Builder?): FeoDialog.Builder {
        return builder!!.setTitle(R.string.bluetooth_alarm_title_link)
            .setAutoDismiss(true)
            .setCancelable(false)
            .setShowCancelIcon(false)
            .setPositiveButton(R.string.lilac_disconnect_4) { d, _ ->
                activity.onDeviceDisconnect()
            }
            .setNegativeButton(R.string.lilac_quited) { d, _ ->
                activity.viewModel.showQuitDialog()
            }
    }

    override fun bindView(bindView: View?) {
    }

}
