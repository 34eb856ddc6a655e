/*
 * Wraps the IUserRestServer requests for account lookup, verification codes, registration, login,
 * passwords, profile and app-info updates, and turns their typed ICallback results into the
 * simpler Callback of a success flag plus a message or body. Results are persisted locally only
 * after the server answers successfully. Password login, token-based login, registration and
 * temporary-user binding all end in saveAuthorization. That method stores the user id and
 * encrypted password, loads the user detail info into UserStorage and UserAppInfoStorage, sends
 * the stored app info back to the server, and then loads the family members before it answers the
 * caller. Shared state lives in the injected UserStorage, UserAppInfoStorage,
 * AuthorizationManager, the host held by RestServerAPI, and a private preferences file named by
 * USER_BUSINESS.
 */
package com.bm.android.thermometer.user2

import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.exception.BelvatixException
import cn.belvatix.be.model.AppTheme
import cn.belvatix.be.model.CreateUserResult
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.EmailVerifyRequest
import cn.belvatix.be.model.FamilyMember
import cn.belvatix.be.model.GetUserLocationResult
import cn.belvatix.be.model.LogType
import cn.belvatix.be.model.LoginRequest
import cn.belvatix.be.model.RegistrationLog
import cn.belvatix.be.model.ResetPasswordRequest
import cn.belvatix.be.model.ServiceAccessToken
import cn.belvatix.be.model.SmsVerifyInfo
import cn.belvatix.be.model.TemporaryUserBindRequest
import cn.belvatix.be.model.UpdatePasswordRequest
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAndPartnerInfo
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserDetailInfo
import cn.belvatix.be.model.UserLogUploadInfo
import cn.belvatix.be.model.kol.KolExchangeExperienceCodeRecord

import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.Callback
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.RestServerAPI
import com.bm.android.thermometer.network.basic.AuthorizationManager
import com.bm.android.thermometer.user2.network.IUserRestServer
import com.bm.android.thermometer.user2.network.UserRestServerImpl
import com.orhanobut.logger.Logger

import java.util.TimeZone

import javax.inject.Inject

/**
 * The injected UserStorage supplies the current userId and phoneNo read by several methods, and it
 * receives saved users, family members and per-device-type flags.
 */
class UserServerImpl @Inject constructor(val userStorage: UserStorage) : UserServer {

    /**
     * Built here with its constructor rather than injected, so each instance of this class sends
     * its requests through its own UserRestServerImpl.
     */
    private val userRestServer: IUserRestServer = UserRestServerImpl()

    /**
     * Only the numeric code is wrapped in SmsVerifyInfo, and cb is handed straight to the rest
     * layer, so the caller sees the raw response without any message mapping.
     */
    override fun checkPhoneCode(context: Context, host: String, countryCode: Int, phoneNo: Long, code: Int, cb: ICallback<Void?>) {
        val smsVerifyInfo = SmsVerifyInfo()
        smsVerifyInfo.verifyCode = code
        userRestServer.checkSmsVerifyCode(context, host, countryCode, phoneNo, smsVerifyInfo, cb)
    }

    override fun sendPhoneVerifyCode(context: Context, host: String?, countryCode: Int, phone: Long, cb: Callback) {
        // Adapter used throughout this class: success becomes response.isSuccessful and the
        // message becomes response.message, while a transport failure becomes false with the
        // throwable's message.
        val callback = object : ICallback<Void> {
            override fun onResponse(body: Void?, response: Response) {
                cb.doCallback(response.isSuccessful, response.message)
            }

            override fun onFailure(t: Throwable) {
                cb.doCallback(false, t.message)
            }
        }
        userRestServer.sendSmsVerifyCode(context, host, countryCode, phone, callback)
    }

    override fun validateEmailLinked(context: Context, email: String, cb: Callback) {
        val emailVerifyRequest = EmailVerifyRequest()
        emailVerifyRequest.email = email
        // The source field is set only when CommonUtil.isEayAtHome is true, and otherwise keeps
        // whatever default EmailVerifyRequest has; resetPhonePassword and resetEmailPassword use
        // the same rule.
        if (CommonUtil.isEayAtHome(context)) {
            emailVerifyRequest.source = User.Source.EASY_AT_HOME.value
        }
        val callback = object : ICallback<Void> {
            override fun onResponse(body: Void?, response: Response) {
                cb.doCallback(response.isSuccessful, response.message)
            }

            override fun onFailure(t: Throwable) {
                cb.doCallback(false, t.message)
            }
        }
        userRestServer.sendValidateEmailLinked(context, emailVerifyRequest, callback)
    }

