package com.bm.android.thermometer.module.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.User
import cn.belvatix.be.model.point.PointTransactionInfo
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.user2.NewUserRepo
import javax.inject.Inject

class NickNameAvatarGuideViewModel @Inject constructor(
    private val userStorage: UserStorage,
    private val userRepo: NewUserRepo,
) : ViewModel() {

    val localProfileUrl = MutableLiveData<String?>(null)

    val nickNameData = MutableLiveData<String?>(null)

    val profilePicUrl = MutableLiveData<String?>(null)

    val uploadSucess = MutableLiveData(false)

    fun saveAvatarAndNickname(url: String, nickName: String) {
        // Nothing to do once an avatar has already been saved
        if (!profilePicUrl.value.isNullOrEmpty()) return
        progressRequest.requestWithProgress(Any(), false) {
            val user = User().let { user ->
                user.avatarAddress = url
                user.nickname = nickName
                val userId = userStorage.userId
                // The LiveData fields below are written only after this call returns, so observers
                // see the new nickname and avatar only once the update has run.
                userRepo.updateUserInfo(userId, user)
                nickNameData.value = nickName
                // Once this is set, later calls return at the guard above, so this ViewModel does
                // not repeat the update or the bonus upload.
                profilePicUrl.value = url
                userRepo.uploadPointInfo(
                    PointTransactionInfo.Type.SET_NICKNAME_AND_AVATAR_EXTRA_BONUS.value, 1
                )
                // This is set after the profile fields and the bonus upload, so observers of it
                // see both values already filled.
                uploadSucess.value = true
                SensorsDataManager.getInstance().setUserProperty("femometerCustomAvatar", true)
                SensorsDataManager.getInstance().setUserProperty("femometerCustomNickName", true)
                traceEvent("SetNickName", "source" to "Guidance")
                traceEvent("SetAvatar", "source" to "Guidance")
            }
        }
    }
}
