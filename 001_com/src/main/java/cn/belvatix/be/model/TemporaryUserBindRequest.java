/*
 * Carries sign-up style fields: an email, a password, a phone number with country code, a
 * verification code and a consent flag. Nothing here checks or links them.
 */
package cn.belvatix.be.model;

public class TemporaryUserBindRequest {
    /**
     * Boxed, so it can be null as well as true or false; unboxing a null value throws
     * NullPointerException.
     */
    private Boolean agreeSubscribe;
    private int countryCode;
    private String email;
    private String password;
    /**
     * A long holds numbers above int's limit of 2147483647; when unset it reads 0, as countryCode
     * and verifyCode do.
     */
    private long phoneNo;
    private int verifyCode;

    public Boolean getAgreeSubscribe() {
        return agreeSubscribe;
    }

    public void setAgreeSubscribe(Boolean agreeSubscribe) {
        this.agreeSubscribe = agreeSubscribe;
    }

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

    public int getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(int verifyCode) {
        this.verifyCode = verifyCode;
    }
}