    /**
     * A non-empty email takes precedence and is looked up with country code and phone set to 0.
     * For example, email "" with countryCode 1 and phone 5550100 gives a phone lookup, while any
     * non-empty email ignores the phone that was passed.
     */
    override fun doesUserExist(context: Context, countryCode: Int, phone: Long, email: String, cb: ICallback<Void?>) {
        if (TextUtils.isEmpty(email)) {
            checkUserExist(context, countryCode, phone, null, null, null, null, null, cb)
        } else {
            checkUserExist(context, 0, 0, null, null, null, email, null, cb)
        }
    }

    /**
     * The arguments are positional in the order countryCode, phoneNo, weixinId, weiboId, qqId,
     * email, temporaryId, so callers pass null in every identifier slot they are not searching by.
     */
    private fun checkUserExist(context: Context?, countryCode: Int, phoneNo: Long, weixinId: String?, weiboId: String?, qqId: String?, email: String?, temporaryId: String?, cb: ICallback<Void?>?) {
        userRestServer.checkUserExist(context, countryCode, phoneNo, weixinId, weiboId, qqId, email, temporaryId, cb)
    }

    /**
     * The same temporaryId value goes into a different positional slot by case. Guest mode uses
     * the last identifier slot, a build where isGooglePlayChannel is false uses the first string
     * slot, and the Google Play channel uses the second; country code and phone are 0 in all three
     * cases.
     */
    override fun getUserLocation(context: Context, temporaryId: String, isGuestMode: Boolean, cb: ICallback<GetUserLocationResult?>) {
        if (isGuestMode) {
            userRestServer.getUserLocation(context, 0, 0, null, null, null, null, null, temporaryId, cb)
        } else {
            if (!CommonUtil.isGooglePlayChannel(context)) {
                userRestServer.getUserLocation(context, 0, 0, temporaryId, null, null, null, null, null, cb)
            } else {
                userRestServer.getUserLocation(context, 0, 0, null, temporaryId, null, null, null, null, cb)
            }
        }
    }

    /**
     * The email goes into the fifth of the six identifier slots, and the other five are null.
     */
    override fun getUserLocation(context: Context, countryCode: Int, phoneNo: Long, email: String, cb: ICallback<GetUserLocationResult?>) {
        userRestServer.getUserLocation(context, countryCode, phoneNo, null, null, null, null, email, null, cb)
    }

    /**
     * Caches per-email results in the USER_BUSINESS preferences file with the email itself as the
     * key. Only a cached true skips the network; a stored false or a missing key causes a new
     * check.
     */
    override fun validateEmailState(context: Context, email: String, cb: Callback) {
        val sp = context.getSharedPreferences(USER_BUSINESS, Context.MODE_PRIVATE)
        val exist = sp.getBoolean(email, false)
        if (exist && cb != null) {
            cb.doCallback(true, null)
            return
        }
        val callback = object : ICallback<Void> {
            override fun onResponse(body: Void?, response: Response) {
                // The result is written before the null check, so the cache is updated even when
                // no callback is given. A transport failure writes nothing, so the previous cached
                // value stays.
                sp.edit().putBoolean(email, response.isSuccessful).apply()
                if (cb == null) {
                    return
                }
                cb.doCallback(response.isSuccessful, response.message)
            }

            override fun onFailure(t: Throwable) {
                if (cb == null) {
                    return
                }
                cb.doCallback(false, t.message)
            }
        }
        userRestServer.checkValidateEmail(context, email, callback)
    }



    /**
     * The user is stored only on a successful response, but the caller receives the body and
     * response in both cases.
     */
    override fun getUserInfoFromService(context: Context, callback: ICallback<User>) {
        val cb = object : ICallback<User> {
            override fun onResponse(body: User?, response: Response) {
                if (response.isSuccessful) {
                    saveUser(context, body)
                }
                callback.onResponse(body, response)
            }

            override fun onFailure(t: Throwable) {
                callback.onFailure(t)
            }

        }
        userRestServer.getUser(context, cb)
    }

    /**
     * The user must be non-null, because the !! throws NullPointerException when a successful
     * response carries no body. The country is saved after the user, taken from that same object.
     */
    private fun saveUser(context: Context?, user: User?) {
        userStorage.saveUser(user!!)
        LanguageManager.saveCountry(context, user.country)
    }

    /**
     * Fetches the full detail info but passes on only its nested user. It is stored through
     * PrimePartnerManager as the master user, not in UserStorage, and a failed response is passed
     * on with a null body.
     */
    override fun getMasterUserInfoFromService(context: Context, callback: ICallback<User>) {
        val cb = object : ICallback<UserDetailInfo> {
            override fun onResponse(body: UserDetailInfo?, response: Response) {
                if (response.isSuccessful) {
                    Log.d(
                        "MasterUserLog",
                        "保存了 master user"
                    )
                    PrimePartnerManager.getInstance().saveMasterUser(body!!.user)
                    callback.onResponse(body.user, response)
                } else {
                    callback.onResponse(null, response)
                }

            }

            override fun onFailure(t: Throwable) {
                callback.onFailure(t)
            }

        }
        userRestServer.getMasterUserDetailInfo(context, cb)

    }

