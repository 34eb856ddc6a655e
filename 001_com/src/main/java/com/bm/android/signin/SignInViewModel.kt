/*
 * Handles sign-in, registration, password reset and third-party login for the sign-in screens, and
 * reports each outcome as Boolean LiveData that the UI observes. Each public method first sets its
 * flags to false, then runs its work in progressRequest's requestWithProgress, with _notFoundUser
 * or a throwaway Any() as the receiver. The account lookup helpers come first, and in non-debug
 * builds they also set the RestServerAPI host, so they must run before the login or register call.
 * A previously signed-in user's data is cleared when userStorage.userId is positive; after login
 * or registration, appOpen.onAppOpen runs and loginSuccess becomes true.
 */
package com.bm.android.signin

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.progressRequest
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.exception.BelvatixException
import cn.belvatix.be.model.oauth2.AccessTokenInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.ActivityStackManager
import com.basic.arouter.getARouterActivityClass
import com.basic.controller.PrimePartnerManager
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.SharePrefsWithCacheUtil
import com.basic.util.UserInfoUtil
import com.bm.android.thermometer.basic.IAppInitializer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bmtools.control.PrivacyManager
import com.bm.android.thermometer.network.RestServerAPI
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.bm.android.thermometer.user2.checkUserExist
import com.bm.android.thermometer.user2.getUserLocation
import com.bm.android.thermometer.user2.loginWithEmail
import com.bm.android.thermometer.user2.loginWithOauth
import com.bm.android.thermometer.user2.loginWithPhone
import com.bm.android.thermometer.user2.registerGuest
import com.bm.android.thermometer.user2.registerWithEmail
import com.bm.android.thermometer.user2.registerWithOauth
import com.bm.android.thermometer.user2.resetEmailPassword
import com.bm.android.thermometer.user2.resetPhonePassword
import com.bm.android.thermometer.user2.sendSmsVerifyCode
import com.orhanobut.logger.Logger
import javax.inject.Inject

/**
 * Gets its dependencies through constructor injection. The account calls are extension functions
 * on userStorage, markManager stores the invite code, and appOpen clears and reopens per-user app
 * state.
 */
