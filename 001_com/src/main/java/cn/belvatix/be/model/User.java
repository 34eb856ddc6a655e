/*
 * Holds a user's account and profile: contact and login identifiers, birth and cycle data, points,
 * referral and invitation codes, and several int fields whose codes the nested enums name. Each
 * field is reached through plain accessors that store and return values without checks. Flag and
 * MedicalHistory list bits that combine in one int, while Role, Source, NFPRoundType and
 * NFPCoverLineType list single codes. Each fromValue scans its constants and returns null for an
 * unknown code, except MedicalHistory, which falls back to NONE. Int fields start at 0, which Flag
 * maps to UNSET and both NFP enums map to UNKNOWN.
 */
package cn.belvatix.be.model;

/**
 * Account and profile of a user as the server keeps it.
 */
public class User {
    private int appFlag;
    private int availablePoints;
    private String avatarAddress;
    /**
     * Boxed, so it can be null; getUploadedAvatarFlag returns it as it is, and unboxing a null
     * into a boolean throws NullPointerException.
     */
    private Boolean uploadedAvatarFlag;
    private String birthControl;
    private int birthYear;
    private int birthday;
    private int conceptionStartTime;
    private String country;
    private int countryCode;
    /**
     * createTime and the other time-like fields here are ints, so none can hold a value above
     * 2147483647.
     */
    private int createTime;
    private String email;
    /**
     * Combines Flag bits, e.g. IRREGULAR_PERIOD with POST_PILL is 1 | 32 = 33, and (33 & 32) != 0
     * shows that POST_PILL is set.
     */
    private int flag;
    private String gender;
    /**
     * A bare int; heightUnit sits beside it, and nothing in this class converts between units.
     */
    private int height;
    private int heightUnit;
    private int id;
    private int maxPeriodDays;
    /**
     * Combines MedicalHistory bits, e.g. PCOS with HPV is 2 | 16 = 18;
     * MedicalHistory.fromValue(18) gives NONE, so read each condition with & instead.
     */
    private int medicalHistory;
    private int menstruationDays;
    private int menstruationPeriod;
    /**
     * minPeriodDays and maxPeriodDays are set separately, and this class does not keep one below
     * the other.
     */
    private int minPeriodDays;
    private String nickname;
    /**
     * A long, so phone numbers larger than int's limit of 2147483647 still fit; unset, it reads 0.
     */
    private long phoneNo;
    private String registerTimezone;
    /**
     * Role lists only code 1, so a role left at its default 0 gives null from Role.fromValue.
     */
    private int role;
    private int selfMemberId;
    private String temporaryId;
    /**
     * A short holds only -32768 to 32767, and setType takes a short, so an int code must be cast
     * before it is passed.
     */
    private short type;
    private String googleId;
    private String appleId;
    private String imToken;
    private String invitationCode;
    private int lastMenstruation;
    /**
     * Left unset it is 0, which NFPCoverLineType.fromValue maps to UNKNOWN.
     */
    private int nfpCoverLineType;
    /**
     * Left unset it is 0, which NFPRoundType.fromValue maps to UNKNOWN.
     */
    private int nfpRoundType;
    private String password;
    private String phoneId;
    private String qqId;
    private String receiverCode;
    private String referCode;
    private String senderCode;
    private int stopPillTimestamp;
    /**
     * As an int, a code's leading zeros are not kept; unset, it reads 0.
     */
    private int verifyCode;
    private String weiboId;
    private String weixinId;

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(int availablePoints) {
        this.availablePoints = availablePoints;
    }

    public Boolean getUploadedAvatarFlag() {
        return uploadedAvatarFlag;
    }

    public String getAvatarAddress() {
        return avatarAddress;
    }

    public void setAvatarAddress(String avatarAddress) {
        this.avatarAddress = avatarAddress;
    }

    public String getBirthControl() {
        return birthControl;
    }