    /**
     * Puts a single space in all three push registration ids of the stored app info for the
     * current user and theme. It uploads them only when that info has a non-zero userId, and the
     * empty lambda discards the result.
     */
    override fun clearIMToken(context: Context, themeType: Int) {
        val userAppInfo =
            UserAppInfoStorage.getUserAppInfo(context, userStorage.userId, themeType)
        userAppInfo.fcmRegId = " "
        userAppInfo.xiaomiRegId = " "
        userAppInfo.jiguangRegId = " "
        if (userAppInfo.userId != 0) {
            updateUserAppInfo(context, userStorage.userId, userAppInfo) { _, _ -> }
        }
    }

    /**
     * A userId of 0 is reported as failure with the message "userId 0" and no request is sent.
     */
    override fun updateUserAppInfo(context: Context, userId: Int, userAppInfo: UserAppInfo, cb: Callback?) {
        Logger.i("update userAppInfo : $userAppInfo")
        if (userId == 0) {
            cb?.doCallback(false, "userId 0")
            return
        }
        // A single space is not empty for TextUtils.isEmpty. So when both ids are filled, for
        // example fcmRegId "abc" and jiguangRegId "xyz", jiguangRegId is replaced by " " and only
        // the fcm id keeps a real value.
        if (!TextUtils.isEmpty(userAppInfo.fcmRegId) && !TextUtils.isEmpty(userAppInfo.jiguangRegId)) {
            userAppInfo.jiguangRegId = " "
        }

        // xiaomiRegId is replaced on every upload, whatever value the caller put in it.
        userAppInfo.xiaomiRegId = " "
        val callback = object : ICallback<Void> {
            override fun onResponse(body: Void?, response: Response) {
                if (response.isSuccessful) {
                    // The app info and its appVersion, as the server version, are written to local
                    // storage only after the server accepts the upload.
                    UserAppInfoStorage.saveUserAppInfo(context, userAppInfo)
                    UserAppInfoStorage.setServerVersion(
                        context,
                        userAppInfo.appVersion
                    )
                    cb?.doCallback(true, response.message)
                } else {
                    cb?.doCallback(false, response.message)
                }
            }

            override fun onFailure(t: Throwable) {
                cb?.doCallback(false, t.message)
            }
        }
        userRestServer.updateUserAppInfo(context, userId, userAppInfo, callback)
    }

    /**
     * Loads the stored app info for the current user and theme and uploads it without a callback,
     * so the outcome is not reported.
     */
    override fun updateUserAppInfo(context: Context, themeType: Int) {
        val userAppInfo =
            UserAppInfoStorage.getUserAppInfo(context, userStorage.userId, themeType)
        updateUserAppInfo(context, userStorage.userId, userAppInfo, null)
    }

    /**
     * Picks the temporaryId in priority order: the stored wechat_open_id, then the stored
     * google_id, and the instance ID only when both are empty. It sends a User with only that
     * field set and no callback.
     */
    override fun updateTemporaryId(context: Context) {
        val user = User()

        val weChatOpenId: String? = SharePrefsBindUserUtil.getInstance().getString("wechat_open_id", "")
        val googleId: String? = SharePrefsBindUserUtil.getInstance().getString("google_id", "")
        if(!TextUtils.isEmpty(weChatOpenId)){
            user.temporaryId = weChatOpenId
        }else if(!TextUtils.isEmpty(googleId)){
            user.temporaryId = googleId
        }else{
            user.temporaryId = CommonUtil.getInstanceID(context)
        }
        updateUserInfo(context!!, user, null)
    }

    /**
     * There are two paths. When a local user exists, updateUser is called and the passed user is
     * merged into userStorage on success. When none exists, updateUserUnLoad is called and nothing
     * is written locally.
     */
    override fun updateUserInfo(context: Context, user: User, cb: Callback?) {
        if (user == null) {
            cb?.doCallback(false, null)
            return
        }
        // Read before the request is sent, so the flag adjustment below uses the stored user as it
        // is at call time.
        val localUser = userStorage.userModel
        val callback = object : ICallback<Void> {
            override fun onResponse(body: Void?, response: Response) {
                if(response.isSuccessful){
                    userStorage.updateUser(user)
                }
                cb?.doCallback(response.isSuccessful, response.message)
            }

            override fun onFailure(t: Throwable) {
                cb?.doCallback(false, t.message)
            }
        }
        if (localUser != null) {
            // clear the new-app-user flag when the local user still carries it
            if (localUser.flag and User.Flag.NEW_FEMOMETER_APP_USER.value == User.Flag.NEW_FEMOMETER_APP_USER.value) {
                // This overwrites whatever flag the passed user carried. For example, a local flag
                // of 0b101 with the new-user bit 0b100 sends 0b001.
                user.flag  = (localUser.flag xor User.Flag.NEW_FEMOMETER_APP_USER.value)
            }
            userRestServer.updateUser(context, user, callback)
        } else {
            userRestServer.updateUserUnLoad(context, user, object : ICallback<Void> {
                override fun onResponse(body: Void?, response: Response) {
                    cb?.doCallback(response.isSuccessful, response.message)
                }

                override fun onFailure(t: Throwable) {
                    cb?.doCallback(false, t.message)
                }
            })
        }
    }

