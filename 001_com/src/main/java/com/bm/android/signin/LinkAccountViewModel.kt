/*
 * Links a temporary account to an email and password, reporting the outcome through LiveData.
 * linkAccount runs its steps inside progressRequest.requestWithProgress, tied to linkSuccess. It
 * first asks whether the email already has an account, and if so sets existedUser and stops.
 * Otherwise it encrypts the password, binds the temporary user, then fetches and stores user
 * details, app info and a login record before posting true to linkSuccess.
 */
package com.bm.android.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.exception.BelvatixException
import cn.belvatix.be.model.GetUserLocationResult
import cn.belvatix.be.model.TemporaryUserBindRequest
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.BaseApplication
import com.bm.android.thermometer.basic.user.IUserLoginRecord
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.basic.AuthorizationManager
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import com.bm.android.thermometer.user2.UserAppInfoStorage
import com.bm.android.thermometer.user2.bindTemporaryUser
import com.bm.android.thermometer.user2.checkUserExist
import com.bm.android.thermometer.user2.getUserDetailInfoAndSave
import com.bm.android.thermometer.user2.getUserLocation
import javax.inject.Inject

class LinkAccountViewModel @Inject constructor(val userStorage: UserStorage) : ViewModel() {

    private val _linkSuccess = MutableLiveData<Boolean>()
    val linkSuccess: LiveData<Boolean> = _linkSuccess
    val existedUser = MutableLiveData<Boolean>()

    // Non-debug builds look the account up by location; debug builds use the existence check.
    private suspend fun checkUserExists(countryCode: Int, phoneNo: Long, email: String?): Boolean {
        if (!BelvatixNetwork.getInstance().isDebugType(BaseApplication.instance)) {
            val result: GetUserLocationResult = userStorage.getUserLocation(countryCode, phoneNo, null, null, null, null, email, null)
            // A userId of 0 is read as no account found, so existedUser stays untouched.
            if (result.userId != 0) {
                existedUser.setValue(true)
                return true
            }
            return false
        }
        val response = userStorage.checkUserExist(countryCode, phoneNo, null, null, null, email)
        // Only a successful response counts as a match; any failure returns false without setting
        // existedUser.
        if (response.isSuccessful) {
            existedUser.setValue(true)
            return true
        }
        return false
    }

    fun linkAccount(email: String, password: String, subscribeEmail: Boolean) {
        progressRequest.requestWithProgress(linkSuccess, false) {
            // Country code and phone are passed as 0, leaving only the email. An existing account
            // ends the block without posting to _linkSuccess.
            if (checkUserExists(0, 0, email)) {
                return@requestWithProgress
            }
            val encryptedPwd: String
            encryptedPwd = try {
                PasswordUtils.encryptPassword(password)
            } catch (e: BelvatixException) {
                // An encryption failure ends the block silently, so neither LiveData is set.
                return@requestWithProgress
            }
            val request = TemporaryUserBindRequest()
            request.email = email
            request.password = encryptedPwd
            request.agreeSubscribe = subscribeEmail
            userStorage.bindTemporaryUser(request)
            // The encrypted password, never the plain one, is stored here and passed to the login
            // record below.
            AuthorizationManager.getInstance(BaseApplication.instance).setEncrypt(BaseApplication.instance, encryptedPwd)
            val userId = userStorage.userId
            val model = userStorage.getUserDetailInfoAndSave(userId)
            val user = model.user
            userStorage.saveUser(user)
            // App info is saved only when present with a positive userId.
            if (model.userAppInfo != null && model.userAppInfo.userId > 0) {
                UserAppInfoStorage.saveUserAppInfo(BaseApplication.instance, model.userAppInfo)
            }
            // The as? cast yields null if the route gives no IUserLoginRecord, and the record step
            // is then skipped.
            val recordService = ARouter.getInstance().build("/usersign/LoginRecord").navigation() as? IUserLoginRecord
            recordService?.saveLoginUserInfo(userStorage.userModel, encryptedPwd)
            _linkSuccess.setValue(true)
        }
    }
}