class SignInViewModel @Inject
                      constructor(application: Application,
                            private val userStorage: UserStorage,
                            private val markManager: MarkManager,
                            private val appOpen: IAppInitializer) : AndroidViewModel(application) {

    private val TAG = "SignInViewModel"

    // Set true when a lookup finds no account for a login or reset. It is also the receiver of
    // requestWithProgress in the email, phone and register flows.
    private val _notFoundUser = MutableLiveData<Boolean>()
    val notFoundUser: LiveData<Boolean> = _notFoundUser

    // Set true by checkUserExistsByRegister when the email or phone already has an account. No
    // method in this class sets it back to false.
    private val _existedUser = MutableLiveData<Boolean>()
    val existedUser: LiveData<Boolean> = _existedUser

    // Reset to false at the start of verifyEmail, and set true only after resetEmailPassword
    // returns.
    private val _verifyEmailSent = MutableLiveData<Boolean>()
    val verifyEmailSent: LiveData<Boolean> = _verifyEmailSent

    // Reset to false at the start of checkPhoneExist, and set true only when the lookup finds an
    // account for the number.
    private val _verifyPhoneExist = MutableLiveData<Boolean>()
    val verifyPhoneExist: LiveData<Boolean> = _verifyPhoneExist

    // Every login and registration path in this class ends by setting this true, and no method
    // here sets it back.
    private val _loginSuccess = MutableLiveData<Boolean>()
    val loginSuccess: LiveData<Boolean> = _loginSuccess

    // Logs in only when checkUserExists finds the email, passing 0 for country code and phone. If
    // the account is missing, checkUserExists sets notFoundUser and nothing else runs.
    fun loginWithEmail(activity: FragmentActivity, email: String, password: String) {
        _notFoundUser.value = false
        with(progressRequest) {
            _notFoundUser.requestWithProgress {
                if (checkUserExists(0, 0, email)) {
                    // A positive userId means someone is already signed in. That user's data is
                    // cleared before the new login replaces it.
                    if (userStorage.userId > 0) appOpen.clearCurrentUserData()
                    userStorage.loginWithEmail(email, password)
                    appOpen.onAppOpen(activity)
                    _loginSuccess.value = true
                }
            }
        }
    }

    // Same sequence as loginWithEmail, but the account is looked up by country code and phone
    // number with a null email.
    fun loginWithPhone(activity: FragmentActivity, countryCode: Int, phoneNo: Long, password: String) {
        _notFoundUser.value = false
        with(progressRequest) {
            _notFoundUser.requestWithProgress {
                if (checkUserExists(countryCode, phoneNo, null)) {
                    if (userStorage.userId > 0) appOpen.clearCurrentUserData()
                    userStorage.loginWithPhone(countryCode, phoneNo, password)
                    appOpen.onAppOpen(activity)
                    _loginSuccess.value = true
                }
            }
        }
    }

    // Returns whether an account exists, and sets notFoundUser when it does not. Debug builds rely
    // on checkUserExist's HTTP success. Other builds need a nonzero userId from getUserLocation,
    // and its url then becomes the API host. Example: a release lookup that returns userId 0 sets
    // notFoundUser true and returns false without touching the host.
    private suspend fun checkUserExists(countryCode: Int, phoneNo: Long, email: String?): Boolean {
        if (BelvatixNetwork.getInstance().isDebugType(getApplication<Application>())) {
            val response = userStorage.checkUserExist(countryCode, phoneNo, null, null, null, email, null)
            if (!response.isSuccessful) {
                _notFoundUser.value = true
                return false
            }
        } else {
            val response = userStorage.getUserLocation(countryCode, phoneNo, null, null, null, null, email, null)
            if (response.userId == 0) {
                _notFoundUser.value = true
                return false
            }
            // later requests go to the host returned for this user
            RestServerAPI.getInstance().setHost(getApplication<Application>(), response.url)
            Logger.i("user login url ${response.url}")
        }
        return true
    }

    // Works the other way round from checkUserExists: it returns true and sets existedUser when
    // the account is already taken, and it never touches notFoundUser. Release builds first reset
    // the host to the RELEASE host, so a host set by an earlier login lookup is not used for this
    // lookup.
    private suspend fun checkUserExistsByRegister(countryCode: Int, phoneNo: Long, email: String?): Boolean {
        if (BelvatixNetwork.getInstance().isDebugType(getApplication<Application>())) {
            val response = userStorage.checkUserExist(countryCode, phoneNo, null, null, null, email, null)
            if (!response.isSuccessful) {
                return false
            } else {
                _existedUser.value = true
                return true
            }
        } else {
            RestServerAPI.getInstance().setHost(getApplication<Application>(), RestServerAPI.API_HOST.RELEASE.host)
            val response = userStorage.getUserLocation(countryCode, phoneNo, null, null, null, null, email, null)
            if (response.userId != 0) {
                _existedUser.value = true
                return true
            }
        }
        return false
    }

    // Registers only when checkUserExistsByRegister reports that the email is free. The start time
    // is taken before the request, so both the intercept block, which reports a failed sign-up,
    // and the success path measure from the same moment.
    fun registerWithEmail(activity: FragmentActivity, email: String, password: String) {
        _notFoundUser.value = false
        val currentTime = System.currentTimeMillis()
        with(progressRequest) {
            _notFoundUser.requestWithProgress(intercept = {
                registerTimeCost("Email", currentTime, false)
                false
            }) {
                if (!checkUserExistsByRegister(0, 0, email)) {
                    if (userStorage.userId > 0) appOpen.clearCurrentUserData()
                    userStorage.registerWithEmail(email, password)
                    // When PrimePartnerManager reports a partner, the invite code and
                    // profile-completion steps are skipped and app-open runs directly.
                    if (PrimePartnerManager.getInstance().isPartner) {
                        appOpen.onAppOpen(activity)
                        _loginSuccess.value = true
                    } else {
                        // The invite code stored under invite_code is copied into markManager and
                        // then removed from the cached prefs, so a later registration does not
                        // reuse it.
                        val inviteCode = SharePrefsWithCacheUtil.getInstance().getString("invite_code", "")!!
                        markManager.setExtraString(MarkEnum.INVITE_CODE, inviteCode)
                        SharePrefsWithCacheUtil.getInstance().remove("invite_code")
                        ARouter.getInstance().build("/app/completeInfo").navigation()
                        // Once the /app/completeInfo route resolves, its destination class is
                        // passed to finishAllExceptActivity, which keeps that screen while the
                        // other activities on the stack are finished.
                        getARouterActivityClass("/app/completeInfo") { forward ->
                            @Suppress("UNCHECKED_CAST")
                            ActivityStackManager.finishAllExceptActivity(forward.destination as Class<out Activity>)
                        }
                        registerTimeCost("Email", currentTime, true)
                        appOpen.onAppOpen(activity)
                        _loginSuccess.value = true
                    }
                }
            }
        }
    }

    // Starts a password reset for an existing email. Both flags begin false, so each call reports
    // a fresh result.
    fun verifyEmail(email: String) {
        _notFoundUser.value = false
        _verifyEmailSent.value = false
        with(progressRequest) {
            _notFoundUser.requestWithProgress {
                if (checkUserExists(0, 0, email)) {
                    userStorage.resetEmailPassword(email)
                    _verifyEmailSent.value = true
                }
            }
        }
    }

    // Takes the number as text and reports through verifyPhoneExist whether it is already
    // registered. A taken number also sets existedUser through checkUserExistsByRegister.
    fun checkPhoneExist(countryCode: Int, phoneNumber: String) {
        _notFoundUser.value = false
        _verifyPhoneExist.value = false
        with(progressRequest) {
            _notFoundUser.requestWithProgress {
                try {
                    // A phone number that is not numeric makes toLong throw. That exception is
                    // caught here, leaving verifyPhoneExist false. Errors from the lookup go on to
                    // requestWithProgress.
                    if (checkUserExistsByRegister(countryCode, phoneNumber.toLong(), null)) {
                        _verifyPhoneExist.value = true
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Resets the password of an existing phone account with the SMS code, then logs in. The reset
    // call gets the encrypted password, but loginWithPhone gets the plain text. If encryption
    // throws BelvatixException, the block returns before any reset or login, and no flag changes.
    fun verifyPhone(activity: FragmentActivity, countryCode: Int, phoneNumber: Long, password: String, verifyCode: Int) {
        _notFoundUser.value = false
        with(progressRequest) {
            _notFoundUser.requestWithProgress {
                if (checkUserExists(countryCode, phoneNumber, null)) {
                    val aesPassword = try {
                        PasswordUtils.encryptPassword(password)!!
                    } catch (e: BelvatixException) {
                        return@requestWithProgress
                    }
                    userStorage.resetPhonePassword(countryCode, phoneNumber, aesPassword, verifyCode)
                    // The reset comes before the old user is cleared, so if the reset throws, the
                    // current session is not cleared.
                    if (userStorage.userId > 0) appOpen.clearCurrentUserData()
                    userStorage.loginWithPhone(countryCode, phoneNumber, password)
                    appOpen.onAppOpen(activity)
                    _loginSuccess.value = true
                }
            }
        }
    }

    // Asks for an SMS verification code through requestWithNoProgress, with Any() as the receiver.
    // No LiveData changes.
    fun sendSmsCode(countryCode: Int, phoneNo: Long) {
        with(progressRequest) {
            requestWithNoProgress(Any()) {
                userStorage.sendSmsVerifyCode(countryCode, phoneNo)
            }
        }
    }

    // Sends a SignUpTimeCost analytics event whose timeCost is now minus startTime in
    // milliseconds. For example, a start of 1000 and a send at 4500 gives 3500.
    private fun registerTimeCost(signUpMethod: String, startTime: Long, success: Boolean) {
        SensorsDataManager.getInstance().sendEvent("SignUpTimeCost") { json ->
            json.put("signUpMethod", signUpMethod)
            json.put("isSuccess", success)
            json.put("timeCost", System.currentTimeMillis() - startTime)
        }
    }

    // Returns the existing userId for an OAuth id, or 0 when there is none. Debug builds always
    // return 0, so loginWithThird always takes its non-login branch there. The id is sent as
    // googleId on the Google Play channel and as wxId otherwise, and the url of a found user
    // becomes the API host.
    private suspend fun checkUserExistThirdLogin(context: Context, oauthId: String): Int {
        if (BelvatixNetwork.getInstance().isDebugType(context)) {
            return 0
        } else {
            val googleId = if (CommonUtil.isGooglePlayChannel(context)) oauthId else null
            val wxId = if (!CommonUtil.isGooglePlayChannel(context)) oauthId else null
            val response = userStorage.getUserLocation(0, 0, wxId, googleId, null, null, null, null)
            if (response.userId > 0) {
                RestServerAPI.getInstance().setHost(getApplication<Application>(), response.url)
                Logger.i("user login url ${response.url}")
                return response.userId
            }
        }
        return 0
    }

    // Logs in the user that checkUserExistThirdLogin finds for the openId, or registers a new one.
    // Because hasAgree defaults to true, callers that leave it out register straight away.
    fun loginWithThird(activity : FragmentActivity, accessTokenInfo: AccessTokenInfo, hasAgree: Boolean = true) {
        with(progressRequest) {
            Any().requestWithProgress {
                val userId = checkUserExistThirdLogin(activity, accessTokenInfo.openId)
                if (userId > 0) {
                    if (userStorage.userId > 0) appOpen.clearCurrentUserData()
                    userStorage.loginWithOauth(userId, accessTokenInfo)
                    appOpen.onAppOpen(activity)
                    _loginSuccess.value = true
                } else {
                    // When the user has not agreed, nothing is registered. The agreement screen
                    // opens with REQUEST_ACCEPT_AGREEMENT, and registration happens only if this
                    // is called again with hasAgree true.
                    if(!hasAgree) {
                        // The agreement screen receives the OAuth token, and the openId under both
                        // extra_appid and extra_openid. It is started for a result with
                        // REQUEST_ACCEPT_AGREEMENT.
                        ARouter.getInstance()
                            .build("/privacy/agreement")
                            .withString("extra_oauthaccesstoken", accessTokenInfo.oauthAccessToken)
                            .withString("extra_appid", accessTokenInfo.openId)
                            .withString("extra_openid", accessTokenInfo.openId)
                            .withString("privacy_type", "GoogleID")
                            .navigation(activity, PrivacyManager.REQUEST_ACCEPT_AGREEMENT)
                        return@requestWithProgress
                    }
                    val currentTime = System.currentTimeMillis()
                    if (userStorage.userId > 0) appOpen.clearCurrentUserData()
                    userStorage.registerWithOauth(accessTokenInfo)
                    // The openId is stored under google_id or wechat_open_id using the same
                    // channel test that checkUserExistThirdLogin used to pick the lookup field.
                    if (CommonUtil.isGooglePlayChannel(activity)) {
                        SharePrefsBindUserUtil.getInstance().setString("google_id", accessTokenInfo.openId)
                    } else {
                        SharePrefsBindUserUtil.getInstance().setString("wechat_open_id", accessTokenInfo.openId)
                    }
                    if (PrimePartnerManager.getInstance().isPartner) {
                        appOpen.onAppOpen(activity)
                        _loginSuccess.value = true
                    } else {
                        val inviteCode = SharePrefsWithCacheUtil.getInstance().getString("invite_code", "")!!
                        markManager.setExtraString(MarkEnum.INVITE_CODE, inviteCode)
                        SharePrefsWithCacheUtil.getInstance().remove("invite_code")
                        // The analytics method is named after the channel. The start time is taken
                        // after the existence check, so only the registration itself is timed.
                        val method = if (!CommonUtil.isGooglePlayChannel(activity)) "WeixinID" else "GoogleID"
                        registerTimeCost(method, currentTime, true)
                        appOpen.onAppOpen(activity)
                        _loginSuccess.value = true
                    }
                }
            }
        }
    }

    // Registers an anonymous account from a random temporary id. The callback gets false from the
    // intercept block and true after registration on the non-partner path only. The partner path
    // calls onAppOpen without the activity and never invokes the callback.
    fun registerWithGuest(activity: FragmentActivity, callback: ((success: Boolean) -> Unit)?) {
        with(progressRequest) {
            Any().requestWithProgress(intercept = {
                callback?.invoke(false)
                return@requestWithProgress true
            }) {
                val userData = UserInfoUtil.getRandomTemporaryId(activity)
                val currentTime = System.currentTimeMillis()
                if (userStorage.userId > 0) appOpen.clearCurrentUserData()
                userStorage.registerGuest(userData)
                if (PrimePartnerManager.getInstance().isPartner) {
                    appOpen.onAppOpen()
                    _loginSuccess.value = true
                } else {
                    val inviteCode = SharePrefsWithCacheUtil.getInstance().getString("invite_code", "")!!
                    markManager.setExtraString(MarkEnum.INVITE_CODE, inviteCode)
                    SharePrefsWithCacheUtil.getInstance().remove("invite_code")
                    registerTimeCost("Other", currentTime, true)
                    // On this path the callback runs before onAppOpen and before loginSuccess is
                    // set.
                    callback?.invoke(true)
                    appOpen.onAppOpen(activity)
                    _loginSuccess.value = true
                }
            }
        }
    }
}
