package com.bm.android.thermometer.basic.user

import android.content.Context

import cn.belvatix.be.model.AppTheme
import cn.belvatix.be.model.GetUserLocationResult
import cn.belvatix.be.model.LogType
import cn.belvatix.be.model.RegistrationLog
import cn.belvatix.be.model.TemporaryUserBindRequest
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAndPartnerInfo
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserDetailInfo
import cn.belvatix.be.model.kol.KolExchangeExperienceCodeRecord

import com.basic.util.Callback
import com.bm.android.thermometer.basic.network.ICallback

/**
 * Every method returns Unit, and results arrive only through the Callback or ICallback passed in.
 * The two login methods share one signature. loginWithEncryptPassword expects an encrypted
 * password and login a plain one. Passing the wrong form means the same arguments reach a
 * different method. Phone numbers are Long and country codes Int throughout. registerEmail alone
 * accepts a null callback, so a caller may fire it without waiting for the result. Calls typed
 * ICallback<Void?> report success or failure, not data. doesUserExist and doseGuestUserExist
 * therefore signal existence through which callback path runs, not through a value.
 */
interface UserServer {

    /**
     * check kol invitation code
     *
     * @param context  context
     * @param invitationCode  kol invitationCode
     * @param cb  ICallback
     */

    fun checkInvitationCode(context: Context, invitationCode: String, cb: ICallback<Void?>)

    /**
     * login by email or phone or guest
     *
     * @param context  context
     * @param countryCode  user country id code
     * @param phoneNo phoneNo
     * @param email  email address
     * @param guestId guest user id
     * @param password  encrypt password
     * @param cb  Callback
     */
    fun loginWithEncryptPassword(
        context: Context,
        countryCode: Int,
        phoneNo: Long,
        email: String,
        guestId: String,
        password: String,
        ipAddress: String,
        cb: Callback
    )

    /**
     * login by email or phone or guest
     *
     * @param context  context
     * @param countryCode  user country id code
     * @param phoneNo phoneNo
     * @param email  email address
     * @param guestId guest user id
     * @param password  none encrypt password
     * @param cb  Callback
     */
    fun login(
        context: Context,
        countryCode: Int,
        phoneNo: Long,
        email: String,
        guestId: String,
        password: String,
        ipAddress: String,
        cb: Callback
    )

    /**
     * register new customer by phone
     *
     * @param context  context
     * @param phoneNo  phoneNo
     * @param password  password
     * @param countryCode  countryCode
     * @param verifyCode  verifyCode
     * @param userFrom The original URL link of the activity attached by the email
     */
    fun registerPhone(
        context: Context,
        phoneNo: Long,
        password: String,
        countryCode: Int,
        verifyCode: Int,
        userFrom: String,
        cb: Callback
    )

    /**
     * register new customer by email
     *
     * @param context  context
     * @param email  email address
     * @param password  password
     * @param userFrom The original URL link of the activity attached by the email
     * @param cb  Callback
     */
    fun registerEmail(
        context: Context,
        email: String,
        password: String,
        userFrom: String,
        cb: Callback
    )

    /**
     * register new customer by guest id
     *
     * @param context  context
     * @param guestId  guest id
     * @param guestPassword guest password
     * @param userFrom The original URL link of the activity attached by the email
     * @param cb  Callback
     */
    fun registerGuest(
        context: Context,
        isGuestMode: Boolean,
        guestId: String,
        guestPassword: String,
        userFrom: String,
        cb: Callback
    )

    /**
     * bind  customer by guest id
     *
     * @param context  context
     * @param request  request
     * @param themeType  app theme type
     * @param cb  Callback
     */
    fun bindTemporaryUser(
        context: Context,
        themeType: Int,
        request: TemporaryUserBindRequest,
        cb: Callback
    )

    /**
     * update exist customer info
     * @param context  context
     * @param user  new use info
     * @param cb  Callback
     */
    fun updateUserInfo(context: Context, user: User, cb: Callback?)

    /**
     * This overload takes the userId and full UserAppInfo and reports back through cb. The
     * themeType overload below has no callback, so its caller never learns the outcome.
     */
    fun updateUserAppInfo(context: Context, userId: Int, userAppInfo: UserAppInfo, cb: Callback?)

    /**
     * update user app info
     * @param context  context
     * @param themeType  int
     */
    fun updateUserAppInfo(context: Context, themeType: Int)

    /**
     * update temporary id
     *
     * @param context  context
     */
    fun updateTemporaryId(context: Context)

    /**
     * get user info
     *
     * @param context  context
     * @param callback  ICallback<User>
     */
    fun getUserInfoFromService(context: Context, callback: ICallback<User>)

    /**
     * get master user info
     *
     * @param context  context
     * @param callback  ICallback<User>
     */
    fun getMasterUserInfoFromService(context: Context, callback: ICallback<User>)

    /**
     * get user detail info
     *
     * @param cb  ICallback<UserDetailInfo>
     */
    fun getUserDetailInfoFromService(context: Context, cb: ICallback<UserDetailInfo?>)

    /**
     * get user partner
     */
    fun getUserPartnerInfo(context: Context, userId: Int, cb: ICallback<UserAndPartnerInfo?>)

