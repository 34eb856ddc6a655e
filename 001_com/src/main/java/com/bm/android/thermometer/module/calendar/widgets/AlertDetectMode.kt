/*
 * Popup that lets the user choose how a test strip is read: automatic photo, manual photo, or,
 * when isInDetectTest is true, picking from the album. Each mode button logs a statistics event,
 * tagged LH for ovulation tests or HCG for pregnancy tests. It then requests external storage read
 * and write permission. Only when every permission is granted is the registered
 * OnSelectModeListener told the mode; a refusal shows a non-cancelable alert instead. Call
 * setSelectModeListener before the user taps, because a null listener drops the selection.
 */
package com.bm.android.thermometer.module.calendar.widgets

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.basic.controller.PermissionRequestManager
import com.bm.android.detector.DetectHelper
import com.bm.android.detector.DetectHelper.Mode.AUTO
import com.bm.android.detector.DetectHelper.Mode.MANUAL
import com.bm.android.detector.DetectHelper.Mode.PICTURE
import com.bm.android.detector.DetectHelper.isInDetectTest
import com.bm.android.thermometer.R
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.databinding.LayoutRecognizeModeBinding
import com.bm.android.thermometer.utils.DialogUtils
import com.bm.android.thermometer.widgets.popup.FeoAlertConverter
import com.bm.android.thermometer.widgets.popup.FeoAlertPopupWindow.Builder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AlertDetectMode(context: Context?, statusType: BodyStatus.StatusType) : FeoAlertConverter(context) {
    /**
     * Stays null until setSelectModeListener is called; a grant with no listener only dismisses
     * the popup.
     */
    private var listener: OnSelectModeListener? = null
    /**
     * Public and mutable; the click handlers read it at click time to pick the LH or HCG tag.
     */
    var statusType: BodyStatus.StatusType

    init {
        this.statusType = statusType
    }

    /**
     * Left empty because all inflation and click wiring happens in createView.
     */
    override fun bindView(bindView: View) {}

    override fun createView(inflater: LayoutInflater): View {
        val binding = LayoutRecognizeModeBinding.inflate(inflater)
        // Runs before the listeners are attached and only changes visibility and texts.
        initView(binding)
        // For status types other than ovulation and pregnancy tests, nothing is logged, but the
        // permission check still runs.
        binding.tvAutoMode.setOnClickListener { v ->
            if (statusType == BodyStatus.StatusType.OVULATION_TEST){
                FeoStatisticManager.getInstance().clickTakePhotoAutomatically("LH")
            }else if (statusType == BodyStatus.StatusType.PREGNANCY_TEST){
                FeoStatisticManager.getInstance().clickTakePhotoAutomatically("HCG")
            }
            checkPermission(AUTO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            // Dismissed straight away, before the permission result arrives; the grant branch in
            // checkPermission calls dismiss again.
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.tvManualMode.setOnClickListener { v ->
            if (statusType == BodyStatus.StatusType.OVULATION_TEST){
                FeoStatisticManager.getInstance().clickTakePhotoManually("LH")
            }else if (statusType == BodyStatus.StatusType.PREGNANCY_TEST){
                FeoStatisticManager.getInstance().clickTakePhotoManually("HCG")
            }
            checkPermission(MANUAL, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        binding.tvPictureMode.setOnClickListener { v ->
            if (statusType == BodyStatus.StatusType.OVULATION_TEST){
                FeoStatisticManager.getInstance().clickPhotoAlbum("LH")
            }else if (statusType == BodyStatus.StatusType.PREGNANCY_TEST){
                FeoStatisticManager.getInstance().clickPhotoAlbum("HCG")
            }
            checkPermission(PICTURE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Cancel closes the popup without logging a statistic or notifying the listener.
        binding.tvCancel.setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        return binding.root
    }

    private fun initView(binding: LayoutRecognizeModeBinding) {
        // Outside detect test mode the inflated layout is left as it is, so the album option keeps
        // whatever visibility the layout gives it.
        if (!isInDetectTest()) {
            return
        }
        // Shows the album option and its divider, and swaps in the newer wording for all three
        // options.
        binding.tvPictureModeDivider.visibility = View.VISIBLE
        binding.tvPictureMode.visibility = View.VISIBLE
        binding.tvAutoMode.setText(R.string.lh_take_photo_automatically_new)
        binding.tvManualMode.setText(R.string.lh_take_photo_manually_new)
        binding.tvPictureMode.setText(R.string.lh_choose_from_photo_album_new)
    }

    override fun buildDialog(builder: Builder): Builder {
        return builder
            .setHasTitle(false)
            .setContentViewBackground(0)
    }

    /**
     * Each mode button passes READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE; the chosen mode is
     * reported only when all of them are granted.
     */
    private fun checkPermission(mode: DetectHelper.Mode, vararg permissions: String) {
        // The context must be an Activity; any other type, or null, makes this cast throw.
        PermissionRequestManager.getInstance().checkAndRequestPermissions(
            context as Activity,
            { isAllGranted, forbiddenPermissions ->
                if (isAllGranted) {
                    if (listener != null) {
                        listener!!.onSelectMode(mode)
                    }
                    dismiss()
                } else {
                    // forbiddenPermissions is not used, so the same camera tip appears whichever
                    // permission was refused.
                    showOpenCameraPermissionTip()
                }
            },
            *permissions
        )
    }

    private fun showOpenCameraPermissionTip() {
        // Not cancelable, so the user must press confirm, whose null listener just closes the
        // alert.
        val dialog = AlertDialog.Builder(context)
            .setCancelable(false)
            .setMessage(R.string.open_camera_failed_please_auth)
            .setNegativeButton(R.string.common_button_confirm, null)
            .create()
        DialogUtils.setAlertDialogBtnColor(dialog)
        dialog.show()
    }

    /**
     * Implemented by whoever opens the popup, to receive the chosen DetectHelper.Mode.
     */
    interface OnSelectModeListener {
        fun onSelectMode(mode: DetectHelper.Mode)
    }

    fun setSelectModeListener(listener: OnSelectModeListener?) {
        this.listener = listener
    }
}