    /**
     * On success, the stored flag is re-read and ORed with the new bits. For example, a stored
     * 0b0010 and flag 0b0100 give 0b0110, so earlier bits are kept.
     */
    override fun putUserAppInfoFlag(context: Context, themeType: Int, flag: Int, all: Boolean, cb: Callback) {
        Logger.i("update userAppInfo flag : $flag")
        val callback = object : ICallback<Void> {
            override fun onResponse(body: Void?, response: Response) {
                if (response.isSuccessful) {
                    val userAppInfo = UserAppInfoStorage.getUserAppInfo(
                        context,
                        userStorage.userId,
                        themeType
                    )
                    userAppInfo.flag = userAppInfo.flag or flag
                    UserAppInfoStorage.saveUserAppInfo(context, userAppInfo)
                    cb.doCallback(true, response.message)
                } else {
                    cb.doCallback(false, response.message)
                }
            }

            override fun onFailure(t: Throwable) {
                cb.doCallback(false, t.message)
            }
        }
        userRestServer.putUserAppInfoFlag(context, userStorage.userId, flag, all, callback)
    }

    /**
     * Sends the same request as putUserAppInfoFlag, but on success it replaces the stored flag
     * instead of ORing it. For example, a stored 0b0010 and flag 0b0100 give 0b0100.
     */
    override fun saveUserAppInfoFlag(context: Context, themeType: Int, flag: Int, all: Boolean, cb: Callback) {
        val callback = object : ICallback<Void> {
            override fun onResponse(body: Void?, response: Response) {
                if (response.isSuccessful) {
                    val userAppInfo = UserAppInfoStorage.getUserAppInfo(context, userStorage.userId, themeType)
                    userAppInfo.flag = flag
                    UserAppInfoStorage.saveUserAppInfo(context, userAppInfo)
                    cb.doCallback(true, response.message)
                } else {
                    cb.doCallback(false, response.message)
                }
            }

            override fun onFailure(t: Throwable) {
                cb.doCallback(false, t.message)
            }
        }
        userRestServer.putUserAppInfoFlag(context, userStorage.userId, flag, all, callback)
    }

    /**
     * The password is encrypted before the request is built. If encryption throws
     * BelvatixException, the caller gets the localized failure message and no request is sent.
     */
    override fun resetPhonePassword(context: Context, host: String, countryCode: Int, phoneNumber: Long, password: String, verifyCode: Int, cb: Callback) {
        val resetPasswordRequest = ResetPasswordRequest()
        resetPasswordRequest.countryCode = countryCode
        resetPasswordRequest.phoneNo = phoneNumber
        resetPasswordRequest.verifyCode = verifyCode
        try {
            resetPasswordRequest.password = PasswordUtils.encryptPassword(password)
        } catch (e: BelvatixException) {
            cb.doCallback(false, context.getString(R.string.common_password_fail))
            return
        }

        if (CommonUtil.isEayAtHome(context)) {
            resetPasswordRequest.source = User.Source.EASY_AT_HOME.value
        }
        val callback = object : ICallback<Void> {
            override fun onResponse(body: Void?, response: Response) {
                cb.doCallback(response.isSuccessful, response.message)
            }

            override fun onFailure(t: Throwable) {
                cb.doCallback(false, t.message)
            }
        }
        userRestServer.resetPhonePassword(context, host, resetPasswordRequest, callback)
    }

    /**
     * No password is sent here; the request carries only the email and the optional source tag.
     */
    override fun resetEmailPassword(context: Context, host: String, email: String, cb: Callback) {
        val resetPasswordRequest = ResetPasswordRequest()
        resetPasswordRequest.email = email
        if (CommonUtil.isEayAtHome(context)) {
            resetPasswordRequest.source = User.Source.EASY_AT_HOME.value
        }
        val callback = object : ICallback<Void> {
            override fun onResponse(body: Void?, response: Response) {
                cb.doCallback(response.isSuccessful, response.message)
            }

            override fun onFailure(t: Throwable) {
                cb.doCallback(false, t.message)
            }
        }
        userRestServer.resetEmailPassword(context, host, resetPasswordRequest, callback)
    }

