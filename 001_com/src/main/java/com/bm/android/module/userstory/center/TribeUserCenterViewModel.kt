/*
 * Supports the tribe user center screen. It records whether the profile being viewed belongs to
 * the current user, reports network state, and loads the profile's base info from the repository.
 * It also saves a new nickname through UserServer and opens the settings and message center routes
 * with ARouter. isUserSelf starts as true until setUserStatus changes it. Nickname saves share one
 * User instance and a cached loading dialog, and a successful save sets refreshName so the screen
 * can redraw the name.
 */
package com.bm.android.module.userstory.center

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.User
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.model.tribe.UserTribeDynamicBaseInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.orhanobut.logger.Logger
import javax.inject.Inject

class TribeUserCenterViewModel @Inject constructor(val repository: DefaultUserStoryRepository) :
        ViewModel() {
    /**
     * Defaults to true, so the screen is treated as the user's own until setUserStatus says
     * otherwise.
     */
    private var isUserSelf = true

    fun setUserStatus(status: Boolean) {
        isUserSelf = status
    }

    fun ifTribeIsSelf(): Boolean {
        return isUserSelf
    }

    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error

    private val _empty = MutableLiveData<Boolean>()
    val empty: LiveData<Boolean> = _empty

    private val _noNetwork = MutableLiveData<Boolean>()
    val noNetwork: LiveData<Boolean> = _noNetwork

    private val _refreshName = MutableLiveData<Boolean>()
    val refreshName: LiveData<Boolean> = _refreshName

    private val _baseInfo = MutableLiveData<UserTribeDynamicBaseInfo>()
    val baseInfo: LiveData<UserTribeDynamicBaseInfo> = _baseInfo

    /**
     * Only nickname is set here, and the same instance is sent on every save.
     */
    val userModel = User()

    fun judgeNetWork(context: Context) {
        // Sets noNetwork to true when the device has no connection.
        _noNetwork.value = !CommonUtil.isNetworkConnect(context)
    }

    private var pd: BelvatixLoadingDialog? = null
    private var pdContext: Context? = null
    fun saveName(context: Context,
                 userStorage: UserStorage,
                 userServer: UserServer,
                 nickName: String) {
        // The dialog is bound to the context passed in, and reused by later saves with the same
        // context.
        if (pd == null || pdContext !== context) {
            pd = BelvatixLoadingDialog(context)
            pdContext = context
        }
        pd?.show()
        userModel.nickname=nickName
        // Every reply dismisses the dialog; only a successful update syncs the stored nickname
        // and posts refreshName.
        userServer.updateUserInfo(context, userModel) { result, data ->
            if (pd != null && !(context as Activity).isDestroyed) {
                pd?.dismiss()
            }
            if (result) {
                // The points check for adding a nickname runs before the stored nickname is
                // changed.
                PointEarnManager.getInstance().checkPoints(context,
                        PointTransactionInfo.Type.PROMOTION_ADD_NICKNAME)
                // If the stored user model is null, nothing is stored, but refreshName is still
                // set.
                userStorage.userModel?.nickname = nickName
                _refreshName.value = true
            }
        }
    }

    fun getUserTribeCenterBaseInfo(userId: Int, viewUserId: Int) {
        // A failure is only logged. baseInfo keeps its previous value, and no error state is set.
        repository.getUserTribeDynamicBaseInfo(userId, viewUserId)
                .subscribe({
                    _baseInfo.value = it
                }, {
                    it.printStackTrace()
                    Logger.e(it.message ?: "")
                })
    }

    fun gotoSetting(view: View) {
        ARouter.getInstance().build("/tribe/centerSetting").navigation()
    }

    fun gotoMessageCenter(view: View) {
        // Passes "from" = "Tribe" so the message center can tell which screen opened it.
        ARouter.getInstance().build("/app/messageCenterActivity").withString("from", "Tribe").navigation()
    }
}
