/*
 * Shows a dialog with gallery, camera and cancel choices. Gallery and camera ask
 * PermissionRequestManager for their permissions. When all are granted, the listener gets the
 * matching ImageFrom and the dialog is dismissed; otherwise an alert explains that permission is
 * needed. Cancel dismisses and, 500 ms later, posts ShowSoftInput on the default EventBus. Every
 * click is passed to SensorsDataAutoTrackHelper.
 */
package com.bm.android.module.userstory.widget

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.basic.controller.PermissionRequestManager
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.widget.image.ShowSoftInput
import com.bm.android.thermometer.widgets.AlertV2BaseView
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

class AlertChoosePhoto(context: Context) : AlertV2BaseView<Any>(context), View.OnClickListener {
    private var onPhotoChooseListener: OnPhotoChooseListener? = null

    /**
     * As a fun interface it can be given as a Kotlin lambda to setOnPhotoChooseListener.
     */
    fun interface OnPhotoChooseListener {
        fun onPhotoChoose(from: ImageFrom?)
    }

    init {
        initNoTitleView(R.layout.layout_tribe_choose_photo)
        findViewById<View>(R.id.tv_import_from_gallery).setOnClickListener(this)
        findViewById<View>(R.id.tv_take_photo).setOnClickListener(this)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
    }

    override fun doConfirm() {}

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.tv_import_from_gallery) {
            checkPermission(
                ImageFrom.GALLERY, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            // Runs right after the request is made, without waiting for the permission result; the
            // listener is called later from the callback.
            dismissByAnimation()

        } else if (id == R.id.tv_take_photo) {
            checkPermission(
                ImageFrom.CAMERA, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            dismissByAnimation()

        } else if (id == R.id.tv_cancel) {
            dismissByAnimation()
            // Uses the view's postDelayed, so the event goes out on the main thread half a second
            // after the dismiss starts.
            postDelayed({ EventBus.getDefault().post(ShowSoftInput()) }, 500)

        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun checkPermission(from: ImageFrom, vararg permissions: String) {
        PermissionRequestManager.getInstance().checkAndRequestPermissions(
            context as Activity, { allGranted, grantList ->
                if (allGranted) {
                    onPhotoChooseListener?.onPhotoChoose(from)
                    dismiss()
                } else {
                    showOpenCameraPermissionTip()
                }
            }, *permissions
        )
    }


    private fun showOpenCameraPermissionTip() {
        val dialog = AlertDialog.Builder(context)
            .setMessage(R.string.open_camera_failed_please_auth)
            .setNegativeButton(R.string.common_button_confirm, null)
            .create()
        setAlertDialogBtnColor(dialog)
        dialog.show()
    }


    /**
     * Returns this so the call can be chained on the constructor; null clears the listener.
     */
    fun setOnPhotoChooseListener(onPhotoChooseListener: OnPhotoChooseListener?): AlertChoosePhoto {
        this.onPhotoChooseListener = onPhotoChooseListener
        return this
    }

    private fun setAlertDialogBtnColor(dialog: AlertDialog) {
        // AlertDialog creates its buttons only when shown, so the colours and isAllCaps are set in
        // the show listener; the safe calls skip any button that getButton does not return.
        dialog.setOnShowListener { dialogInterface ->
            val alertDialog = dialogInterface as AlertDialog
            var btn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            btn?.apply {
                isAllCaps = false
                setTextColor(SkinUtil.getColor(alertDialog.context, R.color.main))
            }
            btn = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            btn?.apply {
                isAllCaps = false
                setTextColor(alertDialog.context.resources.getColor(R.color.colorTitle))
            }

        }
    }
}