    /**
     * The encrypted value, not the plain password, is what loginWithEncryptPassword later hands to
     * saveAuthorization to store.
     */
    override fun login(context: Context, countryCode: Int, phone: Long, email: String, temporaryId: String, password: String, host: String, cb: Callback) {
        var encryptedPassword = ""
        try {
            encryptedPassword = PasswordUtils.encryptPassword(password)
        } catch (e: BelvatixException) {
            cb.doCallback(false, context.getString(R.string.common_password_fail))
            return
        }
        loginWithEncryptPassword(context,countryCode,phone,email, temporaryId, encryptedPassword, host, cb)
    }

    override fun loginWithEncryptPassword(context: Context, countryCode: Int, phone: Long, email: String, temporaryId: String, encryptPassword: String, host: String, cb: Callback) {
        // Rejects an empty or null encrypted password locally, so callers that pass a stored
        // encrypted value fail before any network call when nothing is stored.
        if (encryptPassword.isNullOrEmpty()) {
            cb.doCallback(false, context.getString(R.string.common_password_fail))
            return
        }
        // countryCode is always set. Email and temporaryId are set only when non-empty; otherwise
        // the request keeps its defaults.
        val loginRequest = LoginRequest(phone, encryptPassword)
        loginRequest.countryCode = countryCode

        if(!TextUtils.isEmpty(email)){
            loginRequest.email = email
        }
        if(!TextUtils.isEmpty(temporaryId)){
            loginRequest.temporaryId = temporaryId
        }

        val callback = object : ICallback<User> {
            override fun onResponse(body: User?, response: Response) {
                // Any failed response or missing body is reported with one generic invalid-account
                // message, and the server's own message is dropped.
                if (body == null || !response.isSuccessful) {
                    cb.doCallback(false, context.getString(R.string.common_Invalid_account_password))
                    return
                }
                // The host is switched only after the login succeeds, so later requests go to the
                // host that accepted it.
                RestServerAPI.getInstance().setHost(context, host)

                // Partner users get the Purple theme and all others Pink. This value picks which
                // stored UserAppInfo saveAuthorization loads and uploads.
                val themeType =
                    if (PrimePartnerManager.getInstance().isPartner) AppTheme.ThemeType.Purple.value else AppTheme.ThemeType.Pink.value
                saveAuthorization(context, body.id, themeType, encryptPassword, cb)
            }

            override fun onFailure(t: Throwable) {
                cb.doCallback(false, t.message)
            }
        }
        userRestServer.login(context, loginRequest, host, callback)
    }



    /**
     * Logs in with a token in two steps. The third-party access token is first exchanged for a
     * service token, and that token is then used by loginByServiceAccessToken. A failure at either
     * step ends the flow with the server or throwable message.
     */
    override fun loginThird(context: Context, userId: Int, pwd: String, accessToken: String, openId: String, appId: String, provider: String, host: String, cb: Callback) {
        val callback = object : ICallback<ServiceAccessToken> {
            override fun onResponse(body: ServiceAccessToken?, response: Response) {
                if (body == null || !response.isSuccessful) {
                    if (cb != null) {
                        cb.doCallback(false, response.message)
                    }
                    return
                }
                val token = body.token
                loginByServiceAccessToken(context,userId,  pwd, token,host, cb)
            }

            override fun onFailure(t: Throwable) {
                if (cb != null) {
                    cb.doCallback(false, t.message)
                }
            }
        }
        userRestServer.getServiceAccessToken(context, appId, accessToken, provider, openId,host, callback)
    }

    /**
     * On success it sets the host, stores the service token and switches AuthorizationManager to
     * OAuth2, in that order, before saveAuthorization. A null or empty pwd leaves the stored
     * encrypted password unchanged.
     */
    private fun loginByServiceAccessToken(context: Context, userId: Int, pwd: String?, token: String ,host: String?, cb: Callback?) {
        val callback = object : ICallback<User> {
            override fun onResponse(body: User?, response: Response) {
                if (body == null || !response.isSuccessful) {
                    if (cb != null) {
                        cb.doCallback(false, response.message)
                    }
                    return
                }
                RestServerAPI.getInstance().setHost(context, host)

                AuthorizationManager.getInstance(context).setServiceAccessToken(context, token)
                AuthorizationManager.getInstance(context).setOAuth2(context)

                val themeType =
                    if (PrimePartnerManager.getInstance().isPartner) AppTheme.ThemeType.Purple.value else AppTheme.ThemeType.Pink.value
                saveAuthorization(context, body.id, themeType, pwd, cb)
            }

            override fun onFailure(t: Throwable?) {
                if (cb != null) {
                    cb.doCallback(false, t?.message)
                }
            }

        }
        userRestServer.getUserByServiceAccessToken(context, userId, token,host, callback)
    }

