/*
 * Edits only the nickname and avatar. save sends a fresh User and, on success, finishes with
 * RESULT_OK and no data. Unlike the comment flow, nothing is read from the intent, so no call has
 * to come before save. Because the activity, LiveData and model are private, callers reach them
 * through explicit getters. The photo picking and permission dialog follow the same path: request
 * permissions, then either open the gallery or offer the settings page.
 */
package com.bm.android.module.userstory.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.belvatix.be.model.User
import cn.belvatix.be.model.point.PointTransactionInfo

import com.basic.controller.PermissionRequestManager
import com.basic.util.ToastManager
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.widget.image.REQUEST_PHOTO
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EditProfileViewModel2(
    private val activity: EditProfileActivity2,
    private val userStorage: UserStorage,
    private val userServer: UserServer
) : ViewModel() {
    fun getActivity(): EditProfileActivity2 = activity
    /**
     * Returns the same LiveData instance, so values posted through it are what save copies into
     * the model.
     */
    fun getNickName(): MutableLiveData<String> = nickName
    fun getUserModel(): User = userModel

    private val nickName = MutableLiveData<String>()
    private val userModel = User()


    fun cancel(view: View) {
        activity.finish()
    }

    fun save(view: View) {
        // The nickname can be null if nothing was posted to the LiveData.
        userModel.nickname = nickName.value
        // The profile-picture points check runs whenever an avatar path is stored, whatever the
        // update result.
        userServer.updateUserInfo(activity, userModel) { result, _ ->
            if (!TextUtils.isEmpty(userModel.avatarAddress)) {
                // 发放积分
                PointEarnManager.getInstance()
                    .checkPoints(activity, PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE)
            }
            // On success it grants the nickname points, sets a result with no data and closes. On
            // failure the screen stays open with a toast.
            if (result) {
                // 发放积分
                PointEarnManager.getInstance()
                    .checkPoints(activity, PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                ToastManager.showToastShort(activity, R.string.upload_fail)
            }
        }
    }

    /**
     * The permissions are the same as in the comment flow, and a false result leads to the
     * settings dialog.
     */
    fun pickPhoto(view: View) {
        PermissionRequestManager.getInstance()
            .checkAndRequestPermissions(
                activity,
                { result, _ ->
                    if (result) {
                        showGallery()
                    } else {
                        showOpenCameraPermissionTip()
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
    }

    private fun showGallery() {
        PictureSelectorHelper.openGallery(
            activity,
            1,
            REQUEST_PHOTO
        )
    }

    private fun showOpenCameraPermissionTip() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.common_album_access_none)
            .setNegativeButton(R.string.common_button_confirm) { di, i ->
                SensorsDataAutoTrackHelper.trackDialog(di, i)
            }
            .setPositiveButton(R.string.common_go_to_allow) { di, i ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Opens the app details settings for the fixed package name, using request code 0.
                val uri = Uri.fromParts("package", "com.bm.android.thermometer", null)
                intent.data = uri
                activity.startActivityForResult(intent, 0)
                SensorsDataAutoTrackHelper.trackDialog(di, i)
            }
            .show()
    }

    /**
     * A non-empty path makes hasAvatar true and enables the profile-picture points check in save.
     */
    fun saveAvatar(path: String) {
        userModel.avatarAddress = path
    }

    /**
     * This is the same emptiness test that save's callback uses, so an empty string counts as no
     * avatar.
     */
    fun hasAvatar(): Boolean {
        return !TextUtils.isEmpty(userModel.avatarAddress)
    }
}
