/*
 * Lets the user set a nickname and avatar, then, once the profile update succeeds, uploads a
 * pending comment taken from the launching intent. loadData fills the shared fields (story id,
 * author id, the comment, and an optional parent comment) from intent extras, and save reads them
 * later. The comment therefore has to be loaded before save runs. After the upload, whether
 * parentCommentsInfo is present decides the route: with no parent it opens the story detail
 * screen, and with a parent it hands both comments back to the caller as JSON. pickPhoto asks for
 * permissions and then either opens the gallery or shows a dialog that leads to system settings.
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
import cn.belvatix.be.model.comments.CommentsInfo
import cn.belvatix.be.model.point.PointTransactionInfo

import com.basic.controller.PermissionRequestManager
import com.basic.util.GsonUtil
import com.basic.util.ToastManager
import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.module.userstory.detail.UserStoryDetailActivity
import com.bm.android.module.userstory.event.UserStoryCommentsModify
import com.bm.android.module.userstory.widget.image.REQUEST_PHOTO
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus

/**
 * Holds the activity directly and does all navigation, results and finishing through it.
 */
class EditProfileViewModel(
    val activity: EditProfileActivity,
    private val userStorage: UserStorage,
    private val userServer: UserServer
) : ViewModel() {
    private val repository = DefaultUserStoryRepository(activity)

    /**
     * save copies whatever value this holds at that moment, which is null if nothing was ever
     * posted.
     */
    val nickName = MutableLiveData<String>()
    /**
     * A fresh User, not one loaded from storage; only nickname and avatarAddress are set here
     * before it is sent.
     */
    val userModel = User()

    /**
     * Non-null only when the intent carried "content2". Its presence selects the reply branch in
     * save.
     */
    var parentCommentsInfo: CommentsInfo? = null
    /**
     * Assigned only in loadData. save reads it inside the update callback, so calling save before
     * loadData throws UninitializedPropertyAccessException.
     */
    lateinit var commentsInfo: CommentsInfo

    /**
     * Both stay 0 until loadData or the setters run, and save sends them on as strings.
     */
    private var userStoryId = 0
    private var authorId = 0
    fun getUserStoryId(): Int = userStoryId
    fun setUserStoryId(userStoryId: Int) {
        this.userStoryId = userStoryId
    }
    fun getAuthorId(): Int = authorId
    fun setAuthorId(authorId: Int) {
        this.authorId = authorId
    }

    fun loadData() {
        // getIntExtra falls back to 0 when the extra is absent.
        userStoryId = activity.intent.getIntExtra("storyId", 0)
        authorId = activity.intent.getIntExtra("id", 0)
        commentsInfo = GsonUtil.getGson().fromJson(
            activity.intent.getStringExtra("content"),
            CommentsInfo::class.java
        )
        // Without this check parentCommentsInfo stays null, and save takes the detail-screen
        // branch.
        if (activity.intent.hasExtra("content2")) {
            parentCommentsInfo = GsonUtil.getGson().fromJson(
                activity.intent.getStringExtra("content2"),
                CommentsInfo::class.java
            )
        }
    }

    fun cancel(view: View) {
        activity.finish()
    }

    fun save(view: View) {
        userModel.nickname = nickName.value
        // In the callback, the profile-picture points check depends only on a non-empty avatar
        // path, so it runs even when result is false.
        userServer.updateUserInfo(activity, userModel) { result, _ ->
            if (!TextUtils.isEmpty(userModel.avatarAddress)) {
                // 发放积分
                PointEarnManager.getInstance()
                    .checkPoints(activity, PointTransactionInfo.Type.PROMOTION_ADD_PROFILE_PICTURE)
            }
            // 调用真正的提交评论接口
            if (result) {
                // The comment is uploaded only after the profile update reports success. The first
                // lambda handles the returned comment and the second handles errors.
                repository.uploadComment(commentsInfo)
                    .subscribe({
                        // 上传评论成功
                        // 发放积分
                        PointEarnManager.getInstance()
                            .checkPoints(activity, PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME)
                        ToastManager.showToastShort(activity, R.string.rate_feedback_tips2)
                        // The toast and the nickname points have already run by now, so a null
                        // comment ends here without navigation, a result or finish.
                        if (it == null) return@subscribe
                        // 设置评论的prime状态
                        it.userPrimeStatus = userStorage.isPrime()
                        // With no parent, the ids are sent as strings: for example, a userStoryId
                        // of 42 becomes "42", next to the new comment's id.
                        if (parentCommentsInfo == null) {
                            // 二级评论
                            val intent = Intent(activity, UserStoryDetailActivity::class.java)
                            intent.putExtra("storyId", userStoryId.toString())
                            intent.putExtra("authorId", authorId.toString())
                            intent.putExtra("commentId", it.id.toString())
                            intent.putExtra("boolean", false)
                            activity.startActivity(intent)
                            // Sets the result without data, since the new comment is shown through
                            // the detail screen.
                            activity.setResult(Activity.RESULT_OK)
                        } else {
                            // 三级评论
                            val intent = Intent()
                            // The returned comment, with its prime status already set, is sent
                            // back together with its parent so the caller can place the reply.
                            intent.putExtra("content", GsonUtil.getGson().toJson(it))
                            intent.putExtra(
                                "content2",
                                GsonUtil.getGson().toJson(parentCommentsInfo!!)
                            )
                            activity.setResult(Activity.RESULT_OK, intent)
                        }
                        // Posted on both success branches, with the story id and 1, before the
                        // screen closes.
                        EventBus.getDefault().post(UserStoryCommentsModify(userStoryId, 1))
                        activity.finish()
                    }, {
                        // 上传评论失败
                        ToastManager.showToastShort(activity, R.string.rate_feedback_tips3)
                        // On error the screen stays open, so the user can try save again.
                        it.printStackTrace()
                        Logger.e(it.message ?: "")
                    })
            } else {
                // When the profile update fails, only this toast shows and no comment is uploaded.
                ToastManager.showToastShort(activity, R.string.upload_fail)
            }
        }
    }

    /**
     * All three permissions are requested together, and only a true result opens the gallery.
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
        // This class records a chosen image only when saveAvatar is called with its path.
        PictureSelectorHelper.openGallery(
            activity,
            1,
            REQUEST_PHOTO
        )
    }

    /**
     * The confirm button only records analytics. The other button opens the app details settings
     * page.
     */
    private fun showOpenCameraPermissionTip() {
        AlertDialog.Builder(activity)
            .setMessage(R.string.common_album_access_none)
            .setNegativeButton(R.string.common_button_confirm) { di, i ->
                SensorsDataAutoTrackHelper.trackDialog(di, i)
            }
            .setPositiveButton(R.string.common_go_to_allow) { di, i ->
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Builds a "package" scheme Uri from the fixed package name, then starts settings
                // with request code 0.
                val uri = Uri.fromParts("package", "com.bm.android.thermometer", null)
                intent.data = uri
                activity.startActivityForResult(intent, 0)
                SensorsDataAutoTrackHelper.trackDialog(di, i)
            }
            .show()
    }

    /**
     * A non-empty path here triggers the profile-picture points check in the next save callback.
     */
    fun saveAvatar(path: String) {
        userModel.avatarAddress = path
    }

}