    /**
     * The user id and, when non-empty, the password are stored before the detail request is sent.
     * If the detail request fails or errors, the caller is told, the user is logged out, and the
     * phone identity is reset on the server when a phone number is still stored.
     */
    internal fun saveAuthorization(context: Context, userId: Int, themeType: Int, password: String?, cb: Callback?) {
        AuthorizationManager.getInstance(context).setUserId(context, userId)
        if (!TextUtils.isEmpty(password)) {
            AuthorizationManager.getInstance(context).setEncrypt(context, password)
        }
        getUserDetailInfoFromService(context, object : ICallback<UserDetailInfo?> {
            override fun onResponse(body: UserDetailInfo?, response: Response) {
                if (response.isSuccessful) {
                    val userAppInfo = UserAppInfoStorage.getUserAppInfo(context, userId, themeType)
                    // This local userId shadows the parameter. It now holds the stored id that
                    // saveUser wrote while getUserDetailInfoFromService handled the response,
                    // while the line above still uses the parameter.
                    val userId = userStorage.userId

                    // The caller's cb runs only when the family-member fetch finishes, whatever
                    // the app-info upload returned. If the stored userId is 0, the upload fails at
                    // once and the family fetch still runs.
                    updateUserAppInfo(context, userId, userAppInfo) { success, msg ->
                        getFamilyMembersFromServer(context, cb)
                    }
                    val user = User()

                    // When the stored app info has a weixinId or googleId, the server-side
                    // temporaryId is reset to this install's instance ID, with no callback.
                    if (!TextUtils.isEmpty(userAppInfo.weixinId) || !TextUtils.isEmpty(userAppInfo.googleId)) {
                        user.temporaryId = CommonUtil.getInstanceID(context)
                        updateUserInfo(context, user, null)
                    }

                } else {
                    if (cb != null) {
                        cb.doCallback(false, response.message)
                    }
                    userStorage.logout()
                    // phoneNo is read after logout, and the update sends a User holding only a
                    // single-space phoneId and that number.
                    if (userStorage.phoneNo > 0) {
                        val user = User()
                        user.phoneId = " "
                        user.phoneNo = userStorage.phoneNo
                        updateUserInfo(context, user, null)
                    }
                }
            }

            override fun onFailure(t: Throwable) {
                if (cb != null) {
                    cb.doCallback(false, t.message)
                }
                userStorage.logout()
                if (userStorage.phoneNo > 0) {
                    val user = User()
                    user.phoneId = " "
                    user.phoneNo = userStorage.phoneNo
                    updateUserInfo(context, user, null)
                }
            }
        })
    }



    /**
     * Saves each non-null member one at a time and does not clear existing ones here. The caller
     * receives response.isSuccessful even when the body is null and nothing was saved.
     */
    internal fun getFamilyMembersFromServer(context: Context, cb: Callback?) {
        val callback = object : ICallback<List<FamilyMember>> {
            override fun onResponse(body: List<FamilyMember>?, response: Response) {
                if (response.isSuccessful && body != null) {
                    for (member in body) {
                        if (member == null) {
                            continue
                        }
                        userStorage.saveFamilyMember(member)
                    }
                }
                cb?.doCallback(response.isSuccessful, response.message)
            }

            override fun onFailure(t: Throwable) {
                cb?.doCallback(false, t.message)
            }
        }

        userRestServer.getFamilyMemberList(context, callback)
    }

    /**
     * The only registration entry point that sets isGuestMode. The email is empty and phone,
     * country code and verify code are 0, so register takes its temporary-identity branch.
     */
    override fun registerGuest(context: Context, isGuestMode: Boolean, temporaryId: String, password: String, userUrl: String, callback: Callback) {
        register(context, "", temporaryId, 0, password, 0, 0, userUrl, callback, isGuestMode)
    }

    override fun registerEmail(context: Context, email: String, password: String, userUrl: String, cb: Callback) {
        register(context, email, "", 0, password, 0, 0, userUrl, cb)
    }

    override fun registerPhone(context: Context, phone: Long, password: String, countryCode: Int, verifyCode: Int, userUrl: String, cb: Callback) {
        register(context, "", "", phone, password, countryCode, verifyCode, userUrl, cb)
    }

