/*
 * Holds an email, a phone number and an int type code for another account, with a nested Type enum
 * that names that code.
 */
package cn.belvatix.be.model;

public class OtherAccount {
    private String email;
    private String phoneNo;
    /**
     * Type.fromValue never returns null: 0 and an unmatched code such as 9 both give UNKNOWN, so
     * the two cannot be told apart after conversion.
     */
    private int type;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public enum Type {
        UNKNOWN(0),
        NO_OTHER_ACCOUNT(1),
        OTHER_NORMAL_ACCOUNT(2),
        OTHER_TEMPORARY_ACCOUNT(3),
        ;

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Type fromValue(int value) {
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}
