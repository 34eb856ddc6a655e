/*
 * Describes a partner link between two users as ints and strings that are set one by one. Two
 * nested enums name the status and account-type codes. Status.fromValue maps unknown codes to a
 * fixed constant, while AccountType.fromValue returns null. Nothing here checks that masterUserId
 * and partnerUserId differ or that the stored codes are in range.
 */
package cn.belvatix.be.model;

public class Partner {
    private int accountType;
    private String code;
    private int id;
    private int masterUserId;
    private String partnerContact;
    private int partnerUserId;
    /**
     * An unset status reads 0, which is INVALID_BY_MASTER, so after conversion it looks the same
     * as an explicit invalidation.
     */
    private int status;
    private String partnerUser;
    private int appFlag;

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMasterUserId() {
        return masterUserId;
    }

    public void setMasterUserId(int masterUserId) {
        this.masterUserId = masterUserId;
    }

    public String getPartnerContact() {
        return partnerContact;
    }

    public void setPartnerContact(String partnerContact) {
        this.partnerContact = partnerContact;
    }

    public int getPartnerUserId() {
        return partnerUserId;
    }

    public void setPartnerUserId(int partnerUserId) {
        this.partnerUserId = partnerUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPartnerUser() {
        return partnerUser;
    }

    public void setPartnerUser(String partnerUser) {
        this.partnerUser = partnerUser;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    /**
     * UNKNOWN has code 2 here rather than 0 and is not the fallback, so fromValue(7) gives
     * INVALID_BY_MASTER, not UNKNOWN.
     */
    public enum Status {
        INVALID_BY_MASTER(0),
        INVALID_BY_PARTNER(1),
        UNKNOWN(2),
        VALID(3),
        INIT(4),
        ;

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives INVALID_BY_MASTER. */
        public static Status fromValue(int value) {
            // Codes are distinct, so the scan returns at most one match, and it reaches the
            // fallback only after checking all five constants.
            for (Status type : Status.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return INVALID_BY_MASTER;
        }
    }

    /**
     * Codes 0 to 5 follow declaration order. Code 0 is APPLE, so an accountType left at 0 converts
     * to APPLE, and code 6 converts to null.
     */
    public enum AccountType {
        APPLE(0),
        GOOGLE(1),
        WECHAT(2),
        EMAIL(3),
        PHONE(4),
        TEMPORARY(5),
        ;

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static AccountType fromValue(int value) {
            for (AccountType type : AccountType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
