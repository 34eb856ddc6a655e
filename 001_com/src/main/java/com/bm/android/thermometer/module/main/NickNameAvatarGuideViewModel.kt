/*
 * ViewModel for a nickname-and-avatar guide: it lets the user pick a gallery image, uploads it to
 * AWS storage and saves the nickname together with the upload key through NewUserRepo. The local
 * path, avatarKey and pendingNickName are shared across the calls: pickAvatar starts uploadAvatar,
 * whose success callback sets avatarKey. saveNickName goes on to saveAvatarAndNickname only once
 * that key exists, or at once if no image was picked. A nickname saved earlier is held and saved
 * when the upload finishes.
 */
package com.bm.android.thermometer.module.main

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.User
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.util.Callback
import com.basic.application.BaseApplication
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.helper.PictureSelectorHelper
import com.bm.android.thermometer.business.AWSStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.user2.NewUserRepo
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import javax.inject.Inject

class NickNameAvatarGuideViewModel @Inject constructor(
    private val userStorage: UserStorage,
    private val userRepo: NewUserRepo,
) : ViewModel() {

    /**
     * Local path of the picked image; a non-null value makes saveNickName wait for the upload key.
     */
    val localProfileUrl = MutableLiveData<String?>(null)

    val nickNameData = MutableLiveData<String?>(null)

    /**
     * Holds the value passed as url, which is the upload key; once non-empty it blocks any later
     * save.
     */
    val profilePicUrl = MutableLiveData<String?>(null)

    val uploadSucess = MutableLiveData(false)

    // Upload key of the picked avatar; saveNickName saves it together with the nickname.
    private var avatarKey: String? = null

    // Nickname saved while the picked avatar was still uploading; the upload's success saves it.
    private var pendingNickName: String? = null

    fun pickAvatar(activity: Activity) {
        PictureSelectorHelper.openGallery(activity, 1, false, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    // Only the first picked item is used.
                    localProfileUrl.value = result[0].realPath
                    // Clearing the old key makes saveNickName wait for this new upload instead of
                    // saving the previous image's key.
                    avatarKey = null
                    uploadAvatar()
                }
            }

            override fun onCancel() {
            }
        })
    }

    fun uploadAvatar() {
        val path = localProfileUrl.value ?: return
        val key = AWSStorage.generateUploadKey(UploadInfo.Type.AVATAR, userStorage.userId, path)
        // The key is kept only on success and only if the picked path is unchanged, so an older
        // upload finishing after a newer pick is ignored; on failure avatarKey stays null and any
        // pending nickname is not saved.
        AWSStorage.uploadFile(BaseApplication.instance!!, File(path), key, Callback { result, _ ->
            if (result && localProfileUrl.value == path) {
                avatarKey = key
                // The pending value is cleared before saving so it is saved once; avatarKey is now
                // set, so saveNickName goes straight through.
                pendingNickName?.let { pendingNickName = null; saveNickName(it) }
            }
        })
    }

    fun saveNickName(nickName: String) {
        // A picked avatar still uploading is waited for, so its address is not saved empty.
        if (localProfileUrl.value != null && avatarKey == null) {
            pendingNickName = nickName
            return
        }
        // With no image picked, the avatar address is saved as an empty string.
        saveAvatarAndNickname(avatarKey.orEmpty(), nickName)
    }

    fun saveAvatarAndNickname(url: String, nickName: String) {
        // Nothing to do once an avatar has already been saved
        if (!profilePicUrl.value.isNullOrEmpty()) return
        progressRequest.requestWithProgress(Any(), false) {
            val user = User().let { user ->
                user.avatarAddress = url
                user.nickname = nickName
                val userId = userStorage.userId
                userRepo.updateUserInfo(userId, user)
                nickNameData.value = nickName
                profilePicUrl.value = url
                // Records the bonus transaction for setting both nickname and avatar.
                userRepo.uploadPointInfo(
                    PointTransactionInfo.Type.SET_NICKNAME_AND_AVATAR_EXTRA_BONUS.value, 1
                )
                uploadSucess.value = true
                SensorsDataManager.getInstance().setUserProperty("femometerCustomAvatar", true)
                SensorsDataManager.getInstance().setUserProperty("femometerCustomNickName", true)
                traceEvent("SetNickName", "source" to "Guidance")
                traceEvent("SetAvatar", "source" to "Guidance")
            }
        }
    }
}
