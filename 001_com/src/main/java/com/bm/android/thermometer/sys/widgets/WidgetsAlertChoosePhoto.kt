/*
 * Alert view that offers gallery, camera or cancel as the source of a photo. Tapping gallery asks
 * for the storage permissions, and tapping camera also asks for the camera permission, both
 * through PermissionRequestManager. When access is granted the listener receives GALLERY or
 * CAMERA; otherwise a dialog asks the user to grant access. Cancel reports UNKNOWN, and every
 * click is also reported to the Sensors Data tracker.
 */
package com.bm.android.thermometer.sys.widgets

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.basic.controller.PermissionRequestManager
import com.bm.android.thermometer.widgets.AlertV2BaseView
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class WidgetsAlertChoosePhoto(context:Context):AlertV2BaseView<Any>(context),View.OnClickListener {
    private var onPhotoChooseListener: OnPhotoChooseListener? = null

    init {
        initNoTitleView(R.layout.widgets_layout_tribe_choose_photo)
        findViewById<View>(R.id.tv_import_from_gallery).setOnClickListener(this)
        findViewById<View>(R.id.tv_take_photo).setOnClickListener(this)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)
    }
    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.tv_import_from_gallery) {
            this.checkPermission(
                ImageFrom.GALLERY,Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // The dismiss animation starts at once, while the permission result can arrive later
            // and calls dismiss again when access is granted.
            dismissByAnimation()

        }else if (id == R.id.tv_take_photo) {
            this.checkPermission(
                ImageFrom.CAMERA,Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            dismissByAnimation()

        }else if (id == R.id.tv_cancel) {
            if (null != onPhotoChooseListener) {
                onPhotoChooseListener!!.onPhotoChoose(ImageFrom.UNKNOWN)
            }

            dismissByAnimation()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    /**
     * The view's context is cast to Activity, so this alert must be built from an Activity
     * context.
     */
    private fun checkPermission(from:ImageFrom,vararg permissions: String){
        val instance = PermissionRequestManager.getInstance()
        val activity = this.context as Activity
        instance.checkAndRequestPermissions(activity,{ isGranted,_ ->
            if(isGranted){
                onPhotoChooseListener?.onPhotoChoose(from)
                dismiss()
            }else{
                // The same camera message is shown on denial whether gallery or camera was chosen.
                showOpenCameraPermissionTip()
            }
        },*permissions)
    }

    private fun showOpenCameraPermissionTip() {
        AlertDialog.Builder(context)
            .setMessage(R.string.open_camera_failed_please_auth)
            .setNegativeButton(R.string.common_button_confirm, null)
            .create().apply {
                setAlertDialogBtnColor(this)
                show()
            }
    }

    /**
     * Returns this so the call can be chained when building the alert.
     */
    fun setOnPhotoChooseListener(onPhotoChooseListener: OnPhotoChooseListener?): WidgetsAlertChoosePhoto {
        this.onPhotoChooseListener = onPhotoChooseListener
        return this
    }

    private fun setAlertDialogBtnColor(dialog: AlertDialog) {
        // Styling waits for the show event because AlertDialog buttons only exist from then on.
        // getButton still returns null for a button the dialog lacks, such as the positive one
        // here, hence the null checks.
        dialog.setOnShowListener { `object` ->
            val dialog = `object` as AlertDialog

            var btn = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            if (null != btn) {
                btn.isAllCaps = false
                btn.setTextColor(SkinUtil.getColor(dialog.context, R.color.main))
            }

            btn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            if (null != btn) {
                btn.isAllCaps = false
                btn.setTextColor(dialog.context.resources.getColor(R.color.colorTitle))
            }
        }
    }

    /**
     * Confirm has no action; every choice is handled in onClick.
     */
    override fun doConfirm() {

    }

    interface OnPhotoChooseListener{
        fun onPhotoChoose(from: ImageFrom)
    }

}
