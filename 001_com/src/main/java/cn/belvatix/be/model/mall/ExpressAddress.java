/*
 * Holds one shipping address record for a user: name parts, a phone number in two forms, country
 * and area codes, address lines, state, city, zip, id, default flag, language, status and a type
 * code. All fields are independent, and no setter derives one from another. fullName, name and
 * firstName with lastName, or phoneNo and phoneNoStr, can therefore disagree unless callers keep
 * them in step. The nested Type enum maps type code 0 to WEB_MALL and gives null for any other
 * code.
 */
package cn.belvatix.be.model.mall;

public class ExpressAddress {
    private String city;
    private String country;
    /**
     * Set separately from firstName and lastName; nothing here joins those two into this value.
     */
    private String fullName;
    /**
     * Area code kept as a String, while countryCode is an int.
     */
    private String areaCode;
    /**
     * bigAddress and smallAddress are two address strings kept apart; this class never
     * concatenates them.
     */
    private String bigAddress;
    /**
     * Numeric code held next to the country name string; the class does not check them against
     * each other.
     */
    private int countryCode;
    private String firstName;
    private String lastName;
    private String name;
    /**
     * Stored as a long, so a leading zero cannot survive; for example 0123 is stored as 123.
     * phoneNoStr is the separate text form.
     */
    private long phoneNo;
    private String phoneNoStr;
    private String smallAddress;
    private String state;
    private int id;
    /**
     * A flag on this record alone; the class holds no other addresses to compare it with.
     */
    private boolean defaultAddress;
    /**
     * language and status are raw int codes with no mapping enum in this class.
     */
    private int language;
    private int status;
    private String zipCode;
    private int userId;
    /**
     * Converted with Type.fromValue, where 0 gives WEB_MALL.
     */
    private int type;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getBigAddress() {
        return bigAddress;
    }

    public void setBigAddress(String bigAddress) {
        this.bigAddress = bigAddress;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(long phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPhoneNoStr() {
        return phoneNoStr;
    }

    public void setPhoneNoStr(String phoneNoStr) {
        this.phoneNoStr = phoneNoStr;
    }

    public String getSmallAddress() {
        return smallAddress;
    }

    public void setSmallAddress(String smallAddress) {
        this.smallAddress = smallAddress;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public enum Type {
        WEB_MALL(0),
        ;

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Type fromValue(int value) {
            // A single comparison, since WEB_MALL is the only constant: fromValue(0) returns
            // WEB_MALL and fromValue(1) returns null.
            for (Type type : Type.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