    /**
     * The identity comes from the first case that applies: a phone above 0, then a non-empty
     * email, and otherwise a temporary or third-party id. Encryption failure ends the call with
     * the localized message before any user is built.
     */
    private fun register(context: Context, email: String?, temporaryId: String?, phone: Long, password: String?, countryCode: Int, verifyCode: Int, userUrl: String?, cb: Callback, isGuestMode: Boolean = false) {
        val encryptedPassword: String
        try {
            encryptedPassword = PasswordUtils.encryptPassword(password)
        } catch (e: BelvatixException) {
            cb.doCallback(false, context.getString(R.string.common_password_fail))
            return
        }

        val user = User()

        if (phone > 0) {
            user.phoneNo = phone
        } else if (!TextUtils.isEmpty(email)) {
            // For example, if randomInt(9) returned 3 and then 7, phoneNo would become -(3 ×
            // 1000000000 + 7) = -3000000007.
            user.email = email
            // email accounts get a random negative placeholder phone number
            user.phoneNo = -(CommonUtil.randomInt(9) * Math.pow(10.0, 9.0).toLong() + CommonUtil.randomInt(9))
        } else {
            // Without phone or email the user is flagged UNSET_CIRCLE_INFO. In guest mode the
            // given id becomes temporaryId. Otherwise temporaryId is the instance ID and the given
            // id is stored as googleId on the Google Play channel and as weixinId elsewhere.
            user.flag = User.Flag.UNSET_CIRCLE_INFO.value
            if(isGuestMode){
                user.temporaryId = temporaryId
            }else{
                user.temporaryId = CommonUtil.getInstanceID(context)
                if(CommonUtil.isGooglePlayChannel(context)){
                    user.googleId = temporaryId
                }else{
                    user.weixinId = temporaryId
                }
            }

        }
        // These fields are set for every identity. The email and guest entry points pass 0 for
        // countryCode and verifyCode.
        user.countryCode = countryCode
        user.verifyCode = verifyCode
        user.password = encryptedPassword
        user.createTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        user.registerTimezone = TimeZone.getDefault().id
        user.nickname = context.getString(R.string.default_user_name)
        user.phoneId = CommonUtil.getInstanceID(context)

        // The refer code is sent only when present, and it is cleared locally only after a
        // successful registration.
        val referCode = CommonUtil.getReferCode()
        if (!TextUtils.isEmpty(referCode)) {
            user.referCode = referCode
        }
        if(!TextUtils.isEmpty(userStorage.invitationCode)){
            user.invitationCode = userStorage.invitationCode
        }

        val callback = object : ICallback<CreateUserResult> {
            override fun onResponse(body: CreateUserResult?, response: Response) {
                // On success the host is switched to userUrl before saveAuthorization runs with
                // the new userId and the encrypted password, so the rest of the login flow uses
                // that host.
                if (response.isSuccessful && body != null) {
                    CommonUtil.clearReferCodeLocal()
                    RestServerAPI.getInstance().setHost(context, userUrl)
                    val themeType = if (PrimePartnerManager.getInstance().isPartner) AppTheme.ThemeType.Purple.value else AppTheme.ThemeType.Pink.value
                    saveAuthorization(context, body.userId, themeType, encryptedPassword, cb)
                } else {
                    // This branch also runs when the response succeeded but the body is null; the
                    // caller then gets true and saveAuthorization does not run.
                    cb.doCallback(response.isSuccessful, response.message)
                }
            }

            override fun onFailure(t: Throwable) {
                cb.doCallback(false, t.message)
            }
        }

        userRestServer.createUser(context, user, userUrl, callback)
    }

    /**
     * Both passwords go into the request as given, with no encryption here. A 400 status is
     * reported as an incorrect old password, and on other successes newPassword is stored with
     * setEncrypt.
     */
    override fun changePassword(context: Context, oldPassword: String?, newPassword: String?, cb: Callback) {
        val request = UpdatePasswordRequest(oldPassword, newPassword)
        val callback = object : ICallback<Void> {
            override fun onResponse(body: Void?, response: Response) {
                if (response.code == 400) {
                    cb.doCallback(false, context.getString(R.string.remind_old_password_incorrect))
                } else {
                    if (response.isSuccessful && !TextUtils.isEmpty(newPassword)) {
                        AuthorizationManager.getInstance(context).setEncrypt(context, newPassword)
                    }
                    cb.doCallback(response.isSuccessful, response.message)
                }
            }

            override fun onFailure(t: Throwable) {
                cb.doCallback(false, t.message)
            }
        }
        userRestServer.changePassword(context, request, callback)
    }

