/*
 * Gathers the fields of a password reset request: the new password, an email, a country code, a
 * phone number, a source code and a verification code.
 */
package cn.belvatix.be.model;

public class ResetPasswordRequest {
    private int countryCode;
    private String email;
    private String password;
    /**
     * A long, because an int tops out at 2,147,483,647 and longer phone numbers would not fit.
     */
    private long phoneNo;
    private int source;
    /**
     * Stored as a number, so leading zeros are not kept: 012345 is held as 12345.
     */
    private int verifyCode;

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(long phoneNo) {
        this.phoneNo = phoneNo;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(int verifyCode) {
        this.verifyCode = verifyCode;
    }
}