    /**
     * reset password by email
     *
     * @param context  context
     * @param host  host
     * @param email  email address
     * @param cb  Callback
     */
    fun resetEmailPassword(context: Context, host: String, email: String, cb: Callback)

    /**
     * reset password by phone number
     *
     * @param context  context
     * @param host  host
     * @param countryCode country code
     * @param phoneNumber phone number
     * @param password password
     * @param verifyCode verify code
     * @param cb  Callback
     */
    fun resetPhonePassword(
        context: Context, host: String, countryCode: Int, phoneNumber: Long, password: String,
        verifyCode: Int, cb: Callback
    )

    /**
     * change the old user password to a new password
     *
     * @param context  context
     * @param oldPassword  oldPassword
     * @param newPassword  newPassword
     * @param cb  Callback
     */
    fun changePassword(
        context: Context,
        oldPassword: String?,
        newPassword: String?,
        cb: Callback
    )

    /**
     * send phone verifyCode
     *
     * @param context  context
     * @param host  host
     * @param countryCode  countryCode
     * @param phone  phone number
     */
    fun sendPhoneVerifyCode(
        context: Context, host: String?, countryCode: Int, phone: Long,
        cb: Callback
    )

    /**
     * check phone verifyCode
     *
     * @param context  context
     * @param host  host
     * @param countryCode  countryCode
     * @param phoneNo  phoneNo
     * @param verifyCode  verifyCode
     */
    fun checkPhoneCode(
        context: Context,
        host: String,
        countryCode: Int,
        phoneNo: Long,
        verifyCode: Int,
        cb: ICallback<Void?>
    )

    /**
     * Validate whether email and password match.
     *
     * @param context  context
     * @param email  email
     */
    fun validateEmailLinked(context: Context, email: String, cb: Callback)

    /**
     * Validate whether email  match.
     *
     * @param context  context
     * @param email  email
     */
    fun validateEmailState(context: Context, email: String, cb: Callback)

    /**
     * Judge whether the user account already exists. Returns whether it already exists.
     *
     * @param context  context
     * @param countryCode  code
     * @param phone  phone
     * @param email  email
     */
    fun doesUserExist(
        context: Context,
        countryCode: Int,
        phone: Long,
        email: String,
        cb: ICallback<Void?>
    )

    /**
     * Judge whether the user account already exists. Returns whether it already exists.
     *
     * @param context  context
     * @param temporaryId  temporaryId
     */
    fun doseGuestUserExist(context: Context, temporaryId: String, cb: ICallback<Void?>)

    /**
     * Query user location
     *
     * @param context  context
     * @param countryCode  code
     * @param phoneNo  phone
     * @param email  email
     */
    fun getUserLocation(
        context: Context,
        countryCode: Int,
        phoneNo: Long,
        email: String,
        cb: ICallback<GetUserLocationResult?>
    )

    /**
     * Query user location
     *
     * @param context  context
     * @param temporaryId  temporaryId
     * @param isGuestMode  isGuestMode
     */
    fun getUserLocation(
        context: Context,
        temporaryId: String,
        isGuestMode: Boolean,
        cb: ICallback<GetUserLocationResult?>
    )

    /**
     * delete account
     *
     * @param context  context
     * @param userId  userId
     * @param callback  callback
     */
    fun deleteAccount(context: Context, userId: Int, callback: Callback)

    /**
     * clear IM token on web server
     *
     * @param context  context
     * @param themeType  app theme type
     */
    fun clearIMToken(context: Context, themeType: Int)

    /**
     * get upload log token
     *
     * @param context  Context
     * @param logType  log type
     * @param cb  callback
     */
    fun getUploadLogToken(context: Context, userId: Int, logType: LogType, cb: Callback)

    /**
     * Takes a non-null callback, while saveUserAppInfoFlag below accepts null. Use this one when
     * the result must be observed.
     */
    fun putUserAppInfoFlag(context: Context, userId: Int, flag: Int, all: Boolean, cb: Callback)

    fun saveUserAppInfoFlag(context: Context, userId: Int, flag: Int, all: Boolean, cb: Callback)

    /**
     * The record type is non-null, unlike most results here.
     */
    fun getKolGoods(context: Context, userId: Int, cb: ICallback<KolExchangeExperienceCodeRecord>)

    /**
     * login with third party
     *
     * @param context  context
     * @param thirdUserId third party userId
     * @param thirdPassword third party password
     * @param accessToken third party accessToken
     * @param openId Third party openId
     * @param appId app id
     * @param type type
     * @param cb  cb
     */
    fun loginThird(
        context: Context,
        thirdUserId: Int,
        thirdPassword: String,
        accessToken: String,
        openId: String,
        appId: String,
        type: String,
        ipAddress: String,
        cb: Callback
    )

    /**
     * Both the callback and the delivered list are nullable. A caller may pass null to ignore the
     * result, and a receiver must handle a null list as well as an empty one.
     */
    fun getAppThemeList(context: Context, userId: Int, platformType: Int, appVersion: String,callback: ICallback<List<AppTheme>?>?)

    /**
     * get user continuous login days
     *
     * @param context  context
     * @param callback  callback
     */
    fun getUserContinueLoginDays(context: Context, userId: Int ,callback: ICallback<RegistrationLog?>)

}
