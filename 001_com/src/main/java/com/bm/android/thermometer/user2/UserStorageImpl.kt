/*
 * Keeps the signed-in user's profile, subscription status, family members, partner info and
 * device-user flags, stored as JSON or primitives in several private SharedPreferences files. The
 * init block loads the user and subscription status into memory, and most getters read those
 * cached fields, returning defaults such as 0 or an empty string when no user is loaded. saveUser
 * writes the whole profile plus a separate phone, email and country-code copy, and updateUser
 * merges incoming fields into the cached user before handing it to saveUser. The "Information"
 * getters switch to the master user from PrimePartnerManager when this account is not the master,
 * and logout drops the caches and clears the user and family files.
 */
package com.bm.android.thermometer.user2

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.FamilyMember
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAndPartnerInfo
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.subscription.SubscriptionStatus
import cn.belvatix.be.unit.HeightUnit
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.basic.AuthorizationManager
import com.orhanobut.logger.Logger
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class UserStorageImpl @Inject constructor(private val context: Context) : UserStorage {
    private val USER_STORAGE: String = "USER_STORAGE"
    /**
     * The KEEP file holds phone, email and country code; logout clears the USER_STORAGE and
     * FAMILY_STORAGE files but not this one, so these values survive sign-out.
     */
    private val USER_STORAGE_KEEP: String = "USER_STORAGE_KEEP"
    private val USER_STORAGE_PHONE: String = "USER_STORAGE_PHONE"
    private val USER_STORAGE_EMAIL: String = "USER_STORAGE_EMAIL"
    private val USER_STORAGE_COUNTRY_CODE: String = "USER_STORAGE_COUNTRY_CODE"

    private val FAMILY_STORAGE: String = "FAMILY_STORAGE"
    private val PRIME_STORAGE: String = "PRIME_STORAGE"
    /**
     * This key lives inside the USER_STORAGE file, not in a file of its own, so clearing that file
     * in logout also removes the stored partner JSON.
     */
    private val USER_PARTNER: String = "USER_PARTNER"
    var mPartnerInfo: UserAndPartnerInfo? = null
    /**
     * Held in memory only and never written to preferences, so it is empty again after the process
     * restarts.
     */
    private var extra = ""
    override fun setExtra(extra: String) {
        this.extra = extra
    }

    override fun getExtra(): String {
        return extra
    }

    private val authPref: SharedPreferences =
        context.getSharedPreferences("AuthorizationData", Context.MODE_PRIVATE)
    /**
     * Read once at construction; logout overwrites both the fields and the stored values with
     * empty strings.
     */
    var encrypt: String? = authPref.getString("encrypt", "")
    var appKey: String? = authPref.getString("appKey", "")

    var user: User? = null

    /**
     * Lazily reloads the user when the cache is null. Gson returns null for an empty string, so
     * with nothing stored the cache stays null and the file is read again on the next call.
     */
    override fun getUserModel(): User? {
        if (user == null) {
            val string =
                context.getSharedPreferences(USER_STORAGE, Context.MODE_PRIVATE)
                    .getString(USER_STORAGE, "")
            user = GsonUtil.getGson().fromJson(string, User::class.java)
        }
        return user
    }
    /**
     * Property initializers and init blocks run in declaration order, so this null assignment must
     * stay above the init block; placed below it, it would wipe the status the init block loads.
     */
    private var subscriptionStatus: SubscriptionStatus? = null

    init {
        val user =
            context.getSharedPreferences(USER_STORAGE, Context.MODE_PRIVATE)
                .getString(USER_STORAGE, "")
        if (!TextUtils.isEmpty(user)) {
            this.user = GsonUtil.getGson().fromJson(user, User::class.java)
        }
        val status =
            context.getSharedPreferences(PRIME_STORAGE, Context.MODE_PRIVATE)
                .getString(PRIME_STORAGE, "")
        if (!TextUtils.isEmpty(status)) {
            subscriptionStatus = GsonUtil.getGson().fromJson(status, SubscriptionStatus::class.java)
        }
    }

    private val DEVICE_FLAG: String = "deviceFlag"

    override fun getUserId(): Int {
        // Goes through the lazy getUserModel, so it may trigger a reload from preferences; with no
        // user it returns 0.
        return userModel?.id ?: 0
    }

    override fun getInformationUserId(): Int {
        // A non-master account reads data that belongs to the master user, so the master's id is
        // returned instead of this account's id.
        return if (PrimePartnerManager.getInstance().isMaster) userId else PrimePartnerManager.getInstance().masterUserId
    }
    override fun getInformationFamilyId(): Int {
        // For a non-master account with no master user loaded, this falls back to 0.
        return if (PrimePartnerManager.getInstance().isMaster) selfMemberId else PrimePartnerManager.getInstance().masterUser?.selfMemberId
            ?: 0
    }

    /**
     * Reads the KEEP file, so it still returns the last saved code after logout; 0 when nothing
     * was saved.
     */
    override fun getCountryCode(): Int {
        return context.getSharedPreferences(USER_STORAGE_KEEP, Context.MODE_PRIVATE)
            .getInt(USER_STORAGE_COUNTRY_CODE, 0)
    }
    override fun getPhoneNo(): Long {
        return context.getSharedPreferences(USER_STORAGE_KEEP, Context.MODE_PRIVATE)
            .getLong(USER_STORAGE_PHONE, 0L)
    }
    override fun getEmail(): String {
        return context.getSharedPreferences(USER_STORAGE_KEEP, Context.MODE_PRIVATE)
            .getString(USER_STORAGE_EMAIL, "")!!
    }

    override fun getSelfMemberId(): Int {
        return user?.selfMemberId ?: 0
    }
    override fun getShowBirthday(): Int {
        // Both -1 and 0 count as an unset birthday, which is also the result when no user is
        // loaded.
        val birthdayTime = user?.birthday ?: 0
        if (birthdayTime == -1 || birthdayTime == 0) {
            // An unset birthday is shown as the current time moved back 28 years, converted by
            // TimeUtil from milliseconds.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -28)
            return TimeUtil.getTimestamp(calendar.timeInMillis)
        }
        return birthdayTime
    }
    override fun getBirthYear(): Int {
        return user?.birthYear ?: 0
    }
    override fun getRoundType(): Int {
        val roundType =
            user?.nfpRoundType ?: User.NFPRoundType.UNKNOWN.value
        // UNKNOWN, and a missing user (which falls back to UNKNOWN), are both reported as
        // NO_ROUNDING.
        return if (roundType == User.NFPRoundType.UNKNOWN.value) User.NFPRoundType.NO_ROUNDING.value else roundType
    }
    override fun getCoverLineType(): Int {
        // With no user this yields 0, which is passed through unless it equals UNKNOWN's value, in
        // which case SAME_VALUE is returned.
        val coverLineType = user?.nfpCoverLineType ?: 0
        return if (coverLineType == User.NFPCoverLineType.UNKNOWN.value) User.NFPCoverLineType.SAME_VALUE.value else coverLineType
    }

    override fun savePrimeStatus(status: SubscriptionStatus) {
        // apply() writes in the background; the field is updated right after so the prime checks
        // below see the new status at once.
        context.getSharedPreferences(PRIME_STORAGE, Context.MODE_PRIVATE).edit().putString(
            PRIME_STORAGE,
            GsonUtil.getGson().toJson(status)
        ).apply()
        subscriptionStatus = status
    }

    override fun getPrimeStatus(): SubscriptionStatus {
        // Uses the cached status first; otherwise parses the stored JSON or builds a default
        // SubscriptionStatus. The parsed result is not stored in the field, so the flag checks
        // below, which read the field directly, still see null.
        subscriptionStatus?.let {
            return it
        }
        val status =
            context.getSharedPreferences(PRIME_STORAGE, Context.MODE_PRIVATE)
                .getString(PRIME_STORAGE, "")
        val result = if (!TextUtils.isEmpty(status)) {
            GsonUtil.getGson().fromJson(status, SubscriptionStatus::class.java)
        } else {
            SubscriptionStatus()
        }
        return result
    }

    override fun isPrime(): Boolean {
        // True when either the gold or the silver check passes.
        return isGoldPrime || isSilverPrime
    }

    override fun isLifetimeGoldPrime(): Boolean {
        // Lifetime gold means goldPrimeFlag is exactly 1; a null status gives false.
        return subscriptionStatus?.goldPrimeFlag == 1
    }

    override fun isGoldPrime(): Boolean {
        // Gold is either lifetime gold or a membership whose status equals ACTIVE.
        return if (isLifetimeGoldPrime()) {
            true
        } else {
            subscriptionStatus != null && subscriptionStatus!!.memberStatus == SubscriptionStatus.Status.ACTIVE.value
        }
    }
    override fun isDemoDisplay(): Boolean {
        val demoActivitySHow = SharePrefsBindUserUtil.getInstance()
            .getBoolean("AnalysisActivityPrime", false)
        // The demo is offered only to a master account that is not prime and has not yet set the
        // AnalysisActivityPrime flag for the bound user.
        return !isPrime && PrimePartnerManager.getInstance().isMaster && !demoActivitySHow
    }

    override fun isPrimeAllFree(): Boolean {
        // Prime with an expiry timestamp of 0; with no status the comparison is null == 0, which
        // is false.
        return isPrime && subscriptionStatus?.expiredTimestamp == 0
    }

    override fun isUnionPrime(): Boolean {
        // A joint (co-)membership is a prime status bought with the co-member product of
        // PrimeJointMemberActivity.
        return isPrime && subscriptionStatus?.productId == "com.btang.thermometer.comember_fy"
    }

    override fun hasPurchased(): Boolean {
        // A positive expiry timestamp is taken as proof of a purchase; a status with 0 gives
        // false.
        return subscriptionStatus != null && subscriptionStatus!!.expiredTimestamp > 0
    }

    override fun isSilverPrime(): Boolean {
        return subscriptionStatus != null && subscriptionStatus!!.silverPrimeFlag > 0
    }

    override fun isPrimeExpired(): Boolean {
        // Only the EXPIRED value counts; a null status gives false.
        return subscriptionStatus != null && subscriptionStatus!!.memberStatus == SubscriptionStatus.Status.EXPIRED.value
    }

    /**
     * In-memory only, like extra, and not persisted.
     */
    private var invitationCode: String = ""

    override fun getInvitationCode(): String {
        return invitationCode
    }

    override fun setInvitationCode(invitationCode: String) {
        this.invitationCode = invitationCode
    }

    override fun saveIsDeviceUser(deviceType: DeviceType, isDeviceUser: Boolean) {
        val editor = context.getSharedPreferences(DEVICE_FLAG, Context.MODE_PRIVATE).edit()
        val userId = userId.toString()
        // The key is the device type's string followed by the user id, e.g. the type string plus
        // "42" for user 42; with no user loaded the id part is "0".
        editor.putBoolean(deviceType.toString() + userId, isDeviceUser)
        editor.apply()
    }

    override fun isDeviceUser(): Boolean {
        val user = this.user
        // The server flag wins first: every bit of DEVICE must be set in the user's flag mask.
        if (user != null && (user.flag and User.Flag.DEVICE.value) == User.Flag.DEVICE.value) {
            return true
        }
        // Otherwise any device type saved locally for this user makes the user a device user.
        for (type in DeviceType.values()) {
            if (isDeviceUser(type)) {
                return true
            }
        }
        return false
    }

    override fun isDeviceUserInServer(): Boolean {
        // Unlike isDeviceUser(), this looks only at the server-side flag bit and ignores the
        // locally saved per-type flags.
        val user = this.user ?: return false
        return (user.flag and User.Flag.DEVICE.value) == User.Flag.DEVICE.value
    }

    override fun isDeviceUser(deviceType: DeviceType): Boolean {
        val prefs = context.getSharedPreferences(DEVICE_FLAG, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        val userId = userId.toString()

        // Move a legacy key without device type to the basal thermometer key
        if (prefs.getBoolean(userId, false)) {
            // The migration runs on every call but acts only once, because the bare-id key is
            // removed here.
            editor.remove(userId)
            editor.putBoolean(DeviceType.BASAL_THERMOMETER.toString() + userId, true)
            // apply() updates the in-memory preferences at once, so the read below already sees
            // the moved key.
            editor.apply()
        }

        return prefs.getBoolean(deviceType.toString() + userId, false)
    }

    override fun saveUser(user: User) {
        // The e-mail guard only applies when a user is already cached, since it compares against
        // the stored e-mail.
        if (this.user != null) {
            // Keep the stored e-mail when the incoming one is the id-based generated address
            if (!user.email.isNullOrBlank()
                && email.isNotBlank()
                && user.email != email
                && user.email == userId.toString() + "@mail.example"
            ) {
                // Returning here skips every write, so phone, country and the rest of the incoming
                // profile are not saved either.
                return
            }
        }

        // The full profile is stored as one JSON string under a key of the same name as the file.
        context.getSharedPreferences(USER_STORAGE, Context.MODE_PRIVATE)
            .edit().putString(USER_STORAGE, GsonUtil.getGson().toJson(user)).apply()
        // A second copy of phone, email and country code goes to the KEEP file, which outlives
        // logout.
        context.getSharedPreferences(USER_STORAGE_KEEP, Context.MODE_PRIVATE).edit()
            .putLong(USER_STORAGE_PHONE, user.phoneNo)
            .putString(USER_STORAGE_EMAIL, user.email)
            .putInt(USER_STORAGE_COUNTRY_CODE, user.countryCode).apply()
        LanguageManager.saveCountry(context, user.country)
        // The cache is replaced last, after both preference files and the saved country have been
        // written.
        this.user = user
    }

    override fun isUnsetCircleInfo(): Boolean {
        if (user == null) {
            // With no user loaded the unset-circle state is reported as false.
            return false
        }
        // The flag falls back to UNSET's value when missing; the result is true only when all bits
        // of UNSET_CIRCLE_INFO are set.
        return ((user?.flag ?: User.Flag.UNSET.value) and User.Flag.UNSET_CIRCLE_INFO.value) == User.Flag.UNSET_CIRCLE_INFO.value
    }

    override fun isGuest(): Boolean {
        return user?.run {
            // A guest has no phone number (0 or less) and no e-mail but does have a temporary id;
            // any user with a phone or e-mail is not a guest.
            if (phoneNo <= 0 && TextUtils.isEmpty(email)) {
                !TextUtils.isEmpty(temporaryId)
            } else {
                false
            }
        } ?: return false
    }

    override fun logout() {
        // The in-memory caches are cleared first so later getters do not return the signed-out
        // user.
        user = null
        mPartnerInfo = null
        encrypt = ""
        appKey = ""
        val edit = authPref.edit()
        edit.putString("encrypt", encrypt)
        edit.putString("appKey", appKey)
        edit.apply()
        // Clearing USER_STORAGE also removes the partner JSON stored there; the KEEP and
        // PRIME_STORAGE files are not touched.
        context.getSharedPreferences(USER_STORAGE, Context.MODE_PRIVATE).edit().clear().apply()
        context.getSharedPreferences(FAMILY_STORAGE, Context.MODE_PRIVATE).edit().clear().apply()
        SharePrefsBindUserUtil.getInstance().remove("google_id")
        SharePrefsBindUserUtil.getInstance().remove("wechat_open_id")
        UserAppInfoStorage.clearUserAppInfo(context)
        // Stored app info and the authorization manager's own data are cleared as well.
        AuthorizationManager.getInstance(context).clear(context)
    }

    override fun getType(): Short {
        // 0 is returned when no user is loaded.
        return user?.type ?: 0
    }

    override fun getInformationType(): Short {
        // A non-master account reports the master user's type, or 0 when no master user is loaded.
        return if (PrimePartnerManager.getInstance().isMaster){
            user?.type ?: 0
        }
        else{
            PrimePartnerManager.getInstance().masterUser?.type ?: 0
        }
    }
    override fun getAvatarAddress(): String {
        return user?.avatarAddress ?: ""
    }

    override fun getRegisterTimezone(): String {
        return user?.registerTimezone ?: ""
    }

    override fun getMenstruationDays(): Int {
        // Defaults to 5 days when no user is loaded.
        return user?.menstruationDays ?: 5
    }

    override fun updateUser(userModel: User) {

        // Does nothing when no user is stored. Text fields replace the stored value only when
        // non-empty and numbers only when positive, so blank or zero values in the incoming model
        // leave the saved data unchanged.
        val saveUser = this.userModel ?: return
        if (!TextUtils.isEmpty(userModel.email)) {
            saveUser.email = userModel.email
        }
        if (!TextUtils.isEmpty(userModel.country)) {
            saveUser.country = userModel.country
        }
        if (userModel.phoneNo > 0) {
            saveUser.phoneNo = userModel.phoneNo
        }
        if (userModel.selfMemberId > 0) {
            saveUser.selfMemberId = userModel.selfMemberId
        }
        // -1 clears the stored birthday to 0, 0 leaves it alone, and any other value, negative
        // ones included, replaces it.
        if (userModel.birthday == -1) {
            saveUser.birthday = 0
        } else if (userModel.birthday != 0) {
            saveUser.birthday = userModel.birthday
        }
        if (userModel.createTime > 0) {
            saveUser.createTime = userModel.createTime
        }
        if (!TextUtils.isEmpty(userModel.nickname)) {
            saveUser.nickname = userModel.nickname
        }
        if (userModel.menstruationDays > 0) {
            saveUser.menstruationDays = userModel.menstruationDays
        }
        if (userModel.menstruationPeriod > 0) {
            saveUser.menstruationPeriod = userModel.menstruationPeriod
        }
        if (!TextUtils.isEmpty(userModel.weixinId)) {
            saveUser.weixinId = userModel.weixinId
        }
        if (!TextUtils.isEmpty(userModel.weiboId)) {
            saveUser.weiboId = userModel.weiboId
        }
        if (!TextUtils.isEmpty(userModel.qqId)) {
            saveUser.qqId = userModel.qqId
        }
        if (!TextUtils.isEmpty(userModel.avatarAddress)) {
            saveUser.avatarAddress = userModel.avatarAddress
        }
        if (userModel.type > 0) {
            saveUser.type = userModel.type
            Logger.i("user set purpose success " + UserType.fromValue(userModel.type))
        }
        if (!TextUtils.isEmpty(userModel.registerTimezone)) {
            saveUser.registerTimezone = userModel.registerTimezone
        }
        // A positive flag replaces the whole bitmask rather than merging bits; -1 clears it to 0.
        if (userModel.flag > 0) {
            saveUser.flag = userModel.flag
        } else if (userModel.flag == -1) {
            saveUser.flag = 0
        }
        if (userModel.minPeriodDays > 0) {
            saveUser.minPeriodDays = userModel.minPeriodDays
        }
        if (userModel.maxPeriodDays > 0) {
            saveUser.maxPeriodDays = userModel.maxPeriodDays
        }
        if (!TextUtils.isEmpty(userModel.receiverCode)) {
            saveUser.receiverCode = userModel.receiverCode
        }
        if (!TextUtils.isEmpty(userModel.senderCode)) {
            saveUser.senderCode = userModel.senderCode
        }
        if (userModel.role > 0) {
            saveUser.role = userModel.role
        }
        if (!TextUtils.isEmpty(userModel.imToken)) {
            saveUser.imToken = userModel.imToken
        }
        if (userModel.availablePoints > 0) {
            saveUser.availablePoints = userModel.availablePoints
        }
        if (!TextUtils.isEmpty(userModel.temporaryId)) {
            saveUser.temporaryId = userModel.temporaryId
        }
        // Any non-zero appFlag, negative values included, replaces the stored one.
        if (userModel.appFlag != 0) {
            saveUser.appFlag = userModel.appFlag
        }
        // -1 is the clear sentinel for height, which resets it to 0.
        if (userModel.height > 0) {
            saveUser.height = userModel.height
        } else if (userModel.height == -1) {
            saveUser.height = 0
        }
        // Units above UNKNOWN's value are taken; -1 resets the unit to UNKNOWN.
        if (userModel.heightUnit > HeightUnit.UNKNOWN.value) {
            saveUser.heightUnit = userModel.heightUnit
        } else if (userModel.heightUnit == -1) {
            saveUser.heightUnit = HeightUnit.UNKNOWN.value
        }
        if (userModel.stopPillTimestamp > 0) {
            saveUser.stopPillTimestamp = userModel.stopPillTimestamp
        }
        if (userModel.nfpRoundType > 0) {
            saveUser.nfpRoundType = userModel.nfpRoundType
        }
        if (userModel.nfpCoverLineType > 0) {
            saveUser.nfpCoverLineType = userModel.nfpCoverLineType
        }
        // -1 clears the conception start time to 0; only positive values replace it.
        if (userModel.conceptionStartTime == -1) {
            saveUser.conceptionStartTime = 0
        } else if (userModel.conceptionStartTime > 0) {
            saveUser.conceptionStartTime = userModel.conceptionStartTime
        }
        if (userModel.medicalHistory > 0) {
            saveUser.medicalHistory = userModel.medicalHistory
        }
        if (!TextUtils.isEmpty(userModel.birthControl)) {
            saveUser.birthControl = userModel.birthControl
        }

        // The merged object is the same one the cache holds, so its fields are already changed in
        // memory before saveUser persists it.
        saveUser(saveUser)
    }

    /**
     * Parsed from preferences on every access, so each read returns a fresh list and changes to it
     * are not saved.
     */
    val members: MutableList<FamilyMember>
        get() {
            val member =
                context.getSharedPreferences(FAMILY_STORAGE, Context.MODE_PRIVATE)
                    .getString(FAMILY_STORAGE, "")
            return if (!TextUtils.isEmpty(member)) {
                GsonUtil.fromJsonArray(member, FamilyMember::class.java)
            } else {
                mutableListOf()
            }
        }

    override fun saveFamilyMember(member: FamilyMember) {
        // Read, append, then write back the whole list; nothing is deduplicated, so adding the
        // same member twice stores it twice.
        val saveMember = members
        saveMember.add(member)
        context.getSharedPreferences(FAMILY_STORAGE, Context.MODE_PRIVATE)
            .edit().putString(FAMILY_STORAGE, GsonUtil.getGson().toJson(saveMember)).apply()
    }

    override fun getUserAppInfo(themeType: Int): UserAppInfo {
        // App info is looked up for the current user id, which is 0 when no user is loaded.
        return UserAppInfoStorage.getUserAppInfo(context, userId, themeType)
    }

    override fun getLastVersion(): String {
        return UserAppInfoStorage.getLastVersion(context)
    }

    override fun getCountry(): String {
        return user?.country ?: ""
    }

    override fun isSpecifyContryUser(locale: Locale): Boolean {
        // Case-insensitive comparison with the user's country; with no user the country is "", so
        // it matches only a locale whose country is empty.
        return locale.country.equals(getCountry(), ignoreCase = true)
    }

    override fun getInformationUserModel(): User? {
        // The master user is returned for non-master accounts and may be null.
        return if (PrimePartnerManager.getInstance().isMaster) userModel else PrimePartnerManager.getInstance().masterUser
    }

    override fun getRegisterTime(): Int {
        return user?.createTime ?: 0
    }
    override fun getBirthday(): Int {
        return user?.birthday ?: 0
    }
    override fun getHeight(): Int {
        return user?.height ?: 0
    }
    override fun getHeightUnit(): Int {
        return user?.heightUnit ?: HeightUnit.UNKNOWN.value
    }
    override fun getNickname(): String {
        return user?.nickname ?: ""
    }

    override fun getAppFlag(): Int {
        return user?.appFlag ?: 0
    }
    override fun getUserType2String(): String {
        val tp = user?.type
        // Maps the user type to a short label; any other type, or no user, gives an empty string.
        return if (tp == UserType.CONTRACEPTION.value) {
            "TTA"
        } else if (tp == UserType.CONCEPTION.value) {
            "TTC"
        } else if (tp == UserType.MENSTRUATION.value) {
            "TTT"
        } else if (tp == UserType.PREGNANCY_DETECTION.value) {
            "Pregnant"
        } else {
            ""
        }
    }

    override fun savePartnerInfo(partnerInfo: UserAndPartnerInfo?) {
        val s = context.getSharedPreferences(USER_STORAGE, Context.MODE_PRIVATE)

        // A null argument removes the stored partner instead of storing "null".
        if (partnerInfo != null) {
            val partnerStr = GsonUtil.getGson().toJson(partnerInfo)
            s.edit().putString(USER_PARTNER, partnerStr).apply()
        } else {
            s.edit().remove(USER_PARTNER).apply()
        }
        mPartnerInfo = partnerInfo
    }

    override fun getPartnerInfo(): UserAndPartnerInfo? {
        // Loads lazily; an empty stored string makes Gson return null, so the cache stays null and
        // is read again on the next call.
        if (mPartnerInfo == null) {
            val s = context.getSharedPreferences(USER_STORAGE, Context.MODE_PRIVATE)
            val partners = s.getString(USER_PARTNER, "")
            try {
                mPartnerInfo = GsonUtil.getGson().fromJson(partners, UserAndPartnerInfo::class.java)
            } catch (e: Exception) {
                // Malformed JSON makes Gson throw; the bad value is removed so later calls do not
                // keep failing on it, and null is returned.
                s.edit().remove(USER_PARTNER).apply()
            }
        }
        return mPartnerInfo
    }

    override fun isAmazonWhiteListCountry(): Boolean {
        val user = this.user ?: return false
        val country = user.country
        // Case-sensitive match against seven two-letter country codes; no user or a null country
        // gives false.
        return country != null && (country.equals("US") || country.equals("GB")
                || country.equals("DE") || country.equals("CA") || country.equals("FR")
                || country.equals("IT") || country.equals("ES"))
    }

    override fun isEmailVerifiedByLocal(email: String): Boolean {
        // The flag is keyed by the e-mail text itself in UserServerImpl's USER_BUSINESS file, and
        // defaults to false for an unseen address.
        val shareUtil = context.getSharedPreferences(UserServerImpl.USER_BUSINESS, Context.MODE_PRIVATE)
        return shareUtil.getBoolean(email, false)
    }
}