    public void setBirthControl(String birthControl) {
        this.birthControl = birthControl;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public int getConceptionStartTime() {
        return conceptionStartTime;
    }

    public void setConceptionStartTime(int conceptionStartTime) {
        this.conceptionStartTime = conceptionStartTime;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeightUnit() {
        return heightUnit;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaxPeriodDays() {
        return maxPeriodDays;
    }

    public void setMaxPeriodDays(int maxPeriodDays) {
        this.maxPeriodDays = maxPeriodDays;
    }

    public int getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(int medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public int getMenstruationDays() {
        return menstruationDays;
    }

    public void setMenstruationDays(int menstruationDays) {
        this.menstruationDays = menstruationDays;
    }

    public int getMenstruationPeriod() {
        return menstruationPeriod;
    }

    public void setMenstruationPeriod(int menstruationPeriod) {
        this.menstruationPeriod = menstruationPeriod;
    }

    public int getMinPeriodDays() {
        return minPeriodDays;
    }

    public void setMinPeriodDays(int minPeriodDays) {
        this.minPeriodDays = minPeriodDays;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(long phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getRegisterTimezone() {
        return registerTimezone;
    }

    public void setRegisterTimezone(String registerTimezone) {
        this.registerTimezone = registerTimezone;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getSelfMemberId() {
        return selfMemberId;
    }

    public void setSelfMemberId(int selfMemberId) {
        this.selfMemberId = selfMemberId;
    }

    public String getTemporaryId() {
        return temporaryId;
    }

    public void setTemporaryId(String temporaryId) {
        this.temporaryId = temporaryId;
    }

    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public String getAppleId() {
        return appleId;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public int getLastMenstruation() {
        return lastMenstruation;
    }

    public void setLastMenstruation(int lastMenstruation) {
        this.lastMenstruation = lastMenstruation;
    }

    public int getNfpCoverLineType() {
        return nfpCoverLineType;
    }

    public void setNfpCoverLineType(int nfpCoverLineType) {
        this.nfpCoverLineType = nfpCoverLineType;
    }

    public int getNfpRoundType() {
        return nfpRoundType;
    }

    public void setNfpRoundType(int nfpRoundType) {
        this.nfpRoundType = nfpRoundType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getQqId() {
        return qqId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public String getReceiverCode() {
        return receiverCode;
    }

    public void setReceiverCode(String receiverCode) {
        this.receiverCode = receiverCode;
    }

    public String getReferCode() {
        return referCode;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }

    public String getSenderCode() {
        return senderCode;
    }

    public void setSenderCode(String senderCode) {
        this.senderCode = senderCode;
    }

    public int getStopPillTimestamp() {
        return stopPillTimestamp;
    }

    public void setStopPillTimestamp(int stopPillTimestamp) {
        this.stopPillTimestamp = stopPillTimestamp;
    }

    public int getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(int verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public void setWeiboId(String weiboId) {
        this.weiboId = weiboId;
    }

    public String getWeixinId() {
        return weixinId;
    }

    public void setWeixinId(String weixinId) {
        this.weixinId = weixinId;
    }

    /**
     * Only code 1 is listed, so fromValue returns null for every other code, including the default
     * 0.
     */
    public enum Role {
        TRIBE_FEMOMETER_MANAGER(1),
        ;

        private final int value;

        Role(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Role fromValue(int value) {
            // Scans the array that values() builds on each call; with one constant, only code 1
            // can match.
            for (Role type : Role.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Bits of the flag field.
     */
    public enum Flag {
        IRREGULAR_PERIOD(1),
        DEVICE(2),
        UNSET_CIRCLE_INFO(4),
        NEW_FEMOMETER_APP_USER(8),
        NEED_MOVE_LOCATION(16),
        POST_PILL(32),
        PASS_COMPATIBILITY(64),
        /**
         * Listed last but holding 0, the value of a flag with no bit set; because x & 0 is always
         * 0, testing UNSET with & never reports it as set, so compare the whole flag to 0 instead.
         */
        UNSET(0),
        ;

        private final int value;

        Flag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Flag fromValue(int value) {
            // Matches whole values only: 32 gives POST_PILL, 0 gives UNSET, and a combination such
            // as 33 gives null.
            for (Flag type : Flag.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Bits of the medicalHistory field.
     */
    public enum MedicalHistory {
        /**
         * NONE is itself a bit with value 1, not 0; the other conditions take the powers of two
         * from 2 to 32768, so all sixteen constants fit in the low 16 bits.
         */
        NONE(1),
        PCOS(2),
        ENDOMETRIOSIS(4),
        OVARIAN_CYST(8),
        HPV(16),
        UTERINE_POLYPS(32),
        UTERINE_FIBROIDS(64),
        PELVIC_INFLAMMATORY_DISEASE(128),
        HORMONAL_IMBALANCE(256),
        ADVENCED_OVARIAN_AGING(512),
        BLOCKED_TUBES(1024),
        ANEMIA(2048),
        DIABETES(4096),
        HYPERTENSION(8192),
        IRRITABLE_BOWEL_SYNDROME(16384),
        CHRONIC_MIGRAINES(32768),
        ;

        private final int value;

        MedicalHistory(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives NONE. */
        public static MedicalHistory fromValue(int value) {
            // Any value without an exact match returns NONE rather than null, including 0 or a
            // combination such as 6 (PCOS with ENDOMETRIOSIS), so callers never get null here but
            // cannot tell an unknown code from a real NONE.
            for (MedicalHistory type : MedicalHistory.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return NONE;
        }
    }

    /**
     * Lists code 1 only; fromValue returns null for 0 and for every other code.
     */
    public enum Source {
        EASY_AT_HOME(1),
        ;

        private final int value;

        Source(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Source fromValue(int value) {
            for (Source type : Source.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes run from 0 to 3, with 0 as UNKNOWN, so an int left at its default maps to UNKNOWN,
     * while 4 or a negative code gives null.
     */
    public enum NFPRoundType {
        UNKNOWN(0),
        NO_ROUNDING(1),
        ROUND_TO_005(2),
        ROUND_TO_010(3),
        ;

        private final int value;

        NFPRoundType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static NFPRoundType fromValue(int value) {
            for (NFPRoundType type : NFPRoundType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Codes run from 0 to 3, with 0 as UNKNOWN, so an unset int maps to UNKNOWN, while any code
     * outside 0 to 3 makes fromValue return null.
     */
    public enum NFPCoverLineType {
        UNKNOWN(0),
        SAME_VALUE(1),
        HIGHER_005(2),
        HIGHER_010(3),
        ;

        private final int value;

        NFPCoverLineType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static NFPCoverLineType fromValue(int value) {
            for (NFPCoverLineType type : NFPCoverLineType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
