package com.bm.android.thermometer.basic.user

import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.FamilyMember
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAndPartnerInfo
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.subscription.SubscriptionStatus

/**
 * Deprecated members carry no ReplaceWith, and this suppression silences the IDE hint for that.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
interface UserStorage {

    fun getUserId(): Int

    fun getEmail(): String

    fun getCountryCode(): Int

    fun getPhoneNo(): Long

    fun getRegisterTime(): Int

    fun getInvitationCode(): String

    fun getBirthday(): Int

    fun getSelfMemberId(): Int

    fun getInformationUserId(): Int

    fun getInformationFamilyId(): Int

    fun getInformationType(): Short

    fun getBirthYear(): Int

    fun getType(): Short

    fun getNickname(): String

    /**
     * Null when no user has been saved. Callers must check before reading fields.
     */
    fun getUserModel(): User?

    fun getInformationUserModel(): User?

    fun isEmailVerifiedByLocal(email: String): Boolean

    fun getMenstruationDays(): Int

    fun getShowBirthday(): Int

    fun getHeight(): Int

    fun getLastVersion(): String

    /**
     * Extra is nullable both ways, so setExtra(null) is a valid value to store.
     */
    fun getExtra(): String?

    fun setExtra(extra: String?)

    fun getAppFlag(): Int

    fun getAvatarAddress(): String

    fun getRegisterTimezone(): String

    fun getCoverLineType(): Int

    fun getRoundType(): Int

    fun getCountry(): String

    fun getHeightUnit(): Int

    /**
     * May be null. savePrimeStatus also accepts null.
     */
    fun getPrimeStatus(): SubscriptionStatus?

    /**
     * 保存会员状态
     */
    fun savePrimeStatus(subscriptionStatus: SubscriptionStatus?)

    /**
     * 是否是永久黄金会员
     */
    fun isLifetimeGoldPrime(): Boolean

    /**
     * 是否曾经是会员
     */
    fun isPrime(): Boolean

    /**
     * 是否已购买会员订阅
     */
    fun hasPurchased(): Boolean

    /**
     * 是否有会员
     */
    @Deprecated("银色会员都转为会员")
    fun isSilverPrime(): Boolean

    /**
     * Kept only for older callers. New code should use isPrime and isPrimeExpired.
     */
    @Deprecated("没有金色银色会员都转为会员")
    fun isGoldPrime(): Boolean

    /**
     * 会员是否已过期
     */
    fun isPrimeExpired(): Boolean

    /**
     * 会员全部免费期限
     *
     * @return true会员全部功能可以免费使用，false没有
     */
    fun isPrimeAllFree(): Boolean
    /**
     * Looked up per theme type, and null when nothing is stored for that theme.
     */
    fun getUserAppInfo(themeType: Int): UserAppInfo?
    fun isGuest(): Boolean

    fun isUnsetCircleInfo(): Boolean

    fun getUserType2String(): String

    /**
     * The parameterless form and the DeviceType form are separate checks. saveIsDeviceUser sets
     * the per-type one.
     */
    fun isDeviceUser(): Boolean
    fun isDeviceUser(type: DeviceType): Boolean
    fun isDemoDisplay(): Boolean

    fun getPartnerInfo(): UserAndPartnerInfo?
    fun savePartnerInfo(userAndPartnerInfo: UserAndPartnerInfo)
    fun saveFamilyMember(familyMember: FamilyMember)
    fun saveIsDeviceUser(type: DeviceType, device: Boolean)

    fun setInvitationCode(invitationCode: String)

    fun isAmazonWhiteListCountry(): Boolean

    fun updateUser(user: User)

    fun saveUser(user: User)

    fun logout()

}