    /**
     * On success it saves the user, and it saves the app info only when its userId is above 0. It
     * then sets every device type's flag to false and marks true only the types in body.devices;
     * for example, one device of a single type leaves only that type true. The caller receives the
     * body and response in every case.
     */
    override fun getUserDetailInfoFromService(context: Context, cb: ICallback<UserDetailInfo?>) {
        val callback = object : ICallback<UserDetailInfo> {
            override fun onResponse(body: UserDetailInfo?, response: Response) {
                if (response.isSuccessful && body != null) {
                    saveUser(context, body.user)
                    if (body.userAppInfo != null) {
                        if (body.userAppInfo.userId > 0) {
                            UserAppInfoStorage.saveUserAppInfo(context, body.userAppInfo!!)
                            UserAppInfoStorage.setServerVersion(context,
                                    body.userAppInfo!!.appVersion)
                        }
                    }
                    for (type in DeviceType.values()) {
                        userStorage.saveIsDeviceUser(type, false)
                    }

                    if (body.devices != null && !body.devices.isEmpty()) {
                        for (device in body.devices!!) {
                            val type = DeviceType.fromValue(device.deviceType)
                            userStorage.saveIsDeviceUser(type, true)
                        }
                    }
                }
                cb.onResponse(body, response)
            }

            override fun onFailure(t: Throwable) {
                cb.onFailure(t)
            }
        }
        userRestServer.getUserDetailInfo(context, callback)
    }

    /**
     * request.password is replaced in place by its encrypted form, which is what saveAuthorization
     * later stores. If encryption fails, a toast is shown and the callback is never called.
     */
    override fun bindTemporaryUser(context: Context, themeType: Int, request: TemporaryUserBindRequest, callback: Callback) {
        try {
            request.password = PasswordUtils.encryptPassword(request.password)
        } catch (e: BelvatixException) {
            ToastManager.showToastShort(context,R.string.common_password_fail)
            return
        }
        // Captured before the request, so saveAuthorization uses the user id as it was when the
        // bind started.
        val userId = userStorage.userId
        val bindCallback = object : ICallback<Void> {
            override fun onResponse(body: Void?, response: Response) {
                if (response.isSuccessful) {
                    saveAuthorization(context!!, userId, themeType, request.password, callback)
                } else {
                    // Here the second argument is the Response object itself, not its message as
                    // in the other failure paths.
                    callback?.doCallback(false, response)
                }
            }

            override fun onFailure(t: Throwable) {
                callback?.doCallback(false, t.message)
            }
        }
        userRestServer.bindTemporaryUser(context, userId, request, bindCallback)
    }

    /**
     * Passes the server result through unchanged; no local user or authorization state is cleared
     * here.
     */
    override fun deleteAccount(context: Context, userId: Int, callback: Callback) {
        val cb = object : ICallback<Void> {
            override fun onResponse(body: Void?, response: Response) {
                callback.doCallback(response.isSuccessful, response.message)
            }

            override fun onFailure(t: Throwable) {
                callback.doCallback(false, t.message)
            }

        }
        userRestServer.deleteAccount(context, userId, true, cb)

    }

    /**
     * On success the UserLogUploadInfo body, possibly null, is the second argument. Both failure
     * paths pass null, so the caller gets no message.
     */
    override fun getUploadLogToken(context: Context, userId: Int, logType: LogType, cb: Callback) {
        val callback = object : ICallback<UserLogUploadInfo> {
            override fun onResponse(body: UserLogUploadInfo?, response: Response) {
                if (response.isSuccessful) {
                    cb.doCallback(true, body)
                } else {
                    cb.doCallback(false, null)
                }
            }

            override fun onFailure(t: Throwable) {
                cb.doCallback(false, null)
            }
        }
        userRestServer.getUploadLogToken(context, userId, logType, callback)
    }


    /**
     * Direct pass-through; the caller's ICallback receives the raw typed response.
     */
    override fun getAppThemeList(context: Context, userId: Int, platformType: Int, appVersion: String, callback: ICallback<List<AppTheme>?>?) {
        userRestServer.getAppThemeList(context, userId, platformType, appVersion, callback)
    }

    /**
     * A guest is looked up only by temporaryId in the last identifier slot, with country code and
     * phone 0.
     */
    override fun doseGuestUserExist(context: Context, temporaryId: String, cb: ICallback<Void?>) {
        checkUserExist(context,0,0,null,null,null,null, temporaryId,cb)
    }

    /**
     * This and the following methods forward straight to the rest layer without local storage or
     * message mapping.
     */
    override fun getUserContinueLoginDays(context: Context, userId: Int, cb: ICallback<RegistrationLog?>) {
        userRestServer.getUserContinueLoginDays(context,userId,cb)
    }

    override fun getUserPartnerInfo(context: Context, userId: Int, cb: ICallback<UserAndPartnerInfo?>) {
        userRestServer.getUserPartnerInfo(context,userId,cb)
    }

    override fun checkInvitationCode(context: Context, invitationCode: String, cb: ICallback<Void?>) {
        userRestServer.checkInvitationCode(context,invitationCode,cb)
    }

    override fun getKolGoods(context: Context, userId: Int, cb: ICallback<KolExchangeExperienceCodeRecord>) {
        userRestServer.getKolGoods(context,userId,cb)
    }

    companion object {
        /**
         * Name of the private preferences file that validateEmailState uses to cache each email's
         * check result under the email as key.
         */
        val USER_BUSINESS = "user_business"
    }
}
