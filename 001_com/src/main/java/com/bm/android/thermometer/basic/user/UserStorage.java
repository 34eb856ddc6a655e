package com.bm.android.thermometer.basic.user;

import cn.belvatix.be.model.DeviceType;
import cn.belvatix.be.model.FamilyMember;
import cn.belvatix.be.model.PregnancyIntroduction;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.UserAndPartnerInfo;
import cn.belvatix.be.model.UserAppInfo;
import cn.belvatix.be.model.subscription.SubscriptionStatus;

import com.bm.android.thermometer.device.controller.DeviceManager;
import com.bm.android.thermometer.storage.ad.RewardAdRecord;
import com.bm.android.thermometer.storage.mark.ProviderHelper;

import java.util.Locale;

/**
 * Deprecated members carry no ReplaceWith, and this suppression silences the IDE hint for that.
 */
@SuppressWarnings("DeprecatedCallableAddReplaceWith")
public interface UserStorage {

    int getUserId();

    String getEmail();

    int getCountryCode();

    long getPhoneNo();

    int getRegisterTime();

    String getInvitationCode();

    int getBirthday();

    int getSelfMemberId();

    int getInformationUserId();

    int getInformationFamilyId();

    short getInformationType();

    int getBirthYear();

    short getType();

    String getNickname();

    /**
     * Null when no user has been saved. Callers must check before reading fields.
     */
    User getUserModel();

    User getInformationUserModel();

    boolean isEmailVerifiedByLocal(String email);

    int getMenstruationDays();

    int getShowBirthday();

    int getHeight();

    String getLastVersion();

    /**
     * Extra is nullable both ways, so setExtra(null) is a valid value to store.
     */
    String getExtra();

    void setExtra(String extra);

    int getAppFlag();

    String getAvatarAddress();

    String getRegisterTimezone();

    int getCoverLineType();

    int getRoundType();

    String getCountry();

    /**
     * Whether the user's country (ISO code) is the country of the given locale.
     */
    boolean isSpecifyContryUser(Locale locale);

    int getHeightUnit();

    /**
     * May be null. savePrimeStatus also accepts null.
     */
    SubscriptionStatus getPrimeStatus();

    /**
     * 保存会员状态
     */
    void savePrimeStatus(SubscriptionStatus subscriptionStatus);

    /**
     * 是否是永久黄金会员
     */
    boolean isLifetimeGoldPrime();

    /**
     * 是否曾经是会员
     */
    boolean isPrime();

    /**
     * 是否已购买会员订阅
     */
    boolean hasPurchased();

    /**
     * 是否有会员
     */
    @Deprecated // 银色会员都转为会员
    boolean isSilverPrime();

    /**
     * Kept only for older callers. New code should use isPrime and isPrimeExpired.
     */
    @Deprecated // 没有金色银色会员都转为会员
    boolean isGoldPrime();

    /**
     * 会员是否已过期
     */
    boolean isPrimeExpired();

    /**
     * 会员全部免费期限
     *
     * @return true会员全部功能可以免费使用，false没有
     */
    boolean isPrimeAllFree();

    /**
     * 是否是联名会员
     */
    boolean isUnionPrime();
    /**
     * Looked up per theme type, and null when nothing is stored for that theme.
     */
    UserAppInfo getUserAppInfo(int themeType);
    boolean isGuest();

    boolean isUnsetCircleInfo();

    String getUserType2String();

    /**
     * The parameterless form and the DeviceType form are separate checks. saveIsDeviceUser sets
     * the per-type one.
     */
    boolean isDeviceUser();
    boolean isDeviceUser(DeviceType type);

    /**
     * Whether the server marks the user as a device owner (the DEVICE bit of the user's flag),
     * without the local per-device flags of isDeviceUser().
     */
    boolean isDeviceUserInServer();
    boolean isDemoDisplay();

    /**
     * isDemoDisplay() for the screen that page names, unless a rewarded ad unlocked that screen: the ad manager keeps
     * the unlock as an analysis record "type#page" that runs out an hour after the ad.
     */
    default boolean isDemoDisplay(String page) {
        return isDemoDisplay() && !ProviderHelper.INSTANCE.getAdManager()
                .isInRewardTime(getType() + "#" + page, RewardAdRecord.TYPE.Analysis.getValue()).getFirst();
    }

    /**
     * True when this phone holds bind info of a device of this type for the user.
     */
    default boolean isLocalBindDevice(DeviceType type) {
        return DeviceManager.getInstance().getLocalBindInfo(getUserId(), type) != null;
    }

    /**
     * The baby's complexion (a PregnancyIntroduction.Complexion value) that picks the baby
     * pictures. The app stores no choice of it, so it is the yellow set.
     */
    default int getBabyComplexion() {
        return PregnancyIntroduction.Complexion.YELLOW.getValue();
    }

    UserAndPartnerInfo getPartnerInfo();
    void savePartnerInfo(UserAndPartnerInfo userAndPartnerInfo);
    void saveFamilyMember(FamilyMember familyMember);
    void saveIsDeviceUser(DeviceType type, boolean device);

    void setInvitationCode(String invitationCode);

    boolean isAmazonWhiteListCountry();

    void updateUser(User user);

    void saveUser(User user);

    void logout();

}
